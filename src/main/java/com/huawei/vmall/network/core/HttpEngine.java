/*
 * A singleton wrapper around one shared OkHttpClient that turns HttpRequest objects into GET,
 * POST, custom-method and multipart upload calls, either synchronous or asynchronous. init must
 * run first: it stores the Context and configs, registers a connectivity receiver, creates the
 * cache folders, and builds mClient on a Dispatcher backed by PriorityThreadPool, with logging,
 * cache and configured interceptors. Every request method goes through buildClient, which reads
 * mClient. Async calls report through ThreadModeCallback or HttpProgressCallback, and sync calls
 * return an HttpResponse that carries either the formatted response or the caught exception.
 * parseException maps failures to numeric codes for the upload callbacks.
 */
package com.huawei.vmall.network.core;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import com.huawei.vmall.network.HttpCall;
import com.huawei.vmall.network.HttpCallback;
import com.huawei.vmall.network.HttpConfigs;
import com.huawei.vmall.network.HttpMethod;
import com.huawei.vmall.network.HttpProgressCallback;
import com.huawei.vmall.network.HttpRequest;
import com.huawei.vmall.network.HttpResponse;
import com.huawei.vmall.network.interceptor.CacheInterceptor;
import com.huawei.vmall.network.interceptor.LogInterceptor;

import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.net.SocketException;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Dispatcher;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Http的引擎里的get，post请求，多文件长传，获取client、缓存文件夹、配置文件，解析异常，获取引擎单例，初始化引擎
 *
 */
public class HttpEngine<T> {

    /**
     * Chunk size in bytes that FileRequestBody reads per progress step.
     */
    public static final int FILE_TRANSLATE_SIZE = 10240;

    public static final String TAG = "HttpEngine";

    private OkHttpClient mClient;

    private HttpConfigs mConfigs;

    private Context mAppContext;

    private NetworkStatusWatcher mNetWatcher;

    private String cacheDir;

    private String forceCacheDir;

    /**
     * Executor handed to the OkHttp Dispatcher in init, so enqueued calls run on this pool.
     */
    private PriorityThreadPool priorityThreadPool = PriorityThreadPool.newInstance();

    private HttpEngine() {
        mNetWatcher = new NetworkStatusWatcher();
    }

    /*===========================对外接口=========================================*/

    public static class Holder {
        /**
         * The Holder class creates the engine the first time getInstance touches it. The JVM runs
         * class initialisation once, so no extra locking is needed.
         */
        private static HttpEngine instance = new HttpEngine();
    }

    /**
     * 获取引擎单例
     *
     * @return HttpEngine
     */
    public static HttpEngine getInstance() {
        return Holder.instance;
    }

    /**
     * 初始化引擎
     * 注意：该方法不可忽略，否则将会导致引擎不初始化，从而无法使用
     *
     * @param context context
     * @param configs configs
     * @return 初始化成功回调
     */
    public boolean init(Context context, HttpConfigs configs) {
        // Context is stored before initConfigs, because registerNetworkWatcher uses mAppContext.
        // Any exception makes this return false and can leave mClient null.
        try {
            this.mAppContext = context;
            this.mConfigs = configs;
            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            // 设置线程池和拦截器
            builder.dispatcher(new Dispatcher(priorityThreadPool))
                .addInterceptor(new LogInterceptor())
                .addInterceptor(new CacheInterceptor());
            initConfigs(builder, configs);
            mClient = builder.build();
            return true;
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
        return false;
    }

    /**
     * 发送get请求
     *
     * @param request HttpRequest对象
     * @param callback HttpCallback
     * @return HttpCall
     */
    public HttpCall asyncGetRequest(HttpRequest request, HttpCallback callback) {
        // A null request returns null and nothing is sent. The HttpRequest is attached as the
        // OkHttp tag, so interceptors can reach it from the Request.
        if (request != null) {
            Request scp = new Request.Builder()
                .url(request.getUrl())
                .get()
                .tag(request)
                .build();
            Call call = buildClient(request).newCall(scp);
            // ThreadModeCallback receives the request's thread mode, which decides where the
            // callback runs.
            call.enqueue(new ThreadModeCallback(request.getThreadMode(), callback));
            return new HttpCall(call);
        }
        return null;
    }

    /**
     * 异步post请求
     *
     * @param request HttpRequest
     * @param callback HttpCallback
     * @return HttpCall
     */
    public HttpCall asyncPostRequest(HttpRequest request, HttpCallback callback) {
        if (request != null) {
            // The body is built from the request's MIME type and params string and sent with POST.
            RequestBody body = RequestBody.create(MediaType.parse(request.getRequestMIMEType().toString()),
                request.getParams());

            Request scp = new Request.Builder()
                .url(request.getUrl())
                .post(body)
                .tag(request)
                .build();
            Call call = buildClient(request).newCall(scp);
            call.enqueue(new ThreadModeCallback(request.getThreadMode(), callback));
            return new HttpCall(call);
        }
        return null;
    }

    /**
     * 发起标准的请求，参数中必须包含method（HttpMethod）
     *
     * @param method HttpMethod
     * @param request HttpRequest
     * @param callback HttpCallback
     * @return HttpCall
     */
    public HttpCall asyncRequest(HttpMethod method, HttpRequest request, HttpCallback callback) {
        if (method != null && request != null) {
            // The body is always built, but GET and HEAD get null instead, because OkHttp's
            // Request.Builder rejects a body for those methods.
            RequestBody body = RequestBody.create(MediaType.parse(request.getRequestMIMEType().toString()),
                request.getParams());

            Request scp = new Request.Builder()
                .url(request.getUrl())
                .tag(request)
                .method(method.toString(),
                    "GET".equals(method.toString()) || "HEAD".equals(method.toString()) ? null : body)
                .build();
            Call call = buildClient(request).newCall(scp);
            call.enqueue(new ThreadModeCallback(request.getThreadMode(), callback));
            return new HttpCall(call);
        }
        return null;
    }

    /**
     * 同步get请求
     *
     * @param request HttpRequest
     * @return HttpResponse
     */
    public HttpResponse syncGetRequest(HttpRequest request) {
        if (request != null) {
            Request scp = new Request.Builder()
                .url(request.getUrl())
                .get()
                .tag(request)
                .build();
            Call call = buildClient(request).newCall(scp);
            HttpResponse response;
            try {
                // On failure, the exception is logged and returned inside a new HttpResponse, so
                // the caller gets a response object rather than an exception.
                response = HttpResponseFormatter.formatter(call.execute());
            } catch (Exception e) {
                Logger.e(TAG, e);
                response = new HttpResponse();
                response.setThrowable(e);
            }
            return response;
        }
        return null;
    }

    /**
     * 同步post请求
     *
     * @param request HttpRequest
     * @return HttpResponse
     */
    public HttpResponse syncPostRequest(HttpRequest request) {
        if (request != null) {
            RequestBody body = RequestBody.create(MediaType.parse(request.getRequestMIMEType().toString()),
                request.getParams());

            Request scp = new Request.Builder()
                .url(request.getUrl())
                .post(body)
                .tag(request)
                .build();

            return getHttpResponse(buildClient(request).newCall(scp), null);
        }
        return null;
    }

    /**
     * 同步标准的请求，参数中必须包含method（HttpMethod）
     *
     * @param method HttpMethod
     * @param request HttpRequest
     * @return HttpResponse
     */
    public HttpResponse syncRequest(HttpMethod method, HttpRequest request) {
        if (method != null && request != null) {
            RequestBody body = RequestBody.create(MediaType.parse(request.getRequestMIMEType().toString()),
                request.getParams());
            // An empty URL returns null before any call is built.
            if (!TextUtils.isEmpty(request.getUrl())) {
                Request scp = new Request.Builder()
                    .url(request.getUrl())
                    .tag(request)
                    .method(method.toString(),
                        "GET".equals(method.toString()) || "HEAD".equals(method.toString()) ? null : body)
                    .build();

                return getHttpResponse(buildClient(request).newCall(scp), null);
            }
        }
        return null;
    }

    /**
     * Runs the call on the current thread. If the call throws, the exception is stored on the
     * given response, or on a new one when null is passed, as every caller here does.
     */
    private HttpResponse getHttpResponse(Call call, HttpResponse response) {
        try {
            return HttpResponseFormatter.formatter(call.execute());
        } catch (Exception e) {
            Logger.e(TAG, e);
            if (response == null) {
                response = new HttpResponse();
            }
            response.setThrowable(e);
        }
        return response;
    }

    /**
     * 多文件上传
     *
     * @param request  HttpRequest
     * @param callback HttpProgressCallback
     */
    public void multiRequest(HttpRequest request, final HttpProgressCallback callback) {
        // Nothing is sent when the request or callback is null or the multipart list is empty.
        if (request != null && callback != null) {
            List<HttpRequest.KeyNode> list = request.getMultiParams();
            if (list != null && list.size() > 0) {
                MultipartBody.Builder multiBuilder = new MultipartBody.Builder();
                multiBuilder.setType(MultipartBody.FORM);
                //多文件添加
                for (int i = 0; i < list.size(); i++) {
                    HttpRequest.KeyNode keyNode = list.get(i);
                    // File nodes become file parts with progress reporting. An entry with no key
                    // is named by its list position, so an unnamed third item becomes "file[2]".
                    // Any other node is sent as a text field through String.valueOf.
                    if (keyNode.getNode() instanceof File) {
                        multiRequestBuild(callback, multiBuilder, (File) keyNode.getNode(),
                            TextUtils.isEmpty(keyNode.getKey()) ? "file[" + i + "]" : keyNode.getKey(),
                            "multiRequest ");
                    } else {
                        multiBuilder.addFormDataPart(keyNode.getKey(), String.valueOf(keyNode.getNode()));
                    }
                }
                MultipartBody multiPartBody = multiBuilder.build();
                Request mScp = new Request.Builder()
                    .tag(request)
                    .url(request.getUrl())
                    .post(multiPartBody)
                    .headers(request.getHeaders())
                    .build();
                // These callbacks run on the OkHttp dispatcher thread and are not moved to the UI
                // thread, unlike uploadUGCFile.
                buildClient(request).newCall(mScp).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        callback.onFail(parseException(e), e);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        callback.onSuccess(HttpResponseFormatter.formatter(response));
                    }
                });
            }
        }
    }

    /**
     * Builds the part's file name as the URL-encoded base name plus the raw extension. Example:
     * "my photo.png" becomes "my+photo.png". If encoding fails, that part is left out and only
     * logged. The same callback is shared by every FileRequestBody, so progress from several files
     * arrives through one listener, each with its own file length.
     */
    private void multiRequestBuild(HttpProgressCallback callback,
                                   MultipartBody.Builder multiBuilder, File file, String key, String msg) {
        try {
            multiBuilder.addFormDataPart(key, URLEncoder.encode(getFileName(file), "UTF-8") + getFileExtension(file),
                new FileRequestBody(file, callback));
        } catch (UnsupportedEncodingException e) {
            Logger.i(TAG, msg + e);
        }
    }

    private String getFileExtension(File file) {
        String fileExtension;
        try {
            if (file != null && file.exists()) {
                String fileName = file.getName();
                // A name without a dot makes lastIndexOf return -1, so substring throws and the
                // catch returns ".jpg". A missing file returns an empty string.
                fileExtension = fileName.substring(fileName.lastIndexOf("."));
            } else {
                fileExtension = "";
            }

        } catch (Exception e) {
            fileExtension = ".jpg";
        }
        return fileExtension;
    }

    private String getFileName(File file) {
        String fileName;
        try {
            if (file != null && file.exists()) {
                String temp = file.getName();
                // For a name without a dot, substring(0, -1) throws and the name becomes "abc".
                // Example: "photo" yields "abc" here and ".jpg" from getFileExtension.
                fileName = temp.substring(0, temp.lastIndexOf("."));
            } else {
                fileName = "";
            }

        } catch (Exception e) {
            fileName = "abc";
        }
        return fileName;
    }

    /**
     * uploadFile
     *
     * @param request  HttpRequest
     * @param callback HttpProgressCallback
     */
    public void uploadFile(HttpRequest request, HttpProgressCallback callback) {
        if (request != null && callback != null) {

            List<FileEntity> fileEntityList = request.getUploadFiles();

            // Each file part is followed by that entity's own text parameters, so fields appear in
            // the form right after their file.
            if (fileEntityList.size() > 0) {
                MultipartBody.Builder multiBuilder = new MultipartBody.Builder();
                multiBuilder.setType(MultipartBody.FORM);
                for (int i = 0; i < fileEntityList.size(); i++) {

                    FileEntity entity = fileEntityList.get(i);
                    String key = TextUtils.isEmpty(entity.getFileKey()) ? "file[" + i + "]" : entity.getFileKey();
                    multiRequestBuild(callback, multiBuilder, entity.getFile(), key, "uploadFile ");
                    Map<String, String> paramsMap = entity.getParams();

                    if (paramsMap != null) {
                        for (Map.Entry<String, String> item : paramsMap.entrySet()) {
                            String itemKey = item.getKey();
                            multiBuilder.addFormDataPart(itemKey, paramsMap.get(itemKey));
                        }
                    }
                }

                MultipartBody multiPartBody = multiBuilder.build();
                Request mScp = new Request.Builder()
                    .tag(request)
                    .url(request.getUrl())
                    .post(multiPartBody)
                    .headers(request.getHeaders())
                    .build();

                buildClient(request).newCall(mScp).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        callback.onFail(parseException(e), e);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        callback.onSuccess(HttpResponseFormatter.formatter(response));
                    }
                });
            }
        }
    }

    /**
     * uploadUGCFile
     *
     * @param request HttpRequest
     * @param mCallback  HttpProgressCallback
     */
    public void uploadUGCFile(HttpRequest request, final HttpProgressCallback mCallback) {
        if (request != null && mCallback != null) {
            List<FileEntity> fileEntityList = request.getUploadFiles();

            if (fileEntityList != null && fileEntityList.size() > 0) {
                MultipartBody.Builder multiBuilder = new MultipartBody.Builder();
                multiBuilder.setType(MultipartBody.FORM);
                for (int i = 0; i < fileEntityList.size(); i++) {
                    FileEntity entity = fileEntityList.get(i);
                    String fileName = entity.getFileName();
                    // The entity's file name is used as the part name as-is, with no index
                    // fallback.
                    multiRequestBuild(mCallback, multiBuilder, entity.getFile(), fileName, "uploadUGCFile ");
                }
                MultipartBody multiPartBody = multiBuilder.build();
                Request mScp = new Request.Builder()
                    .tag(request)
                    .url(request.getUrl())
                    .post(multiPartBody)
                    .headers(request.getHeaders())
                    .build();
                buildClient(request).newCall(mScp).enqueue(new Callback() {

                    @Override
                    public void onFailure(Call call, final IOException e) {
                        ThreadModeCallback.runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                mCallback.onFail(parseException(e), e);
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // The response is formatted on the background thread. Only the callback
                        // invocation is posted to the UI thread, in both success and failure.
                        final HttpResponse res = HttpResponseFormatter.formatter(response);
                        ThreadModeCallback.runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                mCallback.onSuccess(res);
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * 解析异常类型
     *
     * @param e 异常
     * @return 异常码
     */
    public static int parseException(Exception e) {
        if (e != null) {
            // The checks run in order, so the "Canceled" message wins over the exception type. A
            // socket timeout, being an InterruptedIOException, maps to 4002. Anything unmatched,
            // and null, returns -1.
            if ("Canceled".equals(e.getMessage())) {
                // Canceled
                return 4001;
            } else if (e instanceof InterruptedIOException) {
                // timeout
                return 4002;
            } else if (e instanceof UnknownHostException) {
                // Host can not found
                return 4003;
            } else if (e instanceof SocketException) {
                // Network error
                return 4004;
            } else if (e instanceof SSLException) {
                // Https error
                return 4005;
            } else {
                Logger.i(TAG, "other");
            }
        }
        return -1;
    }

    /*===========================私有方法=========================================*/

    private void initCacheFiles() {
        // Nothing is created when there are no configs or the cache path is empty.
        if (mConfigs != null && !TextUtils.isEmpty(mConfigs.getCacheDir())) {
            cacheDir = mConfigs.getCacheDir();
            // The number is appended directly to cacheDir, so it becomes a child folder only when
            // cacheDir ends with a separator. Example: "/data/cache/" gives
            // "/data/cache/2101816183/".
            forceCacheDir = cacheDir + "2101816183" + File.separator;
            File cache = new File(cacheDir);
            File force = new File(forceCacheDir);
            if (!cache.exists()) {
                // If the parent folder cannot be created, the method returns early. This matters
                // because the forced-cache folder is made with mkdir, which needs its parent to
                // exist.
                if (!cache.mkdirs()) {
                    Logger.e(TAG, "http cache create fail");
                    return;
                }
            }
            if (!force.exists()) {
                if (!force.mkdir()) {
                    Logger.e(TAG, "http force cacheFile create fail");
                }
            }
        }
    }

    /**
     * A timeout of zero or less means the request uses the shared client. Otherwise a derived
     * client is built from mClient.newBuilder, with the timeout given in milliseconds.
     */
    private OkHttpClient buildClient(HttpRequest request) {
        if (request.getConnectTimeout() > 0 || request.getReadTimeout() > 0) {
            OkHttpClient.Builder builder = mClient.newBuilder();

            if (request.getConnectTimeout() > 0) {
                builder.connectTimeout(request.getConnectTimeout(), TimeUnit.MILLISECONDS).build();
            } else if (request.getReadTimeout() > 0) {
                builder.readTimeout(request.getReadTimeout(), TimeUnit.MILLISECONDS).build();
            } else {
                Logger.i(TAG, "other");
            }
            return builder.build();
        }
        return mClient;
    }

    private void initConfigs(OkHttpClient.Builder builder, HttpConfigs configs) {
        // Receiver registration and folder creation run before the configs null check, so they
        // happen even with null configs.
        registerNetworkWatcher();
        initCacheFiles();

        if (configs != null) {
            //提供可更改的SSL证书，用于认证工作
            if (configs.getSslFactory() != null) {
                // A custom SSL factory is installed only when the configs supply one, and is
                // paired with the trust manager when that is present too.
                if (configs.getTrustManager() != null) {
                    builder.sslSocketFactory(configs.getSslFactory(), configs.getTrustManager());
                } else {
                    builder.sslSocketFactory(configs.getSslFactory());
                }
            }

            //添加拦截器
            for (int i = 0; i < configs.getInterceptors().size(); i++) {
                builder.addInterceptor(configs.getInterceptors().get(i));
            }
        }
    }

    /**
     * Registers NetworkWatcher for connectivity broadcasts on the context passed to init.
     */
    private void registerNetworkWatcher() {
        final IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        mAppContext.registerReceiver(mNetWatcher, filter);
    }

    public String getCacheDir() {
        return cacheDir;
    }

    public String getForceCacheDir() {
        return forceCacheDir;
    }

    public HttpConfigs getConfigs() {
        return mConfigs;
    }

    public OkHttpClient getClient() {
        return mClient;
    }
}
