/*
 * Moves the owning picker's calendar by the day wheel's change, then refreshes its dates and
 * notifies.
 */
package app.datetime;

import android.widget.NumberPicker;

import java.util.Calendar;

class DateChangeListener implements NumberPicker.OnValueChangeListener {

	final WeekDateTimePicker owner;
	DateChangeListener(WeekDateTimePicker owner){
		this.owner = owner;
	}
	@Override
	public void onValueChange(NumberPicker picker, int oldVal, int newVal){
		// The difference is applied rather than the new value, so a move from 3 to 5 adds two
		// days.
		owner.calendar.add(Calendar.DAY_OF_MONTH, newVal - oldVal);
		owner.updateDisplayedDates();
		owner.notifyDateTimeChanged();
	}
}
