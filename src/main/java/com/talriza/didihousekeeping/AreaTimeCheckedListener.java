/*
 * Switches billing between area ("0") and time ("1") when the radio group changes. It updates the
 * unit label, shows the checked radio in white and the other in gray.
 */
package com.talriza.didihousekeeping;

import android.graphics.Color;
import android.widget.RadioGroup;

import com.talriza.kit.utils.util.Out;

class AreaTimeCheckedListener implements RadioGroup.OnCheckedChangeListener {
	
	final NewSubActivity activity;

	AreaTimeCheckedListener(NewSubActivity activity) {
		this.activity = activity;
	}

	public void onCheckedChanged(RadioGroup group, int checkedId) 
	{
		if (checkedId ==  R.id.rbArea)
		{
			this.activity.billingType = "0";
			this.activity.areaMeterView.setText("保洁面积(平方米)");
			this.activity.areaRadio.setTextColor(Color.WHITE);
			this.activity.timeRadio.setTextColor(Color.GRAY);
		}
		else if (checkedId == R.id.rbTime) 
		{
			this.activity.billingType = "1";
			this.activity.areaMeterView.setText("保洁小时(小时数)");
			this.activity.areaRadio.setTextColor(Color.GRAY);
			this.activity.timeRadio.setTextColor(Color.WHITE);
		}
		Out.debug(new StringBuilder().append("onCheckedChanged:").append(
				checkedId).toString());
		// Runs for any checked id, including ids that match neither radio, so the current input is
		// always rechecked against the selected billing type.
		this.activity.checkAreaInput();
	}
}
