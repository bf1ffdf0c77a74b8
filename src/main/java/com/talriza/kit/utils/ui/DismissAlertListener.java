/*
 * Holds a DialogInterface click listener that only dismisses the dialog it was clicked in.
 */
package com.talriza.kit.utils.ui;

import android.content.DialogInterface;

class DismissAlertListener implements DialogInterface.OnClickListener {

	DismissAlertListener() {
	}

	@Override
	public void onClick(DialogInterface dialoginteface, int i) {
		dialoginteface.dismiss();
	}
}
