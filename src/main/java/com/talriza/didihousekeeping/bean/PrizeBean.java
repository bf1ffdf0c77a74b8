/*
 * Serializable holder of nine String fields. Ids, dates and the islingqu flag are all unparsed
 * text, so callers parse or compare them themselves. There is no logic beyond getters and setters,
 * and every field starts null.
 */
package com.talriza.didihousekeeping.bean;

import java.io.Serializable;

public class PrizeBean implements Serializable {
	
	/**
	 * Deserializing requires this UID to match the one used when the instance was written.
	 */
	private static final long serialVersionUID = -6822829015999203850L;
	
	/**
	 * A String flag; callers must compare its text, and null means it was never set.
	 */
	private String islingqu;
	/**
	 * The ids here are Strings.
	 */
	private String jiangpinid;
	private String jiangpinmc;
	private String khzhjjiluid;
	private String lingqudianhua;
	private String lingqurenmc;
	private String lqriqi;
	private String riqi;
	/**
	 * Qiandao and Serdingdan hold yonghuid as an int, so matching across them needs conversion.
	 */
	private String yonghuid;
	public String getIslingqu() {
		return islingqu;
	}
	public void setIslingqu(String islingqu) {
		this.islingqu = islingqu;
	}
	public String getJiangpinid() {
		return jiangpinid;
	}
	public void setJiangpinid(String jiangpinid) {
		this.jiangpinid = jiangpinid;
	}
	public String getJiangpinmc() {
		return jiangpinmc;
	}
	public void setJiangpinmc(String jiangpinmc) {
		this.jiangpinmc = jiangpinmc;
	}
	public String getKhzhjjiluid() {
		return khzhjjiluid;
	}
	public void setKhzhjjiluid(String khzhjjiluid) {
		this.khzhjjiluid = khzhjjiluid;
	}
	public String getLingqudianhua() {
		return lingqudianhua;
	}
	public void setLingqudianhua(String lingqudianhua) {
		this.lingqudianhua = lingqudianhua;
	}
	public String getLingqurenmc() {
		return lingqurenmc;
	}
	public void setLingqurenmc(String lingqurenmc) {
		this.lingqurenmc = lingqurenmc;
	}
	public String getLqriqi() {
		return lqriqi;
	}
	public void setLqriqi(String lqriqi) {
		this.lqriqi = lqriqi;
	}
	public String getRiqi() {
		return riqi;
	}
	public void setRiqi(String riqi) {
		this.riqi = riqi;
	}
	public String getYonghuid() {
		return yonghuid;
	}
	public void setYonghuid(String yonghuid) {
		this.yonghuid = yonghuid;
	}

}
