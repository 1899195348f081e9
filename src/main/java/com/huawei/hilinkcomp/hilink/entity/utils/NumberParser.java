/*
 * Parses strings and objects into int, boolean, double and float without throwing. Null or empty
 * input and a NumberFormatException both lead to a fallback: -1 for most int parses, 0 for the
 * property variant, false for booleans, and the caller's value for the overloads that take one.
 * Object overloads parse the result of toString() and reuse the string parsers.
 */
package com.huawei.hilinkcomp.hilink.entity.utils;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;

/**
 * 数字格式转换的工具类
 */

public class NumberParser {
    public static final double DOUBLE_DEFAULT_VALUE = 0.0;
    public static final float FLOAT_DEFAULT_VALUE = 0.0f;
    private static final String TAG = NumberParser.class.getSimpleName();
    /**
     * Also a legal parse result, so a caller cannot tell the input "-1" apart from bad input.
     */
    private static final int DEFAULT_ERROR_CODE = -1;
    private static final int DEFAULT_PROPERTY_VALUES = 0;

    private NumberParser() {
    }

    /**
     * Parses base 16 with no prefix: "ff" gives 255 but "0xff" fails, and "80000000" exceeds the
     * int range, so both of those fall back to -1.
     */
    public static int parseHexStringNum(@Nullable String num) {
        if (TextUtils.isEmpty(num)) {
            return DEFAULT_ERROR_CODE;
        }
        int resultNum = DEFAULT_ERROR_CODE;
        try {
            resultNum = Integer.parseInt(num, 16);
        } catch (NumberFormatException e) {
            LogUtil.e(TAG, "numberFormatException in parseHexStringNum");
        }
        return resultNum;
    }

    public static boolean parseObjectBoolean(@Nullable Object value) {
        if (value == null) {
            return false;
        }
        boolean resultBool = false;
        try {
            // parseBoolean is true only for "true" in any letter case; "yes", "1" and everything
            // else give false.
            resultBool = Boolean.parseBoolean(value.toString());
        } catch (NumberFormatException e) {
            LogUtil.e(TAG, "numberFormatException in parseObjectBoolean");
        }
        return resultBool;
    }

    /**
     * 转换对象为Integer类型
     *
     * @param object 需要转换的对象
     * @return Object转换为Integer类型的结果
     */
    public static int parseObjectNum(@Nullable Object object) {
        if (object == null) {
            return DEFAULT_ERROR_CODE;
        }
        // Goes through toString(), so an Integer 5 parses as "5" and gives 5, while a Double 5.0
        // becomes "5.0" and falls back to -1.
        return parseStringNum(object.toString());
    }

    /**
     * 转换对象为Integer类型属性值
     *
     * @param object 需要转换的对象
     * @return 对象转换为Integer类型属性的结果
     */
    public static int parseObjectPropertyNum(Object object) {
        // Unlike parseObjectNum, null and unparseable values give 0 rather than -1.
        if (object == null) {
            return DEFAULT_PROPERTY_VALUES;
        }
        try {
            return Integer.parseInt(object.toString());
        } catch (NumberFormatException e) {
            LogUtil.w(TAG, "numberFormatException in parseObjectPropertyNum");
        }
        return DEFAULT_PROPERTY_VALUES;
    }

    /**
     * 转换String类型为Integer类型
     *
     * @param num 需要转换的String类型
     * @return String类型转换为Integer类型的结果
     */
    public static int parseStringNum(@Nullable String num) {
        if (TextUtils.isEmpty(num)) {
            return DEFAULT_ERROR_CODE;
        }
        int resultNum = DEFAULT_ERROR_CODE;
        try {
            // Integer.parseInt does not trim, so " 12" fails and returns -1; a leading "+" or "-"
            // is accepted.
            resultNum = Integer.parseInt(num);
        } catch (NumberFormatException e) {
            LogUtil.e(TAG, "numberFormatException in parseStringNum");
        }
        return resultNum;
    }

    public static double parseStringToDouble(String strValue, double defaultValue) {
        if (TextUtils.isEmpty(strValue)) {
            return defaultValue;
        }
        double doubleValue = defaultValue;
        try {
            // Double.parseDouble trims whitespace and accepts forms such as "1e3" and "NaN", so
            // those inputs do not fall back.
            doubleValue = Double.parseDouble(strValue);
        } catch (NumberFormatException e) {
            LogUtil.e(TAG, "numberFormatException in parseStringToDouble");
        }
        return doubleValue;
    }

    public static float parseStringToFloat(String strValue, float defaultValue) {
        if (TextUtils.isEmpty(strValue)) {
            return defaultValue;
        }
        float floatValue = defaultValue;
        try {
            floatValue = Float.parseFloat(strValue);
        } catch (NumberFormatException e) {
            LogUtil.e(TAG, "numberFormatException in parseStringToFloat");
        }
        return floatValue;
    }

    public static int parseObjectNum(@Nullable Object num, int defaultValue) {
        if (num == null) {
            return defaultValue;
        }
        // The object's toString() is parsed, so any non-numeric object yields defaultValue.
        return parseStringNum(num.toString(), defaultValue);
    }

    public static int parseStringNum(@Nullable String num, int defaultValue) {
        if (TextUtils.isEmpty(num)) {
            return defaultValue;
        }
        int resultNum = defaultValue;
        try {
            resultNum = Integer.parseInt(num);
        } catch (NumberFormatException e) {
            LogUtil.e(TAG, "numberFormatException in parseStringNum more parameter");
        }
        return resultNum;
    }
}
