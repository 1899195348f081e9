/*
 * Sends JSON requests to an absolute URL given by the caller, adds a stored access token as the
 * Authorization header, and reports the outcome through a SpeakerCallback. sendToHagCloud checks
 * the callback, URL and method, converts the header map with HttpUtil, and delegates to
 * realSendToHagCloud. That method builds the request with HttpBuildUtils and dispatches it through
 * SpeakerCloudHttp. Every local failure yields code -1 with empty strings.
 */
package com.huawei.smarthome.content.speaker.core.network;

import android.text.TextUtils;

import com.huawei.smarthome.common.entity.utils.SpeakerCloudHttp;
import com.huawei.smarthome.content.speaker.common.callback.SpeakerCallback;
import com.huawei.smarthome.content.speaker.core.network.utils.HttpBuildUtils;
import com.huawei.smarthome.content.speaker.core.storage.utils.SpeakerDatabaseApi;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * HAG云类
 *
 */
public class ContentHagCloudHttp {
    /**
     * 内容声明版本
     */
    public static final String VERSION = "version";

    private static final String TAG = ContentHagCloudHttp.class.getSimpleName();

    private static final int HTTP_ERROR = -1;

    private ContentHagCloudHttp() {
    }

    /**
     * Relies on sendToHagCloud having already checked callback, url and method. The body map is
     * copied into a JSONObject, and a null map gives {}. The token is read from SpeakerDatabaseApi
     * on each call, and its raw value, without any prefix, becomes the Authorization header.
     */
    private static void realSendToHagCloud(JSONObject header, Map<String, Object> body, String method, String url,
            SpeakerCallback callback) {
        JSONObject bodyJson;
        if (body == null) {
            bodyJson = new JSONObject();
        } else {
            bodyJson = new JSONObject(body);
        }
        try {
            SpeakerCloudHttp.initClient();
            // The url is used as given with no domain prefix, and a null parse result is reported
            // to the callback as an error.
            HttpUrl parseUrl = HttpUrl.parse(url);
            if (parseUrl == null) {
                Log.warn(TAG, "to hag url is invalid");
                callback.onResult(HTTP_ERROR, "", "");
                return;
            }
            Request.Builder builder = new Request.Builder().url(parseUrl);
            Headers.Builder headersBuilder = new Headers.Builder();
            HttpBuildUtils.exchangeHeaders(headersBuilder, header);
            builder.headers(headersBuilder.build());
            builder.addHeader("Content-Type", "application/json");
            String accessToken = SpeakerDatabaseApi.getAccessToken(TAG);
            if (!TextUtils.isEmpty(accessToken)) {
                builder.addHeader("Authorization", accessToken);
            } else {
                Log.warn(true, TAG, " accessToken is empty");
                // With no token the request is still sent, carrying just "Bearer " as its
                // Authorization value.
                builder.addHeader("Authorization", "Bearer ");
            }
            HttpBuildUtils.buildMethod(builder, method, bodyJson, "application/json");
            SpeakerCloudHttp.get(builder.build(), (code, headers, networkResponse)
                -> callback.onResult(code, "", networkResponse));
        } catch (JSONException exception) {
            Log.error(TAG, "send cloud error");
            callback.onResult(HTTP_ERROR, "", "");
        } catch (IllegalArgumentException exception) {
            Log.error(TAG, "data is illegal");
            callback.onResult(HTTP_ERROR, "", "");
        }
    }

    /**
     * 发送消息给HAG云
     *
     * @param header header
     * @param body body
     * @param method method
     * @param url url
     * @param callback callback
     */
    public static void sendToHagCloud(Map<String, Object> header, Map<String, Object> body, String method, String url,
            SpeakerCallback callback) {
        if (callback == null) {
            Log.warn(TAG, "to hag callback is null");
            return;
        }
        // An empty url or method is reported at once with -1, and nothing is sent.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(method)) {
            callback.onResult(HTTP_ERROR, "", "");
            Log.warn(TAG, "to hag url or method is empty");
            return;
        }
        // Only the header is converted here; the body map stays raw until realSendToHagCloud wraps
        // it.
        JSONObject headerJson = HttpUtil.getHttpHeader(header);
        realSendToHagCloud(headerJson, body, method, url, callback);
    }
}
