/*
 * Validates the plug-in's JSON parameters, builds a body of "data" and "sid", and calls
 * HomeManager2 for the current whole-house home id with the given instance. The asynchronous
 * result comes back through a lambda into sendControlResult, which answers the plug-in callback.
 * Bad input is answered at once with -1004 and nothing is sent.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

/**
 * Answers the energy plug-in's "controlSubsystem": sends the service id "sid" and its "data" to the
 * subsystem instance "instanceId" of the current whole-house home, as ControlHomeSystemHandler does
 * for the health-air plug-in.
 */
public class ControlSubsystemHandler implements PluginCallHandler2 {
    public static final String TAG = "ControlSubsystemHandler";

    private static void sendControlResult(PluginCallback callback, int resultCode, String message, Object object) {
        LogUtil4.infoWithFile(true, TAG, "controlSubsystem resultCode: ", resultCode);
        // Only 0 counts as success, which is always reported as 0 "success"; the result object is
        // never forwarded.
        if (resultCode == 0) {
            CallbackResponder.callbackSuccess(callback, 0, "success");
        } else {
            CallbackResponder.callbackFailure(callback, resultCode, message);
        }
    }

    @Override
    public void handleCall(String functionName, String params, PluginCallback callback) {
        // With no callback there is nowhere to report, so the call is dropped after logging.
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, "callback is null");
            return;
        }
        if (TextUtils.isEmpty(params)) {
            LogUtil4.warnWithFile(true, TAG, "paramJsonString is empty");
            CallbackResponder.callbackFailure(callback, -1004, "paramJsonString is empty");
            return;
        }
        String instanceId = FastJsonUtils2.getStringFromJsonString(params, "instanceId");
        String sid = FastJsonUtils2.getStringFromJsonString(params, "sid");
        String data = FastJsonUtils2.getStringFromJsonString(params, "data");
        // All three fields are required; any one missing or empty fails the call.
        if (TextUtils.isEmpty(instanceId) || TextUtils.isEmpty(sid) || TextUtils.isEmpty(data)) {
            LogUtil4.warnWithFile(true, TAG, "instanceId, sid or data is empty");
            CallbackResponder.callbackFailure(callback, -1004, "param is invalid");
            return;
        }
        JSONObject body = new JSONObject();
        // data goes in as a String, so in the body it stays JSON text nested as a string value,
        // e.g. "{\"on\":1}" rather than an object.
        body.put("data", data);
        body.put("sid", sid);
        HomeManager2.controlHomeSubSystem(HubDeviceUtils.getCurrentFullHouseHomeId(), instanceId, body.toJSONString(),
            (int resultCode, String message, Object object) -> sendControlResult(callback, resultCode, message, object));
    }
}
