/*
 * Close button handler that finishes UserInfoActivity through its static instance instead of the
 * stored activity reference.
 */
package com.talriza.didihousekeeping;

import android.view.View;

class UserInfoCloseClickListener implements android.view.View.OnClickListener {

	final UserInfoActivity activity;

	UserInfoCloseClickListener(UserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		UserInfoActivity.instance.finish();
	}

}
