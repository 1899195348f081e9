/*
 * Drives the speaker-specific part of a Bluetooth device setup on top of BleDeviceConfigurator2:
 * it builds a JSON network configuration holding the Wi-Fi name and password, locale, a fresh
 * random pin, country code and time zone, and sends it through spekeApi. setupRegister runs the
 * base setup and then configDevice, which starts the handshake only when mConnectState is 2 and
 * otherwise reports progress "812" and stops. The pin generated for the configuration is the state
 * that ties the steps together: on state code "100" it is saved encrypted under the device MAC,
 * and buildRegisterResult embeds it, encrypted, in the register result's reserved info. A
 * configuration failure clears the pin, and connection changes are reported to callback as 0 or
 * -1.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.utils.AesCbcCryptUtils;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SharedPreferencesUtil;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceRegisterResult;
import com.huawei.iotplatform.appcommon.deviceadd.ble.entity.BleConfigInfo;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.entity.LocalSpeakerEntity;
import com.huawei.iotplatform.appcommon.deviceadd.entity.SpeakPinEntity;
import com.huawei.iotplatform.appcommon.deviceadd.utils.AddDeviceUtil;
import com.huawei.iotplatform.appcommon.homebase.openapi.utils.HomeBaseUtils;

import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class SpeakerAddDevice extends BleDeviceConfigurator2 {
    /**
     * Every log call in this class uses this tag, and getLogTag returns it.
     */
    public static final String TAG = "z2f";
    /**
     * Written by createNetConfigInfo and set to null by handleConfigFail; savePrepCode and
     * buildRegisterResult both read it.
     */
    public String pinCode;

    /**
     * Set when the configuration ends without a connected device.
     */
    public boolean finished;

    static {
        // Runs once when the class is loaded, so the security SDK is set up before any instance is
        // built.
        initSecurity();
    }

    public static String getLogTag() {
        return TAG;
    }

    public SpeakerAddDevice(int i) {
        super(i);
    }

    /**
     * Returns "" when mConfigInfo is null. Each call makes a new pin, so the pin saved later is
     * the one from the latest call. A JSONException is only logged, and whatever fields were added
     * before it are still returned.
     */
    public String createNetConfigInfo() {
        if (this.mConfigInfo == null) {
            Log.warn(true, TAG, "create config info fail, infos is null.");
            return "";
        }
        JSONObject configInfo = new JSONObject();
        this.pinCode = CommonLibUtil.generateRandom(16);
        try {
            configInfo.put("ssid", this.mConfigInfo.getWifiName());
            configInfo.put("pwd", this.mConfigInfo.getWifiPsd());
            configInfo.put("locale", this.mConfigInfo.getMcc());
            configInfo.put("pinCode", this.pinCode);
            configInfo.put("country", getMccCode());
            configInfo.put("timeZone", TimeZone.getDefault().getID());
        } catch (JSONException e) {
            Log.error(true, TAG, "createNetConfigInfo exception.");
        }
        return configInfo.toString();
    }

    public static void initSecurity() {
        String appId = AppContextHolder4.getAppId();
        String appName = AppContextHolder4.getAppName();
        // When the app name is empty, both the name and the id are replaced by the hashed device
        // id, even if an app id was present.
        if (TextUtils.isEmpty(appName)) {
            appName = DeviceIdHasher.getHashedDeviceId();
            appId = DeviceIdHasher.getHashedDeviceId();
        }
        HomeBaseUtils.initSecuritySdk(appName, appId, 3);
        Log.debug(true, TAG, "init security end");
    }

    public final void configDevice() {
        Log.info(true, TAG, "configDevice in");
        // A state of 2 counts as connected here; any other state ends the setup instead of
        // starting the handshake.
        if (this.mConnectState != 2) {
            Log.warn(true, TAG, "device is not connected.");
            CommonCallback2 commonCallback2 = this.mCallback;
            if (commonCallback2 != null) {
                commonCallback2.onProgress("812");
            }
            this.finished = true;
            stopConfig();
            return;
        }
        startSpekeHandshake();
    }

    /**
     * Stops the configuration at once, dropping the pending timeouts.
     */
    public final void stopConfig() {
        stopRegisterDirectly();
    }

    @Override
    public void handleNormalStateCode(String str) {
        super.handleNormalStateCode(str);
        // The base class handles the code first; only code "100" then triggers register success
        // and the pin save.
        if (TextUtils.equals("100", str)) {
            reportRegisterSuccess();
        }
    }

    public final void sendSpeakPin(SpeakPinEntity speakPinEntity, BaseCallback<String> baseCallback) {
        if (speakPinEntity == null) {
            Log.warn(true, TAG, "speak info is null, speak pin fail");
            // A null entity gives result code -4; without a callback the call just returns.
            if (baseCallback != null) {
                baseCallback.onResult(-4, "", "");
                return;
            }
            return;
        }
        this.spekeApi.sendSpeakPin(speakPinEntity, new SpeakPinCallback(this, baseCallback));
    }

    @Override
    public void reportLocationInfo() {
        BaseCallback<String> baseCallback = this.callback;
        if (baseCallback != null) {
            // Reports success (code 0) at once, with empty message and data.
            baseCallback.onResult(0, "", "");
        }
    }

    @Override
    public void reportRegisterSuccess() {
        // The pin is stored before the base class reports success.
        savePrepCode();
        super.reportRegisterSuccess();
    }

    /**
     * Prefers the MCC read from the system. If that is empty, it uses the configured MCC, mapping
     * "OVERSEA" to "11"; for example, an empty system MCC with a configured "OVERSEA" gives "11".
     * mConfigInfo must not be null; createNetConfigInfo checks this before calling.
     */
    public final String getMccCode() {
        String mcc = AddDeviceUtil.getMcc(AppContextHolder4.getAppContext());
        if (TextUtils.isEmpty(mcc)) {
            mcc = this.mConfigInfo.getMcc();
            if (TextUtils.equals("OVERSEA", mcc)) {
                mcc = "11";
            }
        }
        return mcc;
    }

    public void savePrepCode() {
        if (this.mBleDevice == null) {
            Log.warn(true, TAG, "ble device is null, save prep code fail.");
        } else {
            // The key is "devicePin" followed by the MAC, so each device keeps its own encrypted
            // pin.
            SharedPreferencesUtil.setString("devicePin" + this.mBleDevice.getMac(), AesCbcCryptUtils.encrypt(this.pinCode));
        }
    }

    @Override
    public DeviceRegisterResult buildRegisterResult(AddDeviceInfo addDeviceInfo) {
        LocalSpeakerEntity localSpeakerEntity = new LocalSpeakerEntity();
        // With a null addDeviceInfo, product id, MAC and serial number stay unset, but the
        // encrypted pin is still added.
        if (addDeviceInfo != null) {
            localSpeakerEntity.setProductId(addDeviceInfo.getProductId());
            localSpeakerEntity.setMac(addDeviceInfo.getMac());
            localSpeakerEntity.setSn(addDeviceInfo.getDeviceSn());
        }
        localSpeakerEntity.setReserved(AesCbcCryptUtils.encrypt(this.pinCode));
        DeviceRegisterResult buildRegisterResult = super.buildRegisterResult(addDeviceInfo);
        buildRegisterResult.setReservedInfo(JsonUtil.toJsonString(localSpeakerEntity));
        return buildRegisterResult;
    }

    @Override
    public void handleConfigFail(String str) {
        // The pin is dropped before the base failure handling runs.
        this.pinCode = null;
        super.handleConfigFail(str);
    }

    @Override
    public void setupRegister(AddDeviceInfo addDeviceInfo, BleConfigInfo bleConfigInfo, ControlCallback controlCallback) {
        super.setupRegister(addDeviceInfo, bleConfigInfo, controlCallback);
        // configDevice runs right after the base setup, so the connection state it checks is the
        // one left by that setup.
        configDevice();
    }

    @Override
    public void sendNotifySpeak(SpeakPinEntity speakPinEntity, BaseCallback<String> baseCallback) {
        int state = this.mConnectState;
        // In any state but 2 the pin is not sent and baseCallback is not called.
        if (state == 2) {
            sendSpeakPin(speakPinEntity, baseCallback);
        } else {
            Log.info(true, TAG, "not send speak pin in current state: ", Integer.valueOf(state));
        }
    }

    @Override
    public void setConnected(boolean connected) {
        super.setConnected(connected);
        BaseCallback<String> baseCallback = this.callback;
        if (baseCallback != null) {
            // Read after the base update: state 2 reports 0 and state 4 reports -1. Other states
            // report nothing.
            int state = this.mConnectState;
            if (state == 2) {
                baseCallback.onResult(0, "", "");
            } else if (state == 4) {
                baseCallback.onResult(-1, "", "");
            }
        }
    }

    @Override
    public void stopAndReconnect() {
        Log.info(true, TAG, "speakerNum", Integer.valueOf(this.mMode), "startNetConfig in");
        // Timeout 1010 is cancelled before the new configuration, with a new pin, is sent.
        cancelTimeoutMessage(1010);
        String configInfo = createNetConfigInfo();
        this.spekeApi.sendConfigData(configInfo, this.spekeResult, new SendConfigCallback(this));
    }
}
