/*
 * Implements ScrollOverListView.ScrollOverListener by returning false from each overscroll and
 * touch callback.
 */
package com.talriza.kit.utils.ui;

import android.view.MotionEvent;

class ScrollOverListenerAdapter implements com.talriza.kit.utils.ui.ScrollOverListView.ScrollOverListener {

	/**
	 * Stored by the constructor; no callback below reads it.
	 */
	final ScrollOverListView scrollOverListView;

	ScrollOverListenerAdapter(ScrollOverListView view) {
		this.scrollOverListView = view;
	}

	/**
	 * Every callback returns false whatever the delta or MotionEvent, so each method here gives
	 * the same answer.
	 */
	@Override
	public boolean onTopOverscroll(int delta) {
		return false;
	}

	@Override
	public boolean onBottomOverscroll(int delta) {
		return false;
	}

	@Override
	public boolean onTouchDown(MotionEvent motionevent) {
		return false;
	}

	@Override
	public boolean onTouchMove(MotionEvent motionevent, int delta) {
		return false;
	}

	@Override
	public boolean onTouchUp(MotionEvent motionevent) {
		return false;
	}
}
