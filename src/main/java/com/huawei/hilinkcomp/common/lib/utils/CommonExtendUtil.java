/*
 * Stateless Android helpers: reading the connected Wi-Fi frequency, bounds-checked list access and
 * measuring text width. They also build SSID names that carry a band suffix within length limits
 * and check a header value for printable ASCII. Both SSID builders can pass the truncated name
 * through CommonLibUtils.getSubString. Each catches UnsupportedEncodingException from it and uses
 * a fallback string. No method keeps state between calls.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.content.Context;
import android.graphics.Paint;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextPaint;
import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class CommonExtendUtil {
    /**
     * Log lines from this class appear under CommonLibUtils' simple name.
     */
    private static final String TAG = CommonLibUtils.class.getSimpleName();
    /**
     * Length above which modifiedSsidName stops appending the suffix and instead overwrites the
     * tail of the name with it.
     */
    private static final int THRESHOLD_PARAMS = 25;
    private static final int DOUBLE_TIME = 2;
    /**
     * Together these set the range accepted by isValidHeadValue: tab plus codes 32 to 126.
     */
    private static final char ASCII_NOT_DISPLAY_CHAR_MAX = 31;
    private static final char ASCII_CHAR_TAB = 9;
    private static final char ASCII_CHAR_DEL = 127;

    private CommonExtendUtil() {
        // private constructor
    }

    /**
     * 根据工具判断当前连接Wi-Fi网络的频段。
     *
     * @param context 应用的上下文
     * @return 频段（MHz）
     */
    public static int getCurrentFrequencyBand(Context context) {
        // Returns 0 when there is no context, no WifiManager or no connection info. Otherwise it
        // returns WifiInfo.getFrequency() in MHz, e.g. 2412 for 2.4 GHz channel 1 or 5180 for 5
        // GHz channel 36.
        if (context == null) {
            return 0;
        }

        WifiManager wifiManager = NetworkUtils.getWifiManager(context);
        if (wifiManager == null) {
            return 0;
        }
        final int frequencyUnavailableErrorCode = 0;
        int frequency = frequencyUnavailableErrorCode;
        WifiInfo connectionInfo = wifiManager.getConnectionInfo();
        if (connectionInfo != null) {
            connectionInfo.getFrequency();
            frequency = connectionInfo.getFrequency();
        }

        return frequency;
    }

    /**
     * 获取列表中指定位置的元素。
     *
     * @param list 列表
     * @param index 索引
     * @return 指定位置的元素，越界或列表为空时返回null
     */
    public static <T> T getListChild(List<T> list, int index) {
        // A null list or an out-of-range index, negatives included, gives null instead of an
        // exception.
        if (list != null && index >= 0 && index < list.size()) {
            return list.get(index);
        }

        return null;
    }

    /**
     * 获取字符串的宽度像素
     *
     * @param content 待测字符串
     * @param fontSize 字符大小
     * @return 返回字符的宽度像素，如果字符串为空则默认返回0
     */
    public static float getTextWidth(String content, float fontSize) {
        final int DEFAULT_WIDTH = 0;
        if (!TextUtils.isEmpty(content)) {
            // A fresh TextPaint is made on every call, so nothing is shared between calls.
            // fontSize is the text size in pixels, and the result is the measured advance width.
            Paint paint = new TextPaint();
            paint.setTextSize(fontSize);
            return paint.measureText(content);
        }
        return DEFAULT_WIDTH;
    }

    /**
     * 5G、2.4G频段兼容
     *
     * @param ssid ssid
     * @param suffix 后缀
     * @param isSubString 是否截取
     *
     * @return 兼容后的Wifi5
     */
    public static String getWifi5SsidName(String ssid, String suffix, boolean isSubString) {
        if (TextUtils.isEmpty(ssid) || TextUtils.isEmpty(suffix)) {
            return "";
        }

        // 32 is the IEEE 802.11 SSID limit, counted here in Java chars. Example: suffix "_5G"
        // gives maxLength 29, so a 40-char ssid keeps 29 chars and the result is 32 chars.
        final int ssid_max_length = 32;
        // 截取后ssidName的最大长度 = 32-后缀的长度
        int maxLength = ssid_max_length - suffix.length();
        // A suffix of 32 or more chars leaves no room for the name, so only the first 32 chars of
        // the suffix are returned.
        if (maxLength < 1) {
            LogUtil.i(TAG, "maxLength < 1");
            return suffix.substring(0, ssid_max_length);
        }
        // 如果当前ssidName的长度大于最大长度，则截取掉多出的字段
        if (ssid.length() > maxLength) {
            ssid = ssid.substring(0, maxLength);
        }
        // 根据最大长度截取后再次截取掉中文乱码
        String substringSsid = ssid;
        // getSubString gets the already char-truncated ssid and maxLength. On
        // UnsupportedEncodingException the char-truncated ssid is used as it is.
        if (isSubString) {
            try {
                substringSsid = CommonLibUtils.getSubString(ssid, maxLength);
            } catch (UnsupportedEncodingException error) {
                LogUtil.e(TAG, "setCompatibilityWifi5Name() UnsupportedEncodingException");
            }
        }
        return substringSsid + suffix;
    }

    /**
     * 判断属性值
     *
     * @param str str
     * @return true 有效 ,false 无效
     */
    public static boolean isValidHeadValue(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }

        int len = str.length();
        for (int i = 0; i < len; i++) {
            // NOT_DISPLAY_CHAR -> ASCII 0-31
            // CHAR_DEL -> ASCII 127
            char char1 = str.charAt(i); // ASCII 0-127
            // A char is rejected when it is below 32 and not a tab, or when it is 127 or above, so
            // any non-ASCII text fails. E.g. "a\tb" passes, while "a\nb" or "é" returns false.
            if ((!(char1 > ASCII_NOT_DISPLAY_CHAR_MAX || char1 == ASCII_CHAR_TAB) || char1 >= ASCII_CHAR_DEL) ) {
                LogUtil.w(TAG, "not valid value");
                return false;
            }
        }

        return true;
    }

    /**
     * 截取字符
     *
     * @param ssidName ssidName
     * @param suffixInfo 2.4G或5G
     * @param isSubString isSubString
     *
     * @return 截取后的字符串
     */
    public static String modifiedSsidName(String ssidName, String suffixInfo, boolean isSubString) {
        // An empty name yields "" and an empty suffix returns the name unchanged.
        if (TextUtils.isEmpty(ssidName)) {
            return "";
        }
        if (TextUtils.isEmpty(suffixInfo)) {
            return ssidName;
        }

        // 小于等于长度阈值时直接返回修改后的ssidName
        if (ssidName.length() <= THRESHOLD_PARAMS) {
            // Up to 25 chars the suffix is simply appended, e.g. a 20-char name plus "_5G" becomes
            // 23 chars.
            return ssidName + suffixInfo;
        }

        // 去除ssid存在特殊字符
        if (isSubString) {
            try {
                // Above the threshold the total length is kept by cutting the name by the suffix
                // length before appending. If the exception is thrown, the suffix is appended to
                // the untrimmed name instead.
                String subStr = CommonLibUtils.getSubString(ssidName, ssidName.length() - suffixInfo.length());

                return subStr + suffixInfo;
            } catch (UnsupportedEncodingException e) {
                LogUtil.e(TAG, "modifiedSsidName() UnsupportedEncodingException");
                return ssidName + suffixInfo;
            }
        }

        // Plain char cut. E.g. a 30-char name with "_5G" keeps 27 chars, ends in "_5G" and stays
        // 30 chars long.
        return ssidName.substring(0, ssidName.length() - suffixInfo.length()) + suffixInfo;
    }
}
