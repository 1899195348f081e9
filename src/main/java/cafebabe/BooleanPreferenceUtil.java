package cafebabe;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * Static wrappers over the "SmartHome" preferences file. An empty key or a null app context turns
 * every call into a no-op, and getters then return their default.
 */
public class BooleanPreferenceUtil {
    public static final String TAG = "ueb";

    public static SharedPreferences getPreferences() {
        Context appContext = ResourceStrings.getAppContext();
        if (appContext == null) {
            return null;
        }
        // Mode 0 is Context.MODE_PRIVATE.
        return appContext.getSharedPreferences("SmartHome", Context.MODE_PRIVATE);
    }

    public static void putBoolean(String str, boolean z) {
        if (TextUtils.isEmpty(str)) {
            Logger3.warn(true, TAG, "key is null.");
            return;
        }
        SharedPreferences preferences = getPreferences();
        if (preferences == null) {
            Logger3.warn(true, TAG, "preferences is null.");
            return;
        }
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean(str, z);
        // commit writes to disk synchronously on the calling thread.
        edit.commit();
    }

    public static boolean getBoolean(String str, boolean z) {
        if (TextUtils.isEmpty(str)) {
            return z;
        }
        SharedPreferences preferences = getPreferences();
        if (preferences == null) {
            return z;
        }
        // A value stored under this key with another type throws ClassCastException. It is logged
        // and the default is returned.
        try {
            return preferences.getBoolean(str, z);
        } catch (ClassCastException unused) {
            Logger3.error(TAG, "getBoolean cast error");
            return z;
        }
    }

    /**
     * Unlike putBoolean, an empty key or missing preferences is silently ignored here.
     */
    public static void putString(String str, String str2) {
        if (!TextUtils.isEmpty(str)) {
            SharedPreferences preferences = getPreferences();
            if (preferences != null) {
                SharedPreferences.Editor edit = preferences.edit();
                edit.putString(str, str2);
                edit.commit();
            }
        }
    }

    /**
     * Returns "" for an empty key, a missing context, an absent key or a value of the wrong type.
     */
    public static String getString(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        SharedPreferences preferences = getPreferences();
        if (preferences == null) {
            return "";
        }
        try {
            return preferences.getString(str, "");
        } catch (ClassCastException unused) {
            Logger3.error(TAG, "getString cast error");
            return "";
        }
    }

    /**
     * Stored with commit, like the other setters, so it blocks until written.
     */
    public static void putInt(String str, int i) {
        if (!TextUtils.isEmpty(str)) {
            SharedPreferences preferences = getPreferences();
            if (preferences != null) {
                SharedPreferences.Editor edit = preferences.edit();
                edit.putInt(str, i);
                edit.commit();
            }
        }
    }

    public static int getInt(String str, int i) {
        if (TextUtils.isEmpty(str)) {
            return i;
        }
        SharedPreferences preferences = getPreferences();
        if (preferences == null) {
            return i;
        }
        try {
            return preferences.getInt(str, i);
        } catch (ClassCastException unused) {
            Logger3.error(TAG, "getString cast error");
            return i;
        }
    }

    public static void removePreference(String str) {
        if (!TextUtils.isEmpty(str)) {
            SharedPreferences preferences = getPreferences();
            if (preferences != null) {
                SharedPreferences.Editor edit = preferences.edit();
                edit.remove(str);
                edit.commit();
            }
        }
    }
}
