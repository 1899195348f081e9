/*
 * Static helpers for an Android app: network, Bluetooth and foreground checks, MAC masking and
 * validation, dp-to-px conversion, locale tests and relative-time text. Most methods stand alone.
 * getTimeAgo passes every count it shows through normalizeInt. getNetworkType both returns its
 * result and stores it in the shared static networkType. overrideFlag is static as well, so any
 * caller sees the value another caller set. isRtl reads Locale.getDefault(), while the language
 * tests read the locale from the context's resource configuration, and the two can differ.
 */
package cafebabe;

import android.app.Activity;
import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.View;

import com.huawei.perrier.R;

import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 工具类，各种工具杂糅
 *
 */
public class BluetoothUtils2 {
    private static final String TAG = "BluetoothUtils";

    /**
     * Holds the last result of getNetworkType: 0 when no connected mobile or Wi-Fi network was
     * seen, 1 for mobile, 2 for Wi-Fi; being static, every caller reads the same value.
     */
    public static int networkType = 0;

    /**
     * This class only stores and returns the flag; it is public, so it can also be changed without
     * going through setOverrideFlag.
     */
    public static boolean overrideFlag = false;

    /**
     * 设置覆盖标识
     *
     * @param flag 是否需要覆盖
     */
    public static void setOverrideFlag(boolean flag) {
        overrideFlag = flag;
    }

    /**
     * 获取覆盖标识
     *
     * @return overrideFlag 是否需要覆盖
     */
    public static boolean getOverrideFlag() {
        return overrideFlag;
    }

    public static int normalizeInt(int number) {
        // Formats the number with the default locale's %d pattern and parses that text back into
        // an int; getTimeAgo uses the result as the format argument of its plural strings.
        return Integer.parseInt(String.format(Locale.getDefault(), "%d", number));
    }

    /**
     * 判断网络是否连接
     *
     * @param context Activity的上下文
     * @return 是否连接
     */
    public static boolean isNetworkConnected(Activity context) {
        // The service is fetched from the application context rather than the activity itself; a
        // missing manager, a null array and an empty array all give false.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext()
            .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();
        if (networkInfos == null) {
            return false;
        }
        if (networkInfos.length <= 0) {
            return false;
        }
        for (int i = 0; i < networkInfos.length; i++) {

            // Returns on the first network in the CONNECTED state, so one connected network is
            // enough.
            if (networkInfos[i].getState() == NetworkInfo.State.CONNECTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * dp转px
     *
     * @param ctx     上下文
     * @param dpValue dp值
     * @return px值
     */
    public static int dpToPx(Context ctx, float dpValue) {
        final float scale = ctx.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds non-negative results to the nearest pixel: 10 dp
        // at density 2.75 gives 27.5 + 0.5 = 28.0, so 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 判断蓝牙是否可用
     *
     * @return true，已打开
     */
    public static boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // getDefaultAdapter returns null on a device without Bluetooth, which is reported the same
        // as a disabled adapter.
        if (adapter != null) {
            return adapter.isEnabled();
        }
        return false;
    }

    /**
     * 对MAC地址脱敏，只保留首尾各两个字符
     *
     * @param mac mac地址
     * @return 脱敏后的mac地址
     */
    public static String maskMac(String mac) {
        if (!TextUtils.isEmpty(mac)) {
            // Keeps two characters at each end: for "AA:BB:CC:DD:EE:FF" the middle ":BB:CC:DD:EE:"
            // is replaced, giving "AA******FF".
            String oldValue = mac.substring(2, mac.length() - 2);
            mac = mac.replace(oldValue, "******");
        } else {
            // Null and empty input both come back as null, not as an empty string.
            mac = null;
        }
        return mac;
    }

    /**
     * 判断mac格式是否正确
     *
     * @param mac mac地址
     * @return 是否正确 true为正确
     */
    public static boolean isValidMac(String mac) {
        if (TextUtils.isEmpty(mac)) {
            AppLogger2.warn(TAG, "mac is null");
            return false;
        }
        // matches() needs the whole string to fit: six hex pairs, with '-', ',' or ':' between
        // them, and each separator may differ, so "AA:BB-CC:DD:EE:FF" also passes.
        if (mac.matches("([A-Fa-f0-9]{2}[-,:]){5}[A-Fa-f0-9]{2}")) {
            return true;
        }
        AppLogger2.warn(TAG, "it is not a valid MAC address!");
        return false;
    }

    /**
     * 按默认区域格式化整数
     *
     * @param num 要格式化的整数
     * @return 格式化后的文本
     */
    public static String formatNumber(int num) {
        // The digits follow the default locale, so in some locales the text is not made of ASCII
        // digits.
        return String.format(Locale.getDefault(), "%d", num);
    }

    /**
     * 判断应用是否在前台
     *
     * @param context 上下文
     * @return 是否在前台
     */
    public static boolean isAppInForeground(Context context) {
        try {
            // Any exception in the lookup is caught below and reported as false.
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            String currentPackageName = context.getPackageName();
            if (am != null) {
                List<ActivityManager.RunningAppProcessInfo> appList = am.getRunningAppProcesses();
                if (appList == null) {
                    return false;
                }
                // Entries that are null are skipped; a null process list means not in the
                // foreground.
                AppLogger2.debug(TAG, "list size:" + appList.size());
                for (ActivityManager.RunningAppProcessInfo appProcess : appList) {
                    if (appProcess == null) {
                        continue;
                    }
                    AppLogger2.debug(TAG, "appName:" + appProcess.processName + " appImportance:"
                            + appProcess.importance);
                    // Needs both foreground importance and a process name exactly equal to the
                    // package name, so a separately named process of the same app never matches.
                    if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                            && appProcess.processName.equals(currentPackageName)
                    ) {
                        return true;
                    }
                }
            }
        } catch (Exception exception) {
            AppLogger2.warn(TAG, "Exception");
        }
        return false;
    }

    public static int getNetworkType(Context context) {
        String str;
        ConnectivityManager connectManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reset first so the stored value reflects only this scan.
        networkType = 0;
        Network[] networks = connectManager.getAllNetworks();
        for (int i = 0; i < networks.length; i++) {

            NetworkInfo netInfo = connectManager.getNetworkInfo(networks[i]);
            if (netInfo != null && netInfo.isConnected()) {
                str = "net work type:" + netInfo.getType();
                AppLogger2.debug(TAG, str);
                // Mobile keeps scanning but Wi-Fi stops the loop, so Wi-Fi wins in any order:
                // networks [mobile, Wi-Fi] give 1 and then 2. Other connected types leave the
                // value unchanged.
                if (netInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    networkType = 1;
                } else if (netInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    networkType = 2;
                    break;
                }
            }
        }
        return networkType;
    }

    /**
     * 判断系统是否支持rtl布局
     *
     * @return true支持
     */
    public static boolean isRtl() {
        // Uses the JVM default locale, not the context's configuration that the language checks
        // below read.
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }

    public static String getTimeAgo(Date date, Context context) {
        // Age in whole seconds, truncated by the division and then narrowed to int.
        int delta = (int) ((new Date().getTime() - date.getTime()) / 1000);
        if (delta <= 0) {
            // A date in the future, or less than a second old, is shown as a full local date
            // string instead of a relative one.
            return date.toLocaleString();
        }
        AppLogger2.info(TAG, "delta==" + delta);

        // Units use fixed lengths (a year is 365 days, a month 30 days) and the first nonzero one
        // wins: 40 days is 3456000 seconds, giving 0 years and 1 month, so the month text is
        // returned.
        int year = delta / 31536000;
        if (year > 0) {
            return context.getResources().getQuantityString(R.plurals.year_ago, year,
                    normalizeInt(year));
        }
        int month = delta / 2592000;
        if (month > 0) {
            return context.getResources().getQuantityString(R.plurals.month_ago, month,
                    normalizeInt(month));
        }
        int week = delta / 604800;
        if (week > 0) {
            return context.getResources().getQuantityString(R.plurals.week_ago, week,
                    normalizeInt(week));
        }

        int day = delta / 86400;
        if (day > 0) {
            return context.getResources().getQuantityString(R.plurals.day_ago, day,
                    normalizeInt(day));
        }

        int hour = delta / 3600;
        if (hour > 0) {
            return context.getResources().getQuantityString(R.plurals.hour_ago, hour,
                    normalizeInt(hour));
        }

        int minute = delta / 60;
        if (minute > 0) {
            return context.getResources().getQuantityString(R.plurals.minutes, minute,
                    normalizeInt(minute));
        }

        // Anything under 60 seconds is shown as the "just now" text.
        return context.getResources().getString(R.string.just_now);
    }


    /**
     * 获取百分号,阿拉伯语使用阿拉伯百分号,德语前面带空格
     *
     * @param context context
     * @return 百分号
     */
    public static String getPercentSign(Context context) {
        if (context == null) {
            return "%";
        }
        // The language comes from the resource configuration, so it follows the app's resources
        // rather than Locale.getDefault().
        String language = context.getResources().getConfiguration().locale.getLanguage();
        String percentSign;
        if ("ar".equals(language)) {
            percentSign = String.valueOf((char) 0x066A);
        } else if ("de".equals(language)) {
            percentSign = " %";
        } else {
            percentSign = "%";
        }
        return percentSign;
    }

    /**
     * 系统语言是否是韩语
     *
     * @param context 上下文
     * @return true是韩文
     */
    public static boolean isKorean(Context context) {
        Resources resources = context.getResources();
        Locale locale = resources.getConfiguration().locale;
        String language = locale.getLanguage();
        // Tests only the language code, so any Korean locale counts whatever its region.
        if (language.endsWith("ko")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断是否是繁体中文
     *
     * @param context 上下文
     * @return 是否是繁体中文
     */
    public static boolean isTraditionalChinese(Context context) {
        Resources resources = context.getResources();
        Locale locale = resources.getConfiguration().locale;
        AppLogger2.debug(TAG, "lc is 123a" + locale.toString() + "b567");
        // Uses the whole locale text, so the region or script decides: "zh_TW" and "zh_TW_#Hant"
        // end in TW or Hant and give true, while "zh_CN" gives false.
        String language = locale.toString();
        return (language.endsWith("TW") || language.endsWith("HK") || language.endsWith("Hant"));
    }

    public static boolean isChinese(Context context) {

        boolean isChinese = false;

        Resources resources = context.getResources();

        Locale locale = resources.getConfiguration().locale;

        String language = locale.getLanguage();

        // Any region or script counts, since only the language code is tested.
        if (language.endsWith("zh")) {
            isChinese = true;
        }

        return isChinese;
    }
}
