package com.talriza.kit.utils.ui.wheelview;

/**
 * Two callbacks that mark the start and the end of a scroll on the given wheel.
 */
public interface OnWheelScrollListener {
	/**
	 * startScroll.
	 * @param wheel
	 */
	void onScrollingStarted(WheelView wheel);
	
	/**
	 * end Scroll.
	 * @param wheel
	 */
	void onScrollingFinished(WheelView wheel);
}
