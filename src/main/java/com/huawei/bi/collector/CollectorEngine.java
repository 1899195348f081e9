/*
 * Collects analytics events for an Android app and passes them to a ReportManager, adding a
 * session id, app and device info and, once a user is known, anonymized user info to most of them.
 * Foreground time is added up across activity resume and pause in one SharedPreferences file,
 * together with the session id and exit time. The constructor reads the previous session's stored
 * values before saveSessionStart resets them, so reportAppStart can still report that earlier
 * session's active time. Events begun with startPendingEvent wait in a concurrent map until
 * finishPendingEvent or flushPendingAndReportActive ends them. Most report methods return early
 * when isCollectorOn is false.
 */
package com.huawei.bi.collector;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import cafebabe.AppEventRecord;
import cafebabe.CollectorUserInfo;
import cafebabe.CollectorUtils;
import cafebabe.FaultEventInfo;
import cafebabe.ReportManager;

import com.alibaba.fastjson.JSON;
import com.huawei.bi.collector.bean.AppInfo;
import com.huawei.bi.collector.bean.MobileInfo;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CollectorEngine {
    /**
     * One preferences file, shared by every read and save method, holding the keys APP_SESSION,
     * APP_ACTIVITY_TIME and APP_EXIT_TIME.
     */
    public static final String prefsName = CollectorUtils.buildPrefsName("APP_ACTIVITY_TIME");

    /**
     * Built from the anonymized user id and added to every map from buildCommonParams.
     * reportUserLogin always replaces it; initUserInfo sets it only while it is still null.
     */
    public CollectorUserInfo anonymousUserInfo;

    /**
     * Holds the raw id. It is merged into a report only when the caller passes isNeedUserInfo as
     * false.
     */
    public CollectorUserInfo userInfo;

    public Context context;

    /**
     * Set in the constructor to 24 random characters followed by the current time, and stored
     * encoded under APP_SESSION.
     */
    public String sessionId = "";

    public String screenResolution = "";

    public AppInfo appInfo = null;

    public MobileInfo mobileInfo = null;

    public ReportManager reportManager = null;

    public boolean collectorOn = true;

    /**
     * Created lazily by startPendingEvent and keyed by event id, so starting the same id twice
     * replaces the earlier record.
     */
    public Map<String, AppEventRecord> pendingEvents = null;

    /**
     * Foreground total stored by the previous session. It is read before saveSessionStart resets
     * the stored value to 0.
     */
    public long activeTime = 0L;

    public String lastSessionId = "";

    public long lastExitTime = 0L;

    public long activityStartTime = 0L;

    /**
     * Checkpoint for saveActivityTime. Zero means no activity is resumed, so a save then adds
     * nothing to the stored total.
     */
    private long activitySavedTime = 0L;

    public CollectorEngine(@NonNull Context appContext) {
        this.context = appContext;
        // These three reads must come before saveSessionStart below, because it overwrites all
        // three stored keys for the new session.
        this.activeTime = readActivityTime(this.context);
        this.lastSessionId = readSessionId(this.context);
        this.lastExitTime = readExitTime(this.context);
        this.sessionId = CollectorUtils.generateRandomString(24) + CollectorUtils.getCurrentTime();
        saveSessionStart(this.context);
        this.reportManager = ReportManager.getInstance(this.context);
        this.appInfo = new AppInfo(this.context);
        this.mobileInfo = new MobileInfo(this.context);
        if (!TextUtils.isEmpty(this.screenResolution))
            this.mobileInfo.setResolution(this.screenResolution);
    }

    // Reports the active time that was stored for the previous session.
    public final void reportActiveTime(boolean isNeedUserInfo) {
        // A stored total of 0 means the previous session saved no foreground time, so no event is
        // sent.
        if (this.activeTime == 0L)
            return;
        AppEventRecord eventObj = new AppEventRecord(1, null);
        // Dates the event to when the previous session last saved its exit time.
        eventObj.setStartTime(this.lastExitTime);
        LinkedHashMap<String, String> eventInfo = buildCommonParams();
        eventInfo.putAll(eventObj.getEventInfo());
        // Replaces the current session id that buildCommonParams added with the previous session's
        // stored id, so the time is credited to that session.
        eventInfo.put("key_app_session_id", this.lastSessionId);
        eventInfo.put("key_report_time", CollectorUtils.getCurrentTime());
        eventInfo.put("active_time", Long.toString(this.activeTime));
        if (!isNeedUserInfo && this.userInfo != null && this.userInfo.getUserInfo() != null)
            eventInfo.putAll(this.userInfo.getUserInfo());
        this.reportManager.reportDefaultEventNow("key_app_activetime", eventInfo);
    }

    public final void saveSessionStart(Context context) {
        if (context == null)
            return;
        SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        if (preferences == null)
            return;
        SharedPreferences.Editor editor = preferences.edit();
        if (editor == null)
            return;
        // Starts the new session by storing its id and zeroing the stored active and exit times.
        // commit writes synchronously, so the constructor's reads above have already taken the old
        // values.
        editor.putString("APP_SESSION", CollectorUtils.encode(this.sessionId, 9, 0));
        editor.putLong("APP_ACTIVITY_TIME", 0L);
        editor.putLong("APP_EXIT_TIME", 0L);
        editor.commit();
    }

    public final void saveActivityTime(Context context) {
        if (context == null)
            return;
        SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        if (preferences == null)
            return;
        long startActiveTime = preferences.getLong("APP_ACTIVITY_TIME", 0L);
        long endActiveTime = CollectorUtils.getTimestamp();
        // This adds the foreground time since the last resume or save to the stored total. For
        // example, a stored 5000 with a start of 1000 and a timestamp of 4000 gives 8000. Time
        // after a pause is not counted.
        if (this.activitySavedTime != 0L) {
            startActiveTime += endActiveTime - this.activitySavedTime;
            // Moving the checkpoint to now means the next save counts only the time after this
            // one, so no interval is added twice.
            this.activitySavedTime = endActiveTime;
        }
        SharedPreferences.Editor editor = preferences.edit();
        if (editor == null)
            return;
        editor.putLong("APP_ACTIVITY_TIME", startActiveTime);
        editor.putString("APP_SESSION", CollectorUtils.encode(this.sessionId, 9, 0));
        editor.commit();
    }

    public final void saveExitTime(Context context) {
        if (context == null)
            return;
        SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        if (preferences == null)
            return;
        SharedPreferences.Editor editor = preferences.edit();
        if (editor == null)
            return;
        // Uses wall-clock milliseconds. The next engine reads this value back as lastExitTime.
        editor.putLong("APP_EXIT_TIME", System.currentTimeMillis());
        editor.commit();
    }

    public void reportAppStart(LinkedHashMap<String, String> params, boolean isNeedUserInfo) {
        if (!isCollectorOn())
            return;
        if (this.reportManager == null)
            return;
        String sessionId = this.sessionId;
        // The previous session's active time is reported before this session's start event,
        // key_num_starts.
        reportActiveTime(isNeedUserInfo);
        this.sessionId = sessionId;
        LinkedHashMap<String, String> eventInfo = buildEventParams(1, null);
        if (params != null)
            eventInfo.putAll(params);
        this.reportManager.reportDefaultEventNow("key_num_starts", eventInfo);
    }

    /**
     * Ends and queues every pending event through reportDefaultEvent, then saves activity and exit
     * time, then reports this session's active time at once. Entries stay in the map after being
     * reported here.
     */
    public void flushPendingAndReportActive(Context context, LinkedHashMap<String, String> presetParam, boolean isNeedUserInfo) {
        if (!isCollectorOn())
            return;
        if (this.reportManager == null)
            return;
        if (this.pendingEvents != null)
            for (Map.Entry<String, AppEventRecord> pendingEvent : this.pendingEvents.entrySet()) {
                if (pendingEvent == null)
                    continue;
                String eventId = pendingEvent.getKey();
                AppEventRecord eventObj = pendingEvent.getValue();
                if (eventId == null || eventObj == null)
                    continue;
                eventObj.endEvent();
                LinkedHashMap<String, String> eventInfo = buildCommonParams();
                eventInfo.putAll(eventObj.getEventInfo());
                eventInfo.put("key_report_time", CollectorUtils.getCurrentTime());
                this.reportManager.reportDefaultEvent(eventId, eventInfo);
            }
        // The save must come before readActivityTime below, so the reported total includes the
        // interval up to this call.
        saveActivityTime(context);
        saveExitTime(context);
        LinkedHashMap<String, String> params = buildEventParams(1, null);
        params.put("active_time", Long.toString(readActivityTime(context)));
        if (presetParam != null)
            params.putAll(presetParam);
        if (!isNeedUserInfo && this.userInfo != null && this.userInfo.getUserInfo() != null)
            params.putAll(this.userInfo.getUserInfo());
        this.reportManager.reportDefaultEventNow("key_app_activetime", params);
    }

    public void reportUserLogin(String userId, String cuid, LinkedHashMap<String, String> params, boolean isNeedUserInfo) {
        if (!isCollectorOn())
            return;
        if (this.reportManager == null)
            return;
        // Each login replaces both user records. Later common params carry the anonymized one.
        this.userInfo = new CollectorUserInfo(userId, cuid);
        this.anonymousUserInfo = new CollectorUserInfo(CollectorUtils.anonymize(userId), cuid);
        AppEventRecord eventObj = new AppEventRecord(1, params);
        LinkedHashMap<String, String> eventInfo = buildCommonParams();
        // The raw user fields go in before the event fields, so on a shared key the event record's
        // value wins.
        if (!isNeedUserInfo && this.userInfo.getUserInfo() != null)
            eventInfo.putAll(this.userInfo.getUserInfo());
        eventInfo.putAll(eventObj.getEventInfo());
        eventInfo.put("key_report_time", CollectorUtils.getCurrentTime());
        this.reportManager.reportDefaultEventNow("key_userId", eventInfo);
    }

    public void reportFaultEvent(FaultEventInfo faultEventInfo) {
        if (faultEventInfo == null)
            faultEventInfo = new FaultEventInfo();
        // Fault reports pass null params, so the JSON's "param" is an empty map.
        sendBasicEvent(null, faultEventInfo, "980000010");
    }

    /**
     * The event is removed before it is reported, so it is reported at most once. An id that was
     * never started, or was already finished, is ignored.
     */
    public void finishPendingEvent(String eventId, int result, Map<String, String> params) {
        if (!isCollectorOn() || this.pendingEvents == null)
            return;
        if (!this.pendingEvents.containsKey(eventId))
            return;
        if (this.reportManager == null)
            return;
        AppEventRecord eventObj = this.pendingEvents.remove(eventId);
        // The remove can still return null if another thread took the entry after the containsKey
        // check.
        if (eventObj != null) {
            eventObj.setResult(result);
            eventObj.setExtraInfo(params);
            eventObj.endEvent();
            LinkedHashMap<String, String> eventInfo = buildCommonParams();
            eventInfo.putAll(eventObj.getEventInfo());
            eventInfo.put("key_report_time", CollectorUtils.getCurrentTime());
            this.reportManager.reportDefaultEvent(eventId, eventInfo);
        }
    }

    /**
     * Builds a JSON payload from the fault's basic info and sends it at once as event 980000007.
     * sendEventNow also saves exit and activity time first.
     */
    public void reportCustomEvent(LinkedHashMap<String, String> params, FaultEventInfo faultEventInfo) {
        AbstractMap<String, Object> eventJson;
        if (!isCollectorOn())
            return;
        if (this.reportManager == null)
            return;
        if (faultEventInfo == null)
            faultEventInfo = new FaultEventInfo();
        eventJson = faultEventInfo.getBasicEventInfo();
        if (params != null && !params.isEmpty()) {
            // A requestid entry is moved to the top level of the JSON and deleted from the
            // caller's map, so the caller sees that map changed.
            if (params.containsKey("requestid")) {
                eventJson.put("requestid", params.get("requestid"));
                params.remove("requestid");
            }
            // Unlike sendBasicEvent, null or empty params leave "param" out of the JSON entirely.
            eventJson.put("param", params);
        }
        LinkedHashMap<String, String> eventParam = new LinkedHashMap<>(10);
        eventParam.put("dcevent", JSON.toJSONString(eventJson));
        sendEventNow("980000007", eventParam);
    }

    /**
     * Fields are merged in order: session id, app info, device info, anonymized user. A later map
     * overwrites an earlier one on a shared key.
     */
    public final LinkedHashMap<String, String> buildCommonParams() {
        LinkedHashMap<String, String> eventParams = new LinkedHashMap<>(16);
        eventParams.put("key_app_session_id", this.sessionId);
        if (this.appInfo != null)
            eventParams.putAll(this.appInfo.getAppInfo());
        if (this.mobileInfo != null)
            eventParams.putAll(this.mobileInfo.getMobileInfo());
        if (this.anonymousUserInfo != null)
            eventParams.putAll(this.anonymousUserInfo.getUserInfo());
        return eventParams;
    }

    @NonNull
    public final LinkedHashMap<String, String> buildEventParams(int result, Map<String, String> params) {
        AppEventRecord eventObj = new AppEventRecord(result, params);
        LinkedHashMap<String, String> eventParams = buildCommonParams();
        eventParams.putAll(eventObj.getEventInfo());
        eventParams.put("key_report_time", CollectorUtils.getCurrentTime());
        return eventParams;
    }

    public void startPendingEvent(String eventId, int result, Map<String, String> params) {
        if (!isCollectorOn())
            return;
        // The lock makes sure racing first calls create only one map. The put below needs no lock
        // because ConcurrentHashMap is thread-safe. That map rejects null keys and values, so a
        // null eventId throws NullPointerException.
        synchronized (this) {
            if (this.pendingEvents == null)
                this.pendingEvents = new ConcurrentHashMap<>(10);
        }
        AppEventRecord eventObj = new AppEventRecord(result, params);
        this.pendingEvents.put(eventId, eventObj);
    }

    public void reportEventCode2(LinkedHashMap<String, String> params, FaultEventInfo faultEventInfo) {
        if (faultEventInfo == null)
            faultEventInfo = new FaultEventInfo();
        sendBasicEvent(params, faultEventInfo, "980000002");
    }

    public void reportEventCode3(LinkedHashMap<String, String> params, FaultEventInfo faultEventInfo) {
        if (faultEventInfo == null)
            faultEventInfo = new FaultEventInfo();
        sendBasicEvent(params, faultEventInfo, "980000003");
    }

    public void reportEventCode5(LinkedHashMap<String, String> params, FaultEventInfo faultEventInfo) {
        if (faultEventInfo == null)
            faultEventInfo = new FaultEventInfo();
        sendBasicEvent(params, faultEventInfo, "980000005");
    }

    /**
     * Shared by the numbered report methods: it wraps the fault's basic info plus "param" as JSON
     * under "dcevent" and sends it at once with type 1. For example, reportEventCode2 sends code
     * 980000002. Unlike sendEventNow, it saves no exit or activity time.
     */
    public void sendBasicEvent(LinkedHashMap<String, String> params, FaultEventInfo faultEventInfo, String eventCode) {
        AbstractMap<String, Object> eventJson;
        if (!isCollectorOn())
            return;
        if (this.reportManager == null)
            return;
        if (faultEventInfo == null)
            faultEventInfo = new FaultEventInfo();
        eventJson = faultEventInfo.getBasicEventInfo();
        // Null or empty params become an empty map, so the JSON always has a "param" entry.
        if (params == null || params.isEmpty())
            eventJson.put("param", new LinkedHashMap<>(10));
        else
            eventJson.put("param", params);
        LinkedHashMap<String, String> eventParams = new LinkedHashMap<>(10);
        eventParams.put("dcevent", JSON.toJSONString(eventJson));
        this.reportManager.reportEventNow(1, eventCode, eventParams);
    }

    public final long readActivityTime(Context context) {
        // A null context or missing preferences give 0, the same value as "nothing stored".
        if (context == null)
            return 0L;
        SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        if (preferences == null)
            return 0L;
        return preferences.getLong("APP_ACTIVITY_TIME", 0L);
    }

    public final long readExitTime(Context context) {
        if (context == null)
            return 0L;
        SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        if (preferences == null)
            return 0L;
        return preferences.getLong("APP_EXIT_TIME", 0L);
    }

    public final String readSessionId(Context context) {
        if (context == null)
            return "";
        SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        if (preferences == null)
            return "";
        return preferences.getString("APP_SESSION", "");
    }

    /**
     * Sets only the anonymized record, and only on the first call, while reportUserLogin
     * overwrites it unconditionally. userInfo is left untouched.
     */
    public void initUserInfo(String personId, String cuid) {
        if (!isCollectorOn())
            return;
        if (this.reportManager == null)
            return;
        if (this.anonymousUserInfo == null)
            this.anonymousUserInfo = new CollectorUserInfo(CollectorUtils.anonymize(personId), cuid);
    }

    public final boolean isCollectorOn() {
        // Needs both the switch and a report manager, so turning collection off or lacking a
        // manager stops reporting alike.
        return this.collectorOn && this.reportManager != null;
    }

    public void reportEventCode12(LinkedHashMap<String, String> params, FaultEventInfo faultEventInfo) {
        if (faultEventInfo == null)
            faultEventInfo = new FaultEventInfo();
        sendBasicEvent(params, faultEventInfo, "980000012");
    }

    public void reportEventCode11(LinkedHashMap<String, String> params, FaultEventInfo faultEventInfo) {
        if (faultEventInfo == null)
            faultEventInfo = new FaultEventInfo();
        sendBasicEvent(params, faultEventInfo, "980000011");
    }

    public void reportEventCode8(LinkedHashMap<String, String> params, FaultEventInfo faultEventInfo) {
        if (faultEventInfo == null)
            faultEventInfo = new FaultEventInfo();
        sendBasicEvent(params, faultEventInfo, "980000008");
    }

    public void reportSessionEvent(String eventId, Map<String, String> eventInfo) {
        // Saves exit time and then activity time before sending. The event carries only the
        // session id, the caller's fields and the report time, with no app or device info.
        if (isCollectorOn() && this.reportManager != null) {
            saveExitTime(this.context);
            saveActivityTime(this.context);
            LinkedHashMap<String, String> eventParams = new LinkedHashMap<>(10);
            eventParams.put("key_app_session_id", this.sessionId);
            eventParams.putAll(eventInfo);
            eventParams.put("key_report_time", CollectorUtils.getCurrentTime());
            this.reportManager.reportDefaultEventNow(eventId, eventParams);
        }
    }

    public void setIsCollectorOn(boolean collectorOn) {
        this.collectorOn = collectorOn;
    }

    public void setScreenPix(Activity activity) {
        if (activity == null)
            return;
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        if (displayMetrics == null)
            return;
        // Produces a string such as "1080x2340", width first. It is pushed into mobileInfo so
        // later common params include it.
        this.screenResolution = displayMetrics.widthPixels + "x" + displayMetrics.heightPixels;
        if (this.mobileInfo != null)
            this.mobileInfo.setResolution(this.screenResolution);
    }

    public void reportEventWithParams(String eventId, int result, Map<String, String> eventParams) {
        if (!isCollectorOn())
            return;
        if (this.reportManager == null)
            return;
        LinkedHashMap<String, String> params = buildEventParams(result, eventParams);
        // Queues the event through reportDefaultEvent, whereas queueEvent sends the same kind of
        // map through reportDefaultEventNow.
        this.reportManager.reportDefaultEvent(eventId, params);
    }

    public void reportUserEvent(String eventId, int result, Map<String, String> eventParams) {
        if (!isCollectorOn())
            return;
        if (this.reportManager == null)
            return;
        LinkedHashMap<String, String> params = buildEventParams(result, eventParams);
        // key_user_id is a fresh random 24-character string on each call, not the logged-in user's
        // id.
        String userId = CollectorUtils.generateRandomString(24);
        params.put("key_user_id", userId);
        this.reportManager.reportDefaultEvent(eventId, params);
    }

    public void sendEventNow(String key, LinkedHashMap<String, String> eventParams) {
        if (!isCollectorOn())
            return;
        if (this.reportManager == null)
            return;
        // Stores the exit and activity time before sending, so the stored totals are current if
        // the process ends after this report.
        saveExitTime(this.context);
        saveActivityTime(this.context);
        this.reportManager.reportEventNow(1, key, eventParams);
    }

    public void onActivityPause(Activity activity, LinkedHashMap<String, String> linkedHashMap) {
        if (linkedHashMap == null)
            linkedHashMap = new LinkedHashMap<>(10);
        // The activity's visible span: a resume at 1000 and a pause at 4000 give "3000". It is
        // measured from activityStartTime, not from the last save.
        linkedHashMap.put("active_time", Long.toString(CollectorUtils.getTimestamp() - this.activityStartTime));
        if (isCollectorOn() && this.reportManager != null)
            this.reportManager.reportActivityPause(activity, linkedHashMap);
        // The save runs even when collection is off and must come before the checkpoint is
        // cleared, so the final interval is counted. After clearing, saves add nothing until the
        // next resume.
        saveActivityTime(activity);
        this.activitySavedTime = 0L;
    }

    public void sendRawEvent(int eventType, String eventCode, LinkedHashMap<String, String> linkedHashMap) {
        if (!isCollectorOn())
            return;
        if (this.reportManager == null)
            return;
        // Passes the type and code through unchanged and adds no common params.
        this.reportManager.reportEventNow(eventType, eventCode, linkedHashMap);
    }

    public void queueEvent(String key, int result, Map<String, String> eventParams) {
        if (!isCollectorOn())
            return;
        if (this.reportManager == null)
            return;
        LinkedHashMap<String, String> params = buildEventParams(result, eventParams);
        // Builds the same common and event fields as reportEventWithParams but sends them through
        // reportDefaultEventNow.
        this.reportManager.reportDefaultEventNow(key, params);
    }

    public void onActivityResume(Activity activity, LinkedHashMap<String, String> linkedHashMap) {
        // Both timestamps are set before the collector check, so time tracking keeps working while
        // reporting is off.
        this.activityStartTime = CollectorUtils.getTimestamp();
        this.activitySavedTime = this.activityStartTime;
        if (!isCollectorOn())
            return;
        if (this.reportManager == null)
            return;
        this.reportManager.reportActivityResume(activity, linkedHashMap);
    }
}
