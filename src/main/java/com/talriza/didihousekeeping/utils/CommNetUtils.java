/*
 * Lazily creates one process-wide Volley request queue and exposes thin wrappers to add, start,
 * stop and cancel requests on it. The first caller's context fixes the queue, and contexts passed
 * to later getInstance calls are ignored.
 */
package com.talriza.didihousekeeping.utils;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.talriza.VWResponse;
import com.android.volley.toolbox.Volley;

public class CommNetUtils {

	private static CommNetUtils self = null;
	Context context = null;
	public RequestQueue mQueue = null;

	private CommNetUtils(Context context) {
		this.context = context;
		// The queue is built from the application context rather than the caller's context.
		this.mQueue = Volley.newRequestQueue(context.getApplicationContext());
	}

	public static CommNetUtils getInstance(Context context) {
		if (self == null) {
			self = new CommNetUtils(context);
		}
		return self;
	}

	public void sendRequest(Request<VWResponse> request) {
		mQueue.add(request);
		mQueue.start();
	}

	public void add(Request<VWResponse> request) {
		mQueue.add(request);
	}

	public void start() {
		mQueue.start();
	}

	public void stop() {
		mQueue.stop();
	}

	public void cancelAll(RequestQueue.RequestFilter tag) {
		mQueue.cancelAll(tag);
	}
	public void cancelAll(int flag) {
		// Boxes flag so that cancelAll(Object) cancels the requests whose tag equals that Integer.
		mQueue.cancelAll(Integer.valueOf(flag));
	}
}
