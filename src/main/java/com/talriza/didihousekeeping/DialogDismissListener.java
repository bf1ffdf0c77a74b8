/*
 * Dialog button handler that only dismisses its own dialog. The click does not use the stored
 * activity.
 */
package com.talriza.didihousekeeping;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener 
{
	final OrderInfoActivity activity;

	DialogDismissListener(OrderInfoActivity activity) 
	{
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
	}
}
