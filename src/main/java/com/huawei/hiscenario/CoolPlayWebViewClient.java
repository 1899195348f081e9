package com.huawei.hiscenario;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import cafebabe.UrlUtils3;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.discovery.CoolPlayActivity;

/**
 * Keeps the cool-play page on its own pages: a link loads in place only when it is HTTPS and on
 * the page's whitelist, the same rule as the first load; any other link is not opened.
 */
public final class CoolPlayWebViewClient extends WebViewClient {
    public final CoolPlayActivity activity;

    public CoolPlayWebViewClient(CoolPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (UrlUtils3.isHttpsUrl(url) && activity.webView.isWhiteListUrl(url)) {
            return false;
        }
        FastLogger.error("coolplay invalid url.");
        return true;
    }
}
