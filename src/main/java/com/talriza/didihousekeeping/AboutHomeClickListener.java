/*
 * Shows the home screen's alert for the current order when tapped, taking the order id from the
 * about screen's application object.
 */
package com.talriza.didihousekeeping;

import android.view.View;

class AboutHomeClickListener implements View.OnClickListener {
    final AboutActivity activity;

    AboutHomeClickListener(final AboutActivity a) {
        super();
        activity = a;
    }

    @Override
    public void onClick(View v) {
        HomeActivity.showAlert(activity.context, activity.application.getOrderId());
    }
}
