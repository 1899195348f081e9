/*
 * Reads a WebView's current URL into the first slot of a caller-supplied array, then counts down a
 * latch so a thread waiting on it can pick up the result.
 */
package com.huawei.hwcloudjs.bridge;

import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import java.util.concurrent.CountDownLatch;

final class WebViewUrlFetcher implements Runnable {
    final String[] result;
    final WebView webView;
    final CountDownLatch latch;

    public WebViewUrlFetcher(String[] result, WebView webView, CountDownLatch latch) {
        this.result = result;
        this.webView = webView;
        this.latch = latch;
    }

    @Override
    public void run() {
        Log.i("getWebViewUrl", " webView getUrl");
        result[0] = webView.getUrl();
        if (TextUtils.isEmpty(result[0])) {
            Log.e("getWebViewUrl", "webView getUrl isEmpty");
        }
        // Counted down even when the URL is empty, so the waiting thread is released whether or
        // not a URL was read.
        latch.countDown();
    }
}
