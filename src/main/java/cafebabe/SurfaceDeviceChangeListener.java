package cafebabe;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

/**
 * Callbacks for device add, remove and update, each given the device, its surface data and a
 * callback.
 */
public interface SurfaceDeviceChangeListener {
    void onAdd(AiLifeDeviceEntity aiLifeDeviceEntity, SurfaceData surfaceData, DeviceCallback2 deviceCallback2);

    void onRemove(AiLifeDeviceEntity aiLifeDeviceEntity, SurfaceData surfaceData, DeviceCallback2 deviceCallback2);

    void onUpdate(AiLifeDeviceEntity aiLifeDeviceEntity, SurfaceData surfaceData, DeviceCallback2 deviceCallback2);
}
