/*
 * Singleton that prepares SDK state for an Android context before other requests run. startAuth
 * stores the context, sets the country code, initializes caches, fills ContextDataCache with app
 * id, API key, package name, app name, signing fingerprint and SDK version, then installs crash
 * and error handlers. AuthenticateClient later reads these cached values to build its request.
 */
package com.huawei.hms.maps.auth;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import cafebabe.AppSignatureHash;
import cafebabe.PackageUtils2;

import com.huawei.hms.maps.MapClientIdentify;
import com.huawei.hms.maps.adv.cache.CacheInitializer;
import com.huawei.hms.maps.foundation.FoundationHelper;
import com.huawei.hms.maps.foundation.cache.ContextDataCache;
import com.huawei.hms.maps.foundation.utils.CountryCodeProvider;
import com.huawei.hms.maps.foundation.utils.CrashHandler;
import com.huawei.hms.maps.utils.LogM;
import com.huawei.hms.utils.Util;

public class AuthClient {

    private static volatile AuthClient instance;

    /**
     * Zero-length array used only as the monitor for getInstance.
     */
    private static final byte[] lock = new byte[0];

    /**
     * Reads the maps service-name meta-data entry and drops its first five characters, so an
     * eight-character value yields its last three; a missing entry, a value of five characters or
     * fewer, absent meta-data or a lookup failure all yield "".
     */
    private String readSdkVersion(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(
                    context.getApplicationContext().getPackageName(), PackageManager.GET_META_DATA);
            String version = applicationInfo.metaData.getString("com.huawei.hms.client.service.name:maps");
            if (version != null && version.length() > 5) {
                return version.substring(5);
            }
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            LogM.e("AuthClient", "error occur when getSdkVersionFromContext()");
        }

        return "";
    }

    private void initContextData(Context context) {
        ContextDataCache.setAppContext(context);
        String appId = Util.getAppId(context);
        String apiKey = getApiKey(context);
        String packageName = context.getApplicationContext().getPackageName();
        String appName = PackageUtils2.getAppName(packageName);
        String packageFingerprint = AppSignatureHash.getPackageFingerprint(context, packageName);
        String sdkVersion = readSdkVersion(context);
        ContextDataCache.setAppId(appId);
        ContextDataCache.setAppName(appName);
        ContextDataCache.setApiKey(apiKey);
        ContextDataCache.setPackageName(packageName);
        ContextDataCache.setPackageFingerprint(packageFingerprint);
        ContextDataCache.setSdkVersion(sdkVersion);
    }

    private String getApiKey(Context appContext) {
        MapClientIdentify.initApiKey(appContext);
        return MapClientIdentify.getApiKey();
    }

    /**
     * Double-checked locking; the volatile field makes a thread that skips the lock see a fully
     * built instance.
     */
    public static AuthClient getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AuthClient();
                }
            }
        }
        return instance;
    }

    /**
     * Must run before AuthenticateClient.authenticate, whose request fields come from the values
     * cached here.
     */
    public void startAuth(Context context) {
        ContextDataCache.setApkContext(context);
        CountryCodeProvider.setCountryCode(MapClientIdentify.getCountryCode());
        CacheInitializer.initialize();
        initContextData(context);
        CrashHandler.getInstance().initHandler();
        FoundationHelper.setupErrorHandler();
    }
}
