/*
 * Static entry points that run BLE exchanges with a device through a new BleLinkClient and report
 * each outcome to a BaseCallback as code, message and data. Most request methods return silently
 * on a null callback, report -4 for a missing address, and route the response into a matching
 * on...Result handler. Those handlers report -1 for a null or non-BLE response and otherwise judge
 * the JSON body, usually by its errcode field. The auth-code methods read the local control table
 * first, fall back to the cloud, and store what the cloud returns.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.deviceadd.entity.KitAuthInfoEntity;
import com.huawei.iotplatform.appcommon.deviceadd.utils.IotCloudMsgUtils;
import com.huawei.iotplatform.appcommon.homebase.ble.advble.AdvBleEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.db.store.DeviceLocalControlDbManager;
import com.huawei.iotplatform.appcommon.homebase.db.table.DeviceLocalControlTable;

import java.util.ArrayList;
import java.util.List;

public class LogTag {
    /**
     * Shared log tag for every line logged here: the simple class name plus "-advBle", giving
     * "LogTag-advBle".
     */
    public static final String TAG = LogTag.class.getSimpleName() + "-advBle";

    public static String getLogTag() {
        return TAG;
    }

    /**
     * Reports -4 to the callback when the mac is empty or the codec is null, so the caller is
     * told of that failure.
     */
    public static void sendConfigMsg(String deviceMac, String data, ByteCodec speke, BaseCallback<String> callback) {
        // With no callback there is nowhere to report, so the call only logs and ends.
        if (callback == null) {
            Log.warn(true, TAG, "sendConfigMsg callback is null.");
            return;
        }
        // The payload is logged only in masked form through fuzzyData.
        Log.info(true, TAG, "send config msg, data: ", CommonLibUtil.fuzzyData(data));
        if (TextUtils.isEmpty(deviceMac) || speke == null) {
            Log.warn(true, TAG, "get speke manager fail.");
            callback.onResult(-4, "invalid params", "");
            return;
        }
        // A new client is made per call, and the result comes back through the lambda, not as a
        // return value.
        BleLinkClient bleLinkClient = new BleLinkClient();
        bleLinkClient.sendConfigMsg(deviceMac, data, baseEntityModel -> {
            onNetConfigResult(callback, baseEntityModel);
        });
    }

    public static void onNetConfigResult(BaseCallback<String> callback, BaseEntityModel baseEntityModel) {
        // A null or non-BLE response is logged and reported to the callback as -1.
        if (!(baseEntityModel instanceof AdvBleEntityModel)) {
            Log.warn(true, TAG, "sendNetConfigData, get rsp error.");
            callback.onResult(-1, "rsp is null", "");
        } else {
            // A BLE response goes on to notifySendResult, which judges success by the errcode in
            // the body.
            notifySendResult((AdvBleEntityModel) baseEntityModel, callback);
        }
    }

    /**
     * Same flow as sendConfigMsg: an empty mac or a null codec is reported to the callback with
     * -4.
     */
    public static void sendActiveDeviceMsg(String mac, String data, ByteCodec speke, BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "sendActiveDeviceMsg callback is null.");
            return;
        }
        Log.info(true, TAG, "sendActiveDeviceMsg, data: ", CommonLibUtil.fuzzyData(data));
        if (TextUtils.isEmpty(mac) || speke == null) {
            Log.warn(true, TAG, "get speke manager fail.");
            callback.onResult(-4, "invalid params", "");
            return;
        }
        // No session is set on this client; the codec is only checked for null.
        BleLinkClient bleLinkClient = new BleLinkClient();
        bleLinkClient.sendActiveDeviceMsg(mac, data, baseEntityModel -> {
            onActiveDeviceResult(callback, baseEntityModel);
        });
    }

    public static void onActiveDeviceResult(BaseCallback<String> callback, BaseEntityModel baseEntityModel) {
        // A null or non-BLE response is logged and reported to the callback as -1.
        if (!(baseEntityModel instanceof AdvBleEntityModel)) {
            Log.warn(true, TAG, "sendActiveDeviceMsg, get rsp error.");
            callback.onResult(-1, "rsp is null", "");
        } else {
            notifySendResult((AdvBleEntityModel) baseEntityModel, callback);
        }
    }

    /**
     * Here bad input is reported to the callback with -4, as in the send methods.
     */
    public static void getDeviceAccountSyncInfo(String deviceMac, String challenge, ByteCodec speke, BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "getDeviceAccountSyncInfo callback is null.");
            return;
        }
        // The challenge is not checked and is passed on as given, even if it is empty or null.
        if (TextUtils.isEmpty(deviceMac) || speke == null) {
            Log.warn(true, TAG, "getDeviceAccountSyncInfo inputs is null.");
            callback.onResult(-4, "invalid params", "");
            return;
        }
        BleLinkClient bleLinkClient = new BleLinkClient();
        // The session, made of the mac, channel 1, an empty string and the codec, is set on this
        // client before the query is issued on it.
        bleLinkClient.setSessionInfo(deviceMac, (byte) 1, "", speke);
        // AccountSyncCallback wraps the caller's callback and receives the device's answer.
        bleLinkClient.queryAccountSyncInfo(deviceMac, challenge, new AccountSyncCallback(callback));
    }

    /**
     * Follows the getDeviceAccountSyncInfo flow, but the answer goes through RevokeInfoCallback.
     */
    public static void getRevokeInfo(String deviceMac, String challenge, ByteCodec speke, BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "getRevokeInfo callback is null.");
            return;
        }
        if (TextUtils.isEmpty(deviceMac) || speke == null) {
            Log.warn(true, TAG, "getRevokeInfo inputs is null.");
            callback.onResult(-4, "invalid params", "");
            return;
        }
        BleLinkClient bleLinkClient = new BleLinkClient();
        bleLinkClient.setSessionInfo(deviceMac, (byte) 1, "", speke);
        bleLinkClient.queryRevokeInfo(deviceMac, challenge, new RevokeInfoCallback(callback));
    }

    /**
     * Unlike the methods above, a null codec is accepted: no session is set, and the query is
     * still sent with a body holding only the challenge.
     */
    public static void getKitAuthInfo(String deviceMac, String challenge, ByteCodec speke, BaseCallback<KitAuthInfoEntity> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "getKitAuthInfo callback is null.");
        } else if (TextUtils.isEmpty(deviceMac)) {
            Log.warn(true, TAG, "getKitAuthInfo address is null.");
            callback.onResult(-4, "invalid params", null);
        } else {
            BleLinkClient bleLinkClient = new BleLinkClient();
            if (speke != null) {
                bleLinkClient.setSessionInfo(deviceMac, (byte) 1, "", speke);
            }
            bleLinkClient.queryKitAuthInfo(deviceMac, buildKitAuthParams(challenge, null).toJSONString(), baseEntityModel -> {
                onGetKitAuthInfoResult(callback, baseEntityModel);
            });
        }
    }

    /**
     * The device's own error code is forwarded unchanged, and the body is parsed into a
     * KitAuthInfoEntity whatever that code is.
     */
    public static void onGetKitAuthInfoResult(BaseCallback<KitAuthInfoEntity> callback, BaseEntityModel baseEntityModel) {
        if (!(baseEntityModel instanceof AdvBleEntityModel)) {
            Log.warn(true, TAG, "getKitAuthInfo fail, get rsp error.");
            callback.onResult(-1, "rsp is null", null);
            return;
        }
        AdvBleEntityModel model = (AdvBleEntityModel) baseEntityModel;
        Log.info(true, TAG, "getKitAuthInfo code:", model.getErrorCode(), ", ser:", model.getService());
        KitAuthInfoEntity rsp = (KitAuthInfoEntity) JsonUtil.parseObject(model.getResponseBody(), KitAuthInfoEntity.class);
        callback.onResult(model.getErrorCode(), "getKitAuthInfo result", rsp);
    }

    /**
     * Same flow as getKitAuthInfo, except the body also carries the token under "tk" when the
     * entity has one.
     */
    public static void putKitAuthInfo(String deviceMac, String challenge, KitAuthInfoEntity authInfoEntity, ByteCodec speke, BaseCallback<KitAuthInfoEntity> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "putKitAuthInfo callback is null.");
        } else if (TextUtils.isEmpty(deviceMac)) {
            Log.warn(true, TAG, "putKitAuthInfo address is null.");
            callback.onResult(-4, "invalid params", null);
        } else {
            BleLinkClient bleLinkClient = new BleLinkClient();
            if (speke != null) {
                bleLinkClient.setSessionInfo(deviceMac, (byte) 1, "", speke);
            }
            bleLinkClient.putKitAuthInfo(deviceMac, buildKitAuthParams(challenge, authInfoEntity).toJSONString(), baseEntityModel -> {
                onPutKitAuthInfoResult(callback, baseEntityModel);
            });
        }
    }

    /**
     * Success needs three things in turn: a BLE response, a device error code of 0, and a body
     * whose errcode is 0 and that converts to an entity.
     */
    public static void onPutKitAuthInfoResult(BaseCallback<KitAuthInfoEntity> callback, BaseEntityModel baseEntityModel) {
        if (!(baseEntityModel instanceof AdvBleEntityModel)) {
            Log.warn(true, TAG, "putKitAuthInfo fail, get rsp error.");
            callback.onResult(-1, "rsp is null", null);
            return;
        }
        AdvBleEntityModel model = (AdvBleEntityModel) baseEntityModel;
        Log.info(true, TAG, "putKitAuthInfo code:", model.getErrorCode(), ", ser:", model.getService());
        // A non-zero device code is passed to the caller as is, with null data.
        if (model.getErrorCode() != 0) {
            callback.onResult(model.getErrorCode(), "putKitAuthInfo result", null);
            return;
        }
        JSONObject object = JsonUtil.parseObject(model.getResponseBody());
        if (object == null) {
            // An unparsable body is reported as -1, not as the device's code of 0.
            callback.onResult(-1, "putKitAuthInfo result is null", null);
            return;
        }
        KitAuthInfoEntity rsp = null;
        // Any errcode other than 0 leaves rsp null, which the next check turns into -1.
        if (JsonUtil.getInteger(object, "errcode").intValue() == 0) {
            rsp = (KitAuthInfoEntity) JsonUtil.toJavaObject(object, KitAuthInfoEntity.class);
        }
        if (rsp == null) {
            callback.onResult(-1, "putKitAuthInfo info is null", null);
        } else {
            callback.onResult(0, "putKitAuthInfo result", rsp);
        }
    }

    /**
     * Builds the request body; challenge "abc" with token "t1" gives
     * {"challenge":"abc","tk":"t1"}, and a null entity or null token leaves only the challenge.
     */
    public static JSONObject buildKitAuthParams(String challenge, KitAuthInfoEntity authInfoEntity) {
        JSONObject object = new JSONObject();
        object.put("challenge", (Object) challenge);
        if (!(authInfoEntity == null || authInfoEntity.getToken() == null)) {
            object.put("tk", (Object) authInfoEntity.getToken());
        }
        return object;
    }

    /**
     * The given channel is used for both the session and the query, where the other methods fix it
     * at 1; a null codec skips the session.
     */
    public static void queryDeviceVersion(String deviceMac, byte channel, ByteCodec speke, BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "queryDeviceVersion callback is null.");
        } else if (TextUtils.isEmpty(deviceMac)) {
            Log.warn(true, TAG, "queryDeviceVersion inputs is null.");
            callback.onResult(-4, "invalid params", "");
        } else {
            BleLinkClient bleLinkClient = new BleLinkClient();
            if (speke != null) {
                bleLinkClient.setSessionInfo(deviceMac, channel, "", speke);
            }
            // AdvBleQueryCallback2 wraps the caller's callback and receives the version answer.
            bleLinkClient.queryDeviceVersion(deviceMac, "", channel, new AdvBleQueryCallback2(callback));
        }
    }

    /**
     * The device's error code is only logged; the outcome comes from the body, where an errcode of
     * 0 reports 0 and anything else, or a body that won't parse, reports -1.
     */
    public static void notifySendResult(AdvBleEntityModel model, BaseCallback<String> callback) {
        int errorCode = model.getErrorCode();
        String service = model.getService();
        String data = model.getResponseBody();
        Log.info(true, TAG, "send config msg finish, code: ", Integer.valueOf(errorCode), " service: ", service, " data: ", CommonLibUtil.fuzzyHalfData(data));
        JSONObject rsp = JsonUtil.parseObject(data);
        if (rsp != null && JsonUtil.getInteger(rsp, "errcode").intValue() == 0) {
            callback.onResult(0, "send success", "");
        } else {
            callback.onResult(-1, "send fail", "");
        }
    }

    /**
     * Returns a locally stored auth code at once with 0; if the table row is missing or its code
     * is empty, the cloud is asked through getDeviceAuthCode, which also stores the result.
     */
    public static void getAuthCode(String deviceId, BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "getAuthCode callback is null.");
        } else if (TextUtils.isEmpty(deviceId)) {
            Log.warn(true, TAG, "getAuthCode inputs is null.");
            callback.onResult(-4, "invalid params", "");
        } else {
            DeviceLocalControlTable tableInfo = DeviceLocalControlDbManager.getDeviceLocalControlTable(deviceId);
            if (tableInfo == null || TextUtils.isEmpty(tableInfo.getAuthCode())) {
                getDeviceAuthCode(deviceId, callback);
            } else {
                callback.onResult(0, "get success", tableInfo.getAuthCode());
            }
        }
    }

    /**
     * The local table is looked up by the mac, not by deviceId, and a missing row ends with -1
     * without a cloud request. The holder carries deviceId as first value, mac as second, auth
     * code as third, its id as fourth and the codec as listener.
     */
    public static void sendAuthCode(String deviceId, String deviceMac, Byte configType, ByteCodec speke, BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "sendAuthCode callback is null.");
            return;
        }
        ValueHolder valueHolder = new ValueHolder();
        DeviceLocalControlTable deviceLocalControlTable = DeviceLocalControlDbManager.getDeviceLocalControlTable(deviceMac);
        if (deviceLocalControlTable == null) {
            Log.warn(true, TAG, "sendAuthCode is empty");
            callback.onResult(-1, "get device table in local is null.", "");
            return;
        }
        Log.info(true, TAG, "getDeviceLocalControlTable authcode: ", CommonLibUtil.fuzzyData(deviceLocalControlTable.getAuthCode()));
        // Set before branching, so both the cached path and the cloud path carry the deviceId.
        valueHolder.setFirstValue(deviceId);
        if (TextUtils.isEmpty(deviceLocalControlTable.getAuthCode())) {
            // With no stored code, the cloud path fills the rest of the holder and sends the setup
            // itself.
            fetchDeviceAuthCode(configType, speke, deviceMac, valueHolder, callback);
            return;
        }
        valueHolder.setThirdValue(deviceLocalControlTable.getAuthCode());
        valueHolder.setFourthValue(deviceLocalControlTable.getAuthCodeId());
        valueHolder.setSecondValue(deviceMac);
        valueHolder.setListener(speke);
        sendAuthSetup(configType, callback, valueHolder);
    }

    /**
     * Asks the cloud for the auth code of a one-element list; sendAuthCode passes the mac here as
     * deviceId.
     */
    public static void fetchDeviceAuthCode(final Byte configType, final ByteCodec speke, final String deviceId, final ValueHolder valueHolder, final BaseCallback<String> callback) {
        List<String> deviceList = new ArrayList<>();
        deviceList.add(deviceId);
        IotCloudMsgUtils.getDevicesAuthCode(deviceList, (code, msg, data) ->
                onDeviceAuthCodeResult(callback, valueHolder, deviceId, speke, configType, code, msg, data));
    }

    /**
     * Only the first entry of cloudData is read; its JSON must hold authCode and authCodeId.
     */
    public static void onDeviceAuthCodeResult(BaseCallback<String> callback, ValueHolder valueHolder, String deviceId, ByteCodec speke, Byte configType, int cloudCode, String cloudMsg, List<String> cloudData) {
        if (cloudCode != 0) {
            Log.warn(true, TAG, "getDeviceAuthCode fail");
            callback.onResult(-1, "getDeviceAuthCode fail.", "");
            return;
        }
        if (cloudData == null || cloudData.isEmpty()) {
            Log.warn(true, TAG, "getDeviceAuthCode empty");
        } else {
            Log.info(true, TAG, "getDeviceAuthCode success");
            JSONObject authJsonData = JsonUtil.parseObject(cloudData.get(0));
            if (authJsonData != null) {
                String authCode = authJsonData.getString("authCode");
                String authCodeId = authJsonData.getString("authCodeId");
                Log.info(true, TAG, "auth code is  ", CommonLibUtil.fuzzyData(authCode), "authCodeId is ", CommonLibUtil.fuzzyData(authCodeId));
                valueHolder.setThirdValue(authCode);
                valueHolder.setFourthValue(authCodeId);
                valueHolder.setSecondValue(deviceId);
                valueHolder.setListener(speke);
                // The setup is sent first and the code is saved right after, before the setup
                // result is known.
                sendAuthSetup(configType, callback, valueHolder);
                saveAuthCode(deviceId, authCode, authCodeId);
                return;
            }
            Log.warn(true, TAG, "getDeviceAuthCode json error");
        }
        // An empty list and unparsable JSON both end here with -1; a cloud error code has already
        // returned -1 above.
        callback.onResult(-1, "send auth setup fail", "");
    }

    /**
     * The holder must already carry every field that sendAuthCode and onDeviceAuthCodeResult set,
     * since it is passed on as is.
     */
    public static void sendAuthSetup(Byte configType, BaseCallback<String> callback, ValueHolder valueHolder) {
        BleLinkClient bleLinkClient = new BleLinkClient();
        bleLinkClient.sendAuthSetup(valueHolder, configType, (code, msg, data) -> onAuthSetupResult(callback, code, msg, data));
    }

    /**
     * Any non-zero code becomes -1, and the message and data from the device are dropped, so the
     * caller gets only 0 or -1 with empty strings.
     */
    public static void onAuthSetupResult(BaseCallback<String> callback, int errCode, String errDesc, String data) {
        Log.info(true, TAG, "sendAuthSetup rsp: ", Integer.valueOf(errCode));
        int code = -1;
        if (errCode == 0) {
            Log.info(true, TAG, "sendAuthSetup success");
            code = 0;
        }
        callback.onResult(code, "", "");
    }

    /**
     * A cloud-only lookup for one id; getAuthCode passes a deviceId here even though the parameter
     * is named deviceMac.
     */
    public static void getDeviceAuthCode(String deviceMac, BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "getDeviceAuthCode callback is null.");
        } else if (TextUtils.isEmpty(deviceMac)) {
            Log.warn(true, TAG, "getDeviceAuthCode inputs is null.");
            callback.onResult(-4, "invalid params", "");
        } else {
            List<String> deviceList = new ArrayList<>();
            deviceList.add(deviceMac);
            IotCloudMsgUtils.getDevicesAuthCode(deviceList, (code, msg, data) ->
                    onGetDeviceAuthCodeResult(callback, deviceMac, code, msg, data));
        }
    }

    /**
     * A cloud error gives -1 "get fail", an empty list gives "get data empty", and a first entry
     * without both fields gives "get fail" again.
     */
    public static void onGetDeviceAuthCodeResult(BaseCallback<String> callback, String deviceId, int cloudCode, String cloudMsg, List<String> cloudData) {
        if (cloudCode != 0) {
            Log.warn(true, TAG, "getDeviceAuthCode fail");
            callback.onResult(-1, "get fail", "");
        } else if (cloudData == null || cloudData.isEmpty()) {
            Log.warn(true, TAG, "getDeviceAuthCode empty");
            callback.onResult(-1, "get data empty", "");
        } else {
            Log.info(true, TAG, "getDeviceAuthCode success");
            String authCode = processDeviceAuthCode(deviceId, cloudData.get(0));
            Log.info(true, TAG, "getDeviceAuthCode authCode: ", CommonLibUtil.fuzzyData(authCode));
            if (TextUtils.isEmpty(authCode)) {
                callback.onResult(-1, "get fail", "");
            } else {
                callback.onResult(0, "get success", authCode);
            }
        }
    }

    /**
     * Upsert: when no row exists for the id, a new one keyed by it is made; both fields are then
     * overwritten and written through updateLocalControlInfo.
     */
    public static void saveAuthCode(String deviceMac, String authCode, String authCodeId) {
        DeviceLocalControlTable table = DeviceLocalControlDbManager.getDeviceLocalControlTable(deviceMac);
        if (table == null) {
            table = new DeviceLocalControlTable();
            table.setDeviceId(deviceMac);
        }
        table.setAuthCodeId(authCodeId);
        table.setAuthCode(authCode);
        DeviceLocalControlDbManager.updateLocalControlInfo(table);
    }

    /**
     * Returns "" and saves nothing when the JSON won't parse or either field is empty; otherwise
     * it stores both and returns the auth code.
     */
    public static String processDeviceAuthCode(String deviceMac, String cloudData) {
        JSONObject jsonData = JsonUtil.parseObject(cloudData);
        if (jsonData == null) {
            Log.warn(true, TAG, "getDeviceAuthCode json error");
            return "";
        }
        String authCode = jsonData.getString("authCode");
        String authCodeId = jsonData.getString("authCodeId");
        if (TextUtils.isEmpty(authCode) || TextUtils.isEmpty(authCodeId)) {
            Log.warn(true, TAG, "getDeviceAuthCode authCode is empty");
            return "";
        }
        saveAuthCode(deviceMac, authCode, authCodeId);
        Log.info(true, TAG, "processDeviceAuthCode  setAuthCode");
        return authCode;
    }
}
