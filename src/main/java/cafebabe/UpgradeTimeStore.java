/*
 * Keeps per-key timestamps of upgrade checks in a private SharedPreferences file.
 * recordUpgradeTime stores the current time, clearUpgradeTime removes it so the next check is due,
 * and shouldCheckUpgrade compares it against the window. A null context or an empty key makes the
 * writers do nothing and makes the check return false.
 */
package cafebabe;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class UpgradeTimeStore {
    public static final String prefsName = StringUtils3.appendBetaSuffix("check_upgrade_time");

    // True if no check was recorded or the last one is at least two days old
    public static boolean shouldCheckUpgrade(Context context, String str) {
        if (context == null || TextUtils.isEmpty(str)) {
            return false;
        }
        long lastTime = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getLong(str, 0);
        // Example: a check recorded one day ago gives 86400000, which is below 172800000, so the
        // result is false.
        return lastTime == 0 || System.currentTimeMillis() - lastTime >= 172800000;
    }

    public static void clearUpgradeTime(Context context, String str) {
        if (context != null && !TextUtils.isEmpty(str)) {
            SharedPreferences.Editor edit = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
            edit.remove(str);
            edit.apply();
        }
    }

    public static void recordUpgradeTime(Context context, String str) {
        if (context != null && !TextUtils.isEmpty(str)) {
            SharedPreferences.Editor edit = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
            edit.putLong(str, System.currentTimeMillis());
            edit.apply();
        }
    }
}
