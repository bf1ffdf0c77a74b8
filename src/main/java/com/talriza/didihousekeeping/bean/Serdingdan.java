/*
 * Serializable order record mixing int ids and state codes with String times and prices. Every
 * primitive reads 0 until set, and every String reads null. The class does no calculation; jiage
 * and youhuijia are left as text, and the state codes are stored as given.
 */
package com.talriza.didihousekeeping.bean;

import java.io.Serializable;

public class Serdingdan implements Serializable {

	/**
	 * A fixed UID lets stored instances deserialize after rebuilds; changing it makes them throw
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -7945584997453009816L;

	/** ID */
	private int serdingdanid;
	/** 订单ID */
	private String dingdanid;
	/** 设备ID */
	private int shebeiid;
	/** 套餐ID */
	private int taocanid;
	/** 用户ID */
	private int yonghuid;
	/** 订单状态 */
	private int state;
	/** 付款方式 */
	private int fukuantype;
	/** 付款时间 */
	private String fukuantime;
	/** 价格 */
	private String jiage;
	/** 优惠价格 */
	private String youhuijia;
	/** 订单时间 */
	private String dingdantime;
	/** 会员ID */
	private int huiyuanid;
	/** 删除状态 */
	private int delstate;
	private String bz;

	/**
	 * An int here, while DailyBean holds fuwushijian as a String.
	 */
	private int fuwushijian;
	/**
	 * Defaults to 0 until set, as does Mobbanben's apptype.
	 */
	private int apptype;

	public int getSerdingdanid() {
		return serdingdanid;
	}

	public void setSerdingdanid(int serdingdanid) {
		this.serdingdanid = serdingdanid;
	}

	public String getDingdanid() {
		return dingdanid;
	}

	public void setDingdanid(String dingdanid) {
		this.dingdanid = dingdanid;
	}

	public int getShebeiid() {
		return shebeiid;
	}

	public void setShebeiid(int shebeiid) {
		this.shebeiid = shebeiid;
	}

	public int getTaocanid() {
		return taocanid;
	}

	public void setTaocanid(int taocanid) {
		this.taocanid = taocanid;
	}

	public int getYonghuid() {
		return yonghuid;
	}

	public void setYonghuid(int yonghuid) {
		this.yonghuid = yonghuid;
	}

	/**
	 * Returns the raw int code; no mapping to meanings is done here.
	 */
	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public int getFukuantype() {
		return fukuantype;
	}

	public void setFukuantype(int fukuantype) {
		this.fukuantype = fukuantype;
	}

	public String getFukuantime() {
		return fukuantime;
	}

	public void setFukuantime(String fukuantime) {
		this.fukuantime = fukuantime;
	}

	/**
	 * Returns the unparsed text. youhuijia is also a String, so comparing the two amounts needs
	 * Float.parseFloat or similar, which throws on null or non-numeric text.
	 */
	public String getJiage() {
		return jiage;
	}

	public void setJiage(String jiage) {
		this.jiage = jiage;
	}

	public String getYouhuijia() {
		return youhuijia;
	}

	public void setYouhuijia(String youhuijia) {
		this.youhuijia = youhuijia;
	}

	public String getDingdantime() {
		return dingdantime;
	}

	public void setDingdantime(String dingdantime) {
		this.dingdantime = dingdantime;
	}

	public int getHuiyuanid() {
		return huiyuanid;
	}

	public void setHuiyuanid(int huiyuanid) {
		this.huiyuanid = huiyuanid;
	}

	/**
	 * delstate is a separate int from state; setting one leaves the other unchanged.
	 */
	public int getDelstate() {
		return delstate;
	}

	public void setDelstate(int delstate) {
		this.delstate = delstate;
	}

	public String getBz() {
		return bz;
	}

	public void setBz(String bz) {
		this.bz = bz;
	}

	public int getFuwushijian() {
		return fuwushijian;
	}

	public void setFuwushijian(int fuwushijian) {
		this.fuwushijian = fuwushijian;
	}

	public int getApptype() {
		return apptype;
	}

	public void setApptype(int apptype) {
		this.apptype = apptype;
	}

	/**
	 * Static helper that returns the long constant.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
