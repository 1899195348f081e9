/*
 * Static byte and string helpers: hex and integer encodings, charset conversions, array joining
 * and bounded copying, random bytes and zeroing. Null or malformed input mostly yields an empty
 * array, an empty string or 0 instead of an exception, so callers must check results such as
 * length 0.
 */
package com.huawei.iotplatform.security.common.util;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Locale;

/**
 * 字节与字符串转换、随机数及敏感数据清理工具
 */
public class CommonUtil {
    private static final String TAG = "CommonUtil";

    private static final int INT_BYTES = 4;

    /**
     * One SecureRandom shared by every getRandomBytes call.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    private CommonUtil() {
    }

    public static boolean isEmpty(byte[] data) {
        return data == null || data.length == 0;
    }

    /**
     * 字节数组转大写十六进制字符串
     */
    public static String toHexString(byte[] data) {
        if (data == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(data.length * 2);
        for (byte item : data) {
            // Masking with 0xFF maps a negative byte into 0 to 255, so -1 prints as FF rather than
            // as a sign-extended value.
            builder.append(String.format(Locale.ROOT, "%02X", item & 0xFF));
        }
        return builder.toString();
    }

    /**
     * 十六进制字符串转字节数组，非法输入返回空数组
     */
    public static byte[] toBytesFromHex(String hex) {
        // An odd length cannot pair into bytes, so "ABC" gives an empty array.
        if (hex == null || hex.length() % 2 != 0) {
            return new byte[0];
        }
        byte[] result = new byte[hex.length() / 2];
        for (int i = 0; i < result.length; i++) {
            int high = Character.digit(hex.charAt(i * 2), 16);
            int low = Character.digit(hex.charAt(i * 2 + 1), 16);
            // Character.digit accepts both letter cases, so "1a" gives {0x1A}; any non-hex
            // character aborts with an empty array.
            if (high < 0 || low < 0) {
                LogUtil.error(TAG, "toBytesFromHex invalid hex");
                return new byte[0];
            }
            result[i] = (byte) ((high << 4) | low);
        }
        return result;
    }

    /**
     * 整数的十六进制表示，如 0x1F
     */
    public static String intToHex(int value) {
        // Integer.toHexString treats the value as unsigned: 31 gives 0x1F and -1 gives 0xFFFFFFFF.
        return "0x" + Integer.toHexString(value).toUpperCase(Locale.ROOT);
    }

    public static void clearBytes(byte[] data) {
        if (data != null) {
            Arrays.fill(data, (byte) 0);
        }
    }

    public static byte[] stringToBytes(String value) {
        return value == null ? new byte[0] : value.getBytes(StandardCharsets.UTF_8);
    }

    public static byte[] stringToBytes8859(String value) {
        return value == null ? new byte[0] : value.getBytes(StandardCharsets.ISO_8859_1);
    }

    public static String bytesToString(byte[] data) {
        return data == null ? "" : new String(data, StandardCharsets.UTF_8);
    }

    /**
     * ISO-8859-1 maps each byte to exactly one char, so bytesToString8859 followed by
     * stringToBytes8859 returns the original bytes. The UTF-8 pair does not do this for invalid
     * sequences.
     */
    public static String bytesToString8859(byte[] data) {
        return data == null ? "" : new String(data, StandardCharsets.ISO_8859_1);
    }

    /**
     * 依次拼接各数组，null 视为空数组
     */
    public static byte[] concatenateAll(byte[]... arrays) {
        // A first pass sizes the result so that each array is copied once: {1,2}, null, {3} give
        // {1,2,3}.
        int total = 0;
        for (byte[] array : arrays) {
            total += array == null ? 0 : array.length;
        }
        byte[] result = new byte[total];
        int offset = 0;
        for (byte[] array : arrays) {
            if (array != null) {
                System.arraycopy(array, 0, result, offset, array.length);
                offset += array.length;
            }
        }
        return result;
    }

    public static byte[] getRandomBytes(int length) {
        // A negative length is clamped to 0 and yields an empty array.
        byte[] result = new byte[Math.max(length, 0)];
        RANDOM.nextBytes(result);
        return result;
    }

    /**
     * 复制字节，越界时不复制并返回 false
     */
    public static boolean copyByteArray(byte[] src, int srcPos, byte[] dest, int destPos, int length) {
        // Every bound is checked before copying, so arraycopy never throws; on a bad range dest is
        // left untouched.
        if (src == null || dest == null || srcPos < 0 || destPos < 0 || length < 0
                || srcPos + length > src.length || destPos + length > dest.length) {
            LogUtil.error(TAG, "copyByteArray invalid param");
            return false;
        }
        System.arraycopy(src, srcPos, dest, destPos, length);
        return true;
    }

    /**
     * 大端序4字节
     */
    public static byte[] intToBytes(int value) {
        // Most significant byte first: 0x01020304 gives {1, 2, 3, 4}.
        return new byte[] {(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }

    /**
     * 大端序读取前4字节，不足4字节时按实际字节读取（如1字节长度域）
     */
    public static int bytesToInt(byte[] data) {
        if (data == null) {
            return 0;
        }
        int result = 0;
        // At most four bytes are read, and a shorter array reads as a smaller number: {0x01, 0x02}
        // gives 258, and an empty array gives 0.
        for (int i = 0; i < Math.min(data.length, INT_BYTES); i++) {
            result = (result << 8) | (data[i] & 0xFF);
        }
        return result;
    }

    /**
     * 小端序读取前4字节，不足4字节返回0
     */
    public static int bytesToIntForLittleEndian(byte[] data) {
        if (data == null || data.length < INT_BYTES) {
            return 0;
        }
        // Byte 0 is the least significant: {4, 3, 2, 1} gives 0x01020304. Bytes after the fourth
        // are ignored.
        return ((data[3] & 0xFF) << 24) | ((data[2] & 0xFF) << 16) | ((data[1] & 0xFF) << 8) | (data[0] & 0xFF);
    }
}
