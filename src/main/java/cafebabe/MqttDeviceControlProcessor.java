/*
 * Handles a device-control plugin call. It reads deviceId, serviceId and an optional JSON payload
 * from the call data, and turns the payload into a property map. For each comma-separated device
 * id it queues a modifyDevice task on TaskExecutor2, which calls
 * DeviceControl.modifyDeviceProperty. Every result goes to the same callback through
 * HostHandlerManager, so a call naming several devices yields one report per device.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.entity.event.ControlResponse;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class MqttDeviceControlProcessor implements PluginCallHandler2 {
    public static final String TAG = "zv7";

    public static void submitModify(final PluginCallback callback, final String serviceId,
            final HashMap<String, Object> body, final AiLifeProxy aiLifeProxy, final String deviceId) {
        // Runs asynchronously, so handleCall returns before any result; this code sets no order
        // among results for several devices.
        TaskExecutor2.execute(() -> modifyDevice(deviceId, serviceId, body, callback));
    }

    private static HashMap<String, Object> parseModifyMap(@NonNull JSONObject payload) {
        // A null parsed object gives an empty map, which handleCall rejects with -1004.
        if (payload == null) {
            Logger4.infoWithFile(true, TAG, "MqttRequest aiLifeProxy is null");
            return new HashMap<>(16);
        }
        Set<Map.Entry<String, Object>> modifyMessages = payload.entrySet();
        if (modifyMessages == null) {
            Logger4.warnWithFile(true, TAG, "getModifyMap entries is null");
            return new HashMap<>(16);
        }
        // Values are copied by reference without conversion, and null entries are skipped.
        HashMap<String, Object> modifyMsgMap = new HashMap<>(modifyMessages.size());
        for (Map.Entry<String, Object> modify : modifyMessages) {
            if (modify != null) {
                modifyMsgMap.put(modify.getKey(), modify.getValue());
            }
        }
        return modifyMsgMap;
    }

    public static void onModifyDeviceResult(PluginCallback callback, int status, String reason, ControlResponse response) {
        Logger4.infoWithFile(true, TAG, "doModifyDeviceProperty result code : ", Integer.valueOf(status));
        if (response != null) {
            // Reported through reportCallbackSuccess whatever the status, so a failure reaches the
            // callback only as its status code and reason. A missing response sends an empty body.
            HostHandlerManager.getInstance().reportCallbackSuccess(callback, status, reason, response.getBody());
        } else {
            HostHandlerManager.getInstance().reportCallbackSuccess(callback, status, reason, "");
        }
    }

    public static void modifyDevice(String deviceId, String serviceId, HashMap<String, Object> body, PluginCallback callback) {
        DeviceControl.modifyDeviceProperty(deviceId, serviceId, body, (int status, String reason, ControlResponse result) -> {
            onModifyDeviceResult(callback, status, reason, result);
        });
    }

    @Override
    public void handleCall(String protocol, String data, PluginCallback callback) {
        Logger4.infoWithFile(true, TAG, "MqttRequest");
        String deviceId = CallbackResponder.getJsonString(data, "deviceId");
        String serviceId = CallbackResponder.getJsonString(data, "serviceId");
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(serviceId)) {
            CallbackResponder.callbackFailure(callback, -1004, "method args error");
            return;
        }
        // Stays null when the data has no payload field, and that null body is then passed to
        // every modifyDevice call.
        HashMap<String, Object> modifyMap = null;
        String payload = CallbackResponder.getJsonString(data, "payload");
        // A payload that is present but parses to no entries fails the whole call before any
        // device is touched.
        if (payload != null) {
            modifyMap = parseModifyMap(JsonUtils3.parseJsonObject(payload));
            if (modifyMap == null || modifyMap.isEmpty()) {
                Logger4.infoWithFile(true, TAG, "MqttRequest body getModifyMap fail");
                CallbackResponder.callbackFailure(callback, -1004, "json string exception");
                return;
            }
        }
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            Logger4.infoWithFile(true, TAG, "MqttRequest aiLifeProxy is null");
            CallbackResponder.callbackFailure(callback, -1004, "ailifeproxy is null");
            return;
        }
        // deviceId may hold several comma-separated ids
        for (String deviceId2 : deviceId.split(",")) {
            if (!TextUtils.isEmpty(deviceId2)) {
                submitModify(callback, serviceId, modifyMap, aiLifeProxy, deviceId2);
            }
        }
    }
}
