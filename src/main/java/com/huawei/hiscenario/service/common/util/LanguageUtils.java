/*
 * Reads the system locale in several forms and applies either the system preferred locale or the
 * app locale, obtained from HiscenarioProxy, to a context's resources. It answers right-to-left
 * questions in two ways. isRtlLanguage checks the system language code against a fixed set, while
 * isRtl asks the platform for the layout direction of the app locale, so the two can disagree when
 * those locales differ.
 */
package com.huawei.hiscenario.service.common.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.huawei.hiscenario.service.init.HiscenarioProxy;

import java.util.HashSet;
import java.util.Locale;

/**
 * Description: 对系统的语言类做一个代理
 */
public class LanguageUtils {

    public static final String LANGUAGE_ARABIC = "ar";
    public static final String LANGUAGE_UIGHUR = "ug";
    public static final String LANGUAGE_HEBREW = "iw";
    public static final String LANGUAGE_URDU = "ur";
    public static final String LANGUAGE_FARSI = "fa";
    /**
     * Lowercase language codes that isRtlLanguage compares against the system locale's language.
     */
    private static final HashSet<String> RTL_LANGUAGE = new HashSet<>();
    private static final int DEFAULT_INDEX = 0;

    static {
        RTL_LANGUAGE.add(LANGUAGE_ARABIC);
        RTL_LANGUAGE.add(LANGUAGE_UIGHUR);
        RTL_LANGUAGE.add(LANGUAGE_HEBREW);
        RTL_LANGUAGE.add(LANGUAGE_URDU);
        RTL_LANGUAGE.add(LANGUAGE_FARSI);
    }

    /**
     * Applies the system preferred locale (negative index) or the app locale to the context.
     *
     * @param context Current context
     */
    @TargetApi(Build.VERSION_CODES.N)
    private static Context applyLang2Context(Context context, Integer index) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // Only the sign of index matters: below zero picks the device's preferred locale,
        // otherwise the app locale is used. This routing keeps getAppLang's negative-index
        // exception unreachable from here. Because index is unboxed, it must not be null.
        configuration.setLocale(index < 0 ? LanguageUtils.getSystemPreferredLanguage() : getAppLang(index));
        // The configuration is changed in place on the context's own Resources, and the same
        // context object is returned.
        resources.updateConfiguration(configuration, displayMetrics);
        return context;
    }

    public static Context attachBaseContext(Context context, Integer index) {
        return LanguageUtils.applyLang2Context(context, index);
    }

    private static Locale getAppLang(Integer index) {
        // Rejects negative indexes, which applyLang2Context uses to mean the system locale.
        if (index < 0) {
            throw new IllegalArgumentException();
        }
        return HiscenarioProxy.INSTANCE.getLocale();
    }

    public static String getLanguage() {
        Locale locale = getSystemLocale();
        if (locale == null) {
            return "";
        }
        // Uppercasing with Locale.ROOT keeps the comparisons independent of the default locale's
        // case rules.
        String language = locale.getLanguage().toUpperCase(Locale.ROOT);
        if (language.equals("EN")) {
            return "EN";
        } else if (language.equals("BO")) {
            return "BO";
        } else if (language.equals("UG")) {
            return "UG";
        } else if (language.equals("ZH")) {
            // Chinese collapses to ZH except for HK and TW, which keep their region; for example,
            // zh_TW gives ZH_TW.
            if (!locale.getCountry().equals("HK") && !locale.getCountry().equals("TW")) {
                return "ZH";
            } else {
                return new StringBuilder().append(locale.getLanguage()).append("_").append(locale.getCountry()).toString().toUpperCase(Locale.ROOT);
            }
        } else {
            // Any other language is joined with its country and uppercased, so fr_FR gives FR_FR.
            // A locale with no country yields a trailing underscore, as in DE_.
            return new StringBuilder().append(locale.getLanguage()).append("_").append(locale.getCountry()).toString().toUpperCase(Locale.ROOT);
        }
    }

    public static String getSystemLanguage() {
        Locale systemLocale = getSystemLocale();
        if (systemLocale != null) {
            // Returns the code in the lowercase form Locale gives it, or an empty string when no
            // system locale is present.
            return systemLocale.getLanguage();
        }
        return "";
    }

    public static Locale getSystemLocale() {
        // Reads the first entry of the system-wide resources' locale list, not a locale this class
        // applied to an app context's resources.
        return Resources.getSystem().getConfiguration().getLocales().get(DEFAULT_INDEX);
    }

    /**
     * Returns the first locale of the default locale list.
     *
     * @return device preferred locale.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static Locale getSystemPreferredLanguage() {
        return LocaleList.getDefault().get(0);
    }

    public static boolean isChinese() {
        Locale locale = getSystemLocale();
        if (locale == null) {
            return false;
        }
        // Unlike getLanguage, this returns true for every Chinese locale, including HK and TW.
        return TextUtils.equals("ZH", locale.getLanguage().toUpperCase(Locale.ROOT));
    }

    /**
     * Returns whether the app locale is laid out RTL (Right To Left).
     *
     * @return RTL status, true/false.
     */
    public static boolean isRtl() {
        return TextUtils.getLayoutDirectionFromLocale(HiscenarioProxy.INSTANCE.getLocale()) == View.LAYOUT_DIRECTION_RTL;
    }

    public static boolean isRtlLanguage() {
        String language = getSystemLanguage();
        return RTL_LANGUAGE.contains(language);
    }

    private static void useLang(Context context, Integer index) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        Locale locale = getAppLang(index);
        DisplayMetrics dm = resources.getDisplayMetrics();
        configuration.setLocale(locale);
        // Cap the font scale at 2x
        if (configuration.fontScale > 2) {
            configuration.fontScale = 2;
        }
        resources.updateConfiguration(configuration, dm);
    }
}
