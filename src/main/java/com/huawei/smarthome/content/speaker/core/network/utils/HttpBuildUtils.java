/*
 * Helpers for building OkHttp requests from JSON: one copies JSON headers into a Headers.Builder,
 * the other sets the request method and a body serialised from a JSONObject with the given content
 * type.
 */
package com.huawei.smarthome.content.speaker.core.network.utils;

import android.text.TextUtils;

import cafebabe.LogUtil;

import java.util.Iterator;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 构建云端请求的头部与请求方法。
 */
public final class HttpBuildUtils {
    private static final String TAG = "HttpBuildUtils";

    private HttpBuildUtils() {
    }

    /**
     * 把 JSON 中的头部加入 builder；空键或空值跳过，同名头部后者覆盖前者。
     */
    public static Headers.Builder exchangeHeaders(Headers.Builder headersBuilder, JSONObject headers)
        throws JSONException {
        // Null JSON returns the builder unchanged.
        if (headers == null) {
            return headersBuilder;
        }
        Iterator<String> keys = headers.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            // getString coerces non-string values to text; example: a numeric value 5 is added as
            // the header "5".
            String value = headers.getString(key);
            if (!TextUtils.isEmpty(value)) {
                // removeAll before add makes the last value for a name win instead of leaving
                // several lines with that name.
                headersBuilder.removeAll(key);
                headersBuilder.add(key, value);
            }
        }
        return headersBuilder;
    }

    /**
     * 按请求方法设置请求体：POST/PUT 需要 body，DELETE 可带可不带，其他方法保持 GET。
     */
    public static void buildMethod(Request.Builder builder, String method, JSONObject body, String contentType) {
        if (builder == null || TextUtils.isEmpty(method)) {
            return;
        }
        // The body is built once up front from the JSON text, with its media type parsed from
        // contentType.
        RequestBody requestBody = body == null ? null
            : RequestBody.create(MediaType.parse(contentType), body.toString());
        // Method names compare case-sensitively, so "post" falls to the default and becomes a GET
        // with no body.
        switch (method) {
            case "POST":
                if (requestBody == null) {
                    LogUtil.warn(TAG, "body is null,can't post body");
                    // Returning here leaves the builder's method as it was instead of sending a
                    // POST without a body.
                    return;
                }
                builder.post(requestBody);
                break;
            case "PUT":
                if (requestBody == null) {
                    LogUtil.warn(TAG, "body is null,can't put body");
                    return;
                }
                builder.put(requestBody);
                break;
            case "DELETE":
                if (requestBody == null) {
                    builder.delete();
                } else {
                    builder.delete(requestBody);
                }
                break;
            default:
                builder.get();
                break;
        }
    }
}
