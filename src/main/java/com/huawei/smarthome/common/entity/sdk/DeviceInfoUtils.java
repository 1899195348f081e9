/*
 * Converts between stored device rows and AiLifeDeviceEntity objects, and derives from an entity's
 * service data the values that rows and lists show: status text, fault code, quick-switch support
 * and state, and localized or de-duplicated names. Service data is JSON text per service. It is
 * read either flattened by getServiceAttr or through a service-id/characteristic path by
 * getServiceData. Product profiles from DeviceProfileManager supply the switch path and the
 * quick-menu content rules, while catalogue entries from DeviceListManager supply names.
 * Quick-menu text is picked by matching content conditions, and its {...} placeholders are then
 * filled from live readings. The only static state kept here is the device-type map, and language
 * choice goes through isChinese, isShowChineseLanguage or LanguageUtil's app language.
 */
package com.huawei.smarthome.common.entity.sdk;

import android.content.Context;
import android.text.TextUtils;

import cafebabe.AppEnvironment;
import cafebabe.AppGlobals;
import cafebabe.CommonUtils;
import cafebabe.FastJsonUtils;
import cafebabe.LocaleUtil;
import cafebabe.LogUtil;
import cafebabe.PrivacyMaskUtil;
import cafebabe.ResultCallback14;
import cafebabe.StringUtils;
import cafebabe.ThreadMonitorTask;
import cafebabe.ThreadPoolUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ConditionInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ContentInfoEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.EnumInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.QuickMenuInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.SwitchInfo;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceProfileManager;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.R;
import com.huawei.smarthome.common.lib.base.LanguageUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import cafebabe.DataMasker;

public class DeviceInfoUtils {
    private static final String TAG = DeviceInfoUtils.class.getSimpleName();

    /**
     * Value String.indexOf returns when the separator is absent; getServiceId and getServiceData
     * compare against it.
     */
    private static final int SUBSTRING_NOT_FOUND = -1;

    /**
     * Added to an index to step past a matched character, and added to a loop counter to turn it
     * into the numeric suffix of a de-duplicated name, so the first suffix tried is 2.
     */
    private static final int SUBSTRING_INDEX_STEP = 1;

    /**
     * Rows whose device id contains this text are ignored when getSameNameList searches for name
     * clashes.
     */
    private static final String DEVICE_ID_PREFIX = "local-card-";

    /**
     * Matches the nine entries put into sServiceTypeMap in the static block.
     */
    private static final int SERVICE_TYPE_MAP_SIZE = 9;

    private static final String SEPARATOR_BOTTOM_SLASH = "_";

    /**
     * A switch path must split on the slash into exactly this many parts, service id then
     * characteristic, before getCurrentSwitchValue reads it. Plus one, it is also the part count
     * of a content expression that carries a precision.
     */
    private static final int SWITCHINFO_PATH_LENGTH = 2;

    private static final String LEFT_PARENTHESES = "(";

    private static final String RIGHT_PARENTHESES = ")";

    /**
     * Two: added to the count of clashing names to bound the suffix search, and also the part
     * count of a content expression that holds only a path and a divisor.
     */
    private static final int DEVICE_NAME_OFFSET = 2;

    /**
     * One: the first suffix loop value, the index of the characteristic in a split switch path,
     * and the index of the divisor in a split content expression.
     */
    private static final int BEGIN_INDEX = 1;

    private static final String DEVICE_NAME = "deviceName";

    private static final String DEVICE_NAME_EN = "deviceNameEn";

    private static final String DEVICE_NAME_SPREADING = "deviceNameSpreading";

    private static final String DEVICE_NAME_SPREADING_EN = "deviceNameSpreadingEN";

    private static final String PLUGIN_DEVICE = "PLUGIN";

    private static final String MOTORIZATION = "motorization";

    private static final String AIR_PURIFIER = "airPurifier";

    private static final String AIR_CONDITIONER = "airCondition";

    private static final String LIGHT = "light";

    private static final String SOCKET = "socket";

    private static final String MULTI_SWITCH = "multiSwitch";

    private static final String MULTI_SOCKET = "multiSocket";

    private static final String LIGHT_ON = "light_on";

    private static final String SWITCH_ON = "switch_on";

    private static final String CHINESE_LANGUAGE = "zh";

    private static final String TIBETAN_LANGUAGE = "bo";

    private static final String URL_SEPARATOR = "/";

    private static final String SIMPLE_CHINESE = "zh-Hans";

    private static final String CHINESE_MAINLAND_REGION = "CN";

    /**
     * Multiplying the integer reading by this float makes the division before BigDecimal rounding
     * a float division instead of an integer one.
     */
    private static final float DEFAULT_VALUE = 1.0f;

    /**
     * One-letter UI kinds that getStatus appends to the status text in debuggable builds;
     * getActivityType chooses among them.
     */
    private static final String UI_TYPE_NATIVE = "N";

    private static final String UI_TYPE_H5 = "H";

    private static final String UI_TYPE_PLUGIN = "P";

    /**
     * Keys of the map built by getContentText; TEXT is also the entry getStatusExtension reads as
     * status text.
     */
    private static final String TEXT = "text";

    private static final String ICON = "icon";

    /**
     * Name of the JSON array whose size getDeviceListSize reports.
     */
    private static final String LIST = "list";

    private static final String OK = "OK";

    /**
     * Maps a device type code to the service type whose presence marks an old device in
     * isOldDevice. It is filled once in the static block and only read afterwards in this class.
     */
    private static Map<String, String> sServiceTypeMap;

    static {
        // Three device type codes share the light service type, so the map has nine keys but seven
        // distinct values.
        sServiceTypeMap = new HashMap<String, String>(SERVICE_TYPE_MAP_SIZE);
        sServiceTypeMap.put("012", AIR_CONDITIONER);
        sServiceTypeMap.put("013", AIR_PURIFIER);
        sServiceTypeMap.put("01B", LIGHT);
        sServiceTypeMap.put("046", LIGHT);
        sServiceTypeMap.put("04F", LIGHT);
        sServiceTypeMap.put("01D", SOCKET);
        sServiceTypeMap.put("01C", MOTORIZATION);
        sServiceTypeMap.put("005", MULTI_SWITCH);
        sServiceTypeMap.put("01E", MULTI_SOCKET);
    }

    /**
     * Protected, so subclasses can be declared; every method here is static and needs no instance.
     */
    protected DeviceInfoUtils() {
    }

    /**
     * DeviceInfoTable转成HilinkDeviceEntity
     *
     * @param deviceInfoTable deviceInfoTable
     * @return HilinkDeviceEntity
     */
    public static AiLifeDeviceEntity convertDeviceInfoTable2HilinkDeviceEntity(DeviceInfoTable deviceInfoTable) {
        // Parses the JSON held in the row's device info column back into an entity. A null row
        // (logged as a warning) and a row with null JSON both give null; a parse failure gives
        // whatever FastJsonUtils returns.
        AiLifeDeviceEntity hilinkDeviceEntity = null;
        if (deviceInfoTable == null) {
            LogUtil.warnWithFile(true, TAG, "deviceInfoTable is null");
            return null;
        }
        String json = deviceInfoTable.getDeviceInfo();
        if (json != null) {
            hilinkDeviceEntity = FastJsonUtils.parseObjectOfClass(json, AiLifeDeviceEntity.class);
        }
        return hilinkDeviceEntity;
    }

    /**
     * deviceInfoTablesList转成HilinkDeviceEntity
     *
     * @param deviceInfoTables deviceInfoTables
     * @return list
     */
    public static ArrayList<AiLifeDeviceEntity> convertDeviceInfoTableList2HilinkDeviceEntitys(
            List<DeviceInfoTable> deviceInfoTables) {
        // Entries that convert to null are dropped, so the result can be shorter than the input;
        // null input gives an empty list.
        ArrayList<AiLifeDeviceEntity> hilinkDeviceEntityList = new ArrayList<AiLifeDeviceEntity>(10);
        if (deviceInfoTables == null) {
            return hilinkDeviceEntityList;
        }
        for (DeviceInfoTable deviceInfoTable : deviceInfoTables) {
            AiLifeDeviceEntity hilinkDeviceEntity = convertDeviceInfoTable2HilinkDeviceEntity(deviceInfoTable);
            if (hilinkDeviceEntity != null) {
                hilinkDeviceEntityList.add(hilinkDeviceEntity);
            }
        }
        return hilinkDeviceEntityList;
    }

    /**
     * 将AiLifeDeviceEntity转化成数据库设备表
     *
     * @param homeId          家庭id
     * @param aiLifeDeviceEntity 设备实体
     * @return DeviceInfoTable
     */
    public static DeviceInfoTable convertHilinkDeviceEntity2DeviceInfoTable(String homeId,
            AiLifeDeviceEntity aiLifeDeviceEntity) {
        // Builds a fresh row from the entity. The home id argument wins, and only when it is null
        // is the home looked up by device id in the database.
        if (aiLifeDeviceEntity == null) {
            return null;
        }
        DeviceInfoTable newDeviceInfoTable = new DeviceInfoTable();
        // The owning user is the id kept under the internal storage key last_id.
        newDeviceInfoTable.setUserId(DataBaseApi.getInternalStorage("last_id"));
        Long roomId = aiLifeDeviceEntity.getRoomId();
        // A missing room id is stored as 0.
        newDeviceInfoTable.setRoomId(roomId == null ? 0L : roomId);
        newDeviceInfoTable.setRoomName(aiLifeDeviceEntity.getRoomName());
        newDeviceInfoTable.setDeviceId(aiLifeDeviceEntity.getDeviceId());
        if (homeId == null) {
            newDeviceInfoTable.setHomeId(DataBaseApiBase.getDeviceHomeId(aiLifeDeviceEntity.getDeviceId()));
        } else {
            newDeviceInfoTable.setHomeId(homeId);
        }
        // The whole entity is stored as JSON so that convertDeviceInfoTable2HilinkDeviceEntity can
        // rebuild it. getStatus below can set the entity status to online for device type 025.
        // Because getStatus runs after this serialization, that change reaches the online column
        // but not the stored JSON.
        newDeviceInfoTable.setDeviceInfo(JSON.toJSONString(aiLifeDeviceEntity));
        newDeviceInfoTable.setRole(aiLifeDeviceEntity.getRole());
        // Stays empty when the entity has no device info, which also makes the name fallback below
        // look up an empty product id.
        String productId = "";
        if (aiLifeDeviceEntity.getDeviceInfo() != null) {
            productId = aiLifeDeviceEntity.getDeviceInfo().getProductId();
        }
        String deviceName = aiLifeDeviceEntity.getDeviceName();
        // When the entity has no name, the product's catalogue name is used; if neither exists,
        // the row's name is left unset.
        if (!StringUtils.isEmpty(deviceName)) {
            newDeviceInfoTable.setDeviceName(deviceName);
        } else {
            MainHelpEntity mainHelpEntity = DataBaseApi.getSingleDeviceTable(productId);
            if (mainHelpEntity != null) {
                newDeviceInfoTable.setDeviceName(mainHelpEntity.getDeviceName());
            }
        }
        newDeviceInfoTable
                .setDeviceType(aiLifeDeviceEntity.getDeviceInfo() != null
                        ? aiLifeDeviceEntity.getDeviceInfo().getDeviceType()
                        : "");
        newDeviceInfoTable.setProductId(productId);
        // The derived columns all read the entity's service data: status text, fault code, whether
        // the product offers a quick switch, and its current switch state stored as 1 or 0.
        newDeviceInfoTable.setStatus(getStatus(aiLifeDeviceEntity));
        newDeviceInfoTable.setFaultCode(getFaultCode(aiLifeDeviceEntity));
        newDeviceInfoTable.setIsFastSwitchDevice(isSupportSwitch(aiLifeDeviceEntity));
        if (isSwitchOn(aiLifeDeviceEntity)) {
            newDeviceInfoTable.setFastSwitchStatus(1);
        } else {
            newDeviceInfoTable.setFastSwitchStatus(0);
        }
        newDeviceInfoTable.setIsOnline(isOnline(aiLifeDeviceEntity));
        return newDeviceInfoTable;
    }

    /**
     * getServiceAttr keys each value as service id, underscore, characteristic, so this reads
     * characteristic code of service faultDetection; an absent value gives empty.
     */
    private static String getFaultCode(AiLifeDeviceEntity hilinkDeviceEntity) {
        if (hilinkDeviceEntity == null) {
            return "";
        }
        String value = getServiceAttr(hilinkDeviceEntity).get("faultDetection_code");
        return value != null ? value : "";
    }

    /**
     * A product supports the quick switch when the first quick menu in its profile carries switch
     * info. Product 115J must also report at least one entry in its deviceList service.
     * getDeviceInfo is non-null here because getHilinkProdId returned a product id.
     */
    public static boolean isSupportSwitch(AiLifeDeviceEntity hilinkDeviceEntity) {
        if (hilinkDeviceEntity == null) {
            return false;
        }

        String prodId = getHilinkProdId(hilinkDeviceEntity);
        if (TextUtils.isEmpty(prodId)) {
            return false;
        }

        SwitchInfo switchInfo = getSwitchInfo(prodId);
        if (switchInfo == null) {
            return false;
        }

        return !TextUtils.equals("115J", hilinkDeviceEntity.getDeviceInfo().getProductId())
                || getDeviceListSize(hilinkDeviceEntity) != 0;
    }

    /**
     * Finds the switch service without writing control parameters (null map), reads its current
     * value and compares it to the on value as text. For example, on value 1 and reading "1" give
     * true; a missing reading or any other text gives false.
     */
    public static boolean isSwitchOn(AiLifeDeviceEntity hilinkDeviceEntity) {
        if (hilinkDeviceEntity == null) {
            return false;
        }
        ServiceEntity serviceEntity = getHilinkQuickMenuServiceAndControlInfo(hilinkDeviceEntity, null);
        if (serviceEntity == null) {
            return false;
        }

        String productId = hilinkDeviceEntity.getDeviceInfo().getProductId();
        SwitchInfo switchInfo = getSwitchInfo(productId);
        if (switchInfo == null) {
            return false;
        }

        String onValue = getCurrentSwitchValue(hilinkDeviceEntity, serviceEntity, switchInfo);
        if (onValue == null) {
            return false;
        }
        return onValue.equals(String.valueOf(switchInfo.getOn()));
    }

    /**
     * Scans services with id deviceList and returns the size of the list array in the first one
     * whose data parses to an object holding such an array. No match, or a JSON or number parse
     * error, gives 0.
     */
    private static int getDeviceListSize(AiLifeDeviceEntity hilinkDeviceEntity) {
        if (hilinkDeviceEntity == null) {
            return 0;
        }
        List<ServiceEntity> services = hilinkDeviceEntity.getServices();

        if (services == null || services.isEmpty()) {
            return 0;
        }
        try {
            for (ServiceEntity serviceEntity : services) {
                if (serviceEntity == null) {
                    continue;
                }
                if (TextUtils.equals("deviceList", serviceEntity.getServiceId())) {
                    JSONObject jsonObject = JSON.parseObject(serviceEntity.getData());
                    if (jsonObject != null && jsonObject.get(DeviceInfoUtils.LIST) instanceof JSONArray) {
                        JSONArray list = (JSONArray) jsonObject.get(DeviceInfoUtils.LIST);
                        if (list != null) {
                            return list.size();
                        }
                    }
                }
            }
        } catch (JSONException | NumberFormatException exception) {
            LogUtil.errorWithFile(true, TAG, "JSON conversion failed or Number format is abnormal");
            return 0;
        }
        return 0;
    }

    /**
     * Uses the text of the matching quick-menu content entry, and the standby string when that
     * text is empty.
     */
    private static String getStatusExtension(AiLifeDeviceEntity hilinkDeviceEntity) {
        Context context = AppGlobals.getAppContext();
        String defaultStatus = context.getString(R.string.device_standby);
        Map<String, String> map = getDeviceContent(hilinkDeviceEntity);
        String status = map.get(TEXT);
        if (TextUtils.isEmpty(status)) {
            return defaultStatus;
        }
        return status;
    }

    /**
     * Counts stored devices whose gateway id contains the given id as a substring, skipping the
     * device itself. For example, id ab with gateway ids ab and xaby counts both. An empty id or
     * an empty table gives 0.
     */
    public static int getDeviceNumber(String deviceId) {
        List<DeviceInfoTable> deviceInfoTables = DataBaseApiBase.getDeviceInfo();
        if (CommonUtils.isListEmpty(deviceInfoTables) || TextUtils.isEmpty(deviceId)) {
            return 0;
        }
        int num = 0;
        for (DeviceInfoTable deviceInfoTable : deviceInfoTables) {
            if (deviceInfoTable == null) {
                continue;
            }
            String otherDeviceId = deviceInfoTable.getDeviceId();
            String gatewayId = deviceInfoTable.getGatewayId();
            if (!TextUtils.equals(deviceId, otherDeviceId) && !TextUtils.isEmpty(gatewayId) && gatewayId
                    .contains(deviceId)) {
                num++;
            }
        }
        return num;
    }

    /**
     * Derives the UI kind from the product profile: H when ui type is exactly H5, P when it is
     * PLUGIN in any case, and N otherwise, including when there is no product id or no profile.
     */
    private static String getActivityType(AiLifeDeviceEntity hilinkDeviceEntity) {
        String activityType = UI_TYPE_NATIVE;
        if (hilinkDeviceEntity == null || hilinkDeviceEntity.getDeviceInfo() == null) {
            return activityType;
        }
        DeviceInfoEntity deviceInfo = hilinkDeviceEntity.getDeviceInfo();
        if (deviceInfo == null) {
            return activityType;
        }
        String productId = deviceInfo.getProductId();
        if (TextUtils.isEmpty(productId)) {
            return activityType;
        }
        DeviceProfileConfig deviceProfile = DeviceProfileManager.getDeviceProfile(productId);
        if (deviceProfile == null) {
            return activityType;
        }
        String uiType = deviceProfile.getUiType();
        if (!TextUtils.isEmpty(uiType)) {
            if (TextUtils.equals(uiType, "H5")) {
                activityType = UI_TYPE_H5;
            } else if (PLUGIN_DEVICE.equalsIgnoreCase(uiType)) {
                activityType = UI_TYPE_PLUGIN;
            }
        }
        return activityType;
    }

    /**
     * A null entity counts as online; otherwise only the exact status online does.
     */
    public static boolean isOnline(AiLifeDeviceEntity hilinkDeviceEntity) {
        if (hilinkDeviceEntity == null) {
            return true;
        }
        return "online".equals(hilinkDeviceEntity.getStatus());
    }

    /**
     * Returns the first service for which getCurrentSwitchValue yields a non-empty reading. When a
     * map is given, it also stores the opposite switch value under the characteristic named in the
     * switch path. For example, path switch/on with reading "1", on 1 and off 0 puts on=0.
     * isSwitchInfoValid guarantees the path has a second part, so path[BEGIN_INDEX] exists. Null
     * is returned when the product id, services or valid switch info are missing, or when no
     * service has a reading.
     */
    public static ServiceEntity getHilinkQuickMenuServiceAndControlInfo(AiLifeDeviceEntity hilinkDeviceEntity,
            Map<String, Object> controlParamMap) {
        // controlParamMap may be null when only the matching service is needed
        if (hilinkDeviceEntity == null) {
            return null;
        }
        String prodId = getHilinkProdId(hilinkDeviceEntity);
        if (TextUtils.isEmpty(prodId)) {
            return null;
        }
        List<ServiceEntity> services = hilinkDeviceEntity.getServices();

        if (CommonUtils.isListEmpty(services)) {
            return null;
        }
        SwitchInfo switchInfo = getSwitchInfo(prodId);
        if (!isSwitchInfoValid(switchInfo)) {
            return null;
        }
        ServiceEntity result = null;
        for (ServiceEntity serviceEntity : services) {
            String[] path = switchInfo.getPath().split(URL_SEPARATOR);
            String onValue = getCurrentSwitchValue(hilinkDeviceEntity, serviceEntity, switchInfo);
            if (!TextUtils.isEmpty(onValue) && path.length >= BEGIN_INDEX) {
                setSwitchControlParam(controlParamMap, switchInfo, path[BEGIN_INDEX], onValue);
                result = serviceEntity;
                break;
            }
        }
        return result;
    }

    /**
     * Requires a slash and at least two parts after String.split, which drops trailing empty
     * parts: switch/on passes, while switch/ splits into one part and fails.
     */
    public static boolean isSwitchInfoValid(SwitchInfo switchInfo) {
        if (switchInfo == null || TextUtils.isEmpty(switchInfo.getPath()) || !switchInfo.getPath().contains(URL_SEPARATOR)) {
            return false;
        }
        final int minCount = 2;
        return switchInfo.getPath().split(URL_SEPARATOR).length >= minCount;
    }

    /**
     * Returns null rather than empty when there is no product id, so callers test the result with
     * TextUtils.isEmpty.
     */
    private static String getHilinkProdId(AiLifeDeviceEntity hilinkDeviceEntity) {
        if (hilinkDeviceEntity != null && hilinkDeviceEntity.getDeviceInfo() != null) {
            return !TextUtils.isEmpty(hilinkDeviceEntity.getDeviceInfo().getProductId())
                    ? hilinkDeviceEntity.getDeviceInfo().getProductId() : null;
        }
        return null;
    }

    /**
     * Writes the toggle target: the off value when the current value equals the on value as text,
     * otherwise the on value, so any unrecognized reading is switched on. A null map writes
     * nothing.
     */
    private static <T> void setSwitchControlParam(Map<String, Object> controlParamMap, SwitchInfo switchInfo, String key,
            T value) {
        if (controlParamMap == null) {
            return;
        }
        if (Objects.equals(value, String.valueOf(switchInfo.getOn()))) {
            controlParamMap.put(key, switchInfo.getOff());
        } else {
            controlParamMap.put(key, switchInfo.getOn());
        }
    }

    /**
     * Product 100h, and product 100g when isOldDevice holds, read characteristic on from any
     * service regardless of the switch path. Every other product reads the path's characteristic
     * only from the service whose id is the path's first part, and only when the path has exactly
     * two parts; otherwise the result is empty. A missing key makes getString return null, which
     * isSwitchOn checks for.
     */
    public static String getCurrentSwitchValue(AiLifeDeviceEntity hilinkDeviceEntity, ServiceEntity serviceEntity, SwitchInfo switchInfo) {
        if (serviceEntity == null || TextUtils.isEmpty(serviceEntity.getData())) {
            return "";
        }
        if (hilinkDeviceEntity == null) {
            return "";
        }
        JSONObject jsonCharacter = FastJsonUtils.parseJsonObject(serviceEntity.getData());
        if (jsonCharacter == null) {
            return "";
        }
        String productId = "";
        if (hilinkDeviceEntity.getDeviceInfo() != null) {
            productId = hilinkDeviceEntity.getDeviceInfo().getProductId();
        }
        // Because of grouping, 100h qualifies on its own; the old-device test applies only to
        // 100g.
        if ((isOldDevice(hilinkDeviceEntity) && TextUtils.equals(productId, "100g")) ||
                TextUtils.equals(productId, "100h")) {
            return jsonCharacter.getString("on") != null
                    ? jsonCharacter.getString("on") : "";
        } else {
            if (switchInfo == null) {
                return "";
            }
            String[] path = switchInfo.getPath().split(URL_SEPARATOR);
            String onValue = "";
            if (path.length == SWITCHINFO_PATH_LENGTH && TextUtils.equals(path[0], serviceEntity.getServiceId())) {
                onValue = jsonCharacter.getString(path[1]);
            }
            return onValue;
        }
    }

    /**
     * Only the first quick menu entry of the product profile is consulted; no profile or no menu
     * gives null.
     */
    private static SwitchInfo getSwitchInfo(String prodId) {
        DeviceProfileConfig deviceProfileConfig = DeviceProfileManager.getDeviceProfile(prodId);
        if (deviceProfileConfig == null) {
            return null;
        }
        QuickMenuInfo quickMenuInfo = CommonUtils.firstOrNull(deviceProfileConfig.getQuickmenu());
        return quickMenuInfo != null ? quickMenuInfo.getSwitchInfo() : null;
    }

    /**
     * Flattens every service's JSON data into one map keyed service id, underscore, key, with
     * values as strings. For example, service switch with data {"on":1} yields switch_on mapped to
     * "1". A later service with the same key replaces an earlier one, and services whose data
     * gives no JSON object add nothing.
     */
    public static Map<String, String> getServiceAttr(AiLifeDeviceEntity hilinkDeviceEntity) {
        Map<String, String> map = new HashMap<String, String>(10);
        if (hilinkDeviceEntity == null) {
            return map;
        }
        List<ServiceEntity> services = hilinkDeviceEntity.getServices();

        if (services == null) {
            return map;
        }
        int size = services.size();
        for (int i = 0; i < size; i++) {
            ServiceEntity service = services.get(i);
            if (service == null) {
                continue;
            }
            String serviceId = service.getServiceId();
            JSONObject jsonObject = FastJsonUtils.parseJsonObject(service.getData());
            if (jsonObject != null) {
                for (String key : jsonObject.keySet()) {
                    String value = jsonObject.getString(key);
                    map.put(serviceId + SEPARATOR_BOTTOM_SLASH + key, value);
                }
            }
        }
        return map;
    }

    /**
     * Logs a clashing device with its MAC and serial number masked; the caller always passes a
     * non-null entity.
     */
    private static void printSameNameDeviceInfo(AiLifeDeviceEntity aiLifeDeviceEntity) {
        DeviceInfoEntity deviceInfoEntity = aiLifeDeviceEntity.getDeviceInfo();
        if (deviceInfoEntity == null) {
            LogUtil.warnWithFile(true, TAG, "getSameNameList find same name device prodId ",
                    aiLifeDeviceEntity.getProdId());
        } else {
            LogUtil.infoWithFile(true, TAG, "getSameNameList find same name device mac: ",
                    PrivacyMaskUtil.maskAnyFormat(deviceInfoEntity.getMac()), ", sn: ",
                    DataMasker.maskCode(deviceInfoEntity.getSn()), ", prodId: ",
                    aiLifeDeviceEntity.getProdId());
        }
    }

    /**
     * This lookup and the next one read the product's catalogue entry and return empty for an
     * empty id or a missing entry.
     */
    public static String getDeviceGroupProductId(String productId) {
        if (StringUtils.isEmpty(productId)) {
            return "";
        }
        MainHelpEntity mainHelpEntity = DeviceListManager.getMainHelpEntity(productId);
        return mainHelpEntity != null ? mainHelpEntity.getSupportGroup() : "";
    }

    public static String getDeviceTypeByProductId(String productId) {
        if (StringUtils.isEmpty(productId)) {
            return "";
        }
        MainHelpEntity mainHelpEntity = DeviceListManager.getMainHelpEntity(productId);
        return mainHelpEntity != null ? mainHelpEntity.getDeviceTypeId() : "";
    }

    /**
     * 获取集团的默认的设备名，设备名-（数字）.
     *
     * @param productId 产品Id
     * @return Return the device group default name
     */
    public static String getDeviceGroupDefaultName(String productId) {
        // Looks up the localized product name, then appends the first free suffix (2), (3) and so
        // on, but only when that exact name is already used by a stored device. For example, base
        // Lamp with stored Lamp and Lamp(2) gives two names; the loop tries Lamp(2), then returns
        // Lamp(3). With n matching names there are n+1 candidates and at most n-1 can be taken, so
        // the loop always returns once the base name is present.
        String deviceNameByProductId = getDeviceNameByProductId(productId);
        if (TextUtils.isEmpty(deviceNameByProductId)) {
            return "";
        }
        ArrayList<DeviceInfoTable> deviceInfoTableList = DataBaseApiBase.getDeviceInfo();
        if (CommonUtils.isListEmpty(deviceInfoTableList)) {
            return deviceNameByProductId;
        }
        List<String> nameList = new ArrayList<>(10);
        for (DeviceInfoTable device : deviceInfoTableList) {
            if (device == null) {
                continue;
            }
            String name = device.getDeviceName();
            // The prefix test uses the untrimmed name, but the trimmed name is what gets compared
            // with candidates.
            if (!TextUtils.isEmpty(name) && name.startsWith(deviceNameByProductId)) {
                nameList.add(name.trim());
            }
        }
        if (!nameList.isEmpty() && nameList.contains(deviceNameByProductId)) {
            int maxSequenceNumber = nameList.size() + DEVICE_NAME_OFFSET;
            for (int i = BEGIN_INDEX; i < maxSequenceNumber; i++) {
                int index = i + SUBSTRING_INDEX_STEP;
                String deviceNameForNumber = deviceNameByProductId + LEFT_PARENTHESES + index + RIGHT_PARENTHESES;
                if (!nameList.contains(deviceNameForNumber)) {
                    return deviceNameForNumber;
                }
            }
        }
        return deviceNameByProductId;
    }

    /**
     * Same suffix search as getDeviceGroupDefaultName, but over names parsed from each row's JSON.
     * It leaves out the device being named (matched by id) and ids containing the local card
     * prefix. The given name is returned unchanged when no other device uses exactly that name.
     */
    private static String getSameNameList(ArrayList<DeviceInfoTable> deviceInfoTableList, String
            deviceName, String deviceId) {
        List<String> sameNameList = new ArrayList<String>(10);
        for (DeviceInfoTable device : deviceInfoTableList) {
            if (device == null) {
                continue;
            }
            String deviceInfo = device.getDeviceInfo();
            if (TextUtils.isEmpty(deviceInfo)) {
                continue;
            }
            AiLifeDeviceEntity aiLifeDeviceEntity = FastJsonUtils.parseObjectOfClass(deviceInfo,
                    AiLifeDeviceEntity.class);

            if (aiLifeDeviceEntity == null || aiLifeDeviceEntity.getDeviceName() == null) {
                continue;
            }
            String deviceIdFromTable = aiLifeDeviceEntity.getDeviceId();
            if (!TextUtils.isEmpty(deviceIdFromTable) && deviceIdFromTable.contains(DEVICE_ID_PREFIX)) {
                LogUtil.warnWithFile(true, TAG, "filter local device");
                continue;
            }

            String middleName = aiLifeDeviceEntity.getDeviceName();
            if (middleName.startsWith(deviceName) && !TextUtils.equals(deviceIdFromTable, deviceId)) {
                printSameNameDeviceInfo(aiLifeDeviceEntity);
                sameNameList.add(middleName.trim());
            }
        }
        if (!sameNameList.isEmpty() && sameNameList.contains(deviceName)) {
            LogUtil.infoWithFile(true, TAG, "getSameNameList find same name device count: ",
                    sameNameList.size());
            int maxSequenceNumber = sameNameList.size() + DEVICE_NAME_OFFSET;
            for (int i = BEGIN_INDEX; i < maxSequenceNumber; i++) {
                int index = i + SUBSTRING_INDEX_STEP;
                String deviceNameForNumber = deviceName + LEFT_PARENTHESES + index + RIGHT_PARENTHESES;
                if (!sameNameList.contains(deviceNameForNumber)) {
                    return deviceNameForNumber;
                }
            }
        }
        return deviceName;
    }

    /**
     * 获取与已有设备不重名的设备名称.
     *
     * @param deviceName 需要查询名字的值.
     * @param deviceId   设备id.
     * @return 不重名的设备名称
     */
    public static String getCurrentDeviceName(String deviceName, String deviceId) {
        // Checks for clashes against devices of every home in the local table; an empty name gives
        // empty.
        if (TextUtils.isEmpty(deviceName)) {
            return "";
        }
        ArrayList<DeviceInfoTable> deviceInfoTableList = DataBaseApiBase.getDeviceInfo();
        if (deviceInfoTableList != null && !deviceInfoTableList.isEmpty()) {
            deviceName = getSameNameList(deviceInfoTableList, deviceName, deviceId);
        }
        return deviceName;
    }

    /**
     * 在当前家庭下获取与已有设备不重名的设备名称，不考虑其他家庭的设备
     *
     * @param deviceName 需要查询名字的值.
     * @param deviceId   设备id.
     * @return 不重名的设备名称
     */
    public static String getDeviceNameOfCurrentHouse(String deviceName, String deviceId) {
        // Same as getCurrentDeviceName, but limited to rows of the current home.
        if (TextUtils.isEmpty(deviceName)) {
            return "";
        }
        ArrayList<DeviceInfoTable> deviceInfoTableList = DataBaseApiBase.getCurrentHomeDeviceInfo();
        if (deviceInfoTableList != null && !deviceInfoTableList.isEmpty()) {
            deviceName = getSameNameList(deviceInfoTableList, deviceName, deviceId);
        }
        return deviceName;
    }

    /**
     * Prefers the first short name, then falls back to the localized spreading name, then to
     * empty.
     */
    public static String getNameWhenDeviceAdd(String deviceId) {
        String[] deviceShortName = getDeviceShortName(deviceId);

        if (deviceShortName != null && deviceShortName.length > 0) {
            return deviceShortName[0];
        }

        return getDeviceNameSpreading(deviceId, "");
    }

    /**
     * 获取设备在当前语言环境下的设备短名称.
     *
     * @param deviceId 设备id
     * @return 在当前语言环境下的设备名
     */
    public static String[] getDeviceShortName(String deviceId) {
        // The language comes from LanguageUtil when an app language index is set, otherwise from
        // the system locale through isShowChineseLanguage. The short name field can hold several
        // names separated by a literal pipe, so A|B yields A and B. No entry or an empty name
        // yields an empty array.
        MainHelpEntity deviceList = DeviceListManager.getDeviceListTableByDeviceId(deviceId);
        if (deviceList == null) {
            return new String[0];
        }

        String shortName;
        if (LanguageUtil.isLanguageIndexSet()) {
            shortName = LanguageUtil.isChineseLanguage() ? deviceList.getDeviceShortName()
                    : deviceList.getDeviceShortNameEn();
        } else {
            shortName = isShowChineseLanguage() ? deviceList.getDeviceShortName() : deviceList.getDeviceShortNameEn();
        }

        if (TextUtils.isEmpty(shortName)) {
            return new String[0];
        }

        LogUtil.infoWithFile(true, TAG, "getDeviceShortName = ", PrivacyMaskUtil.maskLegacy(shortName));
        return shortName.split("\\|");
    }

    /**
     * 根据产品Id查询设备名称.
     *
     * @param productId 产品Id
     * @return 设备名称
     */
    public static String getDeviceNameByProductId(String productId) {
        // Uses the region-aware isChinese rule to choose between the Chinese and English spreading
        // names.
        if (TextUtils.isEmpty(productId)) {
            return "";
        }
        MainHelpEntity deviceList = DeviceListManager.getMainHelpEntity(productId);
        if (deviceList == null) {
            return "";
        }
        String name = "";
        if (isChinese()) {
            name = deviceList.getDeviceNameSpreading();
        } else {
            name = deviceList.getDeviceNameSpreadingEn();
        }
        PrivacyMaskUtil.maskLegacy(name);
        return name;
    }

    /**
     * 根据产品Id查询设备名称.
     *
     * @param productId 产品Id
     * @return 设备名称
     */
    public static String getDeviceNameSpreadingByProductId(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return "";
        }
        MainHelpEntity deviceList = DeviceListManager.getMainHelpEntity(productId);
        if (deviceList == null) {
            return "";
        }
        String name = "";
        // Unlike getDeviceNameByProductId, the Chinese name is chosen from the app language alone:
        // Chinese, Tibetan or Uighur.
        if (LanguageUtil.isChinaLanguage() || LanguageUtil.isBoLanguage() || LanguageUtil.isUighur()) {
            name = deviceList.getDeviceNameSpreading();
        } else {
            name = deviceList.getDeviceNameSpreadingEn();
        }

        PrivacyMaskUtil.maskLegacy(name);
        return name;
    }

    /**
     * Packs the four name variants into one JSON object string; the last key ends in uppercase EN,
     * unlike deviceNameEn.
     */
    public static String getDeviceName(MainHelpEntity deviceListTable) {
        if (deviceListTable == null) {
            return "";
        }
        JSONObject deviceNames = new JSONObject();
        deviceNames.put(DEVICE_NAME, deviceListTable.getDeviceName());
        deviceNames.put(DEVICE_NAME_EN, deviceListTable.getDeviceNameEn());
        deviceNames.put(DEVICE_NAME_SPREADING, deviceListTable.getDeviceNameSpreading());
        deviceNames.put(DEVICE_NAME_SPREADING_EN, deviceListTable.getDeviceNameSpreadingEn());
        return JSON.toJSONString(deviceNames);
    }

    /**
     * 根据设备DeviceId获取设备类型名.
     *
     * @param deviceId 设备Id
     * @return 设备类型名
     */
    public static String getDeviceTypeNameByProdId(String deviceId) {
        // The argument is passed to getDeviceListTableByDeviceId. The language is chosen by the
        // app language index when set, otherwise by isChinese.
        MainHelpEntity deviceList = DeviceListManager.getDeviceListTableByDeviceId(deviceId);
        if (deviceList == null) {
            return "";
        }
        String name = "";
        if (LanguageUtil.isLanguageIndexSet()) {
            name = LanguageUtil.isChineseLanguage() ? deviceList.getDeviceTypeName() : deviceList
                    .getDeviceTypeNameEn();
        } else {
            name = isChinese() ? deviceList.getDeviceTypeName() : deviceList.getDeviceTypeNameEn();
        }

        LogUtil.infoWithFile(true, TAG, "getDeviceTypeNameByProdId = ", (name));
        return name;
    }

    /**
     * 设备类型的查询(从查询列表开始).
     *
     * @param deviceTypeTable 设备类型表
     * @return 设备类型名
     */
    public static String getDeviceTypeNameForSearch(MainHelpEntity deviceTypeTable) {
        // Same language rule as getDeviceTypeNameByProdId, but for an entry already in hand and
        // without logging.
        if (deviceTypeTable == null) {
            return "";
        }
        String name = "";
        if (LanguageUtil.isLanguageIndexSet()) {
            name = LanguageUtil.isChineseLanguage() ? deviceTypeTable.getDeviceTypeName() : deviceTypeTable
                    .getDeviceTypeNameEn();
        } else {
            name = isChinese() ? deviceTypeTable.getDeviceTypeName() : deviceTypeTable.getDeviceTypeNameEn();
        }
        return name;
    }

    /**
     * 为设备列表中没有名字的设备补全设备名称.
     *
     * @param list 设备集合
     * @return Return filter list
     */
    public static ArrayList<AiLifeDeviceEntity> filterNameForDeviceList(List<AiLifeDeviceEntity> list) {
        // Fills empty names in place on the given entities, trying in order the product's default
        // name, the device type name, then the unknown device string. A device without device info
        // skips the first two steps. The returned list is new but holds all original elements,
        // null ones included.
        ArrayList<AiLifeDeviceEntity> deviceList = new ArrayList<AiLifeDeviceEntity>(10);
        if (list == null || list.isEmpty()) {
            return deviceList;
        }
        int size = list.size();
        for (int index = 0; index < size; index++) {
            final AiLifeDeviceEntity device = (AiLifeDeviceEntity) list.get(index);
            if (device == null) {
                continue;
            }
            String deviceName = device.getDeviceName();
            DeviceInfoEntity deviceInfo = device.getDeviceInfo();
            // 都为空时，才走默认名字展示
            if (TextUtils.isEmpty(deviceName) && deviceInfo != null) {
                deviceName = getDefaultDeviceName(deviceInfo.getProductId());
            }
            // 无、展示apk的默认名字
            if (TextUtils.isEmpty(deviceName) && deviceInfo != null) {
                deviceName = getDeviceTypeName(deviceInfo.getDeviceType());
            }
            // 防止所有名字都没有的情况
            if (TextUtils.isEmpty(deviceName)) {
                deviceName = AppGlobals.getAppContext().getString(R.string.unknown_device_name);
            }
            if (!TextUtils.isEmpty(deviceName)) {
                device.setDeviceName(deviceName);
            }
        }
        deviceList.addAll(list);
        return deviceList;
    }

    /**
     * Looks the type up through a new DeviceListManager instance and picks the name with
     * isChinese.
     */
    public static String getDeviceTypeName(String deviceTypeId) {
        if (TextUtils.isEmpty(deviceTypeId)) {
            return "";
        }
        MainHelpEntity deviceList = new DeviceListManager().getDeviceListTableByDeviceTypeId(deviceTypeId);
        if (deviceList == null) {
            return "";
        }
        return isChinese() ? deviceList.getDeviceTypeName() : deviceList.getDeviceTypeNameEn();
    }

    /**
     * Gives no fallback to the Chinese name when the English one is empty.
     */
    public static String getDeviceTypeName(MainHelpEntity deviceId) {
        return getDeviceTypeName(deviceId, false);
    }

    /**
     * With useChineseWhenEnNone set, a non-Chinese locale whose English type name is empty gets
     * the Chinese type name instead of empty.
     */
    public static String getDeviceTypeName(MainHelpEntity deviceListTable, boolean useChineseWhenEnNone) {
        if (deviceListTable == null) {
            return "";
        }
        String typeName;
        if (isChinese()) {
            typeName = deviceListTable.getDeviceTypeName();
        } else {
            typeName = deviceListTable.getDeviceTypeNameEn();
            if (useChineseWhenEnNone && TextUtils.isEmpty(typeName)) {
                LogUtil.infoWithFile(true, TAG, "default use cn name");
                typeName = deviceListTable.getDeviceTypeName();
            }
        }
        return typeName;
    }

    /**
     * Picks the status text in this order: the offline string; standby for type 001; for types 020
     * and A0A (except product 101A) the child count from getDeviceNumber formatted in; otherwise
     * off when the power reading is exactly 0, and the quick-menu content text in all other cases.
     * Type 025 is first forced online, which changes the passed entity. Debuggable builds append
     * the UI kind, e.g. " (P)" for a plugin profile.
     */
    public static String getStatus(AiLifeDeviceEntity hilinkDeviceEntity) {
        if (hilinkDeviceEntity == null) {
            return "";
        }
        Context context = AppGlobals.getAppContext();
        DeviceInfoEntity deviceInfoEntity = hilinkDeviceEntity.getDeviceInfo();
        if (deviceInfoEntity == null) {
            return "";
        }
        if ("025".equals(deviceInfoEntity.getDeviceType())) {
            hilinkDeviceEntity.setStatus("online");
        }

        String status;
        if ("offline".equals(hilinkDeviceEntity.getStatus())) {
            status = context.getString(R.string.device_outline);
        } else if ("001".equals(deviceInfoEntity.getDeviceType())) {
            status = context.getString(R.string.device_standby);
        } else if (("020".equals(deviceInfoEntity.getDeviceType()) || "A0A".equals(deviceInfoEntity.getDeviceType()))
                && !"101A".equals(deviceInfoEntity.getProductId())) {
            status = String.format(Locale.ROOT, context.getString(R.string.device_item_num),
                    getDeviceNumber(hilinkDeviceEntity.getDeviceId()));
        } else {
            String power = "";
            Map<String, String> map = getServiceAttr(hilinkDeviceEntity);
            // switch_on takes precedence over light_on. A device reporting neither keeps power
            // empty and so is never shown as off.
            if (map.containsKey(SWITCH_ON)) {
                power = map.get(SWITCH_ON);
            } else if (map.containsKey(LIGHT_ON)) {
                power = map.get(LIGHT_ON);
            }
            if (StringUtils.equalsNullSafe("0", power)) {
                status = context.getString(R.string.device_off);
            } else {
                status = getStatusExtension(hilinkDeviceEntity);
            }
        }
        if (AppEnvironment.isDebuggable(AppGlobals.getAppContext())) {
            status += " (" + getActivityType(hilinkDeviceEntity) + ")";
        }
        return status;
    }

    /**
     * Resolves the first quick menu's content against the live service data and returns its icon
     * and rendered text. With no product, profile or content the map is empty; when no content
     * entry matches, the text is stored as empty.
     */
    public static Map<String, String> getDeviceContent(AiLifeDeviceEntity hilinkDeviceEntity) {
        Map<String, String> contentMap = new HashMap<String, String>(10);
        if (hilinkDeviceEntity == null || hilinkDeviceEntity.getDeviceInfo() == null) {
            return contentMap;
        }
        String productId = hilinkDeviceEntity.getDeviceInfo().getProductId();
        if (TextUtils.isEmpty(productId)) {
            return contentMap;
        }
        DeviceProfileConfig deviceProfile = DeviceProfileManager.getDeviceProfile(productId);
        if (deviceProfile == null) {
            return contentMap;
        }
        List<QuickMenuInfo> quickMenus = deviceProfile.getQuickmenu();
        if (quickMenus != null && !quickMenus.isEmpty()) {
            QuickMenuInfo quickMenuInfo = CommonUtils.firstOrNull(quickMenus);
            if (quickMenuInfo != null && quickMenuInfo.getContent() != null) {
                contentMap = getContentText(quickMenuInfo.getContent(), hilinkDeviceEntity.getServices());
                contentMap.put(TEXT, parseContentText(contentMap.get(TEXT), hilinkDeviceEntity));
            }
        }
        return contentMap;
    }

    /**
     * Returns the first entry that applies. An entry with no conditions applies unconditionally,
     * logic and needs every condition to match, and any other logic, null included, needs just
     * one. An empty service list returns an empty map, even for an unconditional entry.
     */
    private static Map<String, String> getContentText(List<ContentInfoEntity> contentList,
                                                      List<ServiceEntity> serviceList) {
        Map<String, String> contentMap = new HashMap<String, String>(10);
        if (contentList == null || contentList.isEmpty() || serviceList == null || serviceList.isEmpty()) {
            return contentMap;
        }

        for (ContentInfoEntity content : contentList) {
            if (content == null) {
                continue;
            }
            String logic = content.getLogic();
            List<ConditionInfo> conditionInfos = content.getConditions();

            if (conditionInfos == null || conditionInfos.isEmpty()) {
                contentMap.put(TEXT, content.getText());
                contentMap.put(ICON, content.getIcon());
                return contentMap;
            }

            if ((!"and".equals(logic) && isSingleConditionOk(conditionInfos, serviceList)) || ("and".equals(logic) &&
                    isAllConditionOk(conditionInfos, serviceList))) {
                contentMap.put(TEXT, content.getText());
                contentMap.put(ICON, content.getIcon());
                return contentMap;
            }
        }
        return contentMap;
    }

    /**
     * Text containing both braces is rendered placeholder by placeholder. A string index or number
     * error stops rendering and returns whatever was appended so far.
     */
    private static String parseContentText(String text, AiLifeDeviceEntity hilinkDeviceEntity) {
        StringBuilder builder = new StringBuilder("");
        if (TextUtils.isEmpty(text)) {
            return builder.toString();
        }
        try {
            if (text.contains("{") && text.contains("}")) {
                getContentText(text, hilinkDeviceEntity, builder);
            } else {
                builder.append(text);
            }
        } catch (StringIndexOutOfBoundsException exception) {
            LogUtil.errorWithFile(true, TAG, "parseContentText StringIndexOutOfBoundsException");
        } catch (NumberFormatException exception) {
            LogUtil.errorWithFile(true, TAG, "parseContentText NumberFormatException");
        }
        return builder.toString();
    }

    /**
     * 将文本中的{...}占位符依次替换为设备属性值后追加到builder.
     */
    private static void getContentText(String text, AiLifeDeviceEntity hilinkDeviceEntity, StringBuilder builder) {
        // For example, "Temp {t/v}C by {$name}" with reading 25 and name Lamp has two opening
        // braces, so two rounds run. Round one cuts the segment up to the first closing brace,
        // appends "Temp " and then 25, and drops the segment from the text. The last round uses
        // the rest: it appends "C by ", then Lamp, then any text after the final closing brace.
        // Indices come from text, and the segment starts with text, so they fit both.
        int placeholderCount = text.length() - text.replaceAll("\\{", "").length();
        for (int i = 0; i < placeholderCount; i++) {
            int lastIndex = placeholderCount - 1;
            String segment;
            if (i == lastIndex) {
                segment = text;
            } else {
                segment = text.substring(0, text.indexOf("}") + 1);
            }
            builder.append(segment.substring(0, text.indexOf("{")));
            String value = parseDeviceCharacteristic(segment.substring(text.indexOf("{") + 1, text.indexOf("}")),
                    hilinkDeviceEntity);
            if (!TextUtils.isEmpty(value)) {
                builder.append(value);
            }
            // Only the last round appends trailing text; text between earlier placeholders becomes
            // the prefix of the next segment.
            if (i == lastIndex && text.indexOf("}") < text.length() - 1) {
                builder.append(segment.substring(text.indexOf("}") + 1));
            }
            if (i < lastIndex) {
                text = text.substring(text.indexOf("}") + 1);
            }
        }
    }

    /**
     * Returns true on the first matching condition. Null entries are skipped, so a list of only
     * nulls gives false.
     */
    private static boolean isSingleConditionOk(List<ConditionInfo> conditions, List<ServiceEntity> serviceList) {
        if (conditions == null || conditions.isEmpty()) {
            return true;
        }

        for (ConditionInfo condition : conditions) {
            if (condition == null) {
                continue;
            }

            if (isConditionMatched(condition, serviceList)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false on the first failing condition. Null entries are skipped, so a list of only
     * nulls gives true.
     */
    private static boolean isAllConditionOk(List<ConditionInfo> conditions, List<ServiceEntity> serviceList) {
        if (conditions == null || conditions.isEmpty()) {
            return true;
        }

        for (ConditionInfo condition : conditions) {
            if (condition == null)
                continue;
            if (!isConditionMatched(condition, serviceList))
                return false;
        }
        return true;
    }

    /**
     * Operator = with value ANY_VALUE (any case) matches without reading the service. Otherwise
     * the reading at the path is compared numerically when it is an Integer, and as text
     * otherwise. A missing reading, or a null path, operator or value, never matches.
     */
    private static boolean isConditionMatched(ConditionInfo conditionInfo, List<ServiceEntity> serviceList) {
        if (conditionInfo == null) {
            return false;
        }

        String serviceEntityPath = conditionInfo.getPath();
        String conditionOperator = conditionInfo.getOperator();
        String conditionValue = conditionInfo.getValue();
        if (conditionOperator == null || conditionValue == null || serviceEntityPath == null) {
            return false;
        }

        if ("ANY_VALUE".equalsIgnoreCase(conditionValue) && "=".equalsIgnoreCase(conditionOperator)) {
            return true;
        }

        Object serviceEntityData = getServiceData(serviceEntityPath, serviceList);
        if (serviceEntityData == null) {
            return false;
        }
        return serviceEntityData instanceof Integer ? isConditionMatchedIntExtension(serviceEntityData,
                conditionValue, conditionOperator) : isConditionMatchedString(serviceEntityData, conditionValue,
                conditionOperator);
    }

    /**
     * Supports = and != with case-insensitive comparison. Readings of types other than Integer and
     * String, and any other operator, log a warning and give false.
     */
    private static boolean isConditionMatchedString(Object serviceEntityData, String conditionValue,
                                                    String conditionOperator) {
        if (serviceEntityData instanceof String) {
            String serviceEntityDataString = (String) serviceEntityData;
            if ((TextUtils.equals(conditionOperator, "=") &&
                    serviceEntityDataString.equalsIgnoreCase(conditionValue))
                    || (TextUtils.equals(conditionOperator, "!=") &&
                    !serviceEntityDataString.equalsIgnoreCase(conditionValue))) {
                return true;
            }
        } else {
            LogUtil.warnWithFile(true, TAG, "serviceEntityData illegal");
            return false;
        }
        LogUtil.warnWithFile(true, TAG, "conditionOperator illegal");
        return false;
    }

    /**
     * Parses the condition value as an Integer and supports =, >, < and !=; for example, reading
     * 30 with > 25 gives true. A non-numeric condition value is logged and gives false.
     */
    private static <T> boolean isConditionMatchedIntExtension(T serviceEntityData, String conditionValue,
                                                              String conditionOperator) {
        if (serviceEntityData == null || conditionOperator == null || conditionValue == null) {
            return false;
        }

        boolean result = false;
        if (serviceEntityData instanceof Integer) {
            try {
                Integer value = (Integer) serviceEntityData;
                Integer condition = Integer.valueOf(conditionValue);

                if (TextUtils.equals(conditionOperator, "=") && value.equals(condition)) {
                    result = true;
                }

                if (TextUtils.equals(conditionOperator, ">") && value > condition) {
                    result = true;
                }

                if (TextUtils.equals(conditionOperator, "<") && value < condition) {
                    result = true;
                }

                if (TextUtils.equals(conditionOperator, "!=") && !value.equals(condition)) {
                    result = true;
                }
            } catch (NumberFormatException exception) {
                LogUtil.errorWithFile(true, TAG, "NumberFormatException");
            }
        }
        return result;
    }

    /**
     * Returns the text before the first slash, e.g. switch from switch/on. No slash or a null path
     * gives empty.
     */
    private static String getServiceId(String path) {
        String serviceId = "";
        if (path == null) {
            return serviceId;
        }

        int index = path.indexOf(URL_SEPARATOR);
        if (index == SUBSTRING_NOT_FOUND) {
            return serviceId;
        }
        try {
            serviceId = path.substring(0, index);
        } catch (StringIndexOutOfBoundsException exception) {
            LogUtil.errorWithFile(true, TAG, "getServiceId StringIndexOutOfBoundsException");
        }

        return serviceId;
    }

    /**
     * Returns the text after the first slash, e.g. b/c from a/b/c. Without a slash the whole path
     * is returned; a null path gives empty.
     */
    private static String getServiceData(String path) {
        String information = "";
        if (path == null) {
            return information;
        }

        int index = path.indexOf(URL_SEPARATOR);
        if (index == SUBSTRING_NOT_FOUND) {
            return path;
        }

        int dataPart = index + SUBSTRING_INDEX_STEP;
        try {
            information = path.substring(dataPart);
        } catch (StringIndexOutOfBoundsException exception) {
            LogUtil.errorWithFile(true, TAG, "getServiceData StringIndexOutOfBoundsException");
        }

        return information;
    }

    /**
     * Returns the raw JSON value (such as an Integer or String) of the characteristic named by the
     * path, taken from the first service with the matching id whose data parses to an object. A
     * path without a slash gives an empty service id, which only a service with an empty id
     * matches. JSON or number errors are logged and give null.
     */
    public static Object getServiceData(String path, List<ServiceEntity> serviceList) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        String serviceId = getServiceId(path);
        String data = getServiceData(path);
        if (serviceId != null && data != null && serviceList != null) {
            try {
                for (ServiceEntity service : serviceList) {
                    if (service == null) {
                        continue;
                    }
                    if (TextUtils.equals(serviceId, service.getServiceId())) {
                        JSONObject jsonCharacter = JSON.parseObject(service.getData());
                        if (jsonCharacter != null) {
                            return jsonCharacter.get(data);
                        }
                    }
                }
            } catch (JSONException | NumberFormatException exception) {
                LogUtil.errorWithFile(true, TAG, "parse data error： ");
            }
        }
        return null;
    }

    /**
     * An empty type gives empty; an unmapped type gives null.
     */
    private static String getServiceTypeFromDevType(String deviceType) {
        if (TextUtils.isEmpty(deviceType)) {
            return "";
        }
        return sServiceTypeMap.get(deviceType);
    }

    /**
     * A null entity counts as old. When the entity has a service list, it is old if any service's
     * type equals the service type mapped from its device type, or if the list is empty. For an
     * unmapped type the mapped value is null, so a service with a null type matches. Without a
     * service list, a fixed set of device type codes decides.
     */
    public static boolean isOldDevice(AiLifeDeviceEntity hilinkDeviceEntity) {
        if (hilinkDeviceEntity == null) {
            return true;
        }
        DeviceInfoEntity deviceInfo = hilinkDeviceEntity.getDeviceInfo();
        String deviceType = "";
        if (deviceInfo != null) {
            deviceType = deviceInfo.getDeviceType();
        }
        List<ServiceEntity> services = hilinkDeviceEntity.getServices();
        if (services != null) {
            String serviceType = getServiceTypeFromDevType(deviceType);
            boolean isOld = true;
            for (ServiceEntity service : services) {
                if (service != null && TextUtils.equals(service.getServiceType(), serviceType)) {
                    return true;
                }
                // A non-matching service sets the result to false, but a later matching service
                // still returns true.
                isOld = false;
            }
            return isOld;
        }
        String[] oldDeviceTypes = {"012", "013", "006", "005", "01E", "01B", "01D", "01C"};
        for (String oldDeviceType : oldDeviceTypes) {
            if (TextUtils.equals(oldDeviceType, deviceType)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the ui type from the catalogue entry and requires exactly PLUGIN, case-sensitive,
     * whereas getActivityType reads the profile and ignores case.
     */
    public static boolean isPluginDevice(String productId) {
        if (TextUtils.isEmpty(productId)) {
            LogUtil.warnWithFile(true, TAG, "isPluginDevice productId is empty");
            return false;
        }
        MainHelpEntity deviceList = DeviceListManager.getDeviceListTableByDeviceId(productId);
        if (deviceList == null) {
            LogUtil.warnWithFile(true, TAG, "isPluginDevice deviceListTable is null");
            return false;
        }
        return TextUtils.equals(deviceList.getUiType(), PLUGIN_DEVICE);
    }

    private static String parseDeviceCharacteristic(String devStr, AiLifeDeviceEntity hilinkDeviceEntity) {
        if (TextUtils.isEmpty(devStr) || hilinkDeviceEntity == null) {
            return "";
        }
        return getDeviceChar(devStr, hilinkDeviceEntity);
    }

    /**
     * Handles four placeholder forms. Without a slash, only $name is resolved, to the device name.
     * path%E gives an enum description. path%divisor or path%divisor%precision gives a scaled
     * number. A plain path gives the raw reading as text. Missing readings give empty.
     */
    private static String getDeviceChar(String devStr, AiLifeDeviceEntity hilinkDeviceEntity) {
        String value = "";
        if (!devStr.contains(URL_SEPARATOR)) {
            if (devStr.contains("$name")) {
                value = hilinkDeviceEntity.getDeviceName();
            }
            return value;
        }
        if (devStr.contains("%")) {
            String[] split = devStr.split("%");
            // A percent sign with nothing after it splits into one part, since trailing empty
            // parts are dropped, and renders empty.
            if (split.length <= BEGIN_INDEX) {
                return "";
            }
            String path = split[0];
            String expend = split[BEGIN_INDEX];
            Object data = getServiceData(path, hilinkDeviceEntity.getServices());
            if (data == null) {
                return "";
            }
            if (TextUtils.equals(expend, "E")) {
                value = parseEnumDescription(path, hilinkDeviceEntity, CommonUtils.parseInt(data.toString()));
            } else {
                value = parseDeviceExpend(split, data, expend);
            }
            return value;
        }
        Object data = getServiceData(devStr, hilinkDeviceEntity.getServices());
        if (data != null) {
            value = data.toString();
        }
        return value;
    }

    /**
     * For example, reading 235 with %10 gives Math.round(23.5f) = 24, while %10%1 gives 23.5,
     * rounded half-up to one place. Divisor 0, a part count other than two or three, or a
     * non-integer reading all give empty.
     */
    private static String parseDeviceExpend(String[] split, Object data, String expend) {
        String value = "";
        try {
            if (split.length == DEVICE_NAME_OFFSET) {
                if (!"0".equals(expend)) {
                    value = String.valueOf(Math.round(Integer.parseInt(data.toString()) / Float.valueOf(expend)));
                }
            } else if (split.length == SWITCHINFO_PATH_LENGTH + SUBSTRING_INDEX_STEP) {
                String precision = split[2];
                if ("0".equals(expend)) {
                    return "";
                }
                if (TextUtils.isEmpty(precision)) {
                    value = String.valueOf(Math.round(Integer.parseInt(data.toString()) / Float.valueOf(expend)));
                } else {
                    value = new BigDecimal(Integer.parseInt(data.toString()) * DEFAULT_VALUE / Float.valueOf(expend))
                            .setScale(Integer.parseInt(precision),
                                    BigDecimal.ROUND_HALF_UP).toString();
                }
            }
        } catch (StringIndexOutOfBoundsException exception) {
            LogUtil.errorWithFile(true, TAG, "parseDeviceExpend StringIndexOutOfBoundsException");
        } catch (NumberFormatException exception) {
            LogUtil.errorWithFile(true, TAG, "NumberFormatException");
        }
        return value;
    }

    /**
     * Finds the profile service whose id is the path's first part; when several match, the last
     * one wins. It then looks up the characteristic named by the rest of the path.
     */
    private static String parseEnumDescription(String path, AiLifeDeviceEntity hilinkDeviceEntity, int enumValue) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        String serviceId = getServiceId(path);
        ServiceInfo serviceInfo = null;
        DeviceProfileConfig deviceProfile = DeviceProfileManager.getDeviceProfile(hilinkDeviceEntity != null
                && hilinkDeviceEntity.getDeviceInfo() != null ? hilinkDeviceEntity.getDeviceInfo().getProductId() : null);
        if (deviceProfile == null) {
            return "";
        }
        List<ServiceInfo> services = deviceProfile.getServices();
        if (services != null && !services.isEmpty()) {
            for (ServiceInfo service : services) {
                if (service == null || !TextUtils.equals(serviceId, service.getServiceId())) {
                    continue;
                }
                serviceInfo = service;
            }
        }
        if (serviceInfo == null) {
            return "";
        }
        return parseEnumDescriptionExtension("", serviceInfo, getServiceData(path), enumValue);
    }

    /**
     * Takes the last characteristic with the given name and the last enum entry equal to the
     * reading, and returns its Chinese description whatever the locale. With no such
     * characteristic, or no matching enum entry, the given description is returned unchanged; here
     * that is empty.
     */
    private static String parseEnumDescriptionExtension(String description, ServiceInfo serviceInfo,
            String characteristicName, int enumValue) {
        List<CharacteristicInfo> characteristics = serviceInfo.getCharacteristics();
        CharacteristicInfo characteristicInfo = null;
        if (characteristics != null && !characteristics.isEmpty()) {
            for (CharacteristicInfo characteristic : characteristics) {
                if (characteristic == null
                        || !TextUtils.equals(characteristicName, characteristic.getCharacteristicName())) {
                    continue;
                }
                characteristicInfo = characteristic;
            }
        }
        if (characteristicInfo == null) {
            return description;
        }
        List<EnumInfo> enumList = characteristicInfo.getEnumList();
        if (enumList != null && !enumList.isEmpty()) {
            for (EnumInfo enumInfo : enumList) {
                if (enumInfo == null || enumValue != enumInfo.getEnumValue()) {
                    continue;
                }
                description = enumInfo.getChineseDesc();
            }
        }
        return description;
    }

    /**
     * An empty system language counts as Chinese. Outside region CN, the answer is whether the
     * default language tag starts with zh-Hans. In region CN, it is whether the system language
     * starts with zh or bo, or is Uighur according to LanguageUtil. For example, region HK with
     * tag zh-Hans-HK gives true.
     */
    public static boolean isChinese() {
        String language = LocaleUtil.getSystemLanguageAndRegion();
        if (TextUtils.isEmpty(language)) {
            return true;
        }

        if (!isCurrentRegionMainland()) {
            return isCurrentLanguageSimpleChinese();
        }

        if (language.startsWith(CHINESE_LANGUAGE) || language.startsWith(TIBETAN_LANGUAGE) ||
                LanguageUtil.isAppUighur(language)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * A null tag counts as Simplified Chinese.
     */
    private static boolean isCurrentLanguageSimpleChinese() {
        String language = LocaleUtil.getDefaultLanguageTag();
        if (language == null) {
            return true;
        }
        return language.startsWith(SIMPLE_CHINESE) ? true : false;
    }

    /**
     * Compares the default country with CN.
     */
    private static boolean isCurrentRegionMainland() {
        String language = LocaleUtil.getDefaultCountry();
        return CHINESE_MAINLAND_REGION.equals(language) ? true : false;
    }

    /**
     * 判断设备详情是否展示中文语言
     *
     * @return 是否展示中文语言，默认为true
     */
    public static boolean isShowChineseLanguage() {
        // Same language test as the region-CN branch of isChinese, but with no region check at
        // all.
        String language = LocaleUtil.getSystemLanguageAndRegion();
        if (TextUtils.isEmpty(language)) {
            return true;
        }
        if (language.startsWith(CHINESE_LANGUAGE) || language.startsWith(TIBETAN_LANGUAGE) ||
                LanguageUtil.isAppUighur(language)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The product id is passed to getDeviceListTableByDeviceId; which name is returned follows
     * isChinese.
     */
    public static String getManufacturerNameByProductId(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return "";
        }
        MainHelpEntity deviceList = DeviceListManager.getDeviceListTableByDeviceId(productId);
        if (deviceList == null) {
            return "";
        }
        return isChinese() ? deviceList.getManufacturerName() : deviceList.getManufacturerNameEn();
    }

    /**
     * 根据厂商Id查询厂商名称.
     *
     * @param manufacturerId 厂商Id
     * @return 厂商名称
     */
    public static String getManufacturerName(String manufacturerId) {
        // Looks up the manufacturer through a new DeviceListManager instance by manufacturer id;
        // which name is returned follows isChinese.
        if (TextUtils.isEmpty(manufacturerId)) {
            return "";
        }
        MainHelpEntity deviceList = new DeviceListManager().getDeviceListTableByManufacturerId(manufacturerId);
        if (deviceList == null) {
            return "";
        }
        return isChinese() ? deviceList.getManufacturerName() : deviceList.getManufacturerNameEn();
    }

    /**
     * 根据设备deviceId查出设备类型名字（主页面展示的名字）.
     *
     * @param deviceId 设备Id
     * @param defaultName 查不到时返回的名字
     * @return 设备名字
     */
    public static String getDeviceNameSpreading(String deviceId, String defaultName) {
        // The default name is returned when there is no catalogue entry or its localized name is
        // empty.
        MainHelpEntity mainHelpEntity = DeviceListManager.getDeviceListTableByDeviceId(deviceId);
        String name = DeviceInfoUtils.getDeviceNameSpreading(mainHelpEntity);
        if (TextUtils.isEmpty(name)) {
            return defaultName;
        }
        return name;
    }

    /**
     * Same language rule as getDeviceShortName; the chosen name is logged masked.
     */
    public static String getDeviceNameSpreading(MainHelpEntity deviceListTable) {
        if (deviceListTable == null) {
            return "";
        }
        String name;
        if (LanguageUtil.isLanguageIndexSet()) {
            name = LanguageUtil.isChineseLanguage() ? deviceListTable.getDeviceNameSpreading() : deviceListTable
                    .getDeviceNameSpreadingEn();
        } else {
            name = isShowChineseLanguage() ? deviceListTable.getDeviceNameSpreading() : deviceListTable
                    .getDeviceNameSpreadingEn();
        }

        LogUtil.infoWithFile(true, TAG, "getDeviceNameSpreading= ", PrivacyMaskUtil.maskLegacy(name));
        return name;
    }

    /**
     * 将本地数据库所有的设备以AiLifeDeviceEntity的形式取出.
     *
     * @return ArrayList
     */
    public static ArrayList<AiLifeDeviceEntity> getAllHilinkDeviceEntity() {
        // Reads all rows, converts them and fills in missing names; a null table gives an empty
        // list.
        ArrayList<DeviceInfoTable> deviceInfoTables = DataBaseApiBase.getDeviceInfo();
        ArrayList<AiLifeDeviceEntity> devices = new ArrayList<AiLifeDeviceEntity>(10);
        if (deviceInfoTables != null) {
            devices = filterNameForDeviceList(convertDeviceInfoTableList2HilinkDeviceEntitys(deviceInfoTables));
        }
        return devices;
    }

    /**
     * 在后台线程取出本地数据库所有的设备，并通过回调返回.
     *
     * @param callback 结果回调
     */
    public static void getAllHilinkDevicesFromLocal(final ResultCallback14 callback) {
        // A null callback schedules nothing. The task reads the database through
        // getAllHilinkDeviceEntity and calls the callback from within the task, with code 0 and
        // OK.
        if (callback == null) {
            return;
        }
        ThreadPoolUtils.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return "getAllHilinkDevicesFromLocal";
            }

            @Override
            public void doRun() {
                ArrayList<AiLifeDeviceEntity> data = getAllHilinkDeviceEntity();
                callback.onResult(0, OK, data);
            }
        });
    }

    /**
     * Reads the catalogue row through DataBaseApi.getSingleDeviceTable and returns its localized
     * spreading name, or empty.
     */
    public static String getDefaultDeviceName(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return "";
        }

        MainHelpEntity deviceListTable = DataBaseApi.getSingleDeviceTable(productId);
        if (deviceListTable == null) {
            return "";
        }

        String defaultNameWhenDeviceAdd = getDeviceNameSpreading(deviceListTable);
        if (!TextUtils.isEmpty(defaultNameWhenDeviceAdd)) {
            return defaultNameWhenDeviceAdd;
        }
        return "";
    }
}
