/*
 * Serializable bean of three strings: biaoti, neirong and tupian. Its plain getters and setters do
 * no checks, so it holds whatever values the parser or caller sets.
 */
package com.talriza.didihousekeeping.bean;

import java.io.Serializable;

public class Serinfo implements Serializable {

	private static final long serialVersionUID = 1324531607325783030L;
	private String biaoti;
	private String neirong;
	private String tupian;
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
	public String getTupian() {
		return tupian;
	}
	public void setTupian(String tupian) {
		this.tupian = tupian;
	}
}
