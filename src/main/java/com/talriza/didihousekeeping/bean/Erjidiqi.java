/*
 * Serializable record of a mingcheng string and two int ids, serdiquid and shangjiid, with the
 * same three fields as Serdiqu.
 */
package com.talriza.didihousekeeping.bean;

import java.io.Serializable;

public class Erjidiqi implements Serializable{
	
	/**
	 * A fixed UID keeps serialized forms readable across builds; changing it makes older streams
	 * fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1222895358462941883L;
	
	private String mingcheng;
	/**
	 * Both ids are primitives, so they read 0 until set.
	 */
	private int serdiquid;
	private int shangjiid;
	public String getMingcheng() {
		return mingcheng;
	}
	public void setMingcheng(String mingcheng) {
		this.mingcheng = mingcheng;
	}
	public int getSerdiquid() {
		return serdiquid;
	}
	public void setSerdiquid(int serdiquid) {
		this.serdiquid = serdiquid;
	}
	public int getShangjiid() {
		return shangjiid;
	}
	public void setShangjiid(int shangjiid) {
		this.shangjiid = shangjiid;
	}
	/**
	 * Returns the UID as a long, whereas Serdiqu's method of the same name returns it as a String.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
}
