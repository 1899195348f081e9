/*
 * Decides whether a smart-home device should appear in the intelligent device list. Along the way
 * it reads stereo and surround-sound speaker roles from the JSON data of each device's services.
 * isDeviceDisplayInIntelligentList is the entry point and runs a fixed chain of checks:
 * family-share permissions, kit authorization policy, wearable visibility, stereo slave detection,
 * then id, type and product exclusions. It returns false at the first check that rejects. Product
 * lists come from cloud settings when present, otherwise from a stored preference tag or built-in
 * constants. Filtering also changes the entity: a master speaker gets its device name replaced
 * with the group name.
 */
package com.huawei.hiscenario.util;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.common.file.SecurityUtils;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.SpUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.helper.HealthManager;
import com.huawei.hiscenario.devices.bean.ScenarioWearDevice;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class DeviceFilter {
    public static final String EMPTY_STRING = "";

    /**
     * Service id of the version 2.0 surround-sound profile; a service with this id and non-empty
     * data is what selects SURROUND_SOUND_VER_2_0.
     */
    public static final String SURROUND_SOUND = "surroundSound";

    public static final String SURROUND_SOUND_VER_1_0 = "surround_sound_ver_1.0";

    public static final String SURROUND_SOUND_VER_2_0 = "surround_sound_ver_2.0";

    /**
     * Fallback stereo product ids, consulted by isFilterStereo only when the stored stereo product
     * tag is empty.
     */
    private static final List<String> PHOENIX_PRODUCT_LIST = Arrays.asList("0070", "X007", "X0A0");

    /**
     * Built-in wearable product ids, used whenever no cloud filterWearableProduct list has been
     * cached in filterWearableListCloud.
     */
    private static final Set<String> FILTER_WEARABLE_PRODUCT_LIST = new HashSet<>(
            Arrays.asList("002I","002J","002K","002L","002M","0044","0049","003N","005R","005S")
    );

    private static final String DEVICE_WATCH_TYPE = "06D";

    private static final String DEVICE_BRACELET_TYPE = "06E";

    /**
     * Searched for anywhere in the serial number with contains, not only at its end.
     */
    private static final String HEALTH_DEVICE_SN_SUFFIX = "#ANDROID21";

    private static final String STEREO_SERVICE_ID = "stereo";

    private static final String STEREO_DEVICE_MODE = "stereoMode";

    private static final String STEREO_DEVICE_TYPE = "deviceType";

    private static final String STEREO_DEVICE_NAME = "stereoName";

    private static final String KIT_AUTH = "kitAuth";

    private static final String POLICY = "policy";

    private static final String NAME = "name";

    /**
     * STEREO_MAIN and STEREO_SLAVE are compared as ints against parsed JSON in isFilterStereo, and
     * as the strings "0" and "1" against flattened map values in the 1.0 surround-sound path.
     */
    private static final int STEREO_MAIN = 0;

    private static final int STEREO_SLAVE = 1;

    private static final int STEREO_MODE_NOT_OPENED = 0;

    /**
     * Compared with both the battery value and the connection state of a wear device; a single
     * device carrying it in both fields leaves the device visible.
     */
    private static final int GET_WEARABLE_DATA_FAIL = -100;

    /**
     * A kitAuth service whose policy equals this value hides the device from the list.
     */
    private static final int POLICY_ALERT = 2;

    private static final String NFC_PRODUCT_ID = "nfc";

    private static final String VIRTUAL_SPACE_DEVICE_TYPE = "051";

    private static final String HOME_TYPE_MULTI_HOME = "MultiHome";

    private static final String HOME_TYPE_SNS_GROUP = "SNSGroup_P2PShare";

    private static final String ROLE = "role";

    private static final List<String> OPERATIONS_RE = Arrays.asList("READ", "EXECUTE");

    private static final List<String> OPERATIONS_H = Collections.singletonList("HANDOVER");

    /**
     * Device ids starting with this prefix are excluded from the list.
     */
    private static final String WIFI_AWARE_LOCAL_DEVICE_ID_PREFIX = "local-card-nan-";

    /**
     * Built from the cloud setting on the first call that sees a non-empty value; it is rebuilt
     * only while still null, so later changes to that setting have no effect for the life of the
     * process.
     */
    private static Set<String> filterWearableListCloud;

    /**
     * Enum names are compared as strings against the role value of a 2.0 surround-sound service,
     * so the JSON must carry exactly "MASTER" or "SLAVE".
     */
    public enum Role {MASTER, SLAVE}

    /**
     * Returns "" when the map is null or the name is empty, but returns null when the map lacks
     * the key; callers treat both as no value through TextUtils.isEmpty or TextUtils.equals.
     */
    public static String getServiceCharacteristicValue(Map<String, String> serviceMap,
                                                       String characteristicName) {
        if (serviceMap == null || TextUtils.isEmpty(characteristicName)) {
            FastLogger.warn("filterSpeakerSlave serviceMap or characteristicName is null");
            return EMPTY_STRING;
        }

        return serviceMap.get(characteristicName);
    }

    /**
     * Flattens the JSON data of the first parsable service with the given id into string pairs,
     * returning an empty mutable map on null input or no match. Example: data
     * {"role":"SLAVE","x":{"a":1}} gives {role=SLAVE}.
     */
    private static Map<String, String> getServiceDataMap(HiLinkDeviceEntity deviceEntity,
                                                         String serviceName) {
        Map<String, String> serviceDataMap = new HashMap<>();

        if (deviceEntity == null || TextUtils.isEmpty(serviceName)) {
            FastLogger.warn("getServiceDataMap deviceEntity or serviceId is null");
            return serviceDataMap;
        }

        List<ServiceEntity> serviceEntities = deviceEntity.getServices();
        if (serviceEntities == null) {
            FastLogger.warn("getServiceDataMap serviceEntities is null");
            return serviceDataMap;
        }

        // Only the first matching service that parses is used
        for (ServiceEntity serviceEntity : serviceEntities) {
            if (serviceEntity == null || !TextUtils.equals(serviceName, serviceEntity.getServiceId())) {
                continue;
            }
            String serviceEntityData = serviceEntity.getData();
            JsonObject jsonObject = null;
            try {
                // A failed parse leaves jsonObject null, so the loop moves on to a later service
                // with the same id instead of returning nothing.
                jsonObject = GsonUtils.fromJson(serviceEntityData, JsonObject.class);
            } catch (GsonUtilException gsonUtilException) {
                FastLogger.error("serviceEntity parse error");
            }
            if (null == jsonObject) {
                continue;
            }

            for (String key: jsonObject.keySet()) {
                // getAsString fails on a nested object, array or JSON null value. Only flat
                // primitive members are kept here; other values are skipped.
                JsonElement value = jsonObject.get(key);
                if (value.isJsonPrimitive()) {
                    serviceDataMap.put(key, value.getAsString());
                }
            }
            // Stops after the first service that parsed, so keys from duplicate services are not
            // merged.
            break;
        }

        return serviceDataMap;
    }

    /**
     * Chooses 2.0 if any surroundSound service has non-empty data, else 1.0; "" comes back only
     * for a null entity or a null or empty service list. Example: services [stereo, surroundSound
     * with data "{}"] give 2.0, while a surroundSound service with empty data alone gives 1.0.
     */
    public static String getSurroundSoundProfileVer(HiLinkDeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            FastLogger.warn("filterSpeakerSlave getSurroundSoundProfileVer::entity is null");
            return EMPTY_STRING;
        }
        List<ServiceEntity> services = deviceEntity.getServices();
        if (CollectionUtils.isEmpty(services)) {
            FastLogger.warn("filterSpeakerSlave getSurroundSoundProfileVer::services is null or empty");
            return EMPTY_STRING;
        }
        for (ServiceEntity serviceEntity : services) {
            if (serviceEntity == null) {
                continue;
            }
            String serviceId = serviceEntity.getServiceId();
            if (TextUtils.isEmpty(serviceId)) continue;
            if (TextUtils.equals(serviceId, SURROUND_SOUND)) {
                if (TextUtils.isEmpty(serviceEntity.getData())) {
                    continue;
                }
                return SURROUND_SOUND_VER_2_0;
            }
        }
        return SURROUND_SOUND_VER_1_0;
    }

    /**
     * Reads the role from the service that matches the profile: deviceType from the stereo service
     * for 1.0, role from the surroundSound service for 2.0. The returned role may be null when the
     * key is absent.
     */
    private static String getSurroundSoundRole(HiLinkDeviceEntity entity) {
        if (entity == null) {
            FastLogger.warn("filterSpeakerSlave entity is null");
            return EMPTY_STRING;
        }
        Map<String, String> serviceMap = getSurroundSoundServiceMap(entity);
        if (serviceMap == null) {
            FastLogger.warn("filterSpeakerSlave serviceMap is null");
            return EMPTY_STRING;
        }
        String profileVer = getSurroundSoundProfileVer(entity);
        if (TextUtils.isEmpty(profileVer)) {
            FastLogger.warn("filterSpeakerSlave profileVer is empty");
            return EMPTY_STRING;
        }
        String role = EMPTY_STRING;
        boolean isRole = false;
        if (TextUtils.equals(profileVer, SURROUND_SOUND_VER_1_0)) {
            role = getServiceCharacteristicValue(serviceMap, STEREO_DEVICE_TYPE);
            isRole = TextUtils.equals(role, String.valueOf(STEREO_MAIN));
        } else if (TextUtils.equals(profileVer, SURROUND_SOUND_VER_2_0)) {
            role = getServiceCharacteristicValue(serviceMap, ROLE);
            isRole = TextUtils.equals(role, Role.MASTER.toString());
        } else {
            FastLogger.warn("unknown profile version");
        }
        // 获得主音箱的名字
        if (isRole) {
            // A master's display name is overwritten in place, with the localized stereo group
            // title when the service gives no name; this happens during filtering because
            // isSurroundSoundSlave calls this method.
            String stereoName = EMPTY_STRING;
            if (TextUtils.equals(profileVer, SURROUND_SOUND_VER_1_0)) {
                stereoName = getServiceCharacteristicValue(serviceMap, STEREO_DEVICE_NAME);
            } else if (TextUtils.equals(profileVer, SURROUND_SOUND_VER_2_0)) {
                stereoName = getServiceCharacteristicValue(serviceMap, NAME);
            } else {
                FastLogger.warn("unknown profile version");
            }
            if (TextUtils.isEmpty(stereoName)) {
                stereoName = AppUtils.getAppContext().getString(R.string.stereo_combination_title);
            }
            entity.setDeviceName(stereoName);
        }

        return role;
    }

    /**
     * Maps the profile to its service id (1.0 to stereo, 2.0 to surroundSound) and returns that
     * service's flattened data; a null entity or empty services give an immutable empty map.
     */
    public static Map<String, String> getSurroundSoundServiceMap(HiLinkDeviceEntity entity) {
        if (entity == null) {
            FastLogger.warn("filterSpeakerSlave entity is null");
            return Collections.emptyMap();
        }
        String profileVer = getSurroundSoundProfileVer(entity);
        if (TextUtils.isEmpty(profileVer)) {
            FastLogger.warn("filterSpeakerSlave profileVer is empty");
            return Collections.emptyMap();
        }
        String serviceId = "";
        if (TextUtils.equals(profileVer, SURROUND_SOUND_VER_1_0)) {
            serviceId = STEREO_SERVICE_ID;
        } else if (TextUtils.equals(profileVer, SURROUND_SOUND_VER_2_0)) {
            serviceId = SURROUND_SOUND;
        } else {
            FastLogger.warn("filterSpeakerSlave unknown profile version");
            return null;
        }
        return getServiceDataMap(entity, serviceId);
    }

    /**
     * Device type "008" marks a camera.
     */
    public static boolean isCamera(String deviceType) {
        return TextUtils.equals(deviceType, "008");
    }

    /**
     * Outside the smart-home app it returns true without any query. Otherwise it fetches the wear
     * devices and matches the entity on device name or device id.
     */
    private static boolean isContainWearableOrWeightScaleDevice(HiLinkDeviceEntity deviceEntity) {
        if (!AppUtils.isSmarthome()) {
            return true;
        }
        List<ScenarioWearDevice> wearDeviceList =
            HiScenario.INSTANCE.getQueryDevice().queryWearDevices();
        if (CollectionUtils.isEmpty(wearDeviceList)) {
            FastLogger.info("isContainWearableOrWeightScaleDevice method wearDeviceList is null");
            return false;
        }
        FastLogger
            .info("isContainWearableOrWeightScaleDevice method wearDeviceList size is = {}",
                wearDeviceList.size());
        // Example: a single device with battery -100 and state -100 fails all three tests, so the
        // search is skipped and true is returned; any other list is searched and gives false when
        // nothing matches.
        if (wearDeviceList.size() != 1
            || wearDeviceList.get(0).getBatteryValue() != GET_WEARABLE_DATA_FAIL
            || wearDeviceList.get(0).getDeviceConnectState() != GET_WEARABLE_DATA_FAIL) {
            for (ScenarioWearDevice device : wearDeviceList) {
                FastLogger.info("isContainWearableOrWeightScaleDevice methond each deviceId = {}",
                    SecurityUtils.fuzzyData(device.getDeviceId()));
                if (Objects.equals(device.getDeviceName(), deviceEntity.getDeviceName())
                    || Objects.equals(device.getDeviceId(), deviceEntity.getDeviceId())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Each check returns at the first rejection, so the order decides which log line appears and
     * whether the stereo rename runs at all. The null and empty product check comes first because
     * isPolicyAlert dereferences the entity without a check, and isFilterStereo passes the product
     * id to String.contains, which throws on null.
     */
    public static boolean isDeviceDisplayInIntelligentList(HiLinkDeviceEntity deviceEntity) {
        if (deviceEntity == null || TextUtils.isEmpty(deviceEntity.getProdId())) {
            FastLogger.info("isDeviceDisplayInIntelligentList deviceEntity is null");
            return false;
        }
        FastLogger.info("isDeviceDisplayInIntelligentList deviceId is = {}, "
                        + "device productId is = {}, devType is = {}",
            SecurityUtils.fuzzyData(deviceEntity.getDeviceId()),
            deviceEntity.getProdId(), deviceEntity.getDeviceType());

        // Devices under the family role skip every later filter. With no home type they need
        // HANDOVER in operations; MultiHome or SNSGroup_P2PShare need both READ and EXECUTE; any
        // other home type is hidden. Example: MultiHome with [READ] gives false.
        if (TextUtils.equals(deviceEntity.getRole(), "family")) {
            if (TextUtils.isEmpty(deviceEntity.getHomeType())) {
                return CollectionUtils.isNotEmpty(deviceEntity.getOperations())
                    && deviceEntity.getOperations().containsAll(OPERATIONS_H);
            } else if (HOME_TYPE_MULTI_HOME.equals(deviceEntity.getHomeType())
                || HOME_TYPE_SNS_GROUP.equals(deviceEntity.getHomeType())) {
                return CollectionUtils.isNotEmpty(deviceEntity.getOperations())
                    && deviceEntity.getOperations().containsAll(OPERATIONS_RE);
            } else {
                return false;
            }
        }
        if (isPolicyAlert(deviceEntity)) {
            FastLogger.info("isDeviceDisplayInIntelligentList"
                    + " policyAlert filter, {}", SecurityUtils.fuzzyData(deviceEntity.getDeviceId()));
            return false;
        }
        if (!isWearableDisplayInIntelligent(deviceEntity)) {
            FastLogger.info("isDeviceDisplayInIntelligentList"
                + " WearableDisplayInIntelligent filter, {}, {}",
                SecurityUtils.fuzzyData(deviceEntity.getDeviceId()), deviceEntity.getProdId());
            return false;
        }
        if (isFilterStereo(deviceEntity)) {
            FastLogger.info("isDeviceDisplayInIntelligentList"
                + " FilterStereo filter {}", SecurityUtils.fuzzyData(deviceEntity.getDeviceId()));
            return false;
        }
        if (deviceEntity.getDeviceInfo() == null) {
            FastLogger.info("isDeviceDisplayInIntelligentList"
                + " deviceInfo is null {}", SecurityUtils.fuzzyData(deviceEntity.getDeviceId()));
            return false;
        }
        if (deviceEntity.getDeviceId() != null
            && deviceEntity.getDeviceId().startsWith(WIFI_AWARE_LOCAL_DEVICE_ID_PREFIX)) {
            FastLogger.info("isDeviceDisplayInIntelligentList"
                    + " local-card-nan {}", SecurityUtils.fuzzyData(deviceEntity.getDeviceId()));
            return false;
        }
        if (VIRTUAL_SPACE_DEVICE_TYPE.equals(deviceEntity.getDeviceType())) {
            FastLogger.info("isDeviceDisplayInIntelligentList"
                    + " dummy device filter {}", SecurityUtils.fuzzyData(deviceEntity.getDeviceId()));
            return false;
        }
        if (NFC_PRODUCT_ID.equals(deviceEntity.getProdId())) {
            FastLogger.info("isDeviceDisplayInIntelligentList"
                    + " NFC device filter {}", SecurityUtils.fuzzyData(deviceEntity.getDeviceId()));
            return false;
        }
        return true;
    }

    /**
     * Returns true only for a slave speaker, which is then left out of the list; a master passes
     * and may be renamed.
     */
    private static boolean isFilterStereo(HiLinkDeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            FastLogger.warn("isFilterStereo entity is null");
            return false;
        }

        /*
         * if be wirhin cloud's surround sound profile list, use cloud's filter config
         */
        String cloudSupport = CloudGeneralSettingsUtil.getInstance().getDataIntentKey(
            "supportSurroundSoundProIdList",
            "supportSurroundSoundProIdList.proIdList");
        // This is a substring test on the raw setting text, so a product id contained inside a
        // longer entry also matches. Listed products use the profile-based role logic instead of
        // the local lists.
        if (cloudSupport.contains(deviceEntity.getProdId())) {
            FastLogger.info("filterSpeakerSlave enter into new filter slave speaker");
            return isSurroundSoundSlave(deviceEntity);
        }

        // 配置、或者phoenix支持的产品判断
        if (TextUtils.isEmpty(SpUtils.getStereoProdsTag())) {
            // With no stored tag the built-in phoenix list decides; with a tag, its
            // comma-separated entries decide. Example: tag "0070,X007" rejects product "X0A0".
            if (!PHOENIX_PRODUCT_LIST.contains(deviceEntity.getProdId())) {
                FastLogger.info("isFilterStereo phoenix_product_list");
                return false;
            }
            FastLogger.info("get one in phoenix_product_list {}", deviceEntity.getProdId());
        } else if (!Arrays.asList(SpUtils.getStereoProdsTag().split(","))
                .contains(deviceEntity.getProdId())) {
            return false;
        } else {
            FastLogger.info("get one in list {}", deviceEntity.getProdId());
        }

        List<ServiceEntity> serviceEntityList = deviceEntity.getServices();
        if (CollectionUtils.isEmpty(serviceEntityList)) {
            FastLogger.info("isFilterStereo serviceEntityList is null");
            return false;
        }
        // Every stereo service is examined. An open-mode main renames the entity and the loop
        // continues, an open-mode slave returns true, and mode 0 only logs. A GsonUtilException is
        // logged and the next service is tried.
        for (ServiceEntity serviceEntity : serviceEntityList) {
            if (serviceEntity == null) {
                continue;
            }
            if (STEREO_SERVICE_ID.equals(serviceEntity.getServiceId())) {
                try {
                    JsonObject stereoGsonData =
                        GsonUtils.fromJson(serviceEntity.getData(), JsonObject.class);
                    int stereoModelParam = GsonUtils.getInt(stereoGsonData, STEREO_DEVICE_MODE);
                    int deviceTypeParam = GsonUtils.getInt(stereoGsonData, STEREO_DEVICE_TYPE);
                    if (deviceTypeParam == STEREO_MAIN
                        && stereoModelParam != STEREO_MODE_NOT_OPENED) {
                        String stereoName = GsonUtils.getString(stereoGsonData, STEREO_DEVICE_NAME);
                        if (TextUtils.isEmpty(stereoName)) {
                            stereoName =
                                AppUtils.getAppContext()
                                    .getString(R.string.stereo_combination_title);
                        }
                        deviceEntity.setDeviceName(stereoName);
                    } else if (deviceTypeParam == STEREO_SLAVE
                        && stereoModelParam != STEREO_MODE_NOT_OPENED) {
                        return true;
                    } else {
                        FastLogger.error("the stereo device is in wrong type");
                    }
                } catch (GsonUtilException gsonUtilException) {
                    FastLogger.error("No stereoMode or deviceType for Stereo sound gson data.");
                }
            }
        }
        return false;
    }

    /**
     * True when any kitAuth service carries policy 2. Empty data is skipped, and parse errors are
     * logged without stopping the loop; for example, policy 1 gives false.
     */
    private static boolean isPolicyAlert(HiLinkDeviceEntity deviceEntity) {
        List<ServiceEntity> services = deviceEntity.getServices();
        if (CollectionUtils.isEmpty(services)) {
            FastLogger.warn("isPolicyAlert services is null");
            return false;
        }
        for (ServiceEntity serviceEntity : services) {
            if (serviceEntity != null && TextUtils.equals(serviceEntity.getServiceId(), KIT_AUTH)) {
                String serviceData = serviceEntity.getData();
                if (TextUtils.isEmpty(serviceData)) {
                    continue;
                }
                try {
                    JsonObject gsonData = GsonUtils.fromJson(serviceData, JsonObject.class);
                    int controlValue = GsonUtils.getInt(gsonData, POLICY);
                    if (controlValue == POLICY_ALERT) {
                        FastLogger.info("isPolicyAlert control value is alert");
                        return true;
                    }
                } catch (GsonUtilException gsonUtilException) {
                    FastLogger.error("No policy for policyAlert gson data.");
                }
            }
        }
        return false;
    }

    /**
     * Compares the role with the slave value of the entity's profile: "1" for 1.0, "SLAVE" for
     * 2.0. Calling getSurroundSoundRole first also renames a master entity as a side effect.
     */
    private static boolean isSurroundSoundSlave(HiLinkDeviceEntity entity){
        if (entity == null) {
            FastLogger.warn("filterSpeakerSlave entity is null");
            return false;
        }

        String role = getSurroundSoundRole(entity);
        if (TextUtils.isEmpty(role)) {
            FastLogger.warn("filterSpeakerSlave isSurroundSoundSecondary::role is empty");
            return false;
        }

        String profileVer = getSurroundSoundProfileVer(entity);
        if (TextUtils.isEmpty(profileVer)) {
            FastLogger.warn("filterSpeakerSlave isSurroundSoundSecondary::profileVer is empty");
            return false;
        }

        if (TextUtils.equals(profileVer, SURROUND_SOUND_VER_1_0)) {
            return TextUtils.equals(role, String.valueOf(STEREO_SLAVE));
        } else if (TextUtils.equals(profileVer, SURROUND_SOUND_VER_2_0)) {
            return TextUtils.equals(role, Role.SLAVE.toString());
        } 

        FastLogger.warn("filterSpeakerSlave isSurroundSoundSecondary::unknown profile version");

        return false;
    }

    private static boolean isWearableDeviceHide(HiLinkDeviceEntity deviceEntity) {
        // 若没有安装运动健康则为隐藏
        if ((!HealthManager.isHealthAppInstalled()) && !AppUtils.isWiseScenario(AppUtils.getAppContext())) {
            return true;
        }
        // With the health app present or in the wise-scenario app, a wearable is hidden when no
        // matching wear device is found.
        return !isContainWearableOrWeightScaleDevice(deviceEntity);
    }

    /**
     * Only watch (06D) and bracelet (06E) types can be rejected by the list and SN test; a null
     * deviceInfo rejects any device.
     */
    private static boolean isWearableDisplayInIntelligent(HiLinkDeviceEntity deviceEntity) {
        if (deviceEntity.getDeviceInfo() == null) {
            return false;
        }
        DeviceInfoEntity deviceInfoEntity = deviceEntity.getDeviceInfo();
        boolean isWearablePhoneType = isWearable(deviceEntity.getDeviceType());
        String sn = deviceInfoEntity.getSn();

        /**
         * intelligent wearable filter
         */
        String wearableConf = CloudGeneralSettingsUtil.getInstance().
                getDataIntentKey("filterWearableProduct",
                "filterWearableProduct.filterWearableProduct");

        // The cloud set is built only while the cache is null, splitting the setting on commas.
        if ((!TextUtils.isEmpty(wearableConf) && filterWearableListCloud == null)) {
            FastLogger.info("DeviceFilter, build cloudWearable, conf is: {}", wearableConf);
            String[] contents = wearableConf.split(",");

            filterWearableListCloud = new HashSet<>();
            filterWearableListCloud.addAll(Arrays.asList(contents));
        }

        // Once built, the cloud set replaces the built-in list rather than adding to it.
        Set<String> wearableList = (filterWearableListCloud == null ? FILTER_WEARABLE_PRODUCT_LIST :
                filterWearableListCloud);

        // Example: a watch of product "002I" with SN "ABC#ANDROID21" is hidden under the built-in
        // list; the same watch with SN "ABC" goes on to the install and match check.
        if (isWearablePhoneType && wearableList.contains(deviceEntity.getProdId())
                && !TextUtils.isEmpty(sn) && sn.contains(HEALTH_DEVICE_SN_SUFFIX)) {
            FastLogger.info("isWearableDisplayInIntelligent method deviceType, prodId, sn satisfactory");
            return false;
        }

        if (isWearablePhoneType && isWearableDeviceHide(deviceEntity)) {
            FastLogger.info("isWearableDisplayInIntelligent method deviceType, isWearableDeviceHide satisfactory");
            return false;
        }
        return true;
    }

    /**
     * Logs only positive results.
     */
    public static boolean isWearable(String deviceType) {
        boolean ret = TextUtils.equals(deviceType, DEVICE_WATCH_TYPE)
            || TextUtils.equals(deviceType, DEVICE_BRACELET_TYPE);
        if (ret) {
            FastLogger.info("{} isWearable method result = {}", deviceType, ret);
        }
        return ret;
    }

    /**
     * Private so the class is used only through its static members.
     */
    private DeviceFilter() {
    }
}
