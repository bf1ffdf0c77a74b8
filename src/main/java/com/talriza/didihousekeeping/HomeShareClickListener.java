/*
 * Click handler that shows HomeActivity's static alert with the service phone number taken from
 * the application object.
 */
package com.talriza.didihousekeeping;

import android.view.View;

class HomeShareClickListener implements View.OnClickListener {
	final HomeActivity activity;

	HomeShareClickListener(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		HomeActivity.showAlert(activity.thisActivity, activity.application.getServicePhone());
	}
}
