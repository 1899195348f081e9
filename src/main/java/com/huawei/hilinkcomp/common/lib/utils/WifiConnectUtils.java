/*
 * Validates Wi-Fi passwords and SSIDs, and reads the device's connection state. The two cipher
 * checks map a security-mode string to the WPA or WEP rule and return one of the public result
 * codes. Any mode they do not recognize returns CHECK_SUCCESS. checkSsidValid measures an SSID in
 * bytes and shows a toast before returning false. The connectivity queries look up the system
 * ConnectivityManager or WifiManager on each call and return false or an empty string when the
 * context or service is missing.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.smarthome.hilink.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * WIFI连接工具类
 *
 */
public class WifiConnectUtils {
    /**
     * 密码校验成功
     */
    public static final int CHECK_SUCCESS = 0;

    /**
     * 提示用户输入密码
     */
    public static final int LOGIN_HINT_NO_PASSWORD = 10;

    /**
     * WEP提交的密码错误
     */
    public static final int PASSWORD_WEP_KEY_ERROR = 11;

    /**
     * WPA提交的密码错误
     */
    public static final int PASSWORD_WPA_KEY_ERROR = 12;

    /**
     * WIFI密码最大长度
     */
    private static final int WIFI_PASSWORD_MAX_LENGTH = 63;

    /**
     * WEP密码最大长度
     */
    private static final int WIFI_PASSWORD_WEP_MAX_LENGTH = 13;

    /**
     * WEP密码最小长度
     */
    private static final int WIFI_PASSWORD_WEP_MIN_LENGTH = 5;

    /**
     * WIFI密码最小长度
     */
    private static final int WIFI_PASSWORD_MIN_LENGTH = 8;

    /**
     * 安全模式 WEP
     */
    public static final String SECURITY_MODE_WEP = "WEP";

    /**
     * 安全模式 WPA2-PSK
     */
    public static final String SECURITY_MODE_WPA2_PSK = "WPA2-PSK";

    /**
     * 安全模式 WPA-PSK
     */
    private static final String SECURITY_MODE_WPA_PSK = "WPA-PSK";

    /**
     * 安全模式 WPA/WPA2 两者混合不能独立存在
     */
    public static final String SECURITY_MODE_WPA_WPA2_PSK = "WPA/WPA2-PSK";

    /**
     * 安全模式
     */
    public static final String SECURITY_MODE_WPA_WPA2 = "WPA/WPA2";

    /**
     * 安全模式
     */
    public static final String SECURITY_MODE_WPA2 = "WPA2";

    /**
     * Separator placed between the four decimal parts built by getStringIpAddress.
     */
    private static final String STRING_POINT = ".";

    /**
     * wifi ssid 最大可打印字符数 前包后闭
     */
    private static final int MACRO_SUPPORT_CHAR_MAX = 127;

    /**
     * wifi ssid 最小可打印字符数 前包后闭
     */
    private static final int MACRO_SUPPORT_CHAR_MIN = ' ';

    /**
     * 一个中文字符占有3个字节
     */
    private static final int SSID_CHAR_NUM_UNIT = 3;

    /**
     * All four masks are the same 0xff; each keeps one byte after the value has been shifted right
     * by 0, 8, 16 or 24 bits.
     */
    private static final int MASK_LOW_BYTE = 0xff;
    private static final int MASK_SECOND_BYTE = 0xff;
    private static final int MASK_THIRD_BYTE = 0xff;
    private static final int MASK_HIGH_BYTE = 0xff;
    private static final int SHIFT_ONE_BYTE = 8;
    private static final int SHIFT_TWO_BYTE = 16;
    private static final int SHIFT_THREE_BYTE = 24;

    private static final String TAG = WifiConnectUtils.class.getSimpleName();

    // 构造函数
    private WifiConnectUtils() {
    }

    /**
     * Check cipher.
     *
     * @param securityMode key type
     * @param pwd          password
     * @param context      context
     * @return check result
     */
    public static int checkCipher(String securityMode, String pwd, Context context) {
        // Only the three PSK mode strings are checked here, so any other mode, null included,
        // returns CHECK_SUCCESS. TextUtils.equals is null-safe, so a null mode simply matches none
        // of the constants.
        int checkResult = CHECK_SUCCESS;
        if (TextUtils.equals(SECURITY_MODE_WPA2_PSK, securityMode)
            || TextUtils.equals(SECURITY_MODE_WPA_PSK, securityMode)
            || TextUtils.equals(SECURITY_MODE_WPA_WPA2_PSK, securityMode)) {
            checkResult = checkWpaPwd(pwd);
        } else if (SECURITY_MODE_WEP.equals(securityMode)) {
            checkResult = checkWepPwd(pwd);
        }
        return checkResult;
    }

    /**
     * 检查WIFI加密方式
     *
     * @param cipher   加密方式
     * @param password 密码
     * @return 处理结果
     */
    public static int checkHomeWifiOffloadCipher(String cipher, String password) {
        // Accepts a wider set than checkCipher: isNormalCipher also sends plain WPA/WPA2 and WPA2
        // through the WPA rule. Unknown modes give CHECK_SUCCESS, and the result is logged either
        // way.
        int result = CHECK_SUCCESS;
        if (isNormalCipher(cipher)) {
            result = checkWpaPwd(password);
        } else if (SECURITY_MODE_WEP.equals(cipher)) {
            result = checkWepPwd(password);
        }
        LogUtil.i(TAG, "checkCipher result = ", result);
        return result;
    }

    /**
     * 检测SSID是否合法
     *
     * @param context 上下文对象
     * @param str ssid名字
     * @return 密码不合法返回false
     */
    public static boolean checkSsidValid(Context context, final String str) {
        // 中文匹配
        Pattern pattern = Pattern.compile("[\u4E00-\u9FA5]");
        Matcher matcher;

        if (context == null) {
            return false;
        }

        if (TextUtils.isEmpty(str)) {
            ToastUtil.showShortToast(context,
                    context.getString(R.string.IDS_plugin_settings_wifi_ssid_valid_char_new));
            return false;
        }

        // isChinese is recomputed for every character, because String.valueOf of a single char is
        // never empty.
        boolean isChinese = false;
        int ssidLength = 0;
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            String strKey = String.valueOf(c);
            if (!TextUtils.isEmpty(strKey)) {
                matcher = pattern.matcher(strKey);
                isChinese = matcher.find();
            }

            // Printable ASCII from space (32) up to 126 counts as one byte, since 127 is excluded.
            // Any other char must match the CJK range U+4E00 to U+9FA5 and counts as three bytes,
            // its UTF-8 size. Anything else, including each half of a surrogate pair, ends the
            // check with a toast. Example: "Home网络" gives 4 + 2 × 3 = 10.
            if (c < MACRO_SUPPORT_CHAR_MAX && c >= MACRO_SUPPORT_CHAR_MIN) {
                ssidLength++;
            } else {
                if (!isChinese) {
                    ToastUtil.showShortToast(context,
                            context.getString(R.string.IDS_plugin_settings_wifi_ssid_valid_char_new));
                    return false;
                } else {
                    ssidLength += SSID_CHAR_NUM_UNIT;
                }
            }
        }

        // 超过32个字节时提示用户
        if (ssidLength > 32) {
            ToastUtil.showShortToast(context,
                    context.getString(R.string.IDS_plugin_settings_wifi_ssid_valid_char_new));
            return false;
        }

        // Reached only when every character was allowed and the total is at most 32; ten CJK
        // characters (30) pass, eleven (33) are rejected.
        return true;
    }

    /**
     * check the password of WEP
     *
     * @param pwd password
     * @return error code
     */
    private static int checkWepPwd(String pwd) {
        // when the key is empty,user just press connect button,not modify
        if (TextUtils.isEmpty(pwd)) {
            // Null and empty both give LOGIN_HINT_NO_PASSWORD rather than a WEP error.
            return LOGIN_HINT_NO_PASSWORD;
        } else if (WIFI_PASSWORD_WEP_MIN_LENGTH <= pwd.length() && pwd.length() <= WIFI_PASSWORD_WEP_MAX_LENGTH) {
            //length must between 5 and 13
            if (!CommonLibUtils.checkInputCharIsAscii(pwd)) {
                // A length of 5 to 13 inclusive still fails if
                // CommonLibUtils.checkInputCharIsAscii rejects the text.
                return PASSWORD_WEP_KEY_ERROR;
            }
        } else {
            // Any length outside 5..13, such as 4 or 14 characters, fails here before the
            // character check runs.
            return PASSWORD_WEP_KEY_ERROR;
        }

        return CHECK_SUCCESS;
    }

    /**
     * check the password of WPA2-PSK、WPA-PSK、WPA/WPA2-PSK、WPA2、WPA/WPA2
     *
     * @param pwd password
     * @return error code
     */
    private static int checkWpaPwd(String pwd) {
        // Same shape as checkWepPwd, but with WPA bounds of 8 to 63 inclusive. "12345678" passes
        // the length test, while a 7- or 64-character key returns PASSWORD_WPA_KEY_ERROR.
        if (TextUtils.isEmpty(pwd)) {
            return LOGIN_HINT_NO_PASSWORD;
        } else if (WIFI_PASSWORD_MIN_LENGTH <= pwd.length() && pwd.length() <= WIFI_PASSWORD_MAX_LENGTH) {
            if (!CommonLibUtils.checkInputCharIsAscii(pwd)) {
                return PASSWORD_WPA_KEY_ERROR;
            }
        } else {
            return PASSWORD_WPA_KEY_ERROR;
        }

        return CHECK_SUCCESS;
    }

    /**
     * get dhcp wifi ipaddress
     *
     * @param context context
     * @return dhcp wifi ip address
     */
    public static String getDhcpIpAddress(Context context) {
        if (context == null) {
            return "";
        }
        WifiManager wm = getWifiManager(context);
        if (wm == null) {
            return "";
        }
        // Stays empty rather than null when no DHCP info is available.
        String ipAddress = "";
        DhcpInfo dhcpInfo = wm.getDhcpInfo();
        if (dhcpInfo != null) {
            // Formats the DHCP gateway field, not the device's own address field.
            ipAddress = getStringIpAddress(dhcpInfo.gateway);
        }
        return ipAddress;
    }

    /**
     * Returns null when the service is not a ConnectivityManager or there is no active network;
     * every caller checks for null.
     */
    private static NetworkInfo getNetworkInfo(Context context) {
        NetworkInfo info = null;
        Object service = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (service instanceof ConnectivityManager) {
            info = ((ConnectivityManager) service).getActiveNetworkInfo();
        }
        return info;
    }

    /**
     * Reads the int low byte first, so the lowest byte becomes the first dotted part. Example:
     * 0x0101A8C0 gives 0xC0=192, 0xA8=168, 0x01=1, 0x01=1, i.e. 192.168.1.1. The unsigned shift
     * and the mask keep each part in 0..255 even for negative ints.
     */
    private static String getStringIpAddress(int ipAsInt) {
        StringBuilder sb = new StringBuilder();

        sb.append(ipAsInt & MASK_LOW_BYTE).
                append(STRING_POINT).
                append((ipAsInt >>> SHIFT_ONE_BYTE) & MASK_SECOND_BYTE).
                append(STRING_POINT).
                append((ipAsInt >>> SHIFT_TWO_BYTE) & MASK_THIRD_BYTE).
                append(STRING_POINT).
                append((ipAsInt >>> SHIFT_THREE_BYTE) & MASK_HIGH_BYTE);

        return sb.toString();
    }

    /**
     * Returns null if the lookup yields anything but a WifiManager; getDhcpIpAddress then returns
     * an empty string.
     */
    private static WifiManager getWifiManager(Context context) {
        WifiManager wm = null;
        Object service = context.getSystemService(Context.WIFI_SERVICE);
        if (service instanceof WifiManager) {
            wm = (WifiManager) service;
        }
        return wm;
    }

    /**
     * 判断当前网络是不是MOBILE
     *
     * @param context 上下文对象
     * @return true为MOBILE，false为非MOBILE
     */
    public static boolean isMobileConnected(Context context) {
        if (context == null) {
            return false;
        }

        boolean ret = false;
        NetworkInfo info = getNetworkInfo(context);
        // Only the active network is inspected, so a connected mobile network that is not the
        // active one gives false.
        if (info != null && info.isConnected()
                && info.getType() == ConnectivityManager.TYPE_MOBILE) {
            ret = true;
        }

        return ret;
    }

    /**
     * 判断当前网络是否有网络连接
     *
     * @param context 上下文对象
     * @return true为有网，false无网
     */
    public static boolean isNetworkConnected(Context context) {
        if (context == null) {
            return false;
        }

        boolean ret = false;
        NetworkInfo info = getNetworkInfo(context);
        // Any connected active network counts, whatever its type.
        if (info != null && info.isConnected()) {
            ret = true;
        }

        return ret;
    }

    /**
     * check the chiper
     *
     * @param cipher key type
     * @return true if SUCCESS, or false
     */
    private static boolean isNormalCipher(String cipher) {
        // Exact, case-sensitive match against five mode strings; null matches none and gives
        // false.
        return SECURITY_MODE_WPA2_PSK.equals(cipher)
                || SECURITY_MODE_WPA_PSK.equals(cipher)
                || SECURITY_MODE_WPA_WPA2_PSK.equals(cipher)
                || SECURITY_MODE_WPA_WPA2.equals(cipher)
                || SECURITY_MODE_WPA2.equals(cipher);
    }

    /**
     * 判断当前网络是不是WiFi
     *
     * @param context 上下文对象
     * @return true为WIFI，false为非WIFI
     */
    public static boolean isWifiConnected(Context context) {
        if (context == null) {
            return false;
        }

        boolean ret = false;
        NetworkInfo info = getNetworkInfo(context);
        // Same test as isMobileConnected, but with TYPE_WIFI.
        if (info != null && info.isConnected()
                && info.getType() == ConnectivityManager.TYPE_WIFI) {
            ret = true;
        }

        return ret;
    }
}
