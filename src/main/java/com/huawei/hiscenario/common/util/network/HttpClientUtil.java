/*
 * Builds an HttpClient.Builder whose TLS uses an SslFactory and a SecureX509TrustManager created
 * from the given context. If either cannot be created, the exception type is logged and a plain
 * builder without the custom socket factory is returned. Callers therefore always get a builder
 * and cannot tell which path was taken.
 */
package com.huawei.hiscenario.common.util.network;

import android.content.Context;

import cafebabe.SslFactory;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hms.network.httpclient.HttpClient;
import com.huawei.secure.android.common.ssl.SecureX509TrustManager;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;

public final class HttpClientUtil {
    /**
     * Log tag for every error written here.
     */
    private static final String TAG = "HttpClientUtil";

    /**
     * Get Https client with hms secure ssl
     *
     * @param context context
     * @return HttpClient builder
     */
    public static HttpClient.Builder getHttpsClientWithHmsSecureSsl(Context context) {
        // Both start null, so an exception from either constructor leaves at least one of them
        // null; if SslFactory.getInstance throws, the trust manager is never built.
        SslFactory sslSocketFactory = null;
        SecureX509TrustManager x509TrustManager = null;
        try {
            sslSocketFactory = SslFactory.getInstance(context, new SecureRandom());
            x509TrustManager = new SecureX509TrustManager(context);
        } catch (CertificateException e) {
            FastLogger.error(TAG, "sslSocketFactory CertificateException");
        } catch (NoSuchAlgorithmException e) {
            FastLogger.error(TAG, "sslSocketFactory NoSuchAlgorithmException");
        } catch (KeyStoreException e) {
            FastLogger.error(TAG, "sslSocketFactory KeyStoreException");
        } catch (IOException e) {
            FastLogger.error(TAG, "sslSocketFactory IOException");
        } catch (IllegalAccessException e) {
            FastLogger.error(TAG, "sslSocketFactory IllegalAccessException");
        } catch (KeyManagementException e) {
            FastLogger.error(TAG, "sslSocketFactory KeyManagementException");
        } catch (IllegalArgumentException e) {
            FastLogger.error(TAG, "sslSocketFactory IllegalArgumentException");
        }

        // sslSocketFactory takes the factory and its trust manager as a pair, so having only one
        // of them is treated the same as having neither.
        if ((sslSocketFactory == null) || (x509TrustManager == null)) {
            FastLogger.error(TAG, "sslSocketFactory is null or x509TrustManager is null");
            return new HttpClient.Builder();
        }
        return new HttpClient.Builder().sslSocketFactory(sslSocketFactory, x509TrustManager);
    }

    /**
     * Holds only static methods and cannot be instantiated.
     */
    private HttpClientUtil() {}
}
