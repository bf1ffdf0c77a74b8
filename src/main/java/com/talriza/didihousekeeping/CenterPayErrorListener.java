/*
 * On any Volley failure of CenterPayActivity's request, shows the server_error toast and hides the
 * title bar progress indicator, so the screen leaves its loading state.
 */
package com.talriza.didihousekeeping;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talriza.kit.utils.ui.AlertHelper;

class CenterPayErrorListener implements Response.ErrorListener {

	final CenterPayActivity activity;

	CenterPayErrorListener(CenterPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError arg0) {
		AlertHelper.showToastResId(CenterPayActivity.instance, R.string.server_error);
		activity.titleBar.hideProgress();
	}



}
