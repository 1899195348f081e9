package com.huawei.smarthome.content.speaker.core.network;

import androidx.lifecycle.LifecycleOwner;

import com.huawei.smarthome.content.speaker.common.bean.RequestApi;

import java.util.Map;

import org.json.JSONObject;

/**
 * Http utils
 *
 */
public class HttpUtil {
    private HttpUtil() {
    }

    /**
     * 请求体
     *
     * @param params 请求体参数
     * @return JSONObject 请求体
     */
    public static JSONObject getHttpBody(Map<String, Object> params) {
        // A null map gives an empty JSONObject rather than null.
        if (params == null) {
            return new JSONObject();
        } else {
            return new JSONObject(params);
        }
    }

    /**
     * 请求头
     *
     * @param params 请求头参数
     * @return JSONObject 请求头
     */
    public static JSONObject getHttpHeader(Map<String, Object> params) {
        // A null map gives an empty JSONObject rather than null.
        if (params == null) {
            return new JSONObject();
        } else {
            return new JSONObject(params);
        }
    }

    /**
     * 请求实例化
     *
     * @param context LifecycleOwner
     * @return HttpRequest
     */
    public static HttpRequest with(LifecycleOwner context) {
        // This builder has a lifecycle owner but no API; call api() before request(), or request()
        // returns silently.
        return new HttpRequest(context);
    }

    /**
     * default api builder
     *
     * @param api RequestApi
     * @return HttpRequest
     */
    public static HttpRequest api(RequestApi api) {
        // Requests built here have no lifecycle owner, so their callbacks are never suppressed
        // after a screen is destroyed.
        return new HttpRequest(api);
    }
}
