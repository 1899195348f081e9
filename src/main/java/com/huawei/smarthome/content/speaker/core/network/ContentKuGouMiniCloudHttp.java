/*
 * Sends requests to a host taken from a DomainConfig property and reports the outcome through a
 * SpeakerCallback. sendToKuGouCloud checks its arguments, converts the header and body maps with
 * HttpUtil, and joins the configured host with the path. It builds the request with HttpBuildUtils
 * before SpeakerCloudHttp.get dispatches it. It adds no Content-Type or authorization header of
 * its own; the media type is only passed to buildMethod. Failures found locally report -1 with
 * empty strings.
 */
package com.huawei.smarthome.content.speaker.core.network;

import android.text.TextUtils;

import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.entity.utils.SpeakerCloudHttp;
import com.huawei.smarthome.content.speaker.common.callback.SpeakerCallback;
import com.huawei.smarthome.content.speaker.core.network.utils.HttpBuildUtils;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;

import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 酷狗云类
 *
 */
public class ContentKuGouMiniCloudHttp {
    /**
     * 内容声明版本
     */
    public static final String VERSION = "version";

    private static final String TAG = ContentSpeakerCloudHttp.class.getSimpleName();

    private static final int HTTP_ERROR = -1;

    private ContentKuGouMiniCloudHttp() {
    }

    /**
     * 发送消息给酷狗云
     *
     * @param header header
     * @param body body
     * @param method method
     * @param url url
     * @param callback callback
     */
    public static void sendToKuGouCloud(Map<String, Object> header, Map<String, Object> body, String method, String url,
            SpeakerCallback callback) {
        if (callback == null) {
            Log.warn(TAG, "callback is null");
            return;
        }
        // An empty url or method is reported with -1 before anything is built, and nothing is
        // sent.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(method)) {
            callback.onResult(HTTP_ERROR, "", "");
            Log.warn(TAG, "to ku gou url or method is empty");
            return;
        }
        JSONObject headerJson = HttpUtil.getHttpHeader(header);
        JSONObject bodyJson = HttpUtil.getHttpBody(body);
        try {
            SpeakerCloudHttp.initClient();
            // The host is read on every call, so a config change applies to the next request.
            DomainConfig domainConfig = DomainConfig.getInstance();
            // When this property is empty the method reports an error to the callback and returns.
            String property = domainConfig.getProperty("domain_speakerplugin_kugou_mini");
            if (ObjectUtils.isEmpty(property)) {
                Log.warn(TAG, "get kugou url is empty");
                callback.onResult(HTTP_ERROR, "", "");
                return;
            }
            // A null parse result is reported to the callback before reaching the builder.
            HttpUrl parseUrl = HttpUrl.parse(property + url);
            if (parseUrl == null) {
                Log.warn(TAG, "kugou url is invalid");
                callback.onResult(HTTP_ERROR, "", "");
                return;
            }
            Request.Builder builder = new Request.Builder().url(parseUrl);
            Headers.Builder headersBuilder = new Headers.Builder();
            HttpBuildUtils.exchangeHeaders(headersBuilder, headerJson);
            builder.headers(headersBuilder.build());
            // Only caller headers are set on the request; the body's media type goes through
            // buildMethod rather than as an explicit header.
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
}
