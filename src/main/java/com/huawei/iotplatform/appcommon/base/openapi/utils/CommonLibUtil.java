/*
 * Static helpers for masking log data, hex and byte conversion, SHA-256 digests, secure random
 * values, charset handling, IPv4 checks, reading the current Wi-Fi name and white-box encryption.
 * They share one SecureRandom and the uppercase hex alphabet. Most helpers return "" or an empty
 * array instead of null or an exception on null, empty or bad input. Methods that need a context
 * without taking one fall back to ActivityThread.currentApplication().
 */
package com.huawei.iotplatform.appcommon.base.openapi.utils;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.util.Base64;

import com.huawei.iotplatform.appcommon.base.openapi.log.FuzzLogUtil;
import com.huawei.iotplatform.security.whitebox.openapi.TypeEnum;
import com.huawei.iotplatform.security.whitebox.openapi.WhiteBox;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 通用工具类：日志脱敏、十六进制转换、摘要与字节处理
 */
public class CommonLibUtil {
    /**
     * Indexed by a 4-bit value 0 to 15 for hex output, and also the alphabet generateRandom draws
     * from.
     */
    private static final String HEX_CHARS = "0123456789ABCDEF";

    private static final String UNKNOWN_SSID = "<unknown ssid>";

    private static final SecureRandom SECURE_RANDOM = new SecureRandom();

    private CommonLibUtil() {
    }

    /**
     * 日志脱敏
     *
     * @param data 原始数据
     * @return 脱敏后的数据
     */
    public static String fuzzyData(String data) {
        return FuzzLogUtil.fuzzyData(data);
    }

    /**
     * 保留前一半字符，其余用*代替
     *
     * @param data 原始数据
     * @return 脱敏后的数据
     */
    public static String fuzzyHalfData(String data) {
        if (TextUtils.isEmpty(data)) {
            return data;
        }
        // Integer division keeps the shorter half: "abcdef" keeps 3 and becomes "abc***", and
        // "abcde" keeps 2 and becomes "ab***".
        int keep = data.length() / 2;
        StringBuilder builder = new StringBuilder(data.substring(0, keep));
        for (int i = keep; i < data.length(); i++) {
            builder.append('*');
        }
        return builder.toString();
    }

    /**
     * 字节数组转大写十六进制字符串
     *
     * @param bytes 字节数组
     * @return 十六进制字符串，空输入返回""
     */
    public static String parseByteToHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte item : bytes) {
            // The mask keeps one nibble after sign extension: the byte -1 gives (-1 >> 4) & 0x0F =
            // 15 and -1 & 0x0F = 15, so it becomes "FF".
            builder.append(HEX_CHARS.charAt((item >> 4) & 0x0F)).append(HEX_CHARS.charAt(item & 0x0F));
        }
        return builder.toString();
    }

    /**
     * 字节数组转十六进制字符串
     *
     * @param bytes 字节数组
     * @return 十六进制字符串
     */
    public static String parseByte2HexStr(byte[] bytes) {
        return parseByteToHexString(bytes);
    }

    /**
     * 十六进制字符串转字节数组
     *
     * @param hexStr 十六进制字符串
     * @return 字节数组，非法输入返回空数组
     */
    public static byte[] parseHexStr2Byte(String hexStr) {
        // Odd lengths are rejected whole; for example, "ABC" gives an empty array rather than one
        // byte and a leftover digit.
        if (TextUtils.isEmpty(hexStr) || hexStr.length() % 2 != 0) {
            return new byte[0];
        }
        byte[] result = new byte[hexStr.length() / 2];
        for (int i = 0; i < result.length; i++) {
            // Character.digit accepts both cases and returns -1 for non-hex characters; "7f" gives
            // 7 and 15, which makes the byte 0x7F.
            int high = Character.digit(hexStr.charAt(i * 2), 16);
            int low = Character.digit(hexStr.charAt(i * 2 + 1), 16);
            if (high < 0 || low < 0) {
                return new byte[0];
            }
            result[i] = (byte) ((high << 4) | low);
        }
        return result;
    }

    /**
     * 十六进制字符串转字节数组
     *
     * @param hexStr 十六进制字符串
     * @return 字节数组，非法输入返回空数组
     */
    public static byte[] parseHexStringToByte(String hexStr) {
        return parseHexStr2Byte(hexStr);
    }

    /**
     * 安全随机数生成器
     *
     * @return SecureRandom
     */
    public static SecureRandom getSecureRandom() {
        return SECURE_RANDOM;
    }

    /**
     * 指定长度的随机十六进制字符串
     *
     * @param length 长度
     * @return 随机字符串
     */
    public static String generateRandom(int length) {
        // Math.max keeps a negative length from making the StringBuilder constructor throw; the
        // loop then appends nothing and the result is "".
        StringBuilder builder = new StringBuilder(Math.max(length, 0));
        for (int i = 0; i < length; i++) {
            builder.append(HEX_CHARS.charAt(SECURE_RANDOM.nextInt(HEX_CHARS.length())));
        }
        return builder.toString();
    }

    /**
     * 隐私信息匿名化：SHA-256 摘要，空输入返回""
     *
     * @param info 原始信息
     * @return 匿名化结果
     */
    public static String privacyInfoAnonymityProcess(String info) {
        // Unlike sha(), an empty string gives "" instead of a digest.
        return TextUtils.isEmpty(info) ? "" : sha(info);
    }

    /**
     * 序列号的 SHA-256 摘要（大写十六进制）
     *
     * @param sn 序列号
     * @return 摘要
     */
    public static String sha256ForSn(String sn) {
        return sha(sn);
    }

    /**
     * SHA-256摘要
     *
     * @param content 内容
     * @return 大写十六进制摘要，失败或空输入返回""
     */
    public static String sha(String content) {
        if (content == null) {
            return "";
        }
        try {
            // SHA-256 gives 32 bytes, so a successful result is always 64 uppercase hex
            // characters.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            return parseByteToHexString(digest.digest(content.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    /**
     * 应用外部文件目录
     *
     * @return 目录路径，没有时返回""
     */
    public static String getAppExternalFilePath() {
        Application application = ActivityThread.currentApplication();
        if (application == null) {
            return "";
        }
        // getExternalFilesDir returns null when shared storage is not available, which maps to "".
        File dir = application.getExternalFilesDir(null);
        return dir == null ? "" : dir.getPath();
    }

    /**
     * 当前UTC时间，格式yyyyMMdd'T'HHmmss'Z'
     *
     * @return 时间字符串
     */
    public static String getCurrentFormateTime() {
        // A new formatter on each call, because SimpleDateFormat is not thread-safe; the time zone
        // is set to UTC, so the trailing 'Z' is accurate whatever the device's zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    /**
     * 按编码取字符串的字节
     *
     * @param content 字符串
     * @param charsetName 编码
     * @return 字节数组，失败返回空数组
     */
    public static byte[] getBytes(String content, String charsetName) {
        if (content == null || charsetName == null) {
            return new byte[0];
        }
        try {
            return content.getBytes(charsetName);
        } catch (UnsupportedEncodingException e) {
            return new byte[0];
        }
    }

    /**
     * 按编码把字节转为字符串
     *
     * @param bytes 字节数组
     * @param charsetName 编码，空时按UTF-8
     * @return 字符串，失败返回""
     */
    public static String getStrFromByte(byte[] bytes, String charsetName) {
        if (bytes == null) {
            return "";
        }
        try {
            return new String(bytes, TextUtils.isEmpty(charsetName) ? "UTF-8" : charsetName);
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    /**
     * 清零敏感字节
     *
     * @param bytes 字节数组
     */
    public static void fillByte(byte[] bytes) {
        if (bytes != null) {
            // Overwrites the caller's array in place, so the sensitive bytes are cleared wherever
            // that array is referenced.
            Arrays.fill(bytes, (byte) 0);
        }
    }

    /**
     * 每个int取低8位作为无符号字节
     *
     * @param values int数组
     * @return 字节数组
     */
    public static byte[] transIntToUnsignedBytes(int[] values) {
        if (values == null) {
            return new byte[0];
        }
        byte[] result = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            // Only the low 8 bits are kept: 255 and -1 both become the byte 0xFF, and 256 becomes
            // 0.
            result[i] = (byte) (values[i] & 0xFF);
        }
        return result;
    }

    /**
     * 是否为点分十进制的 IPv4 地址（四段，每段 0-255）
     *
     * @param address 地址
     * @return true 为合法 IPv4 地址
     */
    public static boolean isValidIpAddress(String address) {
        if (TextUtils.isEmpty(address)) {
            return false;
        }
        // The -1 limit keeps trailing empty parts, so "1.2.3.4." splits into five parts and is
        // rejected instead of being accepted as four.
        String[] parts = address.split("\\.", -1);
        if (parts.length != 4) {
            return false;
        }
        for (String part : parts) {
            // The length check runs before parseInt, so long digit strings cannot overflow it;
            // "256" fails the range check, while leading zeros such as "010" pass.
            if (part.isEmpty() || part.length() > 3 || !TextUtils.isDigitsOnly(part) || Integer.parseInt(part) > 255) {
                return false;
            }
        }
        return true;
    }

    /**
     * 当前连接的Wi-Fi名称（去掉引号），使用应用上下文
     *
     * @return SSID，未连接时返回""
     */
    public static String getCurrentSsid() {
        return getCurrentSsid(ActivityThread.currentApplication());
    }

    /**
     * 当前连接的Wi-Fi名称（去掉引号）
     *
     * @param context 上下文
     * @return SSID，未连接时返回""
     */
    public static String getCurrentSsid(Context context) {
        if (context == null) {
            return "";
        }
        Object service = context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (!(service instanceof WifiManager)) {
            return "";
        }
        WifiInfo info = ((WifiManager) service).getConnectionInfo();
        String ssid = info == null ? null : info.getSSID();
        // Android reports UNKNOWN_SSID when no network is connected or the name cannot be read;
        // both cases map to "".
        if (TextUtils.isEmpty(ssid) || UNKNOWN_SSID.equals(ssid)) {
            return "";
        }
        // The length check stops a lone quote from reaching substring(1, 0), which would throw;
        // "\"Home\"" becomes Home.
        if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            return ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    /**
     * 指定长度的安全随机字节
     *
     * @param length 长度
     * @return 随机字节
     */
    public static byte[] generateRandomNumber(int length) {
        // A negative length gives an empty array instead of a NegativeArraySizeException.
        byte[] bytes = new byte[Math.max(length, 0)];
        SECURE_RANDOM.nextBytes(bytes);
        return bytes;
    }

    /**
     * 空字节数组，用于代替null传递
     *
     * @return 长度为0的新字节数组
     */
    public static byte[] getEmptyByteArray() {
        return new byte[0];
    }

    /**
     * A custom NFC tag device (product "24FH") has no main-help entry of its own.
     */
    public static boolean isCustomNfcDevice(String productId) {
        // TextUtils.equals is null-safe, so a null product id returns false.
        return TextUtils.equals(productId, "24FH");
    }

    /**
     * SHA-256后Base64编码，与hilinkcomp的CommonLibUtil.sha256AndBase64Encode相同
     *
     * @param text 原文
     * @return 编码结果，空输入返回""
     */
    public static String sha256AndBase64EncodeString(String text) {
        return com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil.sha256AndBase64Encode(text);
    }

    /**
     * 白盒加密：type为白盒模式编号（TypeEnum的code），key为Base64编码的密钥；无此模式或参数为空时返回空数组
     *
     * @param type 白盒模式编号
     * @param data 明文
     * @param key Base64编码的密钥
     * @return 密文
     */
    public static byte[] whiteBoxEncrypt(int type, byte[] data, String key) {
        if (data == null || TextUtils.isEmpty(key)) {
            return new byte[0];
        }
        // The mode is the first TypeEnum constant whose code equals type; an unmatched type falls
        // through to the empty array.
        for (TypeEnum typeEnum : TypeEnum.values()) {
            if (typeEnum.getCode() == type) {
                return WhiteBox.whiteBoxEncrypt(typeEnum, data, Base64.decode(key, Base64.DEFAULT));
            }
        }
        return new byte[0];
    }
}
