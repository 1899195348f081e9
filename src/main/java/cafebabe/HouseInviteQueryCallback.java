/*
 * Turns the success and failure callbacks of the house invite query into one ResultCallback14
 * result. A failure with code -2, or with 0 treated as -2, is sent back through
 * DeviceCallbackRegistrar.registerAlarmListener while retryCount is positive. It goes with the
 * same callback and requestParam and a count one lower, so each retry uses up one attempt.
 */
package cafebabe;

/**
 * 房屋微信邀请查询回调
 */
public class HouseInviteQueryCallback implements RequestCallback2 {
    public static final String LOG_TAG = HouseInviteQueryCallback.class.getSimpleName();

    public ResultCallback14 callback;

    public int retryCount;

    public String requestParam;

    public HouseInviteQueryCallback(ResultCallback14 callback, int count, String param) {
        this.callback = callback;
        retryCount = count;
        requestParam = param;
    }

    @Override
    public void onRequestFailure(int errorCode, Object failData) {
        if (callback == null) {
            return;
        }

        LogUtil4.warnWithFile(true, LOG_TAG, "queryHouseWechatInviteInfo onRequestFailure, statusCode = ",
            errorCode);
        // Code 0 is remapped to -2 so it counts as retryable; for example, code 0 with retryCount
        // 2 registers again with count 1.
        if (errorCode == 0) {
            errorCode = -2;
        }

        // Once retryCount reaches 0, a -2 failure is reported to the callback instead of being
        // retried.
        if (errorCode == -2 && retryCount > 0) {
            // 仍有剩余次数时重新查询
            DeviceCallbackRegistrar.registerAlarmListener(callback, retryCount - 1, requestParam);
        } else {
            callback.onResult(errorCode, "Error", failData);
        }
    }

    @Override
    public void onRequestSuccess(int statusCode, Object resultData) {
        if (callback == null) {
            return;
        }

        // Only status 200 with non-null data counts as success and is reported as code 0; 200 with
        // null data is reported as code 200 with "Error".
        if (statusCode == 200 && resultData != null) {
            callback.onResult(0, "OK", resultData);
        } else {
            LogUtil4.warnWithFile(true, LOG_TAG, "queryHouseWechatInviteInfo fail, statusCode = ", statusCode);
            callback.onResult(statusCode, "Error", resultData);
        }
    }
}
