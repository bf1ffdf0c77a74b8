/*
 * Volley error callback for the order screen's requests. It hides the loading indicator, then
 * shows the generic server-error toast without inspecting the error.
 */
package com.talriza.didihousekeeping.login;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talriza.didihousekeeping.R;
import com.talriza.kit.utils.ui.AlertHelper;

class OrderErrorListener implements Response.ErrorListener {
	final OrderMessageActivity activity;

	OrderErrorListener(OrderMessageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.hideLoading();
		AlertHelper.showToastResId(activity, R.string.server_error);
	}
}
