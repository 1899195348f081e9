package cafebabe;

import android.app.ActivityThread;
import android.content.Context;

/**
 * The "SmartHome" preferences under the name the home screen uses; reads and writes come from
 * SharedPrefsHelper2, with the default-value long read and the cross-process write added.
 */
public class SharedPreferencesUtil extends SharedPrefsHelper2 {
    protected SharedPreferencesUtil() {
    }

    public static long getLong(Context context, String key, long defValue) {
        return getLongOrDefault(context, key, defValue);
    }

    /** Writes where getCrossProcessString reads: the named file, opened for several processes. */
    public static void setCrossProcessString(String prefsName, String key, String value) {
        Context context = ActivityThread.currentApplication();
        if (context != null) {
            context.getSharedPreferences(prefsName, Context.MODE_MULTI_PROCESS).edit().putString(key, value).apply();
        }
    }
}
