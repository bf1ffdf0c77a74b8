/*
 * Handles a tap on a saved-address row. The tapped Serchydizhi is put in a result Intent under the
 * "USUA" extra, handed back to the calling activity and the address screen closes.
 */
package com.talriza.didihousekeeping;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.talriza.didihousekeeping.bean.Serchydizhi;

class SavedAddressClickListener implements android.widget.AdapterView.OnItemClickListener {

	final AddressResponseListener owner;

	SavedAddressClickListener(AddressResponseListener owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
		// The row is read from the owner activity's cityAdapter at the tapped position. The result
		// code is R.string.ISWEB, so the caller must check for that value.
		Serchydizhi fres = (Serchydizhi) owner.activity.cityAdapter.getItem(position);
		if (owner.activity.cityAdapter != null) {
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putSerializable("USUA", fres);
			intent.putExtras(bundle);
			owner.activity.setResult(R.string.ISWEB, intent);
			owner.activity.finish();
		}
	}

}
