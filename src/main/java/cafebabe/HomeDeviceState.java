package cafebabe;

import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;

import java.util.List;

/**
 * Device state of the current home, as stored in the local device table.
 */
public class HomeDeviceState {
    private HomeDeviceState() {
    }

    public static boolean hasNoDevice() {
        List<DeviceInfoTable> devices = DeviceInfoManager.getAllDeviceInfoTables();
        return devices == null || devices.isEmpty();
    }
}
