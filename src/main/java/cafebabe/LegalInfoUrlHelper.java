package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.smarthome.cust.CustCommUtil;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 许可证与隐私政策 Url 解析类
 *
 */
public class LegalInfoUrlHelper {
    public static final String TAG = LegalInfoUrlHelper.class.getSimpleName();

    /**
     * Relative asset folder, used both to list assets and to build URLs.
     */
    public static final String LEGAL_DIR = "legalInformation" + File.separator;

    /**
     * In global builds these codes are matched as substrings of "language-rCOUNTRY", and the first
     * match in list order wins. For example, Korean in Korea gives "ko-rKR", which returns "ko".
     */
    public static final List<String> SUPPORTED_LANGUAGES =
        Arrays.asList("ar", "cs", "de", "en", "fr", "hr", "it", "ja", "ko", "pl", "ru", "vi");

    /**
     * 获取 url
     *
     * @param legalInfoName 资源名称
     * @param locale 当前语言
     * @return 多语言对应的 url 地址
     */
    public static String getLegalInfoUrl(String legalInfoName, Locale locale) {
        // A null locale gives an empty string rather than a fallback page.
        if (locale == null) {
            return "";
        }
        // 当前区域对应的多语言
        String curLocale = locale.getLanguage();
        // 当前多语言区域对应的网页文件
        String localizedUrl = getLocalizedLegalUrl(legalInfoName, locale);
        // The folder code is computed again inside hasLocalizedAsset. Example: a global zh-TW
        // locale with no zh-rTW page falls back to the zh-rCN URL.
        if (!hasLocalizedAsset(legalInfoName, locale)) {
            localizedUrl = curLocale.contains("zh")
                ? getChineseLegalUrl(legalInfoName)
                : getEnglishLegalUrl(legalInfoName);
        }

        return localizedUrl;
    }

    /**
     * 获取国内版当前语言对应的语言code
     *
     * @param locale 当前语言
     * @return 语言code
     */
    public static String getRegionLocaleCode(Locale locale) {
        // Defaults to "language-rCOUNTRY". Simplified script maps to zh-rCN, and traditional
        // script outside HK and TW maps to zh-rTW. Traditional Chinese in HK keeps zh-rHK, and
        // "bo" and "ug" are pinned to country CN. The locale must not be null.
        String language = locale.getLanguage();
        String script = locale.getScript();
        String country = locale.getCountry();
        String locatedLanguage = language + "-r" + country;

        boolean isHongKongChineseTraditional = "HK".equals(country) || "TW".equals(country);
        if ("zh".equals(language) && "Hans".equals(script)) {
            locatedLanguage = "zh-rCN";
        } else if ("zh".equals(language) && "Hant".equals(script) && !isHongKongChineseTraditional) {
            locatedLanguage = "zh-rTW";
        }
        if ("bo".equals(language)) {
            locatedLanguage = "bo-rCN";
        }
        if ("ug".equals(language)) {
            locatedLanguage = "ug-rCN";
        }
        return locatedLanguage;
    }

    /**
     * 获取当前语言对应的语言code；
     * 若当前国内版，返回 "value-r(countryCode)"；
     * 若当前国际版，返回 "value"；
     *
     * @param curLocale 当前语言
     * @return 多语言对应的语言code
     */
    public static String getSupportedLocaleCode(Locale curLocale) {
        if (curLocale == null) {
            return "en";
        }
        String language = curLocale.getLanguage();
        String country = curLocale.getCountry();
        String currentLanguage = language + "-r" + country;
        // Non-global builds use the region rules. Global builds return the bare code for any
        // listed language.
        if (!CustCommUtil.isGlobalRegion()) {
            currentLanguage = getRegionLocaleCode(curLocale);
        } else {
            for (String supportedLocale : SUPPORTED_LANGUAGES) {
                if (currentLanguage.contains(supportedLocale)) {
                    return supportedLocale;
                }
            }
            // For global locales not in the list: any code containing "es" maps to es-rAR only for
            // exactly that code and to es-rES otherwise, and "pt" maps to pt-rBR or pt-rPT the
            // same way. zh-rCN, zh-rHK, zh-rTW and bo-rCN are kept, and everything else becomes
            // "en". Example: "es-rMX" becomes "es-rES".
            if (TextUtils.equals(currentLanguage, "bo-rCN")) {
                currentLanguage = "bo-rCN";
            } else if (currentLanguage.contains("es")) {
                currentLanguage = TextUtils.equals(currentLanguage, "es-rAR") ? "es-rAR" : "es-rES";
            } else if (currentLanguage.contains("pt")) {
                currentLanguage = TextUtils.equals(currentLanguage, "pt-rBR") ? "pt-rBR" : "pt-rPT";
            } else if (TextUtils.equals(currentLanguage, "zh-rCN")) {
                currentLanguage = "zh-rCN";
            } else if (TextUtils.equals(currentLanguage, "zh-rHK")) {
                currentLanguage = "zh-rHK";
            } else if (!TextUtils.equals(currentLanguage, "zh-rTW")) {
                currentLanguage = "en";
            } else {
                currentLanguage = "zh-rTW";
            }
        }
        return currentLanguage;
    }

    public static String getEnglishLegalUrl(String legalInfoName) {
        String value = "en";
        value = value + File.separator;
        return "file:///android_asset/" + LEGAL_DIR + value + legalInfoName + ".html";
    }

    public static String getChineseLegalUrl(String legalInfoName) {
        String value = "zh-rCN";
        value = value + File.separator;
        return "file:///android_asset/" + LEGAL_DIR + value + legalInfoName + ".html";
    }

    public static String getLocalizedLegalUrl(String legalInfoName, Locale curLocale) {
        // 当前systemLanguage
        String value = getSupportedLocaleCode(curLocale);
        value = value + File.separator;
        return "file:///android_asset/" + LEGAL_DIR + value + legalInfoName + ".html";
    }

    public static boolean hasLocalizedAsset(String legalInfoName, Locale curLocale) {
        String curPageName = legalInfoName + ".html";
        String path = LEGAL_DIR + getSupportedLocaleCode(curLocale);
        try {
            // Without an application context the asset is treated as absent, which forces the
            // Chinese or English fallback.
            Context context = AppGlobals.getAppContext();
            if (context == null) {
                return false;
            }
            String[] files = context.getResources().getAssets().list(path);
            if (files == null) {
                return false;
            }
            // Only an exact file-name match inside the folder counts. A listing error is logged
            // and also reported as absent.
            for (String file : files) {
                if (curPageName.equals(file)) {
                    return true;
                }
            }
        } catch (IOException exception) {
            LogUtil4.error(TAG, "The GPRS dir not exists");
        }
        return false;
    }
}
