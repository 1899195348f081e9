/*
 * Bridges a plugin method call to a guest-list query: handleCall checks that the JSON argument
 * string carries non-empty deviceId and type fields, then asks GuestManager to run the query with
 * this object as the request callback. The plugin callback is kept in a field because the
 * RequestCallback methods receive only a code and a response, so they report through whichever
 * callback handleCall stored last.
 */
package cafebabe;

import android.text.TextUtils;

public class DeviceRequestHandler implements PluginCallHandler2, RequestCallback {
    public static final String TAG = "by4";
    public PluginCallback callback;

    @Override
    public void handleCall(String methodName, String args, PluginCallback pluginCallback) {
        if (TextUtils.isEmpty(args)) {
            CallbackResponder.callbackFailure(pluginCallback, -1004, "method args error");
            LogUtil.warnWithFile(true, TAG, "Err: param is empty.");
            return;
        }
        // Stored before the query starts so that onRequestSuccess and onRequestFailure can reach
        // it; the empty-argument paths above return without touching it.
        this.callback = pluginCallback;
        String deviceId = JsonUtils.getStringFromJsonString(args, "deviceId");
        String deviceType = JsonUtils.getStringFromJsonString(args, "type");
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(deviceType)) {
            CallbackResponder.callbackFailure(pluginCallback, -1004, "method args error");
            LogUtil.warnWithFile(true, TAG, "Err: deviceId or deviceType is empty.");
            return;
        }
        GuestManager.getInstance().queryGuestList(deviceId, deviceType, this);
    }

    @Override
    public void onRequestFailure(int i, Object response) {
        LogUtil.warnWithFile(true, TAG, "statusCode = ", Integer.valueOf(i));
        // The request's status code is passed on unchanged as the failure code.
        CallbackResponder.callbackFailure(this.callback, i, "operation failure");
    }

    @Override
    public void onRequestSuccess(int i, Object response) {
        LogUtil.infoWithFile(true, TAG, "resultCode = ", Integer.valueOf(i));
        // A null response is logged and reported to the plugin callback as a failure.
        if (response == null) {
            LogUtil.warnWithFile(true, TAG, " Err: response is null.");
            CallbackResponder.callbackFailure(this.callback, i, "operation failure");
        } else {
            CallbackResponder.callbackOperationSuccess(this.callback, response.toString());
        }
    }
}
