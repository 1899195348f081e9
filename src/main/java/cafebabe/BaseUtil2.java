package cafebabe;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * App-wide helpers of the home-skill pages; the state and lookups are AppGlobals'.
 */
public class BaseUtil2 extends AppGlobals {
    public static String getStringWithArgs(int resId, Object... args) {
        return getFormattedString(resId, args);
    }

    public static boolean isHonorDevice() {
        return isHonor();
    }

    /**
     * The app's name as the launcher shows it, "" without a context.
     */
    public static String getApplicationLabel(Context context) {
        if (context == null) {
            return "";
        }
        ApplicationInfo info = context.getApplicationInfo();
        return String.valueOf(context.getPackageManager().getApplicationLabel(info));
    }
}
