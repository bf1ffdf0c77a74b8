/*
 * Checks every edit of the pay dialog's day field: text starting with zero is replaced by 1, then
 * the price on the confirm button is recomputed.
 */
package app.order;

import android.text.Editable;
import android.text.TextWatcher;

class PayDayTextWatcher implements TextWatcher {
    final ServicePayDialog payDialog;

    PayDayTextWatcher(ServicePayDialog ref) {
        payDialog = ref;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().startsWith("0")) {
            // This setText re-enters the watcher with "1", so the price may be computed twice.
            payDialog.dayInput.setText("1");
        }

        payDialog.updatePrice();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
