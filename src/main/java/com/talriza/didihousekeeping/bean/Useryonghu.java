/*
 * Serializable user record: an int useryonghuid, string fields shouji, mima, nicheng, mail, sex,
 * age and yue, and an int huiyuanid, all behind plain accessors.
 */
package com.talriza.didihousekeeping.bean;

import java.io.Serializable;

public class Useryonghu implements Serializable {

	private static final long serialVersionUID = 5355905669715453678L;
	private int useryonghuid;
	private String shouji;
	private String mima;
	private String nicheng;
	private String mail;
	private String sex;
	/**
	 * Kept as a string, so no numeric range is enforced here.
	 */
	private String age;
	private String yue;
	private int huiyuanid;

	/**
	 * Leaves every string field null and both ints at 0.
	 */
	public Useryonghu() {
	}

	/**
	 * Sets only shouji and mima; every other field keeps its default until a setter is called.
	 */
	public Useryonghu(String shouji, String mima) {
		this.shouji = shouji;
		this.mima = mima;
	}

	public int getUseryonghuid() {
		return useryonghuid;
	}
	public void setUseryonghuid(int useryonghuid) {
		this.useryonghuid = useryonghuid;
	}
	public String getShouji() {
		return shouji;
	}
	public void setShouji(String shouji) {
		this.shouji = shouji;
	}
	public String getMima() {
		return mima;
	}
	public void setMima(String mima) {
		this.mima = mima;
	}
	public String getNicheng() {
		return nicheng;
	}
	public void setNicheng(String nicheng) {
		this.nicheng = nicheng;
	}
	public String getMail() {
		return mail;
	}
	public void setMail(String mail) {
		this.mail = mail;
	}
	public String getSex() {
		return sex;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}
	public String getAge() {
		return age;
	}
	public void setAge(String age) {
		this.age = age;
	}
	public String getYue() {
		return yue;
	}
	public void setYue(String yue) {
		this.yue = yue;
	}
	public int getHuiyuanid() {
		return huiyuanid;
	}
	public void setHuiyuanid(int huiyuanid) {
		this.huiyuanid = huiyuanid;
	}
}
