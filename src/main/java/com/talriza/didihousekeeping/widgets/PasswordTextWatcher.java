/*
 * Keeps the hidden input holding one character and moves each newly typed character into the
 * password cells. A one-character text becomes entry 0. A two-character text puts its second
 * character into the first empty cell, then resets the field to entry 0.
 */
package com.talriza.didihousekeeping.widgets;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 密码输入框文本监听
 * 
 */
class PasswordTextWatcher implements TextWatcher {
	final GridPasswordView passwordView;

	PasswordTextWatcher(GridPasswordView passwordView) {
		this.passwordView = passwordView;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (s == null)
			return;
		String str = s.toString();
		if (str.length() == 1) {
			passwordView.passwordArr[0] = str;
			passwordView.notifyTextChanged();
		} else if (str.length() == 2) {
			str = str.substring(1);
			// 填入第一个空位
			for (int i = 0; i < passwordView.passwordArr.length; i++) {
				// If every entry is already filled, the new character is dropped, but the field is
				// still reset.
				if (passwordView.passwordArr[i] == null) {
					passwordView.passwordArr[i] = str;
					passwordView.textViews[i].setText(str);
					passwordView.notifyTextChanged();
					break;
				}
			}
			// The watcher is detached during setText so the reset does not re-enter onTextChanged.
			// The cursor then goes after the single character.
			passwordView.inputView.removeTextChangedListener(PasswordTextWatcher.this);
			passwordView.inputView.setText(passwordView.passwordArr[0]);
			if (passwordView.inputView.getText().length() >= 1)
				passwordView.inputView.setSelection(1);
			passwordView.inputView.addTextChangedListener(PasswordTextWatcher.this);
		}
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

}
