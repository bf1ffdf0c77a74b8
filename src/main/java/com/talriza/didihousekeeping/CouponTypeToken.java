/*
 * Captures NetBean<Useyhq, Useyhq> as a runtime generic type so Gson can rebuild it. It is built
 * with a NewSubOrderResponseListener, which it keeps in a field.
 */
package com.talriza.didihousekeeping;

import com.android.volley.talriza.NetBean;
import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.bean.Useyhq;

class CouponTypeToken extends TypeToken<NetBean<Useyhq, Useyhq>> {

	final NewSubOrderResponseListener listener;

	CouponTypeToken(NewSubOrderResponseListener listener) {
		this.listener = listener;
	}
}
