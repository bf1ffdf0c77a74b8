/*
 * Formats milliseconds in a whole-hour GMT offset and parses text into a Date, returning null when
 * parsing fails.
 */
package com.talriza.kit.utils.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {

	public static String format(long millis, String pattern, int zoneHours) {
		SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
		// With zoneHours 8 the ID is "GMT+8" and with -5 it is "GMT-5"; the %+d flag always writes
		// the sign, which the GMT form needs.
		sdf.setTimeZone(TimeZone.getTimeZone(String.format(Locale.US, "GMT%+d", zoneHours)));
		return sdf.format(new Date(millis));
	}

	public static Date parse(String text, String pattern) {
		try {
			// The parser keeps the JVM's default time zone; unlike format, it takes no offset.
			return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
		} catch (Exception e) {
			return null;
		}
	}

	public static Date parseDate(String text, String pattern) {
		return parse(text, pattern);
	}
}
