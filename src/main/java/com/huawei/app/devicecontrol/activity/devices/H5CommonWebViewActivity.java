/*
 * Shows one web page, taken from the launching intent's data URI, in a WebView, along with a
 * loading panel, a no-network panel, an optional title bar and a full-screen container for page
 * video. onCreate applies the theme, reads the intent, then builds the views, sets up the WebView
 * and starts the load. Each load arms a 12-second timeout message, which ActivityHandler turns
 * into the no-network panel unless page progress reaches 60 or an error cancels it first. The
 * inner client classes update the activity's shared fields (customView, customViewCallback,
 * isNotLoginPage) and panels directly. The back key and the title-bar back button leave full
 * screen, walk the WebView history or finish, and onDestroy drops pending messages and tears the
 * WebView down.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import cafebabe.AppContextHolder;
import cafebabe.CertificateUtil;
import cafebabe.DensityUtils;
import cafebabe.DeviceH5Bridge;
import cafebabe.Logger;
import cafebabe.UrlUtils3;
import cafebabe.WebDebugHelper;
import cafebabe.WindowStyleHelper;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.WebViewInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.lib.constants.UriConstants;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseSmarthomeWebviewActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.text.Normalizer;

/**
 * 通用H5网页容器
 *
 */
public class H5CommonWebViewActivity extends BaseSmarthomeWebviewActivity {
    public static final String TAG = H5CommonWebViewActivity.class.getSimpleName();

    public WebView webView = null;

    /**
     * Read from the "isDisplayToolBar" intent extra in parseIntent, which must run before initView
     * reads it; when false, the title bar keeps its layout visibility, gets no back listener, and
     * onConfigurationChanged leaves it alone.
     */
    public boolean isDisplayToolBar = false;

    /**
     * Carries the load-timeout message (what == 15); startTimeout arms it, and cancelTimeout and
     * onDestroy clear it.
     */
    public ActivityHandler handler = new ActivityHandler(this);

    /**
     * The intent's data URI as a string, kept only when it starts with one of the two accepted
     * protocol prefixes; the no-network panel's retry click loads it again.
     */
    public String url;

    public PageWebViewClient webViewClient;

    public FullScreenChromeClient chromeClient;

    public LinearLayout loadingContent;

    public LinearLayout noNetworkContent;

    public FrameLayout fullVideoContainer;

    /**
     * Non-null exactly while a page-supplied full-screen view is attached to fullVideoContainer;
     * the back key and onShowCustomView test it to tell whether full screen is active.
     */
    public View customView;

    /**
     * Callback that arrived with customView; hideCustomView calls it after removing the view.
     */
    public WebChromeClient.CustomViewCallback customViewCallback;

    /**
     * Starts true and is set on every page start; onResume uses its negation to decide whether the
     * window is marked screenshot-secure.
     */
    public boolean isNotLoginPage = true;

    public ImageView titleBackButton;

    public RelativeLayout titleLayout;

    /**
     * handler对象
     *
     */
    public static class ActivityHandler extends cafebabe.ActivityHandler<H5CommonWebViewActivity> {
        public ActivityHandler(H5CommonWebViewActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(H5CommonWebViewActivity activity, Message msg) {
            // Only message 15 is handled: the timeout fired before progress reached 60, so the
            // loading panel is hidden and the no-network panel replaces the WebView.
            if (msg != null && activity != null && msg.what == 15) {
                activity.setLoadingContentVisible(false);
                activity.setWebViewOrNoNetworkVisible(true);
            }
        }
    }

    private void initTheme() {
        mScreenUtils = new WindowStyleHelper();
        // On a landscape pad the window helper sizes the window and shows its foreground, which
        // onDestroy removes; otherwise the application's own theme is applied.
        if (DensityUtils.isPadLandscape(this)) {
            mScreenUtils.setWindowInfo(this);
            mScreenUtils.showForeground(this);
        } else {
            setTheme(getApplicationInfo().theme);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView, since a theme applied after
        // inflation does not restyle existing views.
        initTheme();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_webview);
        // parseIntent fills url and isDisplayToolBar for initView; if it calls finish, onCreate
        // still goes on into initView.
        parseIntent();
        initView();
    }

    /**
     * 页面变化时
     *
     */
    @Override
    public void onShowModeChanged() {
        super.onShowModeChanged();
        // Window mode is re-applied after the base class has handled the new show mode.
        setWindowMode();
    }

    @Override
    public void onDestroy() {
        Logger.infoWithFile(true, TAG, "onDestroy");
        // Drops any pending timeout message so it cannot change the panels after teardown.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // Matches initTheme, where foregrounds are shown only in the pad-landscape branch.
        if (DensityUtils.isPadLandscape(this)) {
            mScreenUtils.removeForegrounds();
        }
        destroyWebView();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The window is screenshot-secure only while the current page's URL contains "login";
        // onPause always clears the flag.
        CommonLibUtil.setActivityScreenshotSecure(this, !isNotLoginPage);
    }

    @Override
    public void onPause() {
        super.onPause();
        CommonLibUtil.setActivityScreenshotSecure(this, false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (webView == null) {
            return super.onKeyDown(keyCode, event);
        }
        // Back first leaves full-screen video, then walks history, then falls through to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && customView != null) {
            exitFullScreen();
            return true;
        }
        // History is walked only while the WebView is visible; with the no-network panel up
        // (WebView GONE), back gets the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack() && webView.getVisibility() == View.VISIBLE) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // A null configuration returns before super is called.
        if (newConfig == null) {
            return;
        }
        super.onConfigurationChanged(newConfig);
        if (!isDisplayToolBar) {
            return;
        }
        // With the toolbar enabled, landscape hides the whole title bar, and portrait shows it
        // again together with its back button.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            titleLayout.setVisibility(View.GONE);
        } else {
            titleLayout.setVisibility(View.VISIBLE);
            titleBackButton.setVisibility(View.VISIBLE);
        }
    }

    private void exitFullScreen() {
        if (chromeClient != null) {
            chromeClient.onHideCustomView();
        }
        // Portrait is forced even when no custom view was showing, since onHideCustomView then
        // returns early.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public final void goBack() {
        if (webView == null) {
            return;
        }
        // With a null list or a current index of 0 there is nothing to go back to, so the activity
        // finishes.
        WebBackForwardList backForwardList = webView.copyBackForwardList();
        if (backForwardList == null) {
            finish();
            return;
        }
        int currentIndex = backForwardList.getCurrentIndex();
        if (currentIndex <= 0) {
            finish();
            return;
        }
        // Steps back one entry at a time, bounded by canGoBackOrForward, and skips any entry whose
        // URL or original URL contains the current URL. Example: history [A, B?x, B] with current
        // B at index 2. At i=1, "B?x" contains "B" and is skipped. At i=2, A passes, so the
        // WebView goes back two steps.
        int i = 1;
        while (webView.canGoBackOrForward(-i)) {
            WebHistoryItem historyItem = backForwardList.getItemAtIndex(currentIndex - i);
            if (historyItem != null) {
                // 跳过与当前页面地址相同的历史记录
                String originalUrl = historyItem.getOriginalUrl();
                String itemUrl = historyItem.getUrl();
                if (originalUrl != null && itemUrl != null && !originalUrl.contains(webView.getUrl())
                    && !itemUrl.contains(webView.getUrl())) {
                    webView.goBackOrForward(-i);
                    return;
                }
            }
            i++;
        }
        // Reached when every reachable back entry matches the current URL.
        finish();
    }

    /**
     * H5通用容器销毁
     */
    public void destroyWebView() {
        // Clients are dropped first. The WebView is then stopped, sent to about:blank, cleared of
        // SSL choices, find matches and history, hidden, stripped of JavaScript and child views,
        // and destroyed. The field is nulled last, so onKeyDown, goBack and loadUrl see no WebView
        // afterwards.
        chromeClient = null;
        webViewClient = null;
        if (webView != null) {
            webView.stopLoading();
            webView.loadUrl("about:blank");
            // The instrumentation library is told of the same load; this pairing follows every
            // loadUrl call in this class.
            WebViewInstrumentation.loadUrl(webView, "about:blank");
            webView.clearSslPreferences();
            webView.clearMatches();
            webView.clearHistory();
            webView.setVisibility(View.INVISIBLE);
            webView.getSettings().setJavaScriptEnabled(false);
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

    public final void startTimeout() {
        // Removing first keeps at most one timeout pending; it fires 12000 ms after the latest
        // load.
        handler.removeMessages(15);
        handler.sendEmptyMessageDelayed(15, 12000L);
    }

    public final void cancelTimeout() {
        handler.removeMessages(15);
    }

    @Override
    public void retryNetworkRequest() {
        // noNetworkView comes from the base class; both views must exist before a reload.
        if (webView == null || noNetworkView == null) {
            Logger.warnWithFile(true, TAG, "reContainWebView mFrameLayout == null");
            return;
        }
        // Cache mode is chosen from the current connection just before reloading.
        updateCacheMode();
        webView.reload();
    }

    @Override
    public void finish() {
        super.finish();
    }

    private void initView() {
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_bg));
        View rootView = findViewById(R.id.common_web_view_root);
        updateRootViewMargin(rootView, 0, 0);
        loadingContent = (LinearLayout) findViewById(R.id.loading_content);
        noNetworkContent = (LinearLayout) findViewById(R.id.no_network);
        // With a connection, the retry click reloads the saved url and swaps the no-network panel
        // back for the WebView; without one, it only shows a toast.
        noNetworkContent.setOnClickListener(v -> {
            if (NetworkUtil.isNetworkAvailable(H5CommonWebViewActivity.this)) {
                // 页面跳转
                H5CommonWebViewActivity.this.loadUrl(url);
                setWebViewOrNoNetworkVisible(false);
            } else {
                ToastUtil.showLockedToast(AppContextHolder.getAppContext(),
                    AppContextHolder.getString(R.string.feedback_no_network_connection_prompt));
            }
            ViewClickInstrumentation.clickOnView(v);
        });
        fullVideoContainer = (FrameLayout) findViewById(R.id.full_video);
        webView = (WebView) findViewById(R.id.web_view);
        titleLayout = (RelativeLayout) findViewById(R.id.common_webView_title_Rl);
        // The back button is looked up inside the title layout, but its listener is wired only
        // after the early return taken when the toolbar is off.
        titleBackButton = (ImageView) titleLayout.findViewById(R.id.common_title_back);
        if (isDisplayToolBar) {
            titleLayout.setVisibility(View.VISIBLE);
        }
        // Both clients are created before configureWebSettings installs them on the WebView; the
        // other order would install null clients.
        webViewClient = new PageWebViewClient();
        chromeClient = new FullScreenChromeClient();
        configureWebSettings();
        // First load: arms the timeout and shows the loading panel if the URL passes validation.
        loadUrl(url);
        if (!isDisplayToolBar) {
            return;
        }
        titleBackButton.setOnClickListener(v -> {
            // Mirrors the back key's history walk, but finishes directly when there is no history
            // or the WebView is hidden, and it does not leave full screen first.
            if (webView != null
                && webView.canGoBack()
                && webView.getVisibility() == View.VISIBLE) {
                goBack();
                Logger.infoWithFile(true, TAG, "mBackKey clicked, webview goBack");
            } else {
                Logger.infoWithFile(true, TAG, "mBackKey clicked, finish activity");
                finish();
            }
            ViewClickInstrumentation.clickOnView(v);
        });
    }

    /**
     * 更新webview加载模式
     */
    private void updateCacheMode() {
        WebSettings settings = webView.getSettings();
        int networkType = NetworkUtil.getConnectedType();
        // A type of -1 is treated as no connection, so pages then come only from the cache.
        if (networkType == -1) {
            settings.setCacheMode(WebSettings.LOAD_CACHE_ONLY);
        } else {
            // 有网络时优先使用缓存，否则从网络加载
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
    }

    private void configureWebSettings() {
        WebSettings settings = webView.getSettings();
        // 允许JS脚本
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // The first load uses the default cache policy; retryNetworkRequest later changes it
        // through updateCacheMode.
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDatabaseEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setAllowFileAccess(false);

        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setGeolocationEnabled(false);
        settings.setAllowContentAccess(false);
        // 设置编码
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setSupportZoom(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        CookieManager cookieManager = CookieManager.getInstance();
        // Third-party cookies are accepted for this WebView as well as first-party ones.
        cookieManager.setAcceptThirdPartyCookies(webView, true);
        // Installs the clients built in initView.
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(chromeClient);
        webView.setVerticalScrollBarEnabled(true);
        // Three JavaScript interfaces are removed by name, so page script cannot reach objects
        // registered under those names.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        WebDebugHelper.setWebContentsDebuggingEnabled(true);
    }

    public final void loadUrl(String url) {
        if (TextUtils.isEmpty(url) || (webView == null)) {
            Logger.warnWithFile(true, TAG, "url is null");
            return;
        }
        // NFKC folds compatibility characters, so fullwidth "ｈｔｔｐｓ" becomes "https"; the same
        // normalized string is both validated and loaded.
        String urlNfkc = Normalizer.normalize(url, Normalizer.Form.NFKC);
        if (!UrlUtils3.isValidUrl(urlNfkc)) {
            Logger.warnWithFile(true, TAG, "url is invalid.");
            return;
        }
        // Loading, the timeout and the loading panel start only for a validated URL; an empty or
        // invalid one leaves the current view unchanged.
        webView.loadUrl(urlNfkc);
        WebViewInstrumentation.loadUrl(webView, urlNfkc);
        startTimeout();
        setLoadingContentVisible(true);
    }

    public final void setLoadingContentVisible(boolean visible) {
        if (visible) {
            loadingContent.setVisibility(View.VISIBLE);
        } else {
            loadingContent.setVisibility(View.GONE);
        }
    }

    /**
     * true shows the no-network panel and sets the WebView to GONE; false does the reverse.
     */
    public final void setWebViewOrNoNetworkVisible(boolean showNoNetwork) {
        if (showNoNetwork) {
            noNetworkContent.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
        } else {
            noNetworkContent.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
        }
    }

    private void parseIntent() {
        Intent intent = getIntent();
        // A missing intent only logs: url stays null and isDisplayToolBar stays false, so no page
        // loads and no toolbar is shown.
        if (intent == null) {
            Logger.warnWithFile(true, TAG, "parseIntent getIntent() is null");
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        if (safeIntent.getData() == null) {
            Logger.warnWithFile(true, TAG, "parseIntent data is null");
            finish();
            return;
        }
        url = safeIntent.getData().toString();
        // Only URIs that start with one of the two protocol prefixes from UriConstants are
        // accepted; anything else finishes the activity before the toolbar extra is read.
        if (TextUtils.isEmpty(url)
            || !(url.startsWith(UriConstants.getUrlHttp()) || url.startsWith(UriConstants.getHttpsProtocol()))) {
            Logger.warnWithFile(true, TAG, "parseIntent not http url");
            finish();
            return;
        }
        isDisplayToolBar = safeIntent.getBooleanExtra("isDisplayToolBar", false);
    }

    /**
     * web网页调用
     *
     */
    public class FullScreenChromeClient extends WebChromeClient {
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            Logger.info(TAG, "Turn on full screen");
            // Orientation and WebView visibility change before the duplicate check. A second
            // request while a view is already shown has its callback told at once that the view is
            // hidden, and the existing view stays.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            setWebViewVisible(false);
            if (customView != null) {
                if (callback != null) {
                    callback.onCustomViewHidden();
                }
                return;
            }
            // Stores the view and callback in the activity, attaches the view, shows the container
            // and switches the status bar to immersive.
            showCustomView(view, callback);
            setFullVideoVisible(true);
            DeviceH5Bridge.setImmersiveStatusBar(getWindow());
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Progress of 60 counts as loaded: the timeout is cancelled, the loading panel hidden
            // and timers resumed. At 45, the timeout stays pending.
            if (newProgress >= 60) {
                H5CommonWebViewActivity.this.cancelTimeout();
                setLoadingContentVisible(false);
                if (webView != null) {
                    webView.resumeTimers();
                }
            }
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            Logger.info(TAG, "Exit Full Screen");
            // The guard makes repeat calls, and exitFullScreen with nothing shown, do nothing
            // beyond the super call.
            if (customView == null) {
                return;
            }
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            hideCustomView();
            setFullVideoVisible(false);
            setWebViewVisible(true);
            DeviceH5Bridge.setFullScreenLayout(getWindow());
        }

        /**
         * 显示自定义View
         *
         * @param view view
         * @param callback 结果回调
         */
        public final void showCustomView(View view, CustomViewCallback callback) {
            customView = view;
            customViewCallback = callback;
            if (fullVideoContainer != null) {
                fullVideoContainer.addView(customView);
            }
        }

        /**
         * 隐藏自定义View
         */
        public final void hideCustomView() {
            // Needs customView and customViewCallback set by showCustomView; the callback is
            // called last, after the view is removed and the field cleared.
            customView.setVisibility(View.GONE);
            if (fullVideoContainer != null) {
                fullVideoContainer.removeView(customView);
            }
            customView = null;
            customViewCallback.onCustomViewHidden();
        }

        public final void setWebViewVisible(boolean isVisible) {
            if (isVisible) {
                webView.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the WebView's layout space during full screen, unlike the GONE
                // used for the no-network panel.
                webView.setVisibility(View.INVISIBLE);
            }
        }

        public final void setFullVideoVisible(boolean isVisible) {
            if (isVisible) {
                fullVideoContainer.setVisibility(View.VISIBLE);
            } else {
                fullVideoContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * H5网页加载回调
     *
     */
    public class PageWebViewClient extends WebViewClient {
        @Override
        @SuppressLint("SetJavaScriptEnabled")
        public void onPageFinished(WebView view, String url) {
            Logger.infoWithFile(true, TAG, "onPageFinished");
            super.onPageFinished(view, url);
            // Hides the loading panel but leaves the timeout alone; progress or an error cancels
            // it.
            setLoadingContentVisible(false);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Logger.infoWithFile(true, TAG, "onPageStarted");
            super.onPageStarted(view, url, favicon);
            // Any URL containing "login" counts as a login page. The flag and screenshot
            // protection are reset on every page start, so navigating away clears them.
            if (!TextUtils.isEmpty(url) && url.contains("login")) {
                isNotLoginPage = false;
                CommonLibUtil.setActivityScreenshotSecure(H5CommonWebViewActivity.this, true);
            } else {
                isNotLoginPage = true;
                CommonLibUtil.setActivityScreenshotSecure(H5CommonWebViewActivity.this, false);
            }
        }

        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (error != null) {
                Logger.errorWithFile(true, TAG, "onReceivedError errorCode = ", error.getErrorCode());
                // Only a host-lookup failure blanks the page and swaps in the no-network panel;
                // other codes are just logged. Every call, even with a null error, cancels the
                // timeout.
                if (error.getErrorCode() == WebViewClient.ERROR_HOST_LOOKUP) {
                    if (view != null) {
                        view.loadUrl("about:blank");
                        WebViewInstrumentation.loadUrl(view, "about:blank");
                    }
                    setLoadingContentVisible(false);
                    setWebViewOrNoNetworkVisible(true);
                }
            }
            cancelTimeout();
        }

        @Override
        @SuppressWarnings("JavadocMethod")
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            Logger.warnWithFile(true, TAG, "onReceivedSslError");
            if (error != null) {
                // The certificate decision, with the handler, goes to CertificateUtil.
                CertificateUtil.verifyWebViewCertificate(handler, error, H5CommonWebViewActivity.this);
            }
        }
    }
}
