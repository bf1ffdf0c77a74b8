/*
 * Serializable coupon record: an int useryhqid plus string fields jine, biaoti, neirong, isuse,
 * zhuangtai, tupian, txturl, fenpeiriqi and youxiaoriqi. UsableCouponClickListener passes a chosen
 * instance back to its caller as the "COUPON" extra, so every field must stay serializable.
 */
package com.talriza.didihousekeeping.bean;

import java.io.Serializable;

public class Useyhq implements Serializable {

	private static final long serialVersionUID = 2708013482678536323L;
	private int useryhqid;
	/**
	 * Kept as a string, so any arithmetic needs the caller to parse it first.
	 */
	private String jine;
	private String biaoti;
	private String neirong;
	private String isuse;
	private String zhuangtai;
	private String tupian;
	private String txturl;
	/**
	 * Both date fields are plain strings, and no format is checked here.
	 */
	private String fenpeiriqi;
	private String youxiaoriqi;
	public int getUseryhqid() {
		return useryhqid;
	}
	public void setUseryhqid(int useryhqid) {
		this.useryhqid = useryhqid;
	}
	public String getJine() {
		return jine;
	}
	public void setJine(String jine) {
		this.jine = jine;
	}
	public String getBiaoti() {
		return biaoti;
	}
	public void setBiaoti(String biaoti) {
		this.biaoti = biaoti;
	}
	public String getNeirong() {
		return neirong;
	}
	public void setNeirong(String neirong) {
		this.neirong = neirong;
	}
	public String getIsuse() {
		return isuse;
	}
	public void setIsuse(String isuse) {
		this.isuse = isuse;
	}
	public String getZhuangtai() {
		return zhuangtai;
	}
	public void setZhuangtai(String zhuangtai) {
		this.zhuangtai = zhuangtai;
	}
	public String getTupian() {
		return tupian;
	}
	public void setTupian(String tupian) {
		this.tupian = tupian;
	}
	public String getTxturl() {
		return txturl;
	}
	public void setTxturl(String txturl) {
		this.txturl = txturl;
	}
	public String getFenpeiriqi() {
		return fenpeiriqi;
	}
	public void setFenpeiriqi(String fenpeiriqi) {
		this.fenpeiriqi = fenpeiriqi;
	}
	public String getYouxiaoriqi() {
		return youxiaoriqi;
	}
	public void setYouxiaoriqi(String youxiaoriqi) {
		this.youxiaoriqi = youxiaoriqi;
	}
}
