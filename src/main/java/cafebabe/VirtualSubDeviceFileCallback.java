/*
 * Turns the result of a virtual sub-device file download into a ResultCallback14 call with a code,
 * a message and data.
 */
package cafebabe;

public class VirtualSubDeviceFileCallback extends DeviceInfoHelper2 {
    public static final String TAG = "up3";

    public ResultCallback14 callback;

    public VirtualSubDeviceFileCallback(ResultCallback14 callback) {
        this.callback = callback;
    }

    @Override
    public void onRequestFailure(int statusCode, Object data) {
        // When ErrorCodeUtils.validateParams returns true for the callback, nothing is reported.
        if (ErrorCodeUtils.validateParams(TAG + "_onRequestFailure", callback)) {
            return;
        }
        LogUtil4.warnWithFile(true, TAG, "downloadVirtualSubDeviceFile fail with status = ", statusCode);
        // The raw status passes through ErrorCodeUtils.normalizeCode before it reaches the
        // callback.
        callback.onResult(ErrorCodeUtils.normalizeCode(statusCode),
                "Error", "downloadVirtualSubDeviceFile");
    }

    @Override
    public void onRequestSuccess(int statusCode, Object data) {
        if (ErrorCodeUtils.validateParams(TAG + "_onRequestSuccess", callback)) {
            return;
        }
        // Success needs status 200 and String data; status 200 with a byte array, or 204 with a
        // String, reports -1.
        if (statusCode == 200 && data instanceof String) {
            callback.onResult(0,
                    "OK", data);
            return;
        }
        LogUtil4.warnWithFile(true, TAG, "onRequestSuccess | statusCode: ", statusCode);
        callback.onResult(-1, "Error", "downloadVirtualSubDeviceFile");
    }
}
