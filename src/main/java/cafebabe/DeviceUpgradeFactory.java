package cafebabe;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;

/**
 * Builds the upgrade list item of a device from its id and name, under the device type the caller resolved.
 */
public class DeviceUpgradeFactory {
    public static DeviceUpgradeItem createDeviceUpgrade(AiLifeDeviceEntity entity, String deviceType) {
        if (entity == null) {
            return null;
        }
        return new DeviceUpgradeItem(entity.getDeviceId(), deviceType, entity.getDeviceName());
    }
}
