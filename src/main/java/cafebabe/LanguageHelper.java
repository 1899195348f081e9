/*
 * Maps the system language, or a supplied one, to the language tags and resource directory names
 * the app uses. The directory helpers collapse languages starting with zh or bo, or Uighur as
 * judged by LanguageUtil, to zh-CN, and everything else to en-UK. getWhiteListDirectory first
 * tries an exact match against the supported list. getGlobalLanguage and getLanguage build a tag
 * from the device locale and the region settings.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.cust.CustCommUtil;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;

/**
 * 语言帮助类
 *
 */
public class LanguageHelper {
    public static final String TAG = LanguageHelper.class.getSimpleName();

    /**
     * 通过语种code 获取语种文件路径 该方法不带国家码
     *
     * @param language String
     * @return String
     */
    public static String getLanguageDirectory(String language) {
        // Empty input gives an empty string rather than a directory. Example: "fr" maps to "en-UK"
        // plus the separator, and "zh-TW" to "zh-CN" plus the separator.
        if (TextUtils.isEmpty(language)) {
            return "";
        }
        String transLanguage;
        if (language.startsWith("zh") || language.startsWith("bo") || LanguageUtil.isAppUighur(language)) {
            transLanguage = "zh-CN" + File.separator;
        } else {
            // 例如: en 转换为 en-UK
            transLanguage = "en-UK" + File.separator;
        }
        return transLanguage;
    }

    /**
     * 获取白名单升级目录：当前语言在支持列表中时使用当前语言，否则取中文或英文目录
     *
     * @param whiteListSupportLanguage 支持的语言列表，以逗号分隔
     * @return String
     */
    public static String getWhiteListDirectory(String whiteListSupportLanguage) {
        String supportLanguage = LocaleUtils.getSystemLanguageAndRegion();
        Logger4.infoWithFile(true, TAG, "getUpgradeWhiteListDirectory supportLanguage = ", whiteListSupportLanguage,
            " currentLanguage = ", supportLanguage);
        // Any English system language is matched against the list as en-UK, so en-US finds an
        // en-UK entry.
        if (!TextUtils.isEmpty(supportLanguage) && supportLanguage.startsWith("en")) {
            supportLanguage = "en-UK";
        }
        if (TextUtils.isEmpty(whiteListSupportLanguage)) {
            return "";
        }
        String[] languages = whiteListSupportLanguage.split(",");
        if (languages.length == 0) {
            return "";
        }

        // Entries are compared exactly after splitting on commas, so spaces around names prevent a
        // match. Example: the list "zh-CN,en-UK" with system "fr-FR" has no match and falls
        // through to en-UK.
        if (Arrays.asList(languages).contains(supportLanguage)) {
            return supportLanguage + File.separator;
        }
        if (supportLanguage.startsWith("zh") || supportLanguage.startsWith("bo")
            || LanguageUtil.isAppUighur(supportLanguage)) {
            return "zh-CN" + File.separator;
        } else {
            // 例如: en 转换为 en-UK
            return "en-UK" + File.separator;
        }
    }

    /**
     * 通过系统语言和所在国家，返回Global语种
     *
     * @return Global语种
     */
    public static String getGlobalLanguage() {
        LocaleListCompat localeList = ConfigurationCompat.getLocales(
            AppGlobals.getAppContext().getResources().getConfiguration());
        // Only the first locale in the configuration's list is used; if there is none, en is
        // returned.
        Locale locale = localeList.get(0);
        if (locale == null) {
            return "en";
        }
        String language = locale.getLanguage();
        String region = locale.getCountry();
        if (TextUtils.isEmpty(language)) {
            language = "en";
        } else if (language.startsWith("zh")) {
            // 简体、繁体
            String script = locale.getScript();
            String textZh = "-";
            // A traditional script appends the country and Hant, so zh with TW gives zh-TW-Hant;
            // other Chinese gives zh plus the region, such as zh-CN.
            if ("Hant".equals(script)) {
                language = language + textZh + locale.getCountry() + textZh + "Hant";
            } else {
                language = language + textZh + region;
            }
        } else if (language.contains("pt")) {
            // These branches test contains, not equality, and only pt-PT, es-ES and en-GB keep a
            // region; other languages are returned as the bare language code.
            language = "PT".equals(region) ? "pt-PT" : "pt";
        } else if (language.contains("es")) {
            language = "ES".equals(region) ? "es-ES" : "es";
        } else if (language.contains("en")) {
            if ("GB".equals(region)) {
                language = "en-GB";
            } else {
                language = "en";
            }
        }
        return language;
    }

    /**
     * 获取当前应用的语种
     *
     * @return String 语种 例如 zh-CN、en-UK
     */
    public static String getLanguage() {
        String systemLanguage = LocaleUtils.getSystemLanguageAndRegion();
        if (TextUtils.isEmpty(systemLanguage)) {
            return "zh-CN";
        }
        // In the global region the system tag is kept, unless the default tag starts with zh-Hans,
        // which becomes zh-CN. Otherwise Chinese-family tags become zh-CN and English tags become
        // en-UK.
        if (CustCommUtil.isGlobalRegion()) {
            String defaultLanguage = LocaleUtils.getDefaultLanguageTag();
            if (!TextUtils.isEmpty(defaultLanguage) && defaultLanguage.startsWith("zh-Hans")) {
                return "zh-CN";
            }
            return systemLanguage;
        } else {
            if (systemLanguage.startsWith("zh")
                || systemLanguage.startsWith("bo")
                || LanguageUtil.isAppUighur(systemLanguage)) {
                return "zh-CN";
            } else if (systemLanguage.startsWith("en")) {
                return "en-UK";
            }
            return systemLanguage;
        }
    }
}
