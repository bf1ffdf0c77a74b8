/*
 * Applies download events on the looper of the thread that created the DownloadDialog: code 0 is
 * an error, 1 is progress and 2 is completion, and codes 0 and 2 close the dialog first.
 */
package app.dialog;

import android.os.Handler;
import android.os.Message;

import com.talriza.kit.utils.file.FileError;
import com.talriza.kit.utils.ui.MToast;

class DownloadHandler extends Handler
{
	final DownloadDialog dialog;

	DownloadHandler(DownloadDialog downloadDialog)
	{
		this.dialog = downloadDialog;
	}

	@Override
	public void handleMessage(Message msg)
	{
		DownloadDialog.ProgressInfo info = null;
		switch (msg.what)
		{
			case 0:
				this.dialog.cancelDownload();
				// The listener sends the error's string form; if the file already exists it is
				// installed from the target path, otherwise that string is toasted.
				FileError error = FileError.valueOf(msg.obj.toString());
				if (error == FileError.FileExist)
					this.dialog.installApk(this.dialog.context, this.dialog.target.getFullPath());
				else
					MToast.showToast(this.dialog.context, msg.obj.toString());
				break;
			case 1:
				info = (DownloadDialog.ProgressInfo) msg.obj;
				int progress = (int) (info.progress * 100);
				this.dialog.updateProgress(progress);
				String desc = info.toString();
				// Runs after updateProgress and replaces its whole-percent text with two decimals;
				// for example, 0.256 sets the bar to 25 and shows 25.60%.
				this.dialog.setTipsText(desc);
				break;
			case 2:
				this.dialog.cancelDownload();
				this.dialog.installApk(this.dialog.context, msg.obj.toString());
				break;
			default:
				break;
		}
	}
}
