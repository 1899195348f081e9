/*
 * Static helpers that format dates in the default locale; each call builds its own
 * SimpleDateFormat, so no formatter state is shared between calls.
 */
package cafebabe;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils5 {
    public static String getNowDateStr() {
        return formatDate("yyyy-MM-dd");
    }

    /**
     * Formats the epoch-millisecond instant in the default time zone as year, month and day
     * separated by dots.
     */
    public static String formatTimestamp(long timeMillis) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(timeMillis);
        return dateFormat.format(instance.getTime());
    }

    public static String formatDate(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }
}
