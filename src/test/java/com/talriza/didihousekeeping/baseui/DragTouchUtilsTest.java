/*
 * Checks that DragTouchUtils moves a view by the distance a finger drags it without counting a
 * click, and that a press and release at the same point counts as one click.
 */
package com.talriza.didihousekeeping.baseui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DragTouchUtilsTest {

	@Test
	public void aDragMovesTheViewAndATapClicksIt() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		View view = new View(activity);
		// The view is given bounds from 0,0 to 100,100, so later moves can be read from getLeft
		// and getTop.
		view.layout(0, 0, 100, 100);
		final int[] clicks = new int[1];
		DragTouchUtils.setDragListener(activity, view, v -> clicks[0]++);

		touch(view, MotionEvent.ACTION_DOWN, 50, 50);
		touch(view, MotionEvent.ACTION_MOVE, 80, 90);
		touch(view, MotionEvent.ACTION_UP, 80, 90);
		// A drag from 50,50 to 80,90 is a shift of 30 by 40, so left goes from 0 to 30 and top
		// from 0 to 40.
		assertEquals(30, view.getLeft());
		assertEquals(40, view.getTop());
		// A gesture that moved ends without calling the click listener.
		assertEquals(0, clicks[0]);

		touch(view, MotionEvent.ACTION_DOWN, 80, 90);
		touch(view, MotionEvent.ACTION_UP, 80, 90);
		// A press and release with no move between them counts as exactly one click.
		assertEquals(1, clicks[0]);
	}

	/**
	 * Both the down time and the event time are set to now, and the meta state is 0. The event
	 * goes through dispatchTouchEvent, as a real touch would.
	 */
	private static void touch(View view, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}
}
