package com.huawei.hianalytics.v2;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Static analytics front. Events are queued until onReport; no collection server is called from
 * this build, so a report logs how many events it would have sent and drops them.
 */
public final class HiAnalytics {
    private static final String TAG = "HiAnalytics";

    private static final int DEFAULT_TYPE = 0;

    private static final List<Map<String, String>> PENDING = new ArrayList<>();

    private HiAnalytics() {
    }

    public static void onEvent(int type, String eventId, Map<String, String> properties) {
        Map<String, String> event = new LinkedHashMap<>();
        if (properties != null) {
            event.putAll(properties);
        }
        event.put("_type", String.valueOf(type));
        event.put("_eventId", eventId);
        synchronized (PENDING) {
            PENDING.add(event);
        }
    }

    public static void onEvent(String eventId, Map<String, String> properties) {
        onEvent(DEFAULT_TYPE, eventId, properties);
    }

    public static void onEvent(Context context, String eventId, String message) {
        Map<String, String> properties = new LinkedHashMap<>();
        properties.put("message", message);
        onEvent(DEFAULT_TYPE, eventId, properties);
    }

    public static void onReport() {
        int count;
        synchronized (PENDING) {
            count = PENDING.size();
            PENDING.clear();
        }
        Log.i(TAG, "report: " + count + " events");
    }

    public static void onResume(Context context) {
        Log.i(TAG, "onResume");
    }

    public static void onPause(Context context) {
        Log.i(TAG, "onPause");
    }

    /**
     * Whether a configuration has been created, that is whether the analytics front is initialised.
     */
    public static boolean getInitFlag() {
        return HiAnalyticsConf.getCurrent() != null;
    }
}
