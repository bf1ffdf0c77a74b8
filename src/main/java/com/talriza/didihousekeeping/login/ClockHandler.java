/*
 * Runs a one-second clock on the order view. Message 1 writes the current time into the end-time
 * text and posts itself again after 1000 ms. Message 0 drops any pending message 1, which ends the
 * loop.
 */
package com.talriza.didihousekeeping.login;

import android.os.Handler;
import android.os.Message;

import com.talriza.kit.utils.util.DateUtils;

class ClockHandler extends Handler {
    final OrderMessageActivity activity;

    ClockHandler(final OrderMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                activity.handler.removeMessages(1);
                break;

            case 1:
                String now = DateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss", 0);
                activity.orderView.getTv_end().setText(now + "");
                activity.handler.sendEmptyMessageDelayed(1, 1000);
                break;
        }

    }
}
