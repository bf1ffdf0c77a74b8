/*
 * Register link handler that starts CheckUserActivity with IS_REGISTER set to true, so the started
 * screen can tell it was opened for registration.
 */
package com.talriza.didihousekeeping;

import android.content.Intent;
import android.view.View;

import com.talriza.didihousekeeping.login.CheckUserActivity;

class LoginRegisterClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginRegisterClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(LoginActivity.instance, CheckUserActivity.class);
        intent.putExtra("IS_REGISTER", true);
        LoginActivity.instance.startActivity(intent);
    }
}
