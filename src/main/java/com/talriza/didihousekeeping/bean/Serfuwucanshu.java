/*
 * Serializable holder for seven int values, all starting at zero. Each value is read and written
 * only through its paired getter and setter, which do no checking, so any int, including a
 * negative one, is stored as given.
 */
package com.talriza.didihousekeeping.bean;

import java.io.Serializable;

public class Serfuwucanshu implements Serializable{

	/**
	 * Fixed serialization version; changing it makes streams written with the old value fail to
	 * deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = 5870381379269754866L;
	/**
	 * The explicit 0 matches Java's default for int, so a freshly built object reports 0 here
	 * until the setter is called.
	 */
	private int serfuwucanshuid=0;
	private int qishishijian;
	private int jiezhishijian;
	private int zuichangyyshijian;
	private int fuwuleibieid;
	private int serfuwuxiangmuid;
	private int tiqianyyshijian;
	
	public int getSerfuwucanshuid() {
		return serfuwucanshuid;
	}
	public void setSerfuwucanshuid(int serfuwucanshuid) {
		this.serfuwucanshuid = serfuwucanshuid;
	}
	
	public int getTiqianyyshijian() {
		return tiqianyyshijian;
	}
	public void setTiqianyyshijian(int tiqianyyshijian) {
		this.tiqianyyshijian = tiqianyyshijian;
	}
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public int getQishishijian() {
		return qishishijian;
	}
	public void setQishishijian(int qishishijian) {
		this.qishishijian = qishishijian;
	}
	public int getJiezhishijian() {
		return jiezhishijian;
	}
	public void setJiezhishijian(int jiezhishijian) {
		this.jiezhishijian = jiezhishijian;
	}
	public int getZuichangyyshijian() {
		return zuichangyyshijian;
	}
	public void setZuichangyyshijian(int zuichangyyshijian) {
		this.zuichangyyshijian = zuichangyyshijian;
	}
	public int getFuwuleibieid() {
		return fuwuleibieid;
	}
	public void setFuwuleibieid(int fuwuleibieid) {
		this.fuwuleibieid = fuwuleibieid;
	}
	public int getSerfuwuxiangmuid() {
		return serfuwuxiangmuid;
	}
	public void setSerfuwuxiangmuid(int serfuwuxiangmuid) {
		this.serfuwuxiangmuid = serfuwuxiangmuid;
	}
	
	

}
