package cafebabe;

import android.content.res.Resources;
import android.text.TextUtils;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import java.util.Locale;

/**
 * The system locale and the app's chosen language and country, which LocaleUtil4 keeps (without
 * its in-app language override).
 */
public final class LocaleUtil {
    private LocaleUtil() {
    }

    /** First locale of the system configuration (not the app's resources). */
    public static Locale getDefaultLocale() {
        LocaleListCompat locales = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
        Locale locale = locales.isEmpty() ? null : locales.get(0);
        return locale == null ? Locale.getDefault() : locale;
    }

    public static Locale getLocale() {
        return getDefaultLocale();
    }

    public static String getDefaultCountry() {
        return getDefaultLocale().getCountry();
    }

    public static String getDefaultLanguageTag() {
        return getDefaultLocale().toLanguageTag();
    }

    public static void setCurrentLanguage(String language) {
        LocaleUtil4.setCurrentLanguage(language == null ? "" : language);
    }

    public static void setCurrentCountry(String country) {
        LocaleUtil4.setCurrentCountry(country == null ? "" : country);
    }

    /** The chosen language and country as "zh-CN"; "-" until both are set. */
    public static String getSystemLanguageAndRegion() {
        return LocaleUtil4.getSystemLanguageAndRegion();
    }

    public static String getSystemLanguage() {
        return getSystemLanguageAndRegion();
    }

    /** zh or bo in CN, TW or HK; zh_CN is true, en_CN and zh_SG are not. */
    public static boolean isChineseRegion() {
        Locale locale = getDefaultLocale();
        String country = locale.getCountry();
        String language = locale.getLanguage();
        boolean isChineseCountry = TextUtils.equals(country, "CN") || TextUtils.equals(country, "TW")
                || TextUtils.equals(country, "HK");
        boolean isChineseLanguage = TextUtils.equals(language, "zh") || TextUtils.equals(language, "bo");
        return isChineseCountry && isChineseLanguage;
    }
}
