/*
 * Holds the feedback text to the activity's maxLength. When the text grows past the limit, it
 * removes the character just before the cursor and warns with a tip dialog.
 */
package com.talriza.didihousekeeping;

import android.text.Editable;
import android.text.TextWatcher;

import com.talriza.kit.utils.ui.AlertHelper;

class OpinionLengthWatcher implements TextWatcher 
{
	/**
	 * Holds the latest text seen in onTextChanged. Android calls that method before
	 * afterTextChanged, so the field is set by the time the length check runs.
	 */
	private CharSequence text;
	private int selectionStart;
	private int selectionEnd;
	final OpinionActivity activity;

	OpinionLengthWatcher(OpinionActivity activity) 
	{
		this.activity = activity;
	}

	public void afterTextChanged(Editable s) 
	{
		this.selectionStart = this.activity.contentEdit.getSelectionStart();
		this.selectionEnd = this.activity.contentEdit.getSelectionEnd();
		// drop the last typed character once the limit is exceeded
		if (this.text.length() > this.activity.maxLength) 
		{
			// Example: with maxLength 200, a 201st character typed at offset 201 gives delete(200,
			// 201). setText then runs this watcher again with 200 characters, which passes the
			// check.
			s.delete(-1 + this.selectionStart, this.selectionEnd);
			int i = this.selectionStart;
			this.activity.contentEdit.setText(s);
			this.activity.contentEdit.setSelection(i);
			AlertHelper.showTipDialog(
					OpinionActivity.instance, "您输入的字数过多，已超过限制");
		}
	}

	public void beforeTextChanged(CharSequence s,
			int start, int count, int after) 
	{
	}

	public void onTextChanged(CharSequence s, int start,
			int before, int count)
	{
		this.text = s;
		System.out.println(new StringBuilder("s=").append(
				this.text.toString()).toString());
	}
}
