/*
 * Handles a plugin call that writes properties to a device. It pulls deviceId, serviceId and
 * payload from the JSON argument string, looks the device up in the local database and checks that
 * the device's product may use the named method. It then sends the payload as a property change
 * through the cloud device service. Every rejection and the asynchronous result go back through
 * the given callback with a numeric code: -1004 for bad arguments or denied access, -2008 for
 * missing devices or failed operations.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 插件功能操作
 *
 */
public class PluginCallHandler implements PluginCallHandler2 {
    private static final String TAG = "f8b";

    /**
     * Copies only the top-level entries into a plain map sized to the entry count and skips null
     * entries; nested values are put by reference, not copied.
     */
    private HashMap<String, Object> toHashMap(JSONObject jsonObject) {
        Set<Map.Entry<String, Object>> entry = jsonObject.entrySet();
        HashMap<String, Object> hashMap = new HashMap<>(entry.size());
        for (Map.Entry<String, Object> map : entry) {
            if (map == null) {
                continue;
            }
            hashMap.put(map.getKey(), map.getValue());
        }
        return hashMap;
    }

    @Override
    public void handleCall(String method, String args, PluginCallback jsApi) {
        String deviceId = CallbackResponder.getJsonString(args, "deviceId");
        String serviceId = CallbackResponder.getJsonString(args, "serviceId");
        String payload = CallbackResponder.getJsonString(args, "payload");
        // All three fields are required; an empty or absent one fails with -1004 before any
        // database lookup.
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(serviceId) || TextUtils.isEmpty(payload)) {
            CallbackResponder.callbackFailure(jsApi, -1004, "method args error");
            return;
        }
        AiLifeDeviceEntity deviceEntity =
            DeviceInfoUtils.convertDeviceInfoTable2HilinkDeviceEntity(DataBaseApiBase.getSingleDevice(deviceId));
        if (deviceEntity == null) {
            LogUtil.warn(true, TAG, "handlePluginCall: entity is null");
            CallbackResponder.callbackFailure(jsApi, -2008, "method args error");
            return;
        }
        // Access is decided by the source device's product id, even when the write is later
        // redirected to dstDeviceId.
        if (!PluginUtil.isAccessMethod(deviceEntity.getProdId(), method)) {
            LogUtil.warn(true, TAG, "handlePluginCall: no permission to access this method");
            CallbackResponder.callbackFailure(jsApi, -1004, "no permission to access this method");
            return;
        }
        JSONObject jsonObject = JsonUtil.parseObject(payload);
        // A payload that parses to an object with no keys is rejected, so an empty property change
        // is never sent.
        if (jsonObject.keySet().isEmpty()) {
            LogUtil.warn(true, TAG, "setDevi ceInfo() jsonObject | jsonObject.keySet() empty");
            CallbackResponder.callbackFailure(jsApi, -1004, "no permission to access this method");
            return;
        }
        // dstDeviceId is optional: when present it must resolve to a stored device, and the
        // payload is applied to that device instead of deviceId.
        String dstDeviceId = CallbackResponder.getJsonString(args, "dstDeviceId");
        if (!TextUtils.isEmpty(dstDeviceId)) {
            AiLifeDeviceEntity dstDeviceEntity =
                DeviceInfoUtils.convertDeviceInfoTable2HilinkDeviceEntity(DataBaseApiBase.getSingleDevice(dstDeviceId));
            if (dstDeviceEntity == null) {
                LogUtil.warn(true, TAG, "handlePluginCall: dst entity is null");
                CallbackResponder.callbackFailure(jsApi, -2008, "method args error");
                return;
            }
            invokeDeviceProperty(dstDeviceEntity, serviceId, jsonObject, jsApi);
            return;
        }
        invokeDeviceProperty(deviceEntity, serviceId, jsonObject, jsApi);
    }

    /**
     * 调用设备属性
     *
     * @param deviceEntity 设备实体
     * @param serviceId    服务id
     * @param jsonObject   json对象
     * @param jsApi        接口
     */
    public final void invokeDeviceProperty(AiLifeDeviceEntity deviceEntity, final String serviceId, JSONObject jsonObject, final PluginCallback jsApi) {
        // The same map is sent to the cloud service and, for pushStatus, is also handed to the
        // alarm push rule manager inside the callback.
        final HashMap<String, Object> data = toHashMap(jsonObject);
        CloudDeviceService.getInstance().modifyDeviceProperty(deviceEntity, serviceId, data,
            (errorCode, message, resultObj) -> {
                LogUtil.info(true, TAG, "errorCode: ", errorCode);
                // Success needs error code 0 and a non-empty String result; an empty string
                // reports -2008 "data not exist", and any other outcome reports -2008 "operation
                // failure".
                if (errorCode == 0 && (resultObj instanceof String)) {
                    if (!TextUtils.isEmpty((String) resultObj)) {
                        LogUtil.info(true, TAG, "getDevicePropertyFromMqtt: real-time data exist");
                        // For the pushStatus service the result text is not returned directly; the
                        // alarm push rule manager responds on jsApi instead.
                        if (TextUtils.equals(serviceId, "pushStatus")) {
                            LogUtil.info(true, TAG, "getDevicePropertyFromMqtt: handlePushStatus");
                            AlarmPushRuleManager.getInstance().handlePushStatus(jsApi, deviceEntity, data);
                        } else {
                            CallbackResponder.callbackOperationSuccess(jsApi, (String) resultObj);
                        }
                    } else {
                        LogUtil.warn(true, TAG, "getDevicePropertyFromMqtt: real-time data not exist");
                        CallbackResponder.callbackFailure(jsApi, -2008, "data not exist");
                    }
                } else {
                    LogUtil.warn(true, TAG, "getDevicePropertyFromMqtt: get real-time object not success");
                    CallbackResponder.callbackFailure(jsApi, -2008, "operation failure");
                }
            });
    }
}
