package cafebabe;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.diagnosis.commonutil.SiteInfoHelper;

/**
 * Test-mode switches of the remote log screens. They are settings of the app's "test_mode"
 * preferences, all off unless a tester turns them on.
 */
public final class TestModeUtils {
    private static final String PREFERENCE_NAME = "test_mode";

    private static final String KEY_TEST_MODE = "test_mode_enabled";

    private static final String KEY_TEST_MODE_SECONDARY = "test_mode_secondary";

    private static final String KEY_PERCENT_FORMAT = "use_percent_format";

    private static final String KEY_SERVER_URL = "diagnosis_server_url";

    private TestModeUtils() {
    }

    /**
     * Whether test mode is on (the percent sign is then left out).
     *
     * @param context context
     * @return true when on; false by default
     */
    public static boolean isTestModeEnabled(Context context) {
        return getSetting(context, KEY_TEST_MODE);
    }

    /**
     * Whether the secondary test mode is on (the percent sign is then taken from the front).
     *
     * @param context context
     * @return true when on; false by default
     */
    public static boolean isTestModeSecondary(Context context) {
        return getSetting(context, KEY_TEST_MODE_SECONDARY);
    }

    /**
     * Whether the progress number is shown in percent format, sign included.
     *
     * @param context context
     * @return true when on; false by default
     */
    public static boolean shouldUsePercentFormat(Context context) {
        return getSetting(context, KEY_PERCENT_FORMAT);
    }

    /**
     * The diagnosis server address, a setting that starts empty.
     *
     * @return the address; "" when not set
     */
    public static String getUrl() {
        return getStringSetting(KEY_SERVER_URL);
    }

    /**
     * The diagnosis server address for one kind of request (3: notify description and upload), a
     * setting that starts empty.
     *
     * @param type kind of request
     * @return the address; "" when not set
     */
    public static String getUrlByType(int type) {
        return getStringSetting(KEY_SERVER_URL + "_" + type);
    }

    /**
     * The country code of the site the device is registered in.
     *
     * @param context context
     * @return the country code; "" when unknown
     */
    public static String getCountryCode(Context context) {
        return new SiteInfoHelper(context).getCountryCode();
    }

    private static String getStringSetting(String key) {
        Context context = ResourceStrings.getAppContext();
        if (context == null) {
            return "";
        }
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        return preferences == null ? "" : preferences.getString(key, "");
    }

    private static boolean getSetting(Context context, String key) {
        if (context == null) {
            return false;
        }
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        return preferences != null && preferences.getBoolean(key, false);
    }
}
