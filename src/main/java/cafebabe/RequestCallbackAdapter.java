/*
 * Adapts a request's success and failure notifications into a single BaseCallback<String> result
 * of code, message and body, and reports each outcome through ErrorCodeUtils.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.callback.BaseCallback;

/**
 * 包装一层回调，
 */
public class RequestCallbackAdapter extends DeviceInfoHelper2 {
    private static final String TAG = RequestCallbackAdapter.class.getSimpleName();
    private BaseCallback<String> callback;

    public RequestCallbackAdapter(BaseCallback<String> callback) {
        this.callback = callback;
    }

    @Override
    public void onRequestFailure(int i, Object o) {
        LogUtil4.infoWithFile(true, TAG, "failed code", i);
        if (this.callback == null) {
            return;
        }
        // Failure codes are normalized before they are passed on with an empty body.
        int normalizeCode = ErrorCodeUtils.normalizeCode(i);
        this.callback.onResult(normalizeCode, "Error", "");
        ErrorCodeUtils.logReport(TAG + "_onRequestFailure", 6015L, normalizeCode);
    }

    @Override
    public void onRequestSuccess(int i, Object o) {
        LogUtil4.infoWithFile(true, TAG, "success code", i);
        if (this.callback == null) {
            return;
        }
        // Success needs both status 200 and a String body. Anything else reaches the caller as -1,
        // while the report records the raw status.
        if (i == 200 && (o instanceof String)) {
            this.callback.onResult(0, "OK", o.toString());
            ErrorCodeUtils.logReport(TAG + "_onRequestSuccess", 6015L, 0);
            return;
        }
        this.callback.onResult(-1, "Error", "");
        ErrorCodeUtils.logReport(TAG + "_onRequestSuccess", 6015L, i);
    }
}
