package com.talriza.didihousekeeping;

import com.talriza.didihousekeeping.bean.Serpaidan;
import com.talriza.kit.utils.util.Out;
import com.talriza.kit.utils.util.StringUtils;

import app.order.BaseOrderDialog;

class OrderInfoUpdateCallback implements BaseOrderDialog.Callback 
{
	final OrderInfoActivity activity;

	OrderInfoUpdateCallback(OrderInfoActivity paramOrderInfoActivity) 
	{
		this.activity = paramOrderInfoActivity;
	}

	/**
	 * Re-enables the action button once the dialog is confirmed.
	 */
	public void onConfirm() 
	{
		this.activity.actionHolder.changeButton.setEnabled(true);
	}

	/**
	 * Stores the chosen order, then queues message 0 so the activity handler reacts after this
	 * callback returns.
	 */
	public void onSerpaidanSelected(Serpaidan paramSerpaidan)
	{
		this.activity.order = paramSerpaidan;
		Out.info(StringUtils.valueOf(paramSerpaidan));
		this.activity.handler.sendEmptyMessage(0);
	}
}
