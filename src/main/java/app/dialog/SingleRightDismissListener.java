/*
 * Right-button handler for SingleButtonOrderDialog; it closes the wrapped Dialog and does nothing
 * else.
 */
package app.dialog;

import android.view.View;

class SingleRightDismissListener implements android.view.View.OnClickListener
{
	final SingleButtonOrderDialog dialog;

	SingleRightDismissListener(SingleButtonOrderDialog orderdialog)
	{
		dialog = orderdialog;
	}


	@Override
	public void onClick(View v)
	{
		dialog.dialog.dismiss();
	}
}
