package com.talriza.didihousekeeping;

import android.text.Editable;
import android.text.TextWatcher;

import com.talriza.kit.utils.ui.AlertHelper;

class OpinionLengthWatcher implements TextWatcher 
{
	private CharSequence text;
	private int selectionStart;
	private int selectionEnd;
	final OpinionActivity activity;

	OpinionLengthWatcher(OpinionActivity paramOpinionActivity) 
	{
		this.activity = paramOpinionActivity;
	}

	/**
	 * text is set in onTextChanged, which runs before this method, so it already holds the full
	 * new content.
	 */
	public void afterTextChanged(Editable paramEditable) 
	{
		this.selectionStart = this.activity.contentEdit.getSelectionStart();
		this.selectionEnd = this.activity.contentEdit.getSelectionEnd();
		// drop the last typed character once the limit is exceeded
		if (this.text.length() > this.activity.maxLength) 
		{
			// Removes the character just before the cursor. For example, with maxLength 200 and
			// the 201st character typed at the end, the selection is 201 and delete(200, 201)
			// brings the length back to 200.
			paramEditable.delete(-1 + this.selectionStart, this.selectionEnd);
			int i = this.selectionStart;
			// setText re-enters this watcher, and the recursion stops once the length is within
			// maxLength.
			this.activity.contentEdit.setText(paramEditable);
			// Restores the cursor position captured before setText replaced the content.
			this.activity.contentEdit.setSelection(i);
			AlertHelper.showTipDialog(
					OpinionActivity.instance, "您输入的字数过多，已超过限制");
		}
	}

	public void beforeTextChanged(CharSequence paramCharSequence,
			int paramInt1, int paramInt2, int paramInt3) 
	{
	}

	public void onTextChanged(CharSequence paramCharSequence, int paramInt1,
			int paramInt2, int paramInt3)
	{
		this.text = paramCharSequence;
		System.out.println(new StringBuilder("s=").append(
				this.text.toString()).toString());
	}
}
