/*
 * Captures NetBean<Serfuwuxiangmu, Serfuwuxiangmu> as a runtime generic type for Gson parsing. It
 * is built with a NewSubOrderResponseListener, which it keeps in a field.
 */
package com.talriza.didihousekeeping;

import com.android.volley.talriza.NetBean;
import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.bean.Serfuwuxiangmu;

class ServiceItemTypeToken extends
		TypeToken<NetBean<Serfuwuxiangmu, Serfuwuxiangmu>> {

	final NewSubOrderResponseListener listener;

	ServiceItemTypeToken(NewSubOrderResponseListener listener) {
		this.listener = listener;
	}
}
