/*
 * Volley error handler for NewSubActivity requests. It shows the server-error string resource as a
 * toast on currentInstance and hides the title bar's progress indicator.
 */
package com.talriza.didihousekeeping;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talriza.kit.utils.ui.AlertHelper;

class SubActivityErrorListener implements Response.ErrorListener 
{
	final NewSubActivity activity;

	SubActivityErrorListener(NewSubActivity activity) 
	{
		this.activity = activity;
	}

	public void onErrorResponse(VolleyError error) 
	{
		AlertHelper.showToastResId(NewSubActivity.currentInstance, R.string.server_error);
		this.activity.titleBar.hideProgress();
	}
}
