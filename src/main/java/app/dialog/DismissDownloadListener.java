/*
 * Dismiss listener installed by DownloadDialog.setupWindow; its callback takes no action.
 */
package app.dialog;

import android.content.DialogInterface;

class DismissDownloadListener implements DialogInterface.OnDismissListener
{
	final DownloadDialog dialog;

	DismissDownloadListener(DownloadDialog downloadDialog)
	{
		this.dialog = downloadDialog;
	}


	@Override
	public void onDismiss(DialogInterface dialog)
	{
	}
}
