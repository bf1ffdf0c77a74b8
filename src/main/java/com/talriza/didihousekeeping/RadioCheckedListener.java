package com.talriza.didihousekeeping;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.talriza.kit.utils.util.Out;

class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener 
{
	final NewSubActivity activity;

	RadioCheckedListener(NewSubActivity paramNewSubActivity) 
	{
		this.activity = paramNewSubActivity;
	}

	public void onCheckedChanged(RadioGroup paramRadioGroup, int paramInt) {
		Out.info(new StringBuilder().append("onCheckedChanged:").append(
				paramInt).toString());
		// Only checked ids found in radioButtonMap post message 1, carrying the button, to
		// serviceHandler. Other ids are ignored.
		RadioButton localRadioButton = this.activity.radioButtonMap.get(paramInt);
		if (localRadioButton != null)
			this.activity.serviceHandler.obtainMessage(1, localRadioButton)
					.sendToTarget();
	}
}
