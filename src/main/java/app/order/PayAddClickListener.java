/*
 * Raises the pay dialog's day count by one, capped at 99, writes it back and recomputes the price
 * on the confirm button.
 */
package app.order;

import android.view.View;

class PayAddClickListener implements View.OnClickListener {
    final ServicePayDialog payDialog;

    PayAddClickListener(ServicePayDialog ref) {
        payDialog = ref;
    }

    @Override
    public void onClick(View v) {
        int day = payDialog.getDayCount();

        if (day < 99) {
            day++;
        }

        payDialog.dayInput.setText("" + day);
        payDialog.updatePrice();
    }
}
