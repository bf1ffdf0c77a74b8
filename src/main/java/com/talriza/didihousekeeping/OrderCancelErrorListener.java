/*
 * Volley error handler for the cancel-order screen. It first hides the title bar progress, then
 * shows the network-error string resource as a toast.
 */
package com.talriza.didihousekeeping;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talriza.kit.utils.ui.AlertHelper;

class OrderCancelErrorListener implements Response.ErrorListener {
	final OrderCancelActivity activity;

	OrderCancelErrorListener(
			OrderCancelActivity activity) {
		this.activity = activity;
	}

	public void onErrorResponse(VolleyError error) {
		this.activity.titleBar.hideProgress();
		AlertHelper.showToastResId(OrderCancelActivity.instance, R.string.net_error);
	}
}
