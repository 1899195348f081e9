package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

public class ControlHomeSystemHandler implements PluginCallHandler2 {
    public static final String TAG = "dr1";

    private static void sendControlResult(final PluginCallback pluginCallback, int i, String str, Object obj) {
        LogUtil4.infoWithFile(true, TAG, "controlHomeSystem resultCode: ", Integer.valueOf(i));
        // On success the callback reports a fixed code of 0 and the message "success"; the result
        // object is dropped.
        if (i == 0) {
            CallbackResponder.callbackSuccess(pluginCallback, 0, "success");
        } else {
            CallbackResponder.callbackFailure(pluginCallback, i, str);
        }
    }

    @Override
    public void handleCall(String str, String str2, final PluginCallback pluginCallback) {
        // With no callback the request is dropped, because there is no way to report a failure.
        if (pluginCallback == null) {
            LogUtil4.warnWithFile(true, TAG, "callback is null");
        } else if (TextUtils.isEmpty(str2)) {
            LogUtil4.warnWithFile(true, TAG, "paramJsonString is empty");
            CallbackResponder.callbackFailure(pluginCallback, -1004, "paramJsonString is empty");
        } else {
            // instanceId, sid and data are each required; the first one that is missing fails with
            // -1004 and stops processing.
            String stringFromJsonString = FastJsonUtils2.getStringFromJsonString(str2, "instanceId");
            if (TextUtils.isEmpty(stringFromJsonString)) {
                LogUtil4.warnWithFile(true, TAG, "instanceId is empty");
                CallbackResponder.callbackFailure(pluginCallback, -1004, "instanceId is empty");
                return;
            }
            String stringFromJsonString2 = FastJsonUtils2.getStringFromJsonString(str2, "sid");
            if (TextUtils.isEmpty(stringFromJsonString2)) {
                LogUtil4.warnWithFile(true, TAG, "sid is empty");
                CallbackResponder.callbackFailure(pluginCallback, -1004, "sid is empty");
                return;
            }
            String stringFromJsonString3 = FastJsonUtils2.getStringFromJsonString(str2, "data");
            if (TextUtils.isEmpty(stringFromJsonString3)) {
                LogUtil4.warnWithFile(true, TAG, "data is empty");
                CallbackResponder.callbackFailure(pluginCallback, -1004, "data is empty");
                return;
            }
            // Only data and sid are sent on in the payload; instanceId is passed as a separate
            // argument.
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("data", (Object) stringFromJsonString3);
            jSONObject.put("sid", (Object) stringFromJsonString2);
            HealthAirManager.getInstance().controlHomeSystem(stringFromJsonString, jSONObject.toJSONString(),
                    (i, str3, obj) -> sendControlResult(pluginCallback, i, str3, obj));
        }
    }
}
