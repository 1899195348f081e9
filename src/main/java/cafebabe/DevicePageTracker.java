/*
 * Records, for each device id, the wall-clock time its page was last left, in one lazily created
 * shared instance.
 */
package cafebabe;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 设备页面访问记录: keeps the time each device page was last left.
 */
public class DevicePageTracker {
    private static final String TAG = "DevicePageTracker";

    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile DevicePageTracker sInstance;

    private final Map<String, Long> mExitTimes = new HashMap<>(10);

    public static DevicePageTracker getInstance() {
        if (sInstance == null) {
            synchronized (DevicePageTracker.class) {
                if (sInstance == null) {
                    sInstance = new DevicePageTracker();
                }
            }
        }
        return sInstance;
    }

    /**
     * 记录设备页面退出
     *
     * @param deviceId 设备id
     */
    public synchronized void onExit(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        // A repeated exit for the same id replaces the earlier time. Synchronizing onExit keeps
        // concurrent puts from corrupting the HashMap.
        mExitTimes.put(deviceId, System.currentTimeMillis());
        LogUtil.info(true, TAG, "device page exit");
    }
}
