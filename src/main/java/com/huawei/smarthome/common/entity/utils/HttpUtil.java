/*
 * Shared HTTP helpers. checkParamsAndNetwork reports an invalid URL or a missing network through
 * the caller's callback, and checkUri checks that a URI has a host. Builder assembles an
 * OkHttpClient with a named dispatcher, optional timeouts, certificate settings from
 * CertificateUtil2 and a Brotli-aware interceptor. PrivacyHttp, for example, runs
 * checkParamsAndNetwork before each request and sends through a client built once by Builder.
 */
package com.huawei.smarthome.common.entity.utils;

import android.text.TextUtils;

import cafebabe.AppGlobals;
import cafebabe.CertificateUtil2;
import cafebabe.HttpDispatcherFactory;
import cafebabe.HttpResponseCallback2;
import cafebabe.IpAddressUtil;
import cafebabe.UrlUtils4;

import com.huawei.iotplatform.appcommon.base.openapi.utils.ConditionalBrotliInterceptor;

import java.net.MalformedURLException;
import java.net.URI;
import java.text.Normalizer;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/**
 * http协议工具类
 */
public class HttpUtil {
    private HttpUtil() {
    }

    /**
     * 校验参数和网络情况
     *
     * @param url     url
     * @param callback 回调接口
     * @return boolean
     */
    public static boolean checkParamsAndNetwork(String url, HttpResponseCallback2 callback) {
        // Without a callback a failure cannot be reported, so the method returns false silently.
        if (callback == null) {
            return false;
        }
        // The callback receives -1 for a bad URL and -3 for no active network. The URL check runs
        // first, so a bad URL while offline reports -1.
        if (!UrlUtils4.isValidUrl(url)) {
            callback.response(-1, null, "");
            return false;
        }
        if (!IpAddressUtil.isActiveNetworkConnected(AppGlobals.getAppContext())) {
            callback.response(-3, null, "");
            return false;
        }
        return true;
    }

    /**
     * 校验Uri的值
     *
     * @param uri uri
     * @return boolean
     */
    public static boolean checkUri(String uri) {
        if (TextUtils.isEmpty(uri)) {
            return false;
        }
        try {
            String host = URI.create(Normalizer.normalize(uri, Normalizer.Form.NFKC))
                    .normalize().toURL().getHost();
            return !TextUtils.isEmpty(host);
        } catch (MalformedURLException | IllegalArgumentException exception) {
            return false;
        }
    }

    /**
     * 工具类
     */
    public static class Builder {
        private static final int INVALID_TIME = -1;

        private static final String HTTP_UTIL_OK_HTTP_DISPATCHER = "HttpUtil OkHttp Dispatcher";

        /**
         * INVALID_TIME (-1) means no timeout was set, so OkHttp keeps its own defaults.
         */
        private int mTimeout = INVALID_TIME;

        /**
         * build
         *
         * @return 建造者
         */
        public OkHttpClient build() {
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            httpClient.dispatcher(HttpDispatcherFactory.createDispatcher(HTTP_UTIL_OK_HTTP_DISPATCHER));
            if (mTimeout != INVALID_TIME) {
                // The same millisecond value is used for both connect and read, and the write
                // timeout keeps OkHttp's default. For example, setTimeout(10000) gives 10-second
                // connect and read limits.
                httpClient.connectTimeout(mTimeout, TimeUnit.MILLISECONDS)
                        .readTimeout(mTimeout, TimeUnit.MILLISECONDS);
            }
            SSLSocketFactory sslSocketFactory = CertificateUtil2.getSslSocketFactory();
            X509TrustManager x509TrustManager = CertificateUtil2.getX509TrustManager();
            // OkHttp's sslSocketFactory overload needs both parts; if either is missing, the
            // platform's default TLS setup is kept.
            if (sslSocketFactory != null && x509TrustManager != null) {
                httpClient.sslSocketFactory(sslSocketFactory, x509TrustManager);
            }
            HostnameVerifier hostnameVerifier = CertificateUtil2.getHostnameVerifier();
            if (hostnameVerifier != null) {
                httpClient.hostnameVerifier(hostnameVerifier);
            }
            // Every client from this builder gets this interceptor, whatever its timeout or
            // certificate settings.
            httpClient.addInterceptor(new ConditionalBrotliInterceptor());
            return httpClient.build();
        }

        /**
         * 设置超时时间
         *
         * @param timeout 超时时间
         * @return {@link this}
         */
        public Builder setTimeout(int timeout) {
            mTimeout = timeout;
            return this;
        }
    }
}
