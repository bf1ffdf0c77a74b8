/*
 * Click handler for the confirm button of a ConfirmDialog; it hands the click to confirm(), which
 * reports the result and closes the dialog.
 */
package com.talriza.kit.utils.ui;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final ConfirmDialog dialog;

    ConfirmClickListener ( ConfirmDialog dialog ) {
        this.dialog=dialog;
    }

    @Override
    public void onClick ( View v ) {
        dialog.confirm ( );
    }
}
