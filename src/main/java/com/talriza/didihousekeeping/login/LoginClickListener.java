/*
 * Click handler that calls the password screen's login with the stored phone, the password view's
 * current text and an empty third argument.
 */
package com.talriza.didihousekeeping.login;

import android.view.View;

class LoginClickListener implements View.OnClickListener {
    final PasswordActivity activity;

    LoginClickListener(final PasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.login(activity.phone, activity.passwordView.getPassWord(), "");
    }
}
