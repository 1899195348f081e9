/*
 * Device-binding listener that relays binding progress and results to a string BaseCallback. The
 * lifecycle hooks each send an onStatus code as JSON, and onSuccess picks a handler. BLE speakers
 * report success directly, and softap and coap sources go to processSoftApSuccess. Other devices
 * take two steps: a network-config result starts registration with this same object as listener,
 * and the later registration result reports success.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceRegisterResult;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.logic.NetworkConfigResult;
import com.huawei.iotplatform.appcommon.deviceadd.utils.AddDeviceUtil;
import com.huawei.iotplatform.appcommon.deviceadd.utils.DeviceAddProtectUtil;

/**
 * 音箱设备绑定回调
 */
public class SpeakerAddCallback extends DeviceBindController {
    public static final String TAG = "ore";

    /**
     * Set once in the constructor from the product id; stays false when no device info is given.
     */
    public boolean isBleSpeaker;

    /**
     * Kept so that the second-step registration can be started with the same device id.
     */
    public String deviceId2;

    public SpeakerAddCallback(String deviceId, AddDeviceInfo addDeviceInfo, BaseCallback<String> callback) {
        super(deviceId, addDeviceInfo, false, callback);
        if (addDeviceInfo != null) {
            this.isBleSpeaker = AddDeviceUtil.isBleSpeakerDevice(addDeviceInfo.getProductId());
        }
        this.deviceId2 = deviceId;
    }

    @Override
    public void onStart() {
        // Each lifecycle hook reads the inherited callback and returns without reporting when none
        // is set.
        BaseCallback<String> baseCallback = this.callback;
        if (baseCallback == null) {
            return;
        }
        baseCallback.onResult(0, "onStatus", JsonUtil.toJsonString(231));
    }

    @Override
    public void onStop() {
        BaseCallback<String> baseCallback = this.callback;
        if (baseCallback == null) {
            return;
        }
        baseCallback.onResult(0, "onStatus", JsonUtil.toJsonString(232));
    }

    @Override
    public void onEvent(Object event) {
        BaseCallback<String> baseCallback = this.callback;
        if (baseCallback == null) {
            return;
        }
        baseCallback.onResult(0, "onStatus", JsonUtil.toJsonString(230));
    }

    /**
     * 音箱添加成功
     *
     * @param result 成功结果
     */
    public final void processMulticastSuccess(Object result) {
        Log.info(true, TAG, "processSpeakerSuccess");
        // The stored bind-client info is cleared before success is reported.
        DeviceAddProtectUtil.clearBindClientInfo();
        BaseCallback<String> baseCallback = this.callback;
        if (baseCallback != null) {
            baseCallback.onResult(0, "onSuccess", toResultString(result));
        }
    }

    /**
     * 普通网关副设备添加成功回调
     *
     * @param result 一阶段返回的IP 或者 注册的结果返回
     */
    public final void processStandardMulticastSuccess(Object result) {
        Log.info(true, TAG, "processStandardMulitcastSuccess");
        // Anything other than a network-config or registration result is logged and dropped
        // without a callback; the callback itself is used unchecked, relying on the null check in
        // onSuccess.
        if (!(result instanceof NetworkConfigResult) && !(result instanceof DeviceRegisterResult)) {
            Log.warn(true, TAG, "processStandardMulitcastSuccess OtherDevice input error");
            return;
        }
        if (result instanceof NetworkConfigResult) {
            Log.info(true, TAG, "OtherDevice start Device register");
            NetworkConfigResult networkConfigResult = (NetworkConfigResult) result;
            // First step: report status, store the device's IP address as the base URL along with
            // its broadcast flag, then register with this object as listener. The registration
            // result re-enters onSuccess and lands in the else branch.
            this.callback.onResult(0, "onStatus", JsonUtil.getJsonString(229));
            this.addDeviceInfo.setBaseUrl(networkConfigResult.getIpAddress());
            this.addDeviceInfo.setBoardcastEnable(networkConfigResult.isBroadcastEnable());
            startDeviceBindRegister(this.deviceId2, this.addDeviceInfo, this);
        } else {
            Log.info(true, TAG, "OtherDevice's Device register stop");
            DeviceAddProtectUtil.clearBindClientInfo();
            this.callback.onResult(0, "onSuccess", toResultString(result));
        }
    }

    /**
     * 添加成功回调
     *
     * @param result 一阶段返回的IP 或者 注册的结果返回
     */
    @Override
    public void onSuccess(Object result) {
        if (this.callback == null) {
            Log.info(true, TAG, "DeviceBindCallback is null");
            return;
        }
        // The checks run in order, so a BLE speaker takes the first branch whatever its source
        // type.
        if (this.isBleSpeaker) {
            // 音箱蓝牙处理
            processMulticastSuccess(result);
        } else if ("softap".equals(this.addDeviceInfo.getSourceType()) ||
                "coap".equals(this.addDeviceInfo.getSourceType())) {
            // SoftAP 或 COAP回调处理
            processSoftApSuccess(result);
        } else {
            // 普通网关副设备处理
            processStandardMulticastSuccess(result);
        }
    }
}
