/*
 * Subclassing TypeToken captures the full generic type NetBean<Serdiqu, Serdiqu>, so
 * CityListResponseListener can hand the parser a type that survives erasure.
 */
package com.talriza.didihousekeeping.baseui;

import com.android.volley.talriza.NetBean;
import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.bean.Serdiqu;

class CityListTypeToken extends TypeToken<NetBean<Serdiqu, Serdiqu>> {

	final CityListResponseListener responseListener;

	CityListTypeToken(CityListResponseListener responseListener) {
		this.responseListener = responseListener;
	}
}
