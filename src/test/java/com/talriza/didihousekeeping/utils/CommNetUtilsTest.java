/*
 * Sends a VWRequest through CommNetUtils and checks that the reply reaches the request's listener.
 * The request posts type and diquid to the getchengshi endpoint, and the reply must include a
 * known city name. The error listener of the GsonRequest does nothing.
 */
package com.talriza.didihousekeeping.utils;

import static org.junit.Assert.assertTrue;

import com.android.volley.talriza.GsonRequest;
import com.android.volley.talriza.VWRequest;
import com.android.volley.talriza.VWResponse;
import com.talriza.kit.utils.http.WebRequest;

import app.shared.ServerApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Backend;

@RunWith(RobolectricTestRunner.class)
public class CommNetUtilsTest {

	@Test
	public void sentRequestReachesTheBackendAndItsListener() {
		Backend.start();
		final VWResponse[] reply = new VWResponse[1];
		VWRequest request = new VWRequest();
		request.setRequestType(WebRequest.RequestType.httpClientPost);
		request.setUrl(ServerApi.serverUrl + "/appgener/getchengshi");
		// addParam returns the request, so the parameters can be chained.
		request.addParam("type", "1").addParam("diquid", "1");
		request.setVListener(r -> reply[0] = r);

		CommNetUtils.getInstance(RuntimeEnvironment.getApplication()).sendRequest(new GsonRequest(request, e -> { }));

		// The reply arrives asynchronously, so the test waits up to 10000 ms for the listener to
		// store it.
		Backend.idleUntil(() -> reply[0] != null, 10000);
		// The JSON is passed as the failure message, so a failing run shows what the backend
		// answered.
		assertTrue(reply[0].getJsonString(), reply[0].getJsonString().contains("青岛市"));
	}
}
