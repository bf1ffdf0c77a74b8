/*
 * Serializable description of one HTTP request: URL, parameter and header maps, cookie string,
 * charset, timeout, a free integer flag, and request and URL types. It also holds a context and a
 * response listener, both transient. Charset and timeout are copied from KitConfig when the object
 * is created, so later config changes affect only new requests. HttpManager reads these fields to
 * open the connection and then calls the listener.
 */
package com.talriza.kit.utils.http;

import android.content.Context;

import com.talriza.kit.KitConfig;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class WebRequest implements Serializable {
	private static final long serialVersionUID = 1L;

	public enum RequestType {
		httpClientGet, httpClientPost, httpConnGet, httpConnPost
	}

	public enum UrlType {
		PURL, REST, NORMAL
	}

	private String url = "";
	private Map<String, String> param = new HashMap<String, String>();
	private Map<String, String> header = new HashMap<String, String>();
	private String cookies = "";
	private String charSet = String.valueOf(KitConfig.getInstance().getValue(KitConfig.CONFIG.CHARSET_URL));
	/**
	 * Parsed from the config value's text, so a non-numeric HTTP_TIME_OUT makes construction throw
	 * NumberFormatException. HttpManager uses it in milliseconds for both the connect and read
	 * timeouts.
	 */
	private int timeOut = Integer.parseInt(String.valueOf(KitConfig.getInstance().getValue(KitConfig.CONFIG.HTTP_TIME_OUT)));
	private int flag = 0;
	/**
	 * Stays null unless set; HttpManager treats null as a GET.
	 */
	private RequestType requestType = null;
	private UrlType urlType = UrlType.PURL;
	private transient Context context;
	private transient ResponseListener listener;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * Returns this so calls can be chained; a repeated key replaces the earlier value.
	 */
	public WebRequest addParam(String key, String value) {
		param.put(key, value);
		return this;
	}

	public Map<String, String> getParam() {
		return param;
	}

	public void setParam(Map<String, String> param) {
		this.param = param;
	}

	public Map<String, String> getHeader() {
		return header;
	}

	public String getCookies() {
		return cookies;
	}

	public String getCharSet() {
		return charSet;
	}

	public int getTimeOut() {
		return timeOut;
	}

	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	public RequestType getRequestType() {
		return requestType;
	}

	public void setRequestType(RequestType requestType) {
		this.requestType = requestType;
	}

	public UrlType getUrlType() {
		return urlType;
	}

	public Context getContext() {
		return context;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public ResponseListener getListener() {
		return listener;
	}

	public void setListener(ResponseListener listener) {
		this.listener = listener;
	}
}
