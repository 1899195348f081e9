/*
 * Downloads a React Native JS bundle over HTTP and writes it to a local path, reporting the
 * outcome through a ReactBundleListener. downloadFile checks its inputs and connectivity, builds
 * an OkHttp request and hands it to enqueueRequest. enqueueRequest creates one shared client on
 * first use and runs the call asynchronously. A 200 response flows through handleResponse into
 * saveResponseToFile, which delegates the write to FileUtils2 and maps its outcome to
 * onPreloadStart or an error state. Failures reach the listener as ERROR_NOT_NETWORK when there is
 * no connectivity and as ERROR_OTHER otherwise.
 */
package com.huawei.smarthome.react.manager;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.ActivityTracker;
import cafebabe.ResultCallback19;
import cafebabe.CertificateUtil2;
import cafebabe.FileUtils2;
import cafebabe.EventLogger;
import cafebabe.ReactBundleListener;

import com.huawei.iotplatform.appcommon.base.openapi.utils.NetworkUtil;

import java.io.IOException;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ReactBundleFileManager {
    /**
     * Shared client built on first use by initHttpClient; volatile so the unlocked null check in
     * the double-checked init sees a fully built instance from other threads.
     */
    public static volatile OkHttpClient sClient = null;
    /**
     * Monitor guarding client creation so that concurrent first downloads build only one
     * OkHttpClient.
     */
    public static final Object LOCK = new Object();

    /**
     * 文件下载处理成功保存文件
     *
     * @param response 网络请求响应信息
     * @param path     文件保存路径
     * @param listener 下载回调
     */
    public static void handleResponse(@NonNull Response response, String path,
        @NonNull ReactBundleListener listener) {
        // When reached from enqueueRequest this runs on an OkHttp dispatcher thread, so the file
        // write and the listener callbacks happen off the thread that called downloadFile.
        saveResponseToFile(response, path, listener);
    }

    /**
     * 从网络下载js文件
     *
     * @param path     文件保存路径
     * @param url      网络地址
     * @param listener 下载回调
     */
    public static void downloadFile(final String path, final String url,
        final ReactBundleListener listener) {
        EventLogger.info("ReactBundleFileManager", "downloadFile");
        // Without a listener no result could be reported, so the download is skipped silently.
        if (listener == null) {
            return;
        }
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(url)) {
            EventLogger.warn("ReactBundleFileManager", "downloadFile path or url is null");
            listener.onBundleStateChanged(ReactPreloadManager.ReactBundleState.ERROR_OTHER);
            return;
        }
        // Checked before building the request so offline devices get the distinct
        // ERROR_NOT_NETWORK state instead of a generic failure from OkHttp.
        if (!NetworkUtil.isNetworkAvailable(ActivityTracker.getAppContext())) {
            listener.onBundleStateChanged(ReactPreloadManager.ReactBundleState.ERROR_NOT_NETWORK);
            return;
        }
        Request request = null;
        // Request.Builder.url throws IllegalArgumentException for a malformed URL, such as one
        // without an http or https scheme; request then stays null and nothing is enqueued, so the
        // listener sees exactly one error.
        try {
            request = new Request.Builder()
                .url(url)
                .build();
        } catch (IllegalStateException | IllegalArgumentException e) {
            EventLogger.error("ReactBundleFileManager", "downloadFile url build is fail");
            listener.onBundleStateChanged(ReactPreloadManager.ReactBundleState.ERROR_OTHER);
        }
        if (request != null) {
            enqueueRequest(path, request, listener);
        }
    }

    public static void enqueueRequest(
        final String path, Request request, @NonNull final ReactBundleListener listener) {
        // Creates the client on first use; initHttpClient repeats the check under the lock, so
        // racing callers still share one client.
        if (sClient == null) {
            initHttpClient();
        }
        sClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Connection errors, timeouts and cancellations land here, and all of them
                // collapse to ERROR_OTHER.
                EventLogger.logWarn(true, "ReactBundleFileManager", "downloadFiles fail");
                listener.onBundleStateChanged(ReactPreloadManager.ReactBundleState.ERROR_OTHER);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                EventLogger.logWarn(true, "ReactBundleFileManager", "onResponse response code = ", response.code());
                // Only exactly 200 counts as success; for example a 204 or 304 is closed and
                // reported as ERROR_OTHER. The non-200 branch closes the response itself because
                // it does not pass the response on.
                if (response.code() == 200) {
                    handleResponse(response, path, listener);
                } else {
                    response.close();
                    listener.onBundleStateChanged(ReactPreloadManager.ReactBundleState.ERROR_OTHER);
                }
            }
        });
    }

    public static void initHttpClient() {
        if (sClient == null) {
            synchronized (LOCK) {
                if (sClient == null) {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    // The custom TLS settings are applied only when both the factory and the trust
                    // manager are available; if either is null the client uses OkHttp's platform
                    // defaults.
                    SSLSocketFactory defaultSslSocketFactory = CertificateUtil2.getSslSocketFactory();
                    X509TrustManager defaultX509TrustManager = CertificateUtil2.getX509TrustManager();
                    if (defaultSslSocketFactory != null && defaultX509TrustManager != null) {
                        builder.sslSocketFactory(defaultSslSocketFactory, defaultX509TrustManager);
                    }
                    sClient = builder.build();
                }
            }
        }
    }

    public static void saveResponseToFile(
        Response response, final String path, final ReactBundleListener listener) {
        // FileUtils2 receives the open response and the target path. Its success callback triggers
        // onPreloadStart, and any failure becomes ERROR_OTHER regardless of the error code or
        // message.
        FileUtils2.onDownloadSuccess(response, path, new ResultCallback19<Boolean>() {
            @Override
            public void onSuccess(Boolean isSuccess) {
                listener.onPreloadStart();
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                listener.onBundleStateChanged(ReactPreloadManager.ReactBundleState.ERROR_OTHER);
            }
        });
    }
}
