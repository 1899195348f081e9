/*
 * Measures video watch time between startTracking and stopAndRecord and adds it to today's total
 * in preferences, saving on a pool thread.
 */
package cafebabe;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class WatchTimeTracker {
    public static long startTime = 0;

    public static void startTracking() {
        startTime = System.currentTimeMillis();
    }

    public static void stopAndRecord(Context context) {
        // A startTime of 0 means no session is running, so a stop without a start, or a second
        // stop, records nothing.
        if (context != null && startTime != 0) {
            long duration = System.currentTimeMillis() - startTime;

            ThreadPoolUtil.execute(() -> {
                saveWatchTime(context, duration);
            });
            // The reset happens at once, before the background save runs.
            startTime = 0;
        }
    }

    public static void saveWatchTime(Context context, long duration) {
        JSONObject json = JsonUtil.parseObject(
                PreferenceUtils.getString(context, "discovery_video_watch_time", ""));

        String today = new SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                .format(System.currentTimeMillis());
        long total = JsonUtil.getLongValue(json, today, 0L);

        // The new object holds only today's key, so entries for other days are dropped on each
        // save. For example, a stored total of 5000 for today plus a duration of 3000 saves 8000.
        JSONObject newJson = new JSONObject();
        newJson.put(today, total + duration);

        PreferenceUtils.putString(context, "discovery_video_watch_time", JsonUtil.toJsonString(newJson));
    }
}
