package com.talriza.kit.utils.ui.wheelview;

import java.util.List;

/**
 * On a month change, resizes the day wheel to the new month's length. The selected day index is
 * kept, or moved to the new month's last day when it would fall past it.
 */
class MonthChangeListener implements OnWheelChangedListener {
	final WheelDatePicker wheelPicker;
	private final List monthsWith31Days;
	private final List monthsWith30Days;

	MonthChangeListener(WheelDatePicker wheelDatePicker, List monthsWith31Days, List monthsWith30Days) {
		wheelPicker = wheelDatePicker;
		this.monthsWith31Days = monthsWith31Days;
		this.monthsWith30Days = monthsWith30Days;
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		// newValue is the 0-based month index, so +1 matches the list strings; for example, index
		// 1 gives "2", which is February.
		int month_num = newValue + 1;
		// 判断大小月及是否闰年,用来确定"日"的数据
		if (monthsWith31Days.contains(String.valueOf(month_num))) {
			setDayCount(31);
		} else if (monthsWith30Days.contains(String.valueOf(month_num))) {
			setDayCount(30);
		} else {
			// February only: the year is the year wheel index plus START_YEAR.
			if ((((wheelPicker.yearWheel.getCurrentItem() + WheelDatePicker.START_YEAR) % 4 == 0) && ((wheelPicker.yearWheel
					.getCurrentItem() + WheelDatePicker.START_YEAR) % 100 != 0))
					|| ((wheelPicker.yearWheel.getCurrentItem() + WheelDatePicker.START_YEAR) % 400 == 0))
				setDayCount(29);
			else
				setDayCount(28);
		}
	}

	private void setDayCount(int days) {
		wheelPicker.dayWheel.setAdapter(new NumericWheelAdapter(1, days));
		if (wheelPicker.dayWheel.getCurrentItem() > days - 1) {
			wheelPicker.dayWheel.setCurrentItem(days - 1);
		}
	}
}
