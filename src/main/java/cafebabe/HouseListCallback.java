/*
 * Relays a house list query result to a ResultCallback14, mapping success to code 0 with "OK" and
 * retrying some failures by re-registering with one fewer retry.
 */
package cafebabe;

/**
 * Handles the house list query result and retries on network failures.
 */
public class HouseListCallback implements RequestCallback2 {
    public static final String TAG = "nl9";
    public ResultCallback14 callback;
    public int retryCount;

    public HouseListCallback(ResultCallback14 resultCallback, int retryCount) {
        this.callback = resultCallback;
        this.retryCount = retryCount;
    }

    @Override
    public void onRequestFailure(int statusCode, Object result) {
        if (this.callback == null) {
            return;
        }
        Logger4.warnWithFile(true, TAG, "queryHouseList onRequestFailure, statusCode = ", statusCode);
        if (statusCode == 0) {
            // A zero failure code is treated as -2 so that it takes the retry path. With
            // retryCount 2, one failure re-registers with 1, the next with 0, and a third reports
            // -2 with "Error".
            statusCode = -2;
        }
        if (statusCode == -2 && this.retryCount > 0) {
            DeviceCallbackRegistrar.registerGlobalListener(this.callback, this.retryCount - 1);
        } else {
            this.callback.onResult(statusCode, "Error", result);
        }
    }

    @Override
    public void onRequestSuccess(int statusCode, Object result) {
        ResultCallback14 resultCallback = this.callback;
        if (resultCallback == null) {
            return;
        }
        // Only status 200 with a non-null result counts as success; anything else passes the raw
        // status through.
        if (statusCode != 200 || result == null) {
            Logger4.warnWithFile(true, TAG, "queryHouseList fail, statusCode = ", statusCode);
            this.callback.onResult(statusCode, "Error", result);
            return;
        }
        resultCallback.onResult(0, "OK", result);
    }
}
