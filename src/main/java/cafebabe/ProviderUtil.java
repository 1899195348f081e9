/*
 * Decides whether the content provider behind a Uri may be accepted. It resolves the provider from
 * the Uri's authority through PackageManager, then reads the package that owns it. It returns true
 * when that package is signed with the same certificate as this app, or as the "android" platform
 * package, or carries the system-app flag. Any null along the way gives false, so callers receive
 * false for bad input instead of an exception.
 */
package cafebabe;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ProviderUtil {
    public static final Logger LOGGER = Logger.getLogger(ProviderUtil.class.getSimpleName());

    /**
     * 检查provider是由自己生成或者是system生成，确认provider安全。
     * @param context app context
     * @param uri     uri返回的文件路径
     * @return 安全返回true,不安全返回false
     */
    public static boolean isTrustedProvider(Context context, Uri uri) {
        if (context == null || uri == null) {
            LOGGER.log(Level.WARNING, "invalid param");
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            LOGGER.log(Level.WARNING, "packageManager is null");
            return false;
        }
        // Flags 0 requests no extra metadata; an authority that nothing resolves gives null and
        // hence false.
        ProviderInfo providerInfo = packageManager.resolveContentProvider(uri.getAuthority(), 0);
        if (providerInfo == null) {
            LOGGER.log(Level.WARNING, "providerInfo is null");
            return false;
        }
        ApplicationInfo applicationInfo = providerInfo.applicationInfo;
        if (applicationInfo != null) {
            String providerPkgName = applicationInfo.packageName;
            LOGGER.log(Level.INFO, "package name of the provider is: " + providerPkgName);
            if (providerPkgName != null) {
                // checkSignatures returns 0, PackageManager.SIGNATURE_MATCH, only when both
                // packages are signed with matching certificates.
                int selfPackageCheckResult = packageManager.checkSignatures(context.getPackageName(), providerPkgName);
                int systemPackageCheckResult = packageManager.checkSignatures(providerPkgName, "android");
                // Bit value 1 is ApplicationInfo.FLAG_SYSTEM, set for apps installed on the system
                // image.
                boolean isSystemApp = (applicationInfo.flags & 1) == 1;
                // One passing check is enough. Example: a system-flagged package with a foreign
                // signature still yields true.
                return selfPackageCheckResult == 0 || systemPackageCheckResult == 0 || isSystemApp;
            }
        }
        return false;
    }
}
