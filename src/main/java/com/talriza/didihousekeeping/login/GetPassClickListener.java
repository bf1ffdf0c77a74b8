/*
 * Click handler on the password screen that opens ReFindPassActivity on top of it. The password
 * screen stays in the back stack.
 */
package com.talriza.didihousekeeping.login;

import android.content.Intent;
import android.view.View;

import com.talriza.didihousekeeping.ReFindPassActivity;

class GetPassClickListener implements View.OnClickListener {
    final PasswordActivity activity;

    GetPassClickListener(final PasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, ReFindPassActivity.class));
    }
}
