/*
 * Builds page and single-value analytics events and sends them through HiAnalytics, attaching a
 * shared set of phone, app, session and device fields to each one. A single lazily created
 * instance holds that set in sSystemParamsMap. setDefaultParams must succeed first: it fills the
 * map only when consent, area, non-null arguments and a release-style version name all pass, and
 * otherwise both report methods log and return. cleanBiParams drops the map again, so reports stop
 * until setDefaultParams succeeds once more.
 */
package com.huawei.hilinkcomp.common.lib.bi;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.huawei.hianalytics.v2.HiAnalytics;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.HwAccountManager;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.DeviceParameters;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;

import java.util.LinkedHashMap;

public class MbbBiReportUtils {
    private static final String DEFAULT_LOCATION = "city";

    private static final int OPERATION = 0;

    private static final int RANDOM_NUMBER_LENGTH = 16;

    private static final String REPORT_KEY = "AI_Life_Mbb";

    private static final String TAG = "MbbBiReportUtils";

    private static final String VERSION_NAME_REGEX = "^[0-9]{2}\\.[0-9]{1}\\.[0-9]{1}\\.[0-9]{3}$";

    private static MbbBiReportUtils sInstance;

    /**
     * Static, yet written only by the constructor, which the singleton runs once, so every report
     * in a process carries one session id.
     */
    private static String sSessionId;

    /**
     * Null until setDefaultParams succeeds and null again after cleanBiParams; each report method
     * checks for null before use.
     */
    private LinkedHashMap<String, String> sSystemParamsMap;

    /**
     * Builds the session id in the same form as BiUtils.getSessionId and makes sure the
     * HiAnalytics configuration exists before any event is sent.
     */
    private MbbBiReportUtils() {
        sSessionId = BiUtils.getRandomString(16) + System.currentTimeMillis();
        BiUtils.initHiAnalyticConfig();
    }

    /**
     * Creation happens under the class lock, so concurrent first calls still produce one instance.
     */
    public static MbbBiReportUtils getInstance() {
        synchronized (MbbBiReportUtils.class) {
            if (sInstance == null) {
                sInstance = new MbbBiReportUtils();
            }
        }
        return sInstance;
    }

    public void cleanBiParams() {
        LinkedHashMap<String, String> linkedHashMap = this.sSystemParamsMap;
        if (linkedHashMap != null) {
            linkedHashMap.clear();
            this.sSystemParamsMap = null;
        }
    }

    /**
     * End time is taken at the moment of the call, while duration is the caller's time value and
     * is not computed from the two timestamps. The page fields are put first and the system fields
     * are merged after them, so a shared key would take the system value. Events go out under
     * REPORT_KEY with event type 0.
     */
    public void reportMbbEvent(String pageTag, long startTime, long time, String previousPage) {
        if (this.sSystemParamsMap == null) {
            LogUtil.w(TAG, "---reportMbbEvent sSystemParamsMap null return");
            return;
        }
        // A null page tag or a start time of zero or less is only logged and is not sent.
        if (pageTag != null && startTime > 0) {
            long endTime = System.currentTimeMillis();
            LinkedHashMap<String, String> eventMap = new LinkedHashMap<>(16);
            eventMap.put("key_interface_type", pageTag);
            eventMap.put("key_start_time", BiUtils.getStringTimeByLong(startTime));
            eventMap.put("key_end_time", BiUtils.getStringTimeByLong(endTime));
            eventMap.put("key_duration", Long.toString(time));
            eventMap.put("previous_page_name", previousPage);
            eventMap.putAll(this.sSystemParamsMap);
            HiAnalytics.onEvent(0, REPORT_KEY, eventMap);
            return;
        }
        LogUtil.e(TAG, "pageTag or start not true pageTag=:", pageTag, "---startTame=:", Long.valueOf(startTime));
    }

    /**
     * Sends one pair under the event id given by key: startTimeKey becomes the map key and
     * endTimeKey its value, followed by the system fields. Any empty argument or a home device
     * skips the report.
     */
    public void reportSingleData(String key, String startTimeKey, String endTimeKey) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(startTimeKey) || TextUtils.isEmpty(endTimeKey)) {
            return;
        }
        if (DeviceParameters.isHomeDevice()) {
            LogUtil.w(TAG, "reportSingleData home Router not report");
            return;
        }
        LinkedHashMap<String, String> linkedHashMap = this.sSystemParamsMap;
        if (linkedHashMap == null) {
            LogUtil.w(TAG, "reportSingleData sSystemParamsMap is not init");
            return;
        }
        LinkedHashMap<String, String> eventMap = new LinkedHashMap<>(16);
        eventMap.put(startTimeKey, endTimeKey);
        eventMap.putAll(linkedHashMap);
        HiAnalytics.onEvent(0, key, eventMap);
    }

    /**
     * Each successful call replaces the whole map with fresh values, and the session id is shared
     * across calls.
     */
    public void setDefaultParams(Context context, String deviceSN, String productId) {
        if (!BiUtils.isUserAgreeReportProtocol()) {
            LogUtil.w(TAG, "---reportMapEvent not agreement");
            return;
        }
        if (!App.isChineseArea()) {
            LogUtil.w(TAG, "------is not ChineseArea");
            return;
        }
        if (context == null || deviceSN == null || productId == null) {
            LogUtil.w(TAG, "------getDefaultParams->params not true");
            return;
        }
        this.sSystemParamsMap = new LinkedHashMap<>(16);
        this.sSystemParamsMap.put(BiLibConstants.PHONE_MANUFACTURER, Build.BRAND);
        this.sSystemParamsMap.put(BiLibConstants.PHONE_TYPE, Build.MODEL);
        this.sSystemParamsMap.put(BiLibConstants.PHONE_OS_VER, Build.VERSION.RELEASE);
        this.sSystemParamsMap.put(BiLibConstants.APP_SESSION_ID, sSessionId);
        this.sSystemParamsMap.put(BiLibConstants.APP_LANGUAGE, BiUtils.getSystemLanguage(context));
        this.sSystemParamsMap.put(BiLibConstants.APP_RESOLUTION, BiUtils.getScreenPix(context));
        String clientVersion = CommonLibUtil.getAppVersionName(context);
        if (!TextUtils.isEmpty(clientVersion) && clientVersion.matches("^[0-9]{2}\\.[0-9]{1}\\.[0-9]{1}\\.[0-9]{3}$")) {
            this.sSystemParamsMap.put(BiLibConstants.APP_VER, clientVersion);
            // The serial and the user id are stored only as masked hashes from
            // BiUtils.privacyInfo, never in raw form.
            this.sSystemParamsMap.put(BiLibConstants.DEVICE_SN, BiUtils.privacyInfo(deviceSN));
            this.sSystemParamsMap.put(BiLibConstants.PRO_ID, productId);
            String hwId = HwAccountManager.getInstance().getHwId();
            // Without an account id, the MAC address or Android ID from getUdid is hashed in its
            // place; if that is null too, privacyInfo stores an empty string.
            if (TextUtils.isEmpty(hwId)) {
                hwId = BiUtils.getUdid(context);
            }
            String userId = hwId;
            this.sSystemParamsMap.put(BiLibConstants.USER_ID, BiUtils.privacyInfo(userId));
            this.sSystemParamsMap.put(BiLibConstants.PHONE_LOCATION, "city");
            return;
        }
        cleanBiParams();
        LogUtil.w(TAG, "--->Do not report non-commercial version numbers");
    }
}
