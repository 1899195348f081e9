/*
 * Shows the whole-house service web page in a WebView. onCreate reads the entrance URL from the
 * config, then sets up the app bar, the error layout and the WebView, and loads the page. The URL
 * must be read before the WebView is set up, because both the JavaScript bridge and loadPage use
 * it. Once loading reaches 60 percent, four javascript: URLs hide page sections by class name.
 * Page scripts can fetch the access token through the bridge, which hands it out only while the
 * WebView shows a page with the entrance URL's scheme, host and port.
 */
package com.huawei.smarthome.wholehouse;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import cafebabe.ConfigManager;
import cafebabe.Logger;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.WebViewInstrumentation;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.OperationBaseWebViewActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.operation.R;

import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * 全屋服务信息界面
 */
public class WholeHouseH5Activity extends OperationBaseWebViewActivity {
    /**
     * Public and static so the static bridge class can log under the same tag.
     */
    public static final String LOG_TAG = "WholeHouseH5Activity";

    /**
     * Caches for the four hide scripts; each getter builds its builder on first use, and later
     * progress callbacks reuse it.
     */
    public StringBuilder navAddonsHideScript;
    public StringBuilder footerLinksHideScript;
    public StringBuilder contactHideScript;
    public StringBuilder footerLegalsHideScript;

    /**
     * Adds script injection on top of the base client's progress handling.
     */
    public class WholeHouseWebChromeClient extends OperationBaseWebViewActivity.ProgressWebChromeClient {
        public WholeHouseWebChromeClient() {
            super();
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Progress callbacks can arrive several times at or above 60, for example at 70 and
            // again at 100, so the scripts can run more than once per load. Hiding an element that
            // is already hidden changes nothing.
            if (newProgress >= 60) {
                injectHideScripts(view);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whole_house_h5);
        // When the URL is empty, finish() only schedules the close and onCreate still goes on to
        // initView. There, loadPage returns at once because the URL is empty.
        loadEntranceUrl();
        initView();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the new one; the page that is
        // shown is not reloaded.
        setIntent(intent);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateLayout();
    }

    public final void loadEntranceUrl() {
        mEntranceUrl = ConfigManager.getInstance().getWholeHouseEntranceUrl();
        if (TextUtils.isEmpty(mEntranceUrl)) {
            Logger.warn(true, LOG_TAG, "mEntranceUrl is empty so finish");
            ToastUtil.showToast(R.string.ability_no_house_service);
            finish();
        }
    }

    /**
     * Finds the progress bar and error layout before initWebView runs, because loadPage, reached
     * through initWebView, shows one of them.
     */
    public final void initView() {
        mAppBar = findViewById(R.id.whole_house_h5_appbar);
        mAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                // Back steps through the WebView's history first, and closes the activity only
                // when there is no earlier page.
                if (mWebView != null && mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
            }
        });
        mAppBar.setTitle(R.string.smarthome_whole_house_experience);
        mRootView = findViewById(R.id.whole_house_root_view);
        mProgressBar = findViewById(R.id.whole_house_h5_progress_bar);
        mErrorLayout = findViewById(R.id.ll_whole_house_network_error);
        mErrorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                Logger.info(true, LOG_TAG, "mNetworkErrorLayout click reload");
                // With no network, the tap is only recorded and the error layout stays. The
                // analytics call runs on both paths.
                if (!NetworkUtil.isNetworkAvailable(getApplicationContext())) {
                    Logger.warn(true, LOG_TAG, "onClick showNetworkErrorLayout click network not available");
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                loadPage();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        updateLayout();
        initWebView();
    }

    /**
     * Loads the entrance page, or shows the error layout when there is no network; a tap on that
     * layout calls this again.
     */
    public final void loadPage() {
        if (mWebView == null || TextUtils.isEmpty(mEntranceUrl)) {
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(getApplicationContext())) {
            Logger.warn(true, LOG_TAG, "loadPage network not available");
            showNetworkErrorLayout();
            return;
        }
        showLoading();
        mWebView.loadUrl(mEntranceUrl);
        WebViewInstrumentation.loadUrl(mWebView, mEntranceUrl);
    }

    /**
     * Lays the page out again for the current configuration: the app bar padding follows the
     * status bar, and the web page is laid out anew for the new width.
     */
    public final void updateLayout() {
        if (mAppBar != null) {
            mAppBar.requestLayout();
        }
        if (mWebView != null) {
            mWebView.requestLayout();
        }
    }

    public final void initWebView() {
        // The base setup must run before the chrome client and bridge are set and before loadPage,
        // which returns early on a null WebView.
        mWebView = findViewById(R.id.wv_whole_house);
        initWebView(false);
        mWebView.setWebChromeClient(new WholeHouseWebChromeClient());
        addJsInterface(mWebView);
        loadPage();
    }

    public final void addJsInterface(WebView webView) {
        // The bridge keeps the value of mEntranceUrl at this moment, so loadEntranceUrl must run
        // first. If the URL is null here, getAt returns an empty string on every page.
        webView.addJavascriptInterface(new AccessTokenJsInterface(webView, mEntranceUrl),
            "smartHomeJavascriptInterface");
    }

    /**
     * Pages reach this object as window.smartHomeJavascriptInterface, and its methods run on the
     * WebView's bridge thread, not the main thread.
     */
    public static class AccessTokenJsInterface {
        private final WebView mBoundWebView;

        private final String mBaseUrl;

        public AccessTokenJsInterface(WebView webView, String baseUrl) {
            mBoundWebView = webView;
            mBaseUrl = baseUrl;
        }

        @JavascriptInterface
        @SuppressLint({"SetJavaScriptEnabled"})
        public String getAt() {
            // A null current URL, from a failed lookup or a missing WebView, fails the check, so
            // the token is returned only when both origins are known and match.
            if (!isSameOrigin(getCurrentUrl(), mBaseUrl)) {
                Logger.warn(true, LOG_TAG, "getAt called from an unexpected page");
                return "";
            }
            return DataBaseApi.getAccessToken();
        }

        /**
         * Reads the URL of the page the WebView shows right now. This is the page making the call,
         * not the page that was first loaded.
         */
        private String getCurrentUrl() {
            final WebView webView = mBoundWebView;
            if (webView == null) {
                return null;
            }
            // WebView methods must be called on the main thread. On that thread the URL is read
            // directly, because posting the task and then blocking on it would deadlock.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                return webView.getUrl();
            }
            // On the bridge thread, the read is posted to the main looper, and get() blocks until
            // the main thread has run it.
            FutureTask<String> task = new FutureTask<>(new Callable<String>() {
                @Override
                public String call() {
                    return webView.getUrl();
                }
            });
            new Handler(Looper.getMainLooper()).post(task);
            try {
                return task.get();
            } catch (InterruptedException e) {
                // Restores the interrupt flag for the caller. The null result then makes getAt
                // return an empty string.
                Thread.currentThread().interrupt();
                return null;
            } catch (ExecutionException e) {
                return null;
            }
        }

        /**
         * Compares scheme and host without regard to case, and compares ports exactly. For
         * example, the same host with and without an explicit :443 gives 443 against -1, which do
         * not match.
         */
        private static boolean isSameOrigin(String url, String baseUrl) {
            if (TextUtils.isEmpty(url) || TextUtils.isEmpty(baseUrl)) {
                return false;
            }
            Uri uri = Uri.parse(url);
            Uri base = Uri.parse(baseUrl);
            // URLs with no host, such as about:blank or data: pages, can never match.
            if (uri.getScheme() == null || uri.getHost() == null
                || base.getScheme() == null || base.getHost() == null) {
                return false;
            }
            // Locale.ROOT keeps the lowercasing the same on every device locale.
            return uri.getScheme().toLowerCase(Locale.ROOT).equals(base.getScheme().toLowerCase(Locale.ROOT))
                && uri.getHost().toLowerCase(Locale.ROOT).equals(base.getHost().toLowerCase(Locale.ROOT))
                && uri.getPort() == base.getPort();
        }
    }

    /**
     * Each javascript: URL runs in the page that is currently shown without leaving it, and the
     * instrumentation call passes the same string to analytics. The four sections are hidden by
     * separate calls, so a section missing from the page makes only its own script fail.
     */
    public final void injectHideScripts(WebView view) {
        String navAddonsHideFunction = getNavAddonsHideScript();
        view.loadUrl(navAddonsHideFunction);
        WebViewInstrumentation.loadUrl(view, navAddonsHideFunction);
        String footerLinksHideFunction = getFooterLinksHideScript();
        view.loadUrl(footerLinksHideFunction);
        WebViewInstrumentation.loadUrl(view, footerLinksHideFunction);
        String contactHideFunction = getContactHideScript();
        view.loadUrl(contactHideFunction);
        WebViewInstrumentation.loadUrl(view, contactHideFunction);
        String footerLegalsHideFunction = getFooterLegalsHideScript();
        view.loadUrl(footerLegalsHideFunction);
        WebViewInstrumentation.loadUrl(view, footerLegalsHideFunction);
    }

    /**
     * Builds
     * javascript:(function(){document.getElementsByClassName('nav-addons')[0].style.display='none'})()
     * once. Each call returns a new String from the cached builder. Only the first element with
     * the class is hidden.
     */
    public final String getNavAddonsHideScript() {
        if (navAddonsHideScript == null) {
            navAddonsHideScript = new StringBuilder("javascript:");
            navAddonsHideScript.append("(function(){document.getElementsByClassName('");
            navAddonsHideScript.append("nav-addons')[0].style.display='none'})()");
        }
        return navAddonsHideScript.toString();
    }

    /**
     * Same pattern as the nav-addons script, for the first element of class footer-links.
     */
    public final String getFooterLinksHideScript() {
        if (footerLinksHideScript == null) {
            footerLinksHideScript = new StringBuilder("javascript:");
            footerLinksHideScript.append("(function(){document.getElementsByClassName('");
            footerLinksHideScript.append("footer-links')[0].style.display='none'})()");
        }
        return footerLinksHideScript.toString();
    }

    /**
     * Same pattern, for the first element of class contact.
     */
    public final String getContactHideScript() {
        if (contactHideScript == null) {
            contactHideScript = new StringBuilder("javascript:");
            contactHideScript.append("(function(){document.getElementsByClassName('");
            contactHideScript.append("contact')[0].style.display='none'})()");
        }
        return contactHideScript.toString();
    }

    /**
     * Same pattern, for the first element of class footer-legals.
     */
    public final String getFooterLegalsHideScript() {
        if (footerLegalsHideScript == null) {
            footerLegalsHideScript = new StringBuilder("javascript:");
            footerLegalsHideScript.append("(function(){document.getElementsByClassName('");
            footerLegalsHideScript.append("footer-legals')[0].style.display='none'})()");
        }
        return footerLegalsHideScript.toString();
    }
}
