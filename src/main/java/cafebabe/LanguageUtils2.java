/*
 * Maps the app's current locale to one of the short codes en, hk, tw, ug, bo or zh, falling back
 * to zh when the configuration or locale is missing or nothing else matches. isUighurLanguage
 * repeats only the ug test and reads only the app configuration.
 */
package cafebabe;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import com.huawei.smarthome.jalnero.JalneRoSdk;

import java.util.Locale;

public final class LanguageUtils2 {
    public static String getLanguageCode() {
        Configuration appConfiguration = JalneRoSdk.getInstance().getAppConfiguration();
        if (appConfiguration == null) {
            Logger2.writeLog("o", 3, "configuration is null");
            return "zh";
        }
        Locale locale = appConfiguration.locale;
        if (locale == null) {
            Logger2.writeLog("o", 3, "configuration.locale is null,try System Locale");
            // The first system locale is used only when the app configuration carries no locale.
            locale = Resources.getSystem().getConfiguration().getLocales().get(0);
        }
        if (locale == null) {
            Logger2.writeLog("o", 3, "System Locale is null");
            return "zh";
        } else if (locale.getLanguage() != null && locale.getLanguage().toLowerCase(Locale.ENGLISH).equals("en")) {
            return "en";
        } else {
            String locale2 = locale.toString();
            // Needs language zh, Hant in the toString form and country HK in any case; e.g.
            // zh_HK_#Hant gives hk, while zh_HK without a script falls through every later test
            // and returns zh.
            if (TextUtils.equals(locale.getLanguage(), "zh") && locale2.contains("Hant") && locale.getCountry() != null && locale.getCountry().toLowerCase(Locale.ENGLISH).equals("hk")) {
                return "hk";
            }
            String locale3 = locale.toString();
            if (TextUtils.equals(locale.getLanguage(), "zh") && locale3.contains("Hant") && locale.getCountry() != null && locale.getCountry().toLowerCase(Locale.ENGLISH).equals("tw")) {
                return "tw";
            }
            String language = locale.toString();
            if (TextUtils.isEmpty(language)) {
                Logger2.writeLog("o", 4, "isUgLanguage language is empty");
            } else {
                String separator = "-";
                // Uses - as separator when present, else _; the text must split into exactly two
                // parts with ug first, in any case: ug_CN gives ug, but plain ug (no separator) or
                // ug_CN_#Arab (three parts) do not.
                if (language.contains(separator) || language.contains("_")) {
                    if (!language.contains(separator)) {
                        separator = "_";
                    }
                    String[] split = language.split(separator);
                    if (split != null && split.length == 2) {
                        String languageCode = split[0];
                        if (languageCode != null && languageCode.toLowerCase(Locale.ENGLISH).equals("ug")) {
                            return "ug";
                        }
                    }
                }
            }
            String language2 = locale.getLanguage();
            if (TextUtils.isEmpty(language2)) {
                Logger2.writeLog("o", 4, "isBoLanguage language is empty");
            } else if (language2.equalsIgnoreCase("bo")) {
                return "bo";
            }
            return "zh";
        }
    }

    public static boolean isUighurLanguage() {
        Configuration appConfiguration = JalneRoSdk.getInstance().getAppConfiguration();
        if (appConfiguration == null) {
            return false;
        }
        Locale locale = appConfiguration.locale;
        if (locale == null) {
            Logger2.writeLog("o", 4, "isUighur locale is null");
            return false;
        }
        String localeText = locale.toString();
        if (TextUtils.isEmpty(localeText)) {
            Logger2.writeLog("o", 4, "isUighur language is empty");
            return false;
        }
        // Unlike getLanguageCode, this compares ug case-sensitively and has no system-locale
        // fallback; e.g. ug_CN returns true, while plain ug or ug_CN_#Arab return false.
        if (!TextUtils.isEmpty(localeText) && (localeText.contains("-") || localeText.contains("_"))) {
            String separator = "-";
            if (!localeText.contains(separator)) {
                separator = "_";
            }
            String[] split = localeText.split(separator);
            if (split.length != 2) {
                return false;
            }
            return TextUtils.equals(split[0], "ug");
        }
        return false;
    }
}
