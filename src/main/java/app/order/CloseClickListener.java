/*
 * Closes the escort dialog when the title bar's left control is clicked, as wired in initViews.
 */
package app.order;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final ServiceEscortDialog dialog;

    CloseClickListener(ServiceEscortDialog ref) {
        dialog = ref;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
