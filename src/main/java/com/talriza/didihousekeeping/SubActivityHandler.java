/*
 * Handler for NewSubActivity that redraws the amount due when it receives one of two message
 * codes.
 */
package com.talriza.didihousekeeping;

import android.os.Handler;
import android.os.Message;

class SubActivityHandler extends Handler {
	
	final NewSubActivity activity;

	SubActivityHandler(NewSubActivity activity) 
	{
		this.activity = activity;
	}

	public void handleMessage(Message msg) 
	{ 
		// Messages 4 and 5 both convert shouldPay to its string form and pass it to showPayAmount.
		// Every other code is ignored.
		switch (msg.what )
		{
		case 4:
			activity.showPayAmount(new StringBuilder().append(activity.shouldPay).toString());
			break;
		case 5:
			activity.showPayAmount(new StringBuilder().append(activity.shouldPay).toString());
			break;
		default:
			break;
		}
	}
}
