/*
 * Holds the settings HttpManager.init passes to HttpEngine: cache directory, request timeout,
 * interceptors, and the SSL factory with its trust manager. Setters and addInterceptors return
 * this for chaining, and getInterceptors returns the live list, not a copy.
 */
package com.huawei.zhixuan.network;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;

/**
 * Http configuration{Cache,TimeOut,HttpsFactory}
 */
public class HttpConfigs {
    private String mCacheDir;
    private int mRequestTimeOut;
    private List<Interceptor> mInterceptors = new ArrayList<>(10);
    private SSLSocketFactory mSslFactory;
    private X509TrustManager mTrustManager;

    /**
     * Null interceptors are skipped; the others keep the order they were added in, duplicates
     * included.
     */
    public HttpConfigs addInterceptors(Interceptor interceptor) {
        if (interceptor != null) {
            mInterceptors.add(interceptor);
        }

        return this;
    }

    /**
     * Null until setCacheDir is called.
     */
    public String getCacheDir() {
        return mCacheDir;
    }

    public List<Interceptor> getInterceptors() {
        return mInterceptors;
    }

    /**
     * Stays 0 unless setRequestTimeOut is called.
     */
    public int getRequestTimeOut() {
        return mRequestTimeOut;
    }

    public SSLSocketFactory getSslFactory() {
        return mSslFactory;
    }

    public X509TrustManager getTrustManager() {
        return mTrustManager;
    }

    public HttpConfigs setCacheDir(String cacheDir) {
        mCacheDir = cacheDir;
        return this;
    }

    public HttpConfigs setRequestTimeOut(int requestTimeOut) {
        mRequestTimeOut = requestTimeOut;
        return this;
    }

    public HttpConfigs setSslFactory(SSLSocketFactory sslFactory) {
        mSslFactory = sslFactory;
        return this;
    }

    public HttpConfigs setTrustManager(X509TrustManager trustManager) {
        mTrustManager = trustManager;
        return this;
    }
}
