/*
 * Serializable holder of eighteen String fields that the caller sets and reads one at a time. The
 * fields include the id hoseqiyeid and riqi, both of which stay raw text, so nothing here parses
 * or checks them. Every field defaults to null, and no accessor guards against null or empty
 * values, so callers handle missing data themselves.
 */
package com.talriza.didihousekeeping.bean;

import java.io.Serializable;

public class Hoseqiye implements Serializable {

	/**
	 * Deserializing needs a matching UID. Changing this value makes instances serialized under the
	 * old one throw InvalidClassException.
	 */
	private static final long serialVersionUID = -8770363973860505846L;

	private String danganhao;
	private String dianhua;
	private String fangjian;
	private String faren;
	private String fuwuleibie;
	/**
	 * The id is text, not a number, so equality checks between two instances need String.equals
	 * rather than ==.
	 */
	private String hoseqiyeid;
	private String jianjie;
	private String jidoudaima;
	private String jingying;
	private String lianxidianhua;
	private String lianxiren;
	private String mingcheng;
	/**
	 * A date-like field kept as an unparsed String; ordering by it compares characters, not dates.
	 */
	private String riqi;
	/**
	 * Like zhuangtai below, this is a String, so callers compare it with equals against whatever
	 * text values are stored.
	 */
	private String shenhe;
	private String shenheren;
	private String shuiwu;
	private String yingyezhizhao;
	private String zhuangtai;

	public String getDanganhao() {
		return danganhao;
	}

	public void setDanganhao(String danganhao) {
		this.danganhao = danganhao;
	}

	public String getDianhua() {
		return dianhua;
	}

	public void setDianhua(String dianhua) {
		this.dianhua = dianhua;
	}

	public String getFangjian() {
		return fangjian;
	}

	public void setFangjian(String fangjian) {
		this.fangjian = fangjian;
	}

	public String getFaren() {
		return faren;
	}

	public void setFaren(String faren) {
		this.faren = faren;
	}

	public String getFuwuleibie() {
		return fuwuleibie;
	}

	public void setFuwuleibie(String fuwuleibie) {
		this.fuwuleibie = fuwuleibie;
	}

	public String getHoseqiyeid() {
		return hoseqiyeid;
	}

	public void setHoseqiyeid(String hoseqiyeid) {
		this.hoseqiyeid = hoseqiyeid;
	}

	/**
	 * The accessor name matches the field jidoudaima exactly, so property-name-based mapping sees
	 * it under that spelling.
	 */
	public String getJidoudaima() {
		return jidoudaima;
	}

	public void setJidoudaima(String jidoudaima) {
		this.jidoudaima = jidoudaima;
	}

	public String getJingying() {
		return jingying;
	}

	public void setJingying(String jingying) {
		this.jingying = jingying;
	}

	public String getLianxidianhua() {
		return lianxidianhua;
	}

	public void setLianxidianhua(String lianxidianhua) {
		this.lianxidianhua = lianxidianhua;
	}

	public String getLianxiren() {
		return lianxiren;
	}

	public void setLianxiren(String lianxiren) {
		this.lianxiren = lianxiren;
	}

	public String getMingcheng() {
		return mingcheng;
	}

	public void setMingcheng(String mingcheng) {
		this.mingcheng = mingcheng;
	}

	public String getRiqi() {
		return riqi;
	}

	public void setRiqi(String riqi) {
		this.riqi = riqi;
	}

	public String getShenhe() {
		return shenhe;
	}

	public void setShenhe(String shenhe) {
		this.shenhe = shenhe;
	}

	public String getShenheren() {
		return shenheren;
	}

	public void setShenheren(String shenheren) {
		this.shenheren = shenheren;
	}

	public String getShuiwu() {
		return shuiwu;
	}

	public void setShuiwu(String shuiwu) {
		this.shuiwu = shuiwu;
	}

	public String getYingyezhizhao() {
		return yingyezhizhao;
	}

	public void setYingyezhizhao(String yingyezhizhao) {
		this.yingyezhizhao = yingyezhizhao;
	}

	public String getZhuangtai() {
		return zhuangtai;
	}

	public void setZhuangtai(String zhuangtai) {
		this.zhuangtai = zhuangtai;
	}

	/**
	 * Static, so it is not a bean property of instances; it simply returns the constant.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * The jianjie accessors sit after the static method even though the field is declared with the
	 * others; their position has no effect on behaviour.
	 */
	public String getJianjie() {
		return jianjie;
	}

	public void setJianjie(String jianjie) {
		this.jianjie = jianjie;
	}

}
