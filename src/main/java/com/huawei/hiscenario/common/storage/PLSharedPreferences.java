/*
 * Wraps one SharedPreferences file opened from the device-protected storage context. The file is
 * chosen by name at construction. When the constructor gets a null context, the wrapped instance
 * stays null, and every writer then does nothing. In that case readers return the caller's default
 * (getAll returns an empty map) and edit returns null. Writers open a fresh editor per call and
 * save with apply.
 */
package com.huawei.hiscenario.common.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.hiscenario.common.newlog.FastLogger;

import java.util.Collections;
import java.util.Map;

/**
 * 提供直接使用用户设备目录内SharedPreferences的方法
 */
public class PLSharedPreferences {
    /**
     * Null only when the constructor received a null context; it is never reassigned.
     */
    private SharedPreferences sp;

    public PLSharedPreferences(Context context, String fileName) {
        sp = getSharedPreferences(context, fileName);
    }

    private SharedPreferences getSharedPreferences(Context mContext, String name) {
        if (null == mContext) {
            FastLogger.eTag("Hiscenario_Backend",
                "context is null, must call init method to set context");
            return null;
        }
        // Device-protected storage keeps this file readable before the user unlocks the device;
        // MODE_PRIVATE keeps it private to the app.
        return mContext.createDeviceProtectedStorageContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void clear() {
        if (sp == null) {
            return;
        }
        // apply updates the in-memory values at once and writes to disk asynchronously, without
        // reporting failure.
        sp.edit().clear().apply();
    }

    public SharedPreferences.Editor edit() {
        // Callers must handle null here, unlike the other methods, which fall back to defaults.
        return sp == null ? null : sp.edit();
    }

    public Map<String, ?> getAll() {
        return sp == null ? Collections.emptyMap() : sp.getAll();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp == null ? defValue : sp.getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return sp == null ? defValue : sp.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return sp == null ? defValue : sp.getLong(key, defValue);
    }

    public String getString(String key) {
        // Returns an empty string, not null, for a missing key.
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        return sp == null ? defValue : sp.getString(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        if (sp == null) {
            return;
        }
        // Each put opens and applies its own editor for a single key; several keys can be batched
        // through edit() instead.
        sp.edit().putBoolean(key, value).apply();
    }

    public void putInt(String key, int value) {
        if (sp == null) {
            return;
        }
        sp.edit().putInt(key, value).apply();
    }

    public void putLong(String key, long value) {
        if (sp == null) {
            return;
        }
        sp.edit().putLong(key, value).apply();
    }

    public void putString(String key, String value) {
        if (sp == null) {
            return;
        }
        sp.edit().putString(key, value).apply();
    }

    public void remove(String key) {
        if (sp == null) {
            return;
        }
        sp.edit().remove(key).apply();
    }

    public void removeKeyValue(String key) {
        if (sp == null) {
            return;
        }
        // Same behaviour as remove.
        sp.edit().remove(key).apply();
    }
}
