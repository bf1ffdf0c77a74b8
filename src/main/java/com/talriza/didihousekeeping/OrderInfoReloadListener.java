package com.talriza.didihousekeeping;

import android.content.DialogInterface;

class OrderInfoReloadListener implements DialogInterface.OnClickListener 
{
	final OrderInfoActivity activity;

	OrderInfoReloadListener(OrderInfoActivity paramOrderInfoActivity) 
	{
		this.activity = paramOrderInfoActivity;
	}

	/**
	 * Any button reopens the escort dialog with true, whichever index was clicked.
	 */
	public void onClick(DialogInterface paramDialogInterface, int paramInt) 
	{
		this.activity.showEscortDialog(true);
	}
}
