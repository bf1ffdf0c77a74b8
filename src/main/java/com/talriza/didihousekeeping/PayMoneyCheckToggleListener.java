/*
 * Flips the activity's cashChecked flag on each click and pushes the new value to the checkbox,
 * which keeps the flag and the box in step.
 */
package com.talriza.didihousekeeping;

import android.view.View;

class PayMoneyCheckToggleListener implements View.OnClickListener {
    final PayMoneyActivity activity;

    PayMoneyCheckToggleListener(PayMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.cashChecked = !activity.cashChecked;
        activity.cashCheckBox.setChecked(activity.cashChecked);
    }
}
