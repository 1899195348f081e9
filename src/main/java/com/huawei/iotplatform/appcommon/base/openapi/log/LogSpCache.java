/*
 * Persists the log quota's state, a flag and long values, in a private SharedPreferences file
 * named "LogSpCache". Each getter and setter first re-fetches the preferences from the application
 * context and takes a fresh editor into the shared static fields, then reads or commits. When the
 * context is null, the getters return their defaults.
 */
package com.huawei.iotplatform.appcommon.base.openapi.log;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cafebabe.AppContextHolder4;

public class LogSpCache {
    /**
     * Replaced by refreshPreferences whenever preferences are found; clear uses whatever editor
     * the last refresh left.
     */
    public static SharedPreferences.Editor editor;

    public static SharedPreferences preferences;

    public static SharedPreferences getPreferences() {
        Context appContext = AppContextHolder4.getAppContext();
        if (appContext == null) {
            return null;
        }
        return appContext.getSharedPreferences("LogSpCache", Context.MODE_PRIVATE);
    }

    public static void refreshPreferences() {
        preferences = getPreferences();
        if (preferences != null) {
            editor = preferences.edit();
        }
    }

    public static boolean getBoolean(String key) {
        // Defaults to true, unlike the reads in Log, which pass false explicitly.
        return getBoolean(key, true);
    }

    public static long getLong(String key) {
        refreshPreferences();
        if (TextUtils.isEmpty(key) || preferences == null) {
            return 0L;
        }
        // A value stored as an int is read back widened to long; a missing key or any other type
        // gives 0.
        try {
            return preferences.getLong(key, 0L);
        } catch (ClassCastException e) {
            Log.error("LogSpCache", "getLong ClassCastException");
            try {
                return preferences.getInt(key, 0);
            } catch (ClassCastException e1) {
                Log.error("LogSpCache", "getInt ClassCastException");
                return 0L;
            }
        }
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        refreshPreferences();
        if (TextUtils.isEmpty(key) || preferences == null) {
            // Logs without toFile, so it only prints and never feeds the file buffer.
            Log.debug("LogSpCache", "getBoolean : value is invalid");
            return defaultValue;
        }
        try {
            return preferences.getBoolean(key, defaultValue);
        } catch (ClassCastException unused) {
            Log.error("LogSpCache", "ClassCastException boolean2");
            return defaultValue;
        }
    }

    public static void setBoolean(String key, boolean flag) {
        refreshPreferences();
        if (!TextUtils.isEmpty(key) && editor != null) {
            editor.putBoolean(key, flag);
            // commit writes synchronously on the calling thread, so the value is stored before the
            // method returns.
            editor.commit();
            return;
        }
        Log.debug("LogSpCache", "setBoolean : value is invalid");
    }

    public static void setLong(String key, long value) {
        refreshPreferences();
        if (!TextUtils.isEmpty(key) && editor != null) {
            editor.putLong(key, value);
            editor.commit();
            return;
        }
        Log.warn("LogSpCache", "setLong keyName is null");
    }

    public static void clear() {
        Log.error("LogSpCache", "SharedPreferencesUtil clear()");
        // editor stays null until some getter or setter has refreshed it, and then nothing is
        // cleared.
        if (editor != null) {
            editor.clear();
            editor.commit();
        }
    }
}
