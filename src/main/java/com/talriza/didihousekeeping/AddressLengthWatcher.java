/*
 * Text watcher that caps the length of an address field. onTextChanged records the latest text.
 * After each edit, if that text is longer than the address activity's maxResults, the character
 * before the cursor is removed, the text is written back, the selection is reset and a warning
 * dialog is shown.
 */
package com.talriza.didihousekeeping;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.talriza.kit.utils.ui.AlertHelper;

class AddressLengthWatcher implements TextWatcher {
    private CharSequence lastText;
    private int selectionStart;
    private int selectionEnd;
    final AddressItemClickListener adapterHolder;
    private final EditText editText;

    AddressLengthWatcher(AddressItemClickListener adapterHolder, EditText editText) {
        this.adapterHolder = adapterHolder;
        this.editText = editText;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        // Only this snapshot is checked in afterTextChanged, so onTextChanged must have run first
        // or lastText is still null.
        this.lastText = s;
        System.out.println("" + s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        this.selectionStart = editText.getSelectionStart();
        this.selectionEnd = editText.getSelectionEnd();

        // Example: with maxResults 50, typing a 51st character with the cursor at 51 deletes range
        // 50..51 and leaves 50 characters.
        if (lastText.length() > adapterHolder.adapterHolder.activity.maxResults) {
            s.delete(selectionStart - 1, selectionEnd);
            int tempSelection = selectionStart;
            // Changing the text here fires this watcher again; that nested call stops once the
            // shortened text no longer exceeds the limit.
            editText.setText(s);
            editText.setSelection(tempSelection);
            AlertHelper.showTipDialog(AddressActivity.instance, "您输入的字数过多，已超过限制");
        }

    }
}
