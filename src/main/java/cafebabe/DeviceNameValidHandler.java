/*
 * Answers a plugin call asking whether a device name is valid. It reads the "value" field from the
 * JSON message, checks it with BooleanParser.isValidDeviceName and returns "true" or "false" as a
 * success result.
 */
package cafebabe;

import android.text.TextUtils;

/**
 * 消息处理
 *
 */
public class DeviceNameValidHandler implements PluginCallHandler2 {
    public static final String TAG = "gi6";

    @Override
    public void handleCall(String domain, String msg, PluginCallback callback) {
        Logger4.info(TAG, "IsDeviceNameValidHandler enter");
        // An empty domain or message, or a null callback, fails with -1111 before any JSON is
        // parsed.
        if (TextUtils.isEmpty(domain) || TextUtils.isEmpty(msg) || callback == null) {
            Logger4.warnWithFile(true, TAG, "param is invalid.");
            CallbackResponder.callbackFailure(callback, -1111, "param is invalid");
            return;
        }
        String name = JsonUtils3.getStringFromJsonString(msg, "value");
        // A message whose "value" is missing or empty also fails with -1111.
        if (TextUtils.isEmpty(name)) {
            Logger4.warnWithFile(true, TAG, "value is undefined");
            CallbackResponder.callbackFailure(callback, -1111, "param value is empty");
            return;
        }
        CallbackResponder.callbackOperationSuccess(callback, Boolean.toString(BooleanParser.isValidDeviceName(name)));
    }
}
