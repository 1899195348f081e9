/*
 * Drives a BLE device through onboarding: it scans for advertisements, connects to a chosen
 * address under a timeout guard, negotiates a session key with SpekeCipher once the link reports
 * ready, and then sends network configuration or custom vendor data through mBleLinkClient.
 * Asynchronous link, version and negotiation results are turned into numbered messages on
 * mDeviceMessageHandler, so the next step runs on the main looper. The static and instance
 * dispatch methods give helper classes such as SpekeCallback a way back into the steps. Caller
 * callbacks live in fields that are read under STATE_LOCK when reporting. Connect and config
 * failures or timeouts report to the relevant callback and then call disconnectBle, which clears
 * callbacks, pending timers, negotiation state and the target device. Callers are expected to call
 * connectDevice before configNetworkDevice or sendMsg, because both refuse to send until
 * mSpekeManager exists.
 */
package cafebabe;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceConfigEntity;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceConnectEntity;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceScanEntity;
import com.huawei.iotplatform.appcommon.deviceadd.ble.entity.BleScanResultEntity;
import com.huawei.iotplatform.appcommon.deviceadd.device.WifiApInfo;
import com.huawei.iotplatform.appcommon.deviceadd.entity.NetworkConfigRequest;
import com.huawei.iotplatform.appcommon.deviceadd.utils.CommonUtils;
import com.huawei.iotplatform.appcommon.deviceadd.utils.WifiConnectUtils;

public class BaseNetConfigProcess extends BleProvisioner {
    /**
     * Being static, this lock serialises callback access across every instance of the class, not
     * just one process.
     */
    public static final Object STATE_LOCK = new Object();

    public static final String TAG = "l9e";

    /**
     * These dispatchers only forward to the matching instance step; SpekeCallback uses
     * dispatchSpekeFail to route a failed negotiation back here.
     */
    public static void dispatchSpekeFail(BaseNetConfigProcess process, int errorCode) {
        process.onSpekeFail(errorCode);
    }

    public static void dispatchSpekeNegotiate(BaseNetConfigProcess process, DeviceConnectEntity entity) {
        process.startSpekeNegotiate(entity);
    }

    public static void dispatchStartBleConnect(BaseNetConfigProcess process, DeviceConnectEntity entity) {
        process.startBleConnect(entity);
    }

    public static void dispatchConnectTimeout(BaseNetConfigProcess process) {
        process.onConnectTimeout();
    }

    public static void dispatchConnectFail(BaseNetConfigProcess process) {
        process.onConnectFail();
    }

    public static void dispatchConfigTimeout(BaseNetConfigProcess process) {
        process.onConfigTimeout();
    }

    public static void dispatchConfigMsgFinish(BaseNetConfigProcess process, int code, String service, String data,
            BaseCallback<String> callback) {
        process.onConfigMsgFinish(code, service, data, callback);
    }

    /**
     * Message 1000: the scan time is over, so scanning stops.
     */
    public void dispatchScanTimeout() {
        stopScan();
    }

    public void dispatchSpekeSuccess() {
        onSpekeSuccess();
    }

    /**
     * Caller callbacks: resetState nulls all four, so any timeout or event that fires after a
     * reset reports nothing.
     */
    public BaseCallback<String> mConfigCallback;
    public BaseCallback<String> mConnectCallback;

    public BaseCallback<String> mDisconnectCallback;
    public BaseCallback<String> mNotifyCallback;

    /**
     * Set by startSpekeNegotiate and nulled by resetState; sendConfigMessage and sendMsg treat
     * null as "not negotiated" and refuse to send.
     */
    public SpekeCipher mSpekeManager;

    /**
     * An empty value means there is no link for resetState to close.
     */
    public String mTargetDevice = "";

    public BleLinkClient mBleLinkClient = new BleLinkClient();

    /**
     * Bound to the main looper, so timers and step messages are handled on the main thread
     * whatever thread the BLE callbacks use.
     */
    public Handler mDeviceMessageHandler = new Handler(Looper.getMainLooper(), new DeviceMessageHandler(this));

    /**
     * Non-null exactly while a scan is active; scanBleDevice and stopScan use it as the "scanning"
     * flag.
     */
    public BaseNetConfigProcess.BleScanCallback2 mScanCallback;

    /**
     * A missing callback leaves nothing to report to, so it is only logged; a missing entity,
     * target, session id or pin is answered with -4.
     */
    public void connectDevice(DeviceConnectEntity deviceConnectEntity, BaseCallback<String> baseCallback) {
        if (baseCallback == null) {
            Log.warn(true, TAG, "connect device fail, callback is null.");
        } else if (deviceConnectEntity == null || TextUtils.isEmpty(deviceConnectEntity.getTargetDevice()) || TextUtils.isEmpty(deviceConnectEntity.getSessionId()) || TextUtils.isEmpty(deviceConnectEntity.getDevicePin())) {
            Log.warn(true, TAG, "connect device fail, invalid parameter.");
            baseCallback.onResult(-4, "invalid parameter", "");
        } else {
            // The target is stored before connecting so that, if the 35000 ms connect timeout
            // (message 1005) fires first, resetState still knows which link to close.
            this.mTargetDevice = deviceConnectEntity.getTargetDevice();
            setConnectCallback(baseCallback);
            Log.info(true, TAG, "connect device, mac: ", CommonLibUtil.fuzzyHalfData(this.mTargetDevice), " isNeedBond: ", Boolean.valueOf(deviceConnectEntity.getIsNeedBond()));
            // 连接超时保护
            this.mDeviceMessageHandler.sendEmptyMessageDelayed(1005, 35000);
            // A fresh listener per connection carries the entity, so later steps have the session
            // id, target and pin.
            BleStatusListener bleStatusListener = new BleStatusListener(deviceConnectEntity, baseCallback);
            Bundle bundle = new Bundle();
            // Whether to bond is handed to the link client through the "isBond" bundle key.
            bundle.putBoolean("isBond", deviceConnectEntity.getIsNeedBond());
            this.mBleLinkClient.connect(this.mTargetDevice, bundle, bleStatusListener);
        }
    }

    /**
     * Translates link events for one connection into handler messages and process calls, tracking
     * whether the link reached the ready state.
     */
    public class BleStatusListener implements BleEventListener {

        public BaseCallback<String> mCallback;

        // 2 表示已连接，其它表示未连接
        public int mState = 0;

        public DeviceConnectEntity mEntity;

        public BleStatusListener(DeviceConnectEntity deviceConnectEntity, BaseCallback<String> baseCallback) {
            this.mEntity = deviceConnectEntity;
            this.mCallback = baseCallback;
        }

        @Override
        public void onDisconnected() {
            Log.info(true, TAG, "onReceiveNotifyCloseConnect current state: ", Integer.valueOf(this.mState));
            DeviceConnectEntity deviceConnectEntity = this.mEntity;
            // A disconnect is reported only after a successful init and only once: the state drops
            // back to 0, so a repeated event or a drop before init does not call
            // onDeviceDisconnect.
            if (this.mState == 2 && deviceConnectEntity != null) {
                this.mState = 0;
                BaseNetConfigProcess.this.onDeviceDisconnect(deviceConnectEntity.getSessionId());
            }
        }

        @Override
        public void onConnectStatus(boolean bleConnectStatus) {
            Log.info(true, TAG, "Ble init result: ", Boolean.valueOf(bleConnectStatus));
            if (bleConnectStatus) {
                // On success the entity is posted as message 1004 instead of acting in this
                // callback, so the next step runs on the main looper.
                this.mState = 2;
                Message message = BaseNetConfigProcess.this.mDeviceMessageHandler.obtainMessage(1004);
                message.obj = this.mEntity;
                BaseNetConfigProcess.this.mDeviceMessageHandler.sendMessage(message);
            } else if (this.mCallback != null) {
                // The pending connect timeout is cancelled first so the caller does not later
                // receive a second -1 for "connect timeout".
                BaseNetConfigProcess.this.mDeviceMessageHandler.removeMessages(1005);
                this.mCallback.onResult(-1, "ble init fail.", "");
            }
        }

        @Override
        public void onCharacteristicNotify(int length, String characterUuid, String data) {
            Log.info(true, TAG, "ble notify data code: ", Integer.valueOf(length), " service: ", characterUuid, " data: ", CommonLibUtil.fuzzyData(data));
            // Notifications are routed by the characteristic string in onDeviceData; the first
            // value is passed on as its code argument.
            BaseNetConfigProcess.this.onDeviceData(length, characterUuid, data, this.mEntity);
        }

        @Override
        public void onDescriptorWrite(String descriptor, int status) {
        }

        @Override
        public void onDataReceived(int code, String service, byte[] data) {
        }
    }

    /**
     * The report must come before disconnectBle, because resetState nulls mConnectCallback.
     */
    public final void onConnectFail() {
        Log.warn(true, TAG, "connect ble device fail.");
        this.mDeviceMessageHandler.removeMessages(1005);
        synchronized (STATE_LOCK) {
            if (this.mConnectCallback != null) {
                this.mConnectCallback.onResult(-1, "connect fail", "");
            }
        }
        disconnectBle();
    }

    /**
     * Reports before disconnectBle for the same reason; resetState then clears any remaining 1005
     * or 1007 timer.
     */
    public final void onConnectTimeout() {
        synchronized (STATE_LOCK) {
            if (this.mConnectCallback != null) {
                this.mConnectCallback.onResult(-1, "connect timeout", "");
            }
        }
        disconnectBle();
    }

    public final void startBleConnect(DeviceConnectEntity deviceConnectEntity) {
        connectBleDevice(deviceConnectEntity);
    }

    /**
     * The target address serves as both the MAC and the target device id, with protocol type 0. A
     * new SpekeCipher replaces any earlier one. The outcome comes back through SpekeCallback:
     * failure goes to onSpekeFail, and success goes to onSpekeSuccess, which here only logs. The
     * entity must be non-null because it is dereferenced at once.
     */
    public final void startSpekeNegotiate(DeviceConnectEntity deviceConnectEntity) {
        String targetDevice = deviceConnectEntity.getTargetDevice();
        String devicePin = deviceConnectEntity.getDevicePin();
        String tag = TAG;
        Log.info(true, tag, "startSpekeNegotiate address: ", CommonLibUtil.fuzzyHalfData(targetDevice), " pin: ", CommonLibUtil.fuzzyData(devicePin));
        DeviceMacEntity2 deviceMacEntity2 = new DeviceMacEntity2();
        deviceMacEntity2.setMac(targetDevice);
        deviceMacEntity2.setDevicePin(devicePin);
        deviceMacEntity2.setTargetDeviceId(targetDevice);
        deviceMacEntity2.setProtocolType(0);
        this.mSpekeManager = new SpekeCipher();
        this.mSpekeManager.start(deviceMacEntity2, new SpekeCallback(this));
    }

    /**
     * The negotiation error code travels as the data string; for example, errorCode 7 produces
     * onResult(-1, "connect fail...", "7").
     */
    public final void onSpekeFail(int errorCode) {
        Log.info(true, TAG, "speke fail process, errorCode: ", Integer.valueOf(errorCode));
        this.mDeviceMessageHandler.removeMessages(1005);
        synchronized (STATE_LOCK) {
            if (this.mConnectCallback != null) {
                this.mConnectCallback.onResult(-1, "connect fail...", String.valueOf(errorCode));
            }
        }
        disconnectBle();
    }

    /**
     * A null result yields an empty entity with no session id. BleInfo is filled only when both
     * the device and the scan record are present, so otherwise only the session id is set.
     */
    public BleScanResultEntity buildScanResultEntity(ScanResult scanResult, String sessionId) {
        BleScanResultEntity bleScanResultEntity = new BleScanResultEntity();
        if (scanResult == null) {
            return bleScanResultEntity;
        }
        bleScanResultEntity.setSessionId(sessionId);
        BluetoothDevice device = scanResult.getDevice();
        ScanRecord scanRecord = scanResult.getScanRecord();
        if (device != null && scanRecord != null) {
            BleScanResultEntity.BleInfo bleInfo = new BleScanResultEntity.BleInfo();
            bleInfo.setDeviceMac(device.getAddress());
            bleInfo.setDeviceName(scanRecord.getDeviceName());
            bleScanResultEntity.setBleInfo(bleInfo);
        }
        return bleScanResultEntity;
    }

    /**
     * A disconnect is a notification, not an error, so it reports code 0 before tearing down.
     */
    public final void onDeviceDisconnect(String sessionId) {
        Log.info(true, TAG, "onDeviceDisconnect sessionId: ", CommonLibUtil.fuzzyHalfData(sessionId));
        synchronized (STATE_LOCK) {
            if (this.mDisconnectCallback != null) {
                this.mDisconnectCallback.onResult(0, "device ble disconnect.", "");
            }
        }
        disconnectBle();
    }

    /**
     * Each setter replaces a single slot, so a later registration silently overrides an earlier
     * one.
     */
    public final void setDisconnectCallback(BaseCallback<String> baseCallback) {
        synchronized (STATE_LOCK) {
            this.mDisconnectCallback = baseCallback;
        }
    }

    public final void setNotifyCallback(BaseCallback<String> baseCallback) {
        synchronized (STATE_LOCK) {
            this.mNotifyCallback = baseCallback;
        }
    }

    public final void setConnectCallback(BaseCallback<String> baseCallback) {
        synchronized (STATE_LOCK) {
            this.mConnectCallback = baseCallback;
        }
    }

    /**
     * The device version is queried first with an empty second argument; the reply goes to
     * DeviceVersionCallback, which is built with this process and the entity.
     */
    public final void connectBleDevice(DeviceConnectEntity deviceConnectEntity) {
        this.mBleLinkClient.queryDeviceVersion(deviceConnectEntity.getTargetDevice(), "", new DeviceVersionCallback(this, deviceConnectEntity));
    }

    /**
     * A scan time of 0 means no automatic stop, and a negative value is rejected. For example, 10
     * removes any earlier message 1000 and posts a new one after 10000 ms, so repeat calls restart
     * the timer. If a scan is already running, only its callback is swapped and "scanning" is
     * reported at once. The running scan keeps the sessionId it started with.
     */
    public void scanBleDevice(DeviceScanEntity deviceScanEntity, String sessionId, BaseCallback<String> baseCallback) {
        if (baseCallback == null) {
            return;
        }
        if (deviceScanEntity == null) {
            Log.warn(true, TAG, "scan ble device fail, entity is null");
            baseCallback.onResult(-4, "invalid parameter", "");
            return;
        }
        int scanTime = deviceScanEntity.getScanTime();
        if (scanTime < 0) {
            baseCallback.onResult(-4, "invalid parameter", "");
            return;
        }
        if (scanTime != 0) {
            this.mDeviceMessageHandler.removeMessages(1000);
            this.mDeviceMessageHandler.sendEmptyMessageDelayed(1000, deviceScanEntity.getScanTime() * 1000);
        }
        if (this.mScanCallback != null) {
            this.mScanCallback.setCallback(baseCallback);
            baseCallback.onResult(0, "scanning", "");
            return;
        }
        // The field is set before starting so that stopScan, called from the scan timer, can find
        // and stop this callback.
        this.mScanCallback = new BleScanCallback2(sessionId, baseCallback);
        BleScanHelper.startScan(this.mScanCallback);
    }

    /**
     * The timeout must be 1 to 90 seconds. For example, 60 posts message 1007 after 60000 ms,
     * which resetState removes. The callback is stored before sending so onConfigTimeout can
     * report to it. The send result arrives through AdvBleQueryCallback.
     */
    public void configNetworkDevice(DeviceConfigEntity deviceConfigEntity, BaseCallback<String> baseCallback) {
        Log.info(true, TAG, "configNetworkDevice");
        if (baseCallback == null) {
            Log.warn(true, TAG, "send config info fail, config callback is null.");
        } else if (deviceConfigEntity == null || deviceConfigEntity.getNetworkConfig() == null) {
            Log.warn(true, TAG, "send config info fail, config info is null.");
            baseCallback.onResult(-4, "Invalid params.", "");
        } else {
            int timeout = deviceConfigEntity.getTimeout();
            if (timeout < 1 || timeout > 90) {
                Log.warn(true, TAG, "configNetwork timeout is invalid ", Integer.valueOf(timeout));
                baseCallback.onResult(-4, "Invalid params.", "");
                return;
            }
            Log.info(true, TAG, "config device session: ", CommonLibUtil.fuzzyHalfData(deviceConfigEntity.getSessionId()));
            this.mConfigCallback = baseCallback;
            String buildConfigRequest = buildConfigRequest(deviceConfigEntity);
            sendConfigMessage(deviceConfigEntity.getSessionId(), buildConfigRequest, baseCallback);
            Log.info(true, TAG, "start config timeout:", Integer.valueOf(timeout));
            this.mDeviceMessageHandler.sendEmptyMessageDelayed(1007, timeout * 1000);
        }
    }

    public void onSpekeSuccess() {
        Log.info(true, TAG, "speke success");
    }

    /**
     * Only the stored mTargetDevice is used as the destination; sessionId is only logged. A null
     * mSpekeManager means negotiation has not started or the state was reset.
     */
    public final void sendConfigMessage(String sessionId, String configData, BaseCallback<String> baseCallback) {
        Log.info(true, TAG, "send config msg, sessionId: ", CommonLibUtil.fuzzyHalfData(sessionId));
        if (this.mSpekeManager == null) {
            Log.warn(true, TAG, "get speke manager fail.");
            baseCallback.onResult(-1, "inner error..", "");
            return;
        }
        this.mBleLinkClient.sendConfigData(this.mTargetDevice, configData, new AdvBleQueryCallback(this, baseCallback));
    }

    /**
     * Reports before disconnectBle, since resetState nulls mConfigCallback.
     */
    public final void onConfigTimeout() {
        synchronized (STATE_LOCK) {
            if (this.mConfigCallback != null) {
                this.mConfigCallback.onResult(-1, "config timeout", "");
            }
        }
        disconnectBle();
    }

    /**
     * The session id is only checked for emptiness and logged; it is not stored with the callback.
     */
    public void registerDisconnectCallback(String sessionId, BaseCallback<String> baseCallback) {
        Log.info(true, TAG, "registerDisconnectCallback sessionId: ", CommonLibUtil.fuzzyHalfData(sessionId));
        if (baseCallback == null) {
            Log.warn(true, TAG, "registerDisconnectCallback fail, callback is null.");
        } else if (TextUtils.isEmpty(sessionId)) {
            Log.warn(true, TAG, "registerDisconnectCallback fail, invalid parameter");
            baseCallback.onResult(-4, "invalid parameter", "");
        } else {
            setDisconnectCallback(baseCallback);
        }
    }

    public void registerMsgReceive(String sessionId, BaseCallback<String> baseCallback) {
        Log.info(true, TAG, "registerMsgReceive sessionId: ", CommonLibUtil.fuzzyHalfData(sessionId));
        if (baseCallback == null) {
            Log.warn(true, TAG, "registerMsgReceive fail, callback is null.");
        } else if (TextUtils.isEmpty(sessionId)) {
            Log.warn(true, TAG, "registerMsgReceive fail, invalid parameter");
            baseCallback.onResult(-4, "invalid parameter", "");
        } else {
            setNotifyCallback(baseCallback);
        }
    }

    /**
     * This overridable hook only logs the "netCfg" notification payload here.
     */
    public void netConfigStatusProcess(String data, DeviceConnectEntity deviceConnectEntity) {
        Log.info(true, TAG, "netConfigStatusProcess, data: ", data);
    }

    /**
     * Only the "vendor" field is forwarded. For example, data {"vendor":"abc"} produces
     * onResult(0, "control state.", "abc"). A payload without that key is dropped with no
     * callback.
     */
    public final void processControlState(String data, DeviceConnectEntity deviceConnectEntity) {
        Log.info(true, TAG, "controlStateProcess in");
        if (TextUtils.isEmpty(data) || deviceConnectEntity == null) {
            Log.warn(true, TAG, "controlStateProcess inputs is null");
            return;
        }
        JSONObject parseObject = JsonUtil.parseObject(data);
        if (parseObject == null) {
            Log.warn(true, "controlStateProcess parse data error.", new Object[0]);
            return;
        }
        String string = parseObject.getString("vendor");
        if (string != null) {
            Log.info(true, TAG, "get control state vendor data: ", CommonLibUtil.fuzzyHalfData(string));
            synchronized (STATE_LOCK) {
                if (this.mNotifyCallback == null) {
                    Log.warn(true, TAG, "get notify callback is null.");
                } else {
                    this.mNotifyCallback.onResult(0, "control state.", string);
                }
            }
        }
    }

    /**
     * SSID, password, random and vendor data are always set. PSK, BSSID, auth type and channel are
     * added only when current access point info is found. The PSK is Base64-encoded with flag 2
     * (NO_WRAP), so the JSON string has no line breaks. The caller must already have checked that
     * getNetworkConfig is non-null.
     */
    public final String buildConfigRequest(DeviceConfigEntity deviceConfigEntity) {
        NetworkConfigRequest networkConfigRequest = new NetworkConfigRequest();
        DeviceConfigEntity.NetConfigInfo networkConfig = deviceConfigEntity.getNetworkConfig();
        networkConfigRequest.setSsid(networkConfig.getSsid());
        networkConfigRequest.setPassword(networkConfig.getPassword());
        networkConfigRequest.setRandom(networkConfig.getRandom());
        networkConfigRequest.setVendorData(deviceConfigEntity.getVendorData());
        WifiApInfo wifiApInfo = WifiConnectUtils.getCurrentWifiWifiApInfo(networkConfig);
        if (wifiApInfo != null) {
            byte[] psk = WifiConnectUtils.getWifiPsk(networkConfig.getPassword(), networkConfig.getSsid());
            if (psk != null && psk.length > 0) {
                networkConfigRequest.setWifiPsk(Base64.encodeToString(psk, 2));
            }
            networkConfigRequest.setBssid(CommonUtils.replaceMac(wifiApInfo.getBssid()));
            networkConfigRequest.setAuth(WifiConnectUtils.getAuthorize(wifiApInfo.getSecurityType()));
            networkConfigRequest.setChannel(wifiApInfo.getChannel());
        }
        Log.info(true, TAG, "create config request finish.");
        return JsonUtil.toJsonString(networkConfigRequest);
    }

    /**
     * Data may be empty but not null. It is wrapped as {"vendor": data} and sent to mTargetDevice,
     * and the reply is handled by ControlResponseHandler.
     */
    public void sendMsg(String sessionId, String data, BaseCallback<String> baseCallback) {
        Log.info(true, TAG, "sendMsg, sessionId: ", CommonLibUtil.fuzzyHalfData(sessionId), " data: ", CommonLibUtil.fuzzyHalfData(data));
        if (baseCallback == null) {
            Log.warn(true, TAG, "sendMsg fail, callback is null.");
        } else if (!TextUtils.isEmpty(sessionId) && data != null) {
            if (this.mSpekeManager == null) {
                Log.info(true, TAG, "get speke manager fail.");
                baseCallback.onResult(-1, "connect state error", "");
                return;
            }
            this.mBleLinkClient.sendCustomData(this.mTargetDevice, wrapVendorData(data), new ControlResponseHandler(this, baseCallback));
        } else {
            Log.warn(true, TAG, "sendMsg fail, invalid parameter");
            baseCallback.onResult(-4, "invalid parameter", "");
        }
    }

    /**
     * Only failures are reported here. Unparseable data or a missing "errcode" gives -1 "config
     * msg rsp is null", and a non-zero errcode gives -1 "config msg rsp is error". errcode 0
     * produces no callback from this method.
     */
    public final void onConfigMsgFinish(int code, String service, String data, BaseCallback<String> baseCallback) {
        Log.info(true, TAG, "send config msg finish, code: ", Integer.valueOf(code), " service: ", service, " data: ", CommonLibUtil.fuzzyHalfData(data));
        JSONObject parseObject = JsonUtil.parseObject(data);
        if (parseObject == null || JsonUtil.getInteger(parseObject, "errcode") == null) {
            baseCallback.onResult(-1, "config msg rsp is null", "");
            return;
        }
        int errorCode = JsonUtil.getInteger(parseObject, "errcode").intValue();
        if (errorCode != 0) {
            Log.warn(true, TAG, "send config msg rsp is error, code: ", Integer.valueOf(errorCode));
            baseCallback.onResult(-1, "config msg rsp is error", "");
        }
    }

    /**
     * Mirrors processControlState's read of the "vendor" key; for example, "on" becomes
     * {"vendor":"on"}.
     */
    public final String wrapVendorData(String data) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("vendor", data);
        return jsonObject.toString();
    }

    /**
     * Binds one scan to the session id it started with; scanBleDevice can swap the callback in
     * place when asked to scan again.
     */
    public class BleScanCallback2 extends ScanCallback {

        public String mSessionId;

        public BaseCallback<String> mCallback;

        public BleScanCallback2(String sessionId, BaseCallback<String> baseCallback) {
            this.mSessionId = sessionId;
            this.mCallback = baseCallback;
        }

        public void setCallback(BaseCallback<String> baseCallback) {
            this.mCallback = baseCallback;
        }

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
            Log.warn(true, TAG, "ble scan failed errorCode: ", Integer.valueOf(errorCode));
            if (this.mCallback != null) {
                this.mCallback.onResult(-1, "scan failed", String.valueOf(errorCode));
            }
        }

        @Override
        public void onScanResult(int callbackType, ScanResult scanResult) {
            super.onScanResult(callbackType, scanResult);
            if (scanResult == null) {
                Log.warn(true, TAG, "scan result is null.");
            } else {
                // Each advertisement is reported immediately as JSON, with no filtering of repeats
                // from the same device.
                BaseNetConfigProcess.this.onScanResult2(scanResult, this.mSessionId, this.mCallback);
            }
        }
    }

    /**
     * This does nothing when no scan is active. Clearing the field lets the next scanBleDevice
     * start a fresh scan instead of reusing this one.
     */
    public void stopScan() {
        Log.info(true, TAG, "stopScanDevices");
        if (this.mScanCallback != null) {
            BleScanHelper.stopScan(this.mScanCallback);
            this.mDeviceMessageHandler.removeMessages(1000);
            this.mScanCallback = null;
        }
    }

    /**
     * Only "ver" 2 moves forward, posting the entity as message 1003. Every other outcome falls
     * through to message 1006: a non-zero code, empty data, unparseable JSON, a missing "ver", or
     * another version. For example, {"ver":1} logs as unsupported and sends 1006.
     */
    public final void onDeviceVersion(int code, String data, DeviceConnectEntity deviceConnectEntity) {
        String tag = TAG;
        Log.info(true, tag, "get device version: ", data, " code: ", Integer.valueOf(code));
        if (code != 0 || TextUtils.isEmpty(data)) {
            Log.warn(true, tag, "query device version fail");
        } else {
            JSONObject parseObject = JsonUtil.parseObject(data);
            if (parseObject == null || JsonUtil.getInteger(parseObject, "ver") == null) {
                Log.warn(true, tag, "query device version and parse data fail.");
            } else {
                int version = JsonUtil.getInt(parseObject, "ver", 0);
                if (version == 2) {
                    Message message = this.mDeviceMessageHandler.obtainMessage(1003);
                    message.obj = deviceConnectEntity;
                    this.mDeviceMessageHandler.sendMessage(message);
                    return;
                }
                Log.warn(true, tag, "current service not support the device with version: ", Integer.valueOf(version));
            }
        }
        this.mDeviceMessageHandler.sendEmptyMessage(1006);
    }

    /**
     * Resets connection state and callbacks first, then stops any scan.
     */
    public void disconnectBle() {
        Log.info(true, TAG, "disconnect ble ");
        resetState();
        stopScan();
    }

    /**
     * Both timers are removed before the callbacks are nulled, so no pending timeout remains
     * queued against the reset state. The link is closed only when a target is set, and the target
     * is then cleared, so a second reset does not try to disconnect again.
     */
    public final void resetState() {
        this.mDeviceMessageHandler.removeMessages(1005);
        this.mDeviceMessageHandler.removeMessages(1007);
        synchronized (STATE_LOCK) {
            this.mNotifyCallback = null;
            this.mConnectCallback = null;
            this.mDisconnectCallback = null;
            this.mConfigCallback = null;
        }
        this.mSpekeManager = null;
        if (!TextUtils.isEmpty(this.mTargetDevice)) {
            this.mBleLinkClient.disconnect(this.mTargetDevice);
            this.mBleLinkClient.closeConnection(this.mTargetDevice, (byte) 1, "");
            this.mTargetDevice = "";
        }
    }

    /**
     * Routing is by service name: "netCfg" goes to netConfigStatusProcess, "customData" goes to
     * processControlState, and any other name is ignored. The code argument is not used.
     */
    public final void onDeviceData(int code, String service, String data, DeviceConnectEntity deviceConnectEntity) {
        if (TextUtils.isEmpty(service)) {
            Log.warn(true, TAG, "onDeviceDataProcess service: ", service);
            return;
        }
        Log.info(true, TAG, "device data rev, service: ", service);
        switch (service) {
            case "netCfg":
                netConfigStatusProcess(data, deviceConnectEntity);
                return;
            case "customData":
                processControlState(data, deviceConnectEntity);
                return;
            default:
                return;
        }
    }

    /**
     * baseCallback must be non-null; the one shown caller passes the callback that scanBleDevice
     * already checked.
     */
    public final void onScanResult2(ScanResult scanResult, String sessionId, BaseCallback<String> baseCallback) {
        Log.info(true, TAG, "scanResult");
        baseCallback.onResult(0, "scan result", JsonUtil.toJsonString(buildScanResultEntity(scanResult, sessionId)));
    }

    /**
     * Reports the SPEKE negotiation outcome back to the process.
     */
    public static class SpekeCallback implements ResultCallback31<Object> {
        /**
         * The process that receives the negotiation outcome.
         */
        public final BaseNetConfigProcess process;

        public SpekeCallback(BaseNetConfigProcess process) {
            this.process = process;
        }

        @Override
        public void onFailure(int errorCode) {
            dispatchSpekeFail(this.process, errorCode);
        }

        @Override
        public void onSuccess(int resultCode, Object result) {
            // The result code and object are ignored; only success itself is passed on.
            this.process.dispatchSpekeSuccess();
        }
    }
}
