/*
 * Turns the outcome of the device config version download into a ResultCallback14 result and a log
 * report. A 200 success passes the response object with code 0. Any other success code yields -1,
 * while the report keeps the raw code. Failures pass the normalized code and the error text, which
 * becomes "Error" only when the message is null.
 */
package cafebabe;

/**
 * Callback of the device config version download request.
 */
public class DeviceConfigVersionCallback extends DeviceInfoHelper2 {
    public static final String TAG = "ro3";
    public ResultCallback14 callback;

    public DeviceConfigVersionCallback(ResultCallback14 callback) {
        this.callback = callback;
    }

    @Override
    public void onRequestFailure(int i, Object errorMsg) {
        String tag = TAG + "_onRequestFailure";

        if (ParamChecker.validateParams(tag, this.callback)) {
            return;
        }

        int code = ParamChecker.normalizeCode(i);
        callback.onResult(code,
            errorMsg instanceof Object ? errorMsg.toString() : "Error", "downloadDeviceConfigVersion");
        ParamChecker.logReport(tag, 6004L, code);
    }

    @Override
    public void onRequestSuccess(int i, Object reqObj) {
        String tag = TAG + "_onRequestSuccess";
        if (ParamChecker.validateParams(tag, callback)) {
            return;
        }
        if (i == 200) {
            callback.onResult(0, "OK", reqObj);
            ParamChecker.logReport(tag, 6004L, 0);
        } else {
            callback.onResult(-1, "Error", "downloadDeviceConfigVersion");
            ParamChecker.logReport(tag, 6004L, i);
        }
    }
}
