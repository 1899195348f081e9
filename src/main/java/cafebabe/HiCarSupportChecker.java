/*
 * Asks the package manager whether the HiCar host package offers a service for its connect action;
 * a null context or package manager counts as unsupported.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

/**
 * Whether the installed HiCar host offers the card service this app binds to.
 */
public final class HiCarSupportChecker {
    private HiCarSupportChecker() {
    }

    public static boolean isSupported(Context context) {
        if (context == null) {
            return false;
        }
        Intent intent = new Intent("com.huawei.hicar.ACTION_CONNECT");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setPackage("com.huawei.hicar");
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            return false;
        }
        // Flags 0 adds no extra match options; a null or empty list means the host has no such
        // service, for example when it is not installed.
        List<ResolveInfo> services = packageManager.queryIntentServices(intent, 0);
        return services != null && !services.isEmpty();
    }
}
