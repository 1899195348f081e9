/*
 * Turns request outcomes into `ResultCallback14` results, logging each status code under `TAG`. On
 * success it reports 0, "OK" and the response data. On failure it forwards the status code with
 * "Error" and an empty string. A null callback skips only the forwarding, not the log.
 */
package cafebabe;

public class DeviceRequestCallback extends DeviceInfoHelper2 {
    public static final String TAG = "ww9";
    public ResultCallback14 callback;
    public String tag;

    public DeviceRequestCallback(String tag, ResultCallback14 resultCallback) {
        this.tag = tag;
        this.callback = resultCallback;
    }

    @Override
    public void onRequestSuccess(int code, Object data) {
        LogUtil4.infoWithFile(true, TAG, "onRequestSuccess statusCode=", Integer.valueOf(code));
        ResultCallback14 resultCallback = this.callback;
        if (resultCallback != null) {
            resultCallback.onResult(0, "OK", data);
        }
    }

    @Override
    public void onRequestFailure(int code, Object data) {
        LogUtil4.infoWithFile(true, TAG, "onRequestFailure statusCode=", Integer.valueOf(code));
        ResultCallback14 resultCallback = this.callback;
        if (resultCallback != null) {
            // The failure payload is dropped, so the callback sees only the status code.
            resultCallback.onResult(code, "Error", "");
        }
    }
}
