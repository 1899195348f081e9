package cafebabe;

import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the cloud request callbacks for device data: each subclass turns the request's success
 * or failure (status code and response) into its own result.
 */
public abstract class DeviceInfoHelper2 implements RequestCallback2 {
    /**
     * Builds the device table rows of a home's devices for the user, ready to be written to the
     * database.
     *
     * @param userId the signed-in user's id
     * @param homeId the home the devices belong to
     * @param devices the devices
     * @return the rows, one per device that converts
     */
    public static List<DeviceInfoTable> syncDeviceInfo2Db(String userId, String homeId, List<AiLifeDeviceEntity> devices) {
        List<DeviceInfoTable> tables = new ArrayList<>();
        if (devices == null) {
            return tables;
        }
        for (AiLifeDeviceEntity device : devices) {
            DeviceInfoTable table = DeviceEntityUtils.toDeviceInfoTable(userId, homeId, device);
            if (table != null) {
                tables.add(table);
            }
        }
        return tables;
    }
}
