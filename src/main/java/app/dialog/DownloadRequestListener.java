/*
 * Download callback that forwards each event to the dialog's downloadHandler, so the UI work runs
 * on that handler's looper whatever thread the loader calls from.
 */
package app.dialog;

import com.talriza.kit.utils.file.DownloadCallback;
import com.talriza.kit.utils.file.FileError;
import com.talriza.kit.utils.util.Out;

class DownloadRequestListener implements DownloadCallback
{
	final DownloadDialog dialog;

	DownloadRequestListener(DownloadDialog downloadDialog)
	{
		this.dialog = downloadDialog;
	}


	@Override
	public void onProgress(int total, int progress)
	{
		// The second argument is the downloaded amount; ProgressInfo turns the pair into a
		// fraction, which is posted as code 1.
		this.dialog.downloadHandler.obtainMessage(1, new DownloadDialog.ProgressInfo(total, progress)).sendToTarget();
		Out.error("onProcess:" + total + "," + progress);
	}

	@Override
	public void onError(FileError fileerror)
	{
		Out.error("onError:" + fileerror.toString());
		// Sends the error's string form as code 0, and DownloadHandler converts it back to a
		// FileError.
		this.dialog.downloadHandler.obtainMessage(0, fileerror.toString()).sendToTarget();
	}

	@Override
	public void onComplete(boolean cache, String path)
	{
		Out.error("onComplete:" + cache + "," + path);
		// Code 2 carries the saved path, which DownloadHandler installs.
		this.dialog.downloadHandler.obtainMessage(2, path).sendToTarget();
	}
}
