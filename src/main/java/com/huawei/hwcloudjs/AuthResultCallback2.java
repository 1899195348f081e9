/*
 * Receives the outcome of an authorization check for one JS bridge request and reports it to the
 * page in the bridge's WebView. On status 0 it replays the stored request through runAuthorized
 * and then sends success. On any other status it sends an error code through JsBridgeResponder.
 */
package com.huawei.hwcloudjs;

import android.util.Log;
import android.webkit.WebView;

import com.huawei.hwcloudjs.auth.manager.AuthManager;

import java.util.List;

import org.json.JSONObject;

class AuthResultCallback2 implements AuthManager.AuthCallback {
    /**
     * These fields hold the request as captured at construction and are passed unchanged to
     * runAuthorized once authorization succeeds.
     */
    final String requestName;
    final String requestId;
    final List requestArgs;
    final JSONObject requestParams;
    final HWCloudJSBridge bridge;

    public AuthResultCallback2(HWCloudJSBridge hWCloudJSBridge, String str, String str2, List list, JSONObject jSONObject) {
        this.bridge = hWCloudJSBridge;
        this.requestName = str;
        this.requestId = str2;
        this.requestArgs = list;
        this.requestParams = jSONObject;
    }

    @Override
    public void onResult(int status) {
        // Known failures map to codes as follows: -2 to 12, -1 to 10, -3 to 11 and -4 to 9999.
        if (status != 0) {
            WebView webView;
            int code;
            if (status == -2) {
                Log.e("HWCloudJSBridge", "JS AUTH_FAIL_NO_NET");
                webView = HWCloudJSBridge.getWebView(this.bridge);
                code = 12;
            } else if (status == -1) {
                Log.e("HWCloudJSBridge", "JS AUTH_FAIL");
                webView = HWCloudJSBridge.getWebView(this.bridge);
                code = 10;
            } else if (status == -3) {
                Log.e("HWCloudJSBridge", "JS AUTH_FAIL_NET_ERROR");
                webView = HWCloudJSBridge.getWebView(this.bridge);
                code = 11;
            } else if (status == -4) {
                Log.e("HWCloudJSBridge", "JS AUTH_FAIL_OTHER");
                webView = HWCloudJSBridge.getWebView(this.bridge);
                code = 9999;
            } else {
                // Unknown result code: report it together with the raw status
                Log.e("HWCloudJSBridge", "JS JS_CONFIG_RET_CODE_GW_ERROR" + status);
                // Any other nonzero status, for example 5, sends code 14 with detail "5". The
                // early return keeps notifyError from also firing.
                JsBridgeResponder.notifyErrorDetail(HWCloudJSBridge.getWebView(this.bridge), 14, "" + status);
                return;
            }
            JsBridgeResponder.notifyError(webView, code);
        } else {
            Log.i("HWCloudJSBridge", "JS configAuthSUC");
            // The request runs before the success notice is sent to the page.
            HWCloudJSBridge.runAuthorized(this.bridge, this.requestName, this.requestId, this.requestArgs, this.requestParams);
            JsBridgeResponder.notifySuccess(HWCloudJSBridge.getWebView(this.bridge));
        }
    }
}
