/*
 * Error callback for ZhuyouAcitivity's requests. It toasts server_error via the activity's context
 * field and hides the title bar progress.
 */
package com.talriza.didihousekeeping;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talriza.kit.utils.ui.AlertHelper;

class ZhuyouErrorListener implements Response.ErrorListener {

	final ZhuyouAcitivity activity;

	ZhuyouErrorListener(ZhuyouAcitivity acitivity) {
		this.activity = acitivity;
	}

	@Override
	public void onErrorResponse(VolleyError arg0) {
		AlertHelper.showToastResId(activity.context, R.string.server_error);
		activity.titleBar.hideProgress();
	}



}
