/*
 * Order-dialog callback for the order-detail screen. Confirming re-enables the change button. A
 * selected order is stored on the activity, logged, and announced to the activity's handler with
 * an empty handler_wakeUp message.
 */
package com.talriza.didihousekeeping;

import com.talriza.didihousekeeping.bean.Serpaidan;
import com.talriza.kit.utils.util.Out;
import com.talriza.kit.utils.util.StringUtils;

import app.order.BaseOrderDialog;

class OrderInfoLoadCallback implements BaseOrderDialog.Callback 
{
	final OrderInfoActivity activity;

	OrderInfoLoadCallback(OrderInfoActivity activity) 
	{
		this.activity = activity;
	}

	public void onConfirm() 
	{
		this.activity.actionHolder.changeButton.setEnabled(true);
	}

	public void onSerpaidanSelected(Serpaidan order) 
	{
		this.activity.order = order;
		Out.info(StringUtils.valueOf(order));
		this.activity.handler.sendEmptyMessage(OrderInfoActivity.handler_wakeUp);
	}
}
