package com.talriza.kit.utils.ui.wheelview;

/**
 * 数组适配器. The simplest adapter for arrays of any types. Items are
 * represented with strings. String value of each item calculates by
 * {@link Object#toString} method.
 */
public class ArrayWheelAdapter<T> implements WheelAdapter {

	/**
	 * 默认长度. The default items length
	 */
	public static final int NONE = -1;
	// items
	private T[] items;
	// length
	private int length;

	/**
	 * 构造方法. Constructor
	 * 
	 * @param items
	 *            the items
	 * @param length
	 *            the max items length
	 */
	public ArrayWheelAdapter(T[] items, int length) {
		this.items = items;
		this.length = length;
	}

	/**
	 * 构造方法 Constructor
	 * 
	 * @param items
	 *            the items
	 */
	public ArrayWheelAdapter(T[] items) {
		this(items, NONE);
	}

	@Override
	public String getItem(int index) {
		// An index outside the array gives null instead of throwing. A null element still throws
		// on toString.
		if (index >= 0 && index < items.length) {
			return items[index].toString();
		}
		return null;
	}

	@Override
	public int getItemsCount() {
		return items.length;
	}

	@Override
	public int getMaximumLength() {
		// Gives NONE (-1) when the adapter was built without a length.
		return length;
	}
}
