/*
 * When a row in the zone list is tapped, this opens a dialog whose text field starts out holding
 * that zone's name. It attaches a length watcher and confirm and cancel listeners, and each of
 * them receives this listener. The zone comes from the activity's zone adapter, reached through
 * the AddressResponseListener holder. The dialog is built on the static AddressActivity instance.
 */
package com.talriza.didihousekeeping;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.talriza.didihousekeeping.bean.Zone;

class AddressItemClickListener implements AdapterView.OnItemClickListener {
    final AddressResponseListener adapterHolder;

    AddressItemClickListener(AddressResponseListener adapterHolder) {
        this.adapterHolder = adapterHolder;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View itemView, int position,
                            long id) {
        final Zone zone = (Zone) adapterHolder.activity.zoneAdapter.getItem(position);
        if (adapterHolder.activity.zoneAdapter != null) {
            final AlertDialog.Builder dialog = new AlertDialog.Builder(AddressActivity.instance);
            LayoutInflater inflater = LayoutInflater.from(AddressActivity.instance);
            View view = inflater.inflate(R.layout.dialog_add, null);
            dialog.setTitle("");
            dialog.setView(view);

            final EditText addAddressET = (EditText) view.findViewById(R.id.et_add_address);
            addAddressET.setText(zone.getName());
            addAddressET.addTextChangedListener(new AddressLengthWatcher(this, addAddressET));

            // The confirm listener gets both the EditText and the Zone, so it can read the edited
            // text alongside the zone that was tapped.
            dialog.setPositiveButton(R.string.s_sure, new AddressConfirmClickListener(this, addAddressET, zone));
            dialog.setNegativeButton(R.string.s_cancel, new AddressCancelClickListener(this));
            AlertDialog alertDialog = dialog.create();
            alertDialog.show();

        }
    }
}
