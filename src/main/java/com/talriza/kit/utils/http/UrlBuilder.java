/*
 * Turns a WebRequest's parameter map into URLs, either as an encoded query string or as REST path
 * segments. Percent-encoding uses the request's charset.
 */
package com.talriza.kit.utils.http;

import java.net.URLEncoder;
import java.util.Map;

public class UrlBuilder {

	private static String encode(String value, String charset) {
		try {
			// A null key or value is encoded as empty text; if the charset name is not supported,
			// the raw value is returned unencoded.
			return URLEncoder.encode(value == null ? "" : value, charset);
		} catch (Exception e) {
			return value;
		}
	}

	public static String buildPUrl(WebRequest request) {
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, String> e : request.getParam().entrySet()) {
			sb.append(sb.length() == 0 ? "" : "&").append(encode(e.getKey(), request.getCharSet())).append('=')
					.append(encode(e.getValue(), request.getCharSet()));
		}
		if (sb.length() == 0) {
			return request.getUrl();
		}
		// Joins with '&' when the URL already has a query, so "a?x=1" with b=2 gives "a?x=1&b=2".
		return request.getUrl() + (request.getUrl().contains("?") ? "&" : "?") + sb;
	}

	public static String buildPurl(WebRequest request) {
		return buildPUrl(request);
	}

	public static String buildRestUrl(WebRequest request) {
		StringBuilder sb = new StringBuilder(request.getUrl());
		// Only the values are used, in the map's iteration order; the keys are dropped.
		for (String value : request.getParam().values()) {
			sb.append('/').append(encode(value, request.getCharSet()));
		}
		return sb.toString();
	}
}
