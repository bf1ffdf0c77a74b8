/*
 * Turns touch gestures into WheelView scrolling: a touch during a running scroll stops it, a drag
 * scrolls by the finger distance, and a fling starts the wheel's scroller.
 */
package com.talriza.kit.utils.ui.wheelview;

import android.view.GestureDetector;
import android.view.MotionEvent;

class WheelGestureListener extends GestureDetector.SimpleOnGestureListener {
	final WheelView wheelView;

	WheelGestureListener(WheelView wheelView) {
		super();
		this.wheelView = wheelView;
	}

	@Override
	public boolean onDown(MotionEvent motionEvent) {
		if (wheelView.isScrollingPerformed) {
			wheelView.scroller.forceFinished(true);
			wheelView.clearMessages();
			return true;
		}
		return false;
	}

	@Override
	public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1,
			float distanceX, float distanceY) {
		wheelView.startScrolling();
		// GestureDetector gives distanceY as previous minus current position, so it is negated to
		// move the content with the finger.
		WheelView.doScroll(wheelView, (int) (-distanceY));
		return true;
	}

	@Override
	public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1,
			float velocityX, float velocityY) {
		// Absolute scroll position in pixels: item 3 with height 40 and offset 5 gives 125.
		wheelView.lastScrollY = wheelView.currentItem * wheelView.getItemHeight()
				+ wheelView.scrollingOffset;
		int max, min;

		// Cyclic wheels get effectively unbounded limits; others stay between 0 and the full list
		// height.
		if (wheelView.isCyclic) {
			max = Integer.MAX_VALUE;
		}else{
			max = wheelView.adapter.getItemsCount() * wheelView.getItemHeight();
		}

		if (wheelView.isCyclic) {
			min = -max;
		}else{
			min = 0;
		}
		
		// Velocity is negated like the drag distance and halved to soften the fling.
		wheelView.scroller.fling(0, wheelView.lastScrollY, 0, (int) (-velocityY) / 2, 0, 0, min, max );
		wheelView.setNextMessage(0);
		return true;
	}
}
