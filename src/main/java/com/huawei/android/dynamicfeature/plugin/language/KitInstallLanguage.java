/*
 * Language install strategy for kit apps: it switches the app's resource configuration to the
 * system preferred locale, makes sure language packs for the device's languages are present, and
 * loads them through LanguageInstaller. On Android above API 29, applyKitConfig runs checkLanguage
 * before updating the configuration, and checkLanguage fetches missing packs through
 * checkDeviceLanguageFile. The activity hooks apply the config, then load languages, then set the
 * title again from the activity's label resource. Failures are logged and not propagated.
 */
package com.huawei.android.dynamicfeature.plugin.language;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import com.huawei.android.dynamicfeature.plugin.language.utils.Logger;
import com.huawei.android.dynamicfeature.plugin.language.utils.StringUtils;

import java.io.File;
import java.util.Locale;
import java.util.Set;

class KitInstallLanguage extends InstallLanguageStrategy {
    private static final String TAG = "KitInstallLanguage";

    public KitInstallLanguage() {
    }

    /**
     * A null context is only logged and leaves the configuration untouched. The locale is set on
     * the passed context's Configuration but written through the application context's Resources,
     * so resources across the app pick up the preferred locale.
     */
    private void applyKitConfig(Context context) {
        if (context == null) {
            Logger.d(TAG, "context is null in applySysPreferredLocaleToConfig()!");
            return;
        }
        Context applicationContext = context.getApplicationContext();
        Locale sysPreferredLocale = MultiLanguageUtil.getInstance().getSysPreferredLocale();
        Logger.i(TAG, "applyKitConfig Set to preferred locale: " + sysPreferredLocale);
        // The check runs only when SDK_INT is 30 or higher; on older releases the locale is
        // applied without checking language files.
        if (Build.VERSION.SDK_INT > 29) {
            checkLanguage(applicationContext, sysPreferredLocale);
        }
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(sysPreferredLocale);
        applicationContext.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
    }

    /**
     * Looks in the verified splits directory for config.base-<language>.lpk and then
     * config.<language>.lpk, and decodes and copies the language only when neither exists; for fr
     * it tests config.base-fr.lpk, then config.fr.lpk.
     */
    private void checkDeviceLanguageFile(Context appContext, String language) {
        Logger.i(TAG, "checkDeviceLanguageFile appContext is : " + appContext.getPackageName() + "language is: " + language);
        LanguageStroageManager instance = LanguageStroageManager.getInstance(appContext, "hw");
        if (new File(instance.getVerifiedSplitsDir(), "config.base-" + language + ".lpk").exists()) {
            Logger.i(TAG, "checkDeviceLanguageFile config.base-" + language + ".lpk  is installed");
        } else if (new File(instance.getVerifiedSplitsDir(), "config." + language + ".lpk").exists()) {
            Logger.i(TAG, "checkDeviceLanguageFile config." + language + ".lpk  is installed");
        } else {
            new LanguageInstaller(appContext).decodeAndCopyLang(language);
        }
    }

    /**
     * If reading the device language tags throws, the whole check is skipped. The region compress
     * flag is read once and used both to build the system tag and to test each device tag.
     */
    private void checkLanguage(Context appContext, Locale sysPreferredLocale) {
        Set<String> deviceLanguageTags;
        try {
            deviceLanguageTags = LanguageInstaller.getDeviceLanguageTags(appContext);
        } catch (Exception e) {
            Logger.e(TAG, "get device language failed");
            return;
        }
        boolean regionCompressFlag = LanguageInstaller.getRegionCompressFlag();
        String systemLanguageTag = LanguageInstaller.getSystemLanguageTag(sysPreferredLocale, regionCompressFlag);
        // The system tag is checked inside the loop, once per missing device tag that differs from
        // it, so two such tags mean it is checked twice.
        for (String language : deviceLanguageTags) {
            if (!StringUtils.isLanguageInstalled(language, regionCompressFlag)) {
                checkDeviceLanguageFile(appContext, language);
                Logger.i(TAG, "language = " + language + "   systemLanguage = " + systemLanguageTag);
                if (!language.equals(systemLanguageTag)) {
                    checkDeviceLanguageFile(appContext, systemLanguageTag);
                }
            }
        }
    }

    /**
     * Always returns true; any exception from loadLanguages reaches the caller.
     */
    public static boolean kitInstall(Context appContext) {
        new LanguageInstaller(appContext).loadLanguages();
        return true;
    }

    @Override // com.huawei.android.dynamicfeature.plugin.language.InstallLanguageStrategy
    public void activityInit(Activity activity) {
        featureInstall(activity);
    }

    @Override // com.huawei.android.dynamicfeature.plugin.language.InstallLanguageStrategy
    public void featureInstall(Activity activity) {
        // applyKitConfig and kitInstall share one try block, so if applying the config throws,
        // languages are not loaded for this activity; the title step below still runs.
        try {
            applyKitConfig(activity);
            kitInstall(activity);
        } catch (Exception e) {
            Logger.w(TAG, "activity init failed", e);
        }
        try {
            // The title is set again from the activity's label resource so that it is resolved
            // against the just-updated resources; a label of 0 means there is none, and the title
            // is left as is.
            int labelRes = activity.getPackageManager().getActivityInfo(activity.getComponentName(), 128).labelRes;
            if (labelRes > 0) {
                activity.setTitle(labelRes);
            }
        } catch (Exception e) {
            Logger.w(TAG, "get activity info failed", e);
        }
    }

    @Override // com.huawei.android.dynamicfeature.plugin.language.InstallLanguageStrategy
    public void installlanguage(Context context) {
        // Steps run in a fixed order (decode, unzip and copy, then load), and an exception in any
        // of them skips the rest and is only logged.
        try {
            Logger.i(TAG, "start try to decode package pressed by brotli");
            ResourceDecode.decodeSingleLang(context);
            Logger.i(TAG, "start install language, kit is " + context.getPackageName());
            new LanguageInstaller(context).unzipAndCopyLanguage();
            Logger.d(TAG, "after Languages Installer");
            kitInstall(context);
            Logger.i(TAG, "after Language Feature Compat");
        } catch (Exception e) {
            Logger.w(TAG, "failed to install language feature at appOnCreate", e);
        }
    }

    @Override // com.huawei.android.dynamicfeature.plugin.language.InstallLanguageStrategy
    public void loadLanguage(Application application) {
        // Only the exact strings zh and en count as base languages, so zh-CN or fr give false; the
        // flag goes to the inherited onCreateInstalllanguage.
        String currentLocaleString = LanguageFeatureCompat.getCurrentLocaleString(application.getApplicationContext());
        boolean isBaseLanguage = true;
        if (!(currentLocaleString.equals("zh") || currentLocaleString.equals("en"))) {
            isBaseLanguage = false;
        }
        onCreateInstalllanguage(application, isBaseLanguage);
    }
}
