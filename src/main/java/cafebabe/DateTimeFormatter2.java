/*
 * Converts between UTC and device local time and turns timestamps or compact yyyyMMdd'T'HHmmss'Z'
 * strings into display text. Hour-minute conversion uses java.util.Calendar, either subtracting
 * the zone and DST offset or switching the calendar's zone, while display formatting uses
 * java.time in the system default zone. formatRelativeTime chooses among a relative phrase, a
 * yesterday label and two date forms, and the short methods at the end mostly delegate. Parse
 * failures are logged and replaced by a fallback value.
 */
package cafebabe;

import android.text.TextUtils;
import android.text.format.DateUtils;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.devicecontrolh5.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Year;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 日期时间格式化工具类
 */
public class DateTimeFormatter2 {
    public static final String TAG = "j12";

    /**
     * 本地时间转UTC时间
     *
     * @param hour   本地时间:时
     * @param minute 本地时间:分
     * @return UTC时间-时分
     */
    public static int[] localToUtcHourMinute(int hour, int minute) {
        // Sets today's date in the default zone to the given hour and minute, then shifts by the
        // offset. At UTC+8, 09:30 gives {1, 30} and 03:00 gives {19, 0}; the day change is lost
        // since only hour and minute are returned.
        int[] hourMinuteFromLocal = new int[2];
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        subtractZoneOffset(calendar);
        hourMinuteFromLocal[0] = calendar.get(Calendar.HOUR_OF_DAY);
        hourMinuteFromLocal[1] = calendar.get(Calendar.MINUTE);
        return hourMinuteFromLocal;
    }

    public static void subtractZoneOffset(Calendar calendar) {
        // Both offsets are in milliseconds for the calendar's current instant, e.g. 28,800,000 for
        // UTC+8 without daylight saving.
        int zoneOffset = calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET);
        // The calendar keeps its local zone, so after this its hour and minute fields read as the
        // UTC wall clock.
        calendar.add(Calendar.MILLISECOND, -zoneOffset);
    }

    /**
     * utc时间转本地时间
     *
     * @param utcTime utc时间
     * @return 返回本地时间
     */
    public static Date parseUtcToLocal(String utcTime) {
        Date parse = null;
        DateFormat utcFormatter;
        // Empty or null input returns null without parsing; a parse failure also leaves the result
        // null.
        if (TextUtils.isEmpty(utcTime)) {
            return null;
        }
        try {
            // yyyyMMdd'T'HHmmss'Z'
            utcFormatter = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
            // The quoted Z in the pattern is literal text, so setting GMT here is what makes the
            // digits be read as UTC.
            utcFormatter.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date gpsUtcDate = utcFormatter.parse(utcTime);
            utcFormatter.setTimeZone(Calendar.getInstance().getTimeZone());
            parse = utcFormatter.parse(utcFormatter.format(gpsUtcDate));
        } catch (ParseException exception) {
            LogUtil4.error(TAG, "convertUtcToLocal ParseException");
        }
        return parse;
    }

    /**
     * UTC时间转本地时间
     *
     * @param hour   utc时间:时
     * @param minute utc时间:分
     * @return 本地时间
     */
    public static int[] utcToLocalHourMinute(int hour, int minute) {
        // Treats hour and minute as UTC: at UTC+8, 01:30 gives {9, 30}; at UTC-5 it gives {20,
        // 30}.
        TimeZone timeZone = TimeZone.getTimeZone("GMT");
        Calendar calendar = Calendar.getInstance();
        TimeZone tzForUtc = calendar.getTimeZone();
        calendar.setTimeZone(timeZone);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        // These reads force the calendar to compute its instant while the zone is still GMT;
        // without them the zone switch below would make the pending fields be interpreted in local
        // time and nothing would be converted.
        calendar.get(Calendar.HOUR_OF_DAY);
        calendar.get(Calendar.MINUTE);
        calendar.setTimeZone(tzForUtc);
        int[] hourMinuteFromLocal = new int[2];
        hourMinuteFromLocal[0] = calendar.get(Calendar.HOUR_OF_DAY);
        hourMinuteFromLocal[1] = calendar.get(Calendar.MINUTE);
        return hourMinuteFromLocal;
    }

    /**
     * 得到距当前时间多少周后的时间戳
     *
     * @param weeks 周数
     * @return 距当前时间多少周后的时间戳
     */
    public static long getMillisAfterWeeks(int weeks) {
        // WEEK_IN_MILLIS is a long, so the product is computed in long and does not overflow int;
        // e.g. 2 weeks adds 1,209,600,000 ms, and negative weeks go back.
        long currentTimeInMillis = System.currentTimeMillis();
        // WEEK_IN_MILLIS 为一周的毫秒数
        return currentTimeInMillis + weeks * DateUtils.WEEK_IN_MILLIS;
    }

    /**
     * 格式化日期
     *
     * @param timestamp 时间戳
     * @return M/d
     */
    public static String formatMonthDay(long timestamp) {
        // Zero means no time and yields an empty string. Month and day are not zero-padded, so
        // month 3 day 5 prints 3/5, in the system default zone.
        if (timestamp == 0) {
            return "";
        }
        Instant instant = Instant.ofEpochMilli(timestamp);
        Locale currentLocale = LanguageUtil.getSystemLocale();
        return DateTimeFormatter.ofPattern("M/d").withLocale(currentLocale).format(instant.atZone(ZoneId.systemDefault()));
    }

    /**
     * 格式化日期
     *
     * @param timestamp 时间戳
     * @return yyyy/M/d
     */
    public static String formatYearMonthDay(long timestamp) {
        if (timestamp == 0) {
            return "";
        }
        Instant instant = Instant.ofEpochMilli(timestamp);
        Locale currentLocale = LanguageUtil.getSystemLocale();
        return DateTimeFormatter.ofPattern("yyyy/M/d").withLocale(currentLocale).format(instant.atZone(ZoneId.systemDefault()));
    }

    /**
     * 获取当前时间的年月日
     *
     * @return 当前时间
     */
    public static String getCurrentTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        Date currentDate = new Date(System.currentTimeMillis());
        return formatter.format(currentDate);
    }

    /**
     * 获取当前时间加几天后的时间，格式yyyyMMdd'T'HHmmss'Z'
     *
     * @param days 后几天
     * @return 日期
     */
    public static String getUtcTimeAfterDays(int days) {
        Calendar calendar = java.util.Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, days);
        // No zone offset is subtracted here, so the digits are the default-zone wall clock and the
        // Z is literal text.
        return new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'").format(calendar.getTime());
    }

    /**
     * 当前时间向前减去numDays后的日期，格式：yyyyMMdd
     *
     * @param numDays 要减去的天数
     * @return yyyyMMdd
     */
    public static String getDateDaysAgo(int numDays) {
        Calendar calendar = Calendar.getInstance();
        // A negative numDays moves forward in time; formatDateOffset relies on that.
        calendar.add(Calendar.DAY_OF_YEAR, -numDays);
        Date endDate = calendar.getTime();
        SimpleDateFormat formatDate = new SimpleDateFormat("yyyyMMdd");
        return formatDate.format(endDate);
    }

    /**
     * 获取多分钟之后的日期，支持UTC
     *
     * @param minutes 分钟数
     * @return 返回时间
     */
    public static String getUtcTimeAfterMinutes(int minutes) {
        Calendar calendar = java.util.Calendar.getInstance();
        calendar.add(Calendar.MINUTE, minutes);
        // Adding the minutes first and then subtracting the offset yields UTC digits: at UTC+8,
        // local 10:00 with 30 minutes formats as ...T023000Z.
        subtractZoneOffset(calendar);
        Date nowTime = calendar.getTime();
        return new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'").format(nowTime);
    }

    public static String formatRelativeTime(long time) {
        String result;
        // Checks run in order: today uses formatPostTime, yesterday a string resource, same year
        // month/day, else year/month/day. A zero timestamp fails all three tests and ends in
        // formatYearMonthDay, which returns an empty string.
        if (DateTimeFormatter2.isToday(time)) {
            result = formatPostTime(time);
        } else if (DateTimeFormatter2.isYesterday(time)) {
            result = App.getAppContext().getString(R.string.IDS_plugin_message_tip_yesterday);
        } else if (DateTimeFormatter2.isSameYear(time)) {
            result = formatMonthDay(time);
        } else {
            result = formatYearMonthDay(time);
        }
        return result;
    }

    public static boolean isSameYear(long timestamp) {
        if (timestamp == 0) {
            return false;
        }
        Instant instant = Instant.ofEpochMilli(timestamp);
        ZonedDateTime zdt = instant.atZone(ZoneId.systemDefault());
        LocalDateTime dateTime = zdt.toLocalDateTime();
        return dateTime.getYear() == Year.now().getValue();
    }

    public static boolean isToday(long timestamp) {
        if (timestamp == 0) {
            return false;
        }
        Instant instant = Instant.ofEpochMilli(timestamp);
        ZonedDateTime zdt = instant.atZone(ZoneId.systemDefault());
        LocalDate date = zdt.toLocalDate();
        return LocalDate.now().equals(date);
    }

    public static boolean isYesterday(long timestamp) {
        if (timestamp == 0) {
            return false;
        }
        Instant instant = Instant.ofEpochMilli(timestamp);
        ZonedDateTime zdt = instant.atZone(ZoneId.systemDefault());
        LocalDate date = zdt.toLocalDate();
        // Calendar dates are compared, so a time two minutes before midnight counts as yesterday
        // once the date changes, even though almost no time has passed.
        return date.equals(LocalDate.now().minusDays(1));
    }

    /**
     * UTC时间转本地时间
     *
     * @param utcTime utc时间字符串，包含时分
     * @return 本地时间[hour, minute]
     */
    public static int[] parseHourMinuteToLocal(String utcTime) {
        // Empty input returns an empty array, while other unusable input returns {0, 0}, so
        // callers must handle both shapes.
        if (TextUtils.isEmpty(utcTime)) {
            return new int[0];
        }
        int[] hourMinuteTime = {0, 0};
        // Only strings longer than four characters are converted: the first two are hours and the
        // next two minutes, so 0130xx at UTC+8 gives {9, 30}, while a bare 0130 stays {0, 0}.
        if (!TextUtils.isEmpty(utcTime) && utcTime.length() > 4) {
            String hour = utcTime.substring(0, 2);
            String minute = utcTime.substring(2, 4);
            try {
                hourMinuteTime = DateTimeFormatter2.utcToLocalHourMinute(Integer.parseInt(hour), Integer.parseInt(minute));
            } catch (NumberFormatException exception) {
                // Non-digit hour or minute text is logged and the {0, 0} default is returned.
                LogUtil4.errorWithFile(true, TAG, "NumberFormatException");
            }
        }
        return hourMinuteTime;
    }

    /**
     * 格式化发布时间
     *
     * @param time 时间戳
     * @return 发布时间
     */
    public static String formatPostTime(long time) {
        if (time == 0) {
            return App.getAppContext().getString(R.string.discovery_post_time_just_now);
        }

        // A timestamp in the future gives a negative diff and so also reads as just now.
        long diff = System.currentTimeMillis() - time;
        if (diff < DateUtils.MINUTE_IN_MILLIS) {
            // 不满一分钟的都叫刚刚
            return App.getAppContext().getString(R.string.discovery_post_time_just_now);
        } else if (diff < DateUtils.HOUR_IN_MILLIS) {
            // 分钟
            int minutes = Math.round(diff / DateUtils.MINUTE_IN_MILLIS);
            // The division is on longs before Math.round, so the count is truncated: 119 seconds
            // gives 1 minute.
            return App.getAppContext().getResources().getQuantityString(R.plurals.discovery_post_time_minutes_before, minutes, minutes);
        } else if (diff < 12 * DateUtils.HOUR_IN_MILLIS) {
            // 小时
            int hours = Math.round(diff / DateUtils.HOUR_IN_MILLIS);
            // Likewise truncated, so 11 h 59 min gives 11 hours; from 12 hours on, the clock
            // format below is used.
            return App.getAppContext().getResources().getQuantityString(R.plurals.discovery_post_time_hours_before, hours, hours);
        } else {
            // 日期
            return formatFullDateTime(time);
        }
    }

    /**
     * 格式化日期
     *
     * @param timestamp 时间戳
     * @return 日期
     */
    public static String formatFullDateTime(long timestamp) {
        // Uses DateUtils with FORMAT_SHOW_TIME and the context from AppGlobals, so the output
        // follows the device's locale settings.
        return DateUtils.formatDateTime(AppGlobals.getAppContext(), timestamp, DateUtils.FORMAT_SHOW_TIME);
    }

    /**
     * UTC时间转date型时间
     *
     * @param utcTime utc时间字符串
     * @return date型时间
     */
    public static Date parseUtcTime(String utcTime) {
        if (TextUtils.isEmpty(utcTime)) {
            // Empty input and parse failures both yield the current time, not null.
            return new Date();
        }
        // No zone is set, so the digits are read as default-zone time even though they end in Z.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
        Date dateObject = new Date();
        try {
            dateObject = sdf.parse(utcTime);
        } catch (ParseException exception) {
            LogUtil4.errorWithFile(false, TAG, "utcTimeToDate parse exception");
        }
        return dateObject;
    }

    /**
     * UTC时间转时间字符串
     *
     * @param utcTime utc时间字符串
     * @return 返回时间字符串
     */
    public static String utcToDateTimeString(String utcTime) {
        if (TextUtils.isEmpty(utcTime)) {
            return "";
        }
        // Both formats use the default zone, so the digits are copied across without zone
        // conversion; bad input gives an empty string.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
        // 目标为形如"2018-07-25 17:30"的字符串
        SimpleDateFormat resultDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String result = "";
        try {
            result = resultDateFormat.format(sdf.parse(utcTime));
        } catch (ParseException exception) {
            LogUtil4.error(TAG, "utcTimeToDateString parse exception");
        }
        return result;
    }

    public static String utcToMediumDateString(String utcTime) {
        if (TextUtils.isEmpty(utcTime)) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
        // 目标为形如"07/25 17:30"的字符串
        SimpleDateFormat resultDateTimeFormat = new SimpleDateFormat("MM/dd HH:mm");
        String result = "";
        try {
            result = resultDateTimeFormat.format(sdf.parse(utcTime));
        } catch (ParseException exception) {
            LogUtil4.error(TAG, "utcTimeToMediumDateString parse exception");
        }
        return result;
    }

    public static String utcToShortDateString(String utcTime) {
        if (TextUtils.isEmpty(utcTime)) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
        // 目标为形如"07/25"的字符串
        SimpleDateFormat resultDateFormat = new SimpleDateFormat("MM/dd");
        String result = "";
        try {
            result = resultDateFormat.format(sdf.parse(utcTime));
        } catch (ParseException exception) {
            LogUtil4.error(TAG, "utcTimeToShortDateString parse exception");
        }
        return result;
    }

    public static String format(long time) {
        return formatPostTime(time);
    }

    /** The date (yyyyMMdd) the given number of days from today; negative goes back. */
    public static String formatDateOffset(int days) {
        // days is negated, so 3 becomes an add of +3 days and -2 an add of -2.
        return getDateDaysAgo(-days);
    }

    public static String getDaysAgoDate(int numDays) {
        return getDateDaysAgo(numDays);
    }

    public static Date parseDate(String utcTime) {
        return parseUtcTime(utcTime);
    }

    public static int[] parseHourMinute(String utcTime) {
        return parseHourMinuteToLocal(utcTime);
    }

    public static String getTimeAfterMinutes(int minutes) {
        return getUtcTimeAfterMinutes(minutes);
    }

    public static long getStopTime(int weeks) {
        return getMillisAfterWeeks(weeks);
    }
}
