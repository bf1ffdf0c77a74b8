/*
 * Back button handler that finishes the static HuoDongActivity instance, not the activity
 * reference it holds.
 */
package com.talriza.didihousekeeping;

import android.view.View;

class HuoDongBackClickListener implements View.OnClickListener {
    final HuoDongActivity activity;

    HuoDongBackClickListener(HuoDongActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        HuoDongActivity.instance.finish();
    }
}
