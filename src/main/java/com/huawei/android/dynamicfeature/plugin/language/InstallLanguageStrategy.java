package com.huawei.android.dynamicfeature.plugin.language;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.huawei.android.dynamicfeature.plugin.language.utils.Logger;

/**
 * How the app gets its language packs: from the system as a kit, or from its own APK.
 */
abstract class InstallLanguageStrategy {
    public abstract void activityInit(Activity activity);

    public abstract void featureInstall(Activity activity);

    public abstract void installlanguage(Context context);

    public abstract void loadLanguage(Application application);

    /**
     * A base language (zh, en) is built into the APK; any other one is installed at start.
     */
    public void onCreateInstalllanguage(Application application, boolean isBaseLanguage) {
        Logger.i("InstallLanguageStrategy", "onCreate, base language: " + isBaseLanguage);
        if (!isBaseLanguage) {
            installlanguage(application);
        }
    }
}
