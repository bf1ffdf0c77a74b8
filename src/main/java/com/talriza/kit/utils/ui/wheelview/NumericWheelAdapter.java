/*
 * Wheel adapter over the consecutive integers from minValue to maxValue, each shown through an
 * optional String.format pattern or as a plain decimal.
 */
package com.talriza.kit.utils.ui.wheelview;

public class NumericWheelAdapter implements WheelAdapter {
	public static final int DEFAULT_MAX_VALUE = 9;

	protected static final int DEFAULT_MIN_VALUE = 0;

	protected int minValue;
	protected int maxValue;

	protected String format;

	public NumericWheelAdapter() {
		this(DEFAULT_MIN_VALUE, DEFAULT_MAX_VALUE);
	}


	public NumericWheelAdapter(int minValue, int maxValue) {
		this(minValue, maxValue, null);
	}


	public NumericWheelAdapter(int minValue, int maxValue, String format) {
		this.minValue = minValue;
		this.maxValue = maxValue;
		this.format = format;
	}

	@Override
	public String getItem(int index) {
		if (index >= 0 && index < getItemsCount()) {
			int value = minValue + index;
			// With format "%02d", index 4 of 1..12 gives "05"; indexes outside the range return
			// null.
			return format != null ? String.format(format, value) : Integer.toString(value);
		}

		return null;
	}

	@Override
	public int getItemsCount() {
		return maxValue - minValue + 1;
	}


	@Override
	public int getMaximumLength() {
		// The width counts a minus sign: min -5 and max 12 give "12", length 2, plus 1, so 3.
		int max = Math.max(Math.abs(maxValue), Math.abs(minValue));
		int maxLen = Integer.toString(max).length();
		if (minValue < 0) {
			maxLen++;
		}
		return maxLen;
	}
}
