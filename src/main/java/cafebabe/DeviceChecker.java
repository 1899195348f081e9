package cafebabe;

import android.content.Context;

/**
 * Layout direction checks for the vmall views; the locale check itself is DebugUtils.isRtlLocale.
 */
public class DeviceChecker {
    /**
     * True when the app supports right to left and its locale is written right to left.
     */
    public static boolean isRtl(Context context) {
        return DebugUtils.isRtlLocale(context);
    }

    /**
     * True when the layout is mirrored, that is, right to left.
     */
    public static boolean isMirrorLayout(Context context) {
        return isRtl(context);
    }

    /**
     * True when the secure SSL factory and trust manager are turned off: a test setting that is
     * off by default.
     */
    public static boolean isSecureSslDisabled() {
        return SharedPreferencesUtil.getBoolean(AppGlobals.getAppContext(), "secureSslDisabled", false);
    }
}
