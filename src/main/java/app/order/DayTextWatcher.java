/*
 * Checks every edit of the escort dialog's day field: text starting with zero becomes 1, then the
 * confirm button's price is recomputed.
 */
package app.order;

import android.text.Editable;
import android.text.TextWatcher;

class DayTextWatcher implements TextWatcher {
    final ServiceEscortDialog dialog;

    DayTextWatcher(ServiceEscortDialog ref) {
        dialog = ref;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().startsWith("0")) {
            // Setting the text re-enters this callback with "1", so one edit can reprice twice.
            dialog.dayInput.setText("1");
        }

        dialog.updatePrice();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
