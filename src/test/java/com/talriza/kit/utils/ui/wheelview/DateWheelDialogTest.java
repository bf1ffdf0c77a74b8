/*
 * Checks that the date wheel dialog limits the day wheel to the days of the chosen month and hands
 * its mode and the chosen date and time to the result listener when confirmed.
 */
package com.talriza.kit.utils.ui.wheelview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.talriza.kit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DateWheelDialogTest {

    @Test
    public void sureHandsTheWheelDateToTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Slot 0 keeps the mode as text and slot 1 the date string.
        final String[] result = new String[2];
        DateWheelDialog dialog = new DateWheelDialog(activity, new DialogManager.OnResultListener() {
            public void onResult(int mode, String date) { result[0] = "" + mode; result[1] = date; }
        }, 7);
        // Starting on the 31st forces the day to be clamped when the month turns to February.
        dialog.setDate("2024-01-31 00:30");
        dialog.showDateTime();
        // Turning the month wheel to February shortens the day wheel to 29 days (2024 is a leap year)
        // and moves the 31st to the 29th.
        dialog.wheelMain.monthWheel.setCurrentItem(1);
        assertEquals(29, dialog.wheelMain.dayWheel.getAdapter().getItemsCount());

        // The confirm button is found in the dialog the helper owns and clicked like a user tap.
        dialog.ownDialog.findViewById(R.id.btn_sure).performClick();

        assertEquals("7", result[0]);
        // The time 00:30 from setDate survives the change of month.
        assertEquals("2024-02-29 00:30", result[1]);
    }
}
