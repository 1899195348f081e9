/*
 * Base for log pushers that send events to HiAnalytics through HmsHiAnalyticsUtils, with its init
 * flag and event caches held in static state shared by all subclasses. The first constructor call
 * that finds analytics uninitialized hands initHiAnalytics to a single-thread executor. Until that
 * succeeds, logEvent parks events in per-event-id queues, split into BI (type 0) and OPS (type 1).
 * Once initialized, logEvent and doPushImmediately drain those queues through flushCachedEvents
 * before sending or reporting anything new. buildCommonParams gives subclasses a shared parameter
 * map to extend before they call logOpsEvent.
 */
package com.huawei.hms.maps.foundation.logpush;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.huawei.hms.hatool.HmsHiAnalyticsUtils;
import com.huawei.hms.maps.foundation.cache.ContextDataCache;
import com.huawei.hms.maps.foundation.cache.GrsCache;
import com.huawei.hms.maps.foundation.logpush.dto.LogEntry;
import com.huawei.hms.maps.foundation.utils.DeviceUtils2;
import com.huawei.hms.maps.foundation.utils.PrivacyUtils;
import com.huawei.hms.maps.foundation.utils.VersionUtil;
import com.huawei.hms.maps.utils.LogM;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class AbstractLogPusher {
    private static final String TAG = "AbstractLogPusher";
    /**
     * Volatile so that the value set on the executor thread is seen by callers on other threads.
     * It becomes true only after init has been called with a non-empty address.
     */
    private static volatile boolean analyticsInitialized = false;
    /**
     * Type 0 events logged before initialization, keyed by event id; it is static, so one set of
     * queues serves every subclass.
     */
    private static Map<String, Queue<LinkedHashMap<String, String>>> biEventQueues = new ConcurrentHashMap();
    /**
     * One thread with an unbounded queue, so init tasks run one at a time in submission order. A
     * later task either sees the flag already set and does nothing, or retries the init.
     */
    private static final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
    /**
     * Type 1 events logged before initialization, keyed by event id.
     */
    private static Map<String, Queue<LinkedHashMap<String, String>>> opsEventQueues = new ConcurrentHashMap();

    public abstract String getLogTag();

    public AbstractLogPusher() {
        // Every construction of any subclass resubmits init while the flag is false, so an init
        // that found no context or an empty address is retried.
        if (!isInitialized()) {
            executor.execute(() -> initHiAnalytics());
        }
    }

    private void flushCachedEvents() {
        if (!biEventQueues.isEmpty()) {
            Map<String, Queue<LinkedHashMap<String, String>>> concurrentHashMap;
            // The copy and the clear happen under the map lock, so a concurrent logEvent cannot
            // add a new queue between them; sending then happens outside the lock.
            synchronized (biEventQueues) {
                concurrentHashMap = new ConcurrentHashMap<>(biEventQueues);
                biEventQueues.clear();
            }
            for (Map.Entry<String, Queue<LinkedHashMap<String, String>>> entry : concurrentHashMap.entrySet()) {
                LogM.d(getLogTag(), "analyticsInstance.onEvent(), reportType is REPORT_TYPE_BI, eventId is " + entry.getKey() + ", valueMap.size() is " + entry.getValue().size());
                Iterator<LinkedHashMap<String, String>> it = entry.getValue().iterator();
                while (it.hasNext()) {
                    // Cached BI events are sent as type 0, and onHiAnalyticsEvent checks the init
                    // flag again before each send.
                    onHiAnalyticsEvent(0, entry.getKey(), it.next());
                }
            }
        }
        if (!opsEventQueues.isEmpty()) {
            Map<String, Queue<LinkedHashMap<String, String>>> concurrentHashMap2;
            synchronized (opsEventQueues) {
                concurrentHashMap2 = new ConcurrentHashMap<>(opsEventQueues);
                opsEventQueues.clear();
            }
            for (Map.Entry<String, Queue<LinkedHashMap<String, String>>> entry2 : concurrentHashMap2.entrySet()) {
                LogM.d(getLogTag(), "analyticsInstance.onEvent(), reportType is REPORT_TYPE_OPS, eventId is " + entry2.getKey() + ", valueMap.size() is " + entry2.getValue().size());
                Iterator<LinkedHashMap<String, String>> it2 = entry2.getValue().iterator();
                while (it2.hasNext()) {
                    onHiAnalyticsEvent(1, entry2.getKey(), it2.next());
                }
            }
        }
    }

    private void reportToHiAnalytics() {
        if (!isInitialized()) {
            LogM.d(TAG, "onReport HA init is false");
            return;
        }
        LogM.d(TAG, "analyticsInstance.onReport");
        HmsHiAnalyticsUtils.onReport();
    }

    public static boolean isInitialized() {
        return analyticsInitialized;
    }

    /**
     * Returns end minus start as an int, or 0 with a warning when the difference does not fit. For
     * example, start 1000 and end 1500 give 500, a gap above 2147483647 gives 0, and an in-range
     * negative difference is returned unchanged.
     */
    public int getDuration(long j, long j2) {
        long j3 = j2 - j;
        if (j3 <= 2147483647L && j3 >= -2147483648L) {
            return (int) j3;
        }
        LogM.w(getLogTag(), "duration is out of integer range, using 0. start is " + j + ", end is " + j2);
        return 0;
    }

    /**
     * Entries go in insertion order: seven fixed identity fields, then ext and extra_01..extra_05
     * only when present and non-empty, then extra_06..extra_10 through addExtraParams. A null
     * logEntry yields only the seven fixed fields.
     */
    public LinkedHashMap<String, String> buildCommonParams(LogEntry logEntry) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("package", ContextDataCache.getPackageName());
        linkedHashMap.put("appId", ContextDataCache.getAppId());
        linkedHashMap.put("version", VersionUtil.getVersion());
        linkedHashMap.put("service", "hmsmap");
        linkedHashMap.put("sdkVersion", ContextDataCache.getSdkVersion());
        linkedHashMap.put("apiLevel", String.valueOf(Build.VERSION.SDK_INT));
        linkedHashMap.put("mapProvider", "0");
        if (!(logEntry == null || logEntry.getExt() == null)) {
            linkedHashMap.put("ext", logEntry.getExt().toString());
        }
        if (logEntry != null && !TextUtils.isEmpty(logEntry.getExtra01())) {
            linkedHashMap.put("extra_01", logEntry.getExtra01());
        }
        if (logEntry != null && !TextUtils.isEmpty(logEntry.getExtra02())) {
            linkedHashMap.put("extra_02", logEntry.getExtra02());
        }
        if (logEntry != null && !TextUtils.isEmpty(logEntry.getExtra03())) {
            linkedHashMap.put("extra_03", logEntry.getExtra03());
        }
        if (logEntry != null && !TextUtils.isEmpty(logEntry.getExtra04())) {
            linkedHashMap.put("extra_04", logEntry.getExtra04());
        }
        if (logEntry != null && !TextUtils.isEmpty(logEntry.getExtra05())) {
            linkedHashMap.put("extra_05", logEntry.getExtra05());
        }
        addExtraParams(linkedHashMap, logEntry);
        return linkedHashMap;
    }

    public void doPushImmediately() {
        // Before initialization nothing happens, and the cached events stay queued for a later
        // call.
        if (!isInitialized()) {
            LogM.w(getLogTag(), "analyticsInstance is not init.");
            return;
        }
        flushCachedEvents();
        // Runs after the flush, so the drained events have already been passed to onEvent when
        // onReport is called.
        reportToHiAnalytics();
        LogM.d(getLogTag(), "doPushImmediately() successfully.");
    }

    /**
     * The flag stays false, and events keep being queued, unless an app context exists and GRS
     * returns a non-empty analytics address.
     */
    private static void initHiAnalytics() {
        if (!isInitialized()) {
            LogM.i(TAG, "initHiAnalytics()");
            if (ContextDataCache.getAppContext() != null) {
                String fetchHiAnalyticsAddress = GrsCache.fetchHiAnalyticsAddress();
                if (!TextUtils.isEmpty(fetchHiAnalyticsAddress)) {
                    HmsHiAnalyticsUtils.init(ContextDataCache.getAppContext(), false, false, false, fetchHiAnalyticsAddress, "com.huawei.hwid");
                    analyticsInitialized = true;
                }
            }
        }
    }

    private void onHiAnalyticsEvent(int i, String str, LinkedHashMap<String, String> linkedHashMap) {
        if (!isInitialized()) {
            LogM.d(TAG, "onEvent HA init is false");
            return;
        }
        LogM.d(TAG, "analyticsInstance.onEvent");
        HmsHiAnalyticsUtils.onEvent(i, str, linkedHashMap);
    }

    /**
     * An empty id, or a device where log push is not allowed, drops the event with a log. Before
     * initialization, types 0 and 1 are queued by id and other types are dropped. After
     * initialization, queued events are flushed first and this event is sent directly, whatever
     * its type.
     */
    public void logEvent(int i, String str, LinkedHashMap<String, String> linkedHashMap) {
        if (TextUtils.isEmpty(str)) {
            LogM.e(getLogTag(), "eventId is null or empty.");
        } else if (!isLogPushAllowed(ContextDataCache.getApkContext().getApplicationContext())) {
            LogM.w(getLogTag(), "log push is not allow.");
        } else if (!isInitialized()) {
            if (i != 0) {
                if (i != 1) {
                    LogM.d(TAG, "eventType is other");
                } else {
                    Queue<LinkedHashMap<String, String>> queue;
                    // Creating the queue under the map lock means two threads logging the same id
                    // share one queue. The add itself takes no lock because the queue is
                    // concurrent.
                    synchronized (opsEventQueues) {
                        queue = opsEventQueues.get(str);
                        if (queue == null) {
                            queue = new ConcurrentLinkedQueue<>();
                            opsEventQueues.put(str, queue);
                        }
                    }
                    queue.add(linkedHashMap);
                }
            } else {
                Queue<LinkedHashMap<String, String>> queue2;
                synchronized (biEventQueues) {
                    queue2 = biEventQueues.get(str);
                    if (queue2 == null) {
                        queue2 = new ConcurrentLinkedQueue<>();
                        biEventQueues.put(str, queue2);
                    }
                }
                queue2.add(linkedHashMap);
            }
            LogM.w(getLogTag(), "analyticsInstance is not init.");
        } else {
            flushCachedEvents();
            // Any type other than 0 is labelled REPORT_TYPE_OPS in this log line.
            LogM.d(getLogTag(), "analyticsInstance.onEvent(), reportType is " + (i == 0 ? "REPORT_TYPE_BI" : "REPORT_TYPE_OPS") + ", eventId is " + str + ", valueMap.size() is " + linkedHashMap.size());
            onHiAnalyticsEvent(i, str, linkedHashMap);
        }
    }

    /**
     * Shorthand for a type 1 (OPS) event; both pushers in this package send their events through
     * it.
     */
    public void logOpsEvent(String str, LinkedHashMap<String, String> linkedHashMap) {
        logEvent(1, str, linkedHashMap);
    }

    private void addExtraParams(LinkedHashMap<String, String> linkedHashMap, LogEntry logEntry) {
        if (logEntry != null && !TextUtils.isEmpty(logEntry.getExtra06())) {
            linkedHashMap.put("extra_06", logEntry.getExtra06());
        }
        if (logEntry != null && !TextUtils.isEmpty(logEntry.getExtra07())) {
            linkedHashMap.put("extra_07", logEntry.getExtra07());
        }
        if (logEntry != null && !TextUtils.isEmpty(logEntry.getExtra08())) {
            linkedHashMap.put("extra_08", logEntry.getExtra08());
        }
        if (logEntry != null && !TextUtils.isEmpty(logEntry.getExtra09())) {
            linkedHashMap.put("extra_09", logEntry.getExtra09());
        }
        if (logEntry != null && !TextUtils.isEmpty(logEntry.getExtra10())) {
            linkedHashMap.put("extra_10", logEntry.getExtra10());
        }
    }

    /**
     * Pushing is always allowed on devices that are not Huawei phones. On Huawei phones it needs a
     * non-null context and the setting returned by PrivacyUtils.
     */
    public boolean isLogPushAllowed(Context context) {
        if (!DeviceUtils2.isHuaweiPhone()) {
            return true;
        }
        if (context == null) {
            return false;
        }
        return PrivacyUtils.isLogPushEnabled(context);
    }
}
