/*
 * Holds a click listener that dismisses its dialog; AlertHelper.showIconDialog attaches it to the
 * positive button.
 */
package com.talriza.kit.utils.ui;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		dialogInterface.dismiss();
	}
}
