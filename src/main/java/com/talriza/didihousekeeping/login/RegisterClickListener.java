/*
 * Runs validateInput first, which also stores the password field, and registers only when every
 * check passes.
 */
package com.talriza.didihousekeeping.login;

import android.view.View;

class RegisterClickListener implements View.OnClickListener {
    final PhoneRegisterActivity activity;

    RegisterClickListener(final PhoneRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.validateInput())
            activity.register(activity.phone, activity.password);
    }
}
