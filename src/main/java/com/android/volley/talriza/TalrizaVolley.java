/*
 * Wraps one Volley queue and keeps a static map from flag keys to requests, so one flag has one
 * queued request at a time. add drops a request whose flag key is already present. An entry is
 * removed by cancelAll, or by onFinish when this object's listener callbacks run. A key is
 * "TalrizaVollay" plus the flag, so flag 3 gives "TalrizaVollay3".
 */
package com.android.volley.talriza;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.talriza.kit.utils.util.Out;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class TalrizaVolley implements Response.ErrorListener, Response.Listener<VWResponse> {
	private static String keyString = "TalrizaVollay";
	/**
	 * Static, so every instance sees the same flag entries.
	 */
	private static HashMap<String, Request<VWResponse>> mQueueLocalCache = new HashMap<String, Request<VWResponse>>();

	/**
	 * Built on the first getSingle call; later calls return it and ignore their context.
	 */
	static TalrizaVolley me = null;
	public RequestQueue mQueue = null;
	Context context = null;

	public TalrizaVolley(Context context) {
		// Takes the application context so the queue does not keep the caller's context.
		mQueue = Volley.newRequestQueue(context.getApplicationContext());
	}

	public static TalrizaVolley getSingle(Context context) {
		if (me == null) {
			me = new TalrizaVolley(context);
		}
		return me;
	}

	public void add(WebJsonRequest request) {
		Request<VWResponse> running = mQueueLocalCache.get(getFlagKey(request));
		// For a duplicate flag the new request is only logged and never sent.
		if (running != null) {
			Out.warnTagged(keyString, "request flag : "+ request.getFlag() +" is Running so the new request will not be join in the mQueue");
		} else {
			mQueue.add(request);
			// This key matches what getFlagKey(request) builds, so later lookups and removals find
			// it.
			mQueueLocalCache.put(keyString + request.getFlag(), request);
		}
	}

	private String getFlagKey(int flag) {
		return keyString + flag;
	}

	private String getFlagKey(WebJsonRequest request) {
		return keyString + request.getFlag();
	}

	public void cancelAll(RequestQueue.RequestFilter request) {
		mQueue.cancelAll(request);
		Iterator<Map.Entry<String, Request<VWResponse>>> iter = mQueueLocalCache
				.entrySet().iterator();
		// Clears every flag entry, whatever requests the filter matched.
		while (iter.hasNext()) {
			iter.next();
			iter.remove();
		}
	}

	public void cancelAll(int net_flag_index) {
		// The int is boxed and passed as a Volley tag, so only requests whose tag equals that
		// Integer are cancelled; its flag entry is removed either way.
		mQueue.cancelAll(net_flag_index);
		mQueueLocalCache.remove(getFlagKey(net_flag_index));
	}

	public void start() {
	}

	public void stop() {
		mQueue.stop();
	}

	private void onFinish(int requestFlagIndex) {
		mQueueLocalCache.remove(getFlagKey(requestFlagIndex));
	}

	@Override
	public void onResponse(VWResponse response) {
		onFinish(response.getRequestFlag());
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		// An error that is not a VWVolleyError frees the entry for flag 0.
		onFinish(error instanceof VWVolleyError ? ((VWVolleyError) error).getRequestFlag() : 0);
	}
}
