/*
 * Captures NetBean<Syszidian, Syszidian> as a runtime generic type. OrderCancelResponseListener
 * passes it to BeanUtils to parse cancel-reason replies.
 */
package com.talriza.didihousekeeping;

import com.android.volley.talriza.NetBean;
import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.bean.Syszidian;

class CancelReasonTypeToken extends
		TypeToken<NetBean<Syszidian, Syszidian>> {

	final OrderCancelResponseListener listener;

	CancelReasonTypeToken(OrderCancelResponseListener listener) {
		this.listener = listener;
	}
}
