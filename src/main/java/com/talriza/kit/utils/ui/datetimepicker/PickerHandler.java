/*
 * Carries out PickerDialog's queued requests on the handler's thread: closing the dialog, or
 * creating and showing a loading dialog, or hiding it.
 */
package com.talriza.kit.utils.ui.datetimepicker;

import android.os.Handler;
import android.os.Message;

import com.talriza.kit.utils.ui.ProgressDialogFactory;

class PickerHandler extends Handler {
	final PickerDialog picker;

	PickerHandler(PickerDialog pickerDialog) {
		picker = pickerDialog;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case PickerDialog.MSG_DISMISS:
			picker.dismiss();
			break;
		case PickerDialog.MSG_SHOW_LOADING:
	        picker.loadingDialog = ProgressDialogFactory.createLoadingDialog(picker.context, "正在加载数据...", false,false);
	        picker.loadingDialog.show();
	        break;
	    case PickerDialog.MSG_HIDE_LOADING:
	        // Relies on an earlier MSG_SHOW_LOADING, the only place loadingDialog is assigned.
	        picker.loadingDialog.dismiss();
	        break;
	    default:
	        break;
	    }
	}
}
