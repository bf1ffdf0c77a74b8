/*
 * On confirm, calls applyCoupon with the activity's current coupon code, its coupon name, the
 * order's coupon id as a string and its coupon state, then dismisses the dialog.
 */
package com.talriza.didihousekeeping;

import android.view.View;

import app.dialog.AlertDialog2;

class ConfirmPayClickListener implements View.OnClickListener {
    final PayMoneyActivity activity;
    private final AlertDialog2 dialog;

    ConfirmPayClickListener(PayMoneyActivity activity, AlertDialog2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.applyCoupon(
                activity.couponCode,
                activity.couponName, activity.order
                        .getSeryouhuiquanid() + "", activity.couponState);
        this.dialog.dismissDialog();
    }
}
