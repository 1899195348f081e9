/*
 * Static entry point for HTTP calls, backed by the HttpEngine singleton. init builds an
 * HttpConfigs with the CertificateUtil2 SSL factory and trust manager plus three interceptors, and
 * records whether the engine accepted it. Each request method returns null unless
 * CustCommUtil.n("vmall") is true and checkRequest passes, then hands off to the engine. The
 * synchronous methods return an HttpResponse; the asynchronous ones pass the callback on and
 * return an HttpCall, whose cancel cancels the underlying OkHttp call.
 */
package com.huawei.zhixuan.network;

import android.content.Context;

import cafebabe.CertificateUtil2;
import cafebabe.HeaderInterceptor;
import cafebabe.Logger4;
import cafebabe.UrlUtils4;

import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.zhixuan.framework.interceptor.CookieInterceptor;
import com.huawei.zhixuan.framework.interceptor.CsrfTokenInterceptor;
import com.huawei.zhixuan.network.core.HttpEngine;

/**
 * HttpManager
 */

public class HttpManager {
    private static final String TAG = HttpManager.class.getSimpleName();
    /**
     * Set only by init, from the engine's own result; while it is false, every request returns
     * null.
     */
    private static boolean sIsEngineInitialized = false;

    private HttpManager() {
    }

    /**
     * Rejects requests made before init, a null request, and a URL that UrlUtils4.isValidUrl
     * refuses, logging each case.
     */
    private static boolean checkRequest(HttpRequest request) {
        if (!sIsEngineInitialized) {
            Logger4.error(TAG, "HttpEngine not initial!");
            return false;
        }

        if (request == null || !UrlUtils4.isValidUrl(request.getUrl())) {
            Logger4.error(TAG, "HttpRequest is invalid!");
            return false;
        }

        return true;
    }

    /**
     * Sync send get request
     *
     * @param request request
     * @return HttpResponse
     */
    public static HttpResponse get(HttpRequest request) {
        // This gate comes first, so callers must expect null even for a valid request.
        if (!CustCommUtil.n("vmall")) {
            return null;
        }
        if (!checkRequest(request)) {
            return null;
        }

        return HttpEngine.getInstance().syncGetRequest(request);
    }

    /**
     * HttpManager init
     *
     * @param context context
     */
    public static void init(Context context) {
        // After a successful init, later calls do nothing; if the engine returned false, the next
        // call builds the configs again and retries.
        if (sIsEngineInitialized || context == null) {
            return;
        }

        HttpConfigs configs = new HttpConfigs();
        // Interceptors are added in the order cookie, header, CSRF token, and HttpConfigs keeps
        // that order.
        configs.setSslFactory(CertificateUtil2.getSslSocketFactory())
            .setTrustManager(CertificateUtil2.getX509TrustManager())
            .addInterceptors(new CookieInterceptor(context) {
                // Empty override, so this layer adds no handling in euidInvalidHandle.
                @Override
                public void euidInvalidHandle() {
                }
            })
            .addInterceptors(new HeaderInterceptor())
            .addInterceptors(new CsrfTokenInterceptor(context));
        sIsEngineInitialized = HttpEngine.getInstance().init(context, configs);
    }

    /**
     * Sync send post request
     *
     * @param request request
     * @return HttpResponse
     */
    public static HttpResponse post(HttpRequest request) {
        if (!CustCommUtil.n("vmall")) {
            return null;
        }
        if (!checkRequest(request)) {
            return null;
        }

        return HttpEngine.getInstance().syncPostRequest(request);
    }

    /**
     * Sync send request
     *
     * @param method  method
     * @param request request
     * @return HttpResponse
     */
    public static HttpResponse request(HttpMethod method, HttpRequest request) {
        if (!CustCommUtil.n("vmall")) {
            return null;
        }
        if (!checkRequest(request)) {
            return null;
        }

        return HttpEngine.getInstance().syncRequest(method, request);
    }

    /**
     * Async send get request
     *
     * @param request request
     * @param cb      callback
     * @return HttpCall
     */
    public static HttpCall get(HttpRequest request, HttpCallback cb) {
        if (!CustCommUtil.n("vmall")) {
            return null;
        }
        if (!checkRequest(request)) {
            return null;
        }

        // Only the request is validated here; cb is passed on as given.
        return HttpEngine.getInstance().asyncGetRequest(request, cb);
    }

    /**
     * Async send post request
     *
     * @param request request
     * @param cb      callback
     * @return HttpCall
     */
    public static HttpCall post(HttpRequest request, HttpCallback cb) {
        if (!CustCommUtil.n("vmall")) {
            return null;
        }
        if (!checkRequest(request)) {
            return null;
        }

        return HttpEngine.getInstance().asyncPostRequest(request, cb);
    }

    /**
     * Async send request
     *
     * @param method  method
     * @param request request
     * @param cb      callback
     * @return HttpCall
     */
    public static HttpCall request(HttpMethod method, HttpRequest request, HttpCallback cb) {
        if (!CustCommUtil.n("vmall")) {
            return null;
        }
        if (!checkRequest(request)) {
            return null;
        }

        return HttpEngine.getInstance().asyncRequest(method, request, cb);
    }
}
