package cafebabe;

import java.util.List;
import java.util.Map;

/**
 * <判断是否有效>
 *
 */
public class ValidationUtil {
    /**
     * 判断对象是否为空
     *
     * @param obj 任意对象
     * @return 对象是否为空
     */
    public static boolean isNull(Object obj) {
        return obj == null;
    }

    /**
     * 判断字符串是否为空
     *
     * @param string 字符串
     * @return 字符串是否为空
     */
    public static boolean isEmptyString(String string) {
        // Whitespace-only strings do not count as empty here.
        return string == null || "".equals(string);
    }

    /**
     * 判断列表是否为空
     *
     * @param list 列表
     * @return 列表是否为空
     */
    public static boolean isEmptyList(List<?> list) {
        return list == null || list.size() <= 0;
    }

    /**
     * 判断map是否为空
     *
     * @param map map
     * @return map是否为空
     */
    public static boolean isEmptyMap(Map<?, ?> map) {
        return map == null || map.size() <= 0;
    }

    /**
     * 判断数组中是否有空元素
     *
     * @param stringArray 字符串数组
     * @return 是否有空元素
     */
    public static boolean hasEmptyElement(String[] stringArray) {
        // A null or empty array is treated as having an empty element.
        if (stringArray == null || stringArray.length == 0) {
            return true;
        }

        for (int i = 0; i < stringArray.length; i++) {
            String element = stringArray[i];
            if (element == null || "".equals(element)) {
                return true;
            }
        }

        return false;
    }
}
