package cafebabe;

import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Callers' name for the device table conversions of {@link DeviceTableHelper}, plus the two they call
 * under other names.
 */
public class HiLinkDeviceConverter extends DeviceTableHelper {
    public static AiLifeDeviceEntity toDeviceEntity(DeviceInfoTable table) {
        return toAiLifeDeviceEntity(table);
    }

    public static ArrayList<AiLifeDeviceEntity> toDeviceEntities(List<DeviceInfoTable> tableList) {
        return toEntityList(tableList);
    }
}
