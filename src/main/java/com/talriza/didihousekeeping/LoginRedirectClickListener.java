/*
 * Sends the user from PerfectActivity to LoginActivity and finishes the current screen, so
 * pressing back after the click does not return to it.
 */
package com.talriza.didihousekeeping;

import android.content.Intent;
import android.view.View;

class LoginRedirectClickListener implements View.OnClickListener {
    final PerfectActivity activity;

    LoginRedirectClickListener(PerfectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity.activityContext, LoginActivity.class);
        activity.activityContext.startActivity(intent);
        activity.activityContext.finish();
    }
}
