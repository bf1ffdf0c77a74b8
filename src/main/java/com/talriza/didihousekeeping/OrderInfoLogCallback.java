/*
 * Order-dialog callback that re-enables the change button on confirm. A selected order replaces
 * the activity's order, is logged after a fixed prefix, and triggers an empty handler_wakeUp
 * message to the activity's handler.
 */
package com.talriza.didihousekeeping;

import com.talriza.didihousekeeping.bean.Serpaidan;
import com.talriza.kit.utils.util.Out;
import com.talriza.kit.utils.util.StringUtils;

import app.order.BaseOrderDialog;

class OrderInfoLogCallback implements BaseOrderDialog.Callback 
{
	final OrderInfoActivity activity;

	OrderInfoLogCallback(OrderInfoActivity activity) 
	{
		this.activity = activity;
	}

	public void onConfirm() 
	{
		this.activity.actionHolder.changeButton.setEnabled(true);
	}

	public void onSerpaidanSelected(Serpaidan order) {
		this.activity.order = order;
		Out.info(new StringBuilder().append("????????????????????????>>")
				.append(StringUtils.valueOf(order))
				.toString());
		this.activity.handler.sendEmptyMessage(OrderInfoActivity.handler_wakeUp);
	}
}
