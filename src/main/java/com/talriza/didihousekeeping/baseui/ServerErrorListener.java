/*
 * Error callback for CitySelectView's city request: any Volley failure, whatever its cause, shows
 * the same server-error string as a toast on the view's activity.
 */
package com.talriza.didihousekeeping.baseui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talriza.didihousekeeping.R;
import com.talriza.kit.utils.ui.AlertHelper;

class ServerErrorListener implements Response.ErrorListener {

	final CitySelectView cityView;

	ServerErrorListener(CitySelectView cityView) {
		this.cityView = cityView;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		AlertHelper.showToastResId(cityView.activity, R.string.server_error);
	}
}
