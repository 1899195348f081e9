/*
 * Turns the outcome of an IFTTT download request into a ResultCallback14 result tagged
 * downloadDeviceIfttt. The callback is reached only when ParamChecker.validateParams returns false
 * for it.
 */
package cafebabe;

public class IftttDownloadCallback extends DeviceInfoHelper2 {
    public static final String TAG52 = "so3";
    public ResultCallback14 callback;

    public IftttDownloadCallback(ResultCallback14 callback) {
        this.callback = callback;
    }

    @Override
    public void onRequestFailure(int statusCode, Object data) {
        LogUtil4.errorWithFile(true, TAG52, TAG52 + "_onRequestFailure", " statusCode: ", Integer.valueOf(statusCode));
        if (!ParamChecker.validateParams(TAG52 + "_onRequestFailure", this.callback)) {
            // The HTTP status code is passed through unchanged, along with the data's text or
            // "Error".
            this.callback.onResult(statusCode, data != null ? data.toString() : "Error", "downloadDeviceIfttt");
        }
    }

    @Override
    public void onRequestSuccess(int statusCode, Object data) {
        if (!ParamChecker.validateParams(TAG52 + "_onRequestSuccess", this.callback)) {
            // Only status 200 counts as success, reported as code 0 with the raw data; any other
            // status becomes -1.
            if (statusCode == 200) {
                this.callback.onResult(0, "OK", data);
            } else {
                this.callback.onResult(-1, "Error", "downloadDeviceIfttt");
            }
        }
    }
}
