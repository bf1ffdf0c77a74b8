/*
 * Click handler for the result screen's button that closes both this WXEntryActivity and the
 * instance returned by SendToWXActivcity.getInstance() in one tap.
 */
package com.talriza.didihousekeeping.wxapi;

import android.view.View;

import com.talriza.didihousekeeping.SendToWXActivcity;

class FinishClickListener implements View.OnClickListener {

	final WXEntryActivity activity;

	FinishClickListener(WXEntryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
		SendToWXActivcity.getInstance().finish();
	}
}
