package cafebabe;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.huawei.diagnosis.commonutil.SiteInfoHelper;
import com.huawei.iotplatform.appcommon.base.openapi.utils.RefSystemProperties;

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

    private static final String CHINA = "CN";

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

    /**
     * Whether the device's build and the site it is registered in agree: a China build (region
     * property CN) belongs to the China site, any other build to a site outside China. An unknown
     * site counts as consistent.
     *
     * @param context context
     * @return false only when build and site disagree
     */
    public static boolean isCustSiteConsistent(Context context) {
        String siteCountry = getCountryCode(context);
        if (TextUtils.isEmpty(siteCountry)) {
            return true;
        }
        boolean isChinaCust = CHINA.equalsIgnoreCase(RefSystemProperties.get("ro.product.locale.region", ""));
        return isChinaCust == CHINA.equalsIgnoreCase(siteCountry);
    }

    /**
     * Whether the serial number is held back from the diagnosis server: it goes only to the China
     * site, so any other or unknown site holds it back.
     *
     * @return true when the serial number must not be sent
     */
    public static boolean isSnRestricted() {
        return !CHINA.equalsIgnoreCase(getCountryCode(ResourceStrings.getAppContext()));
    }

    /**
     * Whether a detection report of the given type goes without the serial number; the callers add
     * the serial number only when this answers false. Like isSnRestricted, it holds the number back
     * for any site but China, whatever the type.
     *
     * @param context context
     * @param detectType detect type of the report
     * @return true when the serial number must not be sent
     */
    public static boolean isSnAllowed(Context context, int detectType) {
        return !CHINA.equalsIgnoreCase(getCountryCode(context));
    }

    /**
     * The market key of a device, built from its vendor and country codes (ro.config.hw_opta and
     * ro.config.hw_optb): "opta_optb". Devices with equal keys are of the same market.
     *
     * @param opta vendor code
     * @param optb country code
     * @return the key; "" when both codes are empty
     */
    public static String buildOptKey(String opta, String optb) {
        if (TextUtils.isEmpty(opta) && TextUtils.isEmpty(optb)) {
            return "";
        }
        return (opta == null ? "" : opta) + "_" + (optb == null ? "" : optb);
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
