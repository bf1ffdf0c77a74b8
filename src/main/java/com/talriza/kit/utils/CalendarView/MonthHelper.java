/*
 * Calendar arithmetic for the grid: leap years, month lengths and the weekday of a month's first
 * day. getDaysInMonth keeps its answer in a field, so a month outside 1-12 returns the last length
 * computed.
 */
package com.talriza.kit.utils.CalendarView;

import java.util.Calendar;

public class MonthHelper {
	private int daysInMonth = 0;
	private int firstWeekdayOffset = 0;

	public boolean isLeapYear(int year) {
		return ((year % 100 == 0) && (year % 400 == 0))
				|| ((year % 100 != 0) && (year % 4 == 0));
	}

	public int getDaysInMonth(boolean leap, int month) {
		switch (month) {
		case 1:
		case 3:
		case 5:
		case 7:
		case 8:
		case 10:
		case 12:
			daysInMonth = 31;
			break;
		case 2:
			if (leap) {
				daysInMonth = 29;
			} else {
				daysInMonth = 28;
			}
			break;
		case 4:
		case 6:
		case 9:
		case 11:
			daysInMonth = 30;
			break;
		}
		return daysInMonth;
	}

	public int getFirstWeekdayOffset(int year, int month) {
		Calendar cal = Calendar.getInstance();
		cal.set(year, month - 1, 1);
		// DAY_OF_WEEK runs from Sunday 1 to Saturday 7, so the offset is 0 for Sunday through 6
		// for Saturday; cal.set above takes a 0-based month.
		firstWeekdayOffset = cal.get(Calendar.DAY_OF_WEEK) - 1;
		return firstWeekdayOffset;
	}

}
