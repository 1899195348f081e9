/*
 * Builds the map language tag from the default Locale: the language code is normalized, joined to
 * the script with a hyphen, and matched against the string array R.array.languages from the APK
 * context. An exact language-script match wins; otherwise only the bare language code is looked
 * up. Null comes back when neither is listed or no APK context is cached.
 */
package com.huawei.hms.maps.provider.util;

import android.os.Build;

import com.huawei.hms.maps.foundation.cache.ContextDataCache;
import com.huawei.hms.maps.provider.huawei.adv.R;
import com.huawei.hms.maps.utils.LogM;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * LanguageUtil
 *
 */
public class LanguageUtil2 {
    private static final List<String> TRADITIONAL_CHINESE_REGIONS
        = Arrays.asList("TW", "HK", "MO");

    /**
     * Obtain the SDK standard language label.
     *
     * @return SDK standard language label
     */
    public static String getAppLanguage() {
        Locale locale = Locale.getDefault();
        String language = normalizeLanguageCode(locale.getLanguage());
        int apiLevel = Build.VERSION.SDK_INT;
        // E.g. a locale with language zh and script Hans gives zh-Hans.
        String systemLanguage = language + "-" + locale.getScript();
        LogM.i("LanguageUtil", "setLanguage api level \uff1a" + apiLevel + ", systemLanguage :" + systemLanguage);

        String limanLanguage = matchSupportedLanguage(systemLanguage);

        LogM.i("LanguageUtil", "setLanguage limanLanguage is:" + limanLanguage);
        return limanLanguage;
    }

    private static String matchSupportedLanguage(String systemLanguage) {
        List<String> languages = getSupportedLanguages();
        String resultLanguage = systemLanguage;
        boolean contains = languages.contains(systemLanguage);
        LogM.i("LanguageUtil", "apk level >= 21,contains= " + contains);
        if (!contains) {
            // Only the part before the first hyphen is kept, so zh-Hans falls back to the entry zh
            // if that is listed.
            String[] specialStrings = resultLanguage.split("-");
            String language = specialStrings[0];
            resultLanguage = findMatchingLanguage(language, languages);
        }
        return resultLanguage;
    }

    private static String normalizeLanguageCode(String language) {
        // Maps the older codes iw, ji and in, which Locale can still return, and fil to he, yi, id
        // and tl before matching; any other code passes through unchanged.
        if ("iw".equals(language)) {
            language = "he";
        } else if ("ji".equals(language)) {
            language = "yi";
        } else if ("in".equals(language)) {
            language = "id";
        } else if ("fil".equals(language)) {
            language = "tl";
        } else {
            LogM.d("LanguageUtil", "language is other");
        }
        return language;
    }

    private static List<String> getSupportedLanguages() {
        if (ContextDataCache.getApkContext() == null) {
            return new ArrayList<>();
        }

        return Arrays.asList(ContextDataCache.getApkContext()
            .getResources()
            .getStringArray(R.array.languages));
    }

    private static String findMatchingLanguage(String language, List<String> languages) {
        String result = null;
        // Requires an entry exactly and case-sensitively equal to the language; the first one
        // found is returned, else null.
        for (String letter : languages) {
            if (letter.equals(language)) {
                result = letter;
                break;
            }
        }
        LogM.i("LanguageUtil", "getResultOnlyByLanguage result:" + result);
        return result;
    }
}
