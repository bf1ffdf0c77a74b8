/*
 * Gson TypeToken for NetBean<String, String>, giving BeanUtils the generic type; owner is only
 * stored.
 */
package com.talriza.didihousekeeping;

import com.android.volley.talriza.NetBean;
import com.google.gson.reflect.TypeToken;

class GetQuanTypeToken extends TypeToken<NetBean<String, String>> {
	final GetQuanResponseListener owner;

	GetQuanTypeToken(GetQuanResponseListener owner) {
		this.owner = owner;
	}
}
