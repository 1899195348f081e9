/*
 * Loads a URL into a WebView when run, turning off password saving first and then passing the same
 * view and URL to the analytics instrumentation.
 */
package com.huawei.hwcloudjs;

import android.webkit.WebView;

import com.huawei.hianalytics.visual.autocollect.instrument.WebViewInstrumentation;

final class LoadUrlRunnable implements Runnable {
    final WebView webView;
    final String url;

    public LoadUrlRunnable(WebView webView, String url) {
        this.webView = webView;
        this.url = url;
    }

    @Override
    public void run() {
        // Password saving is disabled before loadUrl so the setting already applies to the page
        // being loaded.
        this.webView.getSettings().setSavePassword(false);
        this.webView.loadUrl(this.url);
        WebViewInstrumentation.loadUrl(this.webView, this.url);
    }
}
