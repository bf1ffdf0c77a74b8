/*
 * On a failed Volley evaluation request, shows the server_error toast on the static
 * EvaluateActivity instance and hides the title bar's progress indicator.
 */
package com.talriza.didihousekeeping;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talriza.kit.utils.ui.AlertHelper;

class EvaluateErrorListener implements Response.ErrorListener {
	final EvaluateActivity activity;

	EvaluateErrorListener(EvaluateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError arg0) {
		AlertHelper.showToastResId(EvaluateActivity.instance, R.string.server_error);
		activity.titleBar.hideProgress();
	}
}
