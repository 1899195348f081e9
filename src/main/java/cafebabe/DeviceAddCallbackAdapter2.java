/*
 * Forwards ControlCallback events to one BaseCallback<String>, naming each event in the message
 * argument and converting the payload to a string. Every event uses result code 0 except
 * onProgress, which sends -1 with "onFailure". onSuccess and onProgress first clear the stored
 * register client info. Every method does nothing further when no callback was supplied.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.deviceadd.utils.DeviceAddProtectUtil;

public class DeviceAddCallbackAdapter2 implements ControlCallback {
    public BaseCallback<String> callback;

    public DeviceAddCallbackAdapter2(BaseCallback<String> baseCallback) {
        this.callback = baseCallback;
    }

    @Override
    public void onStart() {
        BaseCallback<String> baseCallback = this.callback;
        if (baseCallback == null) {
            return;
        }
        baseCallback.onResult(0, "onCreateSessionSuccess", "");
    }

    @Override
    public void onStop() {
        BaseCallback<String> baseCallback = this.callback;
        if (baseCallback == null) {
            return;
        }
        baseCallback.onResult(0, "onWriteVerifyCodeSuccess", "");
    }

    @Override
    public void onEvent(Object obj) {
        BaseCallback<String> baseCallback = this.callback;
        if (baseCallback == null) {
            return;
        }
        baseCallback.onResult(0, "onGetVerifyCodeSuccess", toStringValue(obj));
    }

    public void onData(String data) {
        BaseCallback<String> baseCallback = this.callback;
        if (baseCallback == null) {
            return;
        }
        baseCallback.onResult(0, "onData", toStringValue(data));
    }

    @Override
    public void onSuccess(Object result) {
        // Cleared before the callback check, so it happens whether or not a callback exists.
        DeviceAddProtectUtil.clearRegisterClientInfo();
        BaseCallback<String> baseCallback = this.callback;
        if (baseCallback != null) {
            baseCallback.onResult(0, "onSuccess", toStringValue(result));
        }
    }

    @Override
    public void onFailure(int errorCode) {
        BaseCallback<String> baseCallback = this.callback;
        if (baseCallback == null) {
            return;
        }
        // The error code goes through toStringValue and is sent as data under "onStatus" with
        // result code 0.
        baseCallback.onResult(0, "onStatus", toStringValue(Integer.valueOf(errorCode)));
    }

    @Override
    public void onProgress(Object obj) {
        // Cleared even when no callback is set, as in onSuccess.
        DeviceAddProtectUtil.clearRegisterClientInfo();
        BaseCallback<String> baseCallback = this.callback;
        if (baseCallback != null) {
            baseCallback.onResult(-1, "onFailure", toStringValue(obj));
        }
    }

    /**
     * Strings pass through unchanged; every other value, null included, goes to
     * JsonUtil.toJsonString.
     */
    public final <T> String toStringValue(T t) {
        if (t instanceof String) {
            return (String) t;
        }
        return JsonUtil.toJsonString(t);
    }
}
