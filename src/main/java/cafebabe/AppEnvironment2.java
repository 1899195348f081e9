/*
 * Reports fixed environment flags and reads the app's own package data. The test, emulator,
 * support and restriction checks return constants, while the version and debuggable checks read
 * the application context. isNonDebuggable combines isDebuggable with the constant restriction
 * flag.
 */
package cafebabe;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class AppEnvironment2 {
    public static final String TAG = "xs0";

    public static boolean isTestMode() {
        return false;
    }

    public static boolean isEmulator() {
        return false;
    }

    public static boolean isSupported() {
        return true;
    }

    public static boolean isRestricted() {
        return false;
    }

    public static boolean isVersionNameMatched() {
        boolean isMatched;
        // The context comes from the global holder; without it the check logs a warning and
        // reports no match.
        Context context = AppGlobals.getAppContext();
        if (context == null) {
            LogUtil4.warnWithFile(true, TAG, "isActivityTop：context is null");
            return false;
        }
        String versionName = "";
        // A failed package lookup is only logged, and versionName keeps its initial value.
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException unused) {
            LogUtil4.error(TAG, "getPackageVersionName Exception");
        } catch (RuntimeException unused2) {
            LogUtil4.error(TAG, "getPackageVersionName RuntimeException");
        }
        LogUtil4.infoWithFile(true, TAG, "CI_FLAG: VERSION_NAME:appVersionName");
        if (!TextUtils.isEmpty(versionName) && TextUtils.equals("", versionName)) {
            isMatched = true;
        } else {
            isMatched = false;
        }
        return isMatched;
    }

    public static boolean isNonDebuggable(Context context) {
        return !isDebuggable(context) && !isRestricted();
    }

    public static boolean isDebuggable(Context context) {
        // True only when the context and its ApplicationInfo both exist and the FLAG_DEBUGGABLE
        // bit (value 2) is set in flags; a null context or null info counts as not debuggable.
        return !(context == null || context.getApplicationInfo() == null || (context.getApplicationInfo().flags & 2) == 0);
    }
}
