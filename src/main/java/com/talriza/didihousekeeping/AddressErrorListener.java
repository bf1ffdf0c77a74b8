/*
 * Volley error callback for address requests: any failure, whatever the VolleyError holds, shows
 * the server_error string as a toast on AddressActivity's static instance.
 */
package com.talriza.didihousekeeping;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talriza.kit.utils.ui.AlertHelper;

class AddressErrorListener implements Response.ErrorListener {

	final AddressActivity activity;

	AddressErrorListener(AddressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError arg0) {
		AlertHelper.showToastResId(AddressActivity.instance, R.string.server_error);
	}

}
