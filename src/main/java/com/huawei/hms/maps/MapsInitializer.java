/*
 * Static holder for map kit set-up: the app hands over its context, API key and service country,
 * and getters return the latest values. All methods are synchronized on the class, so a value set
 * on one thread is seen by the others.
 */
package com.huawei.hms.maps;

import android.content.Context;

/**
 * Map kit set-up: keeps the application context, API key and service country that the app hands over.
 */
public final class MapsInitializer {
    private static Context appContext;
    private static String apiKey;
    private static String grsCountryCode;

    private MapsInitializer() {
    }

    public static synchronized void initialize(Context context) {
        if (context != null) {
            // Keeps the application context when there is one, so a passed activity is not held by
            // this static field. Null is ignored and keeps the earlier context.
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public static synchronized void setApiKey(String key) {
        // Stores null as well, which clears any earlier key.
        apiKey = key;
    }

    public static synchronized void setGrsCountryCode(String countryCode) {
        grsCountryCode = countryCode;
    }

    public static synchronized Context getContext() {
        return appContext;
    }

    public static synchronized String getApiKey() {
        return apiKey;
    }

    public static synchronized String getGrsCountryCode() {
        return grsCountryCode;
    }
}
