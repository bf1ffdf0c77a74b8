/*
 * Click handler that copies a fixed string to the clipboard and then closes the dialog it was
 * built with.
 */
package com.talriza.didihousekeeping;

import android.content.Context;
import android.view.View;

import app.dialog.AlertDialog2;
import com.talriza.kit.utils.util.DeviceInfoUtils;

class CopyClickListener implements View.OnClickListener {
    private final Context context;
    private final String text;
    private final AlertDialog2 dialog;

    CopyClickListener(Context context, String text, AlertDialog2 dialog) {
        this.context = context;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        DeviceInfoUtils.copyText(context, text);
        // Dismissal comes after the copy, so one tap does both and the text is already on the
        // clipboard when the dialog goes away.
        dialog.dismissDialog();
    }
}
