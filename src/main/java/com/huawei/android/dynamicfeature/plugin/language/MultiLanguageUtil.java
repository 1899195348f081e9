/*
 * Answers the first system locale, falling back to the JVM default; one shared instance.
 */
package com.huawei.android.dynamicfeature.plugin.language;

import android.content.res.Resources;

import java.util.Locale;

/**
 * The system's preferred locale, which the app follows.
 */
public class MultiLanguageUtil {
    private static final MultiLanguageUtil INSTANCE = new MultiLanguageUtil();

    public static MultiLanguageUtil getInstance() {
        return INSTANCE;
    }

    public Locale getSysPreferredLocale() {
        // The JVM default is used only when the system lists no locale.
        if (Resources.getSystem().getConfiguration().getLocales().isEmpty()) {
            return Locale.getDefault();
        }
        return Resources.getSystem().getConfiguration().getLocales().get(0);
    }
}
