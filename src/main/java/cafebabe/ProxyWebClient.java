/*
 * Fetches WebView resource requests through an HTTP proxy with OkHttp and turns the replies into
 * WebResourceResponse objects. init must run first: it builds the client from createClientBuilder,
 * which wires the proxy, timeouts, connection specs and an SSL socket factory backed by the
 * current trustManager. Each getProxyResponse call compares its isTrustAll flag with userTrusted
 * and, under a class-wide lock, rebuilds the client through recreateClient when they differ, so
 * the trust manager and hostname verifier follow the caller's flag. The request is copied by
 * buildRequest, executed synchronously and converted by buildWebResourceResponse, with null
 * returned on failure.
 */
package cafebabe;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.huawei.iotplatform.appcommon.base.openapi.utils.ConditionalBrotliInterceptor;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.CacheControl;
import okhttp3.ConnectionSpec;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * okhttp代理客户端
 *
 */
public class ProxyWebClient {
    public static final String TAG = "ni8";

    /**
     * Flag the current client was built with; recreateClient sets it, and getProxyResponse
     * compares it with each call's isTrustAll.
     */
    public boolean userTrusted = false;

    public String proxyHost;

    public int proxyPort;

    /**
     * Set at the end of init, after client is assigned; being volatile, a thread that reads true
     * through isInitialized also sees that client.
     */
    public volatile boolean initialized = false;

    /**
     * Null until init runs; getProxyResponse returns null while it is unset.
     */
    public OkHttpClient client = null;

    /**
     * Starts as a DelegatingTrustManager built with false; recreateClient swaps it and
     * createSslSocketFactory reads it, so it must be replaced before a client is rebuilt.
     */
    public X509TrustManager trustManager = new DelegatingTrustManager(false);

    /**
     * proxyWebClient 构造函数
     *
     * @param proxyHost 代理地址
     * @param proxyPort 代理端口
     * @throws IllegalArgumentException 参数错误
     */
    public ProxyWebClient(String proxyHost, int proxyPort) throws IllegalArgumentException {
        // Only emptiness and non-positive ports are checked; e.g. port 0 or an empty host throws
        // before either field is set.
        if (TextUtils.isEmpty(proxyHost) || proxyPort <= 0) {
            Logger4.errorWithFile(true, TAG, "proxy init failed, proxy host is empty or port is less 0");
            throw new IllegalArgumentException("proxy init failed, proxy host is empty or port is less 0");
        }
        this.proxyHost = proxyHost;
        this.proxyPort = proxyPort;
    }

    /**
     * 获取用户信赖信息
     *
     * @return 用户信赖信息
     */
    public boolean isUserTrusted() {
        return userTrusted;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * 自定义的一个信任管理器类
     */
    public static class DelegatingTrustManager implements X509TrustManager {
        /**
         * Platform default manager loaded in the constructor; client checks are delegated to it,
         * and server checks are too unless userTrusted is set.
         */
        public X509TrustManager defaultTrustManager;

        /**
         * When true, checkServerTrusted logs and returns without consulting defaultTrustManager.
         */
        public boolean userTrusted;

        public DelegatingTrustManager(boolean userTrusted) {
            this.defaultTrustManager = loadDefaultTrustManager();
            this.userTrusted = userTrusted;
        }

        /**
         * Initialises the platform TrustManagerFactory with a null KeyStore, which selects the
         * system default store, and expects exactly one X509TrustManager back; any other result
         * throws IllegalStateException and a GeneralSecurityException becomes an AssertionError,
         * so construction fails instead of producing a manager without defaults.
         */
        public final X509TrustManager loadDefaultTrustManager() {
            try {
                TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init((KeyStore) null);
                TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
                if (trustManagers == null) {
                    throw new IllegalStateException("trustManagers is null");
                } else if (trustManagers.length == 1 && (trustManagers[0] instanceof X509TrustManager)) {
                    return (X509TrustManager) trustManagers[0];
                } else {
                    throw new IllegalStateException(
                        "Unexpected default trust managers:" + Arrays.toString(trustManagers));
                }
            } catch (GeneralSecurityException e) {
                throw new AssertionError();
            }
        }

        @Override // javax.net.ssl.X509TrustManager
        public void checkClientTrusted(X509Certificate[] x509CertificateArr, String str) throws CertificateException {
            if (this.defaultTrustManager != null) {
                this.defaultTrustManager.checkClientTrusted(x509CertificateArr, str);
            } else {
                throw new CertificateException("checkClientTrusted CertificateException");
            }
        }

        @Override // javax.net.ssl.X509TrustManager
        public void checkServerTrusted(X509Certificate[] x509CertificateArr, String str) throws CertificateException {
            if (this.userTrusted) {
                Logger4.infoWithFile(true, getTag(), "checkServerTrusted user trusted...");
            } else if (this.defaultTrustManager != null) {
                this.defaultTrustManager.checkServerTrusted(x509CertificateArr, str);
            } else {
                throw new CertificateException("checkClientTrusted CertificateException");
            }
        }

        @Override // javax.net.ssl.X509TrustManager
        public X509Certificate[] getAcceptedIssuers() {
            // Advertises no accepted issuers, independent of defaultTrustManager.
            return new X509Certificate[0];
        }
    }

    @SuppressLint({"NewApi"})
    public final Request buildRequest(WebResourceRequest webResourceRequest) {
        Request.Builder builder = new Request.Builder();
        // Copies each WebView header except Accept-Encoding, matched in any case; leaving it out
        // lets OkHttp negotiate the encoding and decode the body itself, so the stream passed on
        // is already decompressed.
        for (Map.Entry<String, String> entry : webResourceRequest.getRequestHeaders().entrySet()) {
            if (entry != null && !"Accept-Encoding".equalsIgnoreCase(entry.getKey())) {
                builder.header(entry.getKey(), entry.getValue());
            }
        }
        // FORCE_NETWORK bypasses any cache, and Connection: close is set after the copy so it
        // replaces a Connection header taken from WebView.
        return builder.url(webResourceRequest.getUrl().toString()).cacheControl(CacheControl.FORCE_NETWORK).header(
            "Connection", "close").build();
    }

    @SuppressLint({"NewApi"})
    public final WebResourceResponse buildWebResourceResponse(Response response) {
        if (response.body() == null) {
            Logger4.warnWithFile(true, TAG, "getInputStream response body is null, can't get inputStream");
            return null;
        }
        int code = response.code();
        // Accepts codes up to 299 and from 400 up; 3xx replies, which arrive here because
        // redirects are not followed, are closed and yield null. E.g. 302 returns null while 404
        // is passed through.
        if (code <= 299 || code >= 400) {
            int size = response.headers().size();
            // Sized to the header count; a repeated name keeps only its last value, e.g. two
            // Set-Cookie lines leave only the second.
            Map<String, String> hashMap = new HashMap<>(size);
            Headers headers = response.headers();
            for (int i = 0; i < size; i++) {
                hashMap.put(headers.name(i), headers.value(i));
            }
            MediaType mediaType = response.body().contentType();
            // The charset comes from the body's media type and defaults to utf-8; the MIME type is
            // the Content-Type header, or * when it is missing, passed through
            // PayloadHeaderUtil.stripCharset.
            String charset = mediaType != null && mediaType.charset() != null ? mediaType.charset().name() : "utf-8";
            // An empty reason phrase becomes OK, and the body stream is handed over unread, so the
            // response stays open for the reader of the WebResourceResponse.
            return new WebResourceResponse(PayloadHeaderUtil.stripCharset(response.header("Content-Type", "*")),
                charset, code,
                TextUtils.isEmpty(response.message()) ? "OK" : response.message(), hashMap, response.body().byteStream());
        }
        Logger4.warnWithFile(true, TAG, "buildWebResourceResponse failed, WebResourceResponse can't support status :", Integer.valueOf(code));
        // Releases the connection, since nothing will read this body.
        response.close();
        return null;
    }

    public final SSLSocketFactory createSslSocketFactory() {
        Logger4.infoWithFile(true, TAG, "start createSslSocketFactory for okHttp client");
        // Stays null on NoSuchAlgorithmException or KeyManagementException; createClientBuilder
        // then leaves OkHttp's default socket factory in place.
        SSLSocketFactory socketFactory = null;
        try {
            SSLContext sSLContext = SSLContext.getInstance("TLSv1.2");
            SecureRandom secureRandom = SecureRandomUtil2.getSecureRandom();
            // Null key managers mean no client certificate is offered; this.trustManager is read
            // at call time, so the current trust flag decides server validation.
            sSLContext.init(null, new TrustManager[] { this.trustManager }, secureRandom);
            socketFactory = sSLContext.getSocketFactory();
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            Logger4.errorWithFile(true, TAG, "createSSLSocketFactory occur ERROR, will make DefaultSslSocketFactory");
        }
        return socketFactory;
    }

    public final OkHttpClient.Builder createClientBuilder() {
        // With Proxy.Type.HTTP, plain and TLS requests alike go through the configured host and
        // port.
        Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(this.proxyHost, this.proxyPort));
        OkHttpClient.Builder builder =
            new OkHttpClient.Builder().proxy(proxy).followRedirects(false).followSslRedirects(false).readTimeout(30,
                TimeUnit.SECONDS);
        SSLSocketFactory createSslSocketFactory = createSslSocketFactory();
        if (createSslSocketFactory != null) {
            builder.sslSocketFactory(createSslSocketFactory, this.trustManager);
        }
        // MODERN_TLS plus CLEARTEXT lets the one client fetch both https and plain http URLs.
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(ConnectionSpec.MODERN_TLS);
        arrayList.add(ConnectionSpec.CLEARTEXT);
        builder.connectionSpecs(arrayList);
        builder.addInterceptor(new ConditionalBrotliInterceptor());
        return builder;
    }

    /**
     * 获取代理请求
     *
     * @param webResourceRequest 网络请求
     * @param isTrustAll 是否信任  true:信任
     * @return 代理响应
     */
    @SuppressLint({"NewApi"})
    public WebResourceResponse getProxyResponse(WebResourceRequest webResourceRequest, boolean isTrustAll) {
        // Checked outside the lock: before init the client is null and the request yields null.
        if (this.client == null || webResourceRequest == null) {
            Logger4.warnWithFile(true, TAG, "okHttpClient is null or webResourceRequest is null, pls execute init method first then use");
            return null;
        }
        OkHttpClient okHttpClient;
        // The lock is on the class, so all instances share it; the flag comparison and rebuild
        // happen as one step, and the client is copied to a local so this request keeps the
        // instance chosen here even if another thread rebuilds afterwards.
        synchronized (ProxyWebClient.class) {
            if (userTrusted != isTrustAll) {
                recreateClient(isTrustAll);
            }
            okHttpClient = this.client;
        }
        WebResourceResponse webResourceResponse = null;
        try {
            Request buildRequest = buildRequest(webResourceRequest);
            Logger4.infoWithFile(true, TAG, "getProxyResponse request url:", CommonLibUtil.toHashString(buildRequest.url().toString()), " Connection ",
                buildRequest.header("Connection"));
            // execute runs synchronously on the calling thread, bounded by the 30 second read
            // timeout.
            webResourceResponse = buildWebResourceResponse(okHttpClient.newCall(buildRequest).execute());
            return webResourceResponse;
        } catch (IOException e) {
            Logger4.errorWithFile(true, TAG, "getProxyResponse failed, happen ERROR.");
            return webResourceResponse;
        } catch (IllegalArgumentException e2) {
            Logger4.errorWithFile(true, TAG, "getProxyResponse failed, illegal argument exception.");
            return webResourceResponse;
        }
    }

    /**
     * 客户端初始化
     */
    public void init() {
        // Uses whatever trustManager is current, which is the one built with false unless
        // recreateClient has already run.
        OkHttpClient.Builder createClientBuilder = createClientBuilder();
        HostnameVerifier hostnameVerifier = CertificateUtil2.getHostnameVerifier();
        // When CertificateUtil2 returns null, OkHttp's default hostname verifier stays.
        if (hostnameVerifier != null) {
            createClientBuilder.hostnameVerifier(hostnameVerifier);
        }
        this.client = createClientBuilder.build();
        this.initialized = true;
        Logger4.infoWithFile(true, TAG, "okHttp Proxy client init success");
    }

    /**
     * 获取初始化结果
     *
     * @return 是否成功  true:成功
     */
    public boolean isInitialized() {
        return this.initialized;
    }

    /**
     * 重新创建客户端
     *
     * @param isTrustAll 是否信任  true:信任
     */
    public final void recreateClient(boolean isTrustAll) {
        Logger4.infoWithFile(true, TAG, "recreate client for user trust info change: ", Boolean.valueOf(isTrustAll));
        // Flag and trust manager are replaced before createClientBuilder because
        // createSslSocketFactory reads this.trustManager; reversing the order would build the new
        // client with the old manager.
        userTrusted = isTrustAll;
        this.trustManager = new DelegatingTrustManager(isTrustAll);
        OkHttpClient.Builder createClientBuilder = createClientBuilder();
        HostnameVerifier hostnameVerifier;
        // Hostname verification follows the same flag: the trust-all verifier when userTrusted is
        // true, the regular one otherwise, and a null result leaves OkHttp's default.
        if (userTrusted) {
            hostnameVerifier = CertificateUtil2.getTrustAllHostnameVerifier();
        } else {
            hostnameVerifier = CertificateUtil2.getHostnameVerifier();
        }
        if (hostnameVerifier != null) {
            createClientBuilder.hostnameVerifier(hostnameVerifier);
        }
        // Replaces client without touching initialized; when reached from getProxyResponse this
        // runs under the class lock.
        this.client = createClientBuilder.build();
    }
}
