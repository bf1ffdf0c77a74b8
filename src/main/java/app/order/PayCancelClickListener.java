/*
 * Closes the pay dialog when its cancel button is clicked, as wired in initViews.
 */
package app.order;

import android.view.View;

class PayCancelClickListener implements View.OnClickListener {
    final ServicePayDialog payDialog;

    PayCancelClickListener(ServicePayDialog ref) {
        payDialog = ref;
    }

    @Override
    public void onClick(View v) {
        payDialog.dismiss();
    }
}
