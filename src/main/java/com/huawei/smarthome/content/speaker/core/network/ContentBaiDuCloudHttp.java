/*
 * Builds JSON requests for a host read from DomainConfig, hands them to SpeakerCloudHttp, and
 * reports each outcome through a SpeakerCallback. sendToBaiDuCloud checks its arguments and
 * converts the header and body maps with HttpUtil. It then puts getBaiDuDomain in front of the
 * path and builds the request with HttpBuildUtils. Local failures report -1 with empty strings;
 * otherwise the callback gets the code and body from SpeakerCloudHttp.get.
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
 * BAI DU云类
 *
 */
public class ContentBaiDuCloudHttp {
    private static final String TAG = ContentBaiDuCloudHttp.class.getSimpleName();

    /**
     * Code passed to the callback for failures found before or while building the request, as
     * opposed to a status from the network layer.
     */
    private static final int HTTP_ERROR = -1;

    private ContentBaiDuCloudHttp() {
    }

    /**
     * 获取百度云域名
     *
     * @return 获取百度云域名
     */
    public static String getBaiDuDomain() {
        DomainConfig domainConfig = DomainConfig.getInstance();
        String url = domainConfig.getProperty("domain_speakerplugin_baidu_location");
        // An empty value is only logged and returned as is, so the sender then parses the path
        // alone.
        if (ObjectUtils.isEmpty(url)) {
            Log.warn(TAG, "getBaiDuDomain url is empty");
        }
        return url;
    }

    /**
     * 发送消息给百度云
     *
     * @param header header
     * @param body body
     * @param method method
     * @param url url
     * @param callback callback
     */
    public static void sendToBaiDuCloud(Map<String, Object> header, Map<String, Object> body, String method,
            String url, SpeakerCallback callback) {
        // Without a callback there is nowhere to report a result, so the request is dropped
        // without notice.
        if (callback == null) {
            Log.warn(TAG, "sendToBaiDuCloud callback is null");
            return;
        }
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(method)) {
            callback.onResult(HTTP_ERROR, "", "");
            return;
        }
        JSONObject headerJson = HttpUtil.getHttpHeader(header);
        JSONObject bodyJson = HttpUtil.getHttpBody(body);
        Log.info(TAG, "sendToBaiDuCloud asynchronous start");
        try {
            SpeakerCloudHttp.initClient();
            // The domain is read again on every call, so a config change applies to the next
            // request; HttpUrl.parse returns null for a string it cannot parse, e.g. a bare path
            // such as "/v1/x" when the domain is empty.
            HttpUrl parseUrl = HttpUrl.parse(getBaiDuDomain() + url);
            if (parseUrl == null) {
                callback.onResult(HTTP_ERROR, "", "");
                return;
            }
            Request.Builder builder = new Request.Builder().url(parseUrl);
            // Request.Builder.headers replaces all headers with the caller's set, and addHeader
            // then appends Content-Type, so a caller-supplied Content-Type ends up alongside it
            // rather than replaced.
            builder.headers(HttpBuildUtils.exchangeHeaders(new Headers.Builder(), headerJson).build());
            builder.addHeader("Content-Type", "application/json");
            HttpBuildUtils.buildMethod(builder, method, bodyJson, "application/json");
            SpeakerCloudHttp.get(builder.build(), (code, headers, networkResponse)
                -> callback.onResult(code, "", networkResponse));
        } catch (JSONException | IllegalArgumentException exception) {
            Log.error(TAG, "sendToBaiDuCloud cloud error");
            callback.onResult(HTTP_ERROR, "", "");
        }
    }
}
