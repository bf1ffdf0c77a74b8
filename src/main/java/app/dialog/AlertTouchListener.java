/*
 * Shared click handler for AlertDialog2: a click on the top or bottom filler dismisses only if
 * touchOutsideCancelable is true, and any other view always dismisses.
 */
package app.dialog;

import android.view.View;

class AlertTouchListener implements View.OnClickListener
{
	final AlertDialog2 dialog;

	AlertTouchListener(AlertDialog2 adialog)
	{
		dialog = adialog;
	}


	@Override
	public void onClick(View v)
	{
		if (v == dialog.topView || v == dialog.bottomView)
		{
			if (dialog.touchOutsideCancelable)
				dialog.dismissDialog();
		}
		else
			dialog.dismissDialog();
	}
}
