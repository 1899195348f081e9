/*
 * Sends scenario data to the scenario cloud over OkHttp and reports the outcome through a
 * SpeakerCallback. sendToScenarioCloud checks its inputs and parses the path against the
 * configured base domain. It then builds the request with getBuilder's standard headers and the
 * JSON body, and dispatches it through SpeakerCloudHttp. Each failure it detects, apart from a
 * null callback, is reported as HTTP_ERROR with empty strings.
 */
package com.huawei.smarthome.content.speaker.core.network;

import android.text.TextUtils;

import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.entity.utils.SpeakerCloudHttp;
import com.huawei.smarthome.content.speaker.common.callback.SpeakerCallback;
import com.huawei.smarthome.content.speaker.core.network.utils.HttpBuildUtils;
import com.huawei.smarthome.content.speaker.core.storage.utils.SpeakerDatabaseApi;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;

import java.util.UUID;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 场景协同云上请求类
 *
 */
public class ContentScenarioCloundHttp {
    /**
     * Client error
     */
    private static final int HTTP_ERROR = -1;

    /**
     * content type
     */
    private static final String APPLICATION_JSON = "application/json;charset=UTF-8";

    private static final String CLIENT_VERSION = "client-version";

    private static final String X_USER_ID = "x-uid";

    private static final String X_TRACE_ID = "x-traceid";

    /**
     * Fixed value sent in the client-version header on every request.
     */
    private static final String CLIENT_VERSION_TYPE = "1";

    private static final String TAG = ContentScenarioCloundHttp.class.getSimpleName();

    private ContentScenarioCloundHttp() {
    }

    /**
     * Starts from headers copied out of map by HttpBuildUtils, then appends content type, bearer
     * token, user id, trace id and client version. addHeader adds rather than replaces, so a
     * same-named header from map stays alongside. In sendToScenarioCloud map is empty, so only
     * these headers are set.
     */
    private static Request.Builder getBuilder(String method, JSONObject map, HttpUrl parse) throws JSONException {
        Request.Builder builder = new Request.Builder().url(parse);
        Headers.Builder headers = new Headers.Builder();
        HttpBuildUtils.exchangeHeaders(headers, map);
        builder.headers(headers.build());
        Log.info(TAG, "getBuilder start");
        builder.addHeader("Content-Type", APPLICATION_JSON);
        // A missing token or user id only logs a warning, and the request is still built without
        // that header.
        String token = SpeakerDatabaseApi.getAccessToken(TAG);
        if (!TextUtils.isEmpty(token)) {
            builder.addHeader("Authorization", "Bearer " + token);
        } else {
            Log.warn(true, TAG, "getBuilder accessToken is empty");
        }
        String userId = SpeakerDatabaseApi.getUserId();
        if (!TextUtils.isEmpty(userId)) {
            builder.addHeader(X_USER_ID, userId);
        } else {
            Log.warn(true, TAG, "getBuilder userId is empty");
        }
        // A fresh random UUID per request serves as the trace id.
        String requestId = UUID.randomUUID().toString();
        if (!TextUtils.isEmpty(requestId)) {
            builder.addHeader(X_TRACE_ID, requestId);
        } else {
            Log.warn(true, TAG, "getBuilder uuid is empty");
        }
        builder.addHeader(CLIENT_VERSION, CLIENT_VERSION_TYPE);
        return builder;
    }

    private static String getScenarioDomain() {
        // An empty base is only logged; the caller then parses the path alone, and HttpUrl.parse
        // returns null for a string without an http or https scheme.
        String baseUrl = DomainConfig.getInstance().getProperty("domain_duola_commercial_cloud");
        if (ObjectUtils.isEmpty(baseUrl)) {
            Log.warn(TAG, "getScenarioDomain baseUrl is empty");
        }
        return baseUrl;
    }

    /**
     * 发送场景数据到云
     *
     * @param key       key
     * @param scenarioData 场景数据
     * @param method    method
     * @param path      路径
     * @param callback  callback
     */
    public static void sendToScenarioCloud(String key, String scenarioData, String method,
        String path, SpeakerCallback callback) {
        // With no callback there is nowhere to report, so it returns without sending a request or
        // an error result.
        if (callback == null) {
            Log.warn(TAG, "sendToScenarioCloud callback is null");
            return;
        }
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(method)) {
            Log.warn(TAG, "sendToScenarioCloud url or method is null");
            callback.onResult(HTTP_ERROR, "", "");
            return;
        }
        try {
            SpeakerCloudHttp.initClient();
            Log.info(TAG, "sendToScenarioCloud try");
            HttpUrl parse = HttpUrl.parse(getScenarioDomain() + path);
            // Null when the joined string is not a valid http or https URL, for example when an
            // empty base leaves only a relative path.
            if (parse == null) {
                callback.onResult(HTTP_ERROR, "", "");
                Log.warn(TAG, "sendToScenarioCloud domain url is null");
                return;
            }
            JSONObject map = new JSONObject();
            JSONObject json = new JSONObject();
            // Empty or null scenarioData sends an empty JSON object; invalid JSON throws
            // JSONException, which is caught below and reported as HTTP_ERROR.
            if (!TextUtils.isEmpty(scenarioData)) {
                json = new JSONObject(scenarioData);
            }
            Request.Builder builder = getBuilder(key, map, parse);
            // Applies method and the JSON body to the builder; any IllegalArgumentException raised
            // while building is caught below.
            HttpBuildUtils.buildMethod(builder, method, json, APPLICATION_JSON);
            Request request = builder.build();
            Log.info(TAG, "sendToScenarioCloud goto");
            // The response passes only its code and source text on to the callback; the middle
            // argument is an empty string on every path of this method.
            SpeakerCloudHttp.get(request, (responseCode, response, src) -> {
                callback.onResult(responseCode, "", src);
            });
        } catch (JSONException | IllegalArgumentException e) {
            // Only JSON and argument errors are caught here; other runtime exceptions reach the
            // caller, and the callback is not invoked for them.
            Log.error(TAG, "sendToScenarioCloud send cloud error");
            callback.onResult(HTTP_ERROR, "", "");
        }
    }
}
