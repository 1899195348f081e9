package cafebabe;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

/**
 * An upgradable device as the upgrade tree sees it (ids, product, gateway, home and room, version);
 * the fields are those of DeviceEntity2.
 */
public class SubDevice extends DeviceEntity2 {
    /**
     * Takes the name, room, home and firmware version that may change on the cloud side.
     */
    public void updateEntity(AiLifeDeviceEntity entity) {
        copyFromAiLifeDevice(entity);
    }
}
