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

/**
 * Process-wide controller for BLE sessions: routes bundle requests to GCM-encrypted BLE commands
 * and turns device responses into BaseCallback results.
 */
public class DeviceSessionController {
    public static final String TAG = "epd";
    /**
     * Volatile so a replacement assembler is seen by every thread that delivers silence packets;
     * fragments of one message must reach the same instance.
     */
    public volatile MultiPacketAssembler helper = new MultiPacketAssembler();

    public DeviceSessionController() {
    }

    /**
     * Holder idiom: the instance is created lazily and thread-safely when InstanceHolder is first
     * loaded.
     */
    public static DeviceSessionController getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * A null callback is only logged, because there is nothing to report to; other invalid input
     * is answered with -1 "params invalid".
     */
    public void sendBleCommandWithoutVerify(final String str, String str2, final Bundle bundle, final BaseCallback<String> baseCallback) {
        if (baseCallback == null) {
            Log.info(true, TAG, "sendBleCommandWithoutVerify callback is null.");
        } else if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2) || bundle == null) {
            Log.info(true, TAG, "sendBleCommandWithoutVerify deviceId, productId or param is null.");
            baseCallback.onResult(-1, "params invalid", "");
        } else {
            Log.info(true, TAG, "sendBleCommandWithoutVerify pid : ", str2);
            modifyBleDeviceInfoWithoutVerify(str, str2, bundle, baseCallback);
        }
    }

    /**
     * Drops the cached session before disconnecting, so a later request for this MAC cannot reuse
     * keys from the closed link.
     */
    public void disconnectBleSession(final String str, final String str2, final String str3, final Bundle bundle) {
        BleSessionManager.getInstance().removeSession(str3);
        BleConnectionRouter.disconnect(str3);
    }

    public void unbindDevice(final String str, String str2, String str3, boolean z, final BaseCallback<String> baseCallback) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isUnBond", z);
        BleConnectionRouter.connectAsync(str3, bundle, new BleConnectCallback2(this, baseCallback, str2, str3));
    }

    /**
     * Always returns true; the outcome of the notify registration reaches the caller only through
     * the callback.
     */
    public boolean connectBleDevice(final String str, String str2, final String str3, Bundle bundle, final BaseCallback<String> baseCallback) {
        BleConnectionRouter.registerNotify(str, str3, new BleCharacteristicCallback(this, baseCallback, str2, str3));
        return true;
    }

    /**
     * Sends without first checking that the session is valid; the caller must have one for the MAC
     * in the bundle. A missing service name defaults to custom data, and unknown services are only
     * logged, so the callback is never answered for them.
     */
    public final void modifyBleDeviceInfoWithoutVerify(String str, String str2, Bundle bundle, BaseCallback<String> baseCallback) {
        if (TextUtils.isEmpty(str) || bundle == null) {
            baseCallback.onResult(-1, "params invalid", "");
            return;
        }
        String string = bundle.getString("bleServiceName");
        if (TextUtils.isEmpty(string)) {
            Log.info(true, TAG, "modifyBleDeviceInfoWithoutVerify bleServiceName is empty.");
            string = AdvBle.ServiceType.ADV_SERVICE_CUSTOM_DATA.getServiceName();
        }
        String string2 = bundle.getString("bleMac");
        String string3 = bundle.getString("customData");
        if (string.equals(AdvBle.ServiceType.ADV_SERVICE_CUSTOM_DATA.getServiceName())) {
            Log.info(true, TAG, "modifyBleDeviceInfoWithoutVerify send data.");
            sendCustomData(str2, string2, string3, baseCallback);
        } else if (string.equals(AdvBle.ServiceType.ADV_SERVICE_CLEAR_REG.getServiceName())) {
            Log.info(true, TAG, "modifyBleDeviceInfoWithoutVerify clear info.");
            clearRegInfo(str, str2, string2, baseCallback);
        } else {
            Log.info(true, TAG, "other bleservice", string);
        }
    }

    /**
     * Entry point that checks the session first: a valid session goes straight to
     * modifyBleDeviceInfo, otherwise the session is refreshed and the request is retried in the
     * refresh callback. The refresh result code is only logged, so the retry runs even after a
     * failed refresh, and a missing session is then reported by the send step.
     */
    public void ensureSessionAndModify(String str, Bundle bundle, BaseCallback<String> baseCallback) {
        if (baseCallback == null) {
            return;
        }
        if (TextUtils.isEmpty(str) || bundle == null) {
            baseCallback.onResult(-1, "params invalid", "");
            return;
        }
        String string = bundle.getString("bleMac");
        if (TextUtils.isEmpty(string)) {
            baseCallback.onResult(-1, "mac params invalid", "");
        } else if (BleSessionManager.getInstance().isSessionExpired(string)) {
            Log.info(true, TAG, "ValidBleSession:", CommonLibUtil.fuzzyData(string));
            getInstance().modifyBleDeviceInfo(str, bundle, baseCallback);
        } else {
            Log.info(true, TAG, "inValidBleSession:", CommonLibUtil.fuzzyData(string));
            BleSessionManager.getInstance().refreshBleSession(string,
                    (i, str2, session) -> onBleSessionUpdated(str, bundle, baseCallback, i, str2, session));
        }
    }

    /**
     * Same dispatch as the unverified path, but it also handles net config, and the product id
     * comes from the stored device record, not from the caller.
     */
    public final void modifyBleDeviceInfo(String str, Bundle bundle, BaseCallback<String> baseCallback) {
        if (TextUtils.isEmpty(str) || bundle == null) {
            baseCallback.onResult(-1, "params invalid", "");
            return;
        }
        String string = bundle.getString("bleServiceName");
        if (TextUtils.isEmpty(string)) {
            string = AdvBle.ServiceType.ADV_SERVICE_CUSTOM_DATA.getServiceName();
        }
        String string2 = bundle.getString("bleMac");
        String string3 = bundle.getString("customData");
        if (string.equals(AdvBle.ServiceType.ADV_SERVICE_CUSTOM_DATA.getServiceName())) {
            Log.info(true, TAG, "modifyBleDeviceInfo modify property.");
            modifyDeviceProperty(str, string2, string3, baseCallback);
        } else if (string.equals(AdvBle.ServiceType.ADV_SERVICE_CLEAR_REG.getServiceName())) {
            Log.info(true, TAG, "modifyBleDeviceInfo clear info.");
            clearRegInfoForDevice(str, string2, baseCallback);
        } else if (string.equals(AdvBle.ServiceType.ADV_SERVICE_NET_CONFIG.getServiceName())) {
            Log.info(true, TAG, "modifyBleDeviceInfo send data.");
            sendNetConfigData(str, string2, string3, baseCallback);
        } else {
            Log.info(true, TAG, "other bleservice", string);
        }
    }

    public final void clearRegInfoForDevice(String str, String str2, BaseCallback<String> baseCallback) {
        HiLinkDeviceEntity hiLinkDeviceEntity = DeviceManager.getInstance().get(str);
        if (hiLinkDeviceEntity == null) {
            Log.warn(true, TAG, "clearRegInfo hilinkdevice is null");
            baseCallback.onResult(-1, "clearRegInfo device null", "");
            return;
        }
        clearRegInfo(str, hiLinkDeviceEntity.getProdId(), str2, baseCallback);
    }

    /**
     * The config payload is encrypted with the product id as the second GCM input, so it must
     * match what the device uses, or the device cannot decrypt it.
     */
    public final void sendNetConfigData(String str, String str2, String str3, BaseCallback<String> baseCallback) {
        HiLinkDeviceEntity hiLinkDeviceEntity = DeviceManager.getInstance().get(str);
        if (hiLinkDeviceEntity == null) {
            Log.warn(true, TAG, "sendNetConfigData device is null");
            baseCallback.onResult(-1, "hilinkdevice null", "");
            return;
        }
        DeviceSessionInfo session = BleSessionManager.getInstance().getSession(str2);
        if (session == null) {
            Log.warn(true, TAG, "sendNetConfigData session entity is null");
            baseCallback.onResult(-1, "session invalid", "");
            return;
        }
        SecuritySessionManager securitySessionManager = new SecuritySessionManager(session, SecuritySessionManager.SecurityType.TYPE_GCM);
        // The HMAC/cipher state is registered for the MAC before the send, so the router can
        // handle the reply with the same session.
        BleConnectionRouter.setHmacor(str2, (byte) 3, session.getSessionId(), securitySessionManager);
        NetConfigCommand netConfigCommand = new NetConfigCommand((byte) 3);
        netConfigCommand.setPayload(securitySessionManager.encryptDataGcm(str3, hiLinkDeviceEntity.getProdId()));
        BleConnectionRouter.sendRequest(str2, netConfigCommand, (i, response) -> onNetConfigResponse(baseCallback, i, BleResponse.of(response)));
    }

    /**
     * The plain text is {"vendor": <customData>, "seq": n}. The sequence comes from the session
     * manager for each MAC, so every send uses a new value. Example: customData {"on":1} with seq
     * 7 gives {"vendor":{"on":1},"seq":7}.
     */
    public final void sendCustomData(String str, String str2, String str3, BaseCallback<String> baseCallback) {
        DeviceSessionInfo session = BleSessionManager.getInstance().getSession(str2);
        if (session == null) {
            Log.warn(true, TAG, "session entity is null");
            baseCallback.onResult(-1, "session invalid", "");
            return;
        }
        long nextSequence = BleSessionManager.getInstance().nextSequence(str2);
        Log.info(true, TAG, "sendCustomData proId current seq:", Long.valueOf(nextSequence));
        // An ordered parse keeps the caller's key order in the encrypted JSON.
        JSONObject parseOrderedObject = JsonUtil.parseOrderedObject(str3);
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("vendor", (Object) parseOrderedObject);
        jSONObject.put("seq", (Object) Long.valueOf(nextSequence));
        String jsonString = JsonUtil.toJsonString(jSONObject);
        SecuritySessionManager securitySessionManager = new SecuritySessionManager(session, SecuritySessionManager.SecurityType.TYPE_GCM);
        BleConnectionRouter.setHmacor(str2, (byte) 3, session.getSessionId(), securitySessionManager);
        sendSecCustomData(str2, securitySessionManager.encryptDataGcm(jsonString, str), new CustomDataCallback(this, securitySessionManager, str, baseCallback));
    }

    /**
     * Asks the device to clear its registration. The payload is {"devId": str}, encrypted with the
     * product id str2; the reply is decrypted with the same manager and product id.
     */
    public final void clearRegInfo(String str, String str2, String str3, BaseCallback<String> baseCallback) {
        DeviceSessionInfo session = BleSessionManager.getInstance().getSession(str3);
        if (session == null) {
            Log.warn(true, TAG, "session entity is null");
            baseCallback.onResult(-1, "session invalid", "");
            return;
        }
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("devId", (Object) str);
        String jsonString = JsonUtil.toJsonString(jSONObject);
        SecuritySessionManager securitySessionManager = new SecuritySessionManager(session, SecuritySessionManager.SecurityType.TYPE_GCM);
        BleConnectionRouter.setHmacor(str3, (byte) 3, session.getSessionId(), securitySessionManager);
        byte[] encryptDataGcm = securitySessionManager.encryptDataGcm(jsonString, str2);
        ClearRegCommand clearRegCommand = new ClearRegCommand((byte) 3);
        clearRegCommand.setPayload(encryptDataGcm);
        Log.info(true, TAG, "clearRegInfo", CommonLibUtil.fuzzyData(str));
        BleConnectionRouter.sendRequest(str3, clearRegCommand,
                (i, response) -> onClearRegInfoResponse(securitySessionManager, str2, baseCallback, i, BleResponse.of(response)));
    }

    public final void onClearRegInfoResponse(SecuritySessionManager securitySessionManager, String str, BaseCallback baseCallback, int i, BleResponse response) {
        Log.info(true, TAG, "clearRegInfo code is:", Integer.valueOf(i));
        if (response == null) {
            Log.warn(true, TAG, "clearRegInfo response is null");
            parseResponse(new AdvBleEntityModel(-1, "resp is null", ""), securitySessionManager, str, baseCallback);
            return;
        }
        // A missing status gives an empty description rather than failing.
        AdvBleEntityModel advBleEntityModel = new AdvBleEntityModel(i, response.getStatus() != null ? response.getStatus().getDescription() : "", response.getMessageId());
        advBleEntityModel.setPayload(response.getPayload());
        parseResponse(advBleEntityModel, securitySessionManager, str, baseCallback);
    }

    public final void modifyDeviceProperty(String str, String str2, String str3, BaseCallback<String> baseCallback) {
        HiLinkDeviceEntity hiLinkDeviceEntity = DeviceManager.getInstance().get(str);
        if (hiLinkDeviceEntity == null) {
            Log.warn(true, TAG, "modifyDeviceProperty device is null");
            baseCallback.onResult(-1, "hilinkdevice null", "");
            return;
        }
        sendCustomData(hiLinkDeviceEntity.getProdId(), str2, str3, baseCallback);
    }

    /**
     * Without a callback nothing is sent, because the reply would have nowhere to go.
     */
    public final void sendSecCustomData(final String str, byte[] bArr, final EntityCallback2 entityCallback) {
        if (entityCallback == null) {
            Log.warn(true, TAG, "sendCustomData callback is null");
            return;
        }
        SecCustomDataCommand secCustomDataCommand = new SecCustomDataCommand((byte) 3);
        secCustomDataCommand.setPayload(bArr);
        Log.info(true, TAG, "begin sendSecCustomData");
        BleConnectionRouter.sendRequest(str, secCustomDataCommand, (i, response) -> onSecCustomDataResponse(entityCallback, i, BleResponse.of(response)));
    }

    /**
     * Reports 0 with the session token on success, and -1 "fail" with an empty token if the code
     * is non-zero or no session came back. The cipher is registered only on success.
     */
    public static void onSessionCreated(String str, BaseCallback baseCallback, int i, String str2, DeviceSessionInfo session) {
        String str3;
        String str4;
        int i2 = -1;
        if (i != 0 || session == null) {
            str3 = "";
            str4 = "fail";
        } else {
            SecuritySessionManager securitySessionManager = new SecuritySessionManager(session, SecuritySessionManager.SecurityType.TYPE_GCM);
            str3 = session.getSessionId();
            str4 = "success";
            BleConnectionRouter.setHmacor(str, (byte) 3, str3, securitySessionManager);
            i2 = 0;
        }
        baseCallback.onResult(i2, str4, str3);
    }

    public static void onSecCustomDataResponse(EntityCallback2 entityCallback, int i, BleResponse response) {
        Log.info(true, TAG, "end sendSecCustomData", Integer.valueOf(i));
        if (response == null) {
            Log.warn(true, TAG, "rsp is null");
            entityCallback.onEntityReceived(new AdvBleEntityModel(-1, "rsp is null", ""));
            return;
        }
        String str = "";
        if (response.getStatus() != null) {
            str = response.getStatus().getDescription();
        }
        AdvBleEntityModel advBleEntityModel2 = new AdvBleEntityModel(i, str, response.getMessageId());
        advBleEntityModel2.setPayload(response.getPayload());
        // The payload is also passed on as a hex string, because parseResponse reads the response
        // data in hex form.
        advBleEntityModel2.setResponseData(CommonLibUtil.parseByte2HexStr(response.getPayload()));
        entityCallback.onEntityReceived(advBleEntityModel2);
    }

    /**
     * Any non-null response is reported as success with empty data; the status and payload are not
     * examined.
     */
    public static void onNetConfigResponse(BaseCallback baseCallback, int i, BleResponse response) {
        if (response == null) {
            Log.warn(true, TAG, "sendNetConfigData rsp is null");
            baseCallback.onResult(-1, "response is null", "");
            return;
        }
        new AdvBleEntityModel(i, response.getStatus() != null ? response.getStatus().getDescription() : "", response.getMessageId()).setPayload(response.getPayload());
        baseCallback.onResult(0, "", "");
    }

    /**
     * Retries the original request whatever the refresh result was.
     */
    public static void onBleSessionUpdated(String str, Bundle bundle, BaseCallback baseCallback, int i, String str2, DeviceSessionInfo session) {
        Log.info(true, TAG, "updateBleDeviceSession", Integer.valueOf(i), str2);
        getInstance().modifyBleDeviceInfo(str, bundle, baseCallback);
    }

    public static final class InstanceHolder {
        public static final DeviceSessionController INSTANCE = new DeviceSessionController();

        public static DeviceSessionController getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Result code 648016 tags characteristic-change events; onSilenceChanged uses the same code.
     */
    public final void reportCharacteristicChanged(String str, String str2, String str3, BaseCallback<String> baseCallback) {
        HiLinkDeviceEntity hiLinkDeviceEntity = DeviceManager.getInstance().get(str2);
        // Product 2O9R sends encrypted vendor data on a dedicated characteristic
        if (hiLinkDeviceEntity != null && "2O9R".equals(hiLinkDeviceEntity.getProdId()) && isSpecificUuid(str)) {
            str = convertVendorJson(str2, str3, str);
        }
        invokeCallback(baseCallback, 648016, "onCharacteristicChanged", str);
    }

    /**
     * True only when the JSON "uuid" field equals the dedicated characteristic UUID; null data
     * gives false.
     */
    public final boolean isSpecificUuid(String str) {
        if (str == null) {
            Log.warn(true, TAG, "data is null");
            return false;
        } else if ("c9f0b151-1793-11ec-9621-0242ac130002".equals(JsonUtilImpl.getStringFromJson(str, "uuid"))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Rebuilds {"uuid", "value"} with the hex value replaced by its decrypted text. Null data
     * gives an empty string, not JSON.
     */
    public final String convertVendorJson(String str, String str2, String str3) {
        if (str3 == null) {
            Log.warn(true, TAG, "data is null");
            return "";
        }
        JSONObject parseObject = JSON.parseObject(str3);
        String string = JsonUtil.getString(parseObject, "uuid");
        byte[] parseHexStr2Byte = CommonLibUtil.parseHexStr2Byte(JsonUtil.getString(parseObject, "value"));
        Map hashMap = new HashMap();
        hashMap.put("uuid", string);
        hashMap.put("value", parseVendorResponse(str, str2, parseHexStr2Byte));
        return JSON.toJSONString(hashMap);
    }

    /**
     * Returns silently until the assembler yields a complete message. Only a "vendor" JSON array
     * is forwarded; any other shape is dropped with a warning.
     */
    public final void onSilenceChanged(String str, String str2, byte[] bArr, BaseCallback<String> baseCallback) {
        // Decrypted fragments are collected until the whole message is available
        byte[] bArr2 = this.helper.joinPackets(PacketParser.parseSilencePacket(decryptDeviceData(str, str2, bArr)));
        if (bArr2 == null || bArr2.length == 0) {
            Log.warn(true, TAG, "onSilenceChanged packets is not whole message");
            return;
        }
        // Trimmed, because the assembled buffer may carry padding or whitespace around the JSON.
        String trim = new String(bArr2, StandardCharsets.UTF_8).trim();
        Log.info(true, TAG, "onSilenceChanged length:", Integer.valueOf(trim.length()));
        JSONObject parseObject = JsonUtil.parseObject(trim);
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
     * Returns an empty array when the session or device is missing; to the assembler this is the
     * same as an incomplete message.
     */
    public final byte[] decryptDeviceData(String str, String str2, byte[] bArr) {
        DeviceSessionInfo session = BleSessionManager.getInstance().getSession(str2);
        if (session == null) {
            Log.warn(true, TAG, "decryptDatas entity is null");
            return new byte[0];
        }
        SecuritySessionManager securitySessionManager = new SecuritySessionManager(session, SecuritySessionManager.SecurityType.TYPE_GCM);
        HiLinkDeviceEntity hiLinkDeviceEntity = DeviceManager.getInstance().get(str);
        if (hiLinkDeviceEntity == null) {
            Log.warn(TAG, "decryptDatas hilinkdevice is null");
            return new byte[0];
        }
        return securitySessionManager.decryptGcmPayload(bArr, hiLinkDeviceEntity.getProdId());
    }

    public final void invokeCallback(BaseCallback<String> baseCallback, int i, String str, String str2) {
        if (baseCallback == null) {
            return;
        }
        baseCallback.onResult(i, str, str2);
    }

    /**
     * Decrypts only when the error code is 0 and there is hex response data; otherwise the data
     * stays empty. The device's error code is still passed to the callback.
     */
    public final void parseResponse(BaseEntityModel baseEntityModel, SecuritySessionManager securitySessionManager, String str, BaseCallback<String> baseCallback) {
        if (baseCallback == null) {
            return;
        }
        String str2 = "";
        if (baseEntityModel == null) {
            Log.error(TAG, "parseResponse response is null");
            baseCallback.onResult(-1, "response is null", str2);
            return;
        }
        if (baseEntityModel.getErrorCode() == 0) {
            Log.info(TAG, "parseResponse");
            if (!TextUtils.isEmpty(baseEntityModel.getResponseData())) {
                str2 = securitySessionManager.decryptGcmString(CommonLibUtil.parseHexStr2Byte(baseEntityModel.getResponseData()), str);
            }
        }
        if (!verifyData(str2)) {
            baseCallback.onResult(-1, "data verity failed", "");
            return;
        }
        baseCallback.onResult(baseEntityModel.getErrorCode(), "response data", str2);
    }

    // Every decrypted response is accepted.
    public final boolean verifyData(String str) {
        return true;
    }

    /**
     * Returns the decrypted "vendor" object as JSON if there is one, otherwise the whole decrypted
     * string. It returns an empty string if the session or device is missing.
     */
    public final String parseVendorResponse(String str, String str2, byte[] bArr) {
        DeviceSessionInfo session = BleSessionManager.getInstance().getSession(str2);
        if (session == null) {
            Log.warn(true, TAG, "entity is null");
            return "";
        }
        SecuritySessionManager securitySessionManager = new SecuritySessionManager(session, SecuritySessionManager.SecurityType.TYPE_GCM);
        HiLinkDeviceEntity hiLinkDeviceEntity = DeviceManager.getInstance().get(str);
        if (hiLinkDeviceEntity == null) {
            Log.warn(TAG, "modifyDeviceProperty hilinkdevice is null");
            return "";
        }
        String decryptGcmString = securitySessionManager.decryptGcmString(bArr, hiLinkDeviceEntity.getProdId());
        JSONObject parseObject = JsonUtil.parseObject(decryptGcmString);
        if (parseObject != null) {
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
     * The callback receives the session token on success. hiLinkDeviceEntity must not be null,
     * because its role is read directly.
     */
    public final void connectSession(String str, String str2, HiLinkDeviceEntity hiLinkDeviceEntity, BaseCallback<String> baseCallback) {
        BleSessionManager.getInstance().createSession(str, str2, hiLinkDeviceEntity.getRole(),
                (i, str3, session) -> onSessionCreated(str2, baseCallback, i, str3, session));
    }
}
