/*
 * Static file helpers built on the external storage root, which includes a trailing separator:
 * path building, directory creation, recursive delete and size, readable size text, and PNG
 * saving. Relative paths are appended straight to that root. Failures are reported as false rather
 * than thrown, except in getFileSize.
 */
package com.talriza.kit.utils.util;

import android.graphics.Bitmap;
import android.os.Environment;

import com.talriza.kit.KitConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;

import app.shared.UiUtil;

public class FileUtils {

	public static String getRootPath() {
		// The trailing separator lets callers append a relative path such as "a/b" with no leading
		// slash.
		return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
	}

	public static String getBasePath() {
		return getRootPath();
	}

	public static String getDownloadDirectory() {
		String dir = getRootPath() + KitConfig.getInstance().getPath(KitConfig.CONFIG.IMAGE_CACHE);
		// The directory, with parents, is created on every call, so callers get an existing path.
		createDir(dir, true);
		return dir;
	}

	public static String getFilePath(String dir, String name) {
		return dir + File.separator + name;
	}

	public static String getFileNameFromUrl(String url) {
		return UiUtil.lastPathSegment(url);
	}

	public static boolean exists(File file) {
		return file != null && file.exists();
	}

	public static boolean fileExists(File file) {
		return exists(file);
	}

	public static boolean isFileExist(File file) {
		return exists(file);
	}

	public static boolean createDir(String path, boolean mkParents) {
		File dir = new File(path);
		// This is true when something already exists at the path, even a plain file. mkParents
		// picks mkdirs, which builds missing parents, over mkdir, which fails without them.
		return dir.exists() || (mkParents ? dir.mkdirs() : dir.mkdir());
	}

	public static boolean mkdirs(String relativePath) {
		return createDir(getRootPath() + relativePath, true);
	}

	public static boolean createDirs(String relativePath) {
		return mkdirs(relativePath);
	}

	public static boolean deleteFile(String relativePath) {
		return deleteFile(new File(getRootPath() + relativePath));
	}

	public static boolean deleteFile(File file) {
		if (!exists(file)) {
			return false;
		}
		// Children are removed first because File.delete fails on a non-empty directory. For a
		// plain file listFiles is null and the loop is skipped.
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				deleteFile(child);
			}
		}
		return file.delete();
	}

	public static long getFileSize(File file) throws Exception {
		long size = 0;
		File[] children = file.listFiles();
		// A null listing means the path is a plain file (or cannot be listed), so its own length
		// ends the recursion.
		if (children == null) {
			return file.length();
		}
		for (File child : children) {
			size += getFileSize(child);
		}
		return size;
	}

	public static String formatSize(long size, String zeroText) {
		if (size <= 0) {
			return zeroText;
		}
		// Sizes under 1 MiB show in K, for example 1536 gives "1.5K" and 500 gives "0.5K";
		// 3*1024*1024 gives "3.0M".
		if (size < 1024 * 1024) {
			return String.format(Locale.US, "%.1fK", size / 1024f);
		}
		if (size < 1024L * 1024 * 1024) {
			return String.format(Locale.US, "%.1fM", size / 1024f / 1024f);
		}
		return String.format(Locale.US, "%.1fG", size / 1024f / 1024f / 1024f);
	}

	public static boolean saveBitmap(File file, Bitmap bitmap) {
		try {
			// The finally block closes the stream even when compress throws. PNG is lossless, so
			// the quality value 100 has no effect.
			FileOutputStream out = new FileOutputStream(file);
			try {
				return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			} finally {
				out.close();
			}
		} catch (Exception e) {
			// Logging here passes through Out, so it is silent when logging is disabled in
			// KitConfig.
			Out.errorWithCause("FileUtils", "saveBitmap", e);
			return false;
		}
	}
}
