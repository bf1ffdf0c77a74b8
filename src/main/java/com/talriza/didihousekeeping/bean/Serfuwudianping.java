/*
 * Serializable holder for five int values and two String values. Each is exposed through a paired
 * getter and setter that stores whatever is passed, with no validation or copying.
 */
package com.talriza.didihousekeeping.bean;

import java.io.Serializable;

public class Serfuwudianping implements Serializable {

	private static final long serialVersionUID = -2666923843216655408L;
	
	private int serfuwudianpingid;
	private int pingjia;
	private String pingyu;
	private int serpaidanid;
	private int serfuwurenyuanid;
	/**
	 * Stored as free-form String; no format is checked or parsed here, so empty or null text
	 * passes straight through.
	 */
	private String riqi;
	private int useryonghuid;
	
	
	public int getSerfuwudianpingid() {
		return serfuwudianpingid;
	}
	public void setSerfuwudianpingid(int serfuwudianpingid) {
		this.serfuwudianpingid = serfuwudianpingid;
	}
	public int getPingjia() {
		return pingjia;
	}
	public void setPingjia(int pingjia) {
		this.pingjia = pingjia;
	}
	public String getPingyu() {
		return pingyu;
	}
	public void setPingyu(String pingyu) {
		this.pingyu = pingyu;
	}
	public int getSerpaidanid() {
		return serpaidanid;
	}
	public void setSerpaidanid(int serpaidanid) {
		this.serpaidanid = serpaidanid;
	}
	public int getSerfuwurenyuanid() {
		return serfuwurenyuanid;
	}
	public void setSerfuwurenyuanid(int serfuwurenyuanid) {
		this.serfuwurenyuanid = serfuwurenyuanid;
	}
	
	public int getUseryonghuid() {
		return useryonghuid;
	}
	public void setUseryonghuid(int useryonghuid) {
		this.useryonghuid = useryonghuid;
	}
	public String getRiqi() {
		return riqi;
	}
	public void setRiqi(String riqi) {
		this.riqi = riqi;
	}
	/**
	 * Static accessor for the serialization version constant; it reads the class field and touches
	 * no instance state.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	

}
