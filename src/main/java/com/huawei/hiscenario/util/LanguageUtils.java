/*
 * Resolves locales for the app and the system, and applies the app locale to a context's
 * resources. applyLanguage, attachBaseContext and createConfigurationResources update the given
 * Resources configuration in place. A non-negative language index resolves through
 * getSupportLanguage to the locale held by HiScenario; a negative one is rejected there or, on API
 * 24 and up in createConfigurationResources, replaced by the system's first preferred locale.
 * getSystemLocale reads the system Resources rather than the app's, so getSystemLanguage,
 * getLanguage and isRtlLanguage follow the device setting, whereas isRtl follows the HiScenario
 * locale.
 */
package com.huawei.hiscenario.util;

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

import com.huawei.hiscenario.HiScenario;

import java.util.HashSet;
import java.util.Locale;

/**
 * LanguageUtils
 *
 */
public class LanguageUtils {
    /**
     * 语言 - 维吾尔
     */
    public static final String LANGUAGE_UIGHUR = "ug";

    /**
     * 语言 - 阿拉伯
     */
    public static final String LANGUAGE_ARABIC = "ar";

    /**
     * 语言 - 希伯来
     */
    public static final String LANGUAGE_HEBREW = "iw";

    /**
     * 语言 - UR
     */
    public static final String LANGUAGE_URDU = "ur";

    /**
     * 语言 - FA
     */
    public static final String LANGUAGE_FARSI = "fa";

    /**
     * 存储右至左的语言
     */
    public static final HashSet<String> RTL_LANGUAGE = new HashSet<>();

    /**
     * 默认语言下标
     */
    public static final int DEFAULT_INDEX = 0;

    static {
        // The set is filled once, at class load, with lowercase language codes that isRtlLanguage
        // matches exactly against the system language code.
        RTL_LANGUAGE.add(LANGUAGE_ARABIC);
        RTL_LANGUAGE.add(LANGUAGE_UIGHUR);
        RTL_LANGUAGE.add(LANGUAGE_HEBREW);
        RTL_LANGUAGE.add(LANGUAGE_URDU);
        RTL_LANGUAGE.add(LANGUAGE_FARSI);
    }

    /**
     * 应用语言
     *
     * @param context 上下文
     * @param language 语言
     */
    public static void applyLanguage(Context context, Integer language) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics;
        // language must be non-null and non-negative: unboxing null throws NullPointerException,
        // and a negative value makes getSupportLanguage throw IllegalArgumentException.
        Locale locale = getSupportLanguage(language);
        // Both branches set the locale and cap fontScale at 2, so a system font scale of 3.0
        // becomes 2.0 while 1.5 is kept; they differ only in the locale setter used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            displayMetrics = resources.getDisplayMetrics();
            configuration.setLocale(locale);
            if (configuration.fontScale > 2) {
                configuration.fontScale = 2;
            }
        } else {
            displayMetrics = resources.getDisplayMetrics();
            configuration.locale = locale;
            if (configuration.fontScale > 2) {
                configuration.fontScale = 2;
            }
        }
        // updateConfiguration changes this Resources object in place, so every holder of it sees
        // the new locale and font scale.
        resources.updateConfiguration(configuration, displayMetrics);
    }

    /**
     * 为上下文应用语言配置
     *
     * @param context 上下文
     * @param language 语言
     * @return Context
     */
    public static Context attachBaseContext(Context context, Integer language) {
        // On API 24 and up, the given context is returned with its resources updated, and a
        // negative index falls back to the system preferred locale. Below that, applyLanguage is
        // used, which also caps the font scale and throws on a negative index.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return createConfigurationResources(context, language);
        } else {
            applyLanguage(context, language);
            return context;
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    public static Context createConfigurationResources(Context context, Integer language) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // Unlike applyLanguage, this path does not cap fontScale, and it returns the same context
        // it was given.
        if (language >= 0) {
            configuration.setLocale(getSupportLanguage(language));
        } else {
            configuration.setLocale(getSystemPreferredLanguage());
        }
        resources.updateConfiguration(configuration, dm);
        return context;
    }

    /**
     * 将系统语言转换为指定的支持语言
     *
     * @param language 语言
     * @return Locale
     */
    public static Locale getSupportLanguage(Integer language) {
        // Only the sign of language matters: any value of zero or more yields the HiScenario
        // locale, so 0 and 5 give the same result.
        if (language < 0) {
            throw new IllegalArgumentException();
        }
        return HiScenario.INSTANCE.getLocale();
    }

    /**
     * 获取系统首选语言
     *
     * @return Locale
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static Locale getSystemPreferredLanguage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return LocaleList.getDefault().get(0);
        } else {
            return Locale.getDefault();
        }
    }

    /**
     * 获取系统语言
     *
     * @return 获取系统语言
     */
    public static String getSystemLanguage() {
        // Starts empty, so a null system locale yields an empty string.
        String systemLanguage = "";
        Locale locale = getSystemLocale();
        if (locale != null) {
            systemLanguage = locale.getLanguage();
        }
        return systemLanguage;
    }

    /**
     * 获取当前系统Locale信息
     *
     * @return 当前Locale信息
     */
    public static Locale getSystemLocale() {
        // Reads the system Resources configuration, which reflects the device setting and not
        // locale changes applied to the app's own resources.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return Resources.getSystem().getConfiguration().locale;
        } else {
            return Resources.getSystem().getConfiguration().getLocales().get(0);
        }
    }

    /**
     * 获得语言
     *
     * @return 语言
     */
    public static String getLanguage() {
        Locale locale = getSystemLocale();
        if (locale == null) {
            return "";
        }
        // Upper-casing with Locale.ROOT keeps the comparison independent of the default locale's
        // case rules.
        String language = locale.getLanguage().toUpperCase(Locale.ROOT);
        // Examples: en_US gives EN, zh_CN gives ZH, zh_TW gives ZH_TW, fr_FR gives FR_FR, and a
        // locale with no country, such as de, gives DE_ with a trailing underscore.
        if (language.equals("EN")) {
            return "EN";
        } else if (language.equals("BO")) {
            return "BO";
        } else if (language.equals("UG")) {
            return "UG";
        } else if (language.equals("ZH")) {
            if (!locale.getCountry().equals("HK") && !locale.getCountry().equals("TW")) {
                return "ZH";
            } else {
                return (locale.getLanguage() + "_" + locale.getCountry()).toUpperCase(Locale.ROOT);
            }
        } else {
            return (locale.getLanguage() + "_" + locale.getCountry()).toUpperCase(Locale.ROOT);
        }
    }

    /**
     * 当前语言是否为右至左布局
     *
     * @return true 表示右至左，false 表示不是
     */
    public static boolean isRtl() {
        // Uses the platform's layout direction for the HiScenario locale, so it covers any
        // right-to-left locale, not only the codes in RTL_LANGUAGE.
        return TextUtils.getLayoutDirectionFromLocale(HiScenario.INSTANCE.getLocale()) == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * isRtlLanguage
     *
     * @return boolean
     */
    public static boolean isRtlLanguage() {
        // An empty system language, which comes from a null locale, is never in the set and so
        // gives false.
        String locale = getSystemLanguage();
        return RTL_LANGUAGE.contains(locale);
    }
}
