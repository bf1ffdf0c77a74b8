/*
 * Cancel-button handler for DateWheelDialog that closes its own dialog without calling the result
 * listener.
 */
package com.talriza.kit.utils.ui.wheelview;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
	final DateWheelDialog dateWheel;

	CancelClickListener(DateWheelDialog dateWheelDialog) {
		dateWheel = dateWheelDialog;
	}

	@Override
	public void onClick(View v) {
		dateWheel.dismissDialog();
	}
}
