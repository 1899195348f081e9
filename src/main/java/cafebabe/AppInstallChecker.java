package cafebabe;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.hardware.ConsumerIrManager;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;

/**
 * What the phone offers: installed apps, whether an app is a trusted (preinstalled system) app,
 * and whether it has an infrared emitter to act as a remote controller.
 */
public final class AppInstallChecker {
    private AppInstallChecker() {
    }

    public static boolean isAppInstalled(String packageName) {
        return getApplicationInfo(packageName) != null;
    }

    /**
     * Only apps that come with the system image are trusted; an app installed later is not.
     */
    public static boolean isTrustedApp(String packageName) {
        ApplicationInfo info = getApplicationInfo(packageName);
        return info != null && (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }

    /**
     * @return whether the phone has an infrared emitter
     */
    public static boolean isControllerAvailable() {
        Context context = DensityUtilsBase.getAppContext();
        Object service = context == null ? null : context.getSystemService(Context.CONSUMER_IR_SERVICE);
        return service instanceof ConsumerIrManager && ((ConsumerIrManager) service).hasIrEmitter();
    }

    private static ApplicationInfo getApplicationInfo(String packageName) {
        Context context = DensityUtilsBase.getAppContext();
        if (context == null || TextUtils.isEmpty(packageName)) {
            return null;
        }
        try {
            return context.getPackageManager().getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
