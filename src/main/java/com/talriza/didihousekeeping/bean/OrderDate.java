/*
 * Serializable pairing of a Serpaidan with a weburl string.
 */
package com.talriza.didihousekeeping.bean;

import java.io.Serializable;

public class OrderDate implements Serializable {
	
	/**
	 * UID 1L is fixed, so changing it makes instances serialized under the old value unreadable.
	 */
	private static final long serialVersionUID = 1L;
	private Serpaidan paidan;
	private String weburl;
	public Serpaidan getPaidan() {
		return paidan;
	}
	public void setPaidan(Serpaidan paidan) {
		this.paidan = paidan;
	}
	public String getWeburl() {
		return weburl;
	}
	public void setWeburl(String weburl) {
		this.weburl = weburl;
	}
	
	

}
