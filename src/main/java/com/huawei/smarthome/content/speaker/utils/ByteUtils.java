package com.huawei.smarthome.content.speaker.utils;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * ByteUtils
 *
 */
public final class ByteUtils {
    private static final Charset DEFAULT_CHARSET = StandardCharsets.UTF_8;

    private ByteUtils() {
    }

    /**
     * string 转 byte数组
     *
     * @param string 字符串
     * @return byte数组
     */
    public static byte[] getBytes(String string) {
        // Null or empty input gives a new zero-length array, never null.
        if (ObjectUtils.isEmpty(string)) {
            return new byte[0];
        }
        return string.getBytes(DEFAULT_CHARSET);
    }

    /**
     * byte数组 转 string
     *
     * @param bytes byte数组
     * @return 字符串
     */
    public static String getString(byte[] bytes) {
        if (ObjectUtils.isEmpty(bytes)) {
            return "";
        }
        return new String(bytes, DEFAULT_CHARSET);
    }

    /**
     * byte数组清零
     *
     * @param array byte数组
     */
    public static void reset(byte[] array) {
        // Writes zero into every byte in place so the array's contents stop holding data; a null
        // array is ignored.
        if (array != null) {
            for (int index = 0; index < array.length; index++) {
                array[index] = 0;
            }
        }
    }

}
