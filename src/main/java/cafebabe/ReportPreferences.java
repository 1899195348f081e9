package cafebabe;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class ReportPreferences {
    /**
     * The instance is created without locking, so racing first calls may each build one. Later
     * calls ignore their name and context arguments.
     */
    public static volatile ReportPreferences instance;
    public SharedPreferences prefs;
    public String prefsName = "reportInfo";

    /**
     * A null context leaves prefs null, and every later get, put or getAll then throws.
     */
    public ReportPreferences(String name, Context context) {
        if (context != null) {
            if (!(name == null || "".equals(name))) {
                this.prefsName = name;
            }
            this.prefs = context.getApplicationContext().getSharedPreferences(this.prefsName, 0);
        }
    }

    public static ReportPreferences getInstance(String str, Context context) {
        if (instance == null) {
            instance = new ReportPreferences(str, context);
        }
        return instance;
    }

    /**
     * The default's type picks the getter; other default types, null included, log and return
     * null.
     */
    public Object get(String str, Object obj) {
        if (obj instanceof Boolean) {
            return Boolean.valueOf(this.prefs.getBoolean(str, ((Boolean) obj).booleanValue()));
        }
        if (obj instanceof Float) {
            return Float.valueOf(this.prefs.getFloat(str, ((Float) obj).floatValue()));
        }
        if (obj instanceof Integer) {
            return Integer.valueOf(this.prefs.getInt(str, ((Integer) obj).intValue()));
        }
        if (obj instanceof Long) {
            return Long.valueOf(this.prefs.getLong(str, ((Long) obj).longValue()));
        }
        if (obj instanceof String) {
            return this.prefs.getString(str, (String) obj);
        }
        AppLog2.error("", "");
        return null;
    }

    public void put(String str, Object obj) {
        SharedPreferences.Editor edit = this.prefs.edit();
        if (obj instanceof Boolean) {
            edit.putBoolean(str, ((Boolean) obj).booleanValue());
        } else if (obj instanceof Float) {
            edit.putFloat(str, ((Float) obj).floatValue());
        } else if (obj instanceof Integer) {
            edit.putInt(str, ((Integer) obj).intValue());
        } else if (obj instanceof Long) {
            edit.putLong(str, ((Long) obj).longValue());
        } else {
            // Any other type, including null, is cast to String; a non-String value throws
            // ClassCastException.
            edit.putString(str, (String) obj);
        }
        // commit writes synchronously, blocking the calling thread until the value is stored.
        edit.commit();
    }

    public Map<String, ?> getAll() {
        return this.prefs.getAll();
    }
}
