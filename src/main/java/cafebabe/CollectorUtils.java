package cafebabe;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import com.huawei.hianalytics.process.HiAnalyticsConfig;
import com.huawei.hianalytics.process.HiAnalyticsInstance;
import com.huawei.hianalytics.visual.HiAnalyticsAPI;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Locale;

/**
 * Helpers of the BI collector: report switch, collect URL and report instance, times, random
 * session ids, and the hashed forms in which user ids, MACs and keys are reported or stored.
 */
public final class CollectorUtils {
    private static final String TAG = "CollectorUtils";
    private static final String KEY_USER_ID = "key_user_id";
    private static final String REPORT_TAG = "smarthome";
    private static final String USER_EXPERIENCE_KEY = "user_experience_involved";
    private static final String RANDOM_CHARS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final SecureRandom RANDOM = new SecureRandom();

    private static volatile boolean sIsReportSwitch;
    private static volatile HiAnalyticsInstance sReportInstance;

    private CollectorUtils() {
    }

    /**
     * The preferences file name is the name itself: BiUtils reads "HI_ANALYTIC_LOG_URL", which
     * AnalyticLogConfig writes, from the host app's preferences of that name.
     */
    public static String buildPrefsName(String name) {
        return name;
    }

    public static String toPreferenceName(String name) {
        return buildPrefsName(name);
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }

    public static long getTimestamp() {
        return currentTime();
    }

    public static String getCurrentTime() {
        return String.valueOf(currentTime());
    }

    public static String generateRandomString(int length) {
        StringBuilder builder = new StringBuilder(Math.max(length, 0));
        for (int i = 0; i < length; i++) {
            builder.append(RANDOM_CHARS.charAt(RANDOM.nextInt(RANDOM_CHARS.length())));
        }
        return builder.toString();
    }

    /**
     * Base64 of the UTF-8 bytes of value from offset on, with the given Base64 flags.
     */
    public static String encode(String value, int flags, int offset) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        if (offset < 0 || offset > bytes.length) {
            return "";
        }
        return Base64.encodeToString(bytes, offset, bytes.length - offset, flags);
    }

    /**
     * SHA-256 hex of the value, or "" for an empty value; reported ids and stored keys use it.
     */
    public static String anonymize(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(value.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                builder.append(String.format("%02x", b & 0xFF));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            LogUtil.w(true, TAG, "anonymize no SHA-256");
            return "";
        }
    }

    public static String encodeUserId(String userId) {
        return anonymize(userId);
    }

    public static String formatUserId(String userId) {
        return anonymize(userId);
    }

    public static String getReportUserId(String userId) {
        return anonymize(userId);
    }

    /**
     * Key part for a MAC; upper and lower case forms of one MAC give the same key.
     */
    public static String encodeKey(String mac) {
        return mac == null ? "" : anonymize(mac.toUpperCase(Locale.ENGLISH));
    }

    public static String formatMac(String mac) {
        return encodeKey(mac);
    }

    public static String getUdid(Context context) {
        if (context == null) {
            return "";
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }

    public static String getDeviceIdentifier(Context context) {
        return getUdid(context);
    }

    public static String getPhoneDeviceId(Context context) {
        return getUdid(context);
    }

    /**
     * 0 no network, 1 Wi-Fi, 2 mobile, 3 any other connection.
     */
    public static int getNetworkType(Context context) {
        if (context == null) {
            return 0;
        }
        Object service = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!(service instanceof ConnectivityManager)) {
            return 0;
        }
        NetworkInfo info = ((ConnectivityManager) service).getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 0;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return 1;
        }
        return info.getType() == ConnectivityManager.TYPE_MOBILE ? 2 : 3;
    }

    public static boolean isReportSwitchOn() {
        return sIsReportSwitch;
    }

    public static void setIsReportSwitch(boolean isReportSwitch) {
        sIsReportSwitch = isReportSwitch;
    }

    /**
     * Reporting is off unless the user joined the user experience programme in system settings.
     */
    public static boolean isReportDisabled(Context context) {
        if (context == null) {
            return true;
        }
        return !"1".equals(Settings.Secure.getString(context.getContentResolver(), USER_EXPERIENCE_KEY));
    }

    /**
     * Auto-collected events carry the hashed user id from now on; an empty id removes it.
     */
    public static void setAutoCollectUid(String uid) {
        if (TextUtils.isEmpty(uid)) {
            HiAnalyticsAPI.getInstance().removeSuperProperties(KEY_USER_ID);
            return;
        }
        try {
            HiAnalyticsAPI.getInstance().addSuperProperties(new JSONObject().put(KEY_USER_ID, anonymize(uid)));
        } catch (JSONException e) {
            LogUtil.w(true, TAG, "setAutoCollectUid json error");
        }
    }

    /**
     * Stores the collect URL and creates the report instance that sends to it.
     */
    public static void setCollectUrl(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            LogUtil.w(true, TAG, "setCollectUrl context or url is empty");
            return;
        }
        SharedPreferences preferences = context.getSharedPreferences(buildPrefsName("COLLECT_URL"), Context.MODE_PRIVATE);
        preferences.edit().putString("url", url).apply();
        HiAnalyticsConfig config = new HiAnalyticsConfig.Builder().setChannel(REPORT_TAG).setCollectURL(url).build();
        sReportInstance = new HiAnalyticsInstance.Builder(context).setOperConf(config).setMaintConf(config).create(REPORT_TAG);
    }

    public static HiAnalyticsInstance getReportInstance() {
        return sReportInstance;
    }

    /**
     * Restores the report instance from the collect URL that setCollectUrl stored, if any.
     */
    public static void init(Context context) {
        if (context == null || sReportInstance != null) {
            return;
        }
        String url = context.getSharedPreferences(buildPrefsName("COLLECT_URL"), Context.MODE_PRIVATE).getString("url", "");
        if (!TextUtils.isEmpty(url)) {
            setCollectUrl(context, url);
        }
    }

    public static void log(String msg) {
        LogUtil.d(TAG, msg);
    }
}
