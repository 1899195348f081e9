/*
 * Fetches a JSON configuration file from the cloud host over OkHttp and reports the result through
 * a StatusCallback, with a copy cached in shared preferences as a fallback. start stores the
 * context and callback, then downloadFile builds the URL, checks the region and the URL, and
 * enqueues an asynchronous request on a client built for that attempt. Region, URL or
 * request-building failures go through retryDownload, which uses up the shared retryCount before
 * reporting failure. Network and HTTP errors skip retries and read the cache instead.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.appcommon.base.openapi.utils.ConditionalBrotliInterceptor;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.cust.CustCommUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class CloudConfigDownloader {
    public static final String logTag;
    /**
     * Retries left for the synchronous failure paths; start does not reset it, so a later start on
     * the same instance gets only what is left.
     */
    public int retryCount = 3;
    public StatusCallback callback;
    public Context context;

    static {
        logTag = "sj1";
    }

    /**
     * Consumes one retry and calls downloadFile again at once with no delay; starting from 3 this
     * allows three retries, four attempts in all, before onFailure receives an empty string.
     */
    public final void retryDownload() {
        int count = this.retryCount;
        if (count > 0) {
            int newCount = count - 1;
            this.retryCount = newCount;
            LogHelper.info(logTag, "dealCondition count= " + this.retryCount);
            downloadFile();
            return;
        }
        LogHelper.warn(logTag, "dealCondition retry fail.");
        this.callback.onFailure("");
    }

    /**
     * Must run before the other methods, since every later path reads context or callback.
     */
    public void start(@NonNull Context context, StatusCallback statusCallback) {
        this.context = context;
        this.callback = statusCallback;
        downloadFile();
    }

    public final void downloadFile() {
        LogHelper.info(logTag, "downloadFile count=" + this.retryCount);
        String cloudUrlRootPath = IotHostManager.getInstance().getCloudUrlRootPath();
        // The URL is the host root path plus a fixed relative path, and it is rebuilt on every
        // attempt.
        String url = cloudUrlRootPath + "domains/speaker_sdk/201910/domains.json";
        // In unsupported or restricted regions each attempt fails at once, so the retries run out
        // without any network traffic.
        if (CustCommUtil.isUnsupportedRegion() || CustCommUtil.isRestrictedRegion()) {
            LogHelper.warn(logTag, "downloadFile error region");
            retryDownload();
        } else if (!UrlUtils3.isValidUrl(url)) {
            LogHelper.warn(logTag, "downloadFile error url");
            retryDownload();
        } else {
            try {
                // Request.Builder.url throws IllegalArgumentException for a URL OkHttp cannot
                // parse; the catch below sends that case into a retry.
                Request request = new Request.Builder().url(url).build();
                enqueueRequest(buildHttpClient(), request);
            } catch (IllegalArgumentException e) {
                LogHelper.error(logTag, "downloadFile fail");
                retryDownload();
            }
        }
    }

    /**
     * Returns an empty string when nothing has been cached yet, which the failure path treats as
     * no cache.
     */
    public final String readCachedConfig() {
        return SharedPrefsHelper2.getString(this.context, "smarthomeCloudConfig", "");
    }

    /**
     * Builds a fresh client on each call, with 20-second connect, read and write timeouts.
     */
    public final OkHttpClient buildHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        OkHttpClient.Builder clientBuilder = builder.connectTimeout(20, timeUnit).readTimeout(20, timeUnit).writeTimeout(20, timeUnit);
        SSLSocketFactory sslSocketFactory = CertificateUtil2.getSslSocketFactory();
        X509TrustManager x509TrustManager = CertificateUtil2.getX509TrustManager();
        // The custom TLS settings apply only when both the socket factory and the trust manager
        // are available; otherwise OkHttp's platform defaults stay in place.
        if (!(sslSocketFactory == null || x509TrustManager == null)) {
            clientBuilder.sslSocketFactory(sslSocketFactory, x509TrustManager);
        }
        HostnameVerifier hostnameVerifier = CertificateUtil2.getHostnameVerifier();
        // A null verifier leaves OkHttp's default hostname check in use.
        if (hostnameVerifier != null) {
            clientBuilder.hostnameVerifier(hostnameVerifier);
        }
        clientBuilder.addInterceptor(new ConditionalBrotliInterceptor());
        return clientBuilder.build();
    }

    public final void enqueueRequest(OkHttpClient okHttpClient, Request request) throws IllegalArgumentException {
        // Both callbacks run on an OkHttp worker thread, not on the caller's thread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override // okhttp3.Callback
            public void onFailure(Call call, IOException iOException) {
                // Network failure does not retry; with no cached config the callback gets an
                // empty string.
                LogHelper.info(logTag, "downloadFile onFailure count=" + CloudConfigDownloader.this.retryCount);
                CloudConfigDownloader cloudConfigDownloader = CloudConfigDownloader.this;
                String readCachedConfig = cloudConfigDownloader.readCachedConfig();
                if (!TextUtils.isEmpty(readCachedConfig)) {
                    LogHelper.info(logTag, "getConfigJson cacheString:");
                    CloudConfigDownloader.this.callback.onSuccess(readCachedConfig);
                } else {
                    CloudConfigDownloader.this.callback.onFailure("");
                }
            }

            @Override // okhttp3.Callback
            public void onResponse(Call call, Response response) throws IOException {
                LogHelper.info(logTag, "downloadFile jsonResult");
                // Only a successful response body is passed on and cached; an error status is
                // handled like a network failure.
                if (response != null && !response.isSuccessful()) {
                    int code = response.code();
                    // The response is closed before delegating, so its connection is released even
                    // though the body is never read.
                    response.close();
                    onFailure(call, new IOException("http status " + code));
                    return;
                }
                if (!(response == null || response.body() == null)) {
                    // The body can be read only once, so this single string is used both for the
                    // callback and for the cache.
                    String string = response.body().string();
                    CloudConfigDownloader.this.callback.onFailure(string);
                    SharedPrefsHelper2.putString(CloudConfigDownloader.this.context, "smarthomeCloudConfig", string);
                    response.close();
                }
            }
        });
    }
}
