/*
 * Checks whether a package is installed and flagged as a system app, with a shortcut for one fixed
 * package name. A null context, a missing PackageManager or an unknown package each yield false;
 * the unknown-package case is also logged.
 */
package cafebabe;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class AppInstallUtil {
    /**
     * HiCar车联应用是否已安装且为系统应用
     *
     * @param context context
     * @return HiCar车联应用是否已安装且为系统应用
     */
    public static boolean isHiCarInstalled(Context context) {
        if (context == null) {
            return false;
        }
        return isSystemApp(context, "com.huawei.hicar");
    }

    /**
     * 判断某个包名的应用，是否为系统应用
     *
     * @param context     上下文信息
     * @param packageName 包名
     * @return 是否为系统应用
     */
    public static boolean isSystemApp(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            return false;
        }
        ApplicationInfo applicationInfo;
        try {
            // Flags value 0 asks for no optional package details, since only applicationInfo is
            // read.
            applicationInfo = packageManager.getPackageInfo(packageName, 0).applicationInfo;
        } catch (PackageManager.NameNotFoundException exception) {
            LogUtil.logError("AuthSignUtil ", "isSystemApp fail, no this app");
            return false;
        }
        // Masks out the system bit so that other flag bits don't affect the result.
        return (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM;
    }
}
