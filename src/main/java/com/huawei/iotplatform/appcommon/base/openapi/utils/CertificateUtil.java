/*
 * Supplies TLS pieces for connections. The X509TrustManager is an AegisTrustManager built from the
 * application context in AppContextHolder4. The SSLSocketFactory is an SslFactory built around
 * that trust manager and a secure random from CodecUtil. The HostnameVerifier defers to
 * HostVerifier. A context must be held, for example through setContext, before the trust manager
 * or socket factory can be made; otherwise both come back null. The trust manager is created once
 * and shared unless a caller asks for a rebuild.
 */
package com.huawei.iotplatform.appcommon.base.openapi.utils;

import android.content.Context;

import cafebabe.AppContextHolder4;
import cafebabe.CodecUtil;
import cafebabe.HostVerifier;
import cafebabe.SslFactory;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.security.AegisTrustManager;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class CertificateUtil {
    public static final Object LOCK = new Object();
    private static final String TAG = "CertificateUtil";
    /**
     * Written only inside LOCK by getX509TrustManager(boolean); volatile, so threads that skip the
     * lock see the finished object.
     */
    public static volatile X509TrustManager trustManager;

    static {
        init();
    }

    public static void init() {
    }

    /**
     * Returns null when no context is held, or when building the trust manager throws one of the
     * caught exceptions. Nothing is cached here.
     */
    public static X509TrustManager createAegisX509TrustManager() {
        Context context = AppContextHolder4.getAppContext();
        if (context == null) {
            return null;
        }
        X509TrustManager aegisTrustManager = null;
        try {
            aegisTrustManager = new AegisTrustManager(context);
            Log.debug(true, TAG, "initAegisX509TrustManager is active");
        } catch (IOException unused) {
            Log.error(true, TAG, "init aegisTrustManager IO exception");
        } catch (NoSuchAlgorithmException unused2) {
            Log.error(true, TAG, "no such algorithm");
        } catch (CertificateException unused3) {
            Log.error(true, TAG, "certificate init fail");
        } catch (KeyStoreException unused4) {
            Log.error(true, TAG, "key store fail");
        } catch (IllegalArgumentException unused5) {
            Log.error(true, TAG, "IllegalArgumentException");
        }
        return aegisTrustManager;
    }

    public static HostnameVerifier getHostnameVerifier() {
        // Each call returns a new verifier with its own HostVerifier, and that verifier's answer
        // is returned unchanged.
        return new HostnameVerifier() {
            public HostnameVerifier delegate = new HostVerifier();

            @Override
            public boolean verify(String hostname, SSLSession session) {
                return this.delegate.verify(hostname, session);
            }
        };
    }

    public static SSLSocketFactory getSslSocketFactory() {
        Context context = AppContextHolder4.getAppContext();
        if (context == null) {
            return null;
        }
        SSLSocketFactory socketFactory = null;
        try {
            // Goes through getX509TrustManager(), so the first socket factory also creates the
            // shared trust manager.
            socketFactory = new SslFactory(getX509TrustManager(), CodecUtil.getSecureRandom());
            Log.debug(true, TAG, "is active");
        } catch (NoSuchAlgorithmException unused) {
            Log.error(true, TAG, "no such algorithm");
        } catch (KeyManagementException unused2) {
            Log.error(true, TAG, "key management exception");
        } catch (IllegalArgumentException unused3) {
            Log.error(true, TAG, "IllegalArgumentException");
        }
        return socketFactory;
    }

    public static X509TrustManager getX509TrustManager() {
        return getX509TrustManager(false);
    }

    public static void setContext(Context context) {
        // A null context is ignored, and the holder is left as it was.
        if (context == null) {
            return;
        }
        AppContextHolder4.setAppContext(context);
    }

    public static X509TrustManager getX509TrustManager(boolean isCancelCache) {
        // Double-checked locking: the outer test skips the lock once a manager is cached, and the
        // inner test stops a thread that waited on LOCK from building a second one. Passing true
        // rebuilds the manager on every call. A null result leaves the field null, so the next
        // call tries again.
        if (isCancelCache || trustManager == null) {
            synchronized (LOCK) {
                if (isCancelCache || trustManager == null) {
                    trustManager = createAegisX509TrustManager();
                }
            }
        }
        return trustManager;
    }
}
