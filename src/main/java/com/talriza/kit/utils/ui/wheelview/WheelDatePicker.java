/*
 * Date and time wheels inside a given view: setupWheels finds the year, month, day, hour and
 * minute WheelViews by id, fills them with numeric adapters, selects the Calendar's values and
 * sizes their text by screen density. Change listeners on the year and month wheels resize the day
 * wheel to the month's length. getSelectedDate reads the wheel indexes back into a zero-padded
 * string whose parts follow showDay and showHourMinute. Set those flags before setupWheels,
 * because it applies their visibility.
 */
package com.talriza.kit.utils.ui.wheelview;

import android.view.View;
import android.content.Context;
import android.util.DisplayMetrics;

import com.talriza.kit.R;
import com.talriza.kit.utils.util.Out;
import com.talriza.kit.utils.util.ScreenUtils;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

@Deprecated
public class WheelDatePicker {
	/**
	 * Static, so setStartYear shifts the year mapping of every picker; a year is its index plus
	 * START_YEAR.
	 */
	static int START_YEAR = 1990;
	private static int END_YEAR = 2100;
	
	/**
	 * Package-private so the change listeners can read and resize them.
	 */
	WheelView yearWheel, monthWheel,  dayWheel;
	private WheelView minuteWheel;
	private WheelView hourWheel;
	
	private boolean showHourMinute = false;
	/**
	 * Both flags are read by setupWheels for visibility and by getSelectedDate for the output
	 * format.
	 */
	private boolean showDay = true;
	private View view;

	public WheelDatePicker(View contextView) {
		view = contextView;
		setView(contextView);
	}

	public View getView() {
		return view;
	}

	public void setView(View view) {
		this.view = view;
	}

	public static int getStartYear() {
		return START_YEAR;
	}

	public static void setStartYear(int start_year) {
		START_YEAR = start_year;
	}

	public static int getEndYear() {
		return END_YEAR;
	}

	public static void setEndYear(int end_year) {
		END_YEAR = end_year;
	}

	public void setupWheels(Calendar calendar) {
		if(calendar ==null){
			// A null Calendar means the current date and time.
			calendar = Calendar.getInstance();
		}
		int year = calendar.get(Calendar.YEAR);
		// Calendar.MONTH is 0-based and so equals the month wheel index; the month lists use month
		// + 1.
		int month = calendar.get(Calendar.MONTH);
		int day = calendar.get(Calendar.DATE);
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		int minute = calendar.get(Calendar.MINUTE);
		Out.info("year:" + year + ",month:" + month + ",day:" + day);
		Out.info("hour:" + hour + ",mins:" + minute);
		String monthsBigest[] = { "1", "3", "5", "7", "8", "10", "12" };
		String monthsSmallest[] = { "4", "6", "9", "11" };
		// Month numbers are held as strings, so membership is tested with String.valueOf of the
		// month number.
		final List monthsWith31Days = Arrays.asList(monthsBigest);
		final List monthsWith30Days = Arrays.asList(monthsSmallest);

		// year
		yearWheel = (WheelView) view.findViewById(R.id.year);
		NumericWheelAdapter yearAdapter = new NumericWheelAdapter(START_YEAR, END_YEAR);

		yearWheel.setAdapter(yearAdapter);// 设置"年"的显示数据
		yearWheel.setCyclic(true);// 可循环滚动
		yearWheel.setLabel("年");// 添加文字
		// Index is the year minus START_YEAR: year 2000 with start 1990 gives index 10.
		yearWheel.setCurrentItem(year - START_YEAR);// 初始化时显示的数据
		// month
		monthWheel = (WheelView) view.findViewById(R.id.month);
		monthWheel.setAdapter(new NumericWheelAdapter(1, 12));
		monthWheel.setCyclic(true);
		monthWheel.setLabel("月");
		monthWheel.setCurrentItem(month);

		hourWheel = (WheelView) view.findViewById(R.id.hour);
		hourWheel.setAdapter(new NumericWheelAdapter(0, 23));
		hourWheel.setCyclic(true);
		hourWheel.setLabel(":");
		hourWheel.setCurrentItem(hour);

		minuteWheel = (WheelView) view.findViewById(R.id.minutes);
		minuteWheel.setAdapter(new NumericWheelAdapter(0, 59));
		minuteWheel.setCyclic(true);
		minuteWheel.setLabel("");
		minuteWheel.setCurrentItem(minute);
		// Hour and minute wheels are always filled; only their visibility follows showHourMinute.
		if (!showHourMinute) {
			hourWheel.setVisibility(View.GONE);
			minuteWheel.setVisibility(View.GONE);
		} else {
			hourWheel.setVisibility(View.VISIBLE);
			minuteWheel.setVisibility(View.VISIBLE);
		}
		// day
		dayWheel = (WheelView) view.findViewById(R.id.day);
		dayWheel.setCyclic(true);
		if (!showDay) {
			dayWheel.setVisibility(View.GONE);
		} else {
			dayWheel.setVisibility(View.VISIBLE);
		}
		// 判断大小月及是否闰年,用来确定"日"的数据
		if (monthsWith31Days.contains(String.valueOf(month + 1))) {
			dayWheel.setAdapter(new NumericWheelAdapter(1, 31));
		} else if (monthsWith30Days.contains(String.valueOf(month + 1))) {
			dayWheel.setAdapter(new NumericWheelAdapter(1, 30));
		} else {
			// Leap rule: 2000 (divisible by 400) gets 29 days, 1900 (divisible by 100 only) gets
			// 28.
			if (((year % 4 == 0) && (year % 100 != 0)) || (year % 400 == 0)) {
				dayWheel.setAdapter(new NumericWheelAdapter(1, 29));
			} else {
				dayWheel.setAdapter(new NumericWheelAdapter(1, 28));
			}
		}
		dayWheel.setLabel("日");
		// Day 1 is index 0, so the day is shifted down by one.
		dayWheel.setCurrentItem(day - 1);

		// 添加"年"监听
		OnWheelChangedListener wheelListener_year = new YearChangeListener(this,
				monthsWith31Days, monthsWith30Days);
		// 添加"月"监听
		OnWheelChangedListener wheelListener_month = new MonthChangeListener(
				this, monthsWith31Days, monthsWith30Days);
		// Year changes go to YearChangeListener and month changes to MonthChangeListener, which
		// both resize dayWheel.
		yearWheel.addChangingListener(wheelListener_year);
		monthWheel.addChangingListener(wheelListener_month);
		Context context = view.getContext();
		DisplayMetrics dis = new DisplayMetrics();
		int dpi = context.getApplicationContext().getResources().getDisplayMetrics().densityDpi;
		Out.warnTagged("WheelMain", "dpi:" + dpi);

		int current_sp = 0;
		// Density picks the size: up to 120 dpi 8sp, up to 160 9sp, up to 240 13sp, above that
		// 15sp; a dpi of 0 or less keeps 0.
		if ((dpi > 0) && (dpi <= 120)) {
			current_sp = 8;
		} else if (120 < dpi && dpi <= 160) {
			current_sp = 9;
		} else if (160 < dpi && dpi <= 240) {
			current_sp = 13;
		} else if (dpi > 240) {
			current_sp = 15;
		}
		int px_sp = ScreenUtils.sp2px(view.getContext(), (float) current_sp);
		// The same pixel size goes to all five wheels, so their text matches.
		dayWheel.textSize = px_sp;
		monthWheel.textSize = px_sp;
		yearWheel.textSize = px_sp;
		hourWheel.textSize = px_sp;
		minuteWheel.textSize = px_sp;

	}
	
	public String getSelectedDate() {
		StringBuffer sb = new StringBuffer();
		// Indexes become values: the year adds START_YEAR, month and day add 1, hour and minute
		// are used as they are.
		String year = (new StringBuilder()).append((yearWheel.getCurrentItem() + START_YEAR))
				.toString();
		String month = (new StringBuilder()).append((monthWheel.getCurrentItem() + 1))
				.toString();
		String day = (new StringBuilder())
				.append((dayWheel.getCurrentItem() + 1)).toString();
		// Single digits get a leading zero, so month index 2 becomes "03".
		if (month.length() <= 1) {
			month = "0" + month;
		}
		if (day.length() <= 1) {
			day = "0" + day;
		}
		sb.append(year).append("-").append(month);
		// Output is yyyy-MM, plus -dd when showDay is set and " HH:mm" when showHourMinute is set.
		if (showDay) {
			sb.append("-").append(day);
		}
		
		
		if (showHourMinute) {
			String hour = (new StringBuilder()).append((hourWheel.getCurrentItem())).toString();
			if (hour.length() <= 1) {
				hour = "0" +hour;
			}
			String minute = (new StringBuilder()).append((minuteWheel.getCurrentItem())).toString();
			if (minute.length() <= 1) {
				minute = "0" +minute;
			}
			sb.append(" " +hour).append(":"+minute);
		}

		Out.debug(sb.toString());

		return sb.toString();
	}
	public boolean isShowHourMinute() {
		return showHourMinute;
	}

	public void setShowHourMinute(boolean showHourMinute) {
		this.showHourMinute = showHourMinute;
	}

	public boolean isShowDay() {
		return showDay;
	}

	public void setShowDay(boolean showDay) {
		this.showDay = showDay;
	}

}
