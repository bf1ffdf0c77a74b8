/*
 * Downloads an APK from a set URL into the download directory while showing a progress dialog,
 * then hands the file to the package installer. startDownload names the file after a digest of the
 * URL, deletes any earlier copy and starts a FileRequest. Its DownloadRequestListener posts
 * messages to downloadHandler, where DownloadHandler updates the bar or installs the file. When
 * external storage is not mounted it opens the URL in a browser instead, and setUrl must be called
 * before startDownload.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talriza.didihousekeeping.R;
import com.talriza.kit.Kit;
import com.talriza.kit.utils.file.FileRequest;
import com.talriza.kit.utils.ui.MToast;
import com.talriza.kit.utils.util.CryptoUtils;
import com.talriza.kit.utils.util.FileUtils;
import com.talriza.kit.utils.util.Out;
import com.talriza.kit.utils.util.ScreenUtils;
import com.talriza.kit.utils.util.StringUtils;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Random;

@SuppressLint("HandlerLeak")
public class DownloadDialog extends BaseDialog
{
	private String url = "";
	// 进度条进度
	ProgressBar progressBar = null;
	// 标题文本
	TextView titleView = null;
	// 状态提示文本
	TextView tipsView = null;
	// 取消按钮
	Button cancelButton = null;
	// 下载进度
	int progress = 0;
	// 下载请求对象
	FileRequest request = null;
	// 下载目标
	DownloadTarget target = null;

	/**
	 * Receives code 0 for errors, 1 for progress and 2 for completion from
	 * DownloadRequestListener.
	 */
	Handler downloadHandler = new DownloadHandler(this);

	public DownloadDialog(Context context)
	{
		super(context);

		this.contentView = LayoutInflater.from(context).inflate(R.layout.dialog_download, null);

		// Used in place of setDialogView so that the dismiss listener is set together with the
		// content.
		this.setupWindow();

		this.progressBar = (ProgressBar) contentView.findViewById(R.id.progress);
		this.progressBar.setMax(100);

		this.titleView = (TextView) contentView.findViewById(R.id.tvTitle);
		this.tipsView = (TextView) contentView.findViewById(R.id.tvTips);

		this.cancelButton = (Button) contentView.findViewById(R.id.btnCancel);
		this.cancelButton.setText("取消");
		this.cancelButton.setOnClickListener(new CancelDownloadListener(this));
	}

	public void setupWindow()
	{
		int w = ScreenUtils.getScreenWidth(context);
		int h = ScreenUtils.getScreenHeight(context)
				- this.getStatusBarHeight(this.context);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w, h);
		this.dialog.setContentView(this.contentView, params);

		this.dialog.setOnDismissListener(new DismissDownloadListener(this));
	}

	public void setTitleText(String text)
	{
		this.titleView.setText(text);
	}

	public void setTipsText(String text)
	{
		this.tipsView.setText(text);
	}

	public void startDownload()
	{
		// An empty URL only shows a toast; no dialog appears.
		if (StringUtils.isEmpty(this.url))
			MToast.showToast(this.context, "未设置下载地址，无法下载");
		else
		{
			// The name depends only on the URL, so a repeat download of the same URL targets the
			// same file, which is why any old copy is deleted first.
			this.target = new DownloadTarget(this.getApkFileName());

			boolean isEx = this.isExternalStorageMounted();

			Out.error("isExternal:" + isEx);

			if (isEx)
			{
				// 删除旧文件，不存在不处理
				String fileName = this.deleteAndGetFileName(true);

				Out.error("download file path is " + this.target.getFullPath());

				// 判断目录是否可访问，不可访问提示
				File file = new File(this.target.getDirectory());

				// For a directory, execute permission means it can be entered; the dialog is shown
				// only after the request has been started.
				if (file.canExecute())
				{
					this.startRequest();
					this.dialog.show();
				}
				else
				{
					MToast.showToast(context, "存储不可写入，请检查存储设备");
				}
			}
			else
			{
				// Without mounted storage the browser handles the download and this dialog is
				// closed.
				this.openUrlInBrowser(this.url);
				this.cancelDownload();
			}
		}
	}

	public void cancelDownload()
	{
		// request stays null until startRequest, so this also works before any download has begun.
		if (this.request != null)
			this.request.setCallback(null);
		this.dialog.dismiss();
	}

	public String getUrl()
	{
		return url;
	}

	public void setUrl(String url)
	{
		this.url = url;
	}

	public void updateProgress(int total)
	{
		// Example: total 42 shows "正在下载(42%)...", primary 42 and secondary between 42 and 51; 100
		// or more fills both bars and relabels the button.
		if (total < 100)
		{
			this.progress = total;
			this.setTipsText("正在下载(" + total + "%)...");
			this.progressBar.setProgress(this.progress);
			// An offset of 0 to 9 keeps the secondary bar slightly ahead of the primary.
			int rand = (new Random()).nextInt(10);
			this.progressBar.setSecondaryProgress(rand + this.progress);
		}
		else
		{
			this.setTipsText("下载完成!");
			this.progress = 100;
			this.progressBar.setProgress(this.progress);
			this.progressBar.setSecondaryProgress(this.progress);
			this.cancelButton.setText("安装");
		}
	}

	public boolean isExternalStorageMounted()
	{
		String state = Environment.getExternalStorageState();
		return state.equals(Environment.MEDIA_MOUNTED);
	}

	/**
	 * 删除以前的覆盖安装文件，返回文件名
	 */
	public String deleteAndGetFileName(boolean del)
	{
		if (del)
		{
			File file = new File(this.target.getFullPath());

			try
			{
				this.deleteRecursively(file);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		return this.target.getFileName();
	}

	public String getApkFileName()
	{
		// The result is the URL's digest string followed by ".apk".
		String md5Url = CryptoUtils.md5(this.url);
		String apkFile = md5Url + ".apk";
		return apkFile;
	}

	private void startRequest()
	{
		this.request = new FileRequest(this.context);
		this.request.setUrl(this.url);
		this.request.setSeparator(File.separator);
		this.request.setFileName(this.target.getFileName());
		this.request.setCallback(new DownloadRequestListener(this));
		Kit.getInstance().fileLoader.startDownload(this.request);
	}

	// 调用浏览器下载
	public void openUrlInBrowser(String url)
	{
		MToast.showToast(context, "检测到您未下载语音包，正在为您跳转下载页面");
		Uri uri = Uri.parse(url);
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	// 安装语音包apk
	public boolean installVoiceApk(String apkPath)
	{
		try
		{
			MToast.showToast(context, "软件需要安装语音包后才能继续操作，请点击安装~");
			// Any exception from starting the installer is caught and turned into a toast, and the
			// method returns true in both cases.
			installApk(context, apkPath);
		} catch (Exception e)
		{
			MToast.showToast(context, "软件需要安装\"讯飞语音+\"后才能继续操作，请到应用市场下载安装");
		}

		return true;
	}

	// 安装apk
	public void installApk(Context context, String apkPath)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// This MIME type routes the view intent to the package installer.
		intent.setDataAndType(Uri.fromFile(new File(apkPath)), "application/vnd.android.package-archive");
		context.startActivity(intent);
	}

	// 删除覆盖安装文件
	public void deleteRecursively(File file)
	{
		if (file.exists())
		{
			if (file.isFile())
			{
				file.delete();
			}
			else if (file.isDirectory())
			{
				// Children are removed first because File.delete removes a directory only when it
				// is empty.
				File files[] = file.listFiles();
				for (int i = 0; i < files.length; i++)
				{
					this.deleteRecursively(files[i]);
				}
			}
			file.delete();
		}
		else
			Out.info("文件不存在！");
	}

	public static class DownloadTarget
	{
		String fileName = "";

		public DownloadTarget(String fileName)
		{
			this.fileName = fileName;
		}

		public String getFileName()
		{
			return this.fileName;
		}

		public String getFullPath()
		{
			return this.getDirectory() + "/" + this.getFileName();
		}

		public String getDirectory()
		{
			return FileUtils.getDownloadDirectory();
		}
	}

	public static class ProgressInfo
	{
		float totalSize = 0;
		float downloadedSize = 0;
		float progress = 0;

		/**
		 * A zero total leaves all three fields at 0, so toString reports the size error.
		 */
		public ProgressInfo(float totalSize, float downloadedSize)
		{
			if (totalSize != 0)
			{
				// Fraction from 0 to 1; for example, 50 of 200 gives 0.25.
				this.progress = downloadedSize / totalSize;
				this.totalSize = totalSize;
				this.downloadedSize = downloadedSize;
			}
			else
				Out.error("文件大小为0");
		}

		/**
		 * 取得下载状态信息
		 */
		@Override
		public String toString()
		{
			if (this.totalSize != 0)
			{
				if (this.totalSize <= this.downloadedSize)
					return "下载完成!";
				else
				{
					// Example: progress 0.25 formats as "正在下载(25.00%)...".
					String progressDesc = "正在下载("
							+ new DecimalFormat("0.00")
									.format((this.progress * 100)) + "%)...";
					return progressDesc;
				}
			}
			else
				return "错误:文件大小为0";
		}
	}
}
