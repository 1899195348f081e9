package cafebabe;

import java.util.Calendar;
import java.util.Date;

/**
 * Times for device history requests, in the cloud's UTC text form (DateUtil.formatUtc).
 */
public class DateTimeUtil {
    private DateTimeUtil() {
    }

    /**
     * @param dayOffset days from now, negative for the past (-7 is a week ago, 0 is now)
     * @return that moment in the UTC form the history requests take
     */
    public static String getDayOffsetTime(int dayOffset) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.DAY_OF_MONTH, dayOffset);
        return DateUtil.formatUtc(calendar.getTime());
    }
}
