/*
 * When the service radio group's selection changes, looks up the checked button by id in the
 * activity's radioButtons map and posts it to the activity's handler as message 1.
 */
package com.talriza.didihousekeeping;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.talriza.kit.utils.util.Out;

class DaySerCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
	final DaySerActivity activity;

	DaySerCheckedChangeListener(DaySerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup arg0, int id) {
		Out.info("onCheckedChanged:" + id);
		RadioButton rb = activity.radioButtons.get(id);
		// An id with no entry in the map sends no message.
		if (rb != null) {
			activity.handler.obtainMessage(1, rb).sendToTarget();
		}
	}
}
