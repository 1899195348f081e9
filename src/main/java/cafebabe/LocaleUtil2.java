/*
 * Reads the locale from the system-wide Resources configuration, not the app's, so a locale
 * override at app level does not change the result.
 */
package cafebabe;

import android.content.res.Resources;
import android.os.Build;

import androidx.annotation.RequiresApi;

import java.util.Locale;

/**
 * Locale helper class
 */
public class LocaleUtil2 {

    /**
     * 获取系统的 Locale
     *
     * @return 当前系统Locale
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static Locale getLocale() {
        // Takes the first entry of the locale list, the one with the highest priority; this needs
        // API 24 or above.
        return Resources.getSystem().getConfiguration().getLocales().get(0);
    }

    /**
     * 获取系统的语言
     *
     * @return 当前系统Locale的语言
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static String getLanguage2() {
        return getLocale().getLanguage();
    }
}
