/*
 * Top-level shape of the order detail reply that OrderResponseListener parses with Gson. isOk
 * gates use of the reply, info carries the server message shown on failure, and data holds the
 * order payload.
 */
package com.talriza.didihousekeeping.bean;

import java.io.Serializable;

public class OrderJsonBean implements Serializable {

	private static final long serialVersionUID = 1L;
	private boolean isOk;
	private String info;
	private OrderDate data;
	public boolean isOk() {
		return isOk;
	}
	public void setOk(boolean isOk) {
		this.isOk = isOk;
	}
	public String getInfo() {
		return info;
	}
	public void setInfo(String info) {
		this.info = info;
	}
	public OrderDate getData() {
		return data;
	}
	public void setData(OrderDate data) {
		this.data = data;
	}
}
