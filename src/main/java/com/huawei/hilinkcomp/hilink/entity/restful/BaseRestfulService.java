/*
 * Sends HTTP requests through one shared OkHttp client and delivers the results to callers on the
 * Android main thread. The static initializer runs at class load and builds the client: TLS
 * settings from CertificateUtil, a bounded dispatcher, 20-second default timeouts and
 * DynamicTimeoutInterceptor. It also builds the fixed common headers, and both must exist before
 * any request method runs. The URL-based get, delete and getConfig calls take a ResponseCallback
 * and hand back the raw body string. The BaseBuilder-based get takes a CommonCallback and turns
 * the body into a BaseEntityModel through the builder. Each path validates input and connectivity,
 * adds headers, enqueues the call and posts the outcome through mainHandler; per-request timeouts
 * travel as a "timeout" request header that the interceptor reads.
 */
package com.huawei.hilinkcomp.hilink.entity.restful;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.httpclient.CommonCallback;
import com.huawei.hilinkcomp.common.lib.httpclient.ResponseCallback;
import com.huawei.hilinkcomp.common.lib.json.FastJsonUtils;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.ProxyCommonUtil;
import com.huawei.hilinkcomp.common.lib.utils.BuildUtils;
import com.huawei.hilinkcomp.common.lib.utils.CertificateUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.DomainUtil;
import com.huawei.hilinkcomp.common.lib.utils.StringUtils;
import com.huawei.hilinkcomp.common.lib.utils.WifiConnectUtils;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.RequestHeaderUtils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Dispatcher;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.Util;

/**
 * base restful service
 *
 */
public class BaseRestfulService {
    private static final String CONTENT_TYPE_NAME = "Content-Type";
    private static final String AUTH_NAME = "Authorization";
    private static final String AUTH_VALUE = "Bearer ";
    /**
     * Code -1 reaches callers for local validation failures, oversized bodies and non-200
     * responses whose body has no error_code.
     */
    private static final int REQUEST_ERROR_CODE = -1;

    private static final String TAG = BaseRestfulService.class.getSimpleName();

    private static final String MEDIA_TYPE_JSON = "application/json;charset=UTF-8";

    /**
     * Fallback in milliseconds (20 s) for connect, write and read timeouts, used whenever a
     * request carries no usable timeout header.
     */
    private static final long DEFAULT_TIMEOUT = 20000;

    /**
     * These values are written into the timeout header: 5 s for the URL-based get and 200 s for
     * delete.
     */
    private static final int TIMEOUT_GET = 5000;
    private static final int TIMEOUT_POST = 200000;

    // non blocking thread pool
    private static final int MAX_THREAD_NUM = 10;

    /**
     * Seconds an idle pool thread lives; with a core size of zero, every thread can exit once
     * idle.
     */
    private static final long KEEP_ALIVE_TIME = 60;

    /**
     * The dispatcher runs at most five calls at once; further enqueued calls wait in the
     * dispatcher's own ready queue.
     */
    private static final int MAX_REQUESTS = 5;

    /**
     * Matches dotted IPv4 addresses with each octet from 0 to 255; only getMixedLog uses it.
     */
    private static final String IP_PATTERN = "((2(5[0-5]|[0-4]\\d))|[0-1]?\\d{1,2})(\\.((2(5[0-5]|[0-4]\\d))|[0-1]?\\d{1,2})){3}";

    private static final String MIX_SYMBOL = "*";

    /**
     * JSON key read from a non-200 body to get the code reported to the caller.
     */
    private static final String ERROR_CODE = "error_code";

    /**
     * Built once by initHttpClient; every request here goes through it, so its dispatcher limits
     * and TLS settings apply to all callers together.
     */
    private static OkHttpClient client;

    private static OkHttpClient.Builder clientBuilder;
    /**
     * Every asynchronous result is posted through this main-looper handler, so callbacks run on
     * the UI thread; validation failures, by contrast, are reported synchronously on the caller's
     * thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    // hw common header, used by requests built from BaseBuilder
    private static Headers hwCommonHeaders;

    private static final String REQUEST_FAILURE_MSG = "Overseas version prohibits access to the cloud";

    static {
        // Both calls must finish before any request: the request methods use client, and the
        // builder-based get copies hwCommonHeaders.
        initHttpClient();
        initCommonHeader();
    }

    /**
     * Holds only static members and is never instantiated.
     */
    private BaseRestfulService() {
    }

    /**
     * return the client
     *
     * @return OkHttpClient
     */
    public static OkHttpClient getClient() {
        // Exposes the shared client, with the same dispatcher, TLS settings and interceptor used
        // by this class.
        return client;
    }

    /**
     * GET by Builder, use with tag, header
     *
     * @param builder  BaseBuilder
     * @param callback CommonCallback<BaseEntityModel>
     */
    public static void get(final BaseBuilder builder, final CommonCallback<BaseEntityModel> callback) {
        // A failed check is reported synchronously on the calling thread with -1; a null callback
        // just ends the call without sending.
        if (!checkParams(builder)) {
            if (callback != null) {
                callback.onFailure(REQUEST_ERROR_CODE, "get params error");
            }
            return;
        }

        Request.Builder okhttpBuilder = new Request.Builder().url(builder.getUrl()).get();
        // headers() replaces every header set so far, so the common set must come first and the
        // per-request headers are added after it.
        okhttpBuilder.headers(hwCommonHeaders);
        // A fresh random id is used per request; the Authorization value is taken as is from
        // RequestHeaderUtils, with no Bearer prefix added here.
        okhttpBuilder.addHeader("x-requestId", UUID.randomUUID().toString());
        okhttpBuilder.addHeader("x-huid", RequestHeaderUtils.getHwId());
        okhttpBuilder.addHeader(AUTH_NAME, RequestHeaderUtils.getAccessToken());
        if (builder.getHeaders() != null) {
            // addHeader appends rather than replaces, so a name already set above ends up with two
            // values; entries with an empty key or value are skipped.
            for (Map.Entry<String, String> entry : builder.getHeaders().entrySet()) {
                if (!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                    okhttpBuilder.addHeader(entry.getKey(), entry.getValue());
                }
            }
        }
        if (builder.getTag() != null) {
            // When a builder tag exists, doRequest also uses it as the log label instead of a
            // URL-derived one.
            okhttpBuilder.tag(builder.getTag());
        }
        doRequest(builder, okhttpBuilder.build(), callback);
    }

    /**
     * main entry of get
     *
     * @param url      url
     * @param callback ResponseCallback
     */
    public static void get(String url, ResponseCallback callback) {
        // Without a callback nothing can be reported, so the request is not sent.
        if (callback == null) {
            return;
        }
        // The region check runs before the URL and network checks here, while the timeout overload
        // runs it after them; either way the caller gets -1.
        if (!App.isChineseArea()) {
            // 海外版不允许访问云端
            callback.onRequestFailure(-1, REQUEST_FAILURE_MSG);
            LogUtil.w(TAG, "get overseas version prohibits access to the cloud");
            return;
        }
        if (!isCheckParamsAndNetwork(url, callback)) {
            return;
        }

        Request.Builder builder = new Request.Builder().url(url).get();
        // Adds the JSON content type, Authorization and a timeout header of 5000, which the
        // interceptor turns into 5 s connect, write and read limits.
        initClient(builder, TIMEOUT_GET);
        Request request = builder.build();
        doRequest(request, callback);
    }

    /**
     * entry of get, with timeout
     *
     * @param timeout  set this request timeout value, unit is millisecond
     * @param url      url
     * @param callback ResponseCallback
     */
    public static void get(int timeout, String url, ResponseCallback callback) {
        // A null callback is caught inside isCheckParamsAndNetwork, which returns false, so the
        // callback is non-null in the region check below.
        if (!isCheckParamsAndNetwork(url, callback)) {
            return;
        }

        if (!App.isChineseArea()) {
            // 海外版不允许访问云端
            callback.onRequestFailure(-1, REQUEST_FAILURE_MSG);
            return;
        }
        Request.Builder builder = new Request.Builder().url(url).get();
        // With null extra headers this matches the two-argument initClient; a timeout of 3000
        // becomes the header value "3000" and 3 s limits for this call.
        initClient(builder, timeout, null);
        Request request = builder.build();
        doRequest(request, callback);
    }

    /**
     * main entry of get config
     *
     * @param url      url
     * @param callback ResponseCallback
     */
    public static void getConfig(String url, ResponseCallback callback) {
        if (callback == null) {
            return;
        }
        // This path has no region check, unlike get and delete.
        sendGetConfigRequest(url, callback);
    }

    /**
     * send the get config request
     *
     * @param url      url
     * @param callback ResponseCallback
     */
    public static void sendGetConfigRequest(String url, ResponseCallback callback) {
        if (!isCheckParamsAndNetwork(url, callback)) {
            return;
        }
        Request.Builder builder = new Request.Builder().url(url).get();
        // The timeout header is set by hand and no Authorization header is added, because
        // initClient is not used on this path.
        builder.addHeader("timeout", "5000");
        builder.addHeader(CONTENT_TYPE_NAME, MEDIA_TYPE_JSON);

        Request request = builder.build();
        doRequest(request, callback);
    }

    /**
     * main entry of delete
     *
     * @param url      url
     * @param callback ResponseCallback
     */
    public static void delete(String url, ResponseCallback callback) {
        if (callback == null) {
            return;
        }
        if (!App.isChineseArea()) {
            // 海外版不允许访问云端
            callback.onRequestFailure(-1, REQUEST_FAILURE_MSG);
            // Outside debug builds the logged URL is reduced to a fuzzed path by getMixUrlPathLog.
            LogUtil.w(TAG, getMixUrlPathLog(url), "oversea not support delete");
            return;
        }

        if (!isCheckParamsAndNetwork(url, callback)) {
            return;
        }

        Request.Builder builder = new Request.Builder().url(url).delete();
        // Delete sends the 200-second timeout through the timeout header.
        initClient(builder, TIMEOUT_POST);
        Request request = builder.build();
        doRequest(request, callback);
    }

    /**
     * do request ,handle result async
     *
     * @param request  request
     * @param callback ResponseCallback
     */
    private static void doRequest(Request request, final ResponseCallback callback) {
        // Either null ends silently and no callback is invoked.
        if (request == null || callback == null) {
            return;
        }

        // The log label is the raw path in debug builds and a fuzzed path otherwise; it is never
        // sent with the request.
        final Object requestTag = getRequestTag(request);
        LogUtil.i(TAG, "start ", request.method(), " request ", requestTag);
        // enqueue runs the call on the dispatcher's pool, so both methods below run on a pool
        // thread; that is why results are posted to mainHandler.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException exception) {
                LogUtil.w(TAG, requestTag, " request failed");
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            // -2 marks an IOException during the call; the exception detail is not
                            // passed on and the message is empty.
                            callback.onRequestFailure(-2, "");
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Code -1 and an empty body remain if response is null; body().string() reads the
                // whole body, and an IOException from it propagates out of onResponse.
                int code = -1;
                String resultStr = "";
                if (response != null) {
                    code = response.code();
                    if (response.body() != null) {
                        resultStr = response.body().string();
                    }
                }
                // A body flagged by StringUtils.isTooManyChar is dropped and reported as a failure
                // with -1 and an empty message.
                if (StringUtils.isTooManyChar(resultStr)) {
                    LogUtil.w(TAG, requestTag, " return data length exceeds 2M！");
                    processCallback(false, REQUEST_ERROR_CODE, "", callback);
                } else {
                    LogUtil.i(TAG, requestTag, " request, response:", code,
                            BuildUtils.isDebug(App.getAppContext()) ? resultStr : "");
                    // Every HTTP status, 4xx and 5xx included, goes to onRequestSuccess with the
                    // status code, so callers must check the code themselves.
                    processCallback(true, code, resultStr, callback);
                }
            }
        });
    }

    /**
     * Posts the outcome to the main thread; isSuccess selects onRequestSuccess or
     * onRequestFailure, both given the same code and body.
     */
    private static void processCallback(final boolean isSuccess, final int code, final String resultStr,
                                        final ResponseCallback callback) {
        if (callback == null || mainHandler == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isSuccess) {
                    callback.onRequestSuccess(code, resultStr);
                } else {
                    callback.onRequestFailure(code, resultStr);
                }
            }
        });
    }

    /**
     * TLS settings are applied only when CertificateUtil returns them, the socket factory only
     * together with its trust manager; otherwise OkHttp's defaults stay.
     */
    private static void initHttpClient() {
        LogUtil.i(TAG, "initHttpClient is trustAll:", DomainUtil.isTrustAllCloud());

        SSLSocketFactory sslSocketFactory = CertificateUtil.getSslSocketFactory();
        HostnameVerifier hostnameVerifier = CertificateUtil.getHostnameVerifier();
        X509TrustManager trustManager = CertificateUtil.getX509TrustManager();

        clientBuilder = new OkHttpClient.Builder();
        if (sslSocketFactory != null && trustManager != null) {
            clientBuilder.sslSocketFactory(sslSocketFactory, trustManager);
        }
        if (hostnameVerifier != null) {
            clientBuilder.hostnameVerifier(hostnameVerifier);
        }

        // Core size 0 with a SynchronousQueue means each task needs a free or new thread, up to
        // ten, all non-daemon. Because the dispatcher runs at most five calls, its work never
        // reaches that limit.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, MAX_THREAD_NUM, KEEP_ALIVE_TIME,
                TimeUnit.SECONDS, new SynchronousQueue<Runnable>(),
                Util.threadFactory("restful", false));
        Dispatcher okHttpDispatcher = new Dispatcher(threadPoolExecutor);
        okHttpDispatcher.setMaxRequests(MAX_REQUESTS);

        // These 20 s limits are the fallback; DynamicTimeoutInterceptor overrides all three per
        // call when a timeout header is present.
        clientBuilder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                .addInterceptor(new DynamicTimeoutInterceptor())
                .dispatcher(okHttpDispatcher);

        client = clientBuilder.build();
    }

    /**
     * Authorization always starts with the Bearer prefix; the token is appended only when present
     * and accepted by CommonExtendUtil.isValidHeadValue, otherwise the value is the bare prefix.
     */
    private static void addHeader(Request.Builder reqBuilder) {
        if (reqBuilder == null) {
            return;
        }
        reqBuilder.addHeader(CONTENT_TYPE_NAME, MEDIA_TYPE_JSON);
        String accessToken = ProxyCommonUtil.getAccessToken();
        if (accessToken == null) {
            reqBuilder.addHeader(AUTH_NAME, AUTH_VALUE);
        } else {
            if (CommonExtendUtil.isValidHeadValue(accessToken)) {
                reqBuilder.addHeader(AUTH_NAME, AUTH_VALUE + accessToken);
            } else {
                reqBuilder.addHeader(AUTH_NAME, AUTH_VALUE);
            }
        }
    }

    /**
     * Adds the JSON content type and Authorization, then the timeout as a decimal string, so 5000
     * becomes "5000".
     */
    private static void initClient(Request.Builder reqBuilder, int timeout) {
        if (reqBuilder == null) {
            return;
        }
        addHeader(reqBuilder);
        reqBuilder.addHeader("timeout", timeout + "");
    }

    /**
     * Extra headers are appended after the standard ones, so a duplicate name carries both values;
     * null entries and empty keys or values are skipped.
     */
    private static void initClient(Request.Builder reqBuilder, int timeout, Map<String, String> headers) {
        initClient(reqBuilder, timeout);
        if (headers == null) {
            return;
        }
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            if (entry == null) {
                continue;
            }
            String key = entry.getKey();
            String value = entry.getValue();
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                reqBuilder.addHeader(key, value);
            }
        }
    }

    /**
     * Each failed check reports synchronously and returns false: -1 for an invalid URL, the
     * network code below otherwise. A null callback is only logged.
     */
    private static boolean isCheckParamsAndNetwork(String url, ResponseCallback callback) {
        if (callback == null) {
            LogUtil.w(TAG, "callback is null!");
            return false;
        }
        if (!CommonLibUtil.isValidateUrl(url)) {
            callback.onRequestFailure(-1, "");
            return false;
        }
        if (!WifiConnectUtils.isNetworkConnected(App.getAppContext())) {
            LogUtil.w(TAG, "isNetworkConnected is false!");
            // -3 标识网络断开
            callback.onRequestFailure(-3, "");
            return false;
        }
        return true;
    }

    /**
     * Adds a null check on a value after the URL and network checks, reporting -1 when the value
     * is null.
     */
    private static boolean isCheckParamsAndNetwork(String url, Object value, ResponseCallback callback) {
        if (!isCheckParamsAndNetwork(url, callback)) {
            return false;
        }
        // 通用参数判断
        if (value == null) {
            callback.onRequestFailure(-1, "");
            return false;
        }
        return true;
    }

    /**
     * Only the encoded path is used, so the host and query never reach the log; an empty path
     * gives an empty label.
     */
    private static String getRequestTag(Request request) {
        String url = request.url().encodedPath();
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        return BuildUtils.isDebug(App.getAppContext()) ? url : CommonLibUtil.fuzzyRestful(url);
    }

    /**
     * The builder tag is preferred; without one, the label is the full URL in debug builds or the
     * fuzzed path otherwise.
     */
    private static Object getRequestTag(BaseBuilder builder) {
        Object tag = builder.getTag();
        if (tag == null) {
            String url = builder.getUrl();
            tag = BuildUtils.isDebug(App.getAppContext()) ? url : CommonLibUtil.fuzzyRestful(CommonLibUtil.getUrlPath(url));
        }
        return tag;
    }

    private static String getMixUrlPathLog(String url) {
        if (BuildUtils.isDebug(App.getAppContext())) {
            return url;
        }
        return CommonLibUtil.fuzzyRestful(CommonLibUtil.getUrlPath(url));
    }

    // masks every IP address in the log text
    private static String getMixedLog(String log) {
        // Null or empty text is returned unchanged.
        if (TextUtils.isEmpty(log)) {
            return log;
        }
        Matcher matcher = Pattern.compile(IP_PATTERN).matcher(log);
        String mixedLog = log;
        while (matcher.find()) {
            mixedLog = mixedLog.replace(matcher.group(), MIX_SYMBOL);
        }
        return mixedLog;
    }

    /**
     * do request , handle result async
     *
     * @param baseBuilder BaseBuilder
     * @param request     request
     * @param callback    CommonCallback<BaseEntityModel>
     */
    private static void doRequest(final BaseBuilder baseBuilder, Request request,
                                  final CommonCallback<BaseEntityModel> callback) {
        // A null builder or request ends silently, without calling the callback.
        if (baseBuilder == null || request == null) {
            return;
        }

        final Object requestTag = getRequestTag(baseBuilder);
        LogUtil.i(TAG, "start ", request.method(), " request:", requestTag);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException exception) {
                // A cancelled call ends with no callback at all; any other IOException reaches
                // onFailure with -2 on the main thread.
                if (call != null && call.isCanceled()) {
                    LogUtil.w(TAG, requestTag, " request canceled");
                    return;
                }
                LogUtil.w(TAG, requestTag, " request ", requestTag, " failed");
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onFailure(-2, "");
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The body is read and parsed on the pool thread; only the finished model is
                // posted to the main thread.
                handleResponse(baseBuilder, requestTag, call, response, callback);
            }
        });
    }

    private static void handleResponse(final BaseBuilder baseBuilder, final Object requestTag, final Call call, final Response response, final CommonCallback<BaseEntityModel> callback) {
        // A call cancelled after its response arrived closes the response and skips the callback.
        if (call.isCanceled()) {
            LogUtil.w(TAG, requestTag, " request canceled");
            Util.closeQuietly(response);
            return;
        }
        int code = -1;
        String resultStr = "";
        if (response != null) {
            code = response.code();
            if (response.body() != null) {
                try {
                    // If reading the body fails, the status code is kept and the body stays empty.
                    resultStr = response.body().string();
                } catch (IOException e) {
                    LogUtil.e(TAG, "parse response exception");
                }
            }
        }

        BaseEntityModel baseEntityModel;
        // On a non-200 status the HTTP code is discarded and error_code from the JSON body becomes
        // both the model's code and the callback code, or -1 if absent. For example, a 401 with
        // body {"error_code":1001} gives 1001. Any 200 is parsed by the builder's
        // makeResponseEntity.
        if (code != HttpURLConnection.HTTP_OK) {
            baseEntityModel = new BaseEntityModel();
            baseEntityModel.setErrorCode(FastJsonUtils.getIntValueFromJson(FastJsonUtils.parseObject(resultStr), ERROR_CODE,
                REQUEST_ERROR_CODE));
            code = baseEntityModel.errorCode;
        } else {
            baseEntityModel = baseBuilder.makeResponseEntity(resultStr);
        }
        LogUtil.i(TAG, requestTag, " request, response:", code,
                BuildUtils.isDebug(App.getAppContext()) ? resultStr : "");
        // Both 200 and error results go to onSuccess; onFailure is used only for validation and
        // transport errors.
        processResponseToMain(code, baseEntityModel, callback);
    }

    /**
     * The network is checked before the builder, so when offline a null builder still logs the
     * network message.
     */
    private static boolean checkParams(BaseBuilder builder) {
        if (!WifiConnectUtils.isNetworkConnected(App.getAppContext())) {
            LogUtil.w(TAG, "network is error");
            return false;
        }
        if (builder == null) {
            LogUtil.w(TAG, "basebuilder is null");
            return false;
        }
        if (!CommonLibUtil.isValidateUrl(builder.getUrl())) {
            LogUtil.w(TAG, "url is error");
            return false;
        }
        return true;
    }

    private static void processResponseToMain(final int code, final BaseEntityModel baseEntityModel,
                                              final CommonCallback<BaseEntityModel> callback) {
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(code, baseEntityModel);
            }
        });
    }

    /**
     * Runs once at class load, so the app id, OS and version values stay fixed for the life of the
     * process; this Content-Type has no charset.
     */
    private static void initCommonHeader() {
        Headers.Builder headersBuilder = new Headers.Builder();
        headersBuilder.add("x-appId", RequestHeaderUtils.getAppId())
                .add("x-phoneOs", RequestHeaderUtils.getPhoneOs())
                .add("x-appVersion", RequestHeaderUtils.getAppVersion(App.getAppContext()))
                .add("Content-Type", "application/json");
        hwCommonHeaders = headersBuilder.build();
    }

    /**
     * dynamic timeout interceptor
     */
    public static class DynamicTimeoutInterceptor implements Interceptor {
        private DynamicTimeoutInterceptor() {
        }

        /**
         * Reads the timeout header in milliseconds and, when it parses to a non-zero int, applies
         * it to connect, write and read for this call only; for example, "5000" gives 5 s for each
         * phase. A missing, empty, unparsable or 0 value keeps the client defaults, and the header
         * stays on the outgoing request.
         */
        @Override
        public Response intercept(Chain chain) throws IOException {
            if (chain == null) {
                LogUtil.w(TAG, "chain is null");
                return new Response.Builder().build();
            }
            Request request = chain.request();
            if (request == null) {
                LogUtil.w(TAG, "intercept request is null");
                return new Response.Builder().build();
            }
            Headers headers = request.headers();
            if (headers == null || TextUtils.isEmpty(headers.get("timeout"))) {
                return chain.proceed(request);
            }
            int timeout = 0;
            try {
                timeout = Integer.parseInt(headers.get("timeout"));
            } catch (NumberFormatException e) {
                LogUtil.e(TAG, "set timeout err");
            }
            if (timeout == 0) {
                return chain.proceed(request);
            }
            return chain.withConnectTimeout(timeout, TimeUnit.MILLISECONDS)
                    .withWriteTimeout(timeout, TimeUnit.MILLISECONDS)
                    .withReadTimeout(timeout, TimeUnit.MILLISECONDS)
                    .proceed(request);
        }
    }
}
