/*
 * Serializable latitude and longitude pair, both kept as strings; Zone uses it as its location.
 */
package com.talriza.didihousekeeping.bean;

import java.io.Serializable;

public class GpsPoint implements Serializable {

	private static final long serialVersionUID = 6935100793963531545L;
	private String lat;
	private String lng;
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
}
