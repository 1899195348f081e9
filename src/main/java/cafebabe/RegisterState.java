/*
 * Runs router status checks and relays gateway requests, delivering every result asynchronously.
 * The status path is chosen by device type. Mobile devices may try the cradle status first and
 * then fall back to the monitoring status, while other devices use WAN detection; results reach
 * ResultCallback14 as 0/"OK" or -1/"ERR". A gateway request builds a route under "gateway" and
 * sends it through DeviceControl.modifyDeviceProperty. The reply header is stamped with the
 * caller's request id, and the JSON is handed back on the main thread to a HiLinkResponseCallback
 * or, when none is given, to MqttService. The shared mainHandler carries those posts.
 */
package cafebabe;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.GlobalModuleSwitchEntityModel;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.entity.model.home.GlobalModuleSwitchResponseEntityModel;
import com.huawei.smarthome.common.entity.entity.model.home.WanDetectInfoEntityModel;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.hilink.entity.entity.model.CradleStatusInfoOutputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.smarthome.homeservice.MqttService;

import java.text.Normalizer;
import java.util.HashMap;
import java.util.Map;

/**
 * Static helpers that query router state and relay gateway requests, handing results to
 * ResultCallback14 or HiLinkResponseCallback.
 */
public class RegisterState {
    public static final String TAG = "q8a";

    /**
     * Only this what value makes the handler post the dialog event; other messages get only the
     * base handling.
     */
    private static final int MSG_SHOW_DO_NOT_CONFIG_DIALOG = 10001;
    /**
     * Bound to the main looper, so every runnable posted here, including response delivery, runs
     * on the UI thread whichever thread did the posting.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_SHOW_DO_NOT_CONFIG_DIALOG) {
                EventBus3.post(new EventBus3.EventMessage("show_do_not_config_device_dialog"));
            }
        }
    };

    public static int getRegisterState() {
        return RouterRegisterDetector.getRegisterState();
    }

    /**
     * A null callback is dropped before any request starts, because both branches report through
     * it.
     */
    public static void getRouterStatus(ResultCallback14 callback) {
        if (callback == null) {
            return;
        }
        if (DeviceTypeUtils.isMbbDevice()) {
            getMobileStatus(callback);
        } else {
            getWanDetect(callback);
        }
    }

    /**
     * The retry count, callback, mainHandler and product type all go to a RouterRegisterDetector,
     * which handles the device-list response; this method returns nothing itself.
     */
    public static void checkRouterRegistered(ResultCallback14 callback, int retryCount,
        String localProductType) {
        Logger4.warnWithFile(true, TAG, "Check if the router is registered");
        if (callback == null) {
            return;
        }
        DeviceApiFacade.getDeviceList(
            new RouterRegisterDetector(retryCount, callback, mainHandler, localProductType));
    }

    /**
     * Success requires a WanDetectInfoEntityModel, and that entity is passed as the result. A null
     * response is logged with -99 and a wrong type with -1. Both outcomes report statistics under
     * 2006, with 0 or -1.
     */
    public static void getWanDetect(ResultCallback14 callback) {
        DeviceApiFacade.refreshDevices(responseEntity -> {
            if (responseEntity instanceof WanDetectInfoEntityModel) {
                callback.onResult(0, "OK", responseEntity);
                DeviceLog.logInfo(TAG, "msgno=", 2006L,
                    "| getWanDetect success ");
                StatsReporter.reportAsync(2006L, 0L);
            } else {
                callback.onResult(-1, "ERR", "");
                if (responseEntity == null) {
                    DeviceLog.logErrorCode(TAG, -99, "msgno=", 2006L,
                        "| getWanDetect failed,response is null");
                } else {
                    DeviceLog.logErrorCode(TAG, -1, "msgno=", 2006L,
                        "| getWanDetect failed,response instance type is error");
                }
                StatsReporter.reportAsync(2006L, -1L);
            }
        });
    }


    /**
     * The cradle is queried only when the module-switch entity exists and has cradle_enabled equal
     * to 1. If it does not, or the query fails, or the status is not cradle 1 with connect 901,
     * the decision moves to getMonitoringStatus2.
     */
    public static void getMobileStatus(ResultCallback14 callback) {
        GlobalModuleSwitchEntityModel globalModuleSwitchEntityModel = TypeConverter.castTo(
            EntityModelRouter.getEntityModel("module-switch"), GlobalModuleSwitchEntityModel.class);
        if (globalModuleSwitchEntityModel != null
            && globalModuleSwitchEntityModel.cradle_enabled == 1) {
            DeviceApiFacade.getDeviceApi().queryDownloadProgress(responseEntity -> {
                if (responseEntity == null || responseEntity.errorCode != 0) {
                    getMonitoringStatus2(callback);
                    return;
                }
                // A wrong response type is only logged on this path, and the callback is not
                // invoked.
                if (!(responseEntity instanceof CradleStatusInfoOutputEntityModel)) {
                    Logger4.warnWithFile(true, TAG, "getMobileIsConnect() Type conversion failed");
                    return;
                }
                CradleStatusInfoOutputEntityModel cradleStatusInfoOutputEntityModel =
                    (CradleStatusInfoOutputEntityModel) responseEntity;
                if (cradleStatusInfoOutputEntityModel.getCradleStatus() == 1
                    && cradleStatusInfoOutputEntityModel.getConnectStatus() == 901) {
                    callback.onResult(0, "OK", responseEntity);
                } else {
                    getMonitoringStatus2(callback);
                }
            });
        } else {
            getMonitoringStatus2(callback);
        }
    }

    public static void getMonitoringStatus2(ResultCallback14 callback) {
        DeviceApiFacade.getDeviceApi().getDeviceVersion(responseEntity -> {
            // A null or non-zero errorCode response reports "ERR" to the callback.
            if (responseEntity == null || responseEntity.errorCode != 0) {
                callback.onResult(-1, "ERR", "");
                return;
            }

            // A wrong type here still reports -1/"ERR" to the callback.
            if (!(responseEntity instanceof MonitoringStatusEntityModel)) {
                Logger4.errorWithFile(true, TAG, "getMonitoringStatus() Type conversion failed");
                callback.onResult(-1, "ERR", "");
                return;
            }
            MonitoringStatusEntityModel monitoringStatusEntityModel =
                (MonitoringStatusEntityModel) responseEntity;
            // Either field at 901 counts as success; for example, connectionStatus "900" with
            // wifiConnectionStatus 901 still gives "OK".
            if (monitoringStatusEntityModel.connectionStatus.equals("901")
                || monitoringStatusEntityModel.wifiConnectionStatus == 901) {
                callback.onResult(0, "OK", responseEntity);
            } else {
                callback.onResult(-1, "ERR", "");
            }
        });
    }

    /**
     * With an empty deviceId nothing is sent and nothing is delivered; uuId itself is not checked.
     */
    public static void getRouterCapStatus(String uuId, String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            Logger4.warnWithFile(true, TAG, " getRouterCapStatus deviceId is null !!!");
            return;
        }
        // The two replacements turn the template into "gateway/system/devcapacity".
        String route =
            "gateway/{ntwk/sntp}".replaceAll("\\{ntwk", "system").replaceAll("sntp\\}", "devcapacity");
        DeviceControl.modifyDeviceProperty(deviceId, route, null,
            (resultCode, desc, extraData) -> {
                Logger4.infoWithFile(true, TAG, "getRouterCapStatus result code : ", resultCode);
                String resultString = "";
                // If the response or its header is missing, an empty string is still delivered to
                // MqttService under uuId.
                if (extraData != null && extraData.getHeader() != null) {
                    extraData.getHeader().setRequestId(uuId);
                    resultString = JsonUtil.toJsonString(extraData);
                }
                // resultString is reassigned above, so the lambda needs this final copy.
                final String result = resultString;
                mainHandler.post(() -> MqttService.deliverMessage(uuId, result));
            });
    }

    /**
     * Both ids must be present, and the user name stored under "last_id" must be too; if any is
     * missing, no request is sent.
     */
    public static void getRouteToken(String uuid, String deviceId) {
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(uuid)) {
            Logger4.warnWithFile(true, TAG, " getRouteTokenByCloud uuid or deviceId is null !!!");
            return;
        }
        String userName = DataBaseApi.getInternalStorage("last_id");
        if (TextUtils.isEmpty(userName)) {
            Logger4.warnWithFile(true, TAG, " getRouteTokenByCloud userId is null !!!");
            return;
        }
        // For example, a user name "abc" gives "gateway/system/user_token?username=abc".
        String route = "gateway/system/user_token?username=<UserName>"
            .replaceAll("<UserName>", userName);
        DeviceControl.modifyDeviceProperty(deviceId, route, null,
            (resultCode, desc, extraData) -> {
                Logger4.infoWithFile(true, TAG, "getRouteTokenByCloud result code : ", resultCode);
                // Unlike the other gateway calls, this reply is published as an EventBus event
                // that carries the entity itself in an Intent extra rather than as JSON. A null
                // entity produces no event.
                if (extraData == null) {
                    Logger4.warnWithFile(true, TAG, " getRouteTokenByCloud entity is null");
                    return;
                }
                if (extraData.getHeader() != null) {
                    extraData.getHeader().setRequestId(uuid);
                }
                Intent intent = new Intent();
                intent.putExtra("entity_key", extraData);
                EventBus3.post(new EventBus3.EventMessage("cmmandRsp_Token", intent));
            });
    }

    public static void hiLinkGet(String uuId, String deviceId, String url, HiLinkResponseCallback callback) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(deviceId)) {
            Logger4.warnWithFile(true, TAG, " hiLinkGet uuid or deviceId is null!");
            return;
        }
        // The normalized form decides whether the "/api" prefix is removed. For example,
        // "/api/system/info" leaves the path "/system/info", and the route becomes
        // "gateway/system/info".
        final String routePathTmp = Normalizer.normalize(url, Normalizer.Form.NFKC);
        final String PATH_API_PREFIX = "/api";
        String path = "";
        if (routePathTmp.startsWith(PATH_API_PREFIX)) {
            path = url.substring(PATH_API_PREFIX.length(), url.length());
        } else {
            path = routePathTmp;
        }
        convertPath(path);
        String route = "gateway" + path;
        // Collapses the double slash that the join can leave; for example, "/api//x" becomes
        // "gateway/x".
        route = route.replace("//", "/");
        DeviceControl.modifyDeviceProperty(deviceId, route, null,
            (resultCode, desc, extraData) -> {
                Logger4.infoWithFile(true, TAG, "hiLinkGet result code : ", resultCode);
                // A null entity posts nothing, and an entity without a header posts an empty
                // string.
                if (extraData != null) {
                    String resultString = "";
                    if (extraData.getHeader() != null) {
                        extraData.getHeader().setRequestId(uuId);
                        resultString = JsonUtil.toJsonString(extraData);
                    }
                    postResponse(callback, uuId, resultString);
                }
            });
    }

    public static void hiLinkPost(String uuid, String deviceId, String requestPath, final String data,
        HiLinkResponseCallback callback) {
        // A non-empty path and body are required here; deviceId and uuid are not checked.
        if (TextUtils.isEmpty(requestPath) || TextUtils.isEmpty(data)) {
            Logger4.warnWithFile(true, TAG, " hiLinkPost uuid or deviceId is null !");
            return;
        }
        final String routePathTmp = Normalizer.normalize(requestPath, Normalizer.Form.NFKC);
        String path = "";
        final String PATH_API_PREFIX = "/api";
        if (routePathTmp.startsWith(PATH_API_PREFIX) && !TextUtils.isEmpty(requestPath)) {
            path = requestPath.substring(PATH_API_PREFIX.length(), requestPath.length());
        } else {
            path = routePathTmp;
        }
        // Built like the hiLinkGet route: the prefix is stripped when present, the path is joined
        // to "gateway", and double slashes are collapsed.
        final String route = ("gateway" + path).replace("//", "/");
        // A body that fails JSON parsing returns null and stops the request before anything is
        // sent.
        Map<String, ? extends Object> runningConfig = parseRequestBody(data);
        if (runningConfig == null) {
            Logger4.warnWithFile(true, TAG, " hiLinkPost body is invalid !");
            return;
        }
        DeviceControl.modifyDeviceProperty(deviceId, route, runningConfig,
            (resultCode, desc, extraData) -> {
                Logger4.infoWithFile(true, TAG, "hiLinkPost result code : ", resultCode);
                if (extraData != null) {
                    String resultString = "";
                    if (extraData.getHeader() != null) {
                        extraData.getHeader().setRequestId(uuid);
                        resultString = JsonUtil.toJsonString(extraData);
                    }
                    postResponse(callback, uuid, resultString);
                }
            });
    }

    /**
     * An empty body gives an empty map, and a body starting with "<" is wrapped whole under the
     * single key "data". Anything else is parsed as JSON into a map, and a JSONException leaves
     * the result null.
     */
    public static Map<String, ? extends Object> parseRequestBody(final String data) {
        if (TextUtils.isEmpty(data)) {
            return CommonUtils2.newHashMap();
        }

        if (data.startsWith("<")) {
            Map<String, Object> runningConfig = new HashMap<>(10);
            runningConfig.put("data", data);
            return runningConfig;
        }

        Map<String, Object> runningConfig = null;
        if (!(TextUtils.isEmpty(data))) {
            try {
                runningConfig = TypeConverter.toObjectMap(JSON.parse(data));
            } catch (JSONException e) {
                Logger4.error(TAG, "json err ");
            }
        }
        if (null != runningConfig) {
            convertPath(runningConfig.toString());
        }
        return runningConfig;
    }

    /**
     * Returns the masked form from StringUtils3.maskValue; the input string is left as it was.
     */
    public static String convertPath(String path) {
        return StringUtils3.maskValue(path);
    }


    /**
     * The switch response arrives through DeviceApiFacade.unbindDevice and is passed to
     * handleGlobalModuleSwitch with the same retry count.
     */
    public static void checkModuleSwitch(ResultCallback14 callback, int retryCount) {
        if (callback == null) {
            return;
        }
        DeviceApiFacade.unbindDevice(
            responseEntity -> handleGlobalModuleSwitch(retryCount, callback, responseEntity));
    }

    public static void handleGlobalModuleSwitch(int retryCount, ResultCallback14 callback,
        BaseEntityModel response) {
        // An errorCode of -2 with retries left hands off to CloudDataManager.getRouteType and
        // skips the callback here. Every other case, including a null or failed response, reports
        // 0/"OK" with the flag from isHilinkRouter.
        if (response != null && response.errorCode == -2 && retryCount > 0) {
            CloudDataManager.getInstance().getRouteType(callback, retryCount);
            return;
        }
        boolean isHiLinkRouter = isHilinkRouter(response);
        DeviceLog.logInfo(TAG, " getGlobalModuleSwitch suc");
        callback.onResult(0, "OK", isHiLinkRouter);
    }

    /**
     * True only for a GlobalModuleSwitchResponseEntityModel whose software-capability map converts
     * key "25" to 1. Any other type, a null map or any other value gives false.
     */
    public static boolean isHilinkRouter(BaseEntityModel response) {
        boolean isHilinkRouter = false;
        if (response instanceof GlobalModuleSwitchResponseEntityModel) {
            GlobalModuleSwitchResponseEntityModel switchResponseEntityModel =
                (GlobalModuleSwitchResponseEntityModel) response;
            if (switchResponseEntityModel.getSoftwareCapability() != null
                && CommonUtils2.toInt(
                switchResponseEntityModel.getSoftwareCapability().get("25")) == 1) {
                isHilinkRouter = true;
            }
            Logger4.warnWithFile(true, TAG, "getRouteType: isHilink ", isHilinkRouter);
        }
        return isHilinkRouter;
    }

    /**
     * A null callback is ignored; otherwise the callback gets -1 with "Error" and an empty
     * payload.
     */
    public static void notifyError(ResultCallback14 callback) {
        if (callback == null) {
            return;
        }
        callback.onResult(-1, "Error", "");
    }

    public static void notifyFailure(ResultCallback14 callback, String message) {
        if (callback == null) {
            return;
        }
        callback.onResult(-1, "Error", "");
    }

    /**
     * Defers delivery to the main thread, so the callback or MqttService runs there rather than on
     * the caller's thread.
     */
    public static void postResponse(final HiLinkResponseCallback callback, final String uuid,
        final String data) {
        mainHandler.post(() -> doResponse(callback, uuid, data));
    }

    /**
     * With no callback, the data goes to MqttService under uuid. A RemoteException from the
     * callback is logged and swallowed, so a failed delivery does not propagate.
     */
    public static void doResponse(HiLinkResponseCallback callback, final String uuid, final String data) {
        if (callback == null) {
            MqttService.deliverMessage(uuid, data);
        } else {
            try {
                callback.onResponse(data);
            } catch (RemoteException e) {
                Logger4.errorWithFile(true, TAG, "doResponse exception");
            }
        }
    }
}
