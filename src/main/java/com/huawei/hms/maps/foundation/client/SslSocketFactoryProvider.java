/*
 * Builds an SSLSocketFactory from the application context and the configuration returned by
 * SecurityConfigProvider. Each call creates a new factory, and the method is synchronized so calls
 * do not overlap.
 */
package com.huawei.hms.maps.foundation.client;

import android.content.Context;

import cafebabe.SslFactory;

import com.huawei.hms.maps.foundation.cache.ContextDataCache;
import com.huawei.hms.maps.foundation.security.SecurityConfigProvider;
import com.huawei.hms.maps.utils.LogM;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLSocketFactory;

public class SslSocketFactoryProvider {
    public static synchronized SSLSocketFactory getSslSocketFactory() {
        SSLSocketFactory sslSocketFactory;
        try {
            Context apkContext = ContextDataCache.getApkContext().getApplicationContext();
            sslSocketFactory = SslFactory.create(apkContext, SecurityConfigProvider.getConfig());
        } catch (IOException | NoSuchAlgorithmException | CertificateException | KeyStoreException
                | IllegalAccessException | KeyManagementException | IllegalArgumentException e) {
            // Each listed checked failure, and an IllegalArgumentException from the factory, is
            // logged and rethrown as an unchecked IllegalArgumentException with the original as
            // its cause. Callers therefore handle no checked exceptions.
            LogM.e("MapSSLSocketFactory", "Failed to get SecureSSLSocketFactory instance, ");
            throw new IllegalArgumentException("Failed to get SecureSSLSocketFactory instance, " + e, e);
        }
        return sslSocketFactory;
    }
}
