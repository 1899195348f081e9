/*
 * Lazily created singleton that reads and writes a private SharedPreferences file named
 * "location_cfg": one string under "jssdk_cfg" plus boolean flags under caller-chosen keys. Each
 * method fetches the context from ContextHolder; when it is null, writes are skipped silently and
 * reads return an empty string or false. Writes use commit, so they are stored synchronously
 * before the method returns.
 */
package com.huawei.hwcloudjs.state.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.hwcloudjs.app.ContextHolder;

/**
 * 用来保存sharedperferces文件"location_cfg" key对应value的值
 */
public final class SharedPrefsStorage {
    private static final String TAG = "SharedPreferencesStorage";

    private static SharedPrefsStorage instance;

    /**
     * Synchronized so two threads calling it for the first time cannot create two instances.
     */
    public static synchronized SharedPrefsStorage getInstance() {
        if (instance == null) {
            instance = new SharedPrefsStorage();
        }
        return instance;
    }

    public void clearConfig() {
        if (ContextHolder.getContext() != null) {
            Context context = ContextHolder.getContext();
            SharedPreferences sharedPrefs = context.getSharedPreferences("location_cfg", Context.MODE_PRIVATE);
            // Removes every key in the file, the stored config and all flags alike.
            sharedPrefs.edit().clear().commit();
        }
    }

    public String getConfig() {
        if (ContextHolder.getContext() != null) {
            Context context = ContextHolder.getContext();
            SharedPreferences sharedPrefs = context.getSharedPreferences("location_cfg", Context.MODE_PRIVATE);
            // Gives an empty string when nothing was stored, the same value returned when there is
            // no context.
            return sharedPrefs.getString("jssdk_cfg", "");
        } else {
            return "";
        }
    }

    public void putConfig(String cfg) {
        if (ContextHolder.getContext() != null) {
            Context context = ContextHolder.getContext();
            SharedPreferences sharedPrefs = context.getSharedPreferences("location_cfg", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPrefs.edit();
            editor.putString("jssdk_cfg", cfg);
            editor.commit();
        }
    }

    public void putFlag(String key, boolean flag) {
        if (ContextHolder.getContext() != null) {
            Context context = ContextHolder.getContext();
            SharedPreferences sharedPrefs = context.getSharedPreferences("location_cfg", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPrefs.edit();
            editor.putBoolean(key, flag);
            editor.commit();
        }
    }

    public boolean getFlag(String key) {
        if (ContextHolder.getContext() != null) {
            Context context = ContextHolder.getContext();
            SharedPreferences sharedPrefs = context.getSharedPreferences("location_cfg", Context.MODE_PRIVATE);
            // Unwritten keys read as false, so a missing flag and a flag set to false look the
            // same.
            return sharedPrefs.getBoolean(key, false);
        } else {
            return false;
        }
    }

    private SharedPrefsStorage() {
    }
}
