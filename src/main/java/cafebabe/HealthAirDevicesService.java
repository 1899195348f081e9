/*
 * Handles a plugin call that pushes a device list for a health-air home system. handleCall checks
 * the callback and pulls instanceId, cId and allDevices out of the nested "params" JSON.
 * setAllDevices wraps the parsed list in a request body and sends it through HealthAirManager.
 * onSetAllDevicesResult then turns the manager's result into a success or failure answer on the
 * same callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.homeskill.subsystem.feature.healthair.bean.HealthAirConfig;

public class HealthAirDevicesService implements PluginCallHandler2 {
    public static final String TAG = "w9b";

    /**
     * Validation stops at the first missing field and answers with failure code -1004 and a
     * message naming it. A null callback is only logged, because there is nothing to answer.
     * "params" is read as text and parsed a second time before its fields are read.
     */
    @Override // cafebabe.MessageHandler2
    public void handleCall(String method, String paramJsonString, PluginCallback arkCallback) {
        if (arkCallback == null) {
            Logger4.warnWithFile(true, TAG, "callback is null");
        } else if (TextUtils.isEmpty(paramJsonString)) {
            Logger4.warnWithFile(true, TAG, "paramJsonString is empty");
            CallbackResponder.callbackFailure(arkCallback, -1004, "paramJsonString is empty");
        } else {
            JSONObject paramJson = JsonUtils3.parseJsonObject(paramJsonString);
            String paramsString = JsonUtils3.getStringValue(paramJson, "params");
            if (TextUtils.isEmpty(paramsString)) {
                Logger4.warnWithFile(true, TAG, "params is empty");
                CallbackResponder.callbackFailure(arkCallback, -1004, "params is empty");
                return;
            }
            JSONObject paramsObject = JsonUtils3.parseJsonObject(paramsString);
            String instanceId = JsonUtils3.getStringValue(paramsObject, "instanceId");
            if (TextUtils.isEmpty(instanceId)) {
                Logger4.warnWithFile(true, TAG, "instanceId is empty");
                CallbackResponder.callbackFailure(arkCallback, -1004, "instanceId is empty");
                return;
            }
            String characterId = JsonUtils3.getStringValue(paramsObject, "cId");
            if (TextUtils.isEmpty(characterId)) {
                Logger4.warnWithFile(true, TAG, "characterId is empty");
                CallbackResponder.callbackFailure(arkCallback, -1004, "characterId is empty");
                return;
            }
            String allDevices = JsonUtils3.getStringValue(paramsObject, "allDevices");
            if (TextUtils.isEmpty(allDevices)) {
                Logger4.warnWithFile(true, TAG, "characterValue is empty");
                CallbackResponder.callbackFailure(arkCallback, -1004, "characterValue is empty");
                return;
            }
            setAllDevices(arkCallback, characterId, allDevices, instanceId);
        }
    }

    /**
     * Builds a body of the form {"data": {"<cId>": [devices]}, "sid": "healthAirAllDevices"},
     * where the device list is allDevices parsed into HealthAirConfig.Device objects. The outcome
     * reaches arkCallback through onSetAllDevicesResult.
     */
    public static void setAllDevices(final PluginCallback arkCallback, String characterId, String allDevices, String instanceId) {
        String body;
        JSONObject jsonObject = new JSONObject();
        JSONObject dataObject = new JSONObject();
        dataObject.put(characterId, JsonUtils3.parseList(allDevices, HealthAirConfig.Device.class));
        jsonObject.put("data", dataObject);
        jsonObject.put("sid", "healthAirAllDevices");
        body = jsonObject.toJSONString();
        HealthAirManager.getInstance().controlHomeSystem(instanceId, body,
            (resultCode, message, data) -> onSetAllDevicesResult(arkCallback, resultCode, message, data));
    }

    /**
     * Result code 0 is reported as success with message "success"; any other code is passed
     * through unchanged, together with the manager's message.
     */
    public static void onSetAllDevicesResult(PluginCallback arkCallback, int resultCode, String message, Object data) {
        Logger4.infoWithFile(true, TAG, "setHealthAirAllDevices resultCode: ", resultCode);
        if (resultCode == 0) {
            CallbackResponder.callbackSuccess(arkCallback, 0, "success");
        } else {
            CallbackResponder.callbackFailure(arkCallback, resultCode, message);
        }
    }
}
