/*
 * Consumes back-key events while the alert's keyBackCancelable flag is false by returning true;
 * returning false lets the Dialog handle the key as usual.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

class AlertKeyListener implements DialogInterface.OnKeyListener
{
	final AlertDialog2 dialog;

	AlertKeyListener(AlertDialog2 adialog)
	{
		dialog = adialog;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
	{
		if (keyCode == KeyEvent.KEYCODE_BACK && !this.dialog.keyBackCancelable)
		{
			return true;
		}
		return false;
	}
}
