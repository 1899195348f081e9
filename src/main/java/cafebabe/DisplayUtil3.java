/*
 * Static display helpers shared across screens. A fixed map turns member numbers 0 to 10 into
 * avatar drawables, and timestamps become 24-hour "HH:mm" text. Sleep durations in minutes become
 * a localized hours-and-minutes string built from the app context's resources. A separate helper
 * gives today's 19:59:00 cutoff in the default time zone.
 */
package cafebabe;

import android.content.Context;
import android.content.res.Resources;

import com.huawei.smarthome.homeskill.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 显示工具类
 */
public class DisplayUtil3 {

    /**
     * Filled once by the static block below and never cleared; keys 0 and 1 map to the same
     * drawable.
     */
    public static final Map<Integer, Integer> avatarResIds = new HashMap<>();

    static {
        avatarResIds.put(0, R.drawable.ic_people_image1);
        avatarResIds.put(1, R.drawable.ic_people_image1);
        avatarResIds.put(2, R.drawable.ic_people_image2);
        avatarResIds.put(3, R.drawable.ic_people_image3);
        avatarResIds.put(4, R.drawable.ic_people_image4);
        avatarResIds.put(5, R.drawable.ic_people_image5);
        avatarResIds.put(6, R.drawable.ic_people_image6);
        avatarResIds.put(7, R.drawable.ic_people_image7);
        avatarResIds.put(8, R.drawable.ic_people_image8);
        avatarResIds.put(9, R.drawable.ic_people_image9);
        avatarResIds.put(10, R.drawable.ic_people_image10);
    }

    public static String formatTime(long millis) {
        Date date = new Date(millis);
        // A new formatter is built on each call, and Locale.ENGLISH keeps the output digits fixed
        // whatever the device locale; for example, 9:05 pm prints as "21:05".
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        return format.format(date);
    }

    public static int getAvatarResId(int memberNumber) {
        // The map value is unboxed to int, so a member number outside 0 to 10 gets null and throws
        // NullPointerException.
        return avatarResIds.get(memberNumber);
    }

    public static String formatSleepDuration(long totalMinute) {
        // A negative total returns an empty string, as do a missing context or missing resources
        // further down.
        if (totalMinute < 0) {
            return "";
        }
        // Example: 135 minutes gives hour 2 and minute 15; both longs are cast to int for the
        // plural lookups below.
        long hour = totalMinute / 60;
        long minute = totalMinute % 60;
        Context context = AppGlobals.getAppContext();
        if (context == null) {
            return "";
        }
        Resources resources = context.getResources();
        if (resources == null) {
            return "";
        }
        // Each count is passed twice, once to pick the plural form and once as the number
        // formatted into it.
        String hourString = resources.getQuantityString(
                R.plurals.health_service_sleep_duration_hour, (int) hour, (int) hour);
        String minuteString = resources.getQuantityString(
                R.plurals.health_service_sleep_duration_minute, (int) minute, (int) minute);
        return AppGlobals.getFormattedString(R.string.health_service_sleep_duration,
                hourString, minuteString);
    }

    /**
     * 获取今天19点59分0秒的毫秒值
     */
    public static long getEveningCutoffMillis() {
        // Starts from the current instant in the default zone, so only the time-of-day fields
        // change and the date stays today.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 19);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

}
