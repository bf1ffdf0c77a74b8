/*
 * Confirm-button handler for an address dialog. It packs the chosen zone, the typed address text
 * and the activity's regionId into a result Intent under DATA, CALCULATION and ID. It then
 * finishes the address screen so its caller receives them.
 */
package com.talriza.didihousekeeping;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.talriza.didihousekeeping.bean.Zone;

class AddressConfirmClickListener implements DialogInterface.OnClickListener {
    final AddressItemClickListener owner;
    private final EditText addressEdit;
    private final Zone zone;

    AddressConfirmClickListener(AddressItemClickListener owner, EditText addressEdit, Zone zone) {
        this.owner = owner;
        this.addressEdit = addressEdit;
        this.zone = zone;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AddressActivity activity = owner.adapterHolder.activity;
        Intent intent = new Intent();
        intent.putExtra("DATA", zone);
        intent.putExtra("CALCULATION", addressEdit.getText().toString());
        intent.putExtra("ID", activity.regionId);
        // The result code is the value of R.string.ISOK rather than RESULT_OK, so the receiving
        // screen must compare resultCode against that same resource value.
        activity.setResult(R.string.ISOK, intent);
        activity.finish();
    }
}
