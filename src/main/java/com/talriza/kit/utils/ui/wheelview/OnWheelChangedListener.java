package com.talriza.kit.utils.ui.wheelview;

/**
 * Listeners here treat oldValue and newValue as adapter item indexes, not as the values shown.
 */
public interface OnWheelChangedListener {
	/**
	 * change listener
	 * @param wheel
	 * @param oldValue
	 * @param newValue
	 */
	void onChanged(WheelView wheel, int oldValue, int newValue);
}
