/*
 * Drives a Bluetooth LE device connection and a SPEKE key negotiation on top of the shared
 * registration base class. connectDevice copies the target's MAC, serial, product and pin settings
 * into the BLE device and connects through the SPEKE config API, which reports back through
 * SecureConnectListener. startSpekeHandshake begins a negotiation, and its SpekeCallback relays
 * each request body to the device and stores the final result in spekeResult. spekeResult,
 * secureListener and callback are shared between these paths, and resetState clears them when a
 * BLE device exists and auto retry is on.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SecretKeyUtils;
import com.huawei.iotplatform.appcommon.deviceadd.ble.api.BleSpekeConfigApi;
import com.huawei.iotplatform.appcommon.deviceadd.ble.entity.BleConfigInfo;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.utils.AddDeviceUtil;

import java.util.Locale;

import org.json.JSONObject;

public class BleDeviceConfigurator2 extends BaseSpeakerRegister {
    public static final String TAG = "xre";
    /**
     * Holds the caller's callback from the last connectDevice call; resetState clears it.
     */
    public BaseCallback<String> callback;
    /**
     * Created once by connectDevice and reused for reconnects; onRegisterData does nothing while
     * it is null.
     */
    public SecureConnectListener secureListener;
    /**
     * Holds the negotiation result; null means no SPEKE exchange has completed since the last
     * reset or handshake start.
     */
    public Object spekeResult = null;
    /**
     * Transport used for connecting, sending SPEKE data and normal messages, and disconnecting.
     */
    public BleSpekeConfigApi spekeApi;

    public void reportLocationInfo() {
        throw null;
    }

    public void onRegisterMessageReceived(DeviceDetailEntity bluetoothDataEntity) {
        Log.debug(true, TAG, "getRegisterMessageSuccess:");
    }

    public void stopAndReconnect() {
        throw null;
    }

    /**
     * Lets the inner listener classes log under the outer TAG.
     */
    public static String getTag3() {
        return TAG;
    }

    public BleDeviceConfigurator2(int mode) {
        super(mode);
        this.spekeApi = new BleSpekeConfigApi(mode);
    }

    /**
     * Relays connection events from the SPEKE API into the outer configurator, dropping empty
     * state codes and null data.
     */
    public class SecureConnectListener implements SecureConnectCallback {
        public SecureConnectListener() {
        }

        @Override
        public void onStateCode(String stateCode) {
            if (!TextUtils.isEmpty(stateCode)) {
                BleDeviceConfigurator2.this.onStateCode(stateCode);
            }
        }

        @Override
        public void onInitBle(boolean isConnected) {
            Log.info(true, BleDeviceConfigurator2.getTag3(), "onInitBle: ", Boolean.valueOf(isConnected));
            BleDeviceConfigurator2.this.setConnected(isConnected);
        }

        @Override
        public void onRegisterInfo(boolean isSuccess, DeviceDetailEntity bluetoothDataEntity) {
            Log.info(true, BleDeviceConfigurator2.getTag3(), "get register info result: ", Boolean.valueOf(isSuccess));
            // Cancelled before branching, so it is cleared on both success and failure.
            BleDeviceConfigurator2.this.cancelTimeoutMessage(1014);
            if (isSuccess) {
                BleDeviceConfigurator2.this.onRegisterMessageReceived(bluetoothDataEntity);
            } else {
                Log.warn(true, BleDeviceConfigurator2.getTag3(), "get registerCode fail.");
                BleDeviceConfigurator2.this.handleErrorStateCode("304");
            }
        }

        @Override
        public void onConnectResult(int result) {
            Log.info(true, BleDeviceConfigurator2.getTag3(), "onSecureConnectResult: ", Integer.valueOf(result));
            BleDeviceConfigurator2.this.onSecureConnectResult(result);
        }

        @Override
        public void onDataReceived(byte[] data) {
            if (data != null) {
                BleDeviceConfigurator2.this.onDataProcess(data);
            }
        }
    }

    /**
     * Receives SPEKE negotiation events for one session; creating it clears any earlier result, so
     * each new negotiation starts empty.
     */
    public class SpekeCallback implements NegotiateListener2 {
        public String sessionId;

        public SpekeCallback(String sessionId) {
            this.sessionId = sessionId;
            BleDeviceConfigurator2.this.spekeResult = null;
        }

        @Override // cafebabe.NegotiateListener2
        public void onSuccess(Object result) {
            // A null result is only logged; spekeResult stays null and nothing else happens.
            if (result == null) {
                Log.warn(true, BleDeviceConfigurator2.getTag3(), "speke fail, object is null.");
                return;
            }
            Log.info(true, BleDeviceConfigurator2.getTag3(), "speke success");
            BleDeviceConfigurator2.this.spekeResult = result;
            BleDeviceConfigurator2.this.stopAndReconnect();
        }

        @Override // cafebabe.NegotiateListener2
        public void onError(int errorCode, String msg) {
            Log.warn(true, BleDeviceConfigurator2.getTag3(), "speke on failure.");
            // mAutoRetry is set so that resetState, when it runs, disconnects the device and
            // clears the SPEKE state.
            ResultCallback21 resultCallback21 = BleDeviceConfigurator2.this.mCallback;
            if (resultCallback21 != null) {
                resultCallback21.onProgress("812");
            }
            BleDeviceConfigurator2.this.mAutoRetry = true;
            BleDeviceConfigurator2.this.scheduleStop();
        }

        /**
         * Handles each outgoing negotiation message. Its JSON text goes to the device with a
         * SpekeDataCallback wrapping this callback, unless a result already exists, in which case
         * the connection is restarted instead of sending.
         */
        @Override // cafebabe.NegotiateListener2
        public void onSuccess(JSONObject jSONObject) {
            if (jSONObject == null) {
                Log.warn(true, BleDeviceConfigurator2.getTag3(), "toPeerData input is null");
                return;
            }
            String requestBody = jSONObject.toString();
            if (TextUtils.isEmpty(requestBody)) {
                Log.warn(true, BleDeviceConfigurator2.getTag3(), "toPeerData requestBody is empty");
            } else if (BleDeviceConfigurator2.this.spekeResult != null) {
                Log.info(true, BleDeviceConfigurator2.getTag3(), "speke has finished, send net config info again.");
                BleDeviceConfigurator2.this.stopAndReconnect();
            } else {
                Log.info(true, BleDeviceConfigurator2.getTag3(), "toPeerData speke request len: ", Integer.valueOf(requestBody.length()));
                BleDeviceConfigurator2.this.spekeApi.sendSpekeData(requestBody, new SpekeDataCallback(this));
            }
        }
    }

    public void startSpekeHandshake() {
        // The old result is cleared first so that the JSON onSuccess path sends data instead of
        // restarting.
        this.spekeResult = null;
        if (this.mBleDevice == null || this.mConfigInfo == null) {
            Log.warn(true, TAG, "ble device or config info is null.");
            return;
        }
        int devicePinType = this.mConfigInfo.getDevicePinType();
        // Pin type 2 without a configured pin falls back to the default device pin.
        String devicePin = (TextUtils.isEmpty(this.mConfigInfo.getDevicePin()) && devicePinType == 2) ? SecretKeyUtils.getDefaultDevicePin() : this.mConfigInfo.getDevicePin();
        String sessionId = this.mBleDevice.getSessionId();
        // Negotiation uses the BLE device's session id, which the callback also keeps.
        SpekeHelper.negotiateSpeke(0, devicePin, sessionId, new SpekeCallback(sessionId));
        // Replaces the pending message 1015 with message 1010, delayed by 15000.
        cancelTimeoutMessage(1015);
        sendDelayedMessage(1010, 15000);
    }

    @Override
    public void connectDevice(AddDeviceInfo addDeviceInfo, @Nullable BaseCallback<String> baseCallback) {
        Log.info(true, TAG, "connectDevice in");
        if (addDeviceInfo == null) {
            Log.warn(true, TAG, "connect device fail, input is null.");
            return;
        }
        this.callback = baseCallback;
        // In connection state 2 the device is not reconnected; only location info is reported, and
        // the new callback stays stored.
        if (this.mConnectState == 2) {
            Log.info(true, TAG, "device ", Integer.valueOf(addDeviceInfo.getDeviceIndexNum()), " has connected.");
            reportLocationInfo();
            return;
        }
        this.mDeviceInfo = addDeviceInfo;
        // Connecting turns auto retry on and sets state 3, so a following resetState will tear the
        // connection down.
        this.mAutoRetry = true;
        this.mConnectState = 3;
        if (this.mBleDevice == null) {
            // The BLE device object is reused across calls; only the fields set below are
            // refreshed.
            this.mBleDevice = new BleDevice2();
        }
        String mac = this.mDeviceInfo.getMac();
        if (!TextUtils.isEmpty(mac)) {
            // The MAC is upper-cased with a fixed English locale so the result doesn't depend on
            // the phone's language, for example "aa:bb" becomes "AA:BB".
            this.mBleDevice.setMac(mac.toUpperCase(Locale.ENGLISH));
        }
        this.mBleDevice.setDeviceSn(this.mDeviceInfo.getDeviceSn());
        this.mBleDevice.setProductId(this.mDeviceInfo.getProductId());
        BleConfigInfo bleConfigInfo = this.mConfigInfo;
        // Config type and pin are copied only when config info is present.
        if (bleConfigInfo != null) {
            this.mBleDevice.setConfigType(bleConfigInfo.getConfigType());
            this.mBleDevice.setDevicePin(this.mConfigInfo.getDevicePin());
        }
        // The device is flagged as a speaker when its type and factory ids mark a smart speaker,
        // or its type id marks a voice panel.
        this.mBleDevice.setSpeaker(AddDeviceUtil.isSmartSpeaker(this.mDeviceInfo.getDeviceTypeId(), this.mDeviceInfo.getFactoryId()) || AddDeviceUtil.isVoicePanel(this.mDeviceInfo.getDeviceTypeId()));
        this.mBleDevice.setReserved(this.mDeviceInfo.getReserved());
        if (this.secureListener == null) {
            this.secureListener = new SecureConnectListener();
        }
        this.mBleDevice.setRegisterMode(this.mMode);
        Log.info(true, TAG, "device ", Integer.valueOf(this.mMode), " has connected.", Integer.valueOf(addDeviceInfo.getDeviceIndexNum()));
        this.spekeApi.connectDevice(this.mBleDevice, this.secureListener);
    }

    @Override
    public void setupRegister(AddDeviceInfo addDeviceInfo, BleConfigInfo bleConfigInfo, ControlCallback controlCallback) {
        super.setupRegister(addDeviceInfo, bleConfigInfo, controlCallback);
    }

    @Override
    public void onRegisterData(String mac) {
        if (TextUtils.isEmpty(mac)) {
            Log.warn(true, TAG, "reconnect device but scan mac is null.");
        } else if (this.mConnectState != 2) {
            if (this.secureListener != null) {
                Log.info(true, TAG, "reconnect device.");
                this.mBleDevice.setMac(mac);
                this.spekeApi.connectDevice(this.mBleDevice, this.secureListener);
            }
        }
    }

    @Override
    public void sendSpeakerMessage(String msg, BaseCallback<String> baseCallback) {
        if (!TextUtils.isEmpty(msg) && baseCallback != null) {
            this.spekeApi.sendNormalMsg(msg, baseCallback);
        }
    }

    @Override
    public void resetState() {
        super.resetState();
        // Teardown runs only when a BLE device exists and auto retry is on. It disconnects,
        // returns the state to 0 and clears every per-connection field, so the next connectDevice
        // starts fresh.
        if (this.mBleDevice != null && this.mAutoRetry) {
            Log.warn(true, TAG, "stopBleDeviceConfig");
            this.spekeApi.disconnectDevice();
            this.mConnectState = 0;
            this.mIsRegisterStarted = false;
            this.secureListener = null;
            this.callback = null;
            this.spekeResult = null;
        }
    }
}
