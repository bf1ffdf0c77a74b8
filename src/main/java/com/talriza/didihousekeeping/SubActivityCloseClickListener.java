package com.talriza.didihousekeeping;

import android.view.View;

class SubActivityCloseClickListener implements View.OnClickListener {
	final NewSubActivity activity;

	SubActivityCloseClickListener(NewSubActivity paramNewSubActivity) {
		this.activity = paramNewSubActivity;
	}

	/**
	 * Closes NewSubActivity.currentInstance rather than the activity reference held by this
	 * listener.
	 */
	public void onClick(View paramView) {
		NewSubActivity.currentInstance.finish();
	}
}
