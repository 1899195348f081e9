package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.homebase.ble.advble.ActiveDeviceCommand;
import com.huawei.iotplatform.appcommon.homebase.ble.advble.AdvBleEntityModel;
import com.huawei.iotplatform.appcommon.homebase.ble.advble.CreateSessionCommand;
import com.huawei.iotplatform.appcommon.homebase.ble.advble.CustomDataCommand;
import com.huawei.iotplatform.appcommon.homebase.ble.advble.DeviceInfoCommand;
import com.huawei.iotplatform.appcommon.homebase.ble.advble.GetKitAuthInfoCommand;
import com.huawei.iotplatform.appcommon.homebase.ble.advble.GetRevokeInfoCommand;
import com.huawei.iotplatform.appcommon.homebase.ble.advble.NetConfigCommand;
import com.huawei.iotplatform.appcommon.homebase.ble.advble.NetConfigVersionCommand;
import com.huawei.iotplatform.appcommon.homebase.ble.advble.PutKitAuthInfoCommand;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;

/**
 * Client for the advertising-BLE link: builds the service commands and sends them through
 * BleConnectionRouter; replies come back as AdvBleEntityModel.
 */
public class BleLinkClient {
    public static final String TAG = "BleLinkClient";

    /** The flag of requests sent over the SPEKE session set on category 1. */
    private static final byte SESSION_FLAG = 1;

    public static String getTag() {
        return TAG;
    }

    public static String getLogTag() {
        return TAG;
    }

    /** Registers the session cipher for the device and category, as BleConnectionRouter.setCryptor. */
    public void setSessionInfo(String mac, byte category, String serviceId, ByteCodec codec) {
        BleConnectionRouter.setCryptor(mac, category, serviceId, codec);
    }

    /** Binds the SPEKE cipher before the queries that follow; the same step as setSessionInfo. */
    public void prepareConnection(String mac, byte category, String serviceId, ByteCodec codec) {
        setSessionInfo(mac, category, serviceId, codec);
    }

    /** Binds the negotiated SPEKE cipher so that the active data is sent with its keys. */
    public void sendActiveData(String mac, byte category, String serviceId, ByteCodec codec) {
        setSessionInfo(mac, category, serviceId, codec);
    }

    public void setSessionHmac(String mac, byte category, String sessionId, BleStatusCallback hmac) {
        BleConnectionRouter.setHmacor(mac, category, sessionId, hmac);
    }

    public void closeConnection(String mac, byte category, String serviceId) {
        clearBleSession(mac, category, serviceId);
    }

    public void connect(String mac, Bundle bundle, BleEventListener listener) {
        BleConnectionRouter.connect(mac, bundle, listener);
    }

    public void connectBle(String mac, Bundle bundle, BleEventListener listener) {
        BleConnectionRouter.connect(mac, bundle, listener);
    }

    /** Bonds first; the bundle's "isUnBond" tells whether the bond is removed afterwards. */
    public void connectBonded(String mac, Bundle bundle, BleEventListener listener) {
        BleConnectionRouter.connectAsync(mac, bundle, listener);
    }

    public void clearBleSession(String mac, byte category, String serviceId) {
        BleConnectionRouter.removeCryptor(mac, category, serviceId);
    }

    public void clearSessionHmac(String mac, byte category, String serviceId) {
        BleConnectionRouter.removeHmacor(mac, category, serviceId);
    }

    public void disconnect(String mac) {
        BleConnectionRouter.disconnect(mac);
    }

    public void sendRequest(String mac, StringBodyWriter body, EntityCallback2 callback) {
        BleConnectionRouter.sendRequest(mac, body, new ResultForwarder2(this, callback));
    }

    public void sendConfigMsg(String mac, String data, EntityCallback2 callback) {
        NetConfigCommand command = new NetConfigCommand(SESSION_FLAG);
        command.writeString(data);
        BleConnectionRouter.sendRequest(mac, command, new EventForwarder(this, callback));
    }

    /**
     * Sends the device's auth code and its id ({"authCode", "authCodeId"}) to netCfg with the
     * holder's SPEKE cipher; the holder's second value is the mac. The reply is accepted when
     * checkAuthSetupResponse passes it.
     */
    public void sendAuthSetup(ValueHolder valueHolder, Byte configType, BaseCallback<String> callback) {
        String mac = valueHolder.getFirstValue();
        byte flag = configType == null ? SESSION_FLAG : configType.byteValue();
        if (valueHolder.getListener() != null) {
            setSessionInfo(mac, flag, "", valueHolder.getListener());
        }
        JSONObject body = new JSONObject();
        body.put("authCode", valueHolder.getThirdValue());
        body.put("authCodeId", valueHolder.getFourthValue());
        NetConfigCommand command = new NetConfigCommand(flag);
        command.writeString(body.toJSONString());
        BleConnectionRouter.sendRequest(mac, command, new EventForwarder(this, new AuthSetupCallback(this, callback)));
    }

    public void sendConfigData(String mac, String data, BaseResponseListener listener) {
        sendConfigMsg(mac, data, listener);
    }

    /** Sends data already encrypted with the session (GCM) to netCfg on the HMAC category 3. */
    public void sendOnlyConfig(String mac, byte[] data, EntityCallback2 callback) {
        NetConfigCommand command = new NetConfigCommand((byte) 3);
        command.setPayload(data);
        BleConnectionRouter.sendRequest(mac, command, new EventForwarder(this, callback));
    }

    /** Sends the session request (sn1, uuid, seq ... as JSON) to createSession. */
    public void requestSession(String mac, SecurityPayload payload, EntityCallback2 callback) {
        CreateSessionCommand command = new CreateSessionCommand();
        command.writeString(JsonUtil.toJsonString(payload));
        Log.info(true, TAG, "createSession start");
        BleConnectionRouter.sendRequest(mac, command, new SessionCreateCallback(this, callback));
    }

    public void startSession(String mac, SecurityPayload payload, EntityCallback2 callback) {
        requestSession(mac, payload, callback);
    }

    public void queryDeviceInfo(String mac, String serviceId, byte flag, EntityCallback2 callback) {
        DeviceInfoCommand command = new DeviceInfoCommand(flag);
        BleConnectionRouter.sendRequest(mac, command, new ResultForwarder2(this, callback));
    }

    public void sendActiveDeviceMsg(String mac, String data, EntityCallback2 callback) {
        ActiveDeviceCommand command = new ActiveDeviceCommand(SESSION_FLAG);
        command.writeString(data);
        BleConnectionRouter.sendRequest(mac, command, new ResultListenerAdapter(this, callback));
    }

    public void sendCustomData(String mac, String data, EntityCallback2 callback) {
        CustomDataCommand command = new CustomDataCommand(SESSION_FLAG);
        command.writeString(data);
        BleConnectionRouter.sendRequest(mac, command, new RouteStateAdapter(this, callback));
    }

    /** Quick-link control: the vendor-wrapped JSON goes to customData, as in sendCustomData. */
    public void sendQuickCommand(String mac, String data, EntityCallback2 callback) {
        sendCustomData(mac, data, callback);
    }

    public void queryKitAuthInfo(String mac, String params, EntityCallback2 callback) {
        GetKitAuthInfoCommand command = new GetKitAuthInfoCommand();
        command.writeString(params);
        BleConnectionRouter.sendRequest(mac, command, new ResultForwarder4(this, callback));
    }

    /** The params are the request body as given, e.g. {"devId":..,"challenge":..}; the reply holds the signature. */
    public void queryRevokeInfo(String mac, String params, EntityCallback2 callback) {
        GetRevokeInfoCommand command = new GetRevokeInfoCommand();
        command.writeString(params);
        BleConnectionRouter.sendRequest(mac, command, new ResultForwarder4(this, callback));
    }

    public void queryAccountSyncInfo(String mac, String params, BaseResponseListener callback) {
        AccountSyncAdvBle command = new AccountSyncAdvBle();
        command.writeString(params);
        BleConnectionRouter.sendRequest(mac, command, new ResultForwarder(this, callback));
    }

    public void putKitAuthInfo(String mac, String params, EntityCallback2 callback) {
        PutKitAuthInfoCommand command = new PutKitAuthInfoCommand();
        command.writeString(params);
        BleConnectionRouter.sendRequest(mac, command, new ResultForwarder4(this, callback));
    }

    /** Asks the netCfgVer service on the given channel; the reply body holds the versions. */
    public void queryDeviceVersion(String mac, String serviceId, byte channel, EntityCallback2 callback) {
        NetConfigVersionCommand command = new NetConfigVersionCommand();
        command.setFlag(channel);
        BleConnectionRouter.sendRequest(mac, command, new ResultForwarder2(this, callback));
    }

    /** Without a channel the command keeps its own flag (no session yet). */
    public void queryDeviceVersion(String mac, String serviceId, EntityCallback2 callback) {
        BleConnectionRouter.sendRequest(mac, new NetConfigVersionCommand(), new ResultForwarder2(this, callback));
    }

    /** The callback gets the device code and the reply body (the version); -1 when no reply. */
    public void queryDeviceVersion(String mac, BaseCallback callback) {
        queryDeviceVersion(mac, "", model -> {
            if (!(model instanceof AdvBleEntityModel)) {
                callback.onResult(-1, "rsp is null", "");
                return;
            }
            AdvBleEntityModel advModel = (AdvBleEntityModel) model;
            callback.onResult(advModel.getErrorCode(), advModel.getService(), advModel.getResponseBody());
        });
    }

    public void queryVersion(String mac, BaseCallback callback) {
        queryDeviceVersion(mac, callback);
    }

    /** The reply is accepted when the device code and the body's errcode are both 0. */
    public static boolean checkAuthSetupResponse(BleLinkClient client, AdvBleEntityModel model) {
        if (model == null || model.getErrorCode() != 0) {
            return false;
        }
        JSONObject rsp = JsonUtil.parseObject(model.getResponseBody());
        return rsp != null && Integer.valueOf(0).equals(JsonUtil.getInteger(rsp, "errcode"));
    }

    public static void handleResult(BleLinkClient client, int code, ByteStringTask task, EntityCallback2 callback) {
        deliver("handleResult", code, task, callback);
    }

    public static void dispatchResult(BleLinkClient client, int code, ByteStringTask task, BaseResponseListener listener) {
        deliver("dispatchResult", code, task, listener);
    }

    public static void notifyResult(BleLinkClient client, int code, ByteStringTask task, EntityCallback2 callback) {
        deliver("notifyResult", code, task, callback);
    }

    public static void handleRouteResult(BleLinkClient client, int code, ByteStringTask task, EntityCallback2 callback) {
        deliver("handleRouteResult", code, task, callback);
    }

    public static void handleLinkResult(BleLinkClient client, int code, ByteStringTask task, EntityCallback2 callback) {
        deliver("handleLinkResult", code, task, callback);
    }

    public static void handleSessionCreated(BleLinkClient client, int code, ByteStringTask task, EntityCallback2 callback) {
        deliver("handleSessionCreated", code, task, callback);
    }

    /** Turns a link reply into an AdvBleEntityModel: code, body text and the replying service. */
    private static void deliver(String step, int code, ByteStringTask task, EntityCallback2 callback) {
        if (callback == null) {
            Log.warn(true, TAG, step, " callback is null");
            return;
        }
        if (task == null) {
            Log.warn(true, TAG, step, " rsp is null, code: ", code);
            callback.onEntityReceived(new AdvBleEntityModel(-1, "rsp is null", ""));
            return;
        }
        String service = task.getTarget() == null ? "" : task.getTarget().getServiceName();
        Log.info(true, TAG, step, " code: ", code, " service: ", service);
        AdvBleEntityModel model = new AdvBleEntityModel(code, task.getPayloadText(), service);
        model.setPayload(task.getPayload());
        callback.onEntityReceived(model);
    }
}
