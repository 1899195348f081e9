/*
 * Answers locale questions from the first system locale, with isForceSimplifiedChinese as an
 * override that returns false. getDefaultLocale reads Resources.getSystem(), so it follows the
 * device setting rather than any per-context configuration. The current language and country are
 * separate static strings that change only through their setters, and getSystemLanguageAndRegion
 * joins them. isChineseRegion and getDescriptionLanguage consult LanguageUtil first.
 */
package cafebabe;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import com.huawei.smarthome.common.lib.base.LanguageUtil;

import java.util.Locale;

/**
 * 语言以及国家工具类
 *
 */
public class LocaleUtil4 {
    public static final String TAG = LocaleUtil4.class.getSimpleName();

    /**
     * 当前用户语言
     */
    public static String currentLanguage = "";

    /**
     * 当前用户国家
     */
    public static String currentCountry = "";

    /**
     * 获取国际化文字，转换为大写
     *
     * @param res 国际化文字id
     * @return 国际化文字字符串，例如res为“-1”，则返回“”
     */
    public static String getUpperCaseString(int res) {
        // -1 is the no-resource marker. Any other invalid id reaches getString, which throws
        // Resources.NotFoundException.
        if (res == -1) {
            return "";
        }

        Context context = AppGlobals.getAppContext();
        if (context == null) {
            return "";
        }

        Resources resources = context.getResources();
        if (resources == null) {
            return "";
        }
        String localString = resources.getString(res);
        if (TextUtils.isEmpty(localString)) {
            return "";
        }
        // Upper-casing follows the system locale; for example, under Turkish rules i becomes a
        // dotted capital İ.
        return localString.toUpperCase(getDefaultLocale());
    }

    /**
     * 系统语言是否为中文
     *
     * @return true/false
     */
    public static boolean isChinese() {
        // Only the language code is compared, so zh-CN, zh-TW and zh-HK all count as Chinese.
        return TextUtils.equals(getDefaultLanguage(), "zh");
    }

    /**
     * 用于判断当前国家和语言是否为中文地区
     *
     * @return 当前国家为大陆，或港台，同时语言为Zh/Bo，则返回true
     */
    public static boolean isChineseRegion() {
        if (LanguageUtil.isLanguageIndexSet()) {
            // When LanguageUtil has a language index set, any index other than the English one
            // counts as a Chinese region, and the locale is never consulted.
            return !TextUtils.equals(LanguageUtil.getLanguageIndex(), String.valueOf(LanguageUtil.getEnglishLanguageIndex()));
        }

        Locale curLocale = getDefaultLocale();
        if (curLocale == null) {
            return false;
        }

        String country = curLocale.getCountry();
        String language = curLocale.getLanguage();

        // Country and language must both match, e.g. zh_CN gives true, en_CN false and zh_SG
        // false.
        boolean isChineseCountry = TextUtils.equals(country, Locale.CHINA.getCountry())
                || TextUtils.equals(country, Locale.TAIWAN.getCountry())
                || TextUtils.equals(country, "HK");
        boolean isChineseLanguage = TextUtils.equals(language, new Locale("bo").getLanguage())
                || TextUtils.equals(language, Locale.CHINESE.getLanguage());

        // The Uighur check runs on the full locale string and passes regardless of the country and
        // language test.
        return (isChineseCountry && isChineseLanguage)
                || LanguageUtil.isAppUighur(curLocale.toString());
    }

    /**
     * 是否强制当作简体中文使用
     *
     * @return 是否当成简体中文使用
     */
    public static boolean isForceSimplifiedChinese() {
        return false;
    }

    /**
     * 信息在英文下大写，其他语言正常的方式显示TextView
     *
     * @param textView 信息显示TextView
     * @param res 语言资源文件id
     */
    public static void setLocalizedText(TextView textView, int res) {
        if (textView == null || res == -1) {
            return;
        }
        if (TextUtils.equals(getDefaultLanguage(), Locale.ENGLISH.getLanguage())) {
            // English text uses toUpperCase() with the JVM default locale, unlike
            // getUpperCaseString, which passes the system locale.
            textView.setText(AppGlobals.getString3(res).toUpperCase());
        } else {
            textView.setText(AppGlobals.getString3(res));
        }
    }

    /**
     * 国家或地区手动赋值接口
     *
     * @param country 国家或地区
     */
    public static void setCurrentCountry(String country) {
        LocaleUtil4.currentCountry = country;
    }

    /**
     * 国家或地区获取接口
     *
     * @return 国家或地区
     */
    public static String getCurrentCountry() {
        return currentCountry;
    }

    /**
     * 语言手动赋值接口
     *
     * @param language 语言
     */
    public static void setCurrentLanguage(String language) {
        LocaleUtil4.currentLanguage = language;
    }

    /**
     * 语言获取接口
     *
     * @return 语言
     */
    public static String getCurrentLanguage() {
        return currentLanguage;
    }

    /**
     * 国家或地区接口
     *
     * @return 国家或地区
     */
    public static String getDefaultCountry() {
        return getDefaultLocale().getCountry();
    }

    /**
     * 语言接口
     *
     * @return 语言
     */
    public static String getDefaultLanguage() {
        return getDefaultLocale().getLanguage();
    }

    /**
     * 获取系统配置中的首选Locale对象
     *
     * @return {@link Locale} locale
     */
    public static Locale getDefaultLocale()
    {
        // 最高优先级的逻辑是判断是否强制使用简体中文
        if (isForceSimplifiedChinese())
        {
            return Locale.SIMPLIFIED_CHINESE;
        }
        // Index 0 is the highest-priority locale in the system configuration.
        LocaleListCompat localList = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
        return localList.get(0);
    }

    /**
     * 国家或地区和语言拼接字符串
     *
     * @return 国家或地区和语言拼接字符串，例如"zh-rCN"
     */
    public static String getDefaultLocaleFormat()
    {
        Locale locale = getDefaultLocale();
        String country = locale.getCountry();
        String language = locale.getLanguage();
        // Locale.ENGLISH keeps the formatting locale-neutral. Language zh with country CN gives
        // zh-rCN, and a locale with no country gives a string such as en-r.
        return String.format(Locale.ENGLISH, "%s-r%s", language, country);
    }

    /**
     * 语言标签接口
     *
     * @return 语言标签
     */
    public static String getDefaultLanguageTag() {
        return getDefaultLocale().toLanguageTag();
    }

    /**
     * 获取描述语言
     *
     * @return String 中国区返回请求头语言，英文或其他情况返回“en”
     */
    public static String getDescriptionLanguage() {
        // Outside the China region the answer is always en. Inside it, an empty header language,
        // or one containing en- such as en-US, also falls back to en.
        if (!LanguageUtil.isChinaRegion()) {
            return "en";
        }
        String languageForHeader = LanguageUtil.getLanguageForHeader();
        if (TextUtils.isEmpty(languageForHeader)) {
            return "en";
        }
        if (languageForHeader.contains("en-")) {
            return "en";
        }
        LogUtil4.infoWithFile(true, TAG, "getDescriptionLanguage ", languageForHeader);
        return languageForHeader;
    }

    /**
     * 获取系统语言，国家
     *
     * @return 系统语言，国家
     */
    public static String getSystemLanguageAndRegion() {
        // Joins the manually set values; if neither has been set, the result is just -.
        return getCurrentLanguage() + "-" + getCurrentCountry();
    }
}
