package com.talriza.kit.utils.CalendarView;

/**
 * Holds the day CalendarAdapter last filled in (month may be 0 or 13 for neighbouring months).
 */
public class DayHelper {
	int year;
	int month;
	int day;
	boolean selected;

	public void updateDay(int year, int month, int day, boolean selected) {
		this.year = year;
		this.month = month;
		this.day = day;
		this.selected = selected;
	}
}
