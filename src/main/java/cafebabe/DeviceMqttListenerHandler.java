/*
 * Registers a plugin callback for device events. The JSON request must carry a requestId and a
 * non-empty instanceIds list, and both are passed with the callback to DeviceEventManager. Every
 * validation failure only logs and returns, so the callback is never invoked for a rejected
 * request.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * 设备mqtt监听注册处理
 */
public class DeviceMqttListenerHandler implements PluginCallHandler2 {
    public static final String TAG = "xw9";

    /**
     * 注册设备mqttListener
     *
     * @param requestId      请求ID
     * @param jsonData       请求参数json
     * @param pluginCallback 回调pluginCallback
     */
    @Override
    public void handleCall(String requestId, String jsonData, PluginCallback pluginCallback) {
        // Without a callback there is nowhere to deliver events, so the request is dropped before
        // the JSON is parsed.
        if (pluginCallback == null) {
            LogUtil4.warnWithFile(true, TAG, "RegisterDeviceMqttListenerHandler but callback is null");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "RegisterDeviceMqttListenerHandler enter");
        JSONObject jsonObject = FastJsonUtils2.parseJsonObject(jsonData);
        String pluginRequestId = FastJsonUtils2.getStringValue(jsonObject, "requestId");
        if (TextUtils.isEmpty(pluginRequestId)) {
            LogUtil4.warnWithFile(true, TAG, "RegisterDeviceMqttListenerHandler requestId is empty");
            return;
        }
        // instanceIds is first fetched as a string and then parsed into a list of strings, which
        // is checked below for emptiness.
        List<String> list = FastJsonUtils2.parseList(FastJsonUtils2.getStringValue(jsonObject, "instanceIds"), String.class);
        if (CommonUtils2.isListEmpty(list)) {
            LogUtil4.warnWithFile(true, TAG, "RegisterDeviceMqttListenerHandler instanceIdList is empty");
            return;
        }
        DeviceEventManager.getInstance().registerCallback(pluginRequestId, list, pluginCallback);
    }
}
