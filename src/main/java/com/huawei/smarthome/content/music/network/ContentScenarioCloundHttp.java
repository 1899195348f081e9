/*
 * Sends scene-trigger requests to the host from IotHostManager.getDuolaCloud with the caller's
 * path appended, using a JSON body string and a method, and reports to a ResultCallback.
 * sendToScenarioCloud checks its input and parses the URL. getBuilder adds the HttpUtils base
 * headers, then user id, trace id and client version headers. HttpUtils.buildMethod sets the
 * method, and SpeakerCloudHttp.get sends the request with a ScenarioCloudResponseCallback around
 * the caller's callback. A failure before sending reports code -1 with empty strings.
 */
package com.huawei.smarthome.content.music.network;

import android.text.TextUtils;

import cafebabe.LogUtil;
import cafebabe.ResultCallback;
import cafebabe.ScenarioCloudResponseCallback;

import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.content.speaker.core.storage.utils.SpeakerDatabaseApi;

import java.util.UUID;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 进行场景触发.
 */
public class ContentScenarioCloundHttp {
    private static final String TAG = ContentScenarioCloundHttp.class.getSimpleName();
    private static final String X_USER_ID = "x-uid";
    private static final String X_TRACE_ID = "x-traceid";

    private static final String CLIENT_VERSION = "client-version";

    /**
     * Fixed value sent in the client-version header of every request.
     */
    private static final String CLIENT_VERSION_TYPE = "1";

    /**
     * Code reported when the request is never sent.
     */
    private static final int HTTP_ERROR = -1;

    private ContentScenarioCloundHttp() {
    }

    /**
     * getBaseBuilder must run first because it replaces all headers on the builder; the addHeader
     * calls after it append. requestType is not read here.
     */
    private static Request.Builder getBuilder(String requestType, JSONObject headers, HttpUrl url) throws JSONException {
        Request.Builder builder = new Request.Builder().url(url);
        HttpUtils.getBaseBuilder(builder, headers);
        // When the stored user id is empty, the x-uid header is left out and the request still
        // goes out.
        String userId = SpeakerDatabaseApi.getUserId();
        if (!TextUtils.isEmpty(userId)) {
            builder.addHeader(X_USER_ID, userId);
        } else {
            LogUtil.warn(true, " [ Music ] " + TAG, "getBuilder userId is empty");
        }
        // Each request gets its own random trace id.
        String uuid = UUID.randomUUID().toString();
        if (!TextUtils.isEmpty(uuid)) {
            builder.addHeader(X_TRACE_ID, uuid);
        } else {
            LogUtil.warn(true, " [ Music ] " + TAG, "getBuilder uuid is empty");
        }
        builder.addHeader(CLIENT_VERSION, CLIENT_VERSION_TYPE);
        return builder;
    }

    /**
     * 请求场景云侧进行场景触发.
     *
     * @param requestType 请求类型
     * @param body        请求体
     * @param method      请求method
     * @param uriParam    请求链接
     * @param callback    接口回调
     */
    public static void sendToScenarioCloud(String requestType, String body, String method, String uriParam,
                                           ResultCallback callback) {
        if (callback == null) {
            LogUtil.warn(true, " [ Music ] " + TAG, "sendToScenarioCloud callback is null");
            return;
        }
        if (TextUtils.isEmpty(uriParam) || TextUtils.isEmpty(method)) {
            LogUtil.warn(true, " [ Music ] " + TAG, "sendToScenarioCloud url or method is null");
            callback.onResult(HTTP_ERROR, "", "");
            return;
        }

        try {
            SpeakerCloudHttp.initClient();
            LogUtil.info(true, " [ Music ] " + TAG, "sendToScenarioCloud try");
            // OkHttp parsing is the only URL check here: a domain plus path that is not a
            // well-formed http or https URL gives null, and -1 is reported.
            HttpUrl url = HttpUrl.parse(IotHostManager.getInstance().getDuolaCloud() + uriParam);
            if (url == null) {
                LogUtil.warn(true, " [ Music ] " + TAG, "sendToScenarioCloud domain url is null");
                callback.onResult(HTTP_ERROR, "", "");
                return;
            }

            JSONObject headers = new JSONObject();
            // A non-empty body must be JSON object text. An empty or null body is sent as "{}" for
            // POST.
            JSONObject bodyObject = TextUtils.isEmpty(body) ? new JSONObject() : new JSONObject(body);

            Request.Builder builder = getBuilder(requestType, headers, url);
            HttpUtils.buildMethod(builder, method, bodyObject);
            Request rec = builder.build();
            LogUtil.info(true, " [ Music ] " + TAG, "sendToScenarioCloud goto");
            SpeakerCloudHttp.get(rec, new ScenarioCloudResponseCallback(callback));
        } catch (JSONException | IllegalArgumentException exception) {
            LogUtil.error(true, " [ Music ] " + TAG, "sendToScenarioCloud send cloud error");
            callback.onResult(HTTP_ERROR, "", "");
        }
    }

    private static void notifyResult(ResultCallback callback, int code, Headers headers, String body) {
        // Only the code and body reach the callback; the second argument is empty and the headers
        // are not passed on.
        callback.onResult(code, "", body);
    }

    /**
     * 转发请求结果给回调.
     *
     * @param callback     结果回调
     * @param code         http返回码
     * @param headers      请求头
     * @param body         返回结果
     */
    public static void forwardScenarioResult(ResultCallback callback, int code, Headers headers, String body) {
        notifyResult(callback, code, headers, body);
    }
}
