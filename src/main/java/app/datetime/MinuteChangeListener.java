/*
 * Stores the minute wheel's current value in the owning picker's minute field, then notifies its
 * date-time listener.
 */
package app.datetime;

import android.widget.NumberPicker;

class MinuteChangeListener implements NumberPicker.OnValueChangeListener{
	final WeekDateTimePicker owner;
	MinuteChangeListener(WeekDateTimePicker owner){
		this.owner = owner;
	}
	@Override
	public void onValueChange(NumberPicker picker, int oldVal, int newVal){
		owner.minute = owner.minutePicker.getValue();
		owner.notifyDateTimeChanged();
	}
}
