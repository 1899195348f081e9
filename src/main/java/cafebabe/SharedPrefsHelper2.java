/*
 * Every read and write goes through prefs, which falls back to the application context when the
 * caller passes none; if neither exists, reads return the caller's default and writes, removals
 * and clears do nothing. Writes use apply, so they change the in-memory values at once and reach
 * disk in the background. Only the four-argument getString and getCrossProcessString open a file
 * in multi-process mode, and getCrossProcessString takes the file name from its caller instead of
 * the fixed one.
 */
package cafebabe;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * Reads and writes the app's "SmartHome" preferences, through a given context or (the Default
 * forms) through the application.
 */
public class SharedPrefsHelper2 {
    private static final String PREFS_NAME = "SmartHome";
    /**
     * Key that clearAllExceptServiceMode leaves in place.
     */
    private static final String SERVICE_MODE_KEY = "service_mode_type";
    private static final String VOICE_HOUSE_AUTO_CHANGE = "voiceHouseAutoChange";

    protected SharedPrefsHelper2() {
    }

    /**
     * Returns null only when context is null and ActivityThread.currentApplication() also gives
     * null, which every caller below checks for.
     */
    private static SharedPreferences prefs(Context context) {
        Context target = context != null ? context : ActivityThread.currentApplication();
        return target == null ? null : target.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        SharedPreferences sp = prefs(context);
        return sp == null ? defValue : sp.getString(key, defValue);
    }

    /** The last flag reads the file again from disk, for values another process may have written. */
    public static String getString(Context context, String key, String defValue, boolean isMultiProcess) {
        // A null context falls back to the plain read, so the multi-process route needs an
        // explicit context.
        if (!isMultiProcess || context == null) {
            return getString(context, key, defValue);
        }
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_MULTI_PROCESS).getString(key, defValue);
    }

    /**
     * Missing key or no available context both give an empty string, not null.
     */
    public static String getString(String key) {
        return getString(null, key, "");
    }

    public static String getStringOrDefault(Context context, String key, String defValue) {
        return getString(context, key, defValue);
    }

    public static String getStringFromDefaultPrefs(String key) {
        return getString(null, key, "");
    }

    public static String getCrossProcessString(String prefsName, String key) {
        Context context = ActivityThread.currentApplication();
        // Reads prefsName, not the SmartHome file, and gives an empty string when the application
        // or the key is absent.
        return context == null ? "" : context.getSharedPreferences(prefsName, Context.MODE_MULTI_PROCESS).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        SharedPreferences sp = prefs(context);
        if (sp != null) {
            sp.edit().putString(key, value).apply();
        }
    }

    public static void putString(String key, String value) {
        putString(null, key, value);
    }

    public static void putDefaultString(String key, String value) {
        putString(null, key, value);
    }

    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    /**
     * A value stored under key with another type makes SharedPreferences.getBoolean throw
     * ClassCastException; the same holds for the int and long reads.
     */
    public static boolean getBoolean(Context context, String key, boolean defValue) {
        SharedPreferences sp = prefs(context);
        return sp == null ? defValue : sp.getBoolean(key, defValue);
    }

    public static boolean getBooleanOrDefault(Context context, String key, boolean defValue) {
        return getBoolean(context, key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        SharedPreferences sp = prefs(context);
        if (sp != null) {
            sp.edit().putBoolean(key, value).apply();
        }
    }

    public static void putDefaultBoolean(String key, boolean value) {
        putBoolean(null, key, value);
    }

    public static int getInt(Context context, String key, int defValue) {
        SharedPreferences sp = prefs(context);
        return sp == null ? defValue : sp.getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        SharedPreferences sp = prefs(context);
        if (sp != null) {
            sp.edit().putInt(key, value).apply();
        }
    }

    /**
     * A missing key reads as 0.
     */
    public static long getLong(Context context, String key) {
        return getLongOrDefault(context, key, 0L);
    }

    public static long getLongOrDefault(Context context, String key, long defValue) {
        SharedPreferences sp = prefs(context);
        return sp == null ? defValue : sp.getLong(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        SharedPreferences sp = prefs(context);
        if (sp != null) {
            sp.edit().putLong(key, value).apply();
        }
    }

    public static void removeKey(Context context, String key) {
        SharedPreferences sp = prefs(context);
        if (sp != null) {
            sp.edit().remove(key).apply();
        }
    }

    public static void removeDefaultKey(String key) {
        removeKey(null, key);
    }

    public static void removeVoiceHouseAutoChange(Context context) {
        removeKey(context, VOICE_HOUSE_AUTO_CHANGE);
    }

    /**
     * Removes every key, the service-mode choice included; clearAllExceptServiceMode is the form
     * that keeps it.
     */
    public static void clearSharedPreferences(Context context) {
        SharedPreferences sp = prefs(context);
        if (sp != null) {
            sp.edit().clear().apply();
        }
    }

    /** Clears every entry but the service-mode choice. */
    public static void clearAllExceptServiceMode(Context context) {
        SharedPreferences sp = prefs(context);
        if (sp == null) {
            return;
        }
        // All removals are gathered on one editor and applied once, so the file is rewritten a
        // single time.
        SharedPreferences.Editor editor = sp.edit();
        // The editor only records removals and applies them after the loop; for example, keys
        // service_mode_type, a and b leave only service_mode_type.
        for (Map.Entry<String, ?> entry : sp.getAll().entrySet()) {
            if (!SERVICE_MODE_KEY.equals(entry.getKey())) {
                editor.remove(entry.getKey());
            }
        }
        editor.apply();
    }
}
