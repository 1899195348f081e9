/*
 * Process-wide static store for settings the rest of the program reads: the application context,
 * identity strings such as app id, client id and access token, version and device strings, and a
 * CommonConfig object behind the domain, language, branch and feature getters and setters. Nothing
 * is loaded here. Callers fill values through the setters and read them back through the getters,
 * so a getter returns null or "" until its setter has run. It also answers device questions, such
 * as whether a package is a system app, whether the maker matches a brand, or whether a system
 * feature exists, using the stored context, Build fields and system properties.
 */
package cafebabe;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.appcommon.base.openapi.CommonConfig;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.RefSystemProperties;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AppContextHolder4 {
    private static final String TAG = "xud";

    /**
     * Holds the application context rather than the context that was passed in (see
     * setAppContext). It is null until that call, and the context-based helpers below return a
     * fallback while it is null.
     */
    private static Context appContext;

    private static String appId = "";

    private static String accessToken = "";

    private static String clientId;

    private static List<String> packageWhitelist = new ArrayList<>();

    private static boolean useRemoteConfig;

    private static String hostPackage;

    /**
     * Caches the result of isHomePanel. Null means it has not been computed yet; after the first
     * call it stays true or false for the life of the process.
     */
    private static Boolean homePanelCache;

    /**
     * Starts as a config from a default Builder. setConfig swaps the whole object, so values set
     * earlier through setDomain, setLanguage and the other config-backed setters are lost if
     * setConfig runs afterwards.
     */
    private static CommonConfig config = new CommonConfig.Builder().build();

    private static String regionCode = "";

    private static String deviceType;

    private static String brand;

    /**
     * Compared against the upper-cased manufacturer string in isHuaweiBrand.
     */
    private static final String HISI_MANUFACTURE = "HUAWEI";

    private static String appVersion;

    private static String sdkVersion;

    private static String serviceVersion;

    private static String appName;

    public static void setAppName(String appName) {
        AppContextHolder4.appName = appName;
    }

    public static String getRegionCode() {
        return regionCode;
    }

    public static void setClientId(String clientId) {
        AppContextHolder4.clientId = clientId;
    }

    public static String getAppName() {
        return appName;
    }

    public static void setBrand(String brand) {
        AppContextHolder4.brand = brand;
    }

    public static String getClientId() {
        return clientId;
    }

    public static void setDeviceType(String deviceType) {
        AppContextHolder4.deviceType = deviceType;
    }

    public static String getBrand() {
        return brand;
    }

    /**
     * Like the other config-backed setters, this writes into the current config object, so a later
     * setConfig call replaces the value with whatever the new object holds.
     */
    public static void setDomain(String domain) {
        config.setDomain(domain);
    }

    public static String getDeviceType() {
        return deviceType;
    }

    public static void setCdnDomain(String cdn) {
        config.setCdn(cdn);
    }

    public static String getDomain() {
        return config.getDomain();
    }

    public static void setScenariosDomain(String scenariosDomain) {
        config.setScenariosDomain(scenariosDomain);
    }

    public static boolean isUseRemoteConfig() {
        return useRemoteConfig;
    }

    public static void setLanguage(String language) {
        config.setLanguage(language);
    }

    public static String getTmsDomain() {
        return config.getTmsDomain();
    }

    public static void setPrivateNetworkCer(String privateNetworkCer) {
        config.setPrivateNetworkCer(privateNetworkCer);
    }

    public static void setSdkVersion(String sdkVersion) {
        AppContextHolder4.sdkVersion = sdkVersion;
    }

    public static String getSsidRulesBranch() {
        return config.getSsidRulesBranch();
    }

    public static void setServiceVersion(String serviceVersion) {
        AppContextHolder4.serviceVersion = serviceVersion;
    }

    public static void setHostPackage(String hostPackage) {
        AppContextHolder4.hostPackage = hostPackage;
    }

    public static String getServiceGroupBranch() {
        return config.getServiceGroupBranch();
    }

    /**
     * Looks up the package through the stored context and reports true when its flags mark it as a
     * system app or an updated system app. It returns false when the context is not set yet, the
     * name is null or empty, the package is not installed, the lookup throws a RuntimeException,
     * or no ApplicationInfo comes back.
     */
    public static boolean isSystemApp(String packageName) {
        Context context = getAppContext();
        boolean isSystemApp = false;
        if (context == null || TextUtils.isEmpty(packageName)) {
            Log.warn(TAG, "isSystemApp context is null");
            return false;
        }

        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 16384);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        } catch (RuntimeException e) {
            Log.error(true, TAG, "isSystemApp RuntimeException");
            return false;
        }

        if (packageInfo != null && packageInfo.applicationInfo != null) {
            // Either bit is enough: FLAG_UPDATED_SYSTEM_APP marks a system app that has received
            // an update, and such an app still counts as system.
            isSystemApp =
                    (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0
                            || (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)
                            != 0;
        }
        return isSystemApp;
    }

    public static void setAppVersion(String appVersion) {
        AppContextHolder4.appVersion = appVersion;
    }

    public static boolean isSupportLocalSkill() {
        return config.isSupportLocalSkill();
    }

    public static boolean isSupportLocalAlarm() {
        return config.isSupportLocalAlarm();
    }

    public static String getLanguage() {
        return config.getLanguage();
    }

    /**
     * Case-insensitive match: "huawei" becomes "HUAWEI" and matches, while "HUAWEI Inc" does not.
     * Null or empty input returns false before toUpperCase can run, and Locale.ENGLISH keeps the
     * upper-casing independent of the device language.
     */
    public static boolean isHuaweiBrand(String brands) {
        return !TextUtils.isEmpty(brands) &&
                TextUtils.equals(
                        brands.toUpperCase(Locale.ENGLISH),
                        HISI_MANUFACTURE
                );
    }

    public static boolean isPrivateNetwork() {
        return config.isPrivateNetwork();
    }

    public static String getCdn() {
        return config.getCdn();
    }

    public static String getPrivateNetworkCer() {
        return config.getPrivateNetworkCer();
    }

    public static String getScenariosDomain() {
        return config.getScenariosDomain();
    }

    /**
     * Returns the live object, not a copy, so changes made through it show up in every
     * config-backed getter.
     */
    public static CommonConfig getConfig() {
        return config;
    }

    public static String getIotHomeDomain() {
        return config.getIotHomeDomain();
    }

    public static String getSdkVersion() {
        return sdkVersion;
    }

    public static String getLocalMainHelp() {
        return config.getLocalMainHelp();
    }

    public static String getServiceVersion() {
        return serviceVersion;
    }

    public static String getBranch() {
        return config.getBranch();
    }

    public static String getHostPackage() {
        return hostPackage;
    }

    public static String getDirectory() {
        return config.getDirectory();
    }

    public static Map<String, CommonConfig.AppAuthInfo> getAuthSignMap() {
        return config.getAuthSignMap();
    }

    /**
     * Returns "" when getConfig yields null; otherwise the path comes from the current config
     * object.
     */
    public static String getLocalProfileDir() {
        CommonConfig config = getConfig();
        if (config == null) {
            return "";
        }
        return config.getLocalProfileDir();
    }

    /**
     * Exact, case-sensitive match on Build.MANUFACTURER, so "honor" would not count. The value is
     * also logged at debug level.
     */
    public static boolean isHonorDevice() {
        Log.debug(TAG, "MANUFACTURER ", Build.MANUFACTURER);
        return TextUtils.equals(Build.MANUFACTURER, "HONOR");
    }

    /**
     * Probes a platform feature through reflection and caches the answer in homePanelCache, so
     * only the first call pays for the lookup.
     */
    public static boolean isHomePanel() {
        if (homePanelCache != null) {
            return homePanelCache;
        }

        try {
            Class<?> clazz = Class.forName("com.huawei.android.app.PackageManagerEx");
            Object instance = clazz.newInstance();
            Method mMethod = clazz.getMethod("hasHwSystemFeature", String.class);
            Object object =
                    mMethod.invoke(instance, "com.huawei.software.features.homepanel");
            // Any return value that is not a Boolean counts as false.
            homePanelCache = object instanceof Boolean ? ((Boolean) object) : ((Boolean) false);
            return homePanelCache;
        } catch (IllegalAccessException e) {
            Log.error(true, TAG, "isHomePanel IllegalAccessException");
        } catch (IllegalArgumentException e1) {
            Log.error(true, TAG, "isHomePanel IllegalArgumentException");
        } catch (ClassNotFoundException e2) {
            Log.error(true, TAG, "isHomePanel ClassNotFoundException");
        } catch (NoSuchMethodException e3) {
            Log.error(true, TAG, "isHomePanel NoSuchMethodException");
        } catch (InvocationTargetException e4) {
            Log.error(true, TAG, "isHomePanel InvocationTargetException");
        } catch (InstantiationException e5) {
            Log.error(true, TAG, "isHomePanel InstantiationException");
        } catch (ClassCastException e6) {
            Log.error(true, TAG, "isHomePanel ClassCastException");
        }
        // Each caught failure, for example the class being absent on the device, also caches
        // false, so the reflective lookup is not retried on later calls.
        homePanelCache = false;
        return false;
    }

    public static boolean isAndroidQOrLater() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q;
    }

    public static String getAppVersion() {
        return appVersion;
    }

    /**
     * get appContext
     *
     * @return Context
     */
    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Resolves a string resource through the stored context and returns "" instead of throwing
     * when setAppContext has not run yet.
     */
    public static String getString(int resId) {
        Context context = getAppContext();
        if (context != null) {
            return context.getString(resId);
        }

        return "";
    }

    /**
     * set appContext
     *
     * @param context context
     */
    public static void setAppContext(@NonNull Context context) {
        // Despite the annotation, a null context is checked at runtime. It is logged, and the
        // previously stored context, if any, stays in place.
        if (context == null) {
            Log.error(true, TAG, "context is null");
            return;
        }

        // Keeping the application context instead of the given one means the static reference does
        // not keep an Activity alive after it is destroyed.
        appContext = context.getApplicationContext();
    }

    /**
     * Null is ignored, so the field always holds some config object.
     */
    public static void setConfig(CommonConfig config) {
        if (config != null) {
            AppContextHolder4.config = config;
        }
    }

    /**
     * Fills appId only while it is still empty, which is its initial state. Once a non-empty id is
     * stored, later calls leave it unchanged; passing null or "" keeps it open for the next call.
     */
    public static void setAppId(String aid) {
        if (TextUtils.isEmpty(appId)) {
            appId = aid;
        }
    }

    /**
     * Stores the given list reference as it is, replacing the default empty list.
     */
    public static void setPackageWhitelist(List<String> packageWhitelist) {
        AppContextHolder4.packageWhitelist = packageWhitelist;
    }

    public static void setUseRemoteConfig(boolean useRemoteConfig) {
        AppContextHolder4.useRemoteConfig = useRemoteConfig;
    }

    /**
     * get package name
     *
     * @param context context
     * @return result
     */
    public static String getPackageName(Context context) {
        if (context == null) {
            Log.debug(TAG, "getPackageName context is null");
            return "";
        }
        return context.getPackageName();
    }

    public static void setAccessToken(String token) {
        accessToken = token;
    }

    /**
     * boolean
     * 判断是否为华为设备
     *
     * @return boolean
     */
    public static boolean isHuaweiDevice() {
        // True if any source names the maker: Build.MANUFACTURER, the ro.product.manufacturer
        // system property read with "" as the fallback, or the EMUI check. The checks
        // short-circuit from left to right.
        return isHuaweiBrand(android.os.Build.MANUFACTURER) || isHuaweiBrand(
                RefSystemProperties.get("ro.product.manufacturer", ""))
                || RefSystemProperties.isEmui();
    }

    public static String getAppId() {
        return appId;
    }

    public static void setRegionCode(String code) {
        regionCode = code;
    }

    public static String getAccessToken() {
        return accessToken;
    }

    private static String ctrlSource;

    private static String subscribeTarget;

    public static String getCtrlSource() {
        return ctrlSource;
    }

    public static void setCtrlSource(String source) {
        ctrlSource = source;
    }

    public static String getSubscribeTarget() {
        return subscribeTarget;
    }

    public static void setSubscribeTarget(String target) {
        subscribeTarget = target;
    }

    /**
     * False when no context has been stored yet; otherwise asks the package manager whether the
     * device declares Wi-Fi Aware.
     */
    public static boolean isWifiAwareAvailable() {
        Context context = getAppContext();
        return context != null && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WIFI_AWARE);
    }
}
