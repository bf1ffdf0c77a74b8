/*
 * Close-button handler that finishes the cancel-order screen through OrderCancelActivity's static
 * instance field.
 */
package com.talriza.didihousekeeping;

import android.view.View;

class OrderCancelCloseClickListener implements View.OnClickListener {

	final OrderCancelActivity activity;

	OrderCancelCloseClickListener(
			OrderCancelActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		OrderCancelActivity.instance.finish();
	}
}
