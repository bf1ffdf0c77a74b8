/*
 * Close button handler for the password change screen that finishes the static
 * ModifyPwdActivity.instance, not its own field.
 */
package com.talriza.didihousekeeping;

import android.view.View;

class ModifyPwdCloseClickListener implements View.OnClickListener {
    final ModifyPwdActivity activity;

    ModifyPwdCloseClickListener(ModifyPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ModifyPwdActivity.instance.finish();
    }
}
