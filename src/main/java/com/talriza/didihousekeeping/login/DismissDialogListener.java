/*
 * Dialog button handler that only dismisses the dialog it belongs to and starts no further action
 * on the check screen.
 */
package com.talriza.didihousekeeping.login;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final CheckUserActivity activity;

    DismissDialogListener(final CheckUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
