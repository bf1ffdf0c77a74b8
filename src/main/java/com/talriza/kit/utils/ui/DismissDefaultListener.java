/*
 * Holds a DialogInterface click listener that only dismisses its dialog;
 * AlertHelper.showMessageDialog puts it on the sure button.
 */
package com.talriza.kit.utils.ui;

import android.content.DialogInterface;

class DismissDefaultListener implements DialogInterface.OnClickListener {

	DismissDefaultListener() {
	}

	@Override
	public void onClick(DialogInterface dialoginteface, int i) {
		dialoginteface.dismiss();
	}
}
