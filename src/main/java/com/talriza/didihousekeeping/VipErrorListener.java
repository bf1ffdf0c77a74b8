/*
 * Error callback for VipActivity's Volley requests. Any failure shows the server_error toast and
 * hides the title bar progress indicator.
 */
package com.talriza.didihousekeeping;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talriza.kit.utils.ui.AlertHelper;

class VipErrorListener implements Response.ErrorListener {

	final VipActivity activity;

	VipErrorListener(VipActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError arg0) {
		AlertHelper.showToastResId(VipActivity.instance, R.string.server_error);
		activity.titleBar.hideProgress();
	}



}
