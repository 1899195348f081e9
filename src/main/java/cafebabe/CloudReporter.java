/*
 * Wraps a single CollectorEngine behind a lazily created, process-wide instance and forwards each
 * reporting call to one engine method. Callers get the instance through getInstance and then call
 * the report and track methods. Those methods do nothing when the engine is null. The constructor
 * creates the engine and a FaultEventInfo together, and many report calls pass that same
 * FaultEventInfo, so a value set through setAppInstallUuid shows up in later reports.
 * isReportEnabled combines the static initialized flag with the engine's own on/off switch.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.huawei.bi.collector.CollectorEngine;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 云大数据上报实现类
 */
public class CloudReporter implements ScreenPixelSetter {
    /**
     * Monitor for the double-checked creation in getInstance; it guards only construction, not the
     * later reporting calls.
     */
    public static final Object LOCK = new Object();
    /**
     * Volatile, so a thread that sees a non-null reference in the unlocked first check also sees
     * the fully constructed object.
     */
    public static volatile CloudReporter mInstance;
    /**
     * Read by isInitialized and isReportEnabled; while it is false, isReportEnabled returns false
     * whatever the engine's switch says.
     */
    public static boolean mInitialized = false;

    /**
     * Shared by every report method that passes fault info, so a change made through
     * setAppInstallUuid carries into all later such reports.
     */
    public FaultEventInfo mFaultEventInfo;
    public Context mContext = null;
    public CollectorEngine mCollectorEngine = null;
    /**
     * Set by the first reportAppStart on this instance; every later call returns early.
     */
    public boolean mFlagOnStart = false;

    /**
     * CloudReporter
     *
     * @param context context
     */
    public CloudReporter(@NonNull Context context) {
        // The application context is kept because the instance lives for the whole process; an
        // Activity passed in as the context is not retained.
        this.mContext = context.getApplicationContext();
        this.mCollectorEngine = new CollectorEngine(this.mContext);
        this.mFaultEventInfo = new FaultEventInfo();
    }

    /**
     * 获取大数据收集上报模块的实例
     *
     * @param context context
     * @return 大数据收集上报模块的实例
     */
    public static CloudReporter getInstance(Context context) {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two threads that both saw null from each building one. The context is
        // used only on the first successful call, and later arguments are ignored.
        if (mInstance == null) {
            synchronized (LOCK) {
                if (mInstance == null) {
                    mInstance = new CloudReporter(context);
                }
            }
        }
        return mInstance;
    }

    /**
     * 判断大数据是否初始化
     *
     * @return 是否初始化
     */
    public static boolean isInitialized() {
        return mInitialized;
    }

    /**
     * initUserInfo
     *
     * @param homeId   homeId
     * @param biUserId biUserId
     */
    public void reportUserInfo(String homeId, String biUserId) {
        if (this.mCollectorEngine != null) {
            this.mCollectorEngine.initUserInfo(homeId, biUserId);
        }
    }

    /**
     * engineOnStart
     *
     * @param context      context
     * @param bodyXML      bodyXML
     * @param isHomeNotify isHomeNotify
     */
    public void initEngine(Context context, LinkedHashMap<String, String> bodyXML, boolean isHomeNotify) {
        if (this.mCollectorEngine != null) {
            this.mCollectorEngine.flushPendingAndReportActive(context, bodyXML, isHomeNotify);
        }
    }

    /**
     * flushCache
     */
    public void flushCache() {
        if (this.mCollectorEngine != null) {
            // Reports the shared fault info itself as a fault event, with no extra content map.
            this.mCollectorEngine.reportFaultEvent(this.mFaultEventInfo);
        }
    }

    /**
     * onAppStart
     *
     * @param isHomeNotify isHomeNotify
     */
    public void reportAppStart(LinkedHashMap<String, String> bodyXML, boolean isHomeNotify) {
        CollectorUtils.log("onAppStart");
        // Once-only guard: a second call logs but reports nothing, even with a different bodyXML.
        // The flag is set before the engine check, so a null engine still uses up the single
        // start.
        if (this.mFlagOnStart) {
            return;
        }
        this.mFlagOnStart = true;
        if (this.mCollectorEngine != null) {
            this.mCollectorEngine.reportAppStart(bodyXML, isHomeNotify);
        }
    }

    /**
     * sentCustomEvent
     *
     * @param paraMap paraMap
     */
    public void reportCustomEvent(String event, Map<String, String> paraMap) {
        if (this.mCollectorEngine != null) {
            this.mCollectorEngine.reportSessionEvent(event, paraMap);
        }
    }

    /**
     * sentStartInfo
     *
     * @param eventMap eventMap
     */
    public void reportStartInfo(LinkedHashMap<String, String> eventMap) {
        if (this.mCollectorEngine != null) {
            this.mCollectorEngine.reportCustomEvent(eventMap, this.mFaultEventInfo);
        }
    }

    /**
     * sentRunInfo
     *
     * @param contentMap contentMap
     */
    public void reportRunInfo(LinkedHashMap<String, String> contentMap) {
        if (this.mCollectorEngine != null) {
            this.mCollectorEngine.reportEventCode2(contentMap, this.mFaultEventInfo);
        }
    }

    /**
     * sentExitInfo
     *
     * @param contentMap contentMap
     */
    public void reportExitInfo(LinkedHashMap<String, String> contentMap) {
        if (this.mCollectorEngine != null) {
            this.mCollectorEngine.reportEventCode3(contentMap, this.mFaultEventInfo);
        }
    }

    /**
     * sentCrashInfo
     *
     * @param contentMap contentMap
     */
    public void reportCrashInfo(LinkedHashMap<String, String> contentMap) {
        if (this.mCollectorEngine != null) {
            this.mCollectorEngine.reportEventCode5(contentMap, this.mFaultEventInfo);
        }
    }

    /**
     * onEventHappened
     *
     * @param key     key
     * @param jsonStr jsonStr
     */
    public void trackBiEvent(String key, int type, Map<String, String> jsonStr) {
        // A null key returns before logging or reporting; the map argument is not checked here.
        if (key == null) {
            return;
        }
        CollectorUtils.log("onEventHappened bi = " + key);
        if (this.mCollectorEngine != null) {
            this.mCollectorEngine.reportEventWithParams(key, type, jsonStr);
        }
    }

    /**
     * onEventHappened
     *
     * @param key     key
     * @param jsonStr jsonStr
     */
    public void trackBiEventFlag(String key, int type, Map<String, String> jsonStr, boolean hasContent) {
        if (this.mCollectorEngine == null) {
            return;
        }
        // false hands the event to startPendingEvent and true hands it to finishPendingEvent;
        // unlike trackBiEvent, a null key is not filtered here.
        if (hasContent == false) {
            this.mCollectorEngine.startPendingEvent(key, type, jsonStr);
        } else {
            this.mCollectorEngine.finishPendingEvent(key, type, jsonStr);
        }
    }

    /**
     * onEventHappenedExceptUserInfo
     *
     * @param key     key
     * @param jsonStr jsonStr
     */
    public void trackBiEventNoUser(String key, int type, Map<String, String> jsonStr) {
        if (key == null) {
            return;
        }
        CollectorUtils.log("onEventHappenedExceptUserInfo bi = " + key);
        if (this.mCollectorEngine != null) {
            this.mCollectorEngine.reportUserEvent(key, type, jsonStr);
        }
    }

    /**
     * Passes the send type, report name and map straight to the engine's raw send, with no key
     * check and no logging.
     */
    public void reportOperation(int sendType, String reportName, LinkedHashMap<String, String> eventMap) {
        if (this.mCollectorEngine != null) {
            this.mCollectorEngine.sendRawEvent(sendType, reportName, eventMap);
        }
    }

    /**
     * sentBusEventMapInfo
     *
     * @param key      key
     * @param reportId reportId
     * @param eventMap eventMap
     */
    public void trackBiEventWithMap(String key, int reportId, LinkedHashMap<String, String> eventMap) {
        if (key == null) {
            return;
        }
        CollectorUtils.log("onEventHappened bi = " + key);
        if (this.mCollectorEngine != null) {
            this.mCollectorEngine.queueEvent(key, reportId, eventMap);
        }
    }

    /**
     * sentFaultInfo
     *
     * @param contentMap contentMap
     */
    public void reportFaultInfo(LinkedHashMap<String, String> contentMap) {
        if (this.mCollectorEngine != null) {
            this.mCollectorEngine.reportEventCode12(contentMap, this.mFaultEventInfo);
        }
    }

    /**
     * sentAbnormalInfo
     *
     * @param contentMap contentMap
     */
    public void reportAbnormalInfo(LinkedHashMap<String, String> contentMap) {
        if (this.mCollectorEngine != null) {
            this.mCollectorEngine.reportEventCode11(contentMap, this.mFaultEventInfo);
        }
    }

    /**
     * sentStatInfo
     *
     * @param contentMap contentMap
     */
    public void reportStatInfo(LinkedHashMap<String, String> contentMap) {
        if (this.mCollectorEngine != null) {
            this.mCollectorEngine.reportEventCode8(contentMap, this.mFaultEventInfo);
        }
    }

    /**
     * setAppInstallUuid
     *
     * @param appUuid appUuid
     */
    public void setAppInstallUuid(String appUuid) {
        // Changes the shared fault info directly, with no engine check; the new value rides along
        // on every later report that passes that info.
        this.mFaultEventInfo.setAppInstallUuid(appUuid);
    }

    /**
     * setIsCollectorOn
     *
     * @param isCollectorOn isCollectorOn
     */
    public void setIsCollectorOn(boolean isCollectorOn) {
        if (this.mCollectorEngine != null) {
            this.mCollectorEngine.setIsCollectorOn(isCollectorOn);
        }
    }

    /**
     * setScreenPix
     *
     * @param activity activity
     */
    @Override
    public void setScreenPix(Activity activity) {
        if (this.mCollectorEngine != null) {
            this.mCollectorEngine.setScreenPix(activity);
        }
    }

    /**
     * sentTagBusInfo
     *
     * @param contentMap contentMap
     * @param tag        tag
     */
    public void trackBiEventWithTag(String tag, LinkedHashMap<String, String> contentMap) {
        if (this.mCollectorEngine != null) {
            this.mCollectorEngine.sendBasicEvent(contentMap, this.mFaultEventInfo, tag);
        }
    }

    /**
     * setActivityStart
     *
     * @param activity activity
     */
    public void reportActivityStart(Activity activity, LinkedHashMap<String, String> contentMap) {
        if (this.mCollectorEngine != null) {
            this.mCollectorEngine.onActivityPause(activity, contentMap);
        }
    }

    /**
     * setActivityResume
     *
     * @param activity activity
     */
    public void reportActivityEnd(Activity activity, LinkedHashMap<String, String> contentMap) {
        if (this.mCollectorEngine != null) {
            this.mCollectorEngine.onActivityResume(activity, contentMap);
        }
    }

    /**
     * sendOnce goes to the engine unchanged; this class keeps no record of what was already sent.
     */
    public void reportPageEvent(String reportName, String groupKey, LinkedHashMap<String, String> eventMap,
        boolean sendOnce) {
        if (this.mCollectorEngine != null) {
            this.mCollectorEngine.reportUserLogin(reportName, groupKey, eventMap, sendOnce);
        }
    }

    /**
     * Reporting is on once the collector is initialized and its switch is on.
     */
    public static boolean isReportEnabled() {
        // Reads the volatile instance once into a local, so the null check and the engine access
        // see the same object. Example: flag true, instance present and engine switch off gives
        // false.
        CloudReporter reporter = mInstance;
        return mInitialized && reporter != null && reporter.mCollectorEngine != null
            && reporter.mCollectorEngine.isCollectorOn();
    }

    /**
     * Alias of reportCustomEvent, which routes the id and params to the engine's session-event
     * report.
     */
    public void reportEvent(String eventId, LinkedHashMap<String, String> params) {
        reportCustomEvent(eventId, params);
    }

    /**
     * Reports a fault with its error code and device id added to the data.
     */
    public void reportErrorEvent(int errorCode, String deviceId, LinkedHashMap<String, String> dataMap) {
        // Copies the caller's map so the added keys never change it, and a null map starts empty.
        // Example: errorCode 404 and deviceId "d1" on {"a":"1"} sends
        // {"a":"1","errorCode":"404","deviceId":"d1"}. An existing errorCode or deviceId key is
        // overwritten in the copy and keeps its original position.
        LinkedHashMap<String, String> contentMap = dataMap == null ? new LinkedHashMap<>() : new LinkedHashMap<>(dataMap);
        contentMap.put("errorCode", String.valueOf(errorCode));
        contentMap.put("deviceId", deviceId);
        reportFaultInfo(contentMap);
    }
}
