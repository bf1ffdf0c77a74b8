/*
 * Captures NetBean<Serpaidan, Serpaidan> as a runtime generic type. OrderResponseListener uses it
 * to parse order-list replies.
 */
package com.talriza.didihousekeeping;

import com.android.volley.talriza.NetBean;
import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.bean.Serpaidan;

class OrderListTypeToken extends
		TypeToken<NetBean<Serpaidan, Serpaidan>>
{
	final OrderResponseListener listener;

	OrderListTypeToken(
			OrderResponseListener listener) {
		this.listener = listener;
	}
}
