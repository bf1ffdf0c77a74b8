/*
 * Logging front end for android.util.Log. Every public method reaches the private out method with
 * a priority, a tag (Out when omitted), a message and an optional Throwable. The short names and
 * the Tagged and print variants only forward to the same handful of level methods. Nothing is
 * written unless KitConfig reports its log switch as enabled.
 */
package com.talriza.kit.utils.util;

import android.util.Log;

import com.talriza.kit.KitConfig;

public class Out {
	private static final String TAG = "Out";

	private static void out(int level, String tag, Object msg, Throwable t) {
		// The switch is read on each call, so changing KitConfig takes effect immediately.
		if (!KitConfig.getInstance().isEnabled(KitConfig.CONFIG.ISLOG)) {
			return;
		}
		// A null message logs as "null". A Throwable adds a newline and its full stack trace, so
		// it lands in the same log entry.
		String text = String.valueOf(msg) + (t == null ? "" : "\n" + Log.getStackTraceString(t));
		// A null tag falls back to TAG, because Log rejects a null tag.
		Log.println(level, tag == null ? TAG : tag, text);
	}

	public static void verbose(Object msg) { out(Log.VERBOSE, TAG, msg, null); }
	public static void verbose(String tag, Object msg) { out(Log.VERBOSE, tag, msg, null); }
	public static void verboseTagged(String tag, Object msg) { out(Log.VERBOSE, tag, msg, null); }
	public static void debug(Object msg) { out(Log.DEBUG, TAG, msg, null); }
	public static void debug(String tag, Object msg) { out(Log.DEBUG, tag, msg, null); }
	public static void debugTagged(String tag, Object msg) { out(Log.DEBUG, tag, msg, null); }
	public static void info(Object msg) { out(Log.INFO, TAG, msg, null); }
	public static void info(String tag, Object msg) { out(Log.INFO, tag, msg, null); }
	public static void info(String tag, Object msg, Throwable t) { out(Log.INFO, tag, msg, t); }
	public static void infoTagged(String tag, Object msg) { out(Log.INFO, tag, msg, null); }
	public static void warn(Object msg) { out(Log.WARN, TAG, msg, null); }
	public static void warn(String tag, Object msg) { out(Log.WARN, tag, msg, null); }
	public static void warnTagged(String tag, Object msg) { out(Log.WARN, tag, msg, null); }
	public static void error(Object msg) { out(Log.ERROR, TAG, msg, null); }
	public static void error(String tag, Object msg) { out(Log.ERROR, tag, msg, null); }
	public static void errorTagged(String tag, Object msg) { out(Log.ERROR, tag, msg, null); }
	public static void errorWithCause(String tag, Object msg, Throwable t) { out(Log.ERROR, tag, msg, t); }
	public static void printErrorLog(Object msg) { out(Log.ERROR, TAG, msg, null); }
	/**
	 * The single-letter names and the log and print methods below are aliases: d and log go to
	 * debug, i and print to info, w to warn, e to error or errorWithCause.
	 */
	public static void d(Object msg) { debug(msg); }
	public static void d(String tag, Object msg) { debug(tag, msg); }
	public static void i(Object msg) { info(msg); }
	public static void i(String tag, Object msg) { info(tag, msg); }
	public static void w(Object msg) { warn(msg); }
	public static void w(String tag, Object msg) { warn(tag, msg); }
	public static void e(Object msg) { error(msg); }
	public static void e(String tag, Object msg) { error(tag, msg); }
	public static void e(String tag, Object msg, Throwable t) { errorWithCause(tag, msg, t); }
	public static void log(Object msg) { debug(msg); }
	public static void log(String tag, Object msg) { debug(tag, msg); }
	public static void print(Object msg) { info(msg); }
}
