package com.huawei.hianalytics.visual.autocollect.instrument;

/**
 * Hook called after a web view starts loading a URL, so the H5 page view is auto-collected. The URL is not
 * logged (it may carry tokens); only its scheme and host are.
 */
public final class WebViewInstrumentation {
    private WebViewInstrumentation() {
    }

    public static void loadUrl(Object webView, String url) {
        String host = null;
        if (url != null) {
            android.net.Uri uri = android.net.Uri.parse(url);
            host = uri.getScheme() + "://" + uri.getHost();
        }
        AutoCollect.event("webLoad", webView, host);
    }
}
