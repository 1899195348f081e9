package cafebabe;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.smarthome.cust.CustCommUtil;

/**
 * 国家码工具: the country code the user saved, and whether the app runs in the global region.
 */
public final class CountryUtils {
    private CountryUtils() {
    }

    /**
     * @param context context
     * @return the saved country code, or "" if none was saved
     */
    public static String getSavedCountryCode(Context context) {
        if (context == null) {
            return "";
        }
        SharedPreferences preferences = context.getSharedPreferences("NewCountryCode", Context.MODE_PRIVATE);
        return preferences == null ? "" : preferences.getString("country_code", "");
    }

    public static boolean isGlobalCountry() {
        return CustCommUtil.isGlobalRegion();
    }
}
