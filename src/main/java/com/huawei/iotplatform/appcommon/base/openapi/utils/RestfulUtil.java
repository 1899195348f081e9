/*
 * Sends synchronous HTTP requests through OkHttp and turns each response into a SyncResult holding
 * a code, a message and the body string. A caller fills a chained SyncRequestParam, or uses a
 * syncRequest overload that does so. buildRequest checks the URL and adds the Authorization,
 * Content-Type and caller headers, plus a JSON or form body for POST and PUT; postRequest runs the
 * call on a client cached per timeout and parses the response. On an auth error with a bridge set,
 * the bridge refreshes the token, its callback resends once with the new header, and the calling
 * thread waits up to MAX_BLOCK_TIME for that result. All state is static and shared: one
 * OkHttpClient.Builder, the client cache, the error callback and the bridge.
 */
package com.huawei.iotplatform.appcommon.base.openapi.utils;

import android.text.TextUtils;

import cafebabe.OkHttpHelper;
import cafebabe.SdkConfigHolder;

import com.huawei.iotplatform.appcommon.base.net.entity.CloudResponse;
import com.huawei.iotplatform.appcommon.base.openapi.HwIotSdk;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.callback.CommonCrossModuleCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.manager.DomainBypassManager;
import com.huawei.iotplatform.appcommon.base.openapi.net.Method;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 创建OkHttpClient请求
 *
 */
public class RestfulUtil {
    /**
     * 日志TAG
     */
    public static final String TAG = "RestfulUtil";

    /**
     * 发送请求读取超时时间
     */
    public static final int REQUEST_TIMEOUT = 10 * 1000;

    /**
     * 鉴权失败
     */
    public static final int HTTPS_AUTH_FAIL_STATUS_CODE = 401;
    /**
     * Cloud error codes that isAuthError treats like HTTP 401. parseCloudResponse can put such a
     * code in place of the HTTP status, so it can reach postRequest as the result code.
     */
    public static final int HTTPS_AUTH_UP_ERROR_CODE = 400000021;
    public static final int HTTPS_AUTH_FAIL_ERROR_CODE = 200201;

    /**
     * accessToken为空
     */
    public static final int HTTPS_ACCESS_TOKEN_EMPTY_ERROR = 400;

    /**
     * Selects how buildRequestBody encodes a POST or PUT body. Only BODY_TYPE_FORM is tested; any
     * other value, including this one, falls through to the JSON path.
     */
    public static final int BODY_TYPE_JSON = 1;
    public static final int BODY_TYPE_FORM = 2;

    /**
     * Upper bound in milliseconds that waitForRefresh blocks the requesting thread while a token
     * refresh and resend run.
     */
    public static final int MAX_BLOCK_TIME = 5 * 1000;

    /**
     * One OkHttpClient per timeout in milliseconds, filled lazily by getOkHttpClient, so requests
     * with the same timeout share a client.
     */
    public static volatile Map<Integer, OkHttpClient> clientCache = new ConcurrentHashMap();

    /**
     * Shared builder that every cached client is built from. It stays null when initHttpClient
     * finds no app context, and later callers then try to initialize it again.
     */
    public static OkHttpClient.Builder clientBuilder = null;

    /**
     * 获取当前登陆用户失败时的鉴权failBack
     */
    public static BaseCallback<Object> callback = null;

    /**
     * 跨模块chain
     */
    public static volatile CommonCrossModuleCallback bridge = null;

    static {
        // Runs once at class load. If the SDK context is not set yet, nothing is built and
        // getOkHttpClient or getHttpClient retries later.
        initHttpClient();
    }

    /**
     * SDK openAPI 请求参数
     */
    public static class SyncRequestParam {
        /**
         * 请求方法
         */
        public Method method = Method.GET;

        /**
         * 请求地址
         */
        public String url = "";

        /**
         * 请求传输实体类
         */
        public Object model = null;

        /**
         * Header
         */
        public Map<String, String> headerMap = null;

        /**
         * Body
         */
        public Map<String, String> bodyMap = null;

        /**
         * 超时时间
         */
        public int requestTimeout = REQUEST_TIMEOUT;

        /**
         * 是否需要加token
         */
        public boolean addToken = true;

        /**
         * body类型
         */
        public int bodyType = BODY_TYPE_JSON;

        /**
         * Static forwards to the instance getters; the outer class reads every request field
         * through these rather than the public fields.
         */
        public static int getRequestTimeout(SyncRequestParam param) {
            return param.getRequestTimeoutValue();
        }

        public static boolean isAddToken2(SyncRequestParam param) {
            return param.isAddTokenEnabled();
        }

        public static String getUrl(SyncRequestParam param) {
            return param.getUrl();
        }

        public static Method getMethod(SyncRequestParam param) {
            return param.getMethod();
        }

        public static Map<String, String> getHeaderMap(SyncRequestParam param) {
            return param.getHeaderMap();
        }

        public static Map<String, String> getBodyMap(SyncRequestParam param) {
            return param.getBodyMap();
        }

        public static int getBodyType(SyncRequestParam param) {
            return param.getBodyType();
        }

        public static Object getModel(SyncRequestParam param) {
            return param.getModel();
        }

        /**
         * 获取请求方法
         *
         * @return 请求方法
         */
        public final Method getMethod() {
            return method;
        }

        /**
         * 获取请求url
         *
         * @return URL
         */
        public final String getUrl() {
            return url;
        }

        /**
         * 获取请求传输实体类
         *
         * @return 请求传输实体类
         */
        public final Object getModel() {
            return model;
        }

        /**
         * 获取Header
         *
         * @return Header
         */
        public final Map<String, String> getHeaderMap() {
            return headerMap;
        }

        /**
         * 获取Body
         *
         * @return Body
         */
        public final Map<String, String> getBodyMap() {
            return bodyMap;
        }

        /**
         * 获取超时时间
         *
         * @return 超时时间
         */
        public final int getRequestTimeoutValue() {
            return requestTimeout;
        }

        /**
         * 获取是否需要鉴权标志
         *
         * @return 是否需要鉴权标志
         */
        public final boolean isAddTokenEnabled() {
            return addToken;
        }

        /**
         * 获取body类型
         *
         * @return body类型
         */
        public final int getBodyType() {
            return bodyType;
        }

        /**
         * 设置请求方法
         *
         * @param method 请求方法
         * @return SyncRequestParam
         */
        public SyncRequestParam method(Method method) {
            // Each setter returns this, so the syncRequest overloads can build a whole parameter
            // object in one chained expression.
            this.method = method;
            return this;
        }

        /**
         * 设置请求url
         *
         * @param url 请求url
         * @return SyncRequestParam
         */
        public SyncRequestParam url(String url) {
            this.url = url;
            return this;
        }

        /**
         * 设置传输实体类
         *
         * @param model 请求传输实体类
         * @return SyncRequestParam
         */
        public SyncRequestParam model(Object model) {
            this.model = model;
            return this;
        }

        /**
         * 设置header
         *
         * @param headerMap Header
         * @return SyncRequestParam
         */
        public SyncRequestParam headerMap(Map<String, String> headerMap) {
            this.headerMap = headerMap;
            return this;
        }

        /**
         * 设置body
         *
         * @param bodyMap bodyMap
         * @return SyncRequestParam
         */
        public SyncRequestParam bodyMap(Map<String, String> bodyMap) {
            this.bodyMap = bodyMap;
            return this;
        }

        /**
         * 设置超时时间
         *
         * @param requestTimeout 超时时间
         * @return SyncRequestParam
         */
        public SyncRequestParam requestTimeout(int requestTimeout) {
            this.requestTimeout = requestTimeout;
            return this;
        }

        /**
         * 设置是否需要鉴权标志
         *
         * @param isAddToken 是否需要鉴权标志
         * @return SyncRequestParam
         */
        public SyncRequestParam isAddToken(boolean isAddToken) {
            this.addToken = isAddToken;
            return this;
        }

        /**
         * 设置body类型
         *
         * @param type body类型
         * @return SyncRequestParam
         */
        public SyncRequestParam bodyType(int type) {
            this.bodyType = type;
            return this;
        }
    }

    /**
     * 发送请求（同步方式）
     *
     * @param syncRequestParam SDK openAPI请求参数
     * @return 结果
     */
    public static SyncResult<String> syncRequest(SyncRequestParam syncRequestParam) {
        // A null parameter object gets code -1 before any network work.
        if (syncRequestParam == null) {
            return new SyncResult(-1, "invalid syncRequestParam");
        }
        SyncResult<Request.Builder> buildResult = buildRequest(syncRequestParam);
        Request.Builder builder = buildResult.getData();
        // Any validation failure from buildRequest, such as a bad URL, a missing token or a
        // missing body, is passed back with its own code and message.
        if (!buildResult.isSuccess() || builder == null) {
            return new SyncResult<>(buildResult.getCode(), buildResult.getMsg());
        }

        // 发送请求
        SyncResult<String> postResult;
        try {
            // The addToken flag is passed as isNeedRetry. A request sent without a token is
            // therefore never retried after an auth error.
            postResult = RestfulUtil.postRequest(builder,
                SyncRequestParam.getRequestTimeout(syncRequestParam), SyncRequestParam.isAddToken2(syncRequestParam));
        } catch (IOException e1) {
            // Only I/O failures from executing the call land here. The URL goes to
            // DomainBypassManager before code -1 is returned; HTTP error statuses come back
            // through postResult instead.
            Log.error(true, TAG, "sendRequest execute IOException");
            beginDomainBypass(SyncRequestParam.getUrl(syncRequestParam), e1);
            return new SyncResult(-1, "sendRequest execute IOException");
        }

        return postResult;
    }

    /**
     * 发送OkHttp请求
     *
     * @param builder 构建请求信息
     * @param requestTimeout 超时时间
     * @param isNeedRetry 是否需要重试
     * @return 请求结果
     */
    public static SyncResult<String> postRequest(Request.Builder builder, int requestTimeout, boolean isNeedRetry)
        throws IOException {
        // Builds a Request from the builder without consuming it, so retryWithNewToken can change
        // the Authorization header on the same builder and build again.
        Request request = builder.build();
        OkHttpClient client = getOkHttpClient(requestTimeout);
        SyncResult<String> result = parseSyncResponse(client.newCall(request).execute());
        int code = result.getCode();
        // Retries at most once. The resend in onAtTokenRefreshed calls postRequest with
        // isNeedRetry false, so a second auth error is returned as is.
        if (isAuthError(code) && bridge != null && isNeedRetry) {
            return retryWithNewToken(builder, requestTimeout, result);
        }
        Log.info(true, TAG, "postRequest finish, code: ", code, ", isNeedRetry: ", isNeedRetry);
        return result;
    }

    /**
     * 刷新AccessToken后重新发送请求
     *
     * @param builder 构建请求信息
     * @param requestTimeout 超时时间
     * @param result 首次请求结果
     * @return 重试成功时的新结果，否则为首次请求结果
     */
    public static SyncResult<String> retryWithNewToken(Request.Builder builder, int requestTimeout,
        SyncResult<String> result) {
        // The two lists serve as mutable holders the lambda can reach. The result list receives
        // the resend result, and the other list is both the monitor and a flag that a thread is
        // waiting.
        Log.info(true, TAG, "incorrect access token, try to get AT, and request again");
        final List<SyncResult<String>> atTokenResult = new ArrayList<>();
        final List<Boolean> atcallBackHasFinish = new ArrayList<>();

        // The callback can run on whatever thread the bridge uses. It resends the request itself
        // and then wakes this thread through notifyWaiters.
        bridge.refreshAtToken(true, (resultCode, resultDesc, accessToken) -> onAtTokenRefreshed(atcallBackHasFinish,
            builder, atTokenResult, requestTimeout, resultCode, resultDesc, accessToken));

        // Blocks for at most MAX_BLOCK_TIME. If no resend result has arrived by then, the first,
        // failing result is returned.
        waitForRefresh(atcallBackHasFinish);
        if (!atTokenResult.isEmpty()) {
            Log.info(true, TAG, "postRequest, use new Result");
            return atTokenResult.get(0);
        }
        Log.info(true, TAG, "failed to resolve 401 error");
        return result;
    }

    /**
     * 刷新AccessToken回调：成功时带新Token重发请求，并唤醒等待线程
     *
     * @param atcallBackHasFinish 等待标志
     * @param builder 构建请求信息
     * @param atTokenResult 重发请求结果
     * @param requestTimeout 超时时间
     * @param resultCode 刷新结果码
     * @param resultDesc 刷新结果描述
     * @param accessToken 新的AccessToken
     */
    public static void onAtTokenRefreshed(List<Boolean> atcallBackHasFinish, Request.Builder builder,
        List<SyncResult<String>> atTokenResult, int requestTimeout, int resultCode, String resultDesc,
        String accessToken) {
        Log.info(true, TAG, "postRequest, refreshAtToken callback");
        // A code of 0 means the refresh succeeded. Any other code skips the resend and only wakes
        // the waiter, so the caller keeps the original auth error.
        if (resultCode == 0) {
            // Removes the old header first, because addHeader appends and would otherwise send two
            // Authorization values.
            builder.removeHeader("Authorization");
            builder.addHeader("Authorization", "Bearer " + accessToken);
            // Stores the new token in HwIotSdk so that later requests made by other code through
            // the SDK can pick it up.
            HwIotSdk.setAccessToken(accessToken);
            try {
                atTokenResult.add(postRequest(builder, requestTimeout, false));
            } catch (IOException e) {
                Log.error(true, TAG, "postRequest IOException");
            } finally {
                // Waking the waiter in finally ensures an IOException on the resend still releases
                // it, in which case it falls back to the first result.
                notifyWaiters(atcallBackHasFinish);
            }
        } else {
            notifyWaiters(atcallBackHasFinish);
        }
    }

    /**
     * True for the HTTP 401 status or either of the two cloud codes. These values can come from
     * the HTTP status or from the code field that parseCloudResponse reads out of an error body.
     */
    public static boolean isAuthError(int code) {
        return code == HTTPS_AUTH_FAIL_STATUS_CODE || code == HTTPS_AUTH_UP_ERROR_CODE
            || code == HTTPS_AUTH_FAIL_ERROR_CODE;
    }

    public static void beginDomainBypass(String url, Exception exception) {
        DomainBypassManager.getInstance().beginDomainBypass(url, exception);
    }

    /**
     * 解析同步请求返回结果
     *
     * @param response response
     * @return 请求结果
     */
    public static SyncResult<String> parseSyncResponse(Response response) {
        // A missing response or body yields code -1 without reading anything.
        if (response == null || response.body() == null) {
            Log.warn(true, TAG, "parseSyncResponse execute response or response.body() is null");
            return new SyncResult(-1, "response or response.body() is null");
        }

        String responseBodyStr = "";
        String errorCodeStr = null;
        boolean isSuccessful = response.isSuccessful();
        // Status, message and success flag are read before the body, because the response is
        // closed in the finally block below.
        int code = response.code();
        String message = response.message();

        try {
            responseBodyStr = response.body().string();
        } catch (IOException e) {
            Log.error(true, TAG, "parseSyncResponse execute IOException");
            // A failed body read still counts as success when the status was 2xx. The body stays
            // "" and the message becomes "ErrorData" instead of "OK".
            errorCodeStr = "responseError";
        } finally {
            response.close();
        }

        // Non-2xx responses are decoded from the cloud error body. Their SyncResult carries no
        // data.
        if (!isSuccessful) {
            return parseCloudResponse(code, responseBodyStr, message);
        }

        // An oversized success body is dropped with code -1. In the error path the same check only
        // logs.
        if (StringUtil.isTooManyChar(responseBodyStr)) {
            Log.debug(true, TAG, "Data length is over 2M\uff01");
            return new SyncResult(-1, "responseBody is too large");
        }

        errorCodeStr = errorCodeStr == null ? "OK" : "ErrorData";
        return new SyncResult(0, errorCodeStr, responseBodyStr);
    }

    /**
     * 通过云端响应体解析Code和Message
     *
     * @param httpCode HTTP请求返回码
     * @param responseBody 响应体
     * @param message HTTP响应消息
     * @return 请求结果
     */
    public static SyncResult<String> parseCloudResponse(int httpCode, String responseBody, String message) {
        // A status of 0 is reported as code -2 with "timeout" without looking at the body.
        if (httpCode == 0) {
            return new SyncResult(-2, "timeout");
        }

        // 解析请求失败时的错误码和错误原因
        if (StringUtil.isTooManyChar(responseBody)) {
            Log.debug(true, TAG, "Data length is over 2M\uff01");
        }
        // A body that does not parse gives an empty CloudResponse, so the HTTP status and message
        // are kept.
        CloudResponse cloudResponse = JsonUtil.parseObject(responseBody, CloudResponse.class);
        if (cloudResponse == null) {
            cloudResponse = new CloudResponse();
        }
        String codeStr = cloudResponse.getCode();
        int cloudCode = -1;
        if (!TextUtils.isEmpty(codeStr)) {
            try {
                cloudCode = Integer.parseInt(codeStr);
            } catch (NumberFormatException e) {
                Log.error(true, TAG, "parseSyncError NumberFormatException");
                cloudCode = -1;
            }
        }
        // A numeric code in the body replaces the HTTP status. For example, HTTP 401 with body
        // code "200201" yields 200201, while a missing or non-numeric code leaves 401.
        if (cloudCode != -1) {
            httpCode = cloudCode;
        }

        codeStr = cloudResponse.getMessage();
        if (TextUtils.isEmpty(codeStr)) {
            // The fallback text applies only when both the body message and the HTTP message are
            // empty and the final code is still 401. A 401 whose body code replaced it keeps the
            // empty HTTP message.
            if (TextUtils.isEmpty(message) && httpCode == HTTPS_AUTH_FAIL_STATUS_CODE) {
                message = "Authorization failed";
            }
            codeStr = message;
        }

        Log.info(true, TAG, "parseErrDetail : errorCode:", httpCode, " errorMessage:", codeStr);
        // The listener set by initListener sees every non-2xx, non-timeout result before the
        // caller does.
        if (callback != null) {
            callback.onResult(httpCode, codeStr, null);
        }
        return new SyncResult(httpCode, codeStr);
    }

    /**
     * 创建同步请求
     *
     * @param syncRequestParam 同步请求参数
     * @return 构建结果
     */
    public static SyncResult<Request.Builder> buildRequest(SyncRequestParam syncRequestParam) {
        Method method = SyncRequestParam.getMethod(syncRequestParam);
        String reqUrl = SyncRequestParam.getUrl(syncRequestParam);
        Map<String, String> headerMap = SyncRequestParam.getHeaderMap(syncRequestParam);
        boolean addToken = SyncRequestParam.isAddToken2(syncRequestParam);

        // 校验并规范化URL
        reqUrl = HttpUrlChecker.normalize(reqUrl);
        if (TextUtils.isEmpty(reqUrl) || method == null) {
            return new SyncResult(-1, "invalid input parameters");
        }

        Request.Builder builder = new Request.Builder().url(reqUrl);
        // This fails only when a token is required but empty. addHeaders has already reported code
        // 400 to the callback at that point.
        if (!addHeaders(builder, headerMap, addToken)) {
            return new SyncResult(-1, "add header fail");
        }

        RequestBody requestBody = null;
        // OkHttp requires a body for POST and PUT. Other methods get a null body, so any model or
        // bodyMap set for them is ignored.
        if (needsRequestBody(method)) {
            requestBody = buildRequestBody(syncRequestParam);
            if (requestBody == null) {
                return new SyncResult(-1, "invalid body parameters");
            }
        }

        return new SyncResult(0, "success", builder.method(method.toString(), requestBody));
    }

    /**
     * Adds a marker before waiting so notifyWaiters knows a thread is blocked. The list is cleared
     * afterwards, whether the thread was woken or timed out.
     */
    public static void waitForRefresh(List<Boolean> atcBack) {
        synchronized (atcBack) {
            try {
                atcBack.add(true);
                atcBack.wait(MAX_BLOCK_TIME);
                atcBack.clear();
            } catch (InterruptedException e) {
                Log.error(true, TAG, "postRequest InterruptedException");
            }
        }
    }

    /**
     * Only POST and PUT get a body; every other Method value is sent without one.
     */
    public static boolean needsRequestBody(Method method) {
        return method == Method.POST || method == Method.PUT;
    }

    /**
     * 添加Header
     *
     * @param builder 构建请求
     * @param headerMap Header
     * @param addToken 是否需要添加TOKEN
     * @return 添加结果
     */
    public static boolean addHeaders(Request.Builder builder, Map<String, String> headerMap, boolean addToken) {
        if (builder == null) {
            Log.warn(true, TAG, " addHeader() client == null !");
            return false;
        }

        // The token is read from SdkConfigHolder.getAppName() and sent as "Bearer <value>". An
        // empty value reports 400 to the callback and makes the build fail.
        if (addToken) {
            String token = SdkConfigHolder.getAppName();
            Log.debug(true, TAG, "addHeader() ====== AccessToken = ", CommonLibUtil.fuzzyData(token));
            if (TextUtils.isEmpty(token)) {
                Log.warn(true, TAG, "addHeader() ====== AccessToken is null");
                if (callback != null) {
                    callback.onResult(HTTPS_ACCESS_TOKEN_EMPTY_ERROR, "AccessToken is null", null);
                }
                return false;
            }
            builder.addHeader("Authorization", "Bearer " + token);
        }
        // Added for every request, including GET and form posts. A caller header with the same
        // name is appended as a second value, not put in place of this one.
        builder.addHeader("Content-Type", "application/json" + ";charset=" + "UTF-8");

        if (headerMap != null) {
            for (Map.Entry<String, String> entry : headerMap.entrySet()) {
                // Entries with a null key or value are skipped rather than passed to OkHttp.
                if (entry == null || entry.getKey() == null || entry.getValue() == null) {
                    continue;
                }

                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        return true;
    }

    /**
     * 构建请求体
     *
     * @param syncRequestParam 同步请求参数
     * @return 请求体
     */
    public static RequestBody buildRequestBody(SyncRequestParam syncRequestParam) {
        if (syncRequestParam == null) {
            return null;
        }
        Map<String, String> bodyMap = SyncRequestParam.getBodyMap(syncRequestParam);
        int bodyType = SyncRequestParam.getBodyType(syncRequestParam);
        Object model = SyncRequestParam.getModel(syncRequestParam);

        RequestBody requestBody;
        // Form encoding needs a bodyMap and JSON needs a model; a missing one returns null, which
        // buildRequest reports as "invalid body parameters". For example, the no-model syncRequest
        // overload with POST always fails this way.
        if (bodyType == BODY_TYPE_FORM) {
            if (bodyMap == null) {
                return null;
            }
            requestBody = buildFormBody(bodyMap);
        } else {
            if (model == null) {
                return null;
            }
            requestBody = buildJsonBody(model);
        }

        return requestBody;
    }

    /**
     * 构建FormBody
     *
     * @param bodyMap bodyMap
     * @return 请求
     */
    public static FormBody buildFormBody(Map<String, String> bodyMap) {
        // An empty map, or one whose entries all have null keys or values, still yields a valid
        // empty form body.
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : bodyMap.entrySet()) {
            if (entry == null || entry.getKey() == null || entry.getValue() == null) {
                continue;
            }
            builder.add(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }

    /**
     * 构建JSON请求体
     *
     * @param bodyEntity 请求实体类
     * @return 请求
     */
    public static RequestBody buildJsonBody(Object bodyEntity) {
        String jsonString = "";
        // A JSONObject or String is sent as its text without further serialization; any other
        // object is converted by JsonUtil.
        if (bodyEntity instanceof JSONObject) {
            jsonString = bodyEntity.toString();
        } else if (bodyEntity instanceof String) {
            jsonString = (String) bodyEntity;
        } else {
            jsonString = JsonUtil.toJsonString(bodyEntity);
        }
        return RequestBody.create(MediaType.parse("application/json" + ";charset=" + "UTF-8"), jsonString);
    }

    /**
     * Wakes waiters only while the marker set by waitForRefresh is present, then clears it so a
     * later call cannot notify a second time.
     */
    public static void notifyWaiters(List<Boolean> notifyCallBack) {
        synchronized (notifyCallBack) {
            if (!notifyCallBack.isEmpty()) {
                notifyCallBack.notifyAll();
                notifyCallBack.clear();
            }
        }
    }

    /**
     * 发送请求
     *
     * @param method HTTP方法类型
     * @param reqUrl HTTP请求URL
     * @param model 请求传输实体类
     * @param headerMap Header
     * @param isAddToken 是否需要加Token
     * @return 结果
     */
    public static SyncResult<String> syncRequest(Method method, String reqUrl, Object model,
        Map<String, String> headerMap, boolean isAddToken) {
        // Uses the default REQUEST_TIMEOUT of 10000 ms.
        SyncRequestParam syncRequestParam = new SyncRequestParam().method(method).url(reqUrl).model(model)
            .headerMap(headerMap).requestTimeout(REQUEST_TIMEOUT).isAddToken(isAddToken);
        return syncRequest(syncRequestParam);
    }

    /**
     * 发送请求
     *
     * @param method HTTP方法类型
     * @param reqUrl HTTP请求URL
     * @param model 请求传输实体类
     * @param headerMap Header
     * @param requestTimeout 超时时间
     * @return 结果
     */
    public static SyncResult<String> syncRequest(Method method, String reqUrl, Object model,
        Map<String, String> headerMap, int requestTimeout) {
        // Always adds the token, so an auth error here can trigger the refresh and retry.
        SyncRequestParam syncRequestParam = new SyncRequestParam().method(method).url(reqUrl).model(model)
            .headerMap(headerMap).requestTimeout(requestTimeout).isAddToken(true);
        return syncRequest(syncRequestParam);
    }

    /**
     * 发送请求
     *
     * @param method HTTP方法类型
     * @param reqUrl HTTP请求URL
     * @param requestTimeout requestTimeout
     * @param isAddToken isAddToken
     * @return 结果
     */
    public static SyncResult<String> syncRequest(Method method, String reqUrl, int requestTimeout, boolean isAddToken) {
        // Sets no model and keeps the JSON body type, so this overload works for methods without a
        // body; POST or PUT through it returns "invalid body parameters".
        SyncRequestParam syncRequestParam = new SyncRequestParam().method(method).url(reqUrl).model(null)
            .headerMap(null).requestTimeout(requestTimeout).isAddToken(isAddToken);
        return syncRequest(syncRequestParam);
    }

    /**
     * 发送请求
     *
     * @param method HTTP方法类型
     * @param reqUrl HTTP请求URL
     * @param model 请求传输实体类
     * @param isAddToken isAddToken
     * @return 结果
     */
    public static SyncResult<String> syncRequest(Method method, String reqUrl, Object model, boolean isAddToken) {
        SyncRequestParam syncRequestParam = new SyncRequestParam().method(method).url(reqUrl).model(model)
            .headerMap(null).requestTimeout(REQUEST_TIMEOUT).isAddToken(isAddToken);
        return syncRequest(syncRequestParam);
    }

    /**
     * 发送请求
     *
     * @param method HTTP方法类型
     * @param reqUrl HTTP请求URL
     * @param model 请求传输实体类
     * @return 结果
     */
    public static SyncResult<String> syncRequest(Method method, String reqUrl, Object model) {
        // Shortcut that adds the token and uses the default timeout.
        return syncRequest(method, reqUrl, model, true);
    }

    /**
     * 发送请求
     *
     * @param method HTTP方法类型
     * @param reqUrl HTTP请求URL
     * @param model 请求传输实体类
     * @param requestTimeout 超时时间
     * @return 结果
     */
    public static SyncResult<String> syncRequest(Method method, String reqUrl, Object model, int requestTimeout) {
        // Token always added and no extra headers.
        SyncRequestParam syncRequestParam = new SyncRequestParam().method(method).url(reqUrl).model(model)
            .headerMap(null).requestTimeout(requestTimeout).isAddToken(true);
        return syncRequest(syncRequestParam);
    }

    /**
     * 初始化httpClient
     */
    public static void initHttpClient() {
        // Without an app context the builder stays null. getOkHttpClient then returns null for any
        // timeout that is not already cached.
        if (SdkConfigHolder.getAppContext() == null) {
            Log.warn(true, TAG, "context is null when initCert");
            return;
        }
        clientBuilder = new OkHttpClient.Builder();
        // Every client built from this builder shares the named dispatcher that OkHttpHelper
        // creates.
        clientBuilder.dispatcher(OkHttpHelper.createDispatcher("RestfulUtil OkHttp Dispatcher"));

        // 设置RESTFULL安全连接
        SSLSocketFactory sslSocketFactory = CertificateUtil.getSslSocketFactory();
        X509TrustManager x509TrustManager = CertificateUtil.getX509TrustManager();
        // Custom TLS is applied only when CertificateUtil returns both the factory and the trust
        // manager; otherwise OkHttp's defaults stay in place.
        if (sslSocketFactory != null && x509TrustManager != null) {
            clientBuilder.sslSocketFactory(sslSocketFactory, x509TrustManager);
            Log.debug(true, TAG, "ssl finish");
        }
        HostnameVerifier hostnameVerifier = CertificateUtil.getHostnameVerifier();
        if (hostnameVerifier != null) {
            clientBuilder.hostnameVerifier(hostnameVerifier);
        }

        // Added last, after the TLS setup, and runs for every request on clients built from this
        // builder.
        clientBuilder.addInterceptor(new ConditionalBrotliInterceptor());
    }

    /**
     * 获取指定超时时间的OkHttpClient
     *
     * @param timeout 超时时间
     * @return OkHttpClient
     */
    public static OkHttpClient getOkHttpClient(int timeout) {
        // The cache is keyed by the exact millisecond value, so 10000 and 10001 produce two
        // separate clients.
        OkHttpClient client = clientCache.get(timeout);
        if (client == null) {
            if (clientBuilder == null) {
                initHttpClient();
            }
            if (clientBuilder == null) {
                // Returns null here only because initialization failed again; nothing is cached in
                // that case.
                return client;
            }

            // The builder is shared, so setting the timeouts and building happen under the class
            // lock to keep another thread's timeout out of this build.
            synchronized (RestfulUtil.class) {
                clientBuilder.readTimeout(timeout, TimeUnit.MILLISECONDS).connectTimeout(timeout, TimeUnit.MILLISECONDS);
                client = clientBuilder.build();
            }
            // Two threads missing the cache for the same timeout each build a client, and the
            // later put replaces the earlier one.
            clientCache.put(timeout, client);
        }
        return client;
    }

    /**
     * Builds a new, uncached client on every call. Its timeouts are whatever the shared builder
     * last received from getOkHttpClient, or OkHttp's defaults if none was set.
     */
    public static OkHttpClient getHttpClient() {
        if (clientBuilder == null) {
            initHttpClient();
        }
        return clientBuilder == null ? null : clientBuilder.build();
    }

    /**
     * 增加监听器
     *
     * @param iotCallback iotCallback
     */
    public static void initListener(BaseCallback<Object> iotCallback) {
        // Replaces the single listener that parseCloudResponse and addHeaders notify; passing null
        // stops those notifications.
        callback = iotCallback;
    }

    /**
     * Setting null turns off token refresh; postRequest then returns auth errors without retrying.
     */
    public static void setBridge(CommonCrossModuleCallback commonSdkCallback) {
        bridge = commonSdkCallback;
    }

    public static CommonCrossModuleCallback getBridge() {
        return bridge;
    }
}
