/*
 * Handles a plugin call that controls a home system. It checks that the JSON parameters contain
 * non-empty instanceId, sid and data, forwards sid and data as a new JSON string to
 * HealthAirManager, and reports the asynchronous result to the plugin callback. Any missing field
 * fails right away with code -1004.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

public class ControlHomeSystemHandler implements PluginCallHandler2 {
    public static final String TAG = "dr1";

    /**
     * The result argument is not passed on. Code 0 always becomes a success with code 0 and
     * message "success", and any other code becomes a failure carrying that code and msg.
     */
    private static void sendControlResult(final PluginCallback pluginCallback, int errorCode, String msg, Object result) {
        LogUtil4.infoWithFile(true, TAG, "controlHomeSystem resultCode: ", Integer.valueOf(errorCode));
        if (errorCode == 0) {
            CallbackResponder.callbackSuccess(pluginCallback, 0, "success");
        } else {
            CallbackResponder.callbackFailure(pluginCallback, errorCode, msg);
        }
    }

    @Override
    public void handleCall(String str, String paramJsonString, final PluginCallback pluginCallback) {
        // With no callback there is nowhere to report, so the call is only logged and dropped.
        if (pluginCallback == null) {
            LogUtil4.warnWithFile(true, TAG, "callback is null");
        } else if (TextUtils.isEmpty(paramJsonString)) {
            LogUtil4.warnWithFile(true, TAG, "paramJsonString is empty");
            CallbackResponder.callbackFailure(pluginCallback, -1004, "paramJsonString is empty");
        } else {
            // The fields are checked in the order instanceId, sid, data, and the first empty one
            // decides the failure message.
            String instanceId = FastJsonUtils2.getStringFromJsonString(paramJsonString, "instanceId");
            if (TextUtils.isEmpty(instanceId)) {
                LogUtil4.warnWithFile(true, TAG, "instanceId is empty");
                CallbackResponder.callbackFailure(pluginCallback, -1004, "instanceId is empty");
                return;
            }
            String sid = FastJsonUtils2.getStringFromJsonString(paramJsonString, "sid");
            if (TextUtils.isEmpty(sid)) {
                LogUtil4.warnWithFile(true, TAG, "sid is empty");
                CallbackResponder.callbackFailure(pluginCallback, -1004, "sid is empty");
                return;
            }
            String data = FastJsonUtils2.getStringFromJsonString(paramJsonString, "data");
            if (TextUtils.isEmpty(data)) {
                LogUtil4.warnWithFile(true, TAG, "data is empty");
                CallbackResponder.callbackFailure(pluginCallback, -1004, "data is empty");
                return;
            }
            // The outgoing payload carries only data and sid, because instanceId is passed to
            // controlHomeSystem as its own argument.
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("data", data);
            jSONObject.put("sid", sid);
            // The lambda captures pluginCallback, so the reply arrives whenever HealthAirManager
            // calls back, possibly after handleCall has returned.
            HealthAirManager.getInstance().controlHomeSystem(instanceId, jSONObject.toJSONString(),
                    (errorCode, msg, result) -> sendControlResult(pluginCallback, errorCode, msg, result));
        }
    }
}
