package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

/**
 * Holds the callback of one call; HostHandlerManager.dispatchCall makes a new handler for each
 * call, so overlapping calls each receive their own response.
 */
public class DeviceCommandHandler implements PluginCallHandler2, RequestCallback2 {
    public static final String TAG = "u9b";
    public PluginCallback callback;

    @Override
    public void handleCall(String methodName, String params, PluginCallback arkCallback) {
        if (TextUtils.isEmpty(params)) {
            CallbackResponder.callbackFailure(arkCallback, -1004, "method args error");
            Logger4.warnWithFile(true, TAG, "Err: param is empty.");
            return;
        }
        // Stored before the request so the async result handlers can reach it.
        this.callback = arkCallback;
        JSONObject paramsObject = JsonUtils3.parseJsonObject(params);
        GuestManager.getInstance().requestWithObject(paramsObject, this);
    }

    @Override
    public void onRequestFailure(int code, Object data) {
        Logger4.warnWithFile(true, TAG, "statusCode = ", Integer.valueOf(code));
        CallbackResponder.callbackFailure(this.callback, code, "operation failure");
    }

    @Override
    public void onRequestSuccess(int code, Object data) {
        Logger4.infoWithFile(true, TAG, "statusCode = ", Integer.valueOf(code));
        // A null success response is logged and reported to the caller as a failure.
        if (data == null) {
            Logger4.warnWithFile(true, TAG, " Err: response is null.");
            CallbackResponder.callbackFailure(this.callback, code, "operation failure");
        } else {
            CallbackResponder.callbackOperationSuccess(this.callback, data.toString());
        }
    }
}
