/*
 * Runs on the requester's Looper and finishes a request: it reads the flag from the Message, frees
 * it in runningFlags, then calls onSuccess or onError followed by onFinish.
 */
package com.talriza.kit.net;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.talriza.kit.utils.http.ResponseInfo;

class ResponseHandler extends Handler {
	final NetRequester owner;

	ResponseHandler(NetRequester controller) {
		owner = controller;
	}

	@Override
	public void handleMessage(Message msg) {
		Bundle bundle = msg.getData();
		int flag = bundle.getInt(NetRequester.FLAG_KEY);

		// Cleared before any callback, so a listener may resend the same flag from inside
		// onSuccess, onError or onFinish.
		owner.runningFlags.remove("flag" + flag);
		switch (msg.what) {
		case NetRequester.CODE_SUCCESS:
			ResponseInfo info = (ResponseInfo) msg.obj;

			if (owner.listener != null) {
				owner.listener.onSuccess(flag, info.getMessage(), info);
				owner.listener.onFinish(flag);
			}

			break;
		case NetRequester.CODE_FAILED:
			// 网络请求错误
			if (owner.listener != null) {
				owner.listener.onError(flag, new NetException("网络连接失败"));
				owner.listener.onFinish(flag);
			}
			break;

		}
	}

}
