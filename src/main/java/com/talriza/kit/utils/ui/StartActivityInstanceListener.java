/*
 * Holds a dialog click listener that, on click, starts a new Activity of the same class as
 * targetActivity and then finishes fromActivity. AlertHelper.showBackToActivityDialog uses it for
 * the sure button.
 */
package com.talriza.kit.utils.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

class StartActivityInstanceListener implements DialogInterface.OnClickListener {
	private final Activity fromActivity;
	private final Activity targetActivity;

	StartActivityInstanceListener(Activity fromActivity, Activity targetActivity) {
		this.fromActivity = fromActivity;
		this.targetActivity = targetActivity;
	}

	@Override
	public void onClick(DialogInterface dialoginteface, int i) {
		// Only targetActivity's class is used: a fresh instance is started through an Intent, not
		// the given object.
		Intent intent = new Intent(fromActivity, targetActivity.getClass());
		fromActivity.startActivity(intent);
		// Runs after startActivity, so the dialog's Activity closes only once the launch has been
		// requested.
		fromActivity.finish();
	}
}
