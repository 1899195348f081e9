/*
 * Converts between epoch milliseconds, Date objects and several string shapes. These are the
 * compact UTC stamp yyyyMMdd'T'HHmmss'Z' with or without milliseconds, the dashed ISO form, and
 * localized display text such as date ranges and message times. Parse failures are caught and
 * turned into fallback values (null, an empty string or array, 0, "12:00" or the current time)
 * instead of propagating. Display methods are layered: formatMessageTime builds on formatTime,
 * getWeekStart, getDaysEarliestTime, isToday, isYesterday and getWeekdayName, and parseDateOrNow
 * feeds isoToCustomFormat into parseDate. Formatters and calendars are created per call, so no
 * formatter state is shared between calls.
 */
package cafebabe;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.smarthome.util.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil {
    public static final String TAG = "r12";

    /**
     * Returns "" for an empty pattern or a null date. The English locale keeps month and weekday
     * names in English whatever the device language, while the time zone is the device default.
     */
    public static String formatDate(String formatStr, Date date) {
        if (TextUtils.isEmpty(formatStr) || date == null) {
            return "";
        }
        return new SimpleDateFormat(formatStr, Locale.ENGLISH).format(date);
    }

    public static Date parseDate(@NonNull String datePattern, @NonNull String dateStr) {
        if (TextUtils.isEmpty(datePattern) || TextUtils.isEmpty(dateStr)) {
            return null;
        }
        DateFormat convertDate = new SimpleDateFormat(datePattern, Locale.ENGLISH);
        try {
            return convertDate.parse(dateStr);
        } catch (ParseException e) {
            Logger4.errorWithFile(true, TAG, "convertStringToDate error");
            return null;
        }
    }

    /**
     * Reads a compact stamp without milliseconds as a UTC instant. Returns null for empty input or
     * when either exception is caught; otherwise the date, including a null result, is logged at
     * warn level.
     */
    public static Date parseUtcToDate(String utcString) {
        if (TextUtils.isEmpty(utcString)) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        Date date = null;
        try {
            DateFormat formatUtcSourceTime = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
            // The quoted 'Z' in the pattern is matched as a literal character, not read as a zone,
            // so the UTC meaning has to come from setting GMT here.
            formatUtcSourceTime.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date date2 = formatUtcSourceTime.parse(utcString);
            // Formats the parsed instant as local wall-clock text and parses it back with the same
            // local zone, so for ordinary times the returned date is the instant from the first
            // parse.
            formatUtcSourceTime.setTimeZone(calendar.getTimeZone());
            date = formatUtcSourceTime.parse(formatUtcSourceTime.format(date2));
        } catch (IllegalArgumentException e) {
            Logger4.errorWithFile(true, TAG, "convertUtcToDateEntity IllegalArgumentException ");
        } catch (ParseException e2) {
            Logger4.errorWithFile(true, TAG, "convertUtcToDateEntity ParseException");
        }
        Logger4.warnWithFile(true, TAG, "convertUtcToDateEntity() date = ", date);
        return date;
    }

    /**
     * Turns two dashed ISO UTC stamps into display strings [start, end] in the device zone, or
     * returns an empty array on empty input or parse failure. When both ends fall in the current
     * year, the end pattern drops the year: it is day-first for the zh-Hant-HK language tag and
     * month-first otherwise. If both ends are on the same local day, the end shows only HH:mm
     * while the start keeps yyyy-MM-dd HH:mm. Example: 09:00 to 17:30 on one day gives the full
     * start stamp and "17:30"; two different days this year give two "MM-dd HH:mm" strings.
     */
    public static String[] formatDateRange(String startTime, String endTime) {
        String[] timeArray = new String[0];
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            return timeArray;
        }
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date startDate = dateFormat.parse(startTime);
            Date endDate = dateFormat.parse(endTime);
            if (startDate == null || endDate == null) {
                return timeArray;
            }
            Calendar start = Calendar.getInstance();
            start.setTime(startDate);
            Calendar end = Calendar.getInstance();
            end.setTime(endDate);
            // The current year and both range years come from default-zone calendars, so the year
            // test follows local time rather than UTC.
            int year = Calendar.getInstance().get(Calendar.YEAR);
            int startYear = start.get(Calendar.YEAR);
            int endYear = end.get(Calendar.YEAR);
            String startPattern = "yyyy-MM-dd HH:mm";
            String endPattern = "yyyy-MM-dd HH:mm";
            if (year == startYear && year == endYear) {
                if (TextUtils.equals(LocaleUtil.getDefaultLocale().toLanguageTag(), "zh-Hant-HK")) {
                    endPattern = "dd-MM HH:mm";
                } else {
                    endPattern = "MM-dd HH:mm";
                }
            }
            // Same day: the end only shows the time of day
            if (start.get(Calendar.YEAR) == end.get(Calendar.YEAR) && start.get(Calendar.DAY_OF_YEAR) == end.get(Calendar.DAY_OF_YEAR)) {
                endPattern = "HH:mm";
            } else {
                // Different days: the start adopts the end pattern so both strings show the same
                // fields, with or without the year.
                startPattern = endPattern;
            }
            DateFormat startFormat = new SimpleDateFormat(startPattern, Locale.ENGLISH);
            // Parsing was done in UTC; both output formatters use the device zone so the text
            // shows local wall-clock time.
            startFormat.setTimeZone(TimeZone.getDefault());
            DateFormat endFormat = new SimpleDateFormat(endPattern, Locale.ENGLISH);
            endFormat.setTimeZone(TimeZone.getDefault());
            return new String[]{startFormat.format(startDate), endFormat.format(endDate)};
        } catch (ParseException e) {
            Logger4.error(TAG, "convertUtcToDateRangeString parse exception");
            return timeArray;
        }
    }

    /**
     * Both bounds are inclusive, because only strictly earlier or strictly later moments fail. A
     * null bound, or a start later than the end, always yields false.
     */
    public static boolean isNowBetween(Long start, Long end) {
        if (start == null || end == null) {
            return false;
        }
        Date dateStart = new Date(start.longValue());
        Date dateEnd = new Date(end.longValue());
        Date now = new Date();
        if (now.compareTo(dateStart) < 0 || now.compareTo(dateEnd) > 0) {
            return false;
        }
        return true;
    }

    /**
     * Same inclusive window test as isNowBetween, but both bounds are decimal epoch-millisecond
     * strings. A null bound yields false; a non-numeric bound also yields false and is logged.
     */
    public static boolean isNowBetweenMillis(String mAlarmInfoStartTime, String mAlarmInfoEndTime) {
        if (mAlarmInfoStartTime == null || mAlarmInfoEndTime == null) {
            return false;
        }
        try {
            Date dateStart = new Date(Long.parseLong(mAlarmInfoStartTime));
            Date dateEnd = new Date(Long.parseLong(mAlarmInfoEndTime));
            Date now = new Date();
            if (now.compareTo(dateStart) < 0 || now.compareTo(dateEnd) > 0) {
                return false;
            }
            return true;
        } catch (NumberFormatException e) {
            Logger4.errorWithFile(true, TAG, "dateCompare NumberFormatException");
            return false;
        }
    }

    /**
     * Shifts refDate by amount units of a Calendar field and checks that targetDate is strictly
     * later. Example: with Calendar.HOUR_OF_DAY and 2, a target exactly two hours after refDate
     * returns false, and one a millisecond later returns true. A negative amount moves the
     * threshold into the past.
     */
    public static boolean isAfterShifted(@NonNull Date refDate, @NonNull Date targetDate, int calendarField, int amount) {
        if (refDate == null || targetDate == null) {
            return false;
        }
        Calendar calen = Calendar.getInstance();
        calen.setTime(refDate);
        calen.add(calendarField, amount);
        Date startDate = calen.getTime();
        return targetDate.after(startDate);
    }

    /**
     * Produces the current instant as a compact UTC stamp; returns "" only if the formatter throws
     * IllegalArgumentException.
     */
    public static String getCurTimeUtc() {
        String utcString = "";
        try {
            DateFormat formatNowDate = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
            formatNowDate.setTimeZone(TimeZone.getTimeZone("UTC"));
            return formatNowDate.format(new Date());
        } catch (IllegalArgumentException e) {
            Logger4.errorWithFile(true, TAG, " IllegalArgumentException");
            return utcString;
        }
    }

    /**
     * Today's date as yyyyMMdd in the device zone and default locale.
     */
    public static String getCurrentTime() {
        SimpleDateFormat DateFor = new SimpleDateFormat("yyyyMMdd");
        return DateFor.format(new Date(System.currentTimeMillis()));
    }

    /**
     * Serves as the lower bound of "today" for isToday and as the base for the current week's
     * start in formatMessageTime.
     */
    public static Date getDaysEarliestTime() {
        Calendar calendarYear = Calendar.getInstance();
        // This yields
        // local midnight today.
        calendarYear.set(Calendar.HOUR_OF_DAY, 0);
        calendarYear.set(Calendar.SECOND, 0);
        calendarYear.set(Calendar.MINUTE, 0);
        calendarYear.set(Calendar.MILLISECOND, 0);
        return calendarYear.getTime();
    }

    /**
     * Lower bound for isYesterday; the one-day step crosses month and year boundaries because
     * Calendar.add carries into higher fields.
     */
    public static Date getYesterdaysEarliestTime() {
        Calendar instance = Calendar.getInstance();
        // Stepping back one day before zeroing the time gives midnight at
        // the start of yesterday.
        instance.add(Calendar.DAY_OF_MONTH, -1);
        instance.set(Calendar.HOUR_OF_DAY, 0);
        instance.set(Calendar.SECOND, 0);
        instance.set(Calendar.MINUTE, 0);
        instance.set(Calendar.MILLISECOND, 0);
        return instance.getTime();
    }

    /**
     * Converts a dashed ISO UTC stamp to local text in pattern, then parses that text back with
     * the same pattern, so the result keeps only the fields the pattern holds. Example: pattern
     * "yyyy-MM-dd" yields local midnight of the local day the instant falls on. Empty input, an
     * empty conversion or a failed parse all fall back to the current time, so null is never
     * returned.
     */
    public static Date parseDateOrNow(String utcString, String pattern) {
        if (TextUtils.isEmpty(utcString)) {
            return new Date();
        }
        if (TextUtils.isEmpty(pattern)) {
            return new Date();
        }
        String dateStr = isoToCustomFormat(utcString, pattern);
        if (TextUtils.isEmpty(dateStr)) {
            return new Date();
        }
        Date date = parseDate(pattern, dateStr);
        if (date != null) {
            return date;
        }
        return new Date();
    }

    /**
     * Adds offsetDays by writing DAY_OF_MONTH directly. A lenient Calendar rolls any overflow into
     * the next or previous month: day 30 plus 5 in a 31-day month becomes day 4 of the next month.
     * The time of day stays the current one.
     */
    public static String formatDayOffset(int offsetDays, String format) {
        if (TextUtils.isEmpty(format)) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + offsetDays);
        return new SimpleDateFormat(format, Locale.CHINA).format(calendar.getTime());
    }

    /**
     * Returns the Sunday on or before date with its time of day unchanged, or null for a null
     * date.
     */
    @Nullable
    public static Date getWeekStart(Date date) {
        if (date == null) {
            return null;
        }
        Calendar cal = Calendar.getInstance();
        // 1 is Calendar.SUNDAY; setting it before setTime makes the week Sunday-first regardless
        // of locale, and setting DAY_OF_WEEK then moves within that same week.
        cal.setFirstDayOfWeek(1);
        cal.setTime(date);
        cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());
        return cal.getTime();
    }

    /**
     * Formats the date in the device zone with its offset appended; returns "" for a null date or
     * when the pattern is rejected.
     */
    public static String toIsoString(Date date) {
        if (date == null) {
            return "";
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.SIMPLIFIED_CHINESE).format(date);
        } catch (IllegalArgumentException e) {
            Logger4.errorWithFile(true, TAG, "getIsoStandardTimeStamp IllegalArgumentException");
            return "";
        }
    }

    /**
     * Picks a display form by age relative to now, in this order. A timestamp from an earlier
     * calendar year gives yyyy-MM-dd HH:mm, and one before this week's Sunday midnight gives MM-dd
     * HH:mm. Today and yesterday use string templates filled with HH:mm. Any other day this week
     * gives the weekday name directly followed by HH:mm. Returns "" for a null context or if a
     * year fails to parse.
     */
    public static String formatMessageTime(long timeStamp, Context context) {
        if (context == null) {
            return "";
        }
        long currTime = System.currentTimeMillis();
        String focusTime = formatTime(timeStamp, "yyyy");
        String currentTime = formatTime(currTime, "yyyy");
        if (TextUtils.isEmpty(focusTime)) {
            focusTime = "0";
        }
        try {
            long currentYear = Long.parseLong(currentTime);
            long fouceYear = Long.parseLong(focusTime);
            if (currentYear > fouceYear) {
                return formatTime(timeStamp, "yyyy-MM-dd HH:mm");
            }
            long weekFirstDayTime;
            // Midnight at the start of the current week; the 0 fallback means no non-negative
            // timestamp is treated as older than this week.
            Date weekFirstDay = getWeekStart(getDaysEarliestTime());
            if (weekFirstDay != null) {
                weekFirstDayTime = weekFirstDay.getTime();
            } else {
                weekFirstDayTime = 0;
            }
            if (weekFirstDayTime > timeStamp) {
                return formatTime(timeStamp, "MM-dd HH:mm");
            }
            // Order matters: isToday and isYesterday test only a lower bound, so isYesterday would
            // also accept today. Any future timestamp passes isToday and therefore shows as today.
            if (isToday(timeStamp)) {
                return String.format(Locale.ROOT, AppGlobals.getString3(R.string.aircleaner_today_time_stamp), new Object[]{formatTime(timeStamp, "HH:mm")});
            } else if (isYesterday(timeStamp)) {
                return String.format(Locale.ROOT, AppGlobals.getString3(R.string.aircleaner_yesterday_time_stamp), new Object[]{formatTime(timeStamp, "HH:mm")});
            } else {
                return getWeekdayName(timeStamp, context) + formatTime(timeStamp, "HH:mm");
            }
        } catch (NumberFormatException e) {
            Logger4.errorWithFile(true, TAG, "getMessageTime exception");
            return "";
        }
    }

    /**
     * Returns the next occurrence of hour:minute in the device zone; if that time today is at or
     * before the current minute, it moves to tomorrow. Seconds and milliseconds are kept from now:
     * at 14:30:20, a request for 14:30 gives tomorrow at 14:30:20.
     */
    public static Date nextTimeOfDay(int hour, int minute) {
        Calendar calendar = Calendar.getInstance(Locale.SIMPLIFIED_CHINESE);
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        int currentMinute = calendar.get(Calendar.MINUTE);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        if (hour < currentHour || (hour == currentHour && minute <= currentMinute)) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        return calendar.getTime();
    }

    /**
     * Parses a compact UTC stamp without milliseconds; empty input or a parse failure returns the
     * current time instead of null.
     */
    public static Date parseUtcTime(String utcString) {
        Date date = new Date();
        if (TextUtils.isEmpty(utcString)) {
            return date;
        }
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.ENGLISH);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return dateFormat.parse(utcString);
        } catch (ParseException e) {
            Logger4.errorWithFile(true, TAG, "getScoreExchangeTimeFromUtc date format error");
            return date;
        }
    }

    /**
     * Expects a compact UTC stamp with milliseconds and returns its local yyyy-MM-dd, or "" on
     * empty input or failure.
     */
    public static String utcToLocalDate(String utcTime) {
        if (TextUtils.isEmpty(utcTime)) {
            return "";
        }
        // Input lacking ".000Z" gets a 0 inserted before Z, so a seconds-only stamp ending in ssZ
        // becomes ss0Z and the millisecond field parses as zero.
        if (!utcTime.contains(".000Z")) {
            utcTime = utcTime.replace("Z", "0Z");
        }
        String targetDate = "";
        DateFormat utcFormat = new SimpleDateFormat("yyyyMMdd'T'HHmmssSSS'Z'", Locale.ENGLISH);
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date = utcFormat.parse(utcTime);
            SimpleDateFormat localFormat = new SimpleDateFormat("yyyy-MM-dd");
            localFormat.setTimeZone(TimeZone.getDefault());
            return localFormat.format(Long.valueOf(date.getTime()));
        } catch (ParseException e) {
            Logger4.errorWithFile(true, TAG, "date format error");
            return targetDate;
        }
    }

    /**
     * Returns the HH:mm part of a dashed ISO stamp with offset, rendered in the device zone by
     * formatDate; returns "12:00" for empty input or a parse failure.
     */
    public static String isoToTimeOfDay(String dateStr) {
        String time = "12:00";
        DateFormat standardTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.SIMPLIFIED_CHINESE);
        try {
            if (TextUtils.isEmpty(dateStr)) {
                return "12:00";
            }
            time = formatDate("HH:mm", standardTimeFormat.parse(dateStr));
            return time;
        } catch (ParseException e) {
            Logger4.errorWithFile(true, TAG, "getTimeFromIsoStandard(), parseException");
            return time;
        }
    }

    /**
     * Converts a dashed ISO UTC stamp to targetFormat in the device zone and default locale;
     * returns "" for empty arguments or on failure.
     */
    public static String isoToCustomFormat(String utcString, String targetFormat) {
        if (TextUtils.isEmpty(utcString)) {
            return "";
        }
        // Stamps without a fraction get ".000" before Z so one millisecond-aware pattern parses
        // both forms; for example, "...T08:15:00Z" becomes "...T08:15:00.000Z".
        if (!utcString.contains(".")) {
            utcString = utcString.replace("Z", ".000Z");
        }
        if (TextUtils.isEmpty(targetFormat)) {
            return "";
        }
        String str = "";
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date = dateFormat.parse(utcString);
            SimpleDateFormat localFormat = new SimpleDateFormat(targetFormat);
            localFormat.setTimeZone(TimeZone.getDefault());
            return localFormat.format(Long.valueOf(date.getTime()));
        } catch (ParseException e) {
            Logger4.errorWithFile(true, TAG, "date format error");
            return str;
        }
    }

    /**
     * Same conversion as isoToCustomFormat, but for the compact stamp with milliseconds, which
     * must already be present because the input is not rewritten.
     */
    public static String utcToCustomFormat(String utcString, String targetFormat) {
        if (TextUtils.isEmpty(utcString)) {
            return "";
        }
        if (TextUtils.isEmpty(targetFormat)) {
            return "";
        }
        String str = "";
        DateFormat sdf = new SimpleDateFormat("yyyyMMdd'T'HHmmssSSS'Z'", Locale.ENGLISH);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date newDate = sdf.parse(utcString);
            SimpleDateFormat sdfTo = new SimpleDateFormat(targetFormat);
            sdfTo.setTimeZone(TimeZone.getDefault());
            return sdfTo.format(Long.valueOf(newDate.getTime()));
        } catch (ParseException e) {
            Logger4.errorWithFile(true, TAG, "date format error");
            return str;
        }
    }

    /**
     * 把毫秒数转换成指定的时间格式
     *
     * @param timeMillis 毫秒数
     * @param format 格式化样式
     * @return 日期
     */
    public static String formatTime(long timeMillis, String format) {
        // A null format returns "". Any other pattern is formatted in the device zone with
        // Locale.CHINA, and an invalid pattern throws IllegalArgumentException to the caller.
        if (format == null) {
            return "";
        }
        // 如果格式是'yyyyMMddHHmmssfff',则可能需要包含毫秒
        if ("yyyyMMddHHmmssfff".equals(format)) {
            // 提取毫秒部分，确保它有三位
            long ms = timeMillis % 1000;
            String msStr;
            // 'f' is not a SimpleDateFormat pattern letter, so milliseconds are appended by hand:
            // 45 becomes "045" and 7 becomes "007", giving 17 digits in total.
            if (ms >= 100) {
                msStr = "" + ms;
            } else if (ms >= 10) {
                msStr = "0" + ms;
            } else {
                msStr = "00" + ms;
            }
            String timeFormat = "yyyyMMddHHmmss";
            SimpleDateFormat dateFormat = new SimpleDateFormat(timeFormat, Locale.CHINA);
            Date date = new Date(timeMillis);
            return dateFormat.format(date) + msStr;
        } else {
            SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.CHINA);
            Date date = new Date(timeMillis);
            return dateFormat.format(date);
        }
    }

    /**
     * The reverse of parseUtcTime: writes a Date as a compact UTC stamp, or returns "" for null.
     */
    public static String formatUtc(Date date) {
        if (date == null) {
            return "";
        }
        try {
            DateFormat formatUtc = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
            formatUtc.setTimeZone(TimeZone.getTimeZone("UTC"));
            return formatUtc.format(date);
        } catch (IllegalArgumentException e) {
            Logger4.errorWithFile(true, TAG, " IllegalArgumentException");
            return "";
        }
    }

    /**
     * Maps Calendar.DAY_OF_WEEK 1 (Sunday) through 7 (Saturday) onto indexes 0 to 6, so the string
     * array is read Sunday-first. The day is taken in the device zone, and the method returns ""
     * for a null context or resources.
     */
    public static String getWeekdayName(long weekday, Context context) {
        if (context == null) {
            return "";
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(weekday));
        int week = cal.get(Calendar.DAY_OF_WEEK);
        Resources resource = context.getResources();
        if (resource == null) {
            return "";
        }
        String[] weekdayArrays = resource.getStringArray(R.array.dst_7days_array);
        switch (week) {
            case 1:
                return CommonUtils2.getOrEmpty(weekdayArrays, 0);
            case 2:
                return CommonUtils2.getOrEmpty(weekdayArrays, 1);
            case 3:
                return CommonUtils2.getOrEmpty(weekdayArrays, 2);
            case 4:
                return CommonUtils2.getOrEmpty(weekdayArrays, 3);
            case 5:
                return CommonUtils2.getOrEmpty(weekdayArrays, 4);
            case 6:
                return CommonUtils2.getOrEmpty(weekdayArrays, 5);
            case 7:
                return CommonUtils2.getOrEmpty(weekdayArrays, 6);
            // Calendar yields only 1 to 7 here, so the default branch repeats the Saturday index.
            default:
                return CommonUtils2.getOrEmpty(weekdayArrays, 6);
        }
    }

    /**
     * Only a lower bound: any time from local midnight onward counts, including the future.
     */
    public static boolean isToday(long timeInMillis) {
        return timeInMillis >= getDaysEarliestTime().getTime();
    }

    /**
     * Also true for today's and future times; callers must rule those out first, as
     * formatMessageTime does.
     */
    public static boolean isYesterday(long timeInMillis) {
        return timeInMillis >= getYesterdaysEarliestTime().getTime();
    }

    /**
     * Moves the year forward by one while keeping the current month, then jumps to that month's
     * last day, keeping the time of day. In February this gives day 28 or 29, depending on next
     * year.
     */
    public static String formatEndOfNextYear(String format) {
        if (TextUtils.isEmpty(format)) {
            return "";
        }
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, cal.get(Calendar.YEAR) + 1);
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        return new SimpleDateFormat(format, Locale.CHINA).format(cal.getTime());
    }

    /**
     * Parses a compact UTC stamp with milliseconds and returns the epoch milliseconds as a decimal
     * string, or "" on empty input or failure.
     */
    public static String utcToMillisString(String timeStr) {
        if (TextUtils.isEmpty(timeStr)) {
            return "";
        }
        DateFormat sdf = new SimpleDateFormat("yyyyMMdd'T'HHmmssSSS'Z'", Locale.ENGLISH);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date localTime = sdf.parse(timeStr);
            if (localTime == null) {
                return "";
            }
            return String.valueOf(localTime.getTime());
        } catch (ParseException e) {
            Logger4.errorWithFile(true, TAG, "parseUtcToCurrentZone date format error");
            return "";
        }
    }
    /**
     * 将毫秒数换算成x天x时x分x秒
     *
     * @param timeMs 毫秒数
     * @return 数组形式代表天，时，分，秒
     */
    public static int[] splitMillis(long timeMs) {
        // Example: 90061000 ms is 1 day (86400000) plus 3661000, so days is 1, hours 25 - 24 = 1,
        // minutes 1501 - 1440 - 60 = 1 and seconds 90061 % 60 = 1. Clamping runs only after all
        // fields are computed from unclamped values; for any negative input every field comes out
        // 0.
        int[] row = new int[4];
        int days = (int) (timeMs / (1000 * 60 * 60 * 24));
        int hours = (int) ((timeMs / (1000 * 60 * 60)) - (days * 24));
        int minutes = (int) ((timeMs / (1000 * 60)) - (days * 24 * 60) - (hours * 60));
        int seconds = (int) ((timeMs / 1000) % 60);
        hours = hours < 0 ? 0 : hours;
        minutes = minutes < 0 ? 0 : minutes;
        seconds = seconds < 0 ? 0 : seconds;
        days = days < 0 ? 0 : days;
        row[0] = days;
        row[1] = hours;
        row[2] = minutes;
        row[3] = seconds;
        return row;
    }

    /**
     * 把时间字符串转换成毫秒数
     *
     * @param timeStr 时间字符串
     * @param format 格式化样式
     * @return 毫秒数
     */
    public static long parseTime(String timeStr, String format) {
        // Parses in the device zone with Locale.CHINA; the failure value 0 cannot be told apart
        // from the epoch itself.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.CHINA);
        try {
            Date date = dateFormat.parse(timeStr);
            if (date == null) {
                return 0;
            }
            return date.getTime();
        } catch (ParseException exception) {
            AppLog.error("DateUtil", "ParseException=" + exception);
            return 0;
        }
    }
}
