/*
 * Close button handler that finishes ZoneActivity through its static instance, ignoring the
 * clicked view.
 */
package com.talriza.didihousekeeping;

import android.view.View;

class ZoneCloseClickListener implements android.view.View.OnClickListener {

	final ZoneActivity activity;

	ZoneCloseClickListener(ZoneActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View arg0) {
		ZoneActivity.instance.finish();
	}
	
	
}
