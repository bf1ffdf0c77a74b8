/*
 * Cancel-button handler for DownloadDialog that detaches the request callback and dismisses
 * through cancelDownload.
 */
package app.dialog;

import android.view.View;

class CancelDownloadListener implements View.OnClickListener
{
	final DownloadDialog dialog;

	CancelDownloadListener(DownloadDialog downloadDialog)
	{
		this.dialog = downloadDialog;
	}


	@Override
	public void onClick(View v)
	{
		this.dialog.cancelDownload();
	}
}
