/*
 * Supplies a 42-cell month grid, six rows of seven, to a GridView. A constructor resolves the year
 * and month to show. buildMonth then asks MonthHelper for the month length and the weekday of day
 * 1, and fillDays writes the day number of every cell: the last days of the previous month, the
 * month itself, then the first days of the next. getView styles each cell from those texts:
 * in-month cells are black, today's cell is highlighted, and when a DayData list was given, the
 * data label comes from it by day number.
 */
package com.talriza.kit.utils.CalendarView;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talriza.kit.R;
import com.talriza.kit.utils.ui.ViewHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CalendarAdapter extends BaseAdapter {

	private boolean isLeapYear = false;
	private int daysInMonth = 0;
	/**
	 * Index of the cell holding day 1, 0 when the month starts on a Sunday; in-month cells run
	 * from here to startOffset + daysInMonth - 1.
	 */
	private int startOffset = 0;
	private int prevMonthDays = 0;
	private String[] dayTexts = new String[42];

	private String[] dataTexts = new String[42];

	private MonthHelper monthHelper = null;
	private DayHelper dayHelper = null;

	private String yearText = "";
	private String monthText = "";
	private String dayText = "";

	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-M-d",
			Locale.CHINA);

	/**
	 * Cell index of today when the built month contains it, else -1; getView highlights that cell.
	 */
	private int selectedPosition = -1;
	private int[] markedPositions = null;

	private String displayYear = "";
	private String displayMonth = "";
	private String extraText1 = "";
	private String extraText2 = "";
	private String extraText3 = "";

	private String todayText = "";
	private String todayYear = "";
	private String todayMonth = "";
	private String todayDay = "";

	private boolean useDefaultTexts = true;

	List<DayData> dayDataList = null;

	/**
	 * Today is kept as unpadded strings from yyyy-M-d, so fillDays can compare them with
	 * String.valueOf of year, month and day.
	 */
	private CalendarAdapter() {
		Date today = new Date();
		todayText = dateFormat.format(today);

		todayYear = todayText.split("-")[0];
		todayMonth = todayText.split("-")[1];
		todayDay = todayText.split("-")[2];

	}

	private void initCalendar(Context ctx, int monthOffset, int yearOffset,
			int currentYear, int currentMonth, int currentDay) {
		context = ctx;
		monthHelper = new MonthHelper();
		dayHelper = new DayHelper();
		int year = 0;
		int month = 0;
		int temp = 0;
		int temyear = currentYear + yearOffset;
		// Folds both offsets into a year and a 1-12 month: a total of 12 stays in the year, and 13
		// becomes January of the next.
		int temMonth = currentMonth + monthOffset;
		if (temMonth > 0) {
			temp = temMonth % 12;
			if (temp == 0) {
				year = (temMonth / 12) + temyear - 1;
				month = 12;
			} else {
				year = (temMonth / 12) + temyear;
				month = temp;
			}
		} else {
			// Zero or below steps back, since / and % truncate toward zero: 0 gives December of
			// the year before, -1 gives November of the year before, and -12 gives December two
			// years back.
			year = temyear - 1 + (temMonth / 12);
			temp = temMonth % 12;
			month = temp + 12;
			temp = month % 12;
		}

		yearText = String.valueOf(year);
		monthText = String.valueOf(month);
		dayText = String.valueOf(currentDay);

		buildMonth(Integer.parseInt(yearText), Integer.parseInt(monthText));
	}

	// 默认日期+偏移量
	public CalendarAdapter(Context ctx, int monthOffset, int yearOffset,
			int currentYear, int currentMonth, int currentDay) {
		// this() must run first so today's strings exist before fillDays compares with them.
		this();
		initCalendar(ctx, monthOffset, yearOffset, currentYear, currentMonth,
				currentDay);
	}

	// 传进数据
	public CalendarAdapter(Context context, int monthOffset, int yearOffset,
			int currentYear, int currentMonth, int currentDay,
			List<DayData> datas) {
		this();
		useDefaultTexts = false;
		dayDataList = datas;
		initCalendar(context, monthOffset, yearOffset, currentYear,
				currentMonth, currentDay);
	}

	private Context context;

	// 没有偏移量
	public CalendarAdapter(Context ctx, int year, int month, int day) {
		this();
		context = ctx;
		monthHelper = new MonthHelper();
		dayHelper = new DayHelper();
		yearText = String.valueOf(year);
		monthText = String.valueOf(month);
		dayText = String.valueOf(day);
		buildMonth(Integer.parseInt(yearText), Integer.parseInt(monthText));
	}

	@Override
	public int getCount() {
		return dayTexts.length;
	}

	@Override
	public Object getItem(int position) {
		if (dayDataList != null) {
			return dayDataList.get(position);
		}
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DayViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.calendar_item, null);
			holder = new DayViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (DayViewHolder) convertView.getTag();
		}
		String day = dayTexts[position];
		// Day numbers are 1-based, so day 5 reads list entry 4; cells of adjacent months also
		// index by their own day number.
		int index = Integer.parseInt(day) - 1;
		// With data: past the list end the label shows 无数据, text that parses below 1 shows
		// nothing, and anything else shows PREFIX + text + SUFFIX. The text must parse as an
		// integer.
		String data = useDefaultTexts ? dataTexts[position]
				: index >= dayDataList.size() ? "无数据"
						: Integer.parseInt(dayDataList.get(index).getText()) < 1 ? ""
								: DayData.PREFIX
										+ dayDataList.get(index).getText()
										+ DayData.SUFFIX;
		// Recycled views keep the previous cell's styling, so the defaults are restored first.
		holder.resetStyle();
		holder.dayLabel.setText(day);
		holder.dataLabel.setText(data);
		// Cells of the previous and next month keep the default colour and lose their data label.
		if (position < daysInMonth + startOffset && position >= startOffset) {
			holder.setTextColor(Color.BLACK);
		} else {
			holder.dataLabel.setText("");
		}
		if (markedPositions != null && markedPositions.length > 0) {
			for (int i = 0; i < markedPositions.length; i++) {
				if (markedPositions[i] == position) {
					holder.setBackgroundRes(R.drawable.mark);
				}
			}
		}
		// Today's green goes on the whole cell layout, on top of any mark on its labels.
		if (selectedPosition == position) {
			holder.mainLayout.setBackgroundResource(R.color.mgreen);
		}
		return convertView;
	}

	// ===============================================================
	public void buildMonth(int year, int month) {
		isLeapYear = monthHelper.isLeapYear(year);
		daysInMonth = monthHelper.getDaysInMonth(isLeapYear, month);
		startOffset = monthHelper.getFirstWeekdayOffset(year, month);
		prevMonthDays = monthHelper.getDaysInMonth(isLeapYear, month - 1);
		Log.d("DAY", isLeapYear + " ======  " + daysInMonth + "  ============  "
				+ startOffset + "  =========   " + prevMonthDays);
		fillDays(year, month);
	}

	private void fillDays(int year, int month) {
		int prevDay = 0;
		int nextDay = 1;
		String day = "";
		for (int i = 0; i < dayTexts.length; i++) {
			if (i < startOffset) {
				// Leading cells end on the previous month's last day: startOffset 3 and a 30-day
				// previous month give 28, 29 and 30.
				prevDay = (prevMonthDays - startOffset) + 1;
				dayHelper.updateDay(year, month - 1, prevDay + i, false);
				dayTexts[i] = new StringBuilder().append(prevDay + i).toString();
			} else if (i < daysInMonth + startOffset) {
				day = String.valueOf(i - startOffset + 1);
				dayTexts[i] = new StringBuilder().append(i - startOffset + 1)
						.toString();
				dayHelper.updateDay(year, month, i - startOffset + 1, false);
				if ((todayYear.equals(String.valueOf(year)))
						&& (todayMonth.equals(String.valueOf(month)))
						&& (todayDay.equals(day))) {
					selectedPosition = i;
				}
				// Set on every in-month cell, so the display year and month name the month just
				// built.
				setDisplayYear(String.valueOf(year));
				setDisplayMonth(String.valueOf(month));
			} else {
				// The remaining cells count the next month up from 1 to fill all 42 cells.
				dayTexts[i] = new StringBuilder().append(nextDay).toString();
				dayHelper.updateDay(year, month + 1, nextDay, false);
				nextDay++;
			}
		}
	}

	// ======================================

	public void onDayUpdated(int year, int month, int day) {

	}

	public String getDayText(int position) {
		return dayTexts[position];
	}

	/**
	 * Captures the inflated defaults of one cell so resetStyle can restore them when the view is
	 * reused.
	 */
	public class DayViewHolder extends ViewHelper {
		LinearLayout mainLayout;
		TextView dayLabel;
		TextView dataLabel;
		private final ColorStateList defaultDayColors;
		private final ColorStateList defaultDataColors;
		private final Drawable defaultDayBackground;
		private final Drawable defaultDataBackground;
		private final Drawable defaultMainBackground;

		public DayViewHolder(View view) {
			super(view);
			this.dayLabel = (TextView) view.findViewById(R.id.tv_text);
			this.dataLabel = (TextView) view.findViewById(R.id.tv_data);
			this.mainLayout = (LinearLayout) view.findViewById(R.id.ll_main);
			this.defaultDayColors = dayLabel.getTextColors();
			this.defaultDataColors = dataLabel.getTextColors();
			this.defaultDayBackground = dayLabel.getBackground();
			this.defaultDataBackground = dataLabel.getBackground();
			this.defaultMainBackground = mainLayout.getBackground();
		}

		private void resetStyle() {
			this.dayLabel.setTextColor(defaultDayColors);
			this.dataLabel.setTextColor(defaultDataColors);
			this.dayLabel.setBackgroundDrawable(defaultDayBackground);
			this.dataLabel.setBackgroundDrawable(defaultDataBackground);
			this.mainLayout.setBackgroundDrawable(defaultMainBackground);
		}

		public void setTextColor(int color) {
			this.dayLabel.setTextColor(color);
			this.dataLabel.setTextColor(color);
		}

		public void setBackgroundRes(int resId) {
			this.dayLabel.setBackgroundResource(resId);
			this.dataLabel.setBackgroundResource(resId);
		}
	}

	// ==========================================
	public int getStartPosition() {
		return startOffset + 7;
	}

	public int getEndPosition() {
		return (startOffset + daysInMonth + 7) - 1;
	}

	public String getDisplayYear() {
		return displayYear;
	}

	public void setDisplayYear(String displayYear) {
		this.displayYear = displayYear;
	}

	public String getDisplayMonth() {
		return displayMonth;
	}

	public void setDisplayMonth(String displayMonth) {
		this.displayMonth = displayMonth;
	}

	public String getExtraText1() {
		return extraText1;
	}

	public void setExtraText1(String extraText1) {
		this.extraText1 = extraText1;
	}

	public String getExtraText2() {
		return extraText2;
	}

	public void setExtraText2(String extraText2) {
		this.extraText2 = extraText2;
	}

	public String getExtraText3() {
		return extraText3;
	}

	public void setExtraText3(String extraText3) {
		this.extraText3 = extraText3;
	}

}
