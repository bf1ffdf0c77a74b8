package com.talriza.didihousekeeping;

import android.view.View;

class OrderCancelCloseClickListener implements View.OnClickListener {

	final OrderCancelActivity activity;

	OrderCancelCloseClickListener(
			OrderCancelActivity paramOrderCancelActivity) {
		this.activity = paramOrderCancelActivity;
	}

	/**
	 * Closes the static OrderCancelActivity.instance rather than the held activity reference.
	 */
	public void onClick(View paramView) {
		OrderCancelActivity.instance.finish();
	}
}
