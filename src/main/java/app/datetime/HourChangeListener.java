/*
 * Stores the hour wheel's current value in the owning picker's hour field, then notifies its
 * date-time listener.
 */
package app.datetime;

import android.widget.NumberPicker;

class HourChangeListener implements NumberPicker.OnValueChangeListener{

	final WeekDateTimePicker  owner;
	HourChangeListener(WeekDateTimePicker owner){
		this.owner = owner;
	}
	@Override
	public void onValueChange(NumberPicker picker, int oldVal, int newVal){
		owner.hour = owner.hourPicker.getValue();
		owner.notifyDateTimeChanged();
	}
}
