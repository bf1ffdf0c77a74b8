/*
 * Dialog button listener that dismisses the clicked dialog, whichever button was pressed.
 */
package com.talriza.didihousekeeping.base;

import android.content.DialogInterface;

class DismissClick implements DialogInterface.OnClickListener {

    final RootActivity activity;

    DismissClick(RootActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
