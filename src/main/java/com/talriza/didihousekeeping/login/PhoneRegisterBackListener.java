/*
 * Click handler that sends a tap on the registration screen's left title bar control to the
 * activity's normal back-press handling.
 */
package com.talriza.didihousekeeping.login;

import android.view.View;

class PhoneRegisterBackListener implements View.OnClickListener {
    final PhoneRegisterActivity activity;

    PhoneRegisterBackListener(final PhoneRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
