/*
 * Static entry point for HTTP work. Callers build an HttpRequest and pick either a synchronous
 * call, which returns an HttpResponse, or an asynchronous one, which takes an HttpCallback and
 * returns an HttpCall handle. Every request method first runs checkRequest; if that fails, it logs
 * and returns null, or simply returns, without touching the callback. The real work is delegated
 * to the shared HttpEngine singleton, so init must succeed once before any request is accepted.
 */
package com.huawei.vmall.network;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.vmall.network.core.HttpEngine;
import com.huawei.vmall.network.core.Logger;

import okhttp3.OkHttpClient;

public class HttpManager {
    /**
     * HTTP method names as plain strings. The request methods here take an HttpMethod rather than
     * these constants.
     */
    public static final String METHOD_CONNECT = "CONNECT";

    public static final String METHOD_COPY = "COPY";

    public static final String METHOD_DELETE = "DELETE";

    public static final String METHOD_GET = "GET";

    public static final String METHOD_HEAD = "HEAD";

    public static final String METHOD_MOVE = "MOVE";

    public static final String METHOD_OPTIONS = "OPTIONS";

    public static final String METHOD_PATCH = "PATCH";

    public static final String METHOD_POST = "POST";

    public static final String METHOD_PUT = "PUT";

    public static final String METHOD_TRACE = "TRACE";

    private static final String TAG = "HttpManager";

    private static final HttpEngine HTTP_ENGINE = HttpEngine.getInstance();

    /**
     * Set only by init, from the engine's result. A false result leaves it false, so init can be
     * tried again.
     */
    private static boolean mEngineInitialized = false;

    /**
     * Rejects the request when init has not succeeded, when the request is null, or when its URL
     * is null or empty, and logs which case applied.
     */
    private static boolean checkRequest(HttpRequest request) {
        if (!mEngineInitialized) {
            Logger.e(TAG, "HttpEngine not initial!");
            return false;
        }
        if (request == null || TextUtils.isEmpty(request.getUrl())) {
            Logger.e(TAG, "HttpRequest is invalid!");
            return false;
        }
        return true;
    }

    public static HttpResponse get(HttpRequest request) {
        if (!checkRequest(request)) {
            return null;
        }
        return HTTP_ENGINE.syncGetRequest(request);
    }

    /**
     * Skips checkRequest, so it can return the engine's client even before init.
     */
    public static OkHttpClient getHttpClient() {
        return HTTP_ENGINE != null ? HTTP_ENGINE.getClient() : null;
    }

    /**
     * Once init has succeeded, later calls are ignored, so the first successful Context and
     * configs stay in force.
     */
    public static void init(Context ctx, HttpConfigs configs) {
        if (!mEngineInitialized) {
            mEngineInitialized = HTTP_ENGINE.init(ctx, configs);
        }
    }

    public static void multiRequest(HttpRequest request, HttpProgressCallback callback) {
        if (!checkRequest(request)) {
            return;
        }
        HTTP_ENGINE.multiRequest(request, callback);
    }

    public static HttpResponse post(HttpRequest request) {
        if (!checkRequest(request)) {
            return null;
        }
        return HTTP_ENGINE.syncPostRequest(request);
    }

    public static HttpCall request(HttpMethod method, HttpRequest request, HttpCallback callback) {
        if (!checkRequest(request)) {
            return null;
        }
        return HTTP_ENGINE.asyncRequest(method, request, callback);
    }

    public static void uploadFile(HttpRequest request, HttpProgressCallback callback) {
        if (!checkRequest(request)) {
            return;
        }
        HTTP_ENGINE.uploadFile(request, callback);
    }

    public static void uploadUGCFile(HttpRequest request, HttpProgressCallback callback) {
        if (!checkRequest(request)) {
            return;
        }
        HTTP_ENGINE.uploadUGCFile(request, callback);
    }

    public static HttpResponse request(HttpMethod method, HttpRequest request) {
        if (!checkRequest(request)) {
            return null;
        }
        return HTTP_ENGINE.syncRequest(method, request);
    }

    public static HttpCall get(HttpRequest request, HttpCallback callback) {
        if (!checkRequest(request)) {
            return null;
        }
        return HTTP_ENGINE.asyncGetRequest(request, callback);
    }

    public static HttpCall post(HttpRequest request, HttpCallback callback) {
        if (!checkRequest(request)) {
            return null;
        }
        return HTTP_ENGINE.asyncPostRequest(request, callback);
    }
}
