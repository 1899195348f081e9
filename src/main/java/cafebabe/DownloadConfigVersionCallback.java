/*
 * Turns the outcome of a config-version download into ResultCallback14 results: status 200
 * forwards the payload with code 0, and any other status or failure reports an error. Each outcome
 * is logged through ErrorCodeUtils.logReport with the fixed value 6003.
 */
package cafebabe;

/**
 * 下载配置版本回调
 */
public class DownloadConfigVersionCallback extends DeviceInfoHelper2 {
    public static final String TAG = "mo3";
    public ResultCallback14 callback;

    /**
     * 构造函数
     *
     * @param callback 回调
     */
    public DownloadConfigVersionCallback(ResultCallback14 callback) {
        this.callback = callback;
    }

    @Override
    public void onRequestFailure(int code, Object errorObject) {
        String methodName = TAG + "_onRequestFailure";
        // A true result from validateParams ends handling before the callback is used.
        if (ErrorCodeUtils.validateParams(methodName, callback)) {
            return;
        }
        // The failure code is normalised before being passed on, and the normalised value is the
        // one logged.
        code = ErrorCodeUtils.normalizeCode(code);
        callback.onResult(code, "Error", "downloadConfigVersion");
        ErrorCodeUtils.logReport(methodName, 6003L, code);
    }

    @Override
    public void onRequestSuccess(int errorCode, Object object) {
        String methodName = TAG + "_onRequestSuccess";
        if (ErrorCodeUtils.validateParams(methodName, callback)) {
            return;
        }
        // Only 200 counts as success, and the payload is passed on unchanged. Any other status
        // reaches the callback as -1, while the original status is logged.
        if (errorCode == 200) {
            callback.onResult(0, "OK", object);
            ErrorCodeUtils.logReport(methodName, 6003L, 0);
        } else {
            callback.onResult(-1, "Error", "downloadConfigVersion");
            ErrorCodeUtils.logReport(methodName, 6003L, errorCode);
        }
    }
}
