/*
 * Checks that confirming the date-time picker without changing anything gives the listener the
 * earliest allowed time, which is now plus the advance hours, as a minute-precision string, and
 * closes the dialog.
 */
package com.talriza.kit.utils.ui.datetimepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DateTimePickerTest {

    @Test
    public void okHandsTheEarliestAllowedTimeToTheListener() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final String[] confirmed = new String[1];
        DateTimePicker picker = new DateTimePicker(activity);
        // A two-hour advance, a three-day range and opening hours from 0 to 23 mean the earliest
        // slot is simply now plus two hours, so the test does not depend on the time of day it
        // runs.
        picker.setAdvanceHours(2);
        picker.setMaxDays(3);
        picker.setStartHour(0);
        picker.setEndHour(23);
        picker.setOnPickedListener(new DateTimePicker.DateTimeListener() {
            public void onConfirm(DateTimePicker source, String date) { confirmed[0] = date; }
            public void onChanged(DateTimePicker source, String date) { }
        });
        // The expected time is taken after the picker is set up, so the two clocks differ by very
        // little.
        Calendar earliest = Calendar.getInstance();
        earliest.add(Calendar.HOUR_OF_DAY, 2);
        picker.show();
        assertTrue(picker.dialog.isShowing());

        // Pressing OK without turning any wheel confirms the preselected earliest time.
        picker.okButton.performClick();

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        long picked = format.parse(confirmed[0]).getTime();
        // A two-minute tolerance, 120000 ms, absorbs rounding to whole minutes and the time that
        // passes during the test.
        assertTrue(Math.abs(picked - earliest.getTimeInMillis()) < 2 * 60 * 1000);
        // Sixteen characters matches the yyyy-MM-dd HH:mm form, for example 2024-01-31 00:30.
        assertEquals(16, confirmed[0].length());
        assertFalse(picker.dialog.isShowing());
    }
}
