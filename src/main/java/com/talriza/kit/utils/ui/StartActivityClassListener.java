/*
 * Holds a dialog click listener that starts an Activity by class from fromActivity and then
 * finishes fromActivity. AlertHelper.showNavigateDialog attaches it to the sure button.
 */
package com.talriza.kit.utils.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

class StartActivityClassListener implements DialogInterface.OnClickListener {
	private final Activity fromActivity;
	private final Class targetClass;

	StartActivityClassListener(Activity fromActivity, Class targetClass) {
		this.fromActivity = fromActivity;
		this.targetClass =  targetClass;
	}

	@Override
	public void onClick(DialogInterface dialoginteface, int i) {
		// The Intent is built from fromActivity as the Context, so no extras or flags are added.
		Intent intent = new Intent(fromActivity, targetClass);
		fromActivity.startActivity(intent);
		// finish comes after startActivity, so the new screen is launched before the current one
		// closes.
		fromActivity.finish();
	}
}
