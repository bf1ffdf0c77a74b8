/*
 * Opens CouponchooseActivity for a result and passes the order's service category as the TYPE
 * extra. The chosen coupon comes back to PayMoneyActivity's onActivityResult with request code 10.
 */
package com.talriza.didihousekeeping;

import android.content.Intent;
import android.view.View;

class CouponChooseClickListener implements View.OnClickListener {
    final PayMoneyActivity activity;

    CouponChooseClickListener(PayMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String type = activity.order.getFuwuleibie() + "";
        Intent intent = new Intent();
        intent.setClass(activity.context, CouponchooseActivity.class);
        intent.putExtra("TYPE", type);
        activity.startActivityForResult(intent, 10);
    }
}
