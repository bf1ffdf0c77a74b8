/*
 * Static device helpers: opening the dialer, copying to the clipboard, reading the Android ID,
 * building build-information text or a key/value map, and checking external storage. The map also
 * uses AppUtils for the version code.
 */
package com.talriza.kit.utils.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import java.util.HashMap;
import java.util.Map;

public class DeviceInfoUtils {

	public static void callPhone(Context context, String phone) {
		// ACTION_DIAL only opens the dialer with the number filled in and places no call.
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
		// NEW_TASK lets a non-Activity context, such as an Application, start the dialer; without
		// the flag that call throws.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	public static void dial(Context context, String phone) {
		callPhone(context, phone);
	}

	public static void copyText(Context context, String text) {
		ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		cm.setPrimaryClip(ClipData.newPlainText("text", text));
	}

	public static String getDeviceId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	public static Object getDeviceInfo(Context context) {
		// Gives text shaped like "MANUFACTURER MODEL,Android RELEASE,SDK 30". The value is a
		// String typed as Object, and the context argument is not used.
		return Build.MANUFACTURER + " " + Build.MODEL + ",Android " + Build.VERSION.RELEASE + ",SDK "
				+ Build.VERSION.SDK_INT;
	}

	public static Object getMobileInfo(Context context) {
		return getDeviceInfo(context);
	}

	public static Map<String, String> collectDeviceInfo(Context context) {
		Map<String, String> info = new HashMap<String, String>();
		// This is "0" when the package lookup in AppUtils fails.
		info.put("versionCode", String.valueOf(AppUtils.getVersionCode(context)));
		info.put("manufacturer", Build.MANUFACTURER);
		info.put("model", Build.MODEL);
		info.put("release", Build.VERSION.RELEASE);
		info.put("sdk", String.valueOf(Build.VERSION.SDK_INT));
		return info;
	}

	public static boolean hasSdCard() {
		// This is true only for the fully mounted state; a read-only mount does not count.
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}
}
