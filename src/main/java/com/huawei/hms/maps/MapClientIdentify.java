/*
 * Keeps the map client's identity in static fields: its own context and a snapshot of the API key,
 * falling back on MapsInitializer for the context and reading the country from it on each call.
 * initApiKey is the only place the key is copied, so a key set later on MapsInitializer is seen
 * here only after initApiKey runs again. Every accessor is synchronized on the class except
 * getCountryCode and getPackageCode.
 */
package com.huawei.hms.maps;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.huawei.hms.maps.utils.LogM;

/**
 * Who the map client is: its context, the API key and service country the app set through MapsInitializer.
 */
public final class MapClientIdentify {
    private static Context appContext;
    private static String apiKey;

    private MapClientIdentify() {
    }

    public static synchronized void setAppContext(Context context) {
        if (context != null) {
            // Prefers the application context, so an activity passed in is not kept alive by this
            // static field. A null context leaves the earlier value in place.
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public static synchronized Context getAppContext() {
        // Falls back on the context given to MapsInitializer when none was set here.
        return appContext != null ? appContext : MapsInitializer.getContext();
    }

    public static synchronized void initApiKey(Context context) {
        // Initializes MapsInitializer only if it has no context yet, so an existing context is not
        // replaced.
        if (MapsInitializer.getContext() == null) {
            MapsInitializer.initialize(context);
        }
        apiKey = MapsInitializer.getApiKey();
    }

    public static synchronized String getApiKey() {
        return apiKey;
    }

    /**
     * Not cached: each call reads MapsInitializer's current value, which may be null.
     */
    public static String getCountryCode() {
        return MapsInitializer.getGrsCountryCode();
    }

    /**
     * Returns the app's versionCode as text, for example "42". It returns "" for a null context or
     * when the package manager cannot find the app's own package.
     */
    public static String getPackageCode(Context context) {
        if (context == null) {
            return "";
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return String.valueOf(info.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            LogM.e("MapClientIdentify", "package not found");
            return "";
        }
    }
}
