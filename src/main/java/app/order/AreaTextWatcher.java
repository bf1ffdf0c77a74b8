/*
 * Normalises what is typed into the dialog's area field and revalidates after each change.
 * onTextChanged rewrites the text only while the owner's dialog is showing, but afterTextChanged
 * always calls checkArea.
 */
package app.order;

import android.text.Editable;
import android.text.TextWatcher;

class AreaTextWatcher implements TextWatcher {
	final AreaServiceDialog dialog;

	AreaTextWatcher(AreaServiceDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (dialog.dialog.isShowing()) {// 对话框显示时才进行判断

			if (s.toString().contains(".")) {
				// More than two digits after the dot are cut, so "12.345" becomes "12.34".
				if (s.length() - 1 - s.toString().indexOf(".") > 2) {
					s = s.toString()
							.subSequence(
									0,
									s.toString().indexOf(".")
											+ 2 + 1);
					dialog.areaEdit.setText(s);
					dialog.areaEdit.setSelection(s.length());
				}
			}

			// A lone dot becomes "0.", with the cursor placed after it.
			if (s.toString().trim().substring(0).equals(".")) {
				s = "0" + s;
				dialog.areaEdit.setText(s);
				dialog.areaEdit.setSelection(2);
			}

			// A leading zero not followed by a dot is reduced to "0", so "05" becomes "0".
			if (s.toString().startsWith("0")
					&& s.toString().trim().length() > 1) {
				if (!s.toString().substring(1, 2).equals(".")) {
					dialog.areaEdit.setText(s.subSequence(0, 1));
					dialog.areaEdit.setSelection(1);
				}
			}
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		dialog.checkArea();
	}
}
