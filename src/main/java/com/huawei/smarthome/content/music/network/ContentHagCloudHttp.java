/*
 * Sends an HTTP request built from caller-supplied headers, body map, method and full URL, and
 * reports the outcome to a ResultCallback. sendToHagCloud checks its input and turns the header
 * map into JSON. realSendToHagCloud then turns the body into JSON, parses the URL and lets
 * HttpUtils add the base headers and set the method. It passes the request to
 * SpeakerCloudHttp.get, wrapped in a HagCloudResponseCallback. A failure before sending is
 * reported as code -1 with two empty strings.
 */
package com.huawei.smarthome.content.music.network;

import android.text.TextUtils;

import cafebabe.HagCloudResponseCallback;
import cafebabe.LogUtil;
import cafebabe.ResultCallback;

import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提供HAG接口能力。
 */
public class ContentHagCloudHttp {
    private static final String TAG = ContentHagCloudHttp.class.getSimpleName();

    /**
     * Code given to the callback when the request is not sent: empty URL or method, an unparsable
     * URL, or an exception while building it.
     */
    private static final int HTTP_ERROR = -1;

    private ContentHagCloudHttp() {
    }

    /**
     * 使用云侧进行网络请求，支持get/post。
     *
     * @param headers  请求头：一般情况下不用传headerParams，因为请求头中关键字段（TOKEN等）会自动填充
     * @param bodyMap  请求体：当且仅当post请求的时候才会使用
     * @param method   请求类型：get/post
     * @param urlParam 请求链接：完整链接
     * @param callback 请求结果回调
     */
    public static void sendToHagCloud(Map<String, Object> headers, Map<String, Object> bodyMap,
                                      String method, String urlParam, ResultCallback callback) {
        // Without a callback there is nowhere to report, so the call is only logged and dropped.
        if (callback == null) {
            LogUtil.warn(true, " [ Music ] " + TAG, "callback is null");
            return;
        }
        if (TextUtils.isEmpty(urlParam) || TextUtils.isEmpty(method)) {
            callback.onResult(HTTP_ERROR, "", "");
            return;
        }

        // A null header map becomes an empty JSON object, so only the base headers from HttpUtils
        // are sent.
        JSONObject headersObj = headers == null ? new JSONObject() : new JSONObject(headers);

        realSendToHagCloud(headersObj, bodyMap, method, urlParam, callback);
    }

    private static void realSendToHagCloud(JSONObject headers, Map<String, Object> bodyMap,
                                           String method, String urlParam, ResultCallback callback) {
        // A null body becomes an empty JSON object, so a POST still sends "{}".
        JSONObject bodyObject = bodyMap == null ? new JSONObject() : new JSONObject(bodyMap);

        try {
            SpeakerCloudHttp.initClient();
            // HttpUrl.parse returns null for strings that are not well-formed http or https URLs,
            // such as "host/path" with no scheme.
            HttpUrl httpUrl = HttpUrl.parse(urlParam);
            if (httpUrl == null) {
                callback.onResult(HTTP_ERROR, "", "");
                return;
            }
            Request.Builder builder = new Request.Builder().url(httpUrl);
            HttpUtils.getBaseBuilder(builder, headers);
            HttpUtils.buildMethod(builder, method, bodyObject);
            SpeakerCloudHttp.get(builder.build(), new HagCloudResponseCallback(callback));
        } catch (JSONException exception) {
            LogUtil.error(true, " [ Music ] " + TAG, "send cloud error");
            callback.onResult(HTTP_ERROR, "", "");
        } catch (IllegalArgumentException exception) {
            LogUtil.error(true, " [ Music ] " + TAG, "data is illegal");
            callback.onResult(HTTP_ERROR, "", "");
        }
    }

    private static void notifyResult(ResultCallback callback, int code, Headers headers, String body) {
        // Only the code and body reach the callback; the second argument is always empty and the
        // headers are not passed on.
        callback.onResult(code, "", body);
    }

    /**
     * 转发请求结果给回调
     *
     * @param callback 结果回调
     * @param code     http返回码
     * @param headers  请求头
     * @param body     返回结果
     */
    public static void forwardHagResult(ResultCallback callback, int code, Headers headers, String body) {
        notifyResult(callback, code, headers, body);
    }
}
