/*
 * Parses, compares and checks time strings in the compact 14-digit pattern, and turns the current
 * server time from NotifyAppConfig, which uses an English weekday/month pattern with a numeric
 * zone, into a Date or a compact string. Every method builds its own SimpleDateFormat per call, so
 * no formatter state is shared between calls. A parse failure is logged, and each method then
 * falls back to its own default: zero, null, the local current time, an empty string, or false or
 * true.
 */
package com.huawei.smarthome.content.speaker.business.libraryupdate.util;

import android.text.TextUtils;

import com.huawei.smarthome.content.speaker.business.notify.util.NotifyAppConfig;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 配置库更新时间工具类
 *
 */
public class LibraryTimeUtil {
    /**
     * Four-digit year, then month, day, 24-hour hour, minute and second, with no separators.
     */
    private static final String DATE_FORMAT = "yyyyMMddHHmmss";
    private static final String GMT_DATE_FORMAT = "EEE, dd MMMM yyyy HH:mm:ss Z";
    /**
     * Returned on any failure, which a caller cannot tell apart from a field whose real value is
     * zero, such as hour 0.
     */
    private static final int DEFAULT_TIME = 0;
    private static final String TAG = "LibraryTimeUtil";

    /**
     * 获取对应传参的日历类的时间
     *
     * @param time 输入时间
     * @param filed 域
     * @return 域值
     */
    public static int getCalendarTime(String time, int filed) {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT, Locale.CHINA);
        Date dateNew = null;
        try {
            // The default lenient parsing lets out-of-range parts roll over, so a month of 13
            // becomes January of the next year instead of failing.
            dateNew = sdf.parse(time);
            Calendar today = Calendar.getInstance();
            if (dateNew == null) {
                return DEFAULT_TIME;
            }
            today.setTime(dateNew);
            // The field is a Calendar constant; Calendar.MONTH counts from zero, so month digits
            // 03 yield 2.
            return today.get(filed);
        } catch (ParseException e) {
            Log.error(TAG, "parse time fail");
        }
        return DEFAULT_TIME;
    }

    /**
     * 获取时间
     *
     * @param time 字符时间
     * @return 日期
     */
    public static Date getDate(String time) {
        Date date = null;
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT, Locale.CHINA);
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            Log.error(TAG, "parse format time fail");
        }
        // Stays null when parsing failed, so callers must check for null.
        return date;
    }

    /**
     * 获取格式化时间
     *
     * @return 格式化时间
     */
    public static Date getServerFormatTime() {
        String time = NotifyAppConfig.getInstance().getCurrentServerTime();
        SimpleDateFormat sdf = new SimpleDateFormat(GMT_DATE_FORMAT, Locale.ENGLISH);
        Date date = null;
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            Log.error(TAG, "parse time zone fail");
        }
        String gmtTime = TAG;
        Log.info(gmtTime, "server time");
        if (date == null) {
            Log.info(gmtTime, "get server time fail, use local time");
            // Falls back to the device's current time, so this method never returns null.
            date = new Date();
        }
        return date;
    }

    /**
     * 获取服务器时间
     *
     * @return 服务器时间
     */
    public static String getServerTimeString() {
        String time = NotifyAppConfig.getInstance().getCurrentServerTime();
        SimpleDateFormat sd = new SimpleDateFormat(GMT_DATE_FORMAT, Locale.ENGLISH);
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT, Locale.CHINA);
        Date date;
        String result;
        try {
            // The parsed Date is formatted below in the device's default time zone, so the compact
            // string shows local wall-clock time.
            date = sd.parse(time);
            if (date == null) {
                Log.info(TAG, "get server time fail, use local time");
                date = new Date();
            }
            result = sdf.format(date);
        } catch (ParseException e) {
            Log.error(TAG, "parse time zone fail");
            // Unlike getServerFormatTime, a parse failure yields an empty string here, not the
            // local time.
            result = "";
        }
        Log.info(TAG, "server time");
        return result;
    }

    /**
     * 判断时间是否之前
     *
     * @param time  当前时间
     * @param other 目标时间
     * @return 是否之前
     */
    public static boolean isBefore(String time, String other) {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT, Locale.CHINA);
        Date timeDate = null;
        Date otherDate = null;
        try {
            // Both strings must parse; if either fails, the catch below leads to a false result.
            timeDate = sdf.parse(time);
            otherDate = sdf.parse(other);
            if (timeDate == null) {
                return false;
            }
            // The comparison is strict, so equal times give false.
            return timeDate.before(otherDate);
        } catch (ParseException e) {
            Log.error(TAG, "parse time fail");
        }
        return false;
    }

    /**
     * 校验日期是否合法
     * 使用非宽松解析，不允许日期自动变更
     *
     * @param time 输入日期
     * @return 是否不合法
     */
    public static boolean isInValidDate(String time) {
        // A null or empty string counts as invalid and skips parsing.
        if (TextUtils.isEmpty(time)) {
            Log.warn(TAG, "time is empty");
            return true;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT, Locale.CHINA);
        boolean isNotValidData = false;
        try {
            // Non-lenient parsing makes out-of-range parts such as month 13 or day 32 throw, so
            // such dates are reported invalid. The parsed value is discarded, and only whether
            // parsing succeeded decides the result.
            sdf.setLenient(false);
            sdf.parse(time);
        } catch (ParseException exception) {
            Log.error(TAG, "invalid data");
            isNotValidData = true;
        }
        return isNotValidData;
    }
}
