/*
 * Runs WebRequests off the caller's thread on a shared cached thread pool and passes each result
 * to the request's listener. send queues a task that calls execute. execute builds the URL through
 * UrlBuilder, applies the timeout, headers and cookies, writes form data for POST types, and reads
 * the whole body as text in the request's charset. Exceptions and HTTP error statuses both reach
 * the listener as a ResponseInfo with code -1. The listener runs on a pool thread, not the Android
 * main thread.
 */
package com.talriza.kit.utils.http;

import com.talriza.kit.utils.util.Out;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpManager {
	private static HttpManager instance;
	private final ExecutorService executor = Executors.newCachedThreadPool();

	public static synchronized HttpManager getInstance() {
		if (instance == null) {
			instance = new HttpManager();
		}
		return instance;
	}

	public void send(final WebRequest request) {
		// When a listener is set it is called exactly once per send, whether execute returns or
		// throws.
		executor.execute(new Runnable() {
			@Override
			public void run() {
				ResponseInfo info;
				try {
					info = execute(request);
				} catch (Exception e) {
					Out.errorWithCause("HttpManager", request.getUrl(), e);
					info = new ResponseInfo(-1, e.toString());
				}
				if (request.getListener() != null) {
					request.getListener().onResponse(info);
				}
			}
		});
	}

	ResponseInfo execute(WebRequest request) throws Exception {
		// Both POST types are sent the same way; every other type, including a null type, is sent
		// as a GET.
		boolean post = request.getRequestType() == WebRequest.RequestType.httpClientPost
				|| request.getRequestType() == WebRequest.RequestType.httpConnPost;
		String query = UrlBuilder.buildPUrl(request);
		String url = post ? request.getUrl() : query;
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(request.getTimeOut());
		conn.setReadTimeout(request.getTimeOut());
		for (Map.Entry<String, String> e : request.getHeader().entrySet()) {
			conn.setRequestProperty(e.getKey(), e.getValue());
		}
		conn.setRequestProperty("Cookie", request.getCookies());
		if (post) {
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=" + request.getCharSet());
			int q = query.indexOf('?');
			OutputStream out = conn.getOutputStream();
			out.write((q < 0 ? "" : query.substring(q + 1)).getBytes(request.getCharSet()));
			out.close();
		}
		int code = conn.getResponseCode();
		// For statuses of 400 and above the body comes from the error stream, which can be null,
		// hence the null checks below.
		InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		try {
			if (in != null) {
				byte[] buf = new byte[4096];
				for (int n; (n = in.read(buf)) > 0;) {
					body.write(buf, 0, n);
				}
			}
		} finally {
			if (in != null) {
				in.close();
			}
			conn.disconnect();
		}
		// Error statuses become -1 while their body is still kept as the message; other codes,
		// such as 200, pass through.
		return new ResponseInfo(code >= 400 ? -1 : code, body.toString(request.getCharSet()));
	}
}
