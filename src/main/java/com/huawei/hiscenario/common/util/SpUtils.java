/*
 * Keeps small pieces of app and UI state (flags, counters, timestamps and strings) in named
 * PLSharedPreferences stores, and nearly every method opens a new PLSharedPreferences and reads or
 * writes a single key. Most getter and setter pairs use one constant as both the store name and
 * the key. The SAVE_NAME, FILTER_LABEL_TAG and VOICE_BRIEF_GUIDE_TAG stores each hold several
 * keys, and the scene-data-sync and switch-phone stores hold one key per hashed identifier.
 * Several pop counters are kept as decimal strings: an add method increments them and a matching
 * getter compares them against 3. clearAllSP uses reflection to treat every String constant
 * declared here as a store name to delete, so adding a String constant also adds a deletion.
 */
package com.huawei.hiscenario.common.util;

import android.content.Context;

import cafebabe.HashUtil;

import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.PLSharedPreferences;

import java.lang.reflect.Field;
import java.security.AccessController;
import java.security.PrivilegedAction;

/**
 * sp读写工具类
 */
public class SpUtils {
    /**
     * Store name only: getURLInfo returns the opened store and the caller picks the keys.
     * clearAllSP deletes this store because it is a String constant.
     */
    private static final String SP_NAME_HI_SCENARIO_URLS = "hi-scenario-urls-sp";

    /**
     * Store name handed out by getSecurityInfo; no key under it is read or written in this class.
     */
    private static final String PL_NAME = "HiScenario";

    /** 标记是否是第一次展示引导 */
    private static final String SHOW_GUIDE_TAG = "show_guide_tag";

    /**
     * Shared store for three keys (isAllowNextForActionTry, isAllowNextForDeviceSearch and
     * scenario_tab), unlike most constants here, which name a store of their own.
     */
    private static final String SAVE_NAME = "hiscenario_data";

    /**
     * This store reuses the key isAllowNextForActionTry. It stays apart from the SAVE_NAME flag of
     * the same key only because the store names differ.
     */
    private static final String MUSICLIGHT_SAVE_NAME = "hiscenario_musiclight_data";

    private static final String RECORD_SAVE_NAME = "hiscenario_record_data";

    private static final String PRIVACY_SAVE_NAME = "hiscenario_privacy_data";

    private static final String BLE_FULL_NO_TOAST_TAG = "ble_full_no_toast_tag";

    private static final String OPTIMIZE_SHOW_TAG = "optimize_show_tag";
    private static final String OPTIMIZE_SURE_TAG = "optimize_sure_tag";

    private static final String ORDER_TYPE = "hiscenario_order_type";

    private static final String ADDACTIONGUIDE = "addactionguide";

    /**
     * Holds a boolean, not a count. setAppDialogFirstShow writes it and shouldAppDialogFirstShow
     * reads it with a default of true.
     */
    private static final String APP_DIALOG_SHOW_COUNT = "app_dialog_show_count_tag";

    // 通知权限引导提示弹框显示次数记录
    private static final String NOTIFICATION_TIPS_SHOW_COUNT_TAG = "notification_tips_show_count_tag";

    /**
     * One string under one key; addNotificationDeepLinkUrls writes the whole value each call.
     */
    private static final String NOTIFICATION_DEEP_LINK_URLS_TAG = "notification_deep_link_urls_tag";

    /**
     * Also a boolean store despite its name; getUgcSharedTipShow defaults to true.
     */
    private static final String UGC_SHARED_TIP_SHOW_COUNT = "ugc_shared_tip_show_count_tag";

    private static final String STORE_LOGO_URL = "hiscenario_store_logo_url";

    private static final String SP_LOCAL_LOCALE = "hiscenario_local_locale";

    /**
     * Public, so other classes can reuse the name; as a String field it is also deleted by
     * clearAllSP.
     */
    public static final String MULTI_CREATE_FIRST_FLAG = "multi_create_first_flag";

    /**
     * Store name and key for the int written by saveUpdateGuideShowFlag.
     */
    private static final String SP_UPDATE_GUIDE_FLAG = "hiscenario_update_guide_showed";

    private static final String FGC_PRIVACY_SWITCH = "fgc_privacy_switch";

    private static final String DISCOVERY_SHOW_NOVICE_TAB = "discovery_show_novice_tab";

    private static final String HIDE_RECOMMEND_SCENE_BANNER = "hiscenario_hide_recommend_scene_banner";
    /**
     * Timestamp store; its getter defaults to 0, unlike the banner timestamps below, which default
     * to the current time.
     */
    private static final String CHECK_PLUGIN_UPDATE_TIME = "hiscenario_check_plugin_update_time";

    private static final String SHOW_RECOMMEND_SCENE_BANNER_TIME = "hiscenario_show_recommend_scene_banner_time";
    private static final String NEXT_TALK_RECOMMEND_SCENE_BANNER_TIME = "hiscenario_next_talk_recommend_scene_banner_time";

    private static final String ADDED_RECOMMEND_SCENE = "hiscenario_added_recommend_scene";
    /**
     * Counter kept as a decimal string, not an int; see addAskBeforeExecutingTipPop.
     */
    private static final String SHOULD_ASK_BEFORE_RUNNING_AUTO_SCENES_POP = "hiscenario_should_ask_before_running_auto_scenes_pop";

    private static final String ASK_BEFORE_RUNNING_AUTO_SCENES = "hiscenario_ask_before_running_auto_scenes";

    private static final String VERSION_CODE = "hiscenario_version_code";

    private static final String STEREOPRODS_TAG = "stereoProds_tag";

    private static final String VOICE_BRIEF_GUIDE_TAG = "voice_brief_guide_tag";

    private static final String IS_SHOW_SCENE_RECOMMEND_DIALOG_POP_UP = "is_show_scene_recommend_dialog_poped";

    private static final String IS_SHOW_SCENE_RECOMMEND_DIALOG_VALID = "is_show_scene_recommend_dialog";

    private static final String SIMULATED_CLICK_RECORDING_PROMPT_FLAG = "simulated_click_recording_prompt_flag";
    private static final String IS_SHOW_ECA_DETECTION_INVALID_DIALOG = "is_show_eca_detection_invalid_dialog";
    /**
     * These two public names are keys inside the FILTER_LABEL_TAG store, not stores of their own.
     * clearAllSP still passes their values to deleteSharedPreferences as store names.
     */
    public static final String FILTER_LABEL_DATA_TAG = "filter_label_data_tag";
    public static final String FILTER_LABEL_TIME_TAG = "filter_label_time_tag";

    // sp中暂存筛选标签
    private static final String FILTER_LABEL_TAG = "filter_label_tag";

    /**
     * Holds a single boolean despite the name; getShouldReDeployTip defaults to true.
     */
    private static final String NO_REDEPLOY_TIP_CARD_IDS = "no_deploy_tip";

    /**
     * One store holding a separate counter per card, keyed by the hashed card id followed by this
     * constant.
     */
    private static final String SHOULD_SHOW_SCENE_DATA_SYNC_TIPS_POP = "hiscenario_scene_data_sync_tips_pop";

    private static final String SHOULD_SHOW_MANUAL_POP = "hiscenario_manual_pop";

    private static final String TIP_AB_SCENE = "hiscenario_tip_ab_scene";

    private static final String EXEC_STATUS_NOTIFY = "hiscenario_exec_status_notify";

    /**
     * Store with one entry per hashed phone info; the value written is this constant itself.
     */
    private static final String SWITCH_PHONE_TAG = "switch_phone";

    private static final String NO_MORE_REMIND_SWITCH = "no_more_remind_switch";

    /**
     * Private constructor: the class is used only through its static methods.
     */
    private SpUtils() {
    }

    /**
     * 保存更新引导显示标志
     */
    public static void saveUpdateGuideShowFlag() {
        // Always writes 1, so getUpdateGuideShowFlag returns 0 before the first call and 1 after
        // it.
        new PLSharedPreferences(AppContext.getContext(), SP_UPDATE_GUIDE_FLAG)
                .putInt(SP_UPDATE_GUIDE_FLAG, 1);
    }

    /**
     * Returns 1 once saveUpdateGuideShowFlag has run; the default 0 covers a store or key that is
     * absent.
     */
    public static int getUpdateGuideShowFlag() {
        return new PLSharedPreferences(AppContext.getContext(), SP_UPDATE_GUIDE_FLAG)
                .getInt(SP_UPDATE_GUIDE_FLAG, 0);
    }

    /**
     * 获取URLs存储，用来存储请求URL
     */
    public static PLSharedPreferences getURLInfo(Context ctx) {
        // Returns the store itself, not a value, so the caller owns the keys; a new wrapper is
        // built on every call.
        return new PLSharedPreferences(ctx, SP_NAME_HI_SCENARIO_URLS);
    }

    public static PLSharedPreferences getSecurityInfo(Context ctx) {
        // Like getURLInfo, a new wrapper on the caller's Context is returned on each call.
        return new PLSharedPreferences(ctx, PL_NAME);
    }

    public static void saveShowGuideTag(boolean showGuideTag) {
        // SHOW_GUIDE_TAG is both store and key; getShowGuideTag reads false until true is saved.
        new PLSharedPreferences(AppContext.getContext(), SHOW_GUIDE_TAG)
                .putBoolean(SHOW_GUIDE_TAG, showGuideTag);
    }

    public static boolean getShowGuideTag() {
        return new PLSharedPreferences(AppContext.getContext(), SHOW_GUIDE_TAG)
                .getBoolean(SHOW_GUIDE_TAG, false);
    }

    // get set AB场景提示标志
    public static void saveABSceneTag(boolean abTag) {
        // Store and key are the same constant; getABSceneTag defaults to false.
        new PLSharedPreferences(AppContext.getContext(), TIP_AB_SCENE)
                .putBoolean(TIP_AB_SCENE, abTag);
    }

    public static boolean getABSceneTag() {
        return new PLSharedPreferences(AppContext.getContext(), TIP_AB_SCENE)
                .getBoolean(TIP_AB_SCENE, false);
    }

    // get set 是否下次允许跳转
    public static void saveDetailTryTag(Context ctx, boolean tag) {
        // Uses the caller's Context rather than AppContext, and shares the SAVE_NAME store with
        // the device-search flag and the tab value.
        new PLSharedPreferences(ctx, SAVE_NAME).putBoolean("isAllowNextForActionTry", tag);
    }

    public static boolean getDetailTryTag(Context ctx) {
        return new PLSharedPreferences(ctx, SAVE_NAME).getBoolean("isAllowNextForActionTry", false);
    }

    public static void saveDeviceSearchTag(Context ctx, boolean tag) {
        new PLSharedPreferences(ctx, SAVE_NAME).putBoolean("isAllowNextForDeviceSearch", tag);
    }

    public static boolean getDeviceSearchTag(Context ctx) {
        return new PLSharedPreferences(ctx, SAVE_NAME).getBoolean("isAllowNextForDeviceSearch", false);
    }

    // get set 场景页签
    public static void saveScenarioTabTag(Context ctx, long tab) {
        // Saves the tab as a long in SAVE_NAME; getScenarioTabTag returns 0 when none was saved.
        new PLSharedPreferences(ctx, SAVE_NAME).putLong("scenario_tab", tab);
    }

    public static long getScenarioTabTag(Context ctx) {
        return new PLSharedPreferences(ctx, SAVE_NAME).getLong("scenario_tab", 0L);
    }

    // get set 是否下次允许跳转
    public static void saveMusicLightTryTag(Context ctx, boolean tag) {
        // Separate store, so this flag and SAVE_NAME's isAllowNextForActionTry never overwrite
        // each other.
        new PLSharedPreferences(ctx, MUSICLIGHT_SAVE_NAME).putBoolean("isAllowNextForActionTry", tag);
    }

    public static boolean getMusicLightTryTag(Context ctx) {
        return new PLSharedPreferences(ctx, MUSICLIGHT_SAVE_NAME).getBoolean("isAllowNextForActionTry", false);
    }

    // get set 是否允许覆盖已有记录
    public static void saveRecordTag(Context ctx, boolean tag) {
        // Defaults to false in getRecordTag, so overwriting is reported as not allowed until true
        // is saved.
        new PLSharedPreferences(ctx, RECORD_SAVE_NAME).putBoolean("isAllowOverWriteRecord", tag);
    }

    public static boolean getRecordTag(Context ctx) {
        return new PLSharedPreferences(ctx, RECORD_SAVE_NAME).getBoolean("isAllowOverWriteRecord", false);
    }

    // get set 是否允许弹出隐私弹窗
    public static void savePrivacyTag(Context ctx, boolean tag) {
        // getPrivacyTag defaults to false until this writes true.
        new PLSharedPreferences(ctx, PRIVACY_SAVE_NAME).putBoolean("isAllowShowPrivacyDialog", tag);
    }

    public static boolean getPrivacyTag(Context ctx) {
        return new PLSharedPreferences(ctx, PRIVACY_SAVE_NAME).getBoolean("isAllowShowPrivacyDialog", false);
    }

    public static void saveBleFullNoToastTag(Context ctx, boolean tag) {
        new PLSharedPreferences(ctx, BLE_FULL_NO_TOAST_TAG).putBoolean(BLE_FULL_NO_TOAST_TAG, tag);
    }

    public static boolean getBleFullNoToastTag(Context ctx) {
        return new PLSharedPreferences(ctx, BLE_FULL_NO_TOAST_TAG).getBoolean(BLE_FULL_NO_TOAST_TAG, false);
    }

    // get set 优化设备提示标志
    public static void saveOptimizeShowTag(Context ctx, boolean tag) {
        // OPTIMIZE_SHOW_TAG and OPTIMIZE_SURE_TAG are separate stores, each holding one boolean
        // with a default of false.
        new PLSharedPreferences(ctx, OPTIMIZE_SHOW_TAG).putBoolean(OPTIMIZE_SHOW_TAG, tag);
    }

    public static boolean getOptimizeShowTag(Context ctx) {
        return new PLSharedPreferences(ctx, OPTIMIZE_SHOW_TAG).getBoolean(OPTIMIZE_SHOW_TAG, false);
    }

    // optimize sure tag
    public static void saveOptimizeSureTag(Context ctx, boolean tag) {
        new PLSharedPreferences(ctx, OPTIMIZE_SURE_TAG).putBoolean(OPTIMIZE_SURE_TAG, tag);
    }

    public static boolean getOptimizeSureTag(Context ctx) {
        return new PLSharedPreferences(ctx, OPTIMIZE_SURE_TAG).getBoolean(OPTIMIZE_SURE_TAG, false);
    }

    public static void showScreenRecordingPrompt(boolean flag) {
        // Despite the name, this only saves the flag; nothing is shown here.
        new PLSharedPreferences(AppContext.getContext(), SIMULATED_CLICK_RECORDING_PROMPT_FLAG)
                .putBoolean(SIMULATED_CLICK_RECORDING_PROMPT_FLAG, flag);
    }

    public static boolean getShowScreenRecordingPrompt() {
        // Defaults to true, so the prompt reads as wanted until false is saved.
        return new PLSharedPreferences(AppContext.getContext(), SIMULATED_CLICK_RECORDING_PROMPT_FLAG)
                .getBoolean(SIMULATED_CLICK_RECORDING_PROMPT_FLAG, true);
    }

    public static void saveIsOrderByOrigin(Context ctx, boolean tag) {
        new PLSharedPreferences(ctx, ORDER_TYPE).putBoolean(ORDER_TYPE, tag);
    }

    public static boolean getIsOrderByOrigin(Context ctx) {
        // Defaults to true: origin ordering is reported until saveIsOrderByOrigin(ctx, false) is
        // stored.
        return new PLSharedPreferences(ctx, ORDER_TYPE).getBoolean(ORDER_TYPE, true);
    }

    public static void saveIsAddActionGuide(Context ctx, boolean tag) {
        new PLSharedPreferences(ctx, ADDACTIONGUIDE).putBoolean(ADDACTIONGUIDE, tag);
    }

    public static boolean getIsAddActionGuide(Context ctx) {
        // Defaults to true until saveIsAddActionGuide stores false.
        return new PLSharedPreferences(ctx, ADDACTIONGUIDE).getBoolean(ADDACTIONGUIDE, true);
    }

    public static String getLocalLocale(Context context) {
        // A null context returns "" without opening a store, the same result as a locale never
        // saved.
        if (context == null) {
            return "";
        }
        return new PLSharedPreferences(context, SP_LOCAL_LOCALE).getString(SP_LOCAL_LOCALE, "");
    }

    public static void saveLocalLocale(Context context, String locale) {
        // A null context skips the write, so the locale is simply not saved.
        if (context == null) {
            return;
        }
        new PLSharedPreferences(context, SP_LOCAL_LOCALE).putString(SP_LOCAL_LOCALE, locale);
    }

    public static void saveLogoUrl(String url) {
        new PLSharedPreferences(AppContext.getContext(), STORE_LOGO_URL).putString(STORE_LOGO_URL, url);
    }

    public static String loadLogoUrl() {
        // Uses the one-argument getString, so the result when nothing is saved is whatever
        // PLSharedPreferences returns by default, not an explicit "".
        return new PLSharedPreferences(AppContext.getContext(), STORE_LOGO_URL).getString(STORE_LOGO_URL);
    }

    public static void setAppDialogFirstShow(boolean firstShow) {
        PLSharedPreferences plSharedPreferences = new PLSharedPreferences(AppContext.getContext(),
                APP_DIALOG_SHOW_COUNT);
        // Writes the boolean into the store named APP_DIALOG_SHOW_COUNT; shouldAppDialogFirstShow
        // reads it back.
        plSharedPreferences.putBoolean(APP_DIALOG_SHOW_COUNT, firstShow);
    }

    public static long getNotificationTipsShowCount() {
        // Stored as a long with a default of 0. Incrementing takes this read plus a separate call
        // to setNotificationTipsShowCount.
        return new PLSharedPreferences(AppContext.getContext(), NOTIFICATION_TIPS_SHOW_COUNT_TAG).getLong(NOTIFICATION_TIPS_SHOW_COUNT_TAG, 0);
    }

    public static void setNotificationTipsShowCount(long count) {
        new PLSharedPreferences(AppContext.getContext(), NOTIFICATION_TIPS_SHOW_COUNT_TAG).putLong(NOTIFICATION_TIPS_SHOW_COUNT_TAG, count);
    }

    public static void setUgcSharedTipShow(boolean show) {
        // Defaults to true in getUgcSharedTipShow until false is saved.
        new PLSharedPreferences(AppContext.getContext(), UGC_SHARED_TIP_SHOW_COUNT).putBoolean(UGC_SHARED_TIP_SHOW_COUNT, show);
    }

    public static boolean getUgcSharedTipShow() {
        return new PLSharedPreferences(AppContext.getContext(), UGC_SHARED_TIP_SHOW_COUNT).getBoolean(UGC_SHARED_TIP_SHOW_COUNT, true);
    }

    public static void addNotificationDeepLinkUrls(String urls) {
        // Each call stores the given string as the whole value, so a caller adding URLs must pass
        // the full combined string.
        new PLSharedPreferences(AppContext.getContext(),
                NOTIFICATION_DEEP_LINK_URLS_TAG).putString(NOTIFICATION_DEEP_LINK_URLS_TAG, urls);
    }

    public static String getNotificationDeepLinkUrl() {
        // One-argument getString; the result when nothing is saved comes from PLSharedPreferences.
        return new PLSharedPreferences(AppContext.getContext(), NOTIFICATION_DEEP_LINK_URLS_TAG).getString(
                NOTIFICATION_DEEP_LINK_URLS_TAG);
    }

    public static boolean shouldAppDialogFirstShow() {
        // Defaults to true, so the dialog counts as a first show until
        // setAppDialogFirstShow(false) is called.
        return new PLSharedPreferences(AppContext.getContext(), APP_DIALOG_SHOW_COUNT).getBoolean(
                APP_DIALOG_SHOW_COUNT, true);
    }

    public static void saveMultiCreateFirstFlag(boolean firstFlag) {
        new PLSharedPreferences(AppContext.getContext(), MULTI_CREATE_FIRST_FLAG)
                .putBoolean(MULTI_CREATE_FIRST_FLAG, firstFlag);
    }

    public static boolean getMultiCreateFirstFlag() {
        // Defaults to false until saveMultiCreateFirstFlag(true).
        return new PLSharedPreferences(AppContext.getContext(), MULTI_CREATE_FIRST_FLAG).getBoolean(
                MULTI_CREATE_FIRST_FLAG, false);
    }

    public static void markCheckFgcPrivacySwitch() {
        // Only ever writes true; getMarkCheckFgcPrivacySwitch returns false until this has run
        // once.
        new PLSharedPreferences(AppContext.getContext(), FGC_PRIVACY_SWITCH)
            .putBoolean(FGC_PRIVACY_SWITCH, true);
    }

    public static boolean getMarkCheckFgcPrivacySwitch() {
        return new PLSharedPreferences(AppContext.getContext(), FGC_PRIVACY_SWITCH)
            .getBoolean(FGC_PRIVACY_SWITCH, false);
    }

    // get set 是否显示新手引导tab
    public static void setShowNoviceTab(boolean show) {
        new PLSharedPreferences(AppContext.getContext(), DISCOVERY_SHOW_NOVICE_TAB)
                .putBoolean(DISCOVERY_SHOW_NOVICE_TAB, show);
    }

    public static boolean getShowNoviceTab() {
        // Defaults to true until setShowNoviceTab(false) is saved.
        return new PLSharedPreferences(AppContext.getContext(), DISCOVERY_SHOW_NOVICE_TAB)
                .getBoolean(DISCOVERY_SHOW_NOVICE_TAB, true);
    }

    // get set banner操作
    public static void saveRecommendSceneBannerCancelOperation(boolean cancelFlag) {
        new PLSharedPreferences(AppContext.getContext(), HIDE_RECOMMEND_SCENE_BANNER)
                .putBoolean(HIDE_RECOMMEND_SCENE_BANNER, cancelFlag);
    }

    public static boolean getRecommendSceneBannerCancelOperation() {
        // Defaults to true, so the banner reads as cancelled until
        // saveRecommendSceneBannerCancelOperation(false) is stored.
        return new PLSharedPreferences(AppContext.getContext(), HIDE_RECOMMEND_SCENE_BANNER)
                .getBoolean(HIDE_RECOMMEND_SCENE_BANNER, true);
    }

    // get set banner最后一次显示时间
    public static void saveRecommendSceneBannerShowTime() {
        // Saves the wall-clock time in milliseconds at the moment of the call.
        new PLSharedPreferences(AppContext.getContext(), SHOW_RECOMMEND_SCENE_BANNER_TIME)
                .putLong(SHOW_RECOMMEND_SCENE_BANNER_TIME, System.currentTimeMillis());
    }

    public static long getRecommendSceneBannerLastShowTime() {
        // With nothing saved, the default is the current time, so now minus this value is about 0.
        // For example, a 24-hour interval check on a fresh store sees no time passed.
        return new PLSharedPreferences(AppContext.getContext(), SHOW_RECOMMEND_SCENE_BANNER_TIME)
                .getLong(SHOW_RECOMMEND_SCENE_BANNER_TIME, System.currentTimeMillis());
    }

    // get set banner推荐场景最后一次选择不再提示的时间
    public static void saveRecommendSceneBannerNextTalkTime() {
        // Stores the current time in milliseconds, overwriting any earlier value.
        new PLSharedPreferences(AppContext.getContext(), NEXT_TALK_RECOMMEND_SCENE_BANNER_TIME)
                .putLong(NEXT_TALK_RECOMMEND_SCENE_BANNER_TIME, System.currentTimeMillis());
    }

    public static long getRecommendSceneBannerLastTalkTime() {
        // Same default as the last show time: with nothing saved, this returns "now", so elapsed
        // time reads as about zero.
        return new PLSharedPreferences(AppContext.getContext(), NEXT_TALK_RECOMMEND_SCENE_BANNER_TIME)
                .getLong(NEXT_TALK_RECOMMEND_SCENE_BANNER_TIME, System.currentTimeMillis());
    }

    /**
     * Time of the last AI-home plugin update hint (shown at most every three days); 0 when none was
     * saved yet.
     */
    public static void saveCheckPlugineUpdate() {
        // Overwrites the previous timestamp with the current time in milliseconds.
        new PLSharedPreferences(AppContext.getContext(), CHECK_PLUGIN_UPDATE_TIME)
                .putLong(CHECK_PLUGIN_UPDATE_TIME, System.currentTimeMillis());
    }

    public static long getCheckPlugineUpdate() {
        // The default is 0 rather than now, so when nothing is saved, now minus this value is the
        // full epoch time and any interval check passes.
        return new PLSharedPreferences(AppContext.getContext(), CHECK_PLUGIN_UPDATE_TIME)
                .getLong(CHECK_PLUGIN_UPDATE_TIME, 0L);
    }

    // get set 添加过推荐场景
    public static void saveAddedRecommendScene(boolean added) {
        new PLSharedPreferences(AppContext.getContext(), ADDED_RECOMMEND_SCENE)
                .putBoolean(ADDED_RECOMMEND_SCENE, added);
    }

    public static boolean getAddedRecommendScene() {
        // Defaults to false until saveAddedRecommendScene(true).
        return new PLSharedPreferences(AppContext.getContext(), ADDED_RECOMMEND_SCENE).getBoolean(ADDED_RECOMMEND_SCENE,
                false);
    }

    public static void addAskBeforeExecutingTipPop(Context context) {
        PLSharedPreferences preferences = new PLSharedPreferences(context, SHOULD_ASK_BEFORE_RUNNING_AUTO_SCENES_POP);
        // An absent key reads as "0", so the first call stores "1".
        String popTimes = preferences.getString(SHOULD_ASK_BEFORE_RUNNING_AUTO_SCENES_POP, "0");
        int times = SafeNumber.parseInt(popTimes, 0);
        // Writes the incremented count back as a string; for example, "2" becomes "3".
        preferences.putString(SHOULD_ASK_BEFORE_RUNNING_AUTO_SCENES_POP, String.valueOf(times + 1));
    }

    public static boolean getAskBeforeExecutingTipPop(Context context) {
        PLSharedPreferences preferences = new PLSharedPreferences(context, SHOULD_ASK_BEFORE_RUNNING_AUTO_SCENES_POP);
        String popTimes = preferences.getString(SHOULD_ASK_BEFORE_RUNNING_AUTO_SCENES_POP, "0");
        int times = SafeNumber.parseInt(popTimes, 0);
        // True while fewer than three pops are recorded: counts 0, 1 and 2 give true, and after
        // the third add the stored "3" gives false.
        return times < 3;
    }

    public static long getVersionCode() {
        // Returns 0 when saveVersionCode has never run.
        return new PLSharedPreferences(AppContext.getContext(), VERSION_CODE).getLong(VERSION_CODE, 0);
    }

    public static void saveVersionCode(Context context) {
        // The store is opened on AppContext, but the version code is read through the passed
        // context.
        new PLSharedPreferences(AppContext.getContext(), VERSION_CODE).putLong(VERSION_CODE,
                AppUtils.getVersionCode(context));
    }

    public static void putShouldReDeployTip(boolean shouldReDeployTip) {
        // Holds one boolean despite the constant's name; getShouldReDeployTip defaults to true.
        new PLSharedPreferences(AppContext.getContext(), NO_REDEPLOY_TIP_CARD_IDS)
                .putBoolean(NO_REDEPLOY_TIP_CARD_IDS, shouldReDeployTip);
    }

    public static boolean getShouldReDeployTip() {
        return new PLSharedPreferences(AppContext.getContext(), NO_REDEPLOY_TIP_CARD_IDS).getBoolean(
                NO_REDEPLOY_TIP_CARD_IDS, true);
    }

    public static String getStereoProdsTag() {
        // Returns "" when no tag was saved.
        return new PLSharedPreferences(AppContext.getContext(), STEREOPRODS_TAG).getString(STEREOPRODS_TAG, "");
    }

    public static void saveStereoProdsTag(String tag) {
        new PLSharedPreferences(AppContext.getContext(), STEREOPRODS_TAG).putString(STEREOPRODS_TAG, tag);
    }

    public static boolean clearAllSP() {
        // getDeclaredFields includes the private constants. Every field declared here is static,
        // which the get(null) call below relies on.
        Field[] spFields = SpUtils.class.getDeclaredFields();
        boolean clearSuccess = true;
        try {
            for (Field spField : spFields) {
                // setAccessible(true) inside doPrivileged lets the reflective get read the private
                // constants.
                AccessController.doPrivileged((PrivilegedAction<Void>) () -> {
                    spField.setAccessible(true);
                    return null;
                });
                // Passing null reads the static value of the field.
                Object spValue = spField.get(null);
                // Non-String fields are skipped, so only String constants are treated as store
                // names.
                if (!(spValue instanceof String)) {
                    continue;
                }
                // Every String value is deleted by name from the device-protected storage context.
                // This includes values that serve only as keys, such as FILTER_LABEL_DATA_TAG, and
                // values that are both store and key.
                AppContext.getContext().createDeviceProtectedStorageContext()
                        .deleteSharedPreferences((String) spValue);
            }
        } catch (IllegalAccessException e) {
            // An IllegalAccessException ends the loop at that field, leaves later stores in place
            // and makes the method return false; otherwise it returns true.
            clearSuccess = false;
            FastLogger.error("cannot clear SharedPreferences");
        }
        return clearSuccess;
    }

    public static void addSceneDataSyncTipsPop(Context context, String cardId) {
        // The card id is hashed and prefixed to the constant, giving each card its own counter
        // inside the one store.
        String hashCard = HashUtil.hash(cardId);
        PLSharedPreferences preferences = new PLSharedPreferences(context, SHOULD_SHOW_SCENE_DATA_SYNC_TIPS_POP);
        String key = hashCard + SHOULD_SHOW_SCENE_DATA_SYNC_TIPS_POP;
        // An absent per-card key reads as "0", so a card's first add stores "1".
        String popTimes = preferences.getString(key, "0");
        int times = SafeNumber.parseInt(popTimes, 0);
        // Writes the incremented per-card count back as a string.
        preferences.putString(key, String.valueOf(times + 1));
    }

    public static boolean getCanSceneDataSyncTipsPop(Context context, String cardId) {
        String hashCard = HashUtil.hash(cardId);
        PLSharedPreferences preferences = new PLSharedPreferences(context, SHOULD_SHOW_SCENE_DATA_SYNC_TIPS_POP);
        // Builds the same key as addSceneDataSyncTipsPop, so the two methods read and write the
        // same count for a given card.
        String popTimes = preferences.getString(hashCard + SHOULD_SHOW_SCENE_DATA_SYNC_TIPS_POP, "0");
        int times = SafeNumber.parseInt(popTimes, 0);
        // Counts 0 to 2 allow the pop; the third add for that card turns this to false.
        return times < 3;
    }

    public static boolean getCanShowManualPop(Context context) {
        PLSharedPreferences preferences = new PLSharedPreferences(context, SHOULD_SHOW_MANUAL_POP);
        String popTimes = preferences.getString(SHOULD_SHOW_MANUAL_POP, "0");
        int times = SafeNumber.parseInt(popTimes, 0);
        // Same rule as the other pop counters: true until addShowManualPop has run three times.
        return times < 3;
    }

    public static void addShowManualPop(Context context) {
        PLSharedPreferences preferences = new PLSharedPreferences(context, SHOULD_SHOW_MANUAL_POP);
        String popTimes = preferences.getString(SHOULD_SHOW_MANUAL_POP, "0");
        int times = SafeNumber.parseInt(popTimes, 0);
        // The string "0" read for an absent key becomes "1" on the first call.
        preferences.putString(SHOULD_SHOW_MANUAL_POP, String.valueOf(times + 1));
    }

    /**
     * 保存语音简报引导是否已勾选
     */
    public static void saveVoiceBriefGuideChecked(boolean checked) {
        // Uses the literal key isVoiceBriefGuideChecked inside the VOICE_BRIEF_GUIDE_TAG store,
        // next to VoiceBriefGuideNum.
        new PLSharedPreferences(AppContext.getContext(), VOICE_BRIEF_GUIDE_TAG).putBoolean("isVoiceBriefGuideChecked", checked);
    }

    public static boolean isVoiceBriefGuideChecked() {
        // Defaults to false until saveVoiceBriefGuideChecked(true).
        return new PLSharedPreferences(AppContext.getContext(), VOICE_BRIEF_GUIDE_TAG).getBoolean("isVoiceBriefGuideChecked", false);
    }

    public static void setVoiceBriefGuideNum(long showNum) {
        // Stores the show count as a long in the same store; getShowVoiceBriefGuideNum defaults to
        // 0.
        new PLSharedPreferences(AppContext.getContext(), VOICE_BRIEF_GUIDE_TAG).putLong("VoiceBriefGuideNum", showNum);
    }

    public static long getShowVoiceBriefGuideNum() {
        return new PLSharedPreferences(AppContext.getContext(), VOICE_BRIEF_GUIDE_TAG).getLong("VoiceBriefGuideNum", 0);
    }

    public static void saveSceneRecommendDialogPopTime() {
        // Despite the VALID name, this store holds a timestamp in milliseconds.
        new PLSharedPreferences(AppContext.getContext(), IS_SHOW_SCENE_RECOMMEND_DIALOG_VALID)
                .putLong(IS_SHOW_SCENE_RECOMMEND_DIALOG_VALID, System.currentTimeMillis());
    }

    public static long getSceneRecommendDialogPopTime() {
        // Defaults to the current time, so elapsed time reads as about 0 when nothing was saved.
        return new PLSharedPreferences(AppContext.getContext(), IS_SHOW_SCENE_RECOMMEND_DIALOG_VALID)
                .getLong(IS_SHOW_SCENE_RECOMMEND_DIALOG_VALID, System.currentTimeMillis());
    }

    /**
     * 是否已经弹出首页卡片弹窗
     *
     * @param havePop 是否已弹出
     */
    public static void saveSceneRecommendDialog(boolean havePop) {
        new PLSharedPreferences(AppContext.getContext(), IS_SHOW_SCENE_RECOMMEND_DIALOG_POP_UP)
                .putBoolean(IS_SHOW_SCENE_RECOMMEND_DIALOG_POP_UP, havePop);
    }

    public static boolean getSceneRecommendDialog() {
        // Defaults to false until saveSceneRecommendDialog(true).
        return new PLSharedPreferences(AppContext.getContext(), IS_SHOW_SCENE_RECOMMEND_DIALOG_POP_UP)
                .getBoolean(IS_SHOW_SCENE_RECOMMEND_DIALOG_POP_UP, false);
    }

    /**
     * 设置是否显示ECA检测失效弹窗
     *
     * @param isShow 是否显示
     */
    public static void saveDetectionDialog(boolean isShow) {
        new PLSharedPreferences(AppContext.getContext(), IS_SHOW_ECA_DETECTION_INVALID_DIALOG)
                .putBoolean(IS_SHOW_ECA_DETECTION_INVALID_DIALOG, isShow);
    }

    public static boolean getDetectionDialog() {
        // Defaults to true, so the dialog reads as wanted until saveDetectionDialog(false).
        return new PLSharedPreferences(AppContext.getContext(), IS_SHOW_ECA_DETECTION_INVALID_DIALOG)
                .getBoolean(IS_SHOW_ECA_DETECTION_INVALID_DIALOG, true);
    }

    public static void saveCheckSwitchPhoneTag(String phoneInfo) {
        // The key is SWITCH_PHONE_TAG followed by the hash of phoneInfo, and the value written is
        // SWITCH_PHONE_TAG itself. Each distinct phone info string therefore gets its own marker
        // entry.
        new PLSharedPreferences(AppContext.getContext(), SWITCH_PHONE_TAG)
                .putString(SWITCH_PHONE_TAG + HashUtil.hash(phoneInfo), SWITCH_PHONE_TAG);
    }

    public static String getCheckSwitchPhoneTag(String phoneInfo) {
        // Looks up the same hashed key; when nothing was saved for this phone info, the result is
        // PLSharedPreferences's one-argument default.
        return new PLSharedPreferences(AppContext.getContext(), SWITCH_PHONE_TAG)
                .getString(SWITCH_PHONE_TAG + HashUtil.hash(phoneInfo));
    }

    /**
     * 保存筛选标签原始数据
     *
     * @param labelData 筛选标签
     */
    public static void saveFilterLabelData(String labelData) {
        // Written under FILTER_LABEL_DATA_TAG in the FILTER_LABEL_TAG store, next to the request
        // time.
        new PLSharedPreferences(AppContext.getContext(), FILTER_LABEL_TAG)
                .putString(FILTER_LABEL_DATA_TAG, labelData);
    }

    /**
     * 获取筛选标签原始数据
     *
     * @return labelString
     */
    public static String getFilterLabelData() {
        // Returns "" when no label data was saved.
        return new PLSharedPreferences(AppContext.getContext(), FILTER_LABEL_TAG)
                .getString(FILTER_LABEL_DATA_TAG, "");
    }

    /**
     * 存储筛选标签请求时间
     *
     * @param time labelTime
     */
    public static void saveFilterLabelTime(long time) {
        // Shares the FILTER_LABEL_TAG store with the label data, under FILTER_LABEL_TIME_TAG.
        new PLSharedPreferences(AppContext.getContext(), FILTER_LABEL_TAG)
                .putLong(FILTER_LABEL_TIME_TAG, time);
    }

    /**
     * 获取筛选标签前一次请求时间
     *
     * @return labelTime
     */
    public static long getFilterLabelTime() {
        // Defaults to 0, so without a saved time the previous request reads as at the epoch.
        return new PLSharedPreferences(AppContext.getContext(), FILTER_LABEL_TAG)
                .getLong(FILTER_LABEL_TIME_TAG, 0L);
    }

    /**
     * 保存智能推荐【不再提示】开关
     *
     * @param isChecked boolean
     */
    public static void saveRecommendNoMoreRemindSwitch(boolean isChecked) {
        // getRecommendNoMoreRemindSwitch defaults to false until true is saved.
        new PLSharedPreferences(AppContext.getContext(), NO_MORE_REMIND_SWITCH)
                .putBoolean(NO_MORE_REMIND_SWITCH, isChecked);
    }

    public static boolean getRecommendNoMoreRemindSwitch() {
        return new PLSharedPreferences(AppContext.getContext(), NO_MORE_REMIND_SWITCH)
                .getBoolean(NO_MORE_REMIND_SWITCH, false);
    }
}
