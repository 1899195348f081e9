/*
 * Builds an X509TrustManager from the platform trust store and forwards all three trust methods to
 * it unchanged. The constructor loads the AndroidCAStore key store and lets the default
 * TrustManagerFactory build managers over it. It keeps the first X509 manager and throws if there
 * is none; after that, the delegate is the object's only state.
 */
package com.huawei.iotplatform.appcommon.base.security;

import android.content.Context;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Trusts the servers whose certificate chains lead to a CA of the device's system trust store.
 */
public class AegisTrustManager implements X509TrustManager {
    private final X509TrustManager delegate;

    public AegisTrustManager(Context context)
            throws IOException, NoSuchAlgorithmException, CertificateException, KeyStoreException {
        // A null context is rejected before any key store work.
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        KeyStore keyStore = null;
        try {
            keyStore = KeyStore.getInstance("AndroidCAStore");
            // AndroidCAStore is loaded with no stream or password because the platform fills it
            // itself.
            keyStore.load(null, null);
        } catch (KeyStoreException e) {
            // If this store type is unavailable, init(null) below makes the factory use its
            // default trust material instead.
            keyStore = null;
        }
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // init must run before getTrustManagers, which fails on an uninitialised factory.
        factory.init(keyStore);
        X509TrustManager found = null;
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                found = (X509TrustManager) manager;
                break;
            }
        }
        if (found == null) {
            // Reported as KeyStoreException so callers handle it together with the other declared
            // key store errors.
            throw new KeyStoreException("no X509TrustManager");
        }
        delegate = found;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        delegate.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // Throws CertificateException when the chain does not lead to a trusted CA, and returns
        // normally otherwise.
        delegate.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return delegate.getAcceptedIssuers();
    }
}
