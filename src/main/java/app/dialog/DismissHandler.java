/*
 * Runs dismiss requests on the handler's looper: MSG_DISMISS closes the dialog, and every other
 * code is ignored.
 */
package app.dialog;

import android.os.Handler;
import android.os.Message;

class DismissHandler extends Handler
{
	final BaseDialog dialog;

	DismissHandler(BaseDialog dialog)
	{
		this.dialog = dialog;
	}

	@Override
	public void handleMessage(Message msg)
	{
		switch (msg.what)
		{
			case BaseDialog.MSG_DISMISS:
				this.dialog.dismiss();
				break;
			default:
				break;
		}
	}
}
