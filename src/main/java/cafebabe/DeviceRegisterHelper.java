/*
 * Runs BLE registration of a speaker device on top of BaseSpeakerRegister. setupRegister hands the
 * BLE config to BleConfigApi. The inner SpeakerBleCallback feeds results back into this object:
 * connection state, register info and state codes. A successful register-info result stores
 * registerInfo and sets the device id, and buildRegisterResult later reads registerInfo. On state
 * code "300" success is reported and an app version request is sent to the "skill" endpoint.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceRegisterResult;
import com.huawei.iotplatform.appcommon.deviceadd.ble.api.BleConfigApi;
import com.huawei.iotplatform.appcommon.deviceadd.ble.entity.BleConfigInfo;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.utils.AddDeviceUtil;

import java.io.IOException;

import okhttp3.Request;

public class DeviceRegisterHelper extends BaseSpeakerRegister {
    public static final String TAG = "tmf";
    /**
     * Null until a successful register-info result arrives. Until then, buildRegisterResult adds
     * no reserved info.
     */
    public DeviceDetailEntity registerInfo;
    /**
     * One instance serves the whole registration, and the reconnect path passes it to
     * startBleDeviceConfig again.
     */
    public SpeakerBleCallback callback = new SpeakerBleCallback();

    public class SpeakerBleCallback implements SecureConnectCallback {
        public SpeakerBleCallback() {
        }

        @Override
        public void onConnectResult(int result) {
            Log.info(true, TAG, "onSecureConnectResult: ", Integer.valueOf(result));
        }

        @Override
        public void onInitBle(boolean success) {
            Log.info(true, TAG, "OnRegisterSpeakerBleDeviceCallback onInitBle: ", Boolean.valueOf(success));
            DeviceRegisterHelper.this.setConnected(success);
        }

        @Override
        public void onRegisterInfo(boolean success, DeviceDetailEntity info) {
            Log.info(true, TAG, "OnRegisterSpeakerBleDeviceCallback get register info result: ",
                    Boolean.valueOf(success));
            // The 1014 timeout is cancelled before the branch, so success and failure both stop
            // it.
            DeviceRegisterHelper.this.cancelTimeoutMessage(1014);
            if (success) {
                DeviceRegisterHelper.this.onRegisterSuccess(info);
            } else {
                // A failed register-info result is turned into the error state code "304".
                DeviceRegisterHelper.this.handleErrorStateCode("304");
            }
        }

        @Override
        public void onStateCode(String stateCode) {
            // Empty or null state codes are dropped without reaching the base handling.
            if (!TextUtils.isEmpty(stateCode)) {
                Log.debug(TAG, "OnRegisterSpeakerBleDeviceCallback, onData");
                DeviceRegisterHelper.this.onStateCode(stateCode);
            }
        }

        @Override
        public void onDataReceived(byte[] data) {
            if (data != null) {
                DeviceRegisterHelper.this.onDataProcess(data);
            }
        }
    }

    @Override
    public void reportRegisterSuccess() {
        AddDeviceInfo addDeviceInfo = this.mDeviceInfo;
        if (addDeviceInfo != null) {
            // Nothing is reported when mDeviceInfo is null. Otherwise the speaker device id is
            // checked before the base class reports success.
            checkSpeakerDeviceId(addDeviceInfo.getDeviceId(), null);
            super.reportRegisterSuccess();
        }
    }

    @Override
    public void handleNormalStateCode(String stateCode) {
        // Base handling runs for every code first; the extra steps below apply only to "300".
        super.handleNormalStateCode(stateCode);
        if (TextUtils.equals("300", stateCode)) {
            String jsonResult = "";
            reportRegisterSuccess();
            Request request = AddDeviceUtil.createAppVersionCode(this.registerInfo);
            try {
                jsonResult = CloudUrlConfig.getInstance().executeRequest("skill", request);
                Log.warn(true, TAG, "jsonResult = ", CommonLibUtil.fuzzyData(jsonResult));
            } catch (IOException | IllegalStateException e) {
                Log.error(true, TAG, "send app version code error.");
                return;
            }
            // A reply that does not parse as JSON is only logged; nothing is retried.
            if (JsonUtil.parseObject(jsonResult) == null) {
                Log.warn(true, TAG, "send app version code fail");
            }
        }
    }

    public final void sendBleConfig(BleConfigInfo configInfo, int deviceIndexNum) {
        if (configInfo == null) {
            Log.warn(true, TAG, "configInfo is null");
        } else if (this.mDeviceInfo == null) {
            Log.warn(true, TAG, "registerDeviceInfo is null");
        } else {
            // The device index goes with the callback so the result can be tied back to the
            // device.
            BleConfigApi.setBleDeviceConfigInfo(configInfo, new BleConfigInfoCallback(this, deviceIndexNum));
        }
    }

    @Override
    public DeviceRegisterResult buildRegisterResult(AddDeviceInfo deviceInfo) {
        DeviceRegisterResult result = super.buildRegisterResult(deviceInfo);
        DeviceDetailEntity deviceDetailEntity = this.registerInfo;
        if (deviceDetailEntity != null) {
            JSONObject reservedInfoJson = new JSONObject();
            // The same fields onRegisterSuccess logs as voice device id and register code are
            // stored under those keys.
            reservedInfoJson.put("voiceDeviceId", deviceDetailEntity.getWifiPassword());
            reservedInfoJson.put("registerCode", this.registerInfo.getAccessToken());
            result.setReservedInfo(JsonUtil.toJsonString(reservedInfoJson));
        }
        return result;
    }

    @Override
    public void setupRegister(AddDeviceInfo addDeviceInfo, BleConfigInfo configInfo, ControlCallback callback2) {
        Log.info(true, TAG, "registerSpeakerBleDevice in");
        // The base setup runs first because sendBleConfig needs mDeviceInfo set. addDeviceInfo
        // must not be null, since its index is read directly.
        super.setupRegister(addDeviceInfo, configInfo, callback2);
        sendBleConfig(configInfo, addDeviceInfo.getDeviceIndexNum());
    }

    @Override
    public void onRegisterData(String mac) {
        Log.info(true, TAG, "reconnect device.");
        if (TextUtils.isEmpty(mac)) {
            Log.warn(true, TAG, "reconnect device but scan mac is null.");
            return;
        }
        BleDevice2 deviceSource = this.mBleDevice;
        if (deviceSource != null) {
            deviceSource.setScanMac(mac);
            // Reconnect restarts BLE configuration with the newly scanned MAC.
            BleConfigApi.startBleDeviceConfig(this.mBleDevice, this.callback);
        }
    }

    @Override
    public void sendSpeakerMessage(String controlMessage, BaseCallback<String> callback2) {
        // Without a callback the message is dropped silently. Without a BLE device no result is
        // delivered.
        if (callback2 != null) {
            if (TextUtils.isEmpty(controlMessage)) {
                callback2.onResult(-1, "msg is null", "");
                return;
            }
            BleDevice2 deviceSource = this.mBleDevice;
            if (deviceSource != null) {
                BleConfigApi.sendNormalMsg(deviceSource, controlMessage, new ResultCallbackAdapter(this, callback2));
            }
        }
    }

    @Override
    public void setConnected(boolean connected) {
        super.setConnected(connected);
        ControlCallback listener = this.mCallback;
        if (listener != null) {
            // After the base update, state 4 reports progress "811" and state 2 cancels the 1015
            // timeout. Other states do nothing here.
            int registerState = this.mConnectState;
            if (registerState == 4) {
                listener.onProgress("811");
            } else if (registerState == 2) {
                cancelTimeoutMessage(1015);
            }
        }
    }

    @Override
    public void resetState() {
        super.resetState();
        BleDevice2 deviceSource = this.mBleDevice;
        // BLE configuration is stopped only when auto-retry is on.
        if (deviceSource != null && this.mAutoRetry) {
            BleConfigApi.stopBleDeviceConfig(deviceSource);
        }
    }

    private void onRegisterSuccess(DeviceDetailEntity deviceDetailEntity) {
        if (deviceDetailEntity != null) {
            Log.info(true, TAG, "get register success, deviceId: ", CommonLibUtil.fuzzyHalfData(deviceDetailEntity.getWifiName()), " voice deviceId: ", CommonLibUtil.fuzzyHalfData(deviceDetailEntity.getWifiPassword()), " registerCode: ", CommonLibUtil.fuzzyHalfData(deviceDetailEntity.getAccessToken()));
            this.registerInfo = deviceDetailEntity;
            // The entity's wifi name field is used as the device id.
            this.mDeviceInfo.setDeviceId(deviceDetailEntity.getWifiName());
            // Schedules message 1009 to fire 52000 ms (52 s) after the register info arrives.
            sendDelayedMessage(1009, 52000);
        }
    }

    public DeviceRegisterHelper(int registerType) {
        super(registerType);
    }

    public DeviceRegisterHelper() {
    }
}
