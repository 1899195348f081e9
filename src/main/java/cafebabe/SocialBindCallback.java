/*
 * Handles the reply to a social-account bind request: success with a String body is parsed, saved
 * through SocialAccountUtils and passed on as code 0, while a failure may resend the same request
 * body through RequestDispatcher2.
 */
package cafebabe;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.entity.entity.operation.SocialBindRspBean;

public class SocialBindCallback extends ErrorCallback {
    public static final String TAG64 = "uob";
    public JSONObject requestBody;

    public SocialBindCallback(JSONObject requestBody, ResultCallback14 callback, int errorCode) {
        super(callback, errorCode);
        this.requestBody = requestBody;
    }

    @Override
    public void onRequestFailure(int code, Object info) {
        String message;
        // Code 0 is treated as -2; a -2 with a positive inherited code resends the request instead
        // of reporting, and other failures report the info text or an empty string.
        if (code == 0) {
            code = -2;
        }
        if (code == -2 && this.code > 0) {
            RequestDispatcher2.requestJson(this.requestBody, this.callback, this.code);
            return;
        }
        if (info != null) {
            message = info.toString();
        } else {
            message = "";
        }
        reportFailure(code, message);
    }

    @Override
    public void onRequestSuccess(int code, Object info) {
        if (this.callback == null) {
            Logger4.warnWithFile(true, TAG64, "mCallback == null");
        } else if (code == 200 && info instanceof String) {
            SocialAccountUtils.saveSocialBind(SocialAccountUtils.toSocialBindTable(JsonUtils3.parseObjectOfClass((String) info, SocialBindRspBean.class)));
            this.callback.onResult(0, "OK", info);
        } else {
            Logger4.warnWithFile(true, TAG64, "fail statusCode= ", Integer.valueOf(code));
            this.callback.onResult(code, "Error", info);
        }
    }
}
