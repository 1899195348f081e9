package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;

/**
 * Looks up devices of the local device table by serial number.
 */
public final class DeviceSnManager {
    private static final String TAG = "DeviceSnManager";
    private static final DeviceSnManager INSTANCE = new DeviceSnManager();

    private DeviceSnManager() {
    }

    public static DeviceSnManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the id of the first stored device with this serial number, or "" when none has it.
     */
    public String getDeviceIdBySn(String sn) {
        if (TextUtils.isEmpty(sn)) {
            LogUtil4.warn(true, TAG, "getDeviceIdBySn sn is empty");
            return "";
        }
        for (DeviceInfoTable deviceInfoTable : DeviceInfoManager.get()) {
            if (deviceInfoTable != null && TextUtils.equals(deviceInfoTable.getSn(), sn)) {
                return deviceInfoTable.getDeviceId();
            }
        }
        return "";
    }
}
