/*
 * Helpers for the FAQ web pages: opening a link in an outside app, checking that a link is http or
 * https, setting up a WebView and tearing it down. On null or empty input each method returns
 * early, or returns false.
 */
package cafebabe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * FAQ 详情页的 WebView 工具
 */
public class FaqWebViewUtil {
    public static final String TAG = "FaqWebViewUtil";

    /**
     * 用外部浏览器打开链接
     *
     * @param activity 当前页面
     * @param url 链接
     * @param needGoBackLastPage 打开后是否关闭当前页面，回到上一页
     */
    public static void openUrlByBrowser(Activity activity, String url, boolean needGoBackLastPage) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        try {
            // Any app that handles ACTION_VIEW for the URI may open it. When none exists the
            // method returns early, so the page stays open even if needGoBackLastPage is true.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            LogUtil4.errorWithFile(true, TAG, "openUrlByBrowser no browser");
            return;
        }
        if (needGoBackLastPage) {
            activity.finish();
        }
    }

    /**
     * 链接是否为合法的 http/https 链接
     *
     * @param url 链接
     * @return 合法时为 true
     */
    public static boolean isValidUrl(String url) {
        return !TextUtils.isEmpty(url) && (URLUtil.isHttpsUrl(url) || URLUtil.isHttpUrl(url));
    }

    /**
     * FAQ 页面与 H5 交互需要 JS，本地文件与定位访问关闭
     *
     * @param webView 页面 WebView
     */
    public static void initWebSettings(WebView webView) {
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        if (settings == null) {
            LogUtil4.warnWithFile(true, TAG, "initWebSettings webSettings null");
            return;
        }
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(false);
        settings.setAllowContentAccess(false);
        settings.setAllowFileAccess(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        DarkModeUtil2.setForceDarkMode(settings, 0);
    }

    /**
     * 释放 WebView：先从父布局移除再销毁
     *
     * @param webView 页面 WebView
     */
    public static void destroyWebView(WebView webView) {
        if (webView == null) {
            return;
        }
        ViewParent parent = webView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(webView);
        }
        // Loading is stopped and the children are removed first, because destroy() must be the
        // last call made on the WebView.
        webView.stopLoading();
        webView.clearHistory();
        webView.setVisibility(View.INVISIBLE);
        webView.removeAllViews();
        webView.destroy();
    }
}
