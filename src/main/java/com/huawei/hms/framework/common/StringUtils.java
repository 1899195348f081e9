/*
 * Null-tolerant string helpers.
 */
package com.huawei.hms.framework.common;

import java.util.Locale;

/**
 * String helpers of the network framework.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static String format(String format, Object... args) {
        // A null format gives an empty string; Locale.ROOT keeps numbers formatted the same on
        // every device locale.
        return format == null ? "" : String.format(Locale.ROOT, format, args);
    }

    public static boolean strEquals(String first, String second) {
        // Two nulls are equal; null and any string are not.
        return first == null ? second == null : first.equals(second);
    }
}
