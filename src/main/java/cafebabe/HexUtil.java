/*
 * Converts between hex text, bytes, bit strings, big-endian longs and UTF-8 text. Bad hex digits
 * are logged, not thrown. Each method then returns a best-effort result: zero bytes, "0000"
 * groups, or a partly filled array.
 */
package cafebabe;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

/**
 * 16进制工具类
 *
 */
public class HexUtil {
    public static final String TAG = "";

    public static final char[] HEX_DIGITS = {};

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    public static volatile HexUtil instance = new HexUtil();

    /**
     * 16进制字符串转字节数组
     *
     * @param hexStr hexStr
     * @return 16进制字符串对应的字节数组
     */
    public static byte[] hexStringToBytes(String hexStr) {
        if (TextUtils.isEmpty(hexStr)) {
            return CommonUtils2.newEmptyByteArray();
        }
        byte[] byteArray = null;
        try {
            // The array is allocated before parsing, so a bad pair leaves a partly filled array
            // instead of null. For example, "0aZZ" gives {0x0a, 0}.
            byteArray = new byte[hexStr.length() / 2];
            int k = 0;
            // An odd length drops the final character, as hexStringToUtf8 does.
            for (int i = 0; i + 1 < hexStr.length(); i += 2) {
                // "0aff" gives {0x0a, (byte) 0xff}, which is {10, -1}.
                byteArray[k++] = (byte) Integer.parseInt(hexStr.substring(i, i + 2), 16);
            }
        } catch (NumberFormatException e) {
            Logger4.error(true, TAG, "get NumberFormatException");
        }
        return byteArray;
    }

    /**
     * 获取实例对象
     *
     * @return HexUtil
     */
    public static HexUtil getInstance() {
        return instance;
    }

    /**
     * long转byte数组(高位在前)
     *
     * @param srcHex  待转换的数值
     * @param length  需要转换的长度
     * @return byte数组
     */
    public static byte[] longToBytes(long srcHex, int length) {
        if (length <= 0) {
            Logger4.warn(true, TAG, "length is invalid");
            return new byte[] {};
        }
        byte[] tmps = new byte[length];
        for (int i = length; i > 0;) {
            // Fills from the last byte back, with byte i taking shift 8*(length-i-1). For srcHex
            // 0x1234 and length 2, tmps[1] = 0x34 and tmps[0] = 0x12, so the result is big-endian.
            tmps[--i] = (byte) ((srcHex >> 8 * (length - i - 1)) & 0xFFL);
        }
        return tmps;
    }


    /**
     * 十六进制转换成二进制
     *
     * @param srcHex 十六进制字符串
     * @return 二进制字符串
     */
    public String hexToBinaryString(String srcHex) {
        if (TextUtils.isEmpty(srcHex)) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < srcHex.length(); i++) {
            String indexStr = srcHex.substring(i, i + 1);
            String binaryStr;
            try {
                // A character that is not a hex digit gives an empty string, which the padding
                // below turns into "0000".
                binaryStr = Integer.toBinaryString(Integer.parseInt(indexStr, 16));
            } catch (NumberFormatException e) {
                Logger4.error(true, TAG, "get NumberFormatException");
                binaryStr = "";
            }

            // Pads each digit to four bits. For example, "a3" gives "1010" + "0011" = "10100011".
            while (binaryStr.length() < 4) {
                binaryStr = "0" + binaryStr;
            }
            stringBuilder.append(binaryStr);
        }
        return stringBuilder.toString();
    }

    /**
     * 将字节串(byte array)转换为十六进制字符串
     *
     * @param bytes 字节串
     * @return 十六进制字符串
     */
    public static String bytesToHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < bytes.length; ++i) {
            // Bytes below 16 get a leading zero so every byte takes two characters: 0x0f gives
            // "0f", and -1 gives "ff".
            if ((bytes[i] & 0xff) < 16) {
                stringBuilder.append("0");
            }
            stringBuilder.append(Integer.toHexString(bytes[i] & 0xff));
        }
        return stringBuilder.toString().toLowerCase(Locale.ENGLISH);
    }

    /**
     * hexStringToUtf8
     *
     * @param srcHex  hexStringToUtf8
     * @return hexStringToUtf8，转换失败时返回原字符串
     */
    public String hexStringToUtf8(String srcHex) {
        // An odd-length input drops its last character; for example, "486" gives one byte. A null
        // input throws NullPointerException here.
        byte[] baKeyword = new byte[srcHex.length() / 2];
        for (int i = 0; i < baKeyword.length; ++i) {
            try {
                // A pair that fails to parse leaves that byte as 0 and decoding goes on.
                baKeyword[i] = (byte) (0xff & Integer.parseInt(
                        srcHex.substring(i * 2, 2 + i * 2),
                        16));
            } catch (NumberFormatException e) {
                Logger4.error(true, TAG, "get NumberFormatException");
            }
        }

        // The input string is returned only when UTF-8 decoding itself throws.
        String mString = srcHex;
        try {
            mString = new String(baKeyword, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Logger4.error(true, TAG, "get UnsupportedEncodingException");
        }
        return mString;
    }
}
