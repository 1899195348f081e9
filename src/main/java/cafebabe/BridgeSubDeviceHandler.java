/*
 * Answers a plugin call for the sub-devices registered under a bridge. handleCall reads deviceId
 * from the JSON arguments and rejects an empty value with -1004. Otherwise it asks
 * BridgeDeviceManager for the registered sub-devices, and that asynchronous reply goes to
 * replyBridgeSubDevices, which sends the result as a JSON string or a -2003 failure.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.huawei.smarthome.homeservice.manager.device.BridgeDeviceManager;

/**
 * 子网关回调
 *
 */
public class BridgeSubDeviceHandler implements PluginCallHandler2 {
    public static final String TAG = "ew4";

    private static void replyBridgeSubDevices(PluginCallback callback, int errorCode, String errMsg, Object result) {
        // A null result counts as failure even when errorCode is 0, and errMsg is never forwarded,
        // so callers only ever see the fixed failure text.
        if (result == null || errorCode != 0) {
            CallbackResponder.callbackFailure(callback, -2003, "operation failure");
            return;
        }
        CallbackResponder.callbackOperationSuccess(callback, JSON.toJSONString(result));
    }

    @Override
    public void handleCall(String method, String arguments, PluginCallback callback) {
        LogUtil4.infoWithFile(true, TAG, "GetBridgeSubDevicesHandler --handlePluginCall");
        String deviceId = CallbackResponder.getJsonString(arguments, "deviceId");
        if (TextUtils.isEmpty(deviceId)) {
            CallbackResponder.callbackFailure(callback, -1004, "method args error");
            return;
        }
        BridgeDeviceManager.getBridgeSubclassRegisteredDevices(
            false,
            deviceId,
            (errorCode, errMsg, result) -> replyBridgeSubDevices(callback, errorCode, errMsg, result),
            1);
    }
}
