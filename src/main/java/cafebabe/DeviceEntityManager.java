package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.servicetype.NetworkInfoEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备实体查询：缓存在DeviceRepository2，表转换在DeviceEntityUtils。
 */
public class DeviceEntityManager {
    public static AiLifeDeviceEntity getDeviceById(String deviceId) {
        return DeviceRepository2.getDeviceById(deviceId);
    }

    public static AiLifeDeviceEntity getDeviceEntity(String deviceId) {
        return DeviceRepository2.getDeviceById(deviceId);
    }

    public static AiLifeDeviceEntity getDevice(String deviceId) {
        return DeviceRepository2.getDeviceById(deviceId);
    }

    public static AiLifeDeviceEntity findDeviceEntity(String deviceId) {
        return DeviceRepository2.getDeviceById(deviceId);
    }

    public static AiLifeDeviceEntity getHiLinkDeviceEntity(String deviceId) {
        return DeviceRepository2.getDeviceById(deviceId);
    }

    public static AiLifeDeviceEntity getAiLifeDeviceEntity(String deviceId) {
        return DeviceRepository2.getDeviceById(deviceId);
    }

    public static AiLifeDeviceEntity getDeviceEntityById(String deviceId) {
        return DeviceRepository2.getDeviceById(deviceId);
    }

    public static AiLifeDeviceEntity getCachedDevice(String deviceId) {
        return DeviceRepository2.getDeviceById(deviceId);
    }

    public static AiLifeDeviceEntity getEntityById(String deviceId) {
        return DeviceRepository2.getDeviceById(deviceId);
    }

    /**
     * The device of the signed-in user in the given home, read from the device table.
     */
    public static AiLifeDeviceEntity getDeviceEntity(String deviceId, String homeId) {
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(homeId)) {
            return null;
        }
        return DeviceEntityUtils.toAiLifeDevice(
            DataBaseApi.getDeviceInfo(DataBaseApi.getInternalStorage("last_id"), homeId, deviceId));
    }

    public static AiLifeDeviceEntity toDeviceEntity(DeviceInfoTable table) {
        return DeviceEntityUtils.toAiLifeDevice(table);
    }

    public static AiLifeDeviceEntity toHiLinkDeviceEntity(DeviceInfoTable table) {
        return DeviceEntityUtils.toAiLifeDevice(table);
    }

    public static ArrayList<AiLifeDeviceEntity> toDeviceEntities(List<DeviceInfoTable> tables) {
        return DeviceEntityUtils.toDeviceEntities(tables);
    }

    public static String getProductId(String deviceId) {
        return DeviceRepository2.getProductId(deviceId);
    }

    public static String getDeviceTypeById(String deviceId) {
        return DeviceRepository2.getDeviceType(deviceId);
    }

    public static int getDeviceCount() {
        return DeviceRepository2.getInstance().getDeviceCount();
    }

    public static boolean isOwner(AiLifeDeviceEntity entity) {
        return entity != null && TextUtils.equals(entity.getRole(), "owner");
    }

    public static boolean isOwnDevice(AiLifeDeviceEntity entity) {
        return isOwner(entity);
    }

    /**
     * A device that a home member shares into the home (role "family"), not one the user owns.
     */
    public static boolean isMemberDevice(AiLifeDeviceEntity entity) {
        return entity != null && TextUtils.equals(entity.getRole(), "family");
    }

    /**
     * The Wi-Fi name (SSID) the device reports in its "netInfo" service, as the net info page
     * parses it; "" when the device has no such service.
     */
    public static String getWifiConnectionName(List<ServiceEntity> services) {
        if (services == null) {
            return "";
        }
        for (ServiceEntity service : services) {
            if (service != null && TextUtils.equals(service.getServiceId(), "netInfo") && service.getData() != null) {
                NetworkInfoEntity netInfo = new NetworkInfoEntity();
                netInfo.parseJsonData(service.getData());
                return netInfo.getSsid() == null ? "" : netInfo.getSsid();
            }
        }
        return "";
    }

    /**
     * True where the settings page hides the shortcut entry: pads, magic window, local card devices and MiPad 4.
     */
    public static boolean isHideShortcut(AiLifeDeviceEntity entity) {
        return DensityUtils2.isPadDevice() || DensityUtils2.isMagicWindowActive()
            || DeviceLocalUtils.isLocalCardEntity(entity) || LayoutSizeUtil.isMiPad4();
    }
}
