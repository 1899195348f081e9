/*
 * Null-tolerant number and boolean parsers that log and return a fallback instead of throwing.
 * Each method first checks for null or empty input, then calls the matching JDK parse method
 * inside a try block. The int variants without a default fall back to -1, parseObjectPropertyNum
 * falls back to 0, and the rest return a caller-supplied value. Object variants parse the object's
 * toString text, so any object whose text is a number parses.
 */
package com.huawei.smarthome.homeskill.network.card.router.utils;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import cafebabe.Logger;

/**
 * 数字解析工具类
 *
 */
public class NumberParser {
    private static final String TAG = "NumberParser";

    /**
     * The -1 fallback for int parsing cannot be told apart from a genuine "-1" input.
     */
    private static final int DEFAULT_ERROR_CODE = -1;

    private static final int RADIX_16 = 16;

    /**
     * long的默认错误码。
     */
    public static final long LONG_ERROR_VALUE = -1L;

    /**
     * double的默认错误码。
     */
    public static final double DOUBLE_ERROR_VALUE = -1.0;

    /**
     * float的默认错误码。
     */
    public static final float FLOAT_ERROR_VALUE = -1.0F;

    /**
     * message属性为空或缺失时默认值。
     */
    public static final long LONG_DEFAULT_VALUE = 0;

    /**
     * message属性为空或缺失时默认值。
     */
    public static final double DOUBLE_DEFAULT_VALUE = 0.0;

    /**
     * message属性为空或缺失时默认值。
     */
    public static final float FLOAT_DEFAULT_VALUE = 0.0f;
    /**
     * 属性值缺失时的默认值
     */
    private static final int DEFAULT_PROPERTY_VALUES = 0;

    /**
     * NumberParser 工具类
     *
     */
    private NumberParser() {
    }

    /**
     * 将Object类型的十六进制字符串解析为int数值，传入字符串为非Hex字符串时返回-1.
     *
     * @param object 待解析的字符串
     * @return int数值
     */
    public static int parseHexStringNum(@Nullable String object) {
        // Integer.parseInt with radix 16 accepts "ff" (255) or "-1a" (-26) but rejects a "0x"
        // prefix, so "0x1f" returns -1.
        if (TextUtils.isEmpty(object)) {
            return DEFAULT_ERROR_CODE;
        }

        try {
            return Integer.parseInt(object, RADIX_16);
        } catch (NumberFormatException exception) {
            Logger.error(TAG, "numberFormatException in parseHexStringNum");
            return DEFAULT_ERROR_CODE;
        }
    }

    /**
     * 将Object类型的布尔字符串解析为boolean数值
     *
     * @param object 待解析的字符串
     * @return boolean数值
     */
    public static boolean parseObjectBoolean(@Nullable Object object) {
        if (object == null) {
            return false;
        }
        try {
            // Only the text "true", in any letter case, yields true; "1", "yes" and any other text
            // give false.
            return Boolean.parseBoolean(object.toString());
        } catch (NumberFormatException exception) {
            Logger.error(TAG, "numberFormatException in parseObjectBoolean");
            return false;
        }
    }

    /**
     * 将Object类型的字符串解析为int数值，传入字符串为非数字时返回-1.
     *
     * @param object 待解析的obj字符串
     * @return int数值
     */
    public static int parseObjectNum(@Nullable Object object) {
        // Null gives -1 directly; otherwise the object's text goes through parseStringNum, so
        // Integer 5 yields 5.
        return object != null ? parseStringNum(object.toString()) : DEFAULT_ERROR_CODE;
    }

    /**
     * 将Object类型的字符串解析为int数值，传入字符串为非数字时返回0
     *
     * @param value 待解析的value值
     * @return int数值
     */
    public static int parseObjectPropertyNum(Object value) {
        if (value == null) {
            return DEFAULT_PROPERTY_VALUES;
        }
        try {
            // Unlike parseObjectNum, failures give 0: both "12.5" and "abc" return 0.
            return Integer.parseInt(value.toString());
        } catch (NumberFormatException exception) {
            Logger.warning(TAG, "numberFormatException in parseObjectPropertyNum");
            return DEFAULT_PROPERTY_VALUES;
        }
    }

    /**
     * 将String类型的字符串解析为int数值，传入字符串为非数字时返回-1.
     * <p>
     * 例如：abc会返回-1；
     *
     * @param str 待解析的字符串
     * @return int数值
     */
    public static int parseStringNum(@Nullable String str) {
        if (TextUtils.isEmpty(str)) {
            return DEFAULT_ERROR_CODE;
        }

        try {
            // Integer.parseInt does not trim, so " 12" fails and returns -1, as does "2147483648",
            // which overflows int.
            return Integer.parseInt(str);
        } catch (NumberFormatException exception) {
            Logger.error(TAG, "numberFormatException in parseStringNum");
            return DEFAULT_ERROR_CODE;
        }
    }

    /**
     * 将字符串解析为double型，转换失败时，返回默认值
     *
     * @param str          待解析的字符串
     * @param defaultValue 默认值
     * @return 解析后的double型，转换失败时，返回默认值
     */
    public static double parseStringToDouble(String str, double defaultValue) {
        if (TextUtils.isEmpty(str)) {
            return defaultValue;
        }
        try {
            // Double.parseDouble trims surrounding whitespace and accepts forms such as "1e3"
            // (1000.0) or "NaN".
            return Double.parseDouble(str);
        } catch (NumberFormatException exception) {
            Logger.error(TAG, "numberFormatException in parseStringToDouble");
            return defaultValue;
        }
    }

    /**
     * 将字符串解析为float型，转换失败时，返回默认值
     *
     * @param str          待解析的字符串
     * @param defaultValue 默认值
     * @return 解析后的float型，转换失败时，返回默认值
     */
    public static float parseStringToFloat(String str, float defaultValue) {
        if (TextUtils.isEmpty(str)) {
            return defaultValue;
        }
        try {
            // Float.parseFloat follows the same rules; magnitudes beyond the float range become
            // infinity instead of failing.
            return Float.parseFloat(str);
        } catch (NumberFormatException exception) {
            Logger.error(TAG, "numberFormatException in parseStringToFloat");
            return defaultValue;
        }
    }

    /**
     * 将字符串解析为long型，转换失败时，返回默认值
     *
     * @param str          待解析的字符串
     * @param defaultValue 默认值
     * @return 解析后的long型，转换失败时，返回默认值
     */
    public static long parseStringToLong(String str, long defaultValue) {
        if (TextUtils.isEmpty(str)) {
            return defaultValue;
        }
        try {
            // Values outside the long range throw and fall back to defaultValue.
            return Long.parseLong(str);
        } catch (NumberFormatException exception) {
            Logger.error(TAG, "numberFormatException in parseStringToLong");
            return defaultValue;
        }
    }

    /**
     * parseObjectNum
     *
     * @param obj          Object
     * @param defaultValue defaultValue
     * @return int
     */
    public static int parseObjectNum(@Nullable Object obj, int defaultValue) {
        // Null returns defaultValue without parsing.
        return obj != null ? parseStringNum(obj.toString(), defaultValue) : defaultValue;
    }

    /**
     * parseStringNum
     *
     * @param object       obj
     * @param defaultValue default
     * @return int
     */
    public static int parseStringNum(@Nullable String object, int defaultValue) {
        if (TextUtils.isEmpty(object)) {
            return defaultValue;
        }

        try {
            return Integer.parseInt(object);
        } catch (NumberFormatException exception) {
            Logger.error(TAG, "numberFormatException in parseStringNum more parameter");
        }
        // Reached only after a failed parse, because a successful parse returns inside the try
        // block.
        return defaultValue;
    }
}
