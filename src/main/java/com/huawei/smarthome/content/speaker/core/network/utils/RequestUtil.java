/*
 * Sends asynchronous GET and JSON POST requests through one shared OkHttpClient, adding the
 * caller's headers and handing the OkHttp Callback to enqueue, so responses arrive on OkHttp's
 * worker threads rather than the calling thread.
 */
package com.huawei.smarthome.content.speaker.core.network.utils;

import android.text.TextUtils;

import java.util.Map;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 音箱模块的运营平台 GET 请求与天气 POST 请求，回调在 OkHttp 工作线程执行。
 */
public final class RequestUtil {
    private static final RequestUtil INSTANCE = new RequestUtil();

    /**
     * A plain client with OkHttp's default timeouts, separate from the one in OkHttpClientManager.
     */
    private final OkHttpClient client = new OkHttpClient();

    private RequestUtil() {
    }

    public static RequestUtil getRequestUtil() {
        return INSTANCE;
    }

    public void sendRequest(String url, Map<String, Object> headerMap, Callback callback) {
        Request.Builder builder = new Request.Builder().url(url);
        addHeaders(builder, headerMap);
        // enqueue returns at once; success and failure both arrive through the callback.
        client.newCall(builder.get().build()).enqueue(callback);
    }

    public void sendPostRequest(String url, Map<String, Object> headerMap, Map<String, Object> bodyMap,
        Callback callback) {
        Request.Builder builder = new Request.Builder().url(url);
        addHeaders(builder, headerMap);
        // Added after the caller's headers; addHeader appends rather than replaces a header of the
        // same name.
        builder.addHeader("Content-Type", "application/json;charset=UTF-8");
        // The body is the JSON text of bodyMap, tagged application/json.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new JSONObject(bodyMap).toString());
        client.newCall(builder.post(body).build()).enqueue(callback);
    }

    /**
     * 天气请求只带调用方给出的头部。
     */
    public void sendWeatherPostRequest(String url, Map<String, Object> headerMap, Map<String, Object> bodyMap,
        Callback callback) {
        Request.Builder builder = new Request.Builder().url(url);
        addHeaders(builder, headerMap);
        // Unlike sendPostRequest, no Content-Type header is added here; the body's media type is
        // still application/json.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new JSONObject(bodyMap).toString());
        client.newCall(builder.post(body).build()).enqueue(callback);
    }

    private static void addHeaders(Request.Builder builder, Map<String, Object> headerMap) {
        if (headerMap == null) {
            return;
        }
        // Empty keys and values are skipped, as the cloud rejects blank headers.
        for (Map.Entry<String, Object> entry : headerMap.entrySet()) {
            // Values are turned into text with String.valueOf, so numbers and booleans are sent
            // too; example: 30 becomes the header value "30".
            String value = entry.getValue() == null ? null : String.valueOf(entry.getValue());
            if (!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(value)) {
                builder.addHeader(entry.getKey(), value);
            }
        }
    }
}
