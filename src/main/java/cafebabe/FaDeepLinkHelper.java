package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.entity.model.FaDeepLinkEntity;

import java.util.HashMap;

/**
 * FA Deep Link 数据缓存 Helper
 *
 */
public class FaDeepLinkHelper {
    /**
     * Tag passed to LogUtil4 by getProductTypeCode.
     */
    public static final String logTag = "dz2";

    /**
     * 以设备 deviceId 为键的 FA 卡片实体缓存
     */
    public static HashMap<String, FaDeepLinkEntity> deepLinkEntityMap = new HashMap<>(10);

    /**
     * 缓存 FA 卡片 Entity
     *
     * @param deviceId 设备 DeviceId
     * @param entity 实体缓存对象
     */
    public static void putFaDeepLinkEntity(String deviceId, FaDeepLinkEntity entity) {
        // Empty ids and null entities are dropped, so the cache never holds an empty key or a null
        // value. A later put for the same id replaces the earlier entity.
        if (TextUtils.isEmpty(deviceId) || entity == null) {
            return;
        }
        deepLinkEntityMap.put(deviceId, entity);
    }

    /**
     * 根据设备 deviceId 获取对应的 Entity 对象信息
     *
     * @param deviceId 设备 deviceId 信息
     * @return 对象 {@link FaDeepLinkEntity} 定义；
     */
    @Nullable
    public static FaDeepLinkEntity getFaDeepLinkEntity(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return null;
        }
        return deepLinkEntityMap.get(deviceId);
    }

    /**
     * 判断是否不支持的设备 true:不支持;
     * 判断依据：
     *  1、如果 {@link DeviceInfoTable#getDeviceType()} 为空，不支持；
     *  2、设备类型不为 "00A"的设备支持；
     *  3、如果设备类型为"00A"，但角色类型 {@link DeviceInfoTable#getRole()} 为空不支持；
     *
     * @param deviceInfo 设备信息源
     * @return true 设备不支持 深度联接；
     */
    public static boolean isUnsupportedDevice(DeviceInfoTable deviceInfo) {
        // A null device counts as unsupported. Any non-empty type other than "00A" is supported,
        // while "00A" also needs a non-empty role.
        if (deviceInfo == null) {
            return true;
        }

        String deviceType = deviceInfo.getDeviceType();
        if (TextUtils.isEmpty(deviceType)) {
            return true;
        } else if (!TextUtils.equals(deviceType, "00A")) {
            return false;
        } else {
            return TextUtils.isEmpty(deviceInfo.getRole());
        }
    }

    /**
     * 通过设备的 DeviceId 设置 BLE Status 音箱状态信息；
     *
     * @param deviceId 设备 DeviceId
     * @param bleStatus BLE 连接状态；
     */
    public static void setBleStatus(String deviceId, String bleStatus) {
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }

        // Creates an entity when none is cached, so a BLE status can be stored before any full
        // entity is put. A later put for the same id replaces this entity.
        FaDeepLinkEntity deepLinkEntity = getFaDeepLinkEntity(deviceId);
        deepLinkEntity = deepLinkEntity == null ? new FaDeepLinkEntity() : deepLinkEntity;
        deepLinkEntity.setBleStatus(bleStatus);
        deepLinkEntityMap.put(deviceId, deepLinkEntity);
    }

    /**
     * 获取缓存的BLE连接状态；
     *
     * @param deviceId 设备ID
     * @return 缓存的设备状态；
     */
    public static String getBleStatus(String deviceId) {
        // Empty string only when no entity is cached; otherwise whatever the entity holds is
        // returned unchanged.
        FaDeepLinkEntity deepLinkEntity = getFaDeepLinkEntity(deviceId);
        if (deepLinkEntity == null) {
            return "";
        }
        return deepLinkEntity.getBleStatus();
    }

    /**
     * 获取缓存中设备蓝牙MAC信息；
     *
     * @param deviceId 设备ID
     * @return 缓存的蓝牙MAC信息；
     */
    public static String getBluetoothMac(String deviceId) {
        FaDeepLinkEntity deepLinkEntity = getFaDeepLinkEntity(deviceId);
        if (deepLinkEntity == null) {
            return "";
        }
        return deepLinkEntity.getBluetoothMac();
    }

    /**
     * 将产品ID 转换为对应的设备编码；
     *
     * @param productId 产品ID
     * @return 设备编码，未知产品返回空串；
     */
    public static String getProductTypeCode(String productId) {
        if (TextUtils.isEmpty(productId)) {
            LogUtil4.warnWithFile(true, logTag, "[SPEAKER] productId is empty");
            return "";
        }
        // Only these four product ids have a code. Any other id yields an empty string, but only
        // an empty id is logged.
        switch (productId) {
            case "00002E":
                return "0070";
            case "00011F":
                return "X007";
            case "000120":
                return "X005";
            case "000121":
                return "X006";
            default:
                return "";
        }
    }

    /**
     * 获取封装的缓存 Map 数据信息；
     *
     * @return 缓存的Map 对象数据；
     */
    public static HashMap<String, FaDeepLinkEntity> getFaDeepLinkEntityMap() {
        // Returns the live map, not a copy, so changes made through it alter the cache directly.
        return deepLinkEntityMap;
    }
}
