/*
 * Dialog button handler: dials the stored phone number through DeviceInfoUtils, then dismisses the
 * AlertDialog2 it was constructed with.
 */
package com.talriza.didihousekeeping;

import android.content.Context;
import android.view.View;

import com.talriza.kit.utils.util.DeviceInfoUtils;

import app.dialog.AlertDialog2;

class DialClickListener implements View.OnClickListener {
	private final Context context;
	private final String phone;
	private final AlertDialog2 dialog;

	DialClickListener(Context context, String phone,
			AlertDialog2 dialog) {
		this.context = context;
		this.phone = phone;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		DeviceInfoUtils.dial(context, phone);
		dialog.dismissDialog();
	}
}
