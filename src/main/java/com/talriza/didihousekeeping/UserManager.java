/*
 * Static access to app-wide user state through the MApplication singleton: location, district,
 * unit prices and login info, with short aliases that delegate to the longer-named methods. The
 * daily check-in flag is kept in SharedPrefs under a key that includes today's date, so each new
 * day starts unchecked.
 */
package com.talriza.didihousekeeping;

import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.didihousekeeping.bean.Applogin;
import com.talriza.kit.utils.util.SharedPrefs;

import java.text.SimpleDateFormat;
import java.util.Date;

public class UserManager {
	/**
	 * Prefix of the per-day check-in key; today's date in yyyy-MM-dd form is appended to it.
	 */
	private static final String CHECKED_IN_KEY = "qiandao-";

	public static String getLatitude() {
		return MApplication.getInstance().getLatitude();
	}

	public static void setLatitude(String lat) {
		MApplication.getInstance().setLatitude(lat);
	}

	public static String getLongitude() {
		return MApplication.getInstance().getLongitude();
	}

	public static void setLongitude(String lng) {
		MApplication.getInstance().setLongitude(lng);
	}

	public static String getLat() {
		return getLatitude();
	}

	public static void setLat(String lat) {
		setLatitude(lat);
	}

	public static String getLng() {
		return getLongitude();
	}

	public static void setLng(String lng) {
		setLongitude(lng);
	}

	public static String getDistrict() {
		return MApplication.getCurrentDistrictName();
	}

	public static void setDistrict(String district) {
		MApplication.setCurrentDistrictName(district);
	}

	public static String getQujimc() {
		return getDistrict();
	}

	public static void setQujimc(String qujimc) {
		setDistrict(qujimc);
	}

	public static float getUnitPrice(String itemId) {
		return MApplication.getInstance().getUnitPrice(itemId);
	}

	public static Applogin getLoginInfo() {
		return MApplication.getInstance().getApplogin();
	}

	public static Applogin getUser() {
		return getLoginInfo();
	}

	/**
	 * Rebuilt from the device's current date on each call, so the key changes at local midnight.
	 */
	private static String todayKey() {
		return CHECKED_IN_KEY + new SimpleDateFormat("yyyy-MM-dd").format(new Date());
	}

	public static boolean isCheckedInToday() {
		// Only the stored value "1" counts as checked in; any other value reads as not checked.
		return "1".equals(new SharedPrefs(MApplication.getInstance()).get(todayKey()));
	}

	public static void setCheckedInToday(boolean checked) {
		// Unchecking writes an empty string instead of removing the key, and only today's key is
		// touched.
		new SharedPrefs(MApplication.getInstance()).put(todayKey(), checked ? "1" : "");
	}
}
