/*
 * Reads and writes boolean, string and int values, and removes keys, in one private
 * shared-preferences file obtained from the application context. Every method first checks for an
 * empty key and then for a missing context. In either case writes return without storing (the
 * boolean write also logs a warning), and reads return the caller's default, or the empty string
 * for strings. Writes use commit rather than a background write.
 */
package cafebabe;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class BooleanPreferenceUtil {
    public static final String TAG = "ueb";

    /**
     * Returns null while the application context is unavailable, which is why every caller checks
     * the result before use.
     */
    public static SharedPreferences getPreferences() {
        Context appContext = ResourceStrings.getAppContext();
        if (appContext == null) {
            return null;
        }
        return appContext.getSharedPreferences("SmartHome", Context.MODE_PRIVATE);
    }

    public static void putBoolean(String key, boolean value) {
        if (TextUtils.isEmpty(key)) {
            Logger3.warn(true, TAG, "key is null.");
            return;
        }
        SharedPreferences preferences = getPreferences();
        if (preferences == null) {
            Logger3.warn(true, TAG, "preferences is null.");
            return;
        }
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean(key, value);
        // commit writes synchronously and blocks the calling thread until done; its success result
        // is ignored.
        edit.commit();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        if (TextUtils.isEmpty(key)) {
            return defaultValue;
        }
        SharedPreferences preferences = getPreferences();
        if (preferences == null) {
            return defaultValue;
        }
        // A key stored earlier with another type makes getBoolean throw ClassCastException, and
        // that case also yields defaultValue. For example, a key holding the string "true" returns
        // defaultValue, not true.
        try {
            return preferences.getBoolean(key, defaultValue);
        } catch (ClassCastException unused) {
            Logger3.error(TAG, "getBoolean cast error");
            return defaultValue;
        }
    }

    public static void putString(String key, String value) {
        if (!TextUtils.isEmpty(key)) {
            SharedPreferences preferences = getPreferences();
            if (preferences != null) {
                SharedPreferences.Editor edit = preferences.edit();
                edit.putString(key, value);
                edit.commit();
            }
        }
    }

    /**
     * There is no caller default here: an empty key, missing preferences, an absent key or a
     * wrongly typed value all give the empty string.
     */
    public static String getString(String key) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        SharedPreferences preferences = getPreferences();
        if (preferences == null) {
            return "";
        }
        try {
            return preferences.getString(key, "");
        } catch (ClassCastException unused) {
            Logger3.error(TAG, "getString cast error");
            return "";
        }
    }

    public static void putInt(String key, int value) {
        if (!TextUtils.isEmpty(key)) {
            SharedPreferences preferences = getPreferences();
            if (preferences != null) {
                SharedPreferences.Editor edit = preferences.edit();
                edit.putInt(key, value);
                edit.commit();
            }
        }
    }

    public static int getInt(String key, int defaultValue) {
        if (TextUtils.isEmpty(key)) {
            return defaultValue;
        }
        SharedPreferences preferences = getPreferences();
        if (preferences == null) {
            return defaultValue;
        }
        try {
            return preferences.getInt(key, defaultValue);
        } catch (ClassCastException unused) {
            Logger3.error(TAG, "getString cast error");
            return defaultValue;
        }
    }

    public static void removePreference(String key) {
        if (!TextUtils.isEmpty(key)) {
            SharedPreferences preferences = getPreferences();
            if (preferences != null) {
                SharedPreferences.Editor edit = preferences.edit();
                edit.remove(key);
                edit.commit();
            }
        }
    }
}
