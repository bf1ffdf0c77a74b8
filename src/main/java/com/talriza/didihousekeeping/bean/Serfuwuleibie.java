/*
 * Serializable holder for three int fields and five String fields, each set and read through its
 * own getter and setter. There is no validation and no default beyond Java's own: 0 for ints and
 * null for Strings.
 */
package com.talriza.didihousekeeping.bean;

import java.io.Serializable;

public class Serfuwuleibie implements Serializable {

	/**
	 * Changing this constant breaks deserialization of instances that were written with the old
	 * value.
	 */
	private static final long serialVersionUID = 2535407165743573097L;
	
	private int serfuwuleibieid;
	private int xianshi;
	private String tubiao;
	private String weburl;
	private String leibiemingcheng;
	/**
	 * Unlike the field of the same name in Serfuwuxiangmu, this one has no initializer, so getCode
	 * returns null until setCode runs.
	 */
	private String code;
	private String shuoming;
	private int paixu;
	
	public int getSerfuwuleibieid() {
		return serfuwuleibieid;
	}
	public void setSerfuwuleibieid(int serfuwuleibieid) {
		this.serfuwuleibieid = serfuwuleibieid;
	}
	public int getXianshi() {
		return xianshi;
	}
	public void setXianshi(int xianshi) {
		this.xianshi = xianshi;
	}
	public int getPaixu() {
		return paixu;
	}
	public void setPaixu(int paixu) {
		this.paixu = paixu;
	}
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public String getLeibiemingcheng() {
		return leibiemingcheng;
	}
	public void setLeibiemingcheng(String leibiemingcheng) {
		this.leibiemingcheng = leibiemingcheng;
	}
	public String getTubiao() {
		return tubiao;
	}
	public void setTubiao(String tubiao) {
		this.tubiao = tubiao;
	}
	public String getWeburl() {
		return weburl;
	}
	public void setWeburl(String weburl) {
		this.weburl = weburl;
	}
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String getShuoming() {
		return shuoming;
	}
	public void setShuoming(String shuoming) {
		this.shuoming = shuoming;
	}

	
	
}
