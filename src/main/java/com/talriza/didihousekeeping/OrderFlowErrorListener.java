/*
 * Volley error handler for the order-flow screen. It shows the server-error string resource as a
 * toast and then hides the title bar's progress indicator.
 */
package com.talriza.didihousekeeping;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talriza.kit.utils.ui.AlertHelper;

class OrderFlowErrorListener implements Response.ErrorListener 
{

	final OrderFlowActivity activity;

	OrderFlowErrorListener(OrderFlowActivity activity) 
	{
		this.activity = activity;
	}

	public void onErrorResponse(VolleyError error) 
	{
		AlertHelper.showToastResId(OrderFlowActivity.instance, R.string.server_error);
		this.activity.titleBar.hideProgress();
	}
}
