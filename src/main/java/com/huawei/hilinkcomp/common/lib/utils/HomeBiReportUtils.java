/*
 * Builds and sends HiAnalytics events for the home router: page-stay reports, single key/value
 * card events and events supplied by other features. setDefaultParams must succeed first. It saves
 * the device serial, product id and name, and builds a map of phone, app and user fields that
 * reportHomeEvent merges into each page report. Login state, plugin name and an extra function map
 * are held in separate maps and merged only for matching pages. The single-event paths check user
 * consent, a home device and the Chinese area themselves; reportHomeEvent depends on
 * setDefaultParams having passed those checks.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.huawei.hianalytics.v2.HiAnalytics;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.bi.BiUtils;
import com.huawei.hilinkcomp.common.lib.db.HwAccountManager;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.DeviceParameters;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * 上报工具类
 *
 */
public class HomeBiReportUtils {
    /**
     * 首页引导页面
     */
    public static final String PAGE_GUIDE_HOME_ACTIVITY = "GuideHomeActivity";

    /**
     *首次引导页面
     */
    public static final String PAGE_FIRST_GUIDE_ACTIVITY = "FirstGuideActivity";

    /**
     * 向导网络设置页面
     */
    public static final String PAGE_GUIDE_WIFI_SETTING_ACTIVITY = "GuideWifiSettingActivity";

    /**
     * 向导无线模式设置页面
     */
    public static final String PAGE_GUIDE_WIFI_MODE_SETTING_ACTIVITY = "GuideWifiModeSettingActivity";

    /**
     * 诊断页面
     */
    public static final String PAGE_DIAGNOSE_ACTIVITY = "DiagnoseActivity";

    /**
     * 诊断引导页面
     */
    public static final String PAGE_DIAGNOSE_GUIDE_ACTIVITY = "DiagnoseGuideActivity";

    /**
     * Fixed value sent as key_phone_location in place of a real location.
     */
    private static final String DEFAULT_LOCATION = "city";

    private static final String TAG = HomeBiReportUtils.class.getSimpleName();

    /**
     * Event id used for every page-stay report from reportHomeEvent.
     */
    private static final String REPORT_KEY = "AI_Life_Home_Router";

    /**
     * Event type passed as the first argument to each HiAnalytics.onEvent call here.
     */
    private static final int OPERATION = 0;

    /**
     * Created lazily under the class lock in getInstance, and every read there goes through that
     * lock.
     */
    private static HomeBiReportUtils utilInstance;

    private String pluginName;

    /**
     * Null until setDefaultParams succeeds and again after cleanBiParams; reportHomeEvent does
     * nothing while it is null.
     */
    private LinkedHashMap<String, String> systemParamsMap;

    /**
     * Stored by reference, so later changes the caller makes to its map show up in page reports.
     */
    private LinkedHashMap<String, String> otherFunctionMap;

    private LinkedHashMap<String, String> loginInfoMap;

    private LinkedHashMap<String, String> pluginInfoMap;

    /**
     * These three are set only by setDefaultParams and stay null until it succeeds;
     * addSingleBiData and otherFunctionOnEvent read them directly.
     */
    private String productId;

    private String productName;

    private String deviceSn;

    private HomeBiReportUtils() {
        // Runs BiUtils.initHiAnalyticConfig once, when the singleton is first built.
        BiUtils.initHiAnalyticConfig();
    }

    public static HomeBiReportUtils getInstance() {
        synchronized (HomeBiReportUtils.class) {
            if (utilInstance == null) {
                utilInstance = new HomeBiReportUtils();
            }
            return utilInstance;
        }
    }

    /**
     * addSingleBiData bi数据单项上报
     *
     * @param context context
     * @param cardId  ID
     * @param key     key
     * @param value   value
     */
    public void addSingleBiData(Context context, String cardId, String key, String value) {
        // Any missing argument drops the event silently; an empty value string is still allowed.
        if (context == null || TextUtils.isEmpty(cardId) || TextUtils.isEmpty(key) || value == null) {
            return;
        }
        if (!BiUtils.isUserAgreeReportProtocol()) {
            LogUtil.w(TAG, "only Chinese version report");
            return;
        }
        if (!DeviceParameters.isHomeDevice() || !App.isChineseArea()) {
            LogUtil.w(TAG, "only home Router report");
            return;
        }
        // A fresh map per call: the caller's key/value first, then the shared default fields, so a
        // caller key equal to one of those defaults is overwritten by it.
        LinkedHashMap<String, String> cardIdMap = new LinkedHashMap<>(5);
        cardIdMap.put(key, value);
        cardIdMap.put("key_app_ver", CommonLibUtil.getAppVersionName(context));
        cardIdMap.put("device_sn", BiUtils.privacyInfo(deviceSn));
        cardIdMap.put("key_pro_id", productId);
        cardIdMap.put("product_name", productName);
        // User id falls back from the account id to the phone MAC and then ANDROID_ID, and is
        // passed through BiUtils.privacyInfo before sending.
        String hwId = HwAccountManager.getInstance().getHwId();
        if (TextUtils.isEmpty(hwId)) {
            // 没有华为账号的情况下读取udid
            hwId = getUdid(context);
        }
        cardIdMap.put("key_user_id", BiUtils.privacyInfo(hwId));
        HiAnalytics.onEvent(OPERATION, cardId, cardIdMap);
    }

    /**
     * other function bi data
     *
     * @param otherFunctionMap other function map
     */
    public void putOtherFunctionBiToMap(LinkedHashMap<String, String> otherFunctionMap) {
        if (otherFunctionMap == null) {
            return;
        }
        // Replaces any earlier map; a null argument leaves the old one in place.
        this.otherFunctionMap = otherFunctionMap;
    }

    /**
     * 其他业务功能上报，如果需要拼接上默认bi参数，需要先调用setDefaultParams
     *
     * @param context  维测上下文
     * @param eventid  维测事件id
     * @param eventMap 维测事件参数map
     */
    public void otherFunctionOnEvent(Context context, String eventid, LinkedHashMap<String, String> eventMap) {
        if (context == null || TextUtils.isEmpty(eventid) || eventMap == null || eventMap.isEmpty()) {
            return;
        }

        if (!BiUtils.isUserAgreeReportProtocol()) {
            LogUtil.w(TAG, "only Chinese version report");
            return;
        }
        if (!DeviceParameters.isHomeDevice() || !App.isChineseArea()) {
            LogUtil.w(TAG, "only home Router report");
            return;
        }
        // 默认信息
        eventMap.put("key_app_ver", CommonLibUtil.getAppVersionName(context));
        // Writes into the caller's map, so it is changed by this call and any of its entries under
        // these keys are replaced.
        eventMap.put("device_sn", BiUtils.privacyInfo(deviceSn));
        eventMap.put("key_pro_id", productId);
        eventMap.put("product_name", productName);
        String hwId = HwAccountManager.getInstance().getHwId();
        if (TextUtils.isEmpty(hwId)) {
            hwId = getUdid(context);
        }
        eventMap.put("key_user_id", BiUtils.privacyInfo(hwId));
        HiAnalytics.onEvent(OPERATION, eventid, eventMap);
    }

    /**
     * onReport
     */
    public void onReport() {
        HiAnalytics.onReport();
    }

    /**
     * reportPageEnterTime 上报停留时长
     *
     * @param pageName  主机界面名字
     * @param startTime 主机界面进入前台时间戳
     * @param duration  页面停留时长
     */
    public void reportHomeEvent(String pageName, long startTime, long duration) {
        // Null here means setDefaultParams has not succeeded, or cleanBiParams has run since.
        if (systemParamsMap == null) {
            LogUtil.w(TAG, "---reportMapEvent systemParamsMap null return");
            return;
        }

        // 页面的进入时间，离开时间 （pageStart≤pageEnd）
        if ((pageName != null) && (startTime > 0)) {
            // End time is taken now; duration is sent as given and is not derived from start and
            // end.
            long endTime = System.currentTimeMillis();
            LinkedHashMap<String, String> infoMap = new LinkedHashMap<>(16);
            infoMap.put("key_interface_type", pageName);
            infoMap.put("key_start_time", getStringTimeByLong(startTime));
            infoMap.put("key_end_time", getStringTimeByLong(endTime));
            infoMap.put("key_duration", Long.toString(duration));

            // Merge order decides clashes: system params, then plugin, login and other-function
            // maps, each overwriting same keys from the ones before.
            if (systemParamsMap != null) {
                infoMap.putAll(systemParamsMap);
            }

            // The plugin name is added only for pages whose name contains PluginHtmlActivity.
            if (pageName.contains("PluginHtmlActivity")) {
                if (pluginInfoMap != null && !pluginInfoMap.isEmpty()) {
                    infoMap.putAll(pluginInfoMap);
                }
            }

            // 诊断 等添加登录状态
            boolean isNeedLoginInfo
                    = pageName.contains("DiagnoseGuideActivity") || pageName.contains("GuideHomeActivity");
            if (loginInfoMap != null && !loginInfoMap.isEmpty() && isNeedLoginInfo) {
                infoMap.putAll(loginInfoMap);
            }

            if (otherFunctionMap != null && !otherFunctionMap.isEmpty()) {
                infoMap.putAll(otherFunctionMap);
            }

            HiAnalytics.onEvent(OPERATION, REPORT_KEY, infoMap);
            return;
        }
        // Reached when pageName is null or startTime is zero or negative; nothing is sent.
        LogUtil.w(TAG, "pageTag or start not true pageTag=:", pageName, "---startTame=:", startTime);
    }

    /**
     * 主机常量参数设置，一切的数据上传都应该以调用它为前提
     *
     * @param context    上下文
     * @param deviceSn   设备sn
     * @param productId  产品ID
     * @param productName 产品名称
     */
    public void setDefaultParams(Context context, String deviceSn, String productId, String productName) {
        // 上报隐私协议确认
        if (!BiUtils.isUserAgreeReportProtocol()) {
            LogUtil.w(TAG, "---reportMapEvent not agreement");
            return;
        }

        // 只在主机环境并且只在国内上报数据
        if (!DeviceParameters.isHomeDevice() || !App.isChineseArea()) {
            LogUtil.w(TAG, "------getDefaultParams--->only china can report");
            return;
        }

        // productName may be null; only context, serial and product id are required.
        if (context == null || deviceSn == null || productId == null) {
            LogUtil.w(TAG, "------getDefaultParams->params not true");
            return;
        }

        this.productId = productId;
        this.productName = productName;
        this.deviceSn = deviceSn;

        // The map is replaced, not updated, so session id, language and the other fields are
        // refreshed on every successful call.
        if (systemParamsMap != null) {
            systemParamsMap.clear();
            systemParamsMap = null;
        }
        systemParamsMap = new LinkedHashMap<>(16);
        systemParamsMap.put("key_phone_manufacturer", Build.BRAND);
        systemParamsMap.put("key_phone_type", Build.MODEL);
        systemParamsMap.put("key_phone_os_ver", Build.VERSION.RELEASE);
        systemParamsMap.put("key_app_session_id", BiUtils.getSessionId());
        systemParamsMap.put("key_app_language", BiUtils.getSystemLanguage(context));
        systemParamsMap.put("key_app_resolution", BiUtils.getScreenPix(context));
        systemParamsMap.put("key_app_ver", CommonLibUtil.getAppVersionName(context));
        systemParamsMap.put("device_sn", BiUtils.privacyInfo(deviceSn));
        systemParamsMap.put("key_pro_id", productId);
        systemParamsMap.put("product_name", productName);
        String hwId = HwAccountManager.getInstance().getHwId();
        if (TextUtils.isEmpty(hwId)) {
            // 没有华为账号的情况下读取udid
            hwId = getUdid(context);
        }
        systemParamsMap.put("key_user_id", BiUtils.privacyInfo(hwId));
        systemParamsMap.put("key_phone_location", DEFAULT_LOCATION);
    }

    /**
     * 设置登录状态
     *
     * @param state 登录状态
     */
    public void setLoginStatus(boolean state) {
        // Replaced with a one-entry map holding "true" or "false" under isLogin; reportHomeEvent
        // adds it only for diagnose-guide and guide-home pages.
        if (loginInfoMap != null) {
            loginInfoMap.clear();
            loginInfoMap = null;
        }
        loginInfoMap = new LinkedHashMap<>(16);
        loginInfoMap.put("isLogin", state ? "true" : "false");
    }

    /**
     * 更新设备sn信息
     *
     * @param deviceSn 设备sn
     */
    public void updateDeviceSn(String deviceSn) {
        // Updates only the map used by reportHomeEvent; the deviceSn field read by the
        // single-event paths keeps the value from setDefaultParams.
        if (TextUtils.isEmpty(deviceSn)) {
            return;
        }
        if (systemParamsMap != null) {
            systemParamsMap.put("device_sn", BiUtils.privacyInfo(deviceSn));
        }
    }

    /**
     * 设置插件参数
     *
     * @param pluginName 插件名
     */
    public void setPluginParams(String pluginName) {
        if (pluginName == null) {
            return;
        }

        // The name is kept for getPluginName and also becomes the only entry of the map merged for
        // plugin pages.
        this.pluginName = pluginName;
        if (pluginInfoMap == null) {
            pluginInfoMap = new LinkedHashMap<>(16);
        }
        pluginInfoMap.clear();
        pluginInfoMap.put("plugin_name", pluginName);
    }

    /**
     * cleanBiParams
     */
    public void cleanBiParams() {
        // After this, reportHomeEvent sends nothing until setDefaultParams runs again; the other
        // maps and fields are kept.
        if (systemParamsMap != null) {
            systemParamsMap = null;
        }
    }

    /**
     * getPluginName
     *
     * @return pluginName;
     */
    public String getPluginName() {
        return pluginName;
    }

    private String getStringTimeByLong(long time) {
        // Formats as 14 digits, year down to second, in the device's default time zone; a new
        // formatter is made per call, so none is shared between threads.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH);
        Date date = new Date(time);
        return simpleDateFormat.format(date);
    }

    private String getUdid(Context context) {
        // MAC first; ANDROID_ID only when the MAC comes back empty.
        String udid = CommonLibUtils.getCurrentMac(context);
        if (TextUtils.isEmpty(udid)) {
            udid = getAndroidId(context);
        }
        return udid;
    }

    @TargetApi(Build.VERSION_CODES.CUPCAKE)
    private String getAndroidId(Context context) {
        // Without a context this returns an empty id.
        if (context == null) {
            return "";
        }
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
