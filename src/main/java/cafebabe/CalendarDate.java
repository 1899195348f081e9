/*
 * Represents one calendar day (year, month, day) held as a Calendar at local midnight, and derives
 * week, month and year bounds, day offsets, time-zone conversions and formatted text from it.
 * Every derived date is made by copying into a fresh Calendar through toCalendar, adjusting that
 * copy, and reading year, month and day back through fromCalendar, so the receiver is never
 * changed. Ordering, equality and hashing use only year and day of year. The nested DateRange
 * pairs two copied dates and formats them, printing a single date when both ends are equal.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

/**
 * 日期
 */
public class CalendarDate implements Comparable<CalendarDate> {
    /**
     * Weekdays in Monday-first order; the week methods work on positions in this list, and
     * plusWeeks uses its size of seven as the days per week.
     */
    public static final List<Integer> WEEK_ORDER = Arrays.asList(
            Calendar.MONDAY,
            Calendar.TUESDAY,
            Calendar.WEDNESDAY,
            Calendar.THURSDAY,
            Calendar.FRIDAY,
            Calendar.SATURDAY,
            Calendar.SUNDAY);

    /**
     * Holds the date at midnight in the default time zone with the time fields cleared; every
     * getter reads from it, so a change made through this public field changes the date itself.
     */
    @NonNull
    public final Calendar calendar;

    /**
     * clear() before set() zeroes hour, minute, second and millisecond, so two dates built for the
     * same day have the same instant. The default Calendar is lenient, so out-of-range values roll
     * over: of(2022, 1, 30) reads back as 2 March 2022.
     */
    public CalendarDate(int year, int month, int dayOfMonth) {
        calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, dayOfMonth);
    }

    /**
     * 当前日期
     *
     * @return 当前时区的日期 {@link CalendarDate}
     */
    @NonNull
    public static CalendarDate now() {
        return nowInZone(null);
    }

    /**
     * 获取时区日期
     *
     * @param timeZone 时区
     * @return 指定时区的日期 {@link CalendarDate}
     */
    @NonNull
    public static CalendarDate nowInZone(TimeZone timeZone) {
        // Year, month and day are read in the given zone, with null meaning the default zone, then
        // rebuilt through of(), so the result is that zone's calendar day held at default-zone
        // midnight.
        Calendar calendar = Calendar.getInstance(ObjectUtils2.getOrDefault(timeZone, TimeZone::getDefault));

        return CalendarDate.of(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * 根据年份-月份-日期创建日期类
     *
     * @param year       年份
     * @param month      月份 (month 起始值为 0。2022.3 的月份是 2)
     * @param dayOfMonth 日期
     * @return 日期 {@link CalendarDate}
     */
    @NonNull
    public static CalendarDate of(int year, int month, int dayOfMonth) {
        return new CalendarDate(year, month, dayOfMonth);
    }

    /**
     * 根据日期拷贝出一个新的日期
     *
     * @param other 原来的日期
     * @return 拷贝后的日期
     */
    @NonNull
    public static CalendarDate copyOf(CalendarDate other) {
        // A null source yields today instead of throwing; DateRange depends on this for null
        // endpoints.
        if (other == null) {
            return now();
        }

        return CalendarDate.of(
                other.getYear(),
                other.getMonth(),
                other.getDayOfMonth());
    }

    /**
     * Calendar 转换为日期
     *
     * @param calendar Calendar
     * @return 日期 {@link CalendarDate}
     */
    @NonNull
    public static CalendarDate fromCalendar(Calendar calendar) {
        // Only year, month and day are taken, so the source's time of day and zone are dropped;
        // null yields today.
        if (calendar == null) {
            return now();
        }

        return CalendarDate.of(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * 获取年份
     *
     * @return 年份
     */
    public int getYear() {
        return calendar.get(Calendar.YEAR);
    }

    /**
     * 获取月份
     *
     * @return 月份 (注: 月份取值范围为0至11。依次为：JANUARY, FEBRUARY, MARCH, APRIL, MAY, JUNE, JULY,AUGUST, SEPTEMBER, OCTOBER, NOVEMBER, DECEMBER)
     */
    public int getMonth() {
        return calendar.get(Calendar.MONTH);
    }

    /**
     * 获取当月中的第几天
     *
     * @return 当月中的第几天
     */
    public int getDayOfMonth() {
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 获取星期
     *
     * @return 星期
     */
    public int getDayOfWeek() {
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * 获取当年中的第几天
     *
     * @return 当年中的第几天
     */
    public int getDayOfYear() {
        return calendar.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * 获取一周起始日期
     *
     * @return 日期 {@link CalendarDate}
     */
    @NonNull
    public CalendarDate getFirstDateOfWeek() {
        return weekStartOf(WEEK_ORDER.get(0));
    }

    /**
     * 以指定星期为一周首日，获取本周的起始日期
     *
     * @param weekday 一周首日的星期
     * @return 本周的起始日期
     */
    @NonNull
    public CalendarDate weekStartOf(int weekday) {
        final int listSize = WEEK_ORDER.size();

        // A weekday absent from WEEK_ORDER makes indexOf return -1, which Math.max turns into
        // index 0, Monday.
        final int currentDayIndex = Math.max(WEEK_ORDER.indexOf(weekday), 0);

        final int indexOfToday = WEEK_ORDER.indexOf(getDayOfWeek());
        // Subtracting the list size keeps the dividend negative, so Java's % gives an offset from
        // -6 to 0 that steps back to the week start. Example: start Monday (0), today Wednesday
        // (2): (0 - 2 - 7) % 7 = -2, two days back; today Monday gives -7 % 7 = 0.
        return plusDays((currentDayIndex - indexOfToday - listSize) % listSize);
    }

    /**
     * 获取一周结束日期
     *
     * @return 日期 {@link CalendarDate}
     */
    @NonNull
    public CalendarDate getLastDateOfWeek() {
        return weekEndOf(WEEK_ORDER.get(0));
    }

    /**
     * 以指定星期为一周首日，获取本周的结束日期
     *
     * @param weekday 一周首日的星期
     * @return 本周的结束日期
     */
    @NonNull
    public CalendarDate weekEndOf(int weekday) {
        final int listSize = WEEK_ORDER.size();

        final int currentDayIndex = Math.max(WEEK_ORDER.indexOf(weekday), 0);

        final int indexOfToday = WEEK_ORDER.indexOf(getDayOfWeek());
        // Adding size - 1 keeps the sum non-negative, so the offset runs from 0 to 6 forward to
        // the day before the next week start. Example: start Monday (0), today Wednesday (2): (0 -
        // 2 + 6) % 7 = 4, which lands on Sunday; today Sunday (6) gives 0.
        return plusDays(((currentDayIndex - indexOfToday) + listSize - 1) % listSize);
    }

    /**
     * 获取月份起始日期
     *
     * @return 日期 {@link CalendarDate}
     */
    @NonNull
    public CalendarDate getFirstDateOfMonth() {
        final Calendar calendar = this.toCalendar();
        // getActualMinimum is taken on the copy, so the bound belongs to this date's own month.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
        return fromCalendar(calendar);
    }

    /**
     * 获取月份结束日期
     *
     * @return 日期 {@link CalendarDate}
     */
    @NonNull
    public CalendarDate getLastDateOfMonth() {
        final Calendar calendar = this.toCalendar();
        // getActualMaximum on the copy gives this month's real length, 29 for February 2024 and 28
        // for February 2023.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return fromCalendar(calendar);
    }

    /**
     * 获取年份起始日期
     *
     * @return 日期 {@link CalendarDate}
     */
    @NonNull
    public CalendarDate getFirstDateOfYear() {
        final Calendar calendar = this.toCalendar();
        // DAY_OF_YEAR is set while YEAR stays as it was, so the result stays in the same year.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.getActualMinimum(Calendar.DAY_OF_YEAR));
        return fromCalendar(calendar);
    }

    /**
     * 获取年份结束日期
     *
     * @return 日期 {@link CalendarDate}
     */
    @NonNull
    public CalendarDate getLastDateOfYear() {
        final Calendar calendar = this.toCalendar();
        // The maximum follows the year's length, 366 in a leap year such as 2024 and 365
        // otherwise.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.getActualMaximum(Calendar.DAY_OF_YEAR));
        return fromCalendar(calendar);
    }

    /**
     * 增加一定天数
     *
     * @param dayNum 需要增加的天数
     * @return 日期 {@link CalendarDate}
     */
    @NonNull
    public CalendarDate plusDays(int dayNum) {
        final Calendar calendar = this.toCalendar();
        // add() on DAY_OF_MONTH carries into month and year, so 31 December 2023 plus 1 gives 1
        // January 2024, and negative values step backward.
        calendar.add(Calendar.DAY_OF_MONTH, dayNum);
        return fromCalendar(calendar);
    }

    /**
     * 增加周数
     *
     * @param weekNum 周数
     * @return 日期 {@link CalendarDate}
     */
    @NonNull
    public CalendarDate plusWeeks(int weekNum) {
        // Weeks become days, so plusWeeks(-1) is exactly seven days earlier on the same weekday.
        return plusDays(weekNum * WEEK_ORDER.size());
    }

    @NonNull
    public Calendar toCalendar() {
        return toCalendar(null);
    }

    @Override
    public int compareTo(@NonNull CalendarDate other) {
        // Year first, then day of year, gives calendar order without consulting the instant or the
        // zone.
        int yearCompare = Integer.compare(this.getYear(), other.getYear());
        if (yearCompare != 0) {
            return yearCompare;
        }
        return Integer.compare(this.getDayOfYear(), other.getDayOfYear());
    }

    /**
     * 获取时区的 Calendar
     *
     * @param timeZone 时区
     * @return 获取指定时区的 Calendar
     */
    @NonNull
    public Calendar toCalendar(TimeZone timeZone) {
        // Unlike the stored field, this Calendar can be in any zone; null means the default, and
        // the result is midnight of this date in that zone.
        Calendar calendar = Calendar.getInstance(ObjectUtils2.getOrDefault(timeZone, TimeZone::getDefault));
        calendar.clear();
        calendar.set(this.getYear(), this.getMonth(), this.getDayOfMonth());
        return calendar;
    }

    /**
     * Epoch milliseconds of this date's midnight in the given zone, so the same date yields
     * different values in different zones.
     */
    public long toMillis(TimeZone timeZone) {
        return toDate(timeZone).getTime();
    }

    @NonNull
    public Date toDate(TimeZone timeZone) {
        return toCalendar(timeZone).getTime();
    }

    public boolean isAfter(CalendarDate other) {
        // A null argument gives false here, and likewise in isBefore.
        return other != null && compareTo(other) > 0;
    }

    public boolean isBefore(CalendarDate other) {
        return other != null && compareTo(other) < 0;
    }

    /**
     * 对日期区间范围进行格式化
     *
     * @param context 上下文
     * @param flags   格式类型
     * @return 格式化后的日期区间
     */
    @NonNull
    public String formatRange(Context context, int flags) {
        if (context == null) {
            return "";
        }
        // A new Formatter is made on each call because formatDateRange appends to the one it
        // receives.
        final Formatter formatter = new Formatter();
        // Start and end are the same instant, so DateUtils prints a single date; the calendar's
        // zone ID is passed so the text matches the stored midnight.
        final long currentTimeInMillis = calendar.getTimeInMillis();
        return DateUtils.formatDateRange(
                context, formatter, currentTimeInMillis, currentTimeInMillis,
                flags, calendar.getTimeZone().getID()).toString();
    }

    /**
     * 格式化当前日期
     *
     * @param pattern 格式化模板的公式
     * @return 基于 pattern 模板的格式化后的日期
     */
    @NonNull
    public String format(@Nullable String pattern) {
        return format(pattern, null);
    }

    /**
     * 格式化当前日期
     *
     * @param pattern 格式化模板的公式
     * @param locale  地区
     * @return 基于 pattern 模板且指定地区后的格式化的日期
     */
    @NonNull
    public String format(@Nullable String pattern, @Nullable Locale locale) {
        DateFormat format;
        try {
            // ObjectUtils2.defaultIfBlank supplies yyyyMMdd in place of the pattern, so 15 March
            // 2022 prints as 20220315; a null locale means the default. A malformed pattern throws
            // IllegalArgumentException, which is caught and turned into an empty string.
            format = new SimpleDateFormat(
                    ObjectUtils2.defaultIfBlank(pattern, "yyyyMMdd"),
                    ObjectUtils2.getOrDefault(locale, Locale::getDefault));
        } catch (IllegalArgumentException e) {
            return "";
        }
        // Formatting in the calendar's own zone keeps the printed day from shifting.
        format.setTimeZone(calendar.getTimeZone());
        return format.format(calendar.getTime());
    }

    @Override
    @NonNull
    public String toString() {
        return "LocalDate{"
                + "year=" + this.getYear()
                + ", month=" + this.getMonth()
                + ", dayOfMonth=" + this.getDayOfMonth()
                + ", dayOfWeek=" + this.getDayOfWeek()
                + ", dayOfYear=" + this.getDayOfYear() + "}";
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof CalendarDate) {
            CalendarDate that = (CalendarDate) object;
            // The class check keeps equality symmetric for subclasses; equal here means the same
            // year and day of year, which matches hashCode.
            return this.getClass() == that.getClass() && this.compareTo(that) == 0;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that compareTo uses, so equal dates share a hash.
        return Objects.hash(this.getYear(), this.getDayOfYear());
    }

    /**
     * 日期区间
     */
    public static class DateRange {
        @NonNull
        public final CalendarDate startDate;
        @NonNull
        public final CalendarDate endDate;

        /**
         * Both ends are copied through copyOf, so later changes to the callers' Calendar fields do
         * not reach the range, and a null end becomes today. Nothing checks that start comes
         * before end.
         */
        public DateRange(CalendarDate startDate, CalendarDate endDate) {
            this.startDate = CalendarDate.copyOf(startDate);
            this.endDate = CalendarDate.copyOf(endDate);
        }

        /**
         * 创建当天的日期区间
         *
         * @return 当天的日期区间 {@link DateRange}
         */
        @NonNull
        public static DateRange ofToday() {
            return ofToday(null);
        }

        /**
         * 创建指定时区当天的日期区间
         *
         * @param timeZone 时区
         * @return 当天的日期区间 {@link DateRange}
         */
        @NonNull
        public static DateRange ofToday(TimeZone timeZone) {
            // The same date fills both ends, and the constructor copies each one.
            final CalendarDate today = CalendarDate.nowInZone(timeZone);
            return DateRange.of(today, today);
        }

        /**
         * 创建日期区间
         *
         * @param startDate 起始日期
         * @param endDate   结束日期
         * @return 日期区间 {@link DateRange}
         */
        @NonNull
        public static DateRange of(CalendarDate startDate, CalendarDate endDate) {
            return new DateRange(startDate, endDate);
        }

        /**
         * 格式化日期区间
         *
         * @param context 上下文
         * @param flags   格式类型
         * @return 格式化后的日期区间
         */
        @NonNull
        public String format(Context context, int flags) {
            return format(context, flags, null);
        }

        /**
         * 格式化日期区间
         *
         * @param context   上下文
         * @param flags     格式类型
         * @param rangeChar 分隔符
         * @return 格式化后的日期区间
         */
        @NonNull
        public String format(Context context, int flags, @Nullable String rangeChar) {
            if (context == null) {
                return "";
            }
            // When the ends are equal the date is printed once, with no separator.
            if (isSingleDay()) {
                return startDate.formatRange(context, flags);
            } else {
                return new StringBuilder()
                        .append(startDate.formatRange(context, flags))
                        .append(TextUtils.isEmpty(rangeChar) ? " - " : rangeChar)
                        .append(endDate.formatRange(context, flags)).toString();
            }
        }

        /**
         * 是否为相同日期
         *
         * @return boolean true - 表示是相同日期；反之，不是相同日期
         */
        public boolean isSingleDay() {
            // Relies on CalendarDate.equals, so ends with the same year and day of year count as
            // one day.
            return startDate.equals(endDate);
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object instanceof DateRange) {
                DateRange dateRange = (DateRange) object;
                return this.getClass() == dateRange.getClass()
                        && startDate.equals(dateRange.startDate)
                        && endDate.equals(dateRange.endDate);
            }
            return false;
        }

        @NonNull
        public CalendarDate getEndDate() {
            return endDate;
        }

        @NonNull
        public CalendarDate getStartDate() {
            return startDate;
        }

        @Override
        public int hashCode() {
            // Built from the same fields that equals compares.
            return Objects.hash(startDate, endDate);
        }

        @Override
        @NonNull
        public String toString() {
            return "DateRange{"
                    + "startDate=" + startDate
                    + ", endDate=" + endDate
                    + "}";
        }
    }
}
