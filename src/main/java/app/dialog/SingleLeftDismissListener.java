/*
 * Left-button handler for SingleButtonOrderDialog that only closes the wrapped Dialog, the same as
 * calling dismissDialog.
 */
package app.dialog;

import android.view.View;

class SingleLeftDismissListener implements android.view.View.OnClickListener
{
	final SingleButtonOrderDialog dialog;

	SingleLeftDismissListener(SingleButtonOrderDialog orderdialog)
	{
		dialog = orderdialog;
	}


	@Override
	public void onClick(View v)
	{
		dialog.dialog.dismiss();
	}
}
