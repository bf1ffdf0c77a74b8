/*
 * User button handler: opens CheckUserActivity when the activity has no loginInfo and
 * UserCenterActivity otherwise. Both are started from the static HomeActivity instance.
 */
package com.talriza.didihousekeeping;

import android.content.Intent;
import android.view.View;

import com.talriza.didihousekeeping.login.CheckUserActivity;

class HomeUserClickListener implements View.OnClickListener {
	final HomeActivity activity;

	HomeUserClickListener(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		// A null loginInfo is treated as logged out.
		if (activity.loginInfo == null) {
			Intent intent = new Intent(HomeActivity.instance,
					CheckUserActivity.class);
			HomeActivity.instance.startActivity(intent);
		} else {
			Intent intent = new Intent(HomeActivity.instance,
					UserCenterActivity.class);
			HomeActivity.instance.startActivity(intent);
			// 进入用户界面
		}
	}
}
