/*
 * Picks the app Locale from a saved index (0 system, 1 English, anything else Simplified Chinese).
 * It applies the Locale either by building a configuration context for wrapping or by updating the
 * stored context's Resources in place. One instance is kept in a static field, built from the
 * first Context passed in.
 */
package com.huawei.perrier.language;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import cafebabe.SharedPreferenceUtils;

import java.util.Locale;

public class LanguageHelper {
    public static LanguageHelper instance;
    public Context context;

    public LanguageHelper(Context context) {
        this.context = context;
    }

    public static Context wrapContext(Context context) {
        return createLocalizedContext(context);
    }

    public static LanguageHelper getInstance(Context context) {
        // The first caller's context is kept; contexts passed later are ignored.
        if (instance == null) {
            instance = new LanguageHelper(context);
        }
        return instance;
    }

    public static Context createLocalizedContext(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(LanguageHelper.getInstance(context).getSelectedLocale());
        return context.createConfigurationContext(configuration);
    }

    /**
     * get user system language setting
     *
     * @return locale info
     */
    public Locale getSystemLocale() {
        // Uses the first entry of the default LocaleList as the system language.
        return LocaleList.getDefault().get(0);
    }

    public void saveLanguage(int index) {
        SharedPreferenceUtils.saveValue("save_language", index);
        // Saving applies the new language to the stored context at once.
        applyLanguage();
    }

    public void applyLanguage() {
        Locale appLocale = getSelectedLocale();
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(appLocale);
        Resources resources = context.getResources();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public final Locale getSelectedLocale() {
        Locale locale;
        // With nothing saved the index defaults to 0, which means the system locale.
        int index = SharedPreferenceUtils.getValue("save_language", 0);
        if (0 == index) {
            locale = getSystemLocale();
        } else if (1 == index) {
            locale = Locale.ENGLISH;
        } else if (2 == index) {
            locale = Locale.SIMPLIFIED_CHINESE;
        } else {
            // Index 2 and any other unmatched value, such as 5 or -1, both give Simplified
            // Chinese.
            locale = Locale.SIMPLIFIED_CHINESE;
        }
        return locale;
    }

}
