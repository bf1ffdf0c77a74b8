/*
 * Date picker dialog: builds a dialog from the dialog_wheeldate layout and binds a CustomViewWheel
 * to its date area. The sure button sends the wheel's formatted selection, tagged with the
 * dialog's mode, to an OnResultListener. setDate loads the starting value into a Calendar; each
 * show method sets the display flags, rebuilds the wheels from that Calendar and shows the dialog.
 */
package com.talriza.kit.utils.ui.wheelview;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

import com.talriza.kit.R;
import com.talriza.kit.utils.util.DateUtils;
import com.talriza.kit.utils.util.Out;

import java.util.Calendar;
import java.util.Date;

/**
 * Keeps ownDialog apart from the inherited dialog field. That is why showDialog and
 * dismissDialog are overridden to use ownDialog.
 */
public class DateWheelDialog extends DialogManager {

	Dialog ownDialog;
	Context ownContext;

	OnResultListener listener;
	Calendar calendar;
	CustomViewWheel wheelMain;
	private boolean showHourMinute = false;
	/***
	 * buttons,sure and cancel
	 */
	Button sureButton;
	Button cancelButton;
	LinearLayout dateLayout;

	public DateWheelDialog(Context context, OnResultListener listener, int mode) {
		super(context);
		// The mode is only stored and echoed back in onResult, so one listener can tell several
		// dialogs apart.
		this.setMode(mode);
		this.ownContext = context;
		this.listener = listener;
		ownDialog = createDialog(context, R.layout.dialog_wheeldate);
		calendar = Calendar.getInstance();
		initViews();
	}

	private void initViews() {
		// 确定及取消按钮
		sureButton = (Button) ownDialog.findViewById(R.id.btn_sure);
		cancelButton = (Button) ownDialog.findViewById(R.id.btn_cancel);
		// 日期控件
		dateLayout = (LinearLayout) ownDialog.findViewById(R.id.date);
		Calendar c = Calendar.getInstance();
		int year = c.get(Calendar.YEAR);
		wheelMain = new CustomViewWheel(ownContext, dateLayout);
		// These setters are static: the range becomes the 100 years before the current one plus
		// the current year, 101 entries, for every WheelDatePicker.
		CustomViewWheel.setStartYear(year - 100);
		CustomViewWheel.setEndYear(year);
		sureButton.setOnClickListener(new ConfirmClickListener(this));
		cancelButton.setOnClickListener(new CancelClickListener(this));
	}
	
	public void setSureBackground(int resId){
		sureButton.setBackgroundResource(resId);
	}

	public void setCancelBackground(int resId){
		cancelButton.setBackgroundResource(resId);
	}
	
	public void setButtonBackground(int resId){
		setSureBackground(resId);
		setCancelBackground(resId);
	}
	
	public void setDate(String date) {
		Date d;
		try {
			// Patterns are tried from most to least precise; a null parse result falls through to
			// the next one.
			d = DateUtils.parseDate(date, "yyyy-MM-dd HH:mm:ss");
			if (d == null) {
				d = DateUtils.parseDate(date, "yyyy-MM-dd HH:mm");
				Out.info("d is nil, use no sec mode.");
			}
			if (d == null) {
				d = DateUtils.parseDate(date, "yyyy-MM-dd");
				Out.info("d is nil, use no time mode.");
			}
			if (d != null) {
				calendar.setTime(d);
			} else {
				Out.info("d is nil,wana eat something.");
				// None of the three patterns matched, so the Calendar keeps its earlier value and
				// the dialog is closed.
				dismissDialog();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void confirm() {
		String date = wheelMain.getSelectedDate();
		listener.onResult(getMode(), date);
		dismissDialog();
	}

	@Override
	public void showDialog() {
		showHourMinute = false;
		// Keeps whatever hour/minute and day flags the wheel already has; only this dialog's own
		// flag is reset.
		wheelMain.setupWheels(calendar);
		ownDialog.show();
	}

	public void showDateOnly() {
		showHourMinute = false;
		wheelMain.setShowHourMinute(showHourMinute);
		// The day flag gets the same false value, so the result is year and month only, as
		// yyyy-MM.
		wheelMain.setShowDay(showHourMinute);
		wheelMain.setupWheels(calendar);
		ownDialog.show();
	}

	public void showDateTime() {
		showHourMinute = true; // 显示时分
		// The day flag is not touched, so a day wheel hidden by showDateOnly stays hidden.
		wheelMain.setShowHourMinute(showHourMinute);
		wheelMain.setupWheels(calendar);
		ownDialog.show();
	}

	@Override
	public void dismissDialog() {
		ownDialog.dismiss();
	}

	public boolean getShowHourMinute() {
		return showHourMinute;
	}

	public void setShowHourMinute(boolean showHourMinute) {
		this.showHourMinute = showHourMinute;
	}
}
