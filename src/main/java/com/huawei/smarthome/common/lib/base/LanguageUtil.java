/*
 * Holds the app's language choice as static state (an index string, a language name and a cached
 * request-header tag) and combines it with the system locale to answer language, region,
 * RTL-layout and font-scale questions. A choice counts as made only when the index parses to a
 * nonzero integer; until then, several helpers follow the first locale of Resources.getSystem().
 * loadLanguageIndex and loadLanguageName fill that state from default preferences, and changing
 * the name clears the header tag so getLanguageForHeader recomputes it on next use. The Context
 * and Resources builders map a language name to a Locale through getAppLocale and apply it with a
 * new Configuration.
 */
package com.huawei.smarthome.common.lib.base;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.AppGlobals;
import cafebabe.LocaleUtil4;
import cafebabe.LogUtil4;
import cafebabe.OptionalUtils;
import cafebabe.SharedPrefsHelper2;

import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.LocaleUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.util.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * 语言处理工具
 *
 */
public class LanguageUtil
{
    /**
     * The two languages the app itself can be switched to. getAppLocale, getCurrentLocale and
     * obtainChinaRegionLanguage compare the stored language name against these tags.
     */
    public enum LanguageType
    {
        LANGUAGE_CN("zh-CN"),
        LANGUAGE_EN("en");
        /**
         * Set once by the constructor from a literal; obtainChinaRegionLanguage reads it directly
         * as well as through getLanguage.
         */
        private String mLanguage;

        LanguageType(String language)
        {
            this.mLanguage = language;
        }

        public String getLanguage()
        {
            // Both constants pass non-null literals, so the empty-string fallback is reached only
            // for a constant built with null.
            if (mLanguage == null)
            {
                return "";
            }
            return mLanguage;
        }
    }

    /**
     * 系统支持的语言索引
     */
    public static final List<String> SUPPORT_LANGUAGE = Collections
        .unmodifiableList(Arrays.asList("default", "zh-CN", "en"));

    /**
     * 对外语言标志
     */
    public static final List<String> HEADER_FIELD_LANGUAGES = Collections
        .unmodifiableList(Arrays.asList("zh", "en", "bo", "ug", "zz"));

    /**
     * 维语和藏语
     */
    public static final List<String> SPECIAL_LAYOUT_DEFAULT_LANGUAGES = Collections
        .unmodifiableList(Arrays.asList("ug", "bo"));

    /**
     * 默认语言索引
     */
    public static int sDefaultLanguageIndex = -1;

    /**
     * 英语语言索引
     */
    public static int sEnglishLanguageIndex = -1;

    public static final String TAG = LanguageUtil.class.getSimpleName();

    /**
     * 语言索引
     */
    public static String sLanguageIndex = "0";

    /**
     * 语言名称
     */
    public static String sLanguageName = "";

    /**
     * 请求头中的语言标识
     */
    public static String sLanguageForHeader = "";

    /**
     * Filled lazily by getRegion on first use; it stays null until then, and an empty lookup
     * result makes every later call query again.
     */
    public static String sRegion;

    /**
     * This block runs after the field initializers above it, so its assignments replace the -1
     * start values; placed before those fields, the -1 initializers would overwrite the computed
     * indices.
     */
    static
    {
        // 初始化默认语言索引和英语语言索引
        int size = SUPPORT_LANGUAGE.size();
        for (int i = 0; i < size; i++)
        {
            String value = SUPPORT_LANGUAGE.get(i);
            // With SUPPORT_LANGUAGE as default, zh-CN, en, the loop sets the default index to 0 at
            // i=0 and the English index to 2 at i=2; zh-CN at i=1 matches neither branch.
            if ("default".equalsIgnoreCase(value))
            {
                setDefaultLanguageIndex(i);
            }
            else if ("en".equalsIgnoreCase(value))
            {
                setEnglishLanguageIndex(i);
            }
        }
    }

    /**
     * 判断是否是维语环境
     *
     * @return boolean true：是；false：否
     */
    public static boolean isUighur()
    {
        // Reads only the system locale, so an in-app language choice does not change the answer.
        Locale locale = getSystemLocale();
        if (locale == null)
        {
            LogUtil4.warn(true, TAG, "isUighur locale is null");
            return false;
        }
        // Locale.toString uses underscores and may append a script, for example ug_CN or
        // ug_CN_#Arab, which isUighurLanguage then splits.
        String language = locale.toString();
        if (TextUtils.isEmpty(language))
        {
            LogUtil4.warn(true, TAG, "isUighur language is empty");
            return false;
        }
        return isUighurLanguage(language);
    }

    /**
     * 判断指定语言是否是维语
     *
     * @param language 指定语言
     * @return boolean true：是；false：否
     */
    public static boolean isUighurLanguage(String language)
    {
        if (TextUtils.isEmpty(language))
        {
            return false;
        }
        // A bare ug is accepted before splitting, because the split branches below need a
        // separator.
        if (TextUtils.equals(language, "ug"))
        {
            return true;
        }
        String[] languageArrays;
        // A hyphen is tested before an underscore, so a mixed string is split on hyphens only.
        if (language.contains("-"))
        {
            languageArrays = language.split("-");
        }
        else if (language.contains("_"))
        {
            languageArrays = language.split("_");
        }
        else
        {
            return false;
        }
        // Exactly two parts are required: ug-CN and ug_CN give true, but ug_CN_#Arab splits into
        // three parts and gives false.
        return languageArrays.length == 2 && TextUtils.equals(languageArrays[0], "ug");
    }

    /**
     * 指定语言是否为维语且应用未选择非默认语言
     *
     * @param language 指定语言
     * @return boolean true：是；false：否
     */
    public static boolean isAppUighur(String language)
    {
        if (TextUtils.isEmpty(language))
        {
            return false;
        }
        // Uighur counts only while no nonzero language index is stored, so an explicit in-app
        // choice overrides the system language.
        return isUighurLanguage(language) && !isLanguageIndexSet();
    }

    /**
     * 判断是否是土耳其语言环境
     *
     * @return boolean true：是；false：否
     */
    public static boolean isTurkish()
    {
        Locale locale = getSystemLocale();
        if (locale == null)
        {
            LogUtil4.warn(true, TAG, "isTurkish locale is null");
            return false;
        }
        String language = locale.toString();
        if (TextUtils.isEmpty(language))
        {
            LogUtil4.warn(true, TAG, "isTurkish language is empty");
            return false;
        }
        return isTurkishLanguage(language);
    }

    /**
     * 判断指定语言是否是土耳其语
     *
     * @param language 指定语言
     * @return boolean true：是；false：否
     */
    public static boolean isTurkishLanguage(String language)
    {
        if (TextUtils.isEmpty(language))
        {
            return false;
        }
        // Unlike isUighurLanguage there is no bare-code shortcut, so tr alone is false and only a
        // two-part form such as tr_TR or tr-TR is true.
        String[] languageArrays;
        if (language.contains("-"))
        {
            languageArrays = language.split("-");
        }
        else if (language.contains("_"))
        {
            languageArrays = language.split("_");
        }
        else
        {
            return false;
        }
        return languageArrays.length == 2 && TextUtils.equals(languageArrays[0], "tr");
    }

    /**
     * 是否是RTL语言
     *
     * @return 是：true，否：false
     */
    public static boolean isRtlLanguage()
    {
        String language = getSystemLanguage();
        // Compares only the bare language code, so region and script are ignored and ar_EG matches
        // just as ar does.
        return TextUtils.equals(language, "ar")
            || TextUtils.equals(language, "ug")
            || TextUtils.equals(language, "iw")
            || TextUtils.equals(language, "ur")
            || TextUtils.equals(language, "fa");
    }

    /**
     * 获取系统语言
     *
     * @return String 系统语言
     */
    public static String getSystemLanguage()
    {
        Locale locale = getSystemLocale();
        // Returns only the language part, for example zh for zh_CN_#Hans.
        return locale.getLanguage();
    }

    /**
     * 获取工程当前语言目录
     *
     * @return String 语言目录
     */
    public static String getConfigLanguageDir()
    {
        // Uses the in-memory name from loadLanguageName or setLanguageName; an empty name always
        // maps to the zh-CN directory.
        String language = getLanguageName();
        if (TextUtils.isEmpty(language))
        {
            return "zh-CN";
        }
        // In the global region the stored name is returned unchanged, unless the default language
        // tag begins with zh-Hans, which forces zh-CN.
        if (CustCommUtil.isGlobalRegion())
        {
            String appFollowSystemLanguage = LocaleUtil4.getDefaultLanguageTag();
            if (!TextUtils.isEmpty(appFollowSystemLanguage) && appFollowSystemLanguage.startsWith("zh-Hans"))
            {
                return "zh-CN";
            }
            else
            {
                return language;
            }
        }
        else if (language.startsWith("zh") || language.startsWith("bo") || isAppUighur(language))
        {
            return "zh-CN";
        }
        else if (language.startsWith("en"))
        {
            return "en-UK";
        }
        else
        {
            return language;
        }
    }

    /**
     * 获取国别
     *
     * @return 国别
     */
    public static String getRegion()
    {
        // Cached after the first non-empty lookup, so a country change afterwards is not seen
        // until sRegion is reset.
        if (TextUtils.isEmpty(sRegion))
        {
            sRegion = CustCommUtil.getCountryCode(AppGlobals.getAppContext());
        }
        return sRegion;
    }

    /**
     * 当前语言是否是中文
     *
     * @return true：中文，false：非中文
     */
    public static boolean isChinaLanguage()
    {
        // Uses getCurrentLocale, so an in-app choice of zh-CN gives Locale.CHINA and true, while a
        // choice of en gives false even on a Chinese system.
        Locale locale = LanguageUtil.getCurrentLocale();
        if (locale == null)
        {
            LogUtil4.warn(true, TAG, "isChinaLanguage locale is null");
            return false;
        }
        String language = locale.getLanguage();
        if (TextUtils.isEmpty(language))
        {
            LogUtil4.warn(true, TAG, "isChinaLanguage language is empty");
            return false;
        }
        return TextUtils.equals(language, Locale.CHINESE.getLanguage());
    }

    /**
     * 当前语言是否是藏语
     *
     * @return true：藏语，false：非藏语
     */
    public static boolean isBoLanguage()
    {
        // Same app-aware locale as isChinaLanguage; bo is only returned here when no in-app
        // override replaced the system locale.
        Locale locale = LanguageUtil.getCurrentLocale();
        if (locale == null)
        {
            LogUtil4.warn(true, TAG, "isBoLanguage locale is null");
            return false;
        }
        String language = locale.getLanguage();
        if (TextUtils.isEmpty(language))
        {
            LogUtil4.warn(true, TAG, "isBoLanguage language is empty");
            return false;
        }
        return TextUtils.equals(language, "bo");
    }

    /**
     * 校验系统语言和应用支持语言
     *
     * @return 语言匹配：true，否则：false
     */
    public static boolean checkSystemLanguageMatchWithApp()
    {
        boolean isMatch = true;
        // An empty current language is treated as a match; isMatch is only returned on that path.
        String currentLanguage = LocaleUtil.getCurrentLanguage();
        if (TextUtils.isEmpty(currentLanguage))
        {
            return isMatch;
        }
        if (isLanguageIndexSet())
        {
            // With an in-app choice made, the language tracked by LocaleUtil4 replaces the one
            // from LocaleUtil, which getAppLanguageResources and getLocaleResources update.
            currentLanguage = LocaleUtil4.getCurrentLanguage();
        }
        // True for any zh or bo prefix and for Uighur forms such as ug-CN; every other language is
        // a mismatch.
        return currentLanguage.startsWith("zh")
            || currentLanguage.startsWith("bo")
            || isUighurLanguage(currentLanguage);
    }

    /**
     * 是否简体中文（非台湾、香港、澳门）
     *
     * @return true:简体，false:其他
     */
    public static boolean isChinaZH()
    {
        String language = LocaleUtil4.getCurrentLanguage();
        String country = LocaleUtil4.getCurrentCountry();
        // The country test is exact and case-sensitive, so Chinese with an empty country counts as
        // simplified.
        return TextUtils.equals(Locale.CHINESE.getLanguage(), language) && !TextUtils.equals("TW", country)
            && !TextUtils.equals("HK", country) && !TextUtils.equals("MO", country);
    }

    /**
     * 是否繁体
     *
     * @return true:香港繁体或澳门,台湾繁体 false:其他
     */
    public static boolean isTwOrHkOrMo()
    {
        String language = LocaleUtil4.getCurrentLanguage();
        String country = LocaleUtil4.getCurrentCountry();
        // Complement of isChinaZH within Chinese: the language must be zh and the country exactly
        // TW, HK or MO.
        return TextUtils.equals(Locale.CHINESE.getLanguage(), language) &&(TextUtils.equals("TW", country)
                 || TextUtils.equals("HK", country) || TextUtils.equals("MO", country));
    }

    /**
     * 是否系统设置香港HK地区繁体语言
     *
     * @return trueHK繁体 false非HK繁体
     */
    public static boolean isZHAndCNHkLanguage()
    {
        // Requires all three conditions: language zh, Hant in the locale string and country HK, so
        // zh_HK_#Hant gives true while zh_MO_#Hant and zh_HK give false.
        Locale locale = getSystemLocale();
        if (locale == null)
        {
            return false;
        }
        String language = locale.toString();
        return TextUtils.equals(getSystemLanguage(), Locale.CHINESE.getLanguage()) && language.contains("Hant")
            && locale.getCountry() != null && TextUtils.equals(locale.getCountry().toUpperCase(Locale.ENGLISH), "HK");
    }

    /**
     * 返回所在环境的区域码
     *
     * @return 区域码
     */
    public static String getDefaultCountryCode()
    {
        // Takes the first entry of the default LocaleList; the result is upper-cased with
        // Locale.ENGLISH so the conversion does not depend on the current locale.
        Locale locale = LocaleList.getDefault().get(0);
        String countryCode = "";
        if (locale != null && locale.getCountry() != null)
        {
            countryCode = locale.getCountry().toUpperCase(Locale.ENGLISH);
        }

        return countryCode;
    }

    /**
     * 获取应用语言对应的上下文，未选择应用语言时跟随系统语言
     *
     * @param context 上下文
     * @return context
     */
    public static Context getAppLanguageContext(Context context)
    {
        // Without a nonzero index the context simply follows the system locale.
        if (!isLanguageIndexSet())
        {
            return getSystemLocaleContext(context);
        }
        // Reads the stored name from preferences rather than sLanguageName; the system-language
        // fallback still passes through getAppLocale, so a system fr becomes simplified Chinese.
        String language = SharedPrefsHelper2.getStringFromDefaultPrefs("language");
        if (TextUtils.isEmpty(language))
        {
            language = getSystemLanguage();
        }
        return getContextForLanguage(context, language);
    }

    /**
     * 返回默认语言index
     *
     * @return int 语言index
     */
    public static int getDefaultLanguageIndex()
    {
        return sDefaultLanguageIndex;
    }

    /**
     * 获取语言标识
     *
     * @return String 语言标识
     */
    public static String getLanguageForHeader()
    {
        // An empty cache, including after loadLanguageName or setLanguageName, triggers a full
        // recompute through obtainLanguageForHeader.
        if (TextUtils.isEmpty(sLanguageForHeader))
        {
            LogUtil4.warn(true, TAG, "getLanguageForHeader sLanguageForHeader is empty");
            refreshLanguageForHeader();
        }
        return sLanguageForHeader;
    }

    /**
     * 获取语言索引
     *
     * @return String 语言索引
     */
    public static String getLanguageIndex()
    {
        return sLanguageIndex;
    }

    /**
     * 获取语言名称
     *
     * @return String 语言名称
     */
    public static String getLanguageName()
    {
        return sLanguageName;
    }

    /**
     * 获取语言、国家和文字信息
     *
     * @return 语言信息
     */
    public static HashMap<String, String> getLocaleInfo()
    {
        HashMap<String, String> localeInfo = new HashMap<>();
        // The stored name wins over the system language, and zh-CN is cut to zh so the map always
        // holds a bare code for Chinese.
        String language = SharedPrefsHelper2.getStringFromDefaultPrefs("language");
        if (TextUtils.isEmpty(language))
        {
            language = getSystemLanguage();
        }
        if ("zh-CN".equals(language))
        {
            language = "zh";
        }
        localeInfo.put("language", language);
        // The country comes from the app-aware locale; if it is empty, the JVM default locale's
        // country is used.
        Locale currentLocale = getCurrentLocale();
        String country;
        if (currentLocale != null)
        {
            country = currentLocale.getCountry();
        }
        else
        {
            country = "";
        }
        localeInfo.put("country", TextUtils.isEmpty(country) ? Locale.getDefault().getCountry() : country);
        String script = "";
        // bo and ug get fixed scripts (Tibt and Arab); for other languages the current locale's
        // script is used, then the default locale's, and the value may stay empty.
        switch (language)
        {
            case "bo":
                script = "Tibt";
                break;
            case "ug":
                script = "Arab";
                break;
            default:
                if (currentLocale != null)
                {
                    script = currentLocale.getScript();
                }
                if (TextUtils.isEmpty(script))
                {
                    script = Locale.getDefault().getScript();
                }
                break;
        }
        localeInfo.put("script", script);
        return localeInfo;
    }

    /**
     * 设置语言索引
     *
     * @param languageIndex 语言索引
     */
    public static void setLanguageIndex(String languageIndex)
    {
        // Changes only the in-memory value; nothing is saved and the header cache is not cleared.
        LanguageUtil.sLanguageIndex = languageIndex;
    }

    /**
     * 从存储中读取语言索引
     */
    public static void loadLanguageIndex()
    {
        // Whatever preferences return is stored as-is; isLanguageIndexSet treats empty or
        // unparseable values as no choice.
        sLanguageIndex = SharedPrefsHelper2.getStringFromDefaultPrefs("language_index");
    }

    /**
     * 从存储中读取语言名称，并清空请求头语言标识
     */
    public static void loadLanguageName()
    {
        sLanguageName = SharedPrefsHelper2.getStringFromDefaultPrefs("language");
        // The header tag depends on the name, so it is emptied to force getLanguageForHeader to
        // rebuild it.
        sLanguageForHeader = "";
    }

    /**
     * 设置默认语言索引
     *
     * @param index 默认语言索引
     */
    public static void setDefaultLanguageIndex(int index)
    {
        LanguageUtil.sDefaultLanguageIndex = index;
    }

    /**
     * 设置英语语言索引
     *
     * @param index 英语语言索引
     */
    public static void setEnglishLanguageIndex(int index)
    {
        LanguageUtil.sEnglishLanguageIndex = index;
    }

    /**
     * 获取英语语言索引
     *
     * @return int 英语语言索引
     */
    public static int getEnglishLanguageIndex()
    {
        return sEnglishLanguageIndex;
    }

    /**
     * 获取系统字体大小缩放比例
     *
     * @return fontScale值
     */
    public static float getSystemFontScale()
    {
        return Resources.getSystem().getConfiguration().fontScale;
    }

    /**
     * 获取字体缩放系数，最大为2
     *
     * @return 字体缩放系数
     */
    public static float getFontScale()
    {
        // The system scale is capped at 2 only when the AppGlobals device check passes; otherwise
        // 1 is returned. For example, 2.5 becomes 2.0 and 1.3 stays 1.3.
        return AppGlobals.isHuaweiDevice() ? Math.min(getSystemFontScale(), 2.0f) : 1.0f;
    }

    /**
     * 获取受限的字体缩放系数（同getFontScale）
     *
     * @return 字体缩放系数
     */
    public static float getLimitedFontScale()
    {
        return getFontScale();
    }

    /**
     * 获取使用系统语言的上下文
     *
     * @param context 上下文
     * @return result
     */
    public static Context getSystemLocaleContext(Context context)
    {
        return createSystemLocaleContext(context);
    }

    /**
     * 创建使用系统语言的上下文
     *
     * @param context 上下文，为空时使用应用上下文
     * @return result
     */
    @TargetApi(Build.VERSION_CODES.N)
    public static Context createSystemLocaleContext(Context context)
    {
        // A null context falls back to the application context, and null is returned only if that
        // is also unavailable.
        if (context == null)
        {
            context = AppGlobals.getAppContext();
        }
        if (context == null)
        {
            return null;
        }
        // A context without Resources is returned unchanged rather than rebuilt.
        if (context.getResources() == null)
        {
            return context;
        }
        Locale systemLocale = getSystemLocale();
        Configuration config = new Configuration();
        // getLocaleOrEnglish replaces a null system locale with English, and both setLocale and
        // setLocales receive the same single locale.
        config.setLocale(getLocaleOrEnglish(systemLocale));
        config.setLocales(new LocaleList(getLocaleOrEnglish(systemLocale)));
        return context.createConfigurationContext(config);
    }

    /**
     * 获取跨进程保存的Locale
     *
     * @return Locale
     */
    @NonNull
    public static Locale getCrossProcessLocale()
    {
        Locale locale;
        // The main process uses its in-memory language state; other processes rely only on the
        // cross-process preference file.
        if (AppGlobals.getInstance().isMainProcess())
        {
            locale = getCurrentLocale();
        }
        else
        {
            locale = null;
            // 非主进程只根据跨进程保存的语言获取
            if (isCrossProcessLanguageSelected())
            {
                // Read only when the saved cross-process index is nonzero, and then mapped by
                // getAppLocale, so only en and zh-CN are distinguished.
                String strLanguage = SharedPrefsHelper2.getCrossProcessString("SmartHome", "language");
                if (!TextUtils.isEmpty(strLanguage))
                {
                    locale = getAppLocale(strLanguage);
                }
            }
        }
        // When no locale was resolved, the result falls back through getSystemLocaleOrDefault.
        return OptionalUtils.getOrSupply(locale, () -> LanguageUtil.getSystemLocaleOrDefault());
    }

    /**
     * 获取应用语言对应的资源
     *
     * @param resources instance
     * @return resources
     */
    public static Resources getLocalizedResources(Resources resources)
    {
        return getAppLanguageResources(resources, false);
    }

    /**
     * 获取指定语言的上下文
     *
     * @param context 上下文
     * @param language 语言
     * @return result
     */
    public static Context getContextForLanguage(Context context, String language)
    {
        // On a null context or an empty language the application context is returned, not the
        // caller's context.
        if (context == null || TextUtils.isEmpty(language))
        {
            return AppGlobals.getAppContext();
        }
        return createLanguageContext(context, language);
    }

    /**
     * 获取指定Locale的资源
     *
     * @param locale locale
     * @param resources resources
     * @return result
     */
    public static Resources getLocaleResources(Resources resources, Locale locale)
    {
        // Even when resources is null, the locale is pushed into LocaleUtil4 as the current
        // language and country.
        if (locale != null)
        {
            LocaleUtil4.setCurrentLanguage(locale.getLanguage());
            LocaleUtil4.setCurrentCountry(locale.getCountry());
            Configuration config = new Configuration();
            config.setToDefaults();
            config.setLocale(locale);
            // The passed Resources only acts as a flag: the result is built from the application
            // context with the capped font scale.
            if (resources != null)
            {
                config.fontScale = getFontScale();
                resources = AppGlobals.getAppContext().createConfigurationContext(config).getResources();
            }
        }
        return resources;
    }

    /**
     * 获取应用语言对应的资源
     *
     * @param resources resources
     * @param isFixedFontScale 是否固定字体缩放为1
     * @return resources
     */
    public static Resources getAppLanguageResources(Resources resources, boolean isFixedFontScale)
    {
        // The in-memory name wins; an empty name falls back to the system language, which
        // getAppLocale may still turn into simplified Chinese.
        String effectLanguage = getLanguageName();
        if (TextUtils.isEmpty(effectLanguage))
        {
            effectLanguage = getSystemLanguage();
        }
        Locale locale = getAppLocale(effectLanguage);
        // Side effect shared with getLocaleResources: LocaleUtil4's current language and country
        // follow every call, including calls with null resources.
        LocaleUtil4.setCurrentLanguage(locale.getLanguage());
        LocaleUtil4.setCurrentCountry(locale.getCountry());
        Configuration config = new Configuration();
        config.setToDefaults();
        config.setLocale(locale);
        if (resources != null)
        {
            // A fixed scale of 1 ignores user font settings; otherwise the scale from getFontScale
            // is used, kept at or below 2.
            config.fontScale = isFixedFontScale ? 1.0f : Math.min(2.0f, getFontScale());
            resources = AppGlobals.getAppContext().createConfigurationContext(config).getResources();
        }
        return resources;
    }

    /**
     * 获取指定Locale的上下文
     *
     * @param context 上下文
     * @param locale locale
     * @return result
     */
    public static Context getLocaleContext(Context context, Locale locale)
    {
        // Null checks happen here because createLocaleContext dereferences the context without
        // checking.
        if (context == null || locale == null)
        {
            return AppGlobals.getAppContext();
        }
        return createLocaleContext(context, locale);
    }

    /**
     * 应用指定语言后的上下文（同getContextForLanguage）
     *
     * @param context 上下文
     * @param language 语言
     * @return result
     */
    public static Context attachLanguage(Context context, String language)
    {
        return getContextForLanguage(context, language);
    }

    /**
     * 应用指定Locale后的上下文（同getLocaleContext）
     *
     * @param context 上下文
     * @param locale locale
     * @return result
     */
    public static Context attachLocale(Context context, Locale locale)
    {
        return getLocaleContext(context, locale);
    }

    /**
     * 应用语言对应的上下文（同getAppLanguageContext）
     *
     * @param context 上下文
     * @return result
     */
    public static Context getLanguageContext(Context context)
    {
        return getAppLanguageContext(context);
    }

    /**
     * 使用自定义Locale创建上下文
     *
     * @param context context
     * @param locale 可自定义Locale
     * @return Context
     */
    @TargetApi(Build.VERSION_CODES.N)
    public static Context createLocaleContext(Context context, Locale locale)
    {
        // Callers must pass a non-null context; getLocaleContext is the guarded entry point.
        if (context.getResources() == null)
        {
            return context;
        }
        Configuration config = new Configuration();
        config.setToDefaults();
        // A null locale becomes English for both the primary locale and the locale list.
        config.setLocale(getLocaleOrEnglish(locale));
        config.setLocales(new LocaleList(getLocaleOrEnglish(locale)));
        return context.createConfigurationContext(config);
    }

    /**
     * 使用指定语言创建上下文
     *
     * @param context 上下文
     * @param language language arg
     * @return result
     */
    @TargetApi(Build.VERSION_CODES.N)
    public static Context createLanguageContext(Context context, String language)
    {
        if (context.getResources() == null)
        {
            return context;
        }
        // Only en and zh-CN map to distinct locales; any other language name yields simplified
        // Chinese.
        Locale currentLocale = getAppLocale(language);
        Configuration config = new Configuration();
        config.setLocale(currentLocale);
        config.setLocales(new LocaleList(currentLocale));
        return context.createConfigurationContext(config);
    }

    /**
     * 重新计算请求头中的语言标识
     */
    public static void refreshLanguageForHeader()
    {
        sLanguageForHeader = obtainLanguageForHeader();
    }

    /**
     * 获取多语标识
     *
     * @return 语言标识
     */
    public static String obtainLanguageForHeader()
    {
        // The China region takes its own mapping based on the app choice and system locale.
        if (isChinaRegion())
        {
            LogUtil4.warn(true, TAG, "obtainLanguageForHeader isChinaRegion");
            return obtainChinaRegionLanguage();
        }
        String language;
        // Only on API level 35 and above is the locale list of the language-attached context used;
        // older releases always get the oversea_locale_code string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM)
        {
            Context context = AppGlobals.getLanguageAttachedContext();
            Resources resources = context.getResources();
            if (resources == null) {
                LogUtil4.warn(TAG, "obtainLanguageForHeader resources is null.");
                return AppGlobals.getString3(R.string.oversea_locale_code);
            }
            Configuration configuration = resources.getConfiguration();
            if (configuration == null) {
                LogUtil4.warn(TAG, "obtainLanguageForHeader config is null.");
                return AppGlobals.getString3(R.string.oversea_locale_code);
            }
            LocaleList localeList = configuration.getLocales();
            if (localeList == null) {
                LogUtil4.warn(TAG, "obtainLanguageForHeader locales is null.");
                return AppGlobals.getString3(R.string.oversea_locale_code);
            }

            // The brackets around LocaleList.toString() are stripped, so the header carries the
            // comma-separated list of locales.
            language = localeList.toString();
            if (!TextUtils.isEmpty(language))
            {
                language = language.replace("[","").replace("]","");
                LogUtil4.info(TAG, "obtainLanguageForHeader language is ", language);
                return language;
            }
        }
        // Reached on older releases or when the locale list text is empty.
        language = AppGlobals.getString3(R.string.oversea_locale_code);
        return language;
    }

    /**
     * 获取中国国别关于当前环境语言
     *
     * @return 标识
     */
    public static String obtainChinaRegionLanguage()
    {
        // An explicit in-app language is checked first and outranks the system locale: zh-CN stays
        // zh-CN and en becomes en-UK.
        if (TextUtils.equals(sLanguageName, LanguageType.LANGUAGE_CN.getLanguage()))
        {
            return LanguageType.LANGUAGE_CN.mLanguage;
        }

        if (TextUtils.equals(sLanguageName, LanguageType.LANGUAGE_EN.getLanguage()))
        {
            return "en-UK";
        }
        String systemLocaleString = getSystemLocale().toString();
        LogUtil4.info(true, TAG, "obtainChinaRegion systemLocaleString is ", systemLocaleString);
        String systemLanguage = getSystemLanguage();
        LogUtil4.info(true, TAG, "obtainChinaRegion systemLanguage is ", systemLanguage);

        // If either text is empty the result defaults to en-UK.
        if (TextUtils.isEmpty(systemLocaleString) || TextUtils.isEmpty(systemLanguage))
        {
            return "en-UK";
        }

        if (TextUtils.equals(systemLanguage, "bo"))
        {
            return "bo-CN";
        }
        else if (TextUtils.equals(systemLanguage, "ug"))
        {
            return "ug-CN";
        }
        else if (TextUtils.equals(systemLanguage, "en"))
        {
            return "en-UK";
        }
        else if (TextUtils.equals(systemLanguage, "zh") && systemLocaleString.contains("Hant"))
        {
            String countryCode = getDefaultCountryCode();
            LogUtil4.info(true, TAG, "countryCode is ", CommonLibUtil.fuzzyData(countryCode));
            if (TextUtils.equals(countryCode, "HK") || TextUtils.equals(countryCode, "MO"))
            {
                return "zh-HK";
            }
            return "zh-TW";
        }
        else
        {
            // 根据系统区域确认语言
            if (systemLocaleString.contains("zh-HK") || systemLocaleString.contains("HK")
                || systemLocaleString.contains("MO"))
            {
                return "zh-HK";
            }
            else if (systemLocaleString.contains("zh-TW") || systemLocaleString.contains("TW"))
            {
                return "zh-TW";
            }
            else if (TextUtils.equals(systemLanguage, "zh"))
            {
                return LanguageType.LANGUAGE_CN.getLanguage();
            }
            else
            {
                return "en-UK";
            }
        }
    }

    /**
     * 保存语言名称
     *
     * @param mLanguageName 语言名称
     */
    public static void setLanguageName(String mLanguageName)
    {
        // Only the in-memory name changes; the header cache is emptied because the tag depends on
        // it.
        sLanguageName = mLanguageName;
        sLanguageForHeader = "";
    }

    /**
     * 区域是否为中国区
     *
     * @return 是否区域是中国区
     */
    public static boolean isChinaRegion()
    {
        // The match is exact and case-sensitive against the cached code from getRegion.
        return TextUtils.equals(getRegion(), "ZH");
    }

    /**
     * 获取当前使用的Locale
     *
     * @return Locale
     */
    public static Locale getCurrentLocale()
    {
        // The system locale is the base; an in-app choice overrides it only for en and zh-CN, and
        // other names keep the system locale.
        Locale configLocale = getSystemLocale();
        if (isLanguageIndexSet())
        {
            String languageName = getLanguageName();
            switch (languageName)
            {
                case "en":
                    configLocale = Locale.ENGLISH;
                    break;
                case "zh-CN":
                    configLocale = Locale.CHINA;
                    break;
                default:
                    break;
            }
        }
        return configLocale;
    }

    /**
     * 获取系统Locale，为空时返回默认Locale
     *
     * @return Locale
     */
    public static Locale getSystemLocaleOrDefault()
    {
        return OptionalUtils.getOrSupply(getSystemLocale(), Locale::getDefault);
    }

    /**
     * Always the first locale of the system Resources configuration, so per-context or in-app
     * language settings are ignored.
     */
    public static Locale getSystemLocale()
    {
        return Resources.getSystem().getConfiguration().getLocales().get(0);
    }

    /**
     * 当前语言是否是中文
     *
     * @return 是返回true，否则返回false
     */
    public static boolean isChineseLanguage()
    {
        // With a choice made, any name other than exactly en counts as Chinese, so zh-CN gives
        // true; without a choice LocaleUtil4 decides.
        if (!isLanguageIndexSet())
        {
            return LocaleUtil4.isChineseRegion();
        }
        return !getLanguageName().equals("en");
    }

    /**
     * 是否需要RTL布局
     *
     * @return 是：true 不是：false
     */
    public static boolean isRtlLayoutNeeded()
    {
        // China builds need RTL only for a system Uighur locale with no in-app choice; other
        // builds need it for the system RTL languages except Uighur, also without a choice. For
        // example, a system ar on a non-China build returns true.
        boolean isCust = CustCommUtil.isChinaVersion() && isUighur() && !LanguageUtil.isLanguageIndexSet();
        boolean isGm = !CustCommUtil.isChinaVersion() && !isUighur() && !LanguageUtil.isLanguageIndexSet()
            && isRtlLanguage();
        return isCust || isGm;
    }

    /**
     * 应用语言
     *
     * @param language arg
     * @return Locale
     */
    public static Locale getAppLocale(String language)
    {
        // Empty and unknown names both map to simplified Chinese, so fr becomes SIMPLIFIED_CHINESE
        // and only en yields Locale.ENGLISH.
        Locale currentLocale = null;
        if (TextUtils.isEmpty(language))
        {
            currentLocale = Locale.SIMPLIFIED_CHINESE;
        }
        else if (TextUtils.equals(language, LanguageType.LANGUAGE_CN.getLanguage()))
        {
            currentLocale = Locale.SIMPLIFIED_CHINESE;
        }
        else
        {
            if (TextUtils.equals(language, LanguageType.LANGUAGE_EN.getLanguage()))
            {
                currentLocale = Locale.ENGLISH;
            }
            else
            { // 暂时只支持中英文, 其他语言默认中文
                currentLocale = Locale.SIMPLIFIED_CHINESE;
            }
        }
        return currentLocale;
    }

    /**
     * Null-safe helper for the context builders, which put the result into both setLocale and
     * setLocales.
     */
    public static Locale getLocaleOrEnglish(Locale locale)
    {
        return locale == null ? Locale.ENGLISH : locale;
    }

    /**
     * 跨进程保存的语言索引是否非0
     *
     * @return 非0：true，否则：false
     */
    public static boolean isCrossProcessLanguageSelected()
    {
        // Same test as isLanguageIndexSet but against the cross-process preference file: 2 gives
        // true, 0 gives false, and abc is logged and gives false.
        String languageIndex = SharedPrefsHelper2.getCrossProcessString("SmartHome", "language_index");
        if (!TextUtils.isEmpty(languageIndex))
        {
            try
            {
                if (Integer.parseInt(languageIndex) != 0)
                {
                    return true;
                }
            }
            catch (NumberFormatException exp)
            {
                LogUtil4.error(true, TAG, "NumberFormatException");
            }
        }
        return false;
    }

    /**
     * RTL语言下用左到右嵌入符包裹文本
     *
     * @param content content
     * @return content
     */
    public static String wrapLeftToRight(String content)
    {
        // Null or empty input returns an empty string, never null.
        if (TextUtils.isEmpty(content))
        {
            return "";
        }

        if (!isRtlLanguage())
        {
            return content;
        }
        // U+202A opens a left-to-right embedding and U+202C closes it, so the text keeps
        // left-to-right order inside right-to-left content.
        return '\u202a' + content + '\u202c';
    }

    /**
     * 应用是否选择了非默认语言（语言索引非0）
     *
     * @return 是返回true 否则false
     */
    public static boolean isLanguageIndexSet()
    {
        // Any value that parses to a nonzero integer counts as a choice, including negative
        // values; empty, 0 or unparseable text counts as no choice.
        String languageIndex = LanguageUtil.getLanguageIndex();
        if (!TextUtils.isEmpty(languageIndex))
        {
            try
            {
                if (Integer.parseInt(languageIndex) != 0)
                {
                    return true;
                }
            }
            catch (NumberFormatException exp)
            {
                LogUtil4.error(true, TAG, "NumberFormatException");
            }
        }
        return false;
    }

    /**
     * 当前语言是否是中文、藏语或维语
     *
     * @return 是：true 不是：false
     */
    public static boolean isChineseTibetanOrUighur()
    {
        // Mixes the app-aware Chinese and Tibetan checks with isUighur, which reads only the
        // system locale.
        return isChinaLanguage() || isBoLanguage() || isUighur();
    }

    /**
     * RTL布局下将文字按从左到右包裹，避免名称与周围文字混排
     *
     * @param text 文字
     * @return 包裹后的文字
     */
    public static String wrapBidiIfRtl(String text)
    {
        // Null or empty text is returned as-is, and wrapping depends on isRtlLayoutNeeded rather
        // than on the system language alone, unlike wrapLeftToRight.
        if (TextUtils.isEmpty(text) || !isRtlLayoutNeeded())
        {
            return text;
        }
        return androidx.core.text.BidiFormatter.getInstance()
            .unicodeWrap(text, androidx.core.text.TextDirectionHeuristicsCompat.LTR);
    }

    /**
     * 系统语言为维语或藏语且应用未选择语言时，使用特殊布局
     *
     * @return 是：true 否：false
     */
    public static boolean shouldUseSpecialLanguageLayout()
    {
        // Compares the bare system code, so ug_CN and bo_CN qualify only while no nonzero language
        // index is stored.
        return SPECIAL_LAYOUT_DEFAULT_LANGUAGES.contains(getSystemLanguage()) && !isLanguageIndexSet();
    }

    /**
     * 判断语言环境字符串是否为中文，如"zh"、"zh-CN"、"zh_HK_#Hant"
     *
     * @param locale 语言环境字符串
     * @return boolean true：是；false：否
     */
    public static boolean isChineseLocale(String locale)
    {
        if (TextUtils.isEmpty(locale))
        {
            return false;
        }
        // Splits on a hyphen or underscore and keeps the first part: zh_HK_#Hant gives zh and
        // true, while a plain zh with no separator yields zh itself.
        String language = locale.split("[-_]")[0];
        return TextUtils.equals(language, Locale.CHINESE.getLanguage());
    }

    /**
     * 系统语言是否为非英文
     *
     * @return 非英文返回true，英文返回false
     */
    public static boolean isNonEnglishLanguage()
    {
        // Compares only the bare system code, so en_US and en_GB both count as English.
        return !TextUtils.equals(getSystemLanguage(), Locale.ENGLISH.getLanguage());
    }
}
