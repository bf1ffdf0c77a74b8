/*
 * Serializable bean with an int syszidianid and a mingcheng string, each behind a plain getter and
 * setter. The int is 0 until it is set.
 */
package com.talriza.didihousekeeping.bean;

import java.io.Serializable;

public class Syszidian implements Serializable {

	private static final long serialVersionUID = 7395737927634670635L;
	private int syszidianid;
	private String mingcheng;
	public int getSyszidianid() {
		return syszidianid;
	}
	public void setSyszidianid(int syszidianid) {
		this.syszidianid = syszidianid;
	}
	public String getMingcheng() {
		return mingcheng;
	}
	public void setMingcheng(String mingcheng) {
		this.mingcheng = mingcheng;
	}
}
