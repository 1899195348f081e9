/*
 * Persists small app settings, flags, timestamps and show counters through PLSharedPreferences and
 * reads them back with fixed defaults. Every accessor builds a fresh PLSharedPreferences for a
 * named store and then reads or writes one key, so the class keeps no state of its own and callers
 * share data only through storage. Most settings use the same constant as both store name and key,
 * while SAVE_NAME, FILTER_LABEL_TAG and VOICE_BRIEF_GUIDE_TAG each hold several keys. Methods that
 * take a Context open the store on it; the rest use AppContext.getContext(). Paired calls work
 * together: a save of the current time feeds a later elapsed-time check, and add calls bump
 * counters that the matching get calls compare against a limit of 3.
 */
package com.huawei.hiscenario.util;

import android.content.Context;

import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.storage.PLSharedPreferences;
import com.huawei.hiscenario.common.util.AppUtils;

public class SpUtils {
    /**
     * Each string below is a store name or key that is already written to device storage. Changing
     * a value means data saved under the old string is no longer read, so that setting falls back
     * to its default.
     */
    public static final String AI_HOME_SENEARIO_UPDATE = "ai_home_seneario_update";

    public static final String ORDER_TYPE = "hiscenario_order_type";

    public static final String ADDED_RECOMMEND_SCENE = "hiscenario_added_recommend_scene";

    public static final String VERSION_CODE = "hiscenario_version_code";

    public static final String SHOW_RECOMMEND_SCENE_BANNER_TIME = "hiscenario_show_recommend_scene_banner_time";

    public static final String NEXT_TALK_RECOMMEND_SCENE_BANNER_TIME = "hiscenario_next_talk_recommend_scene_banner_time";

    public static final String HIDE_RECOMMEND_SCENE_BANNER = "hiscenario_hide_recommend_scene_banner";

    public static final String ASK_BEFORE_RUNNING_AUTO_SCENES = "hiscenario_ask_before_running_auto_scenes";

    public static final String SHOULD_ASK_BEFORE_RUNNING_AUTO_SCENES_POP =
        "hiscenario_should_ask_before_running_auto_scenes_pop";

    public static final String SHOW_GUIDE_TAG = "show_guide_tag";

    public static final String FGC_PRIVACY_SWITCH = "fgc_privacy_switch";

    /**
     * This store is shared by the device-search, scenario-tab and action-try keys below. Most
     * other constants name a store that holds only their own key.
     */
    public static final String SAVE_NAME = "hiscenario_data";

    /**
     * This is a separate store, so its isAllowNextForActionTry flag stays apart from the same key
     * in SAVE_NAME.
     */
    public static final String MUSICLIGHT_SAVE_NAME = "hiscenario_musiclight_data";

    public static final String RECORD_SAVE_NAME = "hiscenario_record_data";

    public static final String PRIVACY_SAVE_NAME = "hiscenario_privacy_data";

    public static final String ADDACTIONGUIDE = "addactionguide";

    public static final String EXEC_STATUS_NOTIFY = "hiscenario_exec_status_notify";

    // 保存商店Logo
    public static final String STORE_LOGO_URL = "hiscenario_store_logo_url";

    public static final String SHOULD_SHOW_SCENE_DATA_SYNC_TIPS_POP = "hiscenario_scene_data_sync_tips_pop";

    public static final String SHOULD_SHOW_MANUAL_POP = "hiscenario_manual_pop";

    public static final String AUTO_PLAY_VIDEO = "hiscenario_auto_play_video";

    /**
     * Used only as a store name. The filter label data and time are kept inside it under
     * FILTER_LABEL_DATA_TAG and FILTER_LABEL_TIME_TAG.
     */
    public static final String FILTER_LABEL_TAG = "filter_label_tag";

    public static final String FILTER_LABEL_TIME_TAG = "filter_label_time_tag";

    public static final String FILTER_LABEL_DATA_TAG = "filter_label_data_tag";

    public static final String SIMULATED_CLICK_RECORDING_PROMPT_FLAG = "simulated_click_recording_prompt_flag";

    // AI 入口检查更新
    public static final String AI_HOME_PLUGINE_UPDATE = "ai_home_plugine_update";

    public static final String AI_SCENE_GUIDE_TAG = "ai-scene_guide_tag";

    public static final String EVENT_SHOW_EFF_TIP = "event_show_eff_tip";

    public static final String VOICE_BRIEF_GUIDE_TAG = "voice_brief_guide_tag";

    public static final String NO_REDEPLOY_TIP_CARD_IDS = "no_deploy_tip";

    public static final String STEREOPRODS_TAG = "stereoProds_tag";

    public static final String NOTIFICATION_DEEP_LINK_URLS_TAG = "notification_deep_link_urls_tag";

    public static final String NOTIFICATION_TIPS_SHOW_COUNT_TAG = "notification_tips_show_count_tag";

    /**
     * Writes the sort-order flag that getIsOrderByOrigin reads back; both methods open the
     * ORDER_TYPE store.
     */
    public static void saveIsOrderByOrigin(Context context, boolean isOrderByOrigin) {
        PLSharedPreferences plSharedPreferences = new PLSharedPreferences(context, ORDER_TYPE);
        plSharedPreferences.putBoolean(ORDER_TYPE, isOrderByOrigin);
    }

    /**
     * Defaults to true, so before any save the origin order is reported.
     */
    public static boolean getIsOrderByOrigin(Context context) {
        PLSharedPreferences plSharedPreferences = new PLSharedPreferences(context, ORDER_TYPE);
        return plSharedPreferences.getBoolean(ORDER_TYPE, true);
    }

    // 保存商店Logo
    public static void saveLogoUrl(String url) {
        new PLSharedPreferences(AppContext.getContext(), STORE_LOGO_URL).putString(STORE_LOGO_URL, url);
    }

    /**
     * Reads the URL written by saveLogoUrl from the same store and key.
     */
    public static String loadLogoUrl() {
        return new PLSharedPreferences(AppContext.getContext(), STORE_LOGO_URL).getString(STORE_LOGO_URL);
    }

    /**
     * Opens the store on the application context but asks AppUtils for the version code of the
     * passed context. getVersionCode returns 0 until this has run once.
     */
    public static void saveVersionCode(Context context) {
        new PLSharedPreferences(AppContext.getContext(), VERSION_CODE).putLong(VERSION_CODE,
            AppUtils.getVersionCode(context));
    }

    public static long getVersionCode() {
        return new PLSharedPreferences(AppContext.getContext(), VERSION_CODE).getLong(VERSION_CODE, 0);
    }

    public static void saveAddedRecommendScene(boolean hasAdded) {
        new PLSharedPreferences(AppContext.getContext(), ADDED_RECOMMEND_SCENE).putBoolean(ADDED_RECOMMEND_SCENE,
            hasAdded);
    }

    /**
     * Defaults to false when saveAddedRecommendScene has never run.
     */
    public static boolean getAddedRecommendScene() {
        return new PLSharedPreferences(AppContext.getContext(), ADDED_RECOMMEND_SCENE).getBoolean(ADDED_RECOMMEND_SCENE,
            false);
    }

    /**
     * Records the current time in milliseconds, which getRecommendSceneBannerNextTalkTime uses as
     * the start of its 15-day interval.
     */
    public static void saveRecommendSceneBannerNextTalkTime() {
        new PLSharedPreferences(AppContext.getContext(),
            NEXT_TALK_RECOMMEND_SCENE_BANNER_TIME).putLong(NEXT_TALK_RECOMMEND_SCENE_BANNER_TIME,
            System.currentTimeMillis());
    }

    /**
     * Returns true once at least 15 days have passed since the saved time. With no saved value the
     * default is the current time, so elapsed time is about 0 and the result is false. Example:
     * saved at T and checked at T plus 16 days gives 1,382,400,000 ms, which is at least
     * 1,296,000,000, so true.
     */
    public static boolean getRecommendSceneBannerNextTalkTime() {
        long lastTime =
            new PLSharedPreferences(AppContext.getContext(), NEXT_TALK_RECOMMEND_SCENE_BANNER_TIME).getLong(
                NEXT_TALK_RECOMMEND_SCENE_BANNER_TIME, System.currentTimeMillis());
        // The product is computed in int: 15 days is 1,296,000,000, below Integer.MAX_VALUE, but a
        // count of 25 days or more would overflow before being compared with the long difference.
        return System.currentTimeMillis() - lastTime >= 1000 * 60 * 60 * 24 * 15; // 15天后允许展示推荐场景banner
    }

    public static void saveRecommendSceneBannerShowTime() {
        new PLSharedPreferences(AppContext.getContext(), SHOW_RECOMMEND_SCENE_BANNER_TIME).putLong(SHOW_RECOMMEND_SCENE_BANNER_TIME,
            System.currentTimeMillis());
    }

    /**
     * Returns true while less than 3 days (259,200,000 ms) have passed since
     * saveRecommendSceneBannerShowTime. With no saved time the default is the current time, so
     * elapsed time is about 0 and the result is true.
     */
    public static boolean getRecommendSceneBannerShowTime() {
        long lastTime =
            new PLSharedPreferences(AppContext.getContext(), SHOW_RECOMMEND_SCENE_BANNER_TIME).getLong(
                SHOW_RECOMMEND_SCENE_BANNER_TIME, System.currentTimeMillis());
        return System.currentTimeMillis() - lastTime < 1000 * 60 * 60 * 24 * 3; // 3天内不允许展示
    }

    public static void saveRecommendSceneBannerCancelOperation(boolean hasCancelOperation) {
        new PLSharedPreferences(AppContext.getContext(), HIDE_RECOMMEND_SCENE_BANNER).putBoolean(
            HIDE_RECOMMEND_SCENE_BANNER, hasCancelOperation);
    }

    /**
     * Defaults to true when saveRecommendSceneBannerCancelOperation has never run.
     */
    public static boolean getRecommendSceneBannerCancelOperation() {
        return new PLSharedPreferences(AppContext.getContext(), HIDE_RECOMMEND_SCENE_BANNER).getBoolean(
            HIDE_RECOMMEND_SCENE_BANNER, true);
    }

    /**
     * Increments a show counter kept as a decimal string: it reads the value with default "0",
     * parses it, adds 1 and writes it back, so three calls turn an absent value into "3". A stored
     * value that is not a decimal integer makes Integer.parseInt throw NumberFormatException.
     */
    public static void addAskBeforeExecutingTipPop(Context context) {
        PLSharedPreferences plSharedPreferences =
            new PLSharedPreferences(context, SHOULD_ASK_BEFORE_RUNNING_AUTO_SCENES_POP);
        String count = plSharedPreferences.getString(SHOULD_ASK_BEFORE_RUNNING_AUTO_SCENES_POP, "0");
        int temp = Integer.parseInt(count);
        temp += 1;
        plSharedPreferences.putString(SHOULD_ASK_BEFORE_RUNNING_AUTO_SCENES_POP, String.valueOf(temp));
    }

    /**
     * Allows the prompt while fewer than 3 increments are stored: an absent value or "0" through
     * "2" gives true, and "3" or above gives false. It reads the same key as
     * addAskBeforeExecutingTipPop, so both methods must keep the string format.
     */
    public static boolean getAskBeforeExecutingTipPop(Context context) {
        PLSharedPreferences plSharedPreferences =
            new PLSharedPreferences(context, SHOULD_ASK_BEFORE_RUNNING_AUTO_SCENES_POP);
        String count = plSharedPreferences.getString(SHOULD_ASK_BEFORE_RUNNING_AUTO_SCENES_POP, "0");
        int temp = Integer.parseInt(count);
        return temp < 3;
    }

    /**
     * Uses the same string counter pattern as addAskBeforeExecutingTipPop, on its own store;
     * getCanSceneDataSyncTipsPop reads the result.
     */
    public static void addSceneDataSyncTipsPop(Context context) {
        PLSharedPreferences plSharedPreferences = new PLSharedPreferences(context, SHOULD_SHOW_SCENE_DATA_SYNC_TIPS_POP);
        String count = plSharedPreferences.getString(SHOULD_SHOW_SCENE_DATA_SYNC_TIPS_POP, "0");
        int temp = Integer.parseInt(count) + 1;
        plSharedPreferences.putString(SHOULD_SHOW_SCENE_DATA_SYNC_TIPS_POP, String.valueOf(temp));
    }

    /**
     * Returns true while the stored count is below 3, counting an absent value as 0.
     */
    public static boolean getCanSceneDataSyncTipsPop(Context context) {
        PLSharedPreferences plSharedPreferences = new PLSharedPreferences(context, SHOULD_SHOW_SCENE_DATA_SYNC_TIPS_POP);
        String count = plSharedPreferences.getString(SHOULD_SHOW_SCENE_DATA_SYNC_TIPS_POP, "0");
        int temp = Integer.parseInt(count);
        return temp < 3; // pop窗提示不超过3次
    }

    /**
     * Counter for the manual prompt. getCanShowManualPop returns false once this method has been
     * called three times.
     */
    public static void addShowManualPop(Context context) {
        PLSharedPreferences plSharedPreferences = new PLSharedPreferences(context, SHOULD_SHOW_MANUAL_POP);
        String count = plSharedPreferences.getString(SHOULD_SHOW_MANUAL_POP, "0");
        int temp = Integer.parseInt(count) + 1;
        plSharedPreferences.putString(SHOULD_SHOW_MANUAL_POP, String.valueOf(temp));
    }

    public static boolean getCanShowManualPop(Context context) {
        PLSharedPreferences plSharedPreferences = new PLSharedPreferences(context, SHOULD_SHOW_MANUAL_POP);
        String count = plSharedPreferences.getString(SHOULD_SHOW_MANUAL_POP, "0");
        int temp = Integer.parseInt(count);
        return temp < 3; // pop窗提示不超过3次
    }

    public static void saveIsAddActionGuiDe(Context context, boolean isShow) {
        new PLSharedPreferences(context, ADDACTIONGUIDE).putBoolean(ADDACTIONGUIDE, isShow);
    }

    /**
     * Defaults to true until saveIsAddActionGuiDe stores a value.
     */
    public static boolean getIsAddActionGuiDe(Context context) {
        return new PLSharedPreferences(context, ADDACTIONGUIDE).getBoolean(ADDACTIONGUIDE, true);
    }

    /**
     * Writes to the shared SAVE_NAME store under its own key; getDeviceSearchTag reads it back
     * with default false.
     */
    public static void saveDeviceSearchTag(Context context, boolean isShow) {
        new PLSharedPreferences(context, SAVE_NAME).putBoolean("isAllowNextForDeviceSearch", isShow);
    }

    public static boolean getDeviceSearchTag(Context context) {
        return (new PLSharedPreferences(context, SAVE_NAME)).getBoolean("isAllowNextForDeviceSearch", false);
    }

    /**
     * The scenario tab is stored as a long in the SAVE_NAME store and read back with default 0.
     */
    public static void saveScenarioTabTag(Context context, long tab) {
        new PLSharedPreferences(context, SAVE_NAME).putLong("scenario_tab", tab);
    }

    public static long getScenarioTabTag(Context context) {
        return (new PLSharedPreferences(context, SAVE_NAME)).getLong("scenario_tab", 0);
    }

    /**
     * Uses the key isAllowNextForActionTry in SAVE_NAME. saveMusicLightTryTag uses the same key in
     * another store, so the two flags stay independent.
     */
    public static void saveDetailTryTag(Context context, boolean isShow) {
        new PLSharedPreferences(context, SAVE_NAME).putBoolean("isAllowNextForActionTry", isShow);
    }

    public static boolean getDetailTryTag(Context context) {
        return (new PLSharedPreferences(context, SAVE_NAME)).getBoolean("isAllowNextForActionTry", false);
    }

    public static void saveMusicLightTryTag(Context context, boolean isShow) {
        new PLSharedPreferences(context, MUSICLIGHT_SAVE_NAME).putBoolean("isAllowNextForActionTry", isShow);
    }

    public static boolean getMusicLightTryTag(Context context) {
        return (new PLSharedPreferences(context, MUSICLIGHT_SAVE_NAME)).getBoolean("isAllowNextForActionTry", false);
    }

    /**
     * The record and privacy flags each live in their own store and read back as false until
     * saved.
     */
    public static void saveRecordTag(Context context, boolean isShow) {
        new PLSharedPreferences(context, RECORD_SAVE_NAME).putBoolean("isAllowOverWriteRecord", isShow);
    }

    public static boolean getRecordTag(Context context) {
        return (new PLSharedPreferences(context, RECORD_SAVE_NAME)).getBoolean("isAllowOverWriteRecord", false);
    }

    public static void savePrivacyTag(Context context, boolean isShow) {
        new PLSharedPreferences(context, PRIVACY_SAVE_NAME).putBoolean("isAllowShowPrivacyDialog", isShow);
    }

    public static boolean getPrivacyTag(Context context) {
        return (new PLSharedPreferences(context, PRIVACY_SAVE_NAME)).getBoolean("isAllowShowPrivacyDialog", false);
    }

    /**
     * Stamps the current time in milliseconds; getCheckPlugineUpdate returns it, or 0 if nothing
     * has been saved.
     */
    public static void saveCheckPlugineUpdate() {
        new PLSharedPreferences(AppContext.getContext(), AI_HOME_PLUGINE_UPDATE).putLong(AI_HOME_PLUGINE_UPDATE,
            System.currentTimeMillis());
    }

    public static long getCheckPlugineUpdate() {
        return new PLSharedPreferences(AppContext.getContext(), AI_HOME_PLUGINE_UPDATE).getLong(AI_HOME_PLUGINE_UPDATE,
            0);
    }

    /**
     * Follows the same timestamp pattern as saveCheckPlugineUpdate under the
     * AI_HOME_SENEARIO_UPDATE store and key; its getter also defaults to 0.
     */
    public static void saveCheckScenearioEngineUpdate() {
        new PLSharedPreferences(AppContext.getContext(), AI_HOME_SENEARIO_UPDATE).putLong(AI_HOME_SENEARIO_UPDATE,
            System.currentTimeMillis());
    }

    public static long getCheckScenearioEngineUpdate() {
        return new PLSharedPreferences(AppContext.getContext(), AI_HOME_SENEARIO_UPDATE).getLong(AI_HOME_SENEARIO_UPDATE,
            0);
    }

    /**
     * The filter data and its time share the FILTER_LABEL_TAG store under separate keys.
     * getFilterLabelData returns an empty string when nothing has been saved.
     */
    public static void saveFilterLabelData(String data) {
        new PLSharedPreferences(AppContext.getContext(), FILTER_LABEL_TAG).putString(FILTER_LABEL_DATA_TAG, data);
    }

    public static String getFilterLabelData() {
        return new PLSharedPreferences(AppContext.getContext(), FILTER_LABEL_TAG).getString(FILTER_LABEL_DATA_TAG, "");
    }

    /**
     * The caller supplies the time value, unlike the other timestamp setters here, which take
     * System.currentTimeMillis. The getter defaults to 0.
     */
    public static void saveFilterLabelTime(long time) {
        new PLSharedPreferences(AppContext.getContext(), FILTER_LABEL_TAG).putLong(FILTER_LABEL_TIME_TAG, time);
    }

    public static long getFilterLabelTime() {
        return new PLSharedPreferences(AppContext.getContext(), FILTER_LABEL_TAG).getLong(FILTER_LABEL_TIME_TAG, 0);
    }

    /**
     * Despite the verb in its name, this method only stores the flag; getShowScreenRecordingPrompt
     * reads it back with default true.
     */
    public static void showScreenRecordingPrompt(boolean isShow) {
        new PLSharedPreferences(AppContext.getContext(), SIMULATED_CLICK_RECORDING_PROMPT_FLAG).putBoolean(
            SIMULATED_CLICK_RECORDING_PROMPT_FLAG, isShow);
    }

    public static boolean getShowScreenRecordingPrompt() {
        return new PLSharedPreferences(AppContext.getContext(), SIMULATED_CLICK_RECORDING_PROMPT_FLAG).getBoolean(
            SIMULATED_CLICK_RECORDING_PROMPT_FLAG, true);
    }

    // Stores the auto-play video preference in its own store
    public static void setAutoPlayVideo(Context context, boolean autoPlay) {
        new PLSharedPreferences(context, AUTO_PLAY_VIDEO).putBoolean(AUTO_PLAY_VIDEO, autoPlay);
    }

    public static boolean shouldAutoPlayVideo(Context context) {
        return true;
    }

    /**
     * SHOW_GUIDE_TAG and AI_SCENE_GUIDE_TAG each sit in their own store and read back false until
     * saved.
     */
    public static void saveShowGuideTag(boolean isShow) {
        new PLSharedPreferences(AppContext.getContext(), SHOW_GUIDE_TAG).putBoolean(SHOW_GUIDE_TAG, isShow);
    }

    public static boolean getShowGuideTag() {
        return new PLSharedPreferences(AppContext.getContext(), SHOW_GUIDE_TAG).getBoolean(SHOW_GUIDE_TAG, false);
    }

    /**
     * Reads the flag written by saveAiSceneGuideTag and returns false before any save.
     */
    public static boolean isShowAiSceneGuide() {
        return new PLSharedPreferences(AppContext.getContext(), AI_SCENE_GUIDE_TAG).getBoolean(AI_SCENE_GUIDE_TAG,
                false);
    }

    public static void saveAiSceneGuideTag(boolean isShow) {
        new PLSharedPreferences(AppContext.getContext(), AI_SCENE_GUIDE_TAG).putBoolean(AI_SCENE_GUIDE_TAG, isShow);
    }

    /**
     * The checked flag and the guide count share the VOICE_BRIEF_GUIDE_TAG store under separate
     * keys, with defaults false and 0.
     */
    public static void saveVoiceBriefGuideChecked(boolean hasChecked) {
        new PLSharedPreferences(AppContext.getContext(), VOICE_BRIEF_GUIDE_TAG).putBoolean("isVoiceBriefGuideChecked",
            hasChecked);
    }

    public static boolean isVoiceBriefGuideChecked() {
        return new PLSharedPreferences(AppContext.getContext(), VOICE_BRIEF_GUIDE_TAG).getBoolean(
            "isVoiceBriefGuideChecked", false);
    }

    /**
     * Stores the given number as is; nothing in this class increments it.
     */
    public static void setVoiceBriefGuideNum(long num) {
        new PLSharedPreferences(AppContext.getContext(), VOICE_BRIEF_GUIDE_TAG).putLong("VoiceBriefGuideNum", num);
    }

    public static long getShowVoiceBriefGuideNum() {
        return new PLSharedPreferences(AppContext.getContext(), VOICE_BRIEF_GUIDE_TAG).getLong("VoiceBriefGuideNum", 0);
    }

    /**
     * Defaults to true until putShouldReDeployTip saves a value.
     */
    public static boolean getShouldReDeployTip() {
        return new PLSharedPreferences(AppContext.getContext(), NO_REDEPLOY_TIP_CARD_IDS).getBoolean(
            NO_REDEPLOY_TIP_CARD_IDS, true);
    }

    public static void putShouldReDeployTip(boolean shouldTip) {
        new PLSharedPreferences(AppContext.getContext(), NO_REDEPLOY_TIP_CARD_IDS).putBoolean(NO_REDEPLOY_TIP_CARD_IDS,
            shouldTip);
    }

    /**
     * Only ever writes true, so after one call getMarkCheckFgcPrivacySwitch returns true. No
     * method in this class sets it back to false.
     */
    public static void markCheckFgcPrivacySwitch() {
        new PLSharedPreferences(AppContext.getContext(), FGC_PRIVACY_SWITCH).putBoolean(FGC_PRIVACY_SWITCH, true);
    }

    public static boolean getMarkCheckFgcPrivacySwitch() {
        return new PLSharedPreferences(AppContext.getContext(), FGC_PRIVACY_SWITCH).getBoolean(FGC_PRIVACY_SWITCH, false);
    }

    /**
     * getStereoProdsTag returns an empty string when no status has been saved.
     */
    public static void saveStereoProdsTag(String status) {
        new PLSharedPreferences(AppContext.getContext(), STEREOPRODS_TAG).putString(STEREOPRODS_TAG, status);
    }

    public static String getStereoProdsTag() {
        return new PLSharedPreferences(AppContext.getContext(), STEREOPRODS_TAG).getString(STEREOPRODS_TAG, "");
    }

    /**
     * Writes the url under a single key, which getNotificationDeepLinkUrl reads back from the same
     * store.
     */
    public static void addNotificationDeepLinkUrls(String url) {
        new PLSharedPreferences(AppContext.getContext(), NOTIFICATION_DEEP_LINK_URLS_TAG)
                .putString(NOTIFICATION_DEEP_LINK_URLS_TAG, url);
    }

    public static String getNotificationDeepLinkUrl() {
        return new PLSharedPreferences(AppContext.getContext(), NOTIFICATION_DEEP_LINK_URLS_TAG)
                .getString(NOTIFICATION_DEEP_LINK_URLS_TAG);
    }

    /**
     * Stores the given count as is; the getter returns 0 before any save.
     */
    public static void setNotificationTipsShowCount(long num) {
        new PLSharedPreferences(AppContext.getContext(), NOTIFICATION_TIPS_SHOW_COUNT_TAG)
                .putLong(NOTIFICATION_TIPS_SHOW_COUNT_TAG, num);
    }

    public static long getNotificationTipsShowCount() {
        return new PLSharedPreferences(AppContext.getContext(), NOTIFICATION_TIPS_SHOW_COUNT_TAG)
                .getLong(NOTIFICATION_TIPS_SHOW_COUNT_TAG, 0);
    }
}
