/*
 * Routes calls from device plugins, each a JSON string with a functionName, to host-side handlers
 * and answers them through the given PluginCallback with a code, a message and an optional string
 * payload. dispatchCallV2 checks the request and swaps a plugin deviceId for the resolved one. A
 * chain of switches (dispatchPluginFunction, dispatchDeviceFunction, dispatchMiscFunction, then
 * HostHandlerManager) lets each unmatched name fall to the next level. Many handlers start a local
 * or cloud request and reply from its completion callback. Shared state: checkHandler throttles
 * firmware checks under syncLock, and the StatisticsEventBuilder singleton is filled by
 * initPluginBiData and used by pluginEvent.
 */
package cafebabe;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.activity.devices.AfterSalesServiceActivity;
import com.huawei.app.devicecontrol.activity.devices.DeviceInfoActivity;
import com.huawei.app.devicecontrol.activity.devices.DeviceNetInfoActivity;
import com.huawei.app.devicecontrol.activity.devices.DeviceVoiceControlActivity;
import com.huawei.app.devicecontrol.entity.PluginAccountAuthenticationEntity;
import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.ble.utils.BleJsUtils;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.ExtendDataManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.ExtendDataTable;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceStateEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.RoomInfoListEntity;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;
import com.huawei.smarthome.common.entity.entity.model.device.ModifyDeviceSettingInfo;
import com.huawei.smarthome.common.entity.entity.model.home.AiLifeMemberEntity;
import com.huawei.smarthome.common.entity.entity.model.room.RoomCloudEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.sharedevice.ShareDeviceInfo;
import com.huawei.smarthome.common.lib.constants.PluginApi;
import com.huawei.smarthome.common.lib.utils.JumpVmallDetailUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;
import com.huawei.smarthome.homeservice.manager.selfupgrade.device.HilinkUpgrade;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 业务插件桥接器
 * 事件响应接口,接收插件模块下发事件,完成业务处理
 */
public class PluginBridge2 {
    /**
     * Monitor for checkHandler. It guards the handler's lazy creation and the remove, replace and
     * send sequence in scheduleUpgradeCheck, so the pending message and its callback field change
     * together.
     */
    public static final Object syncLock = new Object();

    /**
     * Log tag for messages written by this class; getTag hands it to the nested and anonymous
     * classes that log from inside callbacks.
     */
    public static final String TAG = "nv5";

    /**
     * Single delayed-check handler shared by all notifyHostCheckNewFirmware2 calls; it is created
     * on first need and kept afterwards. It is volatile so the unsynchronized null check in
     * scheduleUpgradeCheck sees a fully built instance once another thread has published it.
     */
    public static volatile CheckUpgradeHandler checkHandler;

    /**
     * Parses data as a JSON array and returns its first element when that element is an object. It
     * never returns null: a null or empty array, or a first element that is a string, number or
     * nested array, yields a new empty JSONObject, so callers can look up keys without a null
     * check.
     */
    public static JSONObject parseFirstJsonObject(String data) {
        JSONArray array = FastJsonUtils2.parseJsonArray(data);
        if (array == null || array.size() == 0) {
            LogUtil4.warnWithFile(true, TAG, "jsonArray is empty");
            return new JSONObject();
        }
        Object object = array.get(0);
        if (!(object instanceof JSONObject)) {
            LogUtil4.warnWithFile(true, TAG, "object can't instanceof JSONObject");
            return new JSONObject();
        }
        return (JSONObject)object;
    }

    /**
     * Main-looper handler that runs a deferred firmware check. It carries the plugin callback that
     * should receive the reply; scheduleUpgradeCheck overwrites that field each time it queues a
     * new check, so only the latest caller is answered by the delayed run.
     */
    public static class CheckUpgradeHandler extends WeakHandler2<Context> {
        /**
         * Reply target for the queued check; handleMessage reads it, and scheduleUpgradeCheck
         * replaces it under syncLock.
         */
        public PluginCallback callback;

        /**
         * The looper decides which thread handleMessage runs on; the only creation site, in
         * scheduleUpgradeCheck, passes the main looper.
         */
        public CheckUpgradeHandler(Context context, PluginCallback pluginCallback, Looper looper) {
            super(context, looper);
            this.callback = pluginCallback;
        }

        /**
         * Receives the context held by the base handler together with the message. A what of 1
         * with a device id string runs the upgrade check; any other what is only logged.
         */
        @Override
        public void handleMessage(Context context, Message msg) {
            // A null context or message drops the queued check, and the callback stored in this
            // handler gets no reply in that case.
            if (context == null || msg == null) {
                LogUtil4.warnWithFile(true, PluginBridge2.getTag(), "context or message is null");
                return;
            }

            int message = msg.what;
            Object mMessageObject = msg.obj;

            LogUtil4.infoWithFile(true, PluginBridge2.getTag(), "message.what", msg.what);
            // what 1 is the only message type scheduleUpgradeCheck posts, with the device id as
            // obj, so it leads straight into delegateCheckDeviceUpgrade with the latest callback.
            if (message == 1) {
                if (mMessageObject instanceof String) {
                    PluginBridge2.requestCheckDeviceUpgrade(context, callback, (String) mMessageObject);
                } else {
                    LogUtil4.warnWithFile(true, PluginBridge2.getTag(), "object is not String");
                }
            } else {
                LogUtil4.infoWithFile(true, PluginBridge2.getTag(), "no use message");
            }
        }
    }

    /**
     * First level of the dispatch chain, for host-level functions such as tokens, voice control,
     * host views and firmware queries. Unknown names fall through to dispatchDeviceFunction and
     * then dispatchMiscFunction, and names none of the three switches knows end in
     * HostHandlerManager, so a case added here shadows any handler of the same name further down.
     * A null functionName would throw NullPointerException from the string switch, which is why
     * dispatchCallV2 rejects empty names first.
     */
    public static void dispatchPluginFunction(String paramJsonString, PluginCallback callback, String functionName) {
        switch (functionName) {
            case "getHmsAt":
                getHmsAt(paramJsonString, callback);
                break;
            case "voiceControl":
                startVoiceControl(paramJsonString, callback);
                break;
            case "openHostView":
                openHostView(paramJsonString, callback);
                break;
            case "getDeviceFirmwareUpdateInfo":
                getDeviceFirmwareUpdateInfo(paramJsonString, callback);
                break;
            case "getDeviceUpgradeStatus":
                getDeviceUpgradeStatus2(paramJsonString, callback);
                break;
            case "notifyHostCheckNewFirmware":
                notifyHostCheckNewFirmware2(paramJsonString, callback);
                break;
            case "refreshPushToken":
                refreshPushToken(paramJsonString, callback);
                break;
            case "getHmsCode":
                getHmsCode(paramJsonString, callback);
                break;
            case "openVMall":
                openVmall(paramJsonString, callback);
                break;
            case "getCameraList":
                getCameraList(paramJsonString, callback);
                break;
            case "setNotification":
                setNotification2(paramJsonString, callback);
                break;
            case "delVisitPoint":
                deleteVisitPoint(paramJsonString, callback);
                break;
            case "delFace":
                deleteFace(paramJsonString, callback);
                break;
            case "getWhitelistLatestVersion":
                LatestVersionHelper.getAllowlistLatestVersion2(paramJsonString, callback);
                break;
            // Any name not matched above continues to the device-level switch with the same
            // arguments.
            default:
                dispatchDeviceFunction(paramJsonString, callback, functionName);
                break;
        }
    }

    /**
     * Second level: device queries and edits (names, rooms, deletion, data reports, token lookups
     * for device plugins). Unmatched names move on to dispatchMiscFunction.
     */
    public static void dispatchDeviceFunction(String paramJsonString, PluginCallback callback, String functionName) {
        switch (functionName) {
            case "getUserNickName":
                getDeviceOwnerNickname(paramJsonString, callback);
                break;
            case "getDeviceName":
                DeviceInfoUtils6.getDeviceName(paramJsonString, callback);
                break;
            case "getDeviceRoomName":
                DeviceInfoUtils6.getDeviceRoomName(paramJsonString, callback);
                break;
            case "setDeviceRoomName":
                setDeviceRoomName(paramJsonString, callback);
                break;
            case "getDeviceCurrentSystemType":
                getDeviceCurrentSystemType(paramJsonString, callback);
                break;
            case "setDeviceName":
                DeviceInfoUtils6.setDeviceName(paramJsonString, callback);
                break;
            case "deleteDevice":
                deleteDevice(paramJsonString, callback);
                break;
            case "reportDeviceData":
                reportDeviceData(paramJsonString, callback);
                break;
            case "getHiLinkDeviceInfo":
                getDeviceIdByMac(paramJsonString, callback);
                break;
            case "getHmsLiteAt":
                getHmsLiteAt(paramJsonString, callback);
                break;
            case "getThirdPartyAt":
                getThirdPartyAt(paramJsonString, callback);
                break;
            // Unlike the other cases, this one sends nothing through callback; the parameter JSON
            // is handed to BluetoothDeviceManager unchanged.
            case "setDeviceQueryInfo":
                // 添加蓝牙设备信息到数据库
                BluetoothDeviceManager.registerDeviceFromJson(paramJsonString);
                break;
            default:
                dispatchMiscFunction(paramJsonString, callback, functionName);
                break;
        }
    }

    /**
     * Third and last switch: NpsRequestHandler requests, statistics events, openCommonArkActivity
     * and the auto-update toggle. Names it does not know are forwarded to
     * HostHandlerManager.getInstance().dispatchCall with the same function name, JSON and
     * callback.
     */
    public static void dispatchMiscFunction(String paramJsonString, PluginCallback callback, String functionName) {
        switch (functionName) {
            case "getNpsQuestionnaireQuestions":
                NpsRequestHandler.sendSearchRequest(paramJsonString, callback);
                break;
            case "submitNpsQuestionnaireQuestions":
                NpsRequestHandler.sendSubmitRequest(paramJsonString, callback);
                break;
            case "getNpsIntervalQuestions":
                NpsRequestHandler.sendIntervalRequest(paramJsonString, callback);
                break;
            case "getHiLinkDeviceRegisterTime":
                NpsRequestHandler.getDeviceRegisterTime(paramJsonString, callback);
                break;
            case "openCommonArkActivity":
                openCommonArkActivity(paramJsonString, callback);
                break;
            case "pluginVoipEvent":
                reportVoipPageEvent(paramJsonString, callback);
                break;
            case "pluginEvent":
                pluginEvent(paramJsonString, callback);
                break;
            // Both event names share one handler, so the payload alone decides how the event is
            // reported.
            case "pluginBiEvent":
            case "pluginBiTimeConsumingEvent":
                pluginBiEvent2(paramJsonString, callback);
                break;
            case "initPluginBIData":
                initPluginBiData(paramJsonString, callback);
                break;
            case "changeAutoUpdateStatus":
                setAutoUpdateStatus(paramJsonString, callback);
                break;
            default:
                HostHandlerManager.getInstance().dispatchCall(functionName, paramJsonString, callback);
                break;
        }
    }

    /**
     * Older entry point that supports only five device name and room functions; any other name is
     * refused with -1000 instead of going down the dispatch chain. An empty parameter string or a
     * null callback returns silently, since there is nothing to parse or nobody to answer.
     */
    public static void dispatchCall(String paramJsonString, PluginCallback callback) {
        if (TextUtils.isEmpty(paramJsonString)) {
            return;
        }
        if (callback == null) {
            return;
        }
        // The function name is read from the same JSON that is then passed unchanged to the
        // handler, so each handler reads its own keys from it.
        String functionName = CallbackResponder.getJsonString(paramJsonString, "functionName");
        if (TextUtils.isEmpty(functionName)) {
            CallbackResponder.callbackFailure(callback, -1001, "no functionName");
            return;
        }
        switch (functionName) {
            case "setDeviceRoomName":
                setDeviceRoomName(paramJsonString, callback);
                break;
            case "deleteDevice":
                deleteDevice(paramJsonString, callback);
                break;
            case "getDeviceRoomName":
                DeviceInfoUtils6.getDeviceRoomName(paramJsonString, callback);
                break;
            case "getDeviceName":
                DeviceInfoUtils6.getDeviceName(paramJsonString, callback);
                break;
            case "setDeviceName":
                DeviceInfoUtils6.setDeviceName(paramJsonString, callback);
                break;
            default:
                CallbackResponder.callbackFailure(callback, -1000, "function not supported");
                break;
        }
    }

    /**
     * Main entry point for plugin calls. Empty input or a null callback is dropped without a
     * reply, and a missing functionName gets -1001. Some names and serviceType healthService skip
     * device id handling; otherwise a present deviceId must come with an accessId (-1002 if
     * absent) and is resolved by callV2WithDeviceId before dispatch. Example:
     * {"functionName":"deleteDevice","deviceId":"X","accessId":"A"} is rewritten with the id
     * resolveDeviceId returns for X and A, then reaches deleteDevice through the chain.
     */
    public static void dispatchCallV2(String paramJsonString, PluginCallback callback) {
        if (TextUtils.isEmpty(paramJsonString) || callback == null) {
            return;
        }

        String functionName = CallbackResponder.getJsonString(paramJsonString, "functionName");
        if (TextUtils.isEmpty(functionName)) {
            LogUtil4.warnWithFile(true, TAG, "callV2 paramJsonString functionName is null");
            CallbackResponder.callbackFailure(callback, -1001, "no functionName");
            return;
        }
        // Calls that arrive while the app is in the background are still served; for them the
        // calling process id is logged as well.
        if (AppGlobals.getInstance().isInBackground()) {
            LogUtil4.errorDebug(true, TAG, "background call pid ", Binder.getCallingPid()
                , " function ", functionName);
        }
        // callLocalPlugin is dispatched without device id resolution. None of the three switches
        // names it, so it ends in HostHandlerManager.
        if (TextUtils.equals(functionName, "callLocalPlugin")) {
            LogUtil4.infoWithFile(true, TAG, "callV2 functionName: callLocalPlugin");
            dispatchPluginFunction(paramJsonString, callback, functionName);
            return;
        }

        // These four topic functions also bypass the deviceId and accessId rules and go straight
        // to the dispatch chain with the original JSON.
        if (TextUtils.equals(functionName, "getRecommendTopic") || TextUtils.equals(functionName, "searchTopicInfo")
                || TextUtils.equals(functionName, "submitInfo") || TextUtils.equals(functionName, "getSelectTopic")) {
            LogUtil4.infoWithFile(true, TAG, " callV2 functionName: ", functionName);
            dispatchPluginFunction(paramJsonString, callback, functionName);
            return;
        }

        // Parsed once here so the same object can be checked for serviceType and deviceId and, on
        // the device path, rewritten in place by callV2WithDeviceId.
        JSONObject object = FastJsonUtils2.parseJsonObject(paramJsonString);
        if (TextUtils.equals("healthService", FastJsonUtils2.getStringValue(object, "serviceType"))) {
            LogUtil4.infoWithFile(true, TAG, "callV2 healthService ", functionName);
            dispatchPluginFunction(paramJsonString, callback, functionName);
            return;
        }
        String accessId = "";
        String deviceId = FastJsonUtils2.getStringValue(object, "deviceId");
        // Without a deviceId the call is forwarded unchanged; with one, the caller must also send
        // accessId so that the id can be resolved.
        if (TextUtils.isEmpty(deviceId)) {
            dispatchPluginFunction(paramJsonString, callback, functionName);
        } else {
            accessId = CallbackResponder.getJsonString(paramJsonString, "accessId");
            if (TextUtils.isEmpty(accessId)) {
                LogUtil4.warnWithFile(true, TAG, " callV2 paramJsonString accessId is null");
                CallbackResponder.callbackFailure(callback, -1002, "no accessId");
                return;
            }
            callV2WithDeviceId(callback, accessId, functionName, object, deviceId);
        }
    }

    /**
     * Resolves the plugin-supplied deviceId with accessId into the host device id and writes it
     * back into object, so downstream handlers read the resolved id under deviceId. disconnectBle
     * is the only function allowed to continue when resolution yields nothing: it keeps the
     * original id. Every other function gets -1004 in that case.
     */
    public static void callV2WithDeviceId(PluginCallback callback, String accessId,
                                          String functionName, JSONObject object, String deviceId) {
        String realDeviceId = CallbackResponder.resolveDeviceId(deviceId, accessId);
        if (TextUtils.isEmpty(realDeviceId) && !TextUtils.equals(functionName, "disconnectBle")) {
            LogUtil4.warnWithFile(true, TAG, "callV2 convert sn to deviceId error: ", functionName);
            CallbackResponder.callbackFailure(callback, -1004, "method args error");
            return;
        } else if (TextUtils.isEmpty(realDeviceId)) {
            LogUtil4.infoWithFile(true, TAG, "disconnectBle, device may be already deleted");
            object.put("deviceId", deviceId);
        } else {
            object.put("deviceId", realDeviceId);
        }

        // The rewritten object, not the caller's original string, becomes the parameter JSON for
        // every handler reached from here.
        final String paramJson = object.toString();
        dispatchPluginFunction(paramJson, callback, functionName);
    }

    /**
     * Shared lookup used by several handlers: after checking the id and the login state it reads
     * all devices from local storage and hands the one with a matching id to resultCallback.
     * Through onDeviceInfoResult, resultCallback is only called with code 0 and an
     * AiLifeDeviceEntity; a load error or a missing device is answered directly on callback with
     * -2003.
     */
    public static void getDeviceInfo2(String deviceId, PluginCallback callback, ResultCallback14 resultCallback) {
        if (TextUtils.isEmpty(deviceId)) {
            CallbackResponder.callbackFailure(callback, -1004, "method args error");
            return;
        }
        // A logged-out user stops here, before any device list is read.
        if (!CallbackResponder.checkLoginState(callback)) {
            return;
        }
        CommControl.getInstance().getAllHilinkDevicesFromLocal(
            (errorCode, msg, object) -> onDeviceInfoResult(deviceId, resultCallback, callback, errorCode, msg, object));
    }

    /**
     * Answers getDeviceCurrentSystemType: success code 1 only when the device status is "online"
     * and its deviceInfo service reports system 1, otherwise success code 0. Example: online with
     * system 2 gives 0, and offline with system 1 also gives 0. A result that is not an entity
     * gets -2003.
     */
    public static void replyCurrentSystemType(@Nullable Object data, PluginCallback callback) {
        if (data instanceof AiLifeDeviceEntity) {
            AiLifeDeviceEntity entity = (AiLifeDeviceEntity) data;
            Object object =
                    PluginUtil.getDeviceServiceProperty(entity, "deviceInfo", "system");
            // Defaults to 0, so a missing property or one stored as something other than an
            // Integer counts as not 1.
            int systemType = 0;
            if (object instanceof Integer) {
                // 获取设备系统
                systemType = (Integer) object;
            }
            LogUtil4.warnWithFile(true, TAG, "getDeviceCurrentSystemType onSuccess");
            if (TextUtils.equals("online", entity.getStatus())
                    && systemType == 1) {
                CallbackResponder.dispatchSuccess(callback, 1, "operation success", null);
            } else {
                CallbackResponder.dispatchSuccess(callback, 0, "operation success", null);
            }
        } else {
            LogUtil4.warnWithFile(true, TAG, "getDeviceCurrentSystemType HiLinkDeviceEntity is empty");
            CallbackResponder.callbackFailure(callback, -2003, "operation failure");
        }
    }

    /**
     * 返回设备当前系统类型
     *
     * @param paramJsonString String
     * @param callback PluginCallback
     */
    public static void getDeviceCurrentSystemType(String paramJsonString, PluginCallback callback) {
        // Nothing is sent when the input is empty or the callback null; an empty deviceId is
        // refused with -1004 before any lookup starts.
        if (TextUtils.isEmpty(paramJsonString) || callback == null) {
            return;
        }
        String deviceId = CallbackResponder.getJsonString(paramJsonString, "deviceId");
        if (TextUtils.isEmpty(deviceId)) {
            CallbackResponder.callbackFailure(callback, -1004, "method args error");
            return;
        }
        // The reply is produced later by onDeviceSystemTypeResult, once the local device list has
        // been read.
        getDeviceInfo2(deviceId, callback, (errorCode, msg, object) -> onDeviceSystemTypeResult(callback, errorCode, msg, object));
    }

    /**
     * Replies with the owner name of the locally stored device. Unlike getDeviceCurrentSystemType,
     * it leaves an empty deviceId for getDeviceInfo2 to reject with -1004.
     */
    public static void getDeviceOwnerNickname(String paramJsonString, PluginCallback callback) {
        LogUtil4.warnWithFile(true, TAG, "Function entry : getDeviceOwnerNickname");
        if (TextUtils.isEmpty(paramJsonString) || callback == null) {
            return;
        }

        String deviceId = CallbackResponder.getJsonString(paramJsonString, "deviceId");
        getDeviceInfo2(deviceId, callback, (errorCode, msg, object) -> onOwnerNicknameResult(callback, errorCode, msg, object));
    }

    /**
     * Success carries the owner name as the payload with code 0; an empty owner name is a failure
     * with -2003, the same code as a missing entity.
     */
    public static void replyOwnerNickname(@Nullable Object body, PluginCallback callback) {
        if (body instanceof AiLifeDeviceEntity) {
            AiLifeDeviceEntity entity = (AiLifeDeviceEntity) body;
            String ownerName = entity.getOwnerName();
            if (TextUtils.isEmpty(ownerName)) {
                LogUtil4.warnWithFile(true, TAG, "getDeviceOwnerNickname ownerName is empty");
                CallbackResponder.callbackFailure(callback, -2003, "operation failure");
                return;
            }
            LogUtil4.infoWithFile(true, TAG, "getDeviceOwnerNickname onSuccess");
            CallbackResponder.dispatchSuccess(callback, 0, "operation success", ownerName);
        } else {
            LogUtil4.warnWithFile(true, TAG, "getDeviceOwnerNickname HiLinkDeviceEntity is empty");
            CallbackResponder.callbackFailure(callback, -2003, "operation failure");
        }
    }

    /**
     * Handles the voice-control request. The flag is compared with the exact string "true"; any
     * other non-empty value, such as "false" or "TRUE", returns success with message
     * hasVoiceControl and opens no page. An empty flag gets -1004, and so does a "true" request
     * without a product id.
     */
    public static void startVoiceControl(String paramJsonString, PluginCallback callback) {
        String isStartVoiceControl = CallbackResponder.getJsonString(paramJsonString, "isStartVoiceControl");
        LogUtil4.warnWithFile(true, TAG, "isStartVoiceControl = ", isStartVoiceControl);
        if (TextUtils.isEmpty(isStartVoiceControl)) {
            LogUtil4.warnWithFile(true, TAG, "isStartVoiceControl is empty");
            CallbackResponder.callbackFailure(callback, -1004, "method args error");
            return;
        }
        if ("true".equals(isStartVoiceControl)) {
            // 跳转到语音控制页面
            String prodeId = CallbackResponder.getJsonString(paramJsonString, "key_device_prodid");
            if (TextUtils.isEmpty(prodeId)) {
                CallbackResponder.callbackFailure(callback, -1004, "method args error");
                return;
            }
            if (!CallbackResponder.checkLoginState(callback)) {
                return;
            }
            Intent intent = new Intent();
            // The activity is started from the application context, which has no task of its own,
            // so FLAG_ACTIVITY_NEW_TASK is needed; Android rejects such a start without it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("key_device_prodid", prodeId);
            // The target class is resolved inside this app's own package, and the product id is
            // passed as the key_device_prodid extra.
            intent.setClassName(AppGlobals.getAppContext().getPackageName(), DeviceVoiceControlActivity.class.getName());
            // ActivityNotFoundException is caught and logged so it does not propagate to the
            // plugin call.
            try {
                AppGlobals.getAppContext().startActivity(intent);
            } catch (ActivityNotFoundException exception) {
                LogUtil4.errorWithFile(true, TAG, "not found activity");
            }
        } else {
            CallbackResponder.dispatchSuccess(callback, 0, "hasVoiceControl", null);
        }
    }

    /**
     * Stores the push token found under the refreshPushToken key. Nothing is sent through
     * pluginCallback on any path. Only a null token is skipped, so an empty string is still
     * stored.
     */
    public static void refreshPushToken(String jsonString, PluginCallback pluginCallback) {
        JSONObject jsonObject = JsonUtil3.getInstance().parseJsonObject(jsonString);
        if (jsonObject == null) {
            LogUtil4.warnWithFile(true, TAG, "refreshPushToken jsonObject is null");
            return;
        }
        String pushToken = FastJsonUtils2.getStringValue(jsonObject, "refreshPushToken");
        if (pushToken == null) {
            LogUtil4.warnWithFile(true, TAG, "pushToken is null");
            return;
        }
        DataBaseApi.putPushToken(pushToken);
    }

    /**
     * Reports a plugin statistics event tied to a known device. Checks run in order: parsable
     * JSON, non-empty deviceId, device present in DeviceRepository2, device info present, and a
     * non-empty subeventid inside the nested jsonObject. Bad JSON or deviceId gets -1004, the
     * later checks -2003, and only when all pass is the event reported and success sent.
     */
    public static void pluginBiEvent2(String jsonString, PluginCallback callback) {
        LogUtil4.infoWithFile(true, TAG, "pluginBiEvent()");
        JSONObject jsonObject = JsonUtil3.getInstance().parseJsonObject(jsonString);
        if (jsonObject == null) {
            CallbackResponder.dispatchFailure(callback, -1004, "method args error", null);
            return;
        }

        String deviceId = FastJsonUtils2.getStringValue(jsonObject, "deviceId");
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil4.warnWithFile(true, TAG, "deviceId isEmpty");
            CallbackResponder.dispatchFailure(callback, -1004, "method args error", null);
            return;
        }

        HiLinkDeviceEntity hiLinkDeviceEntity = DeviceRepository2.getHiLinkDevice(deviceId);
        if (hiLinkDeviceEntity == null) {
            CallbackResponder.dispatchFailure(callback, -2003, "operation failure", null);
            return;
        }

        DeviceInfoEntity deviceInfoEntity = hiLinkDeviceEntity.getDeviceInfo();
        if (deviceInfoEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "deviceInfo is null");
            CallbackResponder.dispatchFailure(callback, -2003, "operation failure", null);
            return;
        }

        // The event payload sits under the nested jsonObject key, and that nested object, not the
        // outer request, is what reportPluginBiData receives together with the device info.
        JSONObject pluginJsonObject = FastJsonUtils2.getJsonObject(jsonObject, "jsonObject");
        String subEventId = FastJsonUtils2.getStringValue(pluginJsonObject, "subeventid");
        if (TextUtils.isEmpty(subEventId)) {
            LogUtil4.warnWithFile(true, TAG, "subEventId is null or empty");
            CallbackResponder.dispatchFailure(callback, -2003, "operation failure", null);
            return;
        }

        CallbackResponder.reportPluginBiData(pluginJsonObject, deviceInfoEntity);
        CallbackResponder.dispatchSuccess(callback, 0, "operation success", null);
    }

    /**
     * Reports a generic plugin event built by StatisticsEventBuilder from the whole request. The
     * builder is the same singleton that initPluginBiData resets and fills with device, plugin
     * name, product and version values.
     */
    public static void pluginEvent(String jsonString, PluginCallback callback) {
        try {
            // fastjson returns null for null or empty text and throws JSONException for malformed
            // text; the first case replies -1004, the second -1 with json string exception.
            JSONObject jsonObject = JSON.parseObject(jsonString);
            if (jsonObject == null) {
                LogUtil4.warnWithFile(true, TAG, "jsonObject isEmpty");
                CallbackResponder.dispatchFailure(callback, -1004, "method args error", null);
                return;
            }
            StatisticsEventBuilder eventBuilder = StatisticsEventBuilder.getInstance();
            EventReporter.report(eventBuilder.buildEventJson(jsonObject));
            CallbackResponder.dispatchSuccess(callback, 0, "operation success", null);
        } catch (JSONException | NumberFormatException exception) {
            LogUtil4.errorWithFile(true, TAG, "pluginEventReport JsonString exception");
            CallbackResponder.dispatchFailure(callback, -1, "json string exception", null);
        }
    }

    /**
     * Requests an authorization code for the plugin's subAppId without an activity and replies
     * through callback. It is also the first step of fetchHmsLiteCode and fetchHmsAccessToken,
     * which pass wrapping callbacks to receive the code.
     */
    public static void getHmsCode(String jsonString, PluginCallback callback) {
        LogUtil4.infoWithFile(true, TAG, "getHmsCode begin");
        if (TextUtils.isEmpty(jsonString) || callback == null) {
            return;
        }
        String subAppId = CallbackResponder.getJsonString(jsonString, "subAppId");
        if (TextUtils.isEmpty(subAppId)) {
            LogUtil4.warnWithFile(true, TAG, "subAppId isEmpty");
            CallbackResponder.dispatchFailure(callback, -1004, "method args error", null);
            return;
        }
        // Negative targetValue values are clamped to 0, so -5 becomes 0 while 3 stays 3 and the
        // entity never carries a negative target.
        int targetValue = CallbackResponder.getQueryIntParameter(jsonString, "targetValue");
        if (targetValue < 0) {
            targetValue = 0;
        }
        // pluginHmsScope may be empty and is passed as it is; the constructor's third argument is
        // always false from this method.
        String scopes = CallbackResponder.getJsonString(jsonString, "pluginHmsScope");
        PluginAccountAuthenticationEntity authenticationEntity =
                new PluginAccountAuthenticationEntity(subAppId, scopes, false);
        authenticationEntity.setTargetValue(targetValue);
        CallbackResponder.getHmsCodeWithoutActivity(authenticationEntity, callback);

        LogUtil4.infoWithFile(true, TAG, "getHmsCode end");
    }

    /**
     * 取消设备分享
     *
     * @param shareUser AiLifeMemberEntity
     */
    public static void shareDevice(AiLifeDeviceEntity deviceEntity, PluginCallback callback,
                                   AiLifeMemberEntity shareUser) {
        // Unshares deviceEntity with the member whose ids are chosen here. A non-null shareUser
        // supplies user, member and home ids; otherwise a personal device falls back to its stored
        // ShareDeviceInfo, and if that is missing the ids stay empty strings and the request is
        // still sent. A device that is not personal and has no shareUser gets -2004 without any
        // request.
        String userId = "";
        String memberId = "";
        String homeId = "";
        if (shareUser != null) {
            userId = shareUser.getUserId();
            memberId = shareUser.getMemberId();
            homeId = shareUser.getHomeId();
        } else {
            if (AiLifeDeviceHelper.isPersonalDevice(deviceEntity)) {
                ShareDeviceInfo tempShareDeviceInfo = AiLifeDeviceHelper.findShareDeviceInfo(deviceEntity);
                if (tempShareDeviceInfo != null) {
                    userId = tempShareDeviceInfo.getUserId();
                    memberId = tempShareDeviceInfo.getMemberId();
                    homeId = tempShareDeviceInfo.getHomeId();
                }
            } else {
                CallbackResponder.callbackFailure(callback, -2004, "operation failure");
                return;
            }
        }

        // memberUnshareDevices takes a list, so the one device is wrapped in a list sized for a
        // single entry; onUnShareResult reports the outcome.
        List<AiLifeDeviceEntity> deviceList = new ArrayList<>(1);
        deviceList.add(deviceEntity);
        DeviceApi.memberUnshareDevices(userId, memberId, homeId, deviceList,
            (errorCode, msg, object) -> onUnShareResult(callback, deviceEntity, errorCode, msg, object));

    }

    /**
     * Sets alarm push notification for a device. pushStatus -1 routes to setPushStatus with the
     * enable string; any other value looks the device up in the database and passes status and
     * enable in a map to handlePushStatus, so on that path the device must exist locally (-1004
     * otherwise). Both branches hand the callback on to AlarmPushRuleManager.
     */
    public static void setNotification2(String jsonString, PluginCallback callback) {
        LogUtil4.infoWithFile(true, TAG, "setNotification()");
        if (TextUtils.isEmpty(jsonString) || callback == null) {
            LogUtil4.warnWithFile(true, TAG, "paramJsonString is empty or callback is null");
            return;
        }
        if (!CallbackResponder.checkLoginState(callback)) {
            return;
        }

        // deviceId and enable are not checked here; on the -1 path empty values are passed on as
        // they are.
        String deviceId = CallbackResponder.getJsonString(jsonString, "deviceId");
        String enable = CallbackResponder.getJsonString(jsonString, "enable");
        int status = CallbackResponder.getQueryIntParameter(jsonString, "pushStatus");
        // 报警推送
        if (status == -1) {
            AlarmPushRuleManager.getInstance().setPushStatus(deviceId, enable, callback);
        } else {
            // The stored device row is converted to an entity; a null result ends the call with
            // -1004.
            AiLifeDeviceEntity hiLinkDeviceEntity =
                    DeviceInfoUtils.convertDeviceInfoTable2HilinkDeviceEntity(DataBaseApiBase.getSingleDevice(deviceId));
            if (hiLinkDeviceEntity == null) {
                LogUtil4.warnWithFile(true, TAG, "setNotification: entity is null");
                CallbackResponder.callbackFailure(callback, -1004, "method args error");
                return;
            }
            HashMap<String, Object> map = new HashMap<>();
            map.put("status", status);
            map.put("enable", enable);
            AlarmPushRuleManager.getInstance().handlePushStatus(callback, hiLinkDeviceEntity, map);
        }
    }

    /**
     * 删除设备
     *
     * @param paramJsonString String
     * @param callback        PluginCallback
     */
    public static void deleteDevice(String paramJsonString, PluginCallback callback) {
        // Removes a device. A router-local device is removed first and answered at once; then an
        // id containing a colon is treated as a MAC and mapped to a device id, and it stays local
        // only if the mapped id still contains a colon. Local devices, and every device in the
        // global region, are removed from local records only; the rest go to the cloud through
        // recall, unshare or unbind.
        LogUtil4.infoWithFile(true, TAG, "Function entry:deleteDevice");
        String sn = CallbackResponder.getJsonString(paramJsonString, "deviceId");
        if (CallbackResponder.deleteRouterLocalDevice(sn)) {
            CallbackResponder.dispatchSuccess(callback, 0, "deleted", "delete success");
            return;
        }
        String deviceId = sn;
        boolean isLocalSource = false;
        // Example: "AA:BB:CC:DD:EE:FF" is mapped through getDeviceIdByMac; a result without a
        // colon is handled as a cloud device, and a result with a colon is deleted locally.
        if (!TextUtils.isEmpty(deviceId) && deviceId.contains(":")) {
            isLocalSource = true;
        }
        if (isLocalSource) {
            deviceId = BluetoothDeviceManager.getDeviceIdByMac(deviceId);
            isLocalSource = !TextUtils.isEmpty(deviceId) && deviceId.contains(":");
            LogUtil4.infoWithFile(true, TAG, "isLocal", isLocalSource);
        }
        // In the global region deletion does not contact the cloud from here, even for
        // cloud-registered devices, and success is sent right after the local delete.
        if (CustCommUtil.isGlobalRegion() || isLocalSource) {
            // 删除本地记录
            DeviceManagerHelper.deleteLocalDevice(deviceId);
            CallbackResponder.dispatchSuccess(callback, 0, "deleted", "delete success");
        } else {
            if (!CallbackResponder.checkLoginState(callback)) {
                return;
            }
            // The device row is read for the last logged-in user id with an empty second key; no
            // row gives -2004.
            String userId = DataBaseApi.getInternalStorage("last_id");
            AiLifeDeviceEntity deviceEntity =
                    DeviceTableHelper.toAiLifeDeviceEntity(DataBaseApi.getDeviceInfo(userId, "", deviceId));
            if (deviceEntity == null) {
                CallbackResponder.callbackFailure(callback, -2004, "operation failure");
                return;
            }

            // Devices flagged by isDeviceNoRouter also have their stored Wi-Fi info deleted before
            // whichever of the three branches below runs.
            if (DeviceUtils.isDeviceNoRouter(deviceEntity.getProdId())) {
                CloudAccountHelper.deleteNoRouterDeviceWifiInfo(deviceEntity.getDeviceId());
            }

            // Recall takes precedence over the role check: when recall is supported and the
            // device's home is owned by this user, the device is recalled whatever its role.
            if (DeviceRules.isSupportRecall(deviceEntity) && HomeDataBaseApi.isOwnerHome(deviceEntity.getHomeId())) {
                // 系统支持召回设备及家庭主人身份成员删除智能设备
                recallDevice(deviceEntity, callback);
                return;
            }

            // A device with role family is unshared instead of unbound; any other role unbinds it
            // through deleteDeviceFromCloud.
            if ("family".equals(deviceEntity.getRole())) {
                unshareDevice(deviceEntity, callback);
            } else {
                deleteDeviceFromCloud(deviceId, deviceEntity, callback);
            }
        }
    }

    /**
     * 设备解绑
     *
     * @param deviceId Device Id
     * @param deviceEntity Device Entity
     * @param callback callback
     */
    public static void deleteDeviceFromCloud(String deviceId, AiLifeDeviceEntity deviceEntity,
                                             PluginCallback callback) {
        // The home id is looked up for the device so the cloud delete targets the home that holds
        // it; onDeviceDeleted reuses the same home id to delete 113J children.
        String mUserHomeId = AiLifeDeviceHelper.getHomeIdForDevice(deviceId);
        CommControl.getInstance().deleteDeviceDefault(mUserHomeId, deviceId,
            (errorCode, msg, object) -> onDeviceDeleted(callback, deviceId, deviceEntity, mUserHomeId, errorCode, msg, object));
    }

    /**
     * Completion of the cloud unbind. A non-zero errorCode is answered with -2004 and nothing is
     * cleaned. On success it clears PluginVoipHandle and BabyCryAlarmHandler rules, then camera
     * alarm push rules for products in getDophigoCameraProductList and generic push rules
     * otherwise, removes any Bluetooth bond, replies, deletes 113J children, posts a device change
     * and drops the device from DeviceDataLoader.
     */
    public static void onDeviceDeleted(PluginCallback callback, String deviceId, AiLifeDeviceEntity deviceEntity,
                                       String userHomeId, int errorCode, String msg, Object object) {
        LogUtil4.infoWithFile(true, TAG, "delete Device errorCode = ", errorCode);
        if (errorCode != 0) {
            CallbackResponder.callbackFailure(callback, -2004, "operation failure");
            return;
        }

        PluginVoipHandle.getInstance().cleanupRules(deviceId, deviceEntity.getProdId());
        BabyCryAlarmHandler.getInstance().cleanBabyCryRuleStatus(deviceId);
        if (PluginApi.getInstance().getDophigoCameraProductList().contains(deviceEntity.getProdId())) {
            CameraAlarmPushRuleManager.getInstance().cleanCameraAlarmPushRule(deviceEntity);
        } else {
            DeviceAbilityManager.getInstance().cleanPushRuleStatus2(deviceEntity);
        }

        removeBondedState(deviceEntity);
        // The plugin is answered before the child deletion and the change event, so the reply does
        // not wait for those steps.
        replyWithSuccess(object, callback);
        deleteVirtualDevices(deviceEntity, deviceId, userHomeId);

        // The change event carries the removed entity with both the modified and the deleted flag
        // set.
        ModifyDeviceSettingInfo modifyDeviceSettingInfo = new ModifyDeviceSettingInfo();
        modifyDeviceSettingInfo.setHasModified(true);
        modifyDeviceSettingInfo.setHasDeletedDevice(true);
        modifyDeviceSettingInfo.setDeviceInfo(deviceEntity);
        CallbackResponder.postDeviceChange(modifyDeviceSettingInfo);
        DeviceDataLoader.getInstance().removeDevice(deviceId);
    }

    /**
     * Success reply whose payload is the server result when that result is a String, and an empty
     * string otherwise; a null or JSON object result becomes "".
     */
    public static void replyWithSuccess(@Nullable Object object, PluginCallback callback) {
        CallbackResponder.dispatchSuccess(callback, 0, "operation success", object instanceof String ? (String) object : "");
    }

    /**
     * Only wearable or health devices that have device info get their Bluetooth bond removed by
     * MAC; for every other device this just logs.
     */
    public static void removeBondedState(AiLifeDeviceEntity deviceEntity) {
        if (deviceEntity != null && deviceEntity.getDeviceInfo() != null
                && DeviceManagerHelper.isWearableOrHealthDevice(deviceEntity.getDeviceType(), deviceEntity.getProdId())) {
            BluetoothDeviceManager.removeBondedState(deviceEntity.getDeviceInfo().getMac());
            return;
        }
        LogUtil4.warnWithFile(true, TAG, "need not remove bonded state");
    }

    /**
     * Deletes each child of a 113J device with its own cloud request. A child's ExtendDataTable
     * row is deleted only after its own request succeeds, so failed children stay in the table;
     * null rows and devices of other products are skipped.
     */
    public static void deleteVirtualDevices(AiLifeDeviceEntity deviceEntity, String deviceId, String homeId) {
        // 113J设备需同时删除其下的子设备
        if (deviceEntity != null && deviceEntity.getDeviceInfo() != null
                && TextUtils.equals(deviceEntity.getDeviceInfo().getProductId(), "113J")) {
            // One manager instance is shared by all the child callbacks, and each successful
            // callback deletes its row through it.
            ExtendDataManager manager = new ExtendDataManager();
            List<ExtendDataTable> children = manager.getAllChild(deviceId);
            if (children != null && !children.isEmpty()) {
                for (ExtendDataTable table : children) {
                    if (table == null) {
                        continue;
                    }
                    CommControl.getInstance().deleteDeviceDefault(homeId, table.getDeviceId(),
                        (errorCode, msg, object) -> onVirtualDeviceDeleted(manager, table, errorCode, msg, object));
                }
            }
        }
    }

    /**
     * Called once per child: errorCode 0 removes that child's row, while any other code keeps it
     * and is only logged.
     */
    public static void onVirtualDeviceDeleted(ExtendDataManager manager, ExtendDataTable table, int errorCode,
                                              String msg, Object object) {
        LogUtil4.warnWithFile(true, TAG, "delete virDevice code = ", errorCode);
        if (errorCode == 0) {
            manager.delete(table);
        }
    }

    /**
     * Finds the member entry for the home the shared device came from and unshares it. Member info
     * is read for the last user id and the current home with type 1, and the first non-null member
     * whose home id equals the device's from value is used. When no member matches, shareUser
     * stays null and shareDevice falls back to the device's own share info; an empty or missing
     * member list gets -2004.
     */
    public static void unshareDevice(AiLifeDeviceEntity deviceEntity, PluginCallback callback) {
        List<AiLifeMemberEntity> memberEntities = ShareEntityUtils.toMemberEntityList(MineDataBaseApi.getMemberInfo(
                DataBaseApi.getInternalStorage("last_id"), DataBaseApi.getCurrentHomeId(), 1));
        if (memberEntities != null && !memberEntities.isEmpty()) {
            AiLifeMemberEntity shareUser = null;
            for (AiLifeMemberEntity member : memberEntities) {
                if (member != null && TextUtils.equals(deviceEntity.getFrom(), member.getHomeId())) {
                    shareUser = member;
                    break;
                }
            }
            shareDevice(deviceEntity, callback, shareUser);
        } else {
            CallbackResponder.callbackFailure(callback, -2004, "operation failure");
        }
    }

    /**
     * On success the plugin is answered first, then the device is removed from the home card
     * sequence and from the DeviceDataLoader cache; a failure gets -2004 and leaves both
     * untouched.
     */
    public static void onUnShareResult(PluginCallback callback, AiLifeDeviceEntity deviceEntity,
                                       int errorCode, String msg, Object object) {
        if (errorCode == 0) {
            LogUtil4.infoWithFile(true, TAG, "showUnShareDevice succeed");
            replyWithSuccess(object, callback);
            HomeCardManager.getInstance().getSequenceUtil().removeSequence(deviceEntity.getDeviceId());
            DeviceDataLoader.getInstance().removeDevice(deviceEntity.getDeviceId());
        } else {
            CallbackResponder.callbackFailure(callback, -2004, "operation failure");
        }
    }

    /**
     * Recalls a device to its owner through the cloud. Network states -10 and -11 are both refused
     * with the same no-network failure before any request; any other state sends the request for
     * the current home.
     */
    public static void recallDevice(AiLifeDeviceEntity deviceEntity, PluginCallback callback) {
        int connectStatus = DeviceManager.checkNetworkState();
        if (connectStatus == -10) {
            CallbackResponder.callbackFailure(callback, -2004, "there is no network");
            return;
        }
        if (connectStatus == -11) {
            // 网络未连接
            CallbackResponder.callbackFailure(callback, -2004, "there is no network");
            return;
        }

        List<String> deviceIdList = new ArrayList<>();
        deviceIdList.add(deviceEntity.getDeviceId());
        // Only statusCode 200 counts as recalled; other success codes and any request failure
        // reply -2004 and leave the local caches as they are.
        RequestCallback2 requestCallback2 = new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object object) {
                LogUtil4.infoWithFile(true, PluginBridge2.getTag(), "recallDevice onRequestSuccess statusCode = ", statusCode);
                if (statusCode == 200) {
                    HomeCardManager.getInstance().getSequenceUtil().removeSequence(deviceEntity.getDeviceId());
                    DeviceDataLoader.getInstance().removeDevice(deviceEntity.getDeviceId());
                    // 召回成功
                    PluginBridge2.replyRecallSuccess(object, callback);
                } else {
                    // 召回失败
                    CallbackResponder.callbackFailure(callback, -2004, "operation failure");
                }
            }

            @Override
            public void onRequestFailure(int statusCode, Object object) {
                LogUtil4.infoWithFile(true, PluginBridge2.getTag(), "recallDevice onRequestFailure statusCode = ", statusCode);
                // 召回失败
                CallbackResponder.callbackFailure(callback, -2004, "operation failure");
            }
        };
        CloudApi2.getInstance().recallDeviceToOwner(DataBaseApi.getCurrentHomeId(), deviceIdList, requestCallback2);
    }

    /**
     * Moves a device into the room with the given name, creating the room when no room has that
     * name. Checks run in order: both values present (-1004), login, valid room name (-1004); then
     * the device's home is looked up and the room id resolved by name, where -1 means not found.
     */
    public static void setDeviceRoomName(String paramJsonString, PluginCallback callback) {
        LogUtil4.warnWithFile(true, TAG, "Function entry:setDeviceRoomName");
        String deviceId = CallbackResponder.getJsonString(paramJsonString, "deviceId");
        String roomName = CallbackResponder.getJsonString(paramJsonString, "roomName");
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(roomName)) {
            CallbackResponder.dispatchFailure(callback, -1004, "method args error", null);
            return;
        }
        if (!CallbackResponder.checkLoginState(callback)) {
            return;
        }
        if (!RoomInfoHelper.isValidRoomName(roomName)) {
            LogUtil4.warnWithFile(true, TAG, "roomName is invalid");
            CallbackResponder.dispatchFailure(callback, -1004, "method args error", null);
            return;
        }
        String homeId = AiLifeDeviceHelper.getHomeIdForDevice(deviceId);
        // The sorted room list is rebuilt right before getRoomIdByName looks the name up;
        // onGetAllRoomResult repeats the same pair after rooms are reloaded.
        RoomInfoHelper.getSortedRoomEntities(AppGlobals.getAppContext());
        long roomId = RoomInfoHelper.getRoomIdByName(roomName);
        // 判断房间是否存在
        createOrAddRoom(homeId, roomId, deviceId, roomName, callback);
    }

    /**
     * Adds one device to roomId in homeId through CommControl; the result goes to
     * addDeviceToRoomResult with the room name and id so the change event can carry them.
     */
    public static void addDeviceToRoom2(String homeId, String roomId, String roomName,
                                        String deviceId, PluginCallback callback) {
        LogUtil4.warnWithFile(true, TAG, "addDeviceToRoom()");
        List<String> deviceIds = new ArrayList<>(1);
        deviceIds.add(deviceId);
        CommControl.getInstance().addDeviceToRoom(homeId, roomId, deviceIds,
            (errorCode, msg, object) -> onDeviceAddedToRoom(roomName, roomId, deviceId, callback, errorCode, msg, object));
    }

    public static void onDeviceAddedToRoom(String roomName, String roomId, String deviceId, PluginCallback callback,
                                           int errorCode, String msg, Object object) {
        addDeviceToRoomResult(errorCode, roomName, roomId, deviceId, callback);
    }

    /**
     * Either adds the device to an existing room or creates the room first. Any roomId other than
     * -1 is treated as an existing room. On the create path roomId is still -1 and is handed to
     * onRoomCreateResult, which passes it on only for the name-repeated retry.
     */
    public static void createOrAddRoom(String homeId, long roomId, String deviceId,
                                       String roomName, PluginCallback callback) {
        if (roomId != -1) {
            LogUtil4.warnWithFile(true, TAG, SecurityUtils2.maskText(roomName), "is exist, add device to room");
            addDeviceToRoom2(homeId, Long.toString(roomId), roomName, deviceId, callback);
        } else {
            // 创建房间
            CommControl.getInstance().createRoom(homeId, RoomInfoHelper.buildRoomInfoEntity(homeId, roomName),
                (errorCode, msg, object) -> onRoomCreateResult(homeId, roomName, deviceId, callback, roomId, errorCode, msg, object),
                3);
        }
    }

    public static void onRoomCreateResult(String homeId, String roomName, String deviceId, PluginCallback callback,
                                          long roomId, int errorCode, String msg, Object object) {
        LogUtil4.warnWithFile(true, TAG, "createRoom() onResult --------- errCode = ", errorCode);
        // A success must also deliver a RoomInfoListEntity; a zero code with any other body falls
        // to the final branch and gets -2002.
        if (errorCode == 0 && object instanceof RoomInfoListEntity) {
            onRoomCreated((RoomInfoListEntity) object, homeId, roomName, deviceId, callback);
        } else if (errorCode == 201999) {
            LogUtil4.warnWithFile(true, TAG, "ROOM_NAME_REPEATED");
            // After the reload the room id is looked up again by name, and the device is added
            // only when the room is then found.
            retryCreateRoom(homeId, roomId, deviceId, roomName, callback);
        } else {
            LogUtil4.warnWithFile(true, TAG, "create room fail");
            CallbackResponder.callbackFailure(callback, -2002, "operation failure");
        }
    }

    /**
     * Takes the first room in the create response and adds the device to it. The id prefers getId
     * and falls back to getResponseRoomId when getId is null, so id null and response id 42 gives
     * "42". An empty room list gets -2002.
     */
    public static void onRoomCreated(RoomInfoListEntity body, String homeId, String roomName,
                                     String deviceId, PluginCallback callback) {
        if (body == null) {
            return;
        }
        List<RoomCloudEntity> roomInfoEntity = body.getRooms();
        if (roomInfoEntity != null && !roomInfoEntity.isEmpty()) {
            RoomCloudEntity hiLinkRoomEntity = roomInfoEntity.get(0);
            String roomIdString = String.valueOf(hiLinkRoomEntity.getId() == null
                    ? hiLinkRoomEntity.getResponseRoomId() : hiLinkRoomEntity.getId());
            addDeviceToRoom2(homeId, roomIdString, roomName, deviceId, callback);
        } else {
            LogUtil4.warnWithFile(true, TAG, "create room success,but param err!");
            CallbackResponder.callbackFailure(callback, -2002, "operation failure");
        }
    }

    /**
     * Reloads all rooms of the home through getAllRoom after the server reported the name as
     * taken, so the taken name can be resolved to its id.
     */
    public static void retryCreateRoom(String homeId, long roomId, String deviceId,
                                       String roomName, PluginCallback callback) {
        CommControl.getInstance().getAllRoom(true, homeId,
            (errorCode, msg, object) -> onGetAllRoomResult(homeId, roomId, deviceId, roomName, callback, errorCode, msg, object),
            3);
    }

    /**
     * Runs after the room reload. The name is looked up again, and a room still not found gets
     * -2002. A found id is never -1, so createOrAddRoom takes its add branch and cannot start
     * another create, which keeps the retry from looping.
     */
    public static void onGetAllRoomResult(String homeId, long roomId, String deviceId,
                                          String roomName, PluginCallback callback, int errorCode, String msg, Object object) {
        LogUtil4.warnWithFile(true, TAG, "getAllRoom enter --------- errCode = ", errorCode);
        if (errorCode == 0) {
            RoomInfoHelper.getSortedRoomEntities(AppGlobals.getAppContext());
            long reloadedRoomId = RoomInfoHelper.getRoomIdByName(roomName);
            if (reloadedRoomId == -1) {
                LogUtil4.warnWithFile(true, TAG, "room not found after reload");
                CallbackResponder.callbackFailure(callback, -2002, "operation failure");
                return;
            }
            createOrAddRoom(homeId, reloadedRoomId, deviceId, roomName, callback);
        } else {
            LogUtil4.warnWithFile(true, TAG, "get room fail");
            CallbackResponder.callbackFailure(callback, -2002, "operation failure");
        }
    }

    /**
     * Final step of setDeviceRoomName. On success it posts a devicechange event whose entity
     * carries only the device id and the new room id, with the room name in the setting info, then
     * replies code 0. Example: roomId "15" becomes room id 15; an empty roomId sets a null room
     * id. A non-numeric roomId throws NumberFormatException, which is caught and logged, and then
     * no reply is sent.
     */
    public static void addDeviceToRoomResult(int errorCode, String roomName, String roomId, String deviceId,
                                             PluginCallback callback) {
        if (errorCode != 0) {
            CallbackResponder.callbackFailure(callback, -2002, "operation failure");
            return;
        }

        try {
            ModifyDeviceSettingInfo modifyDeviceSettingInfo = new ModifyDeviceSettingInfo();
            modifyDeviceSettingInfo.setHasModified(true);
            modifyDeviceSettingInfo.setRoomName(roomName);
            AiLifeDeviceEntity deviceInfo = new AiLifeDeviceEntity();
            deviceInfo.setRoomId(StringUtils5.isEmpty(roomId) ? null : Long.valueOf(Long.parseLong(roomId)));
            deviceInfo.setDeviceId(deviceId);
            modifyDeviceSettingInfo.setDeviceInfo(deviceInfo);
            DeviceChangeEvent event = new DeviceChangeEvent("devicechange");
            event.setModifyInfo(modifyDeviceSettingInfo);
            EventBus3.post(event);
            CallbackResponder.dispatchSuccess(callback, 0, "operation success", null);
        } catch (NumberFormatException exception) {
            LogUtil4.errorWithFile(true, TAG, "addDeviceToRoomResult error");
        }
    }

    /**
     * Asks the host to check a device for new firmware, at most once per 10-second window after
     * the last plugin notification. With a valid login and deviceId, a call made less than 10 s
     * after PluginNotifier's last notify time is postponed through scheduleUpgradeCheck, and a
     * later call runs at once. Example: last notify 4000 ms ago gives a delay of 6000 ms; 12000 ms
     * ago runs now.
     */
    public static void notifyHostCheckNewFirmware2(String paramJsonString, PluginCallback callback) {
        LogUtil4.infoWithFile(true, TAG, "notifyHostCheckNewFirmware()");
        // The context check comes first, so without an app context nothing is replied at all.
        Context context = AppGlobals.getAppContext();
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(paramJsonString) || callback == null) {
            LogUtil4.warnWithFile(true, TAG, "paramJsonString or callback is null");
            return;
        }
        if (!CallbackResponder.checkLoginState(callback)) {
            return;
        }

        String deviceId = CallbackResponder.getJsonString(paramJsonString, "deviceId");
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil4.warnWithFile(true, TAG, "deviceId is empty");
            CallbackResponder.callbackFailure(callback, -1004, "method args error");
            return;
        }
        long duration = System.currentTimeMillis() - PluginNotifier.getInstance().getLastNotifyTime();
        LogUtil4.infoWithFile(true, TAG, "duration:", duration);
        if (duration < 10 * 1000) {
            LogUtil4.infoWithFile(true, TAG, "delay check update");
            scheduleUpgradeCheck(context, callback, deviceId, duration);
        } else {
            delegateCheckDeviceUpgrade(context, callback, deviceId);
        }
    }

    /**
     * Queues a deferred check on the shared handler. The handler is created once with
     * double-checked locking on syncLock and keeps the context it was created with, although later
     * calls pass their own. Under the lock a pending check owned by a different callback is
     * answered with -2003, the pending message is removed and the new callback and device id
     * replace it, so only the latest request runs and each replaced caller still gets one reply.
     * Delay is 10000 minus duration ms.
     */
    public static void scheduleUpgradeCheck(Context context, PluginCallback callback, String deviceId, long duration) {
        if (checkHandler == null) {
            synchronized (syncLock) {
                if (checkHandler == null) {
                    checkHandler = new CheckUpgradeHandler(context, callback, Looper.getMainLooper());
                }
            }
        }

        synchronized (syncLock) {
            // Example: plugin A queued a check 3 s ago and plugin B calls now; A gets -2003 and
            // B's check replaces A's. If the same callback calls twice, no failure is sent and the
            // earlier message is simply dropped.
            if (checkHandler.hasMessages(1) && checkHandler.callback != callback) {
                CallbackResponder.callbackFailure(checkHandler.callback, -2003, "operation failure");
            }
            // 以防侦听到多次
            checkHandler.removeMessages(1);
            checkHandler.callback = callback;
            // what 1 matches the branch in CheckUpgradeHandler.handleMessage, and obj carries the
            // device id that the delayed run checks.
            Message message = checkHandler.obtainMessage(1, deviceId);
            // 距上次通知满10s后执行
            checkHandler.sendMessageDelayed(message, 10 * 1000 - duration);
        }
    }

    /**
     * Entry point for the delayed handler; it runs the same check as the immediate path.
     */
    public static void requestCheckDeviceUpgrade(Context context, PluginCallback callback, String deviceId) {
        delegateCheckDeviceUpgrade(context, callback, deviceId);
    }

    /**
     * Sends a firmware version check to a device when the caller may do so. The device must be
     * stored in DeviceRepository2 and produce an upgrade item, otherwise -1004. A check is issued
     * only when the role is owner, the device counts as online and no upgrade is running; success
     * is replied right after startCheckVersion returns, and every other case gets -1004.
     */
    public static void delegateCheckDeviceUpgrade(Context context, PluginCallback callback, String deviceId) {
        LogUtil4.infoWithFile(true, TAG, "start send check command");
        AiLifeDeviceEntity deviceEntity = DeviceRepository2.getHiLinkDevice(deviceId);
        if (deviceEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "deviceEntity is null");
            CallbackResponder.callbackFailure(callback, -1004, "method args error");
            return;
        }
        DeviceUpgradeItem upgradeItem = DeviceUpgradeManager.buildAutoCheckUpgradeItem(deviceEntity);
        if (upgradeItem == null) {
            LogUtil4.warnWithFile(true, TAG, "upgradeItem is null");
            CallbackResponder.callbackFailure(callback, -1004, "method args error");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "deviceId:", DataMasker.maskLegacy(upgradeItem.getDeviceId())
            , " role", deviceEntity.getRole(), " isOnline:", upgradeItem.isOnline()
            , " isUpgrading:", upgradeItem.isUpgrading());
        boolean isOnline = upgradeItem.isOnline();
        // For device type "099" a doorBell service state of 1 marks the device online even when
        // the upgrade item says offline; any other state, or a value that is not an Integer, keeps
        // the item's own online flag.
        if (TextUtils.equals(upgradeItem.getDeviceType(), "099")) {
            Object stateObject = PluginUtil.getDeviceServiceProperty(deviceEntity, "doorBell", "doorBellState");
            if (stateObject instanceof Integer) {
                LogUtil4.infoWithFile(true, TAG, "doorBell state is:", (int) stateObject);
                if ((int) stateObject == 1) {
                    isOnline = true;
                }
            }
        }
        // 成员不能检查升级，只有主人才可以检查升级，同时在线且不处于升级中时才下发检查命令
        if (TextUtils.equals(deviceEntity.getRole(), "owner") && isOnline && !upgradeItem.isUpgrading()) {
            LogUtil4.infoWithFile(true, TAG, "start send check :", DataMasker.maskLegacy(upgradeItem.getDeviceId()));
            new HilinkUpgrade(context).startCheckVersion(upgradeItem);
            CallbackResponder.dispatchSuccess(callback, 0, "operation success", null);
        } else {
            LogUtil4.warnWithFile(true, TAG, "not allowed to issue");
            CallbackResponder.callbackFailure(callback, -1004, "method args error");
        }
    }

    /**
     * Token path that reads and writes through the HmsLite accessors of DataBaseApi and
     * CallbackResponder, while getHmsAt uses the third-party accessors. An empty subAppId gets
     * -1004 before any lookup.
     */
    public static void getHmsLiteAt(String jsonString, PluginCallback callback) {
        String msg = "getHmsLiteAt";
        LogUtil4.infoWithFile(true, TAG, msg);
        // 获取鉴权subAppId
        String subAppId = CallbackResponder.getJsonString(jsonString, "subAppId");
        if (TextUtils.isEmpty(subAppId)) {
            LogUtil4.warnWithFile(true, TAG, "subAppId is empty");
            CallbackResponder.callbackFailure(callback, -1004, "method args error");
            return;
        }
        String forceFlag = CallbackResponder.getJsonString(jsonString, "forceFlag");
        // 强制获取新at，清除db中当前subAppId的存值，重新拉取at
        if (TextUtils.equals(forceFlag, "true")) {
            DataBaseApi.clearHmsLiteAccessTokenInfo(subAppId);
            fetchHmsLiteCode(jsonString, subAppId, callback);
        } else {
            // 获取db的at值
            String accessToken = CallbackResponder.getHmsLiteAccessToken(subAppId);
            // 判断是否无值，无值去获取新at
            if (TextUtils.isEmpty(accessToken)) {
                fetchHmsLiteCode(jsonString, subAppId, callback);
            } else {
                // 判断at是否过期，过期，刷新at
                if (TextUtils.equals(accessToken, "localAtExpiration")) {
                    refreshHmsLiteAt(jsonString, subAppId, callback);
                } else {
                    // at可用，返回从db获取的at
                    LogUtil4.infoWithFile(true, TAG, "hms at from db success");
                    CallbackResponder.dispatchSuccess(callback, 0, "hms at from db success", accessToken);
                }

            }
        }

    }

    /**
     * Two-step fetch: getHmsCode obtains an authorization code, and requestHmsLiteAccessToken
     * exchanges it for a token. The wrapper uses the msg argument of onSuccess as the code, which
     * is why msg is checked and passed on. A success with a non-zero code or an empty msg sends no
     * reply; a failure is forwarded with its own code, message and object.
     */
    public static void fetchHmsLiteCode(String jsonString, String subAppId, PluginCallback callback) {
        getHmsCode(jsonString, new PluginCallback() {
            // This wrapper is a plain local object, so asBinder has no binder to return.
            @Override
            public IBinder asBinder() {
                return null;
            }

            @Override
            public void onSuccess(int code, String msg, String object) {
                if (code == 0 && !TextUtils.isEmpty(msg)) {
                    LogUtil4.infoWithFile(true, PluginBridge2.getTag(), "getHmsCode onSuccess");
                    PluginBridge2.requestHmsLiteAccessToken(subAppId, msg, callback);
                }
            }

            @Override
            public void onFailure(int code, String msg, String object) {
                LogUtil4.warnWithFile(true, PluginBridge2.getTag(), "getHmsCode onFailure");
                CallbackResponder.dispatchFailure(callback, code, msg, object);
            }
        });
    }

    /**
     * Forwarder called from the anonymous callback in fetchHmsLiteCode; it delegates unchanged to
     * requestHmsLiteAt.
     */
    public static void requestHmsLiteAccessToken(String subAppId, String hmsCode, PluginCallback callback) {
        requestHmsLiteAt(subAppId, hmsCode, callback);
    }

    /**
     * Forwarder called from the anonymous callback in requestHmsLiteAt; it delegates unchanged to
     * saveHmsLiteAt.
     */
    public static void saveHmsLiteAtReply(String subAppId, String object, PluginCallback callback, String msg) {
        saveHmsLiteAt(subAppId, object, callback, msg);
    }

    /**
     * Forwarder called from the anonymous callback in refreshHmsLiteAt; it delegates unchanged to
     * onHmsLiteRefreshFailed.
     */
    public static void handleHmsLiteRefreshFailure(int statusCode, Object object, String jsonString, String subAppId,
                                                   PluginCallback callback) {
        onHmsLiteRefreshFailed(statusCode, object, jsonString, subAppId, callback);
    }

    /**
     * Refreshes the getHmsLiteAt token for subAppId. The request always carries appId, and
     * refresh_token is added only when one is stored, so an empty stored value sends appId alone.
     * A 200 result is saved and replied via forwardHmsAtRefreshed, and a failure goes to
     * onHmsLiteRefreshFailed.
     */
    public static void refreshHmsLiteAt(String jsonString, String subAppId, PluginCallback callback) {
        Map<String, String> paramsMap = new HashMap<>(2);
        paramsMap.put("appId", subAppId);
        String refreshToken = CallbackResponder.getHmsLiteRefreshToken(subAppId);
        if (!TextUtils.isEmpty(refreshToken)) {
            paramsMap.put("refresh_token", refreshToken);
        }
        CallbackResponder.CloudTokenApi.getInstance().refreshHmsLiteAt(paramsMap, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object object) {
                // Any statusCode other than 200 ends here without a reply to the plugin.
                if (statusCode != 200) {
                    return;
                }
                PluginBridge2.forwardHmsAtRefreshed(object, subAppId, callback);
            }

            @Override
            public void onRequestFailure(int statusCode, Object object) {
                PluginBridge2.handleHmsLiteRefreshFailure(statusCode, object, jsonString, subAppId, callback);
            }
        });
    }

    /**
     * Decides what a failed refresh leads to. Codes 10012 and 9999 reply with message refresh hms
     * at timeout, and 200201 first calls requestHmsSignIn and then replies app at invalid; in
     * these cases the stored token is kept. Any other code clears the stored entry and starts a
     * fresh code-and-token fetch, whose result becomes the plugin's reply.
     */
    public static void onHmsLiteRefreshFailed(int statusCode, Object object, String jsonString,
                                              String subAppId, PluginCallback callback) {
        LogUtil4.warnWithFile(true, TAG, "refresh hms at failed: ", statusCode);
        if (statusCode == 10012 || statusCode == 9999) {
            CallbackResponder.dispatchFailure(callback, statusCode, "refresh hms at timeout", object);
        } else if (statusCode == 200201) {
            CallbackResponder.requestHmsSignIn();
            CallbackResponder.dispatchFailure(callback, statusCode, "app at invalid", object);
        } else {
            DataBaseApi.clearHmsLiteAccessTokenInfo(subAppId);
            fetchHmsLiteCode(jsonString, subAppId, callback);
        }
    }

    /**
     * Saves a refreshed token only when the response is a String; any other type ends without a
     * reply.
     */
    public static void handleHmsAtRefreshed(Object object, String subAppId, PluginCallback callback) {
        if (!(object instanceof String)) {
            return;
        }
        String accessTokenDate = (String)object;
        String msg = "refresh hms at success";
        saveHmsLiteAt(subAppId, accessTokenDate, callback, msg);
    }

    /**
     * Forwarder called from the anonymous callback in refreshHmsLiteAt.
     */
    public static void forwardHmsAtRefreshed(Object object, String subAppId, PluginCallback callback) {
        handleHmsAtRefreshed(object, subAppId, callback);
    }

    /**
     * Stores the access token, refresh token and expiry read from tokenJson for this id, then
     * replies with the access token and msg.
     */
    public static void saveHmsLiteAt(String thirdPartyId, String tokenJson,
                                     PluginCallback callback, String msg) {
        String accessToken = CallbackResponder.getJsonString(tokenJson, "access_token");
        String refreshToken = CallbackResponder.getJsonString(tokenJson, "refresh_token");
        String expiresTime = CallbackResponder.getJsonString(tokenJson, "expires_in");
        // Expiry is now plus expires_in seconds in milliseconds: expires_in "3600" at time T
        // stores T + 3600000. A missing or non-numeric expires_in falls back to the default 0, so
        // the stored expiry equals the current time.
        long expiredTime = System.currentTimeMillis() + CommonUtils2.parseLongOrDefault(expiresTime, 0L) * 1000L;
        DataBaseApi.setHmsLiteAccessTokenInfo(thirdPartyId, accessToken, refreshToken, String.valueOf(expiredTime));
        LogUtil4.infoWithFile(true, TAG, msg);
        CallbackResponder.dispatchSuccess(callback, 0, msg, accessToken);
    }

    /**
     * Exchanges an authorization code for a lite access token. The code is URL-encoded as UTF-8
     * before sending; every Java runtime supports UTF-8, so the encoding exception is not
     * expected, and if it occurred the request would go out without code. Only statusCode 200 with
     * a String body is saved and replied; failures go to processGetHmsAtFailure.
     */
    public static void requestHmsLiteAt(String subAppId, String hmsCode, PluginCallback callback) {
        Map<String, String> paramsMap = new HashMap<>(2);
        paramsMap.put("appId", subAppId);
        try {
            paramsMap.put("code", URLEncoder.encode(hmsCode, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            LogUtil4.warnWithFile(true, PluginBridge2.TAG, "encode hmsCode failed");
        }
        CallbackResponder.CloudTokenApi.getInstance().getHmsLiteAt(paramsMap, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object object) {
                // A 200 without a String body, or any other status on this success path, sends no
                // reply.
                if (statusCode == 200 && object instanceof String) {
                    String tokenJson = (String)object;
                    PluginBridge2.saveHmsLiteAtReply(subAppId, tokenJson, callback, "get hms at success");
                }
            }

            @Override
            public void onRequestFailure(int statusCode, Object object) {
                LogUtil4.warnWithFile(true, PluginBridge2.getTag(), "get hms lite at failed: ", statusCode);
                CallbackResponder.processGetHmsAtFailure(statusCode, object, callback);
            }
        });
    }

    /**
     * Same lookup pattern as getHmsLiteAt, but against the third-party token store read with flag
     * false, with fetchHmsAccessToken and refreshHmsAt doing the network steps; an empty subAppId
     * gets -1004 with an empty payload.
     */
    public static void getHmsAt(String jsonString, PluginCallback callback) {
        LogUtil4.infoWithFile(true, TAG, "getHmsAt");
        // 获取鉴权thirdPartyId
        String thirdPartyId = CallbackResponder.getJsonString(jsonString, "subAppId");
        if (TextUtils.isEmpty(thirdPartyId)) {
            LogUtil4.warnWithFile(true, TAG, "thirdPartyId isEmpty");
            CallbackResponder.dispatchFailure(callback, -1004, "method args error", "");
            return;
        }
        String forceFlag = CallbackResponder.getJsonString(jsonString, "forceFlag");
        // 强制获取新at，清除db中当前thirdPartyId的存值，重新拉取at
        if (TextUtils.equals(forceFlag, "true")) {
            DataBaseApi.clearThirdPartyAccessTokenInfo(thirdPartyId);
            fetchHmsAccessToken(jsonString, thirdPartyId, callback);
        } else {
            // 获取db的at值
            String accessToken = getHmsAccessTokenFromDb(thirdPartyId, false);
            // 判断是否无值，无值去获取新at
            if (TextUtils.isEmpty(accessToken)) {
                fetchHmsAccessToken(jsonString, thirdPartyId, callback);
            } else {
                // 判断at是否过期，过期，刷新at
                if (TextUtils.equals(accessToken, "localAtExpiration")) {
                    refreshHmsAt(jsonString, thirdPartyId, callback);
                } else {
                    // at可用，返回从db获取的at
                    LogUtil4.infoWithFile(true, TAG, "hms at from db success");
                    CallbackResponder.dispatchSuccess(callback, 0, "hms at from db success", accessToken);
                }
            }
        }

    }

    /**
     * Forwarder called from the failure callback in refreshHmsAt to restart with a fresh
     * code-and-token fetch.
     */
    public static void fetchHmsAt(String jsonString, String thirdPartyId, PluginCallback callback) {
        fetchHmsAccessToken(jsonString, thirdPartyId, callback);
    }

    /**
     * Reads the stored third-party token with the given flag; getHmsAt passes false and compares
     * the result with localAtExpiration.
     */
    public static String getHmsAccessTokenFromDb(String thirdPartyId, boolean value) {
        return DataBaseApi.getThirdPartyAccessTokenInfo(thirdPartyId, value);
    }

    /**
     * Like fetchHmsLiteCode, but the code from getHmsCode is exchanged through requestHmsAt for a
     * third-party token.
     */
    public static void fetchHmsAccessToken(String jsonString, String subAppId, PluginCallback callback) {
        // 获取hms auth code
        getHmsCode(jsonString, new PluginCallback() {
            @Override
            public IBinder asBinder() {
                return null;
            }

            @Override
            public void onSuccess(int code, String msg, String object) {
                if (code == 0 && !TextUtils.isEmpty(msg)) {
                    LogUtil4.infoWithFile(true, PluginBridge2.getTag(), "getHmsCode onSuccess");
                    // 获取鉴权code成功，去获取at
                    PluginBridge2.requestHmsAt(subAppId, msg, callback);
                }
            }

            @Override
            public void onFailure(int code, String msg, String object) {
                LogUtil4.warnWithFile(true, PluginBridge2.getTag(), "getHmsCode onFailure");
                CallbackResponder.dispatchFailure(callback, code, msg, object);
            }
        });
    }

    /**
     * Forwarder called from the anonymous callback in fetchHmsAccessToken; it delegates unchanged
     * to requestHmsAtByAuthCode.
     */
    public static void requestHmsAt(String subAppId, String hmsCode, PluginCallback callback) {
        requestHmsAtByAuthCode(subAppId, hmsCode, callback);
    }

    /**
     * Sends subAppId as thirdPartyId with the authorization code. On 200 with a String body the
     * token and id are read from the response and stored under the id the server returned, not the
     * subAppId that was sent; an empty token ends without any reply.
     */
    public static void requestHmsAtByAuthCode(String subAppId, String hmsCode, PluginCallback callback) {
        Map<String, String> paramsMap = new HashMap<>(2);
        paramsMap.put("thirdPartyId", subAppId);
        paramsMap.put("thirdAuthorizationCode", hmsCode);
        CallbackResponder.CloudTokenApi.getInstance().getHmsAt(paramsMap, new RequestCallback2() {
            @Override
            public void onRequestFailure(int statusCode, Object object) {
                CallbackResponder.processGetHmsAtFailure(statusCode, object, callback);
            }

            @Override
            public void onRequestSuccess(int statusCode, Object object) {
                if (statusCode == 200 && object instanceof String) {
                    String jsonString = (String) object;
                    String thirdPartyId = CallbackResponder.getJsonString(jsonString, "thirdPartyId");
                    String thirdPartyAccessToken = CallbackResponder.getJsonString(jsonString, "thirdPartyAccessToken");
                    if (TextUtils.isEmpty(thirdPartyAccessToken)) {
                        return;
                    }
                    PluginBridge2.storeThirdPartyAt(thirdPartyId, thirdPartyAccessToken, callback, "get hms at success");
                }
            }
        });
    }

    /**
     * Refreshes a stored third-party token by id only. Failure codes 10012, 9999 and 200201 reply
     * failure and keep the entry, the same way as onHmsLiteRefreshFailed; other codes clear it and
     * restart with fetchHmsAt. A success stores the token under the returned thirdPartyId, and a
     * success without 200, a String body or a token sends nothing.
     */
    public static void refreshHmsAt(String jsonString, String thirdPartyId, PluginCallback callback) {
        Map<String, String> paramsMap = new HashMap<>(1);
        paramsMap.put("thirdPartyId", thirdPartyId);
        CallbackResponder.CloudTokenApi.getInstance().refreshHmsAt(paramsMap, new RequestCallback2() {
            @Override
            public void onRequestFailure(int statusCode, Object object) {
                LogUtil4.warnWithFile(true, PluginBridge2.getTag(), "refresh hms at failed: ", statusCode);
                if (statusCode == 10012 || statusCode == 9999) {
                    CallbackResponder.dispatchFailure(callback, statusCode, "refresh hms at timeout", object);
                } else if (statusCode == 200201) {
                    CallbackResponder.requestHmsSignIn();
                    CallbackResponder.dispatchFailure(callback, statusCode, "app at invalid", object);
                } else {
                    // 清空数据库记录的过期AT信息
                    DataBaseApi.clearThirdPartyAccessTokenInfo(thirdPartyId);
                    PluginBridge2.fetchHmsAt(jsonString, thirdPartyId, callback);
                }
            }

            @Override
            public void onRequestSuccess(int statusCode, Object object) {
                // 刷新access token成功
                if (statusCode == 200 && object instanceof String) {
                    String result = (String)object;
                    String accessToken = CallbackResponder.getJsonString(result, "thirdPartyAccessToken");
                    String newThirdPartyId = CallbackResponder.getJsonString(result, "thirdPartyId");
                    if (!TextUtils.isEmpty(accessToken)) {
                        PluginBridge2.storeThirdPartyAt(newThirdPartyId, accessToken, callback, "refresh hms at success");
                    }
                }
            }
        });
    }

    /**
     * Returns a third-party access token, but only when a refresh token is stored for the id;
     * without one the call fails with 10004 before any cache or network access. An empty subAppId
     * gets -1004.
     */
    public static void getThirdPartyAt(String jsonString, PluginCallback callback) {
        // 获取鉴权thirdPartyId
        String thirdPartyId = CallbackResponder.getJsonString(jsonString, "subAppId");
        if (TextUtils.isEmpty(thirdPartyId)) {
            LogUtil4.warnWithFile(true, TAG, "thirdPartyId isEmpty");
            CallbackResponder.callbackFailure(callback, -1004, "method args error");
            return;
        }

        if (!hasThirdPartyToken(thirdPartyId)) {
            LogUtil4.warnWithFile(true, TAG, "thirdparty RT invalid");
            CallbackResponder.callbackFailure(callback, 10004, "thirdparty RT invalid");
            return;
        }

        String forceFlag = CallbackResponder.getJsonString(jsonString, "forceFlag");
        // 强制获取新at，清除db中当前thirdPartyId的存值，重新拉取at
        if (TextUtils.equals(forceFlag, "true")) {
            DataBaseApi.clearThirdPartyAccessTokenInfo(thirdPartyId);
            requestThirdPartyAt(thirdPartyId, callback);
        } else { // 获取db的at值
            // The stored value is read with flag true and compared with
            // localthirdPartyAtExpiration, the marker this path uses.
            final String accessToken = getThirdPartyAccessToken(thirdPartyId, true);
            // 判断是否无值，无值去获取新at
            if (TextUtils.isEmpty(accessToken)) {
                requestThirdPartyAt(thirdPartyId, callback);
            } else {
                // 判断at是否过期，过期，刷新at
                if (TextUtils.equals(accessToken, "localthirdPartyAtExpiration")) {
                    refreshThirdPartyAt(thirdPartyId, callback);
                } else {
                    // at可用，返回从db获取的at
                    CallbackResponder.dispatchSuccess(callback, 0, "thirdParty at from db success", accessToken);
                }
            }
        }
    }

    /**
     * Requests a new third-party token for thirdPartyId; a 200 response body goes to
     * handleThirdPartyAt for parsing and storage.
     */
    public static void requestThirdPartyAt(String thirdPartyId, PluginCallback callback) {
        // A failed request replies a failure to the plugin. A non-200 success is ignored and sends
        // no reply.
        CallbackResponder.CloudTokenApi.getInstance().getThirdPartyAt(thirdPartyId, new RequestCallback2() {
            @Override
            public void onRequestFailure(int statusCode, Object object) {
                LogUtil4.warnWithFile(true, PluginBridge2.getTag(), "get thirdParty at failed: ", statusCode);
                CallbackResponder.dispatchFailure(callback, statusCode, "get thirdParty at failed", object);
            }

            @Override
            public void onRequestSuccess(int statusCode, Object object) {
                if (statusCode == 200) {
                    PluginBridge2.forwardThirdPartyAt(object, callback);
                }
            }
        });
    }

    /**
     * Parses a token response that arrives as a JSON array and uses its first object. A non-empty
     * token is stored and returned; an empty one falls back to refreshThirdPartyAt with the id
     * read from the same, possibly empty, object.
     */
    public static void handleThirdPartyAt(Object object, PluginCallback callback) {
        if (!(object instanceof String)) {
            return;
        }
        JSONObject paramsObj = parseFirstJsonObject((String)object);
        String mThirdPartyId = FastJsonUtils2.getStringValue(paramsObj, "thirdPartyId");
        String accessToken = FastJsonUtils2.getStringValue(paramsObj, "thirdPartyAccessToken");
        if (!TextUtils.isEmpty(accessToken)) {
            saveThirdPartyAtAndReply(mThirdPartyId, accessToken, callback, "get thirdParty at success");
        } else {
            LogUtil4.warnWithFile(true, TAG, "get thirdPartyAT is empty, refresh from cloud");
            refreshThirdPartyAt(mThirdPartyId, callback);
        }
    }

    public static void forwardThirdPartyAt(Object object, PluginCallback callback) {
        handleThirdPartyAt(object, callback);
    }

    public static void saveThirdPartyAtReply(String thirdPartyId, String object, PluginCallback callback, String msg) {
        saveThirdPartyAtAndReply(thirdPartyId, object, callback, msg);
    }

    /**
     * Refreshes a third-party token. A 200 String response with a token is stored and replied; an
     * empty token or a non-200 success is only logged. A failure clears the stored entry before
     * replying, so a later lookup finds no cached token.
     */
    public static void refreshThirdPartyAt(String thirdPartyId, PluginCallback callback) {
        Map<String, String> paramsMap = new HashMap<>(1);
        paramsMap.put("thirdPartyId", thirdPartyId);
        CallbackResponder.CloudTokenApi.getInstance().refreshThirdPartyAt(paramsMap, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object object) {
                // 刷新access token成功
                if (statusCode == 200 && object instanceof String) {
                    String result = (String) object;
                    String mThirdPartyId = CallbackResponder.getJsonString(result, "thirdPartyId");
                    String accessToken = CallbackResponder.getJsonString(result, "thirdPartyAccessToken");
                    if (TextUtils.isEmpty(accessToken)) {
                        LogUtil4.warnWithFile(true, PluginBridge2.getTag(), "refreshThirdPartyAT get thirdPartyAt is empty");
                        return;
                    }
                    PluginBridge2.saveThirdPartyAtReply(mThirdPartyId, accessToken, callback, "refresh thirdParty at success");
                    return;
                }
                LogUtil4.warnWithFile(true, PluginBridge2.getTag(), "refreshThirdPartyAT error, statusCode = ", statusCode);
            }

            @Override
            public void onRequestFailure(int statusCode, Object object) {
                LogUtil4.warnWithFile(true, PluginBridge2.getTag(), "refresh ThirdParty at failed: ", statusCode);
                DataBaseApi.clearThirdPartyAccessTokenInfo(thirdPartyId);
                CallbackResponder.dispatchFailure(callback, statusCode, "refresh thirdParty at failed", object);
            }
        });
    }

    /**
     * Forwarder used from the anonymous callbacks in requestHmsAtByAuthCode and refreshHmsAt; it
     * delegates unchanged to saveThirdPartyAt.
     */
    public static void storeThirdPartyAt(String thirdPartyId, String accessToken,
                                         PluginCallback callback, String message) {
        saveThirdPartyAt(thirdPartyId, accessToken, callback, message);
    }

    /**
     * Tells whether a refresh token exists for thirdPartyId. The value stored under
     * third_access_token_ plus the id (for id "abc" the key third_access_token_abc) is decrypted,
     * tested for emptiness and then passed to AccessTokenHelper.clearToken, so only the boolean
     * leaves this method.
     */
    public static boolean hasThirdPartyToken(String thirdPartyId) {
        // 判断RT
        String thirdPartyRefreshToken =
                AesCryptUtils.aesDecrypt(DataBaseApi.getInternalStorage("third_access_token_" + thirdPartyId));
        boolean isRtValid = !TextUtils.isEmpty(thirdPartyRefreshToken);
        AccessTokenHelper.clearToken(thirdPartyRefreshToken);
        return isRtValid;
    }

    /**
     * Reads the stored third-party token with the caller's flag; getThirdPartyAt passes true.
     */
    public static String getThirdPartyAccessToken(String thirdPartyId, boolean value) {
        return DataBaseApi.getThirdPartyAccessTokenInfo(thirdPartyId, value);
    }

    /**
     * Stores the token for the id together with the last logged-in user id and the current time in
     * milliseconds, logs msg and replies with the token; saveThirdPartyAtAndReply does the same
     * without the log line.
     */
    public static void saveThirdPartyAt(String thirdPartyId, String accessTokenData,
                                        PluginCallback callback, String msg) {
        String accessTokenExpirationTime = String.valueOf(System.currentTimeMillis());
        DataBaseApi.setThirdPartyAccessTokenInfo(thirdPartyId, DataBaseApi.getInternalStorage("last_id"),
                accessTokenData, accessTokenExpirationTime);
        LogUtil4.infoWithFile(true, TAG, msg);
        CallbackResponder.dispatchSuccess(callback, 0, msg, accessTokenData);
    }

    /**
     * Variant of saveThirdPartyAt without the log entry, used on the get and refresh paths of
     * getThirdPartyAt.
     */
    public static void saveThirdPartyAtAndReply(String thirdPartyId, String accessTokenData,
                                                PluginCallback callback, String msg) {
        String accessTokenExpirationTime = String.valueOf(System.currentTimeMillis());
        DataBaseApi.setThirdPartyAccessTokenInfo(thirdPartyId, DataBaseApi.getInternalStorage("last_id"),
            accessTokenData, accessTokenExpirationTime);
        CallbackResponder.dispatchSuccess(callback, 0, msg, accessTokenData);
    }

    /**
     * Turns automatic update on or off for a device. autoUpdateStatus must parse as an integer
     * (else -1 with json string exception; a missing value fails the same way) and be 0 or 1 (else
     * -1 with method args error). The value becomes autoUpdateOn in a one-entry map sent as the
     * update service property. Example: "1" sends {autoUpdateOn: 1}, "2" is refused, "true" fails
     * parsing.
     */
    public static void setAutoUpdateStatus(String jsonString, PluginCallback callback) {
        String value = CallbackResponder.getJsonString(jsonString, "autoUpdateStatus");
        int type;
        try {
            type = Integer.parseInt(value);
        } catch (NumberFormatException exception) {
            LogUtil4.errorWithFile(true, TAG, "pluginEventReport JsonString exception: type is not int");
            CallbackResponder.dispatchFailure(callback, -1, "json string exception", null);
            return;
        }
        int status;
        if (type == 1) {
            status = 1;
        } else if (type == 0) {
            status = 0;
        } else {
            CallbackResponder.dispatchFailure(callback, -1, "method args error", null);
            return;
        }
        Map<String, Object> map = new HashMap<>(1);
        map.put("autoUpdateOn", status);
        JSONObject jsonObject;
        // The request is parsed a second time to read deviceId; a parse error here gets the same
        // -1 reply as above.
        try {
            jsonObject = JSON.parseObject(jsonString);
        } catch (JSONException | NumberFormatException exception) {
            LogUtil4.errorWithFile(true, TAG, "pluginEventReport JsonString exception");
            CallbackResponder.dispatchFailure(callback, -1, "json string exception", null);
            return;
        }
        // The device comes from its local database row; onAutoUpdateStatusChanged turns the result
        // of modifyDeviceProperty into code 0 or -1.
        AiLifeDeviceEntity deviceEntity = DeviceTableHelper.toAiLifeDeviceEntity(
                DataBaseApiBase.getSingleDevice(FastJsonUtils2.getStringValue(jsonObject, "deviceId")));
        DeviceController.getInstance().modifyDeviceProperty(deviceEntity, "update", map,
            (errorCode, errorMessage, data) -> onAutoUpdateStatusChanged(callback, errorCode, errorMessage, data));
    }

    public static void onAutoUpdateStatusChanged(PluginCallback callback, int errorCode, String errorMessage,
                                                 Object data) {
        if (errorCode == 0) {
            CallbackResponder.dispatchSuccess(callback, 0, "operation success", null);
        } else {
            CallbackResponder.dispatchFailure(callback, -1, "operation failure", null);
            LogUtil4.errorWithFile(true, TAG, "changeAutoUpdateStatus:", errorCode, errorMessage);
        }
    }

    /**
     * Lists cameras related to a device. After the login and deviceId checks, all devices are
     * queried from DeviceDataLoader and onCameraListResult filters them.
     */
    public static void getCameraList(String paramJsonString, PluginCallback callback) {
        LogUtil4.warnWithFile(true, TAG, "getCameraList");
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, "callback == null");
            return;
        }
        if (!CallbackResponder.checkLoginState(callback)) {
            return;
        }

        String deviceId = CallbackResponder.getJsonString(paramJsonString, "deviceId");
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil4.warnWithFile(true, TAG, "getCameraList deviceId is empty");
            CallbackResponder.callbackFailure(callback, -1004, "method args error");
            return;
        }

        DeviceDataLoader.getInstance().queryDevice(null, (resultCode, msg, data) -> onCameraListResult(
                callback, deviceId, resultCode, msg, data));
    }

    /**
     * Only resultCode 0 with a non-null list leads on; an empty list gets -1004, and for a
     * non-zero code or null data nothing further is sent.
     */
    public static void onCameraListResult(PluginCallback callback, String deviceId, int resultCode, String msg,
                                          List data) {
        if (resultCode == 0 && data != null) {
            LogUtil4.warnWithFile(true, TAG, "getCameraList getHomeHilinkDevices success");
            if (data.isEmpty()) {
                LogUtil4.warnWithFile(true, TAG, "getCameraList homeDeviceList == null");
                CallbackResponder.callbackFailure(callback, -1004, "method args error");
                return;
            }
            getCameraLists(data, deviceId, callback);
        }
    }

    /**
     * Builds the camera list: devices whose product id equals the current device's or is in its
     * multi-screen group, and that report a non-empty String vendor device id, become JSON entries
     * through fillCameraDeviceInfo. Example: list [B, A, C] with A current gives [A, B, C]; a
     * device without a vendor id is left out even if its product matches. A missing current device
     * or product id gets -1004.
     */
    public static void getCameraLists(List<AiLifeDeviceEntity> deviceList, String deviceId, PluginCallback callback) {
        HiLinkDeviceEntity deviceEntity = DeviceRepository2.getHiLinkDevice(deviceId);
        if (deviceEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "deviceEntity is null");
            CallbackResponder.callbackFailure(callback, -1004, "method args error");
            return;
        }
        String productId = deviceEntity.getProdId();
        if (TextUtils.isEmpty(productId)) {
            LogUtil4.warnWithFile(true, TAG, "getCameraLists productId == null");
            CallbackResponder.callbackFailure(callback, -1004, "method args error");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "getCameraLists productId == ", productId);
        List<String> relatedProductIds = PluginDeviceManager.getMultiScreenProductIds(productId);
        JSONArray cameraArray = new JSONArray();
        for (AiLifeDeviceEntity device : deviceList) {
            // && binds tighter than ||, so a device is skipped when it is null or when its product
            // id matches neither the related list nor the current product.
            if (device == null
                    || !relatedProductIds.contains(device.getProdId()) && !TextUtils.equals(device.getProdId(), productId)) {
                continue;
            }
            Object vendorDeviceId = PluginUtil.getVendorDeviceIdFromServiceProperty(device);
            if (!(vendorDeviceId instanceof String)) {
                continue;
            }
            String vendorId = (String) vendorDeviceId;
            if (TextUtils.isEmpty(vendorId)) {
                continue;
            }
            JSONObject cameraObject = new JSONObject();
            PluginDeviceManager.fillCameraDeviceInfo(device, vendorId, cameraObject);
            // 当前设备放在列表首位
            if (TextUtils.equals(device.getDeviceId(), deviceId)) {
                // Insertion at index 0 keeps the current device first even when it comes after
                // other devices in deviceList.
                cameraArray.add(0, cameraObject);
                continue;
            }
            cameraArray.add(cameraObject);
        }
        LogUtil4.warnWithFile(true, TAG, "size = ", cameraArray.size());
        CallbackResponder.dispatchSuccess(callback, 0, "operation success", cameraArray.toString());
    }

    /**
     * Reports whether the device has newer firmware. getDeviceInfo2 resolves the device and
     * rejects an empty id with -1004, and replyFirmwareUpdate builds the reply.
     */
    public static void getDeviceFirmwareUpdateInfo(String paramJsonString, PluginCallback callback) {
        LogUtil4.warnWithFile(true, TAG, "getDeviceFirmwareUpdateInfo");
        if (TextUtils.isEmpty(paramJsonString) || callback == null) {
            return;
        }
        getDeviceInfo2(CallbackResponder.getJsonString(paramJsonString, "deviceId"), callback,
                (errorCode, msg, object) -> onFirmwareUpdateInfoResult(callback, errorCode, msg, object));
    }

    /**
     * Replies success with code 1 while the device is upgrading and code 0 otherwise, using the
     * stored device and its upgrade item; a missing device or item gets -2003.
     */
    public static void getDeviceUpgradeStatus2(String jsonString, PluginCallback callback) {
        LogUtil4.infoWithFile(true, TAG, "getDeviceUpgradeStatus()");
        if (TextUtils.isEmpty(jsonString) || callback == null) {
            LogUtil4.warnWithFile(true, TAG, "paramJsonString or callback is null");
            return;
        }
        String deviceId = CallbackResponder.getJsonString(jsonString, "deviceId");
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil4.warnWithFile(true, TAG, "deviceId is empty");
            CallbackResponder.callbackFailure(callback, -1004, "method args error");
            return;
        }

        AiLifeDeviceEntity deviceEntity = DeviceRepository2.getHiLinkDevice(deviceId);
        if (deviceEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "getDeviceUpgradeStatus failed");
            CallbackResponder.callbackFailure(callback, -2003, "operation failure");
        } else {
            processDeviceUpgradeStatus2(deviceEntity, callback);
        }
    }

    public static void processDeviceUpgradeStatus2(AiLifeDeviceEntity deviceEntity, PluginCallback callback) {
        LogUtil4.warnWithFile(true, TAG, "processDeviceUpgradeStatus()");
        DeviceUpgradeItem item = DeviceUpgradeManager.buildAutoCheckUpgradeItem(deviceEntity);
        if (item == null) {
            LogUtil4.warnWithFile(true, TAG, "upgrade item is null");
            CallbackResponder.callbackFailure(callback, -2003, "operation failure");
        } else {
            LogUtil4.infoWithFile(true, TAG, "deviceId:", "isUpgrading",
                    DataMasker.maskLegacy(item.getDeviceId()), item.isUpgrading());
            int code = item.isUpgrading() ? 1 : 0;
            CallbackResponder.dispatchSuccess(callback, code, "operation success", null);
        }
    }

    /**
     * Opens the device information page. The entity travels as otherDevice, and pageIdentifier
     * deviceUpgrade also sets isShowUpgradeWarning. Success is replied after the navigation call;
     * a null entity gets -1004 without navigating.
     */
    public static void openDeviceInfoPage(AiLifeDeviceEntity deviceEntity, String pageIdentifier,
                                          PluginCallback callback, Context context, Bundle bundle) {
        if (deviceEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "entity is null");
            CallbackResponder.callbackFailure(callback, -1004, "method args error");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "pageIdentifier:", pageIdentifier);
        bundle.putSerializable("otherDevice", deviceEntity);
        if (TextUtils.equals(pageIdentifier, "deviceUpgrade")) {
            bundle.putSerializable("isShowUpgradeWarning", Boolean.TRUE);
        }
        CallbackResponder.navigateToActivity(context, bundle, DeviceInfoActivity.class.getName());
        CallbackResponder.callbackSuccess(callback, 0, "operation success");
    }

    /**
     * Posts a jump_device_guide_page event with the help entry found by the device's product id. A
     * null entity or a missing help entry gets -1004; when the event is posted, no reply is sent
     * from here.
     */
    public static void openDeviceGuidePage(AiLifeDeviceEntity deviceEntity, PluginCallback callback) {
        if (deviceEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "entity is null");
            CallbackResponder.callbackFailure(callback, -1004, "method args error");
            return;
        }
        MainHelpEntity mainHelpEntity = DataBaseApi.getSingleDeviceTable(deviceEntity.getProdId());
        if (mainHelpEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "mainHelpEntity is null");
            CallbackResponder.callbackFailure(callback, -1004, "method args error");
            return;
        }
        EventBus3.post(new EventBus3.EventMessage("jump_device_guide_page", mainHelpEntity));
    }

    /**
     * Returns the full JSON of the device whose MAC matches. An invalid MAC or no match ends
     * without any reply, and the match is an exact, case-sensitive comparison, so "aa:bb" does not
     * match "AA:BB".
     */
    public static void getDeviceIdByMac(String jsonString, PluginCallback callback) {
        LogUtil4.infoWithFile(true, TAG, "Function entry:getDeviceId");
        String mac = CallbackResponder.getJsonString(jsonString, "mac");
        if (!BleJsUtils.isValidMac(mac)) {
            LogUtil4.warnWithFile(true, TAG, "invalid mac address");
            return;
        }
        String deviceInfo = findDeviceJsonByMac(DeviceInfoUtils.getAllHilinkDeviceEntity(), mac);
        if (!TextUtils.isEmpty(deviceInfo)) {
            CallbackResponder.dispatchSuccess(callback, 0, "operation success", deviceInfo);
        }
    }

    /**
     * Scans devices in order and serializes the first whose device info MAC equals mac; null
     * devices and devices without info are skipped, and an empty string means no match or no
     * devices.
     */
    public static String findDeviceJsonByMac(List<AiLifeDeviceEntity> devices, String mac) {
        String entityJson = "";
        if (devices == null || devices.isEmpty()) {
            return entityJson;
        }
        for (AiLifeDeviceEntity device : devices) {
            if (device == null) {
                continue;
            }
            DeviceInfoEntity deviceInfoEntity = device.getDeviceInfo();
            if (deviceInfoEntity == null) {
                continue;
            }
            if (TextUtils.equals(deviceInfoEntity.getMac(), mac)) {
                entityJson = JSON.toJSONString(device);
                break;
            }
        }
        return entityJson;
    }

    /**
     * Reads devId and id from the request and passes them with method 0 to reportUnsupported,
     * which replies -2003 to a logged-in user.
     */
    public static void deleteFace(String paramJsonString, PluginCallback callback) {
        LogUtil4.warnWithFile(true, TAG, "in:delFace");
        reportUnsupported(0, CallbackResponder.getJsonString(paramJsonString, "devId"),
            CallbackResponder.getJsonString(paramJsonString, "id"), callback);
    }

    /**
     * The device id is resolved from devId and accessId like other device calls, and an unresolved
     * id gets -1004 before reportUnsupported is reached with method 1.
     */
    public static void deleteVisitPoint(String paramJsonString, PluginCallback callback) {
        LogUtil4.warnWithFile(true, TAG, "in:deleteVisitPoint");
        String deviceId = CallbackResponder.resolveDeviceId(CallbackResponder.getJsonString(paramJsonString, "devId"),
            CallbackResponder.getJsonString(paramJsonString, "accessId"));
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil4.warnWithFile(true, TAG, "deleteVisitPoint devId error");
            CallbackResponder.callbackFailure(callback, -1004, "method args error");
            return;
        }
        String pointId = CallbackResponder.getJsonString(paramJsonString, "id");
        reportUnsupported(1, deviceId, pointId, callback);
    }

    /**
     * Opens the activity named by JumpVmallDetailUtil with the url as the extra_vmall_url extra.
     * The url must be non-empty (-1001) and the user logged in; the activity name is resolved at
     * call time, a missing activity is only logged, and no success reply is sent.
     */
    public static void openVmall(String paramJsonString, PluginCallback callback) {
        LogUtil4.warnWithFile(true, TAG, "in:openVmall");
        String url = CallbackResponder.getJsonString(paramJsonString, "url");
        if (TextUtils.isEmpty(url)) {
            CallbackResponder.dispatchFailure(callback, -1001, "method args error", null);
            return;
        }
        if (!CallbackResponder.checkLoginState(callback)) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(AppGlobals.getAppContext(),
            JumpVmallDetailUtil.getInstance().getVmallDetailActivityName(AppGlobals.getAppContext()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("extra_vmall_url", url);
        try {
            AppGlobals.getAppContext().startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            LogUtil4.errorWithFile(true, TAG, "not found activity");
        }
    }

    /**
     * 上报不支持的请求
     *
     * @param callback PluginCallback
     */
    public static void reportUnsupported(int method, String deviceId, String pointId, PluginCallback callback) {
        // For a logged-in user the reply is -2003 for both method 0 and method 1.
        if (!CallbackResponder.checkLoginState(callback)) {
            return;
        }

        CallbackResponder.dispatchFailure(callback, -2003, "operation failure", null);
    }

    /**
     * Result adapter for getDeviceCurrentSystemType; only code 0 reaches replyCurrentSystemType.
     */
    public static void onDeviceSystemTypeResult(PluginCallback callback, int errorCode,
                                                String msg, Object object) {
        if (errorCode == 0) {
            replyCurrentSystemType(object, callback);
        } else {
            LogUtil4.warnWithFile(true, TAG, "getDeviceCurrentSystemType Faile");
            CallbackResponder.callbackFailure(callback, -2003, "operation failure");
        }
    }

    public static void onOwnerNicknameResult(PluginCallback callback, int errorCode, String msg, Object object) {
        if (errorCode == 0) {
            replyOwnerNickname(object, callback);
        } else {
            CallbackResponder.callbackFailure(callback, -2003, "operation failure");
        }
    }

    /**
     * Completion of the device list load started by getDeviceInfo2. The list is converted to
     * AiLifeDeviceEntity items and searched by id, and a match goes to resultCallback with code 0
     * and the original msg. A non-zero code, a result that is not a List or no match is answered
     * on pluginCallback with -2003, and resultCallback is not called.
     */
    public static void onDeviceInfoResult(String deviceId, ResultCallback14 resultCallback, PluginCallback pluginCallback, int errorCode, String msg, Object object) {
        LogUtil4.warnWithFile(true, TAG, " getDeviceInfo() errorCode = ", errorCode);
        if (errorCode == 0 && object instanceof List) {
            AiLifeDeviceEntity target = CallbackResponder.findDeviceById(
                    TypeConverter.convertToList(object, AiLifeDeviceEntity.class), deviceId);
            if (target != null) {
                resultCallback.onResult(0, msg, target);
                return;
            }
        }
        CallbackResponder.callbackFailure(pluginCallback, -2003, "operation failure");
    }

    /**
     * Reports firmware info for the entity delivered by getDeviceInfo2; a result that is not an
     * entity is answered with -2003.
     */
    public static void onFirmwareUpdateInfoResult(PluginCallback callback, int errorCode, String msg, Object object) {
        if (errorCode != 0) {
            CallbackResponder.callbackFailure(callback, -2003, "operation failure");
        }
        if (object instanceof AiLifeDeviceEntity) {
            LogUtil4.warnWithFile(true, TAG, "getDeviceFirmwareUpdateInfo success");
            replyFirmwareUpdate((AiLifeDeviceEntity) object, callback);
        } else {
            LogUtil4.warnWithFile(true, TAG, "getDeviceFirmwareUpdateInfo HiLinkDeviceEntity is empty");
            CallbackResponder.callbackFailure(callback, -2003, "operation failure");
        }
    }

    /**
     * Reply codes: 0 with message No new firmware version when no item exists, no new version is
     * known or the device is offline; 1001 with a JSON payload of updateIntroduction (the change
     * log text) and version when a new version exists and the device is online.
     */
    public static void replyFirmwareUpdate(AiLifeDeviceEntity deviceEntity, PluginCallback callback) {
        DeviceUpgradeItem item = DeviceUpgradeManager.buildAutoCheckUpgradeItem(deviceEntity);
        if (item == null || !item.isHasNewVersion() || !item.isOnline()) {
            LogUtil4.warnWithFile(true, TAG, "not new version");
            CallbackResponder.dispatchSuccess(callback, 0, "No new firmware version", null);
        } else {
            LogUtil4.warnWithFile(true, TAG, " hasDeviceNewVersion = true");
            JSONObject result = new JSONObject();
            result.put("updateIntroduction", item.getChangeLogText());
            result.put("version", item.getVersionName());
            CallbackResponder.dispatchSuccess(callback, 1001, "Large system / main system upgrade", result.toString());
        }
    }

    /**
     * Logs and reports a VoIP page event. errorcode reads as 0 when absent, and a non-zero code
     * also logs eventString. reportToHiView and reportToCloud both get event 1004 with that code,
     * and success is replied after them; malformed JSON or a value that cannot be read as an int
     * is answered with -1.
     */
    public static void reportVoipPageEvent(String paramJsonString, PluginCallback callback) {
        try {
            LogUtil4.infoWithFile(true, TAG, "pullVoipPageEvent");
            DeviceLog.logInfo(TAG, "pullVoipPageEvent");
            JSONObject jsonObject = JSON.parseObject(paramJsonString);
            if (jsonObject == null) {
                LogUtil4.warnWithFile(true, TAG, "jsonObject isEmpty");
                CallbackResponder.dispatchFailure(callback, -1004, "method args error", null);
                return;
            }
            int errCode = jsonObject.getIntValue("errorcode");
            if (errCode != 0) {
                String errorString = jsonObject.getString("eventString");
                DeviceLog.logErrorCode(TAG, errCode, errorString);
            }
            CallEventReporter callEventReporter = CallEventReporter.getInstance();
            callEventReporter.reportToHiView(1004, errCode);
            callEventReporter.reportToCloud(1004, errCode);
            CallbackResponder.dispatchSuccess(callback, 0, "operation success", null);
        } catch (JSONException | NumberFormatException | IllegalStateException | ClassCastException exception) {
            LogUtil4.errorWithFile(true, TAG, "pullVoipPageEvent JsonString exception");
            CallbackResponder.dispatchFailure(callback, -1, "json string exception", null);
        }
    }

    /**
     * Opens DeviceCommonArkActivity with bundleName, pageName, entity and config as string extras;
     * all four must be non-empty, else -1004 with params is invalid. SINGLE_TOP reuses the page
     * when it is already on top, and NEW_TASK is needed for the application context. Success has a
     * null message and payload; a missing activity replies -1.
     */
    public static void openCommonArkActivity(String paramJsonString, PluginCallback callback) {
        LogUtil4.infoWithFile(true, TAG, "openCommonArkActivity");
        if (TextUtils.isEmpty(paramJsonString) || callback == null) {
            LogUtil4.infoWithFile(true, TAG, "paramJsonString or callback is empty");
            return;
        }
        String bundleName = CallbackResponder.getJsonString(paramJsonString, "bundleName");
        String pageName = CallbackResponder.getJsonString(paramJsonString, "pageName");
        String entity = CallbackResponder.getJsonString(paramJsonString, "entity");
        String config = CallbackResponder.getJsonString(paramJsonString, "config");
        if (TextUtils.isEmpty(bundleName) || TextUtils.isEmpty(pageName) || TextUtils.isEmpty(entity)
                || TextUtils.isEmpty(config)) {
            CallbackResponder.dispatchFailure(callback, -1004, "params is invalid", null);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("bundleName", bundleName);
        intent.putExtra("pageName", pageName);
        intent.putExtra("entity", entity);
        intent.putExtra("config", config);
        intent.setClassName(AppGlobals.getAppContext().getPackageName(),
            "com.huawei.smarthome.arkui.activity.DeviceCommonArkActivity");
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            AppGlobals.getAppContext().startActivity(intent);
            CallbackResponder.dispatchSuccess(callback, 0, null, null);
        } catch (ActivityNotFoundException exception) {
            LogUtil4.errorWithFile(true, TAG, "not found activity");
            CallbackResponder.dispatchFailure(callback, -1, null, null);
        }
    }

    /**
     * Uploads device state for the device matched by findDeviceBySn against deviceUdId. Both
     * fields must be present (-1004); the device list must be non-empty (-2003) and contain the
     * device (-1004). deviceJsonData is parsed into DeviceStateEntity and posted for the current
     * home under the device's id, and any request success is replied with code 0 whatever its
     * statusCode.
     */
    public static void reportDeviceData(String paramJsonString, PluginCallback callback) {
        LogUtil4.infoWithFile(true, TAG, "reportDeviceData");
        if (TextUtils.isEmpty(paramJsonString) || callback == null) {
            LogUtil4.warnWithFile(true, TAG, "paramJsonString or callback is invalid");
            return;
        }
        String deviceUdId = CallbackResponder.getJsonString(paramJsonString, "deviceUdId");
        String deviceJsonData = CallbackResponder.getJsonString(paramJsonString, "deviceJsonData");
        if (TextUtils.isEmpty(deviceUdId) || TextUtils.isEmpty(deviceJsonData)) {
            LogUtil4.warnWithFile(true, TAG, "deviceId or deviceData is empty");
            CallbackResponder.callbackFailure(callback, -1004, "method args error");
            return;
        }

        ArrayList<AiLifeDeviceEntity> deviceInfoTableList = DeviceInfoUtils.getAllHilinkDeviceEntity();
        if (deviceInfoTableList == null || deviceInfoTableList.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "deviceInfoTableList is null or empty");
            CallbackResponder.callbackFailure(callback, -2003, "operation failure");
            return;
        }
        HiLinkDeviceEntity hiLinkDeviceEntity = CallbackResponder.findDeviceBySn(deviceInfoTableList, deviceUdId);
        if (hiLinkDeviceEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "hiLinkDeviceEntity is null");
            CallbackResponder.callbackFailure(callback, -1004, "method args error");
            return;
        }
        DeviceStateEntity deviceStateEntity = FastJsonUtils2.parseObjectOfClass(deviceJsonData, DeviceStateEntity.class);
        String homeId = DataBaseApi.getCurrentHomeId();
        String deviceId = hiLinkDeviceEntity.getDeviceId();
        CloudApi2.getInstance().postDeviceData(homeId, deviceId, deviceStateEntity,
                new RequestCallback2() {
                    @Override
                    public void onRequestFailure(int statusCode, Object object) {
                        LogUtil4.warnWithFile(true, PluginBridge2.getTag(), "failure:statusCode:", statusCode);
                        CallbackResponder.callbackFailure(callback, -2003, "operation failure");
                    }

                    @Override
                    public void onRequestSuccess(int statusCode, Object object) {
                        LogUtil4.infoWithFile(true, PluginBridge2.getTag(), "success:statusCode:", statusCode);
                        CallbackResponder.callbackSuccess(callback, 0, "operation success");
                    }
                });
    }

    /**
     * Opens a host page chosen by targetView. 10007 and 10020 are delegated to CallbackResponder,
     * 10008 opens after-sales service and sends no reply, 10001 uses data directly as the device
     * id, and every other value first resolves the device through processDeviceInformation.
     */
    public static void openHostView(String paramJsonString, PluginCallback callback) {
        LogUtil4.infoWithFile(true, TAG, "openHostView");
        if (TextUtils.isEmpty(paramJsonString) || callback == null) {
            return;
        }
        int targetView = CallbackResponder.getQueryIntParameter(paramJsonString, "targetView");
        LogUtil4.infoWithFile(true, TAG, "openHostView targetView = ", targetView);
        switch (targetView) {
            case 10007:
                CallbackResponder.processDevicePayView(CallbackResponder.getJsonString(paramJsonString, "data"), callback);
                break;
            case 10020:
                CallbackResponder.processEncyclopedia(paramJsonString, callback);
                break;
            case 10008:
                processAfterSalesService(paramJsonString);
                break;
            case 10001:
                openDevicePage(null, targetView, null, CallbackResponder.getJsonString(paramJsonString, "data"), callback);
                break;
            default:
                processDeviceInformation(paramJsonString, callback, targetView);
                break;
        }
    }

    /**
     * Navigates by targetView: 10001 opens the upgrade activity with data as deviceId, 10002 opens
     * device info, and 10003, 10004 and 10005 need a device (10004 also a product id) and
     * otherwise do nothing; other values go to openHostViewByType. Of the cases in this switch,
     * only 10002 replies, through openDeviceInfoPage.
     */
    public static void openDevicePage(AiLifeDeviceEntity deviceEntity, int targetView, String pageIdentifier,
                                      String data, PluginCallback callback) {
        Context context = AppGlobals.getAppContext();
        Bundle bundle = new Bundle();
        switch (targetView) {
            case 10001:
                bundle.putString("deviceId", data);
                CallbackResponder.navigateToActivity(context, bundle, "com.huawei.smarthome.about.upgrade.DeviceUpgradeActivity");
                break;
            case 10002:
                openDeviceInfoPage(deviceEntity, pageIdentifier, callback, context, bundle);
                break;
            case 10003:
                if (deviceEntity != null) {
                    bundle.putSerializable("netInfo", deviceEntity);
                    bundle.putSerializable("transfer_device", deviceEntity);
                    CallbackResponder.navigateToActivity(context, bundle, DeviceNetInfoActivity.class.getName());
                }
                break;
            case 10004:
                if (deviceEntity != null && !TextUtils.isEmpty(deviceEntity.getProdId())) {
                    bundle.putString("key_device_prodid", deviceEntity.getProdId());
                    CallbackResponder.navigateToActivity(context, bundle, DeviceVoiceControlActivity.class.getName());
                }
                break;
            case 10005:
                if (deviceEntity != null) {
                    bundle.putSerializable("otherDevice", deviceEntity);
                    CallbackResponder.navigateToActivity(context, bundle, "com.huawei.smarthome.activity.DeviceOfflineActivity");
                }
                break;
            default:
                openHostViewByType(deviceEntity, targetView, bundle, context, callback);
                break;
        }
    }

    /**
     * 10006 opens the guide page and 10009 opens ChoiceSharedMemberActivity with this device as
     * the only selection and the personal share extras; a null device does nothing for 10009, and
     * any other value is answered with -1004.
     */
    public static void openHostViewByType(AiLifeDeviceEntity deviceEntity, int targetView, Bundle bundle,
                                          Context context, PluginCallback callback) {
        if (targetView == 10006) {
            openDeviceGuidePage(deviceEntity, callback);
        } else if (targetView == 10009) {
            if (deviceEntity != null) {
                bundle.putSerializable("selecteddevices", new ArrayList<>(Collections.singletonList(deviceEntity)));
                bundle.putString("key_share_entrance", "pluginShare");
                bundle.putString("share_type", "personal_share");
                bundle.putString("from", "share");
                CallbackResponder.navigateToActivity(context, bundle, "com.huawei.smarthome.family.activity.ChoiceSharedMemberActivity");
            }
        } else {
            LogUtil4.warnWithFile(true, TAG, " processOpenHostView targetView = ", targetView);
            CallbackResponder.callbackFailure(callback, -1004, "method args error");
        }
    }

    /**
     * Resolves data plus accessId to a device id (-1004 when that fails), then loads the device
     * through getDeviceInfo2 and opens the page in processDeviceInformationResult with targetView
     * and pageIdentifier.
     */
    public static void processDeviceInformation(String paramJsonString, PluginCallback callback, int targetView) {
        String data = CallbackResponder.getJsonString(paramJsonString, "data");
        String accessId = CallbackResponder.getJsonString(paramJsonString, "accessId");
        String deviceId = CallbackResponder.resolveDeviceId(data, accessId);
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil4.warnWithFile(true, TAG, "processDeviceInformation deviceId error");
            CallbackResponder.callbackFailure(callback, -1004, "method args error");
            return;
        }
        String pageIdentifier = CallbackResponder.getJsonString(paramJsonString, "pageIdentifier");
        getDeviceInfo2(deviceId, callback,
                (errorCode, msg, object) -> processDeviceInformationResult(targetView, pageIdentifier, callback, errorCode, msg, object));
    }

    /**
     * Opens the page only for an entity result. data is passed as an empty string because 10001,
     * the only case in openDevicePage that reads data, is handled earlier in openHostView.
     */
    public static void processDeviceInformationResult(int targetView, String pageIdentifier,
                                                      PluginCallback callback, int errorCode, String msg, Object object) {
        if (errorCode != 0) {
            CallbackResponder.callbackFailure(callback, -2003, "operation failure");
            return;
        }

        if (object instanceof AiLifeDeviceEntity) {
            LogUtil4.warnWithFile(true, TAG, "processDeviceInformation success");
            openDevicePage((AiLifeDeviceEntity) object, targetView, pageIdentifier, "", callback);
        } else {
            LogUtil4.warnWithFile(true, TAG, "processDeviceInformation HiLinkDeviceEntity is empty");
            CallbackResponder.callbackFailure(callback, -2003, "operation failure");
        }
    }

    /**
     * Opens the after-sales page for the resolved device, with both ids masked in the logs. A
     * device that cannot be found ends silently, and no reply is sent on any path.
     */
    public static void processAfterSalesService(String paramJsonString) {
        String data = CallbackResponder.getJsonString(paramJsonString, "data");
        String accessId = CallbackResponder.getJsonString(paramJsonString, "accessId");
        LogUtil4.infoWithFile(true, TAG, "processAfterSalesService deviceId = ", DataMasker.maskLegacy(data)
                , " accessId = ", DataMasker.maskLegacy(accessId));
        String deviceId = CallbackResponder.resolveDeviceId(data, accessId);
        LogUtil4.infoWithFile(true, TAG, "processAfterSalesService deviceId = ", DataMasker.maskLegacy(deviceId));
        AiLifeDeviceEntity entity = DeviceRepository2.getHiLinkDevice(deviceId);
        Context context = AppGlobals.getAppContext();
        Bundle bundle = new Bundle();
        if (entity == null) {
            return;
        }
        bundle.putSerializable("transfer_device", entity);
        CallbackResponder.navigateToActivity(context, bundle, AfterSalesServiceActivity.class.getName());
    }

    /**
     * Prepares the shared StatisticsEventBuilder for later pluginEvent calls. reset runs before
     * any setter, so it cannot wipe the values set here; then device id, plugin name and, when the
     * product id is known, product id and installed plugin version are set. A null devId gets
     * -1004, while an empty devId is accepted.
     */
    public static void initPluginBiData(String paramJsonString, PluginCallback callback) {
        try {
            JSONObject jsonObject = JSON.parseObject(paramJsonString);
            if (jsonObject == null) {
                CallbackResponder.dispatchFailure(callback, -1004, "method args error", null);
                return;
            }
            String devId = FastJsonUtils2.getStringValue(jsonObject, "devId");
            if (devId == null) {
                CallbackResponder.dispatchFailure(callback, -1004, "method args error", null);
                return;
            }
            StatisticsEventBuilder eventBuilder = StatisticsEventBuilder.getInstance();
            eventBuilder.reset();
            eventBuilder.setDeviceId(devId);
            eventBuilder.setPluginName(FastJsonUtils2.getStringValue(jsonObject, "pluginName"));
            String prodId = CallbackResponder.getProductIdByDeviceId(devId);
            if (!TextUtils.isEmpty(prodId)) {
                eventBuilder.setProdId(prodId);
                PluginInfoTable info = PluginUtil.getInstalledPluginInfo(prodId);
                if (info != null) {
                    // The version code is stored as its decimal string, so 120 becomes "120".
                    eventBuilder.setPluginVersion(String.valueOf(info.getVersionCode()));
                }
            }
            CallbackResponder.dispatchSuccess(callback, 0, "operation success", null);
        } catch (JSONException | NumberFormatException exception) {
            LogUtil4.errorWithFile(true, TAG, "initPluginBiData JsonString exception");
            CallbackResponder.dispatchFailure(callback, -1, "json string exception", null);
        }
    }

    /**
     * Exposes TAG to the nested handler and anonymous callbacks, which log through it.
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * Success reply for a recall, with the same payload rule as replyWithSuccess.
     */
    public static void replyRecallSuccess(Object object, PluginCallback callback) {
        replyWithSuccess(object, callback);
    }
}
