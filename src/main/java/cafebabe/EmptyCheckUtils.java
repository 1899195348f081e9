package cafebabe;

import java.util.List;
import java.util.Map;

/**
 * 非空判断工具类
 *
 */
public class EmptyCheckUtils {
    /**
     * 非空判断
     *
     * @param object 对象
     * @return 是否为空
     */
    public static boolean isEmptyObject(Object object) {
        // Also treats the literal strings "" and "[]" as empty; an empty collection object is not
        // checked.
        return object == null || "".equals(object) || "[]".equals(object);
    }

    /**
     * 非空判断
     *
     * @param str 内容
     * @return 是否为空
     */
    public static boolean isEmptyString(String str) {
        return str == null || "".equals(str);
    }

    /**
     * 非空判断
     *
     * @param list 内容
     * @return 是否为空
     */
    public static boolean isEmptyList(List<?> list) {
        return list == null || list.size() <= 0;
    }

    /**
     * 非空判断
     *
     * @param map 内容
     * @return 是否为空
     */
    public static boolean isEmptyMap(Map<?, ?> map) {
        return map == null || map.size() <= 0;
    }

    /**
     * 非空判断
     *
     * @param bytes 内容
     * @return 是否为空
     */
    public static boolean isEmptyBytes(byte[] bytes) {
        return bytes == null || bytes.length <= 0;
    }

    /**
     * 是否有任意字符串为空
     *
     * @param strings 字符串数组
     * @return true 任意字符串为空
     */
    public static boolean anyEmpty(String... strings) {
        // Null or zero arguments count as empty.
        if (strings == null || strings.length == 0) {
            return true;
        }
        for (String string : strings) {
            if (string == null || "".equals(string)) {
                return true;
            }
        }
        return false;
    }
}
