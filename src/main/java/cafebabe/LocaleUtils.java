/*
 * Works out region and language codes for the device. The country comes from the SIM, then from
 * the first default locale, or from a saved preference. The language code is replaced by "zh-TW"
 * or "zh-CN" when BluetoothUtils2 reports Chinese.
 */
package cafebabe;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.LocaleList;
import android.telephony.TelephonyManager;

import java.util.Locale;

public class LocaleUtils extends LocaleUtil4 {
    public static SharedPreferences countryPreferences;

    public static String getCountryCodeByLocal(Context context) {
        Locale locale = null;
        if (context == null) {
            return "";
        }
        // "phone" is the telephony service name. A non-empty SIM country is upper-cased and
        // returned at once, so "us" becomes "US".
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
        String str = "";
        // prefer the SIM country, fall back to the default locale
        if (telephonyManager != null) {
            str = telephonyManager.getSimCountryIso().toUpperCase();
            if (!"".equals(str)) {
                AppLog.info("getCountryCodeByLocal", "sim");
                return str;
            }
        }
        AppLog.info("getCountryCodeByLocal", "locale");
        // With no default locales, locale stays null and the method returns the empty string.
        if (!(LocaleList.getDefault() == null || LocaleList.getDefault().size() <= 0)) {
            locale = LocaleList.getDefault().get(0);
        }
        if (!(locale == null || locale.getCountry() == null)) {
            str = locale.getCountry().toUpperCase();
        }
        AppLog.info("getCountryCodeByLocal", "cC SABC" + str + "AR");
        return str;
    }

    public static String getLanguageCode(Context context) {
        String str;
        // A null first locale falls back to "zh-CN" before the Chinese check.
        Locale locale = LocaleList.getDefault().get(0);
        if (locale != null) {
            str = locale.getLanguage();
        } else {
            str = "zh-CN";
        }
        if (context == null || !BluetoothUtils2.isChinese(context)) {
            return str;
        }
        return BluetoothUtils2.isTraditionalChinese(context) ? "zh-TW" : "zh-CN";
    }

    public static String getSavedCountryCode(Context context) {
        if (context == null) {
            return "";
        }
        // The preferences of the first non-null context are cached in a static field and reused
        // for all later contexts.
        if (countryPreferences == null) {
            countryPreferences = context.getSharedPreferences("NewCountryCode", Context.MODE_PRIVATE);
        }
        SharedPreferences sharedPreferences = countryPreferences;
        if (sharedPreferences == null) {
            return "";
        }
        return sharedPreferences.getString("country_code", "");
    }
}
