/*
 * Dismiss callback that PickerDialog.showContentView attaches to its dialog; it keeps its
 * PickerDialog reference but takes no action.
 */
package com.talriza.kit.utils.ui.datetimepicker;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnDismissListener {
	final PickerDialog picker;

	DismissListener(PickerDialog pickerDialog) {
		picker = pickerDialog;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		// nothing to do on dismiss
	}
}
