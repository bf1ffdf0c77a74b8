/*
 * Close button handler that finishes the activity held in HuoDongActivity.instance, not the one
 * stored in its own field.
 */
package com.talriza.didihousekeeping;

import android.view.View;

class HuoDongCloseClickListener implements View.OnClickListener {
    final HuoDongActivity activity;

    HuoDongCloseClickListener(HuoDongActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        HuoDongActivity.instance.finish();
    }
}
