package com.talriza.didihousekeeping;

import com.talriza.didihousekeeping.bean.Syszidian;

import app.adapter.ReasonAdapter;

class CancelReasonSelectListener implements
		ReasonAdapter.ReasonSelectListener {
	final OrderCancelResponseListener listener;

	CancelReasonSelectListener(
			OrderCancelResponseListener paramOrderCancelResponseListener) {
		this.listener = paramOrderCancelResponseListener;
	}

	/**
	 * Called by ReasonAdapter for each selection. A null reason is accepted and ignored.
	 */
	public void onItemSelected(Syszidian paramSyszidian)
	{
		// selecting the "other" reason currently triggers nothing
		if ((paramSyszidian != null) && (paramSyszidian.getMingcheng().contains("其它"))) 
		{
			
		}
	}
}
