/*
 * Turns a JSON request description carried in a Bundle into an outbound HTTP call.
 * handleSpeakerRequest picks a domain key from the request type and looks up that domain's base
 * URL in a JSON map kept in shared preferences. handleRequestContent then appends the described
 * path, checks the URL and builds headers through addRequestHeaders, and sendRequest runs the call
 * on a SyncRequestTask. Each rejected input is reported to the callback with code -1 and a short
 * message rather than thrown; only a null callback is dropped with a warning.
 */
package cafebabe;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.Method;
import com.huawei.iotplatform.appcommon.base.openapi.utils.HttpUrlChecker;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.RestfulUtil;

import java.util.HashMap;
import java.util.Map;

public class CommonRequestHandler {
    public static final String TAG = "lsf";

    public CommonRequestHandler() {
    }

    /**
     * Holds the lazily created singleton instance.
     */
    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first loaded, which the JVM does once and thread-safely
         * on the first getInstance call.
         */
        public static final CommonRequestHandler INSTANCE = new CommonRequestHandler();

        public static CommonRequestHandler getInstance() {
            return INSTANCE;
        }
    }

    public static CommonRequestHandler getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Returns "" rather than defaultValue when the context is null or the property name is empty;
     * defaultValue applies only when the key is absent from the private "hilink_service_common"
     * file.
     */
    public static String getCommonPreference(Context context, String propertyName,
            String defaultValue) {
        if (context == null || TextUtils.isEmpty(propertyName)) {
            return "";
        }
        SharedPreferences sharedPreferences =
                context.getSharedPreferences("hilink_service_common", Context.MODE_PRIVATE);
        if (sharedPreferences == null) {
            return "";
        }
        return sharedPreferences.getString(propertyName, defaultValue);
    }

    /**
     * The stored preference is a JSON object mapping domain keys to base URLs; a map without the
     * requested key yields null, not "", and callers treat both as empty through
     * TextUtils.isEmpty.
     */
    public final String getCommercialCdnUrl(String domain) {
        String urlSession =
                CommonRequestHandler.getCommonPreference(
                        AppContextHolder4.getAppContext(), "commercialCdnUrl", "");
        if (TextUtils.isEmpty(urlSession)) {
            return "";
        }
        Map<String, String> map = JsonUtil.parseObject(urlSession, new TypeReference<Map<String, String>>() {});
        return map != null && map.size() > 0 ? map.get(domain) : "";
    }

    /**
     * requestType 0 selects the speaker domain and any other value the cloud domain; the bundle's
     * "request" string must hold a JSON object with requestPath and method, and may add
     * requestHeaders and requestBody.
     */
    public void handleSpeakerRequest(Bundle data, int requestType, BaseCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "handleSpeakerRequest null callback");
            return;
        }
        if (data == null) {
            callback.onResult(-1, "params null", "");
            return;
        }
        String domain = "domain_iot_cloud_commercial_cn";
        if (requestType == 0) {
            domain = "domain_ailife_speaker_app_sunsets";
        }
        String urlSession = getCommercialCdnUrl(domain);
        if (TextUtils.isEmpty(urlSession)) {
            callback.onResult(-1, "url session is empty", "");
            return;
        }
        String request = data.getString("request", "");
        if (TextUtils.isEmpty(request)) {
            callback.onResult(-1, "invalid request data", "");
            return;
        }
        handleRequestContent(urlSession, requestType, request, callback);
    }

    public final void sendRequest(Method method, String url, String model, Map<String, String> headerMap,
            BaseCallback callback) {
        // Requests go out without a token and with a timeout value of 10000; bodyType(1) is set
        // only for POST, so GET calls keep the builder's default body type.
        RestfulUtil.SyncRequestParam param =
                new RestfulUtil.SyncRequestParam()
                        .method(method)
                        .url(url)
                        .model(model)
                        .headerMap(headerMap)
                        .requestTimeout(10000)
                        .isAddToken(false);
        if (method == Method.POST) {
            param.bodyType(1);
        }
        SyncRequestTask task = new SyncRequestTask(param, callback);
        task.executeParallel();
    }

    public final void handleRequestContent(
            String urlSession, int requestType, String request, BaseCallback callback) {
        JSONObject jsonObject = JsonUtil.parseObject(request);
        if (jsonObject == null) {
            callback.onResult(-1, "request content null", "");
            return;
        }
        String requestPath = JsonUtil.getString(jsonObject, "requestPath");
        String requestMethod = JsonUtil.getString(jsonObject, "method");
        if (TextUtils.isEmpty(requestPath) || TextUtils.isEmpty(requestMethod)) {
            callback.onResult(-1, "empty request path", "");
            return;
        }
        // The path is joined by plain concatenation, so the slash must come from one side: base
        // "host/api" plus path "/v1/list" gives "host/api/v1/list".
        urlSession += requestPath;
        if (!HttpUrlChecker.checkUri(urlSession)) {
            callback.onResult(-1, "invalid url", "");
            return;
        }
        // Only the exact string "GET" selects GET; any other value, such as "get" or "PUT", is
        // sent as POST.
        Method method = TextUtils.equals("GET", requestMethod) ? Method.GET : Method.POST;
        Map<String, String> headerMap = new HashMap<>(8);
        addRequestHeaders(headerMap, JsonUtil.getString(jsonObject, "requestHeaders"), requestType);
        sendRequest(method, urlSession, JsonUtil.getString(jsonObject, "requestBody"), headerMap,
                callback);
    }

    /**
     * Defaults are written first and the caller's headers afterwards, so a caller key with the
     * same name, including Authorization, replaces the default value.
     */
    public final void addRequestHeaders(
            Map<String, String> headerMap, String originalHeaders, int requestType) {
        String randomPhoneId = AppContextHolder4.getAppName();
        // The bearer value is whatever AppContextHolder4.getAppName returns, or nothing after
        // "Bearer " when that is empty.
        headerMap.put(
                "Authorization",
                "Bearer " + (!TextUtils.isEmpty(randomPhoneId) ? randomPhoneId : ""));
        String phoneId = AppContextHolder4.getBrand();
        phoneId = !TextUtils.isEmpty(phoneId) ? phoneId : "";
        String uid = "x-huid";
        // With requestType 0 the brand value goes under both "phoneId" and "x-uid"; any other type
        // puts it under "x-huid" only.
        if (requestType == 0) {
            headerMap.put("phoneId", phoneId);
            uid = "x-uid";
        }
        headerMap.put(uid, phoneId);
        if (TextUtils.isEmpty(originalHeaders)) {
            return;
        }
        JSONObject jsonObject = JsonUtil.parseObject(originalHeaders);
        if (jsonObject == null) {
            return;
        }
        for (String key : jsonObject.keySet()) {
            String value = JsonUtil.getString(jsonObject, key);
            // Null or empty header values are sent as "" rather than skipped.
            headerMap.put(key, !TextUtils.isEmpty(value) ? value : "");
        }
    }
}
