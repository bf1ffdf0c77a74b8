/*
 * Back-click handler that finishes the GetQuanActivity passed to its constructor.
 */
package com.talriza.didihousekeeping;

import android.view.View;

/**
 * 返回事件
 * 
 */
class GetQuanCloseListener implements View.OnClickListener {
	final GetQuanActivity activity;

	GetQuanCloseListener(GetQuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
