/*
 * Null-safe emptiness and equality checks for strings, collections, maps, arrays and floats.
 */
package com.huawei.smarthome.content.speaker.utils;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 对象判空与比较工具类
 */
public class ObjectUtils {
    private static final float FLOAT_PRECISION = 1.0E-6f;

    private ObjectUtils() {
    }

    /**
     * null, an empty char sequence, collection, map or array counts as empty.
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        // Both "" and an empty StringBuilder count as empty; a string of spaces does not.
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        // Reflection also covers primitive arrays such as new int[0]. Any other non-null object,
        // like Integer 0, is never empty.
        return obj.getClass().isArray() && Array.getLength(obj) == 0;
    }

    public static boolean isDenyEmpty(Object obj) {
        return !isEmpty(obj);
    }

    public static boolean isEmptyList(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEquals(String first, String second) {
        // Two nulls are equal; null and "" are not.
        return Objects.equals(first, second);
    }

    public static boolean isFloatEquals(float first, float second) {
        // Absolute tolerance of 1e-6: 0.1f + 0.2f equals 0.3f here. NaN never equals anything,
        // itself included, because the comparison is false.
        return Math.abs(first - second) < FLOAT_PRECISION;
    }
}
