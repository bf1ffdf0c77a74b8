/*
 * Dialog confirm handler that dials the number held in the activity's phone field through
 * DeviceInfoUtils, then dismisses the dialog. The field is read at click time, so later changes to
 * it take effect.
 */
package com.talriza.didihousekeeping;

import android.view.View;

import app.dialog.AlertDialog2;
import com.talriza.kit.utils.util.DeviceInfoUtils;

class CommentsConfirmClickListener implements View.OnClickListener {
    final AnonymousCommentsActivity activity;
    private final AlertDialog2 dialog;

    CommentsConfirmClickListener(AnonymousCommentsActivity anonymousCommentsActivity, AlertDialog2 alertDialog2) {
        this.activity = anonymousCommentsActivity;
        this.dialog = alertDialog2;
    }

    @Override
    public void onClick(View v) {
        DeviceInfoUtils.callPhone(activity.activityContext, activity.phone);
        dialog.dismissDialog();
    }
}
