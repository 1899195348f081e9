package com.huawei.android.dynamicfeature.plugin.language;

import android.app.Application;

/**
 * Entry of the language plug-in: at app start it loads the language packs the way the app is installed.
 */
public class LanguagePlugin {
    public void appOnCreate(Application application) {
        if (application != null) {
            InstallStrategyFactory.getInstallStrategy(application).loadLanguage(application);
        }
    }
}
