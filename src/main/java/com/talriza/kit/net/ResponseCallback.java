/*
 * Turns an HTTP response into a Message for the owner's handler, carrying the request flag in its
 * Bundle under FLAG_KEY, so results are delivered on the handler's thread.
 */
package com.talriza.kit.net;

import android.os.Bundle;
import android.os.Message;

import com.talriza.kit.utils.http.ResponseInfo;
import com.talriza.kit.utils.http.ResponseListener;
import com.talriza.kit.utils.http.WebRequest;

class ResponseCallback implements ResponseListener {

	final NetRequester owner;
	private final WebRequest request;

	ResponseCallback(NetRequester netUtil, WebRequest request) {
		owner = netUtil;
		this.request = request;
	}

	@Override
	public void onResponse(ResponseInfo res) {
		Message msg = new Message();
		Bundle bundle = new Bundle();
		bundle.putInt(NetRequester.FLAG_KEY, request.getFlag());
		msg.setData(bundle);
		// Code -1 marks failure and sends no payload; any other code counts as success, with the
		// response as msg.obj.
		if (res.getCode() == -1) {
			msg.what = NetRequester.CODE_FAILED;
		} else {
			msg.what = NetRequester.CODE_SUCCESS;
			msg.obj = res;
		}
		owner.handler.sendMessage(msg);

	}

}
