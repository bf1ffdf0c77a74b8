/*
 * On a year change, gives the day wheel the day count of the selected month in the new year, and
 * moves the selection onto the last day when it falls past it; only February depends on the year.
 */
package com.talriza.kit.utils.ui.wheelview;

import java.util.List;

class YearChangeListener implements OnWheelChangedListener {
	final WheelDatePicker wheelPicker;
	private final List monthsWith31Days;
	private final List monthsWith30Days;

	YearChangeListener(WheelDatePicker wheelDatePicker, List monthsWith31Days, List monthsWith30Days) {
		wheelPicker = wheelDatePicker;
		this.monthsWith31Days = monthsWith31Days;
		this.monthsWith30Days = monthsWith30Days;
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		// Maps the wheel index back to a year: index 10 with START_YEAR 1990 is 2000.
		int year_num = newValue + WheelDatePicker.START_YEAR;
		// 判断大小月及是否闰年,用来确定"日"的数据
		if (monthsWith31Days.contains(String.valueOf(wheelPicker.monthWheel.getCurrentItem() + 1))) {
			wheelPicker.dayWheel.setAdapter(new NumericWheelAdapter(1, 31));
		} else if (monthsWith30Days.contains(String.valueOf(wheelPicker.monthWheel.getCurrentItem() + 1))) {
			wheelPicker.dayWheel.setAdapter(new NumericWheelAdapter(1, 30));
		} else {
			if (((year_num % 4 == 0) && (year_num % 100 != 0)) || (year_num % 400 == 0))
				wheelPicker.dayWheel.setAdapter(new NumericWheelAdapter(1, 29));
			else
				wheelPicker.dayWheel.setAdapter(new NumericWheelAdapter(1, 28));
		}
		// Counted from the new adapter: February in 1900 has 28 days, so a selected day 29 (index
		// 28) moves to index 27.
		int days = wheelPicker.dayWheel.getAdapter().getItemsCount();
		if (wheelPicker.dayWheel.getCurrentItem() > days - 1) {
			wheelPicker.dayWheel.setCurrentItem(days - 1);
		}
	}
}
