/*
 * Click handler that finishes HelpActivity through its static instance field.
 */
package com.talriza.didihousekeeping;

import android.view.View;

class HelpCloseListener implements View.OnClickListener {
	final HelpActivity activity;

	HelpCloseListener(HelpActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		HelpActivity.instance.finish();
	}
}
