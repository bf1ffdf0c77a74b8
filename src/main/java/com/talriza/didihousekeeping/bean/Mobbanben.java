/*
 * Serializable record with eight data fields plus its UID. Two fields are ints and the rest are
 * Strings. Nothing here compares versions or decides whether an update applies; callers read the
 * raw values through the getters.
 */
package com.talriza.didihousekeeping.bean;

import java.io.Serializable;

public class Mobbanben implements Serializable {
	
	/**
	 * A fixed UID keeps old serialized copies readable; a different value makes them fail with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1662137555902172638L;
	/**
	 * Both int fields, mobbanbenid and apptype, read 0 until set.
	 */
	private int mobbanbenid;
	private String phonetype;
	private String versionname;
	/**
	 * Held as text, so comparing versions directly compares characters: "10" sorts before "9" as a
	 * String.
	 */
	private String versionnum;
	private String fileposition;
	/**
	 * A String, not a boolean; callers test it against the stored text, and it stays null until
	 * set.
	 */
	private String isUpdate;
	private String fabushijian;
	private String beizhu;
	/**
	 * Serdingdan also carries an int apptype.
	 */
	private int apptype;
	
	public int getMobbanbenid() {
		return mobbanbenid;
	}
	public void setMobbanbenid(int mobbanbenid) {
		this.mobbanbenid = mobbanbenid;
	}
	public String getPhonetype() {
		return phonetype;
	}
	public void setPhonetype(String phonetype) {
		this.phonetype = phonetype;
	}
	public String getVersionname() {
		return versionname;
	}
	public void setVersionname(String versionname) {
		this.versionname = versionname;
	}
	public String getVersionnum() {
		return versionnum;
	}
	public void setVersionnum(String versionnum) {
		this.versionnum = versionnum;
	}
	public String getFileposition() {
		return fileposition;
	}
	public void setFileposition(String fileposition) {
		this.fileposition = fileposition;
	}
	public String getIsUpdate() {
		return isUpdate;
	}
	public void setIsUpdate(String isUpdate) {
		this.isUpdate = isUpdate;
	}
	public String getFabushijian() {
		return fabushijian;
	}
	public void setFabushijian(String fabushijian) {
		this.fabushijian = fabushijian;
	}
	public String getBeizhu() {
		return beizhu;
	}
	public void setBeizhu(String beizhu) {
		this.beizhu = beizhu;
	}
	public int getApptype() {
		return apptype;
	}
	public void setApptype(int apptype) {
		this.apptype = apptype;
	}
	/**
	 * Returns the long constant and is unrelated to the instance fields.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
