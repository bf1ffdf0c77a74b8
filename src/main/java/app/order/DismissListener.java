/*
 * When a base order dialog is dismissed, calls its listener's onConfirm if a listener is set;
 * otherwise nothing happens.
 */
package app.order;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnDismissListener {
    final BaseOrderDialog dialog;

    DismissListener(BaseOrderDialog ref) {
        dialog = ref;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (dialog.listener != null) {
            dialog.listener.onConfirm();
        }
    }
}
