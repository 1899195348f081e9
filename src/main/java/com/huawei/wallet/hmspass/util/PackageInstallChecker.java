/*
 * Reports whether a package with the given name is installed by asking the PackageManager for its
 * info; a null context or a NameNotFoundException gives false.
 */
package com.huawei.wallet.hmspass.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

public class PackageInstallChecker {
    public static boolean isWalletInstalled(Context context, String packName) {
        Log.i("CheckInstallApk", "isInstallWalletApk");
        boolean hasPackage = false;
        if (context == null) {
            return false;
        }
        try {
            if (context.getPackageManager().getPackageInfo(packName, 0) != null) {
                hasPackage = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.i("CheckInstallApk", "hasPackage false");
        }
        return hasPackage;
    }
}
