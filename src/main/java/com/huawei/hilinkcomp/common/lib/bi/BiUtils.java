/*
 * Static helpers for analytics reporting: random and session identifiers, formatted timestamps,
 * screen and language labels, a device identifier, a consent check, one-time setup of the
 * HiAnalytics configuration, and hashing of identifiers into a fixed, partly masked form. The
 * private constructor blocks instantiation. Setup reads a collector URL from shared preferences
 * and takes the device identifier from getUdid. privacyInfo pads or trims its input to 16
 * characters before hashing and masking it.
 */
package com.huawei.hilinkcomp.common.lib.bi;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.huawei.hianalytics.v2.HiAnalyticsConf;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SecureRandomUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class BiUtils {
    private static final String CONNECT_STRING = "x";

    private static final int CURRENT_LANGUAGE = 0;

    private static final String DATE_FORMAT = "yyyyMMddHHmmss";

    private static final String DEFAULT_LANGUAGE = "defaultLanguage";

    private static final int DEFAULT_LENGTH = 1;

    private static final int FINAL_LENGTH = 64;

    private static final String HIGH_SUPPLEMENT = "0";

    private static final String HI_ANALYTIC_LOG_URL = "HI_ANALYTIC_LOG_URL";

    private static final String MASK_CHARACTER = "***";

    private static final int RANDOM_NUMBER_LENGTH = 16;

    private static final String RANGE = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

    private static final int SUB_INDEX_END = 34;

    private static final int SUB_INDEX_START = 31;

    private static final int SUB_LENGTH = 16;

    private static final String TAG = "BiUtils";

    private static final String USER_AGREE = "true";

    /**
     * Guarded by the class lock in initHiAnalyticConfig; once it is non-null, later calls to that
     * method do nothing.
     */
    private static HiAnalyticsConf.Builder hiAnalyBuilder;

    private BiUtils() {
    }

    /**
     * Returns an empty string when nothing is stored, which makes initHiAnalyticConfig stop before
     * it sets collector URLs.
     */
    private static String getBiUrl() {
        SharedPreferences sharedPreferences = App.getHostContext().getSharedPreferences("HI_ANALYTIC_LOG_URL", Context.MODE_PRIVATE);
        if (sharedPreferences == null) {
            return "";
        }
        return sharedPreferences.getString("HI_ANALYTIC_LOG_URL", "");
    }

    /**
     * Each character is drawn uniformly from the 62 letters and digits in RANGE by the DRBG, so
     * len 0 gives an empty string; the initial capacity of 16 only presizes the builder, and it
     * grows for longer lengths.
     */
    public static String getRandomString(int len) {
        Random drbg = SecureRandomUtil.getDrbg();
        StringBuilder builder = new StringBuilder(16);
        for (int i = 0; i < len; i++) {
            builder.append("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(drbg.nextInt("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".length())));
        }
        return builder.toString();
    }

    /**
     * Formats the size as width, x, height, for example 1080 and 2340 give "1080x2340"; a null
     * context yields the bare separator "x".
     */
    public static String getScreenPix(Context context) {
        if (context == null) {
            return "x";
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels + "x" + dm.heightPixels;
    }

    /**
     * Sixteen random characters followed by the epoch milliseconds, for example 16 plus 13 digits
     * gives 29 characters; the MbbBiReportUtils constructor builds the same form itself.
     */
    public static String getSessionId() {
        return getRandomString(16) + System.currentTimeMillis();
    }

    /**
     * Produces a 14-digit string ordered from year down to seconds in the default time zone; a new
     * formatter is made per call because SimpleDateFormat is not thread-safe.
     */
    public static String getStringTimeByLong(long time) {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).format(new Date(time));
    }

    /**
     * Returns the language code of the first configured locale, for example "en", and falls back
     * to "defaultLanguage" at each point where the context, configuration or locale is missing.
     */
    public static String getSystemLanguage(Context context) {
        if (context == null) {
            return "defaultLanguage";
        }
        Configuration config = context.getResources().getConfiguration();
        if (config == null) {
            return "defaultLanguage";
        }
        // Guards get(0) against an empty locale list.
        if (config.getLocales().size() < 1) {
            return "defaultLanguage";
        }
        Locale cl = config.getLocales().get(0);
        if (cl == null) {
            return "defaultLanguage";
        }
        return cl.getLanguage();
    }

    /**
     * Prefers the current MAC address and uses the Android ID from secure settings only when the
     * MAC is empty; a null context returns null.
     */
    public static String getUdid(Context context) {
        String result;
        if (context == null) {
            return null;
        }
        String macAddress = CommonLibUtils.getCurrentMac(context);
        if (TextUtils.isEmpty(macAddress)) {
            result = Settings.Secure.getString(context.getContentResolver(), "android_id");
        } else {
            result = macAddress;
        }
        return result;
    }

    /**
     * Masks only 64-character strings, as a hex SHA-256 digest is; indices 31 to 33 become "***",
     * so the length stays 64, and any other length gives an empty string.
     */
    private static String hidePrivacyInfo(String privateInfo) {
        if (TextUtils.isEmpty(privateInfo)) {
            LogUtil.w(TAG, "hidePrivacyInfo, the privateInfo is null,so return");
            return "";
        } else if (privateInfo.length() == 64) {
            return new StringBuilder(privateInfo).replace(31, 34, MASK_CHARACTER).toString();
        } else {
            return "";
        }
    }

    /**
     * Runs under the class lock so that concurrent callers build the builder only once; IMEI
     * collection is off, the Android ID is on, and a non-empty identifier from getUdid is set in
     * the IMEI slot.
     */
    public static void initHiAnalyticConfig() {
        synchronized (BiUtils.class) {
            if (hiAnalyBuilder == null) {
                hiAnalyBuilder = new HiAnalyticsConf.Builder(App.getHostContext());
                hiAnalyBuilder.setEnableImei(false).setEnableAndroidID(true);
                String udid = getUdid(App.getHostContext());
                if (!TextUtils.isEmpty(udid)) {
                    hiAnalyBuilder.setIMEI(udid);
                }
                // Collector URLs are set for channels 0 and 1, and the configuration is created,
                // only when a URL is stored.
                String biUrl = getBiUrl();
                if (TextUtils.isEmpty(biUrl)) {
                    return;
                }
                hiAnalyBuilder.setCollectURL(0, biUrl);
                hiAnalyBuilder.setCollectURL(1, biUrl);
                hiAnalyBuilder.create();
            }
        }
    }

    /**
     * Reports consent only inside the Chinese area and only when the stored agreement record
     * equals "true" ignoring case; a missing or empty record counts as no consent.
     */
    public static boolean isUserAgreeReportProtocol() {
        if (!App.isChineseArea()) {
            return false;
        }
        String isAgree = DataBaseApi.getAgreementRecord();
        if (TextUtils.isEmpty(isAgree) || !"true".equalsIgnoreCase(isAgree)) {
            return false;
        }
        return true;
    }

    /**
     * Normalizes the input to exactly 16 characters before hashing, so equal tails give equal
     * results: 20 characters keep the last 16, and "ABC" becomes thirteen zeros followed by "ABC".
     */
    public static String privacyInfo(String privateInfo) {
        if (TextUtils.isEmpty(privateInfo)) {
            LogUtil.w(TAG, "the privateInfo is null,so return");
            return "";
        }
        int len = privateInfo.length();
        if (len > 16) {
            privateInfo = privateInfo.substring(len - 16, len);
        } else if (len < 16) {
            StringBuilder builder = new StringBuilder(16);
            int length = 16 - len;
            for (int i = 0; i < length; i++) {
                builder.append("0");
            }
            privateInfo = builder.append(privateInfo).toString();
        } else {
            LogUtil.w(TAG, "the privateInfo length is sub_lenth, no need deal");
        }
        // An empty digest returns an empty string; otherwise the digest is masked by
        // hidePrivacyInfo.
        String privateInfoEncode = CommonLibUtil.sha256Encode(privateInfo);
        if (!TextUtils.isEmpty(privateInfoEncode)) {
            return hidePrivacyInfo(privateInfoEncode);
        }
        return "";
    }
}
