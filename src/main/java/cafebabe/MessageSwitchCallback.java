/*
 * Handles the answer to a request that updates a social account message switch. Status 200 is
 * reported to the callback as code 0 "OK", and any other success status is passed through as
 * "Error". A failure with status 0 or -2 sends the saved request again through RequestDispatcher2
 * while the inherited count code is positive.
 */
package cafebabe;

import com.alibaba.fastjson.JSONObject;

/**
 * 更新社交账号消息开关callback
 */
public class MessageSwitchCallback extends ErrorCallback {
    public static final String TAG = "MessageSwitchCallback";

    /**
     * The request body is kept so that a failed request can be sent again unchanged.
     */
    public JSONObject mRequestJson;

    public MessageSwitchCallback(JSONObject requestJson, ResultCallback14 callback, int loopTimes) {
        super(callback, loopTimes);
        mRequestJson = requestJson;
    }

    @Override
    public void onRequestFailure(int statusCode, Object data) {
        // Status 0 is treated as -2 and retried while the inherited count is positive.
        if (statusCode == 0) {
            statusCode = -2;
        }
        if ((statusCode == -2) && (code > 0)) {
            // The inherited count is passed on as it stands, along with the same callback.
            RequestDispatcher2.queryJson(mRequestJson, callback, code);
        } else {
            reportFailure(statusCode, data != null ? data.toString() : "");
        }
    }

    @Override
    public void onRequestSuccess(int statusCode, Object data) {
        // With no callback the answer is only logged to file, and nothing is reported.
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "mCallback null");
            return;
        }
        if (statusCode == 200) {
            callback.onResult(0, "OK", data);
        } else {
            Logger4.warnWithFile(true, TAG, "fail statusCode= ", statusCode);
            callback.onResult(statusCode, "Error", data);
        }
    }
}
