/*
 * Click handler that closes the hose details screen by finishing the activity it was given.
 */
package com.talriza.didihousekeeping;

import android.view.View;

class HoseDetailsCloseClickListener implements View.OnClickListener {
    final HoseDetailsActivity activity;

    HoseDetailsCloseClickListener(HoseDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
