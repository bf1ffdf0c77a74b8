/*
 * Closes the password reset screen by finishing the static ReFindPassActivity instance instead of
 * the activity given to the constructor.
 */
package com.talriza.didihousekeeping;

import android.view.View;

class ReFindPassCloseClickListener implements View.OnClickListener {
    final ReFindPassActivity activity;

    ReFindPassCloseClickListener(ReFindPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ReFindPassActivity.instance.finish();
    }
}
