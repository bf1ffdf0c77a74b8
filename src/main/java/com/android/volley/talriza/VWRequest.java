/*
 * Adds what the Volley layer needs to WebRequest: a method code, a success listener, a tag and URL
 * building for GET. getVMethod gives 0 for a null type or either GET type, and 1 for every other
 * type. These match Volley's GET and POST codes. getVUrl builds a PURL or REST URL only for GET;
 * POST keeps the plain URL.
 */
package com.android.volley.talriza;

import com.android.volley.Response;
import com.talriza.kit.utils.http.UrlBuilder;
import com.talriza.kit.utils.http.WebRequest;

/**
 * 这个VWRequest 用于网络请求的各种参数设置
 * */
public class VWRequest extends WebRequest {
	private static final long serialVersionUID = 2744293394775620328L;

	public final int Method_GET = 0;
	public final int Method_POST = 1;

	public int getVMethod() {
		if (getRequestType() == null
				|| getRequestType().equals(RequestType.httpClientGet)
				|| getRequestType().equals(RequestType.httpConnGet)) {
			return Method_GET;
		} else {
			return Method_POST;
		}
	}

	/**
	 * Empty by default, so an untagged request still has a non-null tag.
	 */
	private Object tag = "";

	/**
	 * The default listener only logs the body; replace it with setVListener to use the result.
	 */
	Response.Listener<VWResponse> listener = new VWRequestListener(this);//默认的正确结果返回

	public Response.Listener<VWResponse> getVListener() {
		return listener;
	}

	public void setVListener(Response.Listener<VWResponse> listener) {
		this.listener = listener;
	}

	public String getVUrl() {
		String url = super.getUrl();
		if (getVMethod() == Method_GET) {
			if (getUrlType() == UrlType.PURL) {
				url = UrlBuilder.buildPUrl(this);
			} else if (getUrlType() == UrlType.REST) {
				url = UrlBuilder.buildRestUrl(this);
			}
		}
		return url;
	}

	public Object getTag() {
		return tag;
	}

	public void setTag(Object tag) {
		this.tag = tag;
	}

}
