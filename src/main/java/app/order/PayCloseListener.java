/*
 * Closes the pay dialog when the title bar's left control is clicked, as set in its constructor.
 */
package app.order;

import android.view.View;

class PayCloseListener implements View.OnClickListener {
    final ServicePayDialog payDialog;

    PayCloseListener(ServicePayDialog ref) {
        payDialog = ref;
    }

    @Override
    public void onClick(View v) {
        payDialog.dismiss();
    }
}
