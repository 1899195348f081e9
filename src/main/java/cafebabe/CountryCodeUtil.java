/*
 * Resolves a two-letter country code and decides whether it counts as China. getCountryCode first
 * takes the value from SdkConfigHolder.getServiceVersion, then falls back to the SIM country, then
 * to system properties and the default locale, returning an empty string when every source is
 * empty. isChinaRegion applies the same CN/ZH test to that result that isChinaCountryCode applies
 * to a code the caller passes in.
 */
package cafebabe;

import android.content.Context;
import android.os.LocaleList;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.RefSystemProperties;

import java.util.Locale;

public class CountryCodeUtil {
    public static final String TAG = "u6f";

    /**
     * An unresolved (empty) code is treated as China, so a device with no SIM country and no
     * locale country returns true.
     */
    public static boolean isChinaRegion() {
        String countryCode = getCountryCode();
        if (TextUtils.isEmpty(countryCode)) {
            return true;
        }
        return countryCode.equalsIgnoreCase("CN") || countryCode.equalsIgnoreCase("ZH");
    }

    /**
     * Same rule as isChinaRegion: null or empty counts as China, and the match ignores case, so
     * "cn" and "Zh" both pass.
     */
    public static boolean isChinaCountryCode(String countryCode) {
        if (TextUtils.isEmpty(countryCode)) {
            return true;
        }
        return countryCode.equalsIgnoreCase("CN") || countryCode.equalsIgnoreCase("ZH");
    }

    public static String getCountryCode() {
        String countryCode = SdkConfigHolder.getServiceVersion();
        if (!TextUtils.isEmpty(countryCode)) {
            return countryCode;
        }
        return getCountryCodeWithFallback();
    }

    /**
     * Returns the first non-empty of the SIM and locale codes; the empty-string result lets
     * callers test it with TextUtils.isEmpty.
     */
    public static String getCountryCodeWithFallback() {
        String simCountryCode = getSimCountryCode();
        if (!TextUtils.isEmpty(simCountryCode)) {
            return simCountryCode;
        }
        String localeCountryCode = getLocaleCountryCode();
        if (!TextUtils.isEmpty(localeCountryCode)) {
            return localeCountryCode;
        }
        return "";
    }

    public static String getSimCountryCode() {
        String simCountryIso = "";
        Context context = SdkConfigHolder.getAppContext();
        // Without a context or a TelephonyManager the code stays empty and the method returns "".
        if (context != null) {
            TelephonyManager telephonyManager = null;
            Object systemService = context.getSystemService("phone");
            if (systemService instanceof TelephonyManager) {
                telephonyManager = (TelephonyManager) systemService;
            }
            if (telephonyManager != null) {
                simCountryIso = telephonyManager.getSimCountryIso();
            }
        }
        // Only SIM ISO codes of exactly two characters are accepted, upper-cased with a fixed
        // English locale, e.g. "fr" becomes "FR"; the logged value goes through fuzzyData.
        if (!TextUtils.isEmpty(simCountryIso) && simCountryIso.length() == 2) {
            Log.info(true, TAG, " getMccCountryCode countryCode is ", CommonLibUtil.fuzzyData(simCountryIso));
            return simCountryIso.toUpperCase(Locale.ENGLISH);
        }
        return "";
    }

    public static String getLocaleCountryCode() {
        String country;
        String hwCountry = RefSystemProperties.get("ro.hw.country", "");
        // The ro.hw.country property wins when it has two characters and is neither EU nor LA; it
        // is returned without upper-casing.
        if (!TextUtils.isEmpty(hwCountry) && hwCountry.length() == 2 && !hwCountry.equalsIgnoreCase("EU") && !hwCountry.equalsIgnoreCase("LA")) {
            return hwCountry;
        }
        String regionCountry = RefSystemProperties.get("ro.product.locale.region", "");
        if (!TextUtils.isEmpty(regionCountry) && regionCountry.equalsIgnoreCase("CN")) {
            return "CN";
        }
        // Last resort: the country of the first default locale, upper-cased; a locale without a
        // country yields "".
        Locale locale = LocaleList.getDefault().get(0);
        if (locale == null || locale.getCountry() == null) {
            return "";
        }
        country = locale.getCountry().toUpperCase(Locale.ENGLISH);
        Log.info(TAG, " locale.getCountry() is ", country);
        return country;
    }
}
