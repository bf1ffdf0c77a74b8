/*
 * Click handler that closes the opinion screen by finishing the activity held in OpinionActivity's
 * static instance field.
 */
package com.talriza.didihousekeeping;

import android.view.View;

class OpinionCloseClickListener implements View.OnClickListener 
{
	final OpinionActivity activity;

	OpinionCloseClickListener(OpinionActivity activity) 
	{
		this.activity = activity;
	}

	public void onClick(View view) 
	{
		OpinionActivity.instance.finish();
	}
}
