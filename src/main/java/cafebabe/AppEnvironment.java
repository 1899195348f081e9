package cafebabe;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;
import com.huawei.smarthome.cust.CustCommUtil;

/**
 * Facts about the running app: its context, the build flavour (restricted, lite) and whether it
 * runs debuggable or on an emulator.
 */
public final class AppEnvironment {
    private AppEnvironment() {
    }

    public static Context getAppContext() {
        return DensityUtilsBase.getAppContext();
    }

    public static boolean isRestricted() {
        return CustCommUtil.isRestrictedMode();
    }

    public static boolean isLiteVersion() {
        return CustCommUtil.isLiteVersion();
    }

    public static boolean isDebuggable(Context context) {
        // A null context or null info counts as not debuggable.
        return context != null && context.getApplicationInfo() != null
                && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isEmulator() {
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        return fingerprint.startsWith("generic") || fingerprint.contains("emulator")
                || String.valueOf(Build.HARDWARE).contains("goldfish") || String.valueOf(Build.HARDWARE).contains("ranchu");
    }
}
