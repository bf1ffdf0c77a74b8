/*
 * Back button handler that delegates to the activity's onBackPressed, so any override there
 * applies.
 */
package com.talriza.didihousekeeping;

import android.view.View;

class ZhujieBackClickListener implements android.view.View.OnClickListener {

	final ZhujieActivity activity;

	ZhujieBackClickListener(ZhujieActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.onBackPressed();
	}
	
	
}
