/*
 * Turns the outcome of a share-code request into a ResultCallback14 call. Success needs status 200
 * and a non-null response, and reports 0 and "OK". A failure with status 0 or -2 is registered
 * again through DeviceCallbackRegistrar with one fewer retry while retries remain. Any other
 * outcome reports its status with "Error". Nothing happens when callback is null.
 */
package cafebabe;

import com.alibaba.fastjson.JSONObject;

public class HouseShareCodeCallback implements RequestCallback2 {
    public static final String logTag = "zu4";
    public ResultCallback14 callback;
    public JSONObject requestBody;
    public int retryCount;
    public String shareKey;

    public HouseShareCodeCallback(ResultCallback14 callback, int retryCount, String shareKey, JSONObject requestBody) {
        this.callback = callback;
        this.retryCount = retryCount;
        this.shareKey = shareKey;
        this.requestBody = requestBody;
    }

    @Override
    public void onRequestSuccess(int statusCode, Object response) {
        ResultCallback14 resultCallback14 = this.callback;
        if (resultCallback14 != null) {
            boolean isSuccess = true;
            // A 200 status with a null response is still treated as an error and reported with
            // status 200.
            if (statusCode != 200 || response == null) {
                isSuccess = false;
            }
            if (isSuccess) {
                resultCallback14.onResult(0, "OK", response);
                return;
            }
            LogUtil4.warnWithFile(true, logTag, "generateHouseWechatShareCode fail, statusCode = ", statusCode);
            this.callback.onResult(statusCode, "Error", response);
        }
    }

    @Override
    public void onRequestFailure(int statusCode, Object response) {
        ResultCallback14 resultCallback14 = this.callback;
        if (resultCallback14 != null) {
            LogUtil4.warnWithFile(true, logTag, "generateHouseWechatShareCode onRequestFailure, statusCode = ", statusCode);
            // Status 0 is turned into -2, so both count as retryable.
            if (statusCode == 0) {
                statusCode = -2;
            }
            // For example, with retryCount 2 and status 0 there is a retry with 1 left, then a
            // retry with 0 left, and the next failure reports -2.
            if (statusCode == -2) {
                int retriesLeft = this.retryCount;
                if (retriesLeft > 0) {
                    // The same shareKey and requestBody are passed on, so a retry repeats the
                    // identical request.
                    DeviceCallbackRegistrar.registerCommandListener(resultCallback14, retriesLeft - 1, this.shareKey, this.requestBody);
                    return;
                }
            }
            this.callback.onResult(statusCode, "Error", response);
        }
    }
}
