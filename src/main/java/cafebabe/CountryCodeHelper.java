/*
 * Reads a country code from a private SharedPreferences file, which is opened lazily on the first
 * call with a non-null context. It caches the code in region, and isRegionChina compares that
 * cached code with "ZH".
 */
package cafebabe;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class CountryCodeHelper {
    public static volatile SharedPreferences sharedPreferences;
    public static String region;

    public static synchronized String getCountryCode(Context context) {
        if (context == null) {
            return "";
        }
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences("NewCountryCode", Context.MODE_PRIVATE);
        }
        SharedPreferences sharedPreferences2 = sharedPreferences;
        if (sharedPreferences2 == null) {
            return "";
        }
        return sharedPreferences2.getString("country_code", "");
    }

    public static String getRegion() {
        // An empty code is never cached, so each call reads the preferences again until a code has
        // been stored.
        if (TextUtils.isEmpty(region)) {
            region = getCountryCode(ResourceStrings.getAppContext());
        }
        return region;
    }

    public static boolean isRegionChina() {
        return TextUtils.equals(getRegion(), "ZH");
    }
}
