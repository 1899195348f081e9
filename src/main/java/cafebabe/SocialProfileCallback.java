/*
 * Handles the response to a social-account profile request. An HTTP 200 string body is parsed, its
 * open ID, scope and union ID are stored through SocialAccountUtils, and the raw body is passed
 * on. Some failures send the saved request JSON to RequestDispatcher2.
 */
package cafebabe;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.entity.entity.operation.SocialUserProfileRspBean;

/**
 * 获取社交账号用户信息callback
 *
 */
public class SocialProfileCallback extends ErrorCallback {
    public static final String TAG = "wob";

    public JSONObject mRequestJson;

    public SocialProfileCallback(JSONObject requestJson, ResultCallback14 callback, int loopTimes) {
        super(callback, loopTimes);
        mRequestJson = requestJson;
    }

    @Override
    public void onRequestFailure(int statusCode, Object data) {
        // A zero status is treated as -2. With a positive inherited code, -2 goes to reportJson
        // with the saved request; anything else is reported as a failure with the data's text.
        if (statusCode == 0) {
            statusCode = -2;
        }
        if ((statusCode == -2) && (code > 0)) {
            RequestDispatcher2.reportJson(mRequestJson, callback, code);
        } else {
            reportFailure(statusCode, data != null ? data.toString() : "");
        }
    }

    @Override
    public void onRequestSuccess(int statusCode, Object data) {
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "mCallback null");
            return;
        }
        if ((statusCode == 200) && (data instanceof String)) {
            SocialUserProfileRspBean result =
                JsonUtils3.parseObjectOfClass((String) data, SocialUserProfileRspBean.class);
            // An unparseable body skips storing the IDs but still reports success with the raw
            // data.
            if (result != null) {
                SocialAccountUtils.setWeChatOpenId(result.getOpenId());
                SocialAccountUtils.setWeChatScope(result.getScope());
                SocialAccountUtils.setWeChatUnionId(result.getUnionId());
            }
            callback.onResult(0, "OK", data);
        } else {
            Logger4.warnWithFile(true, TAG, "fail statusCode= ", statusCode);
            callback.onResult(statusCode, "Error", data);
        }
    }
}
