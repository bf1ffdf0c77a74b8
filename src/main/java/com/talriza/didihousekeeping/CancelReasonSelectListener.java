/*
 * OrderCancelResponseListener attaches this callback to the reason adapter, and it receives each
 * reason the user picks. The null check protects the name lookup when nothing is selected.
 */
package com.talriza.didihousekeeping;

import com.talriza.didihousekeeping.bean.Syszidian;

import app.adapter.ReasonAdapter;

class CancelReasonSelectListener implements
		ReasonAdapter.ReasonSelectListener {
	final OrderCancelResponseListener listener;

	CancelReasonSelectListener(
			OrderCancelResponseListener listener) {
		this.listener = listener;
	}

	public void onItemSelected(Syszidian reason)
	{
		// selecting the "other" reason currently triggers nothing
		if ((reason != null) && (reason.getMingcheng().contains("其它"))) 
		{
			
		}
	}
}
