/*
 * Sure-button handler for DateWheelDialog; confirm reports the wheel selection to the listener,
 * then closes the dialog.
 */
package com.talriza.kit.utils.ui.wheelview;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
	final DateWheelDialog dateWheel;
	ConfirmClickListener(DateWheelDialog dateWheelDialog) {
		dateWheel = dateWheelDialog;
	}

	@Override
	public void onClick(View v) {
		dateWheel.confirm();
	}
}
