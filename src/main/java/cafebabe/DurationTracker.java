/*
 * Measures one elapsed interval at a time through a shared instance and reports it to
 * CollectManager as a "duration" event. Zero marks that no interval is open: stopAndReport sends
 * nothing without a prior start, and clears the start time after reporting.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.homebase.openapi.manager.CollectManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 耗时上报
 *
 */
public class DurationTracker {
    public long startTime = 0L;

    public static class InstanceHolder {
        public static final DurationTracker INSTANCE = new DurationTracker();

        public static DurationTracker getInstance() {
            return INSTANCE;
        }
    }

    public static DurationTracker getInstance() {
        return InstanceHolder.getInstance();
    }

    public void start() {
        // Repeated starts keep the first timestamp; for example, start at 1000, start again at
        // 1500 and stop at 3000 reports 2000.
        if (startTime == 0) {
            startTime = System.currentTimeMillis();
        }
    }

    public void stopAndReport() {
        if (startTime == 0) {
            return;
        }
        Map<String, Object> eventInfo = new HashMap<>();
        eventInfo.put("duration", System.currentTimeMillis() - startTime);
        CollectManager.getInstance().hiEvent(992500602, eventInfo);
        startTime = 0L;
    }
}
