/*
 * Builds the parameter maps and JSON content strings for analytics events and passes page, click,
 * exposure and maintenance events to BiApi. Several pieces of shared static state tie the calls
 * together. Every page, click and exposure event carries a session-wide active id and refresh id.
 * recordDottingMap gathers page context until saveEditCardDetail reads it, reports it and clears
 * it. Each thread keeps its own trace id and date formatter. Scenario ids are reported as an HMAC,
 * so setHmacKey must run before click events or scenario_id is sent empty.
 */
package com.huawei.hiscenario.service.common.hianalytics;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonObject;
import com.huawei.hianalytics.visual.HiAnalyticsAPI;
import com.huawei.hiscenario.common.file.SecurityUtils;
import com.huawei.hiscenario.common.jdk8.MapX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.features.fullhouse.util.HomeInfoManager;
import com.huawei.hiscenario.service.StringBuilderFactory;
import com.huawei.hiscenario.service.common.exposure.bean.BiExposureBean;
import com.huawei.hiscenario.service.constant.Constants;
import com.huawei.hiscenario.service.network.HeaderProvider;
import com.huawei.hms.network.httpclient.Request;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.secure.android.common.util.SafeBase64;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static-only helper; every field is class-wide and shared by all callers and threads.
 */
public class BiUtils {
    /**
     * Caches the version name after the first successful lookup. It stays empty, and the lookup is
     * retried, until getAppVersionName gets a non-null context and the package query succeeds.
     */
    private static String sAppVersionName = "";

    /**
     * SimpleDateFormat keeps mutable state while formatting, so each thread gets its own instance
     * instead of sharing one.
     */
    private static ThreadLocal<SimpleDateFormat> sdfThreadLocal = new ThreadLocal<>();

    /**
     * Holds the trace id for the current thread only. It is null on any thread that has not called
     * setTraceId, and a pooled thread keeps its last value until it is set again.
     */
    private static ThreadLocal<String> traceIdThreadLocal = new ThreadLocal<>();

    /**
     * Volatile so that a key set on one thread is seen by reporting threads. While it is null or
     * empty, getHmacScenarioId returns an empty string.
     */
    private static volatile String hmacKey;

    /**
     * Starts as a random UUID when the class loads and is replaced through setBiActiveId. It is
     * stamped as active_id on page, click and exposure events.
     */
    private static volatile String biActiveId = UUID.randomUUID().toString();
    /**
     * Read and written only through addToCardExecutingInfo, getFromCardExecutingInfo and
     * clearAllCardExecutingInfo. ConcurrentHashMap rejects null keys and values with a
     * NullPointerException.
     */
    private static ConcurrentHashMap<String, String> cardExecutingMap = new ConcurrentHashMap<>();
    /**
     * Page context gathered before a save. Some entries act as markers whose value equals their
     * own key, for example key "click_hide_card_scenario" holding "click_hide_card_scenario", and
     * saveEditCardDetail tests for exactly that.
     */
    private static ConcurrentHashMap<String, String> recordDottingMap = new ConcurrentHashMap<>();
    /**
     * Filled only in the static block below and afterwards only read, through getUrlToField. Each
     * key is an HTTP method joined directly to a path, with no separator.
     */
    private static Map<String, String> urlMap = new HashMap<String, String>();
    // BI各个界面的refresh_id
    private static volatile String biFreshId = UUID.randomUUID().toString();
    static {
        // For example, "GET" followed by "/scenario-manager/v2/scenarios" maps to
        // "query_my_all_scenarios", which is the name getHttpBiMap checks for before it logs the
        // open-delay event.
        urlMap.put("POST/scenario-manager/v2/user/login", "scenario_user_login_in");
        urlMap.put("POST/scenario-manager/v1/user/logout", "scenario_user_login_out");
        urlMap.put("GET/scenario-manager/v2/scenarios", "query_my_all_scenarios");
        urlMap.put("POST/scenario-manager/v1/scenarios", "add_my_scenario_from_zero");
        urlMap.put("POST/scenario-manager/v1/scenarios/searchDevice", "query_scenario_device_detail");
        urlMap.put("POST/scenario-manager/v1/scenarios/cloud-inquiry", "query_scenario_data");
        urlMap.put("POST/scenario-manager/v1/orders", "update_my_scenario_order");
        urlMap.put("POST/scenario-manager/v2/ability/query", "query_scenario_device_action_event");
        urlMap.put("GET/scenario-manager/v3/scenarios/logs", "update_scenario_log_info");
        urlMap.put("POST/scenario-market/v2/layout/query", "query_scenario_discover_data");
        urlMap.put("POST/scenario-manager/v2/details",
                "query_massed_scenario_detail_data");
        urlMap.put("POST/scenario-market/v0/layout/query",
                "unlogin_query_scenario_discover_data");
        urlMap.put("POST/scenario-manager/v1/scenarios/applications/edge",
                "my_scenario_execute_status");
        urlMap.put("GET/scenario-manager/v1/lightdata",
                "query_scenario_lamp_device_pattern");
        urlMap.put("POST/scenario-manager/v1/lightdata/lightcommand",
                "generate_scenario_lamp_tempo_file");
        urlMap.put("POST/scenario-market/v1/recommend/cards",
                "query_scenario_single_device_recommend_info");
        urlMap.put("POST/scenario-manager/v1/scenarios/batch/add",
                "batch_add_scenario_device_suit_recommend");
        urlMap.put("GET/scenario-manager/v1/scenarios/queryDeviceNowStatus",
                "hiscenario_query_device_now_status");
        urlMap.put("POST/scenario-manager/v1/scenarios/voice/checkCommands",
                "hiscenario_validate_voice_control");
        urlMap.put("GET/scenario-manager/v1/scenarios/deviceGetScenario",
                "hiscenario_query_device_scenario_detail");
        urlMap.put("GET/scenario-market/v1/satisfiedRecommendationScene",
                "hiscenario_satisfied_recommendation_scene");
    }

    /**
     * Private so the class is never instantiated.
     */
    private BiUtils() {
    }

    /**
     * Hands the JSON straight to the analytics SDK, which attaches it to the given view.
     */
    public static void addViewCustomProperties(View view, JSONObject customFields) {
        HiAnalyticsAPI.getInstance().addViewCustomProperties(view, customFields);
    }

    /**
     * Copies each map entry into a JSONObject before attaching it. If a put throws, the loop stops
     * and the error is logged, but the entries copied so far are still attached. Under org.json, a
     * null value leaves its key out.
     */
    public static void addViewCustomProperties(View view, HashMap<String, String> customFields) {
        JSONObject jsonObject = new JSONObject();
        try {
            for (Map.Entry<String, String> entry : customFields.entrySet()) {
                jsonObject.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException e) {
            FastLogger.error(StringBuilderFactory.newBuilderFrom("addViewCustom Properties create fail ")
                    .append(e.getMessage()).toString());
        }
        HiAnalyticsAPI.getInstance().addViewCustomProperties(view, jsonObject);
    }

    /**
     * Sends one click event for each marker that is set in recordDottingMap, so a single call can
     * report from zero to four events. The behavior argument is reported in the trace_id field.
     * The map is cleared afterwards in every case.
     */
    public static void saveEditCardDetail(String behavior, String resultCode, String errorCode,
                                          String scenarioId) {
        // A marker counts as set only when its value equals its own key name, so any other value
        // for that key is ignored.
        String fromPage = recordDottingMap.get("page_mine_carddetail_scenario");
        String from = "";
        // Defaults to an empty string, which makes getContentFromJson leave the "from" property
        // out.
        if (recordDottingMap.containsKey("from")) {
            from = recordDottingMap.get("from");
        }
        // The four checks are independent and none of them returns early, so several events can
        // fire from one save.
        if ("page_mine_carddetail_scenario".equals(fromPage)) {
            BiUtils.getHiScenarioClick("click_save_scenario",
                    "page_mine_carddetail_scenario", behavior,
                    BiUtils.getContentFromJson(from, recordDottingMap.get("from_search"),
                            recordDottingMap.get("template_name"),
                            recordDottingMap.get("template_id")), resultCode, errorCode,
                    scenarioId);
        }
        if ("page_mine_carddetail_editmore_scenario".equals(
                recordDottingMap.get("page_mine_carddetail_editmore_scenario"))) {
            BiUtils.getHiScenarioClick("click_save_scenario",
                    "page_mine_carddetail_editmore_scenario", behavior,
                    BiUtils.getContentFromJson(from, recordDottingMap.get("from_search"),
                            recordDottingMap.get("template_name"),
                            recordDottingMap.get("template_id")), resultCode, errorCode,
                    scenarioId);
        }
        // Hide and show events carry only the "from" field and are reported against the card
        // settings page rather than an edit page.
        if ("click_hide_card_scenario".equals(
                recordDottingMap.get("click_hide_card_scenario"))) {
            BiUtils.getHiScenarioClick("click_hide_card_scenario",
                    "page_mine_carddetail_setting_scenario", behavior,
                    BiUtils.getContentFromJson(from), resultCode, errorCode, scenarioId);
        }
        if ("click_show_card_scenario".equals(
                recordDottingMap.get("click_show_card_scenario"))) {
            BiUtils.getHiScenarioClick("click_show_card_scenario",
                    "page_mine_carddetail_setting_scenario", behavior,
                    BiUtils.getContentFromJson(from), resultCode, errorCode, scenarioId);
        }
        // Clears every key, including context added for other flows, so the next save starts from
        // an empty map.
        recordDottingMap.clear();
    }

    public static void clearAllCardExecutingInfo() {
        cardExecutingMap.clear();
    }

    /**
     * The value replaces any earlier value stored under the same key.
     */
    public static void addToCardExecutingInfo(String key, String value) {
        cardExecutingMap.put(key, value);
    }

    /**
     * A later put for the same key overwrites the earlier value. This is how the markers read by
     * saveEditCardDetail are set.
     */
    public static void addToDottingContent(String key, String value) {
        recordDottingMap.put(key, value);
    }

    /**
     * clear all page data
     */
    public static void clearAllDottingContent() {
        // Also reached at the end of saveEditCardDetail, which clears the same map.
        recordDottingMap.clear();
    }

    /**
     * Returns an empty string instead of null for an absent key, so callers can place the result
     * directly into content.
     */
    public static String getFromDottingContent(String key) {
        if (recordDottingMap.containsKey(key)) {
            return recordDottingMap.get(key);
        }
        return "";
    }

    /**
     * Same absent-key rule as getFromDottingContent: an empty string, never null, when the key is
     * missing.
     */
    public static String getFromCardExecutingInfo(String key) {
        if (cardExecutingMap.containsKey(key)) {
            return cardExecutingMap.get(key);
        }
        return "";
    }

    /**
     * Creates the formatter lazily on each thread's first call. The pattern gives year-month-day,
     * then hours, minutes, seconds and milliseconds separated by colons, in the device's default
     * time zone.
     */
    private static SimpleDateFormat getDateFormat() {
        SimpleDateFormat dateFormat = sdfThreadLocal.get();
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.ENGLISH);
            sdfThreadLocal.set(dateFormat);
        }
        return dateFormat;
    }

    private static String getFormattedTime(long startTime) {
        // Zero is treated as "no time recorded" and becomes an empty string rather than a
        // formatted epoch time.
        if (startTime == 0) {
            return "";
        }
        Date date = new Date(startTime);
        return getDateFormat().format(date);
    }

    /**
     * Builds the HTTP interface log entry. The url argument is normally the event name taken from
     * getUrlToField; when it is empty, the raw request URL is used. request must be non-null
     * because its method is read unconditionally.
     */
    public static LinkedHashMap<String, String> getHttpBiMap(String url, Request request, Response response,
        long startTime, long spendTime, String traceId) {
        // Side effect: the open-delay maintenance event is also sent when this name matches, and
        // it reuses spendTime as its cost.
        if ("query_my_all_scenarios".equals(url)) {
            getHiScenarioOpenDelay("hiscenario_open_network_delay", spendTime);
        }
        // LinkedHashMap keeps insertion order, so the fields are reported in the order they are
        // put.
        LinkedHashMap<String, String> params = new LinkedHashMap<>(16);
        // log_type
        params.put("log_type", "http_intf_type");
        // url
        params.put("url", TextUtils.isEmpty(url) ? request.getUrl() : url);
        // method
        params.put("method", request.getMethod());
        // start_time
        params.put("start_time", getFormattedTime(startTime));
        // time_cost
        params.put("time_cost", String.valueOf(spendTime));
        // http_code
        if (response!= null) {
            // Put only when there is a response, so a request that fails without a response has no
            // http_code key at all.
            params.put("http_code", String.valueOf(response.getCode()));
        }
        // trace_id
        params.put("trace_id", traceId);
        return params;
    }

    /**
     * 获取全链路埋点
     *
     * @param startTime startTime
     * @param httpCode  httpCode
     * @param errorCode errorCode
     * @param spendTime spendTime
     * @return all Monitor Link BiMap
     */
    public static LinkedHashMap<String, String> getAllMonitorLinkBiMap(long startTime, int httpCode,
        String errorCode, long spendTime) {
        // The trace id comes from the calling thread's ThreadLocal and is null if that thread
        // never set one. spanId and the endpoint names are fixed, and successFlag carries the
        // errorCode argument unchanged.
        LinkedHashMap<String, String> params = new LinkedHashMap<>(16);
        // timestamp
        params.put("timestamp", String.valueOf(startTime));
        // traceId
        params.put("traceId", getTraceId());
        // spanId
        params.put("spanId", "0");
        // originIntfName
        params.put("originIntfName", "hiscenario-app");
        // interfaceName
        params.put("interfaceName", "hiscenario-app");
        // source
        params.put("source", "hiscenario-app");
        // target
        params.put("target", "hiscenario-cloud");
        // resultCode
        params.put("resultCode", String.valueOf(httpCode));
        // successFlag
        params.put("successFlag", errorCode);
        // duration
        params.put("duration", String.valueOf(spendTime));
        // Fixed to "Y" for every link record built here.
        params.put("async", "Y");
        return params;
    }

    /**
     * Sends a maintenance event holding only the given log type and elapsed time.
     */
    public static void getHiScenarioOpenDelay(String logType, long timecost) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>(16);
        // log_type
        params.put("log_type", logType);
        // timecost
        params.put("time_cost", String.valueOf(timecost));
        BiApi.getInstance().maintLog("event_hiscenario_open_spend_time", params);
    }

    /**
     * 各页面页面访问埋点
     *
     * @param pageId      pageId
     * @param lastPageId  lastPageId
     * @param enterTime   enterTime
     * @param exitTime    exitTime
     * @param content     content
     * @param pageViewUuid pageViewUuid
     */
    public static void getHiScenarioPage(String pageId, String lastPageId, long enterTime, long exitTime,
        String content, String pageViewUuid) {
        // Zero enter or exit times are sent as empty strings through getFormattedTime.
        LinkedHashMap<String, String> params = new LinkedHashMap<>(16);
        params.put("page_id", pageId);
        params.put("last_page_id", lastPageId);
        params.put("enter_time", getFormattedTime(enterTime));
        params.put("exit_time", getFormattedTime(exitTime));
        params.put("content", content);
        params.put("active_id", biActiveId);
        params.put("page_uuid", pageViewUuid);
        params.put("refresh_id", biFreshId);
        // The same map goes to two sinks: the business page log and the daily activeness
        // maintenance event.
        BiApi.getInstance().businessLogPage(params);
        BiApi.getInstance().maintLog("event_hiscenario_statistic_daily_activeness", params);
    }

    /**
     * 点击事件埋点
     *
     * @param clickId        clickId
     * @param pageId         pageId
     * @param traceId        traceId
     * @param content        content
     * @param result         result
     * @param errorCode      errorCode
     * @param hmacScenarioId scenario id, reported as its HMAC
     */
    public static void getHiScenarioClick(String clickId, String pageId, String traceId,
        String content, String result, String errorCode, String hmacScenarioId) {
        // trigger_time is taken at the moment of the call, not passed in by the caller.
        LinkedHashMap<String, String> params = new LinkedHashMap<>(16);
        params.put("click_id", clickId);
        params.put("page_id", pageId);
        params.put("trigger_time", getFormattedTime(System.currentTimeMillis()));
        // A null or empty trace id is sent as an empty string.
        params.put("trace_id",
            TextUtils.isEmpty(traceId) ? "" : traceId);
        params.put("content", content);
        params.put("active_id", biActiveId);
        params.put("result", result);
        params.put("error_code", errorCode);
        // The raw id is never reported. It becomes the Base64 of its HMAC, or an empty string when
        // the id or the key is empty.
        params.put("scenario_id", getHmacScenarioId(hmacScenarioId));
        params.put("refresh_id", biFreshId);
        BiApi.getInstance().businessLogClick(params);
    }

    /**
     * 各页面曝光埋点
     *
     * @param bean bean
     */
    public static void getHiScenarioExposure(BiExposureBean bean) {
        // Same as the three-argument overload, with an empty trace id and empty content.
        getHiScenarioExposure(bean, "", "");
    }

    /**
     * 各页面曝光埋点
     *
     * @param bean      bean
     * @param traceId     traceId
     * @param content     content
     */
    public static void getHiScenarioExposure(BiExposureBean bean, String traceId, String content) {
        // bean must be non-null; each null text field on it is sent as an empty string.
        LinkedHashMap<String, String> params = new LinkedHashMap<>(16);
        params.put("page_id", bean.getPageId() == null ? "" : bean.getPageId());
        params.put("page_view",
            bean.getPageView() == null ? "" : bean.getPageView());
        params.put("exposure_title", bean.getTitle() == null ? "" : bean.getTitle());
        params.put("exposure_card_id",
            bean.getCardId() == null ? "" : bean.getCardId());
        params.put("exposure_tab_id",
            bean.getTabId() == null ? "" : bean.getTabId());
        // Duration is a number turned into a string, so it has no null case.
        params.put("duration", String.valueOf(bean.getDuration()));
        params.put("trigger_time", getFormattedTime(System.currentTimeMillis()));
        params.put("trace_id", traceId == null ? "" : traceId);
        params.put("content", content == null ? "" : content);
        params.put("active_id", biActiveId);
        params.put("refresh_id", biFreshId);
        BiApi.getInstance().businessLogExposure(params);
    }

    /**
     * Builds the search content json; empty when the search word is empty.
     *
     * @param searchWord searchWord
     * @param searchType searchType
     * @return json format content
     */
    public static String getContentSearchJson(String searchWord, String searchType) {
        // With an empty search word both properties are left out and the result is "{}";
        // searchType is only written together with a word.
        JsonObject jsObj = new JsonObject();
        if (!TextUtils.isEmpty(searchWord)) {
            jsObj.addProperty("search_word", searchWord);
            jsObj.addProperty("search_type", searchType);
        }
        return jsObj.toString();
    }

    /**
     * Builds the search content json with the result count; empty when the search word is empty.
     *
     * @param searchWord      searchWord
     * @param searchResultNum searchResultNum
     * @return json format content
     */
    public static String getContentSearchWithResultJson(String searchWord, int searchResultNum) {
        // The count is added as a JSON number, not a string, and only when a search word is
        // present.
        JsonObject jsObj = new JsonObject();
        if (!TextUtils.isEmpty(searchWord)) {
            jsObj.addProperty("search_word", searchWord);
            jsObj.addProperty("search_result_num", searchResultNum);
        }
        return jsObj.toString();
    }

    /**
     * The user-type tracking content, {"userType":"ai-home"} for a whole-house AI user and an
     * empty type for others, as in the x-user-type request header.
     */
    public static String getUserTypeContent() {
        JsonObject jsObj = new JsonObject();
        // Unlike the other builders, this property is always present; users who are not full-house
        // users get an empty string value.
        jsObj.addProperty(Constants.AIScene.ALL_HOUSE_BI_KEY,
            HomeInfoManager.isFullHouseUser() ? Constants.AIScene.ALL_HOUSE_SCENE_CARD_TYPE : "");
        return jsObj.toString();
    }

    /**
     * getContentUuidJson
     *
     * @param uuid uuid
     * @return json format content
     */
    public static String getContentUuidJson(String uuid) {
        // Returns "{}" for a null or empty uuid.
        JsonObject jsObj = new JsonObject();
        if (!TextUtils.isEmpty(uuid)) {
            jsObj.addProperty("uuid_id", uuid);
        }
        return jsObj.toString();
    }

    /**
     * Each map entry becomes a string property. Gson's JsonObject keeps insertion order, so the
     * JSON follows the map's iteration order.
     */
    public static String getContent(Map<String, String> values) {
        JsonObject jsObj = new JsonObject();
        MapX.forEach(values, (k, v) -> jsObj.addProperty(k, v));
        return jsObj.toString();
    }

    /**
     * The argument is stored under the key "scenario_id"; an empty argument gives "{}".
     */
    public static String getContentJson(String pageId) {
        JsonObject jsObj = new JsonObject();
        if (!TextUtils.isEmpty(pageId)) {
            jsObj.addProperty("scenario_id", pageId);
        }
        return jsObj.toString();
    }

    /**
     * Reads the key once into a local, so a concurrent setHmacKey cannot change it between the
     * emptiness check and its use. Both key and id are UTF-8 encoded before hashing. Base64 output
     * is plain ASCII, so decoding it as US_ASCII is lossless.
     */
    public static String getHmacScenarioId(String scenarioId) {
        String hmacKey = getHmacKey();
        if (TextUtils.isEmpty(scenarioId) || TextUtils.isEmpty(hmacKey)) {
            return "";
        }
        byte[] response = SensitiveEncrypter.hmac(hmacKey.getBytes(StandardCharsets.UTF_8),
            scenarioId.getBytes(StandardCharsets.UTF_8));
        return new String(SafeBase64.encode(response, 2), StandardCharsets.US_ASCII);
    }

    /**
     * Volatile write; events built after this point use the new key.
     */
    public static void setHmacKey(String key) {
        hmacKey = key;
    }

    public static String getHmacKey() {
        return hmacKey;
    }

    /**
     * Wraps a single "from" value; an empty argument gives "{}".
     */
    public static String getContentFromJson(String index) {
        JsonObject jsObj = new JsonObject();
        if (!TextUtils.isEmpty(index)) {
            jsObj.addProperty("from", index);
        }
        return jsObj.toString();
    }

    /**
     * Each argument is added only when non-empty. For example, from "a", fromSearch "",
     * templateName null and templateId "7" give {"from":"a","template_id":"7"}.
     */
    public static String getContentFromJson(String from, String fromSearch, String templateName,
                                            String templateId) {
        JsonObject jsObj = new JsonObject();
        if (!TextUtils.isEmpty(from)) {
            jsObj.addProperty("from", from);
        }
        if (!TextUtils.isEmpty(fromSearch)) {
            jsObj.addProperty("from_search", fromSearch);
        }
        if (!TextUtils.isEmpty(templateName)) {
            jsObj.addProperty("template_name", templateName);
        }
        if (!TextUtils.isEmpty(templateId)) {
            jsObj.addProperty("template_id", templateId);
        }
        return jsObj.toString();
    }

    /**
     * The two properties are independent; either one can appear without the other.
     */
    public static String getSearchHotWords(String index, String tabName) {
        JsonObject jsObj = new JsonObject();
        if (!TextUtils.isEmpty(index)) {
            jsObj.addProperty("discovery_search_hot_words_value", index);
        }
        if (!TextUtils.isEmpty(tabName)) {
            jsObj.addProperty("tab_name", tabName);
        }
        return jsObj.toString();
    }

    /**
     * The key argument is stored as coolplay_id and the value argument as coolplay_name; each is
     * skipped when empty.
     */
    public static String getContentCoolPlayJson(String coolplayIdKey, String coolplayIdValue) {
        JsonObject jsObj = new JsonObject();
        if (!TextUtils.isEmpty(coolplayIdKey)) {
            jsObj.addProperty("coolplay_id", coolplayIdKey);
        }
        if (!TextUtils.isEmpty(coolplayIdValue)) {
            jsObj.addProperty("coolplay_name", coolplayIdValue);
        }
        return jsObj.toString();
    }

    /**
     * The author pair goes to author_id and author_name and the card pair to template_id and
     * template_name. Each of the four is skipped on its own when empty.
     */
    public static String getAuthorCardInfoJson(String authorIdKey, String authorIdValue,
                                               String cardIdKey, String cardIdValue) {
        JsonObject jsObj = new JsonObject();
        if (!TextUtils.isEmpty(authorIdKey)) {
            jsObj.addProperty("author_id", authorIdKey);
        }
        if (!TextUtils.isEmpty(authorIdValue)) {
            jsObj.addProperty("author_name", authorIdValue);
        }
        if (!TextUtils.isEmpty(cardIdKey)) {
            jsObj.addProperty("template_id", cardIdKey);
        }
        if (!TextUtils.isEmpty(cardIdValue)) {
            jsObj.addProperty("template_name", cardIdValue);
        }
        return jsObj.toString();
    }

    /**
     * Each of the four fields is added only when non-empty, in argument order.
     */
    public static String getCardInfoJson(String tabId, String tabName, String templateId,
                                         String templateName) {
        JsonObject jsObj = new JsonObject();
        if (!TextUtils.isEmpty(tabId)) {
            jsObj.addProperty("tab_id", tabId);
        }
        if (!TextUtils.isEmpty(tabName)) {
            jsObj.addProperty("tab_name", tabName);
        }
        if (!TextUtils.isEmpty(templateId)) {
            jsObj.addProperty("template_id", templateId);
        }
        if (!TextUtils.isEmpty(templateName)) {
            jsObj.addProperty("template_name", templateName);
        }
        return jsObj.toString();
    }

    /**
     * Same author keys as getAuthorCardInfoJson, without the template fields.
     */
    public static String getAuthorIdNameJson(String authorIdKey, String authorIdValue) {
        JsonObject jsObj = new JsonObject();
        if (!TextUtils.isEmpty(authorIdKey)) {
            jsObj.addProperty("author_id", authorIdKey);
        }
        if (!TextUtils.isEmpty(authorIdValue)) {
            jsObj.addProperty("author_name", authorIdValue);
        }
        return jsObj.toString();
    }

    /**
     * tab_id and tab_name are each skipped when empty.
     */
    public static String getTabIdNameJson(String tabIdKey, String tabIdValue) {
        JsonObject jsObj = new JsonObject();
        if (!TextUtils.isEmpty(tabIdKey)) {
            jsObj.addProperty("tab_id", tabIdKey);
        }
        if (!TextUtils.isEmpty(tabIdValue)) {
            jsObj.addProperty("tab_name", tabIdValue);
        }
        return jsObj.toString();
    }

    /**
     * tab_id and template_id are each skipped when empty.
     */
    public static String getDeepLinkFaJson(String tabId, String templateId) {
        JsonObject jsObj = new JsonObject();
        if (!TextUtils.isEmpty(tabId)) {
            jsObj.addProperty("tab_id", tabId);
        }
        if (!TextUtils.isEmpty(templateId)) {
            jsObj.addProperty("template_id", templateId);
        }
        return jsObj.toString();
    }

    /**
     * The argument is stored under search_word_exposure; an empty argument gives "{}".
     */
    public static String getContentSearchWordJson(String pageId) {
        JsonObject jsObj = new JsonObject();
        if (!TextUtils.isEmpty(pageId)) {
            jsObj.addProperty("search_word_exposure", pageId);
        }
        return jsObj.toString();
    }

    /**
     * Both properties depend only on promotionKey. The template id is passed through
     * SecurityUtils.fuzzyData, and it is dropped whenever promotionKey is empty, even if
     * promotionValue is set.
     */
    public static String getContentPromotionJson(String promotionKey, String promotionValue) {
        JsonObject jsObj = new JsonObject();
        if (!TextUtils.isEmpty(promotionKey)) {
            jsObj.addProperty("promotion", promotionKey);
            jsObj.addProperty("template_id", SecurityUtils.fuzzyData(promotionValue));
        }
        return jsObj.toString();
    }

    /**
     * The argument is stored under mine_scene_filter_value; an empty argument gives "{}".
     */
    public static String getFilterKeyName(String pageId) {
        JsonObject jsObj = new JsonObject();
        if (!TextUtils.isEmpty(pageId)) {
            jsObj.addProperty("mine_scene_filter_value", pageId);
        }
        return jsObj.toString();
    }

    /**
     * Returns the cache when it is filled or when context is null. Any lookup failure is logged
     * and leaves the cache empty, so the next call with a context tries again.
     */
    public static String getAppVersionName(Context context) {
        if (sAppVersionName.isEmpty() && context != null) {
            try {
                sAppVersionName = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS).versionName;
            } catch (PackageManager.NameNotFoundException | RuntimeException e) {
                FastLogger.error("getAppVersionName error");
            }
            return sAppVersionName;
        }
        return sAppVersionName;
    }

    /**
     * Reads the uid from the x-uid request header. In the assistant build it is plainly hashed.
     * Otherwise it is cut or zero-padded to 16 characters, hashed, and its 64-character hash has
     * characters 31 to 33 replaced by "***". For example, a 10-character uid gets six leading "0"s
     * before hashing.
     */
    public static String getUid() {
        String uid = HeaderProvider.getInstance().getHeaders().get("x-uid");
        if (AppUtils.isVassistant()) {
            return SensitiveEncrypter.sha(uid);
        } else {
            return SensitiveEncrypter.privacyInfoAnonymityProcess(uid);
        }
    }

    /**
     * Returns null for any method and path pair that is not in the table.
     */
    public static String getUrlToField(String url) {
        return urlMap.get(url);
    }

    /**
     * Every page, click and exposure event built after this call carries the new id.
     */
    public static void setBiActiveId(String biActiveId) {
        BiUtils.biActiveId = biActiveId;
    }

    /**
     * Makes a fresh random refresh_id, which all later events carry.
     */
    public static void setBiFreshId() {
        BiUtils.biFreshId = UUID.randomUUID().toString();
    }

    /**
     * A fixed-method variant of getHttpBiMap for web loads, with no http_code or trace_id fields.
     */
    public static LinkedHashMap<String, String> getWebBiMap(String url, long startTime, long spendTime) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>(16);
        params.put("log_type", "http_intf_type");
        params.put("url", url);
        params.put("method", "GET");
        params.put("start_time", getFormattedTime(startTime));
        params.put("time_cost", String.valueOf(spendTime));
        return params;
    }

    /**
     * Null if the current thread has not called setTraceId.
     */
    public static String getTraceId() {
        return traceIdThreadLocal.get();
    }

    public static void setTraceId(String traceId) {
        traceIdThreadLocal.set(traceId);
    }

    /**
     * Maps the source tags stored on the device to reported page ids. Several tags map to
     * themselves, so they pass through unchanged just like unmapped ones.
     */
    private static final HashMap<String, String> LAST_PAGE_MAP = new HashMap<String, String>() {
        {
            put("fromAuthor", "page_author_home_page");
            put("fromDiscovery", "page_discover_scenario");
            put("SmartHome", "page_smarthome_scenario");
            put("SmartHome-LPoints", "page_smarthome_L_Points");
            put("SmartHome-NFC", "page_smarthome_NFC");
            put("Vassistant", "page_vassistant");
            put("faJump", "page_hongmeng_fa_scenario");
            put("fromDeepLinkTemplateDetail", "page_deeplink_template_push_scenario");
            put("scenarioDetail", "page_mine_carddetail_editmore_scenario");
            put("cardInMinePage", "page_mine_scenario");
            put("otherPageToSceneCreatePage", "page_mine_carddetail_editmore_scenario");
            put("minePageToSceneCreatePage", "page_mine_carddetail_editmore_scenario");
            put("minePageToSceneDetailPage", "page_mine_scenario");
            put("page_smarthome_singledevice", "page_smarthome_singledevice");
            put("fromCardShareDeepLink", "page_deeplink_cardshare");
            put("blinkRing", "page_deeplink_blinkring_push_scenario");
            put("createSceneInScenarioPage", "page_mine_scenario");
            put("page_discovery_search_scenario", "page_discovery_search_scenario");
            put("page_vassistant_my", "page_vassistant_my");
            put("page_vassistant_mockclick_start", "page_vassistant_mockclick_start");
            put("page_vassistant_mockclick_finish", "page_vassistant_mockclick_finish");
            put("fromDeepLinkThemeDetail", "page_deeplink_theme_push_scenario");
            put("page_mine_executelog", "page_mine_executelog");
            put("page_deeplink_push_scenario", "page_deeplink_push_scenario");
            put("page_discover_second_page", "page_discover_second_page");
            put("page_discover_see_article_scenario", "page_discover_see_article_scenario");
        }
    };

    /**
     * An empty id returns the caller's fallback, a mapped id returns its page id, and any other id
     * is returned as given. For example, "fromAuthor" becomes "page_author_home_page" and "xyz"
     * stays "xyz".
     */
    public static String getLastPageIdFromMap(String lastPageId, String lastPageJson) {
        if (TextUtils.isEmpty(lastPageId)) {
            return lastPageJson;
        }
        final String newLastPageId = LAST_PAGE_MAP.get(lastPageId);
        if (!TextUtils.isEmpty(newLastPageId)) {
            return newLastPageId;
        }
        return lastPageId;
    }

    /**
     * 返回last_page_id对应的json串
     *
     * @param lastPageId 上存在手机中的lastPageId
     * @return lastPageId对应的json串
     */
    public static String getLastPageIdJson(String lastPageId) {
        // Returns an empty string here, not "{}" as the content builders do, when there is no id.
        if (TextUtils.isEmpty(lastPageId)) {
            return "";
        }
        // Since the id is non-empty at this point, the lookup yields either the mapped page id or
        // the id itself. For example, "fromDiscovery" gives {"from":"page_discover_scenario"}.
        String lastPageJson = getLastPageIdFromMap(lastPageId, "");
        JsonObject jsObj = new JsonObject();
        jsObj.addProperty("from", !TextUtils.isEmpty(lastPageJson) ? lastPageJson : lastPageId);
        return jsObj.toString();
    }
}
