/*
 * Serializable record of a serdiquid int, a mingcheng string and a shangjiid int, the same fields
 * as Erjidiqi. The two classes carry different UIDs, so a stream written for one cannot be read as
 * the other.
 */
package com.talriza.didihousekeeping.bean;

import java.io.Serializable;

public class Serdiqu implements Serializable {

	/**
	 * Must stay fixed for previously serialized instances to deserialize.
	 */
	private static final long serialVersionUID = 8768423960716513217L;

	private int serdiquid;
	private String mingcheng;
	/**
	 * Both ints default to 0, so an unset shangjiid reads 0.
	 */
	private int shangjiid;

	public int getSerdiquid() {
		return serdiquid;
	}

	public void setSerdiquid(int serdiquid) {
		this.serdiquid = serdiquid;
	}

	public String getMingcheng() {
		return mingcheng;
	}

	public void setMingcheng(String mingcheng) {
		this.mingcheng = mingcheng;
	}

	public int getShangjiid() {
		return shangjiid;
	}

	public void setShangjiid(int shangjiid) {
		this.shangjiid = shangjiid;
	}

	/**
	 * Returns serialVersionUID as text.
	 */
	public static String getSerialversionuid() {
		// String concatenation converts the long to its decimal text, e.g. 8768423960716513217L
		// becomes "8768423960716513217".
		return "" + serialVersionUID;
	}

}
