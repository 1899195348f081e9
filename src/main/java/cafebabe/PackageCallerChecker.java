/*
 * Decides whether a calling app may use a service. isCallerAllowed admits any uid up to 1000
 * outright; otherwise it asks ClientManager for the packages behind the uid and pid and admits the
 * call if any one of them passes. A package passes if it is this app's own package, or if
 * ClientAppManager accepts both its signature digest and the requested scope. An empty package
 * name or a missing SDK context is refused.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.homebase.db.store.ClientAppManager;
import com.huawei.iotplatform.appcommon.homebase.openapi.manager.ClientManager;

import java.util.List;

public class PackageCallerChecker {
    public static final String TAG = "ood";

    public static boolean isCallerAllowed(int callingUid, int callingPid, String scope) {
        // Example: uid 1000 returns true with no package lookup, while uid 1001 falls through to
        // the package check.
        if (callingUid <= 1000) {
            Log.info(true, TAG, "system app uid:", Integer.valueOf(callingUid));
            return true;
        } else if (anyPackageAllowed(ClientManager.getInstance().getPackageListByPid(callingUid, callingPid), scope)) {
            return true;
        } else {
            Log.warn(true, TAG, "callPackageName is not available");
            return false;
        }
    }

    public static boolean isPackageAllowed(String packageName) {
        return isPackageAllowedWithScope(packageName, "");
    }

    public static boolean isPackageAllowedWithScope(String packageName, String scope) {
        Context appContext = SdkConfigHolder.getAppContext();
        // With a null context the self-call shortcut is skipped, and checkPackagePermission then
        // refuses because of that same null context.
        if (appContext == null || !TextUtils.equals(packageName, appContext.getPackageName())) {
            return checkPackagePermission(packageName, scope);
        }
        Log.warn(true, TAG, "self call service");
        return true;
    }

    public static boolean anyPackageAllowed(List<String> packageList, String scope) {
        if (packageList == null || packageList.isEmpty()) {
            return false;
        }
        for (String packageName : packageList) {
            // Empty entries are skipped, and the first allowed package ends the loop with true, so
            // one permitted package among several is enough.
            if (!TextUtils.isEmpty(packageName) && isPackageAllowedWithScope(packageName, scope)) {
                return true;
            }
        }
        return false;
    }

    public static boolean checkPackagePermission(String packageName, String scope) {
        if (TextUtils.isEmpty(packageName)) {
            Log.warn(true, TAG, "packageName is null");
            return false;
        } else if (SdkConfigHolder.getAppContext() == null) {
            Log.warn(true, TAG, "appContext is null");
            return false;
        } else if (!ClientAppManager.getInstance().checkSignatureDigest(packageName) || !ClientAppManager.getInstance().checkScope(packageName, scope)) {
            return false;
        } else {
            return true;
        }
    }
}
