/*
 * Web view client for the theme page, built on DiscoverArticleWebViewClient. When the screen
 * column is not normal, it injects a small stylesheet into each page after it finishes loading.
 * HTTPS links are handled outside the web view, and when AppUtils.isSmarthome() is true, product
 * links go to the manager's jump helper. When AppUtils.isVassistant() is true, a non-HTTPS product
 * link goes to vassistantLoading, and every other URL falls back to the parent class.
 */
package com.huawei.hiscenario;

import android.content.Intent;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import cafebabe.UrlUtils3;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.create.view.MyWebView;
import com.huawei.hiscenario.discovery.theme.ThemeWebviewMng;
import com.huawei.hiscenario.discovery.theme.WebViewActivity;
import com.huawei.hiscenario.util.SafeIntentUtils;
import com.huawei.secure.android.common.util.SafeBase64;

import java.nio.charset.StandardCharsets;

public final class ThemeWebViewClient extends DiscoverArticleWebViewClient {
    public final ThemeWebviewMng themeManager;

    public final MyWebView webView;

    public ThemeWebViewClient(ThemeWebviewMng manager, MyWebView webView) {
        this.themeManager = manager;
        this.webView = webView;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (!themeManager.screenColumn.isScreenNormal()) {
            // The CSS is Base64-encoded here and decoded with window.atob inside the page, so its
            // characters cannot break the single-quoted JavaScript string.
            String css = ".ws-store-horizontal {background : none}";
            byte[] data = css.getBytes(StandardCharsets.UTF_8);
            String encoded = SafeBase64.encodeToString(data, 0);
            webView.loadUrl("javascript:(function() {var parent = document.getElementsByTagName('head').item(0);"
                + "var style = document.createElement('style');style.type = 'text/css';style.innerHTML = window.atob('"
                + encoded + "');parent.appendChild(style)})()");
        }
        super.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        FastLogger.error("loadH5Error, can not connect to server.");
        // Every load, HTTP or SSL error ends the loading state and shows the content views.
        themeManager.activity.showContentViews();
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        FastLogger.error("loadH5Error, resp is not ok.");
        themeManager.activity.showContentViews();
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Whatever the parent does with the SSL handler is kept, and this override only adds
        // logging and the content views.
        super.onReceivedSslError(view, handler, error);
        FastLogger.error("loadH5Error, ssl error.");
        themeManager.activity.showContentViews();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true stops WebView from loading the URL itself, because both branches handle
        // the URL elsewhere.
        if (UrlUtils3.isHttpsUrl(url)) {
            jump(url);
            return true;
        }
        // Reached only by URLs that are not HTTPS, since those returned above.
        if (AppUtils.isVassistant() && url.contains("vmall.client/product")) {
            themeManager.jumpUtils.vassistantLoading(url);
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    private void jump(String url) {
        // Both substrings are required; for example, an HTTPS URL that contains both goes to
        // smartHomeLoading inside the smart home app, but opens in WebViewActivity anywhere else.
        if (AppUtils.isSmarthome() && url.contains("vmall") && url.contains("/product")) {
            themeManager.jumpUtils.smartHomeLoading(url);
        } else {
            Intent intentWeb = new Intent(themeManager.activity, WebViewActivity.class);
            // The URL travels under the htmlUrl extra, and SafeIntentUtils starts the activity
            // from the manager's activity.
            intentWeb.putExtra("htmlUrl", url);
            SafeIntentUtils.safeStartActivity(themeManager.activity, intentWeb);
        }
    }
}
