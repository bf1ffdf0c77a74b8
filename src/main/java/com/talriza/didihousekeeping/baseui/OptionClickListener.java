/*
 * Relays a choice made in OptionDialogHelper's item dialog to that helper's DialogResultListener,
 * wrapping the dialog and the chosen string in a DialogData.
 */
package com.talriza.didihousekeeping.baseui;

import android.content.DialogInterface;

import com.talriza.kit.utils.util.DialogData;

class OptionClickListener implements android.content.DialogInterface.OnClickListener {

	final OptionDialogHelper dialogHelper;

	OptionClickListener(OptionDialogHelper dialogHelper) {
		super();
		this.dialogHelper = dialogHelper;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (dialogHelper.listener != null) {
			DialogData data = new DialogData(dialog);
			// which is the tapped row's index into the items array the dialog was built from; with
			// a null listener the choice is dropped.
			data.setData(dialogHelper.items[which]);
			dialogHelper.listener.onResult(data);
		}
	}
}
