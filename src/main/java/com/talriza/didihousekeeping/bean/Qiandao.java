/*
 * Plain holder of five fields: four ints that read 0 until set, and riqi as an unparsed String.
 * Applogin carries one of these through its qiandao field.
 */
package com.talriza.didihousekeeping.bean;

public class Qiandao {
	
	/**
	 * With int ids, an unset instance reports 0 rather than null.
	 */
	private int khqiandaoid;
	private int yonghuid;
	private String riqi;
	/**
	 * tianshu and cishu are separate counters; nothing here keeps either in step with the other or
	 * with riqi.
	 */
	private int tianshu;
	private int cishu;
	
	
	public int getKhqiandaoid() {
		return khqiandaoid;
	}
	public void setKhqiandaoid(int khqiandaoid) {
		this.khqiandaoid = khqiandaoid;
	}
	public int getYonghuid() {
		return yonghuid;
	}
	public void setYonghuid(int yonghuid) {
		this.yonghuid = yonghuid;
	}
	public String getRiqi() {
		return riqi;
	}
	public void setRiqi(String riqi) {
		this.riqi = riqi;
	}
	public int getTianshu() {
		return tianshu;
	}
	public void setTianshu(int tianshu) {
		this.tianshu = tianshu;
	}
	public int getCishu() {
		return cishu;
	}
	public void setCishu(int cishu) {
		this.cishu = cishu;
	}
	

}
