/*
 * Wraps one private preferences file for string and boolean values. A missing key reads as "" or
 * false, and each put writes at once.
 */
package com.talriza.kit.utils.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefs {
	private static final String NAME = "talriza_prefs";
	private final SharedPreferences prefs;

	public SharedPrefs(Context context) {
		// The application context is used so the object does not hold on to an Activity.
		prefs = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
	}

	public String getString(String key) {
		return prefs.getString(key, "");
	}

	public String get(String key) {
		return getString(key);
	}

	public void putString(String key, String value) {
		// commit writes synchronously and returns only after the disk write, so it blocks the
		// calling thread.
		prefs.edit().putString(key, value).commit();
	}

	public void put(String key, String value) {
		putString(key, value);
	}

	public boolean getBoolean(String key) {
		return prefs.getBoolean(key, false);
	}

	public void putBoolean(String key, boolean value) {
		prefs.edit().putBoolean(key, value).commit();
	}
}
