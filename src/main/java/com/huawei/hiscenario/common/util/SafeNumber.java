/*
 * Converts strings to byte, double, float, int, long or short without throwing on bad input. Every
 * public overload hands its JDK parse method to one generic helper, which logs an error and
 * returns a fallback when the string is null, empty or not a valid number.
 */
package com.huawei.hiscenario.common.util;

import android.text.TextUtils;

import com.huawei.hiscenario.common.jdk8.Function;
import com.huawei.hiscenario.common.newlog.FastLogger;

/**
 * number parser
 *
 */
public class SafeNumber {
    /**
     * Null and empty strings are rejected before the parser runs. Only NumberFormatException is
     * caught, so any other exception from the parser still propagates.
     */
    private static <R> R parse(String str, R defaultValue, Function<String, R> parser) {
        R result;
        if (TextUtils.isEmpty(str)) {
            FastLogger.error("invalid string :{}", str);
            return defaultValue;
        }
        try {
            result = parser.apply(str);
            return result;
        } catch (NumberFormatException e) {
            FastLogger.error("parse error string :{}", str);
            return defaultValue;
        }
    }

    public static byte parseByte(String str) {
        // With no fallback given, the type's MIN_VALUE is returned. For example, parseByte("200")
        // is outside the byte range of -128 to 127, so Byte.parseByte throws and the result is
        // -128.
        return parse(str, Byte.MIN_VALUE, Byte::parseByte);
    }

    public static double parseDouble(String str) {
        // Double.MIN_VALUE is the smallest positive double, not a negative one, so a failed parse
        // here returns a tiny positive number.
        return parse(str, Double.MIN_VALUE, Double::parseDouble);
    }

    public static float parseFloat(String str) {
        return parse(str, Float.MIN_VALUE, Float::parseFloat);
    }

    public static int parseInt(String str) {
        return parse(str, Integer.MIN_VALUE, Integer::parseInt);
    }

    public static long parseLong(String str) {
        return parse(str, Long.MIN_VALUE, Long::parseLong);
    }

    public static short parseShort(String str) {
        return parse(str, Short.MIN_VALUE, Short::parseShort);
    }

    public static byte parseByte(String str, byte defaultValue) {
        return parse(str, defaultValue, Byte::parseByte);
    }

    public static double parseDouble(String str, double defaultValue) {
        return parse(str, defaultValue, Double::parseDouble);
    }

    public static float parseFloat(String str, float defaultValue) {
        return parse(str, defaultValue, Float::parseFloat);
    }

    public static int parseInt(String str, int defaultValue) {
        return parse(str, defaultValue, Integer::parseInt);
    }

    public static long parseLong(String str, long defaultValue) {
        return parse(str, defaultValue, Long::parseLong);
    }

    public static short parseShort(String str, short defaultValue) {
        return parse(str, defaultValue, Short::parseShort);
    }
}
