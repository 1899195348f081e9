package cafebabe;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 转化时间格式工具类
 *
 */
public class TimeFormatUtil {
    public static final String TAG = "w83";

    /**
     * 获取本地时间戳
     *
     * @param timestamp 输入时间戳
     * @return 返回本地时间
     */
    public static String formatTimestamp(long timestamp) {
        // Uses the default locale and time zone, so the same timestamp shows differently on
        // different devices.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        //获取指定时间（时间戳）的Date对象
        Date date = new Date(timestamp);
        return format.format(date);
    }

    /**
     * UTC时间转化为本地时间
     *
     * @param utc 输入UTC时间
     * @return 本地时间
     */
    public static String convertUtcToLocalString(String utc) {
        if (TextUtils.isEmpty(utc)) {
            return "";
        }
        // Parses only a strict form like "2024-01-02T03:04:05Z"; fractional seconds or offsets
        // fail and return "".
        DateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        // Output is in the device's default time zone, so a UTC input is shown as local time.
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date;
        try {
            date = utcFormat.parse(utc);
            return formatter.format(date);
        } catch (ParseException e) {
            Logger4.error(TAG, "convertUtcToDateDotString parse exception");
        }
        return "";
    }

    /**
     * Elapsed milliseconds as the int the BI "duration" field takes, as the other del_dev reports pass it.
     */
    public static int formatDuration(long durationMillis) {
        return (int) durationMillis;
    }
}
