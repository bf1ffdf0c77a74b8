/*
 * Serializable pairing of a Seryouhuiquan with an int zhuangtai, so both travel as one unit.
 */
package com.talriza.didihousekeeping.bean;

import java.io.Serializable;

public class Huodonglist implements Serializable{
	
	private static final long serialVersionUID = 3760546140044805177L;
	private Seryouhuiquan huodong;
	/**
	 * A primitive that reads 0 until setZhuangtai is called.
	 */
	private int zhuangtai;
	public Seryouhuiquan getHuodong() {
		return huodong;
	}
	public void setHuodong(Seryouhuiquan huodong) {
		this.huodong = huodong;
	}
	public int getZhuangtai() {
		return zhuangtai;
	}
	public void setZhuangtai(int zhuangtai) {
		this.zhuangtai = zhuangtai;
	}
	

}
