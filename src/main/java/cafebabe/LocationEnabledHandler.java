/*
 * Answers a plugin call with whether location is available, serialized as JSON.
 */
package cafebabe;

import android.text.TextUtils;

/**
 * LocationEnabledHandler 判断定位是否开启
 *
 */

public class LocationEnabledHandler implements PluginCallHandler2 {
    public static final String TAG = "hi6";

    @Override
    public void handleCall(String object, String appId, PluginCallback pluginCallback) {
        LogUtil4.info(TAG, "IsLocationEnabledHandler enter");
        // The object and appId strings are only checked for emptiness; their content isn't read
        // further.
        if (TextUtils.isEmpty(object) || TextUtils.isEmpty(appId) || pluginCallback == null) {
            LogUtil4.warnWithFile(true, TAG, "param is invalid.");
            CallbackResponder.callbackFailure(pluginCallback, -1111, "param is invalid");
            return;
        }

        try {
            // isLocationAvailable gets the app context and null, and its result is serialized as
            // the success payload; a NullPointerException along the way becomes failure code
            // -1111.
            CallbackResponder.callbackOperationSuccess(pluginCallback, FastJsonUtils2.serializeToJson(DeviceListFilter.isLocationAvailable(AppGlobals.getAppContext(), null
            )));
        } catch (NullPointerException e) {
            CallbackResponder.callbackFailure(pluginCallback, -1111, "failed.");
        }
    }
}
