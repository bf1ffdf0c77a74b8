/*
 * A TextWatcher for PayMoneyActivity whose three callbacks have empty bodies. Attaching it changes
 * neither the text nor the activity, and the activity reference it keeps is never read.
 */
package com.talriza.didihousekeeping;

import android.text.Editable;
import android.text.TextWatcher;

class EmptyTextWatcher implements TextWatcher {
    final PayMoneyActivity activity;

    EmptyTextWatcher(PayMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
