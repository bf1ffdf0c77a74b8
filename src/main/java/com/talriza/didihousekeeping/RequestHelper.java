/*
 * Static wrapper around the NetworkManager singleton. Constructing it with a Context stores the
 * manager and its queue in static fields. Every other method uses manager, so an instance must be
 * constructed before any of them is called.
 */
package com.talriza.didihousekeeping;

import android.content.Context;

import app.shared.NetworkManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.talriza.VWResponse;

public class RequestHelper {
	public static RequestQueue requestQueue = null;
	private static NetworkManager manager = null;

	public RequestHelper(Context context) {
		manager = NetworkManager.getInstance(context);
		requestQueue = manager.queue;
	}

	public static void add(Request<VWResponse> request) {
		// add, addToQueue and addRequest all delegate to manager.addParams, and none of them sends
		// the request.
		manager.addParams(request);
	}

	public static void send(Request<VWResponse> request) {
		// send hands the request to the manager, unlike the add methods.
		manager.send(request);
	}

	public static void addToQueue(Request<VWResponse> request) {
		manager.addParams(request);
	}

	public void addRequest(Request<VWResponse> request) {
		manager.addParams(request);
	}

	public void start() {
		manager.start();
	}
}
