/*
 * Click handler that finishes HelpActivity and then the UserCenterActivity instance, in that
 * order.
 */
package com.talriza.didihousekeeping;

import android.view.View;

class HelpFinishListener implements View.OnClickListener {
	final HelpActivity activity;

	HelpFinishListener(HelpActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		HelpActivity.instance.finish();
		UserCenterActivity.getInstance().finish();
	}
}
