/*
 * Derives device identifiers as lowercase SHA-256 hex strings. getUdid hashes the colon-separated
 * MAC of the wlan0 interface, or the Android ID when no MAC is found. getConfusedMac keeps every
 * second hex digit of that MAC before hashing and caches the result in a static field. getNewMac
 * formats the hardware address as upper-case hex pairs, sha256 digests the UTF-8 bytes, and
 * bytes2Hex renders the 32-byte digest as 64 hex characters.
 */
package com.huawei.smarthome.content.speaker.utils.system;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.huawei.smarthome.content.speaker.business.devices.HiContent;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.FormatterClosedException;
import java.util.IllegalFormatException;
import java.util.Iterator;
import java.util.Locale;
import java.util.NoSuchElementException;

/**
 * 手机身份标识
 *
 */
public class PhoneIdUtil {
    private static final String TAG = PhoneIdUtil.class.getSimpleName();

    private static final String COLON = ":";
    private static final String ENCODE_UTF_8 = "UTF-8";
    private static final String ENCODE_SHA_256 = "SHA-256";

    private static final int STRING_BUFFER_LENGTH = 128;
    private static final int HEX_DOUBLE_VALUE = 255;
    private static final String ANDROID_OS_SYSTEM_PROPERTY_KEY = "ro.boot.serialno";
    private static final String SYSTEM_PROPERTY_CLASS_NAME = "android.os.SystemProperties";
    private static final String SYSTEM_PROPERTY_METHOD_GET = "get";

    private static String sConfusedMac;
    private static String sGetSerial;

    private PhoneIdUtil() {
    }

    /**
     * 生成设备用户唯一标识UDID
     *
     * @return UDID字符串
     */
    public static String getUdid() {
        String preStr = getNewMac();
        if (TextUtils.isEmpty(preStr)) {
            preStr = getAndroidId();
        }
        // If getAndroidId returns null, StringBuilder.append writes the text "null", and that text
        // is what gets hashed.
        return sha256(new StringBuilder(10).append(preStr).toString());
    }

    /**
     * 返回混淆后的mac
     *
     * @return 混淆后的mac
     */
    public static String getConfusedMac() {
        // Only a non-empty result is cached, so calls made while no MAC is available retry each
        // time.
        if (!TextUtils.isEmpty(sConfusedMac)) {
            return sConfusedMac;
        }
        String mac = getNewMac();
        if (TextUtils.isEmpty(mac)) {
            return "";
        }

        // For "AA:BB:CC:DD:EE:FF" the key is "AABBCCDDEEFF"; the loop takes indexes 1, 3, through
        // 11, giving "ABCDEF", the second digit of each byte, which is then hashed.
        String key = mac.replace(COLON, "");
        int len = key.length();
        StringBuilder sb = new StringBuilder(len / 2);
        for (int i = 1; i < len; i += 2) {
            sb.append(key.charAt(i));
        }
        sConfusedMac = sha256(sb.toString());
        return sConfusedMac;
    }

    /**
     * 使用Java接口获取WiFi MAC地址
     *
     * @return MAC地址
     */
    private static String getNewMac() {
        String parsedMac = "";
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            if (networkInterfaces == null) {
                return "";
            }
            Iterator<NetworkInterface> it = Collections.list(networkInterfaces).iterator();
            while (it.hasNext()) {
                NetworkInterface networkInterface = it.next();
                // Only the interface named wlan0, compared without case, is read; all others are
                // skipped.
                if (networkInterface == null || !"wlan0".equalsIgnoreCase(networkInterface.getName())) {
                    continue;
                }
                StringBuilder buf = new StringBuilder(STRING_BUFFER_LENGTH);
                byte[] macArray = networkInterface.getHardwareAddress();
                // If wlan0 has no hardware address, an empty string is returned at once.
                if (macArray == null) {
                    return buf.toString();
                }

                for (byte mac : macArray) {
                    // A byte formatted with %X is shown unsigned, so -85 becomes "AB"; the
                    // trailing colon is removed below.
                    buf.append(String.format(Locale.ENGLISH, "%02X:", mac));
                }
                if (buf.length() > 0) {
                    buf.deleteCharAt(buf.length() - 1);
                }
                parsedMac = buf.toString();
                break;
            }
        } catch (SocketException | NoSuchElementException | IllegalFormatException
            | IndexOutOfBoundsException | FormatterClosedException catchException) {
            // parsedMac is assigned only just before the break, so any caught failure returns an
            // empty string.
            Log.error(true, TAG, new Object[]{"getNewMac fail"});
        }
        return parsedMac;
    }

    /**
     * SHA-256字符串加密.
     *
     * @param originStr 原始数据
     * @return SHA-256加密后的字符串
     */
    private static String sha256(String originStr) {
        if (originStr == null) {
            // Null input gives null. A missing SHA-256 provider also leaves newStr null.
            return null;
        }

        byte[] sourceBytes = null;
        String newStr = null;
        MessageDigest messageDigest;
        try {
            sourceBytes = originStr.getBytes(StandardCharsets.UTF_8);
            messageDigest = MessageDigest.getInstance(ENCODE_SHA_256);
            messageDigest.update(sourceBytes);
            byte[] hashedBytes = messageDigest.digest();
            newStr = bytes2Hex(hashedBytes);
        } catch (NoSuchAlgorithmException e) {
            Log.warn(false, TAG, new Object[]{"sha256 error"});
        }
        return newStr;
    }

    /**
     * 将bytes转换成16进制字符串.
     *
     * @param bytes 加密数组
     * @return 返回16进制的串
     */
    private static String bytes2Hex(byte[] bytes) {
        int len = bytes.length;
        StringBuffer sbf = new StringBuffer(STRING_BUFFER_LENGTH);
        String tempStr;
        for (int i = 0; i < len; i++) {
            // Masking with 255 maps a signed byte into 0 to 255, so -1 becomes "ff". A single
            // digit is padded, so 10 becomes "0a", which keeps the output at two lowercase
            // characters per byte.
            tempStr = Integer.toHexString(bytes[i] & HEX_DOUBLE_VALUE);
            if (tempStr.length() == 1) {
                sbf.append("0");
            }
            sbf.append(tempStr);
        }
        String result = sbf.toString();
        return result;
    }

    /**
     * 获取Android系统Id
     *
     * @return Android系统Id
     */
    private static String getAndroidId() {
        // With no application context an empty string is returned; Settings.Secure.getString
        // itself may return null.
        Context appCtx = HiContent.INSTANCE.getApplicationContext();
        if (appCtx == null) {
            return "";
        }

        return Settings.Secure.getString(appCtx.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
