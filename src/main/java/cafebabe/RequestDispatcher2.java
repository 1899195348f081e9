/*
 * Forwards social-account and message-switch calls to CloudApi2. Each call wraps the caller's
 * callback in a callback object that also keeps the original arguments and the count minus one, so
 * a count of 3 reaches the wrapper as 2. A null callback, or a null JSON body where one is taken,
 * makes the method do nothing, and the caller then gets no result.
 */
package cafebabe;

import com.alibaba.fastjson.JSONObject;

public class RequestDispatcher2 {
    /**
     * Issues unbindSocialAccount with the string and int arguments.
     */
    public static void reportByString(String str, int i, ResultCallback14 callback, int i2) {
        if (callback != null) {
            CloudApi2.getInstance().unbindSocialAccount(str, i, new SocialBindRequest(str, i, callback, i2 - 1));
        }
    }

    public static void reportJson(JSONObject jSONObject, ResultCallback14 callback, int i) {
        if (callback != null && jSONObject != null) {
            CloudApi2.getInstance().getSocialUserInfo(jSONObject, new SocialProfileCallback(jSONObject, callback, i - 1));
        }
    }

    public static void queryByString(String str, int i, ResultCallback14 callback, int i2) {
        if (callback != null) {
            CloudApi2.getInstance().queryWeChatSettingInfo(str, i, new RetryRequestCallback2(str, i, callback, i2 - 1));
        }
    }

    public static void queryJson(JSONObject jSONObject, ResultCallback14 callback, int i) {
        if (callback != null && jSONObject != null) {
            CloudApi2.getInstance().updateSocialMessageSwitch(jSONObject, new MessageSwitchCallback(jSONObject, callback, i - 1));
        }
    }

    public static void requestByString(String str, int i, ResultCallback14 callback, int i2) {
        if (callback != null) {
            CloudApi2.getInstance().checkSocialAccountBind(str, i, new SocialBindCallback2(str, i, callback, i2 - 1));
        }
    }

    public static void requestJson(JSONObject jSONObject, ResultCallback14 callback, int i) {
        if (callback != null && jSONObject != null) {
            CloudApi2.getInstance().bindSocialAccount(jSONObject, new SocialBindCallback(jSONObject, callback, i - 1));
        }
    }
}
