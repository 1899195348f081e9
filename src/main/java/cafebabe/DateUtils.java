package cafebabe;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Date helpers: the app-wide ones of {@link DateUtil}, plus the "yyyy-MM-dd HH:mm:ss" strings the diagnosis
 * upload uses for record dates and file ages.
 */
public class DateUtils extends DateUtil {
    public static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static String getCurrentDateString() {
        return formatTime(System.currentTimeMillis());
    }

    public static String formatTime(long timeMillis) {
        return new SimpleDateFormat(DEFAULT_FORMAT, Locale.ROOT).format(new Date(timeMillis));
    }

    /**
     * Whether more than the given number of hours lie between two "yyyy-MM-dd HH:mm:ss" strings.
     */
    public static boolean isOverdue(String startTime, String endTime, long hours) {
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat(DEFAULT_FORMAT, Locale.ROOT);
        try {
            long gap = format.parse(endTime).getTime() - format.parse(startTime).getTime();
            return gap > TimeUnit.HOURS.toMillis(hours);
        } catch (ParseException e) {
            return false;
        }
    }
}
