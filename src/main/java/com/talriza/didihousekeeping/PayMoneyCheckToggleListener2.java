package com.talriza.didihousekeeping;

import android.view.View;

class PayMoneyCheckToggleListener2 implements View.OnClickListener {
    final PayMoneyActivity activity;

    PayMoneyCheckToggleListener2(PayMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.vipChecked = !activity.vipChecked;
        activity.vipCheckBox.setChecked(activity.vipChecked);
    }
}
