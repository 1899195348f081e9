/*
 * Decides whether the app is in a Chinese locale and gives the default locale's language tag; an
 * app language index set in LanguageUtil overrides the system locale, which is the first entry of
 * the system configuration's locale list.
 */
package cafebabe;

import android.content.res.Resources;
import android.text.TextUtils;

import androidx.core.os.ConfigurationCompat;

import com.huawei.smarthome.common.lib.base.LanguageUtil;

import java.util.Locale;

/**
 * 语言工具类
 */
public class LocaleUtil3 {

    /**
     * 是否是中文语言环境
     *
     * @return boolean
     */
    public static boolean isChineseLocale() {
        // An explicitly set app language wins, so the system locale is consulted only when no
        // index is set.
        if (LanguageUtil.isLanguageIndexSet()) {
            return LanguageUtil.isChineseLanguage();
        }
        Locale locale = getDefaultLocale();
        if (locale == null) {
            return false;
        }
        String country = locale.getCountry();
        String language = locale.getLanguage();
        boolean isChinaCountry = TextUtils.equals(country, "CN") || TextUtils.equals(country, "TW") || TextUtils.equals(country, "HK");
        boolean isChineseLanguage = TextUtils.equals(language, "bo") || TextUtils.equals(language, "zh");
        // Needs both a listed country and a listed language, so zh_CN passes but zh_SG and en_CN
        // do not; the Uighur check is a separate way to pass.
        return (isChinaCountry && isChineseLanguage) || LanguageUtil.isAppUighur(locale.toString());
    }

    /**
     * 是否强制使用简体中文
     *
     * @return 是否强制使用简体中文
     */
    public static boolean isForceSimplifiedChinese() {
        // Always false, so getDefaultLocale always falls through to the system locale.
        return false;
    }

    /**
     * 获取默认 Local 语言标签
     *
     * @return 语言标签
     */
    public static String getDefaultLanguageTag() {
        Locale locale = getDefaultLocale();
        if (locale == null) {
            // Falls back to the tag zh-CN when no locale is found.
            return Locale.SIMPLIFIED_CHINESE.toLanguageTag();
        }
        return locale.toLanguageTag();
    }

    /**
     * 获取默认locale
     *
     * @return 语言包类
     */
    public static Locale getDefaultLocale() {
        if (isForceSimplifiedChinese()) {
            return Locale.SIMPLIFIED_CHINESE;
        }
        return ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0);
    }
}
