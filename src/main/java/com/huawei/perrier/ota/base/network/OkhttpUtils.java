/*
 * Process-wide OkHttp wrapper reached through an enum singleton and used for firmware downloads
 * and version-check requests. Downloads are keyed by URL in downloadCalls. startDownload and
 * resumeDownload refuse a URL that is already present, register a CallHolder, and enqueue the call
 * with DownloadCallback2 or ResumeDownloadCallback. Those report back through the static bridges
 * that post onto the main-thread handler. Version checks keep a single currentCall, which
 * CallbackDelegate clears on completion.
 */
package com.huawei.perrier.ota.base.network;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import cafebabe.AppContextProvider;
import cafebabe.SslSocketFactoryProvider;
import cafebabe.Logger5;

import com.huawei.secure.android.common.ssl.SecureX509TrustManager;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * OkhttpUtils is a tool to download file.
 *
 */
public class OkhttpUtils {

    private static final String TAG = OkhttpUtils.class.getSimpleName();

    /**
     * Bytes already in the local file when resumeDownload last ran; 0 when the file was empty or
     * missing.
     */
    private long downloadedLength = 0;

    /**
     * Expected full size, set by setTotalSize and used by resumeDownload as the end of the byte
     * range.
     */
    private long totalSize = 0;

    /**
     * Built once in the constructor; the caught exceptions are only logged and leave it unset.
     */
    private OkHttpClient client;

    /**
     * Main-looper handler that delivers callbacks; it is null when no app context existed at
     * construction, and the post methods then deliver nothing.
     */
    private Handler mainHandler;

    /**
     * Active downloads keyed by URL; an entry is added before enqueue and removed through
     * removeCall or cancelAll.
     */
    private HashMap<String, CallHolder> downloadCalls;
    /**
     * The latest version-check call; each new request overwrites it.
     */
    private Call currentCall;

    private OkhttpUtils() {
        try {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectTimeout(10, TimeUnit.SECONDS);
            // 设置读取超时时间
            builder.readTimeout(10, TimeUnit.SECONDS);
            builder.writeTimeout(10, TimeUnit.SECONDS);
            // The SSL socket factory, trust manager and strict hostname verifier are installed
            // only when an app context exists; otherwise the builder's defaults apply.
            if (AppContextProvider.getContext() != null) {
                // SSL证书认证
                builder.sslSocketFactory(SslSocketFactoryProvider.getInstance(AppContextProvider.getContext()),
                    new SecureX509TrustManager(AppContextProvider.getContext()));
                builder.hostnameVerifier(SslSocketFactoryProvider.STRICT_HOSTNAME_VERIFIER);
            }
            client = builder.build();
        } catch (IOException ex) {
            Logger5.error(TAG, "IOException");
        } catch (NoSuchAlgorithmException ex) {
            Logger5.error(TAG, "NoSuchAlgorithmException");
        } catch (CertificateException ex) {
            Logger5.error(TAG, "CertificateException");
        } catch (KeyStoreException ex) {
            Logger5.error(TAG, "KeyStoreException");
        } catch (IllegalAccessException ex) {
            Logger5.error(TAG, "IllegalAccessException");
        } catch (KeyManagementException ex) {
            Logger5.error(TAG, "KeyManagementException");
        }

        if (AppContextProvider.getContext() != null) {
            mainHandler = new Handler(AppContextProvider.getContext().getMainLooper());
        }
        downloadCalls = new HashMap<String, CallHolder>();
    }

    public static OkhttpUtils getInstance() {
        return OkhttpUtils.Singleton.SINGLETON.getSingleTon();
    }

    /**
     * 取消所有下载.
     */
    public void cancelAll() {
        if (downloadCalls == null) {
            return;
        }
        Set<Entry<String, CallHolder>> entries = downloadCalls.entrySet();
        for (Map.Entry<String, CallHolder> entry : entries) {
            String key = entry.getKey();
            // The holder is looked up again by key, and its call is cancelled only if it has one.
            Call call = downloadCalls.get(key).getCall();
            if (call != null) {
                call.cancel();
            }
        }
        // Cleared after the loop, because removing entries during the entry iteration would break
        // the iterator.
        downloadCalls.clear();
    }

    /**
     * downloadCalls是否非空.
     *
     * @return 下载队列是否非空
     */
    public boolean hasDownloads() {
        return !downloadCalls.isEmpty();
    }

    private boolean isDownloading(String url) {
        return downloadCalls.containsKey(url);
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    /**
     * putCall.
     *
     * @param callKey call key
     * @param call    要放入的call
     */
    private void putCall(String callKey, CallHolder call) {
        downloadCalls.put(callKey, call);
    }

    private void removeCall(String callKey) {
        downloadCalls.remove(callKey);
    }

    /**
     * Progress, results and errors are each wrapped in a runnable posted to the main handler, so
     * callbacks run on the main thread.
     */
    private <T> void postProgress(long total, long current, ProgressCallback<T> callback) {
        if (mainHandler != null) {
            mainHandler.post(new ProgressRunnable(this, callback, total, current));
        }
    }

    private <T> void postResult(T result, DownloadCallback<T> callback) {
        if (mainHandler != null) {
            mainHandler.post(new ObjectCallbackRunnable(this, callback, result));
        }
    }

    private <T> void postError(String error, DownloadCallback<T> callback) {
        if (mainHandler != null) {
            mainHandler.post(new StringCallbackRunnable(this, callback, error));
        }
    }

    public static String getTag() {
        return TAG;
    }

    public <T> void startDownload(Context context, String downloadUrl, String saveFileName,
            ProgressCallback<T> callback, boolean isAbsolutePath) {
        if (TextUtils.isEmpty(downloadUrl)) {
            Logger5.error(TAG, "downloadUrl is null");
            return;
        }
        // A second start for a URL already in downloadCalls gets the error "downloading!" and no
        // new request.
        if (isDownloading(downloadUrl)) {
            postError("downloading!", callback);
            return;
        }
        // 创建请求
        Request request = (new Request.Builder()).url(downloadUrl).build();
        // 创建Call对象
        Call newCall = client.newCall(request);

        // 将call存放到downloadCalls
        CallHolder call = new CallHolder(newCall);
        // Registered before enqueue, so a repeated call for the same URL is rejected even before
        // any response arrives.
        putCall(downloadUrl, call);

        // 将Call加入请求队列，并且设置监听
        newCall.enqueue(new DownloadCallback2(this, callback, downloadUrl, isAbsolutePath, saveFileName, context));
    }

    public <T> void resumeDownload(Context context, String url, String localFileName, ProgressCallback<T> callback,
            boolean isAbsolutePath) {
        if (TextUtils.isEmpty(url)) {
            Logger5.error(TAG, "downloadUrl is null");
            return;
        }
        if (isDownloading(url)) {
            postError("The task is downloading!", callback);
            return;
        }
        long lastTime = 0L;
        long localLength = 0L;
        // A null context returns without a request, even when the path is absolute.
        if (context == null) {
            Logger5.error(TAG, "context is null");
            return;
        } else {
            // Reset to 0 first so that a missing or empty file leaves no length from an earlier
            // resume.
            downloadedLength = localLength;
            FileInputStream inputStream = null;
            try {
                try {
                    // An absolute path is opened directly; otherwise openFileInput resolves the
                    // name in the app's private files directory.
                    if (isAbsolutePath) {
                        inputStream = new FileInputStream(localFileName);
                    } else {
                        inputStream = context.openFileInput(localFileName);
                    }
                    if (inputStream != null && inputStream.available() > 0) {
                        // available() serves as the local file length, and lastTime takes the
                        // expected total size as the range end.
                        localLength = inputStream.available();
                        downloadedLength = localLength;
                        lastTime = totalSize;
                    }
                } catch (FileNotFoundException ex) {
                    Logger5.error(TAG, "FileNotFoundException");
                } catch (IOException ex) {
                    // 读取本地文件长度失败时从头下载
                }
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        Logger5.error(TAG, "IOException");

                    }
                }
            }

        }

        Request.Builder builder = new Request.Builder();
        // A Range header is sent only when more than 1 byte is stored and that count does not
        // exceed the total. For example, 4096 local bytes of 10000 gives bytes=4096-10000;
        // otherwise the whole file is requested.
        if (localLength > 1 && localLength <= lastTime) {

            builder.addHeader("RANGE", "bytes=" + localLength + "-" + lastTime);
        }
        builder.url(url);
        // 创建请求
        Request request = builder.build();
        Call newCall = client.newCall(request);

        // 将call存放到downloadCalls
        CallHolder call = new CallHolder(newCall);
        putCall(url, call);

        // 将Call加入请求队列，并且设置监听
        newCall.enqueue(new ResumeDownloadCallback(this, callback, url, isAbsolutePath, localFileName, context));
    }

    public void requestCotaVersion(String url, String headerValue, Callback callback) {
        try {
            // Sends a GET to the URL, enqueued through CallbackDelegate so that currentCall is
            // cleared once the request completes.
            Request request = new Request.Builder().url(url).header("Device-ID", "").build();
            currentCall = client.newCall(request);
            currentCall.enqueue(new CallbackDelegate(this, callback));
        } catch (Exception e) {
            Logger5.error(TAG, "sendCotaCheckVersionRequest fail");
            callback.onFailure(null, new IOException(e));
        }
    }

    public void requestHotaVersion(JSONObject request, String url, Callback callback) {
        try {
            RequestBody body = RequestBody.create(MediaType.parse("text/json; charset=utf-8"), request.toString()
                    + "");
            Request request2 = new Request.Builder().url(url).post(body).build();
            currentCall = client.newCall(request2);
            currentCall.enqueue(new CallbackDelegate(this, callback));
        } catch (Exception e) {
            Logger5.error(TAG, "sendHotaCheckVersionRequest fail");
            callback.onFailure(null, new IOException(e));
        }

    }

    /**
     * Returns false when no holder is registered under the key; keys in downloadCalls are download
     * URLs.
     */
    public boolean isCallCancelled(String localFileName) {
        CallHolder callHolder = downloadCalls.get(localFileName);
        if (callHolder != null) {
            return callHolder.isCancelled();
        }
        return false;
    }

    /**
     * Static bridges that let helper classes in this package reach private state and methods;
     * setCurrentCall returns the call it stored.
     */
    public static Call setCurrentCall(final OkhttpUtils that, final Call call) {
        that.currentCall = call;
        return call;
    }

    public static void postProgress(final OkhttpUtils that, final long total, final long current,
            final ProgressCallback callback) {
        that.postProgress(total, current, callback);
    }

    public static void postResult(final OkhttpUtils that, final Object result, final DownloadCallback callback) {
        that.postResult(result, callback);
    }

    /**
     * Exposes the length recorded by the last resumeDownload.
     */
    public static long getDownloadedLength(final OkhttpUtils that) {
        return that.downloadedLength;
    }

    public static void removeCall(final OkhttpUtils thatLast, final String url) {
        thatLast.removeCall(url);
    }

    public static void postError(final OkhttpUtils that, final String error, final DownloadCallback callback) {
        that.postError(error, callback);
    }

    /**
     * Enum singleton: the JVM creates SINGLETON once, on first use, so every getInstance call
     * shares one client, handler and download map.
     */
    public enum Singleton {
        SINGLETON;

        private OkhttpUtils singleton;

        Singleton() {
            singleton = new OkhttpUtils();
        }

        public OkhttpUtils getSingleTon() {
            return singleton;
        }
    }
}
