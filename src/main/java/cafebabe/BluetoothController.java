/*
 * Drives Bluetooth setup of one speaker: the speaker id fixes the channel and config helper built
 * in the constructor, and connectDevice stores the device and callback that later events are
 * reported to. Each send method builds a BleRequest2 from a command name, a payload string and two
 * byte values, then passes it to the shared channel with a handler that wraps the caller's
 * listener. The static dispatch methods route incoming state, data and register results into the
 * instance handlers, which drop the event or only log a warning while no callback is stored.
 * connectDevice should therefore run before the other calls.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.deviceadd.ble.entity.BleConfigInfo;
import com.huawei.iotplatform.appcommon.deviceadd.ble.entity.ParamsCheckUtil;
import com.huawei.iotplatform.appcommon.deviceadd.entity.SpeakPinEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class BluetoothController {
    public static final String TAG = "mre";
    /**
     * Null until connectDevice succeeds, and replaced on each later successful call, so results
     * always go to the most recent caller.
     */
    public SecureConnectCallback callback;
    public BleDevice2 device;
    public int speakerId;
    public BleChannel channel;
    public BleConfigHelper configHelper;

    // Accessors used by the callback classes.
    public static SecureConnectCallback callbackOf(BluetoothController bluetoothController) {
        return bluetoothController.callback;
    }

    public static void dispatchConfigState(BluetoothController bluetoothController, String configState) {
        bluetoothController.handleConfigState(configState);
    }

    public static void dispatchRegisterResult(BluetoothController bluetoothController, boolean isSuccess, DeviceDetailEntity bluetoothDataEntity) {
        bluetoothController.notifyRegisterResult(isSuccess, bluetoothDataEntity);
    }

    public static void dispatchData(BluetoothController bluetoothController, byte[] data) {
        bluetoothController.handleData(data);
    }

    public static String getTag() {
        return TAG;
    }

    public int getSpeakerId() {
        return this.speakerId;
    }

    public BluetoothController(int speakerId) {
        this.speakerId = speakerId;
        // The same speaker id goes to both the channel and the config helper, so all traffic from
        // this controller is tagged with one speaker.
        this.channel = new BleChannel(speakerId);
        this.configHelper = new BleConfigHelper(speakerId);
    }

    public void connectDevice(BleDevice2 device, SecureConnectCallback callback) {
        // Rejected inputs return before any field is written, so an earlier device and callback
        // stay in place.
        if (device == null || callback == null) {
            AppLog.error(TAG, "connect device error, inputs is null.");
            return;
        }
        // Stored before channel.connect starts, so events raised during the connection already
        // find a callback.
        this.callback = callback;
        this.device = device;
        boolean isAutoSpeke = isAutoSpeke(device);
        String tag = TAG;
        Object[] objArr = {"connectDevice isAutoSpeke ", Boolean.valueOf(isAutoSpeke)};
        Log.info(true, tag, objArr);
        this.channel.connect(device, new BleCallbackAdapter(this), isAutoSpeke);
    }

    public void startBleRegister(BleDevice2 device, BleConfigInfo info) {
        // Both failure branches report false with a null entity; that report is only seen if
        // connectDevice has already stored a callback.
        if (device == null || info == null) {
            Log.warn(true, TAG, "get ble register fail, device info or config info is null.");
            notifyRegisterResult(false, null);
        } else if (ParamsCheckUtil.checkDeviceNetConfigInfo(info)) {
            // The shared CloudUrlConfig instance is updated only after the config info passes the
            // check, and before the helper starts configuring.
            CloudUrlConfig.getInstance().applyConfig(info);
            this.configHelper.configureChecked(device, info, new BluetoothDataCallbackImpl(this));
        } else {
            Log.error(true, TAG, "get ble register fail, config info is error.");
            notifyRegisterResult(false, null);
        }
    }

    public void sendSpeke(String token, ConfigListener listener) {
        if (token == null || listener == null) {
            AppLog.error(TAG, "send speke data error, inputs is null.");
            return;
        }
        // The last byte differs by command in this class: 0 for speke and speakPin, 1 for netCfg,
        // 2 for netReconnection.
        BleRequest2 request = new BleRequest2("speke", token, (byte) 0, (byte) 0);
        Log.info(true, TAG, "speaker", Integer.valueOf(this.speakerId), " send speke data.");
        this.channel.send(request, new SpekeResultHandler(this, listener));
    }

    public void sendNetConfig(String ssidInfo, Object cipher, ConfigListener listener) {
        if (ssidInfo == null || cipher == null || listener == null) {
            AppLog.error(TAG, "send config data error, inputs is null.");
            return;
        }
        BleRequest2 request = new BleRequest2("netCfg", ssidInfo, (byte) 0, (byte) 1);
        // The cipher is set on the shared channel before the netCfg request is sent, and stays set
        // for later sends on that channel.
        this.channel.setCipher(cipher);
        this.channel.send(request, new ConfigResponseCallback(this, listener));
    }

    public void sendSpeakPin(SpeakPinEntity info, ConfigListener callback) {
        if (callback == null) {
            Log.warn(true, TAG, "callback is null.");
            return;
        }
        String cmd = createSpeakPinCommand(info);
        // An invalid entity yields an empty command; the callback then gets empty data and code
        // -4, and nothing is sent.
        if (TextUtils.isEmpty(cmd)) {
            callback.onResult("", -4);
            return;
        }
        Log.info(true, TAG, "send speak:" + cmd);
        BleRequest2 request = new BleRequest2("speakPin", cmd, (byte) 0, (byte) 0);
        this.channel.send(request, new SpeakPinResponseHandler(this, callback));
    }

    public void sendReconnection(String networkInfo, ConfigListener listener) {
        // Unlike sendSpeakPin, a rejected input here notifies nobody; the listener is never
        // called.
        if (TextUtils.isEmpty(networkInfo) || listener == null) {
            Log.warn(true, TAG, "callback is null.");
            return;
        }
        BleRequest2 request = new BleRequest2("netReconnection", networkInfo, (byte) 0, (byte) 2);
        this.channel.send(request, new NetReconfigureResultCallback(this, listener));
    }

    /**
     * Sends network data (the SSID and password JSON) as a reconnection request; the device's reply
     * and code go to the callback's onValueChanged.
     */
    public void sendData(String data, final BaseCallback2 callback) {
        if (callback == null) {
            Log.warn(true, TAG, "send data callback is null.");
            return;
        }
        sendReconnection(data, new ConfigListener() {
            @Override
            public void onResponse(String responseData, int errorCode) {
                callback.onValueChanged(responseData, errorCode);
            }
        });
    }

    public final String createSpeakPinCommand(SpeakPinEntity speakPinInfo) {
        String emptyCommand = "";
        if (speakPinInfo == null) {
            Log.warn(true, TAG, "create speak pin fail, entity is null");
            return emptyCommand;
        }
        String language = speakPinInfo.getLanguage();
        String locale = speakPinInfo.getLocale();
        // Both fields are required; for example, language "en" and locale "en-US" produce
        // {"language":"en","locale":"en-US"}.
        if (TextUtils.isEmpty(language) || TextUtils.isEmpty(locale)) {
            Log.warn(true, TAG, "create speak pin fail, info is null");
            return emptyCommand;
        }
        JSONObject cmdObj = new JSONObject();
        try {
            cmdObj.put("language", language);
            cmdObj.put("locale", locale);
        } catch (JSONException e) {
            Log.error(true, TAG, "create speak pin cmd exception.");
            return emptyCommand;
        }
        return cmdObj.toString();
    }

    public final String parseConfigState(String data) {
        String configState = "";
        try {
            // The status field is read as an int and turned into text, so {"status":3} gives "3";
            // text that isn't JSON, or lacks the field, ends in the catch and gives "".
            configState = String.valueOf(new JSONObject(data).getInt("status"));
            if (!TextUtils.isEmpty(configState)) {
                return configState;
            }
            AppLog.error(TAG, "get config state error.");
            return "";
        } catch (JSONException e) {
            AppLog.warn(TAG, "get config state exception.");
            configState = "";
            return configState;
        }
    }

    public final void handleConfigState(String data) {
        String configState = parseConfigState(data);
        // A failed parse still reaches the callback, as an empty state code.
        AppLog.info(TAG, "receive config state code: " + configState);
        if (this.callback != null) {
            this.callback.onStateCode(configState);
        }
    }

    public final void handleData(byte[] data) {
        if (this.callback != null) {
            this.callback.onDataReceived(data);
        }
    }

    public final void notifyRegisterResult(boolean result, DeviceDetailEntity entity) {
        if (this.callback == null) {
            Log.warn(true, TAG, "callback is null.");
        } else {
            this.callback.onRegisterInfo(result, entity);
        }
    }

    // Device types 1 and 4 speak the SPEKE data automatically.
    public final boolean isAutoSpeke(BleDevice2 bleDevice) {
        // Type 2, for example, returns false, and the channel is then told not to run SPEKE
        // automatically.
        if (bleDevice.getDeviceType() == 1 || bleDevice.getDeviceType() == 4) {
            return true;
        }
        return false;
    }

    public void stop() {
        stopChannel();
    }

    public BleChannel getChannel() {
        return this.channel;
    }

    /**
     * Only the channel is stopped; the stored device and callback are kept.
     */
    public final void stopChannel() {
        AppLog.info(TAG, "stop");
        this.channel.stop();
    }
}
