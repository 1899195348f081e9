/*
 * Reports MQTT link events to CollectManager under a fixed event ID, using event type 0 for
 * connected, 1 for an error code, 2 for disconnected and 3 for abnormal disconnects. An abnormal
 * disconnect records its start time and error code in static fields.
 * reportAbnormalDisconnectDuration later turns these into a duration in seconds and then clears
 * them, and reportMqttDisconnected also clears them.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.homebase.openapi.manager.CollectManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 设备连接层埋点
 *
 */
public class MqttLinkReporter {
    public static final String TAG = "fae";
    public static long abnormalDisconnectTime;
    public static int disconnectErrorCode = -1;

    public static void reportMqttConnected() {
        reportEventType(0);
    }

    public static void reportErrorCode(int i) {
        reportEvent(1, i);
    }

    public static void reportEvent(int i, int i2) {
        reportLinkEvent(i, i2, Long.MAX_VALUE);
    }

    /**
     * Integer.MAX_VALUE for the error code and Long.MAX_VALUE for the time mean absent, so those
     * keys are left out of the map, while the log line still prints the raw sentinels.
     */
    public static void reportLinkEvent(int i, int i2, long j) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("eventtype", Integer.valueOf(i));
        if (i2 != Integer.MAX_VALUE) {
            hashMap.put("errorcode", Integer.valueOf(i2));
        }
        if (j != Long.MAX_VALUE) {
            hashMap.put("disconnecttime", Long.valueOf(j));
        }
        Log.warn(true, TAG, "collectMqttLink: ", Integer.valueOf(i), ", ", Integer.valueOf(i2), ", ", Long.valueOf(j));
        CollectManager.getInstance().event("980000006", hashMap);
    }

    public static void reportMqttDisconnected() {
        reportEventType(2);
        resetState();
    }

    /**
     * Reports the error right away, then keeps the start time so a later duration report can use
     * it.
     */
    public static void onAbnormalDisconnect(int i) {
        abnormalDisconnectTime = System.currentTimeMillis();
        disconnectErrorCode = i;
        reportEvent(3, i);
    }

    public static void reportAbnormalDisconnectDuration() {
        long abnormalDisconnectDuration = getAbnormalDisconnectDuration();
        // Without a recorded start or with a clock that did not move forward, nothing is reported
        // and the state is cleared.
        if (abnormalDisconnectDuration <= 0) {
            Log.warn(true, TAG, "onMqttDisconnectAbnormal, no duration");
            resetState();
            return;
        }
        reportLinkEvent(3, disconnectErrorCode, abnormalDisconnectDuration);
        resetState();
    }

    public static void reportEventType(int i) {
        reportLinkEvent(i, Integer.MAX_VALUE, Long.MAX_VALUE);
    }

    /**
     * Integer division truncates to whole seconds: a start at 1000 ms and a current time of 6500
     * ms gives 5, while a gap under 1000 ms gives 0 and so is not reported.
     */
    public static long getAbnormalDisconnectDuration() {
        long j = abnormalDisconnectTime;
        if (j <= 0) {
            Log.warn(true, TAG, "getAbnormalDisconnectDuration, no abnormal");
            return 0;
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis <= j) {
            Log.warn(true, TAG, "getAbnormalDisconnectDuration, no duration");
            return 0;
        }
        return (currentTimeMillis - j) / 1000;
    }

    public static void resetState() {
        abnormalDisconnectTime = 0;
        disconnectErrorCode = -1;
    }
}
