/*
 * Hands the submit button click to PayMoneyActivity.submit, which keeps the submission logic
 * inside the activity.
 */
package com.talriza.didihousekeeping;

import android.view.View;

class PayMoneySubmitClickListener implements View.OnClickListener {
    final PayMoneyActivity activity;

    PayMoneySubmitClickListener(PayMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.submit();
    }
}
