/*
 * Singleton wrapper over one private SharedPreferences file holding string and long values of the
 * sign-in SDK. The first context passed to getInstance fixes the instance; only its application
 * context is kept. Writes use apply(), so they are queued to disk and do not block the caller.
 */
package com.huawei.hwidauth.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences store of the sign-in SDK (the OAuth public key, its key id and the key's save date).
 */
public class PreferenceStore {
    private static final String FILE_NAME = "hwidauth_preferences";

    private static PreferenceStore sInstance;

    private final SharedPreferences mPreferences;

    private PreferenceStore(Context context) {
        mPreferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so concurrent first calls create only one instance; later contexts are ignored.
     */
    public static synchronized PreferenceStore getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PreferenceStore(context);
        }
        return sInstance;
    }

    public String getString(String key, String defValue) {
        return mPreferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return mPreferences.getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        mPreferences.edit().putLong(key, value).apply();
    }

    public void remove(String key) {
        mPreferences.edit().remove(key).apply();
    }
}
