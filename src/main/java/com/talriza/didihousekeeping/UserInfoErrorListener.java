/*
 * Error callback for UserInfoActivity's Volley requests. It shows the server_error toast and hides
 * the title bar progress, whatever the error holds.
 */
package com.talriza.didihousekeeping;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talriza.kit.utils.ui.AlertHelper;

class UserInfoErrorListener implements Response.ErrorListener {

	final UserInfoActivity activity;

	UserInfoErrorListener(UserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		AlertHelper.showToastResId(UserInfoActivity.instance, R.string.server_error);
		activity.titleBar.hideProgress();
	}



}
