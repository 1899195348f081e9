/*
 * Wraps a BleConnectionManager created on a given Looper. It forwards connection, subscription,
 * raw send and per-route setCryptor/setHmacor calls, and builds framed messages from Bundle
 * options. String options in the Bundle (operateType, contentType, encryptedType, serviceType,
 * protocolType) are mapped to byte codes by the private helpers and combined in buildMessage.
 * sendRequestBody frames a request and relays the response text to a BaseCallback.
 * startSpekeNegotiate builds a device entity from the stored mac and a PIN and starts a
 * SpekeCipher exchange with an empty-payload message.
 */
package cafebabe;

import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.homebase.ble.advble.AdvBle;

public class BleProxy {
    private static final String TAG = "i4e";
    private final BleConnectionManager client;
    private final String mac;
    /**
     * Defaults to true and is updated from each connectDevice bundle; connect() later passes it
     * on.
     */
    private boolean unBond = true;

    public BleProxy(Looper looper) {
        this("", looper);
    }

    public BleProxy(String mac, Looper looper) {
        this.mac = mac;
        this.client = new BleConnectionManager(looper);
    }

    public void connectDevice(String mac, Bundle bundle, BleEventListener bleEventListener) {
        if (bundle != null) {
            // A missing key yields true; a null bundle leaves the previous value unchanged.
            this.unBond = bundle.getBoolean("isUnBond", true);
        }
        this.client.bondAndConnect(mac, bundle, bleEventListener);
    }

    public void sendBytes(String deviceId, String characteristicUuid, byte[] value) {
        this.client.sendPackage(deviceId, characteristicUuid, value);
    }

    public void queryDevice(String mac, Bundle bundle, BleEventListener bleEventListener) {
        this.client.connect(mac, bundle, bleEventListener);
    }

    public void cancel(String deviceId) {
        this.client.unsubscribeBleEvent(deviceId);
    }

    public void subscribe(String deviceId, BleEventListener2 callback) {
        this.client.subscribeBleEvent(deviceId, callback);
    }

    /**
     * Forwards to the manager's removeHmacor for this route and device; nothing is sent here.
     */
    public void sendPacket(byte bleRoute, String deviceId) {
        this.client.removeHmacor(bleRoute, deviceId);
    }

    /**
     * Forwards to removeCryptor for this route and device.
     */
    public void sendData(byte bleRoute, String deviceId) {
        this.client.removeCryptor(bleRoute, deviceId);
    }

    /**
     * Forwards to setHmacor with the status callback.
     */
    public void sendDataWithStatus(byte bleRoute, String deviceId, BleStatusCallback statusCallback) {
        this.client.setHmacor(bleRoute, deviceId, statusCallback);
    }

    /**
     * Forwards to setCryptor with the given codec.
     */
    public void sendDataWithCallback(byte bleRoute, String deviceId, ByteCodec cryptor) {
        this.client.setCryptor(bleRoute, deviceId, cryptor);
    }

    public void sendCommand(String serviceUuid, String characteristicUuid, int value, BleEventListener bleEventListener) {
        this.client.setCharacteristicNotification(serviceUuid, characteristicUuid, value, bleEventListener);
    }

    /**
     * Calls disconnect with the constructor's mac and the last unBond value.
     */
    public void connect() {
        this.client.disconnect(this.mac, this.unBond);
    }

    public void startSpekeNegotiate(Bundle bundle, BaseCallback<String> baseCallback) {
        // The bundle must not be null here because getString is called on it directly.
        String string = bundle.getString("pinCode");
        if (TextUtils.isEmpty(string)) {
            Log.info(true, TAG, "pin code is empty");
            baseCallback.onResult(-1, "pin code is empty", "");
            return;
        }
        DeviceMacEntity2 deviceEntity = new DeviceMacEntity2();
        deviceEntity.setMac(this.mac);
        deviceEntity.setDevicePin(string);
        // The stored mac serves as both the mac and the target device id.
        deviceEntity.setTargetDeviceId(this.mac);
        deviceEntity.setProtocolType(getProtocolType(bundle));
        StringBodyWriter message = buildMessage("", bundle);
        // Overrides the flag that buildMessage set from encryptedType with 0.
        message.setFlag((byte) 0);
        SpekeCipher spekeCipher = new SpekeCipher();
        String tag = TAG;
        Object[] objArr = new Object[1];
        objArr[0] = "start speke negotiate: " + message;
        Log.info(true, tag, objArr);
        // SpekeCallback receives the proxy, bundle, cipher and callback so it can continue once
        // negotiation completes.
        spekeCipher.startWithTransfer(deviceEntity, message, new SpekeCallback(this, bundle, spekeCipher, baseCallback));
    }

    private void sendBleResponse(BaseCallback<String> baseCallback, int errorCode, ByteStringTask response) {
        Object[] objArr = new Object[1];
        StringBuilder sb = new StringBuilder();
        sb.append("send ble response: ");
        // The log shows the payload masked by fuzzyData, while the callback receives the full
        // text.
        sb.append(CommonLibUtil.fuzzyData(response.getPayloadText()));
        objArr[0] = sb.toString();
        Log.info(true, TAG, objArr);
        baseCallback.onResult(errorCode, "send ble request.", response.getPayloadText());
    }

    public void sendRequestBody(Bundle bundle, BaseCallback<String> baseCallback) {
        // A missing key defaults to "", so a missing body and an empty body both report -1.
        String requestBody = bundle.getString("requestBody", "");
        if (TextUtils.isEmpty(requestBody)) {
            Log.info(true, TAG, "request data is empty");
            baseCallback.onResult(-1, "request data is empty", "");
            return;
        }
        StringBodyWriter buildMessage = buildMessage(requestBody, bundle);
        String tag = TAG;
        Object[] objArr = new Object[1];
        objArr[0] = "send ble msg: " + buildMessage;
        Log.info(true, tag, objArr);
        sendMessage(buildMessage, (int errorCode, ByteStringTask response) -> {
            sendBleResponse(baseCallback, errorCode, response);
        });
    }

    public void sendMessage(StringBodyWriter message, ResultListener2 listener) {
        this.client.sendRequest(message, listener);
    }

    private int getProtocolType(Bundle bundle) {
        // Only an exact "hiChain" gives 1; a missing key defaults to "security" and gives 0.
        if (bundle == null || !bundle.getString("protocolType", "security").equals("hiChain")) {
            return 0;
        }
        return 1;
    }

    private byte getEncryptedType(Bundle bundle) {
        if (bundle == null) {
            return 0;
        }
        String string = bundle.getString("encryptedType", "");
        // netCfg gives 1, netControl 2 and session 3; a missing or unknown value gives 0.
        switch (string) {
            case "netCfg":
                return 1;
            case "netControl":
                return 2;
            case "session":
                return 3;
            default:
                return 0;
        }
    }

    private byte getOperateType(Bundle bundle) {
        if (bundle == null) {
            return 0;
        }
        String string = bundle.getString("operateType", "");
        // "put" and unknown values both give 0, but only an unknown value logs a warning. For
        // example, "rpt" gives 2.
        switch (string) {
            case "get":
                return 1;
            case "put":
                return 0;
            case "rpt":
                return 2;
            default:
                Log.warn(true, TAG, "not supported operate type " + string);
                return 0;
        }
    }

    private byte getContentType(Bundle bundle) {
        if (bundle == null) {
            return 1;
        }
        // "tlv" gives 0; anything else, including a missing key or a null bundle, gives 1.
        return bundle.getString("contentType", "json").equals("tlv") ? (byte) 0 : 1;
    }

    /**
     * The helpers tolerate a null bundle, but the serviceType lookup here does not, so the bundle
     * must be non-null. The SPEKE service name is the default service, and the payload is written
     * after the target and flag are set.
     */
    protected StringBodyWriter buildMessage(String payload, Bundle bundle) {
        AdvServiceInfo advServiceInfo = new AdvServiceInfo();
        advServiceInfo.setAdvType(getOperateType(bundle));
        advServiceInfo.setMsgType(getContentType(bundle));
        advServiceInfo.setServiceByName(bundle.getString("serviceType", AdvBle.ServiceType.ADV_SERVICE_SPEKE.getServiceName()));
        StringBodyWriter message = new StringBodyWriter();
        message.setTarget(advServiceInfo);
        message.setFlag(getEncryptedType(bundle));
        message.writeString(payload);
        return message;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Lets other classes apply the private encryptedType mapping to a given proxy.
     */
    public static byte getEncryptedTypeOf(BleProxy proxy, Bundle bundle) {
        return proxy.getEncryptedType(bundle);
    }
}
