package cafebabe;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;

import java.util.Arrays;

/**
 * The running application's context, with resource lookups, for pages outside the main module.
 */
public final class AppContext {
    private AppContext() {
    }

    public static Context getContext() {
        return DensityUtilsBase.getAppContext();
    }

    public static Context getAppContext() {
        return getContext();
    }

    public static String getString(int resId, Object... formatArgs) {
        return getContext().getString(resId, formatArgs);
    }

    /**
     * @return the id of the drawable with this name in the app package, 0 if there is none
     */
    public static int getDrawableId(String name) {
        Context context = getContext();
        return name == null ? 0 : context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /**
     * On the maker's phones the secure setting "permission_reason_policy" says which apps may show
     * their own reason before a permission request: "NO_RESTRICTED" allows all, otherwise it is a
     * ';'-separated list of package names.
     */
    public static boolean hasPermissionReasonPolicy() {
        Context context = getContext();
        if (context == null || !"HUAWEI".equalsIgnoreCase(Build.MANUFACTURER)) {
            return false;
        }
        String policy = Settings.Secure.getString(context.getContentResolver(), "permission_reason_policy");
        return policy != null
                && ("NO_RESTRICTED".equals(policy) || Arrays.asList(policy.split(";")).contains(context.getPackageName()));
    }
}
