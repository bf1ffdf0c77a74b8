/*
 * Sends flagged web requests and reports each one to a single NetCallback. send marks the flag
 * running, calls onStart and hands the request, wired to a ResponseCallback, to the shared HTTP
 * manager. The result comes back as a Message to handler, whose ResponseHandler clears the flag
 * and calls onSuccess or onError, then onFinish.
 */
package com.talriza.kit.net;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;

import com.talriza.kit.Kit;
import com.talriza.kit.utils.http.WebRequest;
import com.talriza.kit.utils.http.ResponseInfo;
import com.talriza.kit.utils.util.Out;

import java.util.HashMap;

/**
 * 网络请求工具
 */
public class NetRequester {
	/**
	 * WebRequest.flag 的键值 所有成功与错误的返回都携带flag信息
	 */
	public static final String FLAG_KEY = "flag";

	/**
	 * 网络请求成功
	 */
	public static final int CODE_SUCCESS = 1000;
	/**
	 * 网络请求失败
	 */
	public static final int CODE_FAILED = -1000;

	NetCallback listener = null;
	Context context = null;
	/**
	 * A key "flag" plus n means request n is in flight; send refuses that flag until the handler
	 * removes the key.
	 */
	HashMap<String, Boolean> runningFlags = new HashMap<String, Boolean>();

	/**
	 * Built with the no-argument Handler constructor, so results are handled on the Looper of the
	 * thread that creates this object.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new ResponseHandler(this);

	public NetRequester(Context context) {
		this.context = context;
	}

	/**
	 * 网络请求的回调
	 */
	public interface NetCallback {

		/**
		 * 发起请求
		 */
		void onStart(int flag);

		/**
		 * 请求出错
		 */
		void onError(int flag, NetException error);

		/**
		 * 请求成功
		 */
		void onSuccess(int flag, String msg, ResponseInfo data);

		/**
		 * 请求执行完毕
		 */
		void onFinish(int flag);
	}

	/**
	 * Flag 0, or a flag already in flight, yields onError then onFinish, with no onStart and no
	 * request sent.
	 */
	public void send(WebRequest request) {
		int flag = request.getFlag();
		if (flag == 0) {
			if (listener != null) {
				listener.onError(flag, new NetException("WebRequest should have flag !"));
				listener.onFinish(flag);
			}
			Out.errorTagged("NetUtils", "WebRequest should have flag !");
			return;
		}

		if (runningFlags.get("flag" + flag) != null) {
			if (listener != null) {
				listener.onError(flag, new NetException("WebRequest flag:" + flag + " is doing work!"));
				listener.onFinish(flag);
			}
			Out.errorTagged("NetUtils", "WebRequest flag:" + flag + " is doing work!");
			return;
		}

		// Every request goes out as a POST, whatever type the caller set.
		request.setRequestType(WebRequest.RequestType.httpClientPost);
		request.setContext(context);
		request.setListener(new ResponseCallback(this, request));
		runningFlags.put("flag" + flag, true);

		if (listener != null) {
			listener.onStart(flag);
		}
		execute(request);

	}

	protected void execute(WebRequest request) {
		Kit.getInstance().httpManager.send(request);
	}

	public NetCallback getListener() {
		return listener;
	}

	public void setListener(NetCallback listener) {
		this.listener = listener;
	}

}
