/*
 * Keeps the app's chosen language in static fields and turns language codes into Locales and into
 * localized Contexts or Resources. updateLanguage and updateLanguageIndex copy the stored
 * "language" and "language_index" preferences into memory, and the getters and isSetLanguage read
 * only those copies, so those two methods must run before a stored choice takes effect.
 * attachBaseContext and setDefaultContext build a new Context from a Locale: the app's chosen one
 * for attachBaseContext, the system's for setDefaultContext. setResources and
 * updateResources(Context) instead change an existing Resources object in place. A separate custom
 * Locale, set through setCustomLocale, drives isShowChineseSimplified and
 * updateResources(Context), and a Uyghur (ug_CN) locale is treated as simplified Chinese until the
 * user picks a language.
 */
package com.huawei.hilinkcomp.common.ui.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;

import java.util.Locale;

public class LanguageUtil {
    /**
     * 获取语言设置常量
     */
    private static final String LANGUAGE = "language";
    /**
     * 获取语言设置常量
     */
    private static final String LANGUAGE_INDEX = "language_index";
    private static final String TAG = LanguageUtil.class.getSimpleName();
    private static final String LANGUAGE_CHINESE = "zh";
    private static final String LANGUAGE_COUNTRY_CHINESE = "cn";
    private static final String LANGUAGE_UNDER_LINE_UG_CN = "ug_CN";
    private static final String LANGUAGE_MIDDLE_LINE_UG_CN = "ug-CN";
    private static final int DEFAULT_INDEX = 0;

    /**
     * 语言
     */
    private static String settingLanguage = "";
    /**
     * Starts at "0", the DEFAULT_INDEX, which isSetLanguage reads as "no language chosen";
     * updateLanguageIndex replaces it with the stored preference, which may be empty or
     * non-numeric.
     */
    private static String languageIndex = String.valueOf(DEFAULT_INDEX);
    /**
     * Null until setCustomLocale is called; while it is null, isShowChineseSimplified returns
     * false and updateResources(Context) changes nothing.
     */
    private static Locale customLocale;

    private LanguageUtil() {
    }

    /**
     * 通过给定的指定Context和Language获取对应的Context
     *
     * @param context      上下文信息
     * @param languageName 语言编码
     * @return context
     */
    public static Context attachBaseContext(Context context, String languageName) {
        // A null context or an empty name skips localization and falls back to the application
        // context with no locale applied.
        if (context == null || TextUtils.isEmpty(languageName)) {
            return App.getAppContext();
        }
        return updateResources(context, languageName);
    }

    /**
     * 获取自定义言语信息
     *
     * @return Locale
     */
    public static Locale getCustomLocale() {
        return customLocale;
    }

    /**
     * 获取语言信息
     *
     * @return 语言值
     */
    public static String getLanguage() {
        return settingLanguage;
    }

    /**
     * 获取语言索引
     *
     * @return 语言索引
     */
    public static String getLanguageIndex() {
        return languageIndex;
    }

    /**
     * 根据语言名字获取Locale
     *
     * @param languageName 语言名称
     * @return Locale
     */
    public static Locale getLocaleByLanguage(String languageName) {
        Locale defalut = Locale.SIMPLIFIED_CHINESE;
        if (TextUtils.isEmpty(languageName)) {
            return defalut;
        }
        // Only the exact code "en" (LanguageType.ENGLISH) maps to English; every other value, such
        // as "zh-CN" or "fr", yields Locale.SIMPLIFIED_CHINESE.
        if (languageName.equals(LanguageType.ENGLISH.getLanguage())) {
            return Locale.ENGLISH;
        }
        return defalut;
    }

    /**
     * 获取隐私语言
     *
     * @return 隐私语言
     */
    public static String getMbbPrivacyLanguage() {
        String language = CommonLibUtil.getMbbPrivacyLanguage();
        // Normalizes the privacy-page language code: an empty value becomes "en_us", and three
        // codes get their expected country part, e.g. "sv_sv" becomes "sv_se"; any other value is
        // returned as is.
        if (TextUtils.isEmpty(language)) {
            return "en_us";
        } else if ("ko_ko".equals(language)) {
            //避免语种的少数国家语言码不匹配
            return "ko_kr";
        } else if ("in_id".equals(language)) {
            return "id_id";
        } else if ("sv_sv".equals(language)) {
            return "sv_se";
        } else {
            return language;
        }
    }

    /**
     * 获取系统语言编码
     *
     * @param context 上下文信息
     * @return language 语言编码
     */
    public static String getSystemLanguage(Context context) {
        if (context == null) {
            return "";
        }
        // Only the first entry of the configuration's locale list is used; for a list like [de-DE,
        // en-US] this returns "de".
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        if (locale == null) {
            return "";
        }
        return locale.getLanguage();
    }

    /**
     * 获取系统语言编码
     *
     * @return 系统Locale
     */
    public static Locale getSystemLocale() {
        // Reads the device-wide configuration from Resources.getSystem(), so a locale applied to
        // the app's own Context or Resources does not change the result.
        return Resources.getSystem().getConfiguration().getLocales().get(0);
    }

    /**
     * 获取维语的Locale对象
     *
     * @param locale  基类
     * @param context 上下文对象
     * @return locale 基类
     */
    public static Locale getUgLocale(Locale locale, Context context) {
        if (locale == null) {
            return locale;
        }
        if (context == null) {
            return locale;
        }

        // Locale.toString joins language and country with an underscore, so a Uyghur China locale
        // gives "ug_CN", which isUyghur accepts.
        final String localeLanguage = locale.toString();
        if (localeLanguage == null) {
            return locale;
        }

        // A ug_CN locale is replaced by simplified Chinese only while no language has been chosen;
        // once the stored index is non-zero, the locale passes through unchanged.
        if (isUyghurAndSetLanguage(localeLanguage, context)) {
            return Locale.SIMPLIFIED_CHINESE;
        }
        return locale;
    }

    /**
     * 是否是藏语及子语种
     *
     * @return true：是， false：不是
     */
    public static boolean isBoLanguage() {
        final Locale locale = LanguageUtil.getSystemLocale();
        if (locale == null) {
            LogUtil.w(TAG, "isBoLanguage locale is null");
            return false;
        }

        String localeLanguage = locale.getLanguage();
        if (TextUtils.isEmpty(localeLanguage)) {
            LogUtil.w(TAG, TAG, "isBoLanguage language is empty");
            return false;
        }
        // Checks the device system locale, not the app's, and matches "bo" case-insensitively, so
        // a Tibetan variant such as bo_CN also counts.
        return localeLanguage.equalsIgnoreCase("bo");
    }

    /**
     * 判断当前系统语言是否为简体中文
     *
     * @param context 上下文信息
     * @return false 不是简体中文，true是简体中文
     */
    public static boolean isChineseSimplified(Context context) {
        if (context == null) {
            return false;
        }
        final Configuration configuration = context.getResources().getConfiguration();
        // Reads the primary locale through the Configuration.locale field; the result is true only
        // for language zh with country CN, so zh_TW and zh_HK give false.
        final String country = configuration.locale.getCountry();
        if (LANGUAGE_CHINESE.equalsIgnoreCase(configuration.locale.getLanguage()) && LANGUAGE_COUNTRY_CHINESE
            .equalsIgnoreCase(country)) {
            return true;
        }
        return false;
    }

    /**
     * 是否设置过语言类型
     *
     * @param context 上下文信息
     * @return true/false 是否设置过语言类型
     */
    public static boolean isSetLanguage(Context context) {
        if (context == null) {
            return false;
        }
        // Relies on the in-memory index, so updateLanguageIndex must have run first; the context
        // is checked for null but not otherwise used.
        final String localLanguageIndex = getLanguageIndex();
        if (TextUtils.isEmpty(localLanguageIndex)) {
            return false;
        }
        // An empty, zero or non-numeric index means no language has been chosen; only a parseable
        // non-zero value such as "2" returns true.
        try {
            // 索引为默认值表示没有设置过语言
            if (Integer.parseInt(localLanguageIndex) == DEFAULT_INDEX) {
                return false;
            }
        } catch (NumberFormatException exception) {
            LogUtil.e(TAG, "NumberFormatException");
            return false;
        }

        return true;
    }

    /**
     * 判断自定义语言是否显示为简体中文
     *
     * @param context 上下文信息
     * @return true简体中文， false不是简体中文
     */
    public static boolean isShowChineseSimplified(Context context) {
        if (customLocale == null) {
            return false;
        }
        final String country = customLocale.getCountry();
        final String language = customLocale.getLanguage();
        // True when the country is CN, TW or HK and the language is bo or zh (e.g. zh_TW or
        // bo_CN), or when the custom locale is ug_CN and no language has been chosen; en_CN gives
        // false.
        return ((TextUtils.equals(country, "CN") || TextUtils.equals(country, "TW") || TextUtils.equals(country, "HK"))
            && (TextUtils.equals(language, "bo") || TextUtils.equals(language, "zh")))
            || (isUyghurAndSetLanguage(customLocale.toString(), context));
    }

    /**
     * 是否是维语
     *
     * @param locale locale
     * @return true:是, false:不是
     */
    public static boolean isUyghur(String locale) {
        if (TextUtils.isEmpty(locale)) {
            return false;
        }
        // Accepts both the underscore form produced by Locale.toString and the hyphen form of a
        // language tag, with this exact casing only.
        return TextUtils.equals(locale, LANGUAGE_UNDER_LINE_UG_CN) ||
            TextUtils.equals(locale, LANGUAGE_MIDDLE_LINE_UG_CN);
    }

    /**
     * 是否是维语并且没设置过语言
     *
     * @param locale  环境信息
     * @param context 上下文信息
     * @return 是否是维语并且没设置过语言
     */
    public static boolean isUyghurAndSetLanguage(String locale, Context context) {
        if (TextUtils.isEmpty(locale)) {
            return false;
        }
        return isUyghur(locale) && !isSetLanguage(context);
    }

    /**
     * 设置自定义Locale对象到基类
     *
     * @param locale 基类信息
     */
    public static void setCustomLocale(Locale locale) {
        customLocale = locale;
    }

    /**
     * 设置基类信息
     *
     * @param context 上下文信息
     * @return 基类
     */
    public static Context setDefaultContext(Context context) {
        if (context == null) {
            return App.getAppContext();
        }
        // Applies the device's system locale rather than the app's chosen language, so the
        // returned Context ignores settingLanguage.
        return setDefaultContextOverN(context);
    }

    /**
     * 设置基类信息
     *
     * @param context 上下文信息
     * @return 基类
     */
    @TargetApi(Build.VERSION_CODES.N)
    private static Context setDefaultContextOverN(Context context) {
        // 获取系统语言环境
        Locale locale = getSystemLocale();
        // 获取配置信息
        Configuration configuration = context.getResources().getConfiguration();
        // 设置ConfigurationLocale
        configuration.setLocale(locale);
        // 设置ConfigurationLocales
        configuration.setLocales(new LocaleList(locale));
        // 创建新的上下文
        return context.createConfigurationContext(configuration);
    }

    /**
     * 设置资源
     *
     * @param context   上下文信息
     * @param resources 资源内容
     * @return resources 资源内容
     */
    public static Resources setResources(Context context, Resources resources) {
        if (context == null || resources == null) {
            return null;
        }
        // The app's stored language takes priority; only when it is empty does the system language
        // decide. Either one goes through getLocaleByLanguage, so a system language of "de" still
        // yields simplified Chinese.
        String appLanguage = LanguageUtil.getLanguage();
        if (TextUtils.isEmpty(appLanguage)) {
            appLanguage = LanguageUtil.getSystemLanguage(context);
        }
        final Locale local = LanguageUtil.getLocaleByLanguage(appLanguage);
        final Configuration conf = new Configuration();
        // Starts from setToDefaults, so the configuration passed to updateConfiguration carries
        // only the locale and a fixed font scale of 1; the user's system font size therefore does
        // not scale these resources.
        conf.setToDefaults();
        conf.setLocale(local);
        conf.fontScale = 1;
        resources.updateConfiguration(conf, resources.getDisplayMetrics());
        return resources;
    }

    /**
     * 刷新设置语言
     *
     */
    public static void updateLanguage() {
        // Copies the stored "language" preference into memory; getLanguage and setResources see a
        // new choice only after this runs.
        settingLanguage = SharedPreferencesUtil.getString(LANGUAGE);
    }

    /**
     * 刷新语言索引
     *
     */
    public static void updateLanguageIndex() {
        // Copies the stored "language_index" preference into memory; isSetLanguage, getUgLocale
        // and isShowChineseSimplified see a new index only after this runs.
        languageIndex = SharedPreferencesUtil.getString(LANGUAGE_INDEX);
    }

    /**
     * 更新国际化信息
     *
     * @param context      上下文信息
     * @param languageName 国际化信息
     * @return 基类
     */
    @TargetApi(Build.VERSION_CODES.N)
    private static Context updateResources(Context context, String languageName) {
        Resources resources = context.getResources();
        Locale locale = getLocaleByLanguage(languageName);
        Configuration configuration = resources.getConfiguration();
        // Sets both the single locale and the locale list, so lookups through either see the same
        // Locale; the result is a new Context built from this configuration.
        configuration.setLocale(locale);
        configuration.setLocales(new LocaleList(locale));
        return context.createConfigurationContext(configuration);
    }

    /**
     * 更新国际化信息
     *
     * @param context      上下文信息
     * @param languageName 国际化信息
     * @return 基类
     */
    private static Context updateResourcesUnderN(Context context, String languageName) {
        Resources resources = context.getResources();
        Locale locale = getLocaleByLanguage(languageName);
        Configuration configuration = resources.getConfiguration();
        // Unlike updateResources, this sets only the single locale and leaves the locale list
        // untouched.
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    /**
     * 切换资源语言
     *
     * @param context 上下文信息
     */
    public static void updateResources(Context context) {
        LogUtil.i(TAG, "changePluginLanguage");
        if (context == null) {
            LogUtil.e(TAG, "context  null");
            return;
        }

        final Resources resources = context.getResources();
        if (resources == null) {
            LogUtil.e(TAG, "resources  null");
            return;
        }

        final Configuration configuration = resources.getConfiguration();
        final Locale locale = configuration.getLocales().get(0);
        // Updates only when a custom locale exists and its language differs from the current
        // primary one; because only the language is compared, en_US versus en_GB leaves the
        // resources unchanged.
        if ((LanguageUtil.customLocale != null) && (locale != null)) {
            if (!TextUtils.equals(LanguageUtil.customLocale.getLanguage(), locale.getLanguage())) {
                // The list is set before the single locale, and updateConfiguration applies the
                // change to this Resources object in place rather than returning a new Context.
                configuration.setLocales(new LocaleList(LanguageUtil.customLocale));
                configuration.setLocale(LanguageUtil.customLocale);
                LogUtil.i(TAG, "resources  updateConfiguration");
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                return;
            }
        }
        // Reached when the languages already match, and also when there is no custom locale or no
        // current locale.
        LogUtil.e(TAG, "return equals");
    }

    /**
     * 语言类型
     */
    public static enum LanguageType {

        /**
         * 中文
         */
        CHINESE("zh-CN"),

        /**
         * 英文
         */
        ENGLISH("en");

        /**
         * getLocaleByLanguage compares names only against ENGLISH's value; the CHINESE value is
         * not compared there.
         */
        private String language;

        LanguageType(String lang) {
            this.language = lang;
        }

        /**
         * 获取语言
         *
         * @return language
         */
        public String getLanguage() {
            if (language == null) {
                return "";
            }
            return language;
        }
    }
}
