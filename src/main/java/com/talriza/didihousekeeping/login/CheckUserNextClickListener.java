/*
 * On a tap, reads the typed phone number from the activity's input field and passes it unchanged
 * to verifyPhone.
 */
package com.talriza.didihousekeeping.login;

import android.view.View;

class CheckUserNextClickListener implements View.OnClickListener {
    final CheckUserActivity activity;

    CheckUserNextClickListener(final CheckUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String phone = activity.phoneEdit.getText().toString();
        activity.verifyPhone(phone);
    }
}
