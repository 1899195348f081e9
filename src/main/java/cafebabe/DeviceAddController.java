/*
 * Contract for adding devices: a general add taking a string, device info and a control callback,
 * a separate BLE add path, and stop.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceAddBleEntity;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;

public interface DeviceAddController {
    void addDevice(String str, AddDeviceInfo addDeviceInfo, ControlCallback controlCallback);

    void startBleAdd(DeviceAddBleEntity deviceAddBleEntity, BaseCallback<Object> baseCallback);

    void stop();
}
