package com.huawei.hilinkcomp.common.lib.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.App;

/**
 * 读取/写入SharedPrefernece工具类
 */
public class EmuiRouterSharePreferenceUtil {
    private static final String EMUI_ROUTER_SHARED_PREFERENCE = "plugin_emuiRouterSharedPreference";

    private static SharedPreferences mSharedPreference;

    private static SharedPreferences.Editor mEditor;

    private EmuiRouterSharePreferenceUtil() {
    }

    /**
     * A missing key reads as true by default.
     */
    public static boolean getBoolean(String key) {
        return getBoolean(key, true);
    }

    /**
     * get boolean
     *
     * @param key key
     * @param defaultValue boolean
     * @return boolean
     */
    public static boolean getBoolean(String key, boolean defaultValue) {
        if (TextUtils.isEmpty(key)) {
            return defaultValue;
        }
        setPreferencesAndEditor();
        return mSharedPreference.getBoolean(key, defaultValue);
    }

    /**
     * get int
     *
     * @param key key
     * @param defaultValue 空时返回
     * @return value or 内容为空，和 key 空时返回 defaultValue
     */
    public static int getInt(String key, int defaultValue) {
        if (TextUtils.isEmpty(key)) {
            return defaultValue;
        }
        setPreferencesAndEditor();
        return mSharedPreference.getInt(key, defaultValue);
    }

    /**
     * get String
     *
     * @param key key
     * @param defaultValue 为空时返回 defaultValue
     * @return String
     */
    public static String getString(String key, String defaultValue) {
        if (TextUtils.isEmpty(key)) {
            return defaultValue;
        }
        setPreferencesAndEditor();
        return mSharedPreference.getString(key, defaultValue);
    }

    /**
     * set boolean
     *
     * @param key key
     * @param value value
     */
    public static void setBoolean(String key, boolean value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        setPreferencesAndEditor();
        mEditor.putBoolean(key, value);
        // commit writes synchronously, so it blocks the calling thread until the write finishes.
        mEditor.commit();
    }

    /**
     * Called before every access, so the preferences and editor are always fetched again from the
     * application context.
     */
    private static void setPreferencesAndEditor() {
        Context context = App.getAppContext();
        mSharedPreference = context.getSharedPreferences(EMUI_ROUTER_SHARED_PREFERENCE,
                        Context.MODE_PRIVATE);
        mEditor = mSharedPreference.edit();
    }

    /**
     * set String，  commit  after putString
     *
     * @param key key
     * @param value value
     */
    public static void setString(String key, String value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        setPreferencesAndEditor();
        mEditor.putString(key, value);
        mEditor.commit();
    }
}
