package cafebabe;

import android.text.TextUtils;

import java.util.Collection;
import java.util.List;

/**
 * 用于全局验证的工具类
 */
public final class ValueUtils {

    /**
     * 判断当前参数全局有效
     *
     * @param target 传入的目标对象
     * @return true 有效 false 无效
     */
    public static <T> boolean isValid(T target) {
        // For strings, empty and the literal "null" count as invalid; other types are only checked
        // for null, because equals with a string fails.
        return target != null && !"".equals(target) && !"null".equals(target);
    }

    /**
     * 判断当前参数全局无效
     *
     * @param target 传入的目标对象
     * @return true 无效 false 有效
     */
    public static <T> boolean isInvalid(T target) {
        return !isValid(target);
    }

    /**
     * 字符串为空
     *
     * @param str 字符串
     * @return true 为空 false 非空
     */
    public static boolean isStringEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * 判断List为null或者为空
     *
     * @param list List
     * @return true 为空 false 非空
     */
    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * 判断两个字符串是否相等
     *
     * @param str1 String1
     * @param str2 String2
     * @return true 相等 false 不相等
     */
    public static boolean isStringEqual(String str1, String str2) {
        // TextUtils.equals already treats two nulls as equal, so the null branch gives the same
        // result.
        return str1 == null ? str2 == null : TextUtils.equals(str1, str2);
    }

    /**
     * 判断list的index是否有效
     *
     * @param enumList List
     * @param index Index
     * @return true 有效 false 无效
     */
    public static boolean isIndexValid(Collection<?> enumList, int index) {
        // A collection never equals "" or "null", so this is a null check plus the bounds 0 <=
        // index < size.
        return !isInvalid(enumList) && index >= 0 && index < (enumList.size());
    }
}
