/*
 * Dialog callback that, on confirm, casts the dialog data to a String and writes it into the
 * activity's sexEdit field. Data of another type throws ClassCastException. Confirm and cancel
 * both dismiss the dialog.
 */
package com.talriza.didihousekeeping;

import com.talriza.kit.utils.util.DialogCallback;
import com.talriza.kit.utils.util.DialogData;

class NameInputDialogListener implements DialogCallback {
	final UserInfoActivity activity;

	NameInputDialogListener(UserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onConfirm(DialogData data) {
		String msg= (String) data.getData();
		activity.sexEdit.setText(msg);
		data.getDialog().dismiss();

	}

	@Override
	public void onCancel(DialogData data) {
		data.getDialog().dismiss();
	}
}
