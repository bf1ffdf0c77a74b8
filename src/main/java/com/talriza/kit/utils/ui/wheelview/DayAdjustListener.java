/*
 * Maps the selected month to 31 or 30 days, or to 28 or 29 for February with leap years judged
 * from the year index it receives.
 */
package com.talriza.kit.utils.ui.wheelview;

import java.util.List;

/**
 * Year-change listener for WheelDatePicker. It resizes the day wheel and restores the earlier day
 * selection, capped below.
 */
class DayAdjustListener implements OnWheelChangedListener {
	final WheelDatePicker wheelMain;
	private final List monthsWith31Days;
	private final List monthsWith30Days;

	DayAdjustListener(WheelDatePicker wheelMainView, List monthsWith31Days, List monthsWith30Days) {
		wheelMain = wheelMainView;
		this.monthsWith31Days = monthsWith31Days;
		this.monthsWith30Days = monthsWith30Days;
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		// newValue is the new year wheel index.
		int year_num = newValue + WheelDatePicker.START_YEAR;
		// Read before the adapter is replaced so the earlier day can be re-applied afterwards.
		int dayNum = wheelMain.dayWheel.getCurrentItem() + 1;
		// 判断大小月及是否闰年,用来确定"日"的数据
		if (monthsWith31Days.contains(String.valueOf(wheelMain.monthWheel
				.getCurrentItem() + 1))) {
			wheelMain.dayWheel.setAdapter(new NumericWheelAdapter(1, 31));
		} else if (monthsWith30Days.contains(String
				.valueOf(wheelMain.monthWheel.getCurrentItem() + 1))) {
			wheelMain.dayWheel.setAdapter(new NumericWheelAdapter(1,
					30));
			if (dayNum > 30) {
				dayNum = 30;
			}
		} else {
			// 2000 is a leap year (divisible by 400), 1900 is not (divisible by 100 only).
			if (((year_num % 4 == 0) && (year_num % 100 != 0))
					|| (year_num % 400 == 0)) {
				wheelMain.dayWheel.setAdapter(new NumericWheelAdapter(1, 29));
				if (dayNum > 29) {
					dayNum = 29;
				}
			} else {
				wheelMain.dayWheel.setAdapter(new NumericWheelAdapter(1, 28));
				if (dayNum > 28) {
					dayNum = 28;
				}
			}
		}
		// The index is the day minus one: day 31 capped to 30 in a 30-day month gives index 29.
		wheelMain.dayWheel.setCurrentItem(dayNum - 1);
	}
}
