/*
 * Click handler that passes a tap to the hose screen's back-press handling, so it behaves like the
 * system back key.
 */
package com.talriza.didihousekeeping;

import android.view.View;

class HoseBackClickListener implements View.OnClickListener {
    final HoseActivity activity;

    HoseBackClickListener(HoseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
