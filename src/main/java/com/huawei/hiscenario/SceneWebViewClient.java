package com.huawei.hiscenario;

import android.graphics.Bitmap;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cafebabe.UrlUtils3;

import com.huawei.hiscenario.common.jdk8.Supplier;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.create.view.MyWebView;
import com.huawei.hiscenario.features.fullhouse.view.LcdAiSceneDiscoveryActivity;

/**
 * Keeps an AI scene page (LCD discovery, discovery, detail) on its own pages, as CoolPlayWebViewClient does: a link loads in
 * place only when it is HTTPS and on the whitelist. Network images wait until the page is loaded.
 */
public class SceneWebViewClient extends WebViewClient {
    /**
     * The screen's web view, read at each link since the screen clears it when destroyed.
     */
    public final Supplier<MyWebView> webView;

    public final WebSettings webSettings;

    public SceneWebViewClient(LcdAiSceneDiscoveryActivity activity, WebSettings webSettings) {
        this(() -> activity.webView, webSettings);
    }

    public SceneWebViewClient(Supplier<MyWebView> webView, WebSettings webSettings) {
        this.webView = webView;
        this.webSettings = webSettings;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (UrlUtils3.isHttpsUrl(url) && webView.get() != null && webView.get().isWhiteListUrl(url)) {
            return false;
        }
        FastLogger.error("ai scene invalid url.");
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        webSettings.setBlockNetworkImage(true);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        webSettings.setBlockNetworkImage(false);
    }
}
