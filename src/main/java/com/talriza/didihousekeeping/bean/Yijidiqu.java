/*
 * Serializable region node: an int serdiquid, a mingcheng name and a list of Erjidiqi entries in
 * xiajidiqu, which gives a two-level region tree.
 */
package com.talriza.didihousekeeping.bean;

import java.io.Serializable;
import java.util.List;

public class Yijidiqu implements Serializable {

	private static final long serialVersionUID = 2359924549791560339L;
	private int serdiquid;
	private String mingcheng;
	/**
	 * Stays null until set, and the getter returns this list itself rather than a copy.
	 */
	private List<Erjidiqi> xiajidiqu;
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
	public List<Erjidiqi> getXiajidiqu() {
		return xiajidiqu;
	}
	public void setXiajidiqu(List<Erjidiqi> xiajidiqu) {
		this.xiajidiqu = xiajidiqu;
	}
}
