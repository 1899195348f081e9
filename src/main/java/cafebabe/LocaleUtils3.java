/*
 * Switches the app's locale by parsing a tag such as "zh-CN" into language and country, writing it
 * into the resources' configuration and the default LocaleList, and returning a context built from
 * that configuration.
 */
package cafebabe;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;
import android.text.TextUtils;

import java.util.Locale;

public class LocaleUtils3 {
    public static Context createLocaleContext(Context context, String targetLocale, String targetCountry, Configuration currentConfig) {
        if (TextUtils.isEmpty(targetLocale)) {
            return context;
        }
        // A tag without "-", such as "en", gives one part, so the country falls back to
        // targetCountry; "-" alone splits to an empty array, which the length check catches.
        String[] split = targetLocale.split("-");
        if (split.length <= 0) {
            return context;
        }
        Locale locale = new Locale(split[0], split.length > 1 ? split[1] : targetCountry);
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        setLocale(config, locale);
        if (currentConfig != null) {
            // Keeps the caller's orientation in the updated configuration, so only the locale
            // changes.
            config.orientation = currentConfig.orientation;
        }
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        return context.createConfigurationContext(config);
    }

    public static void setLocale(Configuration config, Locale targetLocale) {
        LocaleList localeList = new LocaleList(targetLocale);
        // Sets the process-wide default LocaleList, so getLanguage returns the new value
        // afterwards, for example "zh_CN".
        LocaleList.setDefault(localeList);
        config.setLocales(localeList);
    }

    public static String getLanguage() {
        return Locale.getDefault().getLanguage() + "_" + Locale.getDefault().getCountry();
    }
}
