/*
 * Checks the 42-cell month grid of CalendarAdapter. The grid opens with the last days of the month
 * before, places the 1st in its weekday column, and fills the remaining cells with the month
 * after.
 */
package com.talriza.kit.utils.CalendarView;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalendarAdapterTest {

    @Test
    public void monthGridStartsOnItsWeekdayBetweenTheNeighbouringMonths() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // February 2024 starts on a Thursday and has 29 days.
        CalendarAdapter adapter = new CalendarAdapter(activity, 2024, 2, 1);

        // 42 cells are six weeks of seven days.
        assertEquals(42, adapter.getCount());
        assertEquals("28", adapter.getDayText(0));
        assertEquals("31", adapter.getDayText(3));
        // Cells 0 to 3 hold January 28 to 31, so the Thursday 1st lands in cell 4, the fifth
        // column of a week that starts on Sunday.
        assertEquals("1", adapter.getDayText(4));
        assertEquals("29", adapter.getDayText(32));
        // The 29th lands in cell 4 + 28 = 32, so March 1 follows in cell 33.
        assertEquals("1", adapter.getDayText(33));
        assertEquals("2024", adapter.getDisplayYear());
        assertEquals("2", adapter.getDisplayMonth());
    }
}
