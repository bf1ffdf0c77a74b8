/*
 * Restyles a service radio button on each check change: checked uses the bg_radio_checked
 * background with white text, and unchecked uses bg_radio_normal with red text.
 */
package com.talriza.didihousekeeping;

import android.graphics.Color;
import android.widget.CompoundButton;

class RadioStyleCheckedListener implements
		CompoundButton.OnCheckedChangeListener {
	final DaySerActivity activity;

	RadioStyleCheckedListener(DaySerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton btn, boolean isCheck) {
		if (isCheck) {
			btn.setBackgroundResource(R.drawable.bg_radio_checked);
			btn.setTextColor(Color.WHITE);
		} else {
			btn.setBackgroundResource(R.drawable.bg_radio_normal);
			btn.setTextColor(Color.RED);
		}
	}
}
