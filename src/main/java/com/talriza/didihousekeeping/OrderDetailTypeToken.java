/*
 * Captures NetBean<Serpaidan, Serpaidan> as a runtime generic type for Gson parsing. It is created
 * with a NewSubOrderResponseListener, which it keeps as a field.
 */
package com.talriza.didihousekeeping;

import com.android.volley.talriza.NetBean;
import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.bean.Serpaidan;

class OrderDetailTypeToken extends
		TypeToken<NetBean<Serpaidan, Serpaidan>> 
{
	final NewSubOrderResponseListener listener;

	OrderDetailTypeToken(NewSubOrderResponseListener listener) {
		this.listener = listener;
	}
}
