/*
 * Helpers for WebView pages: one tears down a WebView, one reads whether the multi-process WebView
 * system setting is on, and string constants name two activity classes and an intent extra key.
 * destroyWebView first detaches the view from its parent. It then stops and clears it, and
 * destroys it last. isMultipleProcessOpened reads a global setting through the app-wide context
 * and returns false when no context is available.
 */
package com.huawei.hiscenario.util;

import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import com.huawei.hiscenario.common.base.AppContext;

public class WebViewUtils {
    public static final String VMALL_PATH = "com.huawei.smarthome.vmall.activity.VmallDetailActivityMultipleProcess";
    public static final String VAMLL_SINGLE_PROCESS_PATH = "com.huawei.smarthome.vmall.activity.VmallDetailActivitySingleProcess";
    public static final String EXTRA_VMALL_URL = "extra_vmall_url";
    public static final String WEBVIEW_MULTIPROCESS = "webview_multiprocess";

    public static void destroyWebView(WebView webView) {
        if (webView == null) {
            return;
        }
        ViewParent parent = webView.getParent();
        // A parent that is not a ViewGroup is left in place; only a ViewGroup can have the view
        // removed here.
        if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            group.removeView(webView);
        }
        webView.stopLoading();
        webView.clearSslPreferences();
        webView.clearMatches();
        webView.clearHistory();
        webView.setVisibility(View.INVISIBLE);
        webView.getSettings().setJavaScriptEnabled(false);
        webView.removeAllViews();
        // destroy comes last, after loading is stopped and history, matches and SSL choices are
        // cleared, because the WebView must not be used once destroyed.
        webView.destroy();
    }

    public static boolean isMultipleProcessOpened() {
        Context context = AppContext.getContext();
        if (context == null) {
            return false;
        }
        // The setting is read as an integer flag that defaults to 0 when absent, so any non-zero
        // value counts as on.
        return Settings.Global.getInt(context.getContentResolver(), WEBVIEW_MULTIPROCESS, 0) != 0;
    }
}
