/*
 * Click handler that sends a tap on the check-user screen's back control to the activity's normal
 * back-press handling.
 */
package com.talriza.didihousekeeping.login;

import android.view.View;

class CheckUserBackListener implements View.OnClickListener {
    final CheckUserActivity activity;

    CheckUserBackListener(final CheckUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
