/*
 * Row click handler that flips PayMoneyActivity's alipayChecked and copies it to the checkbox. It
 * does not rerun computePay, since only submit reads this flag.
 */
package com.talriza.didihousekeeping;

import android.view.View;

class PayMoneyAlipayToggleListener implements View.OnClickListener {
    final PayMoneyActivity activity;

    PayMoneyAlipayToggleListener(PayMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.alipayChecked = !activity.alipayChecked;
        activity.alipayCheckBox.setChecked(activity.alipayChecked);
    }
}
