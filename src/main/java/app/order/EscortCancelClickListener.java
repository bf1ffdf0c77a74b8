/*
 * Closes the escort dialog directly when clicked, with no message posted through the dialog.
 */
package app.order;

import android.view.View;

class EscortCancelClickListener implements View.OnClickListener {
    final ServiceEscortDialog dialog;

    EscortCancelClickListener(ServiceEscortDialog ref) {
        dialog = ref;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
