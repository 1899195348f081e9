package com.huawei.agconnect.apms.instrument.webview;

import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Sets a web view's client on behalf of the performance monitor, which measures H5 page loads. Without a
 * monitoring backend in this build, the client is set as given and the page loads are not measured.
 */
public final class APMSH5LoadInstrument {
    private static final String TAG = "APMSH5LoadInstrument";

    private APMSH5LoadInstrument() {
    }

    public static void setWebViewClient(WebView webView, WebViewClient client) {
        if (webView == null) {
            Log.w(TAG, "setWebViewClient: web view is null");
            return;
        }
        webView.setWebViewClient(client);
    }
}
