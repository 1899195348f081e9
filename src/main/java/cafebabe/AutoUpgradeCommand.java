/*
 * Handles a plugin call by name: only "saveAutoUpgrade" switches the plugin auto-upgrade key on,
 * and any other name is logged as a warning and ignored.
 */
package cafebabe;

import android.text.TextUtils;

public class AutoUpgradeCommand implements PluginCallHandler2 {
    public static final String TAG = "gfa";

    @Override
    public void handleCall(String str, String str2, PluginCallback arkCallback) {
        if (!TextUtils.equals(str, "saveAutoUpgrade")) {
            Logger4.warn(TAG, "functionName invalid : ", str);
        } else {
            PluginAutoUpgradeUtil.setPluginAutoUpgradeKey(true, null);
        }
    }
}
