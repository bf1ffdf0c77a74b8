package app.datetime;

import android.widget.NumberPicker;

import java.util.Calendar;

class DateChangeListener implements NumberPicker.OnValueChangeListener {

	final DateTimePicker2 owner;
	DateChangeListener(DateTimePicker2 owner){
		this.owner = owner;
	}
	@Override
	public void onValueChange(NumberPicker picker, int oldVal, int newVal){
		owner.calendar.add(Calendar.DAY_OF_MONTH, newVal - oldVal);
		owner.updateDisplayedDates();
		owner.notifyDateTimeChanged();
	}
}
