/*
 * Sends JSON requests to the IoT cloud host from IotHostManager, adds device identity and
 * bearer-token headers, and reports results through a SpeakerCallback. sendToHiVoiceCloud copies
 * the header and body maps into JSON and joins getCloudDomain with the given path. It checks the
 * result with CommonLibUtil.checkUri and HttpUrl.parse, and getRequest then assembles the request
 * before SpeakerCloudHttp.get dispatches it. Each failed check, and each JSON or argument
 * exception, reports -1 with empty strings.
 */
package com.huawei.smarthome.content.speaker.core.network;

import android.text.TextUtils;

import com.huawei.smarthome.common.entity.utils.SpeakerCloudHttp;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.content.speaker.common.callback.SpeakerCallback;
import com.huawei.smarthome.content.speaker.core.network.utils.HttpBuildUtils;
import com.huawei.smarthome.content.speaker.core.storage.utils.SpeakerDatabaseApi;
import com.huawei.smarthome.content.speaker.utils.CommonLibUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.system.PrimaryKey;

import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * HI_VOICE_CONTROL_IOT云
 *
 */
public class ContentHiVoiceControlIotHttp {
    private static final String TAG = ContentHiVoiceControlIotHttp.class.getSimpleName();

    private static final String APPLICATION_JSON = "application/json;charset=UTF-8";

    private static final String HEADER_AUTHORIZATION = "AUTHORIZATION";

    private static final String PHONE_ID = "phoneId";

    private static final String DEVICE_ID = "deviceId";

    private static final int HTTP_ERROR = -1;

    private ContentHiVoiceControlIotHttp() {
    }

    /**
     * 获取云端域名
     *
     * @return 云端域名
     */
    public static String getCloudDomain() {
        return IotHostManager.getInstance().getCloudUrl();
    }

    /**
     * Caller headers replace the builder's header set first, and then Content-Type, phoneId, an
     * empty deviceId and AUTHORIZATION are appended, so caller entries with those names are
     * duplicated rather than overwritten. The method and body are set last through
     * HttpBuildUtils.buildMethod. A JSONException from either step propagates to
     * sendToHiVoiceCloud, which reports -1.
     */
    private static Request getRequest(String method, JSONObject headerJson, JSONObject bodyJson, HttpUrl parseUrl)
            throws JSONException {
        Request.Builder builder = new Request.Builder().url(parseUrl);
        Headers.Builder headersBuilder = new Headers.Builder();
        Log.info(TAG, "getRequest into start");
        builder.headers(HttpBuildUtils.exchangeHeaders(headersBuilder, headerJson).build());
        builder.addHeader("Content-Type", "application/json;charset=UTF-8");
        // phoneId is fetched from PrimaryKey.getPrimaryKey on every request.
        builder.addHeader(PHONE_ID, PrimaryKey.getPrimaryKey());
        // 音箱端deviceId为空
        builder.addHeader(DEVICE_ID, "");
        String accessToken = SpeakerDatabaseApi.getAccessToken(TAG);
        if (!TextUtils.isEmpty(accessToken)) {
            // A token "abc" gives the value "Bearer abc"; an empty token still sends "Bearer "
            // alone.
            builder.addHeader(HEADER_AUTHORIZATION, "Bearer " + accessToken);
        } else {
            Log.warn(TAG, "accessToken is empty");
            builder.addHeader(HEADER_AUTHORIZATION, "Bearer ");
        }
        HttpBuildUtils.buildMethod(builder, method, bodyJson, "application/json;charset=UTF-8");
        return builder.build();
    }

    /**
     * 发送消息给HI_VOICE_CONTROL_IOT云
     *
     * @param header header
     * @param body body
     * @param method method
     * @param url 拼接的url
     * @param callback callback
     */
    public static void sendToHiVoiceCloud(Map<String, Object> header, Map<String, Object> body, String method,
            String url, SpeakerCallback callback) {
        if (callback == null) {
            Log.warn(TAG, "sendToHiVoiceCloud callback is null");
            return;
        }
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(method)) {
            callback.onResult(HTTP_ERROR, "", "");
            return;
        }
        JSONObject headerJson;
        // Null maps become empty JSON objects, so getRequest and buildMethod always receive a
        // non-null object.
        if (header == null) {
            headerJson = new JSONObject();
        } else {
            headerJson = new JSONObject(header);
        }
        JSONObject bodyJson;
        if (body == null) {
            bodyJson = new JSONObject();
        } else {
            bodyJson = new JSONObject(body);
        }
        try {
            SpeakerCloudHttp.initClient();
            // The path is appended directly with no separator added, so it must start with its own
            // slash.
            String getUrl = getCloudDomain() + url;
            // There are two checks, checkUri first and then HttpUrl.parse, which returns null for
            // strings OkHttp cannot parse; either failure gives -1.
            if (!CommonLibUtil.checkUri(getUrl)) {
                Log.warn(TAG, "sendToHiVoiceCloud url is invalid");
                callback.onResult(HTTP_ERROR, "", "");
                return;
            }
            HttpUrl parseUrl = HttpUrl.parse(getUrl);
            if (parseUrl == null) {
                Log.warn(TAG, "sendToHiVoiceCloud url null");
                callback.onResult(HTTP_ERROR, "", "");
                return;
            }
            Log.info(TAG, "sendToHiVoiceCloud start");
            // Only the status code and body reach the callback; the response headers are dropped
            // and the middle argument is always empty.
            SpeakerCloudHttp.get(getRequest(method, headerJson, bodyJson, parseUrl), (code, headers, networkResponse)
                -> callback.onResult(code, "", networkResponse));
        } catch (JSONException | IllegalArgumentException exception) {
            Log.error(TAG, "sendToHiVoiceCloud cloud error");
            callback.onResult(HTTP_ERROR, "", "");
        }
    }
}
