/*
 * Chooses the language install strategy for a context: the kit variant when PackageInfoUtils
 * reports a kit app, otherwise the raw-APK variant.
 */
package com.huawei.android.dynamicfeature.plugin.language;

import android.content.Context;

import com.huawei.android.dynamicfeature.plugin.language.utils.PackageInfoUtils;

class InstallStrategyFactory {
    public InstallStrategyFactory() {
    }

    public static InstallLanguageStrategy getInstallStrategy(Context context) {
        return PackageInfoUtils.isKitApp(context) ? new KitInstallLanguage() : new RawApkInstallLanguage();
    }
}
