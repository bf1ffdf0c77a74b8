/*
 * Sends a DEL key-down on the password input to passwordOperations.onDeleteKey and consumes it.
 * Every other event, including the DEL key-up, is returned unhandled.
 */
package com.talriza.didihousekeeping.widgets;

import android.view.KeyEvent;
import android.view.View;

/**
 * 密码输入框按键监听
 * 
 */
class PasswordKeyListener implements View.OnKeyListener {
	final GridPasswordView passwordView;

	PasswordKeyListener(GridPasswordView passwordView) {
		this.passwordView = passwordView;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		boolean handled = false;
		if (event.getAction() == KeyEvent.ACTION_DOWN
				&& event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
			passwordView.passwordOperations.onDeleteKey();
			handled = true;
		}

		return handled;
	}
}
