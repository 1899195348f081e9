/*
 * Receives push messages as raw JSON text, filters them, and passes accepted ones to the VoIP
 * plugin on the main thread; contact, phone-number and video-call notices take a separate route
 * keyed on the message title. onReceiveMessage checks the text and drops duplicates, timeouts,
 * baby-cry alarms and family-role devices, then checkLoginAndDispatch either dispatches at once or
 * sends the push to ShortCutExecActivity. dispatchProcessPush fills CallEventReporter, samples the
 * screen state, wakes the screen and posts the ext object to the main Handler, where
 * sendVoipMessage adds that state to voipMsg. The singleton keeps lastPushTime, screenOn and one
 * wake lock across calls, and the static lastTraceId is kept across video calls.
 */
package cafebabe;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.homeservice.manager.login.hms.HmsLoginManager;
import com.huawei.smarthome.homeservice.manager.push.LauncherDataEntity;

/**
 * message receiver for push
 */
public class PushMessageHandler {
    public static final String TAG = "vj9";

    /**
     * Guards creation of the singleton in getInstance.
     */
    public static final Object instanceLock = new Object();

    /**
     * This is volatile so that the unlocked read in getInstance sees a fully built object.
     */
    public static volatile PushMessageHandler instance;

    /**
     * Holds the trace ID of the last video call that was started; it is static, so every instance
     * shares it.
     */
    public static String lastTraceId = "";

    /**
     * Bound to the main Looper; dispatchProcessPush posts the VoIP dispatch through it.
     */
    public Handler mainHandler;

    /**
     * Holds the send time in ms of the last message that was not a duplicate, and stays 0 until
     * the first one, so the first real message always passes the 30 s check.
     */
    public long lastPushTime;

    /**
     * Created lazily by acquireWakeScreen and then reused; releaseWakeLock sets it to null, so the
     * next acquire creates a new lock.
     */
    public PowerManager.WakeLock wakeLock;

    /**
     * Sampled in dispatchProcessPush and read later on the main thread by sendVoipMessage.
     */
    public boolean screenOn;

    public PushMessageHandler() {
        mainHandler = new Handler(Looper.getMainLooper());
        lastPushTime = 0;
        wakeLock = null;
        screenOn = true;
    }

    /**
     * getInstance for PushMessageHandler
     *
     * @return PushMessageHandler
     */
    public static PushMessageHandler getInstance() {
        // Double-checked locking: the outer check avoids the lock once the instance exists, and
        // the inner check stops two threads from each creating one.
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new PushMessageHandler();
                }
            }
        }
        return instance;
    }

    /**
     * Reports 1001 with 0 through reportPushMsgBi; dispatchProcessPush runs this on the thread
     * pool.
     */
    public static void requestRefresh() {
        PluginVoipHandle.getInstance().reportPushMsgBi(1001, 0);
    }

    /**
     * handle the push in process
     *
     * @param pushContent        push content
     * @param sendTime           push send time
     * @param powerManager       powerManager
     * @param isFromDeepLink     boolean
     */
    public void dispatchProcessPush(String pushContent, long sendTime, PowerManager powerManager,
                                    boolean isFromDeepLink) {
        LogUtil.infoWithFile(true, TAG, "dealProcessPushMessage sendTime = ", sendTime, " isFromDeepLink = ",
            isFromDeepLink);
        // The ext check is repeated here because this method is public and can be entered without
        // going through onReceiveMessage.
        JSONObject pushObject = FastJsonUtils2.parseJsonObject(pushContent);
        String extInfoStr = pushObject.getString("ext");
        if (TextUtils.isEmpty(extInfoStr) || !FastJsonUtils2.isJsonObject(extInfoStr)) {
            LogUtil.warnWithFile(true, TAG, "deviceInfo is empty");
            return;
        }
        JSONObject extInfoObject = FastJsonUtils2.parseJsonObject(extInfoStr);
        // Reads ext again from pushObject so that CallEventReporter holds this call's device, push
        // number and alarm ID before the message is sent.
        initVoipCallData(pushObject);
        // Runs off the calling thread, so the report does not delay the screen wake or the
        // dispatch below.
        ThreadPoolUtils2.execute(() -> {
            requestRefresh();
        });
        // Deep-link entries come from a tapped notification. The screen is already on in that
        // case, so it is taken as on and is neither sampled nor woken.
        screenOn = true;
        if (!isFromDeepLink && powerManager != null) {
            // isInteractive is read before acquireWakeScreen, because the wake lock turns the
            // screen on and a later read would report true for a phone that was asleep.
            screenOn = powerManager.isInteractive();
            LogUtil.infoWithFile(true, "isScreenOn = ", screenOn);
            acquireWakeScreen(powerManager);
        }
        // Both values travel inside the ext object handed to the plugin; sendTime is the server's
        // send time, not the local receipt time.
        extInfoObject.put("isFromNotificationPush", isFromDeepLink);
        extInfoObject.put("serverReceivedTime", sendTime);
        // Posted rather than called, so the plugin gets the message on the main thread.
        mainHandler.post(() -> dispatchVoipMessage(extInfoObject));
    }

    /**
     * Adds the sampled screen state to a non-empty voipMsg and edits content in place before
     * handleVoipMsg: "a=1" with the screen off becomes "a=1&ScreenStatus=0". An empty or missing
     * voipMsg is passed on unchanged.
     */
    public final void sendVoipMessage(JSONObject content) {
        String voipMsg = FastJsonUtils2.getStringValue(content, "voipMsg");
        if (!TextUtils.isEmpty(voipMsg)) {
            voipMsg += "&ScreenStatus=" + (screenOn ? 1 : 0);
            content.put("voipMsg", voipMsg);
        }
        PluginVoipHandle.getInstance().handleVoipMsg(content, true);
    }

    @SuppressLint("InvalidWakeLockTag")
    public final void acquireWakeScreen(PowerManager powerManager) {
        // One lock is created on first use and reused afterwards; SCREEN_DIM_WAKE_LOCK combined
        // with ACQUIRE_CAUSES_WAKEUP turns the screen on when the lock is acquired.
        if (wakeLock == null) {
            wakeLock = powerManager.newWakeLock(
                PowerManager.SCREEN_DIM_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP,
                "voipCall:wakeScreen");
        }
        // This is a timed acquire: the lock releases itself after 10 * 1000 = 10,000 ms, and
        // releaseWakeLock can end it sooner.
        wakeLock.acquire(10L * 1000L);
    }

    /**
     * Fills CallEventReporter from the ext fields devId, alarmId, pushNo and pushBiId. A missing
     * alarmId, pushNo or pushBiId becomes an empty string. A missing devId returns before reset,
     * which leaves the reporter with whatever the previous call stored.
     */
    public final void initVoipCallData(JSONObject content) {
        JSONObject contentObject = FastJsonUtils2.parseJsonObject(content.getString("ext"));
        String deviceId = contentObject.getString("devId");
        String uuid = contentObject.getString("alarmId");
        if (TextUtils.isEmpty(uuid)) {
            uuid = "";
        }
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil.warnWithFile(true, TAG, "deviceId is empty");
            return;
        }
        String pushNo = contentObject.getString("pushNo");
        if (TextUtils.isEmpty(pushNo)) {
            pushNo = "";
        }
        String pushBiId = contentObject.getString("pushBiId");
        if (TextUtils.isEmpty(pushBiId)) {
            pushBiId = "";
        }
        CallEventReporter reporter = CallEventReporter.getInstance();
        reporter.reset();
        reporter.setDeviceId(deviceId);
        reporter.setPushNo(pushNo);
        reporter.setPushBiId(pushBiId);
        reporter.setPushUuid(uuid);
        LogUtil9.printInfo(true, TAG, "init voipCall data success");
    }

    /**
     * Looks up the device named by devId in the local device table and returns true only when a
     * record exists and its role equals "family"; an unknown device counts as not family.
     */
    public final boolean isFamilyRole(JSONObject extObject) {
        String deviceId = FastJsonUtils2.getStringValue(extObject, "devId");
        DeviceInfoTable deviceInfo = DataBaseApiBase.getSingleDevice(deviceId);
        return deviceInfo != null && TextUtils.equals(deviceInfo.getRole(), "family");
    }

    /**
     * Uses plain substring tests on the raw text rather than JSON parsing, so the words may appear
     * anywhere in it; pushContent must not be null. Example: text containing content and alarmId
     * passes by the third rule even without devSn.
     */
    public final boolean isPushContentValid(String pushContent) {
        boolean isExtLegal = pushContent.contains("ext") && pushContent.contains("devSn");
        // The content rule can only hold when ext is absent; when ext is present, the ext rule
        // decides.
        boolean isContentLegal =
            pushContent.contains("content") && !pushContent.contains("ext") && pushContent.contains("devSn");
        boolean isAlarmLegal = pushContent.contains("content") && pushContent.contains("alarmId");
        return isExtLegal || isContentLegal || isAlarmLegal;    // 只需要有这三种中的一种即可。
    }

    /**
     * is last push msg or timeout
     *
     * @param sendTime msg send time
     * @return isTimeout or isDuplicate
     */
    public final boolean isDuplicateMessage(long sendTime) {
        // Returns true when the message should be dropped. It also has a side effect: any message
        // that is not a duplicate sets lastPushTime to its send time, even when it is reported as
        // timed out.
        long curTime = System.currentTimeMillis();
        LogUtil.infoWithFile(true, TAG, "sendTime = ", sendTime, ";curTime = ", curTime, ";lastTime = ", lastPushTime);
        // 发送时间为0时按当前时间处理，即不判超时
        if (sendTime == 0) {
            sendTime = curTime;
        }
        // 先判重：距上次消息不足30s视为重复
        if (curTime - lastPushTime < 30_000L) {
            LogUtil.infoWithFile(true, TAG, "current message is duplicate");
            LogUtil9.printInfo(true, TAG, "current message is duplicate");
            return true;
        }
        // 再判超时：与发送时间相差超过两分钟视为超时
        boolean isTimeout = false;
        if (curTime - sendTime > 120_000L) {
            isTimeout = true;
            LogUtil.infoWithFile(true, TAG, "current message is timeout");
            LogUtil9.printInfo(true, TAG, "current message is timeout");
        }
        // The 30 s window runs from the previous send time, not from its arrival. Example: with
        // lastPushTime 100,000 and sendTime 125,000, arrival at 129,000 is a duplicate (29,000 <
        // 30,000). Arrival at 131,000 passes, is not a timeout (6,000 ms), and sets lastPushTime
        // to 125,000.
        lastPushTime = sendTime;
        return isTimeout;
    }

    /**
     * A tapped camera alarm notification of an open app goes to the camera plug-in's host service.
     */
    public void handleCameraAlarm(LauncherDataEntity launcherData) {
        CommControl.getInstance().startRemoteControlService(launcherData);
    }

    public final void dispatchVoipMessage(JSONObject content) {
        sendVoipMessage(content);
    }

    /**
     * 通知刷新推送token
     */
    public void refreshPushToken() {
        // Each notify method here builds a JSON body keyed by functionName and sends its text
        // through callRemote, with null as the second argument.
        JSONObject body = new JSONObject();
        body.put("functionName", "refreshPushToken");
        body.put("refreshPushToken", DataBaseApi.getPushToken());
        MeeTimeManager.getInstance().callRemote(body.toJSONString(), null);
    }

    public final void notifyContactsChange() {
        JSONObject body = new JSONObject();
        body.put("functionName", "contactsChange");
        MeeTimeManager.getInstance().callRemote(body.toJSONString(), null);
    }

    public final void notifyPhoneNumberChange(PushMessageBean pushMessage) {
        JSONObject body = new JSONObject();
        body.put("functionName", "phoneNumberChange");
        // The new and old numbers are copied straight from the bean's content fields.
        body.put("newPhoneNumber", pushMessage.getNewContent());
        body.put("oldPhoneNumber", pushMessage.getOldContent());
        MeeTimeManager.getInstance().callRemote(body.toJSONString(), null);
    }

    /**
     * main entry
     *
     * @param context Context
     * @param content push message content
     * @param pm      powerManager
     * @return whether the message was handled
     */
    public boolean handleMeeTimeMessage(Context context, String content, PowerManager pm) {
        // Returns false for content that cannot be parsed or has a null title, so the caller can
        // treat the message as not handled.
        PushMessageBean pushMessage = FastJsonUtils2.parseObjectOfClass(content, PushMessageBean.class);
        if (pushMessage == null) {
            LogUtil.error(TAG, "pushMessage parse failed");
            return false;
        }
        String title = pushMessage.getTitle();
        LogUtil.infoWithFile(true, TAG, "processMeeTimeMessage title=", title);
        if (title == null) {
            LogUtil.error(TAG, "message title is null");
            return false;
        }
        // Matching on title is exact and case-sensitive. Recognised titles return true even when
        // nothing is done, as for the device-limit notice, and any other title returns false.
        switch (title) {
            case "contactsChange": // 联系人发生了变化
                notifyContactsChange();
                return true;
            case "Exceeding the device quantity limit": // 无需处理
                return true;
            case "PhoneNumberChange": // 手机号发生了变化
                notifyPhoneNumberChange(pushMessage);
                return true;
            case "Tunnel": // 视频呼入，跳转到视频接听界面
                // Wakes the screen before the call screen starts; without a PowerManager the call
                // still starts.
                if (pm != null) {
                    acquireWakeScreen(pm);
                }
                startVideoCallActivity(context, pushMessage);
                return true;
            default:
                break;
        }
        return false;
    }

    /**
     * 处理收到的推送消息
     */
    @SuppressLint("InvalidWakeLockTag")
    public void onReceiveMessage(String pushContent, long sendTime, PowerManager powerManager, boolean isFromDeepLink) {
        LogUtil.infoWithFile(true, TAG, "Receive a message, sendTime = ", sendTime, " isFromDeepLink = ", isFromDeepLink);
        // The order of the filters matters. The text checks come first, then the duplicate check,
        // which updates lastPushTime, so a message that a later check rejects still opens a new 30
        // s window.
        if (!isPushContentValid(pushContent) || !FastJsonUtils2.isJsonObject(pushContent)) {
            return;
        }
        // 非深链来的才需要判重
        if (!isFromDeepLink && isDuplicateMessage(sendTime)) {
            return;
        }
        JSONObject pushObject = FastJsonUtils2.parseJsonObject(pushContent);
        // A baby-cry alarm is dropped here, before any login or dispatch work.
        if (pushObject.containsKey("ext")) {
            JSONObject extJson = FastJsonUtils2.getJsonObject(pushObject, "ext");
            if (TextUtils.equals(FastJsonUtils2.getStringValue(extJson, "characterName"), "babyCryAlarm")) {
                LogUtil.infoWithFile(true, TAG, "push message is babyCryAlarm");
                return;
            }
        }
        // getString gives ext as text, so the next check rejects a missing ext and an ext that is
        // not a JSON object.
        String extInfoStr = pushObject.getString("ext");
        if (TextUtils.isEmpty(extInfoStr) || !FastJsonUtils2.isJsonObject(extInfoStr)) {
            LogUtil.warnWithFile(true, TAG, "deviceInfo is empty");
            return;
        }
        JSONObject extObject = FastJsonUtils2.parseJsonObject(extInfoStr);
        if (extObject == null) {
            return;
        }

        // Family-role devices are skipped unless ext has isCommonRule set to true; when the key is
        // absent or false, the role lookup runs.
        if (!extObject.containsKey("isCommonRule")
            || !FastJsonUtils2.getBooleanFromJsonString(extInfoStr, "isCommonRule")) {
            // 当前用户为家庭角色时不处理该推送
            if (isFamilyRole(extObject)) {
                LogUtil.infoWithFile(true, TAG, "user role is family");
                LogUtil9.printInfo(true, TAG, "user role is family");
                return;
            }
        }

        checkLoginAndDispatch(pushContent, sendTime, powerManager, isFromDeepLink);
    }

    public final void checkLoginAndDispatch(String pushContent, long sendTime, PowerManager powerManager,
                                       boolean isFromDeepLink) {
        // The login state picks the route. With a login activity, login is started and the push is
        // dispatched right after that call returns. Without one, a valid access token allows
        // dispatch, and with no valid token the push goes to ShortCutExecActivity instead.
        Activity activity = HmsAccountManager.resolveLoginActivity(null);
        if (activity != null) {
            LogUtil.infoWithFile(true, TAG, "hmsActivity != null");
            HmsAccountManager.login(activity, false);
            dispatchProcessPush(pushContent, sendTime, powerManager, isFromDeepLink);
        } else {
            boolean hasAuthInfo = HmsLoginManager.isAccessTokenValid();
            // The access token is masked before it is logged.
            LogUtil.infoWithFile(true, TAG, "isAccessTokenValid = ", hasAuthInfo, ", At = ",
                SecurityUtils2.maskValue(DataBaseApi.getAccessToken()));
            if (!hasAuthInfo) {
                startShortCutExecActivity2(pushContent, sendTime, isFromDeepLink);
            } else {
                dispatchProcessPush(pushContent, sendTime, powerManager, isFromDeepLink);
            }
        }
    }

    /**
     * 释放WakeLock
     */
    public void releaseWakeLock() {
        // The null check makes repeated calls harmless, and setting the field to null makes
        // acquireWakeScreen build a fresh lock.
        if (wakeLock != null) {
            wakeLock.release();
            wakeLock = null;
        }
    }

    /**
     * 启动视频通话
     *
     * @param context     Context
     * @param pushMessage PushMessageBean
     */
    public final void startVideoCallActivity(Context context, PushMessageBean pushMessage) {
        // Nothing starts until the guide has been shown, as recorded in this context's
        // preferences.
        if (!VideoCallPrefs.isGuideShown(context)) {
            return;
        }
        // This is written before the trace check below, so it is stored even when the call turns
        // out to be a repeat.
        VideoCallPrefs.setSyncEventType(context, 3);
        String traceId = pushMessage.getTraceId();
        // A repeat of the last started trace ID is skipped; an empty or null ID is never treated
        // as a repeat, so every such push starts the plugin.
        if (!TextUtils.isEmpty(traceId) && TextUtils.equals(traceId, lastTraceId)) {
            return;
        }
        // Stored exactly as received, null included, and used for the next comparison.
        lastTraceId = traceId;
        LogUtil.info(TAG, "startMeeTimePluginActivity pushVideoCall");
        VideoCallPrefs.setLoginTraceId(context, traceId);
        // The trace ID is not placed in the intent; it is saved only through setLoginTraceId
        // above.
        Intent intent = new Intent();
        intent.putExtra("jumpFrom", "smarthome");
        intent.putExtra("routerType", "pushVideoCall");
        MeetimePluginLauncher.getInstance().startMeetimePlugin(intent);
    }

    /**
     * Sends the raw push to ShortCutExecActivity when neither a login activity nor a valid token
     * exists. The extras carry every argument dispatchProcessPush takes except the PowerManager.
     */
    public final void startShortCutExecActivity2(String pushContent, long sendTime, boolean isFromDeepLink) {
        LogUtil.infoWithFile(true, TAG, " startShortCutExecActivity()");
        Context context = AppGlobals.getAppContext();
        if (context == null) {
            LogUtil.warnWithFile(true, TAG, " startShortCutExecActivity appContext == null");
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), "com.huawei.smarthome.homepage.shortcut.ShortCutExecActivity");
        // NEW_TASK is required because the activity is started from the application context rather
        // than from an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("exec_type", "PushMessage");
        intent.putExtra("key_content", pushContent);
        // 服务器下发的推送时间
        intent.putExtra("key_send_Time", sendTime);
        intent.putExtra("key_is_from_deep_link", isFromDeepLink);
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            context.startActivity(intent);
        } catch (ActivityNotFoundException activityNotFoundException) {
            LogUtil.errorWithFile(true, TAG, " activity not found!");
        }
    }
}
