/*
 * Routes BLE commands for a device through an encrypted session. Requests arrive as a Bundle
 * carrying bleServiceName, bleMac and customData, and are dispatched to custom-data,
 * clear-registration or network-config senders. Each sender looks up the session for the MAC in
 * BleSessionManager and builds a GCM SecuritySessionManager from it. It registers that manager
 * with BleConnectionRouter.setHmacor, encrypts a JSON payload with the product id and sends a
 * command whose reply comes back through a lambda into a response handler. Inbound characteristic
 * changes and multi-packet silence notifications are decrypted with the same session and product
 * id and handed to the caller's BaseCallback, while the refresh path re-enters through
 * getInstance.
 */
package cafebabe;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.utils.JsonUtilImpl;
import com.huawei.iotplatform.appcommon.homebase.ble.advble.AdvBle;
import com.huawei.iotplatform.appcommon.homebase.ble.advble.AdvBleEntityModel;
import com.huawei.iotplatform.appcommon.homebase.ble.advble.ClearRegCommand;
import com.huawei.iotplatform.appcommon.homebase.ble.advble.NetConfigCommand;
import com.huawei.iotplatform.appcommon.homebase.ble.advble.SecCustomDataCommand;
import com.huawei.iotplatform.appcommon.homebase.coap.common.SecuritySessionManager;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.db.DeviceManager;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class DeviceSessionController {
    public static final String TAG = "epd";
    /**
     * One assembler is shared by every onSilenceChanged call on this controller, whatever the mac;
     * volatile makes a replaced assembler reference visible to other threads.
     */
    public volatile MultiPacketAssembler helper = new MultiPacketAssembler();

    public DeviceSessionController() {
    }

    /**
     * Returns the instance held by InstanceHolder; the public constructor can still make others,
     * but ensureSessionAndModify and onBleSessionUpdated always route the modify to this one.
     */
    public static DeviceSessionController getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Entry for commands whose product id comes from the caller rather than the device database. A
     * null callback only logs and nothing is sent; an empty id or missing bundle reports -1
     * "params invalid".
     */
    public void sendBleCommandWithoutVerify(final String deviceId, String productId, final Bundle bundle, final BaseCallback<String> baseCallback) {
        if (baseCallback == null) {
            Log.info(true, TAG, "sendBleCommandWithoutVerify callback is null.");
        } else if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(productId) || bundle == null) {
            Log.info(true, TAG, "sendBleCommandWithoutVerify deviceId, productId or param is null.");
            baseCallback.onResult(-1, "params invalid", "");
        } else {
            Log.info(true, TAG, "sendBleCommandWithoutVerify pid : ", productId);
            modifyBleDeviceInfoWithoutVerify(deviceId, productId, bundle, baseCallback);
        }
    }

    /**
     * Removes the session kept for the mac in BleSessionManager first, then closes the link
     * through BleConnectionRouter.
     */
    public void disconnectBleSession(final String str, final String str2, final String mac, final Bundle bundle) {
        BleSessionManager.getInstance().removeSession(mac);
        BleConnectionRouter.disconnect(mac);
    }

    /**
     * Connects asynchronously with a bundle carrying isUnBond; the outcome is left to
     * BleConnectCallback2, which is given this controller, the caller's callback, deviceId and
     * mac.
     */
    public void unbindDevice(final String str, String deviceId, String mac, boolean isUnbond, final BaseCallback<String> baseCallback) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isUnBond", isUnbond);
        BleConnectionRouter.connectAsync(mac, bundle, new BleConnectCallback2(this, baseCallback, deviceId, mac));
    }

    /**
     * Registers a notification listener under tag for the mac and returns true at once without
     * waiting; notifications reach BleCharacteristicCallback, which holds this controller and the
     * caller's callback.
     */
    public boolean connectBleDevice(final String tag, String deviceId, final String mac, Bundle bundle, final BaseCallback<String> baseCallback) {
        BleConnectionRouter.registerNotify(tag, mac, new BleCharacteristicCallback(this, baseCallback, deviceId, mac));
        return true;
    }

    /**
     * Dispatches on bleServiceName using the caller's productId: an empty name falls back to the
     * custom-data service, and any name other than custom data or clear registration is only
     * logged, so the callback is never called for it. There is no device lookup and no net-config
     * branch here. baseCallback must be non-null, since invalid input calls it directly.
     */
    public final void modifyBleDeviceInfoWithoutVerify(String deviceId, String productId, Bundle bundle, BaseCallback<String> baseCallback) {
        if (TextUtils.isEmpty(deviceId) || bundle == null) {
            baseCallback.onResult(-1, "params invalid", "");
            return;
        }
        String serviceName = bundle.getString("bleServiceName");
        if (TextUtils.isEmpty(serviceName)) {
            Log.info(true, TAG, "modifyBleDeviceInfoWithoutVerify bleServiceName is empty.");
            serviceName = AdvBle.ServiceType.ADV_SERVICE_CUSTOM_DATA.getServiceName();
        }
        String mac = bundle.getString("bleMac");
        String customData = bundle.getString("customData");
        if (serviceName.equals(AdvBle.ServiceType.ADV_SERVICE_CUSTOM_DATA.getServiceName())) {
            Log.info(true, TAG, "modifyBleDeviceInfoWithoutVerify send data.");
            sendCustomData(productId, mac, customData, baseCallback);
        } else if (serviceName.equals(AdvBle.ServiceType.ADV_SERVICE_CLEAR_REG.getServiceName())) {
            Log.info(true, TAG, "modifyBleDeviceInfoWithoutVerify clear info.");
            clearRegInfo(deviceId, productId, mac, baseCallback);
        } else {
            Log.info(true, TAG, "other bleservice", serviceName);
        }
    }

    /**
     * When isSessionExpired(mac) returns true the modify runs at once; otherwise refreshBleSession
     * runs first and the modify happens in its callback. Empty deviceId or a missing bundle gives
     * -1 "params invalid", and an empty bleMac gives -1 "mac params invalid"; a null callback
     * returns silently.
     */
    public void ensureSessionAndModify(String deviceId, Bundle bundle, BaseCallback<String> baseCallback) {
        if (baseCallback == null) {
            return;
        }
        if (TextUtils.isEmpty(deviceId) || bundle == null) {
            baseCallback.onResult(-1, "params invalid", "");
            return;
        }
        String mac = bundle.getString("bleMac");
        if (TextUtils.isEmpty(mac)) {
            baseCallback.onResult(-1, "mac params invalid", "");
        } else if (BleSessionManager.getInstance().isSessionExpired(mac)) {
            Log.info(true, TAG, "ValidBleSession:", CommonLibUtil.fuzzyData(mac));
            getInstance().modifyBleDeviceInfo(deviceId, bundle, baseCallback);
        } else {
            Log.info(true, TAG, "inValidBleSession:", CommonLibUtil.fuzzyData(mac));
            BleSessionManager.getInstance().refreshBleSession(mac,
                    (code, msg, session) -> onBleSessionUpdated(deviceId, bundle, baseCallback, code, msg, session));
        }
    }

    /**
     * Same dispatch as modifyBleDeviceInfoWithoutVerify, but each branch resolves the product id
     * from DeviceManager by deviceId, and a third branch sends network configuration. Unknown
     * service names are only logged and the callback is not invoked.
     */
    public final void modifyBleDeviceInfo(String deviceId, Bundle bundle, BaseCallback<String> baseCallback) {
        if (TextUtils.isEmpty(deviceId) || bundle == null) {
            baseCallback.onResult(-1, "params invalid", "");
            return;
        }
        String serviceName = bundle.getString("bleServiceName");
        if (TextUtils.isEmpty(serviceName)) {
            serviceName = AdvBle.ServiceType.ADV_SERVICE_CUSTOM_DATA.getServiceName();
        }
        String mac = bundle.getString("bleMac");
        String customData = bundle.getString("customData");
        if (serviceName.equals(AdvBle.ServiceType.ADV_SERVICE_CUSTOM_DATA.getServiceName())) {
            Log.info(true, TAG, "modifyBleDeviceInfo modify property.");
            modifyDeviceProperty(deviceId, mac, customData, baseCallback);
        } else if (serviceName.equals(AdvBle.ServiceType.ADV_SERVICE_CLEAR_REG.getServiceName())) {
            Log.info(true, TAG, "modifyBleDeviceInfo clear info.");
            clearRegInfoForDevice(deviceId, mac, baseCallback);
        } else if (serviceName.equals(AdvBle.ServiceType.ADV_SERVICE_NET_CONFIG.getServiceName())) {
            Log.info(true, TAG, "modifyBleDeviceInfo send data.");
            sendNetConfigData(deviceId, mac, customData, baseCallback);
        } else {
            Log.info(true, TAG, "other bleservice", serviceName);
        }
    }

    /**
     * Resolves the product id for clearRegInfo from the stored device; a deviceId not known to
     * DeviceManager reports -1 before the session is looked at.
     */
    public final void clearRegInfoForDevice(String deviceId, String mac, BaseCallback<String> baseCallback) {
        HiLinkDeviceEntity hiLinkDeviceEntity = DeviceManager.getInstance().get(deviceId);
        if (hiLinkDeviceEntity == null) {
            Log.warn(true, TAG, "clearRegInfo hilinkdevice is null");
            baseCallback.onResult(-1, "clearRegInfo device null", "");
            return;
        }
        clearRegInfo(deviceId, hiLinkDeviceEntity.getProdId(), mac, baseCallback);
    }

    /**
     * Encrypts configData as given, with no seq wrapper, using the stored device's product id. The
     * device is checked before the session, so a missing device reports "hilinkdevice null" even
     * when the session is also absent.
     */
    public final void sendNetConfigData(String deviceId, String mac, String configData, BaseCallback<String> baseCallback) {
        HiLinkDeviceEntity hiLinkDeviceEntity = DeviceManager.getInstance().get(deviceId);
        if (hiLinkDeviceEntity == null) {
            Log.warn(true, TAG, "sendNetConfigData device is null");
            baseCallback.onResult(-1, "hilinkdevice null", "");
            return;
        }
        DeviceSessionInfo session = BleSessionManager.getInstance().getSession(mac);
        if (session == null) {
            Log.warn(true, TAG, "sendNetConfigData session entity is null");
            baseCallback.onResult(-1, "session invalid", "");
            return;
        }
        SecuritySessionManager securitySessionManager = new SecuritySessionManager(session, SecuritySessionManager.SecurityType.TYPE_GCM);
        // The manager registered for the mac is the same object that encrypts the payload below;
        // the value 3 is passed to setHmacor and to the command constructor in each send path
        // here.
        BleConnectionRouter.setHmacor(mac, (byte) 3, session.getSessionId(), securitySessionManager);
        NetConfigCommand netConfigCommand = new NetConfigCommand((byte) 3);
        netConfigCommand.setPayload(securitySessionManager.encryptDataGcm(configData, hiLinkDeviceEntity.getProdId()));
        BleConnectionRouter.sendRequest(mac, netConfigCommand, (code, response) -> onNetConfigResponse(baseCallback, code, BleResponse.of(response)));
    }

    /**
     * Wraps the caller's JSON under "vendor" together with the next sequence number for the mac,
     * e.g. customData {"on":1} and seq 7 give an object with "vendor" {"on":1} and "seq" 7, which
     * is then encrypted with productId. nextSequence is not called when the session is missing.
     */
    public final void sendCustomData(String productId, String mac, String customData, BaseCallback<String> baseCallback) {
        DeviceSessionInfo session = BleSessionManager.getInstance().getSession(mac);
        if (session == null) {
            Log.warn(true, TAG, "session entity is null");
            baseCallback.onResult(-1, "session invalid", "");
            return;
        }
        long nextSequence = BleSessionManager.getInstance().nextSequence(mac);
        Log.info(true, TAG, "sendCustomData proId current seq:", Long.valueOf(nextSequence));
        JSONObject parseOrderedObject = JsonUtil.parseOrderedObject(customData);
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("vendor", parseOrderedObject);
        jSONObject.put("seq", Long.valueOf(nextSequence));
        String jsonString = JsonUtil.toJsonString(jSONObject);
        SecuritySessionManager securitySessionManager = new SecuritySessionManager(session, SecuritySessionManager.SecurityType.TYPE_GCM);
        BleConnectionRouter.setHmacor(mac, (byte) 3, session.getSessionId(), securitySessionManager);
        // CustomDataCallback receives the same manager and product id that encrypted the request.
        sendSecCustomData(mac, securitySessionManager.encryptDataGcm(jsonString, productId), new CustomDataCallback(this, securitySessionManager, productId, baseCallback));
    }

    /**
     * Asks the device to clear its registration. The payload is {"devId": deviceId}, encrypted with the
     * product id productId; the reply is decrypted with the same manager and product id.
     */
    public final void clearRegInfo(String deviceId, String productId, String mac, BaseCallback<String> baseCallback) {
        DeviceSessionInfo session = BleSessionManager.getInstance().getSession(mac);
        if (session == null) {
            Log.warn(true, TAG, "session entity is null");
            baseCallback.onResult(-1, "session invalid", "");
            return;
        }
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("devId", deviceId);
        String jsonString = JsonUtil.toJsonString(jSONObject);
        SecuritySessionManager securitySessionManager = new SecuritySessionManager(session, SecuritySessionManager.SecurityType.TYPE_GCM);
        BleConnectionRouter.setHmacor(mac, (byte) 3, session.getSessionId(), securitySessionManager);
        byte[] encryptDataGcm = securitySessionManager.encryptDataGcm(jsonString, productId);
        ClearRegCommand clearRegCommand = new ClearRegCommand((byte) 3);
        clearRegCommand.setPayload(encryptDataGcm);
        Log.info(true, TAG, "clearRegInfo", CommonLibUtil.fuzzyData(deviceId));
        BleConnectionRouter.sendRequest(mac, clearRegCommand,
                (code, response) -> onClearRegInfoResponse(securitySessionManager, productId, baseCallback, code, BleResponse.of(response)));
    }

    /**
     * A null response becomes a -1 model that still passes through parseResponse, so the callback
     * gets onResult(-1, "response data", ""): the non-zero code skips decryption and verifyData
     * accepts the empty string. Otherwise the status description (empty when status is null), the
     * message id and the payload are carried into the model.
     */
    public final void onClearRegInfoResponse(SecuritySessionManager securitySessionManager, String productId, BaseCallback baseCallback, int code, BleResponse response) {
        Log.info(true, TAG, "clearRegInfo code is:", Integer.valueOf(code));
        if (response == null) {
            Log.warn(true, TAG, "clearRegInfo response is null");
            parseResponse(new AdvBleEntityModel(-1, "resp is null", ""), securitySessionManager, productId, baseCallback);
            return;
        }
        AdvBleEntityModel advBleEntityModel = new AdvBleEntityModel(code, response.getStatus() != null ? response.getStatus().getDescription() : "", response.getMessageId());
        advBleEntityModel.setPayload(response.getPayload());
        parseResponse(advBleEntityModel, securitySessionManager, productId, baseCallback);
    }

    /**
     * Like clearRegInfoForDevice, resolves the product id from the stored device before sending
     * custom data; an unknown deviceId reports -1 "hilinkdevice null".
     */
    public final void modifyDeviceProperty(String deviceId, String mac, String customData, BaseCallback<String> baseCallback) {
        HiLinkDeviceEntity hiLinkDeviceEntity = DeviceManager.getInstance().get(deviceId);
        if (hiLinkDeviceEntity == null) {
            Log.warn(true, TAG, "modifyDeviceProperty device is null");
            baseCallback.onResult(-1, "hilinkdevice null", "");
            return;
        }
        sendCustomData(hiLinkDeviceEntity.getProdId(), mac, customData, baseCallback);
    }

    /**
     * A null callback stops before any command is built, and nothing is reported.
     */
    public final void sendSecCustomData(final String mac, byte[] payload, final EntityCallback2 entityCallback) {
        if (entityCallback == null) {
            Log.warn(true, TAG, "sendCustomData callback is null");
            return;
        }
        SecCustomDataCommand secCustomDataCommand = new SecCustomDataCommand((byte) 3);
        secCustomDataCommand.setPayload(payload);
        Log.info(true, TAG, "begin sendSecCustomData");
        BleConnectionRouter.sendRequest(mac, secCustomDataCommand, (code, response) -> onSecCustomDataResponse(entityCallback, code, BleResponse.of(response)));
    }

    /**
     * Handles the result of createSession: success needs code 0 and a non-null session, after
     * which the session's GCM manager is registered for the mac and the callback gets (0,
     * "success", sessionId). Any other case gives (-1, "fail", ""), and msg is not passed on.
     */
    public static void onSessionCreated(String mac, BaseCallback baseCallback, int code, String msg, DeviceSessionInfo session) {
        String sessionId;
        String resultMsg;
        int resultCode = -1;
        if (code != 0 || session == null) {
            sessionId = "";
            resultMsg = "fail";
        } else {
            SecuritySessionManager securitySessionManager = new SecuritySessionManager(session, SecuritySessionManager.SecurityType.TYPE_GCM);
            sessionId = session.getSessionId();
            resultMsg = "success";
            BleConnectionRouter.setHmacor(mac, (byte) 3, sessionId, securitySessionManager);
            resultCode = 0;
        }
        baseCallback.onResult(resultCode, resultMsg, sessionId);
    }

    /**
     * responseData is set to the payload as a hex string, the form parseResponse converts back to
     * bytes before decrypting. A null reply yields a -1 model with an empty message id.
     */
    public static void onSecCustomDataResponse(EntityCallback2 entityCallback, int code, BleResponse response) {
        Log.info(true, TAG, "end sendSecCustomData", Integer.valueOf(code));
        if (response == null) {
            Log.warn(true, TAG, "rsp is null");
            entityCallback.onEntityReceived(new AdvBleEntityModel(-1, "rsp is null", ""));
            return;
        }
        String description = "";
        if (response.getStatus() != null) {
            description = response.getStatus().getDescription();
        }
        AdvBleEntityModel entityModel = new AdvBleEntityModel(code, description, response.getMessageId());
        entityModel.setPayload(response.getPayload());
        entityModel.setResponseData(CommonLibUtil.parseByte2HexStr(response.getPayload()));
        entityCallback.onEntityReceived(entityModel);
    }

    /**
     * Any non-null reply reports (0, "", "") whatever code the link layer gave; only a null reply
     * reports -1.
     */
    public static void onNetConfigResponse(BaseCallback baseCallback, int code, BleResponse response) {
        if (response == null) {
            Log.warn(true, TAG, "sendNetConfigData rsp is null");
            baseCallback.onResult(-1, "response is null", "");
            return;
        }
        new AdvBleEntityModel(code, response.getStatus() != null ? response.getStatus().getDescription() : "", response.getMessageId()).setPayload(response.getPayload());
        baseCallback.onResult(0, "", "");
    }

    /**
     * The modify goes ahead whatever code and msg the refresh reports; they appear only in the
     * log.
     */
    public static void onBleSessionUpdated(String deviceId, Bundle bundle, BaseCallback baseCallback, int code, String msg, DeviceSessionInfo session) {
        Log.info(true, TAG, "updateBleDeviceSession", Integer.valueOf(code), msg);
        getInstance().modifyBleDeviceInfo(deviceId, bundle, baseCallback);
    }

    /**
     * INSTANCE is created when InstanceHolder is first initialized, which the JVM does once under
     * its class-initialization lock, so the first getInstance call builds the controller.
     */
    public static final class InstanceHolder {
        public static final DeviceSessionController INSTANCE = new DeviceSessionController();

        public static DeviceSessionController getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Forwards a characteristic change with code 648016, the same code onSilenceChanged uses. The
     * value is decrypted first only when the device's product id is "2O9R" and the uuid matches;
     * otherwise data passes through unchanged, including when the device is unknown.
     */
    public final void reportCharacteristicChanged(String data, String deviceId, String mac, BaseCallback<String> baseCallback) {
        HiLinkDeviceEntity hiLinkDeviceEntity = DeviceManager.getInstance().get(deviceId);
        // Product 2O9R sends encrypted vendor data on a dedicated characteristic
        if (hiLinkDeviceEntity != null && "2O9R".equals(hiLinkDeviceEntity.getProdId()) && isSpecificUuid(data)) {
            data = convertVendorJson(deviceId, mac, data);
        }
        invokeCallback(baseCallback, 648016, "onCharacteristicChanged", data);
    }

    /**
     * data must be a JSON string; returns true only when its "uuid" field equals the fixed
     * characteristic UUID, and false for null data or any other uuid.
     */
    public final boolean isSpecificUuid(String data) {
        if (data == null) {
            Log.warn(true, TAG, "data is null");
            return false;
        } else if ("c9f0b151-1793-11ec-9621-0242ac130002".equals(JsonUtilImpl.getStringFromJson(data, "uuid"))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Rebuilds the message with its hex "value" decrypted: {"uuid":U,"value":"0a1b"} is read as
     * bytes 0x0A 0x1B, which are decrypted and stored back as text under "value". If
     * parseVendorResponse finds no session or device the value becomes "", and null data returns
     * "" rather than JSON.
     */
    public final String convertVendorJson(String deviceId, String mac, String data) {
        if (data == null) {
            Log.warn(true, TAG, "data is null");
            return "";
        }
        JSONObject parseObject = JSON.parseObject(data);
        String uuid = JsonUtil.getString(parseObject, "uuid");
        byte[] parseHexStr2Byte = CommonLibUtil.parseHexStr2Byte(JsonUtil.getString(parseObject, "value"));
        // A HashMap, so the key order in the returned JSON is not fixed.
        Map hashMap = new HashMap();
        hashMap.put("uuid", uuid);
        hashMap.put("value", parseVendorResponse(deviceId, mac, parseHexStr2Byte));
        return JSON.toJSONString(hashMap);
    }

    /**
     * Each notification is decrypted, unframed by PacketParser and fed to the shared assembler.
     * When a full message results it is read as trimmed UTF-8 JSON, and only its "vendor" array is
     * forwarded, as a JSON string with code 648016. Incomplete messages, text that does not parse,
     * or a missing or non-array "vendor" are logged and dropped with no callback.
     */
    public final void onSilenceChanged(String deviceId, String mac, byte[] data, BaseCallback<String> baseCallback) {
        // Decrypted fragments are collected until the whole message is available
        byte[] message = this.helper.joinPackets(PacketParser.parseSilencePacket(decryptDeviceData(deviceId, mac, data)));
        if (message == null || message.length == 0) {
            Log.warn(true, TAG, "onSilenceChanged packets is not whole message");
            return;
        }
        String text = new String(message, StandardCharsets.UTF_8).trim();
        Log.info(true, TAG, "onSilenceChanged length:", Integer.valueOf(text.length()));
        JSONObject parseObject = JsonUtil.parseObject(text);
        if (parseObject == null) {
            Log.warn(true, TAG, "onSilenceChanged jsonObject is null");
            return;
        }
        Object jsonArray = JsonUtil.getJsonArray(parseObject, "vendor", null);
        if (jsonArray instanceof JSONArray) {
            invokeCallback(baseCallback, 648016, "onCharacteristicChanged", ((JSONArray) jsonArray).toJSONString());
        } else {
            Log.warn(true, TAG, "onSilenceChanged object is not JSONArray");
        }
    }

    /**
     * Returns an empty array rather than null when the session for mac or the stored device is
     * missing, checking the session first; otherwise the bytes are GCM-decrypted with the device's
     * product id.
     */
    public final byte[] decryptDeviceData(String deviceId, String mac, byte[] data) {
        DeviceSessionInfo session = BleSessionManager.getInstance().getSession(mac);
        if (session == null) {
            Log.warn(true, TAG, "decryptDatas entity is null");
            return new byte[0];
        }
        SecuritySessionManager securitySessionManager = new SecuritySessionManager(session, SecuritySessionManager.SecurityType.TYPE_GCM);
        HiLinkDeviceEntity hiLinkDeviceEntity = DeviceManager.getInstance().get(deviceId);
        if (hiLinkDeviceEntity == null) {
            Log.warn(TAG, "decryptDatas hilinkdevice is null");
            return new byte[0];
        }
        return securitySessionManager.decryptGcmPayload(data, hiLinkDeviceEntity.getProdId());
    }

    /**
     * Lets notification paths pass a null callback, which is then skipped.
     */
    public final void invokeCallback(BaseCallback<String> baseCallback, int code, String msg, String data) {
        if (baseCallback == null) {
            return;
        }
        baseCallback.onResult(code, msg, data);
    }

    /**
     * Decrypts only when the error code is 0 and responseData is non-empty: responseData is hex,
     * converted to bytes and GCM-decrypted with productId. In any other case data stays "" and the
     * callback receives the model's own code, e.g. code 5 gives onResult(5, "response data", "").
     * A null model gives -1 "response is null".
     */
    public final void parseResponse(BaseEntityModel baseEntityModel, SecuritySessionManager securitySessionManager, String productId, BaseCallback<String> baseCallback) {
        if (baseCallback == null) {
            return;
        }
        String data = "";
        if (baseEntityModel == null) {
            Log.error(TAG, "parseResponse response is null");
            baseCallback.onResult(-1, "response is null", data);
            return;
        }
        if (baseEntityModel.getErrorCode() == 0) {
            Log.info(TAG, "parseResponse");
            if (!TextUtils.isEmpty(baseEntityModel.getResponseData())) {
                data = securitySessionManager.decryptGcmString(CommonLibUtil.parseHexStr2Byte(baseEntityModel.getResponseData()), productId);
            }
        }
        if (!verifyData(data)) {
            baseCallback.onResult(-1, "data verity failed", "");
            return;
        }
        baseCallback.onResult(baseEntityModel.getErrorCode(), "response data", data);
    }

    // Every decrypted response is accepted.
    public final boolean verifyData(String data) {
        return true;
    }

    /**
     * Decrypts to text and, if it parses as a JSON object with a "vendor" object, returns just
     * that object re-serialized, e.g. {"vendor":{"on":1},"seq":3} becomes {"on":1}. Other text is
     * returned as decrypted, and a missing session or device gives "".
     */
    public final String parseVendorResponse(String deviceId, String mac, byte[] data) {
        DeviceSessionInfo session = BleSessionManager.getInstance().getSession(mac);
        if (session == null) {
            Log.warn(true, TAG, "entity is null");
            return "";
        }
        SecuritySessionManager securitySessionManager = new SecuritySessionManager(session, SecuritySessionManager.SecurityType.TYPE_GCM);
        HiLinkDeviceEntity hiLinkDeviceEntity = DeviceManager.getInstance().get(deviceId);
        if (hiLinkDeviceEntity == null) {
            Log.warn(TAG, "modifyDeviceProperty hilinkdevice is null");
            return "";
        }
        String decryptGcmString = securitySessionManager.decryptGcmString(data, hiLinkDeviceEntity.getProdId());
        JSONObject parseObject = JsonUtil.parseObject(decryptGcmString);
        if (parseObject != null) {
            // If reading "vendor" throws JSONException, the full decrypted text is returned.
            try {
                JSONObject jsonObject = JsonUtil.getJsonObject(parseObject, "vendor", null);
                if (jsonObject != null) {
                    decryptGcmString = JsonUtil.toJsonString(jsonObject);
                }
            } catch (JSONException unused) {
                Log.warn(true, TAG, "get vendor exception");
            }
        }
        return decryptGcmString;
    }

    /**
     * hiLinkDeviceEntity must be non-null because its role is read before the session is
     * requested; the result arrives through onSessionCreated.
     */
    public final void connectSession(String deviceId, String mac, HiLinkDeviceEntity hiLinkDeviceEntity, BaseCallback<String> baseCallback) {
        BleSessionManager.getInstance().createSession(deviceId, mac, hiLinkDeviceEntity.getRole(),
                (code, msg, session) -> onSessionCreated(mac, baseCallback, code, msg, session));
    }
}
