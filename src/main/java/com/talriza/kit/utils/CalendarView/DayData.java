/*
 * One day's data for CalendarAdapter. text becomes the cell's data label and must parse as an
 * integer there; it is shown as PREFIX + text + SUFFIX when it is 1 or more. count, remark and the
 * extras map are carried for callers.
 */
package com.talriza.kit.utils.CalendarView;

import java.util.HashMap;

public class DayData {

	/**
	 * 显示的前缀
	 */
	public static String PREFIX = "数据";
	/**
	 * 显示的后缀
	 */
	public static String SUFFIX = "";
	private String text = "无数据";
	private int count = 0; // 数据量
	private String remark = ""; // 备注
	private HashMap<String, String> extras = new HashMap<String, String>();

	public DayData(String text) {
		super();
		this.text = text;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public HashMap<String, String> getExtras() {
		return extras;
	}

	public void setExtras(HashMap<String, String> extras) {
		this.extras = extras;
	}

	public String getExtra(String key) {
		return this.extras.get(key);
	}

	/**
	 * Returns the previous value stored under the key, or null if there was none.
	 */
	public String putExtra(String key, String data) {
		return this.extras.put(key, data);
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

}
