/*
 * Forwards radio-group selections to the activity's serviceHandler. The checked id is looked up in
 * radioButtonMap, and a button that is found is posted as message 1 with the button as its object.
 */
package com.talriza.didihousekeeping;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.talriza.kit.utils.util.Out;

class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener 
{
	final NewSubActivity activity;

	RadioCheckedListener(NewSubActivity activity) 
	{
		this.activity = activity;
	}

	public void onCheckedChanged(RadioGroup group, int checkedId) {
		Out.info(new StringBuilder().append("onCheckedChanged:").append(
				checkedId).toString());
		RadioButton button = this.activity.radioButtonMap.get(checkedId);
		// Ids missing from the map send nothing; this includes -1, which the group reports when it
		// is cleared.
		if (button != null)
			this.activity.serviceHandler.obtainMessage(1, button)
					.sendToTarget();
	}
}
