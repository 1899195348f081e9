package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.servicetype.NetworkInfoEntity;

import java.util.ArrayList;
import java.util.Collections;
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

    /**
     * 产品是否上报软件版本：本地保存的该产品设备中有带软件版本的即支持
     *
     * @param productId 产品id
     * @return 是否支持软件版本
     */
    public static boolean isSupportSoftwareVersion(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        List<DeviceInfoTable> tables =
            com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager.getAllDeviceInfoTables();
        if (tables == null) {
            return false;
        }
        for (DeviceInfoTable table : tables) {
            if (table == null || !TextUtils.equals(table.getProductId(), productId)) {
                continue;
            }
            AiLifeDeviceEntity entity = toDeviceEntity(table);
            if (entity != null && entity.getDeviceInfo() != null
                && !TextUtils.isEmpty(entity.getDeviceInfo().getSoftwareVersion())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 产品下可挂子设备：设备列表表中该产品列有可添加的子设备产品id
     *
     * @param productId 产品id
     * @return 是否有子设备
     */
    public static boolean hasSubDevices(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        MainHelpEntity mainHelpEntity = DataBaseApi.getSingleDeviceTable(productId);
        return mainHelpEntity != null && mainHelpEntity.getProdIdList() != null
            && !mainHelpEntity.getProdIdList().isEmpty();
    }

    /**
     * A device that takes no alias: one removed from the home, or a local device that the cloud
     * does not hold.
     */
    public static boolean isExcludedEntity(AiLifeDeviceEntity entity) {
        return entity == null || entity.isDeleted() || entity.getIsLocalDevice();
    }

    /**
     * A device that a home member shares into a family home (role "family"), by the rule of
     * DeviceIftttHelper.isSharedFamilyDevice.
     */
    public static boolean isSharedDevice(AiLifeDeviceEntity entity) {
        return DeviceIftttHelper.isSharedFamilyDevice(entity);
    }

    /**
     * Puts the device rows in the order of the devices' list (the cloud's order); rows of devices
     * not in the list keep their order after them.
     */
    public static void alignDeviceOrder(List<DeviceInfoTable> tables, List<AiLifeDeviceEntity> entities) {
        if (tables == null || tables.size() < 2 || entities == null || entities.isEmpty()) {
            return;
        }
        final List<String> order = new ArrayList<>(entities.size());
        for (AiLifeDeviceEntity entity : entities) {
            order.add(entity == null ? null : entity.getDeviceId());
        }
        Collections.sort(tables, (first, second) -> Integer.compare(orderIndex(order, first), orderIndex(order, second)));
    }

    private static int orderIndex(List<String> order, DeviceInfoTable table) {
        int index = table == null ? -1 : order.indexOf(table.getDeviceId());
        return index < 0 ? Integer.MAX_VALUE : index;
    }
}
