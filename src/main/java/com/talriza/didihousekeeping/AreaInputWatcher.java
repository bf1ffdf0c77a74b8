/*
 * Cleans up the building-area text in DaySerActivity as it is typed. A leading dot empties the
 * field and shows a tip dialog. Decimals are cut to two places, and digits after a leading zero
 * are dropped. After each edit, afterTextChanged asks the activity to revalidate the area.
 */
package com.talriza.didihousekeeping;

import android.text.Editable;
import android.text.TextWatcher;

import com.talriza.kit.utils.ui.AlertHelper;

/**
 * 面积输入框监听
 * 
 */
class AreaInputWatcher implements TextWatcher {
	final DaySerActivity activity;

	AreaInputWatcher(DaySerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (s.toString().startsWith(".")) {
			AlertHelper.showTipDialog(DaySerActivity.instance, "建筑面积不能以“.”开始");
			activity.areaInput.setText("");
		} else {
			if (s.toString().contains(".")) {
				// The count of digits after the dot is length - 1 - dotIndex. For example,
				// "12.345" has 3, so it is cut to "12.34" and the cursor moves to the end.
				if (s.length() - 1 - s.toString().indexOf(".") > 2) {
					s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
					activity.areaInput.setText(s);
					activity.areaInput.setSelection(s.length());
				}
			}
			if (s.toString().trim().substring(0).equals(".")) {
				s = "0" + s;
				activity.areaInput.setText(s);
				activity.areaInput.setSelection(2);
			}

			// A leading zero not followed by a dot, e.g. "05", is cut back to "0" with the cursor
			// after it.
			if (s.toString().startsWith("0") && s.toString().trim().length() > 1
					&& !s.toString().substring(1, 2).equals(".")) {
				activity.areaInput.setText(s.subSequence(0, 1));
				activity.areaInput.setSelection(1);
			}
		}

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		activity.validateArea();
	}
}
