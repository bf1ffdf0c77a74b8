package com.android.volley.talriza;

import android.content.Context;

import com.google.gson.Gson;
import com.talriza.kit.utils.util.Out;

import java.lang.reflect.Type;

/**
 * Parses a response body into a NetBean; a body that does not parse gives a bean with isOk false.
 */
public class BeanUtils<T, D> {
	private final String json;
	private final Type type;

	public BeanUtils(Context context, String json, Type type) {
		this.json = json;
		this.type = type;
	}

	public NetBean<T, D> getNetBean() {
		NetBean<T, D> bean = null;
		String error = null;
		try {
			bean = new Gson().fromJson(json, type);
		} catch (Exception e) {
			Out.errorWithCause("BeanUtils", json, e);
			error = e.getMessage();
		}
		if (bean == null) {
			bean = new NetBean<T, D>();
			bean.setOk(false);
			bean.setInfo(error);
		}
		return bean;
	}
}
