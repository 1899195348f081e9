/*
 * Reports a load result as a JSON statistics event. getInstance creates the single instance lazily
 * with double-checked locking. reportLoadResult records the time, fills the params, wraps them
 * with the event id, type and time, and passes the JSON string to EventReporter.report.
 */
package cafebabe;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * 数据统计类
 */
public class StaticsReporter {
    /**
     * Volatile lets the double-checked lock in getInstance publish a fully constructed instance to
     * other threads.
     */
    public static volatile StaticsReporter instance;

    public static final Object LOCK = new Object();

    public String eventId = "980000009";

    public String eventType = "statics";

    public Map<String, Object> params;

    public String happenTime;

    private StaticsReporter() {
    }

    /**
     * 获取StaticsReporter实例
     *
     * @return StaticsReporter
     */
    public static StaticsReporter getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new StaticsReporter();
                }
            }
        }
        return instance;
    }

    /**
     * 数据统计
     *
     * @param loadResult 加载结果
     */
    public void reportLoadResult(boolean loadResult) {
        // The time is 17 digits, from the four-digit year down to milliseconds. happenTime and
        // params are shared fields and are replaced on every call.
        happenTime = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ENGLISH).format(System.currentTimeMillis());
        params = new HashMap<>(2);
        // Success is reported as loadresult 1. Failure is reported as loadresult 0 with
        // failedreason "-1000".
        if (loadResult) {
            params.put("loadresult", 1);
        } else {
            params.put("loadresult", 0);
            params.put("failedreason", "-1000");
        }
        JSONObject paramJson = new JSONObject(params);
        Map<String, Object> json = new HashMap<>(4);
        json.put("eventid", eventId);
        json.put("etype", eventType);
        json.put("happentime", happenTime);
        json.put("param", paramJson);
        JSONObject statEvent = new JSONObject(json);
        EventReporter.report(statEvent.toString());
    }
}
