/*
 * Turns a VoIP call push into an opened device-plugin call page, and keeps the cloud rules behind
 * such pushes in step with locally stored flags. A push runs through handleVoipMsg, then
 * processPluginData (with the device from the local database or the cloud), then
 * startPluginVoipCall, which binds and calls the plugin service or posts a notification. For lock
 * devices the outcome code is sent back to the device's "call" service with a bell id that may
 * arrive later, so the m-prefixed fields carry state between steps. queryHaiQueVoipRules and
 * queryCommonVoipRules compare cloud rules with stored keys, delete stale rules and create missing
 * ones.
 */
package cafebabe;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CallPushRule;
import com.huawei.hilink.framework.kit.entity.event.ControlResponse;
import com.huawei.hilink.framework.kit.entity.rule.ContentTemplate;
import com.huawei.hilink.framework.kit.entity.rule.LimitInfo;
import com.huawei.hilink.framework.kit.entity.rule.PushInfo;
import com.huawei.iotplatform.security.common.util.FuzzyUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.Action;
import com.huawei.smarthome.common.entity.entity.model.rule.RuleInfo;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.lib.constants.PluginApi;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.plugin.communicate.PluginVoipNotificationService;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Per-push state lives in plain instance fields with no locking. Timer threads, the main-thread
 * handler and network callbacks all write them, so a new push overwrites mDevId, mBellId and the
 * timestamps of any earlier push still in progress.
 */
public class PluginVoipHandle {
    public static final String LOG_TAG = "gc9";
    /**
     * Guards only the creation of the shared instance in getInstance; no other method synchronizes
     * on it.
     */
    public static final Object LOCK = new Object();
    /**
     * volatile lets the unsynchronized first null check in getInstance see a fully built object
     * once another thread has assigned it.
     */
    public static volatile PluginVoipHandle instance;
    /**
     * Holds the last PendingIntent attached to a posted notification so cancelNotifications can
     * revoke it later; it is replaced each time a notification is sent.
     */
    public PendingIntent mPendingIntent;
    /**
     * The four timestamps below use the "MM-dd HH:mm:ss.SSS" pattern and are reported by
     * buildCharacteristicMap only when the result code is 100. They are never reset, so a later
     * push that fails part-way can leave values from an earlier push in place.
     */
    public String mHandleMsgTime = "";
    public String mStartPlugServiceTime = "";
    public String mRecvBindSuccessTime = "";
    public String mCallPluginOverTime = "";
    /**
     * Stamped on every sendVoipResult call and always included in the reported call info, whatever
     * the result code.
     */
    public String mHappenTime = "";
    /**
     * mDevId, mDeviceEntity and mBellId are filled by processPluginData only for lock devices and
     * cleared for others. sendVoipResult returns early when mDevId is empty or the entity is not a
     * lock, so non-lock pushes never report back.
     */
    public String mDevId = "";
    public String mBellId = "";
    public AiLifeDeviceEntity mDeviceEntity;
    /**
     * Latest code passed to sendVoipResult. It is kept so that a result deferred while waiting for
     * the bell id can still be sent from getBellIdFromCloud's callback.
     */
    public int mSendResultCode = 0;
    /**
     * Set when a result is ready but mBellId is still empty; cleared by sendVoipResultToProxy.
     * getBellIdFromCloud sends the stored result only while this is true.
     */
    public boolean mIsWaitingBellId = false;
    /**
     * Bound to the main looper, so delayed device-info retries run on the UI thread no matter
     * which thread the failed callback came from.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Remaining cloud retries for the current device lookup. It is reset to 3 by
     * fetchDeviceInfoFromCloud and counted down by retryDeviceInfo.
     */
    public int retryCount;
    /**
     * Cached by sendNotificationMessage and null until the first notification is sent, which is
     * why cancelNotifications checks it before calling cancelAll.
     */
    public NotificationManager notificationManager;
    /**
     * Next notification id. It is post-incremented per notification, so the first is 0, the next
     * 1, and earlier notifications are not replaced.
     */
    public int notifyId = 0;

    /**
     * Registered by subscribeEventBus when a lock push arrives before the proxy is available. When
     * the proxy reports a successful bind, it retries the bell-id lookup with the now-available
     * proxy.
     */
    public EventBus4.Listener listener = new EventBus4.Listener() {
        @Override
        public void onEvent(EventBus4.Event2 event) {
            if (event == null) {
                return;
            }
            // Other actions on the same bus are ignored; only the bind-success action leads to a
            // cloud lookup.
            if (TextUtils.equals(event.getAction(), "ailife_proxy_bind_success")) {
                getBellIdFromCloud(AppGlobals.getAiLifeProxy());
            }
        }
    };

    /**
     * The constructor is public, so getInstance is not the only way to obtain an object; a
     * separately built object would keep its own copy of the push state.
     */
    public PluginVoipHandle() {
        LogUtil4.warnWithFile(true, LOG_TAG, "PluginVoipHandle constructor");
    }


    /**
     * 获取单例对象
     *
     * @return 本类单例对象
     */
    public static PluginVoipHandle getInstance() {
        // Double-checked locking: the outer check avoids taking LOCK on every call, and the inner
        // check stops two threads that both saw null from each creating an object.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new PluginVoipHandle();
                }
            }
        }
        return instance;
    }

    /**
     * 取消已发送的通知
     */
    public void cancelNotifications() {
        // Cancelling the PendingIntent makes any still-visible notification's tap action stop
        // working, even before the notification itself is removed below.
        if (mPendingIntent != null) {
            mPendingIntent.cancel();
        }
        // cancelAll removes every notification this app posted through this manager, not only the
        // VoIP ones.
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
    }

    /**
     * 处理打开语音通话页面
     *
     * @param msgJson        推送内容
     * @param isPushedByPns 是否离线推送
     */
    public void handleVoipMsg(JSONObject msgJson, boolean isPushedByPns) {
        LogUtil4.infoWithFile(true, LOG_TAG, "handleVoipMsg");
        // Recorded before any validation, so it marks when the push was received even if the push
        // is later rejected.
        mHandleMsgTime = DateUtils3.formatDate("MM-dd HH:mm:ss.SSS",
            new Date(System.currentTimeMillis()));
        // A null payload is reported with the same (1002, 9) pair that is used for missing ids and
        // missing product data further down.
        if (msgJson == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "deviceInformation is null");
            LogUtil9.printError(true, LOG_TAG, -1, "deviceInformation is null");
            reportPushMsgBi(1002, 9);
            return;
        }

        // Both devId and devSn must be present; devSn is forwarded to the plugin later by
        // buildPluginParams.
        String deviceId = msgJson.getString("devId");
        String vendorDeviceId = msgJson.getString("devSn");
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(vendorDeviceId)) {
            LogUtil4.warnWithFile(true, LOG_TAG, "deviceId or vendorDeviceId is empty");
            reportPushMsgBi(1002, 9);
            return;
        }

        // The stored "last_id" value serves as the logged-in user id; an empty value is treated as
        // not logged in and reported with reason 5.
        String userId = DataBaseApi.getInternalStorage("last_id");
        if (TextUtils.isEmpty(userId)) {
            LogUtil4.warnWithFile(true, LOG_TAG, " user not login");
            LogUtil9.printError(true, LOG_TAG, -1, " user not login");
            reportPushMsgBi(1002, 5);
            return;
        }
        // The device is looked up only within the currently selected home, so a device from
        // another home of the same user falls through to the cloud fetch below.
        DeviceInfoTable deviceInfoTable = DataBaseApi.getSingleDevice(userId, DataBaseApi
            .getCurrentHomeId(), deviceId);

        // A missing local row is not an error: the device is fetched from the cloud, and on
        // success processPluginData runs with isDeviceExist true, so the bell id is read directly
        // from that entity.
        if (deviceInfoTable == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "deviceInfoTable == null,");
            LogUtil9.printError(true, LOG_TAG, -1, "deviceInfoTable == null,");
            fetchDeviceInfoFromCloud(isPushedByPns, deviceId, msgJson, userId, DataBaseApi.getCurrentHomeId());
        } else {
            processPluginData(isPushedByPns, msgJson, deviceInfoTable, false);
        }
    }

    /**
     * 绑定插件服务后调用远程服务，并上报结果
     *
     * @param bindRemoteServiceResult    绑定结果
     * @param pluginRemoteControlManager 插件绑定管理
     * @param parameterString            调用参数
     */
    public void callRemoteVoipService(int bindRemoteServiceResult,
                                      PluginBindManager pluginRemoteControlManager,
                                      String parameterString) {
        // With no manager or empty parameters the plugin cannot be called, so the push is reported
        // as failed and code 121 is sent to the lock device, if any.
        if (pluginRemoteControlManager == null || TextUtils.isEmpty(parameterString)) {
            LogUtil4.warnWithFile(true, LOG_TAG, "pluginRemoteControlManager or parameterString is empty");
            reportPushMsgBi(1005, 9);
            sendVoipResult(121);
            return;
        }

        // 调用远程服务
        if (bindRemoteServiceResult == 0) {
            // A bind result of 0 is the only success value; any other value goes to the else
            // branch and sends 125.
            mRecvBindSuccessTime = DateUtils3.formatDate("MM-dd HH:mm:ss.SSS",
                new Date(System.currentTimeMillis()));
            reportPushMsgBi(1005, 0);
            // more than 10 seconds without invoking an API
            Timer timer = new Timer();
            // Watchdog: if neither callback below arrives within 10000 ms, the task cancels its
            // own timer and reports 125. Each callback cancels the timer first so that the timeout
            // does not also fire after a real answer.
            TimerTask timerTask = new TimerTask() {
                public void run() {
                    timer.cancel();
                    sendVoipResult(125);
                }
            };
            // 开始执行并设置规定时间后执行
            int timeout = 10000;
            timer.schedule(timerTask, timeout);
            // callService receives the JSON parameter string built by buildPluginParams; its
            // outcome is reported through the listener below rather than returned.
            pluginRemoteControlManager.callService(parameterString, new PluginCallback
                .RemoteResultListener() {
                @Override
                public void onFailure(int status, String data, String message) throws RemoteException {
                    LogUtil4.warnWithFile(true, LOG_TAG, "call remote onFailure call errorCode = ", status);
                    // On failure the plugin's own status is passed on as the result code, so lock
                    // devices may receive values other than the fixed codes used in this class.
                    timer.cancel();
                    sendVoipResult(status);
                }

                @Override
                public void onSuccess(int status, String data, String message) throws RemoteException {
                    LogUtil4.infoWithFile(true, LOG_TAG, "call remote onSuccess call errorCode = ", status);
                    // Stamped before sendVoipResult(100) so that buildCharacteristicMap, which
                    // adds this time only for code 100, sees the value of this call.
                    mCallPluginOverTime = DateUtils3.formatDate("MM-dd HH:mm:ss.SSS",
                        new Date(System.currentTimeMillis()));
                    timer.cancel();
                    sendVoipResult(100);
                    // Clears the first-deep-link flag only after the plugin has accepted the call.
                    AppGlobals.setIsFirstDeepLink(false);
                }
            });
        } else {
            // A failed bind is reported with reason 10 and the same 125 code that the timeout
            // uses.
            LogUtil4.warnWithFile(true, LOG_TAG, " bindRemoteService failed = ", bindRemoteServiceResult);
            reportPushMsgBi(1005, 10);
            sendVoipResult(125);
        }
    }

    /**
     * 将信息展示到通知栏
     *
     * @param intent  点击通知时启动的服务
     * @param title   通知标题
     * @param content 通知内容
     */
    @HAInstrumented
    public void sendNotificationMessage(Intent intent, String title, String content) {
        // All three inputs are required; an empty title or content posts nothing and leaves
        // notificationManager as it was.
        if (intent == null || TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
            LogUtil4.warnWithFile(true, LOG_TAG, "sendNotificationMessage parameters is null");
            return;
        }

        Object instanceOfService = AppGlobals.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // instanceof is false for null as well, so a missing system service also ends here without
        // a crash.
        if (!(instanceOfService instanceof NotificationManager)) {
            LogUtil4.warnWithFile(true, LOG_TAG, "sendNotificationMessage instanceof NotificationManager is false");
            return;
        }
        notificationManager =
            (NotificationManager) AppGlobals.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // buildVoipNotification also creates or refreshes the notification channel, so it must run
        // before the builder is used.
        Notification.Builder builder = buildVoipNotification(notificationManager, title, content);
        if (builder == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "sendNotificationMessage builder is null");
            return;
        }
        // The PendingIntent is created, stored and posted in handleNotificationIntent; this method
        // only validates and prepares.
        handleNotificationIntent(builder, intent);

    }

    /**
     * 复位数据
     */
    public void cleanupRules(String deviceId, String prodId) {
        // Both ids are needed because the stored keys are built from the device id and the rule
        // counts and names come from the product id.
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(prodId)) {
            LogUtil4.infoWithFile(true, LOG_TAG, "deviceId or prodId is empty");
            return;
        }
        // Clears the per-index status keys and the voipMsg flag first, then the version keys of
        // the common rules, so that both query paths will treat the rules as not yet created.
        cleanVoipRuleStatus(deviceId, prodId);
        cleanCommonRuleVersions(deviceId, prodId);
    }

    /**
     * 解绑事件监听
     */
    public final void unsubscribeEventBus() {
        // Called after a result has been sent so that a later proxy-bind event does not trigger
        // another bell-id lookup.
        EventBus4.unregister(listener);
    }


    /**
     * 初始化插件打点数据并启动语音通话
     *
     * @param msgJson                       推送内容
     * @param deviceEntity                  设备信息
     * @param appVirtualSamePluginInfoTable 插件信息
     */
    public final void initPluginAndStartCall(JSONObject msgJson, AiLifeDeviceEntity deviceEntity,
                                             PluginInfoTable appVirtualSamePluginInfoTable) {
        // Plugin analytics data is set up from the same plugin row before the call starts.
        PluginUtil.initPluginHiViewData(appVirtualSamePluginInfoTable, deviceEntity, "voIpPlugin");
        startPluginVoipCall(appVirtualSamePluginInfoTable, msgJson, deviceEntity);
    }

    /**
     * Called per rule index by createHaiQueVoipRules. Only status 201 is treated as created; any
     * other status leaves the stored status unchanged, so the next query tries again.
     */
    public final void handleVoipRuleCreated(int statusCode, AiLifeDeviceEntity deviceEntity, int ruleIndex) {
        LogUtil4.infoWithFile(true, LOG_TAG, " voipCall rule creation successful statusCode = ", statusCode);
        if (statusCode != 201) {
            return;
        }
        // Status 3 is the value areVoipRulesCreated and getUnregisteredVoipRuleIndexes use for a
        // rule that is up to date.
        SharedPrefsHelper2.putInt(AppGlobals.getAppContext(),
            buildVoipV2Key(deviceEntity.getDeviceId(), ruleIndex), 3);
        // For product "201T" the voipMsg flag is also set; areVoipRulesCreated returns true as
        // soon as that flag is set, because this product has only index 0.
        if (TextUtils.equals(deviceEntity.getProdId(), "201T")) {
            SharedPrefsHelper2.putBoolean(AppGlobals.getAppContext(),
                buildVoipMsgKey(deviceEntity.getDeviceId()), true);
        }
    }

    /**
     * handle voipCall callback
     */
    public final void handleNewVoipRules(AiLifeDeviceEntity deviceEntity, int reqisterCode, Object resultObj) {
        // Only code 200 continues; other success codes leave the rules as they are until the next
        // query.
        LogUtil4.infoWithFile(true, LOG_TAG, " voipCall rule requestSuccess = ", reqisterCode);
        if (reqisterCode != 200) {
            return;
        }
        List<RuleInfo> ruleList = null;
        if (resultObj != null) {
            TypeReference<List<RuleInfo>> typeReference = new TypeReference<List<RuleInfo>>() {
            };
            // The raw result is parsed as a JSON list of RuleInfo; a null result or an unparsable
            // body leaves ruleList null and is handled the same way as an empty list.
            ruleList = FastJsonUtils2.parseObjectByType(resultObj.toString(), typeReference);
        }
        // The full set of expected indexes for this product, for example [0, 1, 2] for a product
        // outside the overlay-push set and [0] for "201T".
        ArrayList<Integer> voipRuleList = buildRuleIndexList(deviceEntity.getProdId());
        // With no rules in the cloud, every expected index is created.
        if (ruleList == null || ruleList.isEmpty()) {
            LogUtil4.infoWithFile(true, LOG_TAG, "ruleInfos is null");
            createHaiQueVoipRules(deviceEntity, voipRuleList);
        } else {
            // Otherwise only indexes with no matching up-to-date cloud rule are created; old rules
            // found on the way are deleted by the match helpers.
            ArrayList<Integer> notCreateRule = getUnregisteredVoipRuleIndexes(ruleList, deviceEntity, voipRuleList);
            if (!CollectionUtil.isEmpty(notCreateRule)) {
                createHaiQueVoipRules(deviceEntity, notCreateRule);
            }
        }
    }

    /**
     * 推送的数据处理
     *
     * @param isPushedByPns 是否离线推送
     * @param msgJson        推送数据
     * @param deviceInfo    推送的设备信息
     * @param isDeviceExist 设备信息是否从云端获取
     */
    public final void processPluginData(boolean isPushedByPns, JSONObject msgJson, DeviceInfoTable deviceInfo,
                                        boolean isDeviceExist) {
        // Conversion failure is reported as (1002, 9), the same pair as other malformed input.
        AiLifeDeviceEntity deviceEntity = DeviceRepository2.toAiLifeDeviceEntity(deviceInfo);
        if (deviceEntity == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, " hiLinkDeviceEntity is null");
            reportPushMsgBi(1002, 9);
            return;
        }
        // The bell-id state is set only for devices that the DeviceUtils lock check accepts;
        // sendVoipResult uses this state to decide whether to report back.
        if (DeviceUtils.isHuaweiLock(deviceEntity.getDeviceType())) {
            mDevId = deviceEntity.getDeviceId();
            mDeviceEntity = deviceEntity;
            mBellId = "";
            AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
            // A device fetched from the cloud already carries its services, so the bell id is read
            // locally with an empty default instead of making another request.
            if (isDeviceExist) {
                mBellId = getBellIdFromServices(deviceEntity, "");
            } else if (proxy != null) {
                // The lookup is asynchronous, so mBellId may still be empty when sendVoipResult
                // runs; that case sets mIsWaitingBellId and the callback sends the result later.
                getBellIdFromCloud(proxy);
            } else {
                // With no proxy yet, the listener waits for the proxy-bind event and then fetches
                // the bell id.
                subscribeEventBus();
            }
        } else {
            // Clearing the state for non-lock devices stops a lock push handled earlier from
            // receiving this push's result.
            mDevId = "";
            mDeviceEntity = null;
            mBellId = "";
        }
        // Checked after the lock state is set, so the 121 code below can still reach a lock
        // device.
        String productId = deviceInfo.getProductId();
        if (TextUtils.isEmpty(productId)) {
            LogUtil4.warnWithFile(true, LOG_TAG, " processPluginData productId isEmpty");
            reportPushMsgBi(1002, 9);
            sendVoipResult(121);
            return;
        }

        LogUtil4.infoWithFile(true, LOG_TAG, "processPluginData getAppVirtualSamePluginInfoTable");
        // A null plugin row means no plugin with the same virtual app is installed for this
        // product.
        PluginInfoTable pluginInfoTable = PluginManager2.getAppVirtualSamePluginInfoTable(productId);
        if (pluginInfoTable != null) {
            initPluginAndStartCall(msgJson, deviceEntity, pluginInfoTable);
        } else {
            // The failure is reported with code 122 before the download flow starts, so a lock
            // device learns of the missed call even if the user installs the plugin afterwards.
            reportPushMsgBi(1002, 7);
            sendVoipResult(122);
            // While a download is already running only a toast is shown, so a second download
            // dialog is not opened.
            if (PluginDownloadManager.isPluginDownloadingWithShare(deviceEntity.getProdId())) {
                ToastHelper4.getInstance().showToast(AppGlobals.getAppContext(), R.string
                    .IDS_device_control_replugin_is_downloading);
            } else {
                // A "voipMsg" value that mentions "alarmType" marks the push as a message
                // notification rather than a call, and this is passed to the download dialog.
                boolean isMessageNotify = containsAlarmType(msgJson.getString("voipMsg"));
                LogUtil9.printInfo(true, LOG_TAG, "plugin not installed,skip to download plugin");
                PluginUtil.skipToDownloadPlugin(deviceEntity,
                    "com.huawei.smarthome.activity.PluginDownloadDialogActivity", isPushedByPns, isMessageNotify);
            }
        }
    }

    /**
     * Number of rule names one CallPushRule expands to: push type 1 with trigger "reverse" gives 3
     * (indexes 0 to 2); every other combination gives 1.
     */
    public final int getRuleCountForType(int pushInfo, String trigger) {
        if (pushInfo == 1 && TextUtils.equals(trigger, "reverse")) {
            return 3;
        }
        return 1;
    }

    /**
     * 从云端获取设备信息，失败时重试
     *
     * @param isPushedByPns    是否离线推送
     * @param deviceId         设备id
     * @param msgJson           推送信息
     * @param userId           用户id
     * @param currentHomeId    家庭id
     */
    public final void fetchDeviceInfoFromCloud(boolean isPushedByPns, String deviceId, JSONObject msgJson,
                                               String userId, String currentHomeId) {
        // Reset for each new lookup: one initial request plus up to 3 delayed retries, so at most
        // 4 requests before (1002, 12) is reported.
        retryCount = 3;
        // The callback below is reused for every retry (passed as this), so a success on any
        // attempt goes through the same processing path.
        DeviceApi.getSingleDevice(1, currentHomeId, deviceId, new ResultCallback14() {
            @Override
            public void onResult(int resultCode, String resultDesc, @Nullable Object obj) {
                // Success needs both code 0 and an AiLifeDeviceEntity result; a code 0 with
                // another object type is treated as a failure and retried.
                if (resultCode == 0 && obj instanceof AiLifeDeviceEntity) {
                    LogUtil4.infoWithFile(true, LOG_TAG, "getDeviceInfoFromCloud success");
                    LogUtil9.printInfo(true, LOG_TAG, "getDeviceInfoFromCloud success");
                    AiLifeDeviceEntity deviceEntity = (AiLifeDeviceEntity) obj;
                    DeviceInfoTable deviceInfoTable = DeviceApi.toDeviceInfoTable(userId, currentHomeId,
                        deviceEntity);
                    if (deviceInfoTable != null) {
                        // true marks the entity as fresh from the cloud, so processPluginData
                        // reads the bell id directly from it.
                        processPluginData(isPushedByPns, msgJson, deviceInfoTable, true);
                    } else {
                        LogUtil4.warnWithFile(true, LOG_TAG, "getDeviceInfoFromCloud deviceInfoTable is empty");
                        reportPushMsgBi(1002, 12);
                    }
                } else {
                    LogUtil9.printError(true, LOG_TAG, resultCode,
                        "getDeviceInfoFromCloud failed, error msg = " + resultDesc);
                    // Each failure schedules the next attempt 500 ms later on the main thread
                    // until retryCount reaches 0.
                    retryDeviceInfo(currentHomeId, deviceId, this);
                }
            }
        }, 1);
    }

    /**
     * The local version key is removed only after the cloud confirms deletion with code 0, so a
     * failed delete keeps the recorded version.
     */
    public final void deleteCommonRule(RuleInfo ruleinfo) {
        String ruleId = ruleinfo.getRuleId();
        DeviceController.getInstance().deleteRule(ruleId, new ResultCallback14() {
            @Override
            public void onResult(int resultCode, String requestId, @Nullable Object obj) {
                LogUtil4.infoWithFile(true, LOG_TAG, "deleteCommonRule errorCode = ", resultCode);
                if (resultCode == 0) {
                    // The preference key is the SHA-256 hex of the rule name with its first 16
                    // characters dropped, leaving 48; every common-rule key in this class is built
                    // the same way.
                    SharedPrefsHelper2.removeKey(AppGlobals.getAppContext(),
                        SecurityUtils2.sha256Hex(ruleinfo.getName()).substring(16));
                }
            }
        });
    }

    /**
     * Deletes a rule of the old naming scheme and, on code 0, clears the matching local status so
     * it no longer counts as created. ruleType selects the key: 1 the index-less key, 2 index 0, 3
     * the voipMsg flag, any other value the given ruleIndex.
     */
    public final void deleteOldRule(AiLifeDeviceEntity deviceEntity, RuleInfo ruleinfo, int ruleType,
                                    int ruleIndex) {
        String ruleId = ruleinfo.getRuleId();
        DeviceController.getInstance().deleteRule(ruleId, (resultCode, requestId, obj) -> {
            LogUtil4.infoWithFile(true, LOG_TAG, "processOldSingleVoipRule deleteSingleRule errorCode = ",
                resultCode);
            if (resultCode == 0) {
                // For example, with device id "d1": type 1 resets "voipV2_d1", type 2 resets
                // "voipV2_d10", and type 4 with index 2 resets "voipV2_d12".
                if (ruleType == 1) {
                    SharedPrefsHelper2.putInt(AppGlobals.getAppContext(),
                        buildVoipV2Key(deviceEntity.getDeviceId(), -1), 0);
                } else if (ruleType == 2) {
                    SharedPrefsHelper2.putInt(AppGlobals.getAppContext(),
                        buildVoipV2Key(deviceEntity.getDeviceId(), 0), 0);
                } else if (ruleType == 3) {
                    SharedPrefsHelper2.putBoolean(AppGlobals.getAppContext(),
                        buildVoipMsgKey(deviceEntity.getDeviceId()), false);
                } else {
                    SharedPrefsHelper2.putInt(AppGlobals.getAppContext(),
                        buildVoipV2Key(deviceEntity.getDeviceId(), ruleIndex), 0);
                }
            }
        });
    }

    /**
     * Sends one create-or-update request per rule index; requests run independently, and each one
     * records its own index on success.
     */
    public final void createHaiQueVoipRules(AiLifeDeviceEntity deviceEntity, ArrayList<Integer> voipRuleResult) {
        LogUtil4.infoWithFile(true, LOG_TAG, "create HaiQue voip rule");
        if (deviceEntity == null || CollectionUtil.isEmpty(voipRuleResult)) {
            LogUtil4.warnWithFile(true, LOG_TAG, "entity or voipRuleList is null");
            return;
        }
        // Without a vendor id no request is sent; the uuid is passed to every create request for
        // this device.
        String uuid = getVendorDeviceId(deviceEntity);
        if (TextUtils.isEmpty(uuid)) {
            LogUtil4.warnWithFile(true, LOG_TAG, "uuid is empty");
            return;
        }
        // Null entries are skipped; the others are unboxed into ruleIndex so each anonymous
        // callback captures its own index.
        for (Integer integer : voipRuleResult) {
            if (integer == null) {
                continue;
            }
            int ruleIndex = integer;
            RequestCallback2 callback = new RequestCallback2() {
                @Override
                public void onRequestSuccess(int reqisterCode, Object resultObj) {
                    handleVoipRuleCreated(reqisterCode, deviceEntity, ruleIndex);
                }

                @Override
                public void onRequestFailure(int reqisterCode, Object resultObj) {
                    LogUtil4.infoWithFile(true, LOG_TAG, " voipCall rule create failed:statusCode = ", reqisterCode);
                }
            };
            // The third argument is null; only the uuid, the index and the callback vary per
            // request.
            CommControl.getInstance().createOrUpdateVoipRule(deviceEntity, uuid, null, ruleIndex, callback);
        }
    }

    /**
     * Each call consumes one retry. The delayed request goes to requestDeviceInfo with the same
     * callback, and the failure branch of that callback returns here.
     */
    public final void retryDeviceInfo(String currentHomeId, String deviceId, ResultCallback14 resultCallback14) {
        if (retryCount > 0) {
            // The counter is decremented right after posting, so with retryCount 3 the posts
            // happen at 3, 2 and 1 and the call at 0 reports the failure.
            mHandler.postDelayed(() -> requestDeviceInfo(currentHomeId, deviceId, resultCallback14), 500L);
            retryCount--;
        } else {
            LogUtil4.warnWithFile(true, LOG_TAG, "getDeviceInfoFromCloud failed");
            reportPushMsgBi(1002, 12);
        }
    }

    /**
     * Builds [0 .. n-1] for n from getRuleCountForType; for example push type 1 with "reverse"
     * gives [0, 1, 2] and any other combination gives [0].
     */
    public final ArrayList<Integer> buildRuleIndexes(int pushType, String trigger) {
        int ruleCount = getRuleCountForType(pushType, trigger);
        ArrayList<Integer> ruleIndexes = new ArrayList<>(ruleCount);
        for (int index = 0; index < ruleCount; index++) {
            ruleIndexes.add(index);
        }
        return ruleIndexes;
    }

    /**
     * start call
     */
    public final void startPluginVoipCall(PluginInfoTable appVirtualSamePluginInfoTable, JSONObject msgJson,
                                          AiLifeDeviceEntity deviceEntity) {
        // An empty package name cannot be bound, so the push fails with (1002, 9) and result code
        // 123.
        String pluginPkg = appVirtualSamePluginInfoTable.getPackageName();
        if (TextUtils.isEmpty(pluginPkg)) {
            LogUtil4.warnWithFile(true, LOG_TAG, " voipCall pluginPkg isEmpty");
            LogUtil9.printError(true, LOG_TAG, -1, " voipCall pluginPkg isEmpty");
            reportPushMsgBi(1002, 9);
            sendVoipResult(123);
            return;
        }
        // Parameters are built before registration so the plugin receives the device and push
        // fields in one JSON object.
        JSONObject jsonObject = buildPluginParams(appVirtualSamePluginInfoTable, deviceEntity, msgJson);
        // Maps the device's access id to the plugin package in the shared plugin map when that map
        // exists; the call proceeds either way.
        if (AppGlobals.getInstance().getPlugins() != null) {
            AppGlobals.getInstance().getPlugins().put(PluginUtil.getAccessId(deviceEntity.getDeviceId()), pluginPkg);
        }
        LogUtil4.infoWithFile(true, LOG_TAG, " voipCall paramJsonString");
        // Same "alarmType" test as in processPluginData; it only chooses the notification text if
        // the page cannot be opened directly.
        boolean isMessageNotify = containsAlarmType(msgJson.getString("voipMsg"));
        startVoipCall(appVirtualSamePluginInfoTable, pluginPkg, jsonObject, deviceEntity.getDeviceName(),
            isMessageNotify);
    }

    /**
     * Starts from the shared new-rule attribute map and sets homeId to the current home, blanking
     * ruleId, executor and ruleName so the query is not narrowed to one rule.
     */
    public final Map<String, String> buildRuleAttrMap() {
        Map<String, String> newRuleAttrMap = HomeCloudApi3.getNewRuleAttrMap();
        newRuleAttrMap.put("homeId", DataBaseApi.getCurrentHomeId());
        newRuleAttrMap.put("ruleId", "");
        newRuleAttrMap.put("executor", "");
        newRuleAttrMap.put("ruleName", "");
        return newRuleAttrMap;
    }

    /**
     * Products in the overlay-push device set use 4 rule indexes (0 to 3); all others use 3 (0 to
     * 2).
     */
    public final int getMaxRuleCount(String prodId) {
        if (PluginApi.getInstance().getSupportOvmPushDevices().contains(prodId)) {
            return 4;
        }
        return 3;
    }

    /**
     * build the parameters passed to the plugin.
     */
    public final JSONObject buildPluginParams(PluginInfoTable appVirtualSamePluginInfoTable,
                                              AiLifeDeviceEntity deviceEntity, JSONObject msgJson) {
        // Launcher parameters from the plugin row come first; device and push keys put later
        // replace any launcher key of the same name.
        JSONObject pluginParames = new JSONObject();
        Bundle launcherParams = LauncherParamParser.parseLauncherParams(
            appVirtualSamePluginInfoTable.getLauncherParams(), deviceEntity, false);
        // Each bundle key is copied with the value BundleReader gives for it.
        if (launcherParams != null && launcherParams.keySet() != null) {
            BundleReader bundleReader = new BundleReader(launcherParams);
            for (String key : bundleReader.getKeys()) {
                pluginParames.put(key, bundleReader.getValue(key));
            }
        }
        // Device type "099" gets functionName "call" with vendorDeviceId and alarmId taken from
        // the push; every other type gets "voipCall" with devSn and, when present, voipMsg.
        if (TextUtils.equals(deviceEntity.getDeviceType(), "099")) {
            // function name
            pluginParames.put("functionName", "call");
            // devSn
            pluginParames.put("vendorDeviceId", msgJson.getString("devSn"));
            pluginParames.put("alarmId", msgJson.getString("alarmId"));
        } else {
            // function name
            pluginParames.put("functionName", "voipCall");
            // devSn
            pluginParames.put("devSn", msgJson.getString("devSn"));

            String voipMsg = msgJson.getString("voipMsg");
            if (!TextUtils.isEmpty(voipMsg)) {
                pluginParames.put("voipMsg", voipMsg);
            }
        }
        // Push-message fields are merged before the fixed keys below, so devName, devId,
        // productId, accessId and the two push flags always override copies of the same names.
        String pushMsg = msgJson.getString("pushMsg");
        putPushMsgFields(pushMsg, pluginParames, msgJson);
        String deviceName = deviceEntity.getDeviceName();
        if (!TextUtils.isEmpty(deviceName)) {
            pluginParames.put("devName", deviceName);
        }
        // devId and productId come from the device entity, not from the push payload.
        String deviceId = deviceEntity.getDeviceId();
        pluginParames.put("devId", deviceId);
        pluginParames.put("productId", deviceEntity.getProdId());
        pluginParames.put("accessId", PluginUtil.getAccessId(deviceId));
        // Both push flags are copied as read from the payload; fastjson reads missing keys as
        // absent values rather than throwing.
        pluginParames.put("isFromNotificationPush", msgJson.getBoolean("isFromNotificationPush"));
        pluginParames.put("serverReceivedTime", msgJson.getLong("serverReceivedTime"));
        return pluginParames;
    }

    /**
     * Copies pushMsg and every payload key whose name occurs as a substring of pushMsg. For
     * example, a pushMsg text containing "alarmId" also copies the payload's alarmId value; an
     * empty pushMsg copies nothing.
     */
    public final void putPushMsgFields(String pushMsg, JSONObject pluginParames, JSONObject msgJson) {
        if (!TextUtils.isEmpty(pushMsg)) {
            pluginParames.put("pushMsg", pushMsg);
            Set<String> pushMsgFields = msgJson.keySet();
            for (String field : pushMsgFields) {
                // This is a plain text search, so a key name that appears anywhere in pushMsg,
                // even inside another word, is copied as well.
                if (pushMsg.contains(field)) {
                    pluginParames.put(field, msgJson.getString(field));
                }
            }
        }
    }

    public final void startVoipCall(PluginInfoTable appVirtualSamePluginInfoTable, String pluginPkg,
                                    JSONObject pluginParames, String deviceName, boolean isMessageNotify) {
        // The binder action comes from the plugin row and is used only when the page is opened
        // directly.
        String binderAction = appVirtualSamePluginInfoTable.getBinderAction();
        // On Android 10 and later without the overlay permission, pull the page only when the main activity
        // is present, otherwise send a notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Settings.canDrawOverlays(AppGlobals.getAppContext())) {
            // Without overlay permission the page is opened only while the main activity exists
            // and the app is in the foreground; otherwise the call is reported as 124 and a
            // notification opens it later.
            if (ActivityStackManager.getInstance().getActivityInstance(
                "com.huawei.smarthome.activity.MainActivity") != null && !AppGlobals.getInstance().isInBackground()) {
                LogUtil4.infoWithFile(true, LOG_TAG, "AX 10 voipCall : pull voip page");
                pullVoipPage(pluginPkg, binderAction, pluginParames);
            } else {
                LogUtil4.infoWithFile(true, LOG_TAG, "AX 10 voipCall : send notification");
                LogUtil9.printInfo(true, LOG_TAG, "AX 10 voipCall : send notification");
                reportPushMsgBi(1002, 8);
                sendVoipResult(124);
                sendVoipNotification(deviceName, isMessageNotify);
            }
        } else {
            LogUtil4.infoWithFile(true, LOG_TAG, " voipCall : pull voip page");
            pullVoipPage(pluginPkg, binderAction, pluginParames);
        }
    }

    /**
     * Binds the plugin service; the bind result, success or not, is forwarded to
     * callRemoteVoipService, which decides the result code.
     */
    public final void pullVoipPage(String pluginPkg, String binderAction, JSONObject parameterString) {
        LogUtil4.infoWithFile(true, LOG_TAG, " voipCall : pull voip page");
        // Start-of-bind time, sent to lock devices only on the success code 100.
        mStartPlugServiceTime = DateUtils3.formatDate("MM-dd HH:mm:ss.SSS",
            new Date(System.currentTimeMillis()));
        // Milliseconds since the app's last launch, passed to the bind manager.
        long duration = System.currentTimeMillis() - AppGlobals.getLastLaunchTime();
        PluginBindManager pluginRemoteControlManager =
            new PluginBindManager(duration);
        // The push is reported as handled (1002, 0) when binding starts, before the bind result is
        // known.
        reportPushMsgBi(1002, 0);
        pluginRemoteControlManager.bindService(pluginPkg, binderAction,
            new ResultCallback14() {
                @Override
                public void onResult(int bindRemoteServiceResult, String resultDesc, @Nullable Object obj) {
                    LogUtil4.infoWithFile(true, LOG_TAG, " bindRemoteService errorCode = ",
                        bindRemoteServiceResult);
                    // The JSON object is serialized only here, at call time.
                    callRemoteVoipService(bindRemoteServiceResult, pluginRemoteControlManager,
                        parameterString.toString());
                }
            });
    }

    /**
     * Only device owners of products that support VoIP calls query the cloud, and the query is
     * skipped once areVoipRulesCreated finds every expected index marked as up to date.
     */
    public void queryHaiQueVoipRules(AiLifeDeviceEntity deviceEntity) {
        LogUtil4.infoWithFile(true, LOG_TAG, "queryHaiQueVoipIftttRule");
        if (deviceEntity == null || deviceEntity.getDeviceInfo() == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "entiy or deviceInfo is null");
            return;
        }
        // Role is compared exactly with "owner"; a null or other role skips rule upkeep.
        boolean isOwner = TextUtils.equals(deviceEntity.getRole(), "owner");
        if (PluginConfigManager.getInstance().isSupportVoipCall(deviceEntity.getProdId()) && isOwner) {
            // The local check avoids a network query on every call once rules are in place.
            if (areVoipRulesCreated(deviceEntity.getDeviceId(), deviceEntity.getProdId())) {
                LogUtil4.infoWithFile(true, LOG_TAG, deviceEntity.getProdId(), " voip rules were created");
                return;
            }
            RequestCallback2 callback = new RequestCallback2() {
                @Override
                public void onRequestSuccess(int reqisterCode, Object resultObj) {
                    handleNewVoipRules(deviceEntity, reqisterCode, resultObj);
                }

                @Override
                public void onRequestFailure(int reqisterCode, Object resultObj) {
                    LogUtil4.warnWithFile(true, LOG_TAG, " onRequestFailure queryHaiQueVoipIFTTTRule = ",
                        SecurityUtils2.maskText(String.valueOf(resultObj)));
                }
            };
            Map<String, String> ruleAttrMap = buildRuleAttrMap();
            // The same query call and type value 2 are used by the common-rule path; only the
            // handling of the answer differs.
            CommControl.getInstance().queryHaiQueVoipIftttRule(ruleAttrMap, 2, callback);
        } else {
            LogUtil4.infoWithFile(true, LOG_TAG, deviceEntity.getProdId(),
                " does not support voip call or role is not owner");
        }
    }

    /**
     * query voip ifttt rule
     */
    public void queryCommonVoipRules(AiLifeDeviceEntity deviceEntity) {
        // Same owner and support gate as the HaiQue path, but the skip test compares stored rule
        // versions with the product's CallPushRule profile.
        LogUtil4.infoWithFile(true, LOG_TAG, "queryCommonVoipIftttRule");
        if (deviceEntity == null || deviceEntity.getDeviceInfo() == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "entiy or deviceInfo is null");
            return;
        }
        boolean isOwner = TextUtils.equals(deviceEntity.getRole(), "owner");
        if (PluginConfigManager.getInstance().isSupportVoipCall(deviceEntity.getProdId()) && isOwner) {
            // Returns true only when every expected common rule name has a stored version at least
            // as high as the profile's.
            if (isCommonRulesCreated(deviceEntity)) {
                LogUtil4.infoWithFile(true, LOG_TAG, deviceEntity.getProdId(), " common voip rules were created");
                return;
            }
            RequestCallback2 callback = new RequestCallback2() {
                @Override
                public void onRequestSuccess(int reqisterCode, Object resultObj) {
                    handleCommonVoipRules(deviceEntity, reqisterCode, resultObj);
                }

                @Override
                public void onRequestFailure(int reqisterCode, Object resultObj) {
                    LogUtil4.warnWithFile(true, LOG_TAG, " onRequestFailure queryCommonVoipIftttRule = ",
                        reqisterCode);
                }
            };
            Map<String, String> ruleAttrMap = buildRuleAttrMap();
            // The answer goes to handleCommonVoipRules, which creates only rules that are missing
            // or outdated.
            CommControl.getInstance().queryHaiQueVoipIftttRule(ruleAttrMap, 2, callback);
        } else {
            LogUtil4.infoWithFile(true, LOG_TAG, deviceEntity.getProdId(),
                " does not support voip call or role is not owner");
        }
    }

    /**
     * handle request call back
     */
    public final void handleCommonVoipRules(AiLifeDeviceEntity deviceEntity, int reqisterCode, Object resultObj) {
        // The result is masked before logging because it holds rule data from the cloud.
        LogUtil4.infoWithFile(true, LOG_TAG, " voipCall rule requestSuccess = ",
            SecurityUtils2.maskText(String.valueOf(resultObj)));
        if (reqisterCode != 200) {
            return;
        }
        List<RuleInfo> ruleList = null;
        if (resultObj != null) {
            TypeReference<List<RuleInfo>> typeReference = new TypeReference<List<RuleInfo>>() {
            };
            ruleList = FastJsonUtils2.parseObjectByType(resultObj.toString(), typeReference);
        }
        // A null list passed on means create every rule the profile defines.
        if (ruleList == null || ruleList.isEmpty()) {
            LogUtil4.infoWithFile(true, LOG_TAG, "ruleInfos is null");
            createCommonVoipRules(deviceEntity, null);
        } else {
            // The product's rule profiles give the expected names and versions that the cloud list
            // is compared against.
            List<CallPushRule> callPushRules =
                PluginConfigManager.getInstance().getCallPushRules(deviceEntity.getProdId());
            ArrayList<String> commonVoipRuleNameList = getUnregisteredCommonRuleNames(ruleList,
                deviceEntity, callPushRules);
            // Nothing is created when every profile rule already exists at the current version.
            if (CollectionUtil.isEmpty(commonVoipRuleNameList)) {
                return;
            }
            createCommonVoipRules(deviceEntity, commonVoipRuleNameList);
        }
    }

    /**
     * Starts from every expected name with its profile version and removes names whose cloud rule
     * is current. What remains are names with no cloud rule or whose rule is being deleted as
     * outdated, so both get created.
     */
    public final ArrayList<String> getUnregisteredCommonRuleNames(List<RuleInfo> ruleInfos,
                                                                  AiLifeDeviceEntity deviceEntity,
                                                                  List<CallPushRule> callPushRules) {
        LogUtil4.infoWithFile(true, LOG_TAG, "get not created common voip rule");
        // An empty device id gives an empty map, so no rule is ever reported as missing.
        Map<String, Integer> profileMap = getCommonRuleVersions(callPushRules,
            deviceEntity.getDevId());
        for (RuleInfo ruleInfo : ruleInfos) {
            if (ruleInfo == null) {
                continue;
            }
            // Old-scheme VoIP rules are skipped here; the match helpers also delete them as they
            // are found.
            if (isUncommonRule(deviceEntity, ruleInfo)) {
                LogUtil4.infoWithFile(true, LOG_TAG, SecurityUtils2.maskText(ruleInfo.getName()), "is uncommon rule");
                continue;
            }
            String name = ruleInfo.getName();
            // Cloud rules whose names are not in the profile are left untouched.
            Integer profileVersion = profileMap.get(name);
            int currentVersion = parseRuleVersion(ruleInfo);
            if (profileVersion != null) {
                // For example, a stored description "1" with profile version 2 is outdated: the
                // rule is deleted and its name stays in the map so it is created again. A
                // description "2" or "3" counts as current.
                if (currentVersion < profileVersion) {
                    LogUtil4.infoWithFile(true, LOG_TAG, SecurityUtils2.maskText(name),
                        " is out of date. Current version: ", currentVersion, " profileVersion: ", profileVersion);
                    deleteCommonRule(ruleInfo);
                } else {
                    LogUtil4.infoWithFile(true, LOG_TAG, SecurityUtils2.maskText(name), " is up to date");
                    // Removing the name marks it as not needing creation, and storing the cloud
                    // version lets isCommonRulesCreated skip the next query.
                    profileMap.remove(name);
                    SharedPrefsHelper2.putInt(AppGlobals.getAppContext(),
                        SecurityUtils2.sha256Hex(name).substring(16), currentVersion);
                }
            }
        }
        // Taken from the map's keys, so the order is not guaranteed and each name appears once.
        ArrayList<String> unregisterRules = new ArrayList<>(profileMap.keySet());
        LogUtil4.infoWithFile(true, LOG_TAG, "unregisterRules size = ", unregisterRules.size());
        return unregisterRules;
    }

    /**
     * The rule's description text holds its version number. Non-numeric or null text gives -1,
     * which is lower than any real profile version, so such a rule counts as outdated.
     */
    public final int parseRuleVersion(RuleInfo ruleInfo) {
        int version;
        try {
            version = Integer.parseInt(ruleInfo.getDescription());
        } catch (NumberFormatException e) {
            version = -1;
            LogUtil4.errorWithFile(true, LOG_TAG, "Could not convert description to Integer: ",
                ruleInfo.getDescription());
        }
        return version;
    }

    /**
     * Maps each expanded rule name to its rule's version. For example, one profile with push type
     * 1, trigger "reverse" and version 2 yields three names mapped to 2. Duplicate names keep the
     * last value.
     */
    public final Map<String, Integer> getCommonRuleVersions(List<CallPushRule> callPushRules, String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return new HashMap<>();
        }
        Map<String, Integer> ruleVersionMap = new HashMap<>();
        for (CallPushRule callPushRule : callPushRules) {
            if (callPushRule == null) {
                continue;
            }
            int ruleCount = getRuleCountForType(callPushRule.getPushType(),
                callPushRule.getTrigger());
            // Names come from StringUtils5.getIftttRuleName for each index in the range, matching
            // the names used at creation.
            for (int index = 0; index < ruleCount; index++) {
                ruleVersionMap.put(StringUtils5.
                    getIftttRuleName(callPushRule, deviceId, index), callPushRule.getRuleVersion());
            }
        }
        return ruleVersionMap;
    }

    /**
     * Creates the named common rules; a null list means every profile name for this device.
     */
    public final void createCommonVoipRules(AiLifeDeviceEntity deviceEntity,
                                            ArrayList<String> notCreatedVoipRuleList) {
        LogUtil4.infoWithFile(true, LOG_TAG, "create common voip rule");
        if (deviceEntity == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "entity or voipRuleList is null");
            return;
        }
        String uuid = getVendorDeviceId(deviceEntity);
        if (TextUtils.isEmpty(uuid)) {
            LogUtil4.warnWithFile(true, LOG_TAG, "uuid is empty");
            return;
        }
        List<CallPushRule> callPushRules =
            PluginConfigManager.getInstance().getCallPushRules(deviceEntity.getProdId());

        // A null list is replaced with every name the profile expands to, which is the path used
        // when the cloud returned no rules.
        if (notCreatedVoipRuleList == null) {
            LogUtil4.infoWithFile(true, LOG_TAG, "notCreatedVoipRuleList is null");
            ArrayList<String> notCreatedVoipRuleNames = getCommonRuleNames(callPushRules,
                deviceEntity.getDeviceId());
            notCreatedVoipRuleList = notCreatedVoipRuleNames;
        }
        for (CallPushRule callPushRule : callPushRules) {
            // Profiles missing a name, path, trigger, push info or any of the four template texts
            // are skipped, so their names stay missing and the next query tries again.
            if (!isValidCallPushRule(callPushRule)) {
                LogUtil4.warnWithFile(true, LOG_TAG, "Invalid CallPushRule");
                continue;
            }
            ArrayList<Integer> indexList = buildRuleIndexes(callPushRule.getPushType(),
                callPushRule.getTrigger());
            for (Integer number : indexList) {
                int ruleIndex = number;
                String ruleName = StringUtils5.getIftttRuleName(callPushRule,
                    deviceEntity.getDeviceId(), ruleIndex);
                // Names already present and current were left out of the list by
                // getUnregisteredCommonRuleNames, so only those still in the list are created.
                if (!notCreatedVoipRuleList.contains(ruleName)) {
                    continue;
                }
                createCommonVoipRule(uuid, deviceEntity, ruleIndex, callPushRule, ruleName);
            }
        }
    }

    public final void createCommonVoipRule(String uuid, AiLifeDeviceEntity deviceEntity, int ruleIndex,
                                           CallPushRule callPushRule, String ruleName) {
        // The filter pairs the vendor id with a null second value.
        Pair filter = new Pair<>(uuid, null);
        RequestCallback2 callback = new RequestCallback2() {
            @Override
            public void onRequestSuccess(int reqisterCode, Object resultObj) {
                LogUtil4.infoWithFile(true, LOG_TAG, " voipCall rule creation successful statusCode = ",
                    reqisterCode);
                // Only status 201 stores the profile version under the hashed-name key; other
                // statuses store nothing, so isCommonRulesCreated keeps returning false.
                if (reqisterCode == 201) {
                    SharedPrefsHelper2.putInt(AppGlobals.getAppContext(),
                        SecurityUtils2.sha256Hex(ruleName).substring(16), callPushRule.getRuleVersion());
                }
            }

            @Override
            public void onRequestFailure(int reqisterCode, Object resultObj) {
                LogUtil4.infoWithFile(true, LOG_TAG, " voipCall rule create failed:statusCode = ", reqisterCode);
            }
        };
        CommControl.getInstance().createOrUpdateCommonRule(deviceEntity, filter, ruleIndex, callPushRule, callback);
    }

    /**
     * Same expansion as getCommonRuleVersions without the versions, in profile order; an empty
     * device id yields an empty list.
     */
    public final ArrayList<String> getCommonRuleNames(List<CallPushRule> callPushRules, String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return new ArrayList<>();
        }
        ArrayList<String> ruleNames = new ArrayList<>();
        for (CallPushRule callPushRule : callPushRules) {
            if (callPushRule == null) {
                continue;
            }
            int ruleCount = getRuleCountForType(callPushRule.getPushType(),
                callPushRule.getTrigger());
            for (int index = 0; index < ruleCount; index++) {
                ruleNames.add(StringUtils5.getIftttRuleName(callPushRule, deviceId, index));
            }
        }
        return ruleNames;
    }

    /**
     * Asks the proxy for the current device's properties and takes the bell id from them. If a
     * result was already waiting for it, that result is sent now.
     */
    public final void getBellIdFromCloud(AiLifeProxy aiLifeProxy) {
        LogUtil4.infoWithFile(true, LOG_TAG, "getBellIdFromCloud in");
        if (aiLifeProxy == null || TextUtils.isEmpty(mDevId)) {
            LogUtil4.warnWithFile(true, LOG_TAG, " getBellIdFromCloud proxy || devId is null");
            return;
        }
        // The lambda reads mDevId and mIsWaitingBellId when it runs, so a newer push handled in
        // the meantime changes which device receives the result.
        aiLifeProxy.getDeviceProperty(mDevId, (int resultCode, String resultDesc, HiLinkDeviceEntity deviceEntity) -> {
            if (resultCode != 0 || deviceEntity == null) {
                LogUtil4.warnWithFile(true, LOG_TAG, " getBellIdFromCloud fail");
                return;
            }
            mBellId = getBellIdFromServices(deviceEntity, "");
            // Sends the result only if sendVoipResult found the bell id missing earlier; otherwise
            // the id is just stored for a later result.
            if (mIsWaitingBellId) {
                sendVoipResultToProxy(mSendResultCode, mDevId, mBellId);
            }
        });
    }

    /**
     * Returns the "bellID" string from the callInfo object in the data of the first service whose
     * id is "call". The bellId argument is the fallback when services are missing, callInfo is
     * absent or bellID is missing.
     */
    public final String getBellIdFromServices(HiLinkDeviceEntity deviceEntity, String bellId) {
        List<ServiceEntity> resList = deviceEntity.getServices();
        if (resList == null || resList.isEmpty()) {
            LogUtil4.warnWithFile(true, LOG_TAG, " getServiceData services is null");
            return bellId;
        }
        for (ServiceEntity entity : resList) {
            // Services other than "call" and null entries are passed over.
            if (entity == null || !TextUtils.equals(entity.getServiceId(), "call")) {
                continue;
            }
            JSONObject data = JsonUtils3.parseJsonObject(entity.getData());
            JSONObject callInfo = JsonUtils3.getJsonObject(data, "callInfo");
            if (callInfo != null) {
                String bellIdFromServer = JsonUtils3.getStringValue(callInfo, "bellID");
                bellId = bellIdFromServer != null ? bellIdFromServer : bellId;
            }
            // The loop stops at the first "call" service even if it had no callInfo, so later
            // "call" services are never read.
            break;
        }
        return bellId;
    }

    /**
     * Stores the code and time, then sends them to the lock device only if a device id, a lock
     * entity and a bell id are all present; with no bell id it waits for getBellIdFromCloud to
     * send.
     */
    public final void sendVoipResult(int sendResultCode) {
        LogUtil4.infoWithFile(true, LOG_TAG, " sendVoipResult in");
        mSendResultCode = sendResultCode;
        mHappenTime = DateUtils3.formatDate("MM-dd HH:mm:ss.SSS",
            new Date(System.currentTimeMillis()));
        // Non-lock pushes clear mDevId, so for them each call ends here.
        if (TextUtils.isEmpty(mDevId)) {
            LogUtil4.warnWithFile(true, LOG_TAG, "sendVoipResult mDevId is Empty");
            return;
        }
        if (mDeviceEntity == null || !DeviceUtils.isHuaweiLock(mDeviceEntity.getDeviceType())) {
            LogUtil4.warnWithFile(true, LOG_TAG, " sendVoipResult prod is no LOCK");
            return;
        }
        // The code is already stored in mSendResultCode, so the deferred send uses the latest code
        // even if several results arrive before the bell id.
        if (TextUtils.isEmpty(mBellId)) {
            LogUtil4.warnWithFile(true, LOG_TAG, " sendVoipResult no has Last BellId, wait load");
            mIsWaitingBellId = true;
            return;
        }
        sendVoipResultToProxy(sendResultCode, mDevId, mBellId);
    }

    /**
     * Writes the call info map to the device's "call" service through the proxy. The response is
     * only logged, and no retry follows a failure.
     */
    public final void sendVoipResultToProxy(int sendResult, String deviceId, String bellId) {
        LogUtil4.infoWithFile(true, LOG_TAG, " processSendVoipResult in result=" + sendResult);
        // Cleared first, so even an early return below ends the waiting state.
        mIsWaitingBellId = false;
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        // The guard checks the field mDevId while the call below uses the deviceId argument; every
        // caller in this class passes mDevId.
        if (aiLifeProxy == null || TextUtils.isEmpty(mDevId)) {
            LogUtil4.warnWithFile(true, LOG_TAG, " processSendVoipResult proxy || devId is null");
            return;
        }
        Map<String, Object> propertyMap = buildCharacteristicMap(sendResult, deviceId, bellId);
        aiLifeProxy.modifyDeviceProperty(
            deviceId, "call", propertyMap, new BaseCallback<ControlResponse>() {
                @Override
                public void onResult(int resultCode, String resultDesc, ControlResponse obj) {
                    LogUtil4.infoWithFile(true, LOG_TAG, "modifyDeviceProperty res=", resultCode);
                }
            });
        // The event-bus listener is removed after a send, since the bell id is no longer needed
        // for this push.
        unsubscribeEventBus();
    }

    /**
     * The listener is registered for the proxy-bind action with priority argument 0.
     */
    public final void subscribeEventBus() {
        LogUtil4.infoWithFile(true, LOG_TAG, "subscribeEventBus in");
        EventBus4.register(listener, 0, "ailife_proxy_bind_success");
    }

    /**
     * Builds {"callInfo": {...}} with the result code, bell id, masked phone and account ids, app
     * and plugin versions and device details. It reads mDeviceEntity, which must be non-null, as
     * sendVoipResult ensures before any send.
     */
    public final Map<String, Object> buildCharacteristicMap(int errInfo, String deviceId, String bellId) {
        Map<String, Object> callInfo = new HashMap<>();
        String phoneDeviceId = CollectorUtils.getPhoneDeviceId(AppGlobals.getAppContext());
        Map<String, Object> characteristicsValueContent = new HashMap<>();
        final String source = "source";
        final String errInfoKey = "errInfo";
        characteristicsValueContent.put("bellID", bellId);
        characteristicsValueContent.put(source, 1);
        characteristicsValueContent.put(errInfoKey, errInfo);
        // Both identifiers go through maskString with 4 and 4 before being sent to the device.
        characteristicsValueContent.put("phoneDeviceID", SecurityUtils2.maskString(phoneDeviceId, 4, 4));
        characteristicsValueContent.put("appVersion", AppInfoUtils2.getAppVersion());
        characteristicsValueContent.put("pluginVersion",
            String.valueOf(PluginInfoStore.getPluginVersionCode(mDeviceEntity.getProdId())));
        characteristicsValueContent.put("phoneModel", Build.MODEL);
        characteristicsValueContent.put("phoneSystemVersion", HuaweiSystemUtils.getEmuiHosVersion());
        characteristicsValueContent.put("accountID",
            SecurityUtils2.maskString(AppInfoUtils2.getUserId(), 4, 4));
        characteristicsValueContent.put("happenTime", mHappenTime);
        // The four stage timestamps are added only for code 100, which is the value sent after the
        // plugin's onSuccess.
        if (errInfo == 100) {
            characteristicsValueContent.put("recvBellCallPushMsgTime", mHandleMsgTime);
            characteristicsValueContent.put("startBindTime", mStartPlugServiceTime);
            characteristicsValueContent.put("recvBindSuccessTime", mRecvBindSuccessTime);
            characteristicsValueContent.put("callPluginOverTime", mCallPluginOverTime);
        }
        callInfo.put("callInfo", characteristicsValueContent);
        LogUtil4.infoWithFile(true, LOG_TAG, "makeCharacteristicMap bellId=", bellId);
        return callInfo;
    }

    /**
     * Builds a notification whose tap starts PluginVoipNotificationService with jump key 1001; the
     * texts depend on whether the push is a message or a call.
     */
    public final void sendVoipNotification(String deviceName, boolean isMessageNotify) {
        Intent intent = new Intent(AppGlobals.getAppContext(),
            PluginVoipNotificationService.class);
        intent.putExtra("voipCallNotificationJumpKey", 1001);
        String title;
        String content;
        // Message pushes (voipMsg containing "alarmType") use the message title and tips; calls
        // use the VoIP texts. Both titles are formatted with the device name.
        if (isMessageNotify) {
            title = AppGlobals.getFormattedString(R.string.push_camera_message_notification_title,
                deviceName);
            content = AppGlobals.getString3(R.string
                .push_camera_message_notification_open_system_alert_window_tips);
        } else {
            title = AppGlobals.getFormattedString(R.string.push_camera_voip_notification_title,
                deviceName);
            content = AppGlobals.getString3(R.string.push_camera_voip_notification_open_system_alert_window_tips);
        }
        sendNotificationMessage(intent, title, content);
    }

    /**
     * A null voipMsg counts as not a message push; the test is a substring check on the raw text.
     */
    public final boolean containsAlarmType(String voipMsg) {
        return voipMsg != null && voipMsg.contains("alarmType");
    }

    /**
     * 记录推送BI信息
     *
     * @param result 推送结果
     * @param reason 推送原因
     */
    public void reportPushMsgBi(int result, int reason) {
        // Each event is sent through CallEventReporter both to the cloud and to the local
        // analytics target with the same result and reason pair.
        LogUtil4.infoWithFile(true, LOG_TAG, "pushMsgBiEvent");
        LogUtil9.printInfo(true, LOG_TAG, "pushMsgBiEvent");
        CallEventReporter.getInstance().reportToCloud(result, reason);
        CallEventReporter.getInstance().reportToHiView(result, reason);
    }

    /**
     * Removes stored versions for every expected common rule name of the device; names with
     * nothing stored (read as -1) are left as they are.
     */
    public final void cleanCommonRuleVersions(String deviceId, String prodId) {
        List<CallPushRule> callPushRuleList = PluginConfigManager.getInstance().getCallPushRules(prodId);
        List<String> commonRuleNamesList = getCommonRuleNames(callPushRuleList, deviceId);
        for (String name : commonRuleNamesList) {
            int currentVersion = SharedPrefsHelper2.getInt(AppGlobals.getAppContext(),
                SecurityUtils2.sha256Hex(name).substring(16), -1);
            if (currentVersion != -1) {
                SharedPrefsHelper2.removeKey(AppGlobals.getAppContext(),
                    SecurityUtils2.sha256Hex(name).substring(16));
            }
        }
    }

    /**
     * A missing stored version reads as -1, so a rule never recorded always needs an update. An
     * empty profile list or empty device id yields an empty map and this returns true.
     */
    public final boolean isCommonRulesCreated(AiLifeDeviceEntity deviceEntity) {
        List<CallPushRule> callPushRuleList =
            PluginConfigManager.getInstance().getCallPushRules(deviceEntity.getProdId());
        Map<String, Integer> ruleVersionMap = getCommonRuleVersions(callPushRuleList, deviceEntity.getDeviceId());
        Set<Map.Entry<String, Integer>> ruleInfoEntries = ruleVersionMap.entrySet();
        for (Map.Entry<String, Integer> entry : ruleInfoEntries) {
            if (entry == null || entry.getKey() == null) {
                continue;
            }
            String ruleNameSha256 =
                SecurityUtils2.sha256Hex(entry.getKey()).substring(16);
            int currentVersion = SharedPrefsHelper2.getInt(AppGlobals.getAppContext(),
                ruleNameSha256, -1);
            // Any single name below its profile version stops the check, and the caller then
            // queries the cloud.
            if (currentVersion < entry.getValue()) {
                LogUtil4.infoWithFile(true, LOG_TAG, FuzzyUtil.fuzzyData(ruleNameSha256),
                    " need to update. currentVersion: ", currentVersion, " profileVersion: ", entry.getValue());
                return false;
            }
        }
        return true;
    }

    /**
     * Checks the old naming patterns in order: the index-less name, the "201T" index-0 name, the
     * baby-cry name, then the indexed names. Any match also starts a deletion of that rule.
     */
    public final boolean isUncommonRule(AiLifeDeviceEntity deviceEntity, RuleInfo ruleInfo) {
        if (matchOldestRule(deviceEntity, ruleInfo)) {
            return true;
        }
        if (matchDolphinOldRule(deviceEntity, ruleInfo)) {
            return true;
        }
        if (matchBabyCryOldRule(deviceEntity, ruleInfo)) {
            return true;
        }
        // false means an indexed old-name match is deleted unconditionally on this path, unlike
        // matchOldVoipRule, which first checks the push configuration.
        return matchNormalOldRule(deviceEntity, ruleInfo, false);
    }

    /**
     * Matches the name built with index -1 and deletes it as type 1, which clears the index-less
     * status key on success.
     */
    public final boolean matchOldestRule(AiLifeDeviceEntity deviceEntity, RuleInfo ruleInfo) {
        if (TextUtils.equals(ruleInfo.getName(),
            StringUtils5.getVoipRuleName(deviceEntity.getDeviceId(), -1))) {
            LogUtil4.infoWithFile(true, LOG_TAG, "match oldest rule: ", SecurityUtils2.maskText(ruleInfo.getName()));
            deleteOldRule(deviceEntity, ruleInfo, 1, -1);
            return true;
        }
        return false;
    }

    /**
     * Only for product "201T": the index-0 VoIP name is deleted as type 2, which clears status key
     * index 0 on success.
     */
    public final boolean matchDolphinOldRule(AiLifeDeviceEntity deviceEntity, RuleInfo ruleInfo) {
        if (TextUtils.equals(deviceEntity.getProdId(), "201T")
            && TextUtils.equals(ruleInfo.getName(),
            StringUtils5.getVoipRuleName(deviceEntity.getDeviceId(), 0))) {
            LogUtil4.infoWithFile(true, LOG_TAG, "match old rule Dolphin: ",
                SecurityUtils2.maskText(ruleInfo.getName()));
            deleteOldRule(deviceEntity, ruleInfo, 2, -1);
            return true;
        }
        return false;
    }

    /**
     * Matches the device's baby-cry rule name and deletes it as type 3, which clears the voipMsg
     * flag on success.
     */
    public final boolean matchBabyCryOldRule(AiLifeDeviceEntity deviceEntity, RuleInfo ruleInfo) {
        if (TextUtils.equals(ruleInfo.getName(),
            StringUtils5.getBabyCryRuleName(deviceEntity.getDeviceId()))) {
            LogUtil4.infoWithFile(true, LOG_TAG, "match old rule baby cry: ",
                SecurityUtils2.maskText(ruleInfo.getName()));
            deleteOldRule(deviceEntity, ruleInfo, 3, -1);
            return true;
        }
        return false;
    }

    /**
     * Tries names for indexes 0 to 3 whatever the product's rule count. With needToCheckLimitInfo
     * true, a matching rule is deleted only if shouldSkipPush finds its push setup incomplete;
     * otherwise it is kept and this returns false.
     */
    public final boolean matchNormalOldRule(AiLifeDeviceEntity deviceEntity, RuleInfo ruleInfo,
                                            boolean needToCheckLimitInfo) {
        for (int index = 0; index < 4; index++) {
            if (TextUtils.equals(ruleInfo.getName(),
                StringUtils5.getVoipRuleName(deviceEntity.getDeviceId(), index))) {
                LogUtil4.infoWithFile(true, LOG_TAG, "match normal old rule: ",
                    SecurityUtils2.maskText(ruleInfo.getName()));
                if (!needToCheckLimitInfo || shouldSkipPush(deviceEntity, ruleInfo)) {
                    LogUtil4.infoWithFile(true, LOG_TAG, "does not need to check LimitInfo");
                    deleteOldRule(deviceEntity, ruleInfo, 4, index);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断旧规则的推送配置是否不完整
     */
    public final boolean shouldSkipPush(AiLifeDeviceEntity deviceEntity, RuleInfo ruleInfo) {
        // Only the first action is inspected; a rule with no actions counts as incomplete.
        List<Action> actionList = ruleInfo.getActions();
        if (actionList == null || actionList.isEmpty()) {
            LogUtil4.warnWithFile(true, LOG_TAG, "actionList is null or empty");
            return true;
        }
        // Each missing level (action, push info, limit info with a target OS, content template)
        // returns true, which leads to the rule being deleted and recreated.
        Action action = actionList.get(0);
        if (action == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "action is null");
            return true;
        }
        PushInfo pushInfo = action.getPushInfo();
        if (pushInfo == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "pushInfo is null");
            return true;
        }
        LimitInfo limitInfo = pushInfo.getLimitInfo();
        if (limitInfo == null || TextUtils.isEmpty(limitInfo.getTargetOs())) {
            LogUtil4.warnWithFile(true, LOG_TAG, "limitInfo is null or targetOs is null");
            return true;
        }
        ContentTemplate contentTemplate = pushInfo.getContentTemplate();
        if (contentTemplate == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "contentTemplate is null");
            return true;
        }
        // Devices of type "099" also need "vendorDeviceId" in the template's extend text; other
        // types pass once the template exists.
        if (TextUtils.equals(deviceEntity.getDeviceType(), "099")) {
            LogUtil4.infoWithFile(true, LOG_TAG, "doorbell device");
            String extend = contentTemplate.getExtend();
            if (TextUtils.isEmpty(extend) || !extend.contains("vendorDeviceId")) {
                LogUtil4.infoWithFile(true, LOG_TAG, "doorbell ext does not contain vendorDeviceId");
                return true;
            }
        }
        return false;
    }

    /**
     * True if the old "voip_" flag or the voipMsg flag is set, or if every index from 0 to the
     * product's maximum has status 3. For example, a product with 3 indexes needs statuses 3, 3, 3
     * for the keys with suffixes 0, 1 and 2.
     */
    public final boolean areVoipRulesCreated(String deviceId, String prodId) {
        final String voipDeviceId = "voip_" + deviceId;
        if (SharedPrefsHelper2.getBooleanOrDefault(
            AppGlobals.getAppContext(), voipDeviceId, false)) {
            LogUtil4.infoWithFile(true, LOG_TAG, " voipCall old rule has created");
            return true;
        }
        // An index-less key holding 1 is reset to 0. This only changes stored state; the result of
        // the check is not affected.
        if (SharedPrefsHelper2.getInt(AppGlobals.getAppContext(),
            buildVoipV2Key(deviceId, -1), 0) == 1) {
            SharedPrefsHelper2.putInt(
                AppGlobals.getAppContext(),
                buildVoipV2Key(deviceId, -1), 0);
        }
        // For "201T" this flag is what makes the check pass, since only index 0 is ever created
        // while the loop below checks every index.
        if (SharedPrefsHelper2.getBooleanOrDefault(
            AppGlobals.getAppContext(), buildVoipMsgKey(deviceId), false)) {
            LogUtil4.infoWithFile(true, LOG_TAG, " new voipMsg Rule has created");
            return true;
        }
        // Any index still at 0, or at any value other than 3, returns false and the cloud query
        // follows.
        int maxRuleCount = getMaxRuleCount(prodId);
        for (int ruleIndex = 0; ruleIndex < maxRuleCount; ruleIndex++) {
            int ruleStatus = SharedPrefsHelper2.getInt(AppGlobals.getAppContext(),
                buildVoipV2Key(deviceId, ruleIndex), 0);
            if (ruleStatus != 3) {
                LogUtil4.infoWithFile(true, LOG_TAG, "current rule status: ", ruleStatus, " VOIP_RULE_UPDATED: ",
                    3);
                return false;
            }
        }
        LogUtil4.infoWithFile(true, LOG_TAG, " voipCall rule has created");
        return true;
    }

    /**
     * Adds indexes 0 up to the product's maximum, but stops after 0 for "201T", which yields [0].
     */
    public final ArrayList<Integer> buildRuleIndexList(String prodId) {
        int maxRuleCount = getMaxRuleCount(prodId);
        ArrayList<Integer> voipRuleList = new ArrayList<>(maxRuleCount);
        for (int ruleIndex = 0; ruleIndex < maxRuleCount; ruleIndex++) {
            voipRuleList.add(ruleIndex);
            if (TextUtils.equals(prodId, "201T")) {
                // this product has only one rule
                break;
            }
        }
        return voipRuleList;
    }

    /**
     * Starts from the product's full index list and removes each index whose expected name matches
     * a current cloud rule. It also marks that index with status 3 so later checks skip the query.
     * Old rules matched on the way are deleted and not counted.
     */
    public final ArrayList<Integer> getUnregisteredVoipRuleIndexes(List<RuleInfo> ruleInfos,
                                                                   AiLifeDeviceEntity deviceEntity,
                                                                   ArrayList<Integer> voipRuleResult) {
        LogUtil4.infoWithFile(true, LOG_TAG, "get not created voip rule");
        // The list is rebuilt here rather than copied from voipRuleResult, which the caller
        // created from the same product id.
        ArrayList<Integer> voipRuleList = buildRuleIndexList(deviceEntity.getProdId());
        for (RuleInfo ruleInfo : ruleInfos) {
            if (ruleInfo == null) {
                continue;
            }
            // An old-scheme match is deleted in the background and its index stays in the result,
            // so it is created again.
            if (matchOldVoipRule(deviceEntity, ruleInfo)) {
                LogUtil4.infoWithFile(true, LOG_TAG, SecurityUtils2.maskText(ruleInfo.getName()), "is old rule");
                continue;
            }
            // Compares the rule name with the expected name of each candidate index; one rule can
            // match at most one index name unless two indexes share a name.
            for (int index = 0; index < voipRuleResult.size(); index++) {
                int ruleIndex = voipRuleResult.get(index);
                if (TextUtils.equals(ruleInfo.getName(),
                    StringUtils5.getVoipRuleName(deviceEntity.getDeviceId(), ruleIndex))) {
                    SharedPrefsHelper2.putInt(AppGlobals.getAppContext(),
                        buildVoipV2Key(deviceEntity.getDeviceId(), ruleIndex), 3);
                    // voipRuleResult.get returns an Integer, so this calls remove(Object) and
                    // removes the matching value, not the element at that position.
                    voipRuleList.remove(voipRuleResult.get(index));
                    LogUtil4.infoWithFile(true, LOG_TAG, SecurityUtils2.maskText(ruleInfo.getName()),
                        " is already up to date");
                }
            }
        }
        LogUtil4.infoWithFile(true, LOG_TAG, "voipRuleResult size = ", voipRuleList.size());
        return voipRuleList;
    }

    /**
     * Same chain as isUncommonRule without the baby-cry check, and the indexed match first checks
     * the push configuration, so complete current rules are not deleted.
     */
    public final boolean matchOldVoipRule(AiLifeDeviceEntity deviceEntity, RuleInfo ruleInfo) {
        if (matchOldestRule(deviceEntity, ruleInfo)) {
            return true;
        }
        if (matchDolphinOldRule(deviceEntity, ruleInfo)) {
            return true;
        }
        return matchNormalOldRule(deviceEntity, ruleInfo, true);
    }

    /**
     * Resets every non-zero status key for indexes up to the product's maximum, then clears the
     * voipMsg flag if set, so areVoipRulesCreated returns false afterwards.
     */
    public final void cleanVoipRuleStatus(String deviceId, String prodId) {
        // getMaxRuleCount is re-evaluated on each pass; it depends only on prodId, so the bound
        // does not change during the loop.
        for (int ruleIndex = 0; ruleIndex < getMaxRuleCount(prodId); ruleIndex++) {
            int voipRuleStatus = SharedPrefsHelper2.getInt(
                AppGlobals.getAppContext(), buildVoipV2Key(deviceId, ruleIndex), 0);
            if (voipRuleStatus != 0) {
                SharedPrefsHelper2.putInt(
                    AppGlobals.getAppContext(), buildVoipV2Key(deviceId, ruleIndex), 0);
                LogUtil4.infoWithFile(true, LOG_TAG, "cleanVoipRuleStatus voipRuleStatus");
            }
        }
        if (SharedPrefsHelper2.getBooleanOrDefault(
            AppGlobals.getAppContext(), buildVoipMsgKey(deviceId), false)) {
            // The flag is cleared through putDefaultBoolean with no context argument, unlike the
            // other writes, which pass the app context.
            SharedPrefsHelper2.putDefaultBoolean(buildVoipMsgKey(deviceId), false);
        }
    }

    /**
     * Builds "voipV2_" + deviceId + ruleIndex, adding the index only when it is 0 or more. For
     * example, device "d1" with index 2 gives "voipV2_d12", and index -1 gives "voipV2_d1".
     */
    public final String buildVoipV2Key(String deviceId, int ruleIndex) {
        StringBuilder key = new StringBuilder(45);
        key.append("voipV2_");
        key.append(deviceId);
        if (ruleIndex >= 0) {
            key.append(ruleIndex);
        }
        return key.toString();
    }

    /**
     * Takes the vendor id from the device's service properties when it is a non-empty String,
     * otherwise the serial number. It returns "" for a null entity or an empty serial, and the
     * rule creators then stop.
     */
    public String getVendorDeviceId(AiLifeDeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            return "";
        }
        String uuid = "";
        // Non-String values, including null, are ignored and the serial fallback is used.
        Object vendorDeviceId = PluginUtil.getVendorDeviceIdFromServiceProperty(deviceEntity);
        if (vendorDeviceId instanceof String) {
            uuid = (String) vendorDeviceId;
        }
        if (!TextUtils.isEmpty(uuid)) {
            return uuid;
        }
        String deviceSn = deviceEntity.getDeviceInfo().getSn();
        if (TextUtils.isEmpty(deviceSn)) {
            LogUtil4.warnWithFile(true, LOG_TAG, "deviceSn is empty");
            return uuid;
        }
        // For product "113J", serials not starting with the shown prefix are lower-cased.
        // Locale.ENGLISH keeps the result the same regardless of the phone's locale rules for case
        // mapping.
        if (TextUtils.equals(deviceEntity.getProdId(), "113J")
            && !deviceSn.startsWith("55040419")) {
            deviceSn = deviceSn.toLowerCase(Locale.ENGLISH);
        }
        return deviceSn;
    }

    /**
     * A push-rule profile is usable only with a rule name, a rule path, a trigger, push info and a
     * content template that has all four English and Chinese title and content texts.
     */
    public final boolean isValidCallPushRule(CallPushRule callPushRule) {
        if (callPushRule == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "callPushRule is null");
            return false;
        }
        if (TextUtils.isEmpty(callPushRule.getRuleName())) {
            LogUtil4.warnWithFile(true, LOG_TAG, "callPushRule RuleName is null");
            return false;
        }
        if (TextUtils.isEmpty(callPushRule.getRulePath())) {
            LogUtil4.warnWithFile(true, LOG_TAG, callPushRule.getRuleName(), " RulePath is null");
            return false;
        }
        if (TextUtils.isEmpty(callPushRule.getTrigger())) {
            LogUtil4.warnWithFile(true, LOG_TAG, callPushRule.getRuleName(), " Trigger is null");
            return false;
        }
        if (callPushRule.getPushInfo() == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, callPushRule.getRuleName(), " PushInfo is null");
            return false;
        }
        if (callPushRule.getPushInfo().getContentTemplate() == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, callPushRule.getRuleName(), " ContentTemplate is null");
            return false;
        }
        ContentTemplate contentTemplate = callPushRule.getPushInfo().getContentTemplate();
        // All four texts must be non-empty; missing any one of them rejects the whole profile.
        if (TextUtils.isEmpty(contentTemplate.getContentEn())
            || TextUtils.isEmpty(contentTemplate.getContentCn())
            || TextUtils.isEmpty(contentTemplate.getTitleEn())
            || TextUtils.isEmpty(contentTemplate.getTitleCn())) {
            LogUtil4.warnWithFile(true, LOG_TAG, callPushRule.getRuleName(),
                " ContentTemplate content or title is null");
            return false;
        }
        return true;
    }

    /**
     * Builds "voipMsg_" + deviceId, for example "voipMsg_d1"; this flag is written on "201T" rule
     * creation and cleared by type-3 deletion and cleanVoipRuleStatus.
     */
    public final String buildVoipMsgKey(String deviceId) {
        StringBuilder key = new StringBuilder(45);
        key.append("voipMsg_");
        key.append(deviceId);
        return key.toString();
    }

    /**
     * Static so that the delayed retry can call it without the instance; it uses the same
     * arguments as the first request in fetchDeviceInfoFromCloud.
     */
    public static void requestDeviceInfo(String currentHomeId, String deviceId, ResultCallback14 resultCallback14) {
        DeviceApi.getSingleDevice(1, currentHomeId, deviceId, resultCallback14, 1);
    }

    /**
     * Precondition: notificationManager was set by sendNotificationMessage, which is the only
     * caller here.
     */
    private void handleNotificationIntent(Notification.Builder builder, Intent intent) {
        Context appContext = AppGlobals.getAppContext();
        // The instrumentation hooks receive the same context, request code 1000, intent and flags
        // as the real getService call, before and after it.
        NotificationInstrumentation.handleIntentByGetService(appContext, 1000, intent,
            PendingIntent.FLAG_IMMUTABLE);
        // Request code 1000 with the same service intent returns a matching PendingIntent for each
        // notification. FLAG_IMMUTABLE stops others from filling in the intent.
        PendingIntent pendingIntent = PendingIntent.getService(appContext, 1000,
            intent, PendingIntent.FLAG_IMMUTABLE);
        NotificationInstrumentation.handlePendingIntentByGetService(pendingIntent, appContext, 1000,
            intent, PendingIntent.FLAG_IMMUTABLE);
        // Kept for cancelNotifications; only the most recent PendingIntent is held.
        mPendingIntent = pendingIntent;
        builder.setContentIntent(mPendingIntent);
        Notification notification = builder.build();
        // Post-increment uses the current id and advances the counter, so each notification is
        // posted as a new entry.
        int id = notifyId++;
        notificationManager.notify(id, notification);
        NotificationInstrumentation.onNotifyEvent(notificationManager, id, notification);
        LogUtil4.infoWithFile(true, LOG_TAG, "sendNotificationMessage notify");
    }

    /**
     * Creates the high-importance "smarthome_push_voip" channel with vibration and returns a
     * builder on it. Android treats re-creating an existing channel with the same id as an update
     * rather than an error.
     */
    public final Notification.Builder buildVoipNotification(NotificationManager notificationManager, String title,
                                                            String content) {
        // NotificationChannel and the channel-id builder require API 26 or later.
        NotificationChannel notificationChannel = new NotificationChannel("smarthome_push_voip",
            "channel_name", NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.enableVibration(true);
        notificationManager.createNotificationChannel(notificationChannel);
        Notification.Builder builder = new Notification.Builder(AppGlobals.getAppContext(),
            "smarthome_push_voip");
        builder.setContentTitle(title);
        builder.setContentText(content);
        builder.setSmallIcon(R.drawable.app_logo);
        builder.setAutoCancel(true);
        // Private visibility hides the content on a secure lock screen, and the call category lets
        // the system rank it as an incoming call.
        builder.setVisibility(Notification.VISIBILITY_PRIVATE);
        builder.setCategory(Notification.CATEGORY_CALL);
        return builder;
    }
}
