package cafebabe;

/**
 * Passes the domain configuration download (domains.json) on to the caller's callback: HTTP 200
 * gives code 0 with the response, any other status -1, a failed request its normalized code.
 */
public class DeviceIftttHelper2 extends DeviceInfoHelper2 {
    public ResultCallback14 callback;

    public DeviceIftttHelper2(ResultCallback14 callback) {
        this.callback = callback;
    }

    @Override
    public void onRequestFailure(int code, Object errorObject) {
        callback.onResult(ErrorCodeUtils.normalizeCode(code), "Error", null);
    }

    @Override
    public void onRequestSuccess(int statusCode, Object response) {
        DeviceEntityUtils.dispatchResult(statusCode, callback, response);
    }
}
