/*
 * Sends JSON requests to the IoT cloud host from IotHostManager and reports results through a
 * SpeakerCallback. sendToIotCloud takes the body as a JSON string and checks the joined URL with
 * CommonLibUtil.checkUri and HttpUrl.parse. It then asks getBuilder for a request builder carrying
 * Content-Type and a bearer token. For any request type other than "iot", getBuilder also adds a
 * random phoneId and the app version code. Local failures report -1 with empty strings.
 */
package com.huawei.smarthome.content.speaker.core.network;

import android.text.TextUtils;

import com.huawei.smarthome.common.entity.utils.SpeakerCloudHttp;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.content.speaker.business.devices.HiContent;
import com.huawei.smarthome.content.speaker.common.callback.SpeakerCallback;
import com.huawei.smarthome.content.speaker.core.network.utils.HttpBuildUtils;
import com.huawei.smarthome.content.speaker.core.storage.utils.SpeakerDatabaseApi;
import com.huawei.smarthome.content.speaker.utils.CommonLibUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.speaker.SpeakerCommonLibUtil;

import java.util.UUID;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * IOT模块云端连接类
 *
 */
public class ContentIotCloudHttp {
    private static final String TAG = ContentIotCloudHttp.class.getSimpleName();

    private static final String HEADER_AUTHORIZATION = "AUTHORIZATION";

    private static final String PHONE_ID = "phoneId";

    private static final int HTTP_ERROR = -1;

    private static final String VERSION = "version";

    private static final String REQUEST_TYPE_IOT = "iot";

    private ContentIotCloudHttp() {
    }

    /**
     * sendToIotCloud passes an empty JSONObject as headerJson, so in that path only the headers
     * added here reach the request. The builder is returned without a method; the caller sets the
     * method and body afterwards.
     */
    private static Request.Builder getBuilder(String requestType, JSONObject headerJson, HttpUrl parseUrl)
            throws JSONException {
        Request.Builder builder = new Request.Builder().url(parseUrl);
        Headers.Builder headersBuilder = new Headers.Builder();
        HttpBuildUtils.exchangeHeaders(headersBuilder, headerJson);
        builder.headers(headersBuilder.build());
        Log.info(TAG, "getBuilder start");
        builder.addHeader("Content-Type", "application/json");
        String accessToken = SpeakerDatabaseApi.getAccessToken(TAG);
        if (!TextUtils.isEmpty(accessToken)) {
            builder.addHeader(HEADER_AUTHORIZATION, "Bearer " + accessToken);
        } else {
            Log.warn(true, TAG, "getBuilder accessToken is empty");
            builder.addHeader(HEADER_AUTHORIZATION, "Bearer ");
        }
        // TextUtils.equals treats null as unequal to "iot", so a null requestType also gets these
        // headers. Each call creates a new random UUID, so phoneId differs on every request.
        if (!TextUtils.equals(requestType, REQUEST_TYPE_IOT)) {
            String phoneId = UUID.randomUUID().toString();
            if (!TextUtils.isEmpty(phoneId)) {
                builder.addHeader(PHONE_ID, phoneId);
            }
            Log.info(TAG, " getBuilder smartAuth");
            // The version code is read through the application context held by HiContent.INSTANCE
            // and sent as a decimal string.
            builder.addHeader(VERSION, String.valueOf(
                SpeakerCommonLibUtil.getAppVersionCode(HiContent.INSTANCE.getApplicationContext())));
        }
        return builder;
    }

    /**
     * get iot domain
     *
     * @return iotDomain
     */
    public static String getIotDomain() {
        return IotHostManager.getInstance().getCloudUrl();
    }

    /**
     * 发送消息给IOT云
     *
     * @param requestType requestType
     * @param jsonBody jsonBody
     * @param method method
     * @param url url
     * @param callback callback
     */
    public static void sendToIotCloud(String requestType, String jsonBody, String method, String url,
            SpeakerCallback callback) {
        if (callback == null) {
            Log.warn(TAG, "callback is null");
            return;
        }
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(method)) {
            callback.onResult(HTTP_ERROR, "", "");
            return;
        }
        try {
            SpeakerCloudHttp.initClient();
            Log.info(TAG, "sendToIotCloud into");
            // The joined URL is built separately for checkUri and for HttpUrl.parse, and each
            // build asks IotHostManager for the host again.
            if (!CommonLibUtil.checkUri(getIotDomain() + url)) {
                Log.warn(TAG, "sendToIotCloud url is invalid");
                callback.onResult(HTTP_ERROR, "", "");
                return;
            }
            HttpUrl parseUrl = HttpUrl.parse(getIotDomain() + url);
            if (parseUrl == null) {
                callback.onResult(HTTP_ERROR, "", "");
                return;
            }
            JSONObject bodyJson;
            // A non-empty body string must be a JSON object; text such as "[1]" or "abc" throws
            // JSONException, which is caught below and reported as -1. A null or empty string
            // gives {}.
            if (!TextUtils.isEmpty(jsonBody)) {
                bodyJson = new JSONObject(jsonBody);
            } else {
                bodyJson = new JSONObject();
            }
            // A fresh empty object is passed as the header JSON, so no caller headers can reach
            // this request.
            Request.Builder builder = getBuilder(requestType, new JSONObject(), parseUrl);
            HttpBuildUtils.buildMethod(builder, method, bodyJson, "application/json");
            SpeakerCloudHttp.get(builder.build(), (code, headers, networkResponse)
                -> callback.onResult(code, "", networkResponse));
        } catch (JSONException | IllegalArgumentException exception) {
            Log.error(TAG, "sendToIotCloud send cloud error");
            callback.onResult(HTTP_ERROR, "", "");
        }
    }
}
