/*
 * Turns server time strings of the form "/Date(<milliseconds>)/" into formatted text, a Calendar
 * or an hour of day, and supplies placeholder text for empty values. Each parser lowercases the
 * input and strips "/date(" and ")/" before Long.parseLong, so the server's "Date" casing is
 * accepted. formatDate builds on formatDateWithPattern, and isNight builds on parseHour. A failure
 * returns an empty string, null or -1 instead of throwing.
 */
package app.shared;

import android.annotation.SuppressLint;

import com.talriza.kit.utils.util.DateUtils;
import com.talriza.kit.utils.util.Out;
import com.talriza.kit.utils.util.StringUtils;

import java.util.Calendar;
import java.util.Locale;

@SuppressLint("DefaultLocale")
public class CommonUtils {
    public static String typeKey = "tyep";
    public static String cookieKey = "SP_COOKIE_KEY";
    @Deprecated
    public static String serPaidanIdKey = "serpaidanid";
    /**
     * 消息中订单id的存储键
     */
    public static String msgOrderIdKey = "SP_MSG_ORDER_ID_KEY";

    /**
     * "/date(" + 毫秒时间戳 + ")/" 格式的时间转换为 "yyyy年MM月dd日 HH:mm"
     *
     * @param ms_timeStamp
     * @return 转换结果，转换失败为空字符串
     */
    public static String formatDate(String ms_timeStamp) {
        String pattern = "yyyy年MM月dd日 HH:mm";

        // Delegates, so text without "date(" comes back lowercased instead of formatted.
        return CommonUtils.formatDateWithPattern(ms_timeStamp, pattern);
    }

    /**
     * 如果为空就返回"未填写"
     *
     * @param s
     * @return
     */
    public static String textOrDefault(String s) {

        // Any text that StringUtils.isEmpty rejects as empty is returned unchanged.
        if (StringUtils.isEmpty(s)) {
            s = "未填写";
        }

        return s;
    }

    /**
     * "/date(" + 毫秒时间戳 + ")/" 格式的时间转换为指定格式，不含"date("时返回小写的原文
     *
     * @param ms_timeStamp
     * @param pattern
     * @return 转换结果，转换失败为空字符串
     */
    @SuppressLint("DefaultLocale")
    @Deprecated
    public static String formatDateWithPattern(String ms_timeStamp,
                                               String pattern) {
        String s = "";
        if (StringUtils.isNotEmpty(ms_timeStamp)) {
            // /Date(1408939802680)/

            ms_timeStamp = ms_timeStamp.toLowerCase();

            // Lowercasing first lets "/Date(" match. Example: "/Date(1408939802680)/" becomes
            // "1408939802680" after both replaces, and that long goes with the pattern to
            // DateUtils.format.
            if (ms_timeStamp.contains("date(")) {
                ms_timeStamp = ms_timeStamp.replace("/date(", "");
                ms_timeStamp = ms_timeStamp.replace(")/", "");
                try {

                    long timeL = Long.parseLong(ms_timeStamp);

                    s = DateUtils.format(timeL, pattern, 8);

                } catch (NumberFormatException e) {
                    // An input such as "/date(abc)/" lands here: the result is reset to empty and
                    // the failure is logged.
                    s = "";
                    Out.errorTagged("CommMethod", "时间值错误");
                }
            } else {
                // Input without "date(" is returned as-is but lowercased, e.g. "Today" becomes
                // "today".
                s = ms_timeStamp;
            }
        }
        return s;
    }

    /**
     * "/date(" + 毫秒时间戳 + ")/" 格式的时间转换为Calendar
     *
     * @param ms_timeStamp
     * @return 转换结果，转换失败为<code>null</code>
     */
    public static Calendar parseCalendar(String ms_timeStamp) {

        if (StringUtils.isNotEmpty(ms_timeStamp)) {
            // /Date(1408939802680)/
            ms_timeStamp = ms_timeStamp.toLowerCase();
            // There is no "date(" check here, so a bare digit string such as "1408939802680" also
            // parses, because the replaces leave it untouched.
            ms_timeStamp = ms_timeStamp.replace("/date(", "");
            ms_timeStamp = ms_timeStamp.replace(")/", "");
            try {
                long timeL = Long.parseLong(ms_timeStamp);
                // Calendar.getInstance with a locale uses the device's default time zone, so the
                // fields read from this calendar depend on that zone.
                Calendar c = Calendar.getInstance(Locale.CHINA);
                c.setTimeInMillis(timeL);
                return c;
            } catch (NumberFormatException e) {
                Out.errorTagged("CommMethod", "时间值错误");
            }
        }
        return null;
    }

    /**
     * 获得服务器返回时间的小时数
     *
     * @param ms_timeStamp
     * @return 如果解析成功，<code>0</code>-<code>23</code>，否则<code>-1</code>
     */
    public static int parseHour(String ms_timeStamp) {

        // -1 marks empty or unparsable input; the exception below is swallowed without logging.
        int h = -1;

        if (StringUtils.isNotEmpty(ms_timeStamp)) {
            // /Date(1408939802680)/
            ms_timeStamp = ms_timeStamp.toLowerCase();
            // Removing "+0800" lets "/Date(1408939802680+0800)/" parse; the offset is dropped, not
            // applied, and the hour comes from the device's default time zone.
            ms_timeStamp = ms_timeStamp.replace("+0800", "");
            ms_timeStamp = ms_timeStamp.replace("/date(", "");
            ms_timeStamp = ms_timeStamp.replace(")/", "");
            try {
                long timeL = Long.parseLong(ms_timeStamp);
                Calendar c = Calendar.getInstance(Locale.CHINA);
                c.setTimeInMillis(timeL);
                h = c.get(Calendar.HOUR_OF_DAY);
            } catch (NumberFormatException e) {
            }

        }

        return h;
    }

    /**
     * 是否是夜晚
     *
     * @param ms_timeStamp
     * @return 18-翌日06点
     */
    @SuppressLint("DefaultLocale")
    public static boolean isNight(String ms_timeStamp) {

        boolean n = false;

        if (StringUtils.isNotEmpty(ms_timeStamp)) {

            int h = parseHour(ms_timeStamp);
            // The h >= 0 test keeps the failure value -1 from counting as night. Examples: hour 18
            // or 5 gives true, hour 6 or 17 gives false.
            if (h >= 18 || (h >= 0 && h < 6)) {
                n = true;
            }

        }

        return n;
    }
}
