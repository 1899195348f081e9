package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;

/**
 * Callers' name for the local router (Home MBB) helpers of {@link DeviceLocalUtils}, plus the lookups
 * they use under other names.
 */
public class LocalRouterHelper extends DeviceLocalUtils {
    public static DeviceInfoTable findLocalDeviceInfoTable(DeviceInfoResponseEntityModel entityModel) {
        return getLocalDeviceInfoTable(entityModel);
    }

    /**
     * The "local-card-" id of a router (type 001 or 061) from the serial number stored for this
     * device id, else "".
     */
    public static String getLocalDeviceId(String deviceId, String deviceType) {
        if (TextUtils.isEmpty(deviceId) || !isRouterTypeNotLocal(deviceType, deviceId)) {
            return "";
        }
        DeviceInfoTable deviceInfoTable = DeviceInfoManager.getDevice(deviceId);
        String hashSn = deviceInfoTable == null ? "" : getHashSerialNumberOf(deviceInfoTable.getSn());
        return TextUtils.isEmpty(hashSn) ? "" : toLocalCardId(hashSn);
    }

    /**
     * True when the id is the one stored for the router the phone is connected to.
     */
    public static boolean isMatchedDevice(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        DeviceInfoTable table = getLocalDeviceInfoTable();
        return table != null && TextUtils.equals(deviceId, table.getDeviceId());
    }
}
