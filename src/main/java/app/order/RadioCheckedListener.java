/*
 * Restyles a service item on each check change. Checked items get the checked background and white
 * text; unchecked ones go back to the normal background and red text that DailyResponseListener
 * applies at creation.
 */
package app.order;

import android.graphics.Color;
import android.widget.CompoundButton;

import com.talriza.didihousekeeping.R;

class RadioCheckedListener implements CompoundButton.OnCheckedChangeListener {
	final DailyResponseListener owner;

	RadioCheckedListener(DailyResponseListener owner) {
		this.owner = owner;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			buttonView.setBackgroundResource(R.drawable.bg_radio_checked);
			buttonView.setTextColor(Color.WHITE);
		} else {
			buttonView.setBackgroundResource(R.drawable.bg_radio_normal);
			buttonView.setTextColor(Color.RED);
		}
	}
}
