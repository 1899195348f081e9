/*
 * Builds the quick-menu text and icon shown for a smart-home device from its product profile and
 * its reported service data. getDeviceContent loads the profile for the device's product id, takes
 * the first quick menu, and resolveDisplayContent picks the first content entry whose conditions
 * hold. Conditions read live values through getServiceValue and compare them in isValueMatched.
 * The chosen text is then expanded by formatTemplate and appendTemplate, which replace brace
 * placeholders via resolveTemplateValue with raw values, the device name, scaled numbers or enum
 * descriptions from the profile. All members are static and keep no state between calls.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ConditionInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ContentInfoEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.EnumInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.QuickMenuInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 数据解析工具类
 *
 */
public class DeviceContentHelper {

    private static final String TAG = DeviceContentHelper.class.getSimpleName();

    /**
     * Content entries whose logic equals this exact string require every condition to hold; any
     * other logic, including null, needs just one matching condition.
     */
    private static final String LOGIC_AND = "and";

    private static final String CONTENT_KEY_TEXT = "text";

    private static final String CONTENT_KEY_ICON = "icon";

    /**
     * Product ids for which getServiceValue may skip the service id in the path and read from the
     * first service whose data contains "on".
     */
    private static final String NIGHT_GROUP_PRODUCT_ALL = "100g";

    private static final String NIGHT_GROUP_PRODUCT_GROUP = "100h";

    private static final String OPERATOR_EQUAL = "=";

    private static final String OPERATOR_GREATER_THAN = ">";

    private static final String OPERATOR_LESS_THAN = "<";

    /**
     * Compared as not-equal: integers by value, strings ignoring case.
     */
    private static final String OPERATOR_NON_VACUOUS = "!=";

    /**
     * A condition with this value and operator "=" (both compared ignoring case) matches without
     * reading any device data.
     */
    private static final String ANY_VALUE = "ANY_VALUE";

    /**
     * Returns a map with keys "text" and "icon" from the first entry in list order whose
     * conditions hold. The map is empty when the list or device is missing or no entry matches. An
     * entry with null or empty conditions always matches, so any entry after it is never reached.
     */
    private static Map<String, String> resolveDisplayContent(List<ContentInfoEntity> contentInfo,
                                                             AiLifeDeviceEntity aiLifeDeviceEntity) {
        HashMap<String, String> result = new HashMap<>(10);
        if (contentInfo == null || contentInfo.isEmpty() || aiLifeDeviceEntity == null) {
            return result;
        }

        // Both flags are false whenever a new entry is reached, because a true flag causes an
        // immediate return; each entry recomputes only the flag for its own logic.
        boolean isAnyConditionMatched = false;
        boolean isAllConditionMatched = false;
        for (ContentInfoEntity infoEntity : contentInfo) {
            if (infoEntity == null) {
                continue;
            }
            String logic = infoEntity.getLogic();
            List<ConditionInfo> conditions = infoEntity.getConditions();
            if (!TextUtils.equals(logic, LOGIC_AND)) {
                isAnyConditionMatched = anyConditionMatches(conditions, aiLifeDeviceEntity);
            }
            if (TextUtils.equals(logic, LOGIC_AND)) {
                isAllConditionMatched = allConditionsMatch(conditions, aiLifeDeviceEntity);
            }
            // Example: one condition "switch/on" = "1" with logic "or" and a reported on of 1 sets
            // isAnyConditionMatched, so this entry's text and icon are returned.
            if (conditions == null || conditions.isEmpty() || isAnyConditionMatched || isAllConditionMatched) {
                result.put(CONTENT_KEY_TEXT, infoEntity.getText());
                result.put(CONTENT_KEY_ICON, infoEntity.getIcon());
                return result;
            }
        }
        return result;
    }

    /**
     * 获取设备的展示内容
     *
     * @param entity 设备对象
     * @return 设备内容
     */
    public static Map<String, String> getDeviceContent(AiLifeDeviceEntity entity) {
        // Returns null at any missing step (entity, device info, product id, profile, quick menu
        // list, first menu or its content). Otherwise the map always contains "text", which is ""
        // when no content entry matched.
        if (entity == null || entity.getDeviceInfo() == null) {
            LogUtil.warn(true, TAG, "getDeviceContent entity or deviceInfo is null");
            return null;
        }

        String productId = entity.getDeviceInfo().getProductId();
        if (TextUtils.isEmpty(productId)) {
            return null;
        }

        DeviceProfileConfig deviceProfileConfig = DeviceProfileManager.getDeviceProfileConfig(productId);
        if (deviceProfileConfig == null) {
            return null;
        }
        List<QuickMenuInfo> quickMenuInfos = deviceProfileConfig.getQuickmenu();
        if (quickMenuInfos == null || quickMenuInfos.isEmpty()) {
            return null;
        }
        // Only the first quick menu is used; later entries are ignored.
        QuickMenuInfo quickMenuInfo = quickMenuInfos.get(0);
        if (quickMenuInfo == null || quickMenuInfo.getContent() == null) {
            return null;
        }
        Map<String, String> result = resolveDisplayContent(quickMenuInfo.getContent(), entity);
        // The raw text may hold placeholders such as {$name} or {switch/on}; formatting also
        // normalises spacing, so non-empty text ends with one trailing space.
        String text = formatTemplate(result.get(CONTENT_KEY_TEXT), entity);
        result.put(CONTENT_KEY_TEXT, text);
        return result;
    }

    /**
     * Linear search returning the first non-null characteristic whose name equals name, or null.
     * serviceInfo must not be null because it is dereferenced directly.
     */
    private static CharacteristicInfo findCharacteristic(ServiceInfo serviceInfo, String name) {
        CharacteristicInfo result = null;
        List<CharacteristicInfo> characteristicInfos = serviceInfo.getCharacteristics();
        if (characteristicInfos == null || characteristicInfos.isEmpty()) {
            return result;
        }
        for (CharacteristicInfo characteristicInfo : characteristicInfos) {
            if (characteristicInfo == null) {
                continue;
            }
            if (TextUtils.equals(name, characteristicInfo.getCharacteristicName())) {
                result = characteristicInfo;
                break;
            }
        }
        return result;
    }

    /**
     * Same first-match linear search as findCharacteristic, over the profile's services by service
     * id; returns null when none match.
     */
    private static ServiceInfo findService(DeviceProfileConfig deviceProfileConfig, String serviceId) {
        List<ServiceInfo> serviceInfos = deviceProfileConfig.getServices();
        ServiceInfo result = null;
        if (serviceInfos == null || serviceInfos.isEmpty()) {
            return result;
        }
        for (ServiceInfo serviceInfo : serviceInfos) {
            if (serviceInfo == null) {
                continue;
            }
            if (TextUtils.equals(serviceId, serviceInfo.getServiceId())) {
                result = serviceInfo;
                break;
            }
        }
        return result;
    }

    /**
     * Reads one property from the device's reported service data, with path in the form
     * "serviceId/property". A service's data string is parsed as JSON and the property is looked
     * up by name, so the result may be an Integer, a String, another parsed type, or null when
     * absent. Services with null or empty data are skipped, and the first matching service wins.
     */
    private static Object getServiceValue(String path, AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null || aiLifeDeviceEntity.getDeviceInfo() == null) {
            return null;
        }
        List<ServiceEntity> serviceEntities = aiLifeDeviceEntity.getServices();
        if (serviceEntities == null || serviceEntities.isEmpty()) {
            return null;
        }
        // Example: "switch/on" gives service id "switch" and property "on".
        String serviceId = getServiceId(path);
        String propertyName = getPropertyName(path);
        if (serviceId == null || propertyName == null) {
            return null;
        }
        for (ServiceEntity serviceEntity : serviceEntities) {
            if (serviceEntity == null || TextUtils.isEmpty(serviceEntity.getData())) {
                continue;
            }
            // Computed for each service but depends only on the device's product id, so it has the
            // same value for the whole loop.
            boolean isNightGm = TextUtils.equals(
                            aiLifeDeviceEntity.getDeviceInfo().getProductId(), NIGHT_GROUP_PRODUCT_ALL)
                    || TextUtils.equals(aiLifeDeviceEntity.getDeviceInfo().getProductId(),
                    NIGHT_GROUP_PRODUCT_GROUP);
            // for these products the value is taken from the first service that reports "on"
            if (DeviceRuleUtil.hasMatchingService(aiLifeDeviceEntity) && isNightGm) {
                // A plain substring test on the raw JSON text, so any quoted "on" key or value
                // passes, and the path's service id is not compared in this branch.
                if (!serviceEntity.getData().contains("\"on\"")) {
                    continue;
                }
                Map<String, Object> valueMap = FastJsonUtils.parseJsonObject(serviceEntity.getData());
                return valueMap.get(propertyName);
            } else if (TextUtils.equals(serviceId, serviceEntity.getServiceId())) {
                Map<String, Object> valueMap = FastJsonUtils.parseJsonObject(serviceEntity.getData());
                return valueMap.get(propertyName);
            }
        }
        return null;
    }

    /**
     * Returns everything after the first slash, which may itself contain slashes ("a/b/c" gives
     * "b/c"), or "" when there is no slash; path must not be null.
     */
    private static String getPropertyName(String path) {
        int index = path.indexOf("/");
        String propertyName = "";
        if (index >= 0) {
            propertyName = path.substring(index + 1);
        }
        return propertyName;
    }

    /**
     * Returns the text before the first slash, or "" when there is no slash or the slash comes
     * first ("/on" gives "").
     */
    private static String getServiceId(String path) {
        String serviceId = "";
        int index = path.indexOf("/");
        if (index > 0) {
            serviceId = path.substring(0, index);
        }
        return serviceId;
    }

    /**
     * True for a null or empty list; otherwise stops at the first condition that fails, so later
     * conditions are not evaluated.
     */
    private static boolean allConditionsMatch(List<ConditionInfo> conditions, AiLifeDeviceEntity aiLifeDeviceEntity) {
        boolean result = true;
        if (conditions == null || conditions.isEmpty()) {
            return result;
        }
        for (ConditionInfo condition : conditions) {
            boolean isConditionMatched = isConditionMatched(condition, aiLifeDeviceEntity);
            if (!isConditionMatched) {
                result = false;
                break;
            }
        }
        return result;
    }

    /**
     * Compares a reported value with a condition value from the profile. Integer values support
     * "=", ">", "<" and "!=", and the target must parse as an int or the result is false. String
     * values support only "=" and "!=", both ignoring case; any other operator or value type gives
     * false. Example: 25 with ">" and "20" is true; "ON" with "=" and "on" is also true.
     */
    private static boolean isValueMatched(Object src, String operator, String target) {
        boolean result = true;
        if (src instanceof Integer) {
            int srcNum = (Integer) src;
            Integer targetNum = null;
            try {
                targetNum = Integer.valueOf(target);
            } catch (NumberFormatException e) {
                LogUtil.error(true, TAG, "isConditionMatched NumberFormatException");
            }
            if (targetNum == null) {
                return false;
            }
            boolean isEquals = TextUtils.equals(operator, OPERATOR_EQUAL) && srcNum == targetNum;
            boolean isGreater = TextUtils.equals(operator, OPERATOR_GREATER_THAN) && srcNum > targetNum;
            boolean isLess = TextUtils.equals(operator, OPERATOR_LESS_THAN) && srcNum < targetNum;
            boolean isNonVacuous = TextUtils.equals(operator, OPERATOR_NON_VACUOUS) && srcNum != targetNum;
            boolean res = isEquals || isGreater || isLess || isNonVacuous;
            return result && res;
        } else if (src instanceof String) {
            String srcStr = (String) src;
            boolean result1 = TextUtils.equals(operator, OPERATOR_EQUAL) && srcStr.equalsIgnoreCase(target);
            boolean result2 = TextUtils.equals(operator, OPERATOR_NON_VACUOUS) && !srcStr.equalsIgnoreCase(target);
            return result && (result1 || result2);
        }
        return false;
    }

    /**
     * Path, operator and value must all be non-null; a missing one is logged and counts as not
     * matched, as does a property the device has not reported.
     */
    private static boolean isConditionMatched(ConditionInfo conditionInfo, AiLifeDeviceEntity entities) {
        if (conditionInfo == null || entities == null) {
            return false;
        }
        String path = conditionInfo.getPath();
        String operator = conditionInfo.getOperator();
        String value = conditionInfo.getValue();
        if (path == null || operator == null || value == null) {
            LogUtil.warn(true, TAG, "isMatchedCondition conditionInfo null");
            return false;
        }
        if (ANY_VALUE.equalsIgnoreCase(value) && OPERATOR_EQUAL.equalsIgnoreCase(operator)) {
            return true;
        }
        Object serviceValue = getServiceValue(path, entities);
        if (serviceValue == null) {
            return false;
        }
        return isValueMatched(serviceValue, operator, value);
    }

    /**
     * True for a null or empty list; otherwise true at the first matching condition and false when
     * none match. Null conditions count as not matching.
     */
    private static boolean anyConditionMatches(List<ConditionInfo> conditions, AiLifeDeviceEntity aiLifeDeviceEntity) {
        boolean result = true;
        if (conditions == null || conditions.isEmpty()) {
            return result;
        }
        for (ConditionInfo condition : conditions) {
            boolean isConditionMatched = isConditionMatched(condition, aiLifeDeviceEntity);
            if (isConditionMatched) {
                result = true;
                break;
            }
            result = false;
        }
        return result;
    }

    // Replaces each {placeholder} in the word with its resolved value and appends the result plus a space.
    private static StringBuilder appendTemplate(String tmp, AiLifeDeviceEntity deviceInfo, StringBuilder builder) {
        // Handles one word without spaces. Example "a{x}b{y}c": two '{' give two passes. The first
        // pass appends "a" and the value of x, then moves on to "b{y}c". The last pass appends
        // "b", the value of y and the trailing "c", then a space, giving "aXbYc ".
        String originTmp = tmp;
        if (originTmp.contains("{") && originTmp.contains("}")) {
            // Counts '{' characters by removing them and comparing lengths; each one is a
            // placeholder pass.
            int target = originTmp.length() - originTmp.replaceAll("\\{", "").length();
            for (int i = 0; i < target; i++) {
                String tmp2;
                // tmp2 is a prefix of originTmp, so indices taken from originTmp are valid in it.
                // On the last pass it is the whole remainder, so text after the final '}' can
                // still be appended.
                if (i == target - 1) {
                    tmp2 = originTmp;
                } else {
                    tmp2 = originTmp.substring(0, originTmp.indexOf("}") + 1);
                }
                builder.append(tmp2.substring(0, originTmp.indexOf("{")));
                int indexStart = originTmp.indexOf("{") + 1;
                int indexEnd = originTmp.indexOf("}");
                String template = "";
                // An empty placeholder "{}" resolves to "" and adds nothing.
                if (indexStart < indexEnd) {
                    template = tmp2.substring(indexStart, indexEnd);
                }
                String resolve = resolveTemplateValue(template, deviceInfo);
                if (!TextUtils.isEmpty(resolve)) {
                    builder.append(resolve);
                }
                int placeholderIndex = originTmp.indexOf("}");
                if (i == target - 1 && placeholderIndex < originTmp.length() - 1) {
                    builder.append(tmp2.substring(placeholderIndex + 1));
                }
                // Text between this '}' and the next '{' is not appended here; it becomes the
                // leading literal of the next pass.
                if (i < target - 1) {
                    String next = originTmp.substring(originTmp.indexOf("}") + 1);
                    originTmp = next;
                }
            }
        } else {
            builder.append(originTmp);
        }
        builder.append(" ");
        return builder;
    }

    /**
     * Splits on single spaces, skips empty pieces left by repeated spaces, and appends each word
     * with one trailing space. For a device called Name, "{$name}  on" becomes "Name on ". Null or
     * empty input gives "".
     */
    private static String formatTemplate(String template, AiLifeDeviceEntity deviceInfo) {
        StringBuilder builder = new StringBuilder(16);
        if (TextUtils.isEmpty(template)) {
            return builder.toString();
        }
        String[] templates = template.split(" ");
        for (String str : templates) {
            if (TextUtils.isEmpty(str)) {
                continue;
            }
            builder = appendTemplate(str, deviceInfo, builder);
        }
        return builder.toString();
    }

    /**
     * A path with both '/' and '%' goes to parseDeviceCharacteristic. A path with '/' alone
     * returns the raw reported value as text, or "DeviceDataReportAbnormal" when it is missing.
     * Text containing "$name" without '/' returns the device name; anything else, including null
     * or empty input, returns "".
     */
    private static String resolveTemplateValue(String path, AiLifeDeviceEntity entity) {
        String value = "";
        if (TextUtils.isEmpty(path) || entity == null) {
            return value;
        }
        if (path.contains("/")) {
            if (path.contains("%")) {
                value = parseDeviceCharacteristic(path, entity);
            } else {
                Object result = getServiceValue(path, entity);
                value = result != null ? result.toString() : "DeviceDataReportAbnormal";
            }
        } else if (path.contains("$name")) {
            value = entity.getDeviceName();
        }

        return value;
    }

    /**
     * Maps a reported integer to the Chinese description of the enum entry with the same value,
     * found through the service and characteristic named in path. Any missing step returns "", and
     * the first matching enum entry wins.
     */
    private static String getEnumDescription(String path, AiLifeDeviceEntity entity, int enumValue) {
        String description = "";
        if (TextUtils.isEmpty(path) || entity == null || entity.getDeviceInfo() == null) {
            return description;
        }
        String serviceId = getServiceId(path);
        String characteristicName = getPropertyName(path);
        if (TextUtils.isEmpty(serviceId) || TextUtils.isEmpty(characteristicName)) {
            return description;
        }
        DeviceProfileConfig deviceProfileConfig = DeviceProfileManager.getDeviceProfileConfig(
                entity.getDeviceInfo().getProductId());
        if (deviceProfileConfig == null) {
            return description;
        }
        ServiceInfo serviceInfo = findService(deviceProfileConfig, serviceId);
        if (serviceInfo == null) {
            return description;
        }
        CharacteristicInfo characteristic = findCharacteristic(serviceInfo, characteristicName);
        if (characteristic == null) {
            return description;
        }
        List<EnumInfo> enumInfos = characteristic.getEnumList();
        if (enumInfos == null || enumInfos.isEmpty()) {
            return description;
        }
        for (EnumInfo enumInfo : enumInfos) {
            if (enumInfo == null) {
                continue;
            }
            if (enumValue == enumInfo.getEnumValue()) {
                description = enumInfo.getChineseDesc();
                break;
            }
        }
        return description;
    }

    // path format: "service/characteristic%E" for an enum description, or
    // "service/characteristic%divisor[%scale]" for a scaled numeric value
    private static String parseDeviceCharacteristic(String path, AiLifeDeviceEntity deviceInfo) {
        // Worked examples with a reported value of 253: "%10" divides and rounds to "25", and
        // "%10%1" rounds 25.3 half up to one decimal, giving "25.3". A missing value returns
        // "DeviceDataReportAbnormal". A zero divisor, more than three parts, or a non-numeric
        // value or divisor leaves "", and number errors are logged.
        String result = "";
        String[] parts = path.split("%");
        // String.split drops trailing empty strings, so "a/b%" yields a single part and returns
        // "".
        if (parts.length <= 1) {
            return result;
        }
        String pathPart = parts[0];
        String pathValue = parts[1];
        Object value = getServiceValue(pathPart, deviceInfo);
        if (value == null) {
            return "DeviceDataReportAbnormal";
        }
        try {
            if (TextUtils.equals(pathValue, "E")) {
                return getEnumDescription(pathPart, deviceInfo, Integer.parseInt(value.toString()));
            } else if (parts.length == 2 && (Math.abs(Float.parseFloat(pathValue)) > 1e-6f)) {
                return String.valueOf(Math.round(Integer.parseInt(value.toString()) / Float.parseFloat(pathValue)));
            } else if (parts.length == 3 && Math.abs(Float.parseFloat(pathValue)) > 1e-6f) {
                String scale = parts[2];
                if (TextUtils.isEmpty(scale)) {
                    result = String.valueOf(Math.round(Integer.parseInt(value.toString()) / Float.parseFloat(pathValue)));
                } else {
                    result =
                            new BigDecimal((Integer.parseInt(value.toString()) * 1.0f) / Float.parseFloat(pathValue)).setScale(
                                    Integer.parseInt(scale),
                                    BigDecimal.ROUND_HALF_UP).toString();
                }
            }
        } catch (NumberFormatException e) {
            LogUtil.info(TAG, "parseDeviceCharacteristic NumberFormatException");
        }
        return result;
    }
}
