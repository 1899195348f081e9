/*
 * Drives Bluetooth setup of a speaker on top of BleDeviceConfigurator2, overriding its hooks to
 * add a handshake, a register-data fetch and a network-config send. setupRegister connects if
 * needed and, for most config types, requests register data, while setConnected starts the
 * handshake once mConnectState is 2. Config data is sent only from stopAndReconnect, which needs
 * both the handshake result (spekeResult) and the register entity (registerInfo), so whichever of
 * the two arrives last triggers the send. Delayed messages are scheduled around these steps, and
 * 1010 and 1015 are later cancelled through cancelTimeoutMessage. Device state codes and
 * reconfigure replies become callback success, progress or a state reset.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceRegisterResult;
import com.huawei.iotplatform.appcommon.deviceadd.ble.entity.BleConfigInfo;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.entity.CloudUrlInfo;
import com.huawei.iotplatform.appcommon.deviceadd.utils.AddDeviceUtil;
import com.huawei.iotplatform.appcommon.deviceadd.utils.CommonUtils;

import java.io.IOException;

import okhttp3.Request;

public class BleSpeakerAddTask extends BleDeviceConfigurator2 {
    public static final String TAG11 = "bdf";
    /**
     * Register details from the device; null until onRegisterMessageReceived gets a non-null
     * entity, and stopAndReconnect, createConfigInfo and buildRegisterResult check it before use.
     */
    public DeviceDetailEntity registerInfo;

    public BleSpeakerAddTask(int type) {
        super(type);
    }

    public static void invokeStartNetReconfigure(BleSpeakerAddTask bleSpeakerAddTask, String response, int request) {
        bleSpeakerAddTask.handleReconfigureResponse(response, request);
    }

    public static String getTag11() {
        return TAG11;
    }

    @Override // cafebabe.BleDeviceConfigurator2
    public void reportRegisterSuccess() {
        // A null device info ends the method here, so neither the speaker id check nor the base
        // class's success report runs.
        AddDeviceInfo mDeviceInfo = this.mDeviceInfo;
        if (mDeviceInfo == null) {
            return;
        }
        checkSpeakerDeviceId(mDeviceInfo.getDeviceId(), null);
        super.reportRegisterSuccess();
    }

    @Override // cafebabe.BleDeviceConfigurator2
    public void handleNormalStateCode(String stateCode) {
        // An empty code returns before the base class sees it; any other code goes to the base
        // handler first and then gets the speaker handling below.
        if (TextUtils.isEmpty(stateCode)) {
            return;
        }
        super.handleNormalStateCode(stateCode);
        switch (stateCode) {
            case "300": {
                reportRegisterSuccess();
                Request createAppVersionCode = AddDeviceUtil.createAppVersionCode(this.registerInfo);
                String executeRequest;
                // Network or state errors end handling without the parse check, and a reply that
                // parses to null JSON is only logged, so success already reported above stands
                // either way.
                try {
                    executeRequest = CloudUrlConfig.getInstance().executeRequest("skill", createAppVersionCode);
                    Log.warn(true, TAG11, "jsonResult = ", CommonLibUtil.fuzzyData(executeRequest));
                } catch (IOException | IllegalStateException e) {
                    Log.error(true, TAG11, "send app version code error.");
                    return;
                }
                if (JsonUtil.parseObject(executeRequest) == null) {
                    Log.warn(true, TAG11, "send app version code fail");
                }
                break;
            }
            case "500":
                Log.info(true, TAG11, "peer receive reconfigure data, config type = ", Integer.valueOf(this.mConfigInfo.getConfigType()));
                // For config type 4 the reset is skipped and registration is stopped after a 20000
                // ms delay instead.
                if (this.mConfigInfo.getConfigType() == 4) {
                    stopRegisterDelayed(20000L);
                    break;
                }
                // other config types are reset like "600" and "601"
            case "600":
            case "601":
                resetState();
                break;
            default:
                Log.warn(true, TAG11, "other state code = ", stateCode);
                break;
        }
    }

    @Override // cafebabe.BleDeviceConfigurator2
    public void reportLocationInfo() {
        // With no handshake result yet the handshake is started; once one exists, the config send
        // is attempted directly.
        if (this.spekeResult == null) {
            startSpekeHandshake();
        } else {
            stopAndReconnect();
        }
    }

    @Override // cafebabe.BleDeviceConfigurator2
    public void stopAndReconnect() {
        if (this.spekeResult == null) {
            Log.info(true, TAG11, "speke not finish.");
            return;
        }
        // The 1010 message is cancelled as soon as the handshake result exists, even when register
        // info is still missing and the send has to wait.
        cancelTimeoutMessage(1010);
        if (this.registerInfo == null) {
            Log.info(true, TAG11, "get register info not finish.");
            return;
        }
        Log.info(true, TAG11, "startNetConfig in");
        // Message 1009 is scheduled for 52000 ms before the config data goes out, so it is pending
        // while the send runs.
        sendDelayedMessage(1009, 52000);
        this.spekeApi.sendConfigData(createConfigInfo(), this.spekeResult, new ConfigSendCallback(this));
    }

    @Override // cafebabe.BleDeviceConfigurator2
    public void onRegisterMessageReceived(DeviceDetailEntity bluetoothDataEntity) {
        Log.info(true, TAG11, "get register msg success.");
        // A null entity is ignored and any earlier register info is kept; otherwise the device id
        // is taken from the entity's getWifiName value, the same value sent as devId in
        // createConfigInfo.
        if (bluetoothDataEntity != null) {
            this.registerInfo = bluetoothDataEntity;
            this.mDeviceInfo.setDeviceId(bluetoothDataEntity.getWifiName());
            stopAndReconnect();
        }
    }

    public final void handleReconfigureResponse(String response, int request) {
        try {
            // Parses the reply as a decimal integer: "0" calls onSuccess(0), "7" calls
            // onProgress(7), and non-numeric text throws NumberFormatException, which is only
            // logged.
            Integer integer = Integer.valueOf(response);
            if (integer == null) {
                Log.warn(true, TAG11, "startNetReconfigure response is null");
                return;
            }
            Log.info(true, TAG11, "startNetReconfigure [", CommonLibUtil.fuzzyData(response), "][", Integer.valueOf(request), "]");
            if (integer.intValue() == 0) {
                this.mCallback.onSuccess(integer);
            } else {
                this.mCallback.onProgress(integer);
            }
        } catch (SecurityException e) {
            Log.error(true, TAG11, " startNetReconfigure error : SecurityException");
        } catch (NumberFormatException e) {
            Log.error(true, TAG11, " startNetReconfigure error ,the reason is : NumberFormatException");
        }
    }

    public String createConfigInfo() {
        // Returns an empty string instead of throwing when either info is missing.
        if (this.registerInfo == null || this.mConfigInfo == null) {
            Log.warn(true, TAG11, "create config info fail, infos is null.");
            return "";
        }
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("ssid", this.mConfigInfo.getWifiName());
        jSONObject.put("pwd", this.mConfigInfo.getWifiPsd());
        jSONObject.put("code", this.registerInfo.getRoomName());
        jSONObject.put("devId", this.registerInfo.getWifiName());
        jSONObject.put("psk", this.registerInfo.getHomeId());
        jSONObject.put("cloudUrl", CloudUrlConfig.getInstance().getIomUrl());
        jSONObject.put("cloudPrimaryUrl", CloudUrlConfig.getInstance().getDeviceCloudPrimaryUrl());
        jSONObject.put("cloudStandbyUrl", CloudUrlConfig.getInstance().getDeviceCloudStandbyUrl());
        // appData is built as its own object and stored in the outer object as a JSON string, not
        // as a nested object.
        JSONObject jSONObject2 = new JSONObject();
        // serverUrl uses the entity's description when non-empty and otherwise the active voice
        // device URL from CloudUrlConfig.
        jSONObject2.put("serverUrl", TextUtils.isEmpty(this.registerInfo.getDescription()) ? CloudUrlConfig.getInstance().getActiveVoiceDeviceUrl() : this.registerInfo.getDescription());
        // registerCode is added only for a non-empty access token, and session only when a device
        // is present with sessions enabled.
        if (!TextUtils.isEmpty(this.registerInfo.getAccessToken())) {
            jSONObject2.put("registerCode", this.registerInfo.getAccessToken());
        }
        BleDevice2 bleDevice2 = this.mBleDevice;
        if (bleDevice2 != null && bleDevice2.isSessionEnabled()) {
            jSONObject2.put("session", this.registerInfo.getBindCode());
        }
        jSONObject2.put("urlType", Integer.valueOf(this.registerInfo.getErrorCode()));
        jSONObject2.put("uid", this.registerInfo.getSerialNumber());
        jSONObject.put("appData", jSONObject2.toString());
        CloudUrlInfo cloudInfo = CommonUtils.setCloudInfo();
        // The app name, service name, URL keys and country code are added together, or all left
        // out when setCloudInfo returns null.
        if (cloudInfo != null) {
            jSONObject.put("appName", cloudInfo.getAppName());
            jSONObject.put("serviceName", cloudInfo.getServiceName());
            jSONObject.put("cloudPrimaryUrlKey", cloudInfo.getCloudPrimaryUrlKey());
            jSONObject.put("cloudStandbyUrlKey", cloudInfo.getCloudStandbyUrlKey());
            jSONObject.put("countryCode", CloudUrlConfig.getInstance().getCountryCode());
        }
        return jSONObject.toString();
    }

    public void startNetReconfigure() {
        Log.info(true, TAG11, "startNetReconfigure");
        // Both Wi-Fi name and password must be non-empty, otherwise nothing is sent.
        if (TextUtils.isEmpty(this.mConfigInfo.getWifiName()) || TextUtils.isEmpty(this.mConfigInfo.getWifiPsd())) {
            Log.warn(true, TAG11, "startNetReconfigure invalid reconfigure data");
            return;
        }
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("ssid", this.mConfigInfo.getWifiName());
        jSONObject.put("pwd", this.mConfigInfo.getWifiPsd());
        // Only ssid and pwd go out here, over the BLE manager, unlike the full createConfigInfo
        // payload; the reply goes to a ValueChangeCallback bound to this task.
        this.spekeApi.getBleManager().sendData(jSONObject.toJSONString(), new ValueChangeCallback(this));
    }

    @Override // cafebabe.BleDeviceConfigurator2
    public DeviceRegisterResult buildRegisterResult(AddDeviceInfo addDeviceInfo) {
        DeviceRegisterResult buildRegisterResult = super.buildRegisterResult(addDeviceInfo);
        // Without register info the base result is returned unchanged; with it, reservedInfo holds
        // JSON whose voiceDeviceId is the entity's getWifiPassword value.
        if (this.registerInfo != null) {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("voiceDeviceId", this.registerInfo.getWifiPassword());
            buildRegisterResult.setReservedInfo(JsonUtil.toJsonString(jSONObject));
        }
        return buildRegisterResult;
    }

    @Override // cafebabe.BleDeviceConfigurator2
    public void onSecureConnectResult(int result) {
        Log.info(true, TAG11, "onSecureConnectProcess ", Integer.valueOf(result));
        // Cancels the 1015 message that connectDevice scheduled, whatever the result.
        cancelTimeoutMessage(1015);
        // Result 0 moves on to sending Wi-Fi credentials; any other result goes to onProgress
        // followed by a reset, but only when a callback is set.
        if (result == 0) {
            startNetReconfigure();
            return;
        }
        CommonCallback2 commonCallback2 = this.mCallback;
        if (commonCallback2 != null) {
            commonCallback2.onProgress(result);
            resetState();
        }
    }

    @Override // cafebabe.BleDeviceConfigurator2
    public void connectDevice(AddDeviceInfo addDeviceInfo, @Nullable BaseCallback<String> baseCallback) {
        super.connectDevice(addDeviceInfo, baseCallback);
        // Schedules message 1015 for 52000 ms after the base connect; onSecureConnectResult
        // cancels it.
        sendDelayedMessage(1015, 52000);
    }

    @Override // cafebabe.BleDeviceConfigurator2
    public void setupRegister(AddDeviceInfo addDeviceInfo, BleConfigInfo bleConfigInfo, ControlCallback controlCallback) {
        if (addDeviceInfo == null || bleConfigInfo == null) {
            Log.warn(true, TAG11, "register ble speaker device deviceInfo or config is null");
            return;
        }
        Log.info(true, TAG11, "register ble speaker device ", Integer.valueOf(bleConfigInfo.getConfigType()));
        Log.info(true, TAG11, "register ble speaker device ", Integer.valueOf(this.mMode));
        super.setupRegister(addDeviceInfo, bleConfigInfo, controlCallback);
        // Connects only when mConnectState is not 2, so a connection already in that state is
        // reused.
        if (this.mConnectState != 2) {
            connectDevice(addDeviceInfo, null);
        }
        // Config types 1 and 4 skip the register-data request; others schedule message 1014 after
        // 40000 ms and then ask the device for it.
        if (!(bleConfigInfo.getConfigType() == 1 || bleConfigInfo.getConfigType() == 4)) {
            sendDelayedMessage(1014, 40000);
            this.spekeApi.getBleRegisterData(this.mBleDevice, this.mConfigInfo);
        }
    }

    @Override // cafebabe.BleDeviceConfigurator2
    public void setConnected(boolean connected) {
        super.setConnected(connected);
        // State 2 starts the handshake and state 4 reports progress code "811"; other states get
        // only the base handling.
        int connectState = this.mConnectState;
        if (connectState == 2) {
            startSpekeHandshake();
        } else if (connectState == 4) {
            CommonCallback2 commonCallback2 = this.mCallback;
            if (commonCallback2 != null) {
                commonCallback2.onProgress("811");
            }
        }
    }
}
