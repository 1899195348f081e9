/*
 * Static string helpers: null-tolerant emptiness and equality checks, charset conversions that
 * turn UnsupportedEncodingException into IllegalStateException, size limits measured in bytes,
 * joining of string arrays, and changing the case of the first non-blank character. Null arguments
 * map to fixed fallbacks such as "", an empty array, false or "null" instead of raising an
 * exception.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Locale;

/**
 * string common utilities
 */
public class StringUtils {
    /**
     * 2 MiB, that is 2,097,152 bytes; the limit is compared with the byte count, not the character
     * count.
     */
    private static final int STRING_MAX_SIZE = 2 * 1024 * 1024;
    /**
     * 6 MiB, that is 6,291,456 bytes.
     */
    private static final int LOG_MAX_SIZE = 6 * 1024 * 1024;
    private static final int ONE_CHAR_LEN = 1;
    private static final int FIRST_INDEX = 0;
    private static final String COMMA = ",";
    private static final String STRING_NULL = "null";
    private static final String TAG = StringUtils.class.getSimpleName();

    private StringUtils() {
    }

    /**
     * 判断空字符串
     *
     * @param str String
     * @return boolean
     */
    public static boolean isEmpty(String str) {
        return (str == null || str.isEmpty());
    }

    /**
     * to string by charset.
     *
     * @param reqBytes byte[]
     * @return String
     */
    public static String newString(byte[] reqBytes, String charsetName) {
        // Null input returns "", while an unsupported charset throws IllegalStateException with a
        // message such as "charset: exception".
        if (reqBytes == null || charsetName == null) {
            return "";
        }
        try {
            return new String(reqBytes, charsetName);
        } catch (UnsupportedEncodingException uee) {
            throw newIllegalStateException(charsetName, uee);
        }
    }

    /**
     * 将字节数组转字符串使用UTF8编码
     *
     * @param reqBytes byte[]
     * @return string
     */
    public static String newStringUtf8(byte[] reqBytes) {
        return newString(reqBytes, "UTF-8");
    }

    private static IllegalStateException newIllegalStateException(
            String charsetName, UnsupportedEncodingException exception) {
        StringBuilder buffer = new StringBuilder();
        buffer.append(charsetName);
        buffer.append(": ");
        buffer.append(exception);
        return new IllegalStateException(buffer.toString());
    }

    /**
     * String转换成字节数组.
     *
     * @param str         转换字符串
     * @param charsetName 需要使用的字符编码
     * @return 字节数组
     */
    public static byte[] getBytesByCharset(String str, String charsetName) {
        if (str == null || charsetName == null) {
            // Returns a new zero-length array, never null, so callers can read .length directly.
            return new byte[0];
        }
        try {
            return str.getBytes(charsetName);
        } catch (UnsupportedEncodingException cause) {
            throw newIllegalStateException(charsetName, cause);
        }
    }

    /**
     * String转换成字节数组使用UTF-8字符编码.
     *
     * @param str 待转换字符串
     * @return 字节数组
     */
    public static byte[] getBytesUtf8(String str) {
        return getBytesByCharset(str, "UTF-8");
    }

    /**
     * 判断字条串长度是否超长
     *
     * @param str string
     * @return isTooManyChar
     */
    public static boolean isTooManyChar(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        try {
            // The limit is checked on UTF-8 bytes: 1,000,000 characters of three bytes each give
            // 3,000,000 bytes, which is above 2,097,152, so the result is true.
            return isTooManyChar(str.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException uee) {
            LogUtil.w(TAG, "Unsupported Encoding UTF-8");
        }
        return false;
    }

    /**
     * 判断字节数组是否超出长度
     *
     * @param bytes 字节数组
     * @return 是否超出长度
     */
    public static boolean isTooManyChar(byte[] bytes) {
        // The comparison is strict, so exactly 2,097,152 bytes is still allowed.
        boolean bLen = (bytes != null && bytes.length > STRING_MAX_SIZE);
        return bLen;
    }

    /**
     * 判断字节数组是否超过最大日志打印大小
     *
     * @param bytes 字节数组
     * @return 是否超过最大日志打印大小
     */
    public static boolean isTooManyCharForLog(byte[] bytes) {
        boolean bLen = (bytes != null && bytes.length > LOG_MAX_SIZE);
        return bLen;
    }

    /**
     * string array to string
     *
     * @param strlist strlist
     * @return 拼接后的字符串
     */
    public static String asString(List<String[]> strlist) {
        // The initial capacity is 1 << 4 = 16 characters.
        StringBuffer buffer = new StringBuffer(ONE_CHAR_LEN << 4);
        if (strlist == null) {
            buffer.append(STRING_NULL);
        } else {
            // Elements within each array are joined with no separator, and a comma follows every
            // array including the last: [["a","b"],["c"]] gives "ab,c,", and an empty list gives
            // "".
            for (String[] strings : strlist) {
                buffer.append(asString(strings));
                buffer.append(COMMA);
            }
        }
        return buffer.toString();
    }

    /**
     * string array to string
     *
     * @param strings strlist
     * @return 拼接后的字符串
     */
    public static String asString(String[] strings) {
        if (strings == null) {
            return STRING_NULL;
        }

        // concat is run once here for the check and again below to build the result.
        if (TextUtils.concat(strings) == null) {
            return STRING_NULL;
        }
        return TextUtils.concat(strings).toString();
    }

    /**
     * 首字母大写处理方法
     *
     * @param showText 需要处理的文本内容
     * @return 处理后的文本
     */
    public static String toFirstLetterUpperText(String showText) {
        return toFirstLetterLowerUpperText(showText, true);
    }

    /**
     * 首字母小写处理方法
     *
     * @param showText 需要处理的文本内容
     * @return 处理过的文本
     */
    public static String toFirstLetterLowerText(String showText) {
        return toFirstLetterLowerUpperText(showText, false);
    }

    /**
     * Null or blank text is returned unchanged. A single non-blank character changes the case of
     * the whole string, so " a " becomes " A ". Otherwise the first non-blank character is found
     * by its first occurrence and only the prefix up to it changes case: "  hello" gives needObj
     * "hello", index 2, endIndex 3, prefix "  h" becomes "  H", and the result is "  Hello".
     * Locale.ENGLISH keeps the result independent of the device locale.
     */
    private static String toFirstLetterLowerUpperText(String showText, boolean isUpper) {
        if (showText == null || TextUtils.isEmpty(showText.trim())) {
            LogUtil.i(TAG, "not do firstLetterLowerText, showText is emptyStr");
            return showText;
        }
        String needObj = showText.trim();
        if (needObj.length() <= ONE_CHAR_LEN) {
            return isUpper ? showText.toUpperCase(Locale.ENGLISH)
                    : showText.toLowerCase(Locale.ENGLISH);
        }
        int index = showText.indexOf(needObj.charAt(FIRST_INDEX));
        int endIndex = index >= 0 ? index + ONE_CHAR_LEN : ONE_CHAR_LEN;
        String tempText = showText.substring(FIRST_INDEX, endIndex);
        tempText = isUpper ? tempText.toUpperCase(Locale.ENGLISH)
                : tempText.toLowerCase(Locale.ENGLISH);
        return tempText + showText.substring(endIndex);
    }

    /**
     * str equal function
     *
     * @param first  first
     * @param second second
     * @return boolean
     */
    public static boolean isEquals(String first, String second) {
        // Two nulls are equal; a null on only one side gives false.
        return first == null ? second == null : first.equals(second);
    }

    /**
     * str equal ignore case
     *
     * @param first  first
     * @param second second
     * @return boolean
     */
    public static boolean isEqualsIgnoreCase(String first, String second) {
        return first == null ? second == null : first.equalsIgnoreCase(second);
    }

    /**
     * 判断字符串是否为空白字符串；包括空字符串
     *
     * @param string 需要判断的字符串
     * @return 是否为空白字符串；true-空
     */
    public static boolean isBlank(String string) {
        // trim strips every character at or below U+0020, so whitespace-only strings count as
        // blank.
        return string == null || string.trim().isEmpty();
    }

    /**
     * 判断列表是否为空
     *
     * @param array 列表
     * @return 是否为空列表；true-空
     */
    public static boolean isEmptyList(List<?> array) {
        return array == null || array.isEmpty();
    }
}
