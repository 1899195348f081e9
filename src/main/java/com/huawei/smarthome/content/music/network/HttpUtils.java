/*
 * Shared OkHttp request helpers for the cloud senders. getBaseBuilder replaces the builder's
 * headers with caller-supplied JSON headers, then appends Content-Type and AUTHORIZATION.
 * buildMethod sets GET, or POST with a JSON body. The senders in this package call getBaseBuilder
 * before buildMethod and then build the request.
 */
package com.huawei.smarthome.content.music.network;

import android.text.TextUtils;

import cafebabe.LogUtil;
import cafebabe.SecureStorageUtil;

import java.util.Iterator;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通用的OkHttp工具
 */
public class HttpUtils {
    private static final String TAG = HttpUtils.class.getSimpleName();

    private static final int LENGTH_ZERO = 0;
    private static final String METHOD_GET = "GET";
    private static final String METHOD_POST = "POST";
    private static final String APPLICATION_JSON = "application/json";
    private static final String STRING_BEARER = "Bearer ";
    private static final String HEADER_AUTHORIZATION = "AUTHORIZATION";
    private static final String STRING_CONTENT_TYPE = "Content-Type";

    private HttpUtils() {
    }

    /**
     * 根据头部params生成request的builder
     *
     * @param builder      上层的builder
     * @param headerParams 头部params
     * @throws JSONException exception
     */
    public static void getBaseBuilder(Request.Builder builder, JSONObject headerParams) throws JSONException {
        // A null builder is ignored silently, and no token header is added.
        if (builder == null) {
            return;
        }
        Headers.Builder headerBuilder = new Headers.Builder();
        exchangeHeaders(headerBuilder, headerParams);
        // headers() replaces everything already on the builder, so it must come before the
        // addHeader calls below or they would be wiped.
        builder.headers(headerBuilder.build());

        Object[] messages = {"getBuilder start"};
        String logTag = " [ Music ] " + TAG;
        LogUtil.printLog(logTag, LogUtil.joinArgs(messages, "|"));
        LogUtil.recordLog(logTag, messages);
        // addHeader appends, so a Content-Type given in headerParams is kept and a second one is
        // added.
        builder.addHeader(STRING_CONTENT_TYPE, APPLICATION_JSON);
        String accessToken = SecureStorageUtil.getAccessToken();
        if (!TextUtils.isEmpty(accessToken)) {
            // For example, token "abc" gives "Bearer abc". With no token the header is still sent,
            // holding only "Bearer ".
            builder.addHeader(HEADER_AUTHORIZATION, STRING_BEARER + accessToken);
        } else {
            LogUtil.warn(true, " [ Music ] " + TAG, "getBuilder accessToken is empty");
            builder.addHeader(HEADER_AUTHORIZATION, STRING_BEARER);
        }
    }

    private static Headers.Builder exchangeHeaders(Headers.Builder headersBuilder, JSONObject headers)
            throws JSONException {
        if (headers == null) {
            return headersBuilder;
        }

        if (headers.length() != LENGTH_ZERO) {
            Iterator<String> keys = headers.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Empty keys and empty values are skipped, so they never reach OkHttp.
                if (!TextUtils.isEmpty(key)) {
                    // getString throws JSONException when a value can't be read, which aborts the
                    // whole request build in the caller.
                    String value = headers.getString(key);

                    if (!TextUtils.isEmpty(value)) {
                        // Headers.Builder matches names without regard to case, so removeAll keeps
                        // one value per name; with keys "X-A" and "x-a", the one iterated last
                        // wins.
                        headersBuilder.removeAll(key);
                        headersBuilder.add(key, value);
                    }
                }
            }
        }

        return headersBuilder;
    }

    /**
     * 根据请求类型分别调用post/get
     *
     * @param builder 上层builder
     * @param method  请求类型(get/post)
     * @param body    如果是post需要post的内容;若body为空且是post，不进行处理
     */
    public static void buildMethod(Request.Builder builder, String method, JSONObject body) {
        if (builder == null || TextUtils.isEmpty(method)) {
            return;
        }
        // Matching is case-sensitive and covers only "GET" and "POST". A value such as "get" or
        // "PUT" is logged, and the builder keeps the method it already had.
        switch (method) {
            case METHOD_GET:
                builder.get();
                break;
            case METHOD_POST:
                // A null body leaves the method unset instead of posting an empty body.
                if (body == null) {
                    LogUtil.warn(true, " [ Music ] " + TAG, "body is null,can't post body");
                    return;
                }
                builder.post(exchangeBody(body.toString()));
                break;
            default:
                LogUtil.warn(true, " [ Music ] " + TAG, "unHandle method:", method);
        }
    }

    /**
     * An empty string gives null. JSONObject.toString from buildMethod yields at least "{}", which
     * is sent as application/json.
     */
    private static RequestBody exchangeBody(String body) {
        if (TextUtils.isEmpty(body)) {
            return null;
        }
        return RequestBody.create(MediaType.parse(APPLICATION_JSON), body);
    }
}
