/*
 * Decides whether to show a survey prompt for a device, and shows that prompt as a bubble, since
 * the class is itself a PopupWindow. A check starts in registerCallbackAndCheck. It finds the
 * device's npsId in a config, fetches the device's registration time, loads or refreshes a batch
 * schedule and picks the batch that the device's age falls in. Worker messages 1001 and 1002 then
 * read a cached survey or fetch one over REST, and doOpen decides whether it may be shown.
 * Per-device state lives in static concurrent maps keyed by safeId(deviceId); schedules, show
 * times, cancel counts and cached surveys persist in DataBaseApi internal storage. Callers get
 * results through their ResultCallback14, and submit outcomes through an EventBus4 event and the
 * ICommonCallback2 from setNpsSubmitCallback.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.iotplatform.appcommon.base.openapi.utils.PackageUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.home.AiLifeHomeEntity;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.homeservice.R;
import com.huawei.smarthome.homeservice.nps.activity.NpsPrivacyActivity;
import com.huawei.smarthome.homeservice.nps.beans.IntervalRepBean;
import com.huawei.smarthome.homeservice.nps.beans.IntervalReqBean;
import com.huawei.smarthome.homeservice.nps.beans.NewDeviceEntityBean;
import com.huawei.smarthome.homeservice.nps.beans.PreSearchReqBean;
import com.huawei.smarthome.homeservice.nps.beans.SearchRepBean;
import com.huawei.smarthome.homeservice.nps.beans.SearchReqBean;
import com.huawei.smarthome.homeservice.nps.beans.SubmitRepBean;
import com.huawei.smarthome.homeservice.nps.beans.SubmitReqBean;
import com.huawei.smarthome.homeservice.nps.beans.SurveyContentBean;
import com.huawei.smarthome.homeservice.nps.util.NpsInfo;
import com.huawei.uikit.phone.hwbubblelayout.widget.HwBubbleLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * One shared instance comes from getInstance. Because it extends PopupWindow, the same object that
 * runs the check flow also holds the bubble content set in showPopup and is dismissed in hideTip.
 */
public class NpsClient extends PopupWindow {
    public static final String TAG = "vf8";

    /**
     * Guards the put helpers, getDeviceInfo, getNpsId, getSurveyContent, the creation step in
     * getInstance and setNpsSubmitCallback. Most other methods read the static maps directly
     * without it.
     */
    public static final Object LOCK = new Object();

    /**
     * getDeviceModel looks up a device's raw model string here and returns the mapped value
     * instead; a model that is not a key comes back unchanged.
     */
    public static final HashMap<String, String> sModelNames = new HashMap<String, String>() {
        {
            put("2BNN", "SHEP-LD0-OE2S");
            put("21TW", "SHEP-LD0-DN");
            put("21AX", "SHEP-DV0-HS");
            put("2B8I", "SHEP-EA0-720i");
            put("20YV", "WWHH-PT0-LO2");
        }
    };

    /**
     * Volatile so that the unlocked first null check in getInstance sees an instance that another
     * thread fully published under LOCK.
     */
    public static volatile NpsClient sInstance = null;

    /**
     * Device entities keyed by safeId(deviceId), filled by putDevice from setCurrentDevice.
     * doCheck stops if the device is absent, so the device has to be stored before a check is
     * registered.
     */
    public static final Map<String, HiLinkDeviceEntity> sDevices = new ConcurrentHashMap<>();

    /**
     * Created once in getInstance on the "NpsCheckManagerHandler" thread. It is null until
     * getInstance runs, and while it is null sendCheckSurveyMessage and
     * goToSearchSurveyFromNetwork drop their message without notice.
     */
    public static Handler sWorkerHandler = null;

    /**
     * Main-looper handler that checkMsgInDb uses to move doOpenSurvey off the worker thread.
     */
    public static Handler sMainHandler = null;

    /**
     * The npsId chosen for each device by doCheck or putNpsId. Almost every persisted key embeds
     * it, so a missing entry makes getBatch, hasPreInterval and doOpen stop early.
     */
    public static Map<String, String> sNpsIds = new ConcurrentHashMap<>();

    /**
     * Per-device check-privacy flag copied from the matched config entry; startNpsPrivacyActivity
     * passes it on, with "false" as the default when empty.
     */
    public static Map<String, String> sCheckPrivacy = new ConcurrentHashMap<>();

    /**
     * Per-device interval string from the config. getInterval returns it with a default of "1",
     * and checkCancelTime reads it as a count of days.
     */
    public static Map<String, String> sIntervals = new ConcurrentHashMap<>();

    /**
     * Per-device offering name from the config. doCheck replaces the value "A02" with the device
     * model. The value is sent as the model in survey and submit requests and is part of the
     * question_location keys.
     */
    public static Map<String, String> sOfferingNames = new ConcurrentHashMap<>();

    /**
     * Per-device maximum number of "later" clicks from the config, compared against the stored
     * cancel count in checkCancelCount.
     */
    public static Map<String, String> sMaxCancelCounts = new ConcurrentHashMap<>();

    /**
     * Latest survey content per device, written by showSurvey and by doOpen before the callback
     * fires.
     */
    public static Map<String, SurveyContentBean> sSurveyContents = new ConcurrentHashMap<>();

    public static View sBootView = null;

    /**
     * Set by setAppBarView; sendSubmitRequest hides this view after a successful submit.
     */
    public static View sAppBarView = null;

    /**
     * Receives type 0 after a submit request succeeds and -1 after it fails, always with empty
     * device id and data.
     */
    public static ICommonCallback2 sSubmitCallback = null;

    /**
     * Batch number last passed to checkMsgInDb for each device. handleNpsCancelEvent,
     * checkCancelCount and startNpsPrivacyActivity unbox it into an int, so checkMsgInDb must have
     * run for that device before any of them.
     */
    public static Map<String, Integer> sBatches = new ConcurrentHashMap<>();

    /**
     * Per-device result listener. Most steps of the flow end quietly when no listener is stored.
     * Calls carry -1 for failure or a cancel, and 0 with message "true" or "false" and the survey
     * content once a survey is found.
     */
    public Map<String, ResultCallback14> mCallbacks;

    /**
     * Home of the SmartSpace device, set in buildSmartSpaceDevice. doCheck clears it for other
     * device types, and buildSubmitRequest uses it to look up udids.
     */
    public String mHomeId;
    /**
     * Content view inflated by showPopup; the bubble listeners, positionBubble and hideTip all
     * work on it, so showPopup has to run first.
     */
    public View mTipView = null;
    public HwBubbleLayout mBubbleLayout;

    public NpsClient() {
        this.mCallbacks = new ConcurrentHashMap<>();
    }

    /**
     * Ignores an empty id or a null entity, so a device is never stored under the empty key.
     */
    public static void putDevice(String deviceId, AiLifeDeviceEntity entity) {
        synchronized (LOCK) {
            if (TextUtils.isEmpty(deviceId) || entity == null) {
                return;
            }
            sDevices.put(safeId(deviceId), entity);
        }
    }

    /**
     * Both values must be non-empty; otherwise the call is ignored and any earlier npsId for the
     * device stays.
     */
    public static void putNpsId(String deviceId, String npsId) {
        synchronized (LOCK) {
            if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(npsId)) {
                return;
            }
            sNpsIds.put(safeId(deviceId), safeId(npsId));
        }
    }

    public static void putOfferingName(String deviceId, String offeringName) {
        synchronized (LOCK) {
            if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(offeringName)) {
                return;
            }
            sOfferingNames.put(safeId(deviceId), safeId(offeringName));
        }
    }

    public static void putSurveyContent(String deviceId, SurveyContentBean contentBean) {
        synchronized (LOCK) {
            if (TextUtils.isEmpty(deviceId) || contentBean == null) {
                return;
            }
            sSurveyContents.put(safeId(deviceId), contentBean);
        }
    }

    /**
     * Returns null, after logging, when the device was never stored or carries no info entity. The
     * callers treat null as a reason to stop.
     */
    public static DeviceInfoEntity getDeviceInfo(String deviceId) {
        synchronized (LOCK) {
            HiLinkDeviceEntity currentDeviceEntity = sDevices.get(safeId(deviceId));
            if (currentDeviceEntity == null) {
                Logger4.warnWithFile(true, TAG, "sCurrentDevice is null");
                return null;
            }
            DeviceInfoEntity infoEntity = currentDeviceEntity.getDeviceInfo();
            if (infoEntity == null) {
                Logger4.warnWithFile(true, TAG, "infoEntity is null");
                return null;
            }
            return infoEntity;
        }
    }

    /**
     * Builds the value sent as the sn field. SmartSpace devices send their serial number as is;
     * every other device sends the result of Sha256Utils.maskHashedId on it. Returns null when no
     * device info exists.
     */
    public static String getDeviceSpecialInfo(String deviceId) {
        DeviceInfoEntity infoEntity = getDeviceInfo(deviceId);
        if (infoEntity == null) {
            Logger4.warnWithFile(true, TAG, "getDeviceSpecialInfo infoEntity is null");
            return null;
        }

        if (TextUtils.equals(infoEntity.getDeviceType(), "SmartSpace")) {
            return infoEntity.getSn();
        }
        return Sha256Utils.maskHashedId(infoEntity.getSn());
    }

    /**
     * Returns null for a missing device or an empty model; otherwise the model, replaced by its
     * sModelNames value when it is a key there.
     */
    public static String getDeviceModel(String deviceId) {
        DeviceInfoEntity infoEntity = getDeviceInfo(deviceId);
        if (infoEntity == null || TextUtils.isEmpty(infoEntity.getModel())) {
            Logger4.warnWithFile(true, TAG, "getDeviceModel infoEntity is null");
            return null;
        }

        String model = infoEntity.getModel();
        if (sModelNames.containsKey(model)) {
            return sModelNames.get(model);
        }
        return model;
    }

    /**
     * Device info only decides whether to go on. The version returned is the app's own version
     * code from PackageUtil, with non-digit characters removed: a code of 120001300 yields
     * "120001300", and -1 yields null.
     */
    public static String getFirmwareVersion(String deviceId) {
        if (getDeviceInfo(deviceId) == null) {
            Logger4.warnWithFile(true, TAG, "getDeviceFirmwareVersion infoEntity is null");
            return null;
        }

        long appVersionCode = PackageUtil.getAppVersionCode(AppGlobals.getAppContext());
        if (appVersionCode == -1) {
            Logger4.warnWithFile(true, TAG, "getDeviceFirmwareVersion firmware is null");
            return null;
        }

        String version = String.valueOf(appVersionCode).replaceAll("\\D", "");
        if (TextUtils.isEmpty(version)) {
            return "10000";
        }
        return version;
    }

    /**
     * An org.json JSONObject is serialized by its own toString; any other value, such as the
     * request beans, goes through FastJsonUtils2.
     */
    public static <T> String toJsonString(T data) {
        if (data instanceof JSONObject) {
            return ((JSONObject) data).toString();
        }
        return FastJsonUtils2.serializeToJson(data);
    }

    /**
     * Maps null to "", because ConcurrentHashMap rejects null keys and values; every map access in
     * this class goes through it.
     */
    public static String safeId(String id) {
        return (id == null) ? "" : id;
    }

    public static String getNpsId(String deviceId) {
        synchronized (LOCK) {
            return sNpsIds.get(safeId(deviceId));
        }
    }

    public static SurveyContentBean getSurveyContent(String deviceId) {
        synchronized (LOCK) {
            return sSurveyContents.get(safeId(deviceId));
        }
    }

    /**
     * Returns the stored host with a trailing slash, or "" when none is stored, which leaves the
     * request URLs without a host part.
     */
    public static String getHostUrl() {
        String host = DataBaseApi.getInternalStorage("grs_host_knowledge_url");
        if (TextUtils.isEmpty(host)) {
            Logger4.warnWithFile(true, TAG, "host is null");
            return "";
        }
        return host + "/";
    }

    /**
     * Runs on the worker thread. It routes 1001 to the check against stored data and 1002 to the
     * network search; other codes are ignored.
     */
    public static class NpsMessageHandler extends WeakHandler2<NpsClient> {
        public NpsMessageHandler(NpsClient object, Looper looper) {
            super(object, looper);
        }

        @Override
        public void handleMessage(NpsClient client, Message msg) {
            if (client == null || msg == null) {
                Logger4.warnWithFile(true, TAG, " handleMessage object or message is null!");
                return;
            }
            switch (msg.what) {
                case 1001:
                    NpsClient.handleCheckMessage(client, msg);
                    break;
                case 1002:
                    NpsClient.handleSearchMessage(client, msg);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Returns "true" straight away for a SmartSpace device. Otherwise it returns "false" when the
     * survey was last shown less than one whole day ago, or when the stored time cannot be parsed.
     */
    public final String checkShowInterval(String deviceId) {
        HiLinkDeviceEntity currentDevice = sDevices.get(safeId(deviceId));
        String npsId = sNpsIds.get(safeId(deviceId));
        if (currentDevice != null && TextUtils.equals(currentDevice.getDeviceType(), "SmartSpace")) {
            return "true";
        }

        // The last-shown key holds the npsId but no batch, so the one-day gap applies across all
        // batches of the same survey.
        String intervalKey = "search_nps_time" + npsId + StringUtils3.sha256OfHexString(DataBaseApi.getInternalStorage("last_id"));
        String preShowTime = DataBaseApi.getInternalStorage(intervalKey);
        if (!TextUtils.isEmpty(preShowTime)) {
            long preTime;
            try {
                preTime = Long.parseLong(preShowTime);
            } catch (NumberFormatException exception) {
                Logger4.warnWithFile(true, TAG, "format failed");
                return "false";
            }

            long nowTime = System.currentTimeMillis();
            // Whole days by integer division: a show 10 hours ago gives 36000000 / 86400000 = 0,
            // which is below 1, so the result is "false"; 30 hours ago gives 1, which allows it.
            if (((nowTime - preTime) / 86400000L) < 1L) {
                Logger4.infoWithFile(true, TAG, "doOpen nps dialog has shown today");
                return "false";
            }
        }
        return "true";
    }

    /**
     * Reads the batch and device from the message. If reading throws BadParcelableException, times
     * stays -1 and deviceId stays null, and getSurvey still runs with those values.
     */
    public static void handleSearchMessage(NpsClient manager, Message msg) {
        Bundle dataBundle = msg.getData();
        if (dataBundle == null) {
            Logger4.warnWithFile(true, TAG, "MSG_SEARCH_SURVEY_FROM_NETWORK dataBundle is null");
            return;
        }

        int times = -1;
        String deviceId = null;
        try {
            BundleReader reader = new BundleReader(dataBundle);
            times = reader.getInt("times");
            deviceId = reader.getString("deviceId");
        } catch (BadParcelableException exception) {
            Logger4.errorWithFile(true, TAG, "get times failed");
        }

        final String currentDeviceId = deviceId;
        // getSurvey ends in handleGetSurveyResponse, which hands the parsed content to this
        // continuation; dispatchSurveyResult then opens or fails.
        manager.getSurvey(currentDeviceId, times, new DataCallback2() {
            @Override
            public void onResult3(Object response) {
                dispatchSurveyResult(manager, response, currentDeviceId);
            }
        });
    }

    public static void handleCheckMessage(NpsClient manager, Message msg) {
        manager.checkMsgInDb(msg);
    }

    /**
     * These static bridges pass the manager in explicitly. Anonymous callbacks and the message
     * handler reach the instance methods through them.
     */
    public static void getInfoSuccess(NpsClient manager, String deviceId, int times, int statusCode, Object response,
        DataCallback2 callback) {
        manager.handleGetSurveyResponse(deviceId, times, statusCode, response, callback);
    }

    public static void requestInfoSuccess(NpsClient manager, String deviceId, String npsDeviceId, String registryTime) {
        manager.handleRegistryTime(deviceId, npsDeviceId, registryTime);
    }

    public static void requestSurveySuccess(NpsClient manager, String deviceId, int statusCode, String message,
        Object response, DataCallback2 callback) {
        manager.handleIntervalResponse(deviceId, statusCode, message, response, callback);
    }

    public static void dispatchSurveyResult(NpsClient manager, Object response, String deviceId) {
        manager.dispatchSurveyResult(response, deviceId);
    }

    public static void submitResult(NpsClient manager, SubmitRepBean submitRepBean, Context context) {
        manager.publishSubmitEvent(submitRepBean, context);
    }

    public static void doSubmitSuccess(NpsClient manager, int statusCode, String responseBody, Context context) {
        manager.handleSubmitSuccess(statusCode, responseBody, context);
    }

    /**
     * Counts "later" clicks per npsId and batch within a rolling window. The first click stores
     * the time and a count of 1. After more than 31 days both are reset to now and 1. Otherwise
     * the count is incremented, for example from "2" to "3".
     */
    public static void handleNpsCancelEvent(String deviceId) {
        String npsId = sNpsIds.get(safeId(deviceId));
        if (TextUtils.isEmpty(npsId)) {
            return;
        }
        // The batch is unboxed from sBatches, so checkMsgInDb must already have recorded one for
        // this device.
        int batch = sBatches.get(safeId(deviceId));
        String cancelTimeKey = "nps_dialog_first_cancel_time" + npsId + batch + StringUtils3.sha256OfHexString(
            DataBaseApi.getInternalStorage("last_id"));
        String cancelCountKey = "nps_dialog_cancel_count" + npsId + batch + StringUtils3.sha256OfHexString(
            DataBaseApi.getInternalStorage("last_id"));
        String cancelTimeStr = DataBaseApi.getInternalStorage(cancelTimeKey);
        if (TextUtils.isEmpty(cancelTimeStr)) {
            DataBaseApi.setInternalStorage(cancelTimeKey, String.valueOf(System.currentTimeMillis()));
            DataBaseApi.setInternalStorage(cancelCountKey, String.valueOf(1));
            return;
        }
        long cancelTime;
        try {
            cancelTime = Long.parseLong(cancelTimeStr);
        } catch (NumberFormatException e) {
            Logger4.warnWithFile(true, TAG, "handleNpsCancelEvent: format cancelTime failed");
            return;
        }

        // A first cancel 40 days ago gives 40 > 31, so the window starts over; a gap of exactly 31
        // days still counts in the old window.
        long days = (System.currentTimeMillis() - cancelTime) / 86400000L;
        if (days > 31) {
            DataBaseApi.setInternalStorage(cancelTimeKey, String.valueOf(System.currentTimeMillis()));
            DataBaseApi.setInternalStorage(cancelCountKey, String.valueOf(1));
            return;
        }
        // If a time exists but the count is missing, the count restarts at 1 instead of being
        // incremented.
        String cancelCountStr = DataBaseApi.getInternalStorage(cancelCountKey);
        if (TextUtils.isEmpty(cancelCountStr)) {
            DataBaseApi.setInternalStorage(cancelCountKey, String.valueOf(1));
            return;
        }
        try {
            int cancelCount = Integer.parseInt(cancelCountStr) + 1;
            DataBaseApi.setInternalStorage(cancelCountKey, String.valueOf(cancelCount));
        } catch (NumberFormatException e) {
            Logger4.warnWithFile(true, TAG, "handleNpsCancelEvent: format cancelCount failed");
        }
    }

    /**
     * Double-checked creation. The volatile read skips the lock once the instance exists, and the
     * second check under LOCK stops two threads from both creating one. The handlers are created
     * in the same locked step, so a non-null instance from this path already has them.
     */
    public static NpsClient getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance != null) {
                    return sInstance;
                }
                sInstance = new NpsClient();
                if (sWorkerHandler == null) {
                    Logger4.infoWithFile(true, TAG, "create Handler");
                    // The thread is started before getLooper, which waits for the started thread's
                    // looper.
                    HandlerThread handlerThread = new HandlerThread("NpsCheckManagerHandler");
                    handlerThread.start();
                    sWorkerHandler = new NpsMessageHandler(sInstance, handlerThread.getLooper());
                }
                if (sMainHandler == null) {
                    sMainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }

        return sInstance;
    }

    public static View getAppBarView() {
        return sAppBarView;
    }

    /**
     * A null view is ignored, so the last non-null view stays set.
     */
    public static void setAppBarView(View appBarView) {
        if (appBarView == null) {
            Logger4.warnWithFile(true, TAG, "appBarView is null");
            return;
        }
        sAppBarView = appBarView;
    }

    public static void setCurrentView(View currentView) {
        if (currentView == null) {
            Logger4.warnWithFile(true, TAG, "bootView is null");
            return;
        }
        sBootView = currentView;
    }

    public static void setNpsSubmitCallback(ICommonCallback2 submitCallback) {
        synchronized (LOCK) {
            sSubmitCallback = submitCallback;
        }
    }

    /**
     * Does nothing without a callback; a RemoteException from the listener is logged and not
     * rethrown, so the submit path goes on.
     */
    public static void invokeSubmitCallback(ICommonCallback2 submitCallback, int type, String deviceId,
        String callbackData) {
        if (submitCallback != null) {
            try {
                submitCallback.onResult(type, deviceId, callbackData);
            } catch (RemoteException e) {
                Logger4.errorWithFile(true, TAG, "onNpsSubmitCallback error");
            }
        }
    }

    public static void notifySubmitResult(ICommonCallback2 submitCallback, int type, String deviceId,
        String callbackData) {
        invokeSubmitCallback(submitCallback, type, deviceId, callbackData);
    }

    public static ICommonCallback2 getSubmitCallback() {
        return sSubmitCallback;
    }

    /**
     * Continuation used between steps of the check flow; its argument is null after the interval
     * step and the parsed survey content after the search step.
     */
    public interface DataCallback2 {
        void onResult3(Object obj);
    }

    /**
     * Stores the listener only when it is non-null, but always runs doCheck on the thread pool.
     * Without a stored listener, doCheck returns at once.
     */
    public void registerCallbackAndCheck(String deviceId, ResultCallback14 callback) {
        if (callback != null) {
            mCallbacks.put(safeId(deviceId), callback);
        }
        ThreadPoolUtils2.execute(() -> {
            doCheckNps(deviceId);
        });
    }

    /**
     * Later steps of an in-flight check find no listener after this and stop silently.
     */
    public void removeCallback(String deviceId) {
        mCallbacks.remove(safeId(deviceId));
    }

    /**
     * Must be called before registerCallbackAndCheck, because doCheck looks the device up and
     * stops when it is missing.
     */
    public static void setCurrentDevice(String deviceId, AiLifeDeviceEntity entity) {
        putDevice(deviceId, entity);
    }

    /**
     * Keeps the NPS id that the device page got back from its check.
     */
    public static void reportNpsResult(String deviceId, String npsId) {
        putNpsId(deviceId, npsId);
    }

    /**
     * Stores the content first, so later steps that read sSurveyContents see the content being
     * shown.
     */
    public void showSurvey(String deviceId, SurveyContentBean contentBean, View view) {
        putSurveyContent(deviceId, contentBean);
        showBubble(deviceId, contentBean, view);
    }

    /**
     * Reports -1 to the device's listener, then dismisses the bubble on the UI thread of the
     * current activity. If there is no activity, the bubble is left as is.
     */
    public void onCancel(String deviceId) {
        ResultCallback14 callback = mCallbacks.get(safeId(deviceId));
        if (callback != null) {
            callback.onResult(-1, "", null);
        }

        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null) {
            Logger4.warnWithFile(true, TAG, "not found activity");
            return;
        }

        activity.runOnUiThread(() -> {
            hideTip();
        });
    }

    /**
     * Null answers produce a failure event at once. A null context makes it return without any
     * event, since publishSubmitEvent needs the context. Otherwise the request is built and sent
     * on the thread pool.
     */
    public void submitNpsSurvey(String deviceId, ArrayList<SubmitReqBean.AnswersBean> submitBean, Context context,
        String accessToken) {
        if (submitBean == null) {
            publishSubmitEvent(null, context);
            Logger4.warnWithFile(true, TAG, "submitNpsSurvey submitBean is null");
            return;
        }

        if (context == null) {
            Logger4.warnWithFile(true, TAG, "submitNpsSurvey context is null");
            return;
        }
        ThreadPoolUtils2.execute(() -> {
            postSubmit(deviceId, submitBean, accessToken, context);
        });
    }

    /**
     * buildSubmitRequest returns null when device data is incomplete, and sendSubmitRequest turns
     * that null into a failure event.
     */
    public final void postSubmit(String deviceId, ArrayList<SubmitReqBean.AnswersBean> submitBean, String accessToken,
        Context context) {
        SubmitReqBean reqBean = buildSubmitRequest(deviceId, submitBean, accessToken);
        sendSubmitRequest(context, reqBean);
    }

    /**
     * Same -1 report as elsewhere, done only when a listener is stored.
     */
    public final void callbackFailure(String deviceId) {
        ResultCallback14 callback = mCallbacks.get(safeId(deviceId));
        if (callback == null) {
            return;
        }
        callback.onResult(-1, "", null);
    }

    /**
     * Runs on the worker thread for message 1001. The cached answer decides the outcome: a stored
     * "false" means the survey is done, a stored body is parsed and opened, and no stored value
     * leads to a network search.
     */
    public final void checkMsgInDb(Message msg) {
        Bundle dataBundle = msg.getData();
        if (dataBundle == null) {
            Logger4.warnWithFile(true, TAG, "checkMsgInDb dataBundle is null");
            return;
        }

        BundleReader reader = new BundleReader(dataBundle);
        int times = reader.getInt("times");
        String deviceId = reader.getString("deviceId");

        String npsId = sNpsIds.get(safeId(deviceId));
        // Records the batch before anything else, so the cancel bookkeeping and the privacy screen
        // use the batch being checked.
        sBatches.put(safeId(deviceId), times);
        // The key holds the npsId, the batch, the offering name and the hashed last_id, so a new
        // batch or offering name reads a different cache entry.
        String locationKey = "question_location" + npsId + times + sOfferingNames.get(
            safeId(deviceId)) + StringUtils3.sha256OfHexString(DataBaseApi.getInternalStorage("last_id"));
        String repBodyStr = DataBaseApi.getInternalStorage(locationKey);
        // A stored "false" ends the check without calling the listener.
        if (TextUtils.equals(repBodyStr, "false")) {
            Logger4.infoWithFile(true, TAG, "The current device has completed the questionnaire");
            return;
        }

        if (repBodyStr != null) {
            ResultCallback14 callback = mCallbacks.get(safeId(deviceId));

            PreSearchReqBean searchReqBean = null;
            try {
                searchReqBean = JSON.parseObject(repBodyStr, PreSearchReqBean.class);
            } catch (JSONException e) {
                Logger4.errorWithFile(true, TAG, "handleGetSurveySuccess JSONException ");
            } catch (NumberFormatException numberFormatException) {
                Logger4.errorWithFile(true, TAG, "handleGetSurveySuccess JSONException ");
            }

            // A parse exception leaves searchReqBean null, and that is reported as -1 the same way
            // as a body without response data.
            if (searchReqBean == null || searchReqBean.getResponseData() == null) {
                Logger4.warnWithFile(true, TAG, "handleGetSurvey repBean or searchRepBean is null");
                if (callback != null) {
                    callback.onResult(-1, "", null);
                }
                return;
            }

            SearchRepBean repBean = searchReqBean.getResponseData();
            SurveyContentBean contentBean = repBean.getSurveyContent();
            String surveyId = repBean.getSurveyId();

            if (contentBean == null || TextUtils.isEmpty(surveyId)) {
                Logger4.warnWithFile(true, TAG, "surveyContentBean is null");
                if (callback != null) {
                    callback.onResult(-1, "", null);
                }
                return;
            }

            // The survey id is copied onto the content so that later steps carrying only the
            // content still have it.
            contentBean.setSurveyId(surveyId);

            // doOpen talks to the listener from the main thread, so its callback runs there.
            sMainHandler.post(() -> {
                doOpenSurvey(deviceId, contentBean);
            });
        } else {
            // Nothing is cached for this batch, so the survey is fetched through message 1002.
            goToSearchSurveyFromNetwork(deviceId, times);
        }
    }

    /**
     * Requires a valid access token and a registered listener. Without either it returns without
     * reporting anything; later failures are reported as -1.
     */
    public final void doCheck(String deviceId) {
        ResultCallback14 callback = mCallbacks.get(safeId(deviceId));
        if (!HmsAccountManager.hasValidAccessToken() || callback == null) {
            Logger4.warnWithFile(true, TAG, "do Check not login");
            return;
        }

        HiLinkDeviceEntity currentDevice;
        synchronized (LOCK) {
            currentDevice = sDevices.get(safeId(deviceId));
            if (currentDevice == null) {
                Logger4.warnWithFile(true, TAG, "doCheck sCurrentDevice is null");
                return;
            }
        }

        String deviceType = currentDevice.getDeviceType();
        String prodId = currentDevice.getProdId();
        // findNpsId also fills the interval, privacy, offering-name and max-cancel maps for the
        // device as a side effect.
        String npsId = findNpsId(deviceId, deviceType, prodId);
        if (TextUtils.isEmpty(npsId) || TextUtils.isEmpty(deviceId)) {
            Logger4.warnWithFile(true, TAG, "not found npsId");
            callback.onResult(-1, "", null);
            return;
        }

        sNpsIds.put(safeId(deviceId), safeId(npsId));
        // Runs after findNpsId has set the offering name, so "A02" from the config is replaced by
        // the mapped device model.
        if (TextUtils.equals(sOfferingNames.get(safeId(deviceId)), "A02")) {
            sOfferingNames.put(safeId(deviceId), safeId(getDeviceModel(deviceId)));
        }
        // Only SmartSpace devices keep the home id from buildSmartSpaceDevice; any other device
        // clears it, so a later submit sends no udids for it.
        if (!TextUtils.equals(deviceType, "SmartSpace")) {
            Logger4.warnWithFile(true, TAG, "not found smart house");
            mHomeId = null;
        }
        Logger4.infoWithFile(true, TAG, "start getDeviceRegisterTime = ", SensitiveDataUtil.mask(deviceId));
        requestDeviceRegisterTime(deviceId);
    }

    /**
     * Fetches the device's registry time from the cloud. A home id is sent only for SmartSpace
     * devices. A failed request, a null response or a response that does not parse is reported as
     * -1. On success handleRegistryTime gets the device's current npsId.
     */
    public final void requestDeviceRegisterTime(String deviceId) {
        ResultCallback14 callback = mCallbacks.get(safeId(deviceId));
        if (callback == null) {
            return;
        }

        HiLinkDeviceEntity device = sDevices.get(safeId(deviceId));
        String homeId = (device != null && TextUtils.equals(device.getDeviceType(), "SmartSpace"))
            ? DataBaseApiBase.getDeviceHomeId(deviceId) : null;
        CloudApi2.getInstance()
            .getDeviceList(deviceId, homeId, new RequestCallback2() {
                @Override
                public void onRequestFailure(int statusCode, Object response) {
                    Logger4.infoWithFile(true, TAG, "getDeviceRegisterTime faild");
                    callback.onResult(-1, "", null);
                }

                @Override
                public void onRequestSuccess(int statusCode, Object response) {
                    if (response == null) {
                        Logger4.warnWithFile(true, TAG, "response is null");
                        callback.onResult(-1, "", null);
                        return;
                    }

                    Logger4.infoWithFile(true, TAG, "getDeviceRegisterTime Success");

                    // The response is parsed from its toString form into NewDeviceEntityBean; only
                    // the registry time field is read.
                    NewDeviceEntityBean newDeviceEntityBean = (NewDeviceEntityBean) FastJsonUtils2.parseObjectOfClass(
                        response.toString(), NewDeviceEntityBean.class);
                    if (newDeviceEntityBean != null) {
                        String registryTime = newDeviceEntityBean.getRegistryTime();
                        Logger4.infoWithFile(true, TAG, "registryTime", registryTime);
                        NpsClient.requestInfoSuccess(NpsClient.this, deviceId,
                            (String) NpsClient.getNpsIdMap().get(NpsClient.safeId(deviceId)), registryTime);
                    } else {
                        Logger4.warnWithFile(true, TAG, "not get registryTime");
                        callback.onResult(-1, "", null);
                    }
                }
            });
    }

    public static Map getNpsIdMap() {
        return sNpsIds;
    }

    /**
     * Stores the registry time under nps_active_time, where getBatch later parses it as epoch
     * milliseconds. A schedule refreshed within the last 7 days is used directly; otherwise a new
     * one is fetched first and onContinue goes on from there.
     */
    public final void handleRegistryTime(String deviceId, String npsId, String registryTime) {
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(npsId) || TextUtils.isEmpty(registryTime)) {
            Logger4.warnWithFile(true, TAG, "deviceId, registryTime or npsId is null");
            callbackFailure(deviceId);
            return;
        }

        String key = "nps_active_time" + npsId + StringUtils3.sha256OfHexString(DataBaseApi.getInternalStorage("last_id"));
        Logger4.infoWithFile(true, TAG, "set DB_KEY_NPS_ACTIVE_TIME");
        DataBaseApi.setInternalStorage(key, registryTime);

        if (hasPreInterval(deviceId)) {
            int times = getBatch(deviceId);
            // No matching batch ends the check without notifying the listener.
            if (times == -1) {
                Logger4.warnWithFile(true, TAG, "doRun not have batch");
                return;
            }
            Logger4.infoWithFile(true, TAG, "doRun check in dataBase");
            sendCheckSurveyMessage(deviceId, times);
        } else {
            requestInterval(deviceId, response -> {
                onContinue(deviceId, response);
            });
        }
    }

    /**
     * True when a batch schedule for this npsId was refreshed less than 7 whole days ago. An
     * update time that is missing or stale forces a new request. A stale one also clears
     * SurveyInfoDb.
     */
    public final boolean hasPreInterval(String deviceId) {
        String npsId = sNpsIds.get(safeId(deviceId));
        if (TextUtils.isEmpty(npsId)) {
            return false;
        }

        String lastConnectAvailableTime = DataBaseApi.getInternalStorage(
            "nps_interval_update_time" + npsId + StringUtils3.sha256OfHexString(DataBaseApi.getInternalStorage("last_id")));
        if (TextUtils.isEmpty(lastConnectAvailableTime)) {
            Logger4.infoWithFile(true, TAG, "checkHasPreInterval updateTime is empty");
            return false;
        }

        // A value that cannot be parsed becomes 0, which makes the age huge, so it counts as stale
        // and the data is cleared.
        long updateTime = CommonUtils2.parseLongOrDefault(lastConnectAvailableTime, 0);
        long nowTime = System.currentTimeMillis();
        // Refreshed 8 days ago gives 8 >= 7, so the data is cleared and false is returned; 6 days
        // ago keeps the schedule.
        if (((nowTime - updateTime) / 86400000L) >= 7L) {
            Logger4.infoWithFile(true, TAG, "checkHasPreInterval delete all data");
            SurveyInfoDb.clearAll();
            return false;
        }
        return true;
    }

    /**
     * Needs the sn value and an npsId. Without them it returns without calling the callback, and
     * the check ends there.
     */
    public final void requestInterval(String deviceId, DataCallback2 callback) {
        IntervalReqBean requestBean = new IntervalReqBean();
        String specialInfo = getDeviceSpecialInfo(deviceId);
        String npsId = sNpsIds.get(safeId(deviceId));

        if (TextUtils.isEmpty(specialInfo) || TextUtils.isEmpty(npsId)) {
            Logger4.warnWithFile(true, TAG, "getInterval specialInfo is null");
            return;
        }

        requestBean.setSn(specialInfo);
        requestBean.setChannelCode("APP");
        // Language and site codes are fixed here instead of coming from the device or locale.
        requestBean.setLangCode("zh-cn");
        requestBean.setSiteCode("zh-cn");
        requestBean.setNpsId(npsId);

        // The response goes through requestSurveySuccess to handleIntervalResponse, which stores
        // the schedule and then calls the callback that leads to onContinue.
        requestIntervals(toJsonString(requestBean), new ResultCallback14() {
            @Override
            public void onResult(int resultCode, String message, @Nullable Object dataObject) {
                requestSurveySuccess(NpsClient.this, deviceId, resultCode, message, dataObject, callback);
            }
        });
    }

    /**
     * The response is not read; the schedule was already stored by handleGetIntervalSuccess, so
     * the batch is worked out from storage.
     */
    public final void onContinue(String deviceId, Object response) {
        int times = getBatch(deviceId);
        if (times == -1) {
            Logger4.warnWithFile(true, TAG, "doRun onContinue getInterval not have batch");
            return;
        }

        Logger4.infoWithFile(true, TAG, "doRun onContinue goToCheckSurveyByTimes");
        sendCheckSurveyMessage(deviceId, times);
    }

    /**
     * Finds the current batch from the stored schedule string and the stored activation time. The
     * day count is the UTC time now minus the activation time, in whole days. Returns -1 when the
     * npsId, schedule or activation time is missing or bad, or when the schedule has no ';'.
     */
    public final int getBatch(String deviceId) {
        String npsId = sNpsIds.get(safeId(deviceId));
        if (TextUtils.isEmpty(npsId)) {
            Logger4.warnWithFile(true, TAG, "getBatch npsId is null");
            return -1;
        }

        String installTimeKey = "nps_active_time" + npsId + StringUtils3.sha256OfHexString(DataBaseApi.getInternalStorage("last_id"));
        String batch = DataBaseApi.getInternalStorage(
            "nps_interval" + npsId + StringUtils3.sha256OfHexString(DataBaseApi.getInternalStorage("last_id")));
        if (TextUtils.isEmpty(batch)) {
            Logger4.warnWithFile(true, TAG, "getBatch batch isEmpty");
            return -1;
        }

        String activeTimeStr = DataBaseApi.getInternalStorage(installTimeKey);
        if (TextUtils.isEmpty(activeTimeStr)) {
            Logger4.warnWithFile(true, TAG, "getBatch activeTime isEmpty");
            return -1;
        }

        long activeTime;
        try {
            activeTime = Long.parseLong(activeTimeStr);
        } catch (NumberFormatException e) {
            Logger4.errorWithFile(true, TAG, "get NumberFormatException");
            return -1;
        }

        Date nowTimeNew = DateUtils3.parseUtcToDate(DateUtils3.getCurTimeUtc());
        if (nowTimeNew == null) {
            Logger4.warnWithFile(true, TAG, "nowTimeNew isEmpty");
            return -1;
        }

        // Activation 45.5 days ago gives 45 days, which findBatchInRange then looks up.
        long diff = (nowTimeNew.getTime() - activeTime) / 86400000L;
        // The ';' check also rejects a one-entry schedule such as "1:1-30"; it needs a trailing
        // ';' to pass.
        if (!batch.contains(";")) {
            Logger4.warnWithFile(true, TAG, "getBatch has not ;");
            return -1;
        }

        String[] splits = batch.split(";");
        int length = splits.length;
        return findBatchInRange(diff, splits, length);
    }

    // Each entry has the form "batch:firstDay-lastDay"; returns the batch whose day range contains diff.
    public final int findBatchInRange(long diff, String[] splits, int length) {
        // Entries are checked in order and the first match wins. For "1:1-30;2:31-60" and diff 45,
        // the first entry's 1..30 misses and the second's 31..60 contains 45, so batch 2 is
        // returned. Empty entries and entries without ':' are skipped.
        for (int i = 0; i < length; i++) {
            String temp = splits[i];
            if (!TextUtils.isEmpty(temp) && temp.contains(":")) {
                String[] splitTemp = temp.split(":");
                // A malformed entry ends the whole search with -1 and is not skipped.
                if (splitTemp.length != 2) {
                    Logger4.warnWithFile(true, TAG, "loopFindBatch sizeColon != VALIDE_SPLIT_BATCH_SIZE");
                    return -1;
                }

                String interval = splitTemp[1];
                if (TextUtils.isEmpty(interval) || !interval.contains("-")) {
                    Logger4.warnWithFile(true, TAG, "loopFindBatch interval iiEmpty or == indexOf -");
                    return -1;
                }

                String[] splitMinus = interval.split("-");
                if (splitMinus.length != 2) {
                    Logger4.warnWithFile(true, TAG, "loopFindBatch sizeMinus != VALIDE_SPLIT_BATCH_SIZE");
                    return -1;
                }

                int small = CommonUtils2.parseIntOrDefault(splitMinus[0], 0);
                int big = CommonUtils2.parseIntOrDefault(splitMinus[1], 0);
                // Zero bounds are rejected, and so are bounds that do not parse because they
                // default to 0. As a result a device on day 0 matches no range.
                if (small == 0 || big == 0) {
                    Logger4.warnWithFile(true, TAG, "loopFindBatch small == DEFAULT_BATCH or big = DEFAULT_BATCH");
                    return -1;
                }

                // A batch label that does not parse becomes 0 and is returned as is when its range
                // matches.
                int batchTemp = CommonUtils2.parseIntOrDefault(splitTemp[0], 0);
                // Both bounds are inclusive, so day 30 belongs to "1:1-30".
                if (diff >= small && diff <= big) {
                    Logger4.infoWithFile(true, TAG, "loopFindBatch diffDay >= small oand diffDay <= big");
                    return batchTemp;
                }
            }
        }
        return -1;
    }

    /**
     * Skips the batch when this npsId and batch are already stored as submitted; that key has no
     * last_id hash. Otherwise it posts message 1001 with times and deviceId for checkMsgInDb.
     */
    public final void sendCheckSurveyMessage(String deviceId, int times) {
        String recordSubmitNpsKey = "smarth_space_submit_nps" + sNpsIds.get(safeId(deviceId)) + times;
        String isSubmit = DataBaseApi.getInternalStorage(recordSubmitNpsKey);

        if (TextUtils.equals("true", isSubmit)) {
            Logger4.infoWithFile(true, TAG, "this batch smarth space nps survey has submit");
            return;
        }

        if (sWorkerHandler != null) {
            Message message = sWorkerHandler.obtainMessage(1001);
            Bundle bundle = new Bundle();
            bundle.putInt("times", times);
            bundle.putString("deviceId", deviceId);
            message.setData(bundle);
            message.sendToTarget();
        }
    }

    /**
     * Both outcomes pass the status code and raw response on unchanged. handleIntervalResponse
     * separates success from failure by checking for status 200.
     */
    public void requestIntervals(String request, ResultCallback14 callback) {
        RestfulService2.postJson(getHostUrl() + "ccpcmd/services/dispatch/secured/CCPC/EN/ccpcnps/getIntervals/1",
            request, new RequestCallback2() {
                @Override
                public void onRequestFailure(int statusCode, Object response) {
                    Logger4.warnWithFile(true, TAG, "getInterval onRequestFailure ", statusCode);
                    callback.onResult(statusCode, "", response);
                }

                @Override
                public void onRequestSuccess(int statusCode, Object response) {
                    Logger4.infoWithFile(true, TAG, "getInterval onRequestSuccess ");
                    callback.onResult(statusCode, "", response);
                }
            });
    }

    /**
     * Only a 200 status with a String body goes on. Any failure here ends the check without
     * calling the listener.
     */
    public final void handleIntervalResponse(String deviceId, int statusCode, String message, Object response,
        DataCallback2 callback) {
        if (statusCode != 200) {
            Logger4.warnWithFile(true, TAG, "getInterval onRequestFailure ", statusCode);
            return;
        }

        if (!(response instanceof String)) {
            Logger4.warnWithFile(true, TAG, "getInterval response is not String ");
            return;
        }
        handleGetIntervalSuccess(deviceId, statusCode, (String) response, callback);
    }

    /**
     * The body needs responseCode 200 and responseData. The batch string is stored even when
     * empty, and getBatch then returns -1 for it.
     */
    public final void handleGetIntervalSuccess(String deviceId, int statusCode, String response, DataCallback2 callback) {
        if (statusCode != 200 || TextUtils.isEmpty(response)) {
            Logger4.warnWithFile(true, TAG, "getInterval statusCode ", statusCode);
            return;
        }

        IntervalRepBean repBean = null;
        try {
            repBean = JSON.parseObject(response, IntervalRepBean.class);
        } catch (JSONException | NumberFormatException exception) {
            Logger4.warnWithFile(true, TAG, "handleGetIntervalSuccess JSONException or NumberFormatException");
        }

        if (repBean == null) {
            Logger4.warnWithFile(true, TAG, "get JSONException repBean is null");
            return;
        }

        int responseCode = repBean.getResponseCode();
        if (responseCode != 200) {
            Logger4.warnWithFile(true, TAG, "getInterval responsecode =  ", responseCode);
            return;
        }

        IntervalRepBean.IntervalResponseDataBean responseData = repBean.getResponseData();
        if (responseData == null) {
            return;
        }

        String batch = responseData.getBatch();
        if (TextUtils.isEmpty(batch)) {
            batch = "";
        }

        String npsId = sNpsIds.get(safeId(deviceId));
        if (TextUtils.isEmpty(npsId)) {
            Logger4.warnWithFile(true, TAG, "handleGetIntervalSuccess npsId is null");
            return;
        }
        String batchKey = "nps_interval" + npsId + StringUtils3.sha256OfHexString(DataBaseApi.getInternalStorage("last_id"));
        String lastConnectAvailableTime = "nps_interval_update_time" + npsId + StringUtils3.sha256OfHexString(
            DataBaseApi.getInternalStorage("last_id"));
        DataBaseApi.setInternalStorage(batchKey, batch);
        // Stamping the update time is what lets hasPreInterval skip this request for the next 7
        // days.
        DataBaseApi.setInternalStorage(lastConnectAvailableTime, String.valueOf(System.currentTimeMillis()));

        callback.onResult3(null);
    }

    /**
     * Survey content opens the prompt path; any other value is reported to the listener as -1.
     */
    public final void dispatchSurveyResult(Object obj, String deviceId) {
        if (obj instanceof SurveyContentBean) {
            doOpen(deviceId, (SurveyContentBean) obj);
        } else {
            ResultCallback14 callback = mCallbacks.get(safeId(deviceId));
            if (callback != null) {
                callback.onResult(-1, "", null);
            }
        }
    }

    /**
     * Validates the getSurvey reply. Any failure is reported as -1 to the device's listener. On
     * success it caches the raw body for this batch and passes the content, with its survey id
     * set, to the continuation. Without a listener nothing happens at all.
     */
    public final void handleGetSurveyResponse(String deviceId, int times, int statusCode, Object response,
        DataCallback2 callback) {
        ResultCallback14 callback2 = mCallbacks.get(safeId(deviceId));
        if (callback2 == null) {
            Logger4.warnWithFile(true, TAG, "mCallback is null");
            return;
        }

        String npsId = sNpsIds.get(safeId(deviceId));
        if (statusCode != 200
            || !(response instanceof String)
            || TextUtils.isEmpty(npsId)) {
            Logger4.warnWithFile(true, TAG, "getSurvey statusCode ", statusCode, "or getSurvey response is not String ");
            callback2.onResult(-1, "", null);
            return;
        }

        String responseString = (String) response;
        PreSearchReqBean searchReqBean = null;
        try {
            searchReqBean = JSON.parseObject(responseString, PreSearchReqBean.class);
        } catch (JSONException | NumberFormatException e) {
            Logger4.warnWithFile(true, TAG, "handleGetSurveySuccess JSONException ");
        }

        if (searchReqBean == null || searchReqBean.getResponseCode() != 200) {
            Logger4.warnWithFile(true, TAG, "handleGetSurvey repBean is null");
            callback2.onResult(-1, "", null);
            return;
        }

        SearchRepBean searchRepBean = searchReqBean.getResponseData();
        if (searchRepBean == null) {
            Logger4.warnWithFile(true, TAG, "searchRepBean is null");
            callback2.onResult(-1, "", null);
            return;
        }

        SurveyContentBean surveyContentBean = searchRepBean.getSurveyContent();
        if (surveyContentBean == null) {
            Logger4.warnWithFile(true, TAG, "surveyContentBean is null");
            callback2.onResult(-1, "", null);
            return;
        }

        String surveyId = searchRepBean.getSurveyId();
        if (TextUtils.isEmpty(surveyId) || TextUtils.isEmpty(npsId)) {
            Logger4.warnWithFile(true, TAG, "surveyId is null");
            callback2.onResult(-1, "", null);
            return;
        }

        surveyContentBean.setSurveyId(surveyId);
        // The raw body is cached under the same key checkMsgInDb reads, so a later check of this
        // batch skips the network.
        saveSurveyData(deviceId, times, npsId, responseString, sOfferingNames.get(safeId(deviceId)));

        callback.onResult3(surveyContentBean);
    }

    /**
     * Caches the reply under question_location and the sn value under question_location_mac.
     * buildSubmitRequest reads the latter back, so the submit carries the same sn as the fetch.
     * The sn is not stored when it is empty.
     */
    public final void saveSurveyData(String deviceId, int times, String npsId, String responseString,
        String offeringName) {
        String locationKey = "question_location" + npsId + times + offeringName + StringUtils3.sha256OfHexString(
            DataBaseApi.getInternalStorage("last_id"));
        String locationMacKey = "question_location_mac" + npsId + times + offeringName + StringUtils3.sha256OfHexString(
            DataBaseApi.getInternalStorage("last_id"));
        DataBaseApi.setInternalStorage(locationKey, responseString);

        String specialInfo = getDeviceSpecialInfo(deviceId);
        if (!TextUtils.isEmpty(specialInfo)) {
            Logger4.warnWithFile(true, TAG, "getSurvey specialInfo is not null");
            DataBaseApi.setInternalStorage(locationMacKey, specialInfo);
        }
    }

    /**
     * Builds the survey search request from the sn value, the offering name as model, the app
     * version code and fixed locale codes. Without a stored listener it does nothing; a missing
     * field is reported as -1.
     */
    public final void getSurvey(String deviceId, int times, DataCallback2 callback) {
        ResultCallback14 callback2 = mCallbacks.get(safeId(deviceId));
        if (callback2 == null) {
            Logger4.warnWithFile(true, TAG, "mCallback is null");
            return;
        }

        SearchReqBean reqBean = new SearchReqBean();
        String specialInfo = getDeviceSpecialInfo(deviceId);
        if (TextUtils.isEmpty(specialInfo)) {
            Logger4.warnWithFile(true, TAG, "getSurvey specialInfo is null");
            callback2.onResult(-1, "", null);
            return;
        }
        reqBean.setSn(specialInfo);

        DeviceInfoEntity infoEntity = getDeviceInfo(deviceId);
        if (infoEntity == null) {
            Logger4.warnWithFile(true, TAG, "getSurvey infoEntity is null");
            callback2.onResult(-1, "", null);
            return;
        }

        String sn = infoEntity.getSn();
        String model = sOfferingNames.get(safeId(deviceId));
        // The device needs a raw serial number as well, even though the request carries the sn
        // value computed above.
        if (TextUtils.isEmpty(model) || TextUtils.isEmpty(sn)) {
            Logger4.warnWithFile(true, TAG, "getSurvey model or deviceSn is null");
            callback2.onResult(-1, "", null);
            return;
        }
        reqBean.setModel(model);

        String firmwareVersion = getFirmwareVersion(deviceId);
        if (TextUtils.isEmpty(firmwareVersion)) {
            Logger4.warnWithFile(true, TAG, "getSurvey firmwareVersion is null");
            callback2.onResult(-1, "", null);
            return;
        }
        reqBean.setVersion(firmwareVersion);
        reqBean.setSiteCode("zh-CN");
        reqBean.setNpsId(sNpsIds.get(safeId(deviceId)));
        reqBean.setChannelCode("APP");
        reqBean.setCountryCode("CN");
        reqBean.setLanguage("zh-cn");
        reqBean.setTimes(times);
        requestSurvey(toJsonString(reqBean), new ResultCallback14() {
            @Override
            public void onResult(int action, String message, @Nullable Object dataObject) {
                NpsClient.getInfoSuccess(NpsClient.getInstance(), deviceId, times, action, dataObject, callback);
            }
        });
    }

    /**
     * Posts message 1002 to the worker thread with the batch and device; nothing is sent before
     * getInstance has created the worker handler.
     */
    public static void goToSearchSurveyFromNetwork(String deviceId, int times) {
        Logger4.infoWithFile(true, TAG, "goToSearchSurveyFromNetwork");
        if (sWorkerHandler != null) {
            Message message = sWorkerHandler.obtainMessage(1002);
            Bundle bundle = new Bundle();
            bundle.putInt("times", times);
            bundle.putString("deviceId", deviceId);
            message.setData(bundle);
            message.sendToTarget();
        }
    }

    /**
     * Like requestIntervals, it only passes on the status and response; handleGetSurveyResponse
     * decides whether the call succeeded.
     */
    public void requestSurvey(String request, ResultCallback14 callback) {
        RestfulService2.postJson(getHostUrl() + "ccpcmd/services/dispatch/secured/CCPC/EN/ccpcnps/getSurvey/1", request,
            new RequestCallback2() {
                @Override
                public void onRequestFailure(int statusCode, Object response) {
                    Logger4.warnWithFile(true, TAG, "getSurvey onRequestFailure statusCode: ", statusCode);
                    callback.onResult(statusCode, "", response);
                }

                @Override
                public void onRequestSuccess(int statusCode, Object response) {
                    Logger4.infoWithFile(true, TAG, "getSurvey onRequestSuccess ");
                    callback.onResult(statusCode, "", response);
                }
            });
    }

    public void postSubmitRequest(String request, ResultCallback14 callback) {
        if (request == null || callback == null) {
            Logger4.warnWithFile(true, TAG, "postSubmitRequest context is null");
            return;
        }

        RestfulService2.postJson(getHostUrl() + "ccpcmd/services/dispatch/secured/CCPC/EN/ccpcnps/submitSurvey/1",
            request, new RequestCallback2() {
                @Override
                public void onRequestFailure(int statusCode, Object response) {
                    Logger4.warnWithFile(true, TAG, "postSubmitRequest onRequestFailure ", statusCode);
                    callback.onResult(statusCode, "", response);
                }

                @Override
                public void onRequestSuccess(int statusCode, Object response) {
                    Logger4.infoWithFile(true, TAG, "postSubmitRequest onRequestSuccess ");
                    callback.onResult(statusCode, "", response);
                }
            });
    }

    /**
     * A null context ends it silently; a null request publishes a failure event. On success it
     * hides the app bar view and reports 0 to the submit callback before the body is checked; a
     * failure reports -1 and a failure event.
     */
    public final void sendSubmitRequest(Context context, SubmitReqBean reqBean) {
        if (context == null) {
            Logger4.warnWithFile(true, TAG, "postSubmitRequest context is null");
            return;
        }

        if (reqBean == null) {
            publishSubmitEvent(null, context);
            Logger4.warnWithFile(true, TAG, "postSubmitRequest reqBean is null");
            return;
        }

        RestfulService2.postJson(
            getHostUrl() + "ccpcmd/services/dispatch/secured/CCPC/EN/ccpcnps/submitSurvey/1",
            reqBean, new RequestCallback2() {
                @Override
                public void onRequestFailure(int statusCode, Object response) {
                    notifySubmitResult(getSubmitCallback(), -1, "", "");
                    submitResult(NpsClient.this, null, context);
                    Logger4.warnWithFile(true, TAG, "postSubmitRequest onRequestFailure ", statusCode);
                }

                @Override
                public void onRequestSuccess(int statusCode, Object response) {
                    Logger4.infoWithFile(true, TAG, "postSubmitRequest onRequestSuccess ");
                    if (getAppBarView() != null) {
                        getAppBarView().setVisibility(View.GONE);
                    }

                    notifySubmitResult(getSubmitCallback(), 0, "", "");

                    // A body that is not a String is still a failed result for the event, although
                    // the callback has already been told 0.
                    if (!(response instanceof String)) {
                        Logger4.warnWithFile(true, TAG, "handleSubmitSuccess response is not String");
                        submitResult(NpsClient.this, null, context);
                        return;
                    }

                    doSubmitSuccess(NpsClient.this, statusCode, (String) response, context);
                    // The analytics report runs only when the body was handed to
                    // handleSubmitSuccess.
                    AnalyticsReporter2.getInstance().reportData("InfoText", "SubmitNps");
                }
            });
    }

    /**
     * Any non-200 status, empty body or parse error sends a failure event. Otherwise the parsed
     * bean is sent, and publishSubmitEvent replaces a null bean with the default failure reason.
     */
    public final void handleSubmitSuccess(int statusCode, String response, Context context) {
        if (statusCode != 200 || TextUtils.isEmpty(response)) {
            submitResult(NpsClient.this, null, context);
            Logger4.warnWithFile(true, TAG, "handleSubmitSuccess statusCode ", statusCode);
            return;
        }

        SubmitRepBean repBean = null;
        try {
            repBean = JSON.parseObject(response, SubmitRepBean.class);
        } catch (JSONException | NumberFormatException exception) {
            submitResult(NpsClient.this, null, context);
            Logger4.warnWithFile(true, TAG, "handleGetIntervalSuccess Exception ");
            return;
        }

        submitResult(NpsClient.this, repBean, context);
    }

    /**
     * Assembles the submit request. It returns null when the offering name, device info, sn value
     * or version is missing, and sendSubmitRequest reports that null as a failure.
     */
    public final SubmitReqBean buildSubmitRequest(String deviceId, ArrayList<SubmitReqBean.AnswersBean> submitBean,
        String accessToken) {
        SubmitReqBean reqBean = new SubmitReqBean();
        int times = getBatch(deviceId);
        // When no batch matches, batch 1 is used, and the sn lookup below uses the same number.
        if (times == -1) {
            Logger4.warnWithFile(true, TAG, "submitNpsSurvey currentTime is null invalid");
            times = 1;
        }
        reqBean.setTimes(times);

        DeviceInfoEntity infoEntity = getDeviceInfo(deviceId);
        String model = sOfferingNames.get(safeId(deviceId));
        if (TextUtils.isEmpty(model) || infoEntity == null) {
            Logger4.warnWithFile(true, TAG, "submitNpsSurvey model is null");
            return null;
        }
        reqBean.setModel(model);

        // The sn value cached by saveSurveyData for this batch is preferred. It is recomputed from
        // the device only when that cache is empty.
        String locationNpsKey = "question_location_mac" + sNpsIds.get(safeId(deviceId)) + times + model + StringUtils3.sha256OfHexString(
            DataBaseApi.getInternalStorage("last_id"));
        String specialInfo = DataBaseApi.getInternalStorage(locationNpsKey);

        if (TextUtils.isEmpty(specialInfo)) {
            Logger4.warnWithFile(true, TAG, "getSurvey db specialInfo is null");
            specialInfo = getDeviceSpecialInfo(deviceId);
        }

        if (TextUtils.isEmpty(specialInfo)) {
            Logger4.warnWithFile(true, TAG, "submitNpsSurvey specialInfo is null");
            return null;
        }
        reqBean.setSn(specialInfo);

        String firmwareVersion = getFirmwareVersion(deviceId);
        if (TextUtils.isEmpty(firmwareVersion)) {
            Logger4.warnWithFile(true, TAG, "submitNpsSurvey firmwareVersion is null");
            return null;
        }
        reqBean.setVersion(firmwareVersion);

        if (TextUtils.equals(infoEntity.getDeviceType(), "SmartSpace")) {
            // For a SmartSpace device the udids come from the home held in mHomeId, with 3 passed
            // as the second argument.
            reqBean.setUdid(HubDeviceUtils.getSmartSpaceUdids(mHomeId, 3));
        }
        reqBean.setSiteCode("zh-CN");
        reqBean.setNpsId(sNpsIds.get(safeId(deviceId)));
        reqBean.setChannelCode("APP");
        reqBean.setLanguage("zh-cn");
        // The access token the caller gave is sent in the id field.
        reqBean.setId(accessToken);
        reqBean.setCountryCode("CN");
        try {
            // The answers travel as one JSON string; if serialization throws, the request goes out
            // without answers.
            reqBean.setAnswers(JSON.toJSONString(submitBean));
        } catch (JSONException exception) {
            Logger4.warn(TAG, "JSONException for transfer JSONObject");
        }
        return reqBean;
    }

    /**
     * Runs on the thread pool from registerCallbackAndCheck.
     */
    public final void doCheckNps(String deviceId) {
        doCheck(deviceId);
    }

    public void showBubble(String nps, SurveyContentBean reqBean, View view) {
        showPopup(nps, reqBean, view);
    }

    /**
     * Called on the main thread from checkMsgInDb.
     */
    public final void doOpenSurvey(String deviceId, SurveyContentBean contentBean) {
        doOpen(deviceId, contentBean);
    }

    public void openDetail(String deviceId, SurveyContentBean contentBean, Activity activity) {
        startNpsPrivacyActivity(deviceId, contentBean, activity);
    }

    public final void openNpsDetail(String deviceId, SurveyContentBean contentBean, Context context) {
        startNpsPrivacyActivity(deviceId, contentBean, context);
    }

    /**
     * Opens NpsPrivacyActivity with the device's name and type, the survey content, the current
     * batch, the question_location key for that batch and the privacy flag. It does nothing
     * without a context or a stored device with both name and type.
     */
    public final void startNpsPrivacyActivity(String deviceId, SurveyContentBean contentBean, Context context) {
        if (context == null) {
            Logger4.warnWithFile(true, TAG, "openNpsDetailActivity context is null");
            return;
        }

        HiLinkDeviceEntity hiLinkDeviceEntity = sDevices.get(safeId(deviceId));
        if (hiLinkDeviceEntity == null) {
            Logger4.warnWithFile(true, TAG, "hiLinkDeviceEntity is null");
            return;
        }

        String deviceName = hiLinkDeviceEntity.getDeviceName();
        String deviceType = hiLinkDeviceEntity.getDeviceType();
        if (TextUtils.isEmpty(deviceName)) {
            Logger4.warnWithFile(true, TAG, "deviceName is null");
            return;
        }
        if (TextUtils.isEmpty(deviceType)) {
            Logger4.warnWithFile(true, TAG, "deviceType is null");
            return;
        }

        String npsId = sNpsIds.get(safeId(deviceId));
        // Unboxes the batch that checkMsgInDb recorded for this device.
        int batch = sBatches.get(safeId(deviceId));
        String locationKey = "question_location" + npsId + batch + sOfferingNames.get(safeId(deviceId))
            + StringUtils3.sha256OfHexString(DataBaseApi.getInternalStorage("last_id"));
        Intent intent = new Intent();
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("deviceName", deviceName);
        intent.putExtra("deviceType", deviceType);
        intent.putExtra("nps_surveyContentBean", contentBean);
        intent.putExtra("question_batch", batch);
        intent.putExtra("question_location", locationKey);
        intent.putExtra("nps_id", npsId);
        String checkPrivacy = sCheckPrivacy.get(safeId(deviceId));
        intent.putExtra("check_nps_privacy", TextUtils.isEmpty(checkPrivacy) ? "false" : checkPrivacy);
        intent.setClass(context, NpsPrivacyActivity.class);
        ActivityLauncher.startActivity(context, intent);
    }

    public final String getInterval(String deviceId) {
        String res = sIntervals.get(safeId(deviceId));
        return TextUtils.isEmpty(res) ? "1" : res;
    }

    /**
     * A SmartSpace device uses its own stored config with no fallback, so an empty value leaves
     * findNpsId without entries.
     */
    public final String getNpsConfigFile(String deviceId) {
        HiLinkDeviceEntity currentDevice = sDevices.get(safeId(deviceId));
        if (currentDevice != null && TextUtils.equals(currentDevice.getDeviceType(), "SmartSpace")) {
            return DataBaseApi.getInternalStorage("SMARTH_SPACE_NPS_CONFIG_FILE");
        }
        // Without a stored config the bundled one is used.
        return TextUtils.isEmpty(DataBaseApi.getInternalStorage("NPS_CONFIG_FILE"))
            ? AssetReader.readAssetFile("nps.json") : DataBaseApi.getInternalStorage("NPS_CONFIG_FILE");
    }

    /**
     * Returns the npsId of the first config entry whose device type and product id both equal the
     * device's. On a match it also stores that entry's interval, privacy flag, offering name and
     * max cancel count. It returns "" when there is no match, the config is empty, or the device
     * has neither a type nor a product id.
     */
    public final String findNpsId(String deviceId, String deviceType, String prodId) {
        List npsInfoList = FastJsonUtils2.parseList(getNpsConfigFile(deviceId), NpsInfo.class);
        // The && binds tighter than ||, so the early exit happens when both identifiers are empty
        // or when the list is missing or empty.
        if (TextUtils.isEmpty(deviceType) && TextUtils.isEmpty(prodId) || npsInfoList == null
            || npsInfoList.size() == 0) {
            Logger4.warnWithFile(true, TAG, "nps file is null");
            return "";
        }

        for (NpsInfo npsInfo : (List<NpsInfo>) npsInfoList) {
            if (npsInfo == null || TextUtils.isEmpty(npsInfo.getDeviceType())
                || !TextUtils.equals(deviceType, npsInfo.getDeviceType())
                || TextUtils.isEmpty(npsInfo.getProductId()) || !TextUtils.equals(prodId, npsInfo.getProductId())) {
                continue;
            }
            Logger4.infoWithFile(true, TAG, "get nps success");
            sIntervals.put(safeId(deviceId), safeId(npsInfo.getInterval()));
            sCheckPrivacy.put(safeId(deviceId), safeId(npsInfo.getCheckPrivacy()));
            sOfferingNames.put(safeId(deviceId), safeId(npsInfo.getOfferingName()));
            sMaxCancelCounts.put(safeId(deviceId), safeId(npsInfo.getMaxCancelCount()));
            return npsInfo.getNpsId();
        }
        Logger4.warnWithFile(true, TAG, "this deviceType is not support NPS");
        return "";
    }

    /**
     * Blocks the prompt while fewer whole days than the configured interval have passed since the
     * last "later" click. It then defers to checkCancelCount.
     */
    public final String checkCancelTime(String deviceId) {
        String key = "nps_dialog_cancel_time" + sNpsIds.get(safeId(deviceId)) + StringUtils3.sha256OfHexString(
            DataBaseApi.getInternalStorage("last_id"));
        String preShowTime = DataBaseApi.getInternalStorage(key);
        if (!TextUtils.isEmpty(preShowTime)) {
            long preTime;
            try {
                preTime = Long.parseLong(preShowTime);
            } catch (NumberFormatException exception) {
                Logger4.warnWithFile(true, TAG, "format failed");
                return "false";
            }

            long nowTime = System.currentTimeMillis();

            long distance;
            try {
                // An interval that does not parse becomes 0, so only a negative elapsed time can
                // block. With interval "7", a click 3 days ago gives 3 < 7, so the result is
                // "false".
                distance = Long.parseLong(getInterval(deviceId));
            } catch (NumberFormatException e) {
                Logger4.errorWithFile(true, TAG, "catch NumberFormatException:", e);
                distance = 0L;
            }

            if (((nowTime - preTime) / 86400000L) < distance) {
                Logger4.infoWithFile(true, TAG, "doOpen nps dialog has shown today");
                return "false";
            }
        }
        return checkCancelCount(deviceId);
    }

    /**
     * Returns "false" once the stored cancel count for this npsId and batch reaches the configured
     * maximum within 31 days of the first cancel. With max "3", counts "1" and "2" return "true"
     * and "3" returns "false". Missing data lets the prompt through; values that do not parse
     * block it.
     */
    public final String checkCancelCount(String deviceId) {
        String npsId = sNpsIds.get(safeId(deviceId));
        int batch = sBatches.get(safeId(deviceId));
        String cancelTimeKey =
            "nps_dialog_first_cancel_time" + npsId + batch + StringUtils3.sha256OfHexString(DataBaseApi.getInternalStorage(
                "last_id"));
        String cancelTimeStr = DataBaseApi.getInternalStorage(cancelTimeKey);
        if (TextUtils.isEmpty(cancelTimeStr)) {
            Logger4.infoWithFile(true, TAG, "checkCancelCount: no cancel time");
            return "true";
        }

        long cancelTime = 0;
        try {
            cancelTime = Long.parseLong(cancelTimeStr);
        } catch (NumberFormatException e) {
            Logger4.errorWithFile(true, TAG, "checkDenialCount: format cancelTime failed");
            return "false";
        }

        long days = (System.currentTimeMillis() - cancelTime) / 86400000L;
        // After 31 days the old count no longer blocks, even before handleNpsCancelEvent resets
        // it.
        if (days > 31L) {
            Logger4.infoWithFile(true, TAG, "checkCancelCount: more than month");
            return "true";
        }
        String maxCancelCount = sMaxCancelCounts.get(safeId(deviceId));
        if (TextUtils.isEmpty(maxCancelCount)) {
            Logger4.infoWithFile(true, TAG, "checkCancelCount: no max cancel count");
            return "true";
        }
        String cancelCountKey =
            "nps_dialog_cancel_count" + npsId + batch + StringUtils3.sha256OfHexString(DataBaseApi.getInternalStorage(
                "last_id"));
        String cancelCountStr = DataBaseApi.getInternalStorage(cancelCountKey);
        if (TextUtils.isEmpty(cancelCountStr)) {
            Logger4.infoWithFile(true, TAG, "checkCancelCount: no cancel count");
            return "true";
        }
        int cancelCount;
        int maxCancelCountInt;
        try {
            cancelCount = Integer.parseInt(cancelCountStr);
            maxCancelCountInt = Integer.parseInt(maxCancelCount);
            Logger4.infoWithFile(true, TAG, "checkCancelCount: cancelCount: ", cancelCountStr, ", maxCancelCount: ",
                maxCancelCountInt);
        } catch (NumberFormatException e) {
            Logger4.errorWithFile(true, TAG, "checkDenialCount: format cancelCount failed");
            return "false";
        }
        if (cancelCount >= maxCancelCountInt) {
            return "false";
        }

        return "true";
    }

    /**
     * Runs both gates, stores the content, then reports 0 to the listener with "true" when both
     * gates pass or "false" when either blocks. In both cases the content is included.
     */
    public final void doOpen(String deviceId, SurveyContentBean contentBean) {
        Logger4.infoWithFile(true, TAG, "doOpen execute");
        ResultCallback14 callback = mCallbacks.get(safeId(deviceId));
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "mCallback is null");
            return;
        }

        String npsId = sNpsIds.get(safeId(deviceId));
        if (TextUtils.isEmpty(npsId)) {
            Logger4.warnWithFile(true, TAG, "doOpen npsId is null");
            callback.onResult(-1, "", null);
            return;
        }

        // Both checks always run, so the cancel path also reads sBatches for the device.
        String checkCancelResult = checkCancelTime(deviceId);
        String checkShowIntervalResult = checkShowInterval(deviceId);

        putSurveyContent(deviceId, contentBean);

        if (TextUtils.equals(checkCancelResult, "true")
            && TextUtils.equals(checkShowIntervalResult, "true")) {
            String preShowKey = "search_nps_time" + npsId + StringUtils3.sha256OfHexString(
                DataBaseApi.getInternalStorage("last_id"));
            // The show time is stored only when the prompt is allowed, and that stored time starts
            // the next one-day gap in checkShowInterval.
            DataBaseApi.setInternalStorage(preShowKey, String.valueOf(System.currentTimeMillis()));
            callback.onResult(0, "true", contentBean);
        } else {
            Logger4.warnWithFile(true, TAG, "interval is less than ");
            callback.onResult(0, "false", contentBean);
        }
    }

    /**
     * Builds and shows the bubble. It needs content, an anchor view and a current activity whose
     * window is attached (a non-null token); otherwise it returns without showing anything.
     */
    public void showPopup(String nps, SurveyContentBean reqBean, View view) {
        if (reqBean == null || view == null) {
            Logger4.warnWithFile(true, TAG, "surveyContentBean or tipView is null");
            return;
        }

        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null || activity.getWindow().getDecorView().getWindowToken() == null) {
            Logger4.warnWithFile(true, TAG, "not found activity");
            return;
        }

        Logger4.infoWithFile(true, TAG, "PopupRestartPluginWindow");
        LinearLayout parent = new LinearLayout(activity);
        // inflate with a root attaches the layout to that root and returns it, so mTipView is the
        // new LinearLayout holding the bubble layout.
        mTipView = LayoutInflater.from(activity).inflate(R.layout.nps_bubble_layout, parent);
        mBubbleLayout = mTipView.findViewById(R.id.nps_bubble_tips);
        // -2 is the platform's wrap-content size for both width and height.
        setWidth(-2);
        setHeight(-2);
        ColorDrawable colorDrawable = new ColorDrawable(0);
        // A transparent background drawable; only the bubble layout itself is visible.
        setBackgroundDrawable(colorDrawable);
        setContentView(mTipView);
        initBubbleListeners(nps, reqBean, activity);
        positionBubble(view, activity);
    }

    public final void initBubbleListeners(String deviceId, SurveyContentBean reqBean, Activity activity) {
        View laterBtnView = mTipView.findViewById(R.id.bubble_nps_tip_participate_later);
        // The npsId is captured when the listeners are built, so a later change to sNpsIds does
        // not affect this bubble's "later" handling.
        String pendingNpsId = sNpsIds.get(safeId(deviceId));
        laterBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                // The "later" click clears SurveyInfoDb first, even when the npsId is missing.
                SurveyInfoDb.clearAll();
                if (TextUtils.isEmpty(pendingNpsId)) {
                    Logger4.warnWithFile(true, TAG, "initListener NpsId is null");
                    ViewClickInstrumentation.clickOnView(v);
                    return;
                }

                String cancelTimeKey = "nps_dialog_cancel_time"+ pendingNpsId + StringUtils3.sha256OfHexString(
                    DataBaseApi.getInternalStorage("last_id"));
                // This time feeds the interval gate in checkCancelTime; handleNpsCancelEvent then
                // updates the per-batch count used by checkCancelCount.
                DataBaseApi.setInternalStorage(cancelTimeKey, String.valueOf(System.currentTimeMillis()));

                handleNpsCancelEvent(deviceId);

                // onCancel reports -1 to the listener and dismisses the bubble.
                onCancel(deviceId);
                ViewClickInstrumentation.clickOnView(v);
            }
        });

        View participateBtnView = mTipView.findViewById(R.id.bubble_nps_tip_participate_now);
        participateBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                openDetailFromSurvey(NpsClient.this, deviceId, reqBean, activity);
                // After the detail screen is started, the listener is told -1 and the bubble
                // closes, the same as after a "later" click.
                onCancel(deviceId);
                ViewClickInstrumentation.clickOnView(v);
            }
        });
    }

    public static void openDetailFromSurvey(NpsClient manager, String deviceId, SurveyContentBean contentBean,
        Context context) {
        manager.openNpsDetail(deviceId, contentBean, context);
    }

    /**
     * The anchor has to be laid out, because an unmeasured view with width 0 stops here. The
     * parent view supplies the width the margins are computed against, or the screen width when
     * the parent is not a View.
     */
    public final void positionBubble(View view, Context context) {
        if (view == null) {
            Logger4.warnWithFile(true, TAG, "view is null");
            return;
        }

        int[] location = new int[2];
        view.getLocationInWindow(location);

        int viewWidth = view.getMeasuredWidth();
        if (viewWidth <= 0) {
            Logger4.warnWithFile(true, TAG, "viewWidth is invalid");
            return;
        }

        View anchorView;
        int anchorWidth;
        ViewParent parentView = view.getParent();
        if (parentView instanceof View) {
            anchorView = (View) parentView;
            anchorWidth = anchorView.getMeasuredWidth();
        } else {
            anchorWidth = LayoutSizeUtil.getScreenWidth(view.getContext());
            anchorView = view;
        }
        boolean isInvalid = adjustArrowMargin(view, viewWidth, anchorWidth);
        if (isInvalid) {
            Logger4.warnWithFile(true, TAG, "checkBubbleLayoutValid is invalid");
            return;
        }

        if (LayoutSizeUtil.isPadDevice() && LayoutSizeUtil.isLargeFontScale()) {
            // On a tablet with a large font scale, the tip gets a minimum height of 260 dp.
            mTipView.setMinimumHeight(LayoutSizeUtil.dpToPxFor(context, 260.0f));
        }
        showTipAtPosition(view, location, anchorView);
    }

    /**
     * Returns true when the bubble's layout params are not RelativeLayout params, in which case
     * positionBubble does not show the bubble. The arrow margin is (2 - sqrt 2) * 2 * bubble
     * radius plus 11 dp; with radius 16 px that is 0.586 * 32 = 18 px after truncation, plus the
     * dp value. Left-to-right layouts set a right margin and right-to-left layouts a left margin.
     */
    public final boolean adjustArrowMargin(View view, int viewWidth, int anchorWidth) {
        if (mBubbleLayout != null && !LanguageUtil.isRtlLayoutNeeded()) {
            int arrowMargin = (int) ((2.0 - Math.sqrt(2.0)) * 2.0 * mBubbleLayout.getBubbleRadius())
                + LayoutSizeUtil.dpToPx(11.0f);
            // Anchor width 1080, view left 900, width 96 and margin 50 give 1080 - 900 - 50 - 48 =
            // 82 as the right margin.
            int rightMargin = anchorWidth - view.getLeft() - arrowMargin - viewWidth / 2;

            if (!(mBubbleLayout.getLayoutParams() instanceof RelativeLayout.LayoutParams)) {
                Logger4.warnWithFile(true, TAG, "params is not instanceof RelativeLayout.LayoutParams");
                return true;
            }

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBubbleLayout.getLayoutParams();
            params.rightMargin = rightMargin;
            mBubbleLayout.setLayoutParams(params);
            mBubbleLayout.setArrowPosition(0);
        }

        if (mBubbleLayout != null && LanguageUtil.isRtlLayoutNeeded()) {
            int arrowMargin = (int) ((2.0 - Math.sqrt(2.0)) * 2.0 * mBubbleLayout.getBubbleRadius())
                + LayoutSizeUtil.dpToPx(11.0f);
            int leftMargin = view.getLeft() - arrowMargin - viewWidth;

            if (!(mBubbleLayout.getLayoutParams() instanceof RelativeLayout.LayoutParams)) {
                Logger4.warnWithFile(true, TAG, "params is not instanceof RelativeLayout.LayoutParams");
                return true;
            }

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBubbleLayout.getLayoutParams();
            params.leftMargin = leftMargin;
            mBubbleLayout.setLayoutParams(params);
            mBubbleLayout.setArrowPosition(0);
        }
        return false;
    }

    public final void showTipAtPosition(View view, int[] location, View parentView) {
        // The vertical offset is capped at 282 px.
        if ((view.getMeasuredHeight() + location[1]) > 282) {
            // Gravity 0 is the platform's no-gravity value, so x and y are offsets from the
            // window's top-left. A view of height 100 at y 150 gives 250, which is used as is; at
            // y 200 the sum 300 is replaced by 282.
            showAtLocation(parentView, 0, location[0], 282);
        } else {
            showAtLocation(parentView, 0, location[0], view.getMeasuredHeight() + location[1]);
        }
    }

    /**
     * Builds a stand-alone entity for a SmartSpace device. Name, type and product id are all
     * "SmartSpace", and the model and serial number are copied from the converted table row. The
     * device's home is stored in mHomeId for a later submit.
     */
    public AiLifeDeviceEntity buildSmartSpaceDevice(String deviceId, DeviceInfoTable deviceEntity) {
        mHomeId = DataBaseApiBase.getDeviceHomeId(deviceId);
        HiLinkDeviceEntity hiLinkDeviceEntity = DeviceRepository2.toHiLinkDeviceEntity(deviceEntity);
        AiLifeDeviceEntity currentDevice = new AiLifeDeviceEntity();
        currentDevice.setDeviceId(deviceId);
        currentDevice.setRole(deviceEntity.getRole());
        currentDevice.setDeviceName("SmartSpace");
        DeviceInfoEntity infoEntity = new DeviceInfoEntity();
        currentDevice.setDeviceInfo(infoEntity);
        infoEntity.setDeviceType("SmartSpace");
        infoEntity.setProductId("SmartSpace");
        infoEntity.setModel(hiLinkDeviceEntity.getDeviceInfo().getModel());
        infoEntity.setSn(hiLinkDeviceEntity.getDeviceInfo().getSn());
        return currentDevice;
    }

    public final void hideTip() {
        if (mTipView != null) {
            // The view is hidden before the window is dismissed.
            mTipView.setVisibility(View.INVISIBLE);
        }
        // dismiss is called even when no bubble was ever built.
        dismiss();
    }

    /**
     * Posts a "nps_submit_finish" event carrying the response bean under "nps_submit_resp". A null
     * bean is replaced by one whose reason is the localized failure text, which is why a context
     * is needed. Without a context or an event bundle, nothing is posted.
     */
    public final void publishSubmitEvent(SubmitRepBean repBean, Context context) {
        if (context == null) {
            Logger4.warnWithFile(true, TAG, "publishSubmitEvent context is null");
            return;
        }

        if (repBean == null) {
            repBean = new SubmitRepBean();
            repBean.setReason(context.getString(R.string.nps_submit_failed));
        }

        EventBus4.Event2 event = new EventBus4.Event2("nps_submit_finish");
        Bundle bundle = event.getBundle();
        if (bundle == null) {
            Logger4.warnWithFile(true, TAG, "publishSubmitEvent bundle is null");
            return;
        }
        bundle.putSerializable("nps_submit_resp", repBean);
        EventBus4.post(event);
    }

    /**
     * Returns the first home in the filtered home list that has hub devices, skipping null
     * entries; returns null when the list is empty or no home has any.
     */
    public AiLifeHomeEntity getSmarthSpaceHomeEntity() {
        List<AiLifeHomeEntity> allHomeLists = HomeCacheManager.getInstance()
            .getMultiHomeFilterList(HomeDataBaseApi.tablesToEntityList(HomeDataBaseApi.getHomeInfo()), true, false);
        if (allHomeLists == null || allHomeLists.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "get all home is null or empty");
            return null;
        }

        for (AiLifeHomeEntity homeEntity : allHomeLists) {
            if (homeEntity == null) {
                Logger4.warnWithFile(true, TAG, "homeEntity is null");
                continue;
            }

            if (HubDeviceUtils.hasHubDevices(homeEntity.getHomeId())) {
                Logger4.infoWithFile(true, TAG, "current home is AiLifeHome");
                return homeEntity;
            }
        }

        return null;
    }
}
