/*
 * Checks that a view made draggable with a click listener still reports a plain tap as a click,
 * while a down, move and up sequence repositions the view and fires no click.
 */
package com.talriza.kit.utils.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DragUtilsTest {

    @Test
    public void aTapClicksAndADragMovesTheViewWithoutClicking() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        // Puts the view at left 0 and top 0, so after the drag its left and top equal the drag
        // distance.
        view.layout(0, 0, 100, 100);
        // A one-element array lets the anonymous listener update a count that the test can read.
        final int[] clicks = new int[1];
        DragUtils.setDraggable(activity, view, new View.OnClickListener() {
            public void onClick(View v) { clicks[0]++; }
        });

        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 50, 50, 0));
        assertEquals(1, clicks[0]);

        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_DOWN, 50, 50, 0));
        // The touch moves from (50,50) to (80,90), a shift of 30 across and 40 down, which the
        // last two assertions expect to be applied to the view's edges.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_MOVE, 80, 90, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_UP, 80, 90, 0));
        // The count stays at 1 from the earlier tap, so the drag released no click.
        assertEquals(1, clicks[0]);
        assertEquals(30, view.getLeft());
        assertEquals(40, view.getTop());
    }
}
