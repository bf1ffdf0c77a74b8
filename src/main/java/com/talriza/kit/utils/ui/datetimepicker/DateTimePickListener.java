package com.talriza.kit.utils.ui.datetimepicker;

/**
 * Receives the confirmed date and time as epoch milliseconds.
 */
public interface DateTimePickListener {
    void onDateTimePicked(long dateMillis);
}
