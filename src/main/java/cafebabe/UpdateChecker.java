/*
 * Checks whether a device needs an over-the-air update and reports the answer to a JavaScript
 * callback in a WebView. checkDeviceHota2 validates its inputs, stores the context, WebView and
 * address choice on the singleton, and schedules a message two seconds later on a main-looper
 * handler. When that message runs, device information is queried and parsed into BLE device
 * entities. BleHotaManager then checks all components, and the first two components are compared
 * to build the JSON reply. State lives in instance fields, so overlapping checks overwrite each
 * other's WebView, context and device lists.
 */
package cafebabe;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.WebView;

import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.smarthome.ble.jsentity.BaseJsCommonDataEntity;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.updatable.beans.CheckResultBeans;

import java.util.List;

/**
 * 软件更新checker
 *
 */
public class UpdateChecker {

    private static final String TAG = UpdateChecker.class.getSimpleName();

    private static final Object LOCK = new Object();

    /**
     * Created eagerly, so getInstance needs no locking.
     */
    private static UpdateChecker instance = new UpdateChecker();

    /**
     * Created lazily in scheduleCheck; volatile for its double-checked locking.
     */
    private static volatile UpdateHandler handler;

    private Context context;

    /**
     * The most recent WebView passed in. Later asynchronous steps reply to this one, which may
     * belong to a newer request than the one that started them.
     */
    private WebView webView;

    /**
     * True makes the check use SleMac instead of Mac. It is stored per call and read when the
     * device is queried.
     */
    private boolean isBle;

    /**
     * Component results of the latest check; checkUpgrade2 reads only the first two entries.
     */
    private List<CheckResultBeans.Component> componentList;

    /**
     * 蓝牙设备列表
     */
    private List<BleDeviceEntity> bleDevices;

    private UpdateChecker() {
    }

    /**
     * 获取 UpdateChecker 实例
     *
     * @return UpdateChecker实例
     */
    public static UpdateChecker getInstance() {
        return instance;
    }

    /**
     * 检查设备是否需要OTA
     *
     * @param type 为true时使用SleMac
     * @param deviceEntity 设备实体
     * @param callbackName js端提供的回调函数名称
     * @param web WebView
     * @param appContext 上下文
     */
    @SuppressWarnings({"checkstyle:MagicNumber", "checkstyle:MethodLength"})
    public void checkDeviceHota2(boolean type, AiLifeDeviceEntity deviceEntity,
        final String callbackName, WebView web, Context appContext) {
        LogUtil4.infoWithFile(true, TAG, "AutoCheckUpdate checkDeviceHota()");
        // Without a callback name or a WebView there is no way to reply, so these cases return
        // silently. Later failures reply with a "false" result instead.
        if (TextUtils.isEmpty(callbackName)) {
            return;
        }
        if (web == null) {
            return;
        }
        webView = web;
        if (deviceEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "checkDeviceHota deviceEntity is null");
            callbackToJs(buildResultJson("false", "", ""), callbackName, web);
            return;
        }
        DeviceInfoEntity entity = deviceEntity.getDeviceInfo();
        if (entity == null) {
            LogUtil4.warnWithFile(true, TAG, "checkDeviceHota deviceInfoEntity is null");
            callbackToJs(buildResultJson("false", "", ""), callbackName, web);
            return;
        }
        String deviceId = deviceEntity.getDeviceId();
        String mac = entity.getMac();
        // Passing true replaces the regular MAC with SleMac, and an empty SleMac fails the check
        // below.
        if (type) {
            mac = entity.getSleMac();
        }
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(mac)) {
            LogUtil4.warnWithFile(true, TAG, "checkDeviceHota deviceId、mac isEmpty or null");
            callbackToJs(buildResultJson("false", "", ""), callbackName, web);
            return;
        }
        if (appContext == null) {
            LogUtil4.warnWithFile(true, TAG, "checkDeviceHota context is null");
            callbackToJs(buildResultJson("false", "", ""), callbackName, web);
            return;
        }

        // Context and the BLE flag are stored only after every check passes, so a rejected call
        // leaves the previous values in place.
        this.context = appContext;
        isBle = type;

        // 如果方法连续多次调用，上次调用可能被截断
        scheduleCheck(callbackName, deviceId, mac);
    }

    private void checkDeviceVersionAsync(String deviceId, String mac, final String callbackName) {
        LogUtil4.infoWithFile(true, TAG, "checkDeviceVersion()");
        BleHotaManager bleHotaManager = new BleHotaManager();

        // The lambda carries this request's device id, MAC and callback name, because the shared
        // fields may change before the answer arrives.
        bleHotaManager.queryMaxCacheMessage(deviceId, mac, isBle,
            (code, msgUid, result) -> onDeviceInfoResult(deviceId, mac, callbackName, code, msgUid, result));

    }

    private void queryUpdateVersion(final String deviceId, final String mac,
        final List<BleDeviceEntity> bleDeviceEntities, final String callbackName) {
        LogUtil4.infoWithFile(true, TAG, "checkUpdateResult()");
        // Invalid input returns without replying to JavaScript, unlike the other failure paths. An
        // empty device list from parsing therefore ends the flow with no reply.
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(mac)
            || bleDeviceEntities == null || bleDeviceEntities.size() == 0) {
            LogUtil4.warnWithFile(true, TAG, "parameter is invalid");
            return;
        }
        // Old components are cleared before the new check, and a successful callback replaces the
        // list entirely.
        if (componentList != null) {
            componentList.clear();
        }
        BleHotaManager bleHotaManager = new BleHotaManager();
        // The bleDevices field is passed here; when called from onDeviceInfoResult it is the same
        // list as bleDeviceEntities.
        bleHotaManager.startCheckAll(deviceId, mac, bleDevices, new BaseCallback<Object>() {
            @Override
            public void onResult(int resultCode, String backGroundMessage, Object result) {
                LogUtil4.infoWithFile(true, TAG,
                    "checkUpdateResult touchUpData resultCode:", resultCode, ",message:", backGroundMessage);
                // Only result code 0 with a non-null result counts as success.
                if (resultCode == 0 && result != null) {
                    componentList = TypeConverter.convertToList(result, CheckResultBeans.Component.class);
                    checkUpgrade2(callbackName);
                } else {
                    LogUtil4.infoWithFile(true, TAG, "check upgrade failed");
                    callbackToJs(buildResultJson("false", "", ""), callbackName, webView);
                }
            }
        }, context);
    }

    /**
     * 根据组件版本判断是否升级
     *
     * @param callbackName js端提供的回调函数名称
     */
    private void checkUpgrade2(final String callbackName) {
        LogUtil4.infoWithFile(true, TAG, "checkUpgrade()");
        // Fewer than two components is treated as no update available.
        if (componentList == null || componentList.size() < 2) {
            LogUtil4.warnWithFile(true, TAG, "mComponentList is null");
            callbackToJs(buildResultJson("false", "", ""), callbackName, webView);
            return;
        }
        CheckResultBeans.Component resultOne = componentList.get(0);
        CheckResultBeans.Component resultTwo = componentList.get(1);
        if (resultTwo == null || resultOne == null) {
            callbackToJs(buildResultJson("false", "", ""), callbackName, webView);
            return;
        }

        String versionCodeOne = resultOne.getVersionCode();
        String versionCodeTwo = resultTwo.getVersionCode();
        // A component needs an update only when its versionCode is the literal string "true". If
        // neither does, the reply is "false".
        if (!TextUtils.equals(versionCodeOne, "true") && !TextUtils.equals(versionCodeTwo, "true")) {
            callbackToJs(buildResultJson("false", "", ""), callbackName, webView);
            return;
        }

        String noticeOne = resultOne.getDescription();
        String noticeTwo = resultTwo.getDescription();
        String notice = mergeDescriptions(versionCodeOne, versionCodeTwo, noticeTwo, noticeOne);
        // The version text is the first component's version, followed by the second's in
        // parentheses, each included only if that component is flagged. Both flagged with 1.2 and
        // 3.4 gives "1.2(3.4)". Only the second flagged gives "(3.4)". Only the first flagged
        // gives "1.2".
        String version = TextUtils.equals(versionCodeOne, "true") ? resultOne.getVersion() : "";
        StringBuilder builder = new StringBuilder(version);
        String temp = TextUtils.equals(versionCodeTwo, "true") ? resultTwo.getVersion() : "";
        if (!TextUtils.isEmpty(temp)) {
            builder.append("(");
            builder.append(temp);
            builder.append(")");
        }
        callbackToJs(buildResultJson("true", builder.toString(), notice), callbackName, webView);
    }

    /**
     * 延时发送检查消息
     *
     * @param callbackName js端提供的回调函数名称
     * @param deviceId 设备ID
     * @param mac 设备mac地址
     */
    private void scheduleCheck(final String callbackName, String deviceId, String mac) {
        // The lock ensures only one handler is ever created, even if two checks start on different
        // threads.
        if (handler == null) {
            synchronized (LOCK) {
                if (handler == null) {
                    // The handler is created once with the first callbackName; handleMessage
                    // uses message.obj, so each call replies to its own callback name.
                    handler = new UpdateHandler(callbackName, Looper.getMainLooper());
                }
            }
        }
        Message message = Message.obtain();
        message.what = 1;
        // obj carries this call's callback name, which handleMessage prefers over the name stored
        // in the handler.
        message.obj = callbackName;
        Bundle bundle = new Bundle();
        bundle.putString("mac", mac);
        bundle.putString("deviceId", deviceId);
        message.setData(bundle);
        // Pending check messages are removed before the new one is sent. Calls within two seconds
        // of each other therefore collapse into the last one, and earlier callbacks get no reply.
        handler.removeMessages(1);
        handler.sendMessageDelayed(message, 2000);
    }

    private String mergeDescriptions(String versionCodeOne, String versionCodeTwo, String noticeTwo, String noticeOne) {
        String noticeTwoTmp = noticeTwo;
        // A description is kept only when it is non-empty and its component is flagged.
        if (TextUtils.isEmpty(noticeTwo) || !TextUtils.equals(versionCodeTwo, "true")) {
            noticeTwoTmp = "";
        }
        String noticeOneTmp = noticeOne;
        if (TextUtils.isEmpty(noticeOne) || !TextUtils.equals(versionCodeOne, "true")) {
            noticeOneTmp = "";
        }
        // When both descriptions remain they are joined by the system line separator: "A" and "B"
        // become A, newline, B. With one left, only that one is returned; with none, the result is
        // an empty string.
        if (TextUtils.isEmpty(noticeTwoTmp) || TextUtils.isEmpty(noticeOneTmp)) {
            return noticeOneTmp + noticeTwoTmp;
        } else {
            return noticeOneTmp + System.lineSeparator() + noticeTwoTmp;
        }
    }

    private String buildResultJson(String result, String version, String notice) {
        // Result, version and description are wrapped in a VersionCheckInfo and serialized to the
        // JSON string that JavaScript receives.
        VersionCheckInfo versionCheckInfo = new VersionCheckInfo();
        versionCheckInfo.setCheckVersionResult(result);
        versionCheckInfo.setVersion(version);
        versionCheckInfo.setDescription(notice);
        return FastJsonUtils2.serializeToJson(versionCheckInfo);
    }

    private void onDeviceInfoResult(String deviceId, String mac, String callbackName, int statueCode,
        String msgUid, Object result) {
        LogUtil4.infoWithFile(true, TAG, "checkDeviceVersion get device information statueCode:", statueCode);
        // Status 0 means the query succeeded. In that case msgUid carries the hex-encoded device
        // payload, which is decoded to bytes and parsed into BLE device entities.
        if (statueCode == 0) {
            byte[] receivePayload = HexUtil.hexStringToBytes(msgUid);
            if (receivePayload != null) {
                bleDevices = BleDeviceInfoParser.getInstance().parseDeviceInfo(receivePayload);
            } else {
                bleDevices = null;
            }
            if (bleDevices != null) {
                queryUpdateVersion(deviceId, mac, bleDevices, callbackName);
            } else {
                LogUtil4.infoWithFile(true, TAG, "mBleDeviceEntities is null");
                callbackToJs(buildResultJson("false", "", ""), callbackName, webView);
            }
        } else {
            // bleDevices is cleared on failure so that a later step cannot reuse entities from an
            // earlier device.
            bleDevices = null;
            callbackToJs(buildResultJson("false", "", ""), callbackName, webView);
        }
    }

    /**
     * 软件更新Handler
     *
     */
    class UpdateHandler extends Handler {

        /**
         * Fallback used only when message.obj is not a String.
         */
        private String callbackName;

        public UpdateHandler(String callback, Looper looper) {
            super(looper);
            callbackName = callback;
        }

        @Override
        public void handleMessage(Message message) {
            if (message == null) {
                LogUtil4.warnWithFile(true, getTag(), "message is null");
                return;
            }

            int msgId = message.what;
            LogUtil4.infoWithFile(true, getTag(), "message.what = ", message.what);
            // Only messages with what equal to 1, the value scheduleCheck sends, start a check.
            if (msgId != 1) {
                LogUtil4.infoWithFile(true, getTag(), "no use message");
                return;
            }

            Bundle bundle = message.getData();
            if (bundle == null) {
                LogUtil4.warnWithFile(true, getTag(), "bundle is null");
                return;
            }
            BundleReader reader = new BundleReader(bundle);
            String deviceId = reader.getString("deviceId");
            String mac = reader.getString("mac");
            // The device id and MAC come from the bundle written in scheduleCheck, so each message
            // checks the device it was scheduled for.
            String callback = message.obj instanceof String ? (String) message.obj : callbackName;
            checkDeviceVersionAsync(deviceId, mac, callback);
        }
    }

    /**
     * Drops the reply when the result or callback name is empty or the WebView is null. Otherwise
     * the WebView is remembered for later replies, and the named JavaScript function is invoked
     * with the result through the entity's data URL.
     */
    public void callbackToJs(String result, String callback, WebView web) {
        LogUtil4.infoWithFile(true, TAG, "updateCheckResult start");
        if (TextUtils.isEmpty(result) || TextUtils.isEmpty(callback) || web == null) {
            return;
        }
        webView = web;
        BaseJsCommonDataEntity jsCommonDataEntity = new BaseJsCommonDataEntity<>(web);
        jsCommonDataEntity.setNativeInfo(result);
        jsCommonDataEntity.setJsCallbackFuncName(callback);
        jsCommonDataEntity.loadJsFunc(jsCommonDataEntity.getJsFuncDataUrl());
        LogUtil4.infoWithFile(true, TAG, "updateCheckResult end");
    }

    private static String getTag() {
        return TAG;
    }

}
