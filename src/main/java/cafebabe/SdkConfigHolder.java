package cafebabe;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemProperties;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.CommonConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Values the IoT SDK is given at run time (HwIotSdk) and the cloud config. Several slots keep the
 * names they are set and read under, not what they hold: appName holds the access token,
 * accessToken the current home id, appVersion the current device id, brand the user id,
 * serviceVersion the region, accountName the display name, appId the phone account id, clientId the
 * grantee id, hostPackage the push token. The app context and the config are those of the SDK's
 * first store, AppContextHolder4, which the SDK's cloud requests read.
 */
public final class SdkConfigHolder {
    private static volatile String regionCode;
    private static volatile String appName;
    private static volatile String accountName;
    private static volatile String accessToken;
    private static volatile String appVersion;
    private static volatile String deviceType;
    private static volatile String clientId;
    private static volatile String language;
    private static volatile String appId;
    private static volatile String hostPackage;
    private static volatile String serviceVersion;
    private static volatile String brand;
    private static volatile boolean useRemoteConfig;
    private static volatile List<String> packageWhitelist = Collections.emptyList();

    private SdkConfigHolder() {
    }

    public static Context getAppContext() {
        return AppContextHolder4.getAppContext();
    }

    public static void setAppContext(Context context) {
        AppContextHolder4.setAppContext(context);
    }

    public static CommonConfig getConfig() {
        return AppContextHolder4.getConfig();
    }

    public static void setConfig(CommonConfig commonConfig) {
        AppContextHolder4.setConfig(commonConfig);
    }

    public static String getRegionCode() {
        return regionCode;
    }

    public static void setRegionCode(String value) {
        regionCode = value;
    }

    public static String getAppName() {
        return appName;
    }

    public static void setAppName(String value) {
        appName = value;
    }

    public static String getAccountName() {
        return accountName;
    }

    public static void setAccountName(String value) {
        accountName = value;
    }

    public static String getAccessToken() {
        return accessToken;
    }

    public static void setAccessToken(String value) {
        accessToken = value;
    }

    /** The current home id (kept in the accessToken slot). */
    public static String getHomeId() {
        return accessToken;
    }

    public static String getCurrentHomeId() {
        return accessToken;
    }

    public static String getAppVersion() {
        return appVersion;
    }

    public static void setAppVersion(String value) {
        appVersion = value;
    }

    public static String getDeviceType() {
        return deviceType;
    }

    public static void setDeviceType(String value) {
        deviceType = value;
    }

    public static void setClientId(String value) {
        clientId = value;
    }

    public static String getLanguage() {
        return language;
    }

    public static void setLanguage(String value) {
        language = value;
    }

    public static String getAppId() {
        return appId;
    }

    public static void setAppId(String value) {
        appId = value;
        AppContextHolder4.setAppId(value);
    }

    public static void setHostPackage(String value) {
        hostPackage = value;
    }

    public static String getServiceVersion() {
        return serviceVersion;
    }

    public static void setServiceVersion(String value) {
        serviceVersion = value;
    }

    public static String getBrand() {
        return brand;
    }

    public static void setBrand(String value) {
        brand = value;
    }

    /** The user id (kept in the brand slot). */
    public static String getUserId() {
        return brand;
    }

    public static void setUseRemoteConfig(boolean value) {
        useRemoteConfig = value;
    }

    public static void setPackageWhitelist(List<String> list) {
        packageWhitelist = list == null ? Collections.emptyList() : new ArrayList<>(list);
    }

    public static String getDomain() {
        CommonConfig value = getConfig();
        return value == null ? "" : value.getDomain();
    }

    public static String getCdn() {
        CommonConfig value = getConfig();
        return value == null ? "" : value.getCdn();
    }

    public static String getDirectory() {
        CommonConfig value = getConfig();
        return value == null ? "" : value.getDirectory();
    }

    public static String getIotHomeDomain() {
        CommonConfig value = getConfig();
        return value == null ? "" : value.getIotHomeDomain();
    }

    public static String getTmsDomain() {
        CommonConfig value = getConfig();
        return value == null ? "" : value.getTmsDomain();
    }

    public static String getSsidRulesBranch() {
        CommonConfig value = getConfig();
        return value == null ? "" : value.getSsidRulesBranch();
    }

    public static String getServiceGroupBranch() {
        CommonConfig value = getConfig();
        return value == null ? "" : value.getServiceGroupBranch();
    }

    public static Map<String, CommonConfig.AppAuthInfo> getAuthSignMap() {
        CommonConfig value = getConfig();
        Map<String, CommonConfig.AppAuthInfo> map = value == null ? null : value.getAuthSignMap();
        return map == null ? Collections.emptyMap() : map;
    }

    public static boolean isSupportLocalAlarm() {
        CommonConfig value = getConfig();
        return value == null || value.isSupportLocalAlarm();
    }

    public static boolean isSupportLocalSkill() {
        CommonConfig value = getConfig();
        return value == null || value.isSupportLocalSkill();
    }

    public static String getString(int resId) {
        Context context = getAppContext();
        return context == null ? "" : context.getString(resId);
    }

    public static String getPackageName(Context context) {
        Context target = context != null ? context : getAppContext();
        return target == null ? "" : target.getPackageName();
    }

    /** Whether the given package is installed as a system app on this device. */
    public static boolean isSystemApp(String packageName) {
        Context context = getAppContext();
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 0);
            return (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isHuaweiDevice() {
        return "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isHonorDevice() {
        return "HONOR".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /** Huawei and Honor builds of Android 10 keep the old Wi-Fi connect API. */
    public static boolean isLegacyWifiApiSupported() {
        return isHuaweiDevice() || isHonorDevice();
    }

    /** A smart-home panel is a device whose build characteristics name it so. */
    public static boolean isHomePanel() {
        return SystemProperties.get("ro.build.characteristics", "").contains("homepanel");
    }
}
