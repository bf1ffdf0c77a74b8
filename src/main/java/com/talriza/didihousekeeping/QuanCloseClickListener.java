/*
 * Closes the coupon screen by finishing the static QuanActivity instance, not the activity passed
 * to the constructor.
 */
package com.talriza.didihousekeeping;

import android.view.View;

class QuanCloseClickListener implements View.OnClickListener {
    final QuanActivity activity;

    QuanCloseClickListener(QuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        QuanActivity.instance.finish();
    }
}
