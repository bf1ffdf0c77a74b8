/*
 * Holds one server reply: a success flag, a message, a single data object of type T and a list of
 * type D, which Gson fills by field name.
 */
package com.android.volley.talriza;

import java.util.ArrayList;

/**
 * Server envelope: {"isOk":..,"info":..,"data":{..},"datas":[..]}.
 */
public class NetBean<T, D> {
	private boolean isOk;
	private String info;
	private T data;
	private ArrayList<D> datas;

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

	public T getData() {
		return data;
	}

	public ArrayList<D> getDatas() {
		return datas;
	}
}
