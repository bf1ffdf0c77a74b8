/*
 * Asks for a new registration code for the activity's phone, the same call onCreate makes, which
 * also restarts the countdown.
 */
package com.talriza.didihousekeeping.login;

import android.view.View;

class GetCodeClickListener implements View.OnClickListener {
    final PhoneRegisterActivity activity;

    GetCodeClickListener(final PhoneRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.sendSmsCode(activity.phone, "", "reg");
    }
}
