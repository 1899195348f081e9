package cafebabe;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import java.util.List;

/**
 * DeviceServiceParser for a whole device list at once, as the bridge sub-device list uses it.
 */
public class DeviceServiceDataParser extends DeviceServiceParser {
    /**
     * Parses the service data of every device of the list off the main thread.
     *
     * @param deviceList devices
     */
    public void parseDevices(List<AiLifeDeviceEntity> deviceList) {
        setDeviceList(deviceList);
        if (deviceList == null) {
            return;
        }
        for (AiLifeDeviceEntity device : deviceList) {
            parseDevice(device);
        }
    }
}
