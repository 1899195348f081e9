package cafebabe;

import android.text.TextUtils;

/**
 * 设备mqtt监听反注册处理
 */
public class UnregisterDeviceMqttListenerHandler implements PluginCallHandler2 {
    public static final String TAG = "UnregisterDeviceMqttListenerHandler";

    /**
     * Removes the listener registered under the payload's requestId, as DeviceMqttListenerHandler
     * registered it, and reports success; an empty requestId fails with -1004.
     */
    @Override
    public void handleCall(String functionName, String jsonData, PluginCallback pluginCallback) {
        String pluginRequestId = FastJsonUtils2.getStringValue(FastJsonUtils2.parseJsonObject(jsonData), "requestId");
        if (TextUtils.isEmpty(pluginRequestId)) {
            LogUtil4.warnWithFile(true, TAG, "UnregisterDeviceMqttListenerHandler requestId is empty");
            CallbackResponder.callbackFailure(pluginCallback, -1004, "method args error");
            return;
        }
        DeviceEventManager.getInstance().unregisterCallback(pluginRequestId);
        CallbackResponder.callbackOperationSuccess(pluginCallback, "");
    }
}
