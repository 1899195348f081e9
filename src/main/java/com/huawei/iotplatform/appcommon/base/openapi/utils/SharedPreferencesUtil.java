/*
 * Wraps one app-private SharedPreferences file named "SmartHome", reached through the context that
 * AppContextHolder4 supplies, behind static typed getters and setters. Most accessors first call
 * init, which fetches the preferences and a fresh editor into the two shared static fields. A
 * getter falls back to a default when the key is empty, when no context is available, or when the
 * stored value has another type. Each write commits synchronously through the shared editor.
 * isCheckOk and saveCheckKey keep an install time and its hash under fixed keys, and the checked
 * getString overload returns stored values only while that hash matches.
 */
package com.huawei.iotplatform.appcommon.base.openapi.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cafebabe.AppContextHolder4;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

public class SharedPreferencesUtil {
    public static final String DEVICE_PIN = "devicePin";
    public static final String KEY_DEFAULT_CIPHER = "key_default_mbb_cipher";
    public static final String LAST_HWID = "last_id";
    /**
     * Shared by all setters and by clear. It stays null until init finds a context, so clear does
     * nothing before the first init.
     */
    public static SharedPreferences.Editor editor;
    /**
     * Reassigned on each init call, and null whenever no application context is available.
     */
    public static SharedPreferences sharedPreferences;

    /**
     * Runs at the top of most accessors, so the fields reflect the latest lookup. If the lookup
     * yields null, the editor keeps whatever value it held before.
     */
    public static void init() {
        sharedPreferences = getPreferences();
        if (sharedPreferences == null) {
            return;
        }
        editor = sharedPreferences.edit();
    }

    /**
     * Returns null when no app context has been set, and callers treat that as a reason to use
     * their default.
     */
    public static SharedPreferences getPreferences() {
        Context context = AppContextHolder4.getAppContext();
        if (context == null) {
            return null;
        }
        return context.getSharedPreferences("SmartHome", Context.MODE_PRIVATE);
    }

    /**
     * Wipes every key in the file, including the install-check keys, so the next isCheckOk stores
     * a new install time.
     */
    public static void clear() {
        Log.error("SharedPreferencesUtil", "SharedPreferencesUtil clear");
        if (editor == null) {
            return;
        }
        editor.clear();
        editor.commit();
    }

    public static boolean getBoolean(String key, boolean value) {
        init();
        boolean defValue = value;
        if (TextUtils.isEmpty(key) || sharedPreferences == null) {
            return defValue;
        }
        try {
            return sharedPreferences.getBoolean(key, defValue);
        } catch (ClassCastException e) {
            Log.error("SharedPreferencesUtil", "ClassCastException boolean2");
            return defValue;
        }
    }

    public static int getInt(String key, int i) {
        init();
        int defValue = i;
        if (TextUtils.isEmpty(key) || sharedPreferences == null) {
            return defValue;
        }
        try {
            return sharedPreferences.getInt(key, defValue);
        } catch (ClassCastException e) {
            Log.error("SharedPreferencesUtil", "getInt cast error");
            return defValue;
        }
    }

    /**
     * An empty key, a missing key or unavailable preferences all yield true rather than false.
     */
    public static boolean getBoolean(String key) {
        init();
        if (TextUtils.isEmpty(key) || sharedPreferences == null) {
            return true;
        }
        try {
            return sharedPreferences.getBoolean(key, true);
        } catch (ClassCastException e) {
            Log.error("SharedPreferencesUtil", "ClassCastException boolean");
            return true;
        }
    }

    public static long getLong(String key) {
        init();
        if (TextUtils.isEmpty(key) || sharedPreferences == null) {
            return 0;
        }
        try {
            return sharedPreferences.getLong(key, 0);
        } catch (ClassCastException e) {
            long j;
            Log.error("SharedPreferencesUtil", "getLong ClassCastException");
            try {
                // Falls back to reading an int, so a value stored with setInt, such as 42, comes
                // back as 42L. Any other stored type gives 0.
                j = (long) sharedPreferences.getInt(key, 0);
            } catch (ClassCastException e2) {
                Log.error("SharedPreferencesUtil", "getInt ClassCastException");
                j = 0;
            }
            return j;
        }
    }

    /**
     * valueIsRight is optional. When it is omitted, empty or false, the value is read directly.
     * When it is true, the read depends on isCheckOk, which can write the check keys as a side
     * effect, and defValue is returned if the check fails.
     */
    public static String getString(String key, String defValue, boolean... valueIsRight) {
        init();
        if (TextUtils.isEmpty(key) || sharedPreferences == null) {
            return defValue;
        }
        try {
            if (valueIsRight == null || valueIsRight.length < 1) {
                return sharedPreferences.getString(key, defValue);
            }
            if (!valueIsRight[0]) {
                return sharedPreferences.getString(key, defValue);
            }
            if (isCheckOk()) {
                return sharedPreferences.getString(key, defValue);
            }
            return defValue;
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    /**
     * Unlike the other getters, this one skips init and the static fields and fetches the
     * preferences itself, so it leaves the shared editor untouched.
     */
    public static String getString(String key) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        SharedPreferences sharedPreferences = getPreferences();
        if (sharedPreferences == null) {
            return "";
        }
        try {
            return sharedPreferences.getString(key, "");
        } catch (ClassCastException e) {
            Log.error("SharedPreferencesUtil", "getString cast error");
            return "";
        }
    }

    /**
     * Compares the SHA of the stored install time with the hash stored under "install_two". When
     * "install" holds a value, that key is cleared and checkKey stays empty, so a new time and
     * hash are saved and the check passes.
     */
    public static boolean isCheckOk() {
        if (sharedPreferences == null) {
            init();
        }
        String checkKey = "";
        String installTime = sharedPreferences.getString("installtime", "");
        String keyTwo = sharedPreferences.getString("install", "");
        if (TextUtils.isEmpty(keyTwo)) {
            checkKey = sharedPreferences.getString("install_two", "");
        } else {
            setString("install", "");
        }
        // Without a stored hash, a new install time and its hash are saved
        if (TextUtils.isEmpty(checkKey)) {
            installTime = CommonLibUtil.getCurrentFormateTime();
            checkKey = saveCheckKey(installTime);
        }
        // Passes only when the stored time still hashes to the stored value, so a change to either
        // key makes the check fail.
        if (TextUtils.equals(CommonLibUtil.sha(installTime), checkKey)) {
            return true;
        }
        Log.debug("SharedPreferencesUtil", "checkkey not pass!");
        return false;
    }

    /**
     * Null or empty entries are skipped, and all removals land in a single commit.
     */
    public static void removeString(String... strings) {
        init();
        SharedPreferences.Editor localEditor = editor;
        if (localEditor == null) {
            return;
        }
        for (String key : strings) {
            if (!TextUtils.isEmpty(key)) {
                localEditor.remove(key);
            }
        }
        localEditor.commit();
    }

    /**
     * Stores the time under "installtime" and its hash under "install_two" in two separate
     * commits, then returns the hash for immediate comparison.
     */
    public static String saveCheckKey(String systemTime) {
        String value = CommonLibUtil.sha(systemTime);
        setString("installtime", systemTime);
        setString("install_two", value);
        return value;
    }

    /**
     * An empty key or a missing editor makes the write a silent no-op. setInt, setLong and
     * setString follow the same rule.
     */
    public static void setBoolean(String key, boolean value) {
        init();
        SharedPreferences.Editor localEditor = editor;
        if (TextUtils.isEmpty(key) || localEditor == null) {
            return;
        }
        localEditor.putBoolean(key, value);
        localEditor.commit();
    }

    public static void setInt(String key, int value) {
        init();
        SharedPreferences.Editor localEditor = editor;
        if (TextUtils.isEmpty(key) || localEditor == null) {
            return;
        }
        localEditor.putInt(key, value);
        localEditor.commit();
    }

    public static void setLong(String key, long value) {
        init();
        SharedPreferences.Editor localEditor = editor;
        if (TextUtils.isEmpty(key) || localEditor == null) {
            return;
        }
        localEditor.putLong(key, value);
        localEditor.commit();
    }

    public static void setString(String key, String value) {
        init();
        SharedPreferences.Editor localEditor = editor;
        if (TextUtils.isEmpty(key) || localEditor == null) {
            return;
        }
        localEditor.putString(key, value);
        localEditor.commit();
    }
}
