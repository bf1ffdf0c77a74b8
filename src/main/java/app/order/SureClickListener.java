/*
 * Forwards a click on the escort dialog's confirm button to submitOrder.
 */
package app.order;

import android.view.View;

class SureClickListener implements View.OnClickListener {
    final ServiceEscortDialog dialog;

    SureClickListener(ServiceEscortDialog ref) {
        dialog = ref;
    }

    @Override
    public void onClick(View v) {
        dialog.submitOrder();
    }
}
