/*
 * Reads and writes two log-collection settings in one private SharedPreferences file: a boolean
 * agreement flag and a string status. Reads fall back to false or an empty string, and writes use
 * apply, so they persist asynchronously. Setting the status also tells CrashReportManager whether
 * collection is on.
 */
package cafebabe;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class LogCollectionPrefs {
    /**
     * Computed once at class load from the package name, so the app context must already exist
     * when this class is first used.
     */
    public static final String PREFS_NAME = SecurityUtils2.appendBetaSuffix(AppGlobals.getAppContext().getPackageName());

    public static boolean isLogCollectionAgreed() {
        SharedPreferences sharedPreferences = AppGlobals.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        if (sharedPreferences == null) {
            return false;
        }
        return sharedPreferences.getBoolean("agreementlogcollection", false);
    }

    public static String getLogCollectionStatus() {
        SharedPreferences sharedPreferences = AppGlobals.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        if (sharedPreferences == null) {
            return "";
        }
        return sharedPreferences.getString("logcollection", "");
    }

    public static void setIsAfreshLocalLogCollectionStatus(boolean z) {
        SharedPreferences sharedPreferences = AppGlobals.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        if (sharedPreferences != null) {
            sharedPreferences.edit().putBoolean("agreementlogcollection", z).apply();
        }
    }

    public static void setLogCollectionStatus(String str) {
        SharedPreferences sharedPreferences = AppGlobals.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        if (sharedPreferences != null) {
            sharedPreferences.edit().putString("logcollection", str).apply();
            // Only the exact string "true" enables collection; "TRUE", null or any other value
            // disables it.
            CrashReportManager.setLogCollectionEnabled(TextUtils.equals("true", str));
        }
    }
}
