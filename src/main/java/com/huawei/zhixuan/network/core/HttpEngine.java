/*
 * Runs HTTP requests through one shared OkHttp client held by a lazily created singleton. init
 * must succeed first: it stores the context and configs, picks the cache directories and builds
 * the client with its dispatcher, disk cache, SSL settings and interceptors. Each request method
 * turns an HttpRequest into an OkHttp request tagged with that HttpRequest, optionally on a client
 * copy with its own connect timeout. Synchronous calls return an HttpResponse built by
 * HttpResponseFormatter, while asynchronous calls enqueue the call with a ThreadModeCallback that
 * formats the response and delivers it on the requested thread.
 */
package com.huawei.zhixuan.network.core;

import android.content.Context;
import android.text.TextUtils;

import cafebabe.LogUtil;
import cafebabe.ThreadPoolUtils;

import com.huawei.iotplatform.appcommon.base.openapi.utils.ConditionalBrotliInterceptor;
import com.huawei.zhixuan.network.HttpCall;
import com.huawei.zhixuan.network.HttpCallback;
import com.huawei.zhixuan.network.HttpConfigs;
import com.huawei.zhixuan.network.HttpMethod;
import com.huawei.zhixuan.network.HttpRequest;
import com.huawei.zhixuan.network.HttpResponse;
import com.huawei.zhixuan.network.interceptor.CacheInterceptor;
import com.huawei.zhixuan.network.interceptor.LogInterceptor;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * http client engine with okHttp.
 *
 */
public class HttpEngine {
    private static final String TAG = "HttpEngine";
    /**
     * Upper bound for the OkHttp disk cache, 100 * 1024 * 1024 = 104,857,600 bytes.
     */
    private static final long FILE_MUCH_BIG_SIZE = 100 * 1024 * 1024;

    private Context mAppContext;
    /**
     * Built only by init and null before that, so buildClient and every request method need a
     * successful init first.
     */
    private OkHttpClient mClient;
    private HttpConfigs mConfigs;
    private String mCacheDir;
    /**
     * Set together with mCacheDir in initCacheFiles, and stays null when no cache directory could
     * be chosen.
     */
    private String mForceCacheDir;

    private HttpEngine() {
    }

    /**
     * A per-request connect timeout in milliseconds is used only when it is above zero; newBuilder
     * derives a client that shares the base client's dispatcher, pool and interceptors. For
     * example 5000 gives a 5-second connect timeout for this call alone, while 0 or less keeps the
     * shared client.
     */
    private OkHttpClient buildClient(HttpRequest request) {
        if (request.getConnectTimeout() > 0) {
            return mClient.newBuilder()
                .connectTimeout(request.getConnectTimeout(), TimeUnit.MILLISECONDS)
                .build();
        }
        return mClient;
    }

    /**
     * Get a `HttpEngine` instance.
     *
     * @return engine instance
     */
    public static HttpEngine getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Async get request.
     *
     * @param request req
     * @param callback callback
     * @return HttpCall
     */
    public HttpCall asyncGetRequest(HttpRequest request, HttpCallback callback) {
        if (request == null || request.getUrl() == null) {
            return null;
        }

        // Tagging the OkHttp request with the HttpRequest lets HttpResponseFormatter read it back
        // later to decide how to decode the body.
        Request okRequest =
            new Request.Builder().url(request.getUrl()).get().tag(request).build();

        Call call = buildClient(request).newCall(okRequest);
        ThreadModeCallback threadCallback = new ThreadModeCallback(request.getThreadMode(), callback);
        // Returns at once; the callback runs on the dispatcher's executor, and a null callback
        // makes ThreadModeCallback drop the result.
        call.enqueue(threadCallback);
        return new HttpCall(call);
    }

    /**
     * Async post request.
     *
     * @param request req
     * @param callback callback
     * @return HttpCall
     */
    public HttpCall asyncPostRequest(HttpRequest request, HttpCallback callback) {
        // The MIME type is required here because it becomes the body's content type; a string
        // MediaType.parse cannot read yields a null media type.
        if (request == null || request.getRequestMmeType() == null || request.getUrl() == null) {
            return null;
        }

        RequestBody requestBody =
            RequestBody.create(request.getParams(), MediaType.parse(request.getRequestMmeType().toString()));
        Request okRequest =
            new Request.Builder().url(request.getUrl()).post(requestBody).tag(request).build();
        Call call = buildClient(request).newCall(okRequest);
        ThreadModeCallback threadCallback = new ThreadModeCallback(request.getThreadMode(), callback);
        call.enqueue(threadCallback);
        return new HttpCall(call);
    }

    /**
     * Async request.
     *
     * @param method method enum
     * @param request request
     * @param callback callback
     * @return HttpCall
     */
    public HttpCall asyncRequest(HttpMethod method, HttpRequest request, HttpCallback callback) {
        // Unlike asyncGetRequest, a null callback is rejected here, returning null with nothing
        // sent.
        if (method == null || callback == null || request == null || request.getRequestMmeType() == null
            || request.getUrl() == null) {
            return null;
        }

        String methodName = method.toString();
        RequestBody body = "GET".equals(methodName) || "HEAD".equals(methodName) ? null
            : RequestBody.create(request.getParams(), MediaType.parse(request.getRequestMmeType().toString()));
        // The body is attached except for GET and HEAD, which OkHttp does not allow to carry one.
        Request okRequest =
            new Request.Builder().url(request.getUrl()).tag(request).method(method.toString(), body).build();
        Call call = buildClient(request).newCall(okRequest);
        ThreadModeCallback threadCallback = new ThreadModeCallback(request.getThreadMode(), callback);
        call.enqueue(threadCallback);
        return new HttpCall(call);
    }

    /**
     * Get the cache files path.
     *
     * @return path
     */
    public String getCacheDir() {
        return mCacheDir;
    }

    /**
     * Get configs provided by user.
     *
     * @return configs
     */
    public HttpConfigs getConfigs() {
        return mConfigs;
    }

    /**
     * Get a path of force cache.
     *
     * @return forceCachePath
     */
    public String getForceCacheDir() {
        return mForceCacheDir;
    }

    /**
     * Initialize.
     *
     * @param context context
     * @param configs configs provided by user.
     * @return whether init success
     */
    public boolean init(Context context, HttpConfigs configs) {
        if (context == null || configs == null) {
            return false;
        }
        try {
            // mAppContext and mConfigs stay assigned even if building the client later throws.
            mAppContext = context;
            mConfigs = configs;
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // Interceptors run in the order added: logging, then caching, then the user
            // interceptors added by initConfigs, with Brotli handling last.
            builder.dispatcher(new Dispatcher(ThreadPoolUtils.getExecutor()))
                .addInterceptor(new LogInterceptor()).addInterceptor(new CacheInterceptor());
            initConfigs(builder, configs);

            // brotli
            builder.addInterceptor(new ConditionalBrotliInterceptor());
            mClient = builder.build();
            return true;
        } catch (IllegalArgumentException e) {
            // Any IllegalArgumentException raised while building leaves mClient as it was and
            // reports failure.
            LogUtil.errorWithFile(true, TAG, "init() IllegalArgument");
            return false;
        }
    }

    /**
     * Sync get request.
     *
     * @param request request
     * @return response
     */
    public HttpResponse syncGetRequest(HttpRequest request) {
        if (request == null || request.getUrl() == null) {
            return null;
        }
        Request okRequest =
            new Request.Builder().url(request.getUrl()).get().tag(request).build();
        Call call = buildClient(request).newCall(okRequest);
        HttpResponse response;
        try {
            // call.execute blocks the calling thread until the response arrives or the call fails.
            response = HttpResponseFormatter.formatter(call.execute());
        } catch (IOException e) {
            // A transport failure still yields a non-null response carrying the exception, so
            // callers can tell it apart from invalid input, which returns null.
            LogUtil.errorWithFile(true, TAG, "syncGetRequest error");
            response = new HttpResponse();
            response.setThrowable(e);
        }
        return response;
    }

    /**
     * Sync post request.
     *
     * @param request request
     * @return response
     */
    public HttpResponse syncPostRequest(HttpRequest request) {
        if (request == null || request.getRequestMmeType() == null || request.getUrl() == null) {
            return null;
        }

        RequestBody requestBody =
            RequestBody.create(request.getParams(), MediaType.parse(request.getRequestMmeType().toString()));
        Request okRequest =
            new Request.Builder().url(request.getUrl()).post(requestBody).tag(request).build();
        Call call = buildClient(request).newCall(okRequest);
        HttpResponse response;
        try {
            response = HttpResponseFormatter.formatter(call.execute());
        } catch (IOException e) {
            LogUtil.error(TAG, "syncPostRequest error");
            response = new HttpResponse();
            response.setThrowable(e);
        }
        return response;
    }

    /**
     * common method sync.
     *
     * @param method method
     * @param request request
     * @return 同步响应
     */
    public HttpResponse syncRequest(HttpMethod method, HttpRequest request) {
        // Unlike the other request methods, an empty URL is rejected as well as a null one.
        if (request == null || method == null || TextUtils.isEmpty(request.getUrl())
            || request.getRequestMmeType() == null) {
            return null;
        }

        String methodName = method.toString();
        RequestBody body = "GET".equals(methodName) || "HEAD".equals(methodName) ? null
            : RequestBody.create(request.getParams(), MediaType.parse(request.getRequestMmeType().toString()));
        Request okRequest = new Request.Builder().url(request.getUrl()).tag(request)
            .method(method.toString(), body)
            .build();

        Call call = buildClient(request).newCall(okRequest);

        HttpResponse response;
        try {
            response = HttpResponseFormatter.formatter(call.execute());
        } catch (IOException e) {
            LogUtil.errorWithFile(true, TAG, "syncRequest error");
            response = new HttpResponse();
            response.setThrowable(e);
        }
        return response;
    }

    /**
     * Prefers the configured cache directory and falls back to the canonical path of the app's
     * external cache directory; if neither is available mCacheDir keeps its earlier value and,
     * when that is null, no folders are made.
     */
    private void initCacheFiles() {
        if (mConfigs != null && !TextUtils.isEmpty(mConfigs.getCacheDir())) {
            mCacheDir = mConfigs.getCacheDir();
        } else {
            try {
                if (mAppContext.getExternalCacheDir() != null) {
                    mCacheDir = mAppContext.getExternalCacheDir().getCanonicalPath();
                }
            } catch (IOException e) {
                LogUtil.error(TAG, "initCacheFiles error 1");
            }
        }
        if (mCacheDir == null) {
            return;
        }
        // The force-cache path is the cache path string with a fixed digit string and a separator
        // appended, so a cache path of /x/cache becomes /x/cache followed by those digits and a
        // trailing separator.
        mForceCacheDir = mCacheDir + "2101816183" + File.separator;

        File cacheFile = new File(mCacheDir);
        File forceCacheFile = new File(mForceCacheDir);
        // mkdirs creates missing parents too; if it fails, the force-cache folder is not
        // attempted.
        if (!(cacheFile.exists()) && !cacheFile.mkdirs()) {         // 没有则创建
            LogUtil.error(TAG, "http cache create fail");
            return;
        }
        // mkdir creates one level only, which is enough because the force path's parent is the
        // cache directory's parent, ensured just above.
        if (!(forceCacheFile.exists()) && !forceCacheFile.mkdir()) {
            LogUtil.error(TAG, "http force cacheFile create fail");
        }
    }

    /**
     * Must run after mAppContext and mConfigs are set, since initCacheFiles reads both.
     */
    private void initConfigs(OkHttpClient.Builder clientBuilder, HttpConfigs configs) {
        initCacheFiles();
        if (mCacheDir != null) {
            File cacheFile = new File(mCacheDir);
            // OkHttp evicts cached entries once their total size reaches FILE_MUCH_BIG_SIZE.
            Cache cache = new Cache(cacheFile, FILE_MUCH_BIG_SIZE);
            clientBuilder.cache(cache);
        }
        if (configs == null) {
            return;
        }
        // Custom TLS is applied only when both the factory and the trust manager are given; with
        // either missing the platform defaults stay.
        if (configs.getSslFactory() != null && configs.getTrustManager() != null) {
            clientBuilder.sslSocketFactory(configs.getSslFactory(), configs.getTrustManager());
        }

        List<Interceptor> interceptorList = configs.getInterceptors();
        if (interceptorList == null) {
            return;
        }
        // User interceptors keep their list order, and null entries are skipped.
        for (Interceptor interceptor : interceptorList) {
            if (interceptor == null) {
                continue;
            }
            clientBuilder.addInterceptor(interceptor);
        }
    }

    /**
     * Holder idiom: INSTANCE is created when getInstance first touches Holder, and class
     * initialization makes that happen once.
     */
    public static class Holder {
        private static final HttpEngine INSTANCE = new HttpEngine();

        private Holder() {
        }
    }
}
