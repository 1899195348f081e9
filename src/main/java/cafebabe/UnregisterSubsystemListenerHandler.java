/*
 * Removes a device-event listener when a plugin call asks for it, using the requestId from the
 * JSON arguments as the key. The first argument is ignored.
 */
package cafebabe;

import android.text.TextUtils;

public class UnregisterSubsystemListenerHandler implements PluginCallHandler2 {
    public static final String TAG = "fqc";

    @Override // cafebabe.PluginCallHandler2
    public void handleCall(String str, String str2, PluginCallback pluginCallback) {
        // Without a callback nothing is unregistered, and on every path a callback that is present
        // is never invoked.
        if (pluginCallback == null) {
            LogUtil4.warnWithFile(true, TAG, "UnRegisterSubsystemListenerHandler but callback is null");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "UnRegisterSubsystemListenerHandler enter");
        String stringValue = FastJsonUtils2.getStringValue(FastJsonUtils2.parseJsonObject(str2), "requestId");
        if (TextUtils.isEmpty(stringValue)) {
            LogUtil4.warnWithFile(true, TAG, "UnRegisterSubsystemListenerHandler requestId is empty");
            return;
        }
        DeviceEventManager.getInstance().unregisterCallback(stringValue);
    }
}
