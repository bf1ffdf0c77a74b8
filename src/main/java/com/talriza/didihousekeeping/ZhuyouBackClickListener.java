/*
 * Back button handler that forwards the click to the activity's onBackPressed, so that method's
 * behaviour applies.
 */
package com.talriza.didihousekeeping;

import android.view.View;

class ZhuyouBackClickListener implements android.view.View.OnClickListener {

	final ZhuyouAcitivity activity;

	ZhuyouBackClickListener(ZhuyouAcitivity acitivity) {
		this.activity = acitivity;
	}

	@Override
	public void onClick(View view) {
		activity.onBackPressed();
	}
	
	
}
