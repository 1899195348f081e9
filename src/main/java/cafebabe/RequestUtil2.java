/*
 * Sends asynchronous JSON POST and GET requests through one OkHttp client held by a lazily created
 * singleton. When an app context exists, the constructor replaces the default client with one
 * using CertificateUtil's socket factory, trust manager and hostname verifier. Both request
 * methods check the URL prefix and pass the caller's headers plus a fixed set of client headers
 * through addHeaders. They then enqueue the call, so the OkHttp Callback receives the outcome on a
 * background thread.
 */
package cafebabe;

import android.os.Build;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.utils.CertificateUtil;
import com.huawei.smarthome.content.speaker.core.network.utils.NetworkUtil;
import com.huawei.smarthome.content.speaker.utils.CommonLibUtil;

import java.util.Iterator;
import java.util.Map;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络请求
 *
 */
public final class RequestUtil2 {
    public static final String TAG = "u0a";

    /**
     * A plain default client, which stays in use when the constructor returns early because no
     * context is available.
     */
    public OkHttpClient client = new OkHttpClient();

    public RequestUtil2() {
        if (MusicAppInitializer.getContext() == null) {
            LogUtil6.log(TAG, "handleSslError Context is null");
            return;
        }
        client = new OkHttpClient.Builder()
                .sslSocketFactory(CertificateUtil.getSslSocketFactory(),
                        CertificateUtil.getX509TrustManager())
                .hostnameVerifier(CertificateUtil.getHostnameVerifier()).build();
    }

    /**
     * 获取请求工具实例
     *
     * @return RequestUtil2
     */
    public static RequestUtil2 getRequestUtil() {
        // The instance is created when RequestUtilHolder is first initialised, so the
        // constructor's context check runs once. If the context was null then, the default client
        // is kept from then on.
        return RequestUtilHolder.getInstance();
    }

    public final void addHeaders(Request.Builder requestBuilder, Map<String, Object> headerMap, boolean isWeather) {
        if (requestBuilder == null) {
            LogUtil6.logWithFile(true, TAG, "requestBuilder is null");
            return;
        }
        // Caller headers are copied through a JSONObject. Entries with an empty key, or whose
        // value is empty or cannot be read as a string, are skipped.
        if (headerMap != null && headerMap.size() > 0) {
            JSONObject objHeader = new JSONObject(headerMap);
            for (Iterator<String> iterator = objHeader.keys(); iterator.hasNext(); ) {
                String key = iterator.next();
                if (key == null || key.isEmpty()) {
                    continue;
                }
                String value = null;
                try {
                    value = objHeader.getString(key);
                } catch (JSONException e) {
                    LogUtil6.logWithFile(true, TAG, "headerMap same value is null");
                }
                if (value == null || value.isEmpty()) {
                    continue;
                }
                // addHeader appends rather than replaces, so a caller header that uses a name from
                // the fixed set below is sent with both values.
                requestBuilder.addHeader(key, value);
            }
        }
        // Weather requests get only the caller's headers. Both request methods here pass false, so
        // they always add the fixed set.
        if (isWeather) {
            LogUtil6.log(TAG, "weather request no need other header");
            return;
        }
        requestBuilder.addHeader("Content-Type",
                "application/json;charset=UTF-8"); // Content-Type
        requestBuilder.addHeader("x-client-ver-type", "android"); // x-client-ver-type
        requestBuilder.addHeader("x-is-gray", "0"); // x-is-gray
        requestBuilder.addHeader("x-appVersion", CommonLibUtil
                .getAppVersionName(ContentPlaybackUtils.getAppContext())); // x-appVersion
        requestBuilder.addHeader("x-client-version", CommonLibUtil
                .getAppVersionName(ContentPlaybackUtils.getAppContext())); // x-client-version
        // rom and emui are sent empty; only the model, brand and OS release come from Build.
        String userAgent = "model=" + Build.MODEL + ",brand=" + Build.BRAND +
                ",rom=,emui=,os=" + Build.VERSION.RELEASE;
        requestBuilder.addHeader("User-Agent", userAgent); // User-Agent
        int authIndex = NetworkUtil.getConnectedType();
        String xBearer = "None";
        // A connected type of -1 is sent as "None", and any other value as its decimal text.
        if (authIndex != -1) {
            xBearer = String.valueOf(authIndex);
        }
        requestBuilder.addHeader("x-bearer", xBearer); // x-bearer
    }

    public final RequestBody buildJsonBody(String body) {
        // An empty or null body gives a null RequestBody; the content type is application/json
        // without a charset.
        if (TextUtils.isEmpty(body)) {
            return null;
        }
        return RequestBody.create(MediaType.parse("application/json"), body);
    }

    /**
     * post请求
     *
     * @param url url
     * @param headerMap headerMap
     * @param bodyMap bodyMap
     * @param callback callback
     */
    public void postJson(String url, Map<String, Object> headerMap,
                         Map<String, Object> bodyMap, Callback callback) {
        // The prefix check accepts both http and https URLs. A rejected URL is only logged, and
        // the callback is never called.
        if (!url.startsWith("http")) {
            LogUtil6.log(TAG, "url must start with http");
            return;
        }
        Request.Builder pRequestBuilder = new Request.Builder().url(url);
        addHeaders(pRequestBuilder, headerMap, false);
        // JSONObject.toString() yields at least "{}", so buildJsonBody does not return null here.
        Request request = pRequestBuilder.post(buildJsonBody(new JSONObject(bodyMap).toString())).build();
        client.newCall(request).enqueue(callback);
    }

    /**
     * get请求
     *
     * @param url url
     * @param headerMap headerMap
     * @param callback callback
     */
    public void get(String url, Map<String, Object> headerMap, Callback callback) {
        if (!url.startsWith("http")) {
            LogUtil6.log(TAG, "url must start with http");
            return;
        }
        Request.Builder pRequestBuilder = new Request.Builder().url(url);
        addHeaders(pRequestBuilder, headerMap, false);
        Request request = pRequestBuilder.get().build();
        client.newCall(request).enqueue(callback);
    }

    public static class RequestUtilHolder {
        public static final RequestUtil2 INSTANCE = new RequestUtil2();

        public static RequestUtil2 getInstance() {
            return INSTANCE;
        }
    }
}
