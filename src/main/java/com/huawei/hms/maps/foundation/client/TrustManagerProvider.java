/*
 * Creates an X509TrustManager from the application context in a synchronized method, building a
 * new instance on each call.
 */
package com.huawei.hms.maps.foundation.client;

import android.content.Context;

import cafebabe.AegisTrustManagerFactory;

import com.huawei.hms.maps.foundation.cache.ContextDataCache;
import com.huawei.hms.maps.utils.LogM;

import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.net.ssl.X509TrustManager;

public class TrustManagerProvider {

    public static synchronized X509TrustManager getTrustManager() {
        X509TrustManager trustManager;
        try {
            Context apkContext = ContextDataCache.getApkContext().getApplicationContext();
            trustManager = AegisTrustManagerFactory.create(apkContext);
        } catch (IOException | NoSuchAlgorithmException | CertificateException | KeyStoreException
                | IllegalArgumentException e) {
            // Each listed failure is logged and rethrown as an unchecked IllegalArgumentException
            // that keeps the original exception as its cause and in its message.
            LogM.e("MapX509TrustManager", "Failed to get SecureX509TrustManager instance");
            throw new IllegalArgumentException("Failed to get SecureX509TrustManager instance, " + e, e);
        }
        return trustManager;
    }
}
