/*
 * Serializable suggestion entry: a name, a GpsPoint location and a district string. Suggestion
 * holds a list of these.
 */
package com.talriza.didihousekeeping.bean;

import java.io.Serializable;

public class Zone implements Serializable {

	private static final long serialVersionUID = 2443234781065449199L;
	private String name;
	/**
	 * A nested object, so the coordinates are read through getLocation().getLat() and getLng().
	 */
	private GpsPoint location;
	private String district;
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public GpsPoint getLocation() {
		return location;
	}
	public void setLocation(GpsPoint location) {
		this.location = location;
	}
	public String getDistrict() {
		return district;
	}
	public void setDistrict(String district) {
		this.district = district;
	}
}
