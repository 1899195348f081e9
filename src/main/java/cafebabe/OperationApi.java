/*
 * Builds URLs for cloud operation services and hands each one, with the caller's RequestCallback2,
 * to RestfulService2 as a GET or a JSON POST. The services cover product catalogue, coupons, score
 * points and tasks, lottery and awards, wallpaper config, activities, hot events and app rating.
 * The single shared instance comes from getInstance. Most request methods first check a
 * CustCommUtil feature switch, then one of the isValid* gates, which may report a -1 failure to
 * the callback and stop; only after that is the URL assembled from an IotHostManager root and
 * sent. Gates that need a token read the stored token from DataBaseApi and its last-fetch
 * timestamp through isAccessTokenFresh; apart from the singleton the class holds no state.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.entity.lottery.request.AwardDrawRequest;
import com.huawei.smarthome.common.entity.lottery.request.AwardExchangeRequest;
import com.huawei.smarthome.common.entity.lottery.request.DoTaskRequest;
import com.huawei.smarthome.common.entity.lottery.request.ExchangeGiftRequest;
import com.huawei.smarthome.common.entity.lottery.request.ExchangeNumRequest;
import com.huawei.smarthome.common.entity.lottery.request.HomeSkillGuideRequest;
import com.huawei.smarthome.common.entity.lottery.request.HotEventReportRequest;
import com.huawei.smarthome.common.entity.lottery.request.HotEventRequest;
import com.huawei.smarthome.common.entity.lottery.request.MyAwardsRequest;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.cust.CustCommUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 运营类
 */
public class OperationApi {
    /**
     * Log tag passed to every Logger4 warning in this class.
     */
    public static final String TAG = "ao8";

    /**
     * volatile makes the double-checked locking in getInstance correct: without it, another thread
     * could read a non-null reference before the constructor's writes are visible to it.
     */
    public static volatile OperationApi instance = null;

    /**
     * Guards only the one-time creation in getInstance; request methods never lock.
     */
    public static final Object LOCK = new Object();

    /**
     * 获取 OperationApi 单例对象
     *
     * @return OperationApi 单例对象
     */
    public static OperationApi getInstance() {
        // The first check runs without the lock, so once the instance exists, calls cost only a
        // volatile read.
        if (instance == null) {
            synchronized (LOCK) {
                // Two threads can both pass the first check; re-checking inside the lock lets only
                // the first one construct, so every caller sees the same object.
                if (instance == null) {
                    instance = new OperationApi();
                }
            }
        }

        return instance;
    }

    /**
     * Token-required shorthand for isValidRequest; on a false result the callback has already
     * received -1, except when the callback itself is null.
     */
    public final boolean isValidAuthorizedRequest(RequestCallback2 requestCallback2) {
        return isValidRequest(requestCallback2, true);
    }

    /**
     * A null callback returns false silently because there is nothing to report to. When a token
     * is needed, an empty stored token or a stale one (per isAccessTokenFresh) fails with code -1.
     * With isNeedAccessToken false, the token is read but ignored, so the result depends only on
     * the callback being non-null.
     */
    public final boolean isValidRequest(RequestCallback2 requestCallback2, boolean isNeedAccessToken) {
        if (requestCallback2 == null) {
            return false;
        }
        String accessToken = DataBaseApi.getAccessToken();
        if (isNeedAccessToken && (TextUtils.isEmpty(accessToken) || !isAccessTokenFresh())) {
            requestCallback2.onRequestFailure(-1, "The AccessToken is NULL");
            return false;
        }
        return true;
    }

    /**
     * Same token gate as isValidRequest, then every string in requiredParams must be non-empty;
     * the first empty or null entry reports -1 and stops the check. Example: {userId, ""} passes
     * the first entry and fails on the second.
     */
    public final boolean isValidRequestWithParams(RequestCallback2 requestCallback2, boolean isNeedAccessToken,
            String[] requiredParams) {
        if (requestCallback2 == null) {
            return false;
        }
        String accessToken = DataBaseApi.getAccessToken();
        if (isNeedAccessToken && (TextUtils.isEmpty(accessToken) || !isAccessTokenFresh())) {
            requestCallback2.onRequestFailure(-1, "The AccessToken is NULL !!!");
            return false;
        }
        // A null array means there are no parameters to check; an empty array also passes, because
        // the loop below never runs.
        if (requiredParams == null) {
            return true;
        }
        for (String param : requiredParams) {
            if (TextUtils.isEmpty(param)) {
                requestCallback2.onRequestFailure(-1, "The parameter is invalid !!!");
                return false;
            }
        }
        return true;
    }

    /**
     * Token-required variant of isValidRequestWithParams, used by score and banner queries that
     * also need non-empty parameters.
     */
    public final boolean isValidAuthorizedRequestWithParams(RequestCallback2 requestCallback2,
            String[] requiredParams) {
        return isValidRequestWithParams(requestCallback2, true, requiredParams);
    }

    /**
     * Returns exactly what getCloudRootPath returns.
     */
    public String getCloudPath() {
        return getCloudRootPath();
    }

    /**
     * Root for the static JSON config files under "operation/"; callers append relative paths with
     * no separator of their own.
     */
    public final String getCloudRootPath() {
        return IotHostManager.getInstance().getCloudUrlRootPath();
    }

    /**
     * Base host for REST endpoints; every caller appends a path that starts with "/".
     */
    public final String getCloudUrl() {
        return IotHostManager.getInstance().getCloudUrl();
    }

    /**
     * Sandbox counterpart of getCloudRootPath, chosen by queryScoreRule and queryLotteryConfig on
     * restricted or debuggable builds.
     */
    public final String getSandboxRootPath() {
        return IotHostManager.getInstance().getCloudUrlRootPathBySandbox();
    }

    /**
     * Ends with "/", so coupon endpoint names are appended directly, giving for example
     * ".../discover/v1/consumer/userCouponBound".
     */
    public final String getConsumerPath() {
        return IotHostManager.getInstance().getCloudUrl() + "/discover/v1/consumer/";
    }

    /**
     * 查询产品分类
     *
     * @param requestCallback2 回调
     */
    public void queryProductClassification(RequestCallback2 requestCallback2) {
        // No gate here: the callback is handed to RestfulService2 as given, null or not.
        String sb = getCloudUrl() + "/smart-life/v2/product-manager/classification";
        RestfulService2.getAuthorized(sb, null, requestCallback2);
    }

    /**
     * 查询产品详情
     *
     * @param productId 产品ID
     * @param requestCallback2 回调
     */
    public void queryProductInfo(String productId, RequestCallback2 requestCallback2) {
        // productId is concatenated as given; the language parameter is "cn" when LanguageUtil
        // reports Chinese and "en" otherwise.
        String sb = getCloudUrl() + "/smart-life/v2/product-manager/prodInfo"
                + "?productId=" + productId
                + "&language=" + (LanguageUtil.isChineseLanguage() ? "cn" : "en");
        RestfulService2.getAuthorized(sb, null, requestCallback2);
    }

    /**
     * Home follows cloud industrial design for grid expansion and direction change
     *
     * <p>get homeSkill guide</p>
     *
     * @param request getHomeSkillGuideRequest request body (phone serial number, region information，etc)
     * @param requestCallback2 回调
     */
    public void queryHomeSkillGuide(HomeSkillGuideRequest request, RequestCallback2 requestCallback2) {
        // A null callback is only logged since nothing can be told; a null request body is
        // reported as -1 with an empty message. No token check is made.
        if (requestCallback2 == null) {
            Logger4.warnWithFile(true, TAG, "getHomeSkillGuideUrl : callback is null");
            return;
        }
        if (request == null) {
            Logger4.warnWithFile(true, TAG, "getHomeSkillGuideUrl : requestBody is null");
            requestCallback2.onRequestFailure(-1, "");
            return;
        }

        // Unlike the other POSTs, this goes through postJsonWithAppHeaders, to a URL on the
        // tip-service domain chosen by getHomeSkillGuideUrl rather than under getCloudUrl.
        RestfulService2.postJsonWithAppHeaders(getHomeSkillGuideUrl(), request, requestCallback2);
    }

    /**
     * Home follows cloud industrial design for grid expansion and direction change
     *
     * <p>query homeSkill guide config file</p>
     * @param requestCallback2 回调
     */
    public void queryHomeSkillGuideConfig(RequestCallback2 requestCallback2) {
        // isNeedAccessToken false means only a non-null callback is required before fetching the
        // static config file.
        if (!isValidRequest(requestCallback2, false)) {
            return;
        }
        String sb = getCloudRootPath() + "operation/homeskill/guide/config.json";
        RestfulService2.getAuthorized(sb, null, requestCallback2);
    }

    /**
     * 绑定用户优惠券
     *
     * @param userId 用户id
     * @param couponCode 优惠券编码
     * @param requestCallback2 回调
     */
    public void bindUserCoupon(String userId, String couponCode, RequestCallback2 requestCallback2) {
        // Both userId and couponCode must be non-empty; no token is required for binding.
        if (!isValidRequestWithParams(requestCallback2, false, new String[] {userId, couponCode})) {
            return;
        }
        // The body keys are "userID" (capital ID) and "couponCode".
        JSONObject jsonBody = new JSONObject();
        jsonBody.put("userID", userId);
        jsonBody.put("couponCode", couponCode);
        RestfulService2.postJson(getConsumerPath() + "userCouponBound", jsonBody, requestCallback2);
    }

    /**
     * 查询抵用券信息v2接口
     *
     * @param couponCodeList 参数
     * @param requestCallback2 回调
     */
    public void queryCouponInfo(List<String> couponCodeList, RequestCallback2 requestCallback2) {
        if (!isValidRequest(requestCallback2, false)) {
            return;
        }
        // A null or empty list is rejected with -1 and an empty message before any body is built.
        if (couponCodeList == null || couponCodeList.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "couponCodeList is empty");
            requestCallback2.onRequestFailure(-1, "");
            return;
        }
        JSONObject jsonBody = new JSONObject();
        // Serialising and re-parsing turns the List into a fastjson JSONArray, so ["a","b"] is
        // posted as {"couponCode":["a","b"]}.
        jsonBody.put("couponCode", JSON.parseArray(JSON.toJSONString(couponCodeList)));
        RestfulService2.postJson(getConsumerPath() + "queryCouponInfoByCodes", jsonBody, requestCallback2);
    }

    /**
     * 获取运营管理v1根路径
     *
     * @return 运营管理v1根路径
     */
    public final String getOperationV1Path() {
        // The V1 root ends with "/"; score, task, lottery and award endpoints are appended to it
        // without a leading slash.
        return getCloudUrl() + "/opr-manager/v1/";
    }

    /**
     * The V2 root is used only by queryActivitiesByTag and queryAwardListByTag.
     */
    public final String getOperationV2Path() {
        return getCloudUrl() + "/opr-manager/v2/";
    }

    /**
     * 查询所有抽奖奖品
     *
     * @param params 分页信息
     * @param requestCallback2 回调
     */
    public void queryAwards(HashMap<String, String> params, RequestCallback2 requestCallback2) {
        // The "score" feature gate runs first and, when it fails, returns without logging or
        // calling the callback.
        if (!CustCommUtil.isFeatureSupported("score")) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        // A null map is logged and the method returns without notifying the callback.
        if (params == null) {
            Logger4.warnWithFile(true, TAG, "queryAward invalid params");
            return;
        }
        // Entries with an empty key or value are skipped, and each kept pair is followed by "&".
        // Example: {pageIndex=1, pageSize=""} builds "pageIndex=1&", which the step below trims to
        // "pageIndex=1". HashMap iteration order is unspecified, so parameter order can vary
        // between calls.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry == null || TextUtils.isEmpty(entry.getKey()) || TextUtils.isEmpty(entry.getValue())) {
                continue;
            }
            builder.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
        }
        // drop the trailing "&"
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        // If every entry was skipped, the builder is empty and the URL ends in a bare "?".
        RestfulService2.getAuthorized(getOperationV1Path() + "award/all" + "?" + builder, null, requestCallback2);
    }

    /**
     * 兑换奖品
     *
     * @param awardId 奖品ID
     * @param requestCallback2 回调
     */
    public void exchangeAward(String awardId, RequestCallback2 requestCallback2) {
        // Here the argument check comes before the feature gate; either failure returns without
        // any callback, and no token is checked.
        if (TextUtils.isEmpty(awardId) || requestCallback2 == null) {
            return;
        }
        if (!CustCommUtil.isFeatureSupported("score")) {
            return;
        }
        // awardId becomes a path segment of a GET, for example
        // ".../opr-manager/v1/award/exchange/123".
        RestfulService2.getAuthorized(getOperationV1Path() + "award/exchange/" + awardId, null,
            requestCallback2);
    }

    /**
     * 查询奖品兑换记录以及抽奖数
     *
     * @param exchangeNumRequest 请求体
     * @param requestCallback2 回调
     */
    public void queryExchangeNum(ExchangeNumRequest exchangeNumRequest, RequestCallback2 requestCallback2) {
        // The order is feature gate, then callback, then body; only the null-body case reaches the
        // callback with -1.
        if (!CustCommUtil.isFeatureSupported("score")) {
            Logger4.warnWithFile(true, TAG, "current feature not support and return.");
            return;
        }
        if (requestCallback2 == null) {
            Logger4.warnWithFile(true, TAG, "queryExchangeNum : callback is null");
            return;
        }
        if (exchangeNumRequest == null) {
            Logger4.warnWithFile(true, TAG, "queryExchangeNum : requestBody is null");
            requestCallback2.onRequestFailure(-1, "");
            return;
        }
        // Posted without a token check, unlike the other score endpoints below.
        RestfulService2.postJson(getOperationV1Path() + "award/consumption", exchangeNumRequest, requestCallback2);
    }

    /**
     * 查询积分详情
     *
     * @param timeZone         时区
     * @param requestCallback2 回调
     */
    public void queryPersonalScore(String timeZone, RequestCallback2 requestCallback2) {
        if (!CustCommUtil.isFeatureSupported("score")) {
            Logger4.warnWithFile(true, TAG, "current feature not support and return.");
            return;
        }
        // timeZone must be non-empty and the token present and fresh; failures are reported to the
        // callback.
        if (!isValidAuthorizedRequestWithParams(requestCallback2, new String[] {timeZone})) {
            return;
        }
        // timeZone is sent as the timeZoneId query parameter.
        RestfulService2.getAuthorized(getOperationV1Path() + "personal" + "?timeZoneId=" + timeZone, null,
            requestCallback2);
    }

    /**
     * 查询积分明细，type 固定为 0
     *
     * @param timeZone         时区
     * @param pageIndex        页码
     * @param pageSize         每页条数
     * @param requestCallback2 回调
     */
    public void queryAwardHistory(String timeZone, String pageIndex, int pageSize,
            RequestCallback2 requestCallback2) {
        if (!CustCommUtil.isFeatureSupported("score")) {
            Logger4.warnWithFile(true, TAG, "current feature not support and return.");
            return;
        }
        if (!isValidAuthorizedRequestWithParams(requestCallback2, new String[] {timeZone})) {
            return;
        }
        // type is fixed at 0; pageIndex is added only when non-empty and pageSize only when
        // positive. Example: ("UTC", "", 20) gives
        // ".../history?timeZoneId=UTC&type=0&pageSize=20".
        String sb = getOperationV1Path() + "history" + "?timeZoneId=" + timeZone + "&type=" + 0;
        if (!TextUtils.isEmpty(pageIndex)) {
            sb = sb + "&pageIndex=" + pageIndex;
        }
        if (pageSize > 0) {
            sb = sb + "&pageSize=" + pageSize;
        }
        RestfulService2.getAuthorized(sb, null, requestCallback2);
    }

    /**
     * 查询任务列表
     *
     * @param timeZone         时区
     * @param taskIdList       任务ID
     * @param requestCallback2 回调
     */
    public void queryTasks(String timeZone, String[] taskIdList, RequestCallback2 requestCallback2) {
        if (!CustCommUtil.isFeatureSupported("score")) {
            Logger4.warnWithFile(true, TAG, "current feature not support and return.");
            return;
        }
        if (!isValidAuthorizedRequestWithParams(requestCallback2, new String[] {timeZone})) {
            return;
        }
        StringBuilder sb = new StringBuilder(getOperationV1Path());
        sb.append("task").append("?timeZoneId=").append(timeZone);
        // Each non-empty id adds a repeated taskId parameter, so {"a", null, "b"} gives
        // "?timeZoneId=UTC&taskId=a&taskId=b"; a null array sends only the time zone.
        if (taskIdList != null) {
            for (String taskId : taskIdList) {
                if (!TextUtils.isEmpty(taskId)) {
                    sb.append("&taskId=").append(taskId);
                }
            }
        }
        RestfulService2.getAuthorized(sb.toString(), null, requestCallback2);
    }

    /**
     * 查询制定任务列表
     *
     * @param timeZone         时区
     * @param taskIdList       制定任务列表
     * @param requestCallback2 回调
     */
    public void queryTaskList(String timeZone, List<String> taskIdList, RequestCallback2 requestCallback2) {
        if (!CustCommUtil.isFeatureSupported("score")) {
            Logger4.warnWithFile(true, TAG, "current feature not support and return.");
            return;
        }
        if (!isValidAuthorizedRequestWithParams(requestCallback2, new String[] {timeZone})) {
            return;
        }
        StringBuilder sb = new StringBuilder(getOperationV1Path());
        sb.append("task").append("?timeZoneId=").append(timeZone);
        // Unlike queryTasks, this appends every list element as given, with no per-element empty
        // check.
        if (taskIdList != null) {
            for (String taskId : taskIdList) {
                sb.append("&taskId=").append(taskId);
            }
        }
        RestfulService2.getAuthorized(sb.toString(), null, requestCallback2);
    }

    /**
     * 查询积分规则配置
     *
     * @param requestCallback2 回调
     * @param scoreRuleType 规则类型
     */
    public void queryScoreRule(RequestCallback2 requestCallback2, String scoreRuleType) {
        if (!CustCommUtil.isFeatureSupported("score")) {
            Logger4.warnWithFile(true, TAG, "current feature not support and return.");
            return;
        }
        // The token is checked before the rule type, so an empty type returns silently only after
        // a valid token.
        if (!isValidAuthorizedRequest(requestCallback2)) {
            return;
        }
        if (TextUtils.isEmpty(scoreRuleType)) {
            return;
        }
        String urlRoot = getCloudRootPath();
        // A restricted or debuggable build reads the rule files from the sandbox root instead of
        // the production root.
        boolean isSandbox = AppEnvironment.isRestricted()
                || AppEnvironment.isDebuggable(AppGlobals.getAppContext());
        if (isSandbox) {
            urlRoot = getSandboxRootPath();
        }
        StringBuilder sb = new StringBuilder(urlRoot).append("operation/").append("score/");
        // Only these two type values map to a file; any other value returns with no request and no
        // callback.
        if (TextUtils.equals(scoreRuleType, "score_rule_v2")) {
            sb.append("scoreRule_ver_202306.json");
        } else if (TextUtils.equals(scoreRuleType, "score_rule_award_detail")) {
            sb.append("scoreRuleAwardDetail.json");
        } else {
            return;
        }
        RestfulService2.getAuthorized(sb.toString(), null, requestCallback2);
    }

    /**
     * 查询积分流程消息通知接口
     *
     * @param requestCallback2 回调
     */
    public void queryScoreNotice(RequestCallback2 requestCallback2) {
        if (!CustCommUtil.isFeatureSupported("score")) {
            Logger4.warnWithFile(true, TAG, "current feature not support and return.");
            return;
        }
        if (!isValidAuthorizedRequest(requestCallback2)) {
            return;
        }
        // Always uses the production root, with no sandbox switch, unlike queryScoreRule.
        String sb = getCloudRootPath() + "operation/" + "score/" + "score_notice.json";
        RestfulService2.getAuthorized(sb, null, requestCallback2);
    }

    /**
     * 查询抽奖配置
     *
     * @param requestCallback2 回调
     */
    public void queryLotteryConfig(RequestCallback2 requestCallback2) {
        if (!CustCommUtil.isFeatureSupported("score")) {
            Logger4.warnWithFile(true, TAG, "current feature not support and return.");
            return;
        }
        if (!isValidAuthorizedRequest(requestCallback2)) {
            return;
        }
        // Same sandbox selection as queryScoreRule: restricted or debuggable builds use
        // getSandboxRootPath.
        String urlRoot = getCloudRootPath();
        boolean isSandbox = AppEnvironment.isRestricted()
                || AppEnvironment.isDebuggable(AppGlobals.getAppContext());
        if (isSandbox) {
            urlRoot = getSandboxRootPath();
        }
        StringBuilder sb = new StringBuilder(urlRoot);
        sb.append("operation/").append("lottery/lottery_20230630.json");
        RestfulService2.getAuthorized(sb.toString(), null, requestCallback2);
    }

    /**
     * 默认壁纸配置
     *
     * @param requestCallback2 回调
     */
    public void queryPresetWallpaperConfig(RequestCallback2 requestCallback2) {
        // The wallpaper config methods need only a non-null callback, with no token and no feature
        // gate.
        if (!isValidRequest(requestCallback2, false)) {
            return;
        }
        String sb = getCloudRootPath() + "operation/" + "wallpaper/" + "configv2/preset_wallpaper.json";
        RestfulService2.getAuthorized(sb, null, requestCallback2);
    }

    /**
     * 查询壁纸配置文件
     *
     * @param requestCallback2 回调
     * @param fileName 需要请求的文件名
     */
    public void queryWallpaperFile(RequestCallback2 requestCallback2, String fileName) {
        if (!isValidRequest(requestCallback2, false)) {
            return;
        }
        // fileName is appended verbatim after "wallpaper/", so callers pass a path relative to
        // that folder.
        String sb = getCloudRootPath() + "operation/" + "wallpaper/" + fileName;
        RestfulService2.getAuthorized(sb, null, requestCallback2);
    }

    /**
     * 壁纸配置版本号
     *
     * @param requestCallback2 回调
     */
    public void queryWallpaperConfigVersion(RequestCallback2 requestCallback2) {
        if (!isValidRequest(requestCallback2, false)) {
            return;
        }
        String sb = getCloudRootPath() + "operation/" + "wallpaper/" + "configv2/version.json";
        RestfulService2.getAuthorized(sb, null, requestCallback2);
    }

    /**
     * 完成任务
     *
     * @param request          参数
     * @param requestCallback2 回调
     */
    public void doTask(DoTaskRequest request, RequestCallback2 requestCallback2) {
        // doTask, claimAward and drawLottery share this shape: "score" gate, then token gate, then
        // a POST of the request object, which is not null-checked here.
        if (!CustCommUtil.isFeatureSupported("score")) {
            Logger4.warnWithFile(true, TAG, "current feature not support and return.");
            return;
        }
        if (!isValidAuthorizedRequest(requestCallback2)) {
            return;
        }
        // POSTs to the same "task" path that queryTasks and queryTaskList read with GET.
        RestfulService2.postJson(getOperationV1Path() + "task", request, requestCallback2);
    }

    /**
     * 领取指定奖品
     *
     * @param request          参数
     * @param requestCallback2 回调
     */
    public void claimAward(AwardExchangeRequest request, RequestCallback2 requestCallback2) {
        if (!CustCommUtil.isFeatureSupported("score")) {
            Logger4.warnWithFile(true, TAG, "current feature not support and return.");
            return;
        }
        if (!isValidAuthorizedRequest(requestCallback2)) {
            return;
        }
        RestfulService2.postJson(getOperationV1Path() + "award/exchange", request, requestCallback2);
    }

    /**
     * 抽奖
     *
     * @param request          参数
     * @param requestCallback2 回调
     */
    public void drawLottery(AwardDrawRequest request, RequestCallback2 requestCallback2) {
        if (!CustCommUtil.isFeatureSupported("score")) {
            Logger4.warnWithFile(true, TAG, "current feature not support and return.");
            return;
        }
        if (!isValidAuthorizedRequest(requestCallback2)) {
            return;
        }
        RestfulService2.postJson(getOperationV1Path() + "lottery/draw", request, requestCallback2);
    }

    /**
     * Home follows cloud industrial design for grid expansion and direction change
     *
     * <p> get homeSkill guide url</p>
     * @return homeSkill guide url
     */
    public final String getHomeSkillGuideUrl() {
        String result;
        // A commercial cloud uses the commercial domain property; otherwise the test domain with
        // port 8091 is used. Both domain values come from DomainConfig.
        if (IotHostManager.getInstance().isCommercialCloud()) {
            result = DomainConfig.getInstance()
                    .getProperty("domain_tip_service_commercial_cn")
                    + "/emui-tips-service/query/v1/recommend/topic";
        } else {
            result = DomainConfig.getInstance()
                    .getProperty("domain_tip_service_test")
                    + ":8091/emui-tips-service/query/v1/recommend/topic";
        }
        return result;
    }

    public final String getPhoneType() {
        // The result is sent as the phoneType query parameter by queryActivityInfos.
        if (AppGlobals.isHuaweiDevice()) {
            return "HW";
        }
        return "3rd";
    }

    /**
     * 查询轮播图产品信息
     *
     * @param type             轮播图type
     * @param requestCallback2 回调
     */
    public void queryBanner(String type, RequestCallback2 requestCallback2) {
        // type must be non-empty and a fresh token is required.
        if (!isValidAuthorizedRequestWithParams(requestCallback2, new String[] {type})) {
            return;
        }
        StringBuilder sb = new StringBuilder(getCloudUrl());
        sb.append("/smart-life/v2/banner/info").append("?type=").append(type);
        RestfulService2.getAuthorized(sb.toString(), null, requestCallback2);
    }

    /**
     * 获取活动列表
     *
     * @param tag 活动标签
     * @param requestCallback2 回调
     */
    public void queryActivitiesByTag(String tag, RequestCallback2 requestCallback2) {
        if (!CustCommUtil.isFeatureSupported("score")) {
            Logger4.warnWithFile(true, TAG, "current feature not support and return.");
            return;
        }
        if (!isValidAuthorizedRequestWithParams(requestCallback2, new String[]{tag})) {
            return;
        }
        // The tag becomes the activityTag parameter on the V2 activities endpoint.
        RestfulService2.getAuthorized(getOperationV2Path() + "activities?activityTag=" + tag, null,
            requestCallback2);
    }

    /**
     * 获取兑换记录/中奖数据
     *
     * @param tag 活动标签
     * @param postBodyDataType 请求体，主要是兑换记录和中奖记录
     * @param currentPage      当前页
     * @param requestCallback2 回调
     */
    public void queryAwardListByTag(String tag, MyAwardsRequest postBodyDataType,
        int currentPage, RequestCallback2 requestCallback2) {
        if (!CustCommUtil.isFeatureSupported("score")) {
            Logger4.warnWithFile(true, TAG, "current feature not support and return.");
            return;
        }
        // A copy is used so the page can be clamped: 0 or a negative value becomes 1, while 3
        // stays 3.
        int finalPage = currentPage;
        if (!isValidAuthorizedRequestWithParams(requestCallback2, new String[]{tag})) {
            return;
        }
        if (currentPage <= 0) {
            finalPage = 1;
        }
        // The query carries two activityTag parameters, the caller's tag first and then a fixed
        // value, followed by pageIndex.
        RestfulService2.postJson(
            getOperationV2Path() + "award/list?activityTag=" + tag
                + "&activityTag=iumfqnt3qqwpilchrehe&pageIndex=" + finalPage, postBodyDataType, requestCallback2);
    }

    /**
     * 查询抽奖奖品
     *
     * @param tag 抽奖id
     * @param requestCallback2 回调
     */
    public void queryLottery(String tag, RequestCallback2 requestCallback2) {
        if (!CustCommUtil.isFeatureSupported("score")) {
            Logger4.warnWithFile(true, TAG, "current feature not support and return.");
            return;
        }
        if (!isValidAuthorizedRequestWithParams(requestCallback2, new String[]{tag})) {
            return;
        }
        // tag becomes a path segment on the V1 lotteries endpoint.
        RestfulService2.getAuthorized(
            getOperationV1Path() + "award/lotteries/" + tag, null, requestCallback2);
    }

    /**
     * 获取兑换信息
     *
     * @param tag 活动id
     * @param postBodyDataType 入参
     * @param currentPage 当前页
     * @param requestCallback2 回调
     */
    public void queryMyAwardsByActivity(String tag, MyAwardsRequest postBodyDataType,
        int currentPage, RequestCallback2 requestCallback2) {
        if (!CustCommUtil.isFeatureSupported("score")) {
            Logger4.warnWithFile(true, TAG, "current feature not support and return.");
            return;
        }
        // A null body returns before the token gate and without any callback.
        if (postBodyDataType == null) {
            return;
        }
        if (!isValidAuthorizedRequestWithParams(requestCallback2, new String[]{tag})) {
            return;
        }
        // The page is clamped to at least 1, then the activity is sent as activityCode; for
        // example, tag "x" with page 0 gives "award/list?activityCode=x&pageIndex=1".
        if (currentPage <= 0) {
            currentPage = 1;
        }
        RestfulService2.postJson(getOperationV1Path() + "award/list?"
            + "activityCode" + "=" + tag
            + "&" + "pageIndex" + "=" + currentPage,
            postBodyDataType, requestCallback2);
    }

    /**
     * 获取兑换信息
     *
     * @param tag 抽奖id
     * @param postBodyDataType 入参
     * @param currentPage 当前页
     * @param requestCallback2 回调
     */
    public void queryMyAwardsByLottery(String tag, MyAwardsRequest postBodyDataType,
        int currentPage, RequestCallback2 requestCallback2) {
        if (!CustCommUtil.isFeatureSupported("score")) {
            Logger4.warnWithFile(true, TAG, "current feature not support and return.");
            return;
        }
        if (!isValidAuthorizedRequestWithParams(requestCallback2, new String[]{tag})) {
            return;
        }
        // Same clamp as queryMyAwardsByActivity, but the id goes out as lotteryId and the body is
        // not null-checked.
        if (currentPage <= 0) {
            currentPage = 1;
        }
        RestfulService2.postJson(getOperationV1Path() + "award/list?"
            + "lotteryId" + "=" + tag
            + "&" + "pageIndex" + "=" + currentPage,
            postBodyDataType, requestCallback2);
    }

    /**
     * 参与活动
     *
     * @param eventInfo        参数
     * @param requestCallback2 回调
     */
    public void involveActivity(ExchangeGiftRequest eventInfo, RequestCallback2 requestCallback2) {
        // Only the feature gate applies: no callback, token or body check runs before the POST.
        if (!CustCommUtil.isFeatureSupported("score")) {
            Logger4.warnWithFile(true, TAG, "current feature not support and return.");
            return;
        }
        RestfulService2.postJson(getOperationV1Path() + "activity/involve", eventInfo, requestCallback2);
    }

    /**
     * Reports whether the stored access token was fetched recently enough; a missing or empty
     * timestamp counts as stale.
     */
    public final boolean isAccessTokenFresh() {
        long currentTimeMillis = System.currentTimeMillis();
        String lastInfo = DataBaseApi.getInternalStorage("last_get_at_time_stamp");
        if (TextUtils.isEmpty(lastInfo)) {
            return false;
        }
        // Parses the stored value as milliseconds. The limit 518400000 is 6 × 24 × 3600 × 1000.
        // Example: a fetch 5 days ago differs by 432000000 and is fresh, while 7 days gives
        // 604800000 and is stale. A timestamp in the future yields a negative difference, which
        // counts as fresh.
        long lastGetAccessTokenTimeStamp = CollectionUtil.parseLong(lastInfo);
        // time distance of last obtained accessToken to now is at most 6 days
        return (currentTimeMillis - lastGetAccessTokenTimeStamp) <= 518400000L;
    }

    /**
     * 查询红点数据
     *
     * @param requestCallback2  回调
     */
    public void queryRedDot(RequestCallback2 requestCallback2) {
        // Only a non-null callback is needed; the token is not checked.
        if (!isValidRequest(requestCallback2, false)) {
            return;
        }
        StringBuilder sb = new StringBuilder(getCloudUrl());
        sb.append("/smarthome/v1/common/reddot");
        RestfulService2.getAuthorized(sb.toString(), null, requestCallback2);
    }

    /**
     * 查询活动下配置的信息(包含对应活动下的活动、方案等)
     *
     * @param pageIndex        当前页
     * @param pageSize         分页大小
     * @param requestCallback2 回调
     */
    public void queryActivityInfos(int pageIndex, int pageSize, RequestCallback2 requestCallback2) {
        // Requires a fresh token; pageIndex and pageSize are sent unvalidated.
        if (!isValidAuthorizedRequest(requestCallback2)) {
            return;
        }
        StringBuilder sb = new StringBuilder(getCloudUrl());
        // Example: (1, 10) on a Huawei device gives
        // "...activityInfos?&pageIndex=1&pageSize=10&phoneType=HW".
        sb.append("/smart-life/v2/activity/activityInfos?").append("&pageIndex=" + pageIndex)
            .append("&pageSize=" + pageSize).append("&phoneType=" + getPhoneType());

        RestfulService2.getAuthorized(sb.toString(), null, requestCallback2);
    }

    /**
     * 查询活动下配置的信息(包含对应活动下的活动、方案等)
     *
     * @param activityId       活动id
     * @param requestCallback2 回调
     */
    public void queryActivityInfo(String activityId, RequestCallback2 requestCallback2) {
        // Hot-event methods use the "hotEvents" gate instead of "score"; this one needs no token.
        if (!CustCommUtil.isFeatureSupported("hotEvents")) {
            Logger4.warnWithFile(true, TAG, "current HOT_EVENTS feature not support and return.");
            return;
        }
        if (!isValidRequest(requestCallback2, false)) {
            return;
        }
        StringBuilder sb = new StringBuilder(getCloudUrl());
        // activityId is appended as given, with no empty check.
        sb.append("/smart-life/v2/activity/activityInfo?activityId=").append(activityId);

        RestfulService2.getAuthorized(sb.toString(), null, requestCallback2);
    }

    /**
     * 上报热点完成状态
     *
     * @param hotEventReportRequest 上报信息服务流程所需参数
     * @param requestCallback2 回调
     */
    public void reportHotEventCompletion(HotEventReportRequest hotEventReportRequest,
        RequestCallback2 requestCallback2) {
        // Requires the "hotEvents" feature and a fresh token; the report body is posted without a
        // null check.
        if (!CustCommUtil.isFeatureSupported("hotEvents")) {
            Logger4.warnWithFile(true, TAG, "current HOT_EVENTS feature not support and return.");
            return;
        }
        if (!isValidAuthorizedRequest(requestCallback2)) {
            return;
        }
        StringBuilder sb = new StringBuilder(getCloudUrl());
        sb.append("/smart-life/v2/activity/completion");
        RestfulService2.postJson(sb.toString(), hotEventReportRequest, requestCallback2);
    }

    /**
     * 参与热点活动
     *
     * @param hotEventRequest 参与热点活动所需参数
     * @param requestCallback2 回调
     */
    public void participateHotEvent(HotEventRequest hotEventRequest, RequestCallback2 requestCallback2) {
        // Same gates as reportHotEventCompletion; the participation body is passed through
        // unchanged.
        if (!CustCommUtil.isFeatureSupported("hotEvents")) {
            Logger4.warnWithFile(true, TAG, "current HOT_EVENTS feature not support and return.");
            return;
        }
        if (!isValidAuthorizedRequest(requestCallback2)) {
            return;
        }
        StringBuilder sb = new StringBuilder(getCloudUrl());
        sb.append("/smart-life/v2/activity/participation");
        RestfulService2.postJson(sb.toString(), hotEventRequest, requestCallback2);
    }

    /**
     * 领取热点活动奖励
     *
     * @param hotEventRequest 领取热点活动奖励所需参数
     * @param requestCallback2 回调
     */
    public void claimHotEventAward(HotEventRequest hotEventRequest, RequestCallback2 requestCallback2) {
        // Same gates again, posting to the award endpoint rather than participation.
        if (!CustCommUtil.isFeatureSupported("hotEvents")) {
            Logger4.warnWithFile(true, TAG, "current HOT_EVENTS feature not support and return.");
            return;
        }
        if (!isValidAuthorizedRequest(requestCallback2)) {
            return;
        }
        StringBuilder sb = new StringBuilder(getCloudUrl());
        sb.append("/smart-life/v2/activity/award");
        RestfulService2.postJson(sb.toString(), hotEventRequest, requestCallback2);
    }

    /**
     * submit app rating
     *
     * @param requestCallback2 回调
     */
    public void submitAppRating(RequestCallback2 requestCallback2) {
        // Requires a fresh token; there are no other parameters.
        if (!isValidAuthorizedRequest(requestCallback2)) {
            return;
        }
        StringBuilder sb = new StringBuilder(getCloudUrl());
        sb.append("/smart-life/v3/apprating");
        // The body is an empty JSON object, serialised to the string "{}" before posting.
        JSONObject jsonObject = new JSONObject();
        RestfulService2.postJson(sb.toString(), jsonObject.toJSONString(), requestCallback2);
    }

    /**
     * query app rating
     *
     * @param requestCallback2 回调
     */
    public void queryAppRating(RequestCallback2 requestCallback2) {
        // Same URL as submitAppRating, but read with GET.
        if (!isValidAuthorizedRequest(requestCallback2)) {
            return;
        }
        StringBuilder sb = new StringBuilder(getCloudUrl());
        sb.append("/smart-life/v3/apprating");
        RestfulService2.getAuthorized(sb.toString(), null, requestCallback2);
    }


    /**
     * query app rating switch
     *
     * @param requestCallback2 回调
     */
    public void queryAppRatingSwitch(RequestCallback2 requestCallback2) {
        if (!isValidAuthorizedRequest(requestCallback2)) {
            return;
        }
        // Unlike the other static config fetches, this switch file requires a fresh token.
        StringBuilder sb = new StringBuilder(getCloudRootPath());
        sb.append("operation/apprating/switch.json");
        RestfulService2.getAuthorized(sb.toString(), null, requestCallback2);
    }

    /**
     * 查询积分抽奖支付信息
     *
     * @param timeZone         时区
     * @param lotteryId        抽奖活动ID
     * @param time             抽奖次数
     * @param requestCallback2 回调
     */
    public void queryScorePayment(String timeZone, String lotteryId, int time, RequestCallback2 requestCallback2) {
        if (!CustCommUtil.isFeatureSupported("score")) {
            Logger4.warnWithFile(true, TAG, "current feature not support and return.");
            return;
        }
        // Both timeZone and lotteryId must be non-empty. time is appended as an int with no range
        // check, for example "&time=10".
        if (!isValidAuthorizedRequestWithParams(requestCallback2, new String[] {timeZone, lotteryId})) {
            return;
        }
        RestfulService2.getAuthorized(getOperationV1Path() + "payment" + "?timeZoneId=" + timeZone + "&lotteryId="
            + lotteryId + "&time=" + time, null, requestCallback2);
    }
}
