package cafebabe;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

/**
 * Device operations that report their results through the given callback.
 */
public interface DeviceListener2 {
    void handleDevice(AiLifeDeviceEntity aiLifeDeviceEntity, DeviceCallback2 deviceCallback2);

    void processDevice(AiLifeDeviceEntity aiLifeDeviceEntity, DeviceCallback2 deviceCallback2);

    void syncDevice(AiLifeDeviceEntity aiLifeDeviceEntity, DeviceCallback2 deviceCallback2);

    void queryDevice(AiLifeDeviceEntity aiLifeDeviceEntity, DeviceCallback2 deviceCallback2);

    /**
     * Same as the other operations, plus an integer type argument.
     */
    void handleDeviceWithType(AiLifeDeviceEntity aiLifeDeviceEntity, int i, DeviceCallback2 deviceCallback2);
}
