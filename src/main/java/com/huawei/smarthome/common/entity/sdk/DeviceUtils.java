package com.huawei.smarthome.common.entity.sdk;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import cafebabe.EntityModelRouter;
import cafebabe.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.json.FastJsonUtils;
import cafebabe.SecurityUtils;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddBleDeviceInfo;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbmanager.PluginInfoTableManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Sdk provides device tools
 *
 */
public class DeviceUtils
{
    public static final String BLE_CONFIG = "bleConfig";

    public static final String BLE_REGISTER = "bleRegister";

    public static final String INTERCONNECT_BONDED_TYPE = "bluetooth_bonded";

    public static final String MULTICAST = "multicast";

    private static final String TAG = DeviceUtils.class.getSimpleName();

    private static final String DIRECT_ACTIVATE_CLOUD = "directActivateCloud";

    private static final String REGEX_STR = "\\.";

    private static final String SPEAKER_AUTHORIZE = "speakerAuthorize";

    private static final String USER_CONFIRM = "userConfirm";

    private static final String HILINK_BLE_CONFIG = "hiLinkBleConfig";

    private static final String SOFTAP_PIN = "softApPin";

    private static final String NO_WIFI = "noWifi";

    private static final String TYPE_OF_PLC = "PLC";

    private static final String NO_ROUTER = "noRouter";

    private static final String SSID_OF_INSERT_WAN_FLAG = "2";

    private static final String SSID_OF_INSERT_WAN_VERSION = "3";

    private static final int SSID_OF_INSERT_WAN_LEN = 32;

    private static final int SSID_OF_INSERT_WAN_VERSION_INDEX = 2;

    private static final int SSID_OF_INSERT_WAN_FLAG_INDEX = 31;

    private static final String ROUTER_PLUGIN_PACKAGE_NAME = "com.huawei.router";

    private static final String NEAR_LINK_ROUTER_BLE = "158";

    private static final String CATEGORY_NOT_SHOW = "NOT_SHOW";

    private static final String SUPPORT_OVERSEA_REGISTER = "25";

    private static final String SUPPORT_REMOTE_MANAGEMENT = "13";

    private static final String VERTICAL_LINE = "\\|";

    /**
     * router have support oversea cloud function since this plugin version
     */
    private static final int ROUTER_SUPPORT_OVERSEA_CLOUD_VERSION_CODE = 201320306;

    /**
     * remote management capability value meaning cloud support
     */
    private static final int SUPPORT_CLOUD = 3;

    /**
     * support capability;
     */
    private static final int SUPPORT_CAPS = 1;

    private static final int INSERT_WAN_BASE_COUNT = 0;

    private static final int UP_INSERT_WAN_COUNT = 1;

    private static AiLifeDeviceEntity sDeviceEntity;

    private DeviceUtils() {
    }

    /**
     * Entry for saving device data
     *
     * @param aiLifeDeviceEntity aiLifeDeviceEntity
     */
    public static void setDeviceEntity(AiLifeDeviceEntity aiLifeDeviceEntity) {
        // The entity is stored in a static field that is shared across all callers. Each call
        // replaces the previous value, and null is also stored.
        sDeviceEntity = aiLifeDeviceEntity;
    }

    /**
     * Check new device version
     *
     * @param currentVersion currentVersion
     * @param curVersion     curVersion
     * @return Determine the result of whether it has a new version of the device or not
     */
    public static boolean checkIsNewVersion(String currentVersion, String curVersion) {
        boolean newVersion = false;
        if (null == currentVersion || null == curVersion) {
            return false;
        }
        // split takes a regex, so the dot is escaped. With a bare "." every character would match
        // and the array would come back empty.
        String[] currentStrs = currentVersion.split(REGEX_STR);
        String[] hwStrs = curVersion.split(REGEX_STR);
        // Version strings with a different number of dot-separated parts always count as new,
        // whatever their values. For example, "1.2" against "1.2.0" returns true.
        if (currentStrs.length != hwStrs.length) {
            return true;
        }
        for (int i = 0; i < hwStrs.length; i++) {
            String currentStr = currentStrs[i];
            String hwStr = hwStrs[i];
            // Parts that are empty or equal are skipped. Only the first part that differs decides
            // the result: true when the first argument's part is larger, false when it is smaller.
            if (!TextUtils.isEmpty(currentStr) && !TextUtils.isEmpty(hwStr) && !TextUtils.equals(currentStr, hwStr)) {
                try {
                    int current = Integer.parseInt(currentStr);
                    int hw = Integer.parseInt(hwStr);
                    if (current > hw) {
                        newVersion = true;
                    }
                    return newVersion;
                } catch (NumberFormatException exception) {
                    LogUtil.error(true, TAG, "currentVersion an exception occurs.");
                }
            }
        }
        return false;
    }

    private static void deviceListTableDebug(MainHelpEntity deviceListTable) {
        if (deviceListTable == null) {
            return;
        }
        String logdata = "";
        logdata = logdata + deviceListTable.getDeviceTypeId() + " deviceListTable.manufacturerId:" + deviceListTable.getManufacturerId();
    }

    private static DeviceInfoResponseEntityModel getCurrentHiLinkInfo() {
        // This reads the same storage key as the remote management and extender checks. A missing
        // value, or one that does not build a DeviceInfoResponseEntityModel, gives null.
        String result = DataBaseApi.getInternalStorage("cur_hilink_info2");

        if (TextUtils.isEmpty(result)) {
            return null;
        }

        BaseEntityModel baseEntityModel = new DeviceInfoBuilder().makeResponseEntity(result);
        if (baseEntityModel instanceof DeviceInfoResponseEntityModel) {
            return (DeviceInfoResponseEntityModel) baseEntityModel;
        }
        return null;
    }

    /**
     * Get device information from mainHelpEntity
     *
     * @param deviceId deviceId
     * @return mainHelpEntity device information
     */
    @Nullable
    public static MainHelpEntity getDeviceListOtherTable(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return null;
        }
        DeviceListManager deviceListManager = new DeviceListManager();
        return deviceListManager.getDeviceListTableByDeviceTypeId(deviceId);
    }

    /**
     * Get device information from mainHelpEntity
     *
     * @param devName deviceName
     * @return mainHelpEntity device information
     */
    @Nullable
    public static MainHelpEntity getDeviceListOtherTableByDeviceName(String devName) {
        if (TextUtils.isEmpty(devName)) {
            return null;
        }

        List<MainHelpEntity> deviceList = DeviceListManager.getOtherDeviceList();
        for (MainHelpEntity device : deviceList) {
            if (device == null) {
                continue;
            }
            // The name is compared against the device model, not the device name field. The first
            // non-null match in list order is returned.
            if (devName.equals(device.getDeviceModel())) {
                return device;
            }
        }
        LogUtil.info(true, TAG, "getDeviceListOtherTable deviceModel:", devName);
        return null;
    }

    /**
     * Gets the device information for a single device list based on deviceId
     *
     * @param deviceId deviceId
     * @return mainHelpEntity
     */
    public static MainHelpEntity getDeviceListTable(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return null;
        }
        return DeviceListManager.getDeviceListTableByDeviceId(deviceId);
    }

    /**
     * Get device information from mainHelpEntity by DeviceName
     *
     * @param deviceName name
     * @return mainHelpEntity device name
     */
    @Nullable
    public static MainHelpEntity getDeviceListTableByDeviceName(String deviceName) {
        if (TextUtils.isEmpty(deviceName)) {
            return null;
        }
        LogUtil.info(true, TAG, "getDeviceListTableByDeviceName deviceModel: ", SecurityUtils.maskSensitive(deviceName));
        return DeviceListManager.getDeviceListTableByDeviceName(deviceName);
    }

    /**
     * Get the pin type of the equipment
     *
     * @param productId productId
     * @return pin type of the device, 0 if the device is unknown
     */
    public static int getDevicePinType(String productId) {
        // A null product id and an unknown product both give pin type 0.
        if (productId == null) {
            LogUtil.warn(true, TAG, "productId is null");
            return 0;
        }
        MainHelpEntity deviceListTable = DataBaseApi.getSingleDeviceTable(productId);
        if (deviceListTable == null) {
            LogUtil.warn(true, TAG, "deviceListTable is null");
            return 0;
        }
        return deviceListTable.getDevicePin();
    }

    /**
     * Method: get the network distribution method from the database based on the device prodId
     *
     * @param productId prodId
     * @return network configuration type of the device, empty if unknown
     */
    public static String getNetConfigType(String productId) {
        // A null product id and an unknown product both give an empty string, which every net
        // config predicate treats as false.
        if (productId == null) {
            return "";
        }
        MainHelpEntity deviceListTable = DeviceListManager.getDeviceListTableByDeviceId(productId);
        if (deviceListTable == null) {
            return "";
        }
        return deviceListTable.getNetConfigType();
    }

    /**
     * Get the list of bonding BLE devices
     *
     * @param updateDeviceInfo All discovered devices
     * @return List of bonding Bluetooth devices
     */
    public static List<AddDeviceInfo> getReportedBondedBluetoothDevice(List<AddDeviceInfo> updateDeviceInfo) {
        if (updateDeviceInfo == null || updateDeviceInfo.isEmpty()) {
            LogUtil.warn(true, TAG, "getReportedBondedBluetoothDevice list is empty");
            // An empty or null input returns an immutable empty list. Otherwise a new mutable list
            // is returned, even when nothing matches.
            return Collections.emptyList();
        }

        List<AddDeviceInfo> deviceInfos = new ArrayList<>();
        for (AddDeviceInfo addDeviceInfo : updateDeviceInfo) {
            if (!(addDeviceInfo instanceof AddBleDeviceInfo) || addDeviceInfo == null) {
                continue;
            }

            // Only BLE entries whose discover type is exactly bluetooth_bonded are kept, in their
            // input order.
            if (!TextUtils.equals(((AddBleDeviceInfo) addDeviceInfo).getInterconnectDiscoverType(),
                    INTERCONNECT_BONDED_TYPE)) {
                continue;
            }

            LogUtil.info(true, TAG, "getReportedBondedBluetoothDevice mac ", SecurityUtils.maskSensitive(addDeviceInfo.getMac()));
            deviceInfos.add(addDeviceInfo);
        }
        return deviceInfos;
    }

    /**
     * Check if the device has been authorized
     *
     * @param deviceEntity Equipment information
     * @return true: has authorized, false: not authorized
     */
    public static boolean hasDeviceAuthorized(AiLifeDeviceEntity deviceEntity) {
        // Missing data counts as authorized, not unauthorized. This applies to a null entity, null
        // device info, a product that needs no authorization, and a null service list.
        if (deviceEntity == null || deviceEntity.getDeviceInfo() == null) {
            return true;
        }
        if (!isDeviceNeedAuthorize(deviceEntity.getProdId())) {
            return true;
        }
        List<ServiceEntity> services = deviceEntity.getServices();
        if (services == null) {
            return true;
        }
        for (ServiceEntity service : services) {
            if (service == null) {
                continue;
            }
            // Only the first service with id hwaccount is examined. Once it is found, the method
            // returns false unless activeState is exactly 0 or -1.
            if (TextUtils.equals(service.getServiceId(), "hwaccount")) {
                JSONObject jsonObj = FastJsonUtils.parseObject(service.getData());
                try {
                    Integer activeState = jsonObj.getInteger("activeState");
                    LogUtil.info(true, TAG, "hasDeviceAuthorized activeState = ", activeState,
                            ", prodId = ", deviceEntity.getProdId(), ", devId = ",
                            SecurityUtils.maskSensitive(deviceEntity.getDeviceId()));
                    // A missing activeState also falls through to false.
                    if (activeState != null) {
                        if (activeState == 0) {
                            return true;
                        }
                        if (activeState == -1) {
                            return true;
                        }
                    }
                } catch (ClassCastException | JSONException | NumberFormatException | IllegalStateException e) {
                    LogUtil.error(true, TAG, "jsonObject getInteger error");
                }
                LogUtil.info(true, TAG, "hasDeviceAuthorized false");
                return false;
            }
        }
        return true;
    }

    /**
     * Determine whether the router supports being set to the Bluetooth networking master
     *
     * @return Router to determine the result of whether Bluetooth networking is supported for the master
     */
    public static boolean isBleRouter() {
        DeviceInfoResponseEntityModel deviceInfoResponseEntityModel = getCurrentHiLinkInfo();
        if (deviceInfoResponseEntityModel == null || deviceInfoResponseEntityModel.getCapFromDevice() == null) {
            return false;
        }
        Map<String, Integer> softwareCapability = deviceInfoResponseEntityModel.getCapFromDevice().softwareCapability;

        // A missing capability entry and an entry with any value other than 1 both give false.
        if (softwareCapability == null || softwareCapability.get(NEAR_LINK_ROUTER_BLE) == null) {
            return false;
        }

        // The map value is an Integer, and comparing it with the int constant unboxes it. The null
        // check just above prevents a NullPointerException during that unboxing.
        if (softwareCapability.get(NEAR_LINK_ROUTER_BLE) == SUPPORT_CAPS) {
            return true;
        }

        return false;
    }

    /**
     * Check whether the device is a Bluetooth speaker device
     *
     * @param productId Device product id
     * @return Is a Bluetooth speaker device return true otherwise return false
     */
    public static boolean isBleSpeakerDevice(String productId) {
        if (productId == null) {
            return false;
        }
        // Any one of the three checks is enough. Each of them reads the device list or product
        // tables.
        if (isSmartSpeakerBleDevice(productId)) {
            return true;
        }
        if (isHwSmartSpeaker(productId)) {
            return true;
        }
        if (ProductUtils.isVoicePanelWithPid(productId)) {
            return true;
        }

        return false;
    }

    /**
     * Does it take into account the situation of automatically obtaining routing information after connecting to a
     * hotspot
     *
     * @param productId Device productId
     * @return If you need to consider automatically obtaining routing information, return true; otherwise, return false
     */
    public static boolean isCrossingWifiSetting(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return false;
        }

        // The order of the checks matters. Dual-net devices and devices needing Wi-Fi return false
        // before the no-router, no-Wi-Fi and activation checks can return true.
        if (isDualNetConfigDevice(productId)) {
            return false;
        }

        if (isDeviceNeedWifi(productId)) {
            return false;
        }

        // Each of these predicates reads the stored net config type, so the database is queried
        // once per call.
        if (isDeviceNoRouter(productId) || isDeviceWithoutWifi(productId)
                || ProductUtils.isAgentActiveDevice(productId)) {
            return true;
        }

        if (ProductUtils.isHiLinkBleRegisterDevice(productId)
                || ProductUtils.isHiLinkBleOpenProtocolDevice(productId)
                || ProductUtils.isDirectActivateCloudDevice(productId)) {
            return true;
        }

        return false;
    }

    /**
     * Determine whether the device needs authorization.
     *
     * @param prodId prodId
     * @return true if the device requires authorization, otherwise false
     */
    public static boolean isDeviceNeedAuthorize(String prodId) {
        if (prodId == null) {
            return false;
        }
        MainHelpEntity deviceListTable = DataBaseApi.getSingleDeviceTable(prodId);
        if (deviceListTable == null) {
            return false;
        }
        // Oversea on-cloud speakers are excluded before the speaker, camera and third-party
        // checks, so none of those checks can make them require authorization.
        if (ProductUtils.isOverseaOnCloudSpeaker(prodId)) {
            return false;
        }
        String productType = deviceListTable.getDeviceTypeId();
        String manufacId = deviceListTable.getManufacturerId();
        // Any one of these product or type tests is enough for the device to require
        // authorization.
        if (ProductUtils.isSmartSpeaker(productType, manufacId)
                || isSmartSpeakerBleDevice(prodId)
                || isSupportVoiceFunctionCamera(prodId) || isThirdSpeakerAuthorizeDevice(prodId)) {
            return true;
        }

        if (ProductUtils.isFullHouseMusicHost(productType)) {
            return true;
        }

        return ProductUtils.isVoicePanel(productType);
    }

    /**
     * Check whether the device network needs wi-fi
     *
     * @param productId productId
     * @return true if the network configuration type contains needWifi
     */
    public static boolean isDeviceNeedWifi(String productId) {
        String netConfigType = getNetConfigType(productId);
        if (TextUtils.isEmpty(netConfigType)) {
            return false;
        }
        // This is a substring test on the raw config type, so any value containing "needWifi"
        // matches.
        return netConfigType.contains("needWifi");
    }

    /**
     * Check whether the device does not need a router
     *
     * @param productId productId
     * @return true: no router method, false: contain router method
     */
    public static boolean isDeviceNoRouter(String productId) {
        if (productId == null) {
            return false;
        }

        String netConfigType = getNetConfigType(productId);
        if (TextUtils.isEmpty(netConfigType)) {
            return false;
        }

        return netConfigType.contains(NO_ROUTER);
    }

    /**
     * Determine whether the device requires user confirmation during network configuration
     *
     * @param prodId productId
     * @return true if the network configuration type contains userConfirm
     */
    public static boolean isDeviceUserConfirm(String prodId) {
        if (null == prodId) {
            return false;
        }
        String netConfigType = getNetConfigType(prodId);
        if (TextUtils.isEmpty(netConfigType)) {
            return false;
        }
        return netConfigType.contains(USER_CONFIRM);
    }

    /**
     * Check whether the device needs wi-fi at all
     *
     * @param productId productId
     * @return true: no wi-fi method, false: contains wi-fi method
     */
    public static boolean isDeviceWithoutWifi(String productId) {
        if (productId == null) {
            return false;
        }

        String netConfigType = getNetConfigType(productId);
        if (TextUtils.isEmpty(netConfigType)) {
            return false;
        }

        return netConfigType.contains(NO_WIFI);
    }

    /**
     * It is for the device that configures the network without a router via the router or configures the wi-fi
     * corresponding to the device
     *
     * @param productId the model number of the device
     * @return true: dual-network device; otherwise, false
     */
    public static boolean isDualNetConfigDevice(String productId) {
        if (productId == null) {
            return false;
        }
        String netConfigType = getNetConfigType(productId);
        if (TextUtils.isEmpty(netConfigType)) {
            return false;
        }

        // Both conditions are required: a softApPin or hiLinkBleConfig method, and also
        // directActivateCloud.
        if (!(netConfigType.contains(SOFTAP_PIN) || netConfigType.contains(HILINK_BLE_CONFIG))) {
            return false;
        }

        return netConfigType.contains(DIRECT_ACTIVATE_CLOUD);
    }

    /**
     * Check if it is a routing product
     *
     * @param deviceTypeId device type id
     * @param factoryId    factory id
     * @return true: is a routing product, false: Not a routing product
     */
    public static boolean isHomeOrMbbOrRepeaterDevice(String deviceTypeId, String factoryId) {
        if (TextUtils.isEmpty(deviceTypeId) || TextUtils.isEmpty(factoryId)) {
            return false;
        } else {
            // Device type 001 or 061 is enough when both ids are non-empty. A repeater must also
            // match its manufacturer.
            return TextUtils.equals("001", deviceTypeId) || TextUtils.equals("061", deviceTypeId)
                    || isHuaweiRepeter(deviceTypeId, factoryId);
        }
    }

    /**
     * Check whether the product is a Huawei lock
     *
     * @param productId productId
     * @return true: Huawei lock, false: other product
     */
    public static boolean isHuaweiLock(String productId) {
        String huaweiLock = "A0B";
        return TextUtils.equals(productId, huaweiLock);
    }

    public static boolean isHuaweiRepeter(String deviceTypeId, String manufacId) {
        // A repeater needs device type 002 with manufacturer 001 or 002. A null in either argument
        // gives false.
        boolean isHuawei = deviceTypeId != null && manufacId != null && (TextUtils.equals(deviceTypeId, "002")) && // Repeater
                (TextUtils.equals(manufacId, "001") || TextUtils.equals(manufacId, "002"));
        return isHuawei;
    }

    /**
     * Whether the current router is a Huawei Wi-Fi extender. If an error occurs, the output is false.
     *
     * @return true: the current router is an extender. false: it is not or an error occurs.
     */
    public static boolean isHuaweiWiFiExTender() {
        DeviceInfoResponseEntityModel devInfoModel = null;

        // The router model comes from internal storage in the global region and from
        // EntityModelRouter in other regions. After that, both branches apply the same repeater
        // check to the product id of the smart device info.
        if (CustCommUtil.isGlobalRegion()) {
            String result = DataBaseApi.getInternalStorage("cur_hilink_info2");

            if (TextUtils.isEmpty(result)) {
                return false;
            }

            BaseEntityModel baseEntityModel = new DeviceInfoBuilder().makeResponseEntity(result);
            if (baseEntityModel instanceof DeviceInfoResponseEntityModel) {
                devInfoModel = (DeviceInfoResponseEntityModel) baseEntityModel;
            }
            if (devInfoModel == null || devInfoModel.getSmartDevInfo() == null) {
                return false;
            }

            MainHelpEntity deviceListTable = getDeviceListTable(devInfoModel.getSmartDevInfo().getProdId());
            deviceListTableDebug(deviceListTable);
            if (deviceListTable != null
                    && isHuaweiRepeter(deviceListTable.getDeviceTypeId(), deviceListTable.getManufacturerId())) {
                return true;
            }
        } else {
            BaseEntityModel deviceEntityModel = EntityModelRouter.getEntityModel("device-info");
            if (deviceEntityModel instanceof DeviceInfoResponseEntityModel) {
                devInfoModel = (DeviceInfoResponseEntityModel) deviceEntityModel;
            }
            if (devInfoModel == null || devInfoModel.getSmartDevInfo() == null) {
                return false;
            }

            MainHelpEntity deviceListTable = getDeviceListTable(devInfoModel.getSmartDevInfo().getProdId());
            deviceListTableDebug(deviceListTable);
            if (deviceListTable != null
                    && isHuaweiRepeter(deviceListTable.getDeviceTypeId(), deviceListTable.getManufacturerId())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Determine whether it is Huawei smart speaker
     *
     * @param prodId prodId
     * @return yes:Huawei smart speaker no:no
     */
    public static boolean isHwSmartSpeaker(String prodId) {
        if (TextUtils.isEmpty(prodId)) {
            return false;
        }
        MainHelpEntity deviceListTable = DeviceListManager.getDeviceListTableByDeviceId(prodId);
        if (deviceListTable == null) {
            LogUtil.info(true, TAG, "get speaker main help entity is null, prodId: ", prodId);
            return false;
        }
        String speakerDeviceId = deviceListTable.getDeviceTypeId();
        String speakerFactoryId = deviceListTable.getManufacturerId();
        return ProductUtils.isSmartSpeaker(speakerDeviceId, speakerFactoryId);
    }

    /**
     * Insert whether it is the upstream wireless repeater in the wireless network
     *
     * @param deviceList   Discovered device list
     * @param cloudProdId  Cloud pid of the device
     * @return true is up, false is not up
     */
    public static boolean isInsertUpWan(List<AddDeviceInfo> deviceList, String cloudProdId) {
        if (deviceList == null || deviceList.isEmpty()) {
            return false;
        }

        int insertWanCount = INSERT_WAN_BASE_COUNT;
        for (AddDeviceInfo addDeviceInfo : deviceList) {
            if (addDeviceInfo == null) {
                continue;
            }

            String sourceType = addDeviceInfo.getSourceType();
            String deviceTypeId = addDeviceInfo.getDeviceTypeId();

            // Entries with source type "unknown" are skipped before any type check, so they never
            // add to the count.
            if ("unknown".equals(sourceType)) {
                continue;
            }
            boolean isHomeOrRepeaterDevice = TextUtils.equals(addDeviceInfo.getDeviceTypeId(), "001")
                    || isHuaweiRepeter(addDeviceInfo.getDeviceTypeId(), addDeviceInfo.getFactoryId())
                    || TextUtils.equals(addDeviceInfo.getDeviceTypeId(), "061");

            // An entry counts as manual when its source type is coap or wifiap, or when its
            // product id equals cloudProdId. A null cloudProdId matches only entries whose product
            // id is also null.
            boolean isManualDevice = "coap".equals(addDeviceInfo.getSourceType())
                    || "wifiap".equals(addDeviceInfo.getSourceType())
                    || TextUtils.equals(addDeviceInfo.getProductId(), cloudProdId);
            if (isHomeOrRepeaterDevice && isManualDevice) {
                String ssidInfo = addDeviceInfo.getSsid();
                // The length check keeps both charAt calls within bounds. A 32-character SSID is
                // the shortest one accepted, and its last character, index 31, is the flag.
                if (!TextUtils.isEmpty(ssidInfo) && ssidInfo.length() >= SSID_OF_INSERT_WAN_LEN) {
                    String ssidInfoVersion = String.valueOf(ssidInfo.charAt(SSID_OF_INSERT_WAN_VERSION_INDEX));
                    String ssidInfoFlag = String.valueOf(ssidInfo.charAt(SSID_OF_INSERT_WAN_FLAG_INDEX));
                    // Both characters are compared as one-character strings. Example: an SSID of
                    // 32 or more characters with '3' at index 2 and '2' at index 31 counts as one
                    // match.
                    if (TextUtils.equals(ssidInfoVersion, SSID_OF_INSERT_WAN_VERSION) && TextUtils.equals(
                            ssidInfoFlag, SSID_OF_INSERT_WAN_FLAG)) {
                        insertWanCount++;
                    }
                }
            }
        }
        // True only when exactly one entry matched. Zero matches and two or more matches both give
        // false, so a second qualifying router in range makes the result false.
        return insertWanCount == UP_INSERT_WAN_COUNT;
    }

    /**
     * Determine whether the device is an MBB router
     *
     * @param addDeviceInfo Configuration entity classes
     * @return true: the device type is MBB router
     */
    private static boolean isMbbDevice(AddDeviceInfo addDeviceInfo) {
        return addDeviceInfo != null && TextUtils.equals("061", addDeviceInfo.getDeviceTypeId());
    }

    /**
     * Is the operation router
     *
     * @param deviceId deviceId
     * @return Determine the result of whether you are operating the router
     */
    public static boolean isMbbFromDeviceListManager(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        MainHelpEntity mainHelpEntity = DeviceListManager.getDeviceListTableByDeviceId(deviceId);
        if (mainHelpEntity != null && "061".equals(mainHelpEntity.getDeviceTypeId())) {
            return true;
        }
        // Ids that are not type 061 in the device list can still count through the history router
        // check.
        if (CommonLibUtils.isHistoryMbb(deviceId)) {
            LogUtil.info(true, TAG, "isMbbFromDeviceListManager history router");
            return true;
        }
        return false;
    }

    /**
     * Determine whether the device is an operation related device
     *
     * @param addDeviceInfo Configuration entity classes
     * @return true: Yes, other: No
     */
    public static boolean isMbbOrRepeaterDevice(AddDeviceInfo addDeviceInfo) {
        if (addDeviceInfo == null) {
            return false;
        }

        return isMbbDevice(addDeviceInfo)
                || isHuaweiRepeter(addDeviceInfo.getDeviceTypeId(), addDeviceInfo.getFactoryId());
    }

    /**
     * Determine whether it is an old speaker
     *
     * @param prodId prodId
     * @return yes! Old speaker. no:the new version
     */
    public static boolean isOldSpeaker(String prodId) {
        return TextUtils.equals(prodId, "0070") || TextUtils.equals(prodId, "X007")
                || TextUtils.equals(prodId, "X006") || TextUtils.equals(prodId, "X005");
    }

    /**
     * Determine whether it is an overseas smart speaker
     *
     * @param prodId prodId
     * @return Is an overseas smart speaker return true otherwise return false
     */
    public static boolean isOverseaSpeaker(String prodId) {
        if (prodId == null) {
            return false;
        }
        // X0A4 returns true in every region. Other ids need the global region or an oversea
        // environment, and then must also pass the smart speaker check.
        if ("X0A4".equals(prodId)) {
            return true;
        }
        if (!(CustCommUtil.isGlobalRegion() || CustCommUtil.isOverseaEnvironment())) {
            return false;
        }
        return isHwSmartSpeaker(prodId);
    }

    private static boolean isPluginVersionMatch() {
        PluginInfoTable pluginInfoTable = PluginInfoTableManager.getInstance()
                .getInstalledPluginInfo(ROUTER_PLUGIN_PACKAGE_NAME);
        // With no installed router plugin record, the version check passes rather than fails.
        if (pluginInfoTable == null) {
            LogUtil.warn(true, TAG, "pluginInfo null");
            return true;
        }
        // The comparison is strict, so a plugin whose version code equals the constant does not
        // match.
        return pluginInfoTable.getVersionCode() > ROUTER_SUPPORT_OVERSEA_CLOUD_VERSION_CODE;
    }

    /**
     * Check whether the current router supports oversea registration
     *
     * @return true: supported, false: not supported
     */
    public static boolean isRouterSupportOverseaRegister() {
        DeviceInfoResponseEntityModel deviceInfoResponseEntityModel = getCurrentHiLinkInfo();
        return isSupportOverseaRegister(deviceInfoResponseEntityModel);
    }

    /**
     * Remotely manage routers
     *
     * @return Remotely manage the return result of routers
     */
    public static boolean isRouterSupportRemoteManagement() {
        // No stored router info counts as support, and so does stored text that does not build a
        // DeviceInfoResponseEntityModel.
        String result = DataBaseApi.getInternalStorage("cur_hilink_info2");
        if (TextUtils.isEmpty(result)) {
            return true;
        }
        BaseEntityModel baseEntityModel = new DeviceInfoBuilder().makeResponseEntity(result);
        if (baseEntityModel instanceof DeviceInfoResponseEntityModel) {
            return isRouterSupportRemoteManagement((DeviceInfoResponseEntityModel) baseEntityModel);
        }
        return true;
    }

    /**
     * Calculate the number of routers in AiLife
     * Home is the only router for cloud access
     *
     * @param deviceId Device id
     * @return true: HOME, false: Not HOME
     */
    public static boolean isSmartHost(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        List<MainHelpEntity> homeDeviceList = DeviceListManager.getSmartHostList();
        if (homeDeviceList == null || homeDeviceList.isEmpty()) {
            return false;
        }
        // The scan stops at the first null entry and returns false, even if a later entry would
        // match.
        for (MainHelpEntity homeDevice : homeDeviceList) {
            if (homeDevice == null) {
                return false;
            }
            if (TextUtils.equals(deviceId, homeDevice.getDeviceId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Does the device belong to a smart speaker that connects via Bluetooth
     *
     * @param prodId Device product id
     * @return Bluetooth speaker device return true; otherwise, return false
     */
    public static boolean isSmartSpeakerBleDevice(String prodId) {
        if (TextUtils.isEmpty(prodId)) {
            return false;
        }

        String btSpeakerProdId = "186J";
        String smallKnightSpeakerProdId = "110E";
        return TextUtils.equals(btSpeakerProdId, prodId) || TextUtils.equals(smallKnightSpeakerProdId, prodId);
    }

    /**
     * Check whether the product is the 133G camera
     *
     * @param prodId prodId
     * @return true: the product id is 133G
     */
    public static boolean isSupportDindingCamera(String prodId) {
        if (TextUtils.isEmpty(prodId)) {
            return false;
        }

        return TextUtils.equals(prodId, "133G");
    }

    /**
     * Check if a device supports hotspot networking
     *
     * @param prodId Device product id
     * @return The device supports hotspot networking return true otherwise return false
     */
    public static boolean isSupportHotSpotNetConfig(String prodId) {
        if (prodId == null) {
            return false;
        }

        return isHwSmartSpeaker(prodId);
    }

    public static boolean isSupportOverseaRegister(DeviceInfoResponseEntityModel deviceInfoResponseEntityModel) {
        if (deviceInfoResponseEntityModel == null || deviceInfoResponseEntityModel.getCapFromDevice() == null) {
            return false;
        }

        Map<String, Integer> softwareCapability = deviceInfoResponseEntityModel.getCapFromDevice().softwareCapability;

        if (softwareCapability == null || softwareCapability.get(SUPPORT_OVERSEA_REGISTER) == null) {
            return false;
        }

        // The capability must equal 1, and the installed router plugin must also pass
        // isPluginVersionMatch. The plugin check is evaluated only after the capability passes.
        return softwareCapability.get(SUPPORT_OVERSEA_REGISTER) == SUPPORT_CAPS && isPluginVersionMatch();
    }

    public static boolean isRouterSupportRemoteManagement(DeviceInfoResponseEntityModel baseEntityModel) {
        // Any missing piece of the model, including a missing capability entry, counts as
        // supporting remote management. An entry that is present must equal 3 to count. The get
        // call is made twice, and the second result is unboxed for the comparison.
        return baseEntityModel == null || baseEntityModel.getCapFromDevice() == null
                || baseEntityModel.getCapFromDevice().softwareCapability == null
                || baseEntityModel.getCapFromDevice().softwareCapability.get(SUPPORT_REMOTE_MANAGEMENT) == null
                || baseEntityModel.getCapFromDevice().softwareCapability.get(SUPPORT_REMOTE_MANAGEMENT)
                == SUPPORT_CLOUD;
    }

    /**
     * Support to change use mode to board - cut or not
     *
     * @return true: support; false: not support
     */
    public static boolean isSupportSlaveRouter() {
        DeviceInfoResponseEntityModel devInfo = getCurrentHiLinkInfo();
        if (devInfo == null || devInfo.getWlanModelFromDevice() == null) {
            return false;
        }
        // Only the value 1 counts as support. Missing router info or a missing WLAN model gives
        // false.
        return devInfo.getWlanModelFromDevice().getIsSupportWifiMps() == 1;
    }

    /**
     * Is the camera with voice function set?
     *
     * @param prodId prodId
     * @return true: Yes
     */
    public static boolean isSupportVoiceFunctionCamera(String prodId) {
        if (TextUtils.isEmpty(prodId)) {
            return false;
        }
        String voiceFunction = "113J";
        return TextUtils.equals(prodId, voiceFunction);
    }

    /**
     * Does the device support dual band WiFi
     *
     * @param prodId cloud product number
     * @return true Supported The band is5G
     */
    public static boolean isSupportWifiCapacity5G(String prodId) {
        if (TextUtils.isEmpty(prodId)) {
            return false;
        }

        MainHelpEntity mainHelpEntity = DeviceListManager.getDeviceListTableByDeviceId(prodId);
        if (mainHelpEntity == null) {
            return false;
        }
        if (TextUtils.isEmpty(mainHelpEntity.getWifiCapacity())) {
            LogUtil.warn(true, TAG, "deviceListTable.getWifiCapacity() is null");
            return false;
        }
        // The capacity string is split on a literal vertical bar, and exact tokens are compared.
        // Example: "2.4G|5G" matches "5G", but "5GHz" would not.
        String[] split = mainHelpEntity.getWifiCapacity().split(VERTICAL_LINE);
        return Arrays.asList(split).contains("5G");
    }

    /**
     * Check whether the device supports wpa3 encryption.
     *
     * @param prodId Device product id
     * @return Device return true that supports wpa3 encryption otherwise return false
     */
    public static boolean isSupportWifiCapacityWPA3(String prodId) {
        if (TextUtils.isEmpty(prodId)) {
            LogUtil.warn(true, TAG, "isSupportWifiCapacityWPA3 productId is empty");
            return false;
        }

        MainHelpEntity deviceListTable = DeviceListManager.getDeviceListTableByDeviceId(prodId);
        if (deviceListTable == null) {
            LogUtil.warn(true, TAG, "isSupportWifiCapacityWPA3 deviceListTable is null");
            return false;
        }
        if (TextUtils.isEmpty(deviceListTable.getWifiCapacity())) {
            LogUtil.warn(true, TAG, "deviceListTable.getWifiCapacity() is null");
            return false;
        }
        String[] split = deviceListTable.getWifiCapacity().split(VERTICAL_LINE);
        // The token must equal "WPA3" exactly, including letter case.
        return Arrays.asList(split).contains("WPA3");
    }

    /**
     * Third party speaker authorized device
     *
     * @param prodId Internally defined product ID
     * @return result
     */
    public static boolean isThirdSpeakerAuthorizeDevice(String prodId) {
        if (prodId == null) {
            return false;
        }
        MainHelpEntity deviceListTable = DataBaseApi.getSingleDeviceTable(prodId);
        if (deviceListTable == null) {
            return false;
        }
        String netConfigType = deviceListTable.getNetConfigType();
        if (TextUtils.isEmpty(netConfigType)) {
            return false;
        }
        String deviceId = deviceListTable.getManufacturerId();
        // The check reads the manufacturer id, even though the local name says deviceId. Entries
        // with manufacturer 001 or 002 never count as third-party speakers, even when
        // speakerAuthorize is present.
        boolean isRouter =
                TextUtils.equals("001", deviceId) || TextUtils.equals("002", deviceId);
        return !isRouter && netConfigType.contains(SPEAKER_AUTHORIZE);
    }

    /**
     * Check whether the device is of type PLC
     *
     * @param productId productId
     * @return Is a PLC type
     */
    public static boolean isTypeOfPlc(String productId) {
        if (productId == null) {
            return false;
        }

        String netConfigType = getNetConfigType(productId);
        if (TextUtils.isEmpty(netConfigType)) {
            return false;
        }

        return netConfigType.contains(TYPE_OF_PLC);
    }

    public static boolean isUnregisterRouter(String routerState) {
        return TextUtils.equals("unregister_router", routerState);
    }

    /**
     * Removes every entry that is not a HiLink router, MBB router or repeater
     *
     * @param deviceList List of equipment
     */
    public static void keepHiLinkRouterOnly(List<AddDeviceInfo> deviceList) {
        if (deviceList == null) {
            return;
        }
        // The index advances only when the current entry is kept. After a removal, the next entry
        // shifts into the same index, so advancing there would skip it. The list is changed in
        // place.
        int i = 0;
        while (i < deviceList.size()) {
            AddDeviceInfo device = deviceList.get(i);
            if (device == null) {
                // Null entries are removed as well.
                deviceList.remove(i);
                continue;
            }
            if (!isHomeOrMbbOrRepeaterDevice(device.getDeviceTypeId(), device.getFactoryId())) {
                deviceList.remove(i);
                continue;
            }
            i++;
        }
    }
}
