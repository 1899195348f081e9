package cafebabe;

import com.huawei.smarthome.common.entity.hag.cards.DeviceEntity;

import java.util.List;

/**
 * The presenter of the resident card edit page: loads the home's devices and saves the devices
 * chosen for the resident card.
 */
public interface HomeDeviceContract {
    void start();

    void refreshDevices();

    void saveResidentDevices(List<DeviceEntity> residentList);
}
