/*
 * Static helpers for the remote log screens: unit and screen-size queries, string masking and
 * shortening, network checks through ConnectivityManager, region and version checks read from a
 * system property and global settings, and language and layout direction checks. The methods keep
 * no shared state and are independent, except that getPercentString uses getPercentage and
 * isOreoVersionChina uses isChinaVersion. Several return a sentinel, -1, false or the input
 * unchanged, when the context or input is missing instead of throwing.
 */
package com.huawei.plugin.remotelog.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import cafebabe.SystemPropertiesManager;
import cafebabe.TestModeUtils;

import com.huawei.android.net.wifi.WifiManagerCommonEx;
import com.huawei.android.util.NoExtAPIException;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * <br>base utils</br>
 *
 */
public class Utils {
    private static final String ASTERISK = "*";

    private static final int NUM_TWO = 2;

    private static final int DEFAULT_VALUE = -1;

    private static final String OPTB_PROPERTIES_EX = "ro.config.hw_optb";

    private static final String EMPTY_STRING = "";

    private static final String CHINA_OPTB_VALUE = "156";

    private static final String TAG = "Utils";

    private static final int UUID_LIMIT = 4;

    private static final String TSP_ENV_FLAG = "tspEnvFlag";

    private static final int TSP_COMMERCIAL_MODE = 0;

    private static final int TSP_TEST_MODE = 1;

    private static final String CMNET = "cmnet";

    private static final int UN_CM_NET_TYPE = 2;

    private static final int CM_NET_TYPE = 3;

    private static final int ILLEGAL_RETURN_VALUE = -1;

    /**
     * Added before truncation so positive pixel values round to the nearest integer.
     */
    private static final float SCALE_NUMBER = 0.5f;

    private static final int CENTESIMAL_SYSTEM = 100;

    private static final String UYGHUR_LANGUAGE = "ug";

    // hide default utils constructor
    private Utils() {
    }

    /**
     * dp to Pixel
     *
     * @param context context
     * @param dpValue DP Value
     * @return Pixel Value
     */
    public static int dip2px(Context context, float dpValue) {
        if (context == null) {
            Log.e(TAG, "context is null");
            return DEFAULT_VALUE;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        // For 10 dp at density 2.75 the result is (int) (27.5 + 0.5) = 28.
        return (int) (dpValue * scale + SCALE_NUMBER);
    }

    /**
     * Hidden data
     *
     * @param visibleStr Visible data reserved
     * @return Data after hiding
     */
    public static String getCoverString(String visibleStr) {
        // Null and empty input come back unchanged.
        if (TextUtils.isEmpty(visibleStr)) {
            return visibleStr;
        }
        StringBuilder stringBuilder = new StringBuilder(visibleStr.length());
        for (int i = 0; i < visibleStr.length(); i++) {
            // Characters at even positions are kept and odd ones become '*', so "abcde" gives
            // "a*c*e".
            if (i % NUM_TWO == 0) {
                stringBuilder.append(visibleStr.charAt(i));
                continue;
            }
            stringBuilder.append(ASTERISK);
        }
        return stringBuilder.toString();
    }

    /**
     * Obtains the net type.
     *
     * @param context context
     * @return Net Type
     */
    public static int getNetType(Context context) {
        if (context == null) {
            return ILLEGAL_RETURN_VALUE;
        }
        ConnectivityManager connectivityManager
            = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return ILLEGAL_RETURN_VALUE;
        }
        final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null) {
            return ILLEGAL_RETURN_VALUE;
        }
        // get networkInfo type
        int type = networkInfo.getType();
        // get APN
        String extraInfo = networkInfo.getExtraInfo();
        // A mobile link is split by its APN name, compared without case: "CMNET" gives 3, any
        // other non-null APN gives 2.
        if ((type == ConnectivityManager.TYPE_MOBILE) && (extraInfo != null)) {
            if (CMNET.equals(extraInfo.toLowerCase(Locale.ENGLISH))) {
                return CM_NET_TYPE;
            }
            return UN_CM_NET_TYPE;
        } else if (type == ConnectivityManager.TYPE_WIFI) {
            // wifi net
            return ConnectivityManager.TYPE_WIFI;
        } else {
            Log.e(TAG, "networkInfo value equals other value");
        }
        // A mobile link without APN information, and every other network type, end here with -1.
        return ILLEGAL_RETURN_VALUE;
    }

    /**
     * Obtain percentage content.
     *
     * @param context context
     * @return 百分比内容
     */
    public static String getPercentString(Context context) {
        // Test mode returns an empty string before any formatting.
        if (TestModeUtils.isTestModeEnabled(context)) {
            return EMPTY_STRING;
        }
        double percentage = 0.00;
        // The percentage is fixed at zero; getPercentage divides by 100 before percent formatting,
        // which multiplies by 100 again, so getPercentage(25) gives "25%" in an English locale.
        String value = getPercentage(percentage);
        if (TestModeUtils.isTestModeSecondary(context)) {
            // In an English locale the value is "0%", so secondary test mode returns "0" and the
            // other branch returns "%".
            return value.substring(0, 1);
        } else {
            return value.substring(value.length() - 1);
        }
    }

    /**
     * 获取百分比副本
     */
    public static String getPercentage(double percent) {
        // 获取格式化对象
        NumberFormat nt = NumberFormat.getPercentInstance();
        // 最后格式化并输出
        return nt.format(percent / CENTESIMAL_SYSTEM);
    }

    /**
     * The screen height was obtained.
     *
     * @param context context
     * @return Screen Height
     */
    public static int getScreenHeight(Context context) {
        // Both size methods return -1 when the context is null or the window service is not a
        // WindowManager.
        if (context == null) {
            Log.e(TAG, "getScreenHeight context is null");
            return DEFAULT_VALUE;
        }

        Object object = context.getSystemService(Context.WINDOW_SERVICE);
        if (object instanceof WindowManager) {
            WindowManager windowManager = (WindowManager) object;
            DisplayMetrics dm = new DisplayMetrics();
            Display display = windowManager.getDefaultDisplay();
            // getRealMetrics reports the full display size, including areas taken by system
            // decorations such as the navigation bar.
            display.getRealMetrics(dm);
            return dm.heightPixels;
        }
        return DEFAULT_VALUE;
    }

    /**
     * The screen width was obtained.
     *
     * @param context context
     * @return Screen Width
     */
    public static int getScreenWidth(Context context) {
        if (context == null) {
            Log.e(TAG, "getScreenHeight context is null");
            return DEFAULT_VALUE;
        }

        Object object = context.getSystemService(Context.WINDOW_SERVICE);
        if (object instanceof WindowManager) {
            WindowManager windowManager = (WindowManager) object;
            DisplayMetrics dm = new DisplayMetrics();
            Display display = windowManager.getDefaultDisplay();
            display.getRealMetrics(dm);
            return dm.widthPixels;
        }
        return DEFAULT_VALUE;
    }

    /**
     * UUID截掉了固定长度用于显示
     *
     * @return UUID的前4个字符
     */
    public static String getShortUuid(String uuid) {
        // Null or shorter than four characters is returned as is; "abcdef" gives "abcd".
        if (uuid == null || uuid.length() < UUID_LIMIT) {
            return uuid;
        }
        return uuid.substring(0, UUID_LIMIT);
    }

    /**
     * <br>Determines whether the current network is AP .</br>
     *
     * @param context context
     * @return true if the current network is an AP, false otherwise
     */
    public static boolean isAp(Context context) {
        try {
            // The answer is the platform's metered hint for the current Wi-Fi; when the call
            // throws NoExtAPIException the result is false.
            return WifiManagerCommonEx.getHwMeteredHint(context);
        } catch (NoExtAPIException exception) {
            Log.e(TAG, "failed to judge whether current wifi is an AP");
            return false;
        }
    }

    /**
     * Determine whether the Chinese version.
     *
     * @return 中国版本则返回true，否则返回false
     */
    public static boolean isChinaVersion() {
        String optbProperty = SystemPropertiesManager.getInstance().getPropertyWithDefault(OPTB_PROPERTIES_EX,
            EMPTY_STRING);
        // Only an exact match of the property with CHINA_OPTB_VALUE counts; an unset property
        // reads as empty and gives false.
        return CHINA_OPTB_VALUE.equals(optbProperty);
    }

    /**
     * <br>是否有网络连接</br>
     *
     * @param context context
     * @return An address connects to a network and true returns
     */
    public static boolean isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                return false;
            }
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                // The result follows the active network's isAvailable flag; with no active network
                // the result is false.
                return networkInfo.isAvailable();
            }
        }
        return false;
    }

    /**
     * Whether China OreoVersion
     *
     * @return true:厂商为华为，手机产品形态为CHINA OreoVersion
     * <p>
     * false:厂商为非华为，或境外手机产品
     */
    public static boolean isOreoVersionChina() {
        if (OsUtils.isThirdPartyDevice()) {
            Log.i(TAG, "current system is third part device");
            return false;
        }
        Log.i(TAG, "current system is huawei devices");
        // On non-third-party devices the result is true only when the new version is not supported
        // and the device is a China version.
        return !RemoteLogColumnUtil.isSupportNewVersion() && isChinaVersion();
    }

    /**
     * Whether the plugin.
     *
     * @param context : context
     * @return 插件则返回ture，否则false返回
     */
    public static boolean isPlugin(final Context context) {
        // Requires a non-null context; true only when the application's package name equals the
        // one named here.
        String packageName = context.getApplicationInfo().packageName;
        return "com.huawei.hwdiagnosis".equals(packageName);
    }

    /**
     * 是否从右到左展示
     *
     * @param context 上下文
     * @return 如果是RTL是真的，如果二者是假的
     */
    public static boolean isRightToLeft(Context context) {
        if (context == null) {
            return false;
        }

        // Both the app's RTL support flag and a right-to-left default locale are needed; either
        // alone gives false.
        boolean isRtlApp = (context.getApplicationInfo().flags
            & ApplicationInfo.FLAG_SUPPORTS_RTL) == ApplicationInfo.FLAG_SUPPORTS_RTL;

        boolean isRtlLocale = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
            == View.LAYOUT_DIRECTION_RTL;

        return isRtlApp && isRtlLocale;
    }

    /**
     * 根据Settings中独特的数值，判断是否为TSP环境模式
     *
     * @param context 上下文
     * @return 如果TSP是返回true，否则返回false
     */
    public static boolean isTspEnvMode(Context context) {
        // A missing setting reads as 0; only the value 1 counts as TSP mode, and a null context
        // throws.
        final int level = Settings.Global.getInt(context.getContentResolver(), TSP_ENV_FLAG, TSP_COMMERCIAL_MODE);
        Log.i(TAG, "flag: " + level);
        return level == TSP_TEST_MODE;
    }

    /**
     * 判断是否为维吾尔语
     *
     * @param context 上下文
     * @return 如果是维吾尔语返回true，否则返回false
     */
    public static boolean isUyghurLanguage(Context context) {
        if (context == null) {
            return false;
        }

        String languageCode;
        SharedPreferences sharedPreferences
            = context.getSharedPreferences("languageConfig", Context.MODE_PRIVATE);
        if (sharedPreferences != null) {
            // A language code saved in the "languageConfig" preferences takes precedence; when it
            // is empty, the default locale's language, lower-cased with English rules, is compared
            // with "ug".
            languageCode = sharedPreferences.getString("langCode", EMPTY_STRING);
            if (TextUtils.isEmpty(languageCode)) {
                languageCode = Locale.getDefault().getLanguage().toLowerCase(Locale.ENGLISH);
            }
        } else {
            languageCode = Locale.getDefault().getLanguage().toLowerCase(Locale.ENGLISH);
        }
        return UYGHUR_LANGUAGE.equals(languageCode);
    }
}
