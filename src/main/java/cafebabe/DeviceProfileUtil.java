/*
 * Works out the allowed integer values of a device-profile attribute. It also keeps a static map
 * from a four-part key to the related-field lists of enum values. cacheRelatedFields walks every
 * service and characteristic of a profile config and passes each characteristic's enum list to
 * cacheEnumRelatedFields, which fills the map. getRelatedFields later looks entries up with a key
 * of the same shape. The map is shared static state with no synchronization shown, and the first
 * list stored under a key is the one kept.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.deviceprofile.Attribute;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.EnumInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.RelatedField;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceProfileUtil {
    public static final String TAG = "cx9";
    /**
     * Keys have the form first|serviceId|characteristicName|value. Caching puts the product id
     * first and lookup puts the serial number first, so a lookup hits only when those two strings
     * are equal.
     */
    public static Map<String, List<RelatedField>> relatedFieldCache = new HashMap<>();

    /**
     * An attribute with a non-empty enum list returns the enum values and ignores min, max and
     * step. Null enum entries are skipped.
     */
    public static ArrayList<Integer> getAttributeValues(Attribute attribute) {
        if (attribute == null) {
            return CommonUtils.newEmptyArrayList();
        }
        List<EnumInfo> enumInfoList = attribute.getEnumList();
        if (!CommonUtils.isListEmpty(enumInfoList)) {
            ArrayList<Integer> enumList = CommonUtils.newArrayList();
            for (EnumInfo enumInfo : enumInfoList) {
                if (enumInfo == null) {
                    continue;
                }
                try {
                    enumList.add(enumInfo.getEnumValue());
                } catch (IndexOutOfBoundsException ignore) {
                    LogUtil.errorWithFile(true, TAG, "getEnumList--IndexOutOfBoundsException");
                }
            }
            return enumList;
        } else {
            Integer step = attribute.getStep();
            Integer maxValue = attribute.getMax();
            Integer minValue = attribute.getMin();
            // A missing step defaults to 1. A missing bound, max below min, or a zero step gives
            // an empty list.
            if (step == null) {
                step = 1;
            }
            if (maxValue == null || minValue == null || maxValue < minValue || step == 0) {
                return CommonUtils.newEmptyArrayList();
            }
            ArrayList<Integer> rangeList = CommonUtils.newArrayList();
            // Example: min 0, max 10, step 3 gives count 10/3+1 = 4 and values 0, 3, 6, 9. A
            // negative step, such as -3 over the same bounds, gives count -2, so the loop never
            // runs and the list is empty.
            int count = (maxValue - minValue) / step + 1;
            for (int i = 0; i < count; i++) {
                int value = minValue + step * i;
                if (value > maxValue) {
                    continue;
                }
                rangeList.add(value);
            }
            return rangeList;
        }
    }

    /**
     * The key joins all four parts with a '|' between each of them. Returns null on a cache miss,
     * but an empty list on bad input.
     */
    public static List<RelatedField> getRelatedFields(String serialNum, String serviceId,
                                                      String characteristicName, int mainValue) {
        // 安全变量判空
        if (relatedFieldCache == null) {
            return CommonUtils.newEmptyArrayList();
        }
        // 入参判空
        if (TextUtils.isEmpty(serialNum) || TextUtils.isEmpty(serviceId) || TextUtils.isEmpty(characteristicName)
                || mainValue < 0) {
            // A negative mainValue or any empty string part returns an empty list. Only a
            // well-formed key that is not in the map returns null.
            return CommonUtils.newEmptyArrayList();
        }
        StringBuilder sb = new StringBuilder(4);
        // Builds the same key shape as cacheEnumRelatedFields, for example "P1|S1|power|2".
        sb.append(serialNum).append('|').append(serviceId).append('|').append(characteristicName).append('|')
                .append(mainValue);
        String key = sb.toString();
        return relatedFieldCache.get(key);
    }

    public static Integer[] getRangeValues(Attribute attribute) {
        if (attribute == null) {
            return new Integer[0];
        }
        Integer step = attribute.getStep();
        Integer maxValue = attribute.getMax();
        Integer minValue = attribute.getMin();
        if (step == null) {
            step = 1;
        }
        if (maxValue == null || minValue == null || maxValue < minValue || step == 0) {
            return new Integer[0];
        }
        // Math.max turns a negative count from a negative step into zero, which gives an empty
        // array. Example: min 1, max 7, step 2 gives count 4 and the array [1, 3, 5, 7].
        int count = Math.max((maxValue - minValue) / step + 1, 0);
        Integer[] rangeList = new Integer[count];
        for (int i = 0; i < count; i++) {
            int value = minValue + step * i;
            if (value > maxValue) {
                continue;
            }
            rangeList[i] = value;
        }
        return rangeList;
    }

    /**
     * Does nothing when productId is empty, the config is null, or it has no services. Null
     * services, null characteristics and empty characteristic lists are skipped, and the boolean
     * from cacheEnumRelatedFields is ignored.
     */
    public static void cacheRelatedFields(String productId, DeviceProfileConfig deviceProfileConfig) {
        if (TextUtils.isEmpty(productId) || deviceProfileConfig == null) {
            return;
        }
        List<ServiceInfo> services = deviceProfileConfig.getServices();
        if (CommonUtils.isListEmpty(services)) {
            return;
        }
        for (ServiceInfo service : services) {
            if (service == null) {
                continue;
            }
            List<CharacteristicInfo> characteristics = service.getCharacteristics();
            if (CommonUtils.isListEmpty(characteristics)) {
                continue;
            }
            for (CharacteristicInfo characteristic : characteristics) {
                if (characteristic == null) {
                    continue;
                }
                cacheEnumRelatedFields(characteristic.getEnumList(),
                        service.getServiceId(), characteristic.getCharacteristicName(), productId);

            }
        }
    }

    /**
     * Returns true when at least one enum entry has a non-empty related-field list, even if its
     * key was already cached and so was not overwritten.
     */
    public static boolean cacheEnumRelatedFields(List<EnumInfo> enumList, String serviceId,
                                                 String characteristicName, String productId) {
        if (CommonUtils.isListEmpty(enumList)) {
            return false;
        }
        boolean isFound = false;
        for (EnumInfo enumInfo : enumList) {
            if (enumInfo == null) {
                continue;
            }
            List<RelatedField> relatedFieldList = enumInfo.getRelatedFields();
            if (CommonUtils.isListEmpty(relatedFieldList)) {
                continue;
            }
            StringBuilder sb = new StringBuilder(4);
            sb.append(productId).append('|').append(serviceId).append('|').append(characteristicName).append('|')
                    .append(enumInfo.getEnumValue());
            String key = sb.toString();
            // An existing key is never replaced, so the first profile cached for a product,
            // service, characteristic and value stays in place.
            if (relatedFieldCache != null && !relatedFieldCache.containsKey(key)) {
                relatedFieldCache.put(key, relatedFieldList);
            }

            if (!isFound) {
                isFound = true;
            }

        }
        return isFound;
    }
}
