/*
 * Handler whose every message, whatever its what code, just hides the home activity's loading
 * indicator.
 */
package com.talriza.didihousekeeping;

import android.os.Handler;
import android.os.Message;

class HomeMessageHandler extends Handler {
	final HomeActivity activity;

	HomeMessageHandler(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.hideLoading();
	}
}
