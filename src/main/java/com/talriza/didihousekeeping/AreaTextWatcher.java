/*
 * Checks the area text field as the user types, then asks the activity to recheck the area input.
 * Text that starts with "." or equals "00" is rejected with a tip dialog and cleared. Text with
 * more than two decimal places is cut back in place.
 */
package com.talriza.didihousekeeping;

import android.text.Editable;
import android.text.TextWatcher;

import com.talriza.kit.utils.ui.AlertHelper;

class AreaTextWatcher implements TextWatcher 
{
	final NewSubActivity activity;

	AreaTextWatcher(NewSubActivity activity) 
	{
		this.activity = activity;
	}

	public void afterTextChanged(Editable s) 
	{
		// Sets the flag that the end of onTextChanged reads before it calls checkAreaInput.
		this.activity.priceValid = true;
	}

	public void beforeTextChanged(CharSequence s,
			int start, int count, int after) 
	{
	}

	public void onTextChanged(CharSequence charSequence, int start,int before, int count) 
	{
		if (charSequence.toString().startsWith(".")) 
		{
			AlertHelper.showTipDialog(
					NewSubActivity.currentInstance, "建筑面积不能以“.”开始");
			this.activity.areaEdit
					.setText("");
			return;
		}
		// keep at most two decimal places
		if ((charSequence.toString().contains("."))
				&& (charSequence.length() - 1 - charSequence.toString()
						.indexOf(".") > 2)) {
			// Example: in "12.345" the dot is at index 2, so 6 - 1 - 2 = 3 > 2 and the text is cut
			// to subSequence(0, 5) = "12.34". The setText call fires this watcher again with the
			// shortened text.
			charSequence = charSequence.toString().subSequence(0,
					1 + charSequence.toString().indexOf(".") + 2);
			this.activity.areaEdit
					.setText(charSequence);
			// Puts the cursor back at the end, because setText moves it.
			this.activity.areaEdit
					.setSelection(charSequence.length());
		}
		if (charSequence.toString().trim().substring(0).equals(
				".")) {
			charSequence = "0" + charSequence;
			this.activity.areaEdit
					.setText(charSequence);
			this.activity.areaEdit.setSelection(2);
		}
		if ("00".equals(charSequence.toString())) 
		{
			AlertHelper.showTipDialog(
					NewSubActivity.currentInstance, "建筑面积不能为0");
			this.activity.areaEdit
					.setText("");
			return;
		}
		if (this.activity.priceValid)
			this.activity.checkAreaInput();
	}
}
