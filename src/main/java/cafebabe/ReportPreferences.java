/*
 * Typed wrapper over an app-private SharedPreferences file named "reportInfo" by default, with a
 * lazily created shared instance. get and put choose the typed SharedPreferences call from the
 * runtime type of the default or of the value.
 */
package cafebabe;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class ReportPreferences {
    public static volatile ReportPreferences instance;
    public SharedPreferences prefs;
    public String prefsName = "reportInfo";

    public ReportPreferences(String name, Context context) {
        // With a null context, prefs stays null, so later get, put or getAll calls throw
        // NullPointerException.
        if (context != null) {
            // A null or empty name keeps the default file name.
            if (!(name == null || "".equals(name))) {
                this.prefsName = name;
            }
            this.prefs = context.getApplicationContext().getSharedPreferences(this.prefsName, Context.MODE_PRIVATE);
        }
    }

    public static ReportPreferences getInstance(String name, Context context) {
        // Only the first call creates the instance; the name and context passed on later calls are
        // ignored.
        if (instance == null) {
            instance = new ReportPreferences(name, context);
        }
        return instance;
    }

    /**
     * Example: get("count", 0) reads an int and returns an Integer. A default of any other type,
     * or null, logs an error and returns null.
     */
    public Object get(String key, Object defaultValue) {
        if (defaultValue instanceof Boolean) {
            return Boolean.valueOf(this.prefs.getBoolean(key, ((Boolean) defaultValue).booleanValue()));
        }
        if (defaultValue instanceof Float) {
            return Float.valueOf(this.prefs.getFloat(key, ((Float) defaultValue).floatValue()));
        }
        if (defaultValue instanceof Integer) {
            return Integer.valueOf(this.prefs.getInt(key, ((Integer) defaultValue).intValue()));
        }
        if (defaultValue instanceof Long) {
            return Long.valueOf(this.prefs.getLong(key, ((Long) defaultValue).longValue()));
        }
        if (defaultValue instanceof String) {
            return this.prefs.getString(key, (String) defaultValue);
        }
        AppLog2.error("", "");
        return null;
    }

    /**
     * Any value that is not a Boolean, Float, Integer or Long is cast to String, so a Double, for
     * example, throws ClassCastException.
     */
    public void put(String key, Object value) {
        SharedPreferences.Editor edit = this.prefs.edit();
        if (value instanceof Boolean) {
            edit.putBoolean(key, ((Boolean) value).booleanValue());
        } else if (value instanceof Float) {
            edit.putFloat(key, ((Float) value).floatValue());
        } else if (value instanceof Integer) {
            edit.putInt(key, ((Integer) value).intValue());
        } else if (value instanceof Long) {
            edit.putLong(key, ((Long) value).longValue());
        } else {
            edit.putString(key, (String) value);
        }
        // commit writes synchronously and blocks until the value is stored.
        edit.commit();
    }

    public Map<String, ?> getAll() {
        return this.prefs.getAll();
    }
}
