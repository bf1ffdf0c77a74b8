/*
 * Holds a click listener that dismisses its dialog; AlertHelper.showExitDialog passes it as the
 * cancel listener.
 */
package com.talriza.kit.utils.ui;

import android.content.DialogInterface;

class DismissPositiveListener implements DialogInterface.OnClickListener {

	@Override
	public void onClick(DialogInterface dialoginterface, int i) {
		dialoginterface.dismiss();
	}
}
