package app.datetime;

import android.widget.NumberPicker;

class MinuteChangeListener implements NumberPicker.OnValueChangeListener{
	final DateTimePicker2 owner;
	MinuteChangeListener(DateTimePicker2 owner){
		this.owner = owner;
	}
	@Override
	public void onValueChange(NumberPicker picker, int oldVal, int newVal){
		owner.minute = owner.minutePicker.getValue();
		owner.notifyDateTimeChanged();
	}
}
