/*
 * Converts colon-separated time strings into seconds or milliseconds and formats the current time.
 */
package cafebabe;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeUtil2 {
    public static final String TAG = "i12";

    public static long parseTimeMillis(String time) {
        // Widened to long before multiplying by 1000, so large second counts do not overflow int;
        // invalid input gives 0.
        return ((long) parseTimeSeconds(time)) * 1000;
    }

    public static int parseTimeSeconds(String time) {
        if (time == null) {
            EventLogger.errorWithFile(true, TAG, "formatTimeSeconds param error");
            return 0;
        }
        // Examples: "1:02:03" gives 3723, "5:30" gives 330, "45" gives 45, and "1:2:" drops its
        // empty tail and gives 62; null, more than three parts, or a non-numeric part such as ""
        // gives 0.
        String[] split = time.split(":");
        try {
            if (split.length == 3) {
                return (Integer.parseInt(split[0]) * 3600) + 0 + (Integer.parseInt(split[1]) * 60) + Integer.parseInt(split[2]);
            } else if (split.length == 2) {
                return (Integer.parseInt(split[0]) * 60) + 0 + Integer.parseInt(split[1]);
            } else {
                if (split.length == 1) {
                    return Integer.parseInt(split[0]);
                }
                EventLogger.warn(TAG, "time arr is warn");
                return 0;
            }
        } catch (NumberFormatException e) {
            EventLogger.error(TAG, "parse is error");
            return 0;
        }
    }

    public static String getTimeString() {
        Date date = new Date(System.currentTimeMillis());
        // Formats in the default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(date);
    }
}
