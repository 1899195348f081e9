/*
 * Null-tolerant readers for Bundle values: each returns a fallback instead of failing when the
 * bundle or key is null or the lookup throws a RuntimeException, logging a warning or an error
 * through HiCarLogger.
 */
package cafebabe;

import android.os.Bundle;

public class BundleUtils {
    private static final String TAG = "BundleUtils ";
    /**
     * Returned as the fallback by getBundle; one instance is shared by all callers.
     */
    public static final Bundle EMPTY_BUNDLE = new Bundle();

    public static int getInt(Bundle bundle, String key, int defaultValue) {
        if (bundle == null || key == null) {
            HiCarLogger.logWarn(TAG, "getInt intent is null");
            return defaultValue;
        }
        try {
            return bundle.getInt(key, defaultValue);
        } catch (RuntimeException unused) {
            HiCarLogger.logError(TAG, "getInt RuntimeException");
            return defaultValue;
        }
    }

    /**
     * The fallback is EMPTY_BUNDLE, but a key that is merely absent still returns whatever
     * Bundle.getBundle gives, which can be null.
     */
    public static Bundle getBundle(Bundle bundle, String key) {
        if (bundle == null || key == null) {
            HiCarLogger.logWarn(TAG, "getBundle bundle is null");
            return EMPTY_BUNDLE;
        }
        try {
            return bundle.getBundle(key);
        } catch (RuntimeException unused) {
            HiCarLogger.logError(TAG, "getString RuntimeException");
            return EMPTY_BUNDLE;
        }
    }

    public static String getString(Bundle bundle, String key) {
        // Uses an empty string as the default, so a missing key, a null bundle or a lookup error
        // all yield empty text.
        return getStringOrDefault(bundle, key, "");
    }

    public static String getStringOrDefault(Bundle bundle, String key, String defaultValue) {
        if (bundle == null || key == null) {
            HiCarLogger.logWarn(TAG, "getString bundle is null");
            return defaultValue;
        }
        try {
            return bundle.getString(key, defaultValue);
        } catch (RuntimeException unused) {
            HiCarLogger.logError(TAG, "getString RuntimeException");
            return defaultValue;
        }
    }
}
