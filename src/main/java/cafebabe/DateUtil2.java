/*
 * Converts UTC epoch millis into local [year, month 1-12, day, hour, minute, second, millisecond]
 * fields and formats them with a pattern of one letter per field. The raw zone offset and today's
 * date are captured once at class load. toFields takes the time of day straight from the shifted
 * millis. It reaches the date by walking from today with addDays or subtractDays, which recurse
 * through their within-month helpers and change the same array.
 */
package cafebabe;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 日期工具类
 *
 */
public final class DateUtil2 {
    public static final int[] DAYS_IN_MONTH = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

    public static final int[] DAYS_IN_LEAP_MONTH = {31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

    /**
     * Read once, and excludes daylight saving, as getRawOffset does.
     */
    public static final int rawOffsetMillis = TimeZone.getDefault().getRawOffset();

    public static final int currentYear;

    public static final int currentMonth;

    public static final int currentDay;

    /**
     * 今天零点的毫秒数（含时区偏移）
     */
    public static final long todayMillis;

    static {
        // Fixed at class load, so toFields keeps counting days from this date even after midnight
        // has passed.
        Calendar calendar = Calendar.getInstance(Locale.ROOT);
        currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH) + 1;
        currentDay = calendar.get(Calendar.DATE);
        Calendar gmtCalendar = Calendar.getInstance(Locale.ROOT);
        gmtCalendar.clear();
        gmtCalendar.set(currentYear, currentMonth - 1, currentDay);
        // Local midnight in UTC millis plus the raw offset, which puts it on the same shifted
        // scale as ofs in toFields.
        todayMillis = gmtCalendar.getTimeInMillis() + rawOffsetMillis;
    }

    /**
     * format
     *
     * @param epochTimeInMillis UTC时间
     * @param pattern 格式
     * @return String
     */
    @NonNull
    public static String format(long epochTimeInMillis, @Nullable String pattern) {
        if (pattern == null) {
            return "";
        }
        int[] fields = toFields(epochTimeInMillis);
        StringBuilder builder = new StringBuilder();
        int length = pattern.length();
        // Each letter emits its whole field zero-padded: 4 digits for the year, 3 for milliseconds
        // and 2 for the others. So "H:m:s" at 9 h 7 min 2 s gives "09:07:02". Other characters are
        // copied as they are.
        for (int index = 0; index < length; index++) {
            char flag = pattern.charAt(index);
            switch (flag) {
                case 'y':
                    builder.append(StringUtils5.padLeft(String.valueOf(fields[0]), 4, '0'));
                    break;
                case 'M':
                    builder.append(StringUtils5.padLeft(String.valueOf(fields[1]), 2, '0'));
                    break;
                case 'd':
                    builder.append(StringUtils5.padLeft(String.valueOf(fields[2]), 2, '0'));
                    break;
                case 'H':
                    builder.append(StringUtils5.padLeft(String.valueOf(fields[3]), 2, '0'));
                    break;
                case 'm':
                    builder.append(StringUtils5.padLeft(String.valueOf(fields[4]), 2, '0'));
                    break;
                case 's':
                    builder.append(StringUtils5.padLeft(String.valueOf(fields[5]), 2, '0'));
                    break;
                case 'S':
                    builder.append(StringUtils5.padLeft(String.valueOf(fields[6]), 3, '0'));
                    break;
                default:
                    builder.append(flag);
                    break;
            }
        }
        return builder.toString();
    }

    /**
     * 当前时间 format
     *
     * @param pattern 格式
     * @return String
     */
    @NonNull
    public static String formatNow(@Nullable String pattern) {
        return format(System.currentTimeMillis(), pattern);
    }

    /**
     * UTC时间to当前时区的字段集合
     *
     * @param utcTimeInMillis UTC时间
     * @return 字段集合[年, 月, 日, 时, 分, 秒, 毫秒]
     */
    @NonNull
    public static int[] toFields(long utcTimeInMillis) {
        // 校验[utcTimeInMillis + GMT_OFFSET]不为负
        long ofs = utcTimeInMillis + rawOffsetMillis;
        // Clamping keeps the arithmetic non-negative; any earlier time formats as the epoch.
        ofs = Math.max(0L, ofs);

        // 字段集合[年, 月, 日, 时, 分, 秒, 毫秒]
        int[] fields = new int[] {currentYear, currentMonth, currentDay, 0, 0, 0, 0};

        // 根据[timeInMillis]转换各字段
        fields[3] = (int)(ofs / 3600000L % 24L);
        fields[4] = (int)(ofs / 60000L % 60L);
        fields[5] = (int)(ofs / 1000L % 60L);
        fields[6] = (int)(ofs % 1000L);

        // 根据[timeInMillis]和当前日期差值间隔天数, 修正[fields]日期字段
        if (ofs >= todayMillis) {
            int days = (int)((ofs - todayMillis) / 86400000L);
            addDays(fields, days);
        } else {
            // The backward distance rounds up, so 1 h before today's midnight counts as 1 day back
            // and gives yesterday at hour 23. -days is passed because subtractDays negates its
            // argument.
            int days = (int)((todayMillis - ofs) / 86400000L);
            if ((todayMillis - ofs) % 86400000L != 0) {
                days++;
            }
            subtractDays(fields, -days);
        }

        return fields;
    }

    /**
     * [addDays]天之后
     *
     * @param fields  年月日时分秒毫秒
     * @param addDays 快进到[addDays]天后
     */
    public static void addDays(@NonNull int[] fields, int addDays) {
        // Jumps inside the month when it can. Otherwise it rolls from the last day to day 1 of the
        // next month, or to January of the next year after December, spending one day. For
        // example, 30 January + 3 goes to 31 January, then 1 February, then 2 February. A count of
        // zero or less changes nothing.
        int days = addDays;
        // 根据[timeInMillis]和年月日转换各字段
        while (days > 0) {
            // 计算天数
            int monthDays;
            if (isLeapYear(fields[0])) {
                monthDays = DAYS_IN_LEAP_MONTH[fields[1] - 1];
            } else {
                monthDays = DAYS_IN_MONTH[fields[1] - 1];
            }
            if (fields[2] < monthDays ) {
                addDaysWithinMonth(fields, days, monthDays);
                // skip the remain days
                days = 0;
            } else {
                // reset 1 of next month of this year or next year
                days--;
                fields[2] = 1;
                if (fields[1] >= 12) {
                    fields[0] = fields[0] + 1;
                    fields[1] = 1;
                } else {
                    fields[1] = fields[1] + 1;
                }
            }
        }
    }

    /**
     * [addDays] 天后fewer than [monthDays]
     *
     * @param fields    年月日时分秒毫秒
     * @param days 天数
     * @param monthDays 月天数
     */
    private static void addDaysWithinMonth(@NonNull int[] fields, int days, int monthDays) {
        // Past the month end, the date is pinned to the last day and addDays carries the
        // remainder. For example, day 30 + 3 in a 31-day month carries 2.
        if (fields[2] + days <= monthDays) {
            fields[2] = fields[2] + days;
        } else {
            int nextMonth = days - (monthDays - fields[2]);
            fields[2] = monthDays;
            addDays(fields, nextMonth);
        }
    }

    /**
     * [subtractDays]天之前
     *
     * @param fields       年月日时分秒毫秒
     * @param subtractDays 快退回[subtractDays]天前
     */
    public static void subtractDays(@NonNull int[] fields, int subtractDays) {
        // Takes a negated count. On day 1 it moves to the last day of the previous month, or to
        // December of the previous year from January, spending one day. For example, 2 March - 3
        // in a non-leap year goes to 1 March, then 28 February, then 27 February.
        int days = -subtractDays;
        // 根据[timeInMillis]和年月日转换各字段
        while (days > 0) {
            // 计算天数
            int monthDaysInWords;
            if (fields[2] > 1) {
                monthDaysInWords = fields[2] - 1;
                subtractDaysWithinMonth(fields, days, monthDaysInWords);
                // skip the remain days
                days = 0;
            } else {
                // reset the end day
                days -= fields[2];
                if (fields[1] <= 1) {
                    fields[0] = fields[0] - 1;
                    fields[1] = 12;
                } else {
                    fields[1] = fields[1] - 1;
                }
                // The month length is looked up for the year after any year change made just
                // above.
                if (isLeapYear(fields[0])) {
                    fields[2] = DAYS_IN_LEAP_MONTH[fields[1] - 1];
                } else {
                    fields[2] = DAYS_IN_MONTH[fields[1] - 1];
                }
            }
        }
    }

    /**
     * Gregorian rule: 2000 is a leap year and 1900 is not.
     */
    public static boolean isLeapYear(int year) {
        return year % 4 == 0 && (year % 400 == 0 || year % 100 != 0);
    }

    /**
     * [subtractDays]天之前
     *
     * @param fields    年月日时分秒毫秒
     * @param dayCount  天数
     * @param monthDays 当前日之前的天数
     */
    private static void subtractDaysWithinMonth(@NonNull int[] fields, int dayCount, int monthDays) {
        // monthDays counts the days before the current day. When the count reaches past day 1, the
        // date becomes day 1 and subtractDays takes the rest; for example, day 2 minus 3 leaves 2.
        if (fields[2] - dayCount >= 1) {
            fields[2] = fields[2] - dayCount;
        } else {
            int residueDays = dayCount - monthDays;
            fields[2] = 1;
            subtractDays(fields, -residueDays);
        }
    }
}
