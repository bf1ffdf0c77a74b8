/*
 * Deletes the last filled password cell. Scanning from the end, it clears the text of each null
 * entry's cell; at the first non-null entry it clears that entry, calls notifyTextChanged and
 * stops. If no entry is set, no notification fires.
 */
package com.talriza.didihousekeeping.widgets;

/**
 * {@link ImeDelBugFixedEditText}删除按键监听器
 * 
 */
class PasswordDelKeyListener implements ImeDelBugFixedEditText.OnDelKeyListener {

	final GridPasswordView passwordView;

	PasswordDelKeyListener(GridPasswordView passwordView) {
		this.passwordView = passwordView;
	}

	@Override
	public void onDelKey() {
		for (int i = passwordView.passwordArr.length - 1; i >= 0; i--) {
			if (passwordView.passwordArr[i] != null) {
				passwordView.passwordArr[i] = null;
				passwordView.textViews[i].setText(null);
				passwordView.notifyTextChanged();
				break;
			} else {
				passwordView.textViews[i].setText(null);
			}
		}
	}

}
