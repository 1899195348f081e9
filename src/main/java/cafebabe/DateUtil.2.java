package cafebabe;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间处理类
 *
 */
public class DateUtil {
    /**
     * 将毫秒数换算成x天x时x分x秒
     *
     * @param timeMs 毫秒数
     * @return 数组形式代表天，时，分，秒
     */
    public static int[] splitMillis(long timeMs) {
        int[] row = new int[4];
        // Example: 90061000 ms gives 1 day, 1 hour, 1 minute and 1 second.
        int days = (int) (timeMs / (1000 * 60 * 60 * 24));
        int hours = (int) ((timeMs / (1000 * 60 * 60)) - (days * 24));
        int minutes = (int) ((timeMs / (1000 * 60)) - (days * 24 * 60) - (hours * 60));
        int seconds = (int) ((timeMs / 1000) % 60);
        // Negative input would give negative fields, so each one is clamped to 0.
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
     * 把毫秒数转换成指定的时间格式
     *
     * @param timeMillis 毫秒数
     * @param format 格式化样式
     * @return 日期
     */
    public static String formatTime(long timeMillis, String format) {
        if (format == null) {
            return "";
        }
        // 如果格式是'yyyyMMddHHmmssfff',则可能需要包含毫秒
        if ("yyyyMMddHHmmssfff".equals(format)) {
            // 提取毫秒部分，确保它有三位
            long ms = timeMillis % 1000;
            String msStr;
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
     * 把时间字符串转换成毫秒数
     *
     * @param timeStr 时间字符串
     * @param format 格式化样式
     * @return 毫秒数
     */
    public static long parseTime(String timeStr, String format) {
        // Returns 0 both for unparsable input and for the epoch itself. A null format throws
        // before the try.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.CHINA);
        try {
            Date date = dateFormat.parse(timeStr);
            if (date == null) {
                return 0;
            }
            return date.getTime();
        } catch (ParseException exception) {
            AppLog.d("DateUtil", "ParseException=" + exception);
            return 0;
        }
    }
}
