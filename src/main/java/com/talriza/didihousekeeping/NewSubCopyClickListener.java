/*
 * Dialog button handler that copies the order id held by the application object to the clipboard,
 * then dismisses the dialog.
 */
package com.talriza.didihousekeeping;

import android.view.View;

import app.dialog.AlertDialog2;
import com.talriza.kit.utils.util.DeviceInfoUtils;

class NewSubCopyClickListener implements View.OnClickListener {
    final NewSubActivity activity;
    private final AlertDialog2 dialog;

    NewSubCopyClickListener(NewSubActivity activity, AlertDialog2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The id is read when the button is clicked, so it is whatever order id was last stored,
        // not the one current when the dialog was built.
        DeviceInfoUtils.copyText(activity.context, activity.application.getOrderId());
        dialog.dismissDialog();
    }
}
