/*
 * Enriches and sends analytics events. Each public method reaches the reporter through
 * baseReportEvent. That method takes a JSONObject of event fields plus an event name, lets
 * addCommonData add device, user, tab, session and phone fields into that same object, then passes
 * it to HiAnalyticsUtil.reportEvent. Some methods only pin the event name on a payload the caller
 * built, others assemble the payload from plain arguments, and biReport reads both the name and
 * the payload out of a URL-style string. Because fields are added in place, a caller's JSONObject
 * also holds the common fields afterwards.
 */
package com.huawei.smarthome.content.speaker.core.businessintelligence;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeParsesUrlUtil;
import com.huawei.smarthome.content.speaker.utils.CommonLibUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.security.aes.AnonymityUtil;
import com.huawei.smarthome.content.speaker.utils.system.RefSystemProperties;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BiReportUtil {
    private static final String TAG = "BiReportUtil";

    /**
     * Sent as the application module of every enriched event.
     */
    private static final String AAR = "smartspeaker_content";

    /**
     * Same literals as the tab names in BiReportKeyConstants. BiTabInfo reads those, not these.
     */
    public static final String BI_RECOMMEND = "\u63a8\u8350";
    public static final String BI_MUSIC = "\u97f3\u4e50";

    public static final String BI_AUDIO = "\u6709\u58f0";
    public static final String BI_CHILDREN = "\u513f\u7ae5";

    public static final String BI_FROM_VALUE_SPILT = "-";

    /**
     * Event names passed to HiAnalyticsUtil.reportEvent. Each public wrapper fixes one of them.
     */
    private static final String EVENT_MUSIC_SHARE = "event_music_share";

    private static final String EVENT_MUSIC_VIP_PURCHASE_ENTRANCE = "event_music_vip_purchase_entrance";

    private static final String EVENT_BANNER_INFO = "event_banner_info";

    private static final String EVENT_APP_PUSH = "event_app_push";

    private static final String EVENT_IN_ALBUM = "event_content_album_info";

    private static final String EVENT_COLUMN_MORE = "event_content_more";

    private static final String EVENT_COLUMN_TAB_CHANGE = "event_column_tab_change";

    private static final String EVENT_QUICK_NAVIGATION_BAR = "event_quick_navigation_bar";

    private static final String EVENT_CONTENT_MUSIC_PLAY = "event_content_music_play";

    private static final String EVENT_VIP_TIP_CLICK = "event_vip_tip_click";

    private static final String EVENT_CONTENT_COURSE_RECOMMEND = "event_content_course_recommend";

    private static final String EVENT_CONTENT_COURSE_EXECUTE_LESSON = "event_content_course_execute_lesson";

    private static final String EVENT_CONTENT_COURSE_PLAN_DETAIL = "event_content_course_plan_detail";

    private static final String EVENT_MAIN_TAB_CHANGE = "event_main_tab_change";

    private static final String EVENT_TOKEN_ERROR = "event_token_error";

    private static final String EVENT_RE_AUTHENTICATION = "event_re_authentication";

    private static final String EVENT_RECOMMEND_SET_OPERATE = "event_recommend_set_operate";

    private static final String EVENT_STEREO_BIND_STATUS_EVENT = "event_stereo_bind_status";

    private static final String EVENT_LIBRARY_UPDATE = "event_library_update";

    private static final String EVENT_CONTENT_SETTING_CHOICE = "event_content_setting_choice";

    private static final String EVENT_CONTENT_COURSE_OPERATION = "event_content_course_operation";

    private static final String EVENT_CONTENT_COURSE_MORE = "event_content_course_more";

    /**
     * These course keys are private here and are used only by the two course methods at the end.
     */
    private static final String KEY_CONTENT_COURSE_PLAN_STATUS = "key_course_plan_status";

    private static final String KEY_CONTENT_COURSE_OPERATION = "key_course_operation";

    private static final String KEY_CONTENT_COURSE_FROM = "key_course_from";

    private static final String EVENT_VOLUME_CHANGE = "event_volume_setting";

    /**
     * Prefixed in biReport so that Uri.parse sees an absolute hierarchical URI whose query
     * parameters can be read.
     */
    private static final String URL_SCHEME = "hilink://";

    /**
     * Only events in this list get the current tab's id and name appended by addTabInfo. For
     * example, event_content_music_play gets them and event_banner_info does not.
     */
    private static final List<String> ADD_TABLE_EVENT = Arrays.asList(EVENT_CONTENT_MUSIC_PLAY, EVENT_COLUMN_MORE,
        EVENT_IN_ALBUM, EVENT_QUICK_NAVIGATION_BAR);

    private BiReportUtil() {
    }

    /**
     * Adds the shared fields in a fixed order inside one try. If any put throws, the fields
     * written before it stay, the rest are skipped, and baseReportEvent still sends the event.
     * Values already under these keys are replaced, except the tab keys, so callers cannot
     * override them.
     */
    private static void addCommonData(JSONObject jsonObject, String eventName) {
        if (jsonObject == null) {
            Log.warn(TAG, new Object[]{"addCommonData jsonObject is null"});
            return;
        }
        try {
            addDeviceInfo(jsonObject);
            addUserInfo(jsonObject);
            addTabInfo(jsonObject, eventName);
            jsonObject.put(BiReportKeyConstants.KEY_BOOT_SESSION_ID, HiAnalyticsUtil.getInstance()
                .getUniqueId());
            jsonObject.put(BiReportKeyConstants.KEY_VERSION_NAME, "14.1.1.302");
            jsonObject.put(BiReportKeyConstants.KEY_APPLICATION_MODULE, AAR);
            // Milliseconds since the epoch at send time, stored as a string.
            jsonObject.put(BiReportKeyConstants.KEY_TIMESTAMP, String.valueOf(System.currentTimeMillis()));
            jsonObject.put(BiReportKeyConstants.KEY_PHONE_MANUFACTURER, Build.BRAND);
            jsonObject.put(BiReportKeyConstants.KEY_PHONE_TYPE, Build.MODEL);
            jsonObject.put(BiReportKeyConstants.KEY_PHONE_OS_VER, Build.VERSION.RELEASE);
            // On other systems the Harmony version key is left out entirely rather than set to an
            // empty value.
            if (RefSystemProperties.isVersionHarmony()) {
                jsonObject.put(BiReportKeyConstants.KEY_HARMONY_VERSION, RefSystemProperties.getHarmonyVersion());
            }
        } catch (JSONException exception) {
            Log.error(TAG, new Object[]{"addCommonData exception"});
        }
    }

    /**
     * The serial goes through sha256AndBase64EncodeStr and then getSecureSn before it is stored.
     * With no current speaker, neither key is written and only a warning is logged.
     */
    private static void addDeviceInfo(JSONObject jsonObject) throws JSONException {
        DeviceInfoEntity currentSpeaker = DeviceListSingleton.getInstance().getCurrentSpeaker();
        if (currentSpeaker != null) {
            String prodId = currentSpeaker.getProdId();
            String deviceSn = CommonLibUtil.getSecureSn(CommonLibUtil.sha256AndBase64EncodeStr(currentSpeaker.getSn()));
            jsonObject.put(BiReportKeyConstants.KEY_PRODUCT_ID, prodId);
            jsonObject.put(BiReportKeyConstants.KEY_DEVICE_SN, deviceSn);
        } else {
            Log.warn(TAG, new Object[]{"get currentSpeaker is null"});
        }
    }

    /**
     * Skips events outside ADD_TABLE_EVENT, and also skips payloads whose table id is non-empty by
     * ObjectUtils.isEmpty (opt gives null for a missing key). A tab chosen by the caller therefore
     * wins over the current one.
     */
    private static void addTabInfo(JSONObject jsonObject, String eventName) {
        if (ADD_TABLE_EVENT.contains(eventName) && ObjectUtils.isEmpty(
            jsonObject.opt(BiReportKeyConstants.KEY_CONTENT_TABLE_ID))) {
            BiTabInfo.getInstance().addTabInfo(jsonObject);
        }
    }

    private static void addUserInfo(JSONObject jsonObject) throws JSONException {
        // Reads the stored "last_id". A null or empty value becomes "NA", so both user keys are
        // written even when no id is stored, each from a different transform of the same id.
        String id = DataBaseApi.getInternalStorage("last_id");
        if (TextUtils.isEmpty(id)) {
            id = "NA";
        }
        jsonObject.put(BiReportKeyConstants.KEY_USER_ID, AnonymityUtil.privacyInfoAnonymityProcess(id));
        jsonObject.put(BiReportKeyConstants.KEY_SPEAKER_USER_ID, CommonLibUtil.getSecureUserId(id));
    }

    /**
     * A null payload is dropped with no log. Common data goes in before reporting so the sent
     * object carries it, and the caller's object is modified.
     */
    public static void baseReportEvent(JSONObject reportDataJson, String eventName) {
        if (reportDataJson == null) {
            return;
        }
        addCommonData(reportDataJson, eventName);
        HiAnalyticsUtil.getInstance().reportEvent(reportDataJson, eventName);
    }

    public static void biReport(String biDataUrl) {
        try {
            String url = URL_SCHEME + biDataUrl;
            Uri uri = Uri.parse(url);
            String eventName = ReactNativeParsesUrlUtil.getUriParameter(uri, "biType");
            String data = ReactNativeParsesUrlUtil.getUriParameter(uri, "data");
            if (ObjectUtils.isEmpty(data) || ObjectUtils.isEmpty(eventName)) {
                Log.warn(TAG, new Object[]{"bi report url error"});
                return;
            }
            JSONObject biData = new JSONObject(data);
            baseReportEvent(biData, eventName);
        } catch (JSONException exception) {
            Log.error(TAG, new Object[]{"bi report json exception"});
        }
    }

    /**
     * This event and the next two are in ADD_TABLE_EVENT, so the current tab is added unless the
     * payload already names one.
     */
    public static void reportTypeInMore(JSONObject biData) {
        baseReportEvent(biData, EVENT_COLUMN_MORE);
    }

    public static void reportTypeQuickNavigationPress(JSONObject biData) {
        baseReportEvent(biData, EVENT_QUICK_NAVIGATION_BAR);
    }

    public static void reportTypePlayMusic(JSONObject biData) {
        baseReportEvent(biData, EVENT_CONTENT_MUSIC_PLAY);
    }

    /**
     * Banner, push and share events are not in ADD_TABLE_EVENT and get no tab fields.
     */
    public static void reportTypeBannerPress(JSONObject biData) {
        baseReportEvent(biData, EVENT_BANNER_INFO);
    }

    /**
     * pushBiReport builds its payload and sends it through here.
     */
    public static void reportTypeAppPush(JSONObject biData) {
        baseReportEvent(biData, EVENT_APP_PUSH);
    }

    public static void reportTypeShare(JSONObject biData) {
        baseReportEvent(biData, EVENT_MUSIC_SHARE);
    }

    /**
     * Builds a new payload, so only these three fields plus the common ones are sent. The send
     * sits inside the try, so a failing put skips the report entirely. A null argument leaves its
     * key out, because org.json's put removes the mapping for null.
     */
    public static void reportTypeColumnTab(String id, String type, String subType) {
        JSONObject biData = new JSONObject();
        try {
            biData.put(BiReportKeyConstants.KEY_CONTENT_COLUMN_ID, id);
            biData.put(BiReportKeyConstants.KEY_CONTENT_COLUMN_TYPE, type);
            biData.put(BiReportKeyConstants.KEY_CONTENT_COLUMN_SUB_NAME, subType);
            baseReportEvent(biData, EVENT_COLUMN_TAB_CHANGE);
        } catch (JSONException exception) {
            Log.error(TAG, new Object[]{"reportTypeColumnTab get biData json fail"});
        }
    }

    /**
     * The next few methods follow the same pattern: one new payload, reported only if every put
     * succeeds.
     */
    public static void biReportRecommendOperate(String operateType) {
        JSONObject biData = new JSONObject();
        try {
            biData.put(BiReportKeyConstants.KEY_RECOMMEND_OPERATE_TYPE, operateType);
            baseReportEvent(biData, EVENT_RECOMMEND_SET_OPERATE);
        } catch (JSONException exception) {
            Log.error(TAG, new Object[]{"biReportRecommendOperate get biData json fail"});
        }
    }

    public static void biReportSettingsOperate(String settingItem) {
        JSONObject biData = new JSONObject();
        try {
            biData.put(BiReportKeyConstants.KEY_CONTENT_SETTING_ITEM, settingItem);
            baseReportEvent(biData, EVENT_CONTENT_SETTING_CHOICE);
        } catch (JSONException exception) {
            Log.error(TAG, new Object[]{"biReportSettingsOperate get biData json fail"});
        }
    }

    public static void biReportTokenError(String requestFrom) {
        JSONObject biData = new JSONObject();
        try {
            biData.put(BiReportKeyConstants.KEY_REQUEST_FROM, requestFrom);
            baseReportEvent(biData, EVENT_TOKEN_ERROR);
        } catch (JSONException exception) {
            Log.error(TAG, new Object[]{"biReportTokenError get biData json fail"});
        }
    }

    /**
     * The count is stored as a JSON number, not a string.
     */
    public static void biReportReAuthentication(int requestCount) {
        JSONObject biData = new JSONObject();
        try {
            biData.put(BiReportKeyConstants.KEY_REQUEST_COUNT, requestCount);
            baseReportEvent(biData, EVENT_RE_AUTHENTICATION);
        } catch (JSONException exception) {
            Log.error(TAG, new Object[]{"biReportTokenError get biData json fail"});
        }
    }

    /**
     * The flag and the operation go in as a JSON boolean and a JSON number; only fromWay is a
     * string.
     */
    public static void biReportLibraryUpdate(boolean hasOldDeviceInList, int operation, String fromWay) {
        JSONObject biData = new JSONObject();
        try {
            biData.put(BiReportKeyConstants.KEY_HAS_OLD_DEVICE_IN_LIST, hasOldDeviceInList);
            biData.put(BiReportKeyConstants.KEY_LIBRARY_UPDATE_OPERATE, operation);
            biData.put(BiReportKeyConstants.KEY_LIBRARY_UPDATE_FROM, fromWay);
            baseReportEvent(biData, EVENT_LIBRARY_UPDATE);
        } catch (JSONException exception) {
            Log.error(TAG, new Object[]{"biReportLibraryUpdate get biData json fail"});
        }
    }

    /**
     * The argument is used as the payload itself and gains the common fields.
     */
    public static void reportStereoResult(JSONObject aarEleSn) {
        baseReportEvent(aarEleSn, EVENT_STEREO_BIND_STATUS_EVENT);
    }

    public static void biReportVipPurchaseEntrance(JSONObject biData) {
        baseReportEvent(biData, EVENT_MUSIC_VIP_PURCHASE_ENTRANCE);
    }

    /**
     * A null content, url or from leaves that key absent from the payload.
     */
    public static void biReportVipTipClick(String content, String url, String from) {
        JSONObject biData = new JSONObject();
        try {
            biData.put(BiReportKeyConstants.KEY_CONTENT, content);
            biData.put(BiReportKeyConstants.KEY_URL, url);
            biData.put(BiReportKeyConstants.KEY_FROM, from);
            baseReportEvent(biData, EVENT_VIP_TIP_CLICK);
        } catch (JSONException exception) {
            Log.error(TAG, new Object[]{"biReportVipTipClick get biData json fail"});
        }
    }

    /**
     * newsNew true gives key_content_type "new" and false gives "old". The payload is sent as
     * event_app_push via reportTypeAppPush.
     */
    public static void pushBiReport(String url, String from, boolean newsNew) {
        JSONObject biData = new JSONObject();
        try {
            biData.put(BiReportKeyConstants.KEY_CONTENT_PUSH_URL, url);
            biData.put(BiReportKeyConstants.KEY_CONTENT_PUSH_FROM, from);
            String pushType;
            if (newsNew) {
                pushType = BiReportKeyConstants.KEY_CONTENT_TYPE_NEW_VALUE;
            } else {
                pushType = BiReportKeyConstants.KEY_CONTENT_TYPE_OLD_VALUE;
            }
            biData.put(BiReportKeyConstants.KEY_CONTENT_TYPE, pushType);
            reportTypeAppPush(biData);
        } catch (JSONException exception) {
            Log.error(TAG, new Object[]{"pushBiReport get biData json fail"});
        }
    }

    /**
     * The course, tab-change and volume wrappers below only pin the event name, and none of these
     * events is in ADD_TABLE_EVENT.
     */
    public static void reportExecuteLessonPlan(JSONObject biData) {
        baseReportEvent(biData, EVENT_CONTENT_COURSE_EXECUTE_LESSON);
    }

    public static void reportRecommendCourse(JSONObject biData) {
        baseReportEvent(biData, EVENT_CONTENT_COURSE_RECOMMEND);
    }

    public static void reportCoursePlanDetail(JSONObject biData) {
        baseReportEvent(biData, EVENT_CONTENT_COURSE_PLAN_DETAIL);
    }

    public static void reportMainTabChange(JSONObject biData) {
        baseReportEvent(biData, EVENT_MAIN_TAB_CHANGE);
    }

    public static void reportVolumeChange(JSONObject biData) {
        baseReportEvent(biData, EVENT_VOLUME_CHANGE);
    }

    /**
     * Unlike the column-tab method, the report call is outside the try, so the event is sent even
     * when a put fails, possibly with fewer fields.
     */
    public static void reportCourseOperation(String UUID, String from) {
        JSONObject biData = new JSONObject();
        try {
            biData.put(KEY_CONTENT_COURSE_OPERATION, UUID);
            biData.put(KEY_CONTENT_COURSE_FROM, from);
        } catch (JSONException exception) {
            Log.error(TAG, new Object[]{"add course operation data error"});
        }
        baseReportEvent(biData, EVENT_CONTENT_COURSE_OPERATION);
    }

    /**
     * status is stored as a JSON number, and as above the event is sent even if the put fails.
     */
    public static void reportCourseMore(int status) {
        JSONObject biData = new JSONObject();
        try {
            biData.put(KEY_CONTENT_COURSE_PLAN_STATUS, status);
        } catch (JSONException exception) {
            Log.error(TAG, new Object[]{"add course plan data error"});
        }
        baseReportEvent(biData, EVENT_CONTENT_COURSE_MORE);
    }
}
