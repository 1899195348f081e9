package com.huawei.android.dynamicfeature.plugin.language;

import android.content.Context;

import java.util.Locale;

/**
 * Locale of the app's current configuration.
 */
public final class LanguageFeatureCompat {
    private LanguageFeatureCompat() {
    }

    /**
     * The language part of the current locale ("zh", "en" ...), empty when none is set.
     */
    public static String getCurrentLocaleString(Context context) {
        if (context == null || context.getResources().getConfiguration().getLocales().isEmpty()) {
            return "";
        }
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return locale.getLanguage();
    }
}
