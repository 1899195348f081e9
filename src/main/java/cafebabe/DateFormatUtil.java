/*
 * Formats dates and millisecond timestamps with one SimpleDateFormat per thread, because that
 * class holds mutable state and is not built for sharing across threads. Every formatting method
 * goes through getFormatter, which reapplies the requested pattern to the calling thread's
 * instance.
 */
package cafebabe;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间工具类: ThreadLocal + SimpleDateFormat
 */
public final class DateFormatUtil {
    /**
     * Each thread gets one formatter, created lazily on its first get. Patterns are switched on it
     * in place instead of creating new instances.
     */
    public static final ThreadLocal<SimpleDateFormat> threadLocalFormat = new ThreadLocal<SimpleDateFormat>() {
        @Override
        public SimpleDateFormat initialValue() {
            return new SimpleDateFormat();
        }
    };
    public static final int[] monthValues = {20, 19, 21, 21, 21, 22, 23, 23, 23, 24, 23, 22};

    public static String formatNow(String toformat) {
        return formatDateWithPattern(new Date(), toformat);
    }

    /**
     * Date 转换为格式化的String
     *
     * @param date 待转换时间
     * @param toformat 时间格式
     * @return 返回格式化的时间String
     */
    public static String formatDate(Date date, String toformat) {
        return getFormatter(toformat).format(date);
    }

    /**
     * 毫秒时间戳字符串转换为格式化的String
     *
     * @param time 毫秒时间戳字符串
     * @param toformat 时间格式
     * @return 格式化的时间；为空时返回空串，不是数字时原样返回
     */
    public static String formatTime(String time, String toformat) {
        // Null or empty input gives an empty string. A non-numeric value such as "abc" is returned
        // unchanged, while " 1000 " is trimmed and formatted as one second after the epoch.
        if (time == null || time.isEmpty()) {
            return "";
        }
        try {
            return formatDate(new Date(Long.parseLong(time.trim())), toformat);
        } catch (NumberFormatException exception) {
            return time;
        }
    }

    /**
     * 日期转换为格式化的String
     *
     * @param date 待转换时间
     * @param toformat 日期样式
     * @return String 格式化日期
     */
    public static String formatDateWithPattern(Date date, String toformat) {
        return getFormatter(toformat).format(date);
    }

    /**
     * The returned formatter is shared within the thread, so its pattern holds only until the same
     * thread's next getFormatter call; callers must format right away.
     */
    public static SimpleDateFormat getFormatter(String toformat) {
        SimpleDateFormat formatter = threadLocalFormat.get();
        formatter.applyPattern(toformat);
        return formatter;
    }
}
