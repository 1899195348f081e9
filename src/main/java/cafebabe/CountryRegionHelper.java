package cafebabe;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 国家码到服务区域的映射, with the same site rule as CustCommUtil: China, Russia, Europe, and
 * every other two-letter country in the Asia/Africa/Latin America site.
 */
public final class CountryRegionHelper {
    private static final List<String> EUROPE_COUNTRIES = Arrays.asList("AT", "BE", "BG", "HR", "CY", "CZ", "DK",
        "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI",
        "ES", "SE", "GB", "NO", "CH", "IS", "LI");

    private CountryRegionHelper() {
    }

    /**
     * @param countryCode account country code such as "CN" or "DE"
     * @return "ZH", "RU", "EUROPE", "ASIA_AFRICA_LATIN_AMERICA", or "" for an unknown code
     */
    public static String getRegion(String countryCode) {
        if (TextUtils.isEmpty(countryCode)) {
            return "";
        }
        String country = countryCode.toUpperCase(Locale.ROOT);
        if ("CN".equals(country) || "ZH".equals(country)) {
            return "ZH";
        }
        if ("RU".equals(country)) {
            return "RU";
        }
        if (EUROPE_COUNTRIES.contains(country)) {
            return "EUROPE";
        }
        return country.length() == 2 ? "ASIA_AFRICA_LATIN_AMERICA" : "";
    }
}
