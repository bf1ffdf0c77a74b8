/*
 * Error callback for ZhujieActivity's requests. It toasts server_error using the activity's
 * context field and hides the title bar progress.
 */
package com.talriza.didihousekeeping;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talriza.kit.utils.ui.AlertHelper;

class ZhujieErrorListener implements Response.ErrorListener {

	final ZhujieActivity activity;

	ZhujieErrorListener(ZhujieActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError arg0) {
		AlertHelper.showToastResId(activity.context, R.string.server_error);
		activity.titleBar.hideProgress();
	}



}
