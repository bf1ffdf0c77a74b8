/*
 * Dialog confirm handler for UserCenterActivity that asks DeviceInfoUtils to place a call with the
 * number literal given here, then dismisses the dialog passed in at construction.
 */
package com.talriza.didihousekeeping;

import android.view.View;

import app.dialog.AlertDialog2;
import com.talriza.kit.utils.util.DeviceInfoUtils;

class ConfirmClickListener implements View.OnClickListener {

	final UserCenterActivity activity;
	private final AlertDialog2 dialog;

	ConfirmClickListener(UserCenterActivity activity, AlertDialog2 dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		//确定
		DeviceInfoUtils.callPhone(activity.activityContext, "");
		dialog.dismissDialog();
	}
	
	
}
