/*
 * A static bridge that turns host-app actions into JSON requests for a bound plugin service and
 * sends the replies back to caller callbacks. Each request starts as a JSON object from
 * newFunctionRequest carrying a functionName key, gains fields for its call, and goes out as a
 * string through sPluginService.call with a RemoteResultListener. Binding is shared static state:
 * setPluginHomeMbbBinder stores the service. Until then, calls are dropped, answered with 113 or
 * -1, or, for setRestfulServiceIp and startLogin, parked in sWaitingEventMap. executeWaitingEvents
 * replays and clears that map, so it has to run after the binder is set.
 */
package cafebabe;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.utils.hilink.HistoryMbbInfoModel;
import com.huawei.smarthome.homecommon.utils.hilink.HistoryRouterEntity;

import java.util.HashMap;
import java.util.Map;

public class PluginHomeMbbHelper {
    public static final String TAG = PluginHomeMbbHelper.class.getSimpleName();
    // Requests queued while the plugin service is not yet bound
    public static Map<String, JSONObject> sWaitingEventMap = new HashMap(10);
    /**
     * Shared binder for every request; null means unbound, which each sender checks before
     * calling.
     */
    public static PluginRemoteControl sPluginService = null;
    /**
     * Only isNeedDetectAgain and setIsNeedDetectAgain read or write this flag in this class.
     */
    public static boolean sIsNeedDetectAgain = false;

    /**
     * Callback whose last argument is the plugin's raw reply string; used by the Wi-Fi info,
     * activity list, repair, diagnose and native-method calls.
     */
    public interface ResultCallback2 {
        void onResult(int errorCode, String errorDesc, String object);
    }

    /**
     * Stores the binder without replaying queued events; call executeWaitingEvents afterwards so
     * parked requests go out.
     */
    public static void setPluginHomeMbbBinder(PluginRemoteControl remoteControl) {
        LogUtil4.infoWithFile(true, TAG, "setPluginHomeMbbBinder");
        sPluginService = remoteControl;
    }

    /**
     * Fire-and-forget through sendRequest; if the service is unbound the request is dropped, not
     * queued.
     */
    public static void quitPlugin() {
        sendRequest("quitPlugin", newFunctionRequest("quitPlugin"));
    }

    public static void initPlugin(int flag) {
        JSONObject transferData = newFunctionRequest("init");
        // The boxed flag travels under hilinkSvcFlag, so initPlugin(1) sends functionName init
        // with hilinkSvcFlag 1.
        transferData.put("hilinkSvcFlag", Integer.valueOf(flag));
        sendRequest("init", transferData);
    }

    public static void setRestfulServiceIp(String ip) {
        LogUtil4.infoWithFile(true, TAG, "setRestfulServiceIp.");
        // An empty or null ip is ignored whether or not the service is bound.
        if (TextUtils.isEmpty(ip)) {
            LogUtil4.warnWithFile(true, TAG, "setRestfulServiceIp empty");
            return;
        }
        // When unbound, the request is parked under its function name, replacing any ip parked
        // earlier, and is sent later by executeWaitingEvents.
        if (sPluginService == null) {
            LogUtil4.errorWithFile(true, TAG, "sPluginService is null");
            JSONObject transferData = newFunctionRequest("setRestfulServiceIp");
            transferData.put("ip", ip);
            sWaitingEventMap.put("setRestfulServiceIp", transferData);
            return;
        }
        JSONObject transferData2 = newFunctionRequest("setRestfulServiceIp");
        transferData2.put("ip", ip);
        sendRequest("setRestfulServiceIp", transferData2);
    }

    /**
     * Replays each parked request through sendDataToPlugin, then clears the map even if sending
     * failed. Because sendRequest drops requests while sPluginService is null, calling this before
     * setPluginHomeMbbBinder discards them.
     */
    public static void executeWaitingEvents() {
        Map<String, JSONObject> map = sWaitingEventMap;
        if (!(map == null || map.isEmpty())) {
            for (Map.Entry<String, JSONObject> item : sWaitingEventMap.entrySet()) {
                if (item != null) {
                    LogUtil4.infoWithFile(true, TAG, "executeWaitingEvent=", item.getKey());
                    if (!TextUtils.isEmpty(item.getKey())) {
                        // A parked startLogin is replayed here without a callback, so its result
                        // is only logged; its caller already got 113 when it was queued.
                        sendDataToPlugin(item.getKey(), item.getValue());
                    }
                }
            }
            // The clear runs after the loop rather than inside it, since changing a HashMap during
            // entrySet iteration throws ConcurrentModificationException.
            sWaitingEventMap.clear();
        }
    }

    /**
     * Context is only null-checked and never sent; the request carries mac and notificationId.
     */
    public static void setPushWifiAbfaNotify(Context context, String mac, int notificationId) {
        LogUtil4.infoWithFile(true, TAG, "setPushWifiAbfaNotify");
        if (context == null || TextUtils.isEmpty(mac)) {
            LogUtil4.warnWithFile(true, TAG, "setPushWifiAbfaNotify empty");
            return;
        }
        JSONObject transferData = newFunctionRequest("setPushWifiAbfaNotify");
        transferData.put("mac", mac);
        transferData.put("notificationId", Integer.valueOf(notificationId));
        sendRequest("setPushWifiAbfaNotify", transferData);
    }

    /**
     * Uses the same function name as setPushWifiAbfaNotify with an added deviceId field; context,
     * mac and deviceId must all be present.
     */
    public static void setPushWifiAbfaNotifyForDevice(Context context, String mac, int notificationId, String deviceId) {
        LogUtil4.infoWithFile(true, TAG, "setPushWifiAbfaNotify");
        if (context == null || TextUtils.isEmpty(mac) || TextUtils.isEmpty(deviceId)) {
            LogUtil4.warnWithFile(true, TAG, "setPushWifiAbfaNotify empty");
            return;
        }
        JSONObject transferData = newFunctionRequest("setPushWifiAbfaNotify");
        transferData.put("mac", mac);
        transferData.put("notificationId", Integer.valueOf(notificationId));
        transferData.put("deviceId", deviceId);
        sendRequest("setPushWifiAbfaNotify", transferData);
    }

    /**
     * When ServiceChecker.isEmulator() is true, the callback is null or the service is unbound,
     * this returns without invoking the callback. The callback is reached from onSuccess through
     * dispatchHistoryRouterResult, or with -1 from the catch block; onFailure only logs.
     */
    public static void detectHistoryMbb(ResultCallback14 resultCallback14) {
        LogUtil4.infoWithFile(true, TAG, "detectHistoryMbb start");
        if (!ServiceChecker.isEmulator()) {
            if (resultCallback14 == null) {
                LogUtil4.errorWithFile(true, TAG, "detectHistoryMbb baseCallback null");
            } else if (sPluginService == null) {
                LogUtil4.errorWithFile(true, TAG, "sPluginService is null");
            } else {
                try {
                    sPluginService.call(newFunctionRequest("detectHistoryMbbDevice").toJSONString(), new PluginCallback.RemoteResultListener() {
                        @Override
                        public void onFailure(int errorCode, String errorDesc, String data) {
                            LogUtil4.warnWithFile(true, PluginHomeMbbHelper.TAG, "detectHistoryMbb errCode = ", Integer.valueOf(errorCode));
                        }

                        @Override
                        public void onSuccess(int errorCode, String errorDesc, String data) {
                            LogUtil4.infoWithFile(true, PluginHomeMbbHelper.TAG, "detectHistoryMbb errCode = ", Integer.valueOf(errorCode));
                            // The reply payload in data is passed into the errorDesc parameter,
                            // which parseHistoryRouterEntity treats as the JSON to parse.
                            PluginHomeMbbHelper.dispatchHistoryRouterResult(errorCode, data, resultCallback14);
                        }
                    });
                } catch (RemoteException | JSONException | NumberFormatException unused) {
                    LogUtil4.errorWithFile(true, TAG, "detectHistoryMbb error");
                    resultCallback14.onResult(-1, "", null);
                }
            }
        }
    }

    public static boolean isNeedDetectAgain() {
        return sIsNeedDetectAgain;
    }

    public static void setIsNeedDetectAgain(boolean isNeedDetectAgain) {
        sIsNeedDetectAgain = isNeedDetectAgain;
    }

    /**
     * The flag is sent under type; the request is silently dropped if the service is unbound.
     */
    public static void logoutHilink(int flag) {
        JSONObject transferData = newFunctionRequest("logoutHilink");
        transferData.put("type", Integer.valueOf(flag));
        sendRequest("logoutHilink", transferData);
    }

    /**
     * Failure replies are reported as -1 with the plugin's description and payload, while success
     * keeps the plugin's code. A RemoteException is only logged, so the callback is not invoked
     * then or when the service is unbound.
     */
    public static void getWifiBasicInfoData(int flag, ResultCallback2 callback) {
        LogUtil4.infoWithFile(true, TAG, "getWifiBasicInfoData");
        if (sPluginService == null || callback == null) {
            LogUtil4.errorWithFile(true, TAG, "sPluginService or callback is null");
            return;
        }
        JSONObject transferData = newFunctionRequest("getWifiBasicInfoData");
        transferData.put("type", Integer.valueOf(flag));
        try {
            sPluginService.call(transferData.toJSONString(), new PluginCallback.RemoteResultListener() {
                @Override
                public void onFailure(int errorCode, String errorDesc, String object) {
                    LogUtil4.infoWithFile(true, PluginHomeMbbHelper.TAG, "getWifiBasicInfoData, onFailure");
                    callback.onResult(-1, errorDesc, object);
                }

                @Override
                public void onSuccess(int errorCode, String errorDesc, String object) {
                    LogUtil4.infoWithFile(true, PluginHomeMbbHelper.TAG, "getWifiBasicInfoData, onSuccess");
                    callback.onResult(errorCode, errorDesc, object);
                }
            });
        } catch (RemoteException unused) {
            LogUtil4.errorWithFile(true, TAG, "pluginService error!");
        }
    }

    public static void getRouterPluginActivity(ResultCallback2 callback) {
        LogUtil4.infoWithFile(true, TAG, "getRouterPluginActivity");
        if (sPluginService == null || callback == null) {
            LogUtil4.errorWithFile(true, TAG, "sPluginService or callback is null");
            return;
        }
        // The plugin-side function name is getFeedActivityList; reply handling mirrors
        // getWifiBasicInfoData.
        JSONObject transferData = newFunctionRequest("getFeedActivityList");
        try {
            sPluginService.call(transferData.toJSONString(), new PluginCallback.RemoteResultListener() {
                @Override
                public void onFailure(int errorCode, String errorDesc, String object) {
                    LogUtil4.infoWithFile(true, PluginHomeMbbHelper.TAG, "getRouterPluginActivity, onFailure");
                    callback.onResult(-1, errorDesc, object);
                }

                @Override
                public void onSuccess(int errorCode, String errorDesc, String object) {
                    LogUtil4.infoWithFile(true, PluginHomeMbbHelper.TAG, "getRouterPluginActivity, onSuccess");
                    callback.onResult(errorCode, errorDesc, object);
                }
            });
        } catch (RemoteException unused) {
            LogUtil4.errorWithFile(true, TAG, "pluginService error!");
        }
    }

    /**
     * With the service unbound, the login request is parked and the callback gets 113 at once; the
     * parked request is later replayed without this callback.
     */
    public static void startLogin(String haView, int abtest, ResultCallback14 callback) {
        LogUtil4.infoWithFile(true, TAG, "startLogin");
        if (callback == null) {
            LogUtil4.errorWithFile(true, TAG, "callback is null");
        } else if (sPluginService == null) {
            LogUtil4.errorWithFile(true, TAG, "sPluginService not ready");
            // buildLoginRequest decrypts the serial number now, so the parked request holds the
            // value read at queue time.
            sWaitingEventMap.put("startLogin", buildLoginRequest(haView, abtest));
            callback.onResult(113, "", null);
        } else {
            JSONObject transferData = buildLoginRequest(haView, abtest);
            try {
                // Both plugin outcomes pass the plugin's code, description and payload through
                // unchanged.
                sPluginService.call(transferData.toJSONString(), new PluginCallback.RemoteResultListener() {
                    @Override
                    public void onFailure(int errorCode, String errorDesc, String object) throws RemoteException {
                        LogUtil4.infoWithFile(true, PluginHomeMbbHelper.TAG, "login fail");
                        callback.onResult(errorCode, errorDesc, object);
                    }

                    @Override
                    public void onSuccess(int errorCode, String errorDesc, String object) throws RemoteException {
                        LogUtil4.infoWithFile(true, PluginHomeMbbHelper.TAG, "login success");
                        callback.onResult(errorCode, errorDesc, object);
                    }
                });
            } catch (RemoteException e) {
                LogUtil4.errorWithFile(true, TAG, "pluginService startLogin error!");
                callback.onResult(-1, "", null);
            }
        }
    }

    /**
     * Unlike startLogin, an unbound service gets no callback and nothing is queued; a
     * RemoteException reports -1.
     */
    public static void guideAutoLogin(int abtest, ResultCallback14 callback) {
        if (sPluginService == null || callback == null) {
            LogUtil4.errorWithFile(true, TAG, "sPluginService or callback is null");
            return;
        }
        JSONObject transferData = newFunctionRequest("guideAutoLogin");
        transferData.put("type", Integer.valueOf(abtest));
        try {
            sPluginService.call(transferData.toJSONString(), new PluginCallback.RemoteResultListener() {
                @Override
                public void onFailure(int errorCode, String errorDesc, String object) throws RemoteException {
                    LogUtil4.infoWithFile(true, PluginHomeMbbHelper.TAG, "guide login fail");
                    callback.onResult(errorCode, errorDesc, object);
                }

                @Override
                public void onSuccess(int errorCode, String errorDesc, String object) throws RemoteException {
                    LogUtil4.infoWithFile(true, PluginHomeMbbHelper.TAG, "guide login success");
                    callback.onResult(errorCode, errorDesc, object);
                }
            });
        } catch (RemoteException unused) {
            LogUtil4.errorWithFile(true, TAG, "pluginService startLogin error!");
            callback.onResult(-1, "", null);
        }
    }

    /**
     * The device id travels under the type key. An unbound service gives 113, and a
     * RemoteException gives -1 before the error is logged.
     */
    public static void remoteRepair(String deviceId, ResultCallback2 callback) {
        LogUtil4.infoWithFile(true, TAG, "remoteRepair enter");
        if (callback == null) {
            LogUtil4.errorWithFile(true, TAG, "remoteRepair sPluginService or callback is null");
        } else if (sPluginService == null) {
            callback.onResult(113, "", null);
        } else {
            JSONObject transferData = newFunctionRequest("remoteRepair");
            transferData.put("type", deviceId);
            try {
                sPluginService.call(transferData.toJSONString(), new PluginCallback.RemoteResultListener() {
                    @Override
                    public void onFailure(int errorCode, String errorDesc, String object) throws RemoteException {
                        LogUtil4.infoWithFile(true, PluginHomeMbbHelper.TAG, "remoteRepair fail");
                        callback.onResult(errorCode, errorDesc, object);
                    }

                    @Override
                    public void onSuccess(int errorCode, String errorDesc, String object) throws RemoteException {
                        LogUtil4.infoWithFile(true, PluginHomeMbbHelper.TAG, "remoteRepair success");
                        callback.onResult(errorCode, errorDesc, object);
                    }
                });
            } catch (RemoteException unused) {
                callback.onResult(-1, "", null);
                LogUtil4.errorWithFile(true, TAG, "remoteRepair error!");
            }
        }
    }

    /**
     * Same shape as remoteRepair but with function name remoteDiagnose; the device id is also sent
     * under type.
     */
    public static void getRemoteDiagnoseData(String deviceId, ResultCallback2 callback) {
        LogUtil4.infoWithFile(true, TAG, "getRemoteDiagnoseData enter");
        if (callback == null) {
            LogUtil4.errorWithFile(true, TAG, "getRemoteDiagnoseData sPluginService or callback is null");
        } else if (sPluginService == null) {
            callback.onResult(113, "", null);
        } else {
            JSONObject transferData = newFunctionRequest("remoteDiagnose");
            transferData.put("type", deviceId);
            try {
                sPluginService.call(transferData.toJSONString(), new PluginCallback.RemoteResultListener() {
                    @Override
                    public void onFailure(int errorCode, String errorDesc, String object) throws RemoteException {
                        LogUtil4.infoWithFile(true, PluginHomeMbbHelper.TAG, "getRemoteDiagnoseData fail");
                        callback.onResult(errorCode, errorDesc, object);
                    }

                    @Override
                    public void onSuccess(int errorCode, String errorDesc, String object) throws RemoteException {
                        LogUtil4.infoWithFile(true, PluginHomeMbbHelper.TAG, "getRemoteDiagnoseData success");
                        callback.onResult(errorCode, errorDesc, object);
                    }
                });
            } catch (RemoteException unused) {
                callback.onResult(-1, "", null);
                LogUtil4.errorWithFile(true, TAG, "getRemoteDiagnoseData error!");
            }
        }
    }

    /**
     * Forwards only; its errorDesc argument is the plugin's reply payload, not an error text.
     */
    public static void dispatchHistoryRouterResult(int errorCode, String errorDesc, ResultCallback14 callback) {
        parseHistoryRouterEntity(errorCode, errorDesc, callback);
    }

    /**
     * event and messageType must both be non-empty, while object may be null. With a callback, the
     * reply is reduced to 0 or -1 by sendRequestWithCallback; without one it goes through
     * sendRequest and is only logged.
     */
    public static void sendMessageToPlugin(String event, String messageType, String object, ResultCallback14 callback) {
        LogUtil4.infoWithFile(true, TAG, "sendMessageToPlugin: ", event);
        if (TextUtils.isEmpty(event) || TextUtils.isEmpty(messageType)) {
            LogUtil4.warnWithFile(true, TAG, "sendMessageToPlugin empty");
            return;
        }
        JSONObject transferData = newFunctionRequest("sendMessageToPlugin");
        transferData.put("sendMessageToPluginEvent", event);
        transferData.put("messageType", messageType);
        transferData.put("message", object);
        if (callback != null) {
            sendRequestWithCallback("sendMessageToPlugin", transferData, callback);
        } else {
            sendRequest("sendMessageToPlugin", transferData);
        }
    }

    /**
     * Used by executeWaitingEvents. A null request is skipped, and functionName only labels the
     * log lines, since the request body already names its function.
     */
    public static void sendDataToPlugin(String functionName, JSONObject data) {
        LogUtil4.infoWithFile(true, TAG, "setDataToPlugin");
        if (data == null) {
            LogUtil4.warnWithFile(true, TAG, "setDataToPlugin empty");
        } else {
            sendRequest(functionName, data);
        }
    }

    /**
     * Only types 001 and 061 post a delete event carrying the device id; any other type, or a null
     * type, posts nothing.
     */
    public static void handleDeviceDelete(AiLifeDeviceEntity deviceEntity) {
        LogUtil4.infoWithFile(true, TAG, "handleDeviceDelete enter");
        if (deviceEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "deviceEntity null");
        } else if ("001".equals(deviceEntity.getDeviceType())) {
            postEventToPlugin("plugin_router_delete", "eventBusType", deviceEntity.getDeviceId());
        } else if ("061".equals(deviceEntity.getDeviceType())) {
            postEventToPlugin("plugin_mbb_device_delete", "eventBusType", deviceEntity.getDeviceId());
        }
    }

    /**
     * Takes the type from the stored device record rather than from a passed entity, so an id with
     * no record in the database posts nothing. Type matching then follows handleDeviceDelete.
     */
    public static void handleRouterOrMbbDeviceDelete(String deviceId) {
        LogUtil4.infoWithFile(true, TAG, "handleRouterOrMbbDeviceDelete enter");
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil4.warnWithFile(true, TAG, "deviceId null");
            return;
        }
        DeviceInfoTable singleDevice = DataBaseApiBase.getSingleDevice(deviceId);
        if (singleDevice == null) {
            LogUtil4.warnWithFile(true, TAG, "singleDevice is null");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "handleRouterOrMbbDeviceDelete deviceType:", singleDevice.getDeviceType());
        if ("001".equals(singleDevice.getDeviceType())) {
            LogUtil4.infoWithFile(true, TAG, "handleRouterOrMbbDeviceDelete PLUGIN_ROUTER_DELETE");
            postEventToPlugin("plugin_router_delete", "eventBusType", singleDevice.getDeviceId());
        } else if ("061".equals(singleDevice.getDeviceType())) {
            LogUtil4.infoWithFile(true, TAG, "handleRouterOrMbbDeviceDelete PLUGIN_MBB_DEVICE_DELETE");
            postEventToPlugin("plugin_mbb_device_delete", "eventBusType", singleDevice.getDeviceId());
        }
    }

    /**
     * True once setPluginHomeMbbBinder has stored a non-null binder.
     */
    public static boolean isServiceBound() {
        return sPluginService != null;
    }

    /**
     * Sends only the function name; when unbound this logs an error and nothing is queued.
     */
    public static void sendRouterRejectServiceNotice() {
        LogUtil4.infoWithFile(true, TAG, "sendRouterRejectServiceNotice");
        if (sPluginService == null) {
            LogUtil4.errorWithFile(true, TAG, "sPluginService is null");
            return;
        }
        sendRequest("routerRejectServiceNotice", newFunctionRequest("routerRejectServiceNotice"));
    }

    /**
     * methodName is sent as the whole call string and is not wrapped by newFunctionRequest, so
     * callers must pass the complete request text. An unbound service gives 113, and a
     * RemoteException gives -1 with a description.
     */
    public static void callRouterNativeMethod(String methodName, ResultCallback2 callback) {
        LogUtil4.infoWithFile(true, TAG, "callRouterNativeMethod");
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, "callRouterNativeMethod callback null");
            return;
        }
        // Copied to a local so the null check and the call use the same binder even if the static
        // field is reassigned in between.
        PluginRemoteControl pluginRemoteControl = sPluginService;
        if (pluginRemoteControl == null) {
            LogUtil4.warnWithFile(true, TAG, "callRouterNativeMethod sPluginService not bind");
            callback.onResult(113, "", null);
            return;
        }
        try {
            pluginRemoteControl.call(methodName, new PluginCallback.RemoteResultListener() {
                @Override
                public void onFailure(int errorCode, String errorDesc, String object) throws RemoteException {
                    LogUtil4.infoWithFile(true, PluginHomeMbbHelper.TAG, "callRouterNativeMethod onFailure");
                    callback.onResult(errorCode, errorDesc, object);
                }

                @Override
                public void onSuccess(int errorCode, String errorDesc, String object) throws RemoteException {
                    LogUtil4.infoWithFile(true, PluginHomeMbbHelper.TAG, "callRouterNativeMethod onSuccess");
                    callback.onResult(errorCode, errorDesc, object);
                }
            });
        } catch (RemoteException unused) {
            callback.onResult(-1, "callRouterNativeMethod error", null);
            LogUtil4.errorWithFile(true, TAG, "callRouterNativeMethod error!");
        }
    }

    /**
     * Sends only the function name; when unbound this logs an error and nothing is queued.
     */
    public static void cleanHomeMbbData() {
        LogUtil4.infoWithFile(true, TAG, "cleanHomeMbbData");
        if (sPluginService == null) {
            LogUtil4.errorWithFile(true, TAG, "sPluginService is null");
            return;
        }
        sendRequest("cleanHomeMbbData", newFunctionRequest("cleanHomeMbbData"));
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Combines haView as userName, the decrypted router serial number as sn, and abtest as type
     * under function startLogin.
     */
    public static JSONObject buildLoginRequest(String haView, int abtest) {
        String sn = getRouterSerialNumber();
        JSONObject transferData = newFunctionRequest("startLogin");
        transferData.put("userName", haView);
        transferData.put("sn", sn);
        transferData.put("type", Integer.valueOf(abtest));
        return transferData;
    }

    /**
     * deviceId is passed as the event, serializable as the message type and object as the message.
     * No callback is used, so the reply is only logged.
     */
    public static void postEventToPlugin(String deviceId, String serializable, String object) {
        sendMessageToPlugin(deviceId, serializable, object, null);
    }

    /**
     * Fire-and-forget: an unbound service drops the request rather than queuing it. Both reply
     * paths and a RemoteException are only logged, tagged with functionName.
     */
    public static void sendRequest(String functionName, JSONObject transferData) {
        if (sPluginService == null) {
            LogUtil4.warnWithFile(true, TAG, "service not bind=", functionName);
            return;
        }
        try {
            sPluginService.call(transferData.toJSONString(), new PluginCallback.RemoteResultListener() {
                @Override
                public void onFailure(int errorCode, String errorDesc, String object) {
                    LogUtil4.warnWithFile(true, PluginHomeMbbHelper.TAG, functionName, "onFailure:", Integer.valueOf(errorCode));
                }

                @Override
                public void onSuccess(int errorCode, String errorDesc, String object) {
                    LogUtil4.infoWithFile(true, PluginHomeMbbHelper.TAG, functionName, "onSuccess:", Integer.valueOf(errorCode));
                }
            });
        } catch (RemoteException unused) {
            LogUtil4.errorWithFile(true, TAG, functionName, "error");
        }
    }

    /**
     * callback must be non-null, as every path calls it. Replies are reduced to 0 on success and
     * to -1 on failure, when unbound, or on a RemoteException; the plugin's description and
     * payload are discarded.
     */
    public static void sendRequestWithCallback(String functionName, JSONObject transferData, ResultCallback14 callback) {
        if (sPluginService == null) {
            LogUtil4.warnWithFile(true, TAG, "service not bind=", functionName);
            callback.onResult(-1, "", null);
            return;
        }
        try {
            sPluginService.call(transferData.toJSONString(), new PluginCallback.RemoteResultListener() {
                @Override
                public void onFailure(int errorCode, String errorDesc, String object) {
                    LogUtil4.warnWithFile(true, PluginHomeMbbHelper.TAG, functionName, "onFailure:", Integer.valueOf(errorCode));
                    callback.onResult(-1, "", null);
                }

                @Override
                public void onSuccess(int errorCode, String errorDesc, String object) {
                    LogUtil4.infoWithFile(true, PluginHomeMbbHelper.TAG, functionName, "onSuccess:", Integer.valueOf(errorCode));
                    callback.onResult(0, "", null);
                }
            });
        } catch (RemoteException unused) {
            LogUtil4.errorWithFile(true, TAG, functionName, "error");
            callback.onResult(-1, "", null);
        }
    }

    /**
     * An empty or null reply yields a null entity; otherwise fastjson maps the JSON onto
     * HistoryMbbInfoModel, which is then wrapped. The description handed on is always empty.
     */
    public static void parseHistoryRouterEntity(int errorCode, String errorDesc, ResultCallback14 callback) {
        HistoryRouterEntity historyRouterEntity = null;
        if (!TextUtils.isEmpty(errorDesc)) {
            HistoryMbbInfoModel deviceInfo = JSON.parseObject(errorDesc, HistoryMbbInfoModel.class);
            historyRouterEntity = new HistoryRouterEntity(deviceInfo);
        }
        callback.onResult(errorCode, "", historyRouterEntity);
    }

    /**
     * An empty or null name gives an empty object without functionName. Otherwise
     * newFunctionRequest("init") yields an object with functionName init, to which callers add
     * their fields.
     */
    public static JSONObject newFunctionRequest(String functionName) {
        JSONObject result = new JSONObject();
        if (TextUtils.isEmpty(functionName)) {
            return result;
        }
        result.put("functionName", functionName);
        return result;
    }

    // Decrypts the stored router serial number with the scheme chosen by the customization flags
    public static String getRouterSerialNumber() {
        // last_id matters only when deciding whether the AES-for-SN branch runs.
        String last = DataBaseApi.getInternalStorage("last_id");
        String secret = DataBaseApi.getInternalStorage("key_router_serial_number");
        // The custom decoder wins outright. AES-for-SN applies only when its flag is on and
        // last_id is empty or absent; otherwise plain aesDecrypt runs. For example, with the
        // custom flag off, the AES flag on and last_id set, aesDecrypt is used.
        if (CustCommUtil.isCustomSnDecoder()) {
            return AccessTokenHelper.decrypt(secret);
        }
        if (CustCommUtil.isAesForSnEnabled() && TextUtils.isEmpty(last)) {
            return AesCryptUtils.aesDecryptForSn(secret);
        }
        return AesCryptUtils.aesDecrypt(secret);
    }
}
