/*
 * Base Volley request that produces a VWResponse. parseNetworkResponse decodes the bytes, copies
 * cookie, body, flag and tag into it, and deliverResponse passes it to the listener given at
 * construction. flag is an int the caller sets, and each response carries it back.
 */
package com.android.volley.talriza;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.talriza.kit.utils.util.StringUtils;

import java.io.UnsupportedEncodingException;

public class WebJsonRequest extends Request<VWResponse> {
	private final Response.Listener<VWResponse> mListener;
	private int flag;

	public WebJsonRequest(int method, String url, Response.Listener<VWResponse> listener,
			Response.ErrorListener errorListener) {
		super(method, url, errorListener);
		mListener = listener;
	}

	@Override
	protected Response<VWResponse> parseNetworkResponse(NetworkResponse response) {
		VWResponse webResponse = new VWResponse();
		String parsed;
		try {
			// Volley's parseCharset reads Content-Type and falls back to ISO-8859-1 when no
			// charset is given.
			parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
		} catch (UnsupportedEncodingException e) {
			// An unsupported charset name falls back to the platform default.
			parsed = new String(response.data);
		}
		// Both spellings are tried because the header may come in either case.
		String cookie = response.headers.get("Set-Cookie");
		if (StringUtils.isEmpty(cookie)) {
			cookie = response.headers.get("set-cookie");
		}

		webResponse.setCharset(HttpHeaderParser.parseCharset(response.headers));// Set the real charset
		// Prefixing "" turns a missing header into the text "null".
		webResponse.setCookieString("" + cookie);
		webResponse.setJsonString(parsed);
		webResponse.setRequestFlag(getFlag());
		webResponse.setRequestTag(getTag());

		// Cache headers are attached, but GsonRequest turns caching off.
		return Response.success(webResponse, HttpHeaderParser.parseCacheHeaders(response));
	}

	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	@Override
	protected void deliverResponse(VWResponse response) {
		mListener.onResponse(response);
	}
}
