/*
 * Null-tolerant list and number helpers that return a fallback instead of failing, plus a
 * regular-expression check on phone number strings.
 */
package com.huawei.hilink.framework.kit.utils;

import com.huawei.hilink.framework.kit.log.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 兼容性工具类
 *
 */
public class CompatUtils {
    private CompatUtils() {

    }

    /**
     * 空集合 return new ArrayList<T>()
     *
     * @param <T> List<T>
     * @return new ArrayList<T>()
     */
    public static <T> ArrayList<T> emptyList() {
        // Returns a new mutable list on each call, so a caller may add to it without affecting
        // anyone else.
        return new ArrayList<T>(0);
    }

    /**
     * 获取集合的第一个元素，如果为空，则返回 null
     *
     * @param collection 集合
     * @param <T>        泛型
     * @return 集合的第一个元素
     */
    public static <T> T getFirstElement(List<T> collection) {
        if (collection == null) {
            return null;
        } else {
            // A null list, an empty list and a list whose first element is null all yield null, so
            // callers cannot tell these cases apart.
            Iterator<T> iterator = collection.iterator();
            return iterator.hasNext() ? iterator.next() : null;
        }
    }

    /**
     * 转int
     *
     * @param integerStr    obj
     * @param defaultReturn 异常的默认值
     * @return result
     */
    public static int getInteger(String integerStr, int defaultReturn) {
        int integer;
        if (integerStr == null) {
            return defaultReturn;
        }

        // Surrounding whitespace is removed, so " 42 " parses as 42.
        integerStr = integerStr.trim();
        if (integerStr.isEmpty()) {
            return defaultReturn;
        }

        integer = defaultReturn;
        try {
            integer = Integer.parseInt(integerStr);
        } catch (NumberFormatException e) {
            Log.error(true, TAG, "integerException NumberFormatException");
            try {
                // Fallback for decimal or exponent forms. "3.7" gives 3 by truncation, and
                // "3000000000" gives Integer.MAX_VALUE because narrowing a float to int saturates.
                // Text that neither parser accepts, such as "abc", keeps defaultReturn.
                integer = Float.valueOf(integerStr).intValue();
            } catch (NumberFormatException e1) {
                Log.error(true, TAG, "floatException NumberFormatException");
            }
        }
        return integer;
    }


    /**
     * Matches the whole string only: exactly 11 digits, a leading 1, and a second digit from 3 to
     * 9.
     */
    private static final String REGEX = "^[1][3456789]\\d{9}$";
    private static final Pattern CHECK_WHOLE_DOMAIN_PATTERN = Pattern.compile(REGEX);
    private static final String TAG = CompatUtils.class.getSimpleName();
    private static final int INIT_VALUE = 0;

    public static boolean isPhoneNo(String phoneStr) {
        // A null argument makes Pattern.matcher throw NullPointerException instead of returning
        // false.
        return CHECK_WHOLE_DOMAIN_PATTERN.matcher(phoneStr).matches();
    }
}
