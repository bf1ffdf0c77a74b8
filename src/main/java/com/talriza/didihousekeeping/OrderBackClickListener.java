package com.talriza.didihousekeeping;

import android.view.View;

class OrderBackClickListener implements View.OnClickListener 
{
	final OrderActivity activity;

	OrderBackClickListener(OrderActivity paramOrderActivity) 
	{
		this.activity = paramOrderActivity;
	}

	/**
	 * Closes the static OrderActivity.instance rather than the held activity reference.
	 */
	public void onClick(View paramView) 
	{
		OrderActivity.instance.finish();
	}
}
