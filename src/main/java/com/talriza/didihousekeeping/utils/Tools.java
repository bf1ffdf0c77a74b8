/*
 * Holds preference and intent key constants and turns "/Date(n)/" strings into display text.
 * Unlike the CommMethod version, getTime here passes through text lacking "date(" instead of
 * failing to parse it.
 */
package com.talriza.didihousekeeping.utils;

import android.annotation.SuppressLint;

import com.talriza.kit.utils.util.DateUtils;
import com.talriza.kit.utils.util.StringUtils;
import com.talriza.kit.utils.util.Out;

public class Tools {

	/** SharedPreferences 中保存的cookie键值 */
	public static String SP_COOKIE_KEY = "SP_COOKIE_KEY";
	
	
	/** SharedPreferences 中保存的信息 orderid*/
	public static String SP_MSG_ORDER_ID_KEY = "SP_MSG_ORDER_ID_KEY";
	
	
	@Deprecated
	public static String INTENT_DATA_KEY_SERPAIDANID = "serpaidanid";
	
	public static String INTENT_DATA_KEY_TYPE = "tyep";
	
	public static String getTime(String riqi) {
		// The default pattern shows year, month and day with Chinese markers, followed by hours
		// and minutes.
		return getTime(riqi, "yyyy年MM月dd日 HH:mm");
	}

	/**
	 * Null or empty input gives a fixed placeholder; anything else is returned as is.
	 */
	public static String getNull(String str) {
		if(StringUtils.isEmpty(str))
			return "未填写";
		return str;
	}
	@Deprecated
	@SuppressLint("DefaultLocale")
	public static String getTime(String riqi, String format) {
		String realtime = "";
		if (StringUtils.isNotEmpty(riqi)) {
			riqi=riqi.toLowerCase();
			// The check runs after lowercasing, so "ABC" comes back as "abc". Only "/date(" is
			// stripped, so "date(5)" without a slash fails to parse and yields the error text.
			if(!riqi.contains("date("))
				return riqi;
			String time = riqi.replace("/date(", "").replace(")/", "");
			try {
				realtime = DateUtils.format(Long.parseLong(time), format, 8);// 8时区
				Out.i("CommMethod", "时间: " + realtime);
			} catch (NumberFormatException e) {
				Out.e("CommMethod", "时间值错误");
				realtime = "时间值错误";
			}
		}
		return realtime;
	}
	
}
