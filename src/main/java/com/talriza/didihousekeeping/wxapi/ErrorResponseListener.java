/*
 * Failure counterpart of ActivateResponseListener: any Volley error on the activation request
 * shows the generic server_error toast and hides the activity's progress indicator, so the screen
 * does not stay busy.
 */
package com.talriza.didihousekeeping.wxapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talriza.didihousekeeping.R;
import com.talriza.kit.utils.ui.AlertHelper;

class ErrorResponseListener implements Response.ErrorListener {

	final WXEntryActivity activity;

	ErrorResponseListener(WXEntryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		AlertHelper.showToastResId(activity, R.string.server_error);
		activity.shareHelper.hideProgress();
	}
}
