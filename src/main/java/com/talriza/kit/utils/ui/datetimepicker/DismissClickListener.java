/*
 * Click handler that dismisses the owning DateTimePicker's dialog directly, with no callback to
 * the picker's listener.
 */
package com.talriza.kit.utils.ui.datetimepicker;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
	final DateTimePicker picker;

	DismissClickListener(DateTimePicker dateTimePicker) {
		picker = dateTimePicker;
	}

	@Override
	public void onClick(View v) {
		picker.dialog.dismiss();
	}
}
