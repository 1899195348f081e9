/*
 * Handles languages for an app installed as a plain APK. At app start loadLanguage checks the
 * current language: for zh or en nothing is installed, and for any other language installlanguage
 * copies the packs the APK carries and then registers them as loaded. activityInit and
 * featureInstall both write the system's preferred locale into the activity's resources.
 */
package com.huawei.android.dynamicfeature.plugin.language;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.huawei.android.dynamicfeature.plugin.language.utils.Logger;

import java.util.Locale;

/**
 * Languages of an app installed as a plain APK: the packs it carries are copied and loaded, and the
 * system's preferred locale is applied.
 */
class RawApkInstallLanguage extends InstallLanguageStrategy {
    private static final String TAG = "RawApkInstallLanguage";

    @Override
    public void activityInit(Activity activity) {
        featureInstall(activity);
    }

    @Override
    public void featureInstall(Activity activity) {
        Locale locale = MultiLanguageUtil.getInstance().getSysPreferredLocale();
        Configuration configuration = activity.getResources().getConfiguration();
        configuration.setLocale(locale);
        activity.getResources().updateConfiguration(configuration, activity.getResources().getDisplayMetrics());
    }

    @Override
    public void installlanguage(Context context) {
        try {
            LanguageInstaller installer = new LanguageInstaller(context);
            installer.unzipAndCopyLanguage();
            installer.loadLanguages();
        } catch (Exception e) {
            Logger.w(TAG, "failed to install language from apk", e);
        }
    }

    @Override
    public void loadLanguage(Application application) {
        String current = LanguageFeatureCompat.getCurrentLocaleString(application.getApplicationContext());
        onCreateInstalllanguage(application, "zh".equals(current) || "en".equals(current));
    }
}
