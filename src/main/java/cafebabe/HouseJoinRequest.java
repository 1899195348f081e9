/*
 * Receives the result of a request to join a house and passes a simplified result to a
 * ResultCallback14. A failure with code -2 (or code 0, treated as -2) and retries left is not
 * reported; instead the callback, a decremented retry count and the same params are handed to
 * DeviceCallbackRegistrar.registerStatusListener. Success is reported as code 0 only for status
 * 200 with non-null data.
 */
package cafebabe;

import com.alibaba.fastjson.JSONObject;

/**
 * 加入家庭请求回调类
 *
 */
public class HouseJoinRequest implements RequestCallback2
{
    public static final String TAG = "py";
    public ResultCallback14 callback;
    public int retryCount;
    public JSONObject params;

    /**
     * HouseJoinRequest
     *
     * @param callback 回调
     * @param retryCount 重试次数
     * @param params 参数
     */
    public HouseJoinRequest(ResultCallback14 callback, int retryCount, JSONObject params) {
        this.callback = callback;
        this.retryCount = retryCount;
        this.params = params;
    }

    @Override
    public void onRequestFailure(int code, Object errorData) {
        if (callback == null) {
            return;
        }
        LogUtil4.warnWithFile(true, TAG, "applyHouseJoinByWechat onRequestFailure, statusCode = ", code);
        // Code 0 is mapped to -2, so for example code 0 with retryCount 1 hands over a count of 0,
        // and a later failure then reports -2.
        if (code == 0) {
            code = -2;
        }
        if (code == -2 && retryCount > 0) {
            DeviceCallbackRegistrar.registerStatusListener(callback, this.retryCount - 1, this.params);
            return;
        }
        callback.onResult(code, "Error", errorData);
    }

    @Override
    public void onRequestSuccess(int code, Object responseData) {
        if (callback == null) {
            return;
        }
        // A 200 status with null data is reported as an error carrying code 200.
        if (code == 200 && responseData != null) {
            callback.onResult(0, "OK", responseData);
        } else {
            LogUtil4.warnWithFile(true, TAG, "applyHouseJoinByWechat fail, statusCode = ", code);
            callback.onResult(code, "Error", responseData);
        }
    }
}
