/*
 * Builds analytics event payloads for score exchanges, score tasks, comment dialogs, hot-event
 * clicks, the message center, adverts and HAG service calls, and sends each one through
 * BiAnalyticsManager, bound to the activity ActivityStackManager reports as current. Every report
 * method fills a fresh LinkedHashMap, so parameters reach onEvent in insertion order, and then
 * names an event key; no state is kept between calls. getAwardTypeCode turns a ScoreAwardTable's
 * type pair into the numeric exchange_type that reportScoreAward and its two wrappers send.
 * Methods that take a nullable entity or map check it first and either log a warning or send
 * nothing.
 */
package cafebabe;

import android.app.Activity;
import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.operationtable.ScoreAwardTable;
import com.huawei.smarthome.common.db.dbtable.othertable.LoginInfoManager;
import com.huawei.smarthome.common.db.dbtable.othertable.LoginInfoTable;
import com.huawei.smarthome.common.entity.entity.model.rule.LotteryAdvertBiEntity;

import java.util.LinkedHashMap;
import java.util.Map;

public class BiReportHelper {
    /**
     * Read once when the class loads and reused as device_version in every HAG service report.
     */
    public static final String EMUI_VERSION = HuaweiSystemUtils.getEmuiHosVersion();
    private static final String KEY_CLICK_ID = "click_id";
    private static final String KEY_CLICK_TYPE = "click_type";
    private static final String KEY_DEVICE_ID_LIST = "key_device_id_list";
    private static final String KEY_DEVICE_TYPE = "device_type";
    private static final String KEY_DEVICE_VERSION = "device_version";
    private static final String KEY_DO_EXCHANGE_SCORES = "key_do_exchange_scores";
    private static final String KEY_DO_SCORE_TASK = "key_do_score_task";
    private static final String KEY_DURATION = "duration";
    private static final String KEY_EVENT_TIME = "event_time";
    private static final String KEY_EXCHANGE_DETAIL = "key_view_exchange_detail";
    private static final String KEY_EXCHANGE_PRODUCT_NAME = "exchange_product_name";
    private static final String KEY_EXCHANGE_TAB = "key_view_exchange_type_tab";
    private static final String KEY_GO_TASK_SCORES = "key_go_task_scores";
    private static final String KEY_HOT_EVENT_DETAIL_CLICK = "key_hot_event_detail_click";
    private static final String KEY_MSG_ARRAY_SUMMARY = "key_msg_array_summary";
    private static final String KEY_MSG_DEVICE_DELETE = "key_msg_device_delete";
    private static final String KEY_MSG_HAG_SERVICE = "key_msg_hag_service";
    private static final String KEY_MSG_INFO_CLICK = "key_msg_info_click";
    private static final String KEY_MSG_INFO_DELETE = "key_msg_info_delete";
    private static final String KEY_MSG_INFO_LIST = "key_msg_info_list";
    private static final String KEY_MSG_LIST_DATAS = "key_msg_list_datas";
    private static final String KEY_MSG_TOTAL = "key_msg_total";
    private static final String KEY_MSG_TYPE = "key_msg_type";
    private static final String KEY_MSG_TYPE_DELETE = "key_msg_center_type_delete";
    private static final String KEY_MSG_TYPE_LIST = "key_msg_type_list";
    private static final String KEY_SERVICE_DELAY = "service_delay";
    private static final String KEY_SERVICE_TYPE = "service_type";
    private static final String KEY_SINGLE_MSG_INFO = "key_single_msg_info";
    private static final String KEY_SOURCE = "source";
    private static final String KEY_SUB_OPENID = "sub_oper_id";
    private static final String KEY_TASK_NAME = "task_name";
    private static final String KEY_TASK_STATUS = "task_status";
    private static final String KEY_TITLE = "title";
    private static final String KEY_TYPE_MSG_INFO = "key_type_msg_info";
    private static final String KEY_URL = "key_url";
    private static final String KEY_USES_FUZZY_NAME = "user_fuzzy_name";
    /**
     * Fixed service_type value sent with each HAG report.
     */
    private static final String SERVICE_TYPE = "HAG";
    public static final String TAG = BiReportHelper.class.getSimpleName();

    /**
     * Sends nothing, and logs nothing, when the entity is null; otherwise each of its six fields
     * passes through StringUtils5.nullToEmpty before being put, and the event goes out as
     * key_adv_banner.
     */
    public static void reportAdvertBanner(LotteryAdvertBiEntity lotteryAdvertBiEntity) {
        if (lotteryAdvertBiEntity != null) {
            LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>(10);
            linkedHashMap.put(KEY_SOURCE, StringUtils5.nullToEmpty(lotteryAdvertBiEntity.getSource()));
            linkedHashMap.put(KEY_SUB_OPENID, StringUtils5.nullToEmpty(lotteryAdvertBiEntity.getSubOpenId()));
            linkedHashMap.put(KEY_DURATION, StringUtils5.nullToEmpty(lotteryAdvertBiEntity.getDuration()));
            linkedHashMap.put("adv_id", StringUtils5.nullToEmpty(lotteryAdvertBiEntity.getAdvertisingIndex()));
            linkedHashMap.put(KEY_TITLE, StringUtils5.nullToEmpty(lotteryAdvertBiEntity.getAdvertisingTitle()));
            linkedHashMap.put(KEY_URL, StringUtils5.nullToEmpty(lotteryAdvertBiEntity.getAdvertisingUrl()));
            BiAnalyticsManager.getInstance(ActivityStackManager.getInstance().getCurrentActivity()).onEvent("key_adv_banner", linkedHashMap);
        }
    }

    /**
     * Maps the award type and sub type to a code. Type "1" gives 3 for ConsumeMaterial and 1
     * otherwise. Type "2" gives 0, 4, 5 or 6 for SmartHomeWallpaper, ThirdPartExchangeCode,
     * ProductCoupon or ConsumeCoupon, and 2 for any other sub type, null included, since
     * TextUtils.equals accepts nulls. The table is dereferenced without a check, so it must not be
     * null.
     */
    public static int getAwardTypeCode(ScoreAwardTable scoreAwardTable) {
        String awardType = scoreAwardTable.getAwardType();
        String subAwardType = scoreAwardTable.getSubAwardType();
        if (TextUtils.equals(awardType, "1")) {
            return TextUtils.equals(subAwardType, "ConsumeMaterial") ? 3 : 1;
        }
        if (TextUtils.equals(awardType, "2")) {
            if (TextUtils.equals(subAwardType, "SmartHomeWallpaper")) {
                return 0;
            }
            if (TextUtils.equals(subAwardType, "ThirdPartExchangeCode")) {
                return 4;
            }
            if (TextUtils.equals(subAwardType, "ProductCoupon")) {
                return 5;
            }
            return TextUtils.equals(subAwardType, "ConsumeCoupon") ? 6 : 2;
        }
        // Any other award type, null included, logs a warning and yields -1, which
        // reportScoreAward still sends as "-1".
        Logger4.warnWithFile(true, TAG, "unknown award type");
        return -1;
    }

    /**
     * Sends the event with an empty parameter map; reportLotterySign and reportGoTaskScores do the
     * same for their own keys.
     */
    public static void reportFiveStarPraise() {
        BiAnalyticsManager.getInstance(ActivityStackManager.getInstance().getCurrentActivity()).onEvent("key_access_five_star_praise", new LinkedHashMap<String, String>(10));
    }

    public static void reportLotterySign() {
        BiAnalyticsManager.getInstance(ActivityStackManager.getInstance().getCurrentActivity()).onEvent("key_access_lottery_sign_activity", new LinkedHashMap<String, String>(10));
    }

    /**
     * Null is rejected here with its own warning before reportScoreAward, which would also reject
     * it, so the log names this caller.
     */
    public static void reportClickScoreExchange(ScoreAwardTable scoreAwardTable) {
        if (scoreAwardTable == null) {
            Logger4.warnWithFile(true, TAG, "reportClickScoreExchangeButton scoreAwardTable == null");
        } else {
            reportScoreAward("key_click_score_exchange_button", scoreAwardTable);
        }
    }

    /**
     * Sends the three exchange fields as given, unlike reportScoreAward, which derives them from a
     * ScoreAwardTable under the same parameter names.
     */
    public static void reportDoExchange(String exchangeType, String productName, String price) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>(10);
        linkedHashMap.put("exchange_type", StringUtils5.nullToEmpty(exchangeType));
        linkedHashMap.put(KEY_EXCHANGE_PRODUCT_NAME, StringUtils5.nullToEmpty(productName));
        linkedHashMap.put("exchange_price", StringUtils5.nullToEmpty(price));
        BiAnalyticsManager.getInstance(ActivityStackManager.getInstance().getCurrentActivity()).onEvent(KEY_DO_EXCHANGE_SCORES, linkedHashMap);
    }

    public static void reportScoreTask(String taskId, String taskName, int taskStatus) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>(10);
        linkedHashMap.put("task_id", StringUtils5.nullToEmpty(taskId));
        linkedHashMap.put(KEY_TASK_NAME, StringUtils5.nullToEmpty(taskName));
        // The status int is sent in decimal form, e.g. 1 becomes "1".
        linkedHashMap.put(KEY_TASK_STATUS, String.valueOf(taskStatus));
        BiAnalyticsManager.getInstance(ActivityStackManager.getInstance().getCurrentActivity()).onEvent(KEY_DO_SCORE_TASK, linkedHashMap);
    }

    /**
     * Always sends the action number; only action 2 adds a user_fuzzy_name entry, built by passing
     * the stored Huawei nickname through SecurityUtils2.maskString with arguments 2 and 0.
     */
    public static void reportCommentDialogAction(int action) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>(10);
        linkedHashMap.put("action", String.valueOf(action));
        Activity currentActivity = ActivityStackManager.getInstance().getCurrentActivity();
        if (action == 2) {
            String nickName = "";
            // The login row is looked up by the id kept under the internal storage key last_id;
            // with no row, the empty default nickname is masked instead.
            LoginInfoTable loginInfoTable = LoginInfoManager.get(DataBaseApi.getInternalStorage("last_id"));
            if (loginInfoTable != null) {
                nickName = loginInfoTable.getHwNickName();
            }
            linkedHashMap.put(KEY_USES_FUZZY_NAME, SecurityUtils2.maskString(nickName, 2, 0));
        }
        BiAnalyticsManager.getInstance(currentActivity).onEvent("key_action_comment_dialog", linkedHashMap);
    }

    public static void reportViewCommentDialog(String action) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>(10);
        linkedHashMap.put("action", StringUtils5.nullToEmpty(action));
        BiAnalyticsManager.getInstance(ActivityStackManager.getInstance().getCurrentActivity()).onEvent("key_view_conmment_dialog", linkedHashMap);
    }

    /**
     * Checks run in order and stop at the first failure, so a null map, then a missing
     * activity_id, activity_name or activity_status, each logs its own warning and nothing is
     * sent. A key mapped to null counts as missing because only get() is used.
     */
    public static void reportEventDetailClick(Map<String, String> map, int clickId, String clickType, String clickUrl, String clickPid) {
        if (map == null) {
            Logger4.warnWithFile(true, TAG, "reportEventDetailClick map is empty");
        } else if (map.get("activity_id") == null) {
            Logger4.warnWithFile(true, TAG, "reportEventDetailClick activity_id is empty");
        } else if (map.get("activity_name") == null) {
            Logger4.warnWithFile(true, TAG, "reportEventDetailClick activity_name is empty");
        } else if (map.get("activity_status") == null) {
            Logger4.warnWithFile(true, TAG, "reportEventDetailClick activity_status is empty");
        } else {
            LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>(10);
            linkedHashMap.put("activity_id", map.get("activity_id"));
            linkedHashMap.put("activity_name", map.get("activity_name"));
            linkedHashMap.put("activity_status", map.get("activity_status"));
            // clickId is sent as its decimal string; the three other click fields pass through
            // StringUtils5.nullToEmpty.
            linkedHashMap.put(KEY_CLICK_ID, String.valueOf(clickId));
            linkedHashMap.put(KEY_CLICK_TYPE, StringUtils5.nullToEmpty(clickType));
            linkedHashMap.put("click_url", StringUtils5.nullToEmpty(clickUrl));
            linkedHashMap.put("click_pid", StringUtils5.nullToEmpty(clickPid));
            BiAnalyticsManager.getInstance(ActivityStackManager.getInstance().getCurrentActivity()).onEvent(KEY_HOT_EVENT_DETAIL_CLICK, linkedHashMap);
        }
    }

    /**
     * Both values are sent as strings, so the total must already be formatted by the caller.
     */
    public static void reportMsgList(String msgTotal, String msgArraySummary) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>(10);
        linkedHashMap.put(KEY_MSG_TOTAL, StringUtils5.nullToEmpty(msgTotal));
        linkedHashMap.put(KEY_MSG_ARRAY_SUMMARY, StringUtils5.nullToEmpty(msgArraySummary));
        BiAnalyticsManager.getInstance(ActivityStackManager.getInstance().getCurrentActivity()).onEvent(KEY_MSG_LIST_DATAS, linkedHashMap);
    }

    public static void reportGoTaskScores() {
        BiAnalyticsManager.getInstance(ActivityStackManager.getInstance().getCurrentActivity()).onEvent(KEY_GO_TASK_SCORES, new LinkedHashMap<String, String>(10));
    }

    /**
     * Sends nothing, without logging, unless both ids are non-empty; the payload adds the fixed
     * service type, device type "0", the EMUI version, the app install UUID and the package name.
     */
    public static void reportHagService(String abilityId, String eventId) {
        if (!TextUtils.isEmpty(abilityId) && !TextUtils.isEmpty(eventId)) {
            LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>(10);
            linkedHashMap.put(KEY_SERVICE_TYPE, SERVICE_TYPE);
            linkedHashMap.put(KEY_DEVICE_TYPE, "0");
            linkedHashMap.put(KEY_DEVICE_VERSION, EMUI_VERSION);
            linkedHashMap.put("device_id", LogFileManager.getAppInstallUuid());
            linkedHashMap.put("product", AppGlobals.getAppContext().getPackageName());
            linkedHashMap.put("ability_id", abilityId);
            linkedHashMap.put("event_id", eventId);
            // One timestamp fills both event_time and trace_id, so the two always match within a
            // report; service_delay is sent empty.
            String currentTime = CollectorUtils.getCurrentTime();
            linkedHashMap.put(KEY_EVENT_TIME, currentTime);
            linkedHashMap.put("trace_id", currentTime);
            linkedHashMap.put(KEY_SERVICE_DELAY, "");
            BiAnalyticsManager.getInstance(ActivityStackManager.getInstance().getCurrentActivity()).onEvent(KEY_MSG_HAG_SERVICE, linkedHashMap);
        }
    }

    /**
     * Sends the list string under key_msg_type_list; reportMsgDeviceDelete and reportMsgInfoClick
     * follow the same one-field pattern.
     */
    public static void reportMsgTypeDelete(String msgTypeList) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>(10);
        linkedHashMap.put(KEY_MSG_TYPE_LIST, StringUtils5.nullToEmpty(msgTypeList));
        BiAnalyticsManager.getInstance(ActivityStackManager.getInstance().getCurrentActivity()).onEvent(KEY_MSG_TYPE_DELETE, linkedHashMap);
    }

    public static void reportMsgDeviceDelete(String deviceIdList) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>(10);
        linkedHashMap.put(KEY_DEVICE_ID_LIST, StringUtils5.nullToEmpty(deviceIdList));
        BiAnalyticsManager.getInstance(ActivityStackManager.getInstance().getCurrentActivity()).onEvent(KEY_MSG_DEVICE_DELETE, linkedHashMap);
    }

    /**
     * isInfoList picks the payload: true sends only key_msg_info_list, false sends only
     * key_msg_type and key_msg_num, and the arguments for the other branch are ignored.
     */
    public static void reportMsgInfoDelete(boolean isInfoList, String msgInfoList, String msgType, String msgNum) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>(10);
        Activity currentActivity = ActivityStackManager.getInstance().getCurrentActivity();
        if (isInfoList) {
            linkedHashMap.put(KEY_MSG_INFO_LIST, StringUtils5.nullToEmpty(msgInfoList));
        } else {
            linkedHashMap.put(KEY_MSG_TYPE, StringUtils5.nullToEmpty(msgType));
            linkedHashMap.put("key_msg_num", StringUtils5.nullToEmpty(msgNum));
        }
        BiAnalyticsManager.getInstance(currentActivity).onEvent(KEY_MSG_INFO_DELETE, linkedHashMap);
    }

    public static void reportMsgInfoClick(String msgInfo) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>(10);
        linkedHashMap.put(KEY_SINGLE_MSG_INFO, StringUtils5.nullToEmpty(msgInfo));
        BiAnalyticsManager.getInstance(ActivityStackManager.getInstance().getCurrentActivity()).onEvent(KEY_MSG_INFO_CLICK, linkedHashMap);
    }

    /**
     * Shared by the exchange-detail and exchange-button reports: an empty biKey or a null table
     * logs and returns, otherwise the award code, name and price are sent under the caller's event
     * key. Example: award type "2" with sub type ProductCoupon sends exchange_type "5".
     */
    public static void reportScoreAward(String biKey, ScoreAwardTable scoreAwardTable) {
        if (TextUtils.isEmpty(biKey) || scoreAwardTable == null) {
            Logger4.warnWithFile(true, TAG, "reportScoreAward biKey or scoreAwardTable is null");
            return;
        }
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>(10);
        linkedHashMap.put("exchange_type", String.valueOf(getAwardTypeCode(scoreAwardTable)));
        linkedHashMap.put(KEY_EXCHANGE_PRODUCT_NAME, StringUtils5.nullToEmpty(scoreAwardTable.getAwardName()));
        linkedHashMap.put("exchange_price", StringUtils5.nullToEmpty(scoreAwardTable.getAwardPrice()));
        BiAnalyticsManager.getInstance(ActivityStackManager.getInstance().getCurrentActivity()).onEvent(biKey, linkedHashMap);
    }

    public static void reportMsgType(String msgType, String msgInfo, boolean isDeviceIdList) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>(10);
        linkedHashMap.put(KEY_MSG_TYPE, StringUtils5.nullToEmpty(msgType));
        // msgInfo goes under key_device_id_list only when isDeviceIdList is true and msgType is
        // exactly "2"; e.g. ("2", info, false) and ("3", info, true) both send it as
        // key_type_msg_info.
        if (!isDeviceIdList || !TextUtils.equals(msgType, "2")) {
            linkedHashMap.put(KEY_TYPE_MSG_INFO, StringUtils5.nullToEmpty(msgInfo));
        } else {
            linkedHashMap.put(KEY_DEVICE_ID_LIST, StringUtils5.nullToEmpty(msgInfo));
        }
        BiAnalyticsManager.getInstance(ActivityStackManager.getInstance().getCurrentActivity()).onEvent("key_access_type_msg", linkedHashMap);
    }

    /**
     * Same null guard pattern as reportClickScoreExchange, sending under key_view_exchange_detail.
     */
    public static void reportViewExchangeDetail(ScoreAwardTable scoreAwardTable) {
        if (scoreAwardTable == null) {
            Logger4.warnWithFile(true, TAG, "reportViewExchangeDetail scoreAwardTable == null");
        } else {
            reportScoreAward(KEY_EXCHANGE_DETAIL, scoreAwardTable);
        }
    }

    /**
     * The tab's int is sent as exchange_type directly, not through getAwardTypeCode.
     */
    public static void reportViewExchangeTab(int exchangeType) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>(10);
        linkedHashMap.put("exchange_type", String.valueOf(exchangeType));
        BiAnalyticsManager.getInstance(ActivityStackManager.getInstance().getCurrentActivity()).onEvent(KEY_EXCHANGE_TAB, linkedHashMap);
    }
}
