/*
 * Holds a dialog click listener that finishes its Activity; AlertHelper.showTitledDialog(activity,
 * title, msg) attaches it to the sure button.
 */
package com.talriza.kit.utils.ui;

import android.app.Activity;
import android.content.DialogInterface;

class FinishActivityOnClickListener implements DialogInterface.OnClickListener {
	/**
	 * Set once by the constructor; the listener never dismisses the dialog itself, it only calls
	 * finish on this activity.
	 */
	private final Activity activity;

	FinishActivityOnClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialoginterface, int i) {
		activity.finish();
	}
}
