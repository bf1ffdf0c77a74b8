/*
 * Turns a VWRequest into a Volley request. The constructor gives the base class the method, URL
 * and listener, then initHttp copies headers, cookie, non-null params, tag, flag and timeout.
 * Volley reads these back through getHeaders, getParams and getParamsEncoding. The base class
 * parses each reply into a VWResponse, and a CcEncodeV1 body is decrypted in place before
 * delivery. Errors are wrapped so they carry the request's flag and tag.
 */
package com.android.volley.talriza;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import app.shared.CryptoUtil;
import com.talriza.kit.utils.util.Out;
import com.talriza.kit.utils.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class GsonRequest<T> extends WebJsonRequest {
	/**
	 * Volley gets this map back from getHeaders as it is.
	 */
	private Map<String, String> mHeaders = new HashMap<String, String>();
	private Map<String, String> mParams = new HashMap<String, String>();
	private int SOCKET_TIMEOUT = 20000;
	public VWRequest request = null;

	public GsonRequest(VWRequest request, Response.ErrorListener mErrorListener) {
		super(request.getVMethod(), request.getUrl(),request.getVListener(), mErrorListener);
		initHttp(request);
	}

	private void initHttp(VWRequest request) {
		this.request = request;
		mHeaders.putAll(request.getHeader());
		// Runs after putAll, so a Cookie entry among the request headers is replaced by this
		// value.
		setCookie(request.getCookies());
		// addParam drops params whose value is null and logs an error for each one.
		for (Map.Entry<String, String> param : request.getParam().entrySet())
			addParam(param.getKey(), param.getValue());

		Out.debugTagged("url", getUrl());
		if (mParams != null) {
			Out.debugTagged("mParams", mParams);
		}
		setTag(request.getTag());
		setFlag(request.getFlag());
		SOCKET_TIMEOUT = request.getTimeOut();
		// One retry with multiplier 1.0: Volley adds the current timeout times the multiplier on
		// retry, so 20000 ms becomes 40000 ms.
		DefaultRetryPolicy drp = new DefaultRetryPolicy(SOCKET_TIMEOUT, 1, 1.0F);
		setRetryPolicy(drp);
		// Posts to one URL differ by body; cached, Volley would hand one answer to all of them.
		setShouldCache(false);

		// Reads the timeout back from the retry policy set just above.
		Out.debugTagged("time out", super.getTimeoutMs() + "");
	}

	/**
	 * Puts the Cookie header, replacing any earlier one, and returns this so calls can be chained.
	 */
	public GsonRequest setCookie(String cookiesString) {
		mHeaders.put("Cookie", cookiesString);
		// The cookie value is a session secret, so only its presence is logged
		Out.debugTagged("Cookie", cookiesString == null ? "null" : "<hidden>");
		return this;
	}

	public GsonRequest addParam(String key, String value) {
		if (value != null) {
			mParams.put(key, value);
		} else {
			Out.errorTagged(key, "value is null");
		}
		return this;
	}

	@Override
	protected Map<String, String> getParams() throws AuthFailureError {
		return mParams;
	}

	@Override
	protected Response<VWResponse> parseNetworkResponse(NetworkResponse response) {
		if (StringUtils.isEmpty(response.headers.get("Set-Cookie"))) {
			String cookie = response.headers.get("set-cookie");
		}
		// The base parse fills the VWResponse with cookie, body, flag and tag before any
		// decryption.
		Response<VWResponse> result = super.parseNetworkResponse(response);
		String me = response.headers.get("MsEncode");
		if (!StringUtils.isEmpty(me)) {
			// Only this exact header value triggers decryption; any other value leaves the body as
			// received.
			if (("CcEncodeV1").equals(me)) { // 解密
				// If decryption fails, an error is delivered instead of the still-encrypted body.
				try {
					String json = CryptoUtil.decryptFromHex(result.result.getJsonString(),
							"ENCODE_SECRET_KEY");
					// setJsonString parses the text again, so msg and Data reflect the decrypted
					// body.
					result.result.setJsonString(json);
				} catch (Exception e) {
					e.printStackTrace();
					Out.error("CcEncodeV1 解密失敗");
					// Goes through parseNetworkError so the failure still carries this request's
					// flag and tag.
					return Response.error(parseNetworkError(new VolleyError(e)));
				}
			}
		}

		return result;
	}

	@Override
	protected VolleyError parseNetworkError(VolleyError volleyError) {
		// Wraps every error, which lets listeners match a failure to its request by flag or tag.
		VWVolleyError error = new VWVolleyError(volleyError);
		error.setRequestFlag(getFlag());
		error.setRequestTag(getTag());
		return error;
	}

	@Override
	public Map<String, String> getHeaders() throws AuthFailureError {
		return mHeaders;
	}

	@Override
	protected String getParamsEncoding() {
		// Volley encodes the POST params with the charset of the VWRequest.
		return this.request.getCharSet();
	}

	@Override
	public RetryPolicy getRetryPolicy() {
		return super.getRetryPolicy();
	}
}
