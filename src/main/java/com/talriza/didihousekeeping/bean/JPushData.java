/*
 * Serializable bean with two string fields, serddpaidanid and type. Each field has a plain getter
 * and setter and no checks.
 */
package com.talriza.didihousekeeping.bean;

import java.io.Serializable;

public class JPushData implements Serializable {

	private static final long serialVersionUID = 1827718109674838410L;
	private String serddpaidanid;
	private String type;
	public String getSerddpaidanid() {
		return serddpaidanid;
	}
	public void setSerddpaidanid(String serddpaidanid) {
		this.serddpaidanid = serddpaidanid;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
}
