package com.huawei.android.dynamicfeature.plugin.language.utils;

import com.huawei.android.dynamicfeature.plugin.language.LanguageInstaller;

/**
 * Language tag helpers of the language plug-in.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * Whether the pack of the language is loaded; with region compression only the language part
     * of the tag ("zh" of "zh-CN") names the pack.
     */
    public static boolean isLanguageInstalled(String language, boolean regionCompress) {
        if (language == null || language.isEmpty()) {
            return false;
        }
        String tag = regionCompress ? language.split("-")[0] : language;
        return LanguageInstaller.getLoadedLanguages().contains(tag);
    }
}
