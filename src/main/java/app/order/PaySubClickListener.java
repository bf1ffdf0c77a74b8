/*
 * Lowers the pay dialog's day count by one but never below 1, writes it back and recomputes the
 * price; a count of 1 stays 1.
 */
package app.order;

import android.view.View;

class PaySubClickListener implements View.OnClickListener {
    final ServicePayDialog payDialog;

    PaySubClickListener(ServicePayDialog ref) {
        payDialog = ref;
    }

    @Override
    public void onClick(View v) {
        int day = payDialog.getDayCount();

        if (day > 1) {
            day--;
        } else {
            day = 1;
        }

        payDialog.dayInput.setText("" + day);
        payDialog.updatePrice();
    }
}
