/*
 * Sends requests to the IoT cloud, given a path relative to the IoT domain, a JSON body string and
 * a method, and reports the result to a ResultCallback. sendToIotCloud checks its input, prefixes
 * the domain from IotHostManager, and validates and parses the full URL. getBuilder adds the
 * HttpUtils base headers, and for any request type other than "iot" also adds phoneId and version
 * headers. HttpUtils.buildMethod sets GET or POST, and SpeakerCloudHttp.get sends the request with
 * an IotCloudResponseCallback around the caller's callback. A failure before sending reports code
 * -1 with empty strings.
 */
package com.huawei.smarthome.content.music.network;

import android.text.TextUtils;

import cafebabe.AppContextProvider;
import cafebabe.AppVersionUtil;
import cafebabe.IotCloudResponseCallback;
import cafebabe.LogUtil;
import cafebabe.ResultCallback;

import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.HttpUrlChecker;
import com.huawei.smarthome.common.lib.constants.IotHostManager;

import java.util.UUID;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * IoT云侧接口请求。
 */
public class ContentIotCloudHttp {
    private static final String TAG = ContentIotCloudHttp.class.getSimpleName();

    /**
     * Code reported when the request is never sent: bad input, an invalid URL, or an exception
     * while building it.
     */
    private static final int HTTP_ERROR = -1;

    private static final String VERSION = "version";

    private static final String PHONE_ID = "phoneId";

    /**
     * iot类型请求，不添加phoneId和version请求头.
     */
    private static final String REQUEST_TYPE_IOT = "iot";

    private ContentIotCloudHttp() {
    }

    /**
     * Iot域名获取.
     *
     * @return IotUrl
     */
    public static String getIotDomain() {
        // init runs on every lookup, before getCloudUrl reads the host.
        IotHostManager.getInstance().init();
        return IotHostManager.getInstance().getCloudUrl();
    }

    /**
     * 请求IoT云侧接口.
     *
     * @param requestType 请求类型，非iot类型时会添加phoneId和version请求头
     * @param body        请求体
     * @param method      请求method
     * @param uriParam    请求链接
     * @param callback    结果回调
     */
    public static void sendToIotCloud(String requestType, String body, String method, String uriParam,
                                      ResultCallback callback) {
        if (callback == null) {
            LogUtil.warn(true, " [ Music ] " + TAG, "callback is null");
            return;
        }
        if (TextUtils.isEmpty(uriParam) || TextUtils.isEmpty(method)) {
            callback.onResult(HTTP_ERROR, "", "");
            return;
        }

        try {
            SpeakerCloudHttp.initClient();
            LogUtil.info(true, " [ Music ] " + TAG, "sendToIotCloud into");
            String climeUrl = getIotDomain() + uriParam;
            // Both the scheme check and HttpUrlChecker.checkUri must pass, or -1 is reported
            // without sending.
            if (!CompatUtil.isHttpSchema(climeUrl) || !HttpUrlChecker.checkUri(climeUrl)) {
                LogUtil.warn(true, " [ Music ] " + TAG, "sendToIotCloud url is invalid");
                callback.onResult(HTTP_ERROR, "", "");
                return;
            }
            // getIotDomain runs again here, including its init, and OkHttp parses the result; null
            // means the string is not a valid http or https URL.
            HttpUrl url = HttpUrl.parse(getIotDomain() + uriParam);
            if (url == null) {
                callback.onResult(HTTP_ERROR, "", "");
                return;
            }

            // No caller headers are taken, so the request carries only the HttpUtils base headers
            // plus those added in getBuilder.
            JSONObject headers = new JSONObject();
            // A non-empty body must be JSON object text, or new JSONObject throws JSONException
            // and -1 is reported. An empty or null body becomes "{}".
            JSONObject bodyObject = TextUtils.isEmpty(body) ? new JSONObject() : new JSONObject(body);

            Request.Builder builder = getBuilder(requestType, headers, url);
            HttpUtils.buildMethod(builder, method, bodyObject);
            SpeakerCloudHttp.get(builder.build(), new IotCloudResponseCallback(callback));
        } catch (JSONException | IllegalArgumentException exception) {
            LogUtil.error(true, " [ Music ] " + TAG, "sendToIotCloud send cloud error");
            callback.onResult(HTTP_ERROR, "", "");
        }
    }

    private static void notifyResult(ResultCallback callback, int code, Headers headers, String body) {
        callback.onResult(code, "", body);
    }

    private static Request.Builder getBuilder(String requestType, JSONObject headers, HttpUrl url) throws JSONException {
        Request.Builder builder = new Request.Builder().url(url);
        HttpUtils.getBaseBuilder(builder, headers);
        // TextUtils.equals is null-safe, so a null requestType counts as non-"iot" and gets the
        // extra headers. For example, "iot" yields only the base headers, while "music" adds
        // phoneId and version.
        if (!TextUtils.equals(requestType, REQUEST_TYPE_IOT)) {
            // Each request gets a fresh random UUID as its phoneId.
            String uuid = UUID.randomUUID().toString();
            if (!TextUtils.isEmpty(uuid)) {
                builder.addHeader(PHONE_ID, uuid);
            }
            Object[] messages = {" getBuilder smartAuth"};
            String logTag = " [ Music ] " + TAG;
            LogUtil.printLog(logTag, LogUtil.joinArgs(messages, "|"));
            LogUtil.recordLog(logTag, messages);
            // version is the app's version code, read from the application context and sent as a
            // decimal string.
            builder.addHeader(VERSION, String.valueOf(AppVersionUtil.getAppVersionCode(AppContextProvider.getAppContext())));
        }
        return builder;
    }

    /**
     * 转发请求结果给回调.
     *
     * @param callback    结果回调
     * @param code        http返回码
     * @param headers     请求头
     * @param body        返回结果
     */
    public static void forwardIotResult(ResultCallback callback, int code, Headers headers, String body) {
        notifyResult(callback, code, headers, body);
    }
}
