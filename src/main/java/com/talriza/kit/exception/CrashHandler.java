/*
 * Crash reporter that init() installs as the default uncaught-exception handler, keeping the
 * previous handler. For an exception with a message, it shows a toast on a separate thread and
 * writes device info and the stack trace as a .cr properties file in the files directory. It then
 * passes each such file to the ReportPoster if one is set, and the app is killed after a
 * five-second pause. Exceptions without a message go to the previous handler when one exists.
 */
package com.talriza.kit.exception;

import android.content.Context;
import android.text.format.Time;

import com.talriza.kit.KitConfig;
import com.talriza.kit.utils.util.DeviceInfoUtils;
import com.talriza.kit.utils.util.Out;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Properties;
import java.util.TreeSet;

/**
 * Crash处理类
 * 需要在application的oncreate方法中初始化：CrashHandler.getInstance().init(this);
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

	public static final String TAG = "CrashHandler";
	public static final boolean DEBUG = KitConfig.getInstance().debug;

	private static CrashHandler instance;
	private static final String STACK_TRACE_KEY = "STACK_TRACE";
	private static final String REPORT_SUFFIX = ".cr";// 自定义生成的Crash文件后缀

	private Thread.UncaughtExceptionHandler defaultHandler;
	Context context;
	/**
	 * Shared across calls, so entries from earlier crashes remain unless the same key is written
	 * again.
	 */
	private Properties reportProperties = new Properties();// 用来存放设备信息和异常信息
	private ReportPoster reportPoster = null;

	private CrashHandler() {
	}

	public static CrashHandler getInstance() {
		if (instance == null) {
			instance = new CrashHandler();
		}
		return instance;
	}

	public void init(Context context) {
		this.context = context;
		// The previous handler is kept for delegation; context must be set here before any crash,
		// since saving reports and the toast use it.
		this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		// A handled crash, including a null exception, or one with no previous handler ends in
		// killApp; only the rest are delegated.
		if (handleException(ex) || defaultHandler == null) {
			// 杀死程序
			killApp();
		} else {
			defaultHandler.uncaughtException(thread, ex);
		}
	}

	public void killApp() {
		try {
			// The pause lets the toast thread started in handleException show before the process
			// dies.
			Thread.sleep(5000);
		} catch (InterruptedException e) {
			Out.errorWithCause(TAG, "Error : ", e);
		}
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(10);
	}

	/**
	 * 处理异常错误， 发送错误信息并且生产一个文件
	 * 
	 * @param ex
	 * @return 异常信息为空时返回false，否则返回true
	 */
	private boolean handleException(Throwable ex) {
		// Starts true so a null exception still counts as handled; only a null localized message
		// gives false.
		boolean neededAutoInform = true;
		if (ex == null) {
			Out.warnTagged(TAG, "handleException --- ex==null");
		} else {
			final String msg = ex.getLocalizedMessage();
			if (msg == null) {
				neededAutoInform = false;
			} else {
				new ErrorToastThread(this, msg).start();
				reportProperties.putAll(DeviceInfoUtils.collectDeviceInfo(this.context));// 将手机信息添加到文件中
				saveCrashReport(ex);// 保存错误报告文件
				sendCrashReports(context);// 发送错误日志
			}
		}
		return neededAutoInform;
	}

	public void sendPreviousReports() {
		Out.debugTagged("sendPreviousReportsToServer", "do");
		sendCrashReports(context);
	}

	/**
	 * 向服务器发起错误报告
	 * 
	 * @param context
	 */
	private void sendCrashReports(Context context) {

		// dir.list yields null if the directory can't be read; the TreeSet sorts names in string
		// order and drops duplicates, and files are posted in that order.
		String[] crFiles = listCrashFiles(context);
		if (crFiles != null && crFiles.length > 0) {
			TreeSet<String> sortedFiles = new TreeSet<String>();
			sortedFiles.addAll(Arrays.asList(crFiles));
			for (String filename : sortedFiles) {
				Out.debugTagged("sendCrashReportsToServer fileName：", filename);
				File cr = new File(context.getFilesDir(), filename);
				Out.debugTagged("sendCrashReportsToServer FilesAbsolutePath：", cr.getAbsolutePath());// 手机文件路径
				postReport(cr);
			}
		}
	}

	/**
	 * 向服务器发起异常报告
	 * 
	 * @param crFile
	 */
	protected void postReport(final File crFile) {
		// With no poster set through setReporter, the report is only logged as skipped and its
		// file is left in place.
		if (reportPoster != null) {
			Out.debugTagged("postReport", "postReport");
			reportPoster.post(crFile);
		} else {
			Out.warnTagged("postReport", "postReport is null");
		}

	}

	/**
	 * 列出所有错误报告文件
	 * 
	 * @param context
	 * @return 错误报告文件名
	 */
	private String[] listCrashFiles(Context context) {
		File dir = context.getFilesDir();
		return dir.list(new CrashReportFilter(this));
	}

	/**
	 * 错误信息保存在文件中
	 * 
	 * @param ex
	 *            异常
	 * @return crFileName 返回异常错文件名称
	 */
	private String saveCrashReport(Throwable ex) {
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		// The trace of the exception and then of each cause in the chain go into one string.
		ex.printStackTrace(pw);
		Throwable cause = ex.getCause();
		while (cause != null) {
			cause.printStackTrace(pw);
			cause = cause.getCause();
		}
		String result = sw.toString();
		pw.close();

		// report values
		reportProperties.put("EXEPTION", ex.getLocalizedMessage());
		reportProperties.put(STACK_TRACE_KEY, result);

		String crFileName = null;
		try {
			// Time.month is zero-based, hence the +1; fields are combined without padding, so
			// 14:07:09 gives 140709 but 9:05:03 gives the five-digit 90503.
			Time t = new Time("GMT+8");
			t.setToNow(); // 取得系统时间。
			int date = t.year*10000+(t.month+1)*100+t.monthDay;
			int time = t.hour*10000+t.minute*100+t.second;
			crFileName = "crash-" + date + "-" + time + REPORT_SUFFIX;
			FileOutputStream fos = context.openFileOutput(crFileName, Context.MODE_PRIVATE);
			reportProperties.store(fos, "");
			fos.flush();
			fos.close();
		} catch (Exception e) {
			Out.errorWithCause(TAG, "an error occured while writing report file...", e);
			crFileName = null;
		}

		return crFileName;
	}

	public static interface ReportPoster {
		public void post(File crFile);
	}

	public void clearReporter() {
		this.reportPoster = null;
	}

	public void setReporter(ReportPoster reporter) {
		this.reportPoster = reporter;
	}

}
