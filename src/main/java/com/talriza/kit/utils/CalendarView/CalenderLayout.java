/*
 * Month calendar view made of a title, previous and next buttons, and a GridView fed by
 * CalendarAdapter. The shown month is today's date plus monthOffset and yearOffset. The buttons
 * and horizontal flings change monthOffset. Each change either rebuilds the adapter through
 * refreshGrid or, when a month change listener is set, only reports the new date to it. Cell taps
 * go to CalendarItemClickListener, which records selectedDate and forwards it.
 */
package com.talriza.kit.utils.CalendarView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talriza.kit.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CalenderLayout extends LinearLayout implements
		android.view.GestureDetector.OnGestureListener,
			 View.OnClickListener {
	GestureDetector gestureDetector = null;
	CalendarAdapter adapter = null;
	private GridView gridView = null;
	private TextView monthTitle = null;
	private LinearLayout prevButton;
	private LinearLayout nextButton;
	private int monthOffset = 0;
	private int yearOffset = 0;
	private int currentYear = 0;
	private int currentMonth = 0;
	private int currentDay = 0;
	/**
	 * Today as yyyy-M-d, captured once in init; resetToToday reads it rather than the clock.
	 */
	private String today = "";
	private OnMonthChangeListener monthChangeListener = null;
	Context context = null;
	private List<DayData> datas = null;
	String selectedDate;
	OnCalenderItemClickListener itemClickListener = null;// 带监听

	public CalenderLayout(Context context) {
		super(context);
		init(context);
	}

	public CalenderLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context ctx) {
		this.context = ctx;
		// A null argument falls back to the view's own context for the adapter.
		if (context == null) {
			context = getContext();
		}
		Date date = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-d", Locale.CHINA);
		today = sdf.format(date);
		currentYear = Integer.parseInt(today.split("-")[0]);
		currentMonth = Integer.parseInt(today.split("-")[1]);
		currentDay = Integer.parseInt(today.split("-")[2]);

		LayoutInflater.from(ctx).inflate(R.layout.calendar, this);
		gestureDetector = new GestureDetector(ctx, this);

		monthTitle = (TextView) findViewById(R.id.tv_month);
		prevButton = (LinearLayout) findViewById(R.id.btn_prev_month);
		prevButton.setOnClickListener(this);
		nextButton = (LinearLayout) findViewById(R.id.btn_next_month);
		nextButton.setOnClickListener(this);
		gridView = (GridView) findViewById(R.id.gridview);

		// Listeners and the first adapter need gridView, so they come after the view lookups.
		bindListeners();
		refreshGrid();
	}

	private void notifyMonthChanged() {

		// With a listener set, the grid is not rebuilt here; the listener gets the shown date as
		// yyyy-MM-dd, or null if parsing fails.
		if (monthChangeListener != null) {
			// Built from today's parts with the day kept, so Calendar.add may clamp it: day 31
			// moved into a 30-day month gives day 30.
			String dateString=currentYear+"-"+currentMonth+"-"+currentDay; 
			DateFormat formater = new SimpleDateFormat("yyyy-MM-dd",Locale.CHINA);     
			try {
				Date date = formater.parse(dateString);
				
				Calendar calendar = Calendar.getInstance();
				calendar.setTime(date);
				 
				// The year is added before the month, and both offsets may be negative.
				calendar.add(Calendar.YEAR, yearOffset); 
				calendar.add(Calendar.MONTH, monthOffset);
				Date shownDate= calendar.getTime();
				System.out.println(formater.format(shownDate));
				monthChangeListener.onMonthChanged(formater.format(shownDate));
			} catch (ParseException e) {
				e.printStackTrace();
				monthChangeListener.onMonthChanged(null);
			}
			
		} else {
			refreshGrid();
		}

	}

	public interface OnMonthChangeListener {
		void onMonthChanged(String date);
	}

	/**
	 * A fresh adapter is built on each refresh. The data-list constructor is used only with a
	 * non-empty list, so an empty list falls back to plain day cells.
	 */
	private void refreshGrid() {
		if (datas == null || datas.isEmpty()) {
			adapter = new CalendarAdapter(context, monthOffset, yearOffset,
					currentYear, currentMonth, currentDay);
		} else {
			adapter = new CalendarAdapter(context, monthOffset, yearOffset,
					currentYear, currentMonth, currentDay, datas);
		}

		gridView.setAdapter(adapter);
		// The title comes after the adapter, whose fillDays sets the display year and month.
		updateTitle(monthTitle);
	}

	public void setDataAndRefresh(List<DayData> datas) {
		this.datas = datas;
		refreshGrid();
	}

	/**
	 * Clears both offsets and returns to the day captured at init. It refreshes whether or not a
	 * month change listener is set, and always returns 1.
	 */
	public int resetToToday() {
		monthOffset = 0;
		yearOffset = 0;
		currentYear = Integer.parseInt(today.split("-")[0]);
		currentMonth = Integer.parseInt(today.split("-")[1]);
		currentDay = Integer.parseInt(today.split("-")[2]);
		refreshGrid();
		return 1;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return this.gestureDetector.onTouchEvent(event);
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {

	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {

	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		boolean result = false;
		// A fling of more than 120 pixels to the left shows the next month, and one to the right
		// shows the previous month; shorter flings are not consumed.
		if (e1.getX() - e2.getX() > 120) {
			nextMonth();
			result = true;
		} else if (e1.getX() - e2.getX() < -120) {
			prevMonth();
			result = true;
		}
		return result;
	}

	public void nextMonth() {
		monthOffset++;
		notifyMonthChanged();
	}

	public void prevMonth() {
		monthOffset--;
		notifyMonthChanged();
	}

	/**
	 * 显示当前年月
	 * 
	 * @param tv
	 */
	public void updateTitle(TextView tv) {
		// Year Y and month 3 give Y年3月 followed by a tab.
		StringBuffer textDate = new StringBuffer();
		textDate.append(adapter.getDisplayYear()).append("年")
				.append(adapter.getDisplayMonth()).append("月").append("\t");
		tv.setText(textDate);
		tv.setTextColor(Color.WHITE);
		tv.setTypeface(Typeface.DEFAULT_BOLD);
	}

	private void bindListeners() {
		gridView.setOnTouchListener(new CalendarTouchListener(this));
		gridView.setOnItemClickListener(new CalendarItemClickListener(this));
	}

	/**
	 * 浅蓝色背景
	 * 
	 * @param g
	 */
	void setBackground(ViewGroup g) {
		// Resets every visible child cell so only the cell marked afterwards stands out.
		for (int i = 0; i < g.getChildCount(); i++) {
			g.getChildAt(i).setBackgroundResource(
					R.drawable.bg_blue_selector);
		}
	}

	public interface OnCalenderItemClickListener {
		public void onCalenderItemClick(AdapterView<?> parent, View v,
				int position, long id, String selectedDate);
	}

	@Override
	public void onClick(View v) {
		if (v == nextButton) {
			nextMonth();
		} else if (v == prevButton) {
			prevMonth();
		}

	}

	public int getStartPosition() {
		return adapter.getStartPosition();
	}

	public int getEndPosition() {
		return adapter.getEndPosition();
	}

	public String getDateMonth() {
		// Turns the title Y年M月 plus a tab into Y-M- plus a tab; it reflects only what updateTitle
		// last wrote.
		return monthTitle.getText().toString().replace("年", "-").replace("月", "-");
	}

	public List<DayData> getDatas() {
		return datas;
	}

	public void setDatas(List<DayData> datas) {
		// Stores the list without rebuilding; the next refreshGrid uses it, while
		// setDataAndRefresh does both.
		this.datas = datas;
	}

	public OnMonthChangeListener getOnChangeMonth() {
		return monthChangeListener;
	}

	public void setOnChangeMonth(OnMonthChangeListener onChangeMonth) {
		this.monthChangeListener = onChangeMonth;
	}

	public GridView getGridView() {
		return gridView;
	}

	public void setGridView(GridView gridView) {
		this.gridView = gridView;
	}

	public OnCalenderItemClickListener getOnCalenderItemClickListener() {
		return itemClickListener;
	}

	public void setOnCalenderItemClickListener(
			OnCalenderItemClickListener onCalenderItemClickListener) {
		this.itemClickListener = onCalenderItemClickListener;
	}

}
