package com.huawei.smarthome.content.speaker.reactnative.view.webview;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

/**
 * 错误处理接口
 */
public interface WebViewErrorHandler {
    /**
     * handle ssl error
     *
     * @param webView view
     * @param handler handler
     * @param error error
     */
    void handleSslError(WebView webView, SslErrorHandler handler, SslError error);
}
