/*
 * Reads the installed app's version code from the package manager and returns 0 when that lookup
 * throws.
 */
package com.talriza.kit.utils.util;

import android.content.Context;

public class AppUtils {

	public static int getVersionCode(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (Exception e) {
			return 0;
		}
	}
}
