/*
 * Back button handler that passes the tap to the life screen's onBackPressed, so it matches the
 * system back key.
 */
package com.talriza.didihousekeeping;

import android.view.View;

class LifeBackClickListener implements View.OnClickListener {
    final LifeActivity activity;

    LifeBackClickListener(LifeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
