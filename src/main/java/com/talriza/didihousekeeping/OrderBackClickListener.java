/*
 * Back-button handler that finishes the order list screen through OrderActivity's static instance
 * field, not the stored reference.
 */
package com.talriza.didihousekeeping;

import android.view.View;

class OrderBackClickListener implements View.OnClickListener 
{
	final OrderActivity activity;

	OrderBackClickListener(OrderActivity activity) 
	{
		this.activity = activity;
	}

	public void onClick(View view) 
	{
		OrderActivity.instance.finish();
	}
}
