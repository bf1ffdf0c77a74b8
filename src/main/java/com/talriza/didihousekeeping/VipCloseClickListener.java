/*
 * Close button handler that finishes VipActivity through its static instance, ignoring the clicked
 * view.
 */
package com.talriza.didihousekeeping;

import android.view.View;

class VipCloseClickListener implements android.view.View.OnClickListener {

	final VipActivity activity;

	VipCloseClickListener(VipActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		VipActivity.instance.finish();
	}
	
	
}
