/*
 * Builds device icon locations and reads device details from stored device data. Icon URLs append
 * a product id directly to the cloud root path from IotHostManager, then add either a sub-product
 * part (sub id + "/iconB.png") or an icon name or mapped path. The sub-product id comes from
 * getSubProductId, which checks the product's help entry and, when no id is passed, the device's
 * stored record. The Wi-Fi helpers find the "netInfo" service on a device entity and read the SSID
 * from that service's JSON data.
 */
package com.huawei.smarthome.common.db.utils;

import cafebabe.UrlUtils3;
import android.annotation.TargetApi;
import android.text.TextUtils;

import cafebabe.CommonUtils;
import cafebabe.FastJsonUtils;
import cafebabe.LogUtil;
import cafebabe.UrlUtils;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.constants.IotHostManager;

import java.util.List;

/**
 * 设备URI工具类
 *
 */
public class DeviceUriCommUtils {
    private static final String TAG = DeviceUriCommUtils.class.getSimpleName();

    private static final String NET_SERVICE_ID = "netInfo";

    private static final String SSID_KEY = "SSID";

    private static final String EXTRA_ICON_KEY = "icon";

    private static final String SEPARATOR = "/";

    private static final String ICON_PNG = ".png";

    private static final String ICON_B = "/iconB";

    private static final String DEFAULT_SUB_PROD_ID = "00";

    private DeviceUriCommUtils() {
    }

    private static AiLifeDeviceEntity deviceTableToEntity(String entityData) {
        return FastJsonUtils.parseObjectOfClass(entityData, AiLifeDeviceEntity.class);
    }

    /**
     * 获取设备Ico
     *
     * @param productId 设备Id
     * @param deviceId  设备Id
     * @param icon      icon
     * @return 设备图标
     */
    public static String getDeviceIcon(String productId, String deviceId, String icon) {
        // Order matters: infrared gets a fixed resource name before any URL is built, and a known
        // sub-product takes precedence over the given icon.
        if (TextUtils.isEmpty(productId)) {
            return "";
        }
        if (TextUtils.equals(productId, "infrared")) {
            return "com.huawei.android.remotecontroller.icon";
        }
        String host = IotHostManager.getInstance().getCloudUrlRootPath();
        String subProdId = getSubProductId(productId, deviceId);
        // 子产品设备
        if (!TextUtils.isEmpty(subProdId)) {
            // For product "A1B2" with sub-product "01" this gives root + "A1B2/01/iconB.png"; no
            // separator is added after the root, so it must already end with one.
            return host + productId + SEPARATOR + subProdId + ICON_B + ICON_PNG;
        }
        // Without a sub-product the result is root + productId + "/" + icon + ".png", with icon
        // used as given.
        return host + productId + SEPARATOR + icon + ICON_PNG;
    }

    /**
     * 获取在线的设备icon
     *
     * @param productId 产品Id
     * @param deviceId  设备Id
     * @return 设备icon地址
     */
    public static String getOnlineDeviceUri(String productId, String deviceId) {
        return getOnlineDeviceUri(productId, deviceId, "");
    }

    /**
     * 获取service
     *
     * @param entity       实体
     * @param serviceIdStr service id
     * @return ServiceEntity
     */
    public static ServiceEntity getService(AiLifeDeviceEntity entity, String serviceIdStr) {
        if (entity == null) {
            LogUtil.warnWithFile(true, TAG, "hiLinkDeviceEntity is null");
            return null;
        }
        List<ServiceEntity> serviceEntityList = entity.getServices();

        if (CommonUtils.isListEmpty(serviceEntityList)) {
            LogUtil.warnWithFile(true, TAG, "serviceEntityList is null");
            return null;
        }
        ServiceEntity findServiceEntity = null;
        // The loop does not stop at a match, so when several services share the id the last one is
        // returned; null entries are skipped.
        for (ServiceEntity serviceEntity : serviceEntityList) {
            if (serviceEntity == null) {
                continue;
            }
            String serviceId = serviceEntity.getServiceId();
            if (TextUtils.equals(serviceId, serviceIdStr)) {
                findServiceEntity = serviceEntity;
            }
        }
        return findServiceEntity;
    }

    private static String getSsidFromData(String data) {
        if (TextUtils.isEmpty(data)) {
            return "";
        }
        // A JSON object without "SSID" gives whatever getString returns for a missing key; callers
        // test with TextUtils.isEmpty, which treats null and "" alike.
        return FastJsonUtils.parseJsonObject(data).getString(SSID_KEY);
    }

    /**
     * 获取subProductId
     *
     * @param productId 产品id
     * @param deviceId  设备ID
     * @return subProductId
     */
    public static String getSubProductId(String productId, String deviceId) {
        return getSubProductId(productId, deviceId, "");
    }

    /**
     * 根据设备Id取设备对应的subProdicutId
     *
     * @param deviceId 设备Id
     * @return 对应的subProdicutId
     */
    @TargetApi(11)
    public static String getSubProductIdByDeviceId(String deviceId) {
        // Every step up to the sub-product id returns "" when its record, its JSON or its field is
        // absent.
        DeviceInfoTable device = DeviceInfoManager.getDevice(deviceId);
        if (device == null) {
            return "";
        }
        String deviceInfoStr = device.getDeviceInfo();
        if (TextUtils.isEmpty(deviceInfoStr)) {
            return "";
        }

        AiLifeDeviceEntity entity = FastJsonUtils.parseObjectOfClass(deviceInfoStr, AiLifeDeviceEntity.class);
        if (entity == null) {
            return "";
        }

        DeviceInfoEntity deviceInfoEntity = entity.getDeviceInfo();
        if (deviceInfoEntity == null) {
            return "";
        }
        String subProductId = deviceInfoEntity.getSubProductId();
        if (TextUtils.isEmpty(subProductId)) {
            return "";
        }

        // 如果是健康有品过来的，直接取subProductId
        if (ProductUtils.isHealthEcoDevice(entity.getProdId())) {
            // Health-eco products return their id exactly as reported, "00" included, and skip the
            // accessory rule below.
            return subProductId;
        }
        // For example, "00" on a non-accessory yields "" and on an accessory stays "00"; any other
        // id is returned unchanged.
        if (TextUtils.equals(subProductId, DEFAULT_SUB_PROD_ID)) {
            // 如果等于00需判断当前是否是饰品，饰品上报0是要
            if (!ProductUtils.isAccessory(entity.getProdId())) {
                return "";
            } else {
                return subProductId;
            }
        } else {
            return subProductId;
        }
    }

    /**
     * 获取wifi名称
     *
     * @param entity 设备实体类
     * @return wifi名称
     */
    public static String getWifiName(AiLifeDeviceEntity entity) {
        // A device without a netInfo service has no Wi-Fi name and gets "".
        ServiceEntity service = getService(entity, NET_SERVICE_ID);
        if (service == null) {
            return "";
        }
        String data = service.getData();
        return getSsidFromData(data);
    }

    /**
     * 比较两个设备的wifi是否相同
     *
     * @param firstEntity  设备1
     * @param secondEntity 设备2
     * @return true相同
     */
    public static boolean isWifiEqual(AiLifeDeviceEntity firstEntity, AiLifeDeviceEntity secondEntity) {
        String firstWifi = getWifiName(firstEntity);
        // Two devices that both lack an SSID count as different, not equal.
        if (TextUtils.isEmpty(firstWifi)) {
            LogUtil.warn(TAG, "canCreateStereo first wifi is null");
            return false;
        }
        String secondWifi = getWifiName(secondEntity);
        if (TextUtils.isEmpty(secondWifi)) {
            LogUtil.warn(TAG, "canCreateStereo second wifi is null");
            return false;
        }
        return TextUtils.equals(firstWifi, secondWifi);
    }

    /**
     * 获取在线的设备icon
     *
     * @param productId  产品Id
     * @param deviceId   设备Id
     * @param subProdIdInput 子产品Id
     * @return 设备icon地址
     */
    public static String getOnlineDeviceUri(String productId, String deviceId, String subProdIdInput) {
        // Requires a non-empty, valid root URL first. It then tries, in this order, a sub-product
        // icon, the infrared and "24FH" special values, and the product's common icon from
        // HomeDataBaseApi.
        String host = IotHostManager.getInstance().getCloudUrlRootPath();
        if (TextUtils.isEmpty(productId) || TextUtils.isEmpty(host) || !UrlUtils3.isValidUrl(host)) {
            LogUtil.infoWithFile(true, TAG, " productId=", productId, " host is Empty");
            return "";
        }
        String subProductId = getSubProductId(productId, deviceId, subProdIdInput);
        if (!TextUtils.isEmpty(subProductId)) {
            LogUtil.infoWithFile(true, TAG, " productId=", productId, " subProductId=", subProductId);
            return host + productId + SEPARATOR + subProductId + ICON_B + ICON_PNG;
        }
        // 红外设备的uri处理
        if (TextUtils.equals(productId, "infrared")) {
            return "com.huawei.android.remotecontroller.icon";
        }
        // Returns the product id itself instead of a URL.
        if (TextUtils.equals(productId, "24FH")) {
            return "24FH";
        }
        String deviceIcon = HomeDataBaseApi.getDeviceCommonIcon(productId);
        if (TextUtils.isEmpty(deviceIcon)) {
            LogUtil.warnWithFile(true, TAG, "getOnlineDeviceUri find no productId=", productId);
            return "";
        }
        // If no icon is mapped this logs a warning and returns "".
        return host + deviceIcon;
    }

    /**
     * 获取subProductId
     *
     * @param productId 产品id
     * @param deviceId  设备ID
     * @param subProdIdInput 子产品ID
     * @return subProductId
     */
    public static String getSubProductId(String productId, String deviceId, String subProdIdInput) {
        // A product whose help entry lists no sub-product ids never gets one, whatever device id
        // or input is passed.
        MainHelpEntity mainHelpEntity = DeviceListManager.getMainHelpEntity(productId);
        if (mainHelpEntity == null) {
            return "";
        }
        List<String> subProductIds = mainHelpEntity.getSubProdIds();
        if (subProductIds == null || subProductIds.isEmpty()) {
            return "";
        }
        // With no explicit id, falls back to the id stored on the device's record.
        if (TextUtils.isEmpty(subProdIdInput)) {
            return getSubProductIdByDeviceId(deviceId);
        }

        // An explicit "00" is kept only for accessories, the same rule getSubProductIdByDeviceId
        // applies, but here there is no health-eco shortcut.
        if (TextUtils.equals(subProdIdInput, DEFAULT_SUB_PROD_ID)) {
            // 如果等于00需判断当前是否是饰品，饰品上报0是要
            if (!ProductUtils.isAccessory(productId)) {
                return "";
            } else {
                return subProdIdInput;
            }
        } else {
            return subProdIdInput;
        }
    }

    /**
     * 通过产品id查询product和icon对应关系
     *
     * @param productId 产品id
     * @return 在线设备icon路径
     */
    public static String getOnlineDeviceUri(String productId) {
        // Unlike the other overloads, this one does no sub-product lookup and takes the icon from
        // the product-to-icon map.
        String host = IotHostManager.getInstance().getCloudUrlRootPath();
        if (TextUtils.isEmpty(productId) || TextUtils.isEmpty(host) || !UrlUtils3.isValidUrl(host)) {
            return "";
        }
        // 红外设备的uri处理
        if (TextUtils.equals(productId, "infrared")) {
            return "com.huawei.android.remotecontroller.icon";
        }
        String deviceIcon = HomeDataBaseApi.getDeviceIdIconMap().get(productId);
        if (TextUtils.isEmpty(deviceIcon)) {
            LogUtil.warnWithFile(true, TAG, "getOnlineDeviceUri find no productId=", productId);
        }
        return host + deviceIcon;
    }
}
