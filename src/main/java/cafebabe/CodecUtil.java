/*
 * Static helpers that convert between byte arrays, hex text, strings and int arrays, produce
 * random bytes and hex text, and zero buffers. The methods share no state and can be called in any
 * order. Bad input mostly yields an empty string or empty array, often with a log line, rather
 * than an exception; bytesToInt returns Integer.MAX_VALUE instead. Hex decoding reads two
 * characters per byte, high digit first, and hex encoding always writes two digits per byte.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.LocaleUtil;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Pattern;

public class CodecUtil {
    /**
     * Masking with 255 stops sign extension, so byte −1 becomes "ff" rather than "ffffffff"; a
     * single digit gets a leading zero, so 0x0a gives "0a". Null input gives "".
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuffer stringBuffer = new StringBuffer(16);
        if (bytes == null) {
            return stringBuffer.toString();
        }
        for (byte b : bytes) {
            String hexString = Integer.toHexString(b & 255);
            if (hexString.length() == 1) {
                stringBuffer.append(0);
            }
            stringBuffer.append(hexString);
        }
        return stringBuffer.toString();
    }

    /**
     * Null or empty input returns "" before the charset is looked at; a blank charset name means
     * UTF-8, and an unknown one is logged and gives "".
     */
    public static String bytesToString(byte[] bytes, String charsetName) {
        String empty = "";
        if (bytes == null || bytes.length == 0) {
            return empty;
        }
        try {
            if (TextUtils.isEmpty(charsetName)) {
                return new String(bytes, "UTF-8");
            }
            return new String(bytes, charsetName);
        } catch (UnsupportedEncodingException e) {
            Log.error("ByteUtil", "getStrFromByte unsupport encode");
            return empty;
        }
    }

    /**
     * Calls setBouncycastleFlag(true) on every call before asking KeyParser for a generator; if
     * that returns null a new default SecureRandom is used, so the result is never null.
     */
    public static SecureRandom getSecureRandom() {
        KeyParser.setBouncycastleFlag(true);
        SecureRandom random = KeyParser.getSecureRandom();
        if (random != null) {
            return random;
        }
        return new SecureRandom();
    }

    /**
     * Zero or negative lengths return an empty array without using the random source; the bytes
     * come from SecureRandomUtil2, not from getSecureRandom above.
     */
    public static byte[] randomBytes(int length) {
        if (length <= 0) {
            return new byte[0];
        }
        SecureRandom secureRandom = SecureRandomUtil2.getSecureRandom();
        byte[] bytes = new byte[length];
        secureRandom.nextBytes(bytes);
        return bytes;
    }

    /**
     * Output length is hex.length()/2, so an odd trailing character is ignored: "0aF" gives one
     * byte 0x0a. Each pair is high*16 + low, so "1f" is 31 and "ff" is 255, stored as byte −1. A
     * non-hex character throws inside the loop, and the whole result becomes an empty array.
     */
    public static byte[] hexToBytes(String hex) {
        if (!TextUtils.isEmpty(hex)) {
            byte[] bytes = new byte[(hex.length() / 2)];
            try {
                for (int i = 0; i < hex.length() / 2; i++) {
                    int pos = i * 2;
                    int next = pos + 1;
                    bytes[i] = (byte) ((Integer.parseInt(hex.substring(pos, next), 16) * 16) + Integer.parseInt(hex.substring(next, pos + 2), 16));
                }
                return bytes;
            } catch (NumberFormatException e) {
                Log.error(true, "ByteUtil", "parseHexStr2Byte error");
            }
        } else {
            Log.error(true, "ByteUtil", "para is wrong!");
        }
        return new byte[0];
    }

    public static byte[] stringToBytes(String text, String charsetName) {
        if (TextUtils.isEmpty(text)) {
            return CompatUtil.emptyByte();
        }
        try {
            return TextUtils.isEmpty(charsetName) ? text.getBytes(StandardCharsets.UTF_8) : text.getBytes(charsetName);
        } catch (UnsupportedEncodingException e) {
            Log.error(true, "ByteUtil", "getBytes UnsupportedEncodingException ");
            return CompatUtil.emptyByte();
        }
    }

    /**
     * Keeps only the low 8 bits of each int: 300 becomes 44 and 255 becomes byte −1.
     */
    public static byte[] intArrayToBytes(int[] values) {
        if (values == null) {
            return CompatUtil.emptyByte();
        }
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            bytes[i] = (byte) (values[i] & 255);
        }
        return bytes;
    }

    /**
     * Reads exactly four bytes little-endian with bytes[0] lowest: {1, 0, 0, 0} gives 1 and {0, 0,
     * 0, 1} gives 16777216. Null or any other length returns Integer.MAX_VALUE after a warning.
     */
    public static int bytesToInt(byte[] bytes) {
        if (bytes == null) {
            Log.warn(true, "ByteUtil", "byteArrayToInt byteData is null ");
            return Integer.MAX_VALUE;
        }
        Log.info(true, "ByteUtil", "byteArrayToInt ", HexUtils3.bytesToHex(bytes));
        if (bytes.length != 4) {
            Log.warn(true, "ByteUtil", "byteArrayToInt byteData length ", Integer.valueOf(bytes.length));
            return Integer.MAX_VALUE;
        }
        return (bytes[3] & 255) << 24 | (bytes[0] & 255) | ((bytes[1] & 255) << 8) | ((bytes[2] & 255) << 16);
    }

    /**
     * Each character is drawn from the 16 lowercase hex digits; zero or negative length gives "".
     */
    public static String randomHexString(int length) {
        StringBuffer stringBuffer = new StringBuffer(16);
        Random secureRandom = SecureRandomUtil2.getSecureRandom();
        for (int i = 0; i < length; i++) {
            stringBuffer.append("0123456789abcdef".charAt(secureRandom.nextInt(16)));
        }
        return stringBuffer.toString();
    }

    /**
     * True at the first character that is not an ASCII digit or letter and not in the range U+4E00
     * to U+9FA5; in "ab_c" the underscore makes it true. Null or empty text gives false.
     */
    public static boolean containsSpecialChar(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (Pattern.matches("[^0-9a-zA-Z\u4e00-\u9fa5]", String.valueOf(text.charAt(i)))) {
                return true;
            }
        }
        return false;
    }

    public static byte[] emptyBytes() {
        return new byte[0];
    }

    /**
     * Masks each value into 0 to 255: −1 becomes 255 and 256 becomes 0.
     */
    public static int[] intArrayToUnsigned(int[] values) {
        if (values == null) {
            return new int[0];
        }
        int[] result = new int[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = values[i] & 255;
        }
        return result;
    }

    /**
     * Upper-casing only changes the digits a to f; null is logged and gives "".
     */
    public static String bytesToHexUpper(byte[] bytes) {
        if (bytes == null) {
            Log.error(true, "ByteUtil", "para is wrong!");
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (byte b : bytes) {
            String hexString = Integer.toHexString(b & 255);
            if (hexString.length() == 1) {
                hexString = "0" + hexString;
            }
            stringBuffer.append(hexString.toUpperCase(Locale.getDefault()));
        }
        return stringBuffer.toString();
    }

    /**
     * Decodes like hexToBytes, but failures return CompatUtil.emptyByte().
     */
    public static byte[] hexStringToBytes(String hex) {
        if (!TextUtils.isEmpty(hex)) {
            byte[] bytes = new byte[(hex.length() / 2)];
            try {
                for (int i = 0; i < hex.length() / 2; i++) {
                    int pos = i * 2;
                    int next = pos + 1;
                    bytes[i] = (byte) ((Integer.parseInt(hex.substring(pos, next), 16) * 16) + Integer.parseInt(hex.substring(next, pos + 2), 16));
                }
                return bytes;
            } catch (NumberFormatException e) {
                Log.error(true, "ByteUtil", "parseHexStringToByte error");
            }
        } else {
            Log.error(true, "ByteUtil", "para is wrong!");
        }
        return CompatUtil.emptyByte();
    }

    /**
     * Overwrites the caller's array in place; null is ignored.
     */
    public static void clearBytes(byte[] bytes) {
        if (bytes != null) {
            Arrays.fill(bytes, (byte) 0);
        }
    }

    /**
     * If LocaleUtil has no default locale the result is "" even for non-empty input, and unlike a
     * null array this case is not logged.
     */
    public static String bytesToHexLocale(byte[] bytes) {
        if (bytes == null) {
            Log.error(true, "ByteUtil", "para is wrong!");
            return "";
        }
        Locale defaultLocale = LocaleUtil.getDefaultLocale();
        if (defaultLocale == null) {
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer(16);
        for (byte b : bytes) {
            String hexString = Integer.toHexString(b & 255);
            if (hexString.length() == 1) {
                hexString = "0" + hexString;
            }
            stringBuffer.append(hexString.toUpperCase(defaultLocale));
        }
        return stringBuffer.toString();
    }
}
