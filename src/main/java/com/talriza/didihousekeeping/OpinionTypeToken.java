/*
 * Captures NetBean<Applogin, Applogin> as a runtime generic type. OpinionResponseListener uses it
 * to parse the opinion reply.
 */
package com.talriza.didihousekeeping;

import com.android.volley.talriza.NetBean;
import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.bean.Applogin;

class OpinionTypeToken extends TypeToken<NetBean<Applogin, Applogin>> {
	final OpinionResponseListener listener;

	OpinionTypeToken(
			OpinionResponseListener listener) {
		this.listener = listener;
	}
}
