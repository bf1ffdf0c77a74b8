/*
 * Click handler that closes the owning DateTimePicker's dialog without reporting any selection to
 * its listener.
 */
package com.talriza.kit.utils.ui.datetimepicker;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
	final DateTimePicker picker;

	CancelClickListener(DateTimePicker dateTimePicker) {
		picker = dateTimePicker;
	}

	@Override
	public void onClick(View v) {
		picker.dialog.dismiss();
	}
}
