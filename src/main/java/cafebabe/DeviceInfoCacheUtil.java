package cafebabe;

import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the device rows read from the database by device id, so the home page can show them
 * before the cloud answers.
 */
public class DeviceInfoCacheUtil {
    private static final Map<String, DeviceInfoTable> DEVICE_INFOS = new ConcurrentHashMap<>();

    private DeviceInfoCacheUtil() {
    }

    public static void cacheDeviceInfo(List<DeviceInfoTable> deviceInfos) {
        if (deviceInfos == null) {
            return;
        }
        for (DeviceInfoTable deviceInfo : deviceInfos) {
            if (deviceInfo != null && deviceInfo.getDeviceId() != null) {
                DEVICE_INFOS.put(deviceInfo.getDeviceId(), deviceInfo);
            }
        }
    }
}
