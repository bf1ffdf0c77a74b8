/*
 * Back button handler that finishes EvaluateActivity through its static instance rather than the
 * stored activity field.
 */
package com.talriza.didihousekeeping;

import android.view.View;

/**
 * 返回
 * 
 */
class EvaluateCloseListener implements View.OnClickListener {
	final EvaluateActivity activity;
	EvaluateCloseListener(EvaluateActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		EvaluateActivity.instance.finish();
	}
}
