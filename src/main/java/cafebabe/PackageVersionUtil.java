/*
 * Reads the running app's version name from the package manager and returns an empty string
 * instead of null on every failure path.
 */
package cafebabe;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 包版本号帮助类
 *
 */
public class PackageVersionUtil {
    public static final String logTag = "bw5";

    /**
     * 获取当前包的版本号
     *
     * @param context 上下文
     * @return 版本号
     */
    public static String getPackageVersionName(Context context) {
        String packageVersionName = "";
        if (context == null) {
            return packageVersionName;
        }
        try {
            // getPackageInfo is called twice, once for the null check and once to read
            // versionName; a failed lookup throws NameNotFoundException, which is logged and
            // leaves the empty string.
            if (context.getPackageManager() != null
                    && context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS) != null) {
                packageVersionName = context.getPackageManager().getPackageInfo(context.getPackageName(),
                        PackageManager.GET_CONFIGURATIONS).versionName;
            }
        } catch (PackageManager.NameNotFoundException ex) {
            Logger4.error(logTag, "getPackageVersionName exception found");
        } catch (RuntimeException ex) {
            Logger4.error(logTag, "getPackageVersionName RuntimeException");
        }
        // versionName itself may be null, so this keeps the empty-string result.
        return packageVersionName != null ? packageVersionName : "";
    }
}
