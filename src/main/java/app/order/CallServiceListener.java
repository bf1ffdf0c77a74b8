/*
 * Handles the call button of the prompt shown for a too-large area. It dials through
 * DeviceInfoUtils.callPhone, passing the value MApplication returns from getOrderId.
 */
package app.order;

import android.content.DialogInterface;

import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.kit.utils.util.DeviceInfoUtils;

class CallServiceListener implements android.content.DialogInterface.OnClickListener {
	final AreaServiceDialog owner;

	CallServiceListener(AreaServiceDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		DeviceInfoUtils.callPhone(owner.context, 
				MApplication.getInstance().getOrderId());

	}
}
