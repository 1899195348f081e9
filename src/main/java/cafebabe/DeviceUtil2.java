/*
 * Static helpers that answer questions about smart-home device entities and their stored rows:
 * sharing and personal-device rules, switch state and toggling, gateway child counts, status and
 * label text, and router token saving. Most methods read a device's service list, where each
 * service carries a JSON data string, and match it against the product's device profile from
 * DeviceProfileManager, usually the first quick-menu entry. Status text flows from
 * getDeviceStatusLabel through getDeviceContentMap and getContentMap, which pick the first content
 * entry whose conditions hold, into renderTemplate, resolveTemplateValue and getServiceValue. A
 * switch toggle flows from controlDeviceSwitch through getSwitchServiceEntity, which writes the
 * opposite value into the request map, to modifySwitchProperty and then handleErrorCode. Two
 * static fields hold shared state: thirdChecker, which every third-party query depends on, and the
 * hidden-cube map kept by hideOrDisplaySiemensCube.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ConditionInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ContentExtendInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ContentInfoEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.EnumInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.QuickMenuInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.SwitchInfo;
import com.huawei.hilink.framework.kit.entity.rule.BaseConditionEntity;
import com.huawei.hilink.framework.kit.entity.rule.ConditionOnceTimerEntity;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.hilinkcomp.common.lib.utils.CollectionUtils;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceProfileManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.GatewayLoginTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.token.HiLinkEventEntity;
import com.huawei.smarthome.common.entity.entity.model.token.HiLinkTokenEntity;
import com.huawei.smarthome.common.entity.entity.model.token.HiLinkUserInfoEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.sharedevice.MemberInfo;
import com.huawei.smarthome.common.entity.sharedevice.ShareDeviceInfo;
import com.huawei.smarthome.common.entity.sharedevice.ShareMemberAndDeviceInfo;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.constants.ProdIdConstants;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.R;
import com.huawei.smarthome.homeservice.entity.SurroundSoundParamsEntity;
import com.huawei.smarthome.homeservice.manager.device.DeviceControlManager;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DeviceUtil2 {
    /**
     * Tag passed to every log call made by this class, so all of its log lines can be filtered
     * together.
     */
    public static final String logTag = "lz2";
    /**
     * Product ids refused by isSupportedProduct and isControllable, and counted as excluded by
     * isCompletelyExcluded.
     */
    public static final List<String> EXCLUDED_PRODUCT_IDS = Arrays.asList("131Y", "205O", "2173", "2265", "2BX8", "2BP9", "2BB1", "2DA4", "2CTL", "2CTK", "21RM", "21RL", "2CYN", "117S", "2AB2", "KW02", "KW03", "28T5", "2EZT", "2EZS", "2JZ4");
    /**
     * Device type ids from a product's device-list entry that isSupportedProductForShare refuses;
     * type "051" is refused there as well, outside this list.
     */
    public static final List<String> UNSHAREABLE_DEVICE_TYPES = Arrays.asList("061", "002", "011", "06C");
    public static final List<String> SPECIAL_PRODUCT_IDS = Arrays.asList("2EKT");
    /**
     * Device types refused by checkShareable only when it runs with strict set to true.
     */
    public static final List<String> STRICT_UNSHAREABLE_DEVICE_TYPES = Arrays.asList("A0A");
    /**
     * Device types left out of the count in countGatewayChildDevices.
     */
    public static final List<String> UNCOUNTED_DEVICE_TYPES = Arrays.asList("A10");
    /**
     * Product ids that checkShareable refuses in strict mode; getSpecialDeviceWithoutHomeId
     * returns this same list.
     */
    public static final List<String> SPECIAL_DEVICE_WITHOUT_HOME_ID = Arrays.asList("2AKC", "A0KC");
    /**
     * Registry behind the third-party checks and the delete request. It stays null until
     * setThirdChecker is called, and while it is null those checks return false, getThirdPartyName
     * returns "" and deleteThirdPartyDevice reports -1.
     */
    public static PluginRegistry thirdChecker = null;
    /**
     * Maps a dock's device id to the cube entity found for it. hideOrDisplaySiemensCube adds an
     * entry while the dock is online and removeHiddenCube drops it. getHideSiemensCubeDeviceLists
     * hands out this same map.
     */
    public static HashMap<String, AiLifeDeviceEntity> hideSiemensCubeDevices = new HashMap<>(6);

    /**
     * Walks the product profile to the first service with id "luminance", then to its first
     * characteristic named "level", and returns the localized text of the enum entry whose value
     * equals value. If any step finds nothing, the decimal text of value is returned, so value 3
     * with no matching entry gives "3".
     */
    public static String getLuminanceDesc(int value, String productId) {
        if (TextUtils.isEmpty(productId)) {
            return String.valueOf(value);
        }
        DeviceProfileConfig deviceProfile = DeviceProfileManager.getDeviceProfile(productId);
        if (deviceProfile == null) {
            return String.valueOf(value);
        }
        List<ServiceInfo> services = deviceProfile.getServices();
        if (services == null || services.isEmpty()) {
            return String.valueOf(value);
        }
        List<CharacteristicInfo> characteristicInfoList = null;
        for (ServiceInfo serviceInfo : services) {
            if (serviceInfo != null && TextUtils.equals(serviceInfo.getServiceId(), "luminance")) {
                characteristicInfoList = serviceInfo.getCharacteristics();
                break;
            }
        }
        if (characteristicInfoList == null || characteristicInfoList.isEmpty()) {
            return String.valueOf(value);
        }
        List<EnumInfo> enumList = null;
        for (CharacteristicInfo characteristicInfo : characteristicInfoList) {
            if (characteristicInfo != null && TextUtils.equals(characteristicInfo.getCharacteristicName(), "level")) {
                enumList = characteristicInfo.getEnumList();
                break;
            }
        }
        if (enumList == null) {
            return String.valueOf(value);
        }
        for (EnumInfo enumInfo : enumList) {
            if (enumInfo != null && enumInfo.getEnumValue() == value) {
                // Unlike getEnumDescByValue, this returns the English text whenever the locale is
                // not Chinese, even if that text is empty.
                return LocaleUtil4.isChinese() ? enumInfo.getChineseDesc() : enumInfo.getEnglishDesc();
            }
        }
        return String.valueOf(value);
    }

    /**
     * True only when the device info's protocol type is exactly the string "16". A null entity or
     * null device info gives false.
     */
    public static boolean isProtType16Device(AiLifeDeviceEntity entity) {
        if (entity == null) {
            return false;
        }
        if (entity.getDeviceInfo() != null) {
            return TextUtils.equals(entity.getDeviceInfo().getProtType(), "16");
        }
        return false;
    }

    /**
     * Only the first service with id "stsSession" decides the result. Empty data gives the
     * from-hub text, unparseable data gives "", and no such service gives "". getDeviceCountText
     * uses the returned text as a format pattern, so the entity must not be null here.
     */
    public static String getHubSourceText(AiLifeDeviceEntity aiLifeDeviceEntity) {
        List<ServiceEntity> services = aiLifeDeviceEntity.getServices();
        if (CollectionUtils.isEmpty(services)) {
            LogUtil4.warnWithFile(true, logTag, "services is null");
            return "";
        }
        for (ServiceEntity serviceEntity : services) {
            if (serviceEntity == null || !TextUtils.equals(serviceEntity.getServiceId(), "stsSession")) {
                continue;
            }
            String data = serviceEntity.getData();
            if (TextUtils.isEmpty(data)) {
                LogUtil4.warnWithFile(true, logTag, "setvice data is null");
                return AppGlobals.getString(R.string.device_from_hub);
            }
            JSONObject parseJsonObject = FastJsonUtils2.parseJsonObject(data);
            if (parseJsonObject == null) {
                LogUtil4.warnWithFile(true, logTag, "jsonObject is null");
                return "";
            }
            // The -1 default means that a missing hilinkHub field falls through to the from-hub
            // text, the same as any value other than 2.
            int intOrDefault = FastJsonUtils2.getIntOrDefault(parseJsonObject, "hilinkHub", -1);
            if (intOrDefault == 2) {
                LogUtil4.infoWithFile(true, logTag, "hilinkHub is main hub:", intOrDefault);
                return AppGlobals.getString(R.string.device_main_hub);
            }
            LogUtil4.infoWithFile(true, logTag, "hilinkHub not main hub:", intOrDefault);
            return AppGlobals.getString(R.string.device_from_hub);
        }
        return "";
    }

    /**
     * Compares the two serial numbers by their common suffix, ignoring case. The longer string is
     * cut to the length of the shorter one. For example, sn "AB12345" with otherSn "2345" cuts sn
     * to "2345" and matches. An empty or null argument on either side gives false.
     */
    public static boolean isSnMatch(String sn, String otherSn) {
        if (!TextUtils.isEmpty(sn) && !TextUtils.isEmpty(otherSn)) {
            if (otherSn.length() < sn.length()) {
                sn = sn.substring(sn.length() - otherSn.length());
            }
            // At this point sn is never longer than otherSn, so this expression cuts otherSn down
            // to the length of sn when it is longer; equal lengths compare whole strings.
            if ((sn.length() < otherSn.length() ? otherSn.substring(otherSn.length() - sn.length()) : otherSn)
                    .equalsIgnoreCase(sn)) {
                LogUtil4.infoWithFile(true, logTag, "get isSnMatch() ");
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first non-null service whose id equals serviceId exactly. A null profile, an
     * empty id, no services or no match all give null.
     */
    public static ServiceInfo findServiceInfo(DeviceProfileConfig deviceProfileConfig, String serviceId) {
        if (deviceProfileConfig == null || TextUtils.isEmpty(serviceId)) {
            return null;
        }
        List<ServiceInfo> services = deviceProfileConfig.getServices();
        if (services == null || services.isEmpty()) {
            return null;
        }
        for (ServiceInfo serviceInfo : services) {
            if (serviceInfo != null && TextUtils.equals(serviceId, serviceInfo.getServiceId())) {
                return serviceInfo;
            }
        }
        return null;
    }

    /**
     * The home of the device, "" when the device is unknown.
     */
    public static String getHomeIdForDevice(String deviceId) {
        AiLifeDeviceEntity device = DeviceRepository2.getDeviceById(deviceId);
        // A known device that has a null home id also gives "", so callers never receive null.
        return device == null || device.getHomeId() == null ? "" : device.getHomeId();
    }

    /**
     * deviceOption is a "|"-separated list, and each part is trimmed before it is compared. For
     * example, "share | guest " splits into "share ", " guest " and matches "guest". A missing
     * device-list entry or an empty option string gives false.
     */
    public static boolean isGuestDevice(String productId) {
        MainHelpEntity mainHelpEntity = DeviceListManager.getMainHelpEntity(productId);
        if (mainHelpEntity == null) {
            LogUtil4.infoWithFile(true, logTag, "Err: get mainHelp failed.");
            return false;
        }
        String deviceOption = mainHelpEntity.getDeviceOption();
        if (TextUtils.isEmpty(deviceOption)) {
            LogUtil4.infoWithFile(true, logTag, "Err: get deviceOption failed from mainHelp.");
            return false;
        }
        for (String option : deviceOption.split("\\|")) {
            if (option != null && TextUtils.equals(option.trim(), "guest")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Chooses the counter by product. PLC gateways and hub products use countGatewayDevicesOfType,
     * which needs a suffix match and a protocol filter; all other devices use
     * countGatewayChildDevices. For a hub in a home that has two or more hubs, the hub-source text
     * becomes the format pattern around a plural quantity string instead of the plain count
     * string.
     */
    public static String getDeviceCountText(AiLifeDeviceEntity entity) {
        String hubSourceText = "";
        int count;
        if (GatewayIdUtils.isPlcGateway(entity.getProdId())) {
            count = countGatewayDevicesOfType(entity.getDeviceId());
        } else if (GatewayIdUtils.HUB_PRODUCTID_LIST.contains(entity.getProdId())) {
            // hasDuplicateDevices returns a Boolean, which is unboxed here; it is only called for
            // hub products.
            if (hasDuplicateDevices(entity.getHomeId())) {
                hubSourceText = getHubSourceText(entity);
            }
            count = countGatewayDevicesOfType(entity.getDeviceId());
        } else {
            count = countGatewayChildDevices(entity.getDeviceId());
        }
        // -1 comes from the counters when the device table is empty. Any other value, including 0,
        // is formatted directly.
        if (count != -1) {
            return TextUtils.isEmpty(hubSourceText)
                    ? String.format(Locale.ENGLISH, AppGlobals.getString(R.string.device_item_num), count)
                    : String.format(Locale.ENGLISH, hubSourceText, AppGlobals.getAppContext().getResources()
                    .getQuantityString(R.plurals.device_item_num1, count, count));
        }
        // With an empty table, a non-empty status stored in the device's own row takes the place
        // of the count text.
        DeviceInfoTable singleDevice = DataBaseApiBase.getSingleDevice(entity.getDeviceId());
        if (singleDevice != null && !TextUtils.isEmpty(singleDevice.getStatus())) {
            return singleDevice.getStatus();
        }
        // Without a stored status, the same text is built with a count of 0.
        return TextUtils.isEmpty(hubSourceText)
                ? String.format(Locale.ENGLISH, AppGlobals.getString(R.string.device_item_num), 0)
                : String.format(Locale.ENGLISH, hubSourceText, AppGlobals.getAppContext().getResources()
                .getQuantityString(R.plurals.device_item_num1, 0, 0));
    }

    /**
     * Only a profile flag equal to 1 counts as support. A missing profile gives false.
     */
    public static boolean isSupportOfflineControl(String productId) {
        DeviceProfileConfig deviceProfile = DeviceProfileManager.getDeviceProfile(productId);
        if (deviceProfile == null) {
            return false;
        }
        return deviceProfile.getSupportOfflineControl() == 1;
    }

    /**
     * Counts the devices of the home whose product id is in the hub product list and returns TRUE
     * as soon as it reaches two. For example, rows hub, lamp, hub return TRUE at the third row. An
     * empty list returns FALSE.
     */
    public static Boolean hasDuplicateDevices(String homeId) {
        List deviceInfo = DataBaseApiBase.getDeviceInfo(homeId);
        if (deviceInfo.isEmpty()) {
            LogUtil4.warnWithFile(true, logTag, "devices is empty");
            return Boolean.FALSE;
        }
        int hubCount = 0;
        for (DeviceInfoTable deviceInfoTable : (List<DeviceInfoTable>) deviceInfo) {
            if (deviceInfoTable == null) {
                continue;
            }
            if (GatewayIdUtils.HUB_PRODUCTID_LIST.contains(deviceInfoTable.getProductId())) {
                LogUtil4.warnWithFile(true, logTag, "device productId is ", deviceInfoTable.getProductId());
                hubCount++;
            }
            if (hubCount >= 2) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }

    /**
     * True when ProfileSyncManager does not treat the pair as a default-profile device. Both
     * values are passed through unchanged; isSupportedProductForShare passes a product id as the
     * second value.
     */
    public static boolean isNotInList(String deviceType, String deviceId) {
        return !ProfileSyncManager.getInstance().isDefaultProfileDevice(deviceType, deviceId);
    }

    /**
     * Walks every share record received from every member and returns the first ShareDeviceInfo
     * whose device id list contains this entity's id. Through isSharedToDevice, the returned
     * record also has the sharing member's user id written into it. A null entity or no records
     * gives null.
     */
    public static ShareDeviceInfo findShareDeviceInfo(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            return null;
        }
        List<ShareMemberAndDeviceInfo> allReceiveMemberInfo = HomeInfoManager2.getAllReceiveMemberInfo();
        if (allReceiveMemberInfo.isEmpty()) {
            return null;
        }
        for (ShareMemberAndDeviceInfo shareMemberAndDeviceInfo : allReceiveMemberInfo) {
            if (shareMemberAndDeviceInfo == null) {
                continue;
            }
            List<ShareDeviceInfo> shareDeviceInfoList = shareMemberAndDeviceInfo.getShareDeviceInfoList();
            if (shareDeviceInfoList != null && !shareDeviceInfoList.isEmpty()) {
                for (ShareDeviceInfo shareDeviceInfo : shareDeviceInfoList) {
                    if (shareDeviceInfo == null) {
                        continue;
                    }
                    List<String> devIds = shareDeviceInfo.getDevIds();
                    if (devIds != null && !devIds.isEmpty()
                            && isSharedToDevice(shareMemberAndDeviceInfo, devIds, shareDeviceInfo, aiLifeDeviceEntity)) {
                        return shareDeviceInfo;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Accessories, BLE-gateway sub-devices and BLE devices are refused first. Any other product is
     * refused if it is in EXCLUDED_PRODUCT_IDS, if DeviceRules marks it as not shareable, or if it
     * is one of the four ids checked below.
     */
    public static boolean isSupportedProduct(String productId) {
        if (ProductUtils.isAccessory(productId)) {
            return false;
        }
        if (!DeviceProtocolUtils.isBleGatewaySubDevice(productId) && !ProductUtils.isHiLinkBleDevice(productId)) {
            if (EXCLUDED_PRODUCT_IDS.contains(productId)) {
                return false;
            }
            if (DeviceRules.isNotShareableProduct(productId)) {
                return false;
            }
            if (TextUtils.equals(productId, "107J")) {
                return false;
            }
            if (TextUtils.equals(productId, "156U")) {
                return false;
            }
            if (TextUtils.equals(productId, "21AX")) {
                return false;
            }
            return !TextUtils.equals(productId, "21Z6");
        }
        return false;
    }

    /**
     * Flattens the JSON data of all services into keys of the form serviceId_key. For example,
     * service "battery" with data {"lowBattery":1} yields "battery_lowBattery" mapped to "1",
     * because getString renders numbers as text. A later service with the same key overwrites an
     * earlier one. Services whose data does not parse are skipped.
     */
    public static Map<String, String> getServiceAttrMap(AiLifeDeviceEntity entity) {
        Map<String, String> hashMap = new HashMap<>(6);
        if (entity == null) {
            return hashMap;
        }
        List<ServiceEntity> services = entity.getServices();
        if (services == null) {
            LogUtil4.warnWithFile(true, logTag, "getServiceAttr serviceEntities is null");
            return hashMap;
        }
        for (ServiceEntity serviceEntity : services) {
            if (serviceEntity == null) {
                continue;
            }
            String serviceId = serviceEntity.getServiceId();
            JSONObject parseJsonObject = FastJsonUtils2.parseJsonObject(serviceEntity.getData());
            if (parseJsonObject != null) {
                for (String key : parseJsonObject.keySet()) {
                    String value = parseJsonObject.getString(key);
                    hashMap.put(serviceId + "_" + key, value);
                }
            }
        }
        return hashMap;
    }

    /**
     * Needs a non-empty product id and device type and a device-list entry for the product.
     * BLE-gateway sub-devices and BLE devices are never controllable. For other products the
     * checks run in order: excluded ids, then plugin devices, which follow the plugin config's
     * share support, then default-profile devices, which give false, then type "001", which
     * depends on the router region check. Anything left is controllable unless SecurityUtils2
     * marks it unshareable.
     */
    public static boolean isControllable(AiLifeDeviceEntity entity) {
        String prodId = entity.getProdId();
        String deviceType = entity.getDeviceType();
        if (!TextUtils.isEmpty(prodId) && !TextUtils.isEmpty(deviceType)) {
            if (getDeviceListEntity(prodId) == null) {
                return false;
            }
            if (!DeviceProtocolUtils.isBleGatewaySubDevice(prodId) && !ProductUtils.isHiLinkBleDevice(prodId)) {
                if (EXCLUDED_PRODUCT_IDS.contains(prodId)) {
                    return false;
                }
                if (DeviceInfoManager.isSpecificPluginDevice(deviceType, prodId)) {
                    return PluginConfigManager.getInstance().isDeviceSupportShare(prodId);
                }
                if (ProfileSyncManager.getInstance().isDefaultProfileDevice(deviceType, prodId)) {
                    return false;
                }
                if (TextUtils.equals("001", deviceType)) {
                    return DeviceLocalUtils.isRouterDeviceInRegion(entity);
                }
                return !SecurityUtils2.isUnshareableDevice(entity);
            }
        }
        return false;
    }

    /**
     * Reads key from the first service whose id equals serviceId. fastjson's getString returns
     * null for an absent key, so that case yields null rather than "". A null entity, id or key,
     * no services, null data or unparseable data all yield "".
     */
    public static String getServiceDataValue(AiLifeDeviceEntity entity, String serviceId, String key) {
        String value = "";
        if (CommonUtils2.isNullOrEmptyObject(logTag, entity, serviceId, key)) {
            return "";
        }
        List<ServiceEntity> services = entity.getServices();
        if (services == null) {
            return "";
        }
        for (ServiceEntity serviceEntity : services) {
            if (serviceEntity == null || !serviceId.equals(serviceEntity.getServiceId())) {
                continue;
            }
            String data = serviceEntity.getData();
            if (data != null) {
                JSONObject parseJsonObject = FastJsonUtils2.parseJsonObject(data);
                if (parseJsonObject != null) {
                    value = parseJsonObject.getString(key);
                }
            }
            // Stops at the first service with a matching id, even when its data is null or does
            // not parse, so later services with the same id are never tried.
            break;
        }
        return value;
    }

    /**
     * A device is valid when it has a product id, a switch definition in the product's first
     * quick-menu entry and device info. Product "115J" must also report a non-empty list in its
     * "deviceList" service.
     */
    public static boolean isValidDevice(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            return false;
        }
        String productId = getProductId3(aiLifeDeviceEntity);
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        if (getSwitchInfo(productId) == null) {
            return false;
        }
        if (aiLifeDeviceEntity.getDeviceInfo() == null) {
            return false;
        }
        return !TextUtils.equals(aiLifeDeviceEntity.getDeviceInfo().getProductId(), "115J")
                || countDeviceList(aiLifeDeviceEntity) != 0;
    }

    /**
     * Splits the path "serviceId/key" and returns the raw JSON value of key, such as an Integer or
     * a String, from a service with that id. For example, "light/brightness" over
     * {"brightness":80} gives Integer 80. If a matching service's data parses to null or fails to
     * parse, later services with the same id are still tried. services must not be null.
     */
    public static Object getServiceValue(String path, List<ServiceEntity> services) {
        String serviceId = getServiceId(path);
        String key = getPathTail(path);
        if (serviceId != null && key != null) {
            for (ServiceEntity serviceEntity : services) {
                if (serviceEntity != null && TextUtils.equals(serviceId, serviceEntity.getServiceId())) {
                    try {
                        JSONObject parseObject = JSON.parseObject(serviceEntity.getData());
                        if (parseObject != null) {
                            return parseObject.get(key);
                        }
                    } catch (JSONException | NumberFormatException e) {
                        LogUtil4.errorWithFile(true, logTag, "parse data error \uff1a");
                    }
                    continue;
                }
                // Logged once for every non-matching entry, so one lookup can write several
                // warnings.
                LogUtil4.warnWithFile(true, logTag, "serviceEntity is null or not equal");
            }
        }
        return null;
    }

    /**
     * Needs a "/" and at least two parts after split, which drops trailing empty parts.
     * "switch/on" passes, "switch/" splits to one part and fails, and "/on" splits to "" and "on"
     * and passes.
     */
    public static boolean hasValidSwitchPath(SwitchInfo switchInfo) {
        if (switchInfo != null && !TextUtils.isEmpty(switchInfo.getPath()) && switchInfo.getPath().contains("/")) {
            return switchInfo.getPath().split("/").length >= 2;
        }
        return false;
    }

    /**
     * Returns the raw data string of the first service with that id, which can be null if that
     * service has no data. No match, a null entity, an empty id or no services give "".
     */
    public static String getServiceData(AiLifeDeviceEntity entity, String serviceId) {
        if (entity != null && !TextUtils.isEmpty(serviceId)) {
            List<ServiceEntity> services = entity.getServices();
            if (services == null) {
                return "";
            }
            for (ServiceEntity serviceEntity : services) {
                if (serviceEntity != null && TextUtils.equals(serviceId, serviceEntity.getServiceId())) {
                    return serviceEntity.getData();
                }
            }
        }
        return "";
    }

    /**
     * Compares the switch field's current text with the text of the profile's on value. For
     * example, on value 1 and data {"on":1} give "1" equals "1", so true. A missing switch
     * service, profile or value gives false.
     */
    public static boolean isSwitchOn(AiLifeDeviceEntity entity) {
        ServiceEntity switchServiceEntity = getSwitchServiceEntity(entity, null);
        if (switchServiceEntity != null && entity != null && entity.getDeviceInfo() != null) {
            SwitchInfo switchInfo = getSwitchInfo(entity.getDeviceInfo().getProductId());
            String switchValue = getSwitchValue(entity, switchServiceEntity, switchInfo);
            if (switchValue != null && switchInfo != null) {
                return switchValue.equals(String.valueOf(switchInfo.getOn()));
            }
        }
        return false;
    }

    /**
     * Returns everything after the first "/", so "a/b/c" gives "b/c". With no slash, indexOf
     * returns -1 and the whole path is returned; null gives "".
     */
    public static String getPathTail(String path) {
        String tail = "";
        if (path == null) {
            return tail;
        }
        try {
            tail = path.substring(path.indexOf("/") + 1);
        } catch (StringIndexOutOfBoundsException unused) {
            LogUtil4.error(logTag, "StringIndexOutOfBoundsException");
        }
        return tail;
    }

    /**
     * This method and the three similar ones below each send one registry query: allowed asks
     * isPluginSupported, enabled asks isPluginInstalled, shareable asks isPluginEnabled and
     * offline-capable asks isPluginCompatible. An empty id or no registry gives false.
     */
    public static boolean isThirdPartyAllowed(String thirdPartyId) {
        if (TextUtils.isEmpty(thirdPartyId)) {
            return false;
        }
        // The field is read once into a local, so the null check and the call use the same
        // registry even if setThirdChecker runs in between.
        PluginRegistry pluginRegistry = thirdChecker;
        return pluginRegistry != null && pluginRegistry.isPluginSupported(thirdPartyId);
    }

    /**
     * Copies every key of the first matching service whose data parses into a flat map, with
     * values as text. A matching service with unparseable data is skipped and the next one with
     * the same id is tried. A missing entity, id or service list gives an empty map.
     */
    public static Map<String, String> getServiceDataMap(AiLifeDeviceEntity aiLifeDeviceEntity, String serviceId) {
        HashMap<String, String> hashMap = new HashMap<>(6);
        if (aiLifeDeviceEntity == null || TextUtils.isEmpty(serviceId)) {
            LogUtil4.warnWithFile(true, logTag, "getServiceDataMap deviceEntity or serviceId is null");
            return hashMap;
        }
        List<ServiceEntity> services = aiLifeDeviceEntity.getServices();
        if (services == null) {
            LogUtil4.warnWithFile(true, logTag, "getServiceDataMap serviceEntities is null");
            return hashMap;
        }
        for (ServiceEntity serviceEntity : services) {
            if (serviceEntity == null || !TextUtils.equals(serviceId, serviceEntity.getServiceId())) {
                continue;
            }
            JSONObject parseJsonObject = FastJsonUtils2.parseJsonObject(serviceEntity.getData());
            if (parseJsonObject == null) {
                continue;
            }
            for (String key : parseJsonObject.keySet()) {
                hashMap.put(key, parseJsonObject.getString(key));
            }
            break;
        }
        return hashMap;
    }

    /**
     * Looks up the device-list entry with the given id and asks the registry whether its platform
     * value is allowed. No entry gives false.
     */
    public static boolean isThirdPartyPlatformDevice(String deviceId) {
        MainHelpEntity mainHelpEntity = getDeviceListEntity(deviceId);
        return mainHelpEntity != null && isThirdPartyAllowed(mainHelpEntity.getPlatform());
    }

    /**
     * Returns the text before the first "/", so "light/on" gives "light". An empty path or a path
     * with no slash gives "".
     */
    public static String getServiceId(String path) {
        if (StringUtils5.isEmpty(path)) {
            return "";
        }
        int indexOf = path.indexOf("/");
        if (indexOf == -1) {
            return "";
        }
        return StringUtils5.safeSubstring(path, 0, indexOf);
    }

    public static boolean isThirdPartyEnabled(String thirdPartyId) {
        if (TextUtils.isEmpty(thirdPartyId)) {
            return false;
        }
        PluginRegistry pluginRegistry = thirdChecker;
        return pluginRegistry != null && pluginRegistry.isPluginInstalled(thirdPartyId);
    }

    /**
     * Returns DeviceStatusUtils.getHubSource for the entity unchanged.
     */
    public static String getDeviceIconUrl(AiLifeDeviceEntity aiLifeDeviceEntity) {
        return DeviceStatusUtils.getHubSource(aiLifeDeviceEntity);
    }

    public static boolean isThirdPartyShareable(String thirdPartyId) {
        if (TextUtils.isEmpty(thirdPartyId)) {
            return false;
        }
        PluginRegistry pluginRegistry = thirdChecker;
        return pluginRegistry != null && pluginRegistry.isPluginEnabled(thirdPartyId);
    }

    /**
     * Returns the profile's value as stored, or -1 when the product has no profile.
     */
    public static int getSupportHagAbility(String productId) {
        DeviceProfileConfig deviceProfile = DeviceProfileManager.getDeviceProfile(productId);
        if (deviceProfile == null) {
            return -1;
        }
        return deviceProfile.getSupportHagAbility();
    }

    public static boolean isThirdPartyOfflineCapable(String thirdPartyId) {
        if (TextUtils.isEmpty(thirdPartyId)) {
            return false;
        }
        PluginRegistry pluginRegistry = thirdChecker;
        return pluginRegistry != null && pluginRegistry.isPluginCompatible(thirdPartyId);
    }

    /**
     * Only the first quick-menu entry of the profile is read. A missing profile, an empty menu or
     * a null first entry gives null.
     */
    public static SwitchInfo getSwitchInfo(String productId) {
        DeviceProfileConfig deviceProfile = DeviceProfileManager.getDeviceProfile(productId);
        if (deviceProfile == null) {
            return null;
        }
        List<QuickMenuInfo> quickmenu = deviceProfile.getQuickmenu();
        if (CommonUtils2.isListEmpty(quickmenu)) {
            return null;
        }
        QuickMenuInfo firstOrNull = CommonUtils2.firstOrNull(quickmenu);
        return firstOrNull == null ? null : firstOrNull.getSwitchInfo();
    }

    /**
     * Reads the device type from the stored row. Type "001" calls logoutHilink with 0, type "061"
     * calls it with 1, and any other type, or a missing row, is only logged.
     */
    public static void logoutMbbDevice(String deviceId) {
        DeviceInfoTable singleDevice = DataBaseApiBase.getSingleDevice(deviceId);
        if (singleDevice == null) {
            LogUtil4.warnWithFile(true, logTag, "logoutMbb deviceInfoTable is null");
        } else if ("001".equals(singleDevice.getDeviceType())) {
            PluginHomeMbbHelper.logoutHilink(0);
        } else if ("061".equals(singleDevice.getDeviceType())) {
            PluginHomeMbbHelper.logoutHilink(1);
        } else {
            LogUtil4.infoWithFile(true, logTag, "logoutRouterMbb other device");
        }
    }

    /**
     * Returns the registry's plugin path for the product. With no registry, no context or an empty
     * product id it returns "".
     */
    public static String getThirdPartyName(Context context, String productId) {
        PluginRegistry pluginRegistry = thirdChecker;
        if (pluginRegistry != null && context != null && !TextUtils.isEmpty(productId)) {
            return pluginRegistry.getPluginPath(context, productId);
        }
        return "";
    }

    /**
     * The switch service is looked up first, and that lookup also writes the toggled value into
     * the request map. Speakers and fifth-gen phone-case devices then go to their own helpers. The
     * method returns true when a request was issued; the outcome arrives later through the
     * callback or the task.
     */
    public static boolean controlDeviceSwitch(AiLifeDeviceEntity aiLifeDeviceEntity, String str, Task3 task,
            @Nullable BaseCallback<String> baseCallback) {
        if (aiLifeDeviceEntity == null) {
            return false;
        }
        Map<String, Object> hashMap = new HashMap<>(6);
        ServiceEntity switchServiceEntity = getSwitchServiceEntity(aiLifeDeviceEntity, hashMap);
        // For product "131F" a synthetic "secSwitch" service replaces whatever was found, and the
        // request map is kept as the lookup left it, which is empty when no switch service
        // matched.
        if (TextUtils.equals("131F", aiLifeDeviceEntity.getProdId())) {
            switchServiceEntity = new ServiceEntity();
            switchServiceEntity.setServiceId("secSwitch");
            switchServiceEntity.setServiceType("secSwitch");
        }
        if (ProductUtils.isSmartSpeaker(aiLifeDeviceEntity)) {
            SpeakerPlayHelper.switchPlayState(aiLifeDeviceEntity, baseCallback);
            return true;
        } else if (ProductUtils.isFifthGenPhoneCaseDevice(aiLifeDeviceEntity)) {
            UsbCaseManager.changeSwitchMode(aiLifeDeviceEntity, baseCallback);
            return true;
        } else if (switchServiceEntity == null) {
            // With no switch service, device types in SupportedModelCodes.MODEL_CODES are not
            // controlled and false is returned.
            if (SupportedModelCodes.MODEL_CODES.contains(aiLifeDeviceEntity.getDeviceType())) {
                return false;
            }
            // Here the map is still empty, because the lookup writes only when it finds a service,
            // so the request becomes {"on":1} sent to the "switch" service.
            hashMap.put("on", 1);
            modifySwitchProperty(aiLifeDeviceEntity, "switch", hashMap, task, baseCallback);
            return true;
        } else {
            modifySwitchProperty(aiLifeDeviceEntity, switchServiceEntity.getServiceId(), hashMap, task, baseCallback);
            return true;
        }
    }

    /**
     * True as soon as any condition of the rule is a once-timer condition. A null rule or null
     * conditions give false.
     */
    public static boolean isRecallRule(RuleInfoEntity entity) {
        if (entity == null) {
            return false;
        }
        List<BaseConditionEntity> conditions = entity.getConditions();
        if (conditions == null) {
            return false;
        }
        for (BaseConditionEntity baseConditionEntity : conditions) {
            if (baseConditionEntity instanceof ConditionOnceTimerEntity) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends the property change asynchronously and passes the result code to handleErrorCode,
     * which decides whether the task runs or the callback fires. A null entity runs the task at
     * once and sends nothing.
     */
    public static void modifySwitchProperty(final AiLifeDeviceEntity entity, String serviceId, Map<String, Object> map,
            final Task3 task, final BaseCallback<String> callback) {
        if (entity == null) {
            if (task != null) {
                task.execute();
            }
            return;
        }
        LogUtil4.infoWithFile(true, logTag, "modifySwitchPropertyAndDataReport ", "");
        // The product id goes with the request only for smart speakers; for other devices null is
        // sent.
        String prodId = ProductUtils.isSmartSpeaker(entity) ? entity.getProdId() : null;
        DeviceControlManager.getInstance().modifyDeviceProperty(entity.getDeviceId(), serviceId, prodId, map,
                new ResultCallback14() {
                    @Override
                    public void onResult(int errCode, String str, @Nullable Object obj) {
                        LogUtil4.infoWithFile(true, logTag, "modifySwitchPropertyAndDataReport errCode = ", errCode);
                        handleErrorCode(errCode, entity, task, callback);
                        LogUtil4.logPerformance(logTag, "Device Control the end time");
                    }
                });
    }

    /**
     * Only acts on devices whose product is "108M". The cube is found through the dock's "cube"
     * service devID, matched against stored devices by serial number. An online dock with a found
     * cube is recorded in the hidden-cube map; otherwise any entry for the dock is removed.
     */
    public static void hideOrDisplaySiemensCube(AiLifeDeviceEntity entity) {
        if (entity != null && entity.getDeviceInfo() != null
                && TextUtils.equals(entity.getDeviceInfo().getProductId(), "108M")) {
            AiLifeDeviceEntity cubeDeviceEntity = getCubeDeviceEntity(entity);
            if (cubeDeviceEntity != null) {
                if (TextUtils.equals("online", entity.getStatus())) {
                    LogUtil4.infoWithFile(true, logTag, "hideOrDisplaySiemensCube() hidden cube name");
                    hideSiemensCubeDevices.put(entity.getDeviceId(), cubeDeviceEntity);
                } else {
                    removeHiddenCube(entity);
                }
            } else {
                removeHiddenCube(entity);
            }
        }
    }

    /**
     * Sorts result codes into three groups. Codes in the first condition and in the first case
     * group only run the task. Codes 10002, 10004 and 10007 run the task and post a
     * "third_auth_expiry" event carrying the third-party id and role. Every other code, for
     * example 0, calls the callback with (0, "", "") and does not run the task.
     */
    public static void handleErrorCode(int errCode, AiLifeDeviceEntity entity, Task3 task,
            BaseCallback<String> callback) {
        // Codes listed in this condition skip the switch and go straight to running the task at
        // the end.
        if (errCode != -42 && errCode != -41 && errCode != -4 && errCode != -3 && errCode != -2 && errCode != -1
                && errCode != 10 && errCode != 11 && errCode != 101 && errCode != 102) {
            switch (errCode) {
                case -101:
                case 1:
                case 106:
                case 401:
                case 408:
                case 5002:
                case 9999:
                case 100003:
                case 500000500:
                    // break leads to running the task below, the same as the codes in the
                    // condition above.
                    break;
                case 10002:
                case 10004:
                case 10007:
                    if (task != null) {
                        task.execute();
                    }
                    if (entity != null) {
                        Intent intent = new Intent();
                        intent.putExtra("thirdPartyId", entity.getThirdPartyId());
                        intent.putExtra("role", entity.getRole());
                        EventBus4.post(new EventBus4.Event2("third_auth_expiry", intent));
                    }
                    return;
                default:
                    if (callback != null) {
                        callback.onResult(0, "", "");
                    }
                    return;
            }
        }
        if (task != null) {
            task.execute();
        }
    }

    /**
     * Every condition must match; evaluation stops at the first one that fails. A null or empty
     * list counts as matched.
     */
    public static boolean allConditionsMatch(List<ConditionInfo> list, List<ServiceEntity> list2) {
        if (list == null || list.isEmpty()) {
            return true;
        }
        for (ConditionInfo conditionInfo : list) {
            if (!isConditionMatched(conditionInfo, list2)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Appends the template to the builder, replacing every {path} placeholder with its resolved value.
     */
    public static void parseTemplate(String template, AiLifeDeviceEntity aiLifeDeviceEntity, StringBuilder sb) {
        try {
            // The number of placeholders is the number of "{" characters, found as the length lost
            // when all of them are removed.
            int length = template.length() - template.replaceAll("\\{", "").length();
            String remaining = template;
            for (int index = 0; index < length; index++) {
                // For every placeholder but the last, the segment runs up to and including the
                // next "}"; the last one takes all remaining text. For example, "A{x}B{y}C" gives
                // the segments "A{x}" and "B{y}C", so the output is "A", the value of x, "B", the
                // value of y and "C".
                String segment = index == length - 1 ? remaining : remaining.substring(0, remaining.indexOf("}") + 1);
                // Indices are taken from remaining but applied to segment; this works because
                // segment is a prefix of remaining.
                sb.append(segment.substring(0, remaining.indexOf("{")));
                String resolvedValue = resolveTemplateValue(
                        segment.substring(remaining.indexOf("{") + 1, remaining.indexOf("}")), aiLifeDeviceEntity);
                if (!TextUtils.isEmpty(resolvedValue)) {
                    sb.append(resolvedValue);
                }
                // Text after the final "}" is appended only at the last placeholder. Text between
                // placeholders reaches the output through remaining, as the prefix of the next
                // segment.
                if (index == length - 1 && remaining.indexOf("}") < remaining.length() - 1) {
                    sb.append(segment.substring(remaining.indexOf("}") + 1));
                }
                if (index < length - 1) {
                    // Drops the handled placeholder so the next pass starts at the text after its
                    // "}".
                    remaining = remaining.substring(remaining.indexOf("}") + 1);
                }
            }
        } catch (StringIndexOutOfBoundsException unused) {
            // Unbalanced braces end up here; whatever was already appended stays in the builder.
            LogUtil4.error(logTag, "StringIndexOutOfBoundsException");
        } catch (NumberFormatException unused2) {
            LogUtil4.error(logTag, "NumberFormatException");
        }
    }

    /**
     * True only when the device info's protocol type is exactly "4". A null entity or null device
     * info gives false.
     */
    public static boolean isProtType4Device(AiLifeDeviceEntity entity) {
        if (entity == null) {
            return false;
        }
        if (entity.getDeviceInfo() != null) {
            return TextUtils.equals(entity.getDeviceInfo().getProtType(), "4");
        }
        return false;
    }

    /**
     * Only text containing both "{" and "}" goes through placeholder parsing; other text, such as
     * "Off", is copied unchanged. Null or empty text gives "".
     */
    public static String renderTemplate(String template, AiLifeDeviceEntity aiLifeDeviceEntity) {
        StringBuilder sb = new StringBuilder(6);
        if (TextUtils.isEmpty(template)) {
            return sb.toString();
        }
        if (template.contains("{") && template.contains("}")) {
            parseTemplate(template, aiLifeDeviceEntity, sb);
        } else {
            sb.append(template);
        }
        return sb.toString();
    }

    /**
     * Null fields give false. Value "ANY_VALUE" with operator "=" matches without reading the
     * device. Integer values are compared numerically through compareOperator, and Strings support
     * only "=" and "!=", ignoring case. Any other JSON type gives false. For example, path
     * "switch/on", operator "=" and value "1" match both {"on":1} and {"on":"1"}.
     */
    public static boolean isConditionMatched(ConditionInfo conditionInfo, List<ServiceEntity> list) {
        boolean compareOperator;
        String path = conditionInfo.getPath();
        String operator = conditionInfo.getOperator();
        String value = conditionInfo.getValue();
        if (operator == null || value == null || path == null) {
            LogUtil4.warnWithFile(true, logTag, "isMatchedCondition conditions has empty value\uff01");
            return false;
        } else if ("ANY_VALUE".equalsIgnoreCase(value) && "=".equalsIgnoreCase(operator)) {
            return true;
        } else {
            Object serviceValue = getServiceValue(path, list);
            if (serviceValue == null) {
                return false;
            }
            if (serviceValue instanceof Integer) {
                int intValue = (Integer) serviceValue;
                int expected;
                try {
                    expected = Integer.parseInt(value);
                } catch (NumberFormatException unused) {
                    LogUtil4.errorWithFile(true, logTag, "parse integer error");
                    return false;
                }
                return compareOperator(operator, intValue, expected);
            } else if (!(serviceValue instanceof String)) {
                return false;
            } else {
                String textValue = (String) serviceValue;
                compareOperator = (TextUtils.equals(operator, "=") && textValue.equalsIgnoreCase(value))
                        || (TextUtils.equals(operator, "!=") && !textValue.equalsIgnoreCase(value));
                LogUtil4.infoWithFile(true, logTag, "conditionsPath2 = ", path, " realValue = ", textValue);
                return compareOperator;
            }
        }
    }

    /**
     * Handles four key forms. A key without "/" yields the device name when it contains "$name",
     * otherwise "". "svc/key" yields the value's text, "svc/key%E" yields the enum description,
     * and "svc/key%divisor[%decimals]" yields a scaled number. For example, "power/value%10%1"
     * over value 235 gives "23.5".
     */
    public static String resolveTemplateValue(String key, AiLifeDeviceEntity aiLifeDeviceEntity) {
        String result = "";
        try {
            if (TextUtils.isEmpty(key) || aiLifeDeviceEntity == null) {
                return "";
            }
            if (!key.contains("/")) {
                return key.contains("$name") ? aiLifeDeviceEntity.getDeviceName() : "";
            }
            if (!key.contains("%")) {
                Object serviceValue = getServiceValue(key, aiLifeDeviceEntity.getServices());
                if (serviceValue != null) {
                    result = serviceValue.toString();
                }
                return result;
            }
            String[] split = key.split("%");
            if (split.length < 2) {
                return "";
            }
            String path = split[0];
            String format = split[1];
            Object serviceValue = getServiceValue(path, aiLifeDeviceEntity.getServices());
            if (serviceValue == null) {
                LogUtil4.warnWithFile(true, logTag, "serviceEntityValue is null");
                return "";
            }
            // Under "E" the value must parse as an int; a value that does not is caught below and
            // "" is returned.
            result = TextUtils.equals(format, "E")
                    ? getEnumDescByKey(path, aiLifeDeviceEntity, Integer.parseInt(serviceValue.toString()))
                    : formatValue(split, "", serviceValue, format);
        } catch (StringIndexOutOfBoundsException unused) {
            LogUtil4.error(logTag, "StringIndexOutOfBoundsException");
        } catch (NumberFormatException unused2) {
            LogUtil4.error(logTag, "NumberFormatException");
        }
        return result;
    }

    /**
     * Logic "and" requires every condition; any other logic, including null, requires at least
     * one. A null or empty condition list always matches.
     */
    public static boolean isConditionsMatched(List<ConditionInfo> conditions, List<ServiceEntity> services, String logic) {
        if (conditions == null || conditions.isEmpty()) {
            return true;
        }
        return !"and".equals(logic) && anyConditionMatches(conditions, services)
                || "and".equals(logic) && allConditionsMatch(conditions, services);
    }

    /**
     * Takes the service id and the text after the first slash from path, finds that service and
     * characteristic in the product's profile, and returns the description of value's enum entry.
     * Any missing step gives "". For "a/b/c" the characteristic looked up is "b/c".
     */
    public static String getEnumDescByKey(String path, AiLifeDeviceEntity aiLifeDeviceEntity, int value) {
        String serviceId = getServiceId(path);
        DeviceProfileConfig deviceProfile = DeviceProfileManager.getDeviceProfile(
                (aiLifeDeviceEntity == null || aiLifeDeviceEntity.getDeviceInfo() == null) ? null
                        : aiLifeDeviceEntity.getDeviceInfo().getProductId());
        if (deviceProfile == null) {
            return "";
        }
        ServiceInfo findServiceInfo = findServiceInfo(deviceProfile, serviceId);
        if (findServiceInfo == null) {
            return "";
        }
        List<CharacteristicInfo> characteristics = findServiceInfo.getCharacteristics();
        CharacteristicInfo characteristicInfo = null;
        if (characteristics != null && !characteristics.isEmpty()) {
            String key = getPathTail(path);
            for (CharacteristicInfo characteristicInfo2 : characteristics) {
                if (characteristicInfo2 != null && TextUtils.equals(key, characteristicInfo2.getCharacteristicName())) {
                    characteristicInfo = characteristicInfo2;
                    break;
                }
            }
        }
        if (characteristicInfo == null) {
            return "";
        }
        return getEnumDescByValue(value, characteristicInfo);
    }

    /**
     * Supports only "=", ">", "<" and "!="; any other operator, such as ">=", gives false.
     */
    public static boolean compareOperator(String operator, int actual, int expected) {
        if (TextUtils.equals(operator, "=") && actual == expected) {
            return true;
        }
        if (TextUtils.equals(operator, ">") && actual > expected) {
            return true;
        }
        if (TextUtils.equals(operator, "<") && actual < expected) {
            return true;
        }
        return TextUtils.equals(operator, "!=") && actual != expected;
    }

    /**
     * Copies the raw data of the "speaker", "battery" and "surroundSound" services into a new
     * entity, and a later duplicate overwrites an earlier one. It never returns null; an empty or
     * null list gives an empty entity.
     */
    public static SurroundSoundParamsEntity getSurroundSoundParams(List<ServiceEntity> list) {
        SurroundSoundParamsEntity paramsEntity = new SurroundSoundParamsEntity();
        if (list != null && !list.isEmpty()) {
            for (ServiceEntity serviceEntity : list) {
                if (serviceEntity == null) {
                    continue;
                }
                String serviceId = serviceEntity.getServiceId();
                String data = serviceEntity.getData();
                if (TextUtils.equals(serviceId, "speaker")) {
                    paramsEntity.setSpeakerData(data);
                } else if (TextUtils.equals(serviceId, "battery")) {
                    paramsEntity.setBatteryData(data);
                } else if (TextUtils.equals(serviceId, "surroundSound")) {
                    paramsEntity.setSurroundSoundData(data);
                }
            }
        }
        return paramsEntity;
    }

    /**
     * True when any service is an "openLevel" service with targetLevel above 0, an "opener"
     * service with target above 0, or a "mode" service with mode above 0. A service whose data
     * fails to parse or convert is logged and the next service is checked.
     */
    public static boolean hasOpenerState(AiLifeDeviceEntity entity) {
        if (entity == null) {
            return false;
        }
        List<ServiceEntity> services = entity.getServices();
        if (services == null || services.isEmpty()) {
            return false;
        }
        for (ServiceEntity serviceEntity : services) {
            if (serviceEntity == null) {
                continue;
            }
            String data = serviceEntity.getData();
            try {
                JSONObject parseObject = JsonUtil.parseObject(data);
                if (parseObject == null) {
                    continue;
                } else if (isJsonFlagEnabled(serviceEntity.getServiceId(), parseObject, "openLevel", "targetLevel")) {
                    return true;
                } else if (isJsonFlagEnabled(serviceEntity.getServiceId(), parseObject, "opener", "target")) {
                    return true;
                } else if (isJsonFlagEnabled(serviceEntity.getServiceId(), parseObject, "mode", "mode")) {
                    return true;
                }
            } catch (ClassCastException | NumberFormatException | IllegalStateException | JSONException unused) {
                LogUtil4.errorWithFile(true, logTag, "getDevice switch values exception");
            }
        }
        return false;
    }

    /**
     * Each user entry that has both an id and a token is saved as a gateway login for gateway
     * gatewayId. The saving continues past bad entries, so the result is false if any entry is null or
     * incomplete, even though the valid ones were stored.
     */
    public static boolean parseAndSaveRouterToken(String tokenJson, String gatewayId) {
        LogUtil4.infoWithFile(true, logTag, "TokenError get error router login from IOT cloud parseToken");
        if (TextUtils.isEmpty(tokenJson) || TextUtils.isEmpty(gatewayId)) {
            return false;
        }
        // Unparseable JSON yields null here and therefore false.
        HiLinkTokenEntity hiLinkTokenEntity = FastJsonUtils2.parseObjectOfClass(tokenJson, HiLinkTokenEntity.class);
        if (hiLinkTokenEntity != null) {
            HiLinkEventEntity event = hiLinkTokenEntity.getEvent();
            if (event == null) {
                return false;
            }
            List<HiLinkUserInfoEntity> userInfo = event.getUserInfo();
            if (userInfo == null) {
                return false;
            }
            // An empty user list leaves this true, so the method returns true even though nothing
            // was saved.
            boolean isAllSaved = true;
            for (HiLinkUserInfoEntity hiLinkUserInfoEntity : userInfo) {
                if (hiLinkUserInfoEntity == null) {
                    isAllSaved = false;
                } else {
                    String userId = hiLinkUserInfoEntity.getUserId();
                    String token = hiLinkUserInfoEntity.getToken();
                    if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(token)) {
                        isAllSaved = false;
                    } else {
                        GatewayLoginTable gatewayLoginTable = new GatewayLoginTable();
                        gatewayLoginTable.setUserId(userId);
                        gatewayLoginTable.setGatewayId(gatewayId);
                        gatewayLoginTable.setServiceToken(token);
                        // One login row is stored for each valid user, all under the same gateway
                        // id.
                        HomeDataBaseApi.setHilinkLoginInfo(gatewayLoginTable);
                    }
                }
            }
            LogUtil4.infoWithFile(true, logTag, "TokenError get error router login from IOT cloud isOK:", isAllSaved);
            return isAllSaved;
        }
        return false;
    }

    /**
     * The service id must equal left, and the JSON must contain right with an integer value
     * greater than 0. The 0 default makes a value that cannot be read count as not set.
     */
    public static boolean isJsonFlagEnabled(String serviceId, JSONObject jsonObject, String left, String right) {
        return TextUtils.equals(serviceId, left) && jsonObject.containsKey(right)
                && FastJsonUtils2.getIntOrDefault(jsonObject, right, 0) > 0;
    }

    /**
     * Removes the entry keyed by the dock's device id if there is one. The entity must not be
     * null.
     */
    public static void removeHiddenCube(AiLifeDeviceEntity entity) {
        HashMap<String, AiLifeDeviceEntity> devices = hideSiemensCubeDevices;
        if (devices != null && devices.get(entity.getDeviceId()) != null) {
            hideSiemensCubeDevices.remove(entity.getDeviceId());
            LogUtil4.infoWithFile(true, logTag, "hideOrDisplaySiemensCube() display cube name");
        }
    }

    /**
     * Only the exact status "offline" counts; null, empty or any other status gives false.
     */
    public static boolean isOffline(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            return false;
        }
        String status = aiLifeDeviceEntity.getStatus();
        if (TextUtils.isEmpty(status)) {
            return false;
        }
        return "offline".equals(status);
    }

    /**
     * Writes the opposite of the current value under key. If the current text equals the on value,
     * the off value is written; anything else writes the on value. For example, with on 1 and off
     * 0, "1" writes 0 and "2" writes 1. A null map writes nothing, but switchInfo and currentValue
     * must not be null.
     */
    public static void putToggledSwitchValue(Map<String, Object> map, SwitchInfo switchInfo, String key, Object currentValue) {
        if (map == null) {
            return;
        }
        if (currentValue.equals(String.valueOf(switchInfo.getOn()))) {
            map.put(key, switchInfo.getOff());
        } else {
            map.put(key, switchInfo.getOn());
        }
    }

    /**
     * Parses the device JSON stored in the device's row and tests its status with isOffline. A
     * missing row or JSON gives false.
     */
    public static boolean isDeviceOffline(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        DeviceInfoTable singleDevice = DataBaseApiBase.getSingleDevice(deviceId);
        if (singleDevice == null) {
            return false;
        }
        String deviceInfo = singleDevice.getDeviceInfo();
        if (deviceInfo == null) {
            return false;
        }
        return isOffline(FastJsonUtils2.parseObjectOfClass(deviceInfo, AiLifeDeviceEntity.class));
    }

    /**
     * A null callback means nothing is done beyond a log line. Missing ids or no registry report
     * -1 with a message. Otherwise the registry's requestPluginUpdate receives the callback and
     * reports the result.
     */
    public static void deleteThirdPartyDevice(String thirdPartyId, String deviceId, ResultCallback14 callback) {
        if (callback == null) {
            LogUtil4.warnWithFile(true, logTag, "deleteThirdDevice callback is null");
        } else if (TextUtils.isEmpty(thirdPartyId) || TextUtils.isEmpty(deviceId)) {
            LogUtil4.warnWithFile(true, logTag, "deleteThirdDevice thirdPartyId is empty or deviceId is empty");
            callback.onResult(-1, "invalid thirdPartyId or deviceId", null);
        } else {
            PluginRegistry pluginRegistry = thirdChecker;
            if (pluginRegistry == null) {
                LogUtil4.warnWithFile(true, logTag, "deleteThirdDevice mThirdChecker is null");
                callback.onResult(-1, "not support delete", null);
                return;
            }
            pluginRegistry.requestPluginUpdate(thirdPartyId, deviceId, callback);
        }
    }

    /**
     * Same as checkShareable in strict mode.
     */
    public static boolean isShareableOnline(AiLifeDeviceEntity entity) {
        return checkShareable(entity, true);
    }

    /**
     * Rebuilds an entity from the JSON stored in the row. A null row gives null.
     */
    public static AiLifeDeviceEntity toAiLifeDeviceEntity(DeviceInfoTable deviceInfoTable) {
        if (deviceInfoTable == null) {
            return null;
        }
        return FastJsonUtils2.parseObjectOfClass(deviceInfoTable.getDeviceInfo(), AiLifeDeviceEntity.class);
    }

    /**
     * Checks run in order and any one can refuse. Type "347" is refused, non-standard editions
     * need isSupportedProductForShare, and restricted devices are refused. A "sharable" tag that
     * is not "true" is refused; Boolean.valueOf gives false for any text other than "true",
     * ignoring case. The device must have a product id and be controllable. Strict mode adds three
     * more refusals.
     */
    public static boolean checkShareable(AiLifeDeviceEntity entity, boolean strict) {
        if (entity == null) {
            LogUtil4.warnWithFile(true, logTag, "aiLifeDeviceEntity is null");
            return false;
        }
        String deviceType = entity.getDeviceType();
        if ("347".equals(deviceType)) {
            return false;
        }
        if (!CustCommUtil.isStandardEdition() && !isSupportedProductForShare(entity.getProdId())) {
            return false;
        }
        if (DeviceRules.isRestrictedDevice(entity.getDeviceId())) {
            return false;
        }
        String devTag = getDevTag(entity, "sharable");
        if (!TextUtils.isEmpty(devTag) && !Boolean.valueOf(devTag)) {
            return false;
        }
        String prodId = entity.getProdId();
        if (TextUtils.isEmpty(prodId)) {
            return false;
        }
        if (!isControllable(entity)) {
            return false;
        }
        if (strict && DeviceManagerHelper.isHiCarDevice(deviceType, prodId)) {
            return false;
        }
        if (strict && STRICT_UNSHAREABLE_DEVICE_TYPES.contains(deviceType)) {
            return false;
        }
        if (strict && SPECIAL_DEVICE_WITHOUT_HOME_ID.contains(prodId)) {
            return false;
        }
        if (DeviceRules.isNotShareableProduct(prodId)) {
            return false;
        }
        // A device that supports recall is shareable only when its home is not one the user owns.
        return !DeviceRules.isSupportRecall(entity) || !HomeDataBaseApi.isOwnerHome(entity.getHomeId());
    }

    /**
     * If the product's device-list entry yields a non-empty spreading name, that name is queued
     * for the entity and returned; otherwise deviceName is returned unchanged.
     */
    public static String applyDeviceNameSpreading(AiLifeDeviceEntity entity, String deviceName, String productId) {
        MainHelpEntity mainHelpEntity = DeviceListManager.getMainHelpEntity(productId);
        if (mainHelpEntity != null) {
            String deviceNameSpreading = DeviceInfoUtils.getDeviceNameSpreading(mainHelpEntity);
            if (!TextUtils.isEmpty(deviceNameSpreading)) {
                DeviceNameQueue.enqueue(entity, deviceNameSpreading);
                deviceName = deviceNameSpreading;
            }
        }
        return deviceName;
    }

    /**
     * str is used as a product id. The product is refused when it has no device-list entry, when
     * its type is listed or is "051", or when it fails isSupportedProduct. Plugin devices follow
     * the plugin config. After that, NFC-registered products and products whose cached device is
     * unshareable are refused, and the default-profile check decides the rest.
     */
    public static boolean isSupportedProductForShare(String str) {
        MainHelpEntity mainHelpEntity = getDeviceListEntity(str);
        if (mainHelpEntity == null) {
            return false;
        }
        String deviceTypeId = mainHelpEntity.getDeviceTypeId();
        if (UNSHAREABLE_DEVICE_TYPES.contains(deviceTypeId) || TextUtils.equals(deviceTypeId, "051")) {
            return false;
        }
        if (!isSupportedProduct(str)) {
            return false;
        }
        if (DeviceInfoManager.isSpecificPluginDevice(deviceTypeId, str)) {
            return PluginConfigManager.getInstance().isDeviceSupportShare(str);
        }
        if (TextUtils.equals(mainHelpEntity.getNetConfigType(), DeviceTableHelper.getNfcDeviceRegisterType())) {
            return false;
        }
        if (SecurityUtils2.isUnshareableDevice(DeviceEntityManager.getCachedDevice(mainHelpEntity.getDeviceId()))) {
            return false;
        }
        return isNotInList(deviceTypeId, str);
    }

    /**
     * Fills empty names in place, trying in order the product's spreading name, the device type's
     * name, which is also queued, and finally the unknown-device string. The same list is
     * returned, and a null list gives null.
     */
    public static List<AiLifeDeviceEntity> fillDeviceNames(List<AiLifeDeviceEntity> list) {
        if (list == null) {
            return list;
        }
        for (AiLifeDeviceEntity aiLifeDeviceEntity : list) {
            if (aiLifeDeviceEntity == null) {
                continue;
            }
            String deviceName = aiLifeDeviceEntity.getDeviceName();
            DeviceInfoEntity deviceInfo = aiLifeDeviceEntity.getDeviceInfo();
            if (TextUtils.isEmpty(deviceName) && deviceInfo != null) {
                String productId = deviceInfo.getProductId();
                if (TextUtils.isEmpty(productId)) {
                    // A device with no name and an empty product id is skipped entirely and keeps
                    // its empty name.
                    continue;
                }
                deviceName = applyDeviceNameSpreading(aiLifeDeviceEntity, deviceName, productId);
            }
            if (TextUtils.isEmpty(deviceName) && deviceInfo != null) {
                deviceName = DeviceInfoUtils.getDeviceTypeName(deviceInfo.getDeviceType());
                DeviceNameQueue.enqueue(aiLifeDeviceEntity, deviceName);
            }
            if (TextUtils.isEmpty(deviceName)) {
                deviceName = AppGlobals.getAppContext().getString(R.string.ifttt_unknown_device_name);
            }
            if (!TextUtils.isEmpty(deviceName)) {
                aiLifeDeviceEntity.setDeviceName(deviceName);
            }
        }
        return list;
    }

    /**
     * The argument is a device id; the cached entity is looked up and checked in strict mode.
     */
    public static boolean isShareableProduct(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        return checkShareable(DeviceEntityManager.getDevice(deviceId), true);
    }

    /**
     * Product "113E" gets text built from its flattened service attributes. An active alarm event
     * shows the call text; otherwise the warning on or off text is shown, followed by the light-on
     * text when lightEnable is "1". Every other product gets getDeviceCountText.
     */
    public static String getDeviceStatusText(AiLifeDeviceEntity entity) {
        if (entity == null) {
            return "";
        }
        DeviceInfoEntity deviceInfo = entity.getDeviceInfo();
        String statusText;
        if ("113E".equals((deviceInfo == null ? new DeviceInfoEntity() : deviceInfo).getProductId())) {
            Map<String, String> serviceAttrMap = getServiceAttrMap(entity);
            if ("1".equals(serviceAttrMap.get("alertor_alarmEvent"))) {
                statusText = AppGlobals.getString(R.string.seven_device_call);
            } else {
                String warningText = "1".equals(serviceAttrMap.get("alertor_alertorEnable"))
                        ? AppGlobals.getString(R.string.seven_warning_on)
                        : AppGlobals.getString(R.string.seven_warning_off);
                statusText = "1".equals(serviceAttrMap.get("light_lightEnable"))
                        ? warningText + AppGlobals.getString(R.string.seven_light_on) : warningText;
            }
        } else {
            statusText = getDeviceCountText(entity);
        }
        return statusText;
    }

    /**
     * True when the entity's serial number equals cubeDevId and its product is one of "108R",
     * "108Q" or "108M".
     */
    public static boolean matchesCubeDock(AiLifeDeviceEntity aiLifeDeviceEntity, String cubeDevId) {
        if (aiLifeDeviceEntity == null || aiLifeDeviceEntity.getDeviceInfo() == null) {
            return false;
        }
        String sn = aiLifeDeviceEntity.getDeviceInfo().getSn();
        String productId = aiLifeDeviceEntity.getDeviceInfo().getProductId();
        if (TextUtils.equals(cubeDevId, sn)) {
            LogUtil4.warnWithFile(true, logTag, "getHilinkDeviceEntityCubeByDock() cubeDevId=",
                    SecurityUtils2.fuzzyData(cubeDevId), ", productId=", SecurityUtils2.fuzzyData(productId));
            if ("108R".equals(productId) || "108Q".equals(productId) || "108M".equals(productId)) {
                return true;
            }
        }
        return false;
    }

    public static HashMap<String, AiLifeDeviceEntity> getHideSiemensCubeDeviceLists() {
        // Returns the shared map itself, so changes made by a caller affect this class's state.
        return hideSiemensCubeDevices;
    }

    public static List<String> getSpecialDeviceWithoutHomeId() {
        return SPECIAL_DEVICE_WITHOUT_HOME_ID;
    }

    /**
     * Divides the raw value by the given divisor; an optional third part gives the number of decimals.
     */
    public static String formatValue(String[] parts, String defaultValue, Object rawValue, String divisor) {
        // The value is an integer raw reading divided by a float divisor. parts is the
        // "path%divisor[%decimals]" split, so its length chooses the output form. Any other length
        // returns the default defaultValue unchanged.
        if (rawValue == null) {
            return defaultValue;
        }
        int parseIntOrZero = CommonUtils2.parseIntOrZero(rawValue.toString());
        float parseFloat = CommonUtils2.parseFloat(divisor);
        if (parts.length == 2) {
            // For example, raw 235 with divisor "10" gives Math.round(23.5f), which is 24.
            defaultValue = String.valueOf(Math.round(parseIntOrZero / parseFloat));
        } else if (parts.length == 3) {
            String decimals = parts[2];
            defaultValue = TextUtils.isEmpty(decimals) ? String.valueOf(Math.round(parseIntOrZero / parseFloat))
                    : new BigDecimal(parseIntOrZero * 1.0F / parseFloat)
                    .setScale(CommonUtils2.parseIntOrZero(decimals), 4).toString();
        }
        return defaultValue;
    }

    /**
     * On a match, the member's user id, or "" when member info is missing, is written into
     * shareDeviceInfo before true is returned; the caller receives that changed record.
     */
    public static boolean isSharedToDevice(ShareMemberAndDeviceInfo memberAndDeviceInfo, List<String> devIds,
            ShareDeviceInfo shareDeviceInfo, AiLifeDeviceEntity entity) {
        for (String devId : devIds) {
            if (devId == null || !TextUtils.equals(devId, entity.getDeviceId())) {
                continue;
            }
            MemberInfo memberInfo = memberAndDeviceInfo.getMemberInfo();
            shareDeviceInfo.setUserId(memberInfo == null ? "" : memberInfo.getUserId());
            return true;
        }
        return false;
    }

    /**
     * Products for which isSagaWatch is true get a fixed extend info, and BLE-gateway sub-devices
     * get null. On the commercial cloud, an accessory entry gets a fixed info too. Otherwise the
     * first quick-menu entry's first content-extend item is returned, falling back to its first
     * accessory item.
     */
    public static ContentExtendInfo getContentExtendInfo(String productId) {
        if (StringUtils5.isEmpty(productId)) {
            return null;
        }
        if (ProductUtils.isSagaWatch(productId)) {
            LogUtil4.infoWithFile(true, logTag, "saga need display");
            ContentExtendInfo contentExtendInfo = new ContentExtendInfo();
            contentExtendInfo.setConnection(1);
            contentExtendInfo.setType("saga");
            contentExtendInfo.setBattery(1);
            return contentExtendInfo;
        } else if (DeviceProtocolUtils.isBleGatewaySubDevice(productId)) {
            return null;
        } else {
            MainHelpEntity deviceEntity = DataBaseApi.getSingleDeviceTable(productId);
            if (deviceEntity == null) {
                return null;
            }
            if (IotHostManager.getInstance().isCommercialCloud()
                    && ProductUtils.isAccessory(deviceEntity.getDeviceId())) {
                LogUtil4.infoWithFile(true, logTag, "commercial accessory eyewear need display");
                ContentExtendInfo contentExtendInfo2 = new ContentExtendInfo();
                contentExtendInfo2.setConnection(1);
                // The type is decided by testing productId itself, while the branch above is
                // entered by testing the entry's device id.
                contentExtendInfo2.setType(ProductUtils.isAccessory(productId) ? "audio" : "eyewear");
                contentExtendInfo2.setBattery(1);
                return contentExtendInfo2;
            }
            DeviceProfileConfig deviceProfile = DeviceProfileManager.getDeviceProfile(productId);
            if (deviceProfile == null) {
                return null;
            }
            List<QuickMenuInfo> quickmenu = deviceProfile.getQuickmenu();
            if (CommonUtils2.isListEmpty(quickmenu)) {
                return null;
            }
            QuickMenuInfo quickMenuInfo = CommonUtils2.firstOrNull(quickmenu);
            if (quickMenuInfo == null) {
                return null;
            }
            List<ContentExtendInfo> contentExtend = quickMenuInfo.getContentExtend();
            if (!CommonUtils2.isListEmpty(contentExtend)) {
                return CommonUtils2.firstOrNull(contentExtend);
            }
            List<ContentExtendInfo> accessoryInfo = quickMenuInfo.getAccessoryInfo();
            if (CommonUtils2.isListEmpty(accessoryInfo)) {
                return null;
            }
            return CommonUtils2.firstOrNull(accessoryInfo);
        }
    }

    /**
     * A null entity gives true. With services, true means some service's type equals the one
     * converted from the device type, or every entry is null, which includes an empty list. With
     * no service list, the special device types decide.
     */
    public static boolean hasMatchingServiceType(AiLifeDeviceEntity entity) {
        if (entity == null) {
            return true;
        }
        DeviceInfoEntity deviceInfo = entity.getDeviceInfo();
        String deviceType;
        if (deviceInfo != null) {
            deviceType = deviceInfo.getDeviceType();
        } else {
            deviceType = "";
        }
        List<ServiceEntity> services = entity.getServices();
        if (services != null) {
            String convertDeviceTypeToServiceType = DeviceManager.convertDeviceTypeToServiceType(deviceType);
            boolean isAllNull = true;
            for (ServiceEntity serviceEntity : services) {
                if (serviceEntity == null) {
                    continue;
                }
                if (TextUtils.equals(serviceEntity.getServiceType(), convertDeviceTypeToServiceType)) {
                    return true;
                }
                isAllNull = false;
            }
            return isAllNull;
        }
        return isSpecialDeviceType(deviceType);
    }

    /**
     * The first content entry whose conditions hold supplies the "text" and "icon" values, and no
     * later entry is checked. No match, or a null or empty input, gives an empty map.
     */
    public static Map<String, String> getContentMap(List<ContentInfoEntity> list, List<ServiceEntity> list2) {
        HashMap<String, String> hashMap = new HashMap<>(6);
        if (CommonUtils2.isNullOrEmptyObject(logTag, list, list2)) {
            return hashMap;
        }
        for (ContentInfoEntity contentInfoEntity : list) {
            if (contentInfoEntity == null) {
                continue;
            }
            String logic = contentInfoEntity.getLogic();
            if (isConditionsMatched(contentInfoEntity.getConditions(), list2, logic)) {
                contentInfoEntity.getText();
                hashMap.put("text", contentInfoEntity.getText());
                hashMap.put("icon", contentInfoEntity.getIcon());
                break;
            }
        }
        return hashMap;
    }

    /**
     * True for eight device types: "012", "013", "006", "005", "01E", "01B", "01D" and "01C".
     */
    public static boolean isSpecialDeviceType(String deviceType) {
        if (TextUtils.equals("012", deviceType)) {
            return true;
        }
        if (TextUtils.equals("013", deviceType)) {
            return true;
        }
        if (TextUtils.equals("006", deviceType)) {
            return true;
        }
        if (TextUtils.equals("005", deviceType)) {
            return true;
        }
        if (TextUtils.equals("01E", deviceType)) {
            return true;
        }
        if (TextUtils.equals("01B", deviceType)) {
            return true;
        }
        if (TextUtils.equals("01D", deviceType)) {
            return true;
        }
        if (TextUtils.equals("01C", deviceType)) {
            return true;
        }
        return false;
    }

    /**
     * Looks up the device's row under the id stored as "last_id" and uses its home id. It falls
     * back to the current home when no id is stored, no row is found or the home id is empty.
     */
    public static String getDeviceHomeId(String deviceId) {
        String lastId = DataBaseApi.getInternalStorage("last_id");
        String homeId = "";
        if (!TextUtils.isEmpty(lastId)) {
            DeviceInfoTable deviceInfo = DataBaseApi.getDeviceInfo(lastId, "", deviceId);
            if (deviceInfo != null) {
                homeId = deviceInfo.getHomeId();
            }
        }
        return TextUtils.isEmpty(homeId) ? DataBaseApi.getCurrentHomeId() : homeId;
    }

    /**
     * A null entity gives true. Otherwise a device is available when it is online, when its type
     * is "0DD" or "025", or when isCompletelyExcluded holds. A normal offline device gives false.
     */
    public static boolean isAvailableForControl(AiLifeDeviceEntity aiLifeDeviceEntity) {
        boolean isAvailable = aiLifeDeviceEntity == null || "online".equals(aiLifeDeviceEntity.getStatus());
        if (aiLifeDeviceEntity == null) {
            return isAvailable;
        }
        if (TextUtils.equals(aiLifeDeviceEntity.getDeviceType(), "0DD")) {
            isAvailable = true;
        }
        if (TextUtils.equals(aiLifeDeviceEntity.getDeviceType(), "025")) {
            isAvailable = true;
        }
        return isCompletelyExcluded(aiLifeDeviceEntity) || isAvailable;
    }

    public static String getSwitchValue(AiLifeDeviceEntity device, ServiceEntity serviceEntity, SwitchInfo switchInfo) {
        if (!(serviceEntity == null || TextUtils.isEmpty(serviceEntity.getData()))) {
            JSONObject parseJsonObject = FastJsonUtils2.parseJsonObject(serviceEntity.getData());
            if (!(parseJsonObject == null || device == null)) {
                // The grouping is (matching service type and product "100g") or product "100h".
                // For those products the "on" field is read directly; if it is absent, null is
                // returned without trying the profile path. device must have device info here.
                if (hasMatchingServiceType(device) && TextUtils.equals(device.getDeviceInfo().getProductId(), "100g")
                        || TextUtils.equals(device.getDeviceInfo().getProductId(), "100h")) {
                    if (parseJsonObject.getString("on") != null) {
                        return parseJsonObject.getString("on");
                    }
                } else if (!hasValidSwitchPath(switchInfo)) {
                    return null;
                } else {
                    String[] split = switchInfo.getPath().split("/");
                    // The path must split into exactly two parts, and the first must be this
                    // service's id. For example, path "switch/on" on the "switch" service with
                    // {"on":0} gives "0".
                    if (split.length == 2 && split[0].equals(serviceEntity.getServiceId())) {
                        return parseJsonObject.getString(split[1]);
                    }
                }
            }
        }
        return null;
    }

    public static boolean isSpecialProduct(String productId) {
        return SPECIAL_PRODUCT_IDS.contains(productId);
    }

    /**
     * Never returns null; a missing entity, key, tag map or tag all give "".
     */
    public static String getDevTag(AiLifeDeviceEntity aiLifeDeviceEntity, String tagKey) {
        if (aiLifeDeviceEntity == null || TextUtils.isEmpty(tagKey)) {
            return "";
        }
        Map<String, String> devTags = aiLifeDeviceEntity.getDevTags();
        if (devTags == null) {
            LogUtil4.warnWithFile(true, logTag, "deviceTags is null");
            return "";
        }
        String tag = devTags.get(tagKey);
        if (tag == null) {
            LogUtil4.warnWithFile(true, logTag, "value is null");
            return "";
        }
        return tag;
    }

    /**
     * "infrared" and "21Z6" always count. Products in the room-less product list count only on the
     * oversea version.
     */
    public static boolean isOverseaSpeaker(String productId) {
        if ("infrared".equals(productId)) {
            return true;
        }
        if (TextUtils.equals(productId, "21Z6")) {
            return true;
        }
        if (!ProdIdConstants.PHOENIX_NO_ROOM_PRODUCT_LIST.contains(productId) || !CustCommUtil.isOverseaVersion()) {
            return false;
        }
        LogUtil4.infoWithFile(true, logTag, productId, "oversea sound");
        return true;
    }

    /**
     * Returns null when the entity, product id, profile, quick menu or content list is missing.
     * Otherwise it returns getContentMap's result with "text" rendered as a template. When no
     * content entry matches, the map ends up holding "text" as "", because renderTemplate turns
     * null into "".
     */
    public static Map<String, String> getDeviceContentMap(AiLifeDeviceEntity entity) {
        if (entity == null || entity.getDeviceInfo() == null) {
            LogUtil4.warnWithFile(true, logTag, "getDeviceContent entity or deviceInfo is null");
            return null;
        }
        String productId = entity.getDeviceInfo().getProductId();
        if (TextUtils.isEmpty(productId)) {
            LogUtil4.warnWithFile(true, logTag, "getDeviceContent productId is null");
            return null;
        }
        DeviceProfileConfig deviceProfile = DeviceProfileManager.getDeviceProfile(productId);
        if (deviceProfile == null) {
            LogUtil4.warnWithFile(true, logTag, "getDeviceContent Profile cfg is null, prodId = ", productId);
            return null;
        }
        List<QuickMenuInfo> quickmenu = deviceProfile.getQuickmenu();
        if (!CommonUtils2.isListEmpty(quickmenu)) {
            QuickMenuInfo firstOrNull = CommonUtils2.firstOrNull(quickmenu);
            if (firstOrNull != null && firstOrNull.getContent() != null) {
                Map<String, String> contentMap = getContentMap(firstOrNull.getContent(), entity.getServices());
                contentMap.put("text", renderTemplate(contentMap.get("text"), entity));
                return contentMap;
            }
        }
        return null;
    }

    /**
     * Same rules as isPersonalDevice but on a stored row. On the standard edition, for an
     * unrestricted device, it is personal when it is an oversea speaker, a default-profile device,
     * or has a "personal" tag of true in its tag JSON. Otherwise only accessories and wearables
     * count as personal.
     */
    public static boolean isPersonalTable(DeviceInfoTable deviceInfoTable) {
        if (deviceInfoTable == null) {
            LogUtil4.warnWithFile(true, logTag, "isPersonalDevice device is null");
            return false;
        }
        String productId = deviceInfoTable.getProductId();
        if (TextUtils.isEmpty(productId)) {
            LogUtil4.warnWithFile(true, logTag, "isPersonalDevice productId is null");
            return false;
        }
        if (!DeviceRules.isRestrictedDevice(deviceInfoTable.getDeviceId()) && CustCommUtil.isStandardEdition()) {
            if (isOverseaSpeaker(productId)) {
                return true;
            }
            if (ProfileSyncManager.getInstance().isDefaultProfileDevice(deviceInfoTable.getDeviceType(), productId)) {
                return true;
            }
            if (isPersonalTable2(deviceInfoTable)) {
                return true;
            }
            return false;
        }
        return DeviceManagerHelper.isAccessoryOrWearable(productId);
    }

    /**
     * Products "113C" and "113D" show low battery or online, and "113B" shows door text. Product
     * "115J" with an empty list, and product "108M", show online. All others show the rendered
     * profile content text. When no content map exists, BLE-gateway sub-devices, looked up by
     * device id, show online; anything else gives "".
     */
    public static String getDeviceStatusLabel(AiLifeDeviceEntity entity) {
        String statusText = "";
        if (entity == null) {
            return "";
        }
        DeviceInfoEntity deviceInfo = entity.getDeviceInfo();
        if (deviceInfo == null) {
            deviceInfo = new DeviceInfoEntity();
        }
        Map<String, String> serviceAttrMap = getServiceAttrMap(entity);
        if (!"113C".equals(deviceInfo.getProductId()) && !"113D".equals(deviceInfo.getProductId())) {
            if ("113B".equals(deviceInfo.getProductId())) {
                return getDoorStatusText(entity);
            }
            if (TextUtils.equals(deviceInfo.getProductId(), "115J") && countDeviceList(entity) == 0) {
                statusText = AppGlobals.getString(R.string.IDS_plugin_devicelist_remote_state_online);
            } else if (TextUtils.equals("108M", deviceInfo.getProductId())) {
                statusText = AppGlobals.getString(R.string.IDS_plugin_devicelist_remote_state_online);
            } else {
                Map<String, String> deviceContentMap = getDeviceContentMap(entity);
                if (deviceContentMap != null) {
                    String text = deviceContentMap.get("text");
                    if (!TextUtils.isEmpty(text)) {
                        statusText = text;
                    }
                } else if (DeviceProtocolUtils.isBleGatewaySubDevice(entity.getDeviceId())) {
                    statusText = AppGlobals.getString(R.string.IDS_plugin_devicelist_remote_state_online);
                }
            }
            return statusText;
        }
        if ("1".equals(serviceAttrMap.get("battery_lowBattery"))) {
            return AppGlobals.getString(R.string.IDS_plugin_battery_power_low);
        }
        return AppGlobals.getString(R.string.IDS_plugin_devicelist_remote_state_online);
    }

    /**
     * 个人设备，或蓝牙/Mesh/PLC网关设备
     */
    public static boolean isPersonalOrGatewayDevice(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            return false;
        }
        return isPersonalDevice(aiLifeDeviceEntity) || DeviceRules.isBleOrMeshGateway(aiLifeDeviceEntity)
                || DeviceRules.isPlcGateway(aiLifeDeviceEntity);
    }

    /**
     * On the standard edition, for an unrestricted device, a device is personal when it is an
     * oversea speaker, a default-profile device, or has a "personal" tag whose text is "true",
     * ignoring case. In any other edition, or for a restricted device, only accessories and
     * wearables count.
     */
    public static boolean isPersonalDevice(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            LogUtil4.warnWithFile(true, logTag, "isPersonalDevice aiLifeDeviceEntity is null");
            return false;
        }
        String prodId = aiLifeDeviceEntity.getProdId();
        if (TextUtils.isEmpty(prodId)) {
            LogUtil4.warnWithFile(true, logTag, "isPersonalDevice entity productId is null");
            return false;
        }
        if (!DeviceRules.isRestrictedDevice(aiLifeDeviceEntity.getDeviceId()) && CustCommUtil.isStandardEdition()) {
            if (isOverseaSpeaker(prodId)) {
                return true;
            }
            if (ProfileSyncManager.getInstance().isDefaultProfileDevice(aiLifeDeviceEntity.getDeviceType(),
                    aiLifeDeviceEntity.getProdId())) {
                return true;
            }
            String devTag = getDevTag(aiLifeDeviceEntity, "personal");
            return !TextUtils.isEmpty(devTag) && Boolean.valueOf(devTag);
        }
        return DeviceManagerHelper.isAccessoryOrWearable(prodId);
    }

    /**
     * Returns the size of the "list" array in a "deviceList" service; for example,
     * {"list":[{},{}]} gives 2. Unparseable data in the first such service gives 0 at once, while
     * a service without a list array lets later services with the same id be tried.
     */
    public static int countDeviceList(AiLifeDeviceEntity entity) {
        if (entity == null) {
            return 0;
        }
        List<ServiceEntity> services = entity.getServices();
        if (CommonUtils2.isListEmpty(services)) {
            return 0;
        }
        for (ServiceEntity serviceEntity : services) {
            if (serviceEntity == null || !TextUtils.equals(serviceEntity.getServiceId(), "deviceList")) {
                continue;
            }
            JSONObject parseJsonObject = FastJsonUtils2.parseJsonObject(serviceEntity.getData());
            if (parseJsonObject == null) {
                return 0;
            }
            JSONArray array = CompatUtil.convertToGenerics(parseJsonObject.get("list"), JSONArray.class);
            if (array != null) {
                return array.size();
            }
        }
        return 0;
    }

    public static boolean isPersonalDeviceById(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        return isPersonalDevice(DeviceEntityManager.getDevice(deviceId));
    }

    /**
     * Looks up the device-list row for the given id. Most callers here pass a product id;
     * isThirdPartyPlatformDevice passes its deviceId argument.
     */
    public static MainHelpEntity getDeviceListEntity(String deviceId) {
        return DeviceListManager.getDeviceListTableByDeviceId(deviceId);
    }

    /**
     * True only when the tag map has "personal" set to text that Boolean.valueOf reads as true; a
     * missing tag gives false.
     */
    public static boolean isPersonalHiLinkDevice(HiLinkDeviceEntity entity) {
        if (entity == null) {
            return false;
        }
        return entity.getDevTags() != null && Boolean.valueOf(entity.getDevTags().get("personal"));
    }

    /**
     * Counts devices whose gateway id contains gatewayId. The gateway itself, device types in
     * UNCOUNTED_DEVICE_TYPES and product "ZG09" are left out. -1 signals an empty table, and an
     * empty id gives 0.
     */
    public static int countGatewayChildDevices(String gatewayId) {
        List deviceInfo = DataBaseApiBase.getDeviceInfo();
        if (deviceInfo == null || deviceInfo.isEmpty()) {
            LogUtil4.warnWithFile(true, logTag, "devices is empty");
            return -1;
        } else if (TextUtils.isEmpty(gatewayId)) {
            return 0;
        } else {
            int count = 0;
            for (DeviceInfoTable deviceInfoTable : (List<DeviceInfoTable>) deviceInfo) {
                // The match is a substring test, so gateway id "ab" also counts devices whose
                // gateway id is "xaby".
                if (deviceInfoTable != null && !TextUtils.equals(gatewayId, deviceInfoTable.getDeviceId())
                        && !TextUtils.isEmpty(deviceInfoTable.getGatewayId())
                        && !UNCOUNTED_DEVICE_TYPES.contains(deviceInfoTable.getDeviceType())
                        && !TextUtils.equals("ZG09", deviceInfoTable.getProductId())
                        && deviceInfoTable.getGatewayId().contains(gatewayId)) {
                    count++;
                }
            }
            return count;
        }
    }

    public static boolean isPersonalTable2(DeviceInfoTable deviceInfoTable) {
        if (deviceInfoTable == null) {
            return false;
        }
        // Reads "personal" from the stored tag JSON; a missing key or any text other than "true"
        // gives false.
        return Boolean.valueOf(FastJsonUtils2.getStringFromJsonString(deviceInfoTable.getDeviceTags(), "personal"));
    }

    /**
     * Unlike countGatewayChildDevices, the gateway id must end with gatewayId. A device counts only if
     * it is protocol "11" with notShow 2, or a PLC product other than "ZG09" with protocol "5".
     */
    public static int countGatewayDevicesOfType(String gatewayId) {
        List deviceInfo = DataBaseApiBase.getDeviceInfo();
        if (deviceInfo == null || deviceInfo.isEmpty()) {
            LogUtil4.warnWithFile(true, logTag, "devices is empty");
            return -1;
        } else if (TextUtils.isEmpty(gatewayId)) {
            return 0;
        } else {
            int count = 0;
            for (int index = 0; index < deviceInfo.size(); index++) {
                DeviceInfoTable deviceInfoTable = (DeviceInfoTable) deviceInfo.get(index);
                if (deviceInfoTable != null && !TextUtils.equals(gatewayId, deviceInfoTable.getDeviceId()) && !TextUtils.isEmpty(deviceInfoTable.getGatewayId()) && deviceInfoTable.getGatewayId().endsWith(gatewayId)) {
                    // Each candidate's stored JSON is parsed to read its protocol type; candidates
                    // whose JSON or device info is missing are not counted.
                    AiLifeDeviceEntity aiLifeDeviceEntity = (AiLifeDeviceEntity) JsonUtil.parseObject(deviceInfoTable.getDeviceInfo(), AiLifeDeviceEntity.class);
                    if (!(aiLifeDeviceEntity == null || aiLifeDeviceEntity.getDeviceInfo() == null)) {
                        MainHelpEntity deviceListTableByDeviceId = DeviceListManager.getDeviceListTableByDeviceId(deviceInfoTable.getProductId());
                        // notShow comes from the device-list entry of the candidate's product;
                        // without that entry only the PLC rule can count the device.
                        if ((deviceListTableByDeviceId != null && TextUtils.equals(aiLifeDeviceEntity.getDeviceInfo().getProtType(), "11") && deviceListTableByDeviceId.getNotShow() == 2) || (DeviceUtils.isTypeOfPlc(deviceInfoTable.getProductId()) && !"ZG09".equals(deviceInfoTable.getProductId()) && TextUtils.equals(aiLifeDeviceEntity.getDeviceInfo().getProtType(), "5"))) {
                            count++;
                        }
                    }
                }
            }
            return count;
        }
    }

    /**
     * True for accessories, router MBB devices, smart speakers that are not oversea-on-cloud, and
     * home-vision devices. Any other product is plugin-managed only when its profile's UI type is
     * "PLUGIN".
     */
    public static boolean isPluginManagedDevice(String productId) {
        if (ProductUtils.isAccessory(productId)) {
            return true;
        }
        if (ProductUtils.isRouterMbbDevice(productId)) {
            return true;
        }
        if (ProductUtils.isSmartSpeaker(productId) && !ProductUtils.isOverseaOnCloudSpeaker(productId)) {
            return true;
        }
        if (ProductUtils.isHomeVisionDevice(productId)) {
            return true;
        }
        DeviceProfileConfig deviceProfile = DeviceProfileManager.getDeviceProfile(productId);
        return TextUtils.equals(deviceProfile != null ? deviceProfile.getUiType() : null, "PLUGIN");
    }

    /**
     * Replaces the shared registry for every later call; passing null switches the third-party
     * checks back to false.
     */
    public static void setThirdChecker(PluginRegistry pluginRegistry) {
        thirdChecker = pluginRegistry;
    }

    /**
     * Checks in priority order: tamper, then low battery, then door event "1" for open or "0" for
     * closed. Any other value, or none, shows online.
     */
    public static String getDoorStatusText(AiLifeDeviceEntity entity) {
        Map<String, String> serviceAttrMap = getServiceAttrMap(entity);
        if ("1".equals(serviceAttrMap.get("doorSensor_tamper"))) {
            return AppGlobals.getString(R.string.seven_door_tamper);
        }
        if ("1".equals(serviceAttrMap.get("battery_lowBattery"))) {
            return AppGlobals.getString(R.string.IDS_plugin_battery_power_low);
        }
        String doorEvent = serviceAttrMap.get("doorSensor_event");
        if ("1".equals(doorEvent)) {
            return AppGlobals.getString(R.string.already_open);
        }
        return "0".equals(doorEvent) ? AppGlobals.getString(R.string.already_closed)
                : AppGlobals.getString(R.string.IDS_plugin_devicelist_remote_state_online);
    }

    public static boolean isFeatureOn() {
        return true;
    }

    /**
     * Returns the Chinese text of the entry matching value, switching to the English text only
     * when it is non-empty and the region is not Chinese. A null enum list or no match gives "".
     */
    public static String getEnumDescByValue(int value, CharacteristicInfo characteristicInfo) {
        List<EnumInfo> enumList = characteristicInfo.getEnumList();
        if (enumList != null && !enumList.isEmpty()) {
            for (EnumInfo enumInfo : enumList) {
                if (enumInfo != null && value == enumInfo.getEnumValue()) {
                    String chineseDesc = enumInfo.getChineseDesc();
                    if (!TextUtils.isEmpty(enumInfo.getEnglishDesc()) && !LocaleUtil4.isChineseRegion()) {
                        chineseDesc = enumInfo.getEnglishDesc();
                    }
                    return chineseDesc;
                }
            }
        }
        return "";
    }

    public static boolean isFeatureOff() {
        return false;
    }

    /**
     * For every device without a stored login for the "last_id" account, the data of each of its
     * "router" services is parsed and saved through parseAndSaveRouterToken. A single failure
     * marks the whole run as a token error. Devices that already have a login are skipped, and an
     * empty str or a null list skips everything, including the flag.
     */
    public static void setErrorRouteToken(List<AiLifeDeviceEntity> list, String str, boolean isSetFlag) {
        LogUtil4.infoWithFile(true, logTag, "TokenError get error router login from IOT cloud getErrorRouteToken");
        boolean hasTokenError = false;
        if (list != null && !TextUtils.isEmpty(str)) {
            for (AiLifeDeviceEntity aiLifeDeviceEntity : list) {
                if (aiLifeDeviceEntity != null) {
                    String deviceId = aiLifeDeviceEntity.getDeviceId();
                    String internalStorage = DataBaseApi.getInternalStorage("last_id");
                    if (!TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(internalStorage) && HomeDataBaseApi.getHilinkLoginInfo(internalStorage, deviceId) == null) {
                        List<ServiceEntity> services = aiLifeDeviceEntity.getServices();
                        if (services != null) {
                            for (ServiceEntity serviceEntity : services) {
                                if (serviceEntity != null && "router".equals(serviceEntity.getServiceType())) {
                                    String data = serviceEntity.getData();
                                    if (!TextUtils.isEmpty(data) && !parseAndSaveRouterToken(data, deviceId)) {
                                        hasTokenError = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            LogUtil4.infoWithFile(true, logTag, "TokenError get error router login from IOT cloud setErrorRouteToken:", hasTokenError, " isSetFlag = ", isSetFlag);
            // The aggregated error state is persisted only when the caller asks for it through isSetFlag.
            // Otherwise it is just logged.
            if (isSetFlag) {
                DataBaseApi.setErrorRouteToken(hasTokenError);
            }
        }
    }

    public static boolean isOtherFeatureOn() {
        return true;
    }

    /**
     * Reads "faultDetection_code" from the flattened service attributes; "" when absent.
     */
    public static String getFaultCode(AiLifeDeviceEntity aiLifeDeviceEntity) {
        String faultCode = getServiceAttrMap(aiLifeDeviceEntity).get("faultDetection_code");
        return faultCode == null ? "" : faultCode;
    }

    /**
     * True for device types "099", "A0B", "347" and "0DD", for excluded product ids, and for
     * repeater ids. A null entity gives false.
     */
    public static boolean isCompletelyExcluded(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            return false;
        }
        return TextUtils.equals(aiLifeDeviceEntity.getDeviceType(), "099")
                || TextUtils.equals(aiLifeDeviceEntity.getDeviceType(), "A0B")
                || TextUtils.equals(aiLifeDeviceEntity.getDeviceType(), "347")
                || TextUtils.equals(aiLifeDeviceEntity.getDeviceType(), "0DD")
                || EXCLUDED_PRODUCT_IDS.contains(aiLifeDeviceEntity.getProdId())
                || DeviceLocalUtils.isRepeaterId(aiLifeDeviceEntity.getDeviceId());
    }

    /**
     * Reads the dock's "cube" service devID and scans every stored device row for the first one
     * that matchesCubeDock accepts. An empty devID or a null table gives null.
     */
    public static AiLifeDeviceEntity getCubeDeviceEntity(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            LogUtil4.warnWithFile(true, logTag, "getHilinkDeviceEntityCubeByDock hilinkDeviceEntity is null");
            return null;
        }
        String serviceDataValue = getServiceDataValue(aiLifeDeviceEntity, "cube", "devID");
        if (TextUtils.isEmpty(serviceDataValue)) {
            LogUtil4.warnWithFile(true, logTag, "getHilinkDeviceEntityCubeByDock cubeNumber is empty");
            return null;
        }
        ArrayList<DeviceInfoTable> deviceInfo = DataBaseApiBase.getDeviceInfo();
        if (deviceInfo == null) {
            LogUtil4.warnWithFile(true, logTag, "getHilinkDeviceEntityCubeByDock deviceInfoTables is null");
            return null;
        }
        for (DeviceInfoTable deviceInfoTable : deviceInfo) {
            AiLifeDeviceEntity aiLifeDeviceEntity2 = toAiLifeDeviceEntity(deviceInfoTable);
            if (matchesCubeDock(aiLifeDeviceEntity2, serviceDataValue)) {
                return aiLifeDeviceEntity2;
            }
        }
        return null;
    }

    public static boolean isOtherFeatureOff() {
        return false;
    }

    /**
     * Returns null, not "", when the product id is missing or empty.
     */
    public static String getProductId3(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null || aiLifeDeviceEntity.getDeviceInfo() == null || TextUtils.isEmpty(aiLifeDeviceEntity.getDeviceInfo().getProductId())) {
            return null;
        }
        return aiLifeDeviceEntity.getDeviceInfo().getProductId();
    }

    /**
     * True at the first condition that matches. A null or empty list also gives true.
     */
    public static boolean anyConditionMatches(List<ConditionInfo> list, List<ServiceEntity> list2) {
        if (list == null || list.isEmpty()) {
            return true;
        }
        for (ConditionInfo conditionInfo : list) {
            if (isConditionMatched(conditionInfo, list2)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first service for which getSwitchValue finds a non-empty value; since the path's
     * service id must match, in effect this is the service named in the path. As a side effect,
     * the opposite value is written into map under the path's key. For example, path "switch/on"
     * with on 1, off 0 and data {"on":1} leaves map as {"on":0}.
     */
    public static ServiceEntity getSwitchServiceEntity(AiLifeDeviceEntity entity, Map<String, Object> map) {
        List<ServiceEntity> services;
        String productId = getProductId3(entity);
        if (TextUtils.isEmpty(productId) || entity == null || (services = entity.getServices()) == null || services.isEmpty()) {
            return null;
        }
        SwitchInfo switchInfo = getSwitchInfo(productId);
        if (!hasValidSwitchPath(switchInfo)) {
            return null;
        }
        for (ServiceEntity serviceEntity : services) {
            String[] split = switchInfo.getPath().split("/");
            String switchValue = getSwitchValue(entity, serviceEntity, switchInfo);
            if (!TextUtils.isEmpty(switchValue) && split.length > 1) {
                putToggledSwitchValue(map, switchInfo, split[1], switchValue);
                return serviceEntity;
            }
        }
        return null;
    }

    /**
     * Products without a switch definition fall back to hasOpenerState. Otherwise the device is on
     * when the switch value's text equals the on value's text, and an empty value gives false.
     */
    public static boolean isSwitchOnState(AiLifeDeviceEntity entity) {
        if (entity != null && entity.getDeviceInfo() != null) {
            SwitchInfo switchInfo = getSwitchInfo(entity.getDeviceInfo().getProductId());
            if (switchInfo == null) {
                return hasOpenerState(entity);
            }
            String switchValue = getSwitchValue(entity, getSwitchServiceEntity(entity, null), switchInfo);
            if (TextUtils.isEmpty(switchValue)) {
                return false;
            }
            return switchValue.equals(String.valueOf(switchInfo.getOn()));
        }
        return false;
    }

    public static boolean isProtType4(AiLifeDeviceEntity entity) {
        return isProtType4Device(entity);
    }

    public static boolean isProtType16(AiLifeDeviceEntity entity) {
        return isProtType16Device(entity);
    }
}
