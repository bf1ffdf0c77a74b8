/*
 * Copies each date-time change reported by the picker into the dialog's calendar and retitles the
 * dialog with the new moment.
 */
package app.datetime;

import java.util.Calendar;

class DateTimeDialogBridge  implements WeekDateTimePicker.OnDateTimeChangedListener{
	final DateTimeDialog dialog ;
	DateTimeDialogBridge(DateTimeDialog dialog){
		this.dialog = dialog;
	}
	@Override
	public void onDateTimeChanged(WeekDateTimePicker view, int year, int month,
			int dayOfMonth, int hour, int minute) {
		dialog.calendar.set(Calendar.YEAR, year);
		dialog.calendar.set(Calendar.MONTH, month);
		dialog.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
		dialog.calendar.set(Calendar.HOUR_OF_DAY, hour);
		dialog.calendar.set(Calendar.MINUTE, minute);
		// Seconds are zeroed so the moment is a whole minute, while milliseconds keep their
		// earlier value.
		dialog.calendar.set(Calendar.SECOND, 0);
		dialog.updateTitle(dialog.calendar.getTimeInMillis());
	}
}
