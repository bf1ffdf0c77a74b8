/*
 * Handles the call button of the company call dialog: it dials the stored number through
 * DeviceInfoUtils first and then dismisses the dialog it was given.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import app.dialog.AlertDialog2;

import com.talriza.kit.utils.util.DeviceInfoUtils;

class CallClickListener implements android.view.View.OnClickListener {
	private final Context context;
	private final String phone;
	private final AlertDialog2 dialog;

	CallClickListener(Context context, String phone,
			AlertDialog2 dialog) {
		this.context = context;
		this.phone = phone;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {

		DeviceInfoUtils.callPhone(context, phone);

		dialog.dismissDialog();
	}

}
