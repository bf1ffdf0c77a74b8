/*
 * String checks and conversions. Emptiness tests grow stricter in order: isEmpty, then isBlank,
 * then isValid, which also rejects the text "null". Other methods check mainland-style mobile
 * numbers, join lists, and turn objects into JSON through Gson, with several names forwarding to
 * the same methods.
 */
package com.talriza.kit.utils.util;

import java.util.List;

import com.google.gson.Gson;

public class StringUtils {

	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}

	public static boolean isNotEmpty(String s) {
		return !isEmpty(s);
	}

	public static boolean isBlank(String s) {
		return s == null || s.trim().length() == 0;
	}

	public static boolean isValid(String s) {
		// The trimmed "null" check is case-insensitive, so " NULL " is also invalid.
		return !isBlank(s) && !"null".equalsIgnoreCase(s.trim());
	}

	public static boolean hasText(String s) {
		return isValid(s);
	}

	public static boolean hasValue(String s) {
		return isValid(s);
	}

	public static boolean isMobileNumber(String s) {
		// This needs exactly 11 digits starting with 1, so "13900000001" matches and
		// "+8613900000001" does not.
		return s != null && s.matches("1\\d{10}");
	}

	public static boolean isPhoneNumber(String s) {
		return isMobileNumber(s);
	}

	public static String normalize(String s) {
		return s == null ? "" : s.trim();
	}

	public static String listToString(List<String> list) {
		StringBuilder sb = new StringBuilder();
		if (list != null) {
			for (String s : list) {
				// A separator goes only between elements, so ["a","b"] gives "a;b". A null list
				// gives "", and a null element adds "null".
				if (sb.length() > 0) {
					sb.append(';');
				}
				sb.append(s);
			}
		}
		return sb.toString();
	}

	public static String toJson(Object o) {
		try {
			return new Gson().toJson(o);
		} catch (Exception e) {
			// If Gson throws, the object's toString is used instead, so no exception reaches the
			// caller.
			return String.valueOf(o);
		}
	}

	public static String describe(Object o) {
		return toJson(o);
	}

	public static String valueOf(Object o) {
		return toJson(o);
	}

	public static void dump(Object o) {
		// The JSON is logged at debug level through Out and is dropped when logging is off; save
		// goes no further than this.
		Out.debug(toJson(o));
	}

	public static void save(Object o) {
		dump(o);
	}
}
