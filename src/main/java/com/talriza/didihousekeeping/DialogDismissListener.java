package com.talriza.didihousekeeping;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener 
{
	final OrderInfoActivity activity;

	DialogDismissListener(OrderInfoActivity paramOrderInfoActivity) 
	{
		this.activity = paramOrderInfoActivity;
	}

	/**
	 * Only dismisses the dialog. The clicked button index is ignored.
	 */
	public void onClick(DialogInterface paramDialogInterface, int paramInt)
	{
		paramDialogInterface.dismiss();
	}
}
