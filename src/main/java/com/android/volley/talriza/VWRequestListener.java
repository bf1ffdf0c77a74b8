/*
 * Default success listener that logs each body under the "response" tag; the cast fails for any
 * object that is not a VWResponse.
 */
package com.android.volley.talriza;

import com.android.volley.Response;
import com.talriza.kit.utils.util.Out;

class VWRequestListener implements Response.Listener {
	final VWRequest request;

	VWRequestListener(VWRequest request) {
		this.request = request;
	}

	@Override
	public void onResponse(Object response) {
		logResponse((VWResponse) response);
	}

	public void logResponse(VWResponse response) {
		Out.debugTagged("response", response.getJsonString() + "");
	}

}
