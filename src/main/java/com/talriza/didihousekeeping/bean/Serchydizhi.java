/*
 * Serializable address record: a name, string latitude and longitude, a qujimc name and an int
 * cityid. SavedAddressClickListener returns a tapped instance to its caller in the "USUA" extra,
 * so every field must stay serializable.
 */
package com.talriza.didihousekeeping.bean;

import java.io.Serializable;

public class Serchydizhi implements Serializable {

	private static final long serialVersionUID = 2196669597995557306L;
	private String name;
	private String lat;
	private String lng;
	private String qujimc;
	private int cityid;
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getLat() {
		return lat;
	}
	public void setLat(String lat) {
		this.lat = lat;
	}
	public String getLng() {
		return lng;
	}
	public void setLng(String lng) {
		this.lng = lng;
	}
	public String getQujimc() {
		return qujimc;
	}
	public void setQujimc(String qujimc) {
		this.qujimc = qujimc;
	}
	public int getCityid() {
		return cityid;
	}
	public void setCityid(int cityid) {
		this.cityid = cityid;
	}
}
