/*
 * Serializable holder that groups a token string, a Useryonghu, an isqiandao string and a Qiandao
 * so they travel together; the setters fill it and the getters read it back, with no logic between
 * them.
 */
package com.talriza.didihousekeeping.bean;

import java.io.Serializable;

public class Applogin implements Serializable{
	
	private static final long serialVersionUID = 5241706505132527587L;
	
	/**
	 * Starts as the empty string rather than null, so getToken returns "" until setToken is
	 * called.
	 */
	private String token = "";
	private Useryonghu yonghu = null;
	/**
	 * Kept as a String and not a boolean, so callers compare text values; it stays null until set.
	 */
	private String isqiandao;
	private Qiandao qiandao;
	public String getToken() {
		return token;
	}
	public void setToken(String token) {
		this.token = token;
	}
	public Useryonghu getYonghu() {
		return yonghu;
	}
	public void setYonghu(Useryonghu yonghu) {
		this.yonghu = yonghu;
	}
	public String getIsqiandao() {
		return isqiandao;
	}
	public void setIsqiandao(String isqiandao) {
		this.isqiandao = isqiandao;
	}
	public Qiandao getQiandao() {
		return qiandao;
	}
	public void setQiandao(Qiandao qiandao) {
		this.qiandao = qiandao;
	}

}
