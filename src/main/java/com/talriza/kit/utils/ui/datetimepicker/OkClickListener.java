/*
 * Confirm-button handler for DateTimePicker: it hands the selected date-time string to the
 * picker's listener when one is set, then closes the dialog either way.
 */
package com.talriza.kit.utils.ui.datetimepicker;

import android.view.View;

class OkClickListener implements View.OnClickListener {
	final DateTimePicker picker;

	OkClickListener(DateTimePicker dateTimePicker) {
		picker = dateTimePicker;
	}

	@Override
	public void onClick(View v) {
		if (picker.listener != null) {
			String selectDate = picker.getSelectedDateTime();

			picker.listener.onConfirm(picker.self, selectDate);
		}
		picker.dialog.dismiss();
	}
}
