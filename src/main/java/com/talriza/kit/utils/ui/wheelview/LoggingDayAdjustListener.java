package com.talriza.kit.utils.ui.wheelview;

import com.talriza.kit.utils.util.Out;

import java.util.List;

/**
 * Month-change listener for WheelDatePicker. It does the same resizing and capping as
 * DayAdjustListener, but reads the year for February from the year wheel.
 */
class LoggingDayAdjustListener implements OnWheelChangedListener {
	final WheelDatePicker wheelMain;
	private final List monthsWith31Days;
	private final List monthsWith30Days;

	LoggingDayAdjustListener(WheelDatePicker wheelMainView, List monthsWith31Days, List monthsWith30Days) {
		wheelMain = wheelMainView;
		this.monthsWith31Days = monthsWith31Days;
		this.monthsWith30Days = monthsWith30Days;
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		// newValue is the 0-based month index, so +1 gives the month number used in the lists.
		int month_num = newValue + 1;
		// Saved before the adapter is replaced, so it can be restored afterwards.
		int dayNum = wheelMain.dayWheel.getCurrentItem() + 1;
		// 判断大小月及是否闰年,用来确定"日"的数据
		if (monthsWith31Days.contains(String.valueOf(month_num))) {
			wheelMain.dayWheel.setAdapter(new NumericWheelAdapter(1, 31));
		} else if (monthsWith30Days.contains(String.valueOf(month_num))) {
			wheelMain.dayWheel.setAdapter(new NumericWheelAdapter(1,30));
			if (dayNum > 30) {
				dayNum = 30;
			}
		} else {
			// Leap test on the year wheel index plus START_YEAR.
			if ((((wheelMain.yearWheel.getCurrentItem() + WheelDatePicker.START_YEAR) % 4 == 0) && 
					((wheelMain.yearWheel.getCurrentItem() + WheelDatePicker.START_YEAR) % 100 != 0))
					|| ((wheelMain.yearWheel.getCurrentItem() + WheelDatePicker.START_YEAR) % 400 == 0)) {
				wheelMain.dayWheel.setAdapter(new NumericWheelAdapter(1, 29));
				Out.info("29");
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
		wheelMain.dayWheel.setCurrentItem(dayNum - 1);
	}
}
