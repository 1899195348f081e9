/*
 * String helpers for hiding sensitive data and hashing. maskSensitive picks a masking rule by
 * input length, sends inputs that contain both "@" and "." to maskEmail, and delegates to
 * maskMiddle for the fixed-prefix and fixed-suffix cases. sha256Hex hashes the UTF-8 bytes of a
 * string and turns the digest into text with bytesToHex.
 */
package cafebabe;

import android.text.TextUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Locale;

/**
 * 字符串安全处理工具类
 */
public class StringSecurityUtil {
    public static final String LOG_TAG = "xe1";

    /**
     * 将byte转为16进制
     *
     * @param source byte数组
     * @return 16进制字符串
     */
    public static String bytesToHex(byte[] source) {
        // A null array gives "", and an empty array also gives "".
        if (source == null) {
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer(16);
        String hexTemp;
        for (byte aSource : source) {
            // 0xFF 取最后8位
            hexTemp = Integer.toHexString(0xFF & aSource);
            // 不够16进制长度补0
            if (hexTemp.length() == 1) {
                // Pads single-digit values so each byte is exactly two characters: 10 becomes
                // "0A", and -1, masked to 255, becomes "FF".
                stringBuffer.append("0");
            }
            stringBuffer.append(hexTemp.toUpperCase(Locale.ENGLISH));
        }
        return stringBuffer.toString();
    }

    /**
     * 对字符串中间部分进行遮罩
     *
     * @param originalStr 原始字符串
     * @param beforeCount 前面保留的字符数
     * @param afterCount 后面保留的字符数
     * @return 遮盖后字符串
     */
    public static String maskMiddle(String originalStr, int beforeCount, int afterCount) {
        // Null or empty input still returns six asterisks, so the output never shows whether
        // anything was present.
        if (TextUtils.isEmpty(originalStr)) {
            return "******";
        }
        // Negative keep counts are treated as 0.
        int before = Math.max(0, beforeCount);
        int after = Math.max(0, afterCount);
        int strLength = originalStr.length();
        StringBuilder strBuffer = new StringBuilder(originalStr);
        // When the string is longer than both kept parts, each hidden character becomes one
        // asterisk, so the length is kept. For example, "abcdefgh" with 2 and 3 becomes
        // "ab***fgh".
        if (strLength > before + after) {
            int cryLength = strLength - before - after;
            StringBuilder cryStr = new StringBuilder();
            for (int i = 0; i < cryLength; i++) {
                cryStr.append("*");
            }
            strBuffer.replace(before, strLength - after, cryStr.toString());
            return strBuffer.toString();
        } else if (strLength > before) {
            // When the string is too short for both parts, only the prefix is kept and six
            // asterisks are added. For example, "abcd" with 2 and 3 becomes "ab******".
            return originalStr.substring(0, before) + "******";
        } else {
            // When the string is not longer than the prefix, nothing of it is shown.
            return "******";
        }
    }

    /**
     * 屏蔽敏感信息
     *
     * @param source 输入的字符串
     * @return 敏感信息屏蔽后字符串
     */
    public static String maskSensitive(String source) {
        if (TextUtils.isEmpty(source)) {
            // Null and "" are returned unchanged, unlike maskMiddle.
            return source;
        }
        int length = source.length();
        if (length <= 1) {
            return "*";
        }
        // Any string containing both "@" and "." is treated as an email address, whatever its
        // length.
        if (source.contains("@") && source.contains(".")) {
            return maskEmail(source);
        }
        // The length bands are inclusive. "abcde" keeps 1 character and becomes "a****". An
        // 11-character string keeps 3 at the front and 4 at the end, so "abcdefghijk" becomes
        // "abc****hijk".
        if (length <= 5) {
            // 只保留第1位
            return maskMiddle(source, 1, 0);
        } else if (length <= 10) {
            // 保留前4位
            return maskMiddle(source, 4, 0);
        } else if (length <= 11) {
            // 保留前3位和后4位
            return maskMiddle(source, 3, 4);
        } else if (length <= 18) {
            // 只保留前6位
            return maskMiddle(source, 6, 0);
        } else {
            // Strings over 18 characters keep their first 9 characters plus the total length. A
            // 20-character string ends in "_FUZZY_20".
            return source.substring(0, 9) + "_FUZZY_" + length;
        }
    }

    /**
     * 屏蔽邮箱地址的用户名部分
     *
     * @param source 邮箱地址
     * @return 屏蔽后字符串
     */
    public static String maskEmail(String source) {
        if (TextUtils.isEmpty(source)) {
            return source;
        }
        int length = source.length();
        // Inputs over 64 characters are hidden completely, domain included.
        if (length > 64) {
            // 过长时屏蔽所有字段
            return "******";
        }
        int index = source.indexOf("@");
        // Without "@" the input is returned unmasked. maskSensitive only calls this method after
        // checking for "@".
        if (index == -1) {
            return source;
        }
        String name = source.substring(0, index);
        // The domain part starts at the "@", so it keeps the separator.
        String domain = source.substring(index, length);
        String maskName;
        int nameLen = name.length();
        if (nameLen >= 4) {
            // Names of 4 or more characters lose only their last 3 characters, so "abcde" becomes
            // "ab***" followed by the domain.
            maskName = name.substring(0, nameLen - 3) + "***" + domain;
        } else {
            // Shorter names are replaced completely, so their length is not revealed.
            maskName = "******" + domain;
        }
        return maskName;
    }

    /**
     * 将字符串进行sha256运算
     *
     * @param str 待运算字符串
     * @return 运算结果
     */
    public static String sha256Hex(String str) {
        // Stays null for null input, and also when SHA-256 is unavailable.
        String hash = null;
        if (str != null) {
            byte[] bytes = str.getBytes(Charset.forName("UTF-8"));
            try {
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                digest.update(bytes);
                // The result is 64 uppercase hex characters, two per byte of the 32-byte digest.
                hash = bytesToHex(digest.digest());
                // Zeroes the local byte copy of the input once it has been hashed.
                Arrays.fill(bytes, (byte) 0);
            } catch (NoSuchAlgorithmException exception) {
                AppLogger.INSTANCE.error(LOG_TAG, "error");
            }
        }
        return hash;
    }
}
