/*
 * Serializable holder for three int fields and seven String fields, set and read through plain
 * getters and setters with no checks. shengyu and zongshu are independent ints: nothing here keeps
 * shengyu at or below zongshu, or changes either one except through its setter.
 */
package com.talriza.didihousekeeping.bean;

import java.io.Serializable;

public class Serfwhuiyuanleibie implements Serializable {

	private static final long serialVersionUID = 7537177051096664546L;
	private int serfwhuiyuanleibieid;
	/**
	 * jine and shishoujine are Strings, so arithmetic on them needs parsing first; the class never
	 * compares them or derives one from the other.
	 */
	private String jine;
	private String shishoujine;
	private String riqi;
	private int zongshu;
	/**
	 * 剩余总数
	 */
	private int shengyu;
	private String mingcheng;
	private String xianshi;
	private String tupian;
	private String neirong;
	
	
	
	public int getSerfwhuiyuanleibieid() {
		return serfwhuiyuanleibieid;
	}

	public void setSerfwhuiyuanleibieid(int serfwhuiyuanleibieid) {
		this.serfwhuiyuanleibieid = serfwhuiyuanleibieid;
	}

	public String getJine() {
		return jine;
	}

	public void setJine(String jine) {
		this.jine = jine;
	}

	public String getShishoujine() {
		return shishoujine;
	}

	public void setShishoujine(String shishoujine) {
		this.shishoujine = shishoujine;
	}

	public String getRiqi() {
		return riqi;
	}

	public void setRiqi(String riqi) {
		this.riqi = riqi;
	}

	public int getZongshu() {
		return zongshu;
	}

	public void setZongshu(int zongshu) {
		this.zongshu = zongshu;
	}

	public int getShengyu() {
		return shengyu;
	}

	public void setShengyu(int shengyu) {
		this.shengyu = shengyu;
	}

	/**
	 * Unlike the same-named methods in the other classes, this returns a String: concatenating
	 * with "" turns the long into its decimal text.
	 */
	public static String getSerialversionuid() {
		return "" + serialVersionUID;
	}

	
	
	public String getMingcheng() {
		return mingcheng;
	}

	public void setMingcheng(String mingcheng) {
		this.mingcheng = mingcheng;
	}

	public String getNeirong() {
		return neirong;
	}

	public void setNeirong(String neirong) {
		this.neirong = neirong;
	}

	public String getXianshi() {
		return xianshi;
	}

	public void setXianshi(String xianshi) {
		this.xianshi = xianshi;
	}

	public String getTupian() {
		return tupian;
	}

	public void setTupian(String tupian) {
		this.tupian = tupian;
	}


	

}
