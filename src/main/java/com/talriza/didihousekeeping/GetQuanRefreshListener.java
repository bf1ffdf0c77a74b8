/*
 * Click handler that resubmits the code by calling the activity's submitCode.
 */
package com.talriza.didihousekeeping;

import android.view.View;

class GetQuanRefreshListener implements View.OnClickListener {
	final GetQuanActivity activity;

	GetQuanRefreshListener(GetQuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.submitCode();
	}
}
