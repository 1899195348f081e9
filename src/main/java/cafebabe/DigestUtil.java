/*
 * Hashes strings with SHA-256 and encodes bytes as hex or Base64. sha256 and sha256AndClear hash
 * the UTF-8 bytes into hex; sha256Hex converts the string through CodecUtil first; sha256Base64
 * passes the digest to base64Encode, a hand-written encoder over BASE64_CHARS. On a missing
 * algorithm or charset the error is logged and an empty string is returned, except in
 * sha256AndClear, which returns null. Null or empty input is handled per method, as noted on each.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

public class DigestUtil {

    /**
     * Standard Base64 alphabet; a 6-bit value from 0 to 63 indexes the output character.
     */
    public static final char[] BASE64_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

    /**
     * Null input gives "" rather than a hash.
     */
    public static String sha256(String str) {
        if (str == null) {
            return "";
        }
        try {
            byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            instance.update(bytes);
            return CodecUtil.bytesToHex(instance.digest());
        } catch (NoSuchAlgorithmException unused) {
            Object[] objArr = {"sha NoSuchAlgorithmException"};
            Log.error("DigestUtil", objArr);
            return "";
        }
    }

    public static String base64EncodeString(String str) {
        if (str == null) {
            return "";
        }
        // Fallback kept if the UTF-8 conversion throws, so base64Encode still gets a non-null
        // array.
        byte[] bytes = CompatUtil.emptyByte();
        try {
            bytes = str.getBytes("UTF-8");
        } catch (UnsupportedEncodingException unused) {
            Log.error(true, "DigestUtil", "UnsupportedEncodingException: base64Encode");
        }
        return base64Encode(bytes);
    }

    /**
     * Null input gives null; an empty array reaches the branch that appends nothing and returns
     * "".
     */
    public static String base64Encode(byte[] bytes) {
        if (bytes == null) {
            Log.debug(true, "DigestUtil", "base64Encode : invalid param");
            return null;
        }
        int length = bytes.length;
        // Capacity is only a size hint: output is 4 characters per 3 bytes plus padding, so length
        // * 3 / 2 is slightly larger.
        StringBuffer stringBuffer = new StringBuffer((length * 3) / 2);
        int index = 0;
        int groupCount = 0;
        while (true) {
            int lastGroupStart = length - 3;
            if (index <= lastGroupStart) {
                // Packs three bytes big-endian into 24 bits, then splits them into four 6-bit
                // indexes. Example: "Man" is 0x4D 0x61 0x6E, giving 0x4D616E and indexes 19, 22,
                // 5, 46, which encode "TWFu".
                int triple = ((bytes[index + 2] & 255) | ((bytes[index] & 255) << 16) | ((bytes[index + 1] & 255) << 8)) & 16777215;
                char[] chars = BASE64_CHARS;
                stringBuffer.append(chars[(triple >> 18) & 63]);
                stringBuffer.append(chars[(triple >> 12) & 63]);
                stringBuffer.append(chars[(triple >> 6) & 63]);
                stringBuffer.append(chars[triple & 63]);
                index += 3;
                // groupCount runs 0 to 14, so a space follows every 15th group (60 characters);
                // these spaces are stripped again before returning.
                if (groupCount >= 14) {
                    stringBuffer.append(" ");
                    groupCount = 0;
                } else {
                    groupCount++;
                }
            } else {
                // Two bytes remain: they fill the top 16 bits and produce three characters plus
                // "=". Example: "Ma" gives 0x4D6100, indexes 19, 22, 4, so "TWE=".
                if (index == lastGroupStart + 1) {
                    int pair = ((bytes[index] & 255) << 16) | ((bytes[index + 1] & 255) << 8);
                    char[] chars = BASE64_CHARS;
                    stringBuffer.append(chars[(pair >> 18) & 63]);
                    stringBuffer.append(chars[(pair >> 12) & 63]);
                    stringBuffer.append(chars[(pair >> 6) & 63]);
                    stringBuffer.append("=");
                } else if (index != length - 1) {
                    Log.debug(true, "DigestUtil", "not append anything");
                } else {
                    // One byte remains: two characters plus "==". Example: "M" gives 0x4D0000,
                    // indexes 19 and 16, so "TQ==".
                    int single = (bytes[index] & 255) << 16;
                    char[] chars = BASE64_CHARS;
                    stringBuffer.append(chars[(single >> 18) & 63]);
                    stringBuffer.append(chars[(single >> 12) & 63]);
                    stringBuffer.append("==");
                }
                // Removes the separators inserted every 15 groups, so callers always get one
                // unbroken line.
                return stringBuffer.toString().replace(" ", "");
            }
        }
    }

    /**
     * Empty or null input gives "". A 32-byte digest encodes as 10 full groups plus a two-byte
     * tail, so 44 characters ending in "=".
     */
    public static String sha256Base64(String str) {
        if (TextUtils.isEmpty(str)) {
            Log.warn(true, "DigestUtil", "encode string error, input is null.");
            return "";
        }
        try {
            byte[] bytes = str.getBytes("utf-8");
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            instance.update(bytes);
            return base64Encode(instance.digest());
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException unused) {
            Object[] objArr = {"encode string exception."};
            Log.error("DigestUtil", objArr);
            return "";
        }
    }

    /**
     * Empty or null input gives "".
     */
    public static String sha256Hex(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            byte[] bytes = CodecUtil.stringToBytes(str, "UTF-8");
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            instance.update(bytes);
            return CodecUtil.bytesToHex(instance.digest());
        } catch (NoSuchAlgorithmException unused) {
            Object[] objArr = {"sha256 NoSuchAlgorithmException : error"};
            Log.error("DigestUtil", objArr);
            return "";
        }
    }

    // Hashes the input and clears the plain bytes afterwards.
    public static String sha256AndClear(String str) {
        if (str == null) {
            return null;
        }
        try {
            byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            instance.update(bytes);
            String hex = CodecUtil.bytesToHex(instance.digest());
            // Runs after the digest is taken, so the hash is unaffected; only this local byte
            // array is zeroed, not the input String.
            Arrays.fill(bytes, (byte) 0);
            return hex;
        } catch (NoSuchAlgorithmException unused) {
            Object[] objArr = {"sha256 error"};
            Log.error("DigestUtil", objArr);
            return null;
        }
    }
}
