/*
 * Shows a week date-time picker inside an alert dialog whose title reads the chosen date and time.
 * The dialog keeps its own calendar, seeded from the start time and rewritten through the bridge
 * on every picker change. The confirm button passes that calendar's milliseconds to the registered
 * date-set listener. Cancel has no handler beyond closing.
 */
package app.datetime;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.format.DateUtils;

import com.talriza.didihousekeeping.R;

import java.util.Calendar;

public class DateTimeDialog extends AlertDialog implements DialogInterface.OnClickListener {

	public interface OnDateSetListener {

		void onDateSet(AlertDialog dialog, long startTime);
	}

	/**
	 * Holds the selected moment: the bridge writes into it and onClick reads it.
	 */
	Calendar calendar = Calendar.getInstance();
	private WeekDateTimePicker dateTimePicker;
	private OnDateSetListener dateSetListener;

	public DateTimeDialog(Context context, long startTime) {
		super(context);

		dateTimePicker = new WeekDateTimePicker(context);
		setView(dateTimePicker);
		dateTimePicker.setOnDateTimeChangedListener(new DateTimeDialogBridge(this));

		setButton(context.getString(R.string.s_sure), this);
		setButton2(context.getString(R.string.s_cancel), (OnClickListener) null);
		calendar.setTimeInMillis(startTime);
		// The picker's calendar, hour and minute are set directly and its dates refreshed, so the
		// wheels start at the given time.
		dateTimePicker.calendar.setTimeInMillis(startTime);
		dateTimePicker.updateDisplayedDates();
		dateTimePicker.hourPicker.setValue(dateTimePicker.hour = calendar.get(Calendar.HOUR_OF_DAY));
		dateTimePicker.minutePicker.setValue(dateTimePicker.minute = calendar.get(Calendar.MINUTE));
		updateTitle(calendar.getTimeInMillis());
	}

	void updateTitle(long startTime) {
		int flags = DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR
				| DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_TIME;
		setTitle(DateUtils.formatDateTime(getContext(), startTime, flags));
	}

	public void setOnDateSetListener(OnDateSetListener dateSetListener) {
		this.dateSetListener = dateSetListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (dateSetListener != null) {
			dateSetListener.onDateSet(this, calendar.getTimeInMillis());
		}
	}
}
