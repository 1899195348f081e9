package com.jd.smartcloudmobilesdk.net;

import android.text.TextUtils;

import app.gateway.net.ApiRequest;
import app.gateway.net.NpsUrlRequester;
import app.gateway.net.RequestExecutor;

import com.jd.smartcloudmobilesdk.utils.Constant;

import java.util.Map;

import org.json.JSONObject;

/**
 * Sends the SDK's JSON requests on the request pool; results reach the callback on the main thread.
 */
public final class NetManager {
    private NetManager() {
    }

    /**
     * Posts the JSON body to url; a path without scheme is taken under Constant.SERVER_URL.
     */
    public static void post(String url, String body, ResponseCallback callback) {
        RequestExecutor.execute(new NpsUrlRequester(new ApiRequest("POST", resolve(url), body), callback));
    }

    /**
     * Posts the params as one JSON object; values that are JSON objects or arrays stay nested.
     */
    public static void post(String url, Map<String, Object> params, ResponseCallback callback) {
        post(url, params == null ? "" : new JSONObject(params).toString(), callback);
    }

    public static String resolve(String url) {
        if (TextUtils.isEmpty(url) || url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        String base = Constant.SERVER_URL == null ? "" : Constant.SERVER_URL;
        if (base.endsWith("/") && url.startsWith("/")) {
            return base + url.substring(1);
        }
        return base + url;
    }
}
