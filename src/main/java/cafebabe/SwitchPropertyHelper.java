/*
 * Classifies home security devices by device type and product ID, and derives their display
 * status, alarm state, sort order and name resources; it also resolves the one-key alert status of
 * a security skill. Static lists of type and product codes drive the classification.
 * getDeviceStatus checks online state, then the switch (through isSwitchOn or DeviceUtil2), then
 * isAlarmTriggered, which picks alarm service IDs with getAlarmServiceIds and compares a profile
 * characteristic's value with getAlertPriority. Help texts are loaded lazily from an asset into
 * securitySkillHelpMap, and service names are cached per product in serviceNameCache; each map is
 * guarded by locking on itself. Alert status comes from skill profiles first and then from skill
 * data, and only the skill-data path also calls SecuritySkillManager.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.SwitchInfo;
import com.huawei.hilink.framework.kit.entity.skill.HomeSkill;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.StringUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceProfileManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.security.entity.SecuritySkillHelpEntity;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

public class SwitchPropertyHelper {
    /**
     * Log tag passed to every AppLogger call in this class.
     */
    public static final String TAG = "z6b";
    public static final List<String> keepDisplayProductIds = Arrays.asList("29F4", "ZG1A");
    /**
     * Ranking used by getDeviceTypeOrder: a type's index is its sort key, so "04B" sorts first (0)
     * and unlisted types sort last.
     */
    public static final List<String> deviceTypeOrder = Arrays.asList("04B", "008", "03E", "A28", "039", "A26", "03C", "A25", "03A", "A27", "03F");
    /**
     * Ranking used by getAlertOrder. "infrared_order" is not a device type but a marker slot at
     * index 7, where every infrared product is placed whatever its own type.
     */
    public static final List<String> alertDeviceTypeOrder = Arrays.asList("03A", "A27", "039", "A26", "03F", "03C", "A25", "infrared_order", "008", "04B", "03E");
    public static final List<String> alarmDeviceTypes = Arrays.asList("039", "A26", "03C", "A25", "03A", "A27", "03F");
    /**
     * Wider than alarmDeviceTypes: it adds curtain types and three further codes, so
     * isAlarmCapableDevice can be true where isAlarmDevice is false.
     */
    public static final List<String> alarmCapableDeviceTypes = Arrays.asList("039", "A26", "03C", "A25", "03A", "A27", "03E", "A28", "048", "018", "03F");
    public static final List<String> sensorDeviceTypes = Arrays.asList("04B", "008", "099");
    public static final List<String> smokeAlarmServiceIds = Arrays.asList("alarm", "status", "smoke");
    /**
     * getAlarmServiceIds returns these as the IDs to scan when a water type is checked. Both
     * "waterAlarm" and "warterAlarm" are listed, so a service matches under either spelling.
     */
    public static final List<String> waterAlarmServiceIds = Arrays.asList("alarm", "status", "waterSensor", "waterAlarm", "warterAlarm");
    public static final List<String> gasAlarmServiceIds = Arrays.asList("alarm", "status", "gasAlarm");
    public static final List<String> emergencyButtonServiceIds = Arrays.asList("pushButton");
    public static final List<String> defaultSwitchSids = Arrays.asList("switch");
    public static final List<String> infraredServiceIds = Arrays.asList("alarm", "status");
    public static final List<String> smokeDeviceTypes = Arrays.asList("039", "A26");
    public static final List<String> waterDeviceTypes = Arrays.asList("03C", "A25");
    public static final List<String> gasDeviceTypes = Arrays.asList("03A", "A27");
    public static final List<String> curtainDeviceTypes = Arrays.asList("03E", "A28");
    public static final List<String> infraredProductIds = Arrays.asList("29F4", "ZG1A");
    /**
     * Membership gates isAlarmTriggered: a type missing here is never reported as alarming, even
     * if getAlarmServiceIds has IDs for it.
     */
    public static final List<String> alertDeviceTypes = Arrays.asList("03A", "A27", "039", "A26", "03F", "03C", "A25", "03E", "A28");
    /**
     * Product ID to help entry, filled once by loadSecuritySkillHelp. Every read and write
     * synchronizes on this map.
     */
    public static final Map<String, SecuritySkillHelpEntity> securitySkillHelpMap = new HashMap<>();
    /**
     * Set once the cellular hint toast has appeared; after that the hint is not shown again and
     * refreshNetworkType stops updating networkType.
     */
    public static boolean cellularHintShown = false;
    /**
     * Last network type recorded by refreshNetworkType; showCellularDataHint fires only while it
     * holds 1.
     */
    public static int networkType = 0;
    /**
     * Product ID to the first path segment of its switch info. Only non-empty names are stored;
     * access synchronizes on the map.
     */
    public static final Map<String, String> serviceNameCache = new HashMap<>();

    public static boolean isInfraredProduct(String productId) {
        return !TextUtils.isEmpty(productId) && infraredProductIds.contains(productId);
    }

    public static boolean isAlertDeviceType(String deviceType) {
        return !TextUtils.isEmpty(deviceType) && alertDeviceTypes.contains(deviceType);
    }

    /**
     * True only for types in alarmDeviceTypes; curtain types are excluded here although
     * getAlertPriority treats them as alert types.
     */
    public static boolean isAlarmDevice(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            return false;
        }
        return alarmDeviceTypes.contains(aiLifeDeviceEntity.getDeviceType());
    }

    public static boolean isDeviceType008(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            return false;
        }
        return "008".equals(aiLifeDeviceEntity.getDeviceType());
    }

    public static boolean isDeviceType008(String deviceType) {
        if (TextUtils.isEmpty(deviceType)) {
            return false;
        }
        return "008".equals(deviceType);
    }

    /**
     * Returns true when the data holds the device's profile characteristic as an integer that
     * differs from getAlertPriority for its type. For every type that reaches here through
     * isAlarmTriggered, that priority is 0, so any non-zero value counts as changed: with
     * characteristic "x", data {"x":1} gives true and {"x":0} gives false.
     */
    public static boolean isAlarmStatusChanged(AiLifeDeviceEntity aiLifeDeviceEntity, String serviceId, String data) {
        if (aiLifeDeviceEntity == null || TextUtils.isEmpty(serviceId) || TextUtils.isEmpty(data)) {
            return false;
        }
        JSONObject fastJsonObject = JsonUtil.parseObject(data);
        if (fastJsonObject == null) {
            AppLogger.warn(true, TAG, "fail to parse ", serviceId);
            return false;
        }
        // The profile is looked up by product ID and supplies the characteristic name to read from
        // the data; without it the data cannot be interpreted, so the answer is false.
        DeviceProfileConfig deviceProfile = DeviceProfileManager.getDeviceProfile(aiLifeDeviceEntity.getProdId());
        if (deviceProfile == null) {
            AppLogger.warn(true, TAG, "no profile for ", aiLifeDeviceEntity.getProdId());
            return false;
        }
        String characteristicName = getCharacteristicName(serviceId, deviceProfile);
        if (TextUtils.isEmpty(characteristicName)) {
            AppLogger.warn(true, TAG, "do not found characteristicName ", aiLifeDeviceEntity.getProdId());
            return false;
        }
        AppLogger.info(true, TAG, "characteristicName is ", characteristicName);
        if (!fastJsonObject.containsKey(characteristicName)) {
            AppLogger.warn(true, TAG, "characteristicName not contained in the data", StringUtils3.maskText(aiLifeDeviceEntity.getDeviceId()));
            return false;
        } else if (JsonUtils3.getInteger(fastJsonObject, characteristicName) != null) {
            return JsonUtils3.getIntOrDefault(fastJsonObject, characteristicName, 0) != getAlertPriority(aiLifeDeviceEntity.getDeviceType());
        } else {
            return false;
        }
    }

    /**
     * Only the first service whose ID is in the type's alarm list and whose data is non-empty
     * decides the result; later matching services are ignored even if they would report an alarm.
     */
    public static boolean isAlarmTriggered(AiLifeDeviceEntity aiLifeDeviceEntity, List<ServiceEntity> list) {
        if (aiLifeDeviceEntity == null || !isAlertDeviceType(aiLifeDeviceEntity.getDeviceType())) {
            return false;
        }
        // Curtain types get a non-empty list only for infrared products, so other curtain products
        // stop here.
        List<String> alarmServiceIds = getAlarmServiceIds(aiLifeDeviceEntity.getDeviceType(), aiLifeDeviceEntity.getProdId());
        if (StringUtil.isEmptyList(alarmServiceIds)) {
            AppLogger.info(true, TAG, "not alarm sids for ", aiLifeDeviceEntity.getDeviceType());
            return false;
        }
        for (ServiceEntity serviceEntity : list) {
            if (serviceEntity == null) {
                continue;
            }
            String serviceId = serviceEntity.getServiceId();
            String data = serviceEntity.getData();
            if (alarmServiceIds.contains(serviceId) && !TextUtils.isEmpty(data)) {
                AppLogger.info(true, TAG, "find sid: ", serviceId);
                return isAlarmStatusChanged(aiLifeDeviceEntity, serviceId, data);
            }
        }
        return false;
    }

    public static boolean isAlarmCapableDevice(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            return false;
        }
        return alarmCapableDeviceTypes.contains(aiLifeDeviceEntity.getDeviceType());
    }

    /**
     * Products listed here are named with the infrared curtain alarm string by getAlarmNameResId,
     * whatever their device type.
     */
    public static boolean isKeepDisplayAlarmProduct(String productId) {
        if (TextUtils.isEmpty(productId)) {
            AppLogger.warn(true, TAG, "isKeepDisplayAlarmExceptionDevice productId is empty");
            return false;
        }
        return keepDisplayProductIds.contains(productId);
    }

    public static boolean isSensorDevice(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            return false;
        }
        return sensorDeviceTypes.contains(aiLifeDeviceEntity.getDeviceType());
    }

    public static boolean isNotAlarmDevice(AiLifeDeviceEntity aiLifeDeviceEntity) {
        return !isAlarmDevice(aiLifeDeviceEntity);
    }

    /**
     * Defaults to on: false comes only from a "switch" service whose data parses to a map with an
     * Integer "on" of 0. An empty list, a switch entry with empty data, or an empty parsed map all
     * give true at once.
     */
    public static boolean isSwitchOn(List<ServiceEntity> list) {
        if (StringUtil.isEmptyList(list)) {
            return true;
        }
        for (ServiceEntity serviceEntity : list) {
            if (serviceEntity != null && "switch".equals(serviceEntity.getServiceId())) {
                String data = serviceEntity.getData();
                if (!TextUtils.isEmpty(data)) {
                    Map dataOrNull = JsonUtil.parseObject(data, Map.class);
                    if (StringUtil.isEmptyMap(dataOrNull)) {
                        return true;
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) dataOrNull.entrySet()) {
                        if (entry != null && "on".equals(entry.getKey())) {
                            Object value = entry.getValue();
                            if (value instanceof Integer) {
                                return ((Integer) value).intValue() != 0;
                            }
                        }
                    }
                    // The switch entry had no Integer "on" key, so scanning goes on to later
                    // entries instead of deciding; if none decides, the method falls through to
                    // true.
                    continue;
                } else {
                    return true;
                }
            }
        }
        return true;
    }

    /**
     * Callback target for startAlert in resolveAlertStatus; it only logs the error code and
     * message.
     */
    public static void onStartAlertResult(int errorCode, String msg, String data) {
        AppLogger.info(true, TAG, "getStatus startAlert errorCode ", errorCode, " msg ", msg);
    }

    /**
     * Callback target for exitAlert in resolveAlertStatus; it only logs the error code and
     * message.
     */
    public static void onExitAlertResult(int errorCode, String msg, String data) {
        AppLogger.info(true, TAG, "getStatus exitAlert errorCode:", errorCode, " msg ", msg);
    }

    /**
     * Lazily fills securitySkillHelpMap from the SecuritySkillHelp.json asset. The emptiness check
     * and the refill each hold the lock, but the asset read runs outside it, so two threads may
     * both load. Clearing before refilling makes the second load replace the first rather than mix
     * with it. If the asset yields no usable entries the map stays empty and the next call reads
     * the asset again.
     */
    public static void loadSecuritySkillHelp() {
        List<SecuritySkillHelpEntity> list = null;
        synchronized (securitySkillHelpMap) {
            if (!securitySkillHelpMap.isEmpty()) {
                return;
            }
        }
        try (InputStream open = ResourceStrings.getAppContext().getAssets().open("SecuritySkillHelp.json")) {
            // The buffer is sized from available() and filled with a single read, and the bytes
            // are decoded as UTF-8.
            byte[] bArr = new byte[open.available()];
            if (open.read(bArr) != -1) {
                list = JsonUtil.parseArray(new String(bArr, "UTF-8"), SecuritySkillHelpEntity.class);
            }
        } catch (IOException unused) {
            AppLogger.warn(true, TAG, "load security skill exception");
        }
        synchronized (securitySkillHelpMap) {
            securitySkillHelpMap.clear();
            if (StringUtil.isEmptyList(list)) {
                AppLogger.warn(true, TAG, "no security skill help info");
            } else {
                for (SecuritySkillHelpEntity securitySkillHelpEntity : list) {
                    // Entries without a product ID cannot be keyed and are dropped. For a
                    // duplicate product ID, the later entry in the array overwrites the earlier
                    // one.
                    if (!(securitySkillHelpEntity == null || TextUtils.isEmpty(securitySkillHelpEntity.getProductId()))) {
                        securitySkillHelpMap.put(securitySkillHelpEntity.getProductId(), securitySkillHelpEntity);
                    }
                }
            }
        }
    }

    /**
     * Shows the hint toast at most once per process, and only when the context is non-null, the
     * current active network type from IpAddressUtil is 0, and the type last stored by
     * refreshNetworkType was 1.
     */
    public static void showCellularDataHint(Context context) {
        if (!(context == null || cellularHintShown || IpAddressUtil.getActiveNetType(context) != 0 || networkType != 1)) {
            cellularHintShown = true;
            ToastUtil.showToastById(R.string.discovery_cellular_data_hint);
        }
    }

    /**
     * A video has started playing, so the other videos of the page may play on the current
     * network as well.
     */
    public static void startAllVideoPlay() {
        LivePlayerManager.allowMobileNetwork();
    }

    /**
     * Records the current network type for showCellularDataHint to compare with later; it stops
     * updating once the hint has been shown.
     */
    public static void refreshNetworkType() {
        if (!cellularHintShown) {
            networkType = IpAddressUtil.getActiveNetType(ResourceStrings.getAppContext());
        }
    }

    /**
     * Uses a new English-locale formatter on each call, in the default time zone; an empty pattern
     * or null date gives "".
     */
    public static String formatDate(String pattern, Date date) {
        if (TextUtils.isEmpty(pattern) || date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(date);
    }

    /**
     * Parses a compact UTC stamp: eight date digits, a literal T, hours, minutes, seconds and
     * three millisecond digits, then a literal Z. Returns null when the input is empty or cannot
     * be parsed.
     */
    public static Date convertUtcToDate(String utcTime) {
        Date date = null;
        if (TextUtils.isEmpty(utcTime)) {
            AppLogger.warn(true, TAG, "convertUtcToDateEntity utcTime is empty");
            return null;
        }
        Calendar instance = Calendar.getInstance();
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd'T'HHmmssSSS'Z'");
            // The trailing Z is matched as a literal, not as a zone, so the parser must be set to
            // UTC explicitly for the digits to be read as UTC.
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date parse = simpleDateFormat.parse(utcTime);
            // Formats the instant in the device's time zone and parses that text back with the
            // same zone.
            simpleDateFormat.setTimeZone(instance.getTimeZone());
            date = simpleDateFormat.parse(simpleDateFormat.format(parse));
        } catch (IllegalArgumentException unused) {
            AppLogger.error(true, TAG, "convertUtcToDateEntity() IllegalArgumentException");
        } catch (ParseException unused2) {
            AppLogger.error(true, TAG, "convertUtcToDateEntity() ParseException");
        }
        AppLogger.info(true, TAG, "convertUtcToDateEntity() date = ", date);
        return date;
    }

    /**
     * Returns -1 for a null device or for a type with no alarm name; kept-display products take
     * priority over the type mapping.
     */
    public static int getAlarmNameResId(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            return -1;
        }
        if (isKeepDisplayAlarmProduct(aiLifeDeviceEntity.getProdId())) {
            return R.string.security_infrared_curtain_alarm;
        }
        return getAlarmNameResIdByType(aiLifeDeviceEntity.getDeviceType());
    }

    /**
     * Maps the smoke, water and gas type lists and "03F" to their alarm name strings; curtain
     * types are not covered here and give -1.
     */
    public static int getAlarmNameResIdByType(String deviceType) {
        if (TextUtils.isEmpty(deviceType)) {
            return -1;
        }
        if (smokeDeviceTypes.contains(deviceType)) {
            return R.string.security_smoke_alarm;
        }
        if (waterDeviceTypes.contains(deviceType)) {
            return R.string.security_water_alarm;
        }
        if (gasDeviceTypes.contains(deviceType)) {
            return R.string.security_gas_alarm;
        }
        if ("03F".equals(deviceType)) {
            return R.string.security_emergency_button_alarm;
        }
        return -1;
    }

    /**
     * Same mapping as getAlarmNameResIdByType but with the without-room strings, and it also
     * covers curtainDeviceTypes.
     */
    public static int getAlarmNameWithoutRoomResId(String deviceType) {
        if (TextUtils.isEmpty(deviceType)) {
            return -1;
        }
        if (smokeDeviceTypes.contains(deviceType)) {
            return R.string.security_smoke_alarm_without_room;
        }
        if (waterDeviceTypes.contains(deviceType)) {
            return R.string.security_water_alarm_without_room;
        }
        if (gasDeviceTypes.contains(deviceType)) {
            return R.string.security_gas_alarm_without_room;
        }
        if ("03F".equals(deviceType)) {
            return R.string.security_emergency_button_alarm_without_room;
        }
        if (curtainDeviceTypes.contains(deviceType)) {
            return R.string.security_infrared_curtain_alarm_without_room;
        }
        return -1;
    }

    public static List<String> getDefaultSwitchSids() {
        return defaultSwitchSids;
    }

    /**
     * Looks up the current user's home info for the current home; with no row found the role
     * defaults to "owner".
     */
    public static String getHomeRole() {
        HomeInfoTable homeInfoWithCurrentUserId = HomeDataBaseApi.getHomeInfoWithCurrentUserId(DataBaseApi.getCurrentHomeId());
        return homeInfoWithCurrentUserId == null ? "owner" : homeInfoWithCurrentUserId.getRole();
    }

    /**
     * Chooses the service IDs whose data isAlarmTriggered inspects. Curtain types qualify only
     * when the product is also in infraredProductIds, so a curtain type with another product gets
     * an empty list, as does any unlisted type.
     */
    public static List<String> getAlarmServiceIds(String deviceType, String productId) {
        if (TextUtils.isEmpty(deviceType)) {
            return Collections.emptyList();
        }
        if (smokeDeviceTypes.contains(deviceType)) {
            return smokeAlarmServiceIds;
        }
        if (waterDeviceTypes.contains(deviceType)) {
            return waterAlarmServiceIds;
        }
        if (gasDeviceTypes.contains(deviceType)) {
            return gasAlarmServiceIds;
        }
        if ("03F".equals(deviceType)) {
            return emergencyButtonServiceIds;
        }
        if (!curtainDeviceTypes.contains(deviceType) || !infraredProductIds.contains(productId)) {
            return Collections.emptyList();
        }
        return infraredServiceIds;
    }

    /**
     * Maps the five known alarm type strings to notification resources; any other string, or an
     * empty one, gives -1.
     */
    public static int getNotificationResId(String alarmType) {
        if (TextUtils.isEmpty(alarmType)) {
            return -1;
        }
        switch (alarmType) {
            case "panicButtonAlarm":
                return R.string.urgent_help_notifications;
            case "gasAlarm":
                return R.string.gas_notifications;
            case "intrudeAlarm":
                return R.string.invading_notifications;
            case "smokeAlarm":
                return R.string.smog_notifications;
            case "waterAlarm":
                return R.string.water_immersion_notifications;
            default:
                return -1;
        }
    }

    /**
     * Returns "" when the device or its alarm service is missing; otherwise it returns the
     * service's timestamp as stored.
     */
    public static String getAlarmTimeStamp(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            return "";
        }
        ServiceEntity alarmServiceEntity = aiLifeDeviceEntity.getAlarmServiceEntity();
        if (alarmServiceEntity == null) {
            return "";
        }
        return alarmServiceEntity.getTimeStamp();
    }

    /**
     * Returns the name of the only characteristic of the first service with this ID that has
     * exactly one characteristic. Services with several characteristics are skipped, so a profile
     * where every matching service has two or more yields "".
     */
    public static String getCharacteristicName(String serviceId, DeviceProfileConfig deviceProfileConfig) {
        CharacteristicInfo characteristicInfo;
        List<ServiceInfo> services = deviceProfileConfig.getServices();
        if (StringUtil.isEmptyList(services)) {
            return "";
        }
        for (ServiceInfo serviceInfo : services) {
            if (serviceInfo != null && serviceId.equals(serviceInfo.getServiceId())) {
                List<CharacteristicInfo> characteristics = serviceInfo.getCharacteristics();
                if (!StringUtil.isEmptyList(characteristics) && characteristics.size() == 1 && (characteristicInfo = characteristics.get(0)) != null) {
                    return characteristicInfo.getCharacteristicName();
                }
            }
        }
        return "";
    }

    /**
     * The device must be non-null; an empty room name is replaced by the no-selection string
     * resource.
     */
    public static String getRoomNameOrDefault(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (TextUtils.isEmpty(aiLifeDeviceEntity.getRoomName())) {
            return AppGlobals.getString3(R.string.no_select_name);
        }
        return aiLifeDeviceEntity.getRoomName();
    }

    /**
     * Result codes: -1 for a null device; 2 when the status is not "online" and DeviceOnlineUtil
     * also reports it offline, 1 when DeviceOnlineUtil still reports it online; 1 when online with
     * no services; 3 when the switch reads off; 4 when isCheckAlarm is set, the switch is on and
     * an alarm is triggered.
     */
    public static int getDeviceStatus(AiLifeDeviceEntity aiLifeDeviceEntity, boolean isCheckAlarm) {
        if (aiLifeDeviceEntity == null) {
            return -1;
        }
        if (!"online".equals(aiLifeDeviceEntity.getStatus())) {
            return !DeviceOnlineUtil.isDeviceOnline(aiLifeDeviceEntity) ? 2 : 1;
        }
        List<ServiceEntity> services = aiLifeDeviceEntity.getServices();
        if (services == null || services.isEmpty()) {
            return 1;
        }
        SwitchInfo switchInfo = DeviceUtil2.getSwitchInfo(aiLifeDeviceEntity.getProdId());
        // Products without switch info are judged by the local isSwitchOn over the service list;
        // those with switch info are judged only by DeviceUtil2.isSwitchOn below.
        int status = (switchInfo == null && !isSwitchOn(services)) ? 3 : 1;
        if (switchInfo != null && !DeviceUtil2.isSwitchOn(aiLifeDeviceEntity)) {
            status = 3;
        }
        // The alarm check runs only for status 1, so a device whose switch is off is reported as 3
        // even while alarming.
        return (isCheckAlarm && status == 1 && isAlarmTriggered(aiLifeDeviceEntity, services)) ? 4 : status;
    }

    /**
     * An empty product ID yields an empty entity and an unknown one yields null; both, or a
     * missing exit description, give "". Otherwise the Chinese or English text is chosen by
     * locale.
     */
    public static String getExitAlertDescription(String productId) {
        SecuritySkillHelpEntity securitySkillHelp = getSecuritySkillHelp(productId);
        if (securitySkillHelp == null) {
            return "";
        }
        SecuritySkillHelpEntity.Description exitAlertDes = securitySkillHelp.getExitAlertDes();
        if (exitAlertDes == null) {
            return "";
        }
        if (LocaleUtil3.isChineseLocale()) {
            return exitAlertDes.getDesCn();
        }
        return exitAlertDes.getDesEn();
    }

    /**
     * An unparsable stamp makes convertUtcToDate return null, which formatDate turns into "".
     */
    public static String getHourMinTime(String utcTime) {
        if (!TextUtils.isEmpty(utcTime)) {
            return formatDate("HH:mm", convertUtcToDate(utcTime));
        }
        AppLogger.warn(true, TAG, "getHourMinTime utcTime is empty");
        return "";
    }

    /**
     * Position in alertDeviceTypes, e.g. "03A" gives 0 and "A28" gives 8; empty or unlisted types
     * give Integer.MAX_VALUE so they sort after every listed type.
     */
    public static int getAlertIndex(String deviceType) {
        if (TextUtils.isEmpty(deviceType)) {
            return Integer.MAX_VALUE;
        }
        int indexOf = alertDeviceTypes.indexOf(deviceType);
        return indexOf != -1 ? indexOf : Integer.MAX_VALUE;
    }

    /**
     * Position in deviceTypeOrder, e.g. "008" gives 1; null devices, empty types and unlisted
     * types give Integer.MAX_VALUE.
     */
    public static int getDeviceTypeOrder(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            return Integer.MAX_VALUE;
        }
        if (TextUtils.isEmpty(aiLifeDeviceEntity.getDeviceType())) {
            return Integer.MAX_VALUE;
        }
        int indexOf = deviceTypeOrder.indexOf(aiLifeDeviceEntity.getDeviceType());
        return indexOf != -1 ? indexOf : Integer.MAX_VALUE;
    }

    public static int getAlertOrder(AiLifeDeviceEntity aiLifeDeviceEntity) {
        int indexOf;
        if (aiLifeDeviceEntity == null) {
            return Integer.MAX_VALUE;
        }
        if (TextUtils.isEmpty(aiLifeDeviceEntity.getDeviceType())) {
            return Integer.MAX_VALUE;
        }
        // Infrared products all share the "infrared_order" slot (index 7), so they sort between
        // "A25" and "008" whatever their own type; other devices use their type's position.
        if (isInfraredProduct(aiLifeDeviceEntity.getProdId())) {
            indexOf = alertDeviceTypeOrder.indexOf("infrared_order");
        } else {
            indexOf = alertDeviceTypeOrder.indexOf(aiLifeDeviceEntity.getDeviceType());
        }
        return indexOf != -1 ? indexOf : Integer.MAX_VALUE;
    }

    /**
     * The baseline value isAlarmStatusChanged compares with: 0 for the smoke, water, gas and
     * curtain lists and for "03F"; Integer.MAX_VALUE for empty or other types.
     */
    public static int getAlertPriority(String deviceType) {
        if (TextUtils.isEmpty(deviceType)) {
            return Integer.MAX_VALUE;
        }
        if (smokeDeviceTypes.contains(deviceType) || waterDeviceTypes.contains(deviceType) || gasDeviceTypes.contains(deviceType) || curtainDeviceTypes.contains(deviceType)) {
            return 0;
        }
        return "03F".equals(deviceType) ? 0 : Integer.MAX_VALUE;
    }

    /**
     * An empty product ID returns a fresh empty entity rather than null, and skips loading.
     * Otherwise the asset is loaded if needed and the cached entry is returned, which is null for
     * an unknown product.
     */
    public static SecuritySkillHelpEntity getSecuritySkillHelp(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return new SecuritySkillHelpEntity();
        }
        loadSecuritySkillHelp();
        synchronized (securitySkillHelpMap) {
            return securitySkillHelpMap.get(productId);
        }
    }

    /**
     * Derives the name from the switch info path, which must split on "/" into exactly two parts:
     * "switch/on" gives "switch", while "a/b/c" or a path with no slash gives "".
     */
    public static String getServiceName(String productId) {
        String cachedName;
        if (TextUtils.isEmpty(productId)) {
            return "";
        }
        synchronized (serviceNameCache) {
            cachedName = serviceNameCache.get(productId);
        }
        // Cache hit: skips the switch info lookup. Failed lookups are never cached, so they are
        // retried on every call.
        if (!TextUtils.isEmpty(cachedName)) {
            return cachedName;
        }
        SwitchInfo switchInfo = DeviceUtil2.getSwitchInfo(productId);
        if (switchInfo == null) {
            return "";
        }
        String path = switchInfo.getPath();
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        String[] split = path.split("/");
        if (split == null || split.length != 2) {
            return "";
        }
        String serviceName = split[0];
        if (TextUtils.isEmpty(serviceName)) {
            return "";
        }
        synchronized (serviceNameCache) {
            serviceNameCache.put(productId, serviceName);
        }
        return serviceName;
    }

    /**
     * Mirrors getExitAlertDescription for the start-alert description, with the same empty and
     * null cases giving "".
     */
    public static String getStartAlertDescription(String productId) {
        SecuritySkillHelpEntity securitySkillHelp = getSecuritySkillHelp(productId);
        if (securitySkillHelp == null) {
            return "";
        }
        SecuritySkillHelpEntity.Description startAlertDes = securitySkillHelp.getStartAlertDes();
        if (startAlertDes == null) {
            return "";
        }
        if (LocaleUtil3.isChineseLocale()) {
            return startAlertDes.getDesCn();
        }
        return startAlertDes.getDesEn();
    }

    /**
     * Scans the entries for one whose "key" is "status" and whose "value" is JSON holding an
     * Integer oneKeyAlertStatus: 1 gives "one_key_alert" and 0 gives "one_key_exit_alert". For
     * example, value {"oneKeyAlertStatus":1} gives "one_key_alert". Any other value keeps
     * scanning, and if nothing decides, the result is "".
     */
    public static String getAlertStatusFromExtData(List<Map<String, String>> list) {
        if (StringUtil.isEmptyList(list)) {
            AppLogger.info(true, TAG, "default alert exit extData is null");
            return "";
        }
        for (Map<String, String> map : list) {
            if (map != null && map.containsKey("key") && map.containsKey("value") && "status".equals(map.get("key"))) {
                String statusValue = map.get("value");
                if (TextUtils.isEmpty(statusValue)) {
                    continue;
                } else {
                    Map<String, Object> parseObject = JsonUtil.parseObject(statusValue, Map.class);
                    if (StringUtil.isEmptyMap(parseObject)) {
                        continue;
                    } else {
                        Object alertStatus = parseObject.get("oneKeyAlertStatus");
                        if (!(alertStatus instanceof Integer)) {
                            continue;
                        } else {
                            int intValue = ((Integer) alertStatus).intValue();
                            if (intValue == 1) {
                                return "one_key_alert";
                            }
                            if (intValue == 0) {
                                return "one_key_exit_alert";
                            }
                        }
                    }
                }
            }
        }
        return "";
    }

    /**
     * The first alert-intent profile whose "switch" is the string "1" gives "one_key_alert"; a "0"
     * stops the scan early. A list that is neither null nor empty always ends in
     * "one_key_exit_alert" when no "1" is found, so "" comes only from a null or empty profile
     * list.
     */
    public static String getAlertStatusFromProfiles(HomeSkill homeSkill) {
        List<HomeSkill.SkillProfile> skillProfile = homeSkill.getSkillProfile();
        if (skillProfile == null) {
            AppLogger.warn(true, TAG, "security skill profile is null");
            return "";
        } else if (skillProfile.size() == 0) {
            AppLogger.warn(true, TAG, "security skill profile size is 0");
            return "";
        } else {
            Iterator<HomeSkill.SkillProfile> it = skillProfile.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                HomeSkill.SkillProfile next = it.next();
                if (next != null && TextUtils.equals(next.getIntentType(), "securityprotect_intent_alert")) {
                    // The profile's data is parsed as a JSON object; a profile with no "switch"
                    // key, or with a non-String switch, is passed over and scanning continues.
                    Map map = (Map) JsonUtil.parseObject(next.getData(), HashMap.class);
                    if (map != null && map.containsKey("switch")) {
                        Object switchValue = map.get("switch");
                        if (switchValue instanceof String) {
                            String switchStatus = (String) switchValue;
                            if (TextUtils.equals(switchStatus, "1")) {
                                return "one_key_alert";
                            }
                            if (TextUtils.equals(switchStatus, "0")) {
                                break;
                            }
                        } else {
                            continue;
                        }
                    }
                }
            }
            return "one_key_exit_alert";
        }
    }

    /**
     * Single-profile form of getAlertStatusFromProfiles: "" unless this is an alert-intent profile
     * with a String "switch". A "1" gives "one_key_alert", and any other string gives
     * "one_key_exit_alert".
     */
    public static String getAlertStatusFromProfile(HomeSkill.SkillProfile skillProfile) {
        if (skillProfile == null) {
            return "";
        }
        if (!TextUtils.equals(skillProfile.getIntentType(), "securityprotect_intent_alert")) {
            return "";
        }
        Map map = (Map) JsonUtil.parseObject(skillProfile.getData(), HashMap.class);
        if (map == null || !map.containsKey("switch")) {
            return "";
        }
        Object switchValue = map.get("switch");
        if (!(switchValue instanceof String)) {
            return "";
        }
        if (TextUtils.equals((String) switchValue, "1")) {
            return "one_key_alert";
        }
        return "one_key_exit_alert";
    }

    public static String getAlertStatusFromSkillData(HomeSkill homeSkill) {
        if (homeSkill == null) {
            return "";
        }
        return getAlertStatusFromExtData(homeSkill.getSkillData());
    }

    /**
     * Profiles take precedence; skill data is consulted only when getAlertStatusFromProfiles
     * returns "", which happens only for a null or empty profile list. Only a status taken from
     * skill data is pushed to SecuritySkillManager, with startAlert for "one_key_alert" and
     * exitAlert for "one_key_exit_alert". If neither source gives a status, the result defaults to
     * "one_key_exit_alert" without any manager call.
     */
    public static String resolveAlertStatus(HomeSkill homeSkill) {
        String alertStatusFromProfiles = getAlertStatusFromProfiles(homeSkill);
        if (!TextUtils.isEmpty(alertStatusFromProfiles)) {
            return alertStatusFromProfiles;
        }
        String alertStatusFromSkillData = getAlertStatusFromSkillData(homeSkill);
        if (!TextUtils.equals("one_key_alert", alertStatusFromSkillData) && !TextUtils.equals("one_key_exit_alert", alertStatusFromSkillData)) {
            return "one_key_exit_alert";
        }
        if (TextUtils.equals(alertStatusFromSkillData, "one_key_alert")) {
            SecuritySkillManager.getInstance().startAlert((errorCode, msg, data) -> onStartAlertResult(errorCode, msg, data));
        } else if (TextUtils.equals(alertStatusFromSkillData, "one_key_exit_alert")) {
            SecuritySkillManager.getInstance().exitAlert((errorCode, msg, data) -> onExitAlertResult(errorCode, msg, data));
        } else {
            AppLogger.warn(true, TAG, "invalid status ", alertStatusFromSkillData);
        }
        return alertStatusFromSkillData;
    }
}
