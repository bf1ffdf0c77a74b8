/*
 * Close-button handler that finishes the screen held in NewSubActivity's static currentInstance
 * field.
 */
package com.talriza.didihousekeeping;

import android.view.View;

class SubActivityCloseClickListener implements View.OnClickListener {
	final NewSubActivity activity;

	SubActivityCloseClickListener(NewSubActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		NewSubActivity.currentInstance.finish();
	}
}
