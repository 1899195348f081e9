/*
 * Handles a plugin call that asks for the home system data of one type. handleCall checks the
 * callback and the JSON message, reads "type" and "homeId", and falls back to the current
 * full-house home id when no homeId is given. It then calls HomeManager2.getHomeSystem, which
 * replies asynchronously. onHomeSystemResult turns that reply into a success or failure on the
 * same plugin callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.Collections;

/**
 * getHomeSystem
 *
 */
public class HomeSystemHandler implements PluginCallHandler2 {
    private static final String TAG = "l05";

    /**
     * Success needs errCode 0 and a String payload, which is passed on as the data with message
     * "success". Any other reply is forwarded as a failure with its own errCode and respMsg.
     */
    private static void onHomeSystemResult(PluginCallback callback, int errCode, String respMsg, Object obj) {
        LogUtil.i(true, TAG, "getHomeSystem result: ", errCode);
        if (errCode == 0 && obj instanceof String) {
            String data = (String) obj;
            CallbackResponder.dispatchSuccess(callback, errCode, "success", data);
        } else {
            CallbackResponder.callbackFailure(callback, errCode, respMsg);
        }
    }

    @Override
    public void handleCall(String method, String msg, PluginCallback callback) {
        // With no callback there is nowhere to send a reply, so the call ends without reporting
        // anything.
        if (callback == null) {
            LogUtil.w(true, TAG, "callback is null");
            return;
        }
        if (TextUtils.isEmpty(msg)) {
            LogUtil.w(true, TAG, "param is empty");
            CallbackResponder.callbackFailure(callback, -1004, "param is empty");
            return;
        }

        JSONObject jsonObject = JsonUtil.parseJsonObject(msg);
        String type = JsonUtil.getStringValue(jsonObject, "type");
        if (TextUtils.isEmpty(type)) {
            LogUtil.w(true, TAG, "type is empty");
            CallbackResponder.callbackFailure(callback, -1004, "type is empty");
            return;
        }
        String homeId = JsonUtil.getStringValue(jsonObject, "homeId");
        // The message's homeId wins. The current full-house home is used only when the message has
        // none, and the call fails with -1004 only if both are empty.
        if (TextUtils.isEmpty(homeId)) {
            homeId = HomeTabPositionChecker.getCurrentFullHouseHomeId();
        }
        if (TextUtils.isEmpty(homeId)) {
            LogUtil.w(true, TAG, "homeId is empty");
            CallbackResponder.callbackFailure(callback, -1004, "homeId is empty");
            return;
        }

        // The single type is wrapped in a one-element list.
        HomeManager2.getHomeSystem(homeId, Collections.singletonList(type), true,
                (errCode, respMsg, obj) -> onHomeSystemResult(callback, errCode, respMsg, obj));
    }
}
