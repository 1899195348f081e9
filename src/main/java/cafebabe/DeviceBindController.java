/*
 * Turns device-add ControlCallback events into string-coded results on one BaseCallback<String>,
 * and picks the success path by the source type in AddDeviceInfo. SoftAP, BLE and SLE successes
 * clear the bind client info and report onSuccess directly. Any other source goes through
 * processMulticastSuccess: there a network-config result updates the device's base URL and
 * broadcast flag and, unless isDirectBind is set, starts registration with this object as its
 * callback. The registration controller is kept so that stopDeviceBind can stop it. The mapping is
 * onEvent to onGetVerifyCodeSuccess, onFailure to onStatus with code 0, onProgress to onFailure
 * with -1, and onStop to onWriteVerifyCodeSuccess.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceRegisterResult;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.logic.NetworkConfigResult;
import com.huawei.iotplatform.appcommon.deviceadd.utils.DeviceAddProtectUtil;

/**
 * OtherDevice绑定处理类
 *
 */
public class DeviceBindController implements ControlCallback, TrustCircleSession {
    public static final String TAG = "o9e";

    /**
     * When true, a network-config success ends the flow after clearing the bind info instead of
     * starting registration.
     */
    public boolean isDirectBind;

    public String deviceId;

    public BaseCallback<String> callback;

    public AddDeviceInfo addDeviceInfo;

    // 注册
    public DeviceAddController registerController;

    public DeviceBindController(String deviceId, AddDeviceInfo addDeviceInfo,
        boolean isDirectBind, BaseCallback<String> callback) {
        this.callback = callback;
        this.addDeviceInfo = addDeviceInfo;
        this.isDirectBind = isDirectBind;
        this.deviceId = deviceId;
    }

    public void stopDeviceBind() {
        stopRegister();
    }

    @Override
    public void onStart() {
        if (callback == null) {
            return;
        }
        callback.onResult(0, "onCreateSessionSuccess", "");
    }

    @Override
    public void onSuccess(Object result) {
        if (callback == null) {
            Log.info(true, TAG, "DeviceBindCallback is null");
            return;
        }
        // addDeviceInfo must be non-null here; only the callback is checked.
        String sourceType = addDeviceInfo.getSourceType();
        if (isSoftApDevice(sourceType)) {
            // SoftAp设备绑定返回
            processSoftApSuccess(result);
        } else {
            if (isBleDevice(sourceType) || isSleDevice(sourceType)) {
                // ble&sle设备绑定返回
                DeviceAddProtectUtil.clearBindClientInfo();
                callback.onResult(0, "onSuccess", toResultString(result));
                return;
            }
            // 其他设备绑定后注册
            processMulticastSuccess(result);
        }
    }

    @Override
    public void onEvent(Object obj) {
        if (callback == null) {
            return;
        }
        callback.onResult(0, "onGetVerifyCodeSuccess",
            toResultString(obj));
    }

    @Override
    public void onFailure(int errorCode) {
        if (callback == null) {
            return;
        }
        // The error code travels as JSON text in the data argument, while the result code stays 0.
        callback.onResult(0, "onStatus", JsonUtil.toJsonString(errorCode));
    }

    @Override
    public void onProgress(Object obj) {
        // Bind client info is cleared before the callback check, so it is cleared even when there
        // is no callback.
        DeviceAddProtectUtil.clearBindClientInfo();
        if (callback != null) {
            callback.onResult(-1, "onFailure", toResultString(obj));
        }
    }

    @Override
    public void onStop() {
        if (callback == null) {
            return;
        }
        callback.onResult(0, "onWriteVerifyCodeSuccess", "");
    }

    public <T> String toResultString(T input) {
        // A string, such as a verify code, is delivered unchanged; anything else is serialized
        // with JsonUtil.
        return (input instanceof String) ? (String) input : JsonUtil.toJsonString(input);
    }

    public final boolean isBleDevice(String sourceType) {
        return "ble_device".equals(sourceType);
    }

    public final boolean isSleDevice(String sourceType) {
        return "sle_device".equals(sourceType);
    }

    public final boolean isSoftApDevice(String sourceType) {
        return "softap".equals(sourceType);
    }

    /**
     * 绑定及多播码配置成功回调。
     *
     * @param obj 请求成功结果
     */
    private void processMulticastSuccess(Object obj) {
        Log.info(true, TAG, "processMulitcastSucess");
        boolean isNetConfigResult = obj instanceof NetworkConfigResult;
        // 判断是否为设备配置
        if (!isNetConfigResult && !(obj instanceof DeviceRegisterResult)) {
            Log.warn(true, TAG, "processMulitcastSuccess OtherDevice input error");
        } else {
            if (isNetConfigResult) {
                Log.info(true, TAG, "networkConfig end");
                NetworkConfigResult configResult = (NetworkConfigResult) obj;
                // The network-config result is reported before the device info is updated and
                // before registration starts, so the caller sees onNetworkConfigSuccess first.
                callback.onResult(0, "onNetworkConfigSuccess",
                    JsonUtil.getJsonString(configResult));
                addDeviceInfo.setBaseUrl(configResult.getIpAddress());
                addDeviceInfo.setBoardcastEnable(configResult.isBroadcastEnable());
                if (isDirectBind) {
                    // 清空绑定信息
                    DeviceAddProtectUtil.clearBindClientInfo();
                } else {
                    Log.info(true, TAG, "start register");
                    // Because this object is the callback, a DeviceRegisterResult from
                    // registration comes back through onSuccess into the else branch below, which
                    // clears bind info and reports onSuccess.
                    startDeviceBindRegister(deviceId, addDeviceInfo, this);
                }
            } else {
                Log.info(true, TAG, "OtherDevice's Device register stop");
                DeviceAddProtectUtil.clearBindClientInfo();
                callback.onResult(0, "onSuccess", toResultString(obj));
            }
        }
    }

    /**
     * 启动设备注册
     *
     * @param deviceId 设备id
     * @param deviceInfo 设备信息
     * @param controlCallback 注册回调
     */
    public void startDeviceBindRegister(String deviceId, AddDeviceInfo deviceInfo, ControlCallback controlCallback) {
        if (controlCallback == null) {
            Log.warn(true, TAG, "startDeviceBindRegister deviceRegisterCallback is null");
            return;
        }
        if (deviceInfo == null) {
            Log.warn(true, TAG, "startDeviceBindRegister addDeviceInfo is null");
            // Code 301 goes through onProgress, which reports it to the caller as onFailure with
            // code -1.
            controlCallback.onProgress(Integer.valueOf(301));
            return;
        }

        // The controller is stored so that stopRegister can reach it; if createInstance returns
        // null, registration never starts and no callback is made.
        registerController = AddDeviceManager.createInstance(SdkConfigHolder.getAppContext());
        if (registerController != null) {
            registerController.addDevice(deviceId, deviceInfo, controlCallback);
        }
    }

    public void stopRegister() {
        Log.info(true, TAG, "stop register during stopDeviceBind");
        if (registerController != null) {
            registerController.stop();
        }
    }

    /**
     * SoftAp绑定成功回调，清除绑定信息并返回结果。
     *
     * @param obj 请求成功结果
     */
    public void processSoftApSuccess(Object obj) {
        Log.info(true, TAG, "processSoftApSuccess");
        DeviceAddProtectUtil.clearBindClientInfo();
        // callback is non-null here because onSuccess checks it before calling this method.
        callback.onResult(0, "onSuccess", toResultString(obj));
    }
}
