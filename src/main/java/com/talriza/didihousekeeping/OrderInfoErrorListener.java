/*
 * Volley error handler for the order-detail screen. It shows the server-error string resource as a
 * toast and hides the title bar progress indicator that marks the request as running.
 */
package com.talriza.didihousekeeping;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talriza.kit.utils.ui.AlertHelper;

class OrderInfoErrorListener implements Response.ErrorListener 
{
	final OrderInfoActivity activity;

	OrderInfoErrorListener(OrderInfoActivity activity) 
	{
		this.activity = activity;
	}

	public void onErrorResponse(VolleyError error) 
	{
		AlertHelper.showToastResId(OrderInfoActivity.instance, R.string.server_error);
		this.activity.titleBar.hideProgress();
	}
}
