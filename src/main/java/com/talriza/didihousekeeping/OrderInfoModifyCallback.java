/*
 * Order-dialog callback in which confirm does nothing. The selection result decides whether the
 * detail view is refreshed or a failure is reported.
 */
package com.talriza.didihousekeeping;

import com.talriza.didihousekeeping.bean.Serpaidan;
import com.talriza.kit.utils.ui.MToast;

import app.order.BaseOrderDialog;

class OrderInfoModifyCallback implements BaseOrderDialog.Callback 
{
	final OrderInfoActivity activity;

	OrderInfoModifyCallback(OrderInfoActivity activity) 
	{
		this.activity = activity;
	}

	public void onConfirm() 
	{
		
	}

	public void onSerpaidanSelected(Serpaidan order) 
	{
		// A null order counts as a failed change and shows a toast. Otherwise the new order is
		// stored and shown at once through showOrderInfo.
		if (order != null) 
		{
			this.activity.order = order;
			this.activity.showOrderInfo();
			return;
		}
		MToast.showToast(this.activity.context, "修改失败");
	}
}
