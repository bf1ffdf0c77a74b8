/*
 * Returns the external storage path, or throws SDCardNotFoundException when DeviceInfoUtils
 * reports storage as not mounted.
 */
package com.talriza.kit.utils.util;

import android.os.Environment;

import com.talriza.kit.exception.SDCardNotFoundException;

public class SDUtils {

	public static String getSDPath() throws SDCardNotFoundException {
		if (!DeviceInfoUtils.hasSdCard()) {
			throw new SDCardNotFoundException("SD card not mounted");
		}
		return Environment.getExternalStorageDirectory().getAbsolutePath();
	}
}
