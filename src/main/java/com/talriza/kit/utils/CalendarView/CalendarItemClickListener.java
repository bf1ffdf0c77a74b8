/*
 * Handles a tap on a grid cell. It resets every cell to the selector background, marks the tapped
 * one, and builds the selected date as year-month-day from the adapter's display year and month
 * plus the cell's day text. It then stores that date on the layout and passes it to the layout's
 * item click listener if one is set.
 */
package com.talriza.kit.utils.CalendarView;

import android.view.View;
import android.widget.AdapterView;

import com.talriza.kit.R;
import com.talriza.kit.utils.util.Out;

class CalendarItemClickListener implements AdapterView.OnItemClickListener {
	final CalenderLayout owner;

	CalendarItemClickListener(CalenderLayout cl) {
		owner = cl;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		owner.setBackground(parent);
		view.setBackgroundResource(R.color.grapp);
		String dayText = owner.adapter.getDayText(position);
		String year = owner.adapter.getDisplayYear();
		String month = owner.adapter.getDisplayMonth();
		owner.selectedDate = year + "-" + month + "-" + dayText;
		Out.debugTagged("lidianTime", owner.selectedDate);
		if (owner.itemClickListener != null) {
			owner.itemClickListener.onCalenderItemClick(parent, view, position,
					id, owner.selectedDate);
		}

	}

}
