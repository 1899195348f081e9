/*
 * Derives language tags for the app from the device locale and from a language set in the SDK
 * configuration. A language set through SdkConfigHolder takes priority in getCurrentLanguage,
 * isChineseLocale and the Uighur checks; otherwise the system locale is mapped onto a small set of
 * tags, with Chinese, Tibetan and Uighur grouped under Chinese tags and any English variant
 * reported as en-UK. getLocaleLanguageTag holds the central mapping that the header, app-language
 * and help checks build on. For languages outside that set it returns an empty string, and each
 * caller picks its own fallback. The class keeps no state of its own.
 */
package com.huawei.iotplatform.appcommon.base.openapi.utils;

import android.content.res.Resources;
import android.os.LocaleList;
import android.text.TextUtils;

import cafebabe.SdkConfigHolder;

import com.huawei.iotplatform.appcommon.base.R;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.util.Locale;

public class LanguageUtil {
    public static final String BO_CN = "bo-CN";
    public static final String EN_LANGUAGE_NAME = "en";
    public static final String EN_UK = "en-UK";
    public static final String LANGUAGE_UIGHUR = "ug";
    public static final String LOCALE_COUNTRY_CN = "CN";
    public static final String LOCALE_COUNTRY_HK = "HK";
    public static final String LOCALE_COUNTRY_TW = "TW";
    public static final String LOCALE_LANGUAGE_BO = "bo";
    public static final String LOCALE_LANGUAGE_ZH = "zh";
    public static final String UG_CN = "ug-CN";
    public static final String ZH = "zh-CN";
    public static final String ZH_HK = "zh-HK";
    public static final String ZH_TW = "zh-TW";
    public static final String TAG = "LanguageUtil";

    /**
     * Two fixed tags; getLanguage turns a null tag into an empty string.
     */
    public enum LanguageType {
        LANGUAGE_CN("zh-CN"),
        LANGUAGE_EN("en");
        
        private String mLanguage;

        private LanguageType(String language) {
            this.mLanguage = language;
        }

        public String getLanguage() {
            return this.mLanguage == null ? "" : this.mLanguage;
        }
    }

    /**
     * Builds on LocaleUtil's language-region pair, so overrides set there replace the device
     * values. A "zh" or "bo" prefix, or a Uighur pair while no SDK language is set, gives zh-CN.
     * Any "en" prefix gives en-UK. Anything else is returned unchanged, e.g. "fr-FR".
     */
    public static String getLanguage() {
        String systemLanguageAndRegion = LocaleUtil.getSystemLanguageAndRegion();
        if (TextUtils.isEmpty(systemLanguageAndRegion) || systemLanguageAndRegion.startsWith(LOCALE_LANGUAGE_ZH) || systemLanguageAndRegion.startsWith(LOCALE_LANGUAGE_BO) || isUighurAndSetLanguage(systemLanguageAndRegion)) {
            return LanguageType.LANGUAGE_CN.getLanguage();
        }
        if (systemLanguageAndRegion.startsWith(EN_LANGUAGE_NAME)) {
            return EN_UK;
        }
        return systemLanguageAndRegion;
    }

    /**
     * Uses the locale tag when there is one. For languages that the tag leaves empty, it reads a
     * locale code from a string resource through the system Resources, and gives en-UK when that
     * lookup throws NotFoundException.
     */
    public static String getAppLanguage() {
        String currentLanguage = getLocaleLanguageTag();
        if (!TextUtils.isEmpty(currentLanguage)) {
            return currentLanguage;
        }
        try {
            return Resources.getSystem().getString(R.string.oversea_locale_code);
        } catch (Resources.NotFoundException e) {
            Log.warn(true, TAG, "NotFoundException");
            return EN_UK;
        }
    }

    /**
     * Reads the first locale of the system configuration, not the app's own configuration; the
     * callers below guard against a null result.
     */
    public static Locale getSystemLocale() {
        return Resources.getSystem().getConfiguration().getLocales().get(0);
    }

    public static String getSystemLanguage() {
        Locale locale = getSystemLocale();
        if (locale == null) {
            return "";
        }
        return locale.getLanguage();
    }

    /**
     * Mapping examples: "bo_CN" gives bo-CN, "en_US" gives en-UK, "zh_CN" gives zh-CN and "fr_FR"
     * gives an empty string. For "zh_TW_#Hant" the text contains Hant, so the country code
     * decides: HK or MO gives zh-HK and any other country gives zh-TW.
     */
    public static String getLocaleLanguageTag() {
        String locale;
        Locale systemLocale = getSystemLocale();
        if (systemLocale == null) {
            Log.warn(true, TAG, "getCurrentLanguage systemLocale is null");
            return EN_UK;
        }
        locale = systemLocale.toString();
        String language = getSystemLanguage();
        if (TextUtils.isEmpty(locale) || TextUtils.isEmpty(language)) {
            return EN_UK;
        }
        if (TextUtils.equals(language, LOCALE_LANGUAGE_BO)) {
            return BO_CN;
        }
        if (TextUtils.equals(language, LANGUAGE_UIGHUR)) {
            return UG_CN;
        }
        if (TextUtils.equals(language, "en")) {
            return EN_UK;
        }
        if (!TextUtils.equals(language, LOCALE_LANGUAGE_ZH) || !locale.contains("Hant")) {
            return TextUtils.equals(language, LOCALE_LANGUAGE_ZH) ? ZH : "";
        } else {
            // The country comes from the default LocaleList, which can differ from the system
            // locale read above.
            String countryCode = getCurrentCountryCode();
            return (TextUtils.equals(countryCode, LOCALE_COUNTRY_HK) || TextUtils.equals(countryCode, "MO")) ? ZH_HK : ZH_TW;
        }
    }

    /**
     * A language set in the SDK config wins; otherwise the result comes from getAppLanguage.
     */
    public static String getCurrentLanguage() {
        String currentLanguage = SdkConfigHolder.getLanguage();
        Log.info(true, TAG, "getCurrentLanguage language is ", currentLanguage);
        return !TextUtils.isEmpty(currentLanguage) ? currentLanguage : getAppLanguage();
    }

    /**
     * Uses the same mapping as getLocaleLanguageTag, but languages outside the mapped set become
     * en-UK instead of an empty string.
     */
    public static String getCurrentLanguageForHeader() {
        String currentLanguage = getLocaleLanguageTag();
        return TextUtils.isEmpty(currentLanguage) ? EN_UK : currentLanguage;
    }

    /**
     * Upper-cases with Locale.ENGLISH so the result does not depend on the device's case rules;
     * gives an empty string when no locale is available.
     */
    public static String getCurrentCountryCode() {
        Locale locale = LocaleList.getDefault().get(0);
        return (locale == null || locale.getCountry() == null) ? "" : locale.getCountry().toUpperCase(Locale.ENGLISH);
    }

    /**
     * Swaps a Uighur locale such as "ug_CN" for simplified Chinese, but only while no SDK language
     * is set; a null locale passes through unchanged.
     */
    public static Locale getUgLocale(Locale locale) {
        if (locale == null) {
            return locale;
        }
        String localeString = locale.toString();
        return localeString != null && isUighurAndSetLanguage(localeString) ? Locale.SIMPLIFIED_CHINESE : locale;
    }

    public static boolean isMainHelpChinese() {
        return isMainHelpChinese(getCurrentLanguageForHeader());
    }

    /**
     * True only for the five tags that getLocaleLanguageTag produces for Chinese, Tibetan and
     * Uighur; an empty or null language gives false.
     */
    public static boolean isMainHelpChinese(String language) {
        Log.info(true, TAG, "isMainHelpChinese language = ", language);
        if (TextUtils.isEmpty(language)) {
            return false;
        }
        return TextUtils.equals(language, ZH) || TextUtils.equals(language, ZH_HK) || TextUtils.equals(language, ZH_TW) || TextUtils.equals(language, BO_CN) || TextUtils.equals(language, UG_CN);
    }

    public static boolean isSetLanguage() {
        return !TextUtils.isEmpty(SdkConfigHolder.getLanguage());
    }

    /**
     * True only when the tag is a two-part Uighur tag and the SDK language is empty.
     */
    public static boolean isUighurAndSetLanguage(String currentLanguage) {
        if (TextUtils.isEmpty(currentLanguage)) {
            return false;
        }
        return isUighur(currentLanguage) && !isSetLanguage();
    }

    /**
     * Splits on "-" first, otherwise on "_", and needs exactly two parts. "ug-CN" and "ug_CN" give
     * true; a bare "ug" gives false, and "ug_CN_#Arab" has three parts and also gives false.
     */
    public static boolean isUighur(String language) {
        if (!TextUtils.isEmpty(language)) {
            String[] split = null;
            if (language.contains("-")) {
                split = language.split("-");
            } else if (language.contains("_")) {
                split = language.split("_");
            }
            if (split != null && split.length == 2) {
                return TextUtils.equals(split[0], LANGUAGE_UIGHUR);
            }
        }
        return false;
    }

    /**
     * With no SDK language set, defers to LocaleUtil.isChineseLocale, which in that state does not
     * call back here, so the two methods cannot loop. With a language set, only exactly "zh-CN"
     * counts; "zh-TW" or "zh" give false.
     */
    public static boolean isChineseLocale() {
        if (TextUtils.isEmpty(SdkConfigHolder.getLanguage())) {
            return LocaleUtil.isChineseLocale();
        }
        String language = SdkConfigHolder.getLanguage();
        return !language.equals(EN_LANGUAGE_NAME) && language.equals(ZH);
    }

    public static boolean isRtlLanguage() {
        return isRtlLanguage(getSystemLanguage());
    }

    /**
     * Compares bare language codes, so pass values like "ar" as getSystemLanguage returns them,
     * not full tags such as "ar-EG".
     */
    public static boolean isRtlLanguage(String language) {
        return TextUtils.equals(language, "ar") || TextUtils.equals(language, "ug") || TextUtils.equals(language, "iw") || TextUtils.equals(language, "ur") || TextUtils.equals(language, "fa");
    }
}
