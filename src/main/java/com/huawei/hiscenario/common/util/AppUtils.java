package com.huawei.hiscenario.common.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;

import androidx.core.content.pm.PackageInfoCompat;

import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.newlog.FastLogger;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Static helpers for package info, host-app detection, font-scale thresholds, signature hashing
 * and version comparison; most read the shared AppContext.
 */
public class AppUtils {
    public static final String EMPTY_STRING = "";

    public static final int SEARCH_HOT_WORDS_IN_DISCOVERY = 1;
    private static final int ARRAY_LENGTH_1 = 1;
    private static final int ARRAY_START = 0;
    private static final String SHA_256 = "SHA-256";
    private static final String ZERO = "0";
    private static final int VALUES_OX_256 = 0xff;
    private static final int APP_SHA256_BUFFER_SIZE = 128;
    private static final double EPSILON = 1e-6;

    /**
     * application id
     */
    private static String appId;

    private static String mServerUrl;

    /**
     * get Application context
     *
     * @return Application context
     */
    public static Context getAppContext() {
        return AppContext.getContext();
    }

    /**
     * get application id
     *
     * @return application id
     */
    public static String getAppId() {
        return appId;
    }

    /**
     * get app name
     *
     * @param ctx Context
     * @return app name
     */
    public static synchronized String getAppName(Context ctx) {
        String result;

        try {
            PackageManager manager = ctx.getPackageManager();
            PackageInfo info =
                manager.getPackageInfo(ctx.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            // the name of app
            int label = info.applicationInfo.labelRes;
            Resources resources = ctx.getResources();
            result = resources.getString(label);
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            FastLogger.error("Get app name failed.");
            // The failure result is whatever FindBugs.nullRef() returns; callers should not rely
            // on getting a label string back.
            result = (String) FindBugs.nullRef();
        }

        return result;
    }

    /**
     * get app version code
     *
     * @param ctx Context
     * @param packageName package name
     * @return version code
     */
    public static long getAppVersionCode(Context ctx, String packageName) {
        long versionCode = 0;
        try {
            PackageInfo info = ctx.getPackageManager()
                .getPackageInfo(packageName, PackageManager.GET_CONFIGURATIONS);
            // PackageInfoCompat gives the full long version code on every API level; 0 is returned
            // when the package cannot be found.
            versionCode = PackageInfoCompat.getLongVersionCode(info);
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            FastLogger.error("getAppVersionCode error");
        }
        return versionCode;
    }

    /**
     * get app version name
     *
     * @param ctx Context
     * @param packageName package name
     * @return version name
     */
    public static String getAppVersionName(Context ctx, String packageName) {
        try {
            return ctx.getPackageManager()
                .getPackageInfo(packageName, PackageManager.GET_CONFIGURATIONS).versionName;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            FastLogger.error("getAppVersionCode error");
            return "";
        }
    }

    /**
     * get meta-data value of the given package
     *
     * @param context
     *     Context
     * @param packageName
     *     packageName
     * @param metaDataName
     *     meta data name
     * @return config value
     */
    public static String getMetaDataValue(Context context, String packageName, String metaDataName) {
        String configValue = null;
        try {
            ApplicationInfo appInfo = context.getPackageManager().
                getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            // The meta-data value may be of any bundle type, such as an Integer or a Boolean, so
            // it is converted with toString; a missing key leaves the result null.
            if (appInfo != null && appInfo.metaData != null && appInfo.metaData.get(metaDataName) != null) {
                configValue = appInfo.metaData.get(metaDataName).toString();
            }
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            FastLogger.error("Get metaData failed.");
        }
        return configValue;
    }

    /**
     * get Application Package name
     *
     * @return Package
     */
    public static String getPackageName() {
        Context context = getAppContext();
        if (context == null) {
            // Returns an empty string rather than null so that the isSmarthome/isVassistant checks
            // can call equals without a null check.
            return "";
        }
        return context.getPackageName();
    }

    /**
     * get Server url
     *
     * @return server url
     */
    public static String getServer() {
        return mServerUrl;
    }

    /**
     * get system language
     *
     * @return language
     */
    public static String getSystemLanguage() {
        String language = "zh";
        String country = "CN";
        // This reads the system configuration, not the app's own resources, so a per-app locale
        // override does not affect it. The zh/CN defaults apply only if the first locale is null.
        Locale locale = android.content.res.Resources.getSystem().getConfiguration().getLocales().get(0);
        if (locale != null) {
            language = locale.getLanguage();
            country = locale.getCountry();
        }
        return language + "_" + country;
    }

    /**
     * get version code
     *
     * @param context
     *     Context
     * @return version code
     */
    public static long getVersionCode(Context context) {
        return getAppVersionCode(context, context.getPackageName());
    }

    /**
     * get application version name
     *
     * @param context
     *     Context
     * @return version name
     */
    public static String getVersionName(Context context) {
        String appVerName;
        try {
            appVerName = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS).versionName;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            FastLogger.error("Get versionName failed.");
            appVerName = "";
        }
        return appVerName;
    }

    /**
     * get version string
     *
     * @param ctx Context
     * @param packageName package name
     * @return version name
     */
    public static String getVersionStr(Context ctx, String packageName) {
        String veisionName;
        try {
            veisionName = ctx.getPackageManager()
                .getPackageInfo(packageName, PackageManager.GET_CONFIGURATIONS).versionName;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            String verCode = "";
            FastLogger.error("getAppVersionCode error");
            veisionName = verCode;
        }
        return veisionName;
    }

    /**
     * obtain the front display WM
     *
     * @return WindowManager
     */
    public static WindowManager getWindowManager() {
        Context context = getAppContext();
        if (context == null) {
            FastLogger.debug("getWindowManager context is null");
            return (WindowManager) FindBugs.nullRef();
        }
        return (WindowManager) FindBugs.cast(
            context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE));
    }

    /**
     * installed Application
     *
     * @param context Context
     * @param pkg     pkg
     * @return true or false
     */
    public static boolean isApkInstalled(Context context, String pkg) {
        if (TextUtils.isEmpty(pkg)) {
            FastLogger.error("illegal pkg");
            return false;
        }
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(pkg, PackageManager.GET_CONFIGURATIONS);
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            FastLogger.warn("package name not found");
        }
        return packageInfo != null;
    }

    /**
     * is Smarthome
     *
     * @return true or false
     */
    public static boolean isSmarthome() {
        // Unlike the Context overloads, these no-argument checks never throw when no context is
        // set, because getPackageName falls back to an empty string.
        return getPackageName().equals("com.huawei.smarthome");
    }

    /**
     * is Smarthome
     *
     * @param context Context
     * @return true or false
     */
    public static boolean isSmarthome(Context context) {
        // Throws if context is null, unlike isVassistant(Context) and isWiseScenario.
        return context.getPackageName().equals("com.huawei.smarthome");
    }

    /**
     * judge is vassistant
     *
     * @return is vassistant
     */
    public static boolean isVassistant() {
        return getPackageName().equals("com.huawei.vassistant");
    }

    /**
     * judge is vassistant
     *
     * @param context Context
     * @return is vassistant
     */
    public static boolean isVassistant(Context context) {
        return context != null && context.getPackageName().equals("com.huawei.vassistant");
    }

    /**
     * judge is vassistant for car
     *
     * @return is vassistant for car
     */
    public static boolean isVassistant4Car() {
        return getPackageName().equals("com.huawei.vassistantcar");
    }

    /**
     * judge is hiscenario
     *
     * @return is hiscenario
     */
    public static boolean isHiscenario() {
        return getPackageName().equals("com.huawei.hiscenario");
    }

    /**
     * judge is ai installer
     *
     * @return is ai installer
     */
    public static boolean isAiInstall() {
        return getPackageName().equals("com.huawei.aiinstaller");
    }

    /**
     * Wheter ability is wise
     *
     * @return true or false
     */
    public static boolean isWiseScenario(Context context) {
        return context != null && context.getPackageName().equals("com.huawei.wisescenario");
    }

    /**
     * Set application id
     *
     * @param appId
     *     id
     */
    public static void setAppId(String appId) {
        AppUtils.appId = appId;
    }

    /**
     * Set Server url
     *
     * @param serverUrl
     *     server
     */
    public static void setServer(String serverUrl) {
        mServerUrl = serverUrl;
    }

    /**
     * judge font size is accessible
     *
     * @return true if is set accessible in settings
     */
    public static boolean isAccessibleFont() {
        // This is a strict greater-than test with a tolerance: a scale of exactly 1.45 returns
        // false, while 1.46 returns true. It throws if no context is set.
        return getBigFontScale() - 1.45 > EPSILON;
    }

    /**
     * get big font scale
     *
     * @return big font scale
     */
    public static float getBigFontScale() {
        return getAppContext().getResources().getConfiguration().fontScale;
    }

    /**
     * judge is big font scale
     *
     * @return true if is big font scale
     */
    public static boolean isBigFontScale() {
        boolean flag = false;
        if (getAppContext() != null) {
            // bigFontScaleNormal only ever returns 1.2 or 1, so comparing with == is exact here.
            // The result is true for any scale of 1.2 or more.
            flag = bigFontScaleNormal() == 1.2;
        }
        return flag;
    }

    /**
     * big font scale normal
     *
     * @return big font scale normal
     */
    private static double bigFontScaleNormal() {
        // The literal 1.2 is a double, while fontScale is a float, so a scale stored as 1.2f
        // widens to about 1.2000000477 and passes the >= test.
        return getBigFontScale() >= 1.2 ? 1.2 : 1;
    }

    /**
     * L font scale
     *
     * @return L font scale
     */
    public static boolean isFontScaleL() {
        boolean flag = false;
        if (getAppContext() != null) {
            // True when fontScale is 1.75 or more, which gives the same result as isFontScaleBigM.
            flag = bigFontScale() == 2;
        }
        return flag;
    }

    /**
     * L big font scale
     *
     * @return L font scale
     */
    private static int bigFontScale() {
        return getAppContext().getResources().getConfiguration().fontScale >= 1.75 ? 2 : 1;
    }

    /**
     * judge is big font scale M
     *
     * @return true if is big font scale M
     */
    public static boolean isFontScaleBigM() {
        return getBigFontScale() >= 1.75;
    }

    /**
     * judge is big font scale S
     *
     * @return true if is big font scale S
     */
    public static boolean isFontScaleBigS() {
        return getBigFontScale() >= 1.45;
    }

    public static boolean isTouchExplorationEnabled(Context context) {
        AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(
                Context.ACCESSIBILITY_SERVICE);
        return accessibilityManager != null
                && accessibilityManager.isEnabled()
                && accessibilityManager.isTouchExplorationEnabled();
    }

    public static String getAppSha256(Context mContext, String mPackageName) {
        if (mContext == null || TextUtils.isEmpty(mPackageName)) {
            return null;
        }
        PackageManager packageManager = mContext.getPackageManager();
        if (packageManager == null) {
            return null;
        }
        try {
            Signature[] signatures;
            // From API 28 (P), signing certificates come from signingInfo, which reports the
            // current signer after key rotation. Older releases use the deprecated signatures
            // field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageInfo packageInfo = packageManager.getPackageInfo(mPackageName,
                        PackageManager.GET_SIGNING_CERTIFICATES);
                if (packageInfo == null) {
                    return null;
                }
                signatures = packageInfo.signingInfo.getApkContentsSigners();
            } else {
                PackageInfo packageInfo = packageManager.getPackageInfo(mPackageName, PackageManager.GET_SIGNATURES);
                if (packageInfo == null) {
                    return null;
                }
                signatures = packageInfo.signatures;
            }
            // Only the first signer is hashed, so for an APK signed by several certificates the
            // result depends on the order the platform returns them in.
            if (signatures == null || signatures.length <= 0) {
                return null;
            }
            if (signatures[0] == null) {
                return null;
            }
            return encryptionSha256(signatures[0].toByteArray());
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            FastLogger.error("{} not found", mPackageName);
            return null;
        }
    }

    /**
     * super force SHA256
     *
     * @param info byte []
     * @return String
     */
    private static String encryptionSha256(byte[] info) {
        if (info == null) {
            return null;
        }
        // Capacity 128 covers the 64 hex characters of a 32-byte SHA-256 digest.
        StringBuffer stringBuffer = new StringBuffer(APP_SHA256_BUFFER_SIZE);
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(SHA_256);
            messageDigest.reset();
            messageDigest.update(info);
            byte[] byteBuffer = messageDigest.digest();
            if (byteBuffer == null || byteBuffer.length <= 0) {
                return null;
            }
            for (byte item : byteBuffer) {
                // Masking with 0xff removes sign extension, so a byte of -1 becomes 255 and prints
                // as "ff" instead of "ffffffff".
                int value = item & VALUES_OX_256;
                // Single-digit values get a leading zero so that each byte always takes two
                // characters, for example 0x0a becomes "0a". The output is lowercase hex.
                if (Integer.toHexString(value).length() == ARRAY_LENGTH_1) {
                    stringBuffer.append(ZERO);
                }
                stringBuffer.append(Integer.toHexString(value));
            }
        } catch (NoSuchAlgorithmException error) {
            // If SHA-256 is unavailable, the method returns an empty string rather than null.
            FastLogger.error(" encryptionSha256 NoSuchAlgorithmException");
        }
        return stringBuffer.toString();
    }

    /**
     * check given package is installed and sign have in the array.
     *
     * @param pkg name of the package to check.
     * @param hashKey hash keys
     * @return true if package is installed and the signature is in the array, false if exception occurred or
     *     signature not in the array.
     */
    public static boolean isApkInstalled(String pkg, String... hashKey) {
        if (getAppContext() == null) {
            return false;
        }
        // The installed check runs first, so the hash lookup only happens for a package that
        // exists.
        return isApkInstalled(getAppContext(), pkg) && AppHashUtil.checkAppByHash(pkg, hashKey);
    }

    /**
     * check given package is installed.
     *
     * @param pkg package name.
     * @return true if installed, false no installed..
     */
    public static boolean isApkInstalled(String pkg) {
        if (getAppContext() == null) {
            return false;
        }
        return isApkInstalled(getAppContext(), pkg);
    }

    public static boolean checkNfcIsSupport() {
        PackageManager packageManager = AppContext.getContext().getPackageManager();
        boolean hasNfcFeature = packageManager.hasSystemFeature(PackageManager.FEATURE_NFC);
        boolean hasNfcHostCardEmulationFeature = packageManager.hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION);
        return hasNfcFeature && hasNfcHostCardEmulationFeature;
    }

    public static boolean compareCurrentTime(String currentTime) {
        try {
            if (currentTime == null || currentTime.length() == 0) {
                return false;
            }

            // The time is parsed in the device's default time zone and locale, and the format is
            // not strict, so out-of-range fields roll over instead of failing.
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date local_Date = new Date();
            Date current_Date = format.parse(currentTime);
            if (current_Date == null) {
                return false;
            }
            long currenttime = current_Date.getTime();
            long localtime = local_Date.getTime();

            // Returns true when the given time is now or later.
            if (currenttime >= localtime) {
                return true;
            }
        } catch (ParseException e) {
            return false;
        }
        return false;
    }

    /**
     * Compares dot-separated segments, treating a longer segment as larger, then comparing
     * equal-length segments as text. For example, "1.10" is greater than "1.9". When all shared
     * segments are equal, the version with more segments is greater, so "1.2.0" is greater than
     * "1.2". Null is treated as an empty string.
     */
    public static int compareVersion(String version1, String version2) {
        String ver1 = version1 == null ? EMPTY_STRING : version1;
        String ver2 = version2 == null ? EMPTY_STRING : version2;
        String[] ver1s = ver1.split("\\.");
        String[] ver2s = ver2.split("\\.");
        int length = Math.min(ver1s.length, ver2s.length);
        int result = 0;
        for (int index = 0; index < length; index++) {
            // The length-first rule is only numeric for plain digits without leading zeros; "01"
            // is judged longer, and so greater, than "9".
            result = ver1s[index].length() - ver2s[index].length();
            if (result != 0) {
                break;
            }
            result = ver1s[index].compareTo(ver2s[index]);
            if (result != 0) {
                break;
            }
        }
        return result == 0 ? ver1s.length - ver2s.length : result;
    }
}
