/*
 * Builds a compound date and time picker from three NumberPickers: a seven-slot day wheel labelled
 * around a shared Calendar, and hour and minute wheels seeded from the current time. The calendar
 * holds the selected date, while hour and minute are kept in separate fields. The change listeners
 * work on these, and notifyDateTimeChanged reports them together to one registered listener.
 */
package app.datetime;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.format.DateFormat;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import com.talriza.didihousekeeping.R;

import java.util.Calendar;

@SuppressLint("NewApi")
public class WeekDateTimePicker extends FrameLayout {

	public interface OnDateTimeChangedListener {
		void onDateTimeChanged(WeekDateTimePicker view, int year, int month, int day,
				int hour, int minute);
	}

	/**
	 * Labels for the seven day slots, reused on every refresh; its length matches the 0 to 6 range
	 * of the date wheel.
	 */
	private String[] displayedDates = new String[7];

	private final NumberPicker datePicker;

	final NumberPicker hourPicker;

	final NumberPicker minutePicker;

	private NumberPicker.OnValueChangeListener dateListener = new DateChangeListener(this);

	private NumberPicker.OnValueChangeListener hourListener = new HourChangeListener(this);

	private NumberPicker.OnValueChangeListener minuteListener = new MinuteChangeListener(this);

	private OnDateTimeChangedListener dateTimeChangedListener;
	Calendar calendar = Calendar.getInstance();

	int hour = calendar.get(Calendar.HOUR_OF_DAY);
 
	int minute = calendar.get(Calendar.MINUTE);

	
	public WeekDateTimePicker(Context context) {
		super(context);
		inflate(context, R.layout.datedialog, this);

		datePicker = (NumberPicker) findViewById(R.id.np_date);
		// The range is set before updateDisplayedDates, which sets value 3 and needs it to fall
		// inside 0 to 6.
		datePicker.setMinValue(0);
		datePicker.setMaxValue(6);
		updateDisplayedDates();
		datePicker.setOnValueChangedListener(dateListener);

		hourPicker = (NumberPicker) findViewById(R.id.np_hour);
		hourPicker.setMaxValue(23);
		hourPicker.setMinValue(0);
		hourPicker.setValue(hour);
		hourPicker.setOnValueChangedListener(hourListener);

		minutePicker = (NumberPicker) findViewById(R.id.np_minute);
		minutePicker.setMaxValue(59);
		minutePicker.setMinValue(0);
		minutePicker.setValue(minute);
		minutePicker.setOnValueChangedListener(minuteListener);


	}

	// Shows three days before and after the selected date, with the selected one in the middle.
	final void updateDisplayedDates() {
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(calendar.getTimeInMillis());
		// Starting four days back lets the loop add a day before each label: with the calendar on
		// the 10th, slots 0 to 6 read the 7th to the 13th.
		cal.add(Calendar.DAY_OF_YEAR, -4);

		// Clears the picker's labels before the shared array is rewritten; the refilled array is
		// set back after the loop.
		datePicker.setDisplayedValues(null);
		for (int i = 0; i < 7; i++) {
			cal.add(Calendar.DAY_OF_YEAR, +1);
			displayedDates[i] = (String) DateFormat.format("MM.dd EEEE", cal);
		}
		datePicker.setDisplayedValues(displayedDates);
		datePicker.setValue(3);
		datePicker.invalidate();
	}

	public void setOnDateTimeChangedListener(OnDateTimeChangedListener callback) {
		dateTimeChangedListener = callback;
	}

	final void notifyDateTimeChanged() {
		if (dateTimeChangedListener != null) {
			// Calendar.MONTH is zero-based, so January is reported as 0.
			dateTimeChangedListener.onDateTimeChanged(this, calendar.get(Calendar.YEAR),
					calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), hour, minute);
		}
	}
}
