package cafebabe;

import android.text.TextUtils;

/**
 * Only the "saveAutoUpgrade" function name enables plugin auto-upgrade; the second argument and
 * the callback are ignored.
 */
public class AutoUpgradeCommand implements MessageHandler2 {
    public static final String TAG = "gfa";

    @Override
    public void handle(String str, String str2, ArkCallback arkCallback) {
        if (!TextUtils.equals(str, "saveAutoUpgrade")) {
            Logger4.warn(TAG, "functionName invalid : ", str);
        } else {
            PluginAutoUpgradeUtil.setPluginAutoUpgradeKey(true, null);
        }
    }
}
