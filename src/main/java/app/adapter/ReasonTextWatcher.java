/*
 * Copies the text of the other-reason field into the adapter's otherText on every change, so the
 * adapter has the latest input without reading the view. The other two callbacks do nothing.
 */
package app.adapter;

import android.text.Editable;
import android.text.TextWatcher;

class ReasonTextWatcher implements TextWatcher {

    final ReasonAdapter owner;

    ReasonTextWatcher(ReasonAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        owner.otherText = text + "";
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
