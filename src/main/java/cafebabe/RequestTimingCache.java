/*
 * Keeps per-request state in static concurrent maps keyed by request id, and reportAndClear turns
 * that state into a stored DeviceEventRecord. When the feature is on and the id has a cachedIds
 * entry, a flagged request is saved with the time since its start and a timestamp, and then all
 * five maps drop the id. An unflagged request is only cleared.
 */
package cafebabe;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

public class RequestTimingCache {
    public static ConcurrentHashMap<String, Long> startTimes = new ConcurrentHashMap<>(10);
    public static ConcurrentHashMap<String, String> stringValues = new ConcurrentHashMap<>(10);
    public static ConcurrentHashMap<String, String> cachedIds = new ConcurrentHashMap<>(10);
    public static ConcurrentHashMap<String, String> cachedNames = new ConcurrentHashMap<>(10);
    public static ConcurrentHashMap<String, Boolean> flags = new ConcurrentHashMap<>(10);

    public static int getElapsed(String str) {
        Long l;
        // Gives -1 when no start time is held; otherwise the milliseconds since the start, cast to
        // int.
        if (!startTimes.containsKey(str) || (l = startTimes.get(str)) == null) {
            return -1;
        }
        return (int) (System.currentTimeMillis() - l.longValue());
    }

    public static void clear(String str) {
        startTimes.remove(str);
        stringValues.remove(str);
        cachedIds.remove(str);
        cachedNames.remove(str);
        flags.remove(str);
    }

    public static boolean isFlagged(String str) {
        Boolean bool;
        // A missing or null flag counts as false.
        return flags.containsKey(str) && (bool = flags.get(str)) != null && bool.booleanValue();
    }

    public static void reportAndClear(String str) {
        // If the feature is off, the id is empty or cachedIds lacks it, nothing is cleared and all
        // entries for the id stay.
        if (LogUploadManager3.getInstance().isFeatureEnable() && !TextUtils.isEmpty(str) && cachedIds.containsKey(str)) {
            if (!isFlagged(str)) {
                clear(str);
                return;
            }
            int elapsed = getElapsed(str);
            // The pattern gives 17 digits: year, month, day, hour, minute, second and
            // milliseconds.
            String format = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ENGLISH).format(Long.valueOf(System.currentTimeMillis()));
            DeviceEventRecord deviceEventRecord = new DeviceEventRecord();
            deviceEventRecord.setRequestId(str);
            deviceEventRecord.setHappenTime(format);
            deviceEventRecord.setTimeCost(elapsed);
            DeviceControlTimeoutDao.upsert(deviceEventRecord);
            clear(str);
        }
    }
}
