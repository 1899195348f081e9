/*
 * Bridges BaseCallback to a string-typed hook that holds the NanSessionManager given at
 * construction. onResult casts the response to String and forwards it, so a non-null response that
 * is not a String throws ClassCastException. The hook does nothing unless a subclass overrides it.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;

public class ResultCallbackAdapter2 implements BaseCallback {
    public final NanSessionManager callback;

    public ResultCallbackAdapter2(NanSessionManager nanSessionManager) {
        this.callback = nanSessionManager;
    }

    @Override
    public void onResult(int errorCode, String msg, Object response) {
        onStringResult(errorCode, msg, (String) response);
    }

    public void onStringResult(int errorCode, String msg, String response) {
    }
}
