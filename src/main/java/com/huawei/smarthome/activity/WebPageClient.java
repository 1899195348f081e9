/*
 * Web view callback built on the activity's inner base class, so it needs an outer instance
 * through activity.super(); each page-commit-visible event runs the base handling, then the
 * activity's static handler.
 */
package com.huawei.smarthome.activity;

import android.webkit.WebView;

public class WebPageClient extends VmallDetailActivity.WebViewCallbackBase {
    public final VmallDetailActivity activity;

    public WebPageClient(VmallDetailActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        super.onPageCommitVisible(view, url);
        VmallDetailActivity.handlePageCommitVisible(activity, view, url);
    }
}
