/*
 * Closes the prize screen by finishing the activity's own activity field, the same object the
 * error listener uses as its context.
 */
package com.talriza.didihousekeeping;

import android.view.View;

class PrizeInfoBackClickListener implements View.OnClickListener {
    final PrizeInfoActivity activity;

    PrizeInfoBackClickListener(PrizeInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.activity.finish();
    }
}
