/*
 * Mutable bundle of network settings that is handed to HttpManager.init: interceptors, cache
 * directory, logger, request timeout, SSL socket factory, trust manager and a callback lifecycle
 * handler. Each setter stores its argument and returns this, so settings can be chained; the
 * getters return what was stored.
 */
package com.huawei.vmall.network;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;

public class HttpConfigs {
    /**
     * Starts empty and only grows. getInterceptors returns this same list, so changes made through
     * it affect the config.
     */
    private List<Interceptor> interceptors = new ArrayList<>();

    private CallbackLifecycleHandler callbackHandler;

    private String cacheDir;

    private HttpLogger logger;

    /**
     * Stays 0 until setRequestTimeOut is called; no range is checked.
     */
    private int requestTimeOut;

    /**
     * Stored independently of trustManager, and nothing here checks that the two match.
     */
    private SSLSocketFactory sslFactory;

    private X509TrustManager trustManager;

    /**
     * Appends in insertion order, with no null or duplicate check.
     */
    public HttpConfigs addInterceptors(Interceptor interceptor) {
        this.interceptors.add(interceptor);
        return this;
    }

    public String getCacheDir() {
        return this.cacheDir;
    }

    public CallbackLifecycleHandler getCallbackHandler() {
        return this.callbackHandler;
    }

    public List<Interceptor> getInterceptors() {
        return this.interceptors;
    }

    public HttpLogger getLogger() {
        return this.logger;
    }

    public int getRequestTimeOut() {
        return this.requestTimeOut;
    }

    public SSLSocketFactory getSslFactory() {
        return this.sslFactory;
    }

    public X509TrustManager getTrustManager() {
        return this.trustManager;
    }

    public HttpConfigs setCacheDir(String cacheDir) {
        this.cacheDir = cacheDir;
        return this;
    }

    public HttpConfigs setCallbackHandler(CallbackLifecycleHandler callbackHandler) {
        this.callbackHandler = callbackHandler;
        return this;
    }

    public HttpConfigs setLogger(HttpLogger logger) {
        this.logger = logger;
        return this;
    }

    public HttpConfigs setRequestTimeOut(int requestTimeOut) {
        this.requestTimeOut = requestTimeOut;
        return this;
    }

    public HttpConfigs setSSLFactory(SSLSocketFactory sslFactory) {
        this.sslFactory = sslFactory;
        return this;
    }

    public HttpConfigs setTrustManager(X509TrustManager trustManager) {
        this.trustManager = trustManager;
        return this;
    }
}
