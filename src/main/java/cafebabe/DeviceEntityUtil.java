/*
 * Builds what a device's quick menu shows and toggles, based on the device profile that
 * DeviceConfigManager returns for the product id. createQuickMenuShowEntity combines three steps.
 * getSwitchInfo reads the first quick menu entry. fillSwitchState finds the reported switch value
 * in the device's service data and stores the opposite value. getDeviceContent picks the offline
 * text or the first matching content entry, then expands its {serviceId/key%divisor} placeholders
 * from live service data. Condition checks and placeholder values both resolve "serviceId/key"
 * paths through getServiceData2. isPathMatched tests whether reported services touch any path the
 * quick menu reads, using per-product path sets kept in the shared static pathCache.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.QuickMenuShowEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.ServiceEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.deviceprofile.CommonDbEnumInfo;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.deviceprofile.ConditionInfo;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.deviceprofile.DeviceProfile;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.deviceprofile.OfflineInfo;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.deviceprofile.QuickMenuInfo;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.deviceprofile.ServiceInfo;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Quick menu helpers: switch state, content text and path matching of devices
 */
public class DeviceEntityUtil {
    /**
     * Switch status set when the first toggle value is not the off value, including when no toggle
     * value was stored.
     */
    private static final int DEFAULT_SWITCH_STATUS = 0;

    /**
     * Used in parseScaledValue as the part count of "path%divisor", not as an actual divisor.
     */
    private static final int VALUE_DIVISOR_TWO = 2;

    /**
     * Minimum number of "/"-separated parts a switch path needs: a service id and a characteristic
     * name.
     */
    private static final int SWITCH_FINE_MESSAGE_SIZE = 2;

    /**
     * Index of the decimal-places part in "path%divisor%digits".
     */
    private static final int TWO = 2;

    /**
     * Part count of the "path%divisor%digits" placeholder form.
     */
    private static final int THREE = 3;

    private static final String SPACE = " ";

    /**
     * Separates a placeholder's path from its divisor, and the divisor from its digit count. It is
     * passed to String.split as a regex and has no special meaning there.
     */
    private static final String ATTACHED_FIELD = "%";

    private static final String PATH_SEPARATOR = "/";

    /**
     * Divisor value that asks for the profile's enum description instead of a division.
     */
    private static final String ENUM_FLAG = "E";

    private static final String AND_LOGIC = "and";

    private static final String CONTENT_TEXT = "text";

    private static final String CONTENT_ICON = "icon";

    private static final String EMPTY_STRING = "";

    /**
     * Condition value that, with operator "=", matches without reading any device data.
     */
    private static final String MATCH_ANY_VALUE = "ANY_VALUE";

    private static final String OPERATOR_EQUAL = "=";

    private static final String OPERATOR_NOT_EQUAL = "!=";

    private static final String OPERATOR_LESS = "<";

    private static final String OPERATOR_MORE = ">";

    /**
     * Name of the JSON array counted inside the "deviceList" service data.
     */
    private static final String KEY_SWITCH_STATUS = "list";

    /**
     * Data key read as the switch value for devices that isLegacyDevice accepts.
     */
    private static final String KEY_SWITCH_PATH = "on";

    private static final String KEY_DEVICE_LIST = "deviceList";

    private static final String LEFT_BRACE = "{";

    private static final String RIGHT_BRACE = "}";

    /**
     * Regex-escaped "{" used by replaceAll to count opening braces.
     */
    private static final String LEFT_SPACE = "\\{";

    private static final String TAG = "QuickMenuUtil";

    /**
     * Divisors whose absolute value is at or below this are treated as zero, and no scaled text is
     * produced.
     */
    private static final float SUPPORT_FULL_PRECISION = 0.000001f;

    /**
     * Placeholder that is replaced by the device name when the placeholder has no "/".
     */
    private static final String DISPLAY_NAME_FLAG = "$name";

    /**
     * Shared map from product id to the paths its quick menu reads, filled by getDevicePaths.
     * Nothing here removes entries, so a product keeps the set built from its profile on first
     * successful lookup.
     */
    public static Map<String, Set<String>> pathCache = new HashMap<>();

    /**
     * Returns null when the entity or its device info is missing, so callers must handle a null
     * product id.
     */
    public static String getProductId2(HiLinkDeviceEntity entity) {
        if (entity == null || entity.getDeviceInfo() == null) {
            return null;
        }
        return entity.getDeviceInfo().getProductId();
    }

    // Legacy devices read the switch state from the "on" field of any service
    public static boolean isLegacyDevice(HiLinkDeviceEntity entity) {
        // A null entity is never legacy.
        if (entity == null) {
            return false;
        }
        if (entity.getDeviceInfo() == null) {
            // Without device info, service support alone decides.
            return DeviceServiceUtil.isServiceSupported(entity);
        }
        // With device info, service support must also be paired with product id "100g" or "100h".
        return DeviceServiceUtil.isServiceSupported(entity)
                && (TextUtils.equals(entity.getDeviceInfo().getProductId(), "100g")
                || TextUtils.equals(entity.getDeviceInfo().getProductId(), "100h"));
    }

    /**
     * See if the equipment is supported to show QuickMenu
     *
     * @param entity device
     * @return Boolean
     */
    public static boolean isQuickMenuSupported(HiLinkDeviceEntity entity) {
        // Support needs a product id, a switch entry in the first quick menu item of its profile,
        // and a pass from isSpecialDeviceShowQuickMenu.
        if (entity == null || entity.getDeviceInfo() == null) {
            return false;
        }
        String productId = entity.getDeviceInfo().getProductId();
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        QuickMenuInfo.SwitchInfo switchInfo = getSwitchInfo(productId);
        if (switchInfo == null) {
            return false;
        }
        return isSpecialDeviceShowQuickMenu(entity);
    }

    /**
     * Only the first QuickMenuInfo of the profile is consulted. Null comes back when the profile,
     * its quick menu list, or that first entry is missing.
     */
    public static QuickMenuInfo.SwitchInfo getSwitchInfo(String productId) {
        DeviceProfile deviceProfile = DeviceConfigManager.getInstance().getDeviceProfile(productId);
        if (deviceProfile == null) {
            return null;
        }
        List<QuickMenuInfo> quickmenu = deviceProfile.getQuickmenu();
        if (quickmenu == null || quickmenu.isEmpty()) {
            return null;
        }
        // getFirstElement may still yield null, which is why the next check is needed.
        QuickMenuInfo quickMenuInfo = CompatUtil.getFirstElement(quickmenu);
        QuickMenuInfo.SwitchInfo switchInfo = null;
        if (quickMenuInfo != null) {
            switchInfo = quickMenuInfo.getSwitchInfo();
        }
        return switchInfo;
    }

    /**
     * Returns the first non-null service whose id equals serviceId, or null. The profile itself
     * must not be null because getServices is called on it directly.
     */
    public static ServiceInfo findService(DeviceProfile deviceProfile, String serviceId) {
        List<ServiceInfo> services = deviceProfile.getServices();
        if (services == null || services.isEmpty()) {
            return null;
        }
        for (ServiceInfo it : services) {
            if (it != null && TextUtils.equals(serviceId, it.getServiceId())) {
                return it;
            }
        }
        return null;
    }

    /**
     * Same first-match lookup as findService, keyed by characteristic name within one service.
     */
    public static ServiceInfo.CharacteristicInfo findCharacteristic(ServiceInfo serviceInfo, String serviceData) {
        List<ServiceInfo.CharacteristicInfo> characteristics = serviceInfo.getCharacteristics();
        if (characteristics == null || characteristics.isEmpty()) {
            return null;
        }
        for (ServiceInfo.CharacteristicInfo it : characteristics) {
            if (it != null && TextUtils.equals(serviceData, it.getCharacteristicName())) {
                return it;
            }
        }
        return null;
    }

    /**
     * Null input is logged and rejected rather than treated as supported.
     */
    public static boolean isSpecialDeviceShowQuickMenu(HiLinkDeviceEntity entity) {
        if (entity == null || entity.getDeviceInfo() == null) {
            Log.warn(true, TAG, "isSpecialDeviceShowQuickMenu entity or deviceInfo is null");
            return false;
        }
        // Every product except "115J" passes. "115J" passes only when its device list holds at
        // least one element.
        return !TextUtils.equals(entity.getDeviceInfo().getProductId(), "115J") || getDeviceListSize(entity) != 0;
    }

    /**
     * Returns the size of the "list" array in the data of the first service with id "deviceList".
     * The result is 0 when the entity, its services, or that service is missing.
     */
    public static int getDeviceListSize(HiLinkDeviceEntity entity) {
        if (entity == null) {
            return 0;
        }
        List<ServiceEntity> services = entity.getServices();
        if (services == null || services.isEmpty()) {
            return 0;
        }
        for (ServiceEntity it : services) {
            if (it != null && TextUtils.equals(it.getServiceId(), KEY_DEVICE_LIST)) {
                return JsonUtil.getJsonObjectArraySize(it.getData(), KEY_SWITCH_STATUS);
            }
        }
        return 0;
    }

    /**
     * Fill in the content information of QuickMenuShowEntity
     *
     * @param deviceEntity HilinkDeviceEntity
     * @return QuickMenuShowEntity
     */
    public static QuickMenuShowEntity createQuickMenuShowEntity(HiLinkDeviceEntity deviceEntity) {
        // 通用设备是否支持菜单判断
        QuickMenuShowEntity quickMenuShowEntity = null;
        // Returns null, not an empty entity, when the device fails this check or has no product
        // id.
        if (!isSpecialDeviceShowQuickMenu(deviceEntity)) {
            return quickMenuShowEntity;
        }
        String productId = getProductId2(deviceEntity);
        if (TextUtils.isEmpty(productId)) {
            return quickMenuShowEntity;
        }
        QuickMenuInfo.SwitchInfo switchInfo = getSwitchInfo(productId);
        // Receives at most one entry from fillSwitchState: the characteristic name mapped to the
        // value that would flip the switch.
        Map<String, Object> quickControlMap = new HashMap<>(1);
        if (switchInfo != null) {
            fillSwitchState(deviceEntity, quickControlMap, switchInfo);
        }
        quickMenuShowEntity = new QuickMenuShowEntity();
        // A device without switch info keeps the entity's default switch status.
        if (switchInfo != null) {
            Object firstValue = CompatUtil.getFirstElement(quickControlMap.values());
            // Status is 1 only when the stored toggle value is the same object as getOff(). That
            // means fillSwitchState found the device on and queued the off value. Any other value,
            // or an empty map, gives DEFAULT_SWITCH_STATUS.
            quickMenuShowEntity.setSwitchStatus(firstValue != (Object) switchInfo.getOff() ? DEFAULT_SWITCH_STATUS : 1);
        }
        // Offline devices get only text here. Online devices get text and icon from the chosen
        // content entry.
        Map<String, String> contentMap = getDeviceContent(deviceEntity);
        if (contentMap != null) {
            quickMenuShowEntity.setText(contentMap.get(CONTENT_TEXT));
            quickMenuShowEntity.setIcon(contentMap.get(CONTENT_ICON));
        }
        return quickMenuShowEntity;
    }

    /**
     * Get the quick control information of the device
     *
     * @param deviceEntity     HiLinkDeviceEntity
     * @param quickControlInfo Map<String, Object>
     * @return service id
     */
    public static String getQuickControlInfo(HiLinkDeviceEntity deviceEntity, Map<String, Object> quickControlInfo) {
        // Same lookup as createQuickMenuShowEntity, but the toggle value is written into the
        // caller's map and the matched service id is returned.
        String productId = getProductId2(deviceEntity);
        QuickMenuInfo.SwitchInfo switchInfo = getSwitchInfo(productId);
        if (switchInfo == null) {
            Log.warn(true, TAG, "getQuickControlInfo switchInfo is null");
            return null;
        }
        return fillSwitchState(deviceEntity, quickControlInfo, switchInfo);
    }

    /**
     * Writes the value that flips the current state into quickControlInfo, under the
     * characteristic named by the switch path, and returns the id of the service that supplied the
     * value. Example: path "sw/on" with on=1, off=0 and service "sw" holding {"on":1}. The text
     * "1" equals String.valueOf(1), so the map gets on→0 and "sw" is returned. Null is returned
     * when nothing usable is found.
     */
    public static String fillSwitchState(HiLinkDeviceEntity deviceEntity, Map<String, Object> quickControlInfo,
            QuickMenuInfo.SwitchInfo switchInfo) {
        // A null switch entry or a malformed path gives an empty array, which the length check
        // below rejects.
        String[] switchPathArr = splitSwitchPath(switchInfo);
        if (switchPathArr.length < SWITCH_FINE_MESSAGE_SIZE) {
            return null;
        }
        if (deviceEntity == null) {
            return null;
        }
        // Legacy devices ignore the service id: any service whose "on" value is non-empty is used.
        // The value is still stored under the path's characteristic name.
        boolean isLegacyDevice = isLegacyDevice(deviceEntity);
        // 给老设备默认返回on串口字段的值，作为开关状态
        List<ServiceEntity> serviceEntities = deviceEntity.getServices();
        if (serviceEntities == null || serviceEntities.isEmpty()) {
            Log.warn(true, TAG, "entity services  is null");
            return null;
        }
        for (ServiceEntity serviceEntity : serviceEntities) {
            if (serviceEntity == null || TextUtils.isEmpty(serviceEntity.getData())) {
                continue;
            }
            String serviceEntityValue = EMPTY_STRING;
            if (isLegacyDevice) {
                serviceEntityValue = JsonUtil.getString(serviceEntity.getData(), KEY_SWITCH_PATH);
            } else {
                // Other devices read only the service whose id equals the first path part.
                if (!switchPathArr[0].equals(serviceEntity.getServiceId())) {
                    continue;
                }
                serviceEntityValue = JsonUtil.getString(serviceEntity.getData(), switchPathArr[1]);
            }
            // Services lacking the value are skipped, so the search continues with the next
            // service.
            if (TextUtils.isEmpty(serviceEntityValue)) {
                continue;
            }
            // 信息不为空，填充内容
            boolean isSwitchChange = TextUtils.equals(serviceEntityValue, String.valueOf(switchInfo.getOn()));
            if (isSwitchChange) {
                // 信息不为空，填充内容(处于开的状态)
                quickControlInfo.put(switchPathArr[1], switchInfo.getOff());
            } else {
                // Any reported value other than the on value counts as off, so the toggle target
                // is on.
                quickControlInfo.put(switchPathArr[1], switchInfo.getOn());
            }
            // The first service that yields a value ends the search.
            return serviceEntity.getServiceId();
        }
        // Reached when no service carried a usable value.
        Log.warn(true, TAG, "getQuickControlInfo services  is null");
        return null;
    }

    /**
     * Splits on "/". "100l/on" gives two parts and "a/b/c" gives three, of which callers use only
     * the first two. Empty, null, slash-free, or single-part results such as "x/" (trailing
     * empties are dropped) give an empty array.
     */
    public static String[] splitSwitchPath(QuickMenuInfo.SwitchInfo switchInfo) {
        if (switchInfo == null || TextUtils.isEmpty(switchInfo.getPath())) {
            return CompatUtil.emptyStringArray();
        }
        if (!switchInfo.getPath().contains(PATH_SEPARATOR)) {
            return CompatUtil.emptyStringArray();
        }
        String[] switchPathArr = switchInfo.getPath().split(PATH_SEPARATOR);
        if (switchPathArr.length < SWITCH_FINE_MESSAGE_SIZE) {
            return CompatUtil.emptyStringArray();
        }
        return switchPathArr;
    }

    /**
     * Returns everything after the first "/", so "100l/temperature%10" gives "temperature%10". A
     * path with no "/" gives "".
     */
    public static String getDataKey(String path) {
        if (TextUtils.isEmpty(path)) {
            return EMPTY_STRING;
        }
        String result = "";
        int index = path.indexOf(PATH_SEPARATOR);
        if (index >= 0) {
            result = path.substring(index + 1);
        }
        return result;
    }

    /**
     * Splits the template on single spaces and expands each piece into one builder. Pieces are
     * appended back to back, so the spaces themselves do not appear in the result. For example,
     * "A{x/y} B" yields "A" + value + "B".
     */
    public static String parseContentText(String contentString, HiLinkDeviceEntity entity) {
        StringBuilder contentRes = new StringBuilder();
        if (!TextUtils.isEmpty(contentString)) {
            // 数组 如[“空调温度”，“状态”]
            String[] contentArray = contentString.split(SPACE);
            Log.debug(true, TAG, "parseContentText : contentArray = ", contentArray.length);
            // 一个个遍历
            for (int i = 0; i < contentArray.length; i++) {
                // 例如，"空调温度{100l/temperature%10}"
                String contentItem = contentArray[i];
                Log.debug(true, TAG, "parseContentText : contentItem = ", contentItem);
                // The same builder is passed in and returned, so items accumulate in order.
                contentRes = parseContentItem(contentItem, entity, contentRes);
            }
        }
        return contentRes.toString();
    }

    /**
     * Expands every {…} placeholder in one space-free piece and appends literal text around them.
     * Pieces lacking either brace are appended unchanged.
     */
    public static StringBuilder parseContentItem(String oneSpaceContent, HiLinkDeviceEntity entity,
            StringBuilder contentRes) {
        if (oneSpaceContent == null || !oneSpaceContent.contains("{") || !oneSpaceContent.contains("}")) {
            return contentRes.append(oneSpaceContent);
        }
        String currentContent;
        // 计算左大括号个数，作为字符串循环次数，如{100l/temperature%10}，则循环次数为1
        int isForNumber = oneSpaceContent.length()
            - oneSpaceContent.replaceAll("\\" + LEFT_BRACE, "").length();
        // 处理循环次数的业务逻辑
        for (int j = 0; j < isForNumber; j++) {
            // 先保存一份源信息，对目标内容进行分割后再拼接相同信息
            String contentString = oneSpaceContent;
            // 最后一个大括号后的字符串还是原字符串，直接显示
            if (j == isForNumber - 1) {
                // On the last pass the remaining text is used whole, so any text after its "}" is
                // still available.
                currentContent = oneSpaceContent;
            } else {
                // 首次进入,current -> 空调温度{100l/temperature%10}， 下次进入 -> 空气质量{100r/PM2.5%1}，
                currentContent = oneSpaceContent.substring(0, oneSpaceContent.indexOf(RIGHT_BRACE) + 1);
            }
            Log.debug(true, TAG, "currentContent ", currentContent);
            // 拼接 左大括号前的字符串  空调温度
            contentRes.append(currentContent.substring(0, oneSpaceContent.indexOf(LEFT_BRACE)));
            // 截取左大括号中的字符串 100l/temperature%10
            String serviceContent = EMPTY_STRING;
            int leftBraceIndex = oneSpaceContent.indexOf(LEFT_BRACE) + 1;
            int rightBraceIndex = oneSpaceContent.indexOf(RIGHT_BRACE);
            // If "}" comes before "{", serviceContent stays empty and resolves to "".
            if (leftBraceIndex < rightBraceIndex) {
                // 100l/temperature%10
                serviceContent = currentContent.substring(leftBraceIndex, rightBraceIndex);
                Log.debug(true, TAG, "serviceContent ", serviceContent);
            }
            // 解析内容 根据不同产品的特征，返回说明值，例如多少度,取到值后进行拼接
            String serviceRes = parseDeviceCharacteristic(serviceContent, entity);
            if (!TextUtils.isEmpty(serviceRes)) {
                contentRes.append(serviceRes);
            }
            // 判断右大括号是否在最后，最后则进行特殊处理从右大括号到字符串结束的部分
            int rightIndex = oneSpaceContent.indexOf(RIGHT_BRACE);
            // Text after the final "}" is appended once, on the last pass. For example,
            // "{a/t%10}C" appends the value and then "C".
            if (j == isForNumber - 1 && rightIndex < oneSpaceContent.length() - 1) {
                contentRes.append(currentContent.substring(rightIndex + 1));
            }
            if (j < isForNumber - 1) {
                // Drops everything through the first "}" so the next pass sees the next
                // placeholder. In the example, this leaves "C{b/s%E}".
                oneSpaceContent = contentString.substring(contentString.indexOf(RIGHT_BRACE) + 1);
                Log.debug(true, TAG, "tempContent ", oneSpaceContent);
            }
        }
        return contentRes;
    }

    /**
     * Parse the specified device feature into readable text
     *
     * @param serviceContent content inside the braces
     * @param entity   device
     * @return description
     */
    public static String parseDeviceCharacteristic(String serviceContent, HiLinkDeviceEntity entity) {
        // serviceContent like: 100l/temperature%10 || $name
        String result = EMPTY_STRING;
        // Missing content or device gives "".
        if (TextUtils.isEmpty(serviceContent) || entity == null) {
            Log.warn(true, TAG, "serviceContent is null or entity is null");
            return result;
        }
        // 变量解析
        if (serviceContent.contains(PATH_SEPARATOR)) {
            // A "%" selects scaling or enum lookup. Without it the raw stored value is shown via
            // toString.
            if (serviceContent.contains(ATTACHED_FIELD)) {
                // 解析线上表达目标 如(100l/temperature%10),对属性值做除法运算
                return parseScaledValue(serviceContent, entity);
            } else {
                // 解析线上表达目标 如(100l/temperature),不进行运算
                Log.debug(true, TAG, "parseDeviceCharacteristic Does not contain %");
                Object serviceEntityValue = getServiceData2(serviceContent, entity);
                if (serviceEntityValue == null) {
                    Log.debug(true, TAG, "parseDeviceCharacteristic getServiceData error");
                    return result;
                }
                return serviceEntityValue.toString();
            }
        }
        // "$name" is only recognised when the placeholder has no "/". Any other slash-free
        // placeholder yields "".
        if (serviceContent.contains(DISPLAY_NAME_FLAG)) {
            result = entity.getDeviceName();
            Log.debug(true, TAG, "parseDeviceCharacteristic name");
        } else {
            Log.debug(true, TAG, "parseDeviceCharacteristic other service");
        }
        return result;
    }

    /**
     * Turns "path%divisor[%digits]" into text. With stored 235, "…%10" gives round(23.5f)=24,
     * shown as "24". "…%10%1" gives BigDecimal(23.5f) rounded half-up to 1 place, "23.5". "…%E"
     * gives the enum description of 235. Non-integer stored values or non-numeric divisors hit
     * NumberFormatException and yield "".
     */
    public static String parseScaledValue(String serviceContent, HiLinkDeviceEntity entity) {
        // 如: 100l/temperature%10, 对属性值做除法
        // 对原servicetent进行截取
        // result  -> [100l/temperature,10]
        String[] splitStrings = serviceContent.split(ATTACHED_FIELD);
        // A placeholder such as "a/b%" splits to one part, because trailing empties are dropped,
        // and yields "".
        if (splitStrings.length <= 1) {
            return "";
        }
        // 100l/temperature
        String serviceKey = splitStrings[0];
        // 10 或 E
        String divisor = splitStrings[1];
        // splitStrings[0] has the "%" suffix removed, as getDataKey requires.
        Object serviceEntityValue = getServiceData2(serviceKey, entity);
        if (serviceEntityValue == null) {
            Log.debug(true, TAG, "parseDeviceCharacteristic serviceEntityValue = null");
            return "";
        }
        String result = "";
        try {
            // 针对枚举值处理
            if (TextUtils.equals(divisor, ENUM_FLAG)) {
                Log.debug(true, TAG, "parseDeviceCharacteristic E");
                // 对于枚举值，获取对应描述
                return parseEnumDescription(serviceKey, entity, Integer.parseInt(serviceEntityValue.toString()));
            }
            // A divisor that is zero within SUPPORT_FULL_PRECISION skips both branches, leaving
            // "".
            if (splitStrings.length == VALUE_DIVISOR_TWO
                && Math.abs(Float.parseFloat(divisor)) > SUPPORT_FULL_PRECISION) {
                Log.debug(true, TAG, "splitStrings.length two");
                result = String.valueOf(Math.round(
                    Integer.parseInt(serviceEntityValue.toString()) / Float.parseFloat(divisor)));
            } else if (splitStrings.length == THREE && Math.abs(Float.parseFloat(divisor)) > SUPPORT_FULL_PRECISION) {
                Log.debug(true, TAG, "splitStrings.length three");
                String digit = splitStrings[TWO];
                if (TextUtils.isEmpty(digit)) {
                    Log.debug(true, TAG, "digit isEmpty");
                    result = String.valueOf(Math.round(
                        Integer.parseInt(serviceEntityValue.toString()) / Float.parseFloat(divisor)));
                } else {
                    // The quotient is a float before conversion, so the decimal carries float
                    // precision before setScale rounds it.
                    BigDecimal decimal = new BigDecimal(
                        Integer.parseInt(serviceEntityValue.toString()) * 1.0f / Float.parseFloat(divisor));
                    result = decimal.setScale(Integer.parseInt(digit), BigDecimal.ROUND_HALF_UP).toString();
                }
            } else {
                // Four or more parts, or a zero divisor, fall through and leave result "".
                Log.debug(true, TAG, "splitStrings length more three");
            }
        } catch (NumberFormatException exception) {
            Log.error(TAG, "parseDeviceCharacteristic NumberFormatException");
        }
        return result;
    }

    // 特征分解析获取值
    public static Object getServiceData2(String servicePath, HiLinkDeviceEntity entity) {
        if (entity == null || entity.getDeviceInfo() == null) {
            Log.debug(true, TAG, "getServiceData entity or deviceInfo is null");
            return null;
        }
        List<ServiceEntity> services = entity.getServices();
        if (services == null || services.isEmpty()) {
            Log.debug(true, TAG, "getServiceData services is null");
            return null;
        }
        // For example, "100l/temperature" splits into service "100l" and key "temperature".
        String serviceId = getServiceId(servicePath);
        String serviceDataKey = getDataKey(servicePath);
        if (serviceId == null || serviceDataKey == null) {
            Log.debug(true, TAG, "getServiceData conditionsEntityPath is null");
            return null;
        }
        Log.debug(true, TAG, "getServiceData : serviceEntityData = ", serviceDataKey);
        // 获取设备是否是断网极简
        boolean isNetCharger = isLegacyDevice(entity);
        for (ServiceEntity serviceEntity : services) {
            if (serviceEntity == null || TextUtils.isEmpty(serviceEntity.getData())) {
                continue;
            }
            if (isNetCharger) {
                // 前装设备，是否有需要判断on字段，无则不判断
                if (!serviceEntity.getData().contains("\"on\"")) {
                    continue;
                }
                Log.debug(true, TAG, "getServiceData() old device serviceId = ", serviceEntity.getServiceId());
            } else if (!TextUtils.equals(serviceId, serviceEntity.getServiceId())) {
                continue;
            }
            // The first service that passes ends the search, even if it lacks the key.
            return JsonUtil.getObject(serviceEntity.getData(), serviceDataKey);
        }
        return null;
    }

    /**
     * Returns the text before the first "/". A leading "/" or no "/" gives "", as does empty
     * input.
     */
    public static String getServiceId(String path) {
        if (TextUtils.isEmpty(path)) {
            return EMPTY_STRING;
        }
        int index = path.indexOf(PATH_SEPARATOR);
        String serviceName = EMPTY_STRING;
        if (index > 0) {
            serviceName = path.substring(0, index);
        }
        return serviceName;
    }

    /**
     * Resolves the desired number of descriptions of the enumeration type
     *
     * @param serviceIdAndData serviceId/serviceData
     * @param entity           HiLinkDeviceEntity
     * @param enumValue        desired number
     * @return enumDescription
     */
    public static String parseEnumDescription(String serviceIdAndData, HiLinkDeviceEntity entity, int enumValue) {
        // 获取serviceId,传入如:100l/status
        String enumDescription = "";
        // Every early return below yields "", which parseScaledValue shows as empty text.
        if (TextUtils.isEmpty(serviceIdAndData) || entity == null || entity.getDeviceInfo() == null) {
            return enumDescription;
        }
        // 截取获得serviceId
        String serviceId = getServiceId(serviceIdAndData);
        String serviceData = getDataKey(serviceIdAndData);
        Log.debug(true, TAG, "parseEnumDescription : serviceId = ", serviceId, " serviceData = ", serviceData);
        // Both the service id and the characteristic name must be present, so "100l" or "/status"
        // give "".
        if (TextUtils.isEmpty(serviceId) || TextUtils.isEmpty(serviceData)) {
            return enumDescription;
        }
        String productId = entity.getDeviceInfo().getProductId();
        DeviceProfile deviceProfile = DeviceConfigManager.getInstance().getDeviceProfile(productId);
        if (deviceProfile == null) {
            return enumDescription;
        }
        ServiceInfo serviceInfo = findService(deviceProfile, serviceId);
        if (serviceInfo == null) {
            return enumDescription;
        }
        // 能力库的特征名传入如：status
        ServiceInfo.CharacteristicInfo characteristicInfo = findCharacteristic(serviceInfo, serviceData);
        Log.debug(true, TAG, "matchedCharacteristicInfo ", characteristicInfo);
        if (characteristicInfo == null) {
            return enumDescription;
        }
        List<CommonDbEnumInfo> enumList = characteristicInfo.getEnumList();
        if (enumList == null || enumList.isEmpty()) {
            return enumDescription;
        }
        // The first enum entry whose value equals enumValue supplies its description. No match
        // leaves "".
        for (CommonDbEnumInfo it : enumList) {
            if (it != null && enumValue == it.getEnumVal()) {
                // 如：充电中
                enumDescription = it.getDescCh();
                break;
            }
        }
        Log.debug(true, TAG, "enumDescription ", enumDescription);
        return enumDescription;
    }

    /**
     * Returns text and icon of the first non-null content entry whose conditions hold. Logic "and"
     * needs all conditions, and any other logic, including null, needs at least one. Entries with
     * null or empty conditions always qualify. For example, [A with an unmet condition, B without
     * conditions] picks B. No match gives an empty map.
     */
    public static Map<String, String> pickContent(List<QuickMenuInfo.ContentInfo> contentInfos,
        HiLinkDeviceEntity entity) {
        // 挑选一个符合条件的content
        Map<String, String> contentData = new HashMap<>();
        if (contentInfos == null || contentInfos.isEmpty() || entity == null) {
            return contentData;
        }
        for (QuickMenuInfo.ContentInfo it : contentInfos) {
            if (it == null) {
                continue;
            }
            String logic = it.getLogic();
            List<ConditionInfo> conditions = it.getConditions();
            boolean isMatchedLogicOr = !TextUtils.equals(logic, AND_LOGIC) && matchAnyCondition(conditions, entity);
            boolean isMatchedLogicAnd = TextUtils.equals(logic, AND_LOGIC) && matchAllConditions(conditions, entity);
            // Empty condition lists pass here no matter what the match flags say.
            if (conditions != null && !conditions.isEmpty() && !isMatchedLogicOr && !isMatchedLogicAnd) {
                continue;
            }
            contentData.put(CONTENT_TEXT, it.getText());
            contentData.put(CONTENT_ICON, it.getIcon());
            return contentData;
        }
        return contentData;
    }

    /**
     * Null or empty lists count as matched. A null condition fails the whole check.
     */
    public static boolean matchAllConditions(List<ConditionInfo> conditions, HiLinkDeviceEntity entity) {
        if (conditions != null && !conditions.isEmpty()) {
            for (ConditionInfo it : conditions) {
                if (!isConditionMatched(it, entity)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Null or empty lists count as matched. Otherwise one matching condition is enough.
     */
    public static boolean matchAnyCondition(List<ConditionInfo> conditions, HiLinkDeviceEntity entity) {
        if (conditions != null && !conditions.isEmpty()) {
            for (ConditionInfo it : conditions) {
                if (isConditionMatched(it, entity)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * A condition needs path, operator and value. A missing one fails the match instead of being
     * ignored.
     */
    public static boolean isConditionMatched(ConditionInfo conditionInfo, HiLinkDeviceEntity entity) {
        if (conditionInfo == null || entity == null) {
            return false;
        }
        String conditionsEntityPath = conditionInfo.getPath();
        String conditionsEntityOp = conditionInfo.getOperator();
        String conditionsEntityValue = conditionInfo.getValue();
        if (conditionsEntityPath == null || conditionsEntityOp == null || conditionsEntityValue == null) {
            Log.warn(true, TAG, "isMatchedCondition conditionInfo null");
            return false;
        }
        // 特殊处理,为 = 且 value 是 ANY_VALUE 的情况下，返回true
        if (OPERATOR_EQUAL.equalsIgnoreCase(conditionsEntityOp)
            && MATCH_ANY_VALUE.equalsIgnoreCase(conditionsEntityValue)) {
            return true;
        }
        // Paths are used as given, so a condition path must not carry a "%" suffix.
        Object serviceEntityValue = getServiceData2(conditionsEntityPath, entity);
        if (serviceEntityValue == null) {
            return false;
        }
        return isValueMatched(serviceEntityValue, conditionsEntityOp, conditionsEntityValue);
    }

    /**
     * Strings support "=" and "!=", compared case-insensitively. Integers also support "<" and
     * ">". Other stored types, such as Long, Double or Boolean, never match. For example, stored
     * 30 with ">" and "25" gives true. An unknown operator gives false.
     */
    public static boolean isValueMatched(Object serviceEntityValue, String conditionsEntityOp,
        String conditionsEntityValue) {
        if (serviceEntityValue instanceof String) {
            Log.debug(true, TAG, "isMatchedCondition String");
            String serviceEntityValueTemp = (String) serviceEntityValue;
            boolean isMatchedEqual = TextUtils.equals(conditionsEntityOp, OPERATOR_EQUAL)
                && serviceEntityValueTemp.equalsIgnoreCase(conditionsEntityValue);
            boolean isMatchedNoEqual = TextUtils.equals(conditionsEntityOp, OPERATOR_NOT_EQUAL)
                && !serviceEntityValueTemp.equalsIgnoreCase(conditionsEntityValue);
            if (isMatchedEqual || isMatchedNoEqual) {
                return true;
            }
            return false;
        } else if (serviceEntityValue instanceof Integer) {
            Log.debug(true, TAG, "isMatchedCondition int");
            Integer serviceEntityValueTemp = (Integer) serviceEntityValue;
            Integer conditionsEntityValueTemp = null;
            try {
                // A condition value that is not an integer makes the comparison fail rather than
                // throw.
                conditionsEntityValueTemp = Integer.valueOf(conditionsEntityValue);
            } catch (NumberFormatException exception) {
                Log.error(true, TAG, "isConditionMatched NumberFormatException");
            }
            if (conditionsEntityValueTemp == null) {
                return false;
            }
            boolean isMatchedEqual = TextUtils.equals(conditionsEntityOp, OPERATOR_EQUAL)
                && serviceEntityValueTemp.equals(conditionsEntityValueTemp);
            boolean isMatchedMore = TextUtils.equals(conditionsEntityOp, OPERATOR_MORE)
                && serviceEntityValueTemp > conditionsEntityValueTemp;
            boolean isMatchedLess = TextUtils.equals(conditionsEntityOp, OPERATOR_LESS)
                && serviceEntityValueTemp < conditionsEntityValueTemp;
            boolean isMatchedNoEqual = TextUtils.equals(conditionsEntityOp, OPERATOR_NOT_EQUAL)
                && !serviceEntityValueTemp.equals(conditionsEntityValueTemp);
            if (isMatchedEqual || isMatchedMore || isMatchedLess || isMatchedNoEqual) {
                return true;
            }
            return false;
        }
        Log.debug(true, TAG, "other type");
        return false;
    }

    /**
     * An offline device shows the profile's offline text when present. Otherwise the first
     * matching content entry is picked and its text template expanded. The result is an empty map
     * when no profile or quick menu exists.
     */
    public static Map<String, String> getDeviceContent(HiLinkDeviceEntity entity) {
        Log.debug(true, TAG, "getDeviceContent enter");
        Map<String, String> contentMap = CompatUtil.defaultSizeHashMap();
        if (entity == null || entity.getDeviceInfo() == null) {
            Log.warn(true, TAG, "getDeviceContent entity or deviceInfo is null");
            return contentMap;
        }
        // 获得设备能力库信息
        DeviceProfile deviceProfile = DeviceConfigManager.getInstance().getDeviceProfile(getProductId2(entity));
        if (deviceProfile == null) {
            Log.warn(true, TAG, "getDeviceContent deviceProfile is null");
            return contentMap;
        }
        List<QuickMenuInfo> quickMenuInfos = deviceProfile.getQuickmenu();
        if (quickMenuInfos == null || quickMenuInfos.isEmpty()) {
            return contentMap;
        }
        // 默认取第一个元素
        QuickMenuInfo quickMenuInfo = quickMenuInfos.get(0);
        Log.debug(true, TAG, "getDeviceContent quickMenuInfo is not null");
        if (quickMenuInfo == null) {
            return contentMap;
        }
        // 如果设备是离线状态，优先展示离线状态的内容
        if ("offline".equals(entity.getStatus())) {
            OfflineInfo offlineInfo = quickMenuInfo.getOfflineInfo();
            if (offlineInfo != null && !TextUtils.isEmpty(offlineInfo.getText())) {
                contentMap.put(CONTENT_TEXT, offlineInfo.getText());
                // The offline result carries text only, with no icon.
                return contentMap;
            }
        }
        // 设备不为离线或没有offline字段，不展示离线状态的内容
        if (quickMenuInfo.getContent() != null) {
            // 取内容，返回
            contentMap = pickContent(quickMenuInfo.getContent(), entity);
            // With no matching entry the template is null, so the stored text becomes "".
            String contentRes = parseContentText(contentMap.get(CONTENT_TEXT), entity);
            contentMap.put(CONTENT_TEXT, contentRes);
            Log.debug(true, TAG, "getDeviceContent contentString is : ", contentRes);
        }
        return contentMap;
    }

    /**
     * True when any "serviceId/characteristic" reported by the given services is among the paths
     * the product's quick menu reads. For example, template "{001s/pm25%1}" yields path
     * "001s/pm25", which matches service 001s reporting {"pm25":12}. Empty input or product id
     * gives false.
     */
    public static boolean isPathMatched(List<ServiceEntity> entityList, String productId) {
        // pathList: 002s/status, 001s/pm25, 001s/humidity, 002s/speed
        if (entityList == null || entityList.isEmpty() || TextUtils.isEmpty(productId)) {
            return false;
        }
        // 获取产品能力库所有的path
        Set<String> devicePathSet = getDevicePaths(productId);
        // 获取上报的所有path
        Set<String> notifyDevicePathSet = new HashSet<>();
        for (ServiceEntity serviceEntity : entityList) {
            // path key: serviceId/characteristicName
            notifyDevicePathSet.addAll(getServicePaths(serviceEntity));
        }
        for (String path : notifyDevicePathSet) {
            if (devicePathSet.contains(path)) {
                return true;
            }
        }
        return false;
    }

    /**
     * One path per top-level key of the service's JSON data, so nested keys are not included.
     * Unparseable data gives an empty set.
     */
    public static Set<String> getServicePaths(ServiceEntity serviceEntity) {
        Set<String> servicePathSet = new HashSet<>(); // 002s/status, 002s/speed, 002s/mode
        String serviceId = serviceEntity.getServiceId();
        JSONObject dataJsonObject = JsonUtil.parseObject(serviceEntity.getData());
        if (dataJsonObject == null) {
            return servicePathSet;
        }
        Set<String> characterSet = dataJsonObject.keySet();
        if (characterSet == null || characterSet.isEmpty()) {
            return servicePathSet;
        }
        for (String characteristicName : characterSet) {
            servicePathSet.add(serviceId + PATH_SEPARATOR + characteristicName);
        }
        return servicePathSet;
    }

    /**
     * Collects switch, content-placeholder and condition paths from every quick menu entry, then
     * caches the set. The cached instance itself is returned, so callers share it. A missing
     * profile or quick menu returns an uncached empty set, so the lookup is retried on the next
     * call.
     */
    public static Set<String> getDevicePaths(String productId) {
        Set<String> pathSet = pathCache.get(productId);
        if (pathSet != null) {
            return pathSet;
        }
        pathSet = new HashSet<>();// 000a/status, 000a/speed, 000a/mode, 001s/status, 001s/pm25, 001s/humidity
        DeviceProfile deviceProfile = DeviceConfigManager.getInstance().getDeviceProfile(productId);
        if (deviceProfile == null) {
            return pathSet;
        }
        List<QuickMenuInfo> quickMenuInfoList = deviceProfile.getQuickmenu();
        if (quickMenuInfoList == null) {
            return pathSet;
        }
        for (QuickMenuInfo it : quickMenuInfoList) {
            if (it == null) {
                continue;
            }
            // add switch path
            addSwitchPath(it.getSwitchInfo(), pathSet);
            List<QuickMenuInfo.ContentInfo> contentInfoList = it.getContent();
            if (contentInfoList == null) {
                continue;
            }
            for (QuickMenuInfo.ContentInfo cit : contentInfoList) {
                if (cit == null || TextUtils.isEmpty(cit.getText())) {
                    continue;
                }
                // Placeholder paths have their "%" suffix removed before they are stored.
                addContentPaths(cit.getText(), pathSet);
                // Condition paths are stored whole, as isConditionMatched uses them.
                addConditionPaths(cit.getConditions(), pathSet);
            }
        }
        Log.debug(true, TAG, "parse path list:", pathSet);
        pathCache.put(productId, pathSet);
        return pathSet;
    }

    /**
     * Adds the full switch path such as "100l/on". Null arguments are ignored.
     */
    public static void addSwitchPath(QuickMenuInfo.SwitchInfo switchInfo, Set<String> pathSet) {
        if (switchInfo != null && pathSet != null) {
            pathSet.add(switchInfo.getPath());
        }
    }

    /**
     * Walks the braces exactly as parseContentItem does, but only collects each placeholder's path
     * prefix. For example, "PM{001s/pm25%1}" adds "001s/pm25". Slash-free placeholders such as
     * "$name" add nothing.
     */
    public static void addContentPaths(String contentString, Set<String> pathSet) {
        if (TextUtils.isEmpty(contentString)) {
            return;
        }
        // 数组 如[“空调温度”，“状态”]
        String[] contentArray = contentString.split(SPACE);
        for (int i = 0; i < contentArray.length; i++) {
            // 例如，"空调温度{100l/temperature%10}"
            String contentItem = contentArray[i];
            if (!contentItem.contains(LEFT_BRACE) || !contentItem.contains(RIGHT_BRACE)) {
                continue;
            }
            if (TextUtils.isEmpty(contentItem)) {
                continue;
            }
            // The count of "{" characters sets the number of passes.
            int isForNumber = contentItem.length() - contentItem.replaceAll(LEFT_SPACE, "").length();
            for (int j = 0; j < isForNumber; j++) {
                String currentContent;
                // 最后一个大括号后的字符串还是原字符串，直接显示
                if (j == isForNumber - 1) {
                    currentContent = contentItem;
                } else {
                    currentContent = contentItem.substring(0, contentItem.indexOf(RIGHT_BRACE) + 1);
                }
                String serviceContent = EMPTY_STRING;
                int leftBraceIndex = contentItem.indexOf(LEFT_BRACE) + 1;
                int rightBraceIndex = contentItem.indexOf(RIGHT_BRACE);
                if (leftBraceIndex < rightBraceIndex) {
                    // 100l/temperature%10
                    serviceContent = currentContent.substring(leftBraceIndex, rightBraceIndex);
                }
                String path = getPathPrefix(serviceContent);
                if (!TextUtils.isEmpty(path)) {
                    pathSet.add(path);
                }
                // 继续处理下一个大括号
                if (j < isForNumber - 1) {
                    // Moves past the first "}" so the next pass handles the next placeholder.
                    contentItem = contentItem.substring(contentItem.indexOf(RIGHT_BRACE) + 1);
                }
            }
        }
    }

    /**
     * Null lists or sets are ignored, as are null entries and empty paths.
     */
    public static void addConditionPaths(List<ConditionInfo> conditions, Set<String> pathSet) {
        if (conditions == null || pathSet == null) {
            return;
        }
        for (ConditionInfo it : conditions) {
            if (it != null && !TextUtils.isEmpty(it.getPath())) {
                pathSet.add(it.getPath());
            }
        }
    }

    /**
     * Strips the "%…" suffix: "100l/status%E" becomes "100l/status". Input without "/" gives "".
     * So does "a/b%", which splits to a single part.
     */
    public static String getPathPrefix(String originPath) {
        if (TextUtils.isEmpty(originPath) || !originPath.contains(PATH_SEPARATOR)) {
            return EMPTY_STRING;
        }
        String pathPrefix = originPath;
        if (pathPrefix.contains(ATTACHED_FIELD)) {
            // splitStrings  ==> [100l/status ,E]
            String[] splitStrings = pathPrefix.split(ATTACHED_FIELD);
            if (splitStrings.length <= 1) {
                return EMPTY_STRING;
            }
            pathPrefix = splitStrings[0];
        }
        return pathPrefix;
    }
}
