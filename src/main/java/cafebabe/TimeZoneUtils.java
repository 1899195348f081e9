package cafebabe;

import java.util.TimeZone;

import org.apache.commons.lang3.ObjectUtils;

/**
 * timezone utils.
 */
public class TimeZoneUtils {
    /**
     * timezone for 'GMT'.
     */
    public static final TimeZone GMT = TimeZone.getTimeZone("GMT");

    /**
     * get timezone object or use default.
     *
     * @param timeZone timezone
     * @return if 'timeZone' is null, then return default timezone, otherwise return 'timeZone'
     */
    public static TimeZone getTimeZoneOrDefault(TimeZone timeZone) {
        // The supplier is only called when timeZone is null, so the JVM default zone is looked up
        // at call time rather than cached.
        return ObjectUtils.getIfNull(timeZone, TimeZone::getDefault);
    }
}
