/*
 * On a failed coupon-code request, hides the loading indicator first, then shows the server_error
 * toast using the activity's application context.
 */
package com.talriza.didihousekeeping;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talriza.kit.utils.ui.AlertHelper;

class GetQuanErrorListener implements Response.ErrorListener {
	final GetQuanActivity activity;

	GetQuanErrorListener(GetQuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError arg0) {
		activity.hideLoading();
		AlertHelper.showToastResId(activity.appContext, R.string.server_error);
	}
}
