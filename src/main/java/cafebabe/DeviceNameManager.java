package cafebabe;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

/**
 * 设备设置页（名称、位置、删除）的公共操作；实现在DeviceSettingHelper。
 */
public class DeviceNameManager extends DeviceSettingHelper {
    /**
     * Puts a moved device under its new room in the local device cache, so the pages show the new
     * room before the cloud list is read again.
     *
     * @param deviceEntity the moved device
     * @param roomName     its new room
     */
    public static void updateDeviceRoomName(AiLifeDeviceEntity deviceEntity, String roomName) {
        if (deviceEntity == null) {
            return;
        }
        deviceEntity.setRoomName(roomName);
        LocalDeviceCache.getInstance().updateDevice(deviceEntity);
    }
}
