/*
 * Dialog with three wheels: days, hours from startHour to endHour, and minutes 0 to 59. Together
 * they give text in the form "yyyy-MM-dd HH:mm". The constructor only builds the views; show
 * creates the day list and the adapters, so the advance, maximum and hour settings must be set
 * before show and are applied again on each call. A change on any wheel sends the current text to
 * the listener's onChanged. setOnDateTimePickListener wraps a confirm so that it delivers epoch
 * milliseconds instead of text.
 */
package com.talriza.kit.utils.ui.datetimepicker;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talriza.kit.utils.ui.wheelview.ArrayWheelAdapter;
import com.talriza.kit.utils.ui.wheelview.NumericWheelAdapter;
import com.talriza.kit.utils.ui.wheelview.OnWheelChangedListener;
import com.talriza.kit.utils.ui.wheelview.WheelView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Appointment-time picker: a day wheel (from now plus the advance time up to the last allowed day),
 * an hour wheel (start to end hour) and a minute wheel; the result is "yyyy-MM-dd HH:mm".
 */
public class DateTimePicker extends PickerDialog {
    public interface DateTimeListener {
        void onConfirm(DateTimePicker source, String date);

        void onChanged(DateTimePicker source, String date);
    }

    /**
     * Lets the anonymous wheel listener pass the picker, rather than itself, as the source.
     */
    final DateTimePicker self = this;
    DateTimeListener listener;
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    private final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private final TextView titleView;
    final Button okButton;
    private final Button cancelButton;
    private final WheelView dayWheel;
    private final WheelView hourWheel;
    private final WheelView minuteWheel;
    /**
     * Null until the first show; the wheel listener checks it so that changes made before then are
     * not reported.
     */
    private String[] days;
    /**
     * maxDays counts from today, not from the earliest allowed day; the hour bounds are inclusive.
     */
    private int advanceDays, advanceHours, maxDays = 3, startHour = 0, endHour = 23;

    public DateTimePicker(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.BOTTOM);
        // The root fills the dialog, so only taps outside the panel reach DismissClickListener;
        // the panel is clickable, so taps on it stop there.
        root.setOnClickListener(new DismissClickListener(this));
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        panel.addView(titleView);
        LinearLayout wheels = new LinearLayout(context);
        // Weights of 2:1:1 give the day wheel half the width.
        dayWheel = addWheel(wheels, 2);
        hourWheel = addWheel(wheels, 1);
        minuteWheel = addWheel(wheels, 1);
        panel.addView(wheels);
        LinearLayout buttons = new LinearLayout(context);
        cancelButton = new Button(context);
        okButton = new Button(context);
        buttons.addView(cancelButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(okButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        cancelButton.setOnClickListener(new CancelClickListener(this));
        okButton.setOnClickListener(new OkClickListener(this));
        panel.addView(buttons);
        root.addView(panel, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        this.view = root;
    }

    private WheelView addWheel(LinearLayout parent, int weight) {
        WheelView wheel = new WheelView(context);
        wheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                if (listener != null && days != null) {
                    listener.onChanged(self, getSelectedDateTime());
                }
            }
        });
        parent.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, weight));
        return wheel;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setPositiveText(String text) {
        okButton.setText(text);
    }

    public void setNegativeText(String text) {
        cancelButton.setText(text);
    }

    public void setAdvanceDays(int advanceDays) {
        this.advanceDays = advanceDays;
    }

    public void setAdvanceHours(int advanceHours) {
        this.advanceHours = advanceHours;
    }

    public void setMaxDays(int maxDays) {
        this.maxDays = maxDays;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public void setOnPickedListener(DateTimeListener listener) {
        this.listener = listener;
    }

    public void setOnDateTimePickListener(final DateTimePickListener pickListener) {
        this.listener = new DateTimeListener() {
            @Override
            public void onConfirm(DateTimePicker source, String date) {
                try {
                    // The confirmed text is parsed with the pattern that produced it; if parsing
                    // fails, the stack trace is printed and the pick listener is not called.
                    pickListener.onDateTimePicked(format.parse(date).getTime());
                } catch (java.text.ParseException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onChanged(DateTimePicker source, String date) {
            }
        };
    }

    /**
     * Fills the wheels: the first day is now plus the advance time (the next day when that is past
     * the end hour), the last is today plus maxDays.
     */
    @Override
    public void show() {
        Calendar earliest = Calendar.getInstance();
        earliest.add(Calendar.DATE, advanceDays);
        earliest.add(Calendar.HOUR_OF_DAY, advanceHours);
        // At 22:30 with advanceHours 0 and endHour 21, hour 22 is past the end, so earliest moves
        // to the next day at startHour and keeps minute 30.
        if (earliest.get(Calendar.HOUR_OF_DAY) > endHour) {
            earliest.add(Calendar.DATE, 1);
            earliest.set(Calendar.HOUR_OF_DAY, startHour);
        }
        Calendar last = Calendar.getInstance();
        last.add(Calendar.DATE, maxDays);
        last.set(Calendar.HOUR_OF_DAY, 23);
        last.set(Calendar.MINUTE, 59);
        last.set(Calendar.SECOND, 59);
        last.set(Calendar.MILLISECOND, 999);
        java.util.ArrayList<String> list = new java.util.ArrayList<String>();
        // isEmpty forces at least one entry, even when earliest falls after the last day; with
        // maxDays 3 and earliest today, the list holds today through today plus 3, four days in
        // all.
        for (Calendar day = (Calendar) earliest.clone(); list.isEmpty() || !day.after(last); day.add(Calendar.DATE, 1)) {
            list.add(dayFormat.format(day.getTime()));
        }
        days = list.toArray(new String[list.size()]);
        dayWheel.setAdapter(new ArrayWheelAdapter<String>(days));
        hourWheel.setAdapter(new NumericWheelAdapter(startHour, endHour, "%02d"));
        minuteWheel.setAdapter(new NumericWheelAdapter(0, 59, "%02d"));
        dayWheel.setCurrentItem(0);
        // Index of the earliest hour, capped at endHour and shifted by startHour: earliest 08:xx
        // with startHour 9 gives max(0, 8 - 9) = 0, which is 09. The minute wheel keeps the
        // earliest minute.
        hourWheel.setCurrentItem(Math.max(0, Math.min(earliest.get(Calendar.HOUR_OF_DAY), endHour) - startHour));
        minuteWheel.setCurrentItem(earliest.get(Calendar.MINUTE));
        showContentView(view);
        super.show();
    }

    public String getSelectedDateTime() {
        // The hour is startHour plus the wheel index, so startHour 8 and index 3 give "11"; the
        // minute equals its index. It fails if called before show, because days is still null.
        return days[dayWheel.getCurrentItem()] + " "
                + String.format(Locale.US, "%02d:%02d", startHour + hourWheel.getCurrentItem(), minuteWheel.getCurrentItem());
    }
}
