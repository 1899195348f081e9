package cafebabe;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

/**
 * Tells the device listeners that a local (Bluetooth) device was saved to the device table.
 */
public class LocalDeviceNotifier {
    private LocalDeviceNotifier() {
    }

    /**
     * Sends the saved device's data as a device data change through the repository.
     *
     * @param aiLifeDeviceEntity the saved device
     */
    public static void notifyDeviceSaved(AiLifeDeviceEntity aiLifeDeviceEntity) {
        DeviceRepository2.getInstance().notifyDeviceChangeFromEntity(aiLifeDeviceEntity);
    }
}
