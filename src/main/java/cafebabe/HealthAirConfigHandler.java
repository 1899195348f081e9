/*
 * Handles a plugin call whose JSON argument carries a "params" field that is itself a JSON string.
 * It checks that the parsed params object has an "instanceId". It then wraps the object in a
 * healthAir payload and sends it to HealthAirManager.controlHomeSystem. Missing input fails the
 * callback with -1004, and the manager's result code is passed back through sendHealthAirResult.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class HealthAirConfigHandler implements PluginCallHandler2 {
    public static final String TAG = "y9b";

    @Override // cafebabe.PluginCallHandler2
    public void handleCall(String method, String paramJsonString, final PluginCallback call) {
        // With no callback nothing can be reported, so the call only logs.
        if (call == null) {
            LogUtil4.warnWithFile(true, TAG, "callback is null");
        } else if (TextUtils.isEmpty(paramJsonString)) {
            LogUtil4.warnWithFile(true, TAG, "paramJsonString is empty");
            CallbackResponder.callbackFailure(call, -1004, "paramJsonString is empty");
        } else {
            // params is read as a string and parsed again, so the outer JSON must hold it as an
            // escaped JSON string.
            String params = FastJsonUtils2.getStringValue(FastJsonUtils2.parseJsonObject(paramJsonString), "params");
            if (TextUtils.isEmpty(params)) {
                LogUtil4.warnWithFile(true, TAG, "params is empty");
                CallbackResponder.callbackFailure(call, -1004, "params is empty");
                return;
            }
            JSONObject body = FastJsonUtils2.parseJsonObject(params);
            String instanceId = FastJsonUtils2.getStringValue(body, "instanceId");
            if (TextUtils.isEmpty(instanceId)) {
                LogUtil4.warnWithFile(true, TAG, "instanceId is empty");
                CallbackResponder.callbackFailure(call, -1004, "instanceId is empty");
                return;
            }
            // The whole params object, instanceId included, becomes the single element of
            // healthAirConfig, giving {"data":{"healthAirConfig":[params]},"sid":"healthAir"}.
            JSONArray healthAirConfig = new JSONArray();
            healthAirConfig.add(body);
            JSONObject data = new JSONObject();
            data.put("healthAirConfig", healthAirConfig);
            JSONObject payload = new JSONObject();
            payload.put("data", data);
            payload.put("sid", "healthAir");
            HealthAirManager.getInstance().controlHomeSystem(instanceId, payload.toJSONString(),
                    (errorCode, errorMsg, object) -> sendHealthAirResult(call, errorCode, errorMsg, object));
        }
    }

    /**
     * Code 0 is reported as success with a fixed message. Any other code goes back with the
     * manager's own message, and the result object is not used.
     */
    private static void sendHealthAirResult(PluginCallback call, int errorCode, String errorMsg, Object object) {
        LogUtil4.infoWithFile(true, TAG, "setHealthAirConfig resultCode: ", errorCode);
        if (errorCode == 0) {
            CallbackResponder.callbackSuccess(call, 0, "success");
        } else {
            CallbackResponder.callbackFailure(call, errorCode, errorMsg);
        }
    }
}
