/*
 * Back-click handler that finishes HistoryActivity through its static instance field.
 */
package com.talriza.didihousekeeping;

import android.view.View;

class HistoryCloseListener implements View.OnClickListener {
	final HistoryActivity activity;

	HistoryCloseListener(HistoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		HistoryActivity.instance.finish();
	}
}
