/*
 * Reads bits of the application flags and the current locale to answer debug and right-to-left
 * questions. The debug answer is cached in a static field.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.vmallsdk.framework.VmallFrameworkApplication;

import java.util.Locale;

public class DebugUtils {
    private static final String TAG = "AppUtils";
    /**
     * Null until isDebuggableCached first runs; volatile, so reads on other threads see the stored
     * value.
     */
    public static volatile Boolean sIsDebuggable;

    /**
     * Tests the bit with value 2 in the application flags; any exception returns false.
     */
    public static boolean isDebuggable() {
        try {
            return (VmallFrameworkApplication.getInstance().getApplicationInfo().flags & 2) != 0;
        } catch (Exception e) {
            AppLog.error(TAG, "exception");
            return false;
        }
    }

    /**
     * Only a NullPointerException gives null; other exceptions propagate.
     */
    public static Locale getCurrentLocale(Context context) {
        Locale locale = null;
        try {
            return context.getResources().getConfiguration().getLocales().get(0);
        } catch (NullPointerException e) {
            AppLog.error(TAG, " getNowLocale got Exception");
            return locale;
        }
    }

    /**
     * A false caused by an exception is cached as well and is never checked again.
     */
    public static boolean isDebuggableCached() {
        if (sIsDebuggable == null) {
            sIsDebuggable = Boolean.valueOf(isDebuggable());
        }
        return sIsDebuggable.booleanValue();
    }

    public static boolean isRtlLocale(Context context) {
        Locale currentLocale = getCurrentLocale(context);
        if (currentLocale == null) {
            return isRtlDefaultLocale(context);
        }
        return isRtlSupported(context) && TextUtils.getLayoutDirectionFromLocale(currentLocale) == 1;
    }

    /**
     * Requires the bit with value 4194304 in the flags; both RTL checks also need layout direction
     * 1.
     */
    public static boolean isRtlSupported(Context context) {
        return (context.getApplicationInfo().flags & 4194304) == 4194304;
    }

    public static boolean isRtlDefaultLocale(Context context) {
        return isRtlSupported(context) && TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
    }
}
