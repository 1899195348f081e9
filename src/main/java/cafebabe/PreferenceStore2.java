package cafebabe;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.smarthome.jalnero.JalneRoSdk;

/**
 * String store of the Wi-Fi coverage (jalnero) pages, kept in the app's "SmartHome" preferences.
 * Without an app context reads give the default and writes are dropped.
 */
public class PreferenceStore2 {
    private static final String PREFS_NAME = "SmartHome";

    private static SharedPreferences getPrefs() {
        Context context = JalneRoSdk.getInstance().mAppContext;
        return context == null ? null : context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        SharedPreferences prefs = getPrefs();
        return prefs == null ? defValue : prefs.getString(key, defValue);
    }

    public String readString(String key, String defValue) {
        return getString(key, defValue);
    }

    public void putString(String key, String value) {
        SharedPreferences prefs = getPrefs();
        if (prefs != null) {
            prefs.edit().putString(key, value).apply();
        }
    }

    /**
     * 使用引导是否已展示
     *
     * @return true if the usage guide was shown before
     */
    public boolean isUsageShowed() {
        return Boolean.parseBoolean(getString("usage_showed", "false"));
    }
}
