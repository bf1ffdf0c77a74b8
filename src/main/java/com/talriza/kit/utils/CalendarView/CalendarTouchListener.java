/*
 * Passes touches on the grid to the layout's gesture detector, so a fling over the cells changes
 * the month.
 */
package com.talriza.kit.utils.CalendarView;

import android.view.MotionEvent;
import android.view.View;

class CalendarTouchListener implements View.OnTouchListener {
	final CalenderLayout owner;

	CalendarTouchListener(CalenderLayout cl) {
		owner = cl;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return owner.gestureDetector.onTouchEvent(event);
	}

}
