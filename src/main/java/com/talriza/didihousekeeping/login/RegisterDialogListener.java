/*
 * Dialog button handler that takes the typed phone number and the reload flag from the check
 * screen and opens PhoneRegisterActivity with both.
 */
package com.talriza.didihousekeeping.login;

import android.content.DialogInterface;
import android.content.Intent;

class RegisterDialogListener implements DialogInterface.OnClickListener {
    final CheckUserActivity activity;

    RegisterDialogListener(final CheckUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        final String phone = activity.phoneEdit.getText().toString();
        Intent rIntent = new Intent();
        rIntent.setClass(activity.currentActivity, PhoneRegisterActivity.class);
        rIntent.putExtra(PhoneRegisterActivity.PHONE_EXTRA, phone);
        rIntent.putExtra("IS_RELOAD", activity.reload);
        activity.startActivity(rIntent);
        // Unlike the password path, the check screen is closed here even when reload is set.
        activity.finish();
    }
}
