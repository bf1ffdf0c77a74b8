/*
 * Caps the length of the evaluation text in EvaluateActivity. onTextChanged records the current
 * text. When that text exceeds maxIdeaLength, afterTextChanged deletes the character before the
 * cursor, restores the cursor and shows a tip dialog.
 */
package com.talriza.didihousekeeping;

import android.text.Editable;
import android.text.TextWatcher;

import com.talriza.kit.utils.ui.AlertHelper;

class TextLengthLimitWatcher implements TextWatcher {
	final EvaluateActivity activity;
	TextLengthLimitWatcher(EvaluateActivity activity){
	    this.activity = activity;
	}
    private int selectionStart;
    private int selectionEnd;
    /**
     * Set in onTextChanged and read in afterTextChanged, which relies on onTextChanged having run
     * first for the same edit.
     */
    private CharSequence temp; 
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        temp = s;
        System.out.println("s=" + s);
    }
     
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
            int after) {

    }
     
    @Override
    public void afterTextChanged(Editable s) {
        selectionStart = activity.ideaInput.getSelectionStart();
        selectionEnd = activity.ideaInput.getSelectionEnd();
        if (temp.length() > activity.maxIdeaLength) {
            // Deletes from one before the selection start up to the selection end. With a limit of
            // 50, typing a 51st character leaves the cursor at 51, so index 50 (the new character)
            // is removed.
            s.delete(selectionStart -1, selectionEnd);
            int tempSelection = selectionStart;
            activity.ideaInput.setText(s);
            activity.ideaInput.setSelection(tempSelection);
            AlertHelper.showTipDialog(EvaluateActivity.instance,"您输入的字数过多，已超过限制");
        }
    }
}
