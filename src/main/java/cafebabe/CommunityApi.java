/*
 * Builds and sends the community and discovery REST requests: each method checks its inputs, picks
 * a URL under one of the four cloud roots (v1 consumer, v2 visitor, v2 consumer, v2 producer), a
 * static JSON address or a store domain, assembles a query string or JSON body, and hands it with
 * the caller's RequestCallback2 to RestfulService2. Precondition failures are reported either
 * through onRequestFailure, via checkAccessToken or checkParams, or only logged, so a caller
 * cannot count on hearing back from every rejected call. A few methods run synchronously through
 * postJsonSync or deleteJsonBodySync and return an ApiResult, using code -1 for rejected input.
 * Token-protected calls need a stored access token plus a stored issue timestamp that
 * isSessionFresh limits to six days. Many read endpoints switch to a visitor path when
 * HmsAccountManager.isHmsLoggedIn() is false.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilinkcomp.common.lib.utils.CollectionUtils;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.discovery.bean.AppointmentRequestBean;
import com.huawei.smarthome.discovery.bean.AttachmentAccessInfo;
import com.huawei.smarthome.discovery.bean.CreateVoteReqBean;
import com.huawei.smarthome.discovery.bean.FileUploadReq;
import com.huawei.smarthome.discovery.bean.FileUploadResp;
import com.huawei.smarthome.discovery.bean.PostSubmitReq;
import com.huawei.smarthome.discovery.bean.ProductCategoryListBean;
import com.huawei.smarthome.discovery.bean.ProductRequestSkuBean;
import com.huawei.smarthome.discovery.bean.ProductRequestSpuBean;
import com.huawei.smarthome.discovery.bean.SkuRequestBean;
import com.huawei.smarthome.discovery.bean.StoreListRequestBean;
import com.huawei.smarthome.discovery.bean.SubmitVoteReqBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * 社区相关接口请求。
 */
public class CommunityApi {
    public static final String TAG = "s63";
    /**
     * Page size sent by aggregatorSearch and getMyAppointment; the other paged calls take their
     * size from the caller or use their own literals (20, 30, 100, 300).
     */
    private static final int DEFAULT_PAGE_SIZE = 10;
    /**
     * Six days in milliseconds: 6 × 24 × 60 × 60 × 1000 = 518,400,000; isSessionFresh accepts a
     * stored token timestamp at most this old.
     */
    private static final long MAX_SCOPE_DURATION = 6 * 24 * 60 * 60 * 1000L;
    /**
     * Guards only the construction step inside getInstance.
     */
    public static final Object LOCK = new Object();
    /**
     * volatile so that a thread that sees a non-null value in the unlocked first check of
     * getInstance also sees the fully constructed object.
     */
    public static volatile CommunityApi instance = null;

    /**
     * Double-checked lazy creation: the outer check skips locking once the instance exists, and
     * the inner check stops two threads that both saw null from each creating one.
     */
    public static CommunityApi getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new CommunityApi();
                }
            }
        }
        return instance;
    }

    /**
     * v1 consumer root. Like the other three root getters it reads the cloud URL from
     * IotHostManager on each call instead of caching it, and ends with a slash so callers append
     * relative paths directly.
     */
    public final String getConsumerBaseUrl() {
        return IotHostManager.getInstance().getCloudUrl() + "/discover/v1/consumer/";
    }

    /**
     * v2 visitor root, used by getPostComments when no account is logged in.
     */
    public final String getVisitorBaseUrl() {
        return IotHostManager.getInstance().getCloudUrl() + "/discover/v2/visitor/";
    }

    /**
     * v2 consumer root; the comment, reply, vote and like endpoints and the visitor-prefixed feeds
     * hang off it.
     */
    public final String getConsumerV2BaseUrl() {
        return IotHostManager.getInstance().getCloudUrl() + "/discover/v2/consumer/";
    }

    /**
     * v2 producer root used by createVote and submitPost; the other producer calls spell out the
     * same prefix from getCloudUrl themselves.
     */
    public final String getProducerBaseUrl() {
        return IotHostManager.getInstance().getCloudUrl() + "/discover/v2/producer/";
    }

    /**
     * 获取资讯配置数据。
     *
     * @param callback 回调过程
     */
    public void getInfoDataConfig(RequestCallback2 callback) {
        // Only the callback is required, with no token check; the target is a static JSON file
        // under the H5 host rather than one of the API roots.
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, "getInfoDataConfig callback is null");
            return;
        }
        String url = IotHostManager.getInstance().getCloudUrlH5() + "operation/discovery/40332/infoConfig.json";
        RestfulService2.get(url, null, callback);
    }

    /**
     * 获取商城登录凭证。
     *
     * @param callback 回调过程
     */
    public void getJwt(RequestCallback2 callback) {
        // checkAccessToken with checkValid true already calls onRequestFailure(-1, ...) when the
        // token is empty or older than six days; this log only records the rejection, and a null
        // callback is not reported anywhere.
        if (!checkAccessToken(callback, true)) {
            LogUtil4.warnWithFile(true, TAG, "getJwt callback error");
            return;
        }
        // Login body: the currently stored access token with fixed clientType 49, siteCode "CN"
        // and synchronousLogin "0"; it is posted to the store domain from DomainUtils instead of
        // the cloud URL.
        JSONObject body = new JSONObject();
        body.put("accessToken", DataBaseApi.getAccessToken());
        body.put("clientType", 49);
        body.put("siteCode", "CN");
        body.put("synchronousLogin", "0");
        RestfulService2.postJson(DomainUtils.VmallDomains.getHuaweiStoreDomain()
                + "/huaweistore/unified-user-management/v3/login/appLogin", body, callback);
    }

    /**
     * 获取最新动态
     *
     * @param cursor 游标
     */
    public void getLatestPosts(String cursor, RequestCallback2 callback) {
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, "invalid params for method getLatestPosts");
            return;
        }
        // A null cursor becomes an empty string because String.format would otherwise render it as
        // the text "null" in the query.
        if (cursor == null) {
            cursor = "";
        }
        String url = String.format(Locale.ROOT, "latest/posts?cursor=%s", cursor);
        // Logged-out users get the visitor/ prefix under the same v2 consumer root, e.g. an empty
        // cursor gives "<v2 consumer>visitor/latest/posts?cursor=".
        if (!HmsAccountManager.isHmsLoggedIn()) {
            url = String.format(Locale.ROOT, "visitor/latest/posts?cursor=%s", cursor);
        }
        RestfulService2.get(getConsumerV2BaseUrl() + url, null, callback);
    }

    public void getPostById(String postId, RequestCallback2 callback) {
        // With needToken false checkParams only rejects a null callback, silently, or an empty
        // postId, which is reported through onRequestFailure.
        if (!checkParams(callback, false, new String[]{postId})) {
            LogUtil4.warn(TAG, "invalid params for method getBanner");
            return;
        }
        String param = String.format("post?postId=%s", postId);
        if (!HmsAccountManager.isHmsLoggedIn()) {
            param = String.format("visitor/post?postId=%s", postId);
        }
        RestfulService2.get(getConsumerV2BaseUrl() + param, null, callback);
    }

    /**
     * 查询用户画像
     */
    public void getUserPreferences(RequestCallback2 callback) {
        // No token check; reads the current user's preferences from the v1 consumer root.
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, "invalid params for method reportRead");
            return;
        }
        String url = getConsumerBaseUrl() + "user/preferences";
        RestfulService2.get(url, null, callback);
    }

    /**
     * 查询偏好模板
     *
     * @param callback 回调过程
     */
    public void getPreferenceTemplate(RequestCallback2 callback) {
        // Only a non-null callback is required; no token is checked before the GET.
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, "invalid params for method reportRead");
            return;
        }
        RestfulService2.get(getConsumerBaseUrl() + "preference-template", null, callback);
    }

    /**
     * 获取产品分类数据
     *
     * @param skuRequestBean sku请求bean
     * @param callback 回调过程
     */
    public void getProductCategory(SkuRequestBean skuRequestBean, RequestCallback2 callback) {
        // Both arguments are required; a rejection is only logged and the callback is never
        // notified.
        if (skuRequestBean == null || callback == null) {
            LogUtil4.warnWithFile(true, TAG, "getProductCategory param null");
            return;
        }
        // Several methods share common/query; they differ only by queryType, here
        // search-enum-forsmarthome, and by the bean that FastJsonUtils2 serializes into payload.
        String url = getConsumerBaseUrl() + "common/query";
        JSONObject body = new JSONObject();
        body.put("payload", FastJsonUtils2.serializeToJson(skuRequestBean));
        body.put("queryType", "search-enum-forsmarthome");
        RestfulService2.postJson(url, body, callback);
    }

    /**
     * 获取子系统列表
     *
     * @param callback 回调过程
     */
    public void getSubsystemList(RequestCallback2 callback) {
        // Fixed request for the first page of 30 subsystems with systemResource "smarthome"; the
        // callback is passed on as given.
        ProductCategoryListBean categoryListBean = new ProductCategoryListBean();
        categoryListBean.setSystemResource("smarthome");
        categoryListBean.setCurPage(1);
        categoryListBean.setPageSize(30);

        JSONObject body = new JSONObject();
        body.put("queryType", "query-subsystem-list");
        body.put("payload", FastJsonUtils2.serializeToJson(categoryListBean));
        RestfulService2.postJson(getConsumerBaseUrl() + "common/query", body, callback);
    }

    /**
     * 获取自定义接口
     *
     * @param type 请求类型标记
     * @param cursor 接口游标
     * @param ftCode ftCode
     * @param callback 回调过程
     */
    public void getQuickAccessCategories(boolean type, String ftCode, String cursor, RequestCallback2 callback) {
        // ftCode is required because it forms the first path segment; cursor is inserted as given.
        if (callback == null || TextUtils.isEmpty(ftCode)) {
            LogUtil4.warn(TAG, "invalid params for method getQuickAccessNative");
            return;
        }
        // Example: ftCode "F1", cursor "5" and user id "u" give "<v1
        // consumer>F1/categoryList?&cursor=5&x-huid=u"; the boolean type goes to
        // getWithOptionalAuth as its last argument.
        String url = getConsumerBaseUrl() + String.format("%s/categoryList?&cursor=%s&x-huid=%s",
                ftCode, cursor, AppInfoUtils2.getUserId());
        RestfulService2.getWithOptionalAuth(url, null, callback, type);
    }

    /**
     * 获取推荐分类列表。
     *
     * @param type 请求类型标记
     * @param ftCode ftCode
     * @param cursor 接口游标
     * @param callback 回调过程
     */
    public void getRecommendCategories(boolean type, String ftCode, String cursor, RequestCallback2 callback) {
        // Same checks and log text as getQuickAccessCategories; the path differs by a
        // recommendation/ segment placed before ftCode.
        if (callback == null || TextUtils.isEmpty(ftCode)) {
            LogUtil4.warn(TAG, "invalid params for method getQuickAccessNative");
            return;
        }
        String url = getConsumerBaseUrl()
                + String.format("recommendation/%s/categoryList?cursor=%s&x-huid=%s",
                ftCode, cursor, AppInfoUtils2.getUserId());
        RestfulService2.getWithOptionalAuth(url, null, callback, type);
    }

    /**
     * 查询指定SKU的信息。
     *
     * @param skuCodeList SKU编码列表
     * @param callback 回调过程
     */
    public void getSkuListByCodes(List<String> skuCodeList, RequestCallback2 callback) {
        // A null or empty list or a null callback is only logged; otherwise the list is sent as
        // the JSON array skuCodeList to the v1 sku path.
        if (skuCodeList == null || skuCodeList.isEmpty() || callback == null) {
            LogUtil4.warnWithFile(true, TAG, "invalid params for method reportRead");
            return;
        }
        String url = getConsumerBaseUrl() + "sku";
        JSONObject body = new JSONObject();
        body.put("skuCodeList", skuCodeList);
        RestfulService2.postJson(url, body, callback);
    }

    /**
     * 查询SKU列表。
     *
     * @param skuRequestBean sku请求bean
     * @param callback 回调过程
     */
    public void getSkuList(SkuRequestBean skuRequestBean, RequestCallback2 callback) {
        // Same shape as getProductCategory but with queryType search-sku-list-forsmarthome.
        if (skuRequestBean == null || callback == null) {
            LogUtil4.warnWithFile(true, TAG, "getSkuList param null");
            return;
        }
        JSONObject body = new JSONObject();
        body.put("payload", FastJsonUtils2.serializeToJson(skuRequestBean));
        body.put("queryType", "search-sku-list-forsmarthome");
        RestfulService2.postJson(getConsumerBaseUrl() + "common/query", body, callback);
    }

    /**
     * 查询KA SKU列表。
     *
     * @param spuNumber 商品code
     * @param subSystemName 商品名称
     * @param callback 回调过程
     */
    public void getKaSkuList(String subSystemName, String spuNumber, RequestCallback2 callback) {
        // Builds a first-page request for up to 100 SKUs filtered by subsystem name and SPU
        // number, then posts it to common/query as query-ka-sku-list; note the argument order is
        // subSystemName first, then spuNumber.
        ProductRequestSkuBean skuRequestBean = new ProductRequestSkuBean();
        skuRequestBean.setSubsystemName(subSystemName);
        skuRequestBean.setSpuNumber(spuNumber);
        skuRequestBean.setCurPage(1);
        skuRequestBean.setPageSize(100);
        JSONObject body = new JSONObject();
        body.put("payload", FastJsonUtils2.serializeToJson(skuRequestBean));
        body.put("queryType", "query-ka-sku-list");
        RestfulService2.postJson(getConsumerBaseUrl() + "common/query", body, callback);
    }

    /**
     * 请求产品列表。<br>
     *
     * @param subSystemName 商品名称
     * @param fuzzyQueryContent fuzzyQueryContent
     * @param callback 回调过程
     */
    public void getKaProductList(String subSystemName, String fuzzyQueryContent, RequestCallback2 callback) {
        // Requests page 1 with up to 300 products through common/query as query-ka-Product-list.
        ProductRequestSpuBean requestSpuBean = new ProductRequestSpuBean();
        List<String> subsystemNames = new ArrayList<>();
        // The subsystem filter is filled only without fuzzy text: with fuzzyQueryContent "lamp" an
        // empty list is sent next to the text, with empty text the list holds subSystemName.
        if (TextUtils.isEmpty(fuzzyQueryContent)) {
            subsystemNames.add(subSystemName);
        }
        requestSpuBean.setSubsystemNames(subsystemNames);
        requestSpuBean.setFuzzyQueryContent(fuzzyQueryContent);
        requestSpuBean.setCurPage(1);
        requestSpuBean.setPageSize(300);
        JSONObject body = new JSONObject();
        body.put("payload", FastJsonUtils2.serializeToJson(requestSpuBean));
        body.put("queryType", "query-ka-Product-list");
        RestfulService2.postJson(getConsumerBaseUrl() + "common/query", body, callback);
    }

    /**
     * 获取用户点赞或者收藏帖子列表。
     *
     * @param type 帖子类型
     * @param cursor 接口游标
     * @param callback 回调过程
     */
    public void getStarAndLikeList(String type, String cursor, RequestCallback2 callback) {
        // Both failures are logged at error level and return without notifying the callback.
        if (TextUtils.isEmpty(type)) {
            LogUtil4.error(TAG, "getStarAndLikeList type is empty");
            return;
        }
        if (callback == null) {
            LogUtil4.error(TAG, "getStarAndLikeList callback is null");
            return;
        }
        // Any type other than "start_type_star" selects the like list.
        String param = "user/like?";
        if (TextUtils.equals(type, "start_type_star")) {
            param = "user/star?";
        }
        // The cursor is appended only when non-empty: type "start_type_star" with cursor "c9"
        // yields "user/star?cursor=c9", while an empty cursor leaves "user/star?".
        if (!TextUtils.isEmpty(cursor)) {
            param = param + "cursor=" + cursor;
        }
        RestfulService2.get(getConsumerV2BaseUrl() + param, null, callback);
    }

    /**
     * 获取门店所在城市列表。
     *
     * @param callback 回调过程
     */
    public void getStoreCityList(RequestCallback2 callback) {
        // Posts an empty JSON object to appointment/store/area; only the callback is checked.
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, "getStoreCityList invalid params");
            return;
        }
        RestfulService2.postJson(getConsumerBaseUrl() + "appointment/store/area", new JSONObject(), callback);
    }

    /**
     * 根据搜索字样获取门店。
     *
     * @param requestBean StoreListRequestBean
     * @param callback    回调过程
     */
    public void getStoreList(StoreListRequestBean requestBean, RequestCallback2 callback) {
        // The request bean itself is handed to postJson as the body.
        if (requestBean == null || callback == null) {
            LogUtil4.warnWithFile(true, TAG, "getStoreList invalid params");
            return;
        }
        String url = getConsumerBaseUrl() + "appointment/stores";
        RestfulService2.postJson(url, requestBean, callback);
    }

    /**
     * 获取单个话题
     *
     * @param topicId 话题ID
     * @param callback 回调结果
     */
    public void getTopicDetail(String topicId, RequestCallback2 callback) {
        // An empty topicId is reported through the callback; the id becomes the path segment of v1
        // topic/{id}.
        if (!checkParams(callback, false, new String[]{topicId})) {
            LogUtil4.warn(TAG, "invalid params for method getTopicDetail");
            return;
        }
        String param = String.format("topic/%s", topicId);
        RestfulService2.get(getConsumerBaseUrl() + param, null, callback);
    }

    /**
     * 获取话题下的帖子。
     *
     * @param topicId 话题id
     * @param cursor 后一页参数
     * @param callback 回调结果
     */
    public void getTopicPosts(String topicId, String cursor, RequestCallback2 callback) {
        // Only validation happens here; the request is built by TopicFeedApi.getTopicPosts with
        // the cursor unchanged.
        if (!checkParams(callback, false, new String[]{topicId})) {
            LogUtil4.warn(TAG, "invalid params for method getTopicPosts");
            return;
        }
        TopicFeedApi.getTopicPosts(topicId, cursor, callback);
    }

    /**
     * 发现频道请求话题
     *
     * @param cursor 游标
     * @param orderType 排序类型
     * @param callback 请求后返回的接口
     */
    public void getTopics(String cursor, String orderType, RequestCallback2 callback) {
        // orderType is required and cursor optional; a non-empty cursor is appended with &, so
        // orderType "hot" and cursor "n2" give "topics?orderType=hot&cursor=n2".
        if (!checkParams(callback, false, new String[]{orderType})) {
            LogUtil4.warn(TAG, "invalid params for method getTopics");
            return;
        }
        String param = String.format("topics?orderType=%s", orderType);
        if (!TextUtils.isEmpty(cursor)) {
            param = param + "&cursor=" + cursor;
        }
        RestfulService2.get(getConsumerBaseUrl() + param, null, callback);
    }

    /**
     * 获取文件上传信息。
     *
     * @param fileList 文件上传列表
     * @return 结果
     */
    public ApiResult<List<FileUploadResp>> getUploadInfo(List<FileUploadReq> fileList) {
        // Synchronous variant that returns an ApiResult instead of using a callback; an empty list
        // yields code -1 with a null result.
        if (CommonUtils2.isListEmpty(fileList)) {
            return new ApiResult<>(-1, "Invalid fileList", null);
        }
        // Same token rule as checkAccessToken: a non-empty stored token whose timestamp is within
        // six days.
        if (TextUtils.isEmpty(DataBaseApi.getAccessToken()) || !isSessionFresh()) {
            return new ApiResult<>(-1, "The AccessToken is invalid", null);
        }
        String url = IotHostManager.getInstance().getCloudUrl() + "/discover/v2/producer/attachment/getuploadinfo";
        // The list is posted as the body through postJsonSync, whose result string carries the raw
        // response text.
        ApiResult<String> postResult = RestfulService2.postJsonSync(url, fileList);
        // A non-zero code is passed through with its message, but the result becomes an empty list
        // rather than null, unlike the earlier rejections.
        if (postResult.getErrorCode() != 0) {
            return new ApiResult<>(postResult.getErrorCode(), postResult.getMessage(), Collections.emptyList());
        }
        // On success the response text is parsed into a list of FileUploadResp and returned with
        // code 0.
        List<FileUploadResp> fileUploadRespList =
            FastJsonUtils2.parseList(postResult.getResult(), FileUploadResp.class);
        return new ApiResult<>(0, postResult.getMessage(), fileUploadRespList);
    }

    /**
     * 获取用户资料。
     *
     * @param postId 用户标识
     * @param callback 回调过程
     */
    public void getUserProfile(String postId, RequestCallback2 callback) {
        // The postId argument is used as the id segment of v1 user/profile/{id}; no token is
        // required.
        if (!checkParams(callback, false, new String[]{postId})) {
            LogUtil4.warnWithFile(true, TAG, "invalid params for method getUserProfile");
            return;
        }
        String param = String.format("user/profile/%s", postId);
        RestfulService2.get(getConsumerBaseUrl() + param, null, callback);
    }

    /**
     * 检查是否是颁发account token的时间和当前时间差。
     *
     * @return true or false
     */
    public final boolean isSessionFresh() {
        // Returns false when nothing, or an empty string, is stored under
        // "last_get_at_time_stamp", so a token with no recorded issue time never counts as fresh.
        long now = System.currentTimeMillis();
        String lastTimeStampStr = DataBaseApi.getInternalStorage("last_get_at_time_stamp");
        boolean isScopeGrantedTimeStampEmpty = TextUtils.isEmpty(lastTimeStampStr);
        if (isScopeGrantedTimeStampEmpty) {
            return false;
        }
        // Example: stored 1,000,000,000,000 and now 1,000,518,400,000 give a difference of exactly
        // MAX_SCOPE_DURATION, which still passes; one millisecond later it fails.
        long lastTimeStamp = CommonUtils2.parseLong(lastTimeStampStr);
        return (now - lastTimeStamp) <= MAX_SCOPE_DURATION;
    }

    /**
     * 上报用户偏好数据。
     *
     * @param body request body
     * @param callback 回调过程
     */
    public void postPreferenceData(JSONObject body, RequestCallback2 callback) {
        // body and callback are required; a rejection is only logged.
        if (body == null || callback == null) {
            LogUtil4.warnWithFile(true, TAG, "invalid params for method reportRead");
            return;
        }
        // The stored age range is read as a string: empty or parsing to 0 lets the upload proceed,
        // while any other value such as "2" returns without calling the callback and is logged as
        // child mode.
        String ageRange = DataBaseApi.getInternalStorage("current_hw_account_service_age_range");
        if (!TextUtils.isEmpty(ageRange) && CommonUtils2.parseInt(ageRange) != 0) {
            LogUtil4.warnWithFile(true, TAG, "child mode postPreferenceData return ageRange=", ageRange);
            return;
        }
        String url = getConsumerBaseUrl() + "user/preference";
        RestfulService2.postJson(url, body, callback);
    }

    /**
     * 检查AccessToken是否有效。
     *
     * @return true or false
     */
    public final boolean checkAccessTokenValid(RequestCallback2 callback) {
        // Shorthand for checkAccessToken(callback, true), used by the methods that must not run
        // without a fresh token.
        return checkAccessToken(callback, true);
    }

    /**
     * A null callback returns false silently. With checkValid false that is the only check, so
     * such callers work without a token; with true, an empty token or stale session is reported
     * via onRequestFailure(-1, ...) before returning false, and callers then simply return.
     */
    public final boolean checkAccessToken(RequestCallback2 callback, boolean checkValid) {
        if (callback == null) {
            return false;
        }
        String accessToken = DataBaseApi.getAccessToken();
        if (checkValid && (TextUtils.isEmpty(accessToken) || !isSessionFresh())) {
            callback.onRequestFailure(-1, "The AccessToken is NULL");
            return false;
        }
        return true;
    }

    /**
     * Shorthand for checkParams with needToken true.
     */
    public final boolean checkParamsWithToken(RequestCallback2 callback, String[] params) {
        return checkParams(callback, true, params);
    }

    /**
     * Checks run in order: null callback (silent false), then token and freshness when needToken
     * is set, then each param in array order, reporting only the first empty one; a null array
     * skips the param checks. Example: {"p1", ""} fails on the second element.
     */
    public final boolean checkParams(RequestCallback2 callback, boolean needToken, String[] params) {
        if (callback == null) {
            return false;
        }
        String accessToken = DataBaseApi.getAccessToken();
        // Freshness is tested before the token here, the reverse of checkAccessToken; with || the
        // outcome is the same either way.
        if (needToken && (!isSessionFresh() || TextUtils.isEmpty(accessToken))) {
            callback.onRequestFailure(-1, "The AccessToken is NULL !!!");
            return false;
        }
        if (params == null) {
            return true;
        }
        for (String param : params) {
            if (TextUtils.isEmpty(param)) {
                callback.onRequestFailure(-1, "The parameter is invalid !!!");
                return false;
            }
        }
        return true;
    }

    /**
     * Reads the last user id stored under "last_id" and asks DataBaseApi whether account-flag
     * permission was granted for it; getCommunityAccount gates on this.
     */
    public final boolean isAccountFlagGranted() {
        String userId = DataBaseApi.getInternalStorage("last_id");
        return DataBaseApi.isAccountFlagPermissionGranted(userId);
    }

    /**
     * 创建评论回复
     *
     * @param contentId 帖子id
     * @param commentId 评论id
     * @param reply 回复内容
     * @param mentionRevertId 被回复人
     * @param callback 回调
     */
    public void createReply(String contentId, String commentId, String reply, String mentionRevertId,
                            RequestCallback2 callback) {
        // Requires a fresh token and non-empty contentId, commentId and reply; mentionRevertId is
        // optional.
        if (!checkParams(callback, true, new String[]{contentId, commentId, reply})) {
            return;
        }
        JSONObject body = new JSONObject();
        body.put("contentId", contentId);
        body.put("commentId", commentId);
        body.put("reply", reply);
        // The mention is sent under the key mentionReplyId only when non-empty, so the key is
        // absent otherwise.
        if (!TextUtils.isEmpty(mentionRevertId)) {
            body.put("mentionReplyId", mentionRevertId);
        }
        RestfulService2.postJson(getConsumerV2BaseUrl() + "reply/create", body, callback);
    }

    /**
     * 根据replyIdList请求回复
     *
     * @param replyIdList 回复id列表
     * @param callback 回调
     */
    public void queryRepliesBatch(List<String> replyIdList, RequestCallback2 callback) {
        // A token failure reaches the callback, but a null or empty reply list returns without a
        // request and without calling the callback.
        if (!checkAccessToken(callback, true)) {
            return;
        }
        if (CollectionUtils.isEmpty(replyIdList)) {
            return;
        }
        JSONObject body = new JSONObject();
        body.put("replyIdList", replyIdList);
        RestfulService2.postJson(getConsumerV2BaseUrl() + "reply/query/batch", body, callback);
    }

    /**
     * 帖子详情评论管理
     *
     * @param contentId 帖子id
     * @param commentId 评论id
     * @param cursor cursor
     * @param callback 回调
     */
    public void getPostComments(String contentId, String commentId, String cursor, RequestCallback2 callback) {
        // Only contentId is required and no token; each page asks for 20 comments.
        if (!checkParams(callback, false, new String[]{contentId})) {
            return;
        }
        JSONObject body = new JSONObject();
        body.put("contentId", contentId);
        body.put("limit", 20);
        // cursor and commentId keys are added only when non-empty.
        if (!TextUtils.isEmpty(cursor)) {
            body.put("cursor", cursor);
        }
        if (!TextUtils.isEmpty(commentId)) {
            body.put("commentId", commentId);
        }
        // The visitor v2 path is the default; logged-in users switch to the v2 consumer path with
        // the same body.
        String url = getVisitorBaseUrl() + "post/comment/query";
        if (HmsAccountManager.isHmsLoggedIn()) {
            url = getConsumerV2BaseUrl() + "post/comment/query";
        }
        RestfulService2.postJson(url, body, callback);
    }

    /**
     * 置顶评论
     *
     * @param contentId 帖子id
     * @param commentId 评论id
     * @param topType 置顶类型
     * @param callback 回调
     */
    public void setCommentTop(String contentId, String commentId, int topType, RequestCallback2 callback) {
        // Needs a fresh token and both ids; topType is sent as the integer field type.
        if (!checkParams(callback, true, new String[]{contentId, commentId})) {
            return;
        }
        JSONObject body = new JSONObject();
        body.put("contentId", contentId);
        body.put("commentId", commentId);
        body.put("type", topType);
        RestfulService2.postJson(getConsumerV2BaseUrl() + "post/comment/top", body, callback);
    }

    /**
     * 创建预约
     *
     * @param requestBean AppointmentRequestBean
     * @param callback 回调
     */
    public void createAppointment(AppointmentRequestBean requestBean, RequestCallback2 callback) {
        // The token is checked first so its failure reaches the callback; a null bean afterwards
        // is only logged.
        if (!checkAccessTokenValid(callback)) {
            LogUtil4.warnWithFile(true, TAG, "createAppointment !checkParams");
            return;
        }
        if (requestBean == null) {
            LogUtil4.warnWithFile(true, TAG, "createAppointment bean == null");
            return;
        }
        // The bean is posted as the body to a v1 consumer path.
        String url = getConsumerBaseUrl() + "appiontment";
        RestfulService2.postJson(url, requestBean, callback);
    }

    /**
     * 获取验证码
     *
     * @param phone 手机号
     * @param callback 回调
     */
    public void postVerifyCode(String phone, RequestCallback2 callback) {
        // Needs a fresh token and a non-empty phone; failures reach the callback through
        // checkParams and are logged as well.
        if (!checkParamsWithToken(callback, new String[]{phone})) {
            LogUtil4.warnWithFile(true, TAG, "postVerifyCode !checkParams");
            return;
        }
        String url = getConsumerBaseUrl() + "appiontment/verifycode";
        JSONObject body = new JSONObject();
        body.put("userPhone", phone);
        RestfulService2.postJson(url, body, callback);
    }

    /**
     * 创建投票
     *
     * @param voteReq 投票内容
     * @return 请求结果
     */
    public ApiResult<String> createVote(CreateVoteReqBean voteReq) {
        // Synchronous; the token is checked before the request, so a missing token is reported
        // even when voteReq is also null.
        if (TextUtils.isEmpty(DataBaseApi.getAccessToken()) || !isSessionFresh()) {
            return new ApiResult<>(-1, "The AccessToken is invalid", null);
        }
        if (voteReq == null) {
            return new ApiResult<>(-1, "Invalid params", null);
        }
        // The ApiResult from postJsonSync is returned unchanged.
        String url = getProducerBaseUrl() + "vote/create";
        return RestfulService2.postJsonSync(url, voteReq);
    }

    /**
     * 获取活动状态列表。
     *
     * @param activityStatus 活动类型
     * @param currentIndex 索引
     * @param pageSize 一页个数
     */
    public void getActivityStatusList(int activityStatus, int currentIndex, int pageSize, RequestCallback2 callback) {
        // checkAccessToken with false only requires a callback, so no token is needed.
        if (!checkAccessToken(callback, false)) {
            return;
        }
        // The status segment is fixed at -1 and activityStatus goes into activityType: status 2,
        // index 1, size 10 on a device where isHuaweiDevice is true give
        // "activities/status/-1?pageIndex=1&pageSize=10&phoneType=HW&activityType=2".
        String param = String.format(
                "activities/status/-1?pageIndex=%s&pageSize=%s&phoneType=%s&activityType=%s",
                currentIndex, pageSize, getPhoneTypeTag(), activityStatus);
        RestfulService2.get(getConsumerBaseUrl() + param, null, callback);
    }

    /**
     * "HW" when AppGlobals.isHuaweiDevice() is true, otherwise "3rd"; every activity query here
     * sends it as phoneType.
     */
    public final String getPhoneTypeTag() {
        return AppGlobals.isHuaweiDevice() ? "HW" : "3rd";
    }

    /**
     * 查询活动列表。
     *
     * @param activityType -1:所有活动类型
     */
    public void getActivities(int activityType, int currentIndex, int pageSize, RequestCallback2 callback) {
        // Only the callback is required; no token.
        if (!checkAccessToken(callback, false)) {
            return;
        }
        String param;
        // -1 selects the unfiltered activities path; any other value becomes the status segment,
        // e.g. 3 gives "activities/status/3?&pageIndex=...".
        if (activityType == -1) {
            param = String.format("activities?&pageIndex=%s&pageSize=%s&phoneType=%s",
                    currentIndex, pageSize, getPhoneTypeTag());
        } else {
            param = String.format("activities/status/%s?&pageIndex=%s&pageSize=%s&phoneType=%s",
                    activityType, currentIndex, pageSize, getPhoneTypeTag());
        }
        RestfulService2.get(getConsumerBaseUrl() + param, null, callback);
    }

    /**
     * 删除评论
     *
     * @param contentId 帖子id
     * @param commentId 评论id
     * @param callback 回调
     */
    public void deleteComment(String contentId, String commentId, RequestCallback2 callback) {
        // Needs a fresh token and both ids before posting to post/comment/delete.
        if (!checkParams(callback, true, new String[]{contentId, commentId})) {
            return;
        }
        JSONObject body = new JSONObject();
        body.put("contentId", contentId);
        body.put("commentId", commentId);
        RestfulService2.postJson(getConsumerV2BaseUrl() + "post/comment/delete", body, callback);
    }

    /**
     * 创建评论
     *
     * @param contentId 帖子id
     * @param comment 评论内容
     * @param fileAccessInfo 文件信息
     * @param callback 回调
     */
    public void createComment(String contentId, String comment, AttachmentAccessInfo fileAccessInfo,
                              RequestCallback2 callback) {

        // Needs a fresh token, contentId and comment text; the attachment is optional.
        if (!checkParams(callback, true, new String[]{contentId, comment})) {
            return;
        }
        JSONObject body = new JSONObject();
        body.put("contentId", contentId);
        body.put("comment", comment);
        // imageFileId and imageFileName are checked independently, so an attachment carrying only
        // a name sends only imageFileName.
        if (fileAccessInfo != null && !TextUtils.isEmpty(fileAccessInfo.getFileId())) {
            body.put("imageFileId", fileAccessInfo.getFileId());
        }
        if (fileAccessInfo != null && !TextUtils.isEmpty(fileAccessInfo.getFileName())) {
            body.put("imageFileName", fileAccessInfo.getFileName());
        }
        RestfulService2.postJson(getConsumerV2BaseUrl() + "post/comment/create", body, callback);
    }

    /**
     * 通过活动类型获取活动列表。
     *
     * @param activityType 活动类型
     * @param currentIndex 索引
     * @param pageSize PAGE_SIZE
     */
    public void getActivitiesByType(int activityType, int currentIndex, int pageSize, RequestCallback2 callback) {
        // Unlike getActivities, the type is always sent as the activityType query parameter on the
        // plain activities path.
        if (!checkAccessToken(callback, false)) {
            return;
        }
        String param = String.format("activities?pageIndex=%s&pageSize=%s&phoneType=%s&activityType=%s",
                currentIndex, pageSize, getPhoneTypeTag(), activityType);
        RestfulService2.get(getConsumerBaseUrl() + param, null, callback);
    }

    /**
     * 官方集合页。
     * 请求获取官方集合页内容
     *
     * @param subsystem 子系统
     * @param type 类型
     * @param callback 回调过程
     */
    public void getAggregationInfo(String subsystem, String type, RequestCallback2 callback) {
        // Only the callback is required; the request goes to the fixed aggregation/info path with
        // no query string.
        if (callback == null) {
            LogUtil4.warn(TAG, "invalid params for method getAggregation");
            return;
        }
        String param = String.format("aggregation/info");
        RestfulService2.get(getConsumerBaseUrl() + param, null, callback);
    }

    /**
     * 获取解决方案接口
     *
     * @param cursor 接口移动游标
     * @param callback 回调过程
     */
    public void queryHelpPosts(String cursor, RequestCallback2 callback) {
        // The cursor is inserted as given; logged-out users get the visitor/ prefix under the v2
        // consumer root.
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, "invalid params for method queryHelpPost");
            return;
        }
        String url = String.format("queryHelp/posts?cursor=%s", cursor);
        if (!HmsAccountManager.isHmsLoggedIn()) {
            url = String.format("visitor/queryHelp/posts?cursor=%s", cursor);
        }
        RestfulService2.get(getConsumerV2BaseUrl() + url, null, callback);
    }

    /**
     * 游客模式下查询用户资料
     *
     * @param communityId commonId
     * @param callback  回调过程
     */
    public void getVisitorProfile(String communityId, RequestCallback2 callback) {
        // No token; communityId is posted as JSON to the v2 visitor profile/query path, the same
        // prefix getVisitorBaseUrl returns.
        if (!checkParams(callback, false, new String[]{communityId})) {
            return;
        }
        String url = IotHostManager.getInstance().getCloudUrl() + "/discover/v2/visitor/profile/query";
        JSONObject body = new JSONObject();
        body.put("communityId", communityId);
        RestfulService2.postJson(url, body, callback);
    }

    /**
     * 查询用户活动列表。
     *
     * @param activityType int
     */
    public void getUserActivities(int activityType, int currentIndex, int pageSize, RequestCallback2 callback) {
        // Only the callback is required; user/activities carries the same paging and phoneType
        // parameters as the other activity queries.
        if (!checkAccessToken(callback, false)) {
            return;
        }
        String param = String.format("user/activities?pageIndex=%s&pageSize=%s&phoneType=%s&activityType=%s",
                currentIndex, pageSize, getPhoneTypeTag(), activityType);
        RestfulService2.get(getConsumerBaseUrl() + param, null, callback);
    }

    /**
     * getBanner(轮播图)
     *
     * @param column 轮播图栏目
     * @param callback 回调结果
     */
    public void getBanner(String column, RequestCallback2 callback) {
        // An empty column is reported through the callback; it is passed as the column query
        // parameter.
        if (!checkParams(callback, false, new String[]{column})) {
            LogUtil4.warn(TAG, "invalid params for method getBanner");
            return;
        }
        String param = String.format("banner?column=%s", column);
        RestfulService2.get(getConsumerBaseUrl() + param, null, callback);
    }

    /**
     * 获取活动。
     *
     * @param currentIndex 索引
     * @param pageSize PAGE_SIZE
     */
    public void getMyActivities(int currentIndex, int pageSize, RequestCallback2 callback) {
        // Requires a fresh token; the "user/" prefix turns the activities path into
        // user/activities?&pageIndex=...
        if (!checkAccessTokenValid(callback)) {
            return;
        }
        String param = String.format("activities?&pageIndex=%s&pageSize=%s&phoneType=%s",
                currentIndex, pageSize, getPhoneTypeTag());
        RestfulService2.get(getConsumerBaseUrl() + "user/" + param, null, callback);
    }

    /**
     * 获取栏目信息。
     *
     * @param columnId 栏目id
     * @param paramCursor 过渡参数
     * @param callback 回调过程
     */
    public void getColumnFeed(String columnId, String paramCursor, RequestCallback2 callback) {
        // A null callback or empty columnId is only logged; the URL comes from buildFeedUrl.
        if (callback == null || TextUtils.isEmpty(columnId)) {
            LogUtil4.warnWithFile(true, TAG, "invalid params for method getColumnFeed");
            return;
        }
        String url = buildFeedUrl(columnId, paramCursor);
        RestfulService2.get(url, null, callback);
    }

    /**
     * 获取用户点赞列表.
     *
     * @param cursor 游标
     * @param callback 请求后返回的接口
     */
    public void getUserLikes(String cursor, RequestCallback2 callback) {
        // Requires a fresh token; the URL equals getConsumerV2BaseUrl() + "user/like?cursor=...",
        // the same path getStarAndLikeList reaches without a token check.
        if (!checkAccessTokenValid(callback)) {
            return;
        }
        String url = IotHostManager.getInstance().getCloudUrl()
                + String.format(Locale.ROOT, "/discover/v2/consumer/user/like?cursor=%s", cursor);
        RestfulService2.get(url, null, callback);
    }

    /**
     * 主页列表，获取栏目帖子信息。
     *
     * @param columnId 栏目id
     * @param paramCursor 游标
     * @return feed请求信息
     */
    public final String buildFeedUrl(String columnId, String paramCursor) {
        String url;
        // The "recommendation" column goes to v2 recommend/posts and any other id to v1
        // column/{id}/feed; each gets the visitor/ prefix when logged out, e.g. "c1" with cursor
        // "x" logged out gives "<v1 consumer>visitor/column/c1/feed?&cursor=x".
        if (TextUtils.equals("recommendation", columnId)) {
            String param = String.format("recommend/posts?&cursor=%s", paramCursor);
            if (!HmsAccountManager.isHmsLoggedIn()) {
                param = String.format("visitor/recommend/posts?&cursor=%s", paramCursor);
            }
            url = getConsumerV2BaseUrl() + param;
        } else {
            String param = String.format("column/%s/feed?&cursor=%s", columnId, paramCursor);
            if (!HmsAccountManager.isHmsLoggedIn()) {
                param = String.format("visitor/column/%s/feed?&cursor=%s", columnId, paramCursor);
            }
            url = getConsumerBaseUrl() + param;
        }
        return url;
    }

    /**
     * 获取用户收藏列表。
     *
     * @param cursor 游标
     * @param callback 请求后返回的接口
     */
    public void getUserStars(String cursor, RequestCallback2 callback) {
        // Star-list counterpart of getUserLikes, with the same fresh-token requirement.
        if (!checkAccessTokenValid(callback)) {
            return;
        }
        String url = IotHostManager.getInstance().getCloudUrl()
                + String.format(Locale.ROOT, "/discover/v2/consumer/user/star?cursor=%s", cursor);
        RestfulService2.get(url, null, callback);
    }

    /**
     * 获取文件扩展名。
     *
     * @param filePath 文件地址
     * @return 扩展名
     */
    public static String getExtension(String filePath) {
        // Null or empty input yields ""; only text containing a dot is split, on an escaped dot,
        // and the last piece is returned, e.g. "photo.v2.jpg" gives "jpg".
        String name = "";
        if (TextUtils.isEmpty(filePath)) {
            return name;
        }
        if (filePath.contains(".")) {
            String[] strings = filePath.split("\\.");
            // The length guard matters because split drops trailing empty strings: "." produces an
            // empty array, and reading index length - 1 would fail.
            if (strings.length > 0) {
                name = strings[strings.length - 1];
            }
        }
        return name;
    }

    /**
     * 根据文件信息，获取文件后缀
     *
     * @param file 文件
     * @return 后缀
     */
    public static String getFileExtension(File file) {
        // Returns "" unless the path names an existing regular file, so this lookup touches the
        // file system while getExtension does not.
        if (file != null && file.isFile() && file.exists()) {
            return getExtension(file.getName());
        }
        return "";
    }

    /**
     * 发送获取上传请求信息。
     *
     * @param filePath 文件路径
     * @param callback 后台消息通道
     */
    public void uploadAttachment(String filePath, RequestCallback2 callback) {
        if (!checkParams(callback, true, new String[]{filePath})) {
            return;
        }
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        // The uploaded name is random: the UUID without dashes (32 hex characters) plus "." plus
        // the original extension, so the original file name is never sent; an empty extension
        // leaves a trailing dot.
        String fileExtension = getFileExtension(new File(filePath));
        String fileName = UUID.randomUUID().toString().replace("-", "");
        fileName = fileName + "." + fileExtension;
        File file = new File(filePath);
        // A missing or non-regular file returns without a request and without calling the
        // callback.
        if (!file.isFile() || !file.exists()) {
            return;
        }
        if (TextUtils.isEmpty(fileName)) {
            return;
        }
        // The body describes the file by name, size in bytes from File.length() and SHA-256 from
        // SignatureVerifier.getFileSha256, posted to the producer pic/getuploadinfo path.
        JSONObject body = new JSONObject();
        body.put("fileName", fileName);
        body.put("fileSize", file.length());
        body.put("fileSha256", SignatureVerifier.getFileSha256(file));
        String url = IotHostManager.getInstance().getCloudUrl()
                + "/discover/v2/producer/attachment/pic/getuploadinfo";
        RestfulService2.postJson(url, body, callback);
    }

    /**
     * 获取帖子列表。
     *
     * @param cursor 游标
     * @param callback 请求后返回的接口
     */
    public void getPostList(String cursor, RequestCallback2 callback) {
        // Requires a fresh token; a null or empty cursor becomes "" before formatting.
        if (!checkAccessTokenValid(callback)) {
            return;
        }
        if (TextUtils.isEmpty(cursor)) {
            cursor = "";
        }
        String param = String.format(Locale.ROOT, "/discover/v2/producer/post?cursor=%s", cursor);
        RestfulService2.get(IotHostManager.getInstance().getCloudUrl() + param, null, callback);
    }

    /**
     * 获取社区账号信息
     *
     * @param callback 回调
     */
    public void getCommunityAccount(RequestCallback2 callback) {
        // Two gates: a fresh token, reported by checkAccessToken, then account-flag permission,
        // reported here with -1.
        if (!checkAccessToken(callback, true)) {
            return;
        }
        if (!isAccountFlagGranted()) {
            LogUtil4.warnWithFile(true, TAG, "getCommunityAccount failed:accountFlag scope is not granted");
            callback.onRequestFailure(-1, "accountFlag scope is not granted");
            return;
        }
        // Posts an empty HashMap as the body.
        String url = IotHostManager.getInstance().getCloudUrl() + "/discover/v2/consumer/account";
        RestfulService2.postJson(url, new HashMap<>(), callback);
    }

    /**
     * 获取用户活跃历史记录。
     *
     * @param cursor 游标
     * @param callback 请求后返回的接口
     */
    public void getHistoryComments(String cursor, RequestCallback2 callback) {
        // Only the callback is required; a null cursor is sent as an empty value.
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, "invalid params for method getHistoryComment");
            return;
        }
        String param = String.format("comment-reply/history?&cursor=%s", cursor == null ? "" : cursor);
        RestfulService2.get(getConsumerV2BaseUrl() + param, null, callback);
    }

    /**
     * 搜索
     *
     * @param queryContent 查询参数
     * @param pageNo 页数
     * @param searchType 内容类型
     * @param callback 请求后返回的接口
     */
    public void aggregatorSearch(String queryContent, int searchType, int pageNo, RequestCallback2 callback) {
        // queryContent is required but no token; failures are reported through the callback and
        // also logged.
        if (!checkParams(callback, false, new String[]{queryContent})) {
            LogUtil4.warnWithFile(true, TAG, "aggregatorSearch callback error");
            return;
        }
        // Page size is fixed at DEFAULT_PAGE_SIZE (10) and postSubmitSource at "1"; pageNo and
        // contentType come from the caller.
        JSONObject body = new JSONObject();
        body.put("queryContent", queryContent);
        body.put("pageNo", pageNo);
        body.put("pageSize", DEFAULT_PAGE_SIZE);
        body.put("contentType", searchType);
        body.put("postSubmitSource", "1");
        // postInTopic 4 is added only when searchType is 0.
        if (searchType == 0) {
            body.put("postInTopic", 4);
        }
        RestfulService2.postJson(getConsumerBaseUrl() + "aggregator/search", body, callback);
    }

    /**
     * 获取用户发布的帖子列表
     *
     * @param userID 用户ID
     * @param cursor 游标
     * @param callback 请求后返回的接口
     */
    public void getUserPosts(String userID, String cursor, RequestCallback2 callback) {
        // Requires a fresh token and userID, sent as authorId; a null cursor becomes "".
        if (!checkParams(callback, true, new String[]{userID})) {
            return;
        }
        String path = String.format(Locale.ROOT, "/discover/v2/consumer/user/posts?authorId=%s&cursor=%s", userID,
                cursor == null ? "" : cursor);
        RestfulService2.get(IotHostManager.getInstance().getCloudUrl() + path, null, callback);
    }

    /**
     * Logged-in counterpart of getVisitorProfile: same communityId body, but it needs a fresh
     * token and posts to v2 consumer profile/query.
     */
    public void getConsumerProfile(String communityId, RequestCallback2 callback) {
        if (!checkParams(callback, true, new String[]{communityId})) {
            return;
        }
        String url = IotHostManager.getInstance().getCloudUrl() + "/discover/v2/consumer/profile/query";
        JSONObject body = new JSONObject();
        body.put("communityId", communityId);
        RestfulService2.postJson(url, body, callback);
    }

    /**
     * 获取游客模式下的用户发布的帖子列表
     *
     * @param userID 用户ID
     * @param cursor 游标
     * @param callback 请求后返回的接口
     */
    public void getVisitorUserPosts(String userID, String cursor, RequestCallback2 callback) {
        // Visitor counterpart of getUserPosts: no token, and the path adds visitor/ under the v2
        // consumer root.
        if (!checkParams(callback, false, new String[]{userID})) {
            return;
        }
        String path = String.format(Locale.ROOT, "/discover/v2/consumer/visitor/user/posts?authorId=%s&cursor=%s",
                userID, cursor == null ? "" : cursor);
        RestfulService2.get(IotHostManager.getInstance().getCloudUrl() + path, null, callback);
    }

    /**
     * 自定义页面请求。
     *
     * @param callback 回调过程
     */
    public void getQuickAccessData(RequestCallback2 callback) {
        String url;
        // A fresh token is required even though the target is a static JSON file under
        // getCloudUrlRootPath.
        if (!checkAccessTokenValid(callback)) {
            LogUtil4.warnWithFile(true, TAG, "getQuickAccessData callback error");
            return;
        }
        url = IotHostManager.getInstance().getCloudUrlRootPath()
                + "operation/discovery/customPage/custom_page.json";
        RestfulService2.get(url, null, callback);
    }

    /**
     * 帖子操作。
     *
     * @param postId 贴子id
     * @param operationType 状态
     * @param controlType 控制类型
     * @param callback 回调过程
     */
    public void operatePost(String postId, int operationType, String controlType, RequestCallback2 callback) {
        // Needs a fresh token plus non-empty postId and controlType.
        if (!checkParamsWithToken(callback, new String[]{postId, controlType})) {
            return;
        }
        StringBuilder url = new StringBuilder();
        // controlType becomes the last path segment and only "like" uses the v2 root: "like" gives
        // "<v2 consumer>post/like", "star" gives "<v1 consumer>post/star".
        if (TextUtils.equals("like", controlType)) {
            url.append(getConsumerV2BaseUrl());
        } else {
            url.append(getConsumerBaseUrl());
        }
        url.append("post/").append(controlType);
        // The key is postID with capital ID; operation is the caller's integer, unchanged.
        JSONObject body = new JSONObject();
        body.put("postID", postId);
        body.put("operation", operationType);
        RestfulService2.postJson(url.toString(), body, callback);
    }

    /**
     * 上报已读。
     *
     * @param postId 贴子id
     * @param callback 回调过程
     */
    public void reportPostRead(String postId, RequestCallback2 callback) {
        // No token; an empty postId is reported through the callback, then the id is posted as
        // postID to v1 post/read.
        if (!checkParams(callback, false, new String[]{postId})) {
            LogUtil4.warnWithFile(true, TAG, "invalid params for method reportRead");
            return;
        }
        String path = getConsumerBaseUrl() + "post/read";
        JSONObject body = new JSONObject();
        body.put("postID", postId);
        RestfulService2.postJson(path, body, callback);
    }

    /**
     * 查询评论下的回复
     *
     * @param contentId 帖子id
     * @param commentId 评论id
     * @param cursor 游标
     * @param callback 回调
     */
    public void queryReplies(String contentId, String commentId, String cursor, RequestCallback2 callback) {
        // Needs a fresh token and both ids; each page asks for 5 replies and the cursor key is
        // added only when non-empty.
        if (!checkParams(callback, true, new String[]{contentId, commentId})) {
            return;
        }
        JSONObject body = new JSONObject();
        body.put("contentId", contentId);
        body.put("commentId", commentId);
        body.put("limit", 5);
        if (!TextUtils.isEmpty(cursor)) {
            body.put("cursor", cursor);
        }
        RestfulService2.postJson(getConsumerV2BaseUrl() + "reply/query", body, callback);
    }

    /**
     * 查询推荐话题。
     *
     * @param callback api回调
     */
    public void getRecommendTopics(RequestCallback2 callback) {
        // Requires a fresh token before the GET on topic/topics/recommend.
        if (!checkAccessTokenValid(callback)) {
            return;
        }
        RestfulService2.get(getConsumerV2BaseUrl() + "topic/topics/recommend", null, callback);
    }

    /**
     * 评论回复点赞
     *
     * @param contentId 帖子id
     * @param commentId 评论id
     * @param replyId 评论回复id
     * @param operation 操作类型
     * @param callback 回调
     */
    public void likeComment(String contentId, String commentId, String replyId, int operation,
                            RequestCallback2 callback) {
        // Needs a fresh token and both ids; replyId is optional.
        if (!checkParams(callback, true, new String[]{contentId, commentId})) {
            return;
        }
        JSONObject body = new JSONObject();
        body.put("contentId", contentId);
        body.put("commentId", commentId);
        body.put("operation", operation);
        String url = getConsumerV2BaseUrl() + "post/comment/like";
        // A non-empty replyId switches the target from post/comment/like to reply/like and adds
        // replyId to the body; otherwise the comment itself is liked.
        if (!TextUtils.isEmpty(replyId)) {
            body.put("replyId", replyId);
            url = getConsumerV2BaseUrl() + "reply/like";
        }
        RestfulService2.postJson(url, body, callback);
    }

    /**
     * 提交帖子。
     *
     * @param postSubmitReq PostSubmitReq
     * @return 请求结果
     */
    public ApiResult<String> submitPost(PostSubmitReq postSubmitReq) {
        // Synchronous, with the token checked before the null request, as in createVote.
        if (TextUtils.isEmpty(DataBaseApi.getAccessToken()) || !isSessionFresh()) {
            return new ApiResult<>(-1,
                "The AccessToken is invalid", null);
        }
        if (postSubmitReq == null) {
            return new ApiResult<>(-1, "Invalid params", null);
        }
        String url = getProducerBaseUrl() + "post/submit";
        return RestfulService2.postJsonSync(url, postSubmitReq);
    }

    /**
     * 同步删除帖子。
     *
     * @param postId 贴子Id。
     */
    public ApiResult<String> fetchProducerPost(String postId) {
        // Token and freshness are checked before postId; the request goes through
        // deleteJsonBodySync with an empty JSON body to producer post/{postId}, and its ApiResult
        // is returned.
        if (!TextUtils.isEmpty(DataBaseApi.getAccessToken()) && isSessionFresh()) {
            if (TextUtils.isEmpty(postId)) {
                return new ApiResult<>(-1, "Invalid postId", null);
            }
            JSONObject body = new JSONObject();
            return RestfulService2.deleteJsonBodySync(
                    IotHostManager.getInstance().getCloudUrl()
                    + String.format(Locale.ROOT, "/discover/v2/producer/post/%s", postId), body);
        } else {
            return new ApiResult<>(-1, "The AccessToken is invalid", null);
        }
    }

    /**
     * 删除回复。
     *
     * @param contentId 贴子id。
     * @param commentId 评论id。
     * @param replyId 评论回复id。
     * @param callback 回调过程
     */
    public void deleteReply(String contentId, String commentId, String replyId, RequestCallback2 callback) {
        // Needs a fresh token and both ids; replyId is added only when non-empty.
        if (!checkParams(callback, true, new String[]{contentId, commentId})) {
            return;
        }
        JSONObject body = new JSONObject();
        body.put("contentId", contentId);
        body.put("commentId", commentId);
        if (!TextUtils.isEmpty(replyId)) {
            body.put("replyId", replyId);
        }
        RestfulService2.postJson(getConsumerV2BaseUrl() + "reply/delete", body, callback);
    }

    /**
     * 获取官方我的预约列表。
     *
     * @param currentIndex 索引
     * @param callback 回调过程
     */
    public void getMyAppointment(int currentIndex, RequestCallback2 callback) {
        // Requires a fresh token; a rejection reaches the callback and is also logged.
        if (!checkAccessTokenValid(callback)) {
            LogUtil4.warnWithFile(true, TAG, "getMyAppointment !checkParams");
            return;
        }
        // The placeholders are positional: %1$s takes DEFAULT_PAGE_SIZE and %2$s takes
        // currentIndex, so index 3 gives pageNo=3 after the size of 10.
        String param = String.format(Locale.ROOT, "appointment/infos?pageSizse=%1$s&pageNo=%2$s",
                DEFAULT_PAGE_SIZE, currentIndex);
        RestfulService2.get(getConsumerBaseUrl() + param, null, callback);
    }

    /**
     * 获取预约统计
     *
     * @param callback 回调
     */
    public void getAppointmentStatistics(RequestCallback2 callback) {
        // The window is fixed: from DateTimeFormatter2.getDaysAgoDate(30) to
        // DateTimeFormatter2.getCurrentTime(), with no token or callback check before posting.
        String startDay = DateTimeFormatter2.getDaysAgoDate(30);
        String endDay = DateTimeFormatter2.getCurrentTime();
        String path = getConsumerBaseUrl() + "appointment/statistics";
        JSONObject body = new JSONObject();
        body.put("startDay", startDay);
        body.put("endDay", endDay);
        RestfulService2.postJson(path, body, callback);
    }

    /**
     * 删除帖子。
     *
     * @param postId 贴子id
     * @param callback 回调过程
     */
    public void getProducerPostDetail(String postId, RequestCallback2 callback) {
        // Requires a fresh token and postId; it targets the same producer post/{postId} URL as
        // fetchProducerPost, but through the callback-based deleteJsonBody with an empty body.
        if (!checkParams(callback, true, new String[]{postId})) {
            return;
        }
        JSONObject body = new JSONObject();
        String url = IotHostManager.getInstance().getCloudUrl() + String
                .format(Locale.ROOT, "/discover/v2/producer/post/%s", postId);
        RestfulService2.deleteJsonBody(url, body, callback);
    }

    /**
     * 提交投票。
     */
    public void submitVote(SubmitVoteReqBean voteSubmitReq, RequestCallback2 callback) {
        // Requires a fresh token first; then a null request or one whose isValid() is false is
        // reported through the callback with -1.
        if (!checkAccessTokenValid(callback)) {
            return;
        }
        if (voteSubmitReq == null || !voteSubmitReq.isValid()) {
            callback.onRequestFailure(-1, "invalid vote req");
            return;
        }
        RestfulService2.postJson(getConsumerV2BaseUrl() + "vote/voter", voteSubmitReq, callback);
    }
}
