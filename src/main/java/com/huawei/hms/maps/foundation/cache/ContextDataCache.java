package com.huawei.hms.maps.foundation.cache;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.maps.utils.LogM;

/**
 * Caches the context and some application data.
 *
 */
public class ContextDataCache {
    /**
     * Fixed log tag shared by every line written from log().
     */
    private static final String TAG = "ContextDataCache";

    /**
     * Holds the application context of whatever context was passed in, so no activity is retained
     * by this static field.
     */
    private static Context appContext;

    /**
     * Stored the same way as appContext, as the application context of the argument or null.
     */
    private static Context apkContext;

    /**
     * String fields start as empty strings so getters return "" rather than null until a setter
     * runs; setters accept null and store it as given.
     */
    private static String apiKey = "";

    private static String appId = "";

    private static String packageName = "";

    private static String sdkVersion = "";

    private static String packageFingerprint = "";

    private static String mapProvider = "";

    private static String packageVersion = "";

    private static String appName = "";

    private static String appType = "";

    /**
     * Unlike the other strings this starts as null, so getTraceInfo() returns null until
     * setTraceInfo() is called.
     */
    private static String traceInfo;

    private static String uuId = "";

    /**
     * Boxed flag defaulting to true; setStyleEnable(null) stores null and callers that unbox it
     * would then throw.
     */
    private static Boolean styleEnable = true;

    private ContextDataCache() {
        // cannot instantiate this class.
    }

    /**
     * Print log.
     *
     */
    public static void log() {
        // Writes field values at debug level only; the key and fingerprint are reduced to their
        // lengths below.
        LogM.d(TAG, "appId: " + appId);
        LogM.d(TAG, "appName: " + appName);
        // Only the length of the key is logged, and 0 when it is null or empty, so its value never
        // reaches the log.
        LogM.d(TAG, "apiKey.length: " + (TextUtils.isEmpty(apiKey) ? 0 : apiKey.length()));
        LogM.d(TAG, "packageName: " + packageName);
        // Same treatment as the key: length only, 0 for null or empty.
        LogM.d(TAG, "packageFingerprint.length: " + (!TextUtils.isEmpty(packageFingerprint) ? packageFingerprint.length() : 0));
        LogM.d(TAG, "sdkVersion: " + sdkVersion);
        LogM.d(TAG, "mapProvider: " + mapProvider);
        LogM.d(TAG, "packageVersion: " + packageVersion);
    }

    /**
     * Obtain the huawei mapApiKey.
     *
     */
    public static String getApiKey() {
        return apiKey;
    }

    /**
     * Obtain the huawei apk context.
     *
     */
    public static Context getApkContext() {
        return apkContext;
    }

    /**
     * Obtain the application context.
     *
     */
    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Obtain the appId.
     *
     */
    public static String getAppId() {
        return appId;
    }

    /**
     * Obtain the appName.
     *
     */
    public static String getAppName() {
        return appName;
    }

    /**
     * Obtain the appType.
     *
     */
    public static String getAppType() {
        return appType;
    }

    /**
     * Obtain the mapProvider.
     *
     */
    public static String getMapProvider() {
        return mapProvider;
    }

    /**
     * Obtain the package fingerprint.
     *
     */
    public static String getPackageFingerprint() {
        return packageFingerprint;
    }

    /**
     * Obtain the package name.
     *
     */
    public static String getPackageName() {
        return packageName;
    }

    /**
     * Obtain the package version.
     *
     */
    public static String getPackageVersion() {
        return packageVersion;
    }

    /**
     * Obtain the sdk version no.
     *
     */
    public static String getSdkVersion() {
        return sdkVersion;
    }

    /**
     * Obtain the vector map style enable flag.
     *
     */
    public static Boolean getStyleEnable() {
        return styleEnable;
    }

    /**
     * Obtain the trace info for API track.
     *
     */
    public static String getTraceInfo() {
        return traceInfo;
    }

    /**
     * Obtain the uuId.
     *
     */
    public static String getUuId() {
        return uuId;
    }

    /**
     * Set the mapApiKey.
     * */
    public static void setApiKey(String key) {
        apiKey = key;
    }

    /**
     * Set the Huawei apk context.
     * @param context apk context
     */
    public static void setApkContext(Context context) {
        // A null context clears the stored value instead of throwing.
        apkContext = context == null ? null : context.getApplicationContext();
    }

    /**
     * Set the application context.
     *
     */
    public static void setAppContext(Context context) {
        // A null context clears the stored value; otherwise only the application context is kept.
        appContext = context == null ? null : context.getApplicationContext();
    }

    /**
     * Set the appId.
     *
     */
    public static void setAppId(String id) {
        appId = id;
    }

    /**
     * Set the appName.
     *
     */
    public static void setAppName(String name) {
        appName = name;
    }

    /**
     * Set the appType.
     *
     */
    public static void setAppType(String type) {
        appType = type;
    }

    /**
     * Set the mapProvider.
     *
     */
    public static void setMapProvider(String provider) {
        mapProvider = provider;
    }

    /**
     * Set the package fingerprint.
     *
     */
    public static void setPackageFingerprint(String fingerprint) {
        packageFingerprint = fingerprint;
    }

    /**
     * Set the package name.
     *
     */
    public static void setPackageName(String name) {
        packageName = name;
    }

    /**
     * Set the package version.
     *
     */
    public static void setPackageVersion(String version) {
        packageVersion = version;
    }

    /**
     * Set the sdk version no.
     *
     */
    public static void setSdkVersion(String version) {
        sdkVersion = version;
    }

    /**
     * Set the vector map style enable flag.
     *
     */
    public static void setStyleEnable(Boolean enable) {
        styleEnable = enable;
    }

    /**
     * Set the traceInfo for API track.
     *
     */
    public static void setTraceInfo(String info) {
        traceInfo = info;
    }

    /**
     * Set the uuId.
     *
     */
    public static void setUuId(String id) {
        uuId = id;
    }
}
