/*
 * Click handler for the cancel button of a ConfirmDialog; it closes the dialog without notifying
 * the result listener.
 */
package com.talriza.kit.utils.ui;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final ConfirmDialog dialog;
    CancelClickListener ( ConfirmDialog dialog ) {
        this.dialog=dialog;
    }
    @Override
    public void onClick ( View v ) {
        dialog.dismissDialog ( );
    }
}
