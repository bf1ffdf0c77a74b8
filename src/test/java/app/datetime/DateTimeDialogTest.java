/*
 * Robolectric test that drives the date and time dialog's pickers and checks the time handed to
 * its listener when OK is pressed.
 */
package app.datetime;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.NumberPicker;

import com.talriza.didihousekeeping.R;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DateTimeDialogTest {

	@Test
	public void okHandsThePickedDateAndTimeToTheListener() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Calendar start = new GregorianCalendar(2025, 2, 10, 8, 30);
		// A one-element array lets the anonymous listener store the result, since a local captured
		// by it must be effectively final.
		final long[] picked = new long[1];
		DateTimeDialog dialog = new DateTimeDialog(activity, start.getTimeInMillis());
		dialog.setOnDateSetListener(new DateTimeDialog.OnDateSetListener() {
			public void onDateSet(AlertDialog d, long startTime) { picked[0] = startTime; }
		});
		dialog.show();

		NumberPicker date = (NumberPicker) dialog.findViewById(R.id.np_date);
		NumberPicker hour = (NumberPicker) dialog.findViewById(R.id.np_hour);
		NumberPicker minute = (NumberPicker) dialog.findViewById(R.id.np_minute);
		// setValue does not fire a picker's change listener, so each listener is called by hand
		// through the shadow. The date picker's change from 3 to 4 stands for one day later.
		shadowOf(date).getOnValueChangeListener().onValueChange(date, 3, 4);
		hour.setValue(15);
		shadowOf(hour).getOnValueChangeListener().onValueChange(hour, 8, 15);
		minute.setValue(45);
		shadowOf(minute).getOnValueChangeListener().onValueChange(minute, 30, 45);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling the main looper runs any work the click posted, so the listener has run before
		// the assertions.
		shadowOf(Looper.getMainLooper()).idle();

		Calendar expected = (Calendar) start.clone();
		// Only the day moves by one. Hour and minute are checked separately against 15 and 45, the
		// values set above.
		expected.add(Calendar.DAY_OF_MONTH, 1);
		Calendar got = Calendar.getInstance();
		got.setTimeInMillis(picked[0]);
		assertEquals(expected.get(Calendar.YEAR), got.get(Calendar.YEAR));
		assertEquals(expected.get(Calendar.DAY_OF_YEAR), got.get(Calendar.DAY_OF_YEAR));
		assertEquals(15, got.get(Calendar.HOUR_OF_DAY));
		assertEquals(45, got.get(Calendar.MINUTE));
		// This also checks the literal label of the positive button.
		assertEquals("确定", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
	}
}
