/*
 * Adapts a string BaseCallback to ResultCallback14. Code 0 is forwarded as "OK" with code 0, and
 * any other code as "Error" with the original code. The data is passed through in both cases. Each
 * forward happens only when ErrorCodeUtils.validateParams returns false, and it is followed by a
 * report under 6007.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.callback.BaseCallback;

public class RequestCallbackAdapter2 extends DeviceInfoHelper2 implements BaseCallback<String> {
    public static final String TAG = "to3";
    public ResultCallback14 callback;

    public RequestCallbackAdapter2(ResultCallback14 callback2) {
        this.callback = callback2;
    }

    @Override
    public void onResult(int errCode, String errorInfo, String obj) {
        LogUtil4.infoWithFile(true, TAG, "errCode is ", Integer.valueOf(errCode));
        if (errCode == 0) {
            onRequestSuccess(errCode, obj);
        } else {
            onRequestFailure(errCode, obj);
        }
    }

    @Override
    public void onRequestFailure(int errorCode, Object data) {
        String checkTag = TAG + "_onRequestFailure";
        // Forwarding and reporting are skipped together when the validation returns true.
        if (!ErrorCodeUtils.validateParams(checkTag, this.callback)) {
            this.callback.onResult(errorCode, "Error", data);
            ErrorCodeUtils.logReport(checkTag, 6007L, errorCode);
        }
    }

    @Override
    public void onRequestSuccess(int code, Object data) {
        String checkTag = TAG + "_onRequestSuccess";
        if (!ErrorCodeUtils.validateParams(checkTag, this.callback)) {
            this.callback.onResult(0, "OK", data);
            ErrorCodeUtils.logReport(checkTag, 6007L, 0);
        }
    }
}
