package com.huawei.hwcloudjs.core;

import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers one page call: the result goes back to the page's callback of the given id as
 * {"code": .., "message": .., "data": ..}.
 */
public class JsCallback {
    private final WebView webView;

    private final String callbackId;

    public JsCallback(WebView webView, String callbackId) {
        this.webView = webView;
        this.callbackId = callbackId;
    }

    public void success(Object data) {
        send(0, "success", data);
    }

    public void failure(int code, String message) {
        send(code, message, null);
    }

    private void send(int code, String message, Object data) {
        JSONObject result = new JSONObject();
        try {
            result.put("code", code).put("message", message).put("data", data == null ? JSONObject.NULL : data);
        } catch (JSONException e) {
            return;
        }
        String script = "javascript:window.HwCloudJsCallback && window.HwCloudJsCallback("
                + JSONObject.quote(callbackId) + "," + result + ")";
        webView.post(() -> webView.evaluateJavascript(script, null));
    }
}
