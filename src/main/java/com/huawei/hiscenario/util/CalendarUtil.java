/*
 * Converts epoch-millisecond timestamps to text and to date fields, and builds relative-time and
 * day-of-month labels. Most field getters format the timestamp with a fixed English-locale pattern
 * in the default time zone, then parse digits at fixed character offsets with 0 as the fallback
 * passed to SafeNumber. isTwoTimeStampDayEqual combines three of these getters. getAuthorTime
 * turns elapsed time into minute, hour or day plural strings, and startDayStamp and endDayStamp
 * give the first and last millisecond of a day as strings.
 */
package com.huawei.hiscenario.util;

import android.content.Context;
import android.text.format.DateUtils;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.SafeArray;
import com.huawei.hiscenario.common.util.SafeNumber;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.RepeatDescriptionHelper;
import com.huawei.hiscenario.NumberStringUtils;
import com.huawei.hiscenario.service.common.util.LanguageUtils;
import com.huawei.secure.android.common.util.SafeString;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * date and time helpers
 */
public class CalendarUtil {
    /**
     * Returns the short weekday name through getDayOfWeek, which maps Calendar's 1-based
     * DAY_OF_WEEK (Sunday is 1) to array index 0.
     */
    public static String stamp2Week(Long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.get(Calendar.DAY_OF_WEEK);

        return getDayOfWeek(calendar.get(Calendar.DAY_OF_WEEK));
    }

    /**
     * time stamp to date
     *
     * @param timeStamp time stamp
     * @return date
     */
    public static String timeStampToDate(long timeStamp) {
        Date date = new Date(timeStamp);
        // Locale.ENGLISH keeps the digits ASCII, which the fixed-offset parsers below rely on.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        return format.format(date);
    }

    /**
     * time stamp to date and time
     *
     * @param timeStamp time stamp
     * @return date
     */
    public static String timeStampToDateSecond(long timeStamp) {
        Date date = new Date(timeStamp);
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        return format.format(date);
    }

    public static int getYearByTimeStamp(long timeStamp) {
        // Characters 0..4 of the yyyy-MM-dd string are the year. The next two getters read the
        // month at 5..7 and the day at 8..10 in the same way.
        return SafeNumber.parseInt(SafeString.substring(timeStampToDate(timeStamp), 0, 4),
            0);
    }

    public static int getMonthByTimeStamp(long timeStamp) {
        return SafeNumber.parseInt(SafeString.substring(timeStampToDate(timeStamp), 5, 7),
            0);
    }

    public static int getDayByTimeStamp(long timeStamp) {
        return SafeNumber.parseInt(SafeString.substring(timeStampToDate(timeStamp), 8, 10),
            0);
    }

    /**
     * Parses fixed positions of the "yyyy-MM-dd HH:mm:ss" string; offset 14..16 is the minute.
     */
    public static int getMinuteByTimeStamp(long timeStamp) {
        return SafeNumber.parseInt(SafeString.substring(
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date(timeStamp)), 14, 16),
            0);
    }

    public int getHourByTimeStamp(long timeStamp) {
        // Offsets 11..13 of yyyy-MM-dd HH:mm:ss hold the 24-hour hour, and the seconds getter
        // below reads 17..19.
        return SafeNumber.parseInt(SafeString.substring(
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date(timeStamp)), 11, 13),
            0);
    }

    public int getSecondByTimeStamp(long timeStamp) {
        return SafeNumber.parseInt(SafeString.substring(
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date(timeStamp)), 17, 19),
            0);
    }

    /**
     * Reads offsets 11..13 of the caller's string as the hour, so it expects the yyyy-MM-dd
     * HH:mm:ss layout. Any other layout gives 0 or some other field.
     */
    public static int getHourByStringTime(String date) {
        return SafeNumber.parseInt(SafeString.substring(date, 11, 13),
            0);
    }

    public static long getStringToDate(String dateTime, SimpleDateFormat simpleDateFormat) {
        Date date = new Date();

        try {
            // On a ParseException the method returns the current time, because date was set to now
            // before parsing.
            date = simpleDateFormat.parse(dateTime);
        } catch (ParseException e) {
            FastLogger.info("getStringToDate format exception");
            return date.getTime();
        }
        return date.getTime();
    }

    public static boolean isTwoTimeStampDayEqual(String time1, String time2) {
        // Both inputs are millisecond strings, and unparseable ones count as 0. The method
        // compares the calendar day in the default time zone, not a 24-hour span.
        long stamp1 = SafeNumber.parseLong(time1, 0);
        long stamp2 = SafeNumber.parseLong(time2, 0);
        return (getYearByTimeStamp(stamp1) == getYearByTimeStamp(stamp2)
            && getMonthByTimeStamp(stamp1) == getMonthByTimeStamp(stamp2)
            && getDayByTimeStamp(stamp1) == getDayByTimeStamp(stamp2));
    }

    public static String getAuthorTime(Context context, String stringTime) {
        // The "HH" pattern reads a 24-hour clock.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeNow = System.currentTimeMillis();
        long creatTime = 0;
        try {
            creatTime = simpleDateFormat.parse(stringTime).getTime();
        } catch (ParseException e) {
            creatTime = 0;
        }
        long dif = timeNow - creatTime;
        // 用毫秒数换算天数
        int day = (int) (dif / (1000 * 60 * 60 * 24));
        // 用毫秒数换算小时数
        int time = (int) (dif / (1000 * 60 * 60));
        // 用毫秒数换算分钟数
        int min = (int) (dif / (1000 * 60));
        // Thresholds: under one hour gives minutes, under a day gives hours, 1 to 6 days gives
        // days, and 7 days or more gives an absolute date. Example: 90 minutes gives day 0 and
        // time 1, so the hour plural with 1.
        if (day == 0 && time < 1) {
            return context.getResources().getQuantityString(R.plurals.hiscenario_author_min_before, min,
                min);
        } else if (day == 0) {
            return context.getResources().getQuantityString(R.plurals.hiscenario_author_hour_before, time,
                time);
        } else if (day >= 1 && day < 7) {
            return context.getResources().getQuantityString(R.plurals.hiscenario_author_day_before, day,
                day);
        } else {
            // Re-parses only the first ten characters as a date and formats it with the device's
            // date-and-year style; any parse failure yields an empty string. An unparseable
            // stringTime leaves creatTime at 0, so it also reaches this branch.
            try {
                DateFormat f = new SimpleDateFormat("yyyy-MM-dd");
                Date date = f.parse(SafeString.substring(stringTime, 0, 10));
                String stringDate = DateUtils.formatDateTime(context, date.getTime(),
                    DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR);
                return stringDate;
            } catch (ParseException ex) {
                FastLogger.error("SimpleDateFormat parse error");
            }
            return "";
        }
    }

    /**
     * month follows Calendar's 0-based numbering. The time fields are then zeroed, so the result
     * is midnight at the start of that day in the default time zone, returned as a millisecond
     * string.
     */
    public static String startDayStamp(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return String.valueOf(calendar.getTimeInMillis());
    }

    /**
     * Uses the same date setup as startDayStamp but with 23:59:59.999, the last millisecond of the
     * day.
     */
    public static String endDayStamp(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return String.valueOf(calendar.getTimeInMillis());
    }

    public static String getDayOfWeek(int dayOfWeek) {
        // When SafeArray.get yields no element for dayOfWeek - 1, orElse gives an empty string.
        return SafeArray.get(RepeatDescriptionHelper.getInstance()
            .getShortWeekdayNames(), dayOfWeek - 1).orElse("");
    }

    public static boolean isMoreThanOneMonth(long timeStamp) {
        long distance = System.currentTimeMillis() - timeStamp;
        // Counts whole days in either direction, so 31 days apart is true and 30 days 23 hours is
        // false.
        return Math.abs((int) (distance / (1000 * 60 * 60 * 24))) > 30;
    }

    public static String getCalendayDay(Context context, int day) {
        String dayString;
        // English adds an ordinal suffix: 1, 21 and 31 take st, 2 and 22 take nd, 3 and 23 take
        // rd, and all others take th, so 11, 12 and 13 become 11th, 12th and 13th. Other languages
        // pass the bare number into the same hiscenario_day string.
        if (LanguageUtils.getLanguage().equalsIgnoreCase("EN")) {
            if (day == 1 || day == 21 || day == 31) {
                dayString = NumberStringUtils.joinIntAndString(day, "st");
            } else if (day == 2 || day == 22) {
                dayString = NumberStringUtils.joinIntAndString(day, "nd");
            } else if (day == 3 || day == 23) {
                dayString = NumberStringUtils.joinIntAndString(day, "rd");
            } else {
                dayString = NumberStringUtils.joinIntAndString(day, "th");
            }
            return context.getString(R.string.hiscenario_day, dayString);
        }
        return context.getString(R.string.hiscenario_day, Integer.toString(day));
    }
}
