/*
 * Stores proxy settings as strings in the app's private shared preferences file. Writes use apply,
 * so get sees a value at once while it reaches disk asynchronously.
 */
package com.huawei.hms.push.plugin.base.proxy;

import android.content.Context;

/**
 * Settings shared by the third-party push proxies, kept in the app's preferences.
 */
public class ProxySettings {
    protected static final String PREFS = "push_proxy_settings";

    protected static void put(Context context, String key, String value) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String get(Context context, String key) {
        // Returns null for a key that was never written.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, null);
    }

    public static void setCountryCode(Context context, String countryCode) {
        put(context, "country_code", countryCode);
    }
}
