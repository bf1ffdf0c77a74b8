/*
 * Receives the appointment date and time from the picker. The confirmed value is shown, stored and
 * used to update the night fee, while intermediate changes are only logged.
 */
package com.talriza.didihousekeeping;

import com.talriza.kit.utils.ui.datetimepicker.DateTimePicker;
import com.talriza.kit.utils.util.Out;

class NewSubDateTimePickerListener implements DateTimePicker.DateTimeListener {
    final NewSubActivity activity;

    NewSubDateTimePickerListener(NewSubActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(DateTimePicker source, String date) {
        Out.info("onDateTimeSure:" + date);
        activity.subTimeView.setText(date);
        activity.appointmentTime = date;
        // This gets the same string that was just shown and stored, so the fee matches the time on
        // screen.
        activity.updateNightFee(date);
    }

    @Override
    public void onChanged(DateTimePicker source, String date) {
        Out.info("onDateTimeChanged:" + date);
    }

}
