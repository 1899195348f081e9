/*
 * Supplies the language and country the SDK works with. The static currentLanguage and
 * currentCountry can each override the device's first system locale independently.
 * getSystemLanguageAndRegion joins the two with a dash for LanguageUtil.getLanguage. The
 * Chinese-locale check follows the same rule as LanguageUtil: a configured SDK language decides if
 * there is one, otherwise the device locale does.
 */
package com.huawei.iotplatform.appcommon.base.openapi.utils;

import android.content.res.Resources;
import android.text.TextUtils;

import cafebabe.SdkConfigHolder;

import com.huawei.iotplatform.appcommon.base.openapi.CommonConfig;

import java.util.Locale;

public class LocaleUtil {
    /**
     * Defaults to empty, so getCurrentCountry() falls back to the device country
     * until this is set.
     */
    public static String currentCountry = "";
    /**
     * Follows the same override rule as currentCountry; the two are independent, so a set language
     * can pair with the device country.
     */
    public static String currentLanguage = "";

    /**
     * Returns false, so getDefaultLocale always reads the first system locale.
     */
    public static boolean isForceChinese() {
        return false;
    }

    public static Locale getDefaultLocale() {
        if (isForceChinese()) {
            return Locale.SIMPLIFIED_CHINESE;
        }
        return Resources.getSystem().getConfiguration().getLocales().get(0);
    }

    /**
     * With the defaults this yields the device language and country, e.g. "zh-CN", because
     * currentCountry starts empty.
     */
    public static String getSystemLanguageAndRegion() {
        return getCurrentLanguage() + "-" + getCurrentCountry();
    }

    /**
     * On the device path, "zh_HK" and "bo_CN" give true, "zh_SG" fails the country test and
     * "en_CN" fails the language test. A Uighur locale such as "ug_CN" also counts, because no SDK
     * language is set on this path.
     */
    public static boolean isChineseLocale() {
        if (LanguageUtil.isSetLanguage()) {
            return LanguageUtil.isChineseLocale();
        }
        boolean z = false;
        Locale defaultLocal = getDefaultLocale();
        if (defaultLocal == null) {
            return false;
        }
        String country = defaultLocal.getCountry();
        String language = defaultLocal.getLanguage();
        boolean isCountryChina = TextUtils.equals(country, "CN") || TextUtils.equals(country, "TW") || TextUtils.equals(country, "HK");
        boolean isLanguageChina = TextUtils.equals(language, "bo") || TextUtils.equals(language, "zh");
        if (isCountryChina && isLanguageChina) {
            z = true;
        }
        return z || LanguageUtil.isUighurAndSetLanguage(defaultLocal.toString());
    }

    /**
     * Gives false until an SDK config exists, and true only when its region is exactly "OVERSEA".
     */
    public static boolean isGlobalRegion() {
        CommonConfig commonconfig = SdkConfigHolder.getConfig();
        if (commonconfig == null) {
            return false;
        }
        return TextUtils.equals(commonconfig.getRegion(), "OVERSEA");
    }

    public static String getCurrentCountry() {
        if (TextUtils.isEmpty(currentCountry)) {
            return getDefaultLocale().getCountry();
        }
        return currentCountry;
    }

    /**
     * Passing null or an empty string restores the device fallback, because the getter tests with
     * TextUtils.isEmpty.
     */
    public static void setCurrentCountry(String country) {
        currentCountry = country;
    }

    public static String getCurrentLanguage() {
        if (TextUtils.isEmpty(currentLanguage)) {
            return getDefaultLocale().getLanguage();
        }
        return currentLanguage;
    }

    public static void setCurrentLanguage(String language) {
        currentLanguage = language;
    }
}
