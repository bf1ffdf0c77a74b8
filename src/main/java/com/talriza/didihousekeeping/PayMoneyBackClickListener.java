/*
 * Routes a click on the back view to the activity's onBackPressed, so it behaves like the system
 * back key.
 */
package com.talriza.didihousekeeping;

import android.view.View;

class PayMoneyBackClickListener implements View.OnClickListener {
    final PayMoneyActivity activity;

    PayMoneyBackClickListener(PayMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
