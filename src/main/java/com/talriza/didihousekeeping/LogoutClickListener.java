/*
 * Logout confirm handler. It opens LoginActivity with an ISEXIT extra and clears the user, token
 * and login record stored in the application. It then resets the push alias, finishes both the
 * user centre and home screens, and dismisses the dialog.
 */
package com.talriza.didihousekeeping;

import android.content.Intent;
import android.view.View;

import app.dialog.AlertDialog2;
import com.talriza.didihousekeeping.base.MApplication;

class LogoutClickListener implements View.OnClickListener {

	final UserCenterActivity activity;
	private final AlertDialog2 dialog;

	LogoutClickListener(UserCenterActivity activity, AlertDialog2 dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(UserCenterActivity.instance, LoginActivity.class);
		intent.putExtra("ISEXIT", "EXIT");
		UserCenterActivity.instance.startActivity(intent);
		MApplication.getInstance().setUser(null);
		MApplication.getInstance().setToken("");
		MApplication.getInstance().setApplogin(null);
		MApplication.getInstance().jpushHelper.setAlias("");
		MApplication.getInstance().setToken("");
		UserCenterActivity.instance.finish();
		// Relies on HomeActivity.instance being set. A null instance throws NullPointerException
		// here, before the dialog is dismissed.
		HomeActivity.instance.finish();
		dialog.dismissDialog();
	
	}
	
	
}
