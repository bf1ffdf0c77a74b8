/*
 * Forwards a click on the pay dialog's confirm button to its confirm method.
 */
package app.order;

import android.view.View;

class PaySureClickListener implements View.OnClickListener {
    final ServicePayDialog payDialog;

    PaySureClickListener(ServicePayDialog ref) {
        payDialog = ref;
    }

    @Override
    public void onClick(View v) {
        payDialog.confirm();
    }
}
