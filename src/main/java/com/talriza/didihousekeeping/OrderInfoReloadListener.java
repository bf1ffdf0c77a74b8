/*
 * Dialog button handler that reopens the escort dialog on the order-detail screen by calling
 * showEscortDialog(true).
 */
package com.talriza.didihousekeeping;

import android.content.DialogInterface;

class OrderInfoReloadListener implements DialogInterface.OnClickListener 
{
	final OrderInfoActivity activity;

	OrderInfoReloadListener(OrderInfoActivity activity) 
	{
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) 
	{
		this.activity.showEscortDialog(true);
	}
}
