package cafebabe;

import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoField;
import java.util.Date;
import java.util.Locale;
import java.util.logging.Logger;

/**
 * 日期类型处理类
 *
 */
public class DateUtils4 {
    public static final Logger LOGGER = Logger.getLogger("DateUtil");

    public static final int DATE_LENGTH = 10;

    public static final int COMPACT_DATE_LENGTH = 8;

    public static final int DATE_MINUTE_LENGTH = 16;

    public static final int DATE_HOUR_LENGTH = 13;

    public static final int TIME_SECOND_LENGTH = 11;

    public static final int MONTH_LENGTH = 2;

    public static final int TIME_LENGTH = 5;

    public static final int HOUR_SECOND_LENGTH = 11;

    public static final int YEAR_LENGTH = 4;

    /**
     * dateToString
     *
     * @param date date
     * @return String
     */
    public static String dateToDefaultString(Date date) {
        String dateDefaultFormat = "yyyy-MM-dd HH:mm:ss";
        return dateToString(date, dateDefaultFormat);
    }

    /**
     * dateToString
     *
     * @param date date
     * @param dateFormatString dateFormatString
     * @return String
     */
    public static String dateToString(Date date, String dateFormatString) {
        if (ValidationUtil.isNull(date) || ValidationUtil.isEmptyString(dateFormatString)) {
            return "";
        }
        try {
            Instant dateToInstant = date.toInstant();
            ZoneId zoneId = ZoneId.systemDefault();
            LocalDateTime localDateTime = LocalDateTime.ofInstant(dateToInstant, zoneId);
            // Formats in the system default zone. A bad pattern throws IllegalArgumentException
            // from ofPattern, which is not caught here.
            return localDateTime.format(DateTimeFormatter.ofPattern(dateFormatString));
        } catch (DateTimeException exception) {
            LOGGER.warning("dateToString [dateToString] DateTimeException");
            return "";
        }
    }

    /**
     * current dateTime to String.
     *
     * @param dateFormatString dateFormatString
     * @return String
     */
    public static String currentDateTimeToString(String dateFormatString) {
        LocalDateTime currentTime = LocalDateTime.now();
        return localDateTimeToString(currentTime, dateFormatString);
    }

    /**
     * addGapToDateString
     *
     * @param dateString dateString 默认格式为:yyyy-MM-dd HH:mm:ss
     * @param gap gap
     * @return String
     */
    public static String shiftDateString(String dateString, long gap) {
        Date date = stringToDefaultDate(dateString);
        if (date == null) {
            return "";
        }
        // gap is in milliseconds and may be negative. Example: "2023-08-19 23:20:30" with a gap of
        // 60000 gives "2023-08-19 23:21:30". Unparsable input gives "".
        Date nextDate = new Date(date.getTime() + gap);
        return dateToDefaultString(nextDate);
    }

    public static DateTimeFormatter buildDateTimeFormatter(String dateFormatString) {
        // Fields absent from the pattern default to 1970-01-01 00:00:00.000, so a date-only or
        // time-only pattern still yields a full LocalDateTime. Example: "HH:mm" with "08:30" gives
        // 1970-01-01T08:30.
        return new DateTimeFormatterBuilder().appendPattern(dateFormatString)
                .parseDefaulting(ChronoField.YEAR_OF_ERA, 1970L)
                .parseDefaulting(ChronoField.MONTH_OF_YEAR, 1L)
                .parseDefaulting(ChronoField.DAY_OF_MONTH, 1L)
                .parseDefaulting(ChronoField.HOUR_OF_DAY, 0L)
                .parseDefaulting(ChronoField.MINUTE_OF_HOUR, 0L)
                .parseDefaulting(ChronoField.SECOND_OF_MINUTE, 0L)
                .parseDefaulting(ChronoField.MILLI_OF_SECOND, 0L)
                .toFormatter()
                .withLocale(Locale.getDefault());
    }

    /**
     * 判断两个日期的先后
     * @param dateString1 日期1
     * @param dateString2 日期2
     * @param dateFormatString 日期格式
     * @return boolean
     */
    public static boolean isAfterWithPattern(String dateString1, String dateString2, String dateFormatString) {
        LocalDateTime dateTime1 = parseLocalDateTime(dateString1, dateFormatString);
        LocalDateTime dateTime2 = parseLocalDateTime(dateString2, dateFormatString);
        // If either side fails to parse the result is false, which callers cannot tell apart from
        // "not after".
        if (dateTime1 == null || dateTime2 == null) {
            return false;
        }
        return dateTime1.isAfter(dateTime2);
    }

    /**
     * date1是否在date2之后，默认格式为:yyyy-MM-dd HH:mm:ss
     *
     * @param dateString1 日期字符串1
     * @param dateString2 日期字符串2
     * @return boolean
     */
    public static boolean isAfter(String dateString1, String dateString2) {
        String dateDefaultFormat = "yyyy-MM-dd HH:mm:ss";
        return isAfterWithPattern(dateString1, dateString2, dateDefaultFormat);
    }

    /**
     * 获取当前时间的字符串，默认格式为:yyyy-MM-dd HH:mm:ss
     *
     * @return String
     */
    public static String getCurrentDateString() {
        String dateDefaultFormat = "yyyy-MM-dd HH:mm:ss";
        return currentDateTimeToString(dateDefaultFormat);
    }

    public static String localDateTimeToString(LocalDateTime dateTime, String dateFormatString) {
        if (dateTime == null || ValidationUtil.isEmptyString(dateFormatString)) {
            return "";
        }
        try {
            return DateTimeFormatter.ofPattern(dateFormatString, Locale.getDefault()).format(dateTime);
        } catch (DateTimeParseException exception) {
            LOGGER.warning("ldtToString [ldtToString] occur parse occur.");
            return "";
        } catch (IllegalArgumentException illegalArgumentException) {
            LOGGER.warning("ldtToString [ldtToString] illegal argument error.");
            return "";
        }
    }

    /**
     * dateStringToDate
     *
     * @param dateString dateString默认格式为:yyyy-MM-dd HH:mm:ss
     * @return Date
     */
    public static Date stringToDefaultDate(String dateString) {
        String dateDefaultFormat = "yyyy-MM-dd HH:mm:ss";
        return stringToDate(dateString, dateDefaultFormat);
    }

    /**
     * dateStringToDate
     *
     * @param dateString dateString
     * @param dateFormatString dateFormatString
     * @return Date
     */
    public static Date stringToDate(String dateString, String dateFormatString) {

        if (ValidationUtil.isEmptyString(dateString) || ValidationUtil.isEmptyString(dateFormatString)) {
            return null;
        }

        try {
            LocalDateTime localDateTime = parseLocalDateTime(dateString, dateFormatString);
            if (localDateTime == null) {
                LOGGER.warning("stringToDate: localDateTime is null.");
                return null;
            }
            // The local time is read in the system default zone. In a gap or overlap time, atZone
            // moves to a valid offset, so the resulting Date may differ from the text by the size
            // of the shift.
            ZonedDateTime startZonedDateTime = localDateTime.atZone(ZoneId.systemDefault());

            return Date.from(startZonedDateTime.toInstant());
        } catch (DateTimeException exception) {
            LOGGER.warning("[stringToDate] DateTimeException");
        }
        return null;
    }

    /**
     * 将日期字符串解析为LocalDateTime实例。
     *
     * @param dateString 字符串(如:2023-08-19 23:20:30)
     * @param dateFormatString 日期格式串
     * @return LocalDateTime
     */
    public static LocalDateTime parseLocalDateTime(String dateString, String dateFormatString) {
        if (ValidationUtil.isEmptyString(dateString) || ValidationUtil.isEmptyString(dateFormatString)) {
            return null;
        }
        try {
            DateTimeFormatter formatter = buildDateTimeFormatter(dateFormatString);
            // A bad pattern string makes appendPattern throw IllegalArgumentException, which this
            // catch does not handle.
            return LocalDateTime.parse(dateString, formatter);
        } catch (DateTimeParseException exception) {
            LOGGER.warning("DateTimeParseException");
            return null;
        }
    }
}
