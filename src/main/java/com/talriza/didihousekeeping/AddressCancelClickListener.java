/*
 * Dialog button handler that closes the dialog and sends no result back to the address screen.
 */
package com.talriza.didihousekeeping;

import android.content.DialogInterface;

class AddressCancelClickListener implements DialogInterface.OnClickListener {
    final AddressItemClickListener owner;

    AddressCancelClickListener(AddressItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
