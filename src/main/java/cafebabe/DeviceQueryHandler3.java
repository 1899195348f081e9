/*
 * Answers a plugin query for one device. It reads deviceId from the JSON content and looks it up
 * among the entities from DeviceInfoUtils.getAllHilinkDeviceEntity. The callback then receives
 * either the matching entity serialized to JSON or an error code.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;

import java.util.List;

/**
 * device query handler
 *
 */
public class DeviceQueryHandler3 implements PluginCallHandler2 {
    /**
     * Linear search that skips null entries and returns the first device whose id equals deviceId;
     * a null or empty list gives null.
     */
    private AiLifeDeviceEntity findDeviceById(List<AiLifeDeviceEntity> devices, String deviceId) {
        if (devices == null || devices.isEmpty()) {
            return null;
        }
        for (AiLifeDeviceEntity device : devices) {
            if (device == null) {
                continue;
            }

            if (TextUtils.equals(device.getDeviceId(), deviceId)) {
                return device;
            }
        }
        return null;
    }

    @Override
    public void handleCall(String key, String content, PluginCallback callback) {
        String deviceId = CallbackResponder.getJsonString(content, "deviceId");
        // A missing or empty deviceId is reported as error -1004 before any device lookup takes
        // place.
        if (TextUtils.isEmpty(deviceId)) {
            CallbackResponder.callbackFailure(callback, -1004, "method args error");
            return;
        }

        List<AiLifeDeviceEntity> deviceList = DeviceInfoUtils.getAllHilinkDeviceEntity();
        AiLifeDeviceEntity targetDeviceEntity = findDeviceById(deviceList, deviceId);
        // Not finding the device, including when the device list is empty, yields error -2003.
        if (targetDeviceEntity != null) {
            CallbackResponder.callbackOperationSuccess(callback, JSON.toJSONString(targetDeviceEntity));
        } else {
            CallbackResponder.callbackFailure(callback, -2003, "operation failure");
        }
    }
}
