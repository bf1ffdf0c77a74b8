/*
 * Volley error handler for requests from the opinion screen. It shows the server-error string
 * resource as a toast and hides the title bar's progress indicator, so the screen no longer looks
 * busy.
 */
package com.talriza.didihousekeeping;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talriza.kit.utils.ui.AlertHelper;

class OpinionErrorListener implements Response.ErrorListener 
{
	final OpinionActivity activity;

	OpinionErrorListener(OpinionActivity activity) 
	{
		this.activity = activity;
	}

	public void onErrorResponse(VolleyError error) 
	{
		AlertHelper.showToastResId(OpinionActivity.instance, R.string.server_error);
		this.activity.titleBar.hideProgress();
	}
}
