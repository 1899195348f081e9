/*
 * Runs an activity around a main WebView and an optional second WebView, switching between
 * loading, content and error views for each page load. PageWebViewClient starts a 30-second
 * timeout message when a page starts. A clean finish cancels the timeout and posts a finish
 * message 20 ms later. LoadingHandler turns these messages into the content or error views on the
 * UI thread. A failed request for the current page URL sets a shared flag that blocks the finish
 * step. The view fields and mEntranceUrl are not assigned in this class, and onCreate must run
 * before initWebView and loadEntranceUrl.
 */
package com.huawei.smarthome.homecommon.ui.base;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.RequiresApi;

import cafebabe.ActivityHandler;
import cafebabe.AppGlobals;
import cafebabe.AppMaintenanceUtil;
import cafebabe.BaseWebViewClient;
import cafebabe.CertificateUtil2;
import cafebabe.DarkModeUtil2;
import cafebabe.DensityUtils2;
import cafebabe.DomainUtils;
import cafebabe.Logger4;
import cafebabe.WebDebugHelper;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.WebViewInstrumentation;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * WebView容器基类
 * 提供WebView初始化、样式、WebViewClient等共用逻辑
 */
public class OperationBaseWebViewActivity extends BaseActivity {
    public static final String TAG = OperationBaseWebViewActivity.class.getSimpleName();

    /**
     * Message code for LoadingHandler that shows the WebView; LOADING_TIME_OUT below shows the
     * error layout instead.
     */
    protected static final int LOADING_FINISH = 8;

    protected static final int LOADING_TIME_OUT = 9;

    /**
     * Delay in milliseconds between a clean onPageFinished and showing the WebView.
     */
    protected static final int DELAY_LOADING_TIME = 20;

    /**
     * 30 000 ms, restarted on every onPageStarted, so each new page gets its own full window.
     */
    protected static final int LOADING_TIME_OUT_MS = 30 * 1000;

    /**
     * Initial capacity of the margin map, which receives exactly four keys.
     */
    private static final int FOUR = 4;

    /**
     * Progress above this percent hides the progress bar; a value of exactly 80 still shows it.
     */
    private static final int EIGHTY = 80;

    /**
     * Default side margin in dp, also used by initAppBar as the offset subtracted from every
     * margin.
     */
    private static final int MARGIN_VALUE = 24;

    // webview相关view控件
    public ViewGroup mRootContainer;

    /**
     * onRenderProcessGone replaces this reference with a new instance, so callers must not keep an
     * old copy.
     */
    public WebView mWebView;

    /**
     * Used by loadEntranceUrl when the entrance URL contains the second-level domain from
     * DomainUtils; when null, the main WebView is used.
     */
    public WebView mSecurityWebView;

    public HwAppBar mAppBar;

    public ViewGroup mRootView;

    public ViewGroup mErrorLayout;

    public LinearLayout mProgressLayout;

    public LinearLayout mLoadingLayout;

    public ProgressBar mProgressBar;

    public PageWebViewClient mPageWebViewClient;

    public ProgressWebChromeClient mProgressWebChromeClient;

    /**
     * Must be set before loadEntranceUrl; if it is empty, the main WebView loads nothing.
     */
    public String mEntranceUrl;

    /**
     * When true, the next onPause pauses WebView timers. disableTimers clears it and onResume sets
     * it again, so a disable lasts for one pause only.
     */
    public boolean mIsNeedResumeTimers = true;

    /**
     * Built in onCreate; both schedule methods need it to be non-null.
     */
    public LoadingHandler mLoadingHandler;

    /**
     * Set by handleResourceError when the page itself fails, cleared at each onPageStarted, and
     * read by onPageFinished to keep the error layout up.
     */
    private boolean mIsPageLoadError;

    /**
     * Kept so that a WebView rebuilt after a renderer crash gets the same settings branch.
     */
    private boolean mIsMsaAccountLogin;

    /**
     * 进度条Webview的WebViewClient
     */
    public class PageWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            Logger4.info(true, TAG, "onPageStarted");
            super.onPageStarted(webView, url, favicon);
            // Cleared here so that an error from the previous page does not block this page's
            // finish step.
            mIsPageLoadError = false;
            scheduleLoadTimeout();
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            Logger4.info(true, TAG, "onPageFinished");
            // A null view skips scheduling the finish, so the loading views stay up until the
            // timeout fires. A failed page also skips it, so the error layout stays.
            if (webView == null || mIsPageLoadError) {
                return;
            }

            // Cancels the pending timeout and shows the WebView 20 ms later through
            // LoadingHandler.
            scheduleLoadFinish();
        }

        @Override
        public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
            // Only a crash of the main WebView is handled here; any other view falls through to
            // the default behaviour.
            if (view == mWebView) {
                // The dead WebView must leave the container first; the replacement is added after
                // the container's existing children.
                mRootContainer.removeView(mWebView);
                // The new WebView gets the same settings, clients and JavaScript interface removals
                // through initWebView before it loads the entrance URL.
                mWebView = new WebView(getBaseContext());
                mRootContainer.addView(mWebView);
                initWebView(mIsMsaAccountLogin);
                loadEntranceUrl();
                // Returning true tells the system the crash has been dealt with, so the app
                // process is not killed.
                return true;
            }
            return super.onRenderProcessGone(view, detail);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // This older overload only delegates, so errors reported through it do not switch to
            // the error layout; the WebResourceRequest overloads do.
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            Logger4.info(true, TAG, "doUpdateVisitedHistory isReload =", isReload);
            super.doUpdateVisitedHistory(view, url, isReload);
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            if (errorResponse != null) {
                Logger4.warn(true, TAG, "onReceivedHttpError StatusCode = ", errorResponse.getStatusCode(),
                    " ReasonPhrase :", errorResponse.getReasonPhrase());
            }
            // An HTTP error status such as 404 on the current page URL switches to the error
            // layout; on any other URL it is only logged.
            handleResourceError(request);
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
            return super.shouldInterceptRequest(webView, request);
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
            // getRequestUrl turns a null request or URI into an empty string, which handleTelUrl
            // treats as an ordinary URL and returns false.
            return handleTelUrl(webView, getRequestUrl(request));
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            return handleTelUrl(webView, url);
        }

        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(webView, request, error);
            if (error != null) {
                Logger4.error(true, TAG, "onReceivedError errorCode = ", error.getErrorCode());
            }
            handleResourceError(request);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            Logger4.warn(true, TAG, "onReceivedSslError");
            if (error != null) {
                // The handler is handed to CertificateUtil2 together with the error; proceed or
                // cancel is not called in this method.
                CertificateUtil2.verifyWebViewCertificate(handler, error, OperationBaseWebViewActivity.this);
            }
        }

        /**
         * Returns the URL of the request as text, or an empty string when the request or its URI
         * is null.
         */
        public final String getRequestUrl(WebResourceRequest request) {
            if (request != null) {
                Uri uri = request.getUrl();
                if (uri != null) {
                    return uri.toString();
                }
            }
            return "";
        }

        /**
         * Opens tel: links in the dial screen, for example tel:123 opens the dialer with 123
         * entered. It returns true so the WebView does not load them, even when no dialer exists
         * and the exception is only logged. Any other URL returns false, and the WebView loads it
         * itself. url must not be null.
         */
        public final boolean handleTelUrl(WebView webView, String url) {
            Logger4.info(true, TAG, "isShouldOverrideUrlLoading");
            if (url.startsWith("tel:")) {
                Intent intent = new Intent("android.intent.action.DIAL", Uri.parse(url));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    // Reports the start to the analytics instrumentation before launching.
                    ActivityInstrumentation.instrumentStartActivity(intent);
                    startActivity(intent);
                } catch (ActivityNotFoundException exception) {
                    Logger4.error(true, TAG, "not found activity");
                }
                return true;
            }
            return false;
        }
    }

    /**
     * 处理进度条的WebChromeClient
     */
    public class ProgressWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // A null mProgressBar skips every change, including changes to mProgressLayout.
            if (mProgressBar == null) {
                return;
            }
            // For example, 50 shows the bar filled to 50, 81 hides it, and a negative value
            // changes nothing.
            if (newProgress > EIGHTY) {
                if (mProgressLayout != null) {
                    mProgressLayout.setVisibility(View.INVISIBLE);
                }
                mProgressBar.setVisibility(View.INVISIBLE);
            } else if (newProgress >= 0) {
                if (mProgressLayout != null) {
                    mProgressLayout.setVisibility(View.VISIBLE);
                }
                mProgressBar.setVisibility(View.VISIBLE);
                mProgressBar.setProgress(newProgress);
            }
        }
    }

    /**
     * 获取当前加载的URL（去除hash部分）
     *
     * @return 当前URL
     */
    private String getCurrentUrlWithoutFragment() {
        // For example, a/page#top becomes a/page. A null WebView or an empty URL gives an empty
        // string, which handleResourceError then compares with the request URL.
        String webViewUrl = mWebView != null ? mWebView.getUrl() : "";
        return TextUtils.isEmpty(webViewUrl)
            ? ""
            : (webViewUrl.contains("#") ? webViewUrl.split("#")[0] : webViewUrl);
    }

    /**
     * 应用响应式布局（根据屏幕网格配置设置控件间距）
     *
     * @param targetView 目标视图
     * @param mTopPadding 从边距中扣除的偏移量
     */
    private void applyResponsiveLayout(View targetView, int mTopPadding) {
        Map<String, int[]> paddingMap = new HashMap<>(FOUR);
        // Each call must return exactly two values, used as the first and third packed margins;
        // any other length returns without setting margins.
        float[] marginPadLandValue = DensityUtils2.computeColumnPositions(this, 2, 9, 0);
        if (marginPadLandValue.length != 2) {
            return;
        }
        float[] marginPadPortValue = DensityUtils2.computeColumnPositions(this, 1, 6, 0);
        if (marginPadPortValue.length != 2) {
            return;
        }
        // The offset is subtracted in dp before conversion to pixels; for example, a computed
        // value of 40 with an offset of 24 gives dpToPx(16).
        int[] padLand = DensityUtils2.packMargins(DensityUtils2.dpToPx(marginPadLandValue[0] - mTopPadding),
            0, DensityUtils2.dpToPx(marginPadLandValue[1] - mTopPadding), 0);
        int[] padPort = DensityUtils2.packMargins(DensityUtils2.dpToPx(marginPadPortValue[0] - mTopPadding),
            0, DensityUtils2.dpToPx(marginPadPortValue[1] - mTopPadding), 0);
        // With initAppBar's offset of MARGIN_VALUE, this is 24 - 24 = 0 dp on both sides, for both
        // big_phone and normal.
        int[] initPadding = DensityUtils2.packMargins(
            DensityUtils2.dpToPx(MARGIN_VALUE - mTopPadding), 0, DensityUtils2.dpToPx(MARGIN_VALUE - mTopPadding), 0);
        paddingMap.put("big_phone", initPadding);
        paddingMap.put("pad_land", padLand);
        paddingMap.put("pad_port", padPort);
        paddingMap.put("normal", initPadding);
        // Which of the four entries is applied to the view is decided inside DensityUtils2.
        DensityUtils2.setMarginsFromMap(targetView, this, paddingMap);
    }

    /**
     * 创建进度条WebViewClient实例
     *
     * @return PageWebViewClient
     */
    public PageWebViewClient createWebViewClient() {
        // Called by initWebView for the main WebView, including the rebuild after a renderer
        // crash; override it to install a PageWebViewClient subclass.
        return new PageWebViewClient();
    }

    /**
     * 创建进度条WebChromeClient实例
     *
     * @return ProgressWebChromeClient
     */
    public ProgressWebChromeClient createChromeClient() {
        // Called once for each WebView, so each one gets its own instance.
        return new ProgressWebChromeClient();
    }

    /**
     * 清除浅色状态栏（黑色字体）
     */
    public void clearLightStatusBar() {
        int lightStatusBarFlag = 0x00000200;
        View decorView = getWindow().getDecorView();
        // The AND with the complement clears only this bit and keeps all other system UI flags.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~lightStatusBarFlag);
    }

    /**
     * Appends a space and a fixed tag to the WebView's current user agent. configureWebSettings
     * stores the result, so calling it again on the same WebView appends the tag a second time.
     */
    public final String buildUserAgent(WebSettings webSettings) {
        StringBuilder builder = new StringBuilder(10);
        builder.append(webSettings.getUserAgentString());
        builder.append(" ");
        builder.append("SingleColumn/AILifeAndroid");
        return builder.toString();
    }

    /**
     * 初始化Activity级别AppBar
     */
    public void initAppBar() {
        DensityUtils2.setPaddingDefault(mAppBar);
        // MARGIN_VALUE is passed as the offset, so every margin entry shrinks by 24 dp.
        applyResponsiveLayout(mRootContainer, MARGIN_VALUE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppMaintenanceUtil.setWebViewDataDirectorySuffix(this);
        // The handler must exist before any page starts, since PageWebViewClient posts messages to
        // it.
        mLoadingHandler = new LoadingHandler(this);
    }

    /**
     * 初始化主WebView，完成后再初始化安全域名WebView。
     *
     * @param isMsaAccountLogin 是否为MSA登录态
     */
    public void initWebView(boolean isMsaAccountLogin) {
        // From this method, initSecurityWebView is reached only after the main WebView is set up,
        // so without a main WebView the second one is not set up here either.
        if (mWebView == null) {
            Logger4.warn(true, TAG, "initWebView mWebView == null");
            return;
        }

        mIsMsaAccountLogin = isMsaAccountLogin;
        configureWebSettings(isMsaAccountLogin);
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // Removing these three names stops page JavaScript from reaching those objects;
        // initSecurityWebView removes the same ones.
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        mWebView.removeJavascriptInterface("accessibility");
        mWebView.removeJavascriptInterface("accessibilityTraversal");
        WebDebugHelper.setWebContentsDebuggingEnabled(true);

        // Clients come from the factory methods, so subclasses can supply their own.
        mPageWebViewClient = createWebViewClient();
        mWebView.setWebViewClient(mPageWebViewClient);

        mProgressWebChromeClient = createChromeClient();
        mWebView.setWebChromeClient(mProgressWebChromeClient);

        // Runs after configureWebSettings, so its cache mode replaces the LOAD_DEFAULT set there.
        configureCacheMode();

        initSecurityWebView(isMsaAccountLogin);
    }

    /**
     * 初始化安全域名WebView（入口URL包含二级域名时使用此WebView加载）
     *
     * @param isMsaAccountLogin 是否为MSA登录态
     */
    public void initSecurityWebView(boolean isMsaAccountLogin) {
        if (mSecurityWebView == null) {
            Logger4.warn(true, TAG, "initWebView mSecurityWebView == null");
            return;
        }

        configureWebSettings(mSecurityWebView, isMsaAccountLogin);
        mSecurityWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        mSecurityWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        mSecurityWebView.removeJavascriptInterface("accessibility");
        mSecurityWebView.removeJavascriptInterface("accessibilityTraversal");
        WebDebugHelper.setWebContentsDebuggingEnabled(true);
        // The second WebView gets a plain BaseWebViewClient, so its pages do not drive the
        // timeout, finish, error-flag or tel: handling of PageWebViewClient.
        BaseWebViewClient securityWebViewClient = new BaseWebViewClient();
        mSecurityWebView.setWebViewClient(securityWebViewClient);
        // Replaces the instance that initWebView stored, so afterwards this field refers to the
        // second WebView's client; both clients update the same progress bar.
        mProgressWebChromeClient = createChromeClient();
        mSecurityWebView.setWebChromeClient(mProgressWebChromeClient);

        configureCacheMode();
    }

    /**
     * Applies the shared settings to the main WebView, which must not be null.
     */
    public final void configureWebSettings(boolean isMsaAccountLogin) {
        configureWebSettings(mWebView, isMsaAccountLogin);
    }

    private void configureWebSettings(WebView webView, boolean isMsaAccountLogin) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setBlockNetworkImage(false);
        // File and content access stay off, so pages cannot read local files or content providers
        // through this WebView.
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // Fixed at 100 percent so the system font scale does not resize page text.
        webSettings.setTextZoom(100);
        webSettings.setAllowContentAccess(false);
        // Lays pages out at their declared viewport width and scales them to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setGeolocationEnabled(false);
        webSettings.setMediaPlaybackRequiresUserGesture(false);

        // Runs after the common settings so a subclass can override any of them, and before the
        // user agent is built.
        applyWebSettingsExtras(isMsaAccountLogin, webSettings);

        webSettings.setUserAgentString(buildUserAgent(webSettings));
    }

    /**
     * WebSettings 中按账号类型分支的扩展配置入口。
     * 默认实现：若为 MSA 登录则设置 WebView 深色模式参数。
     *
     * @param isMsaAccountLogin 是否为 MSA 登录态。
     * @param webSettings       已完成通用项设置的 {@link WebSettings}。
     */
    public void applyWebSettingsExtras(boolean isMsaAccountLogin, WebSettings webSettings) {
        // Other logins leave the WebView's dark mode setting as it is.
        if (isMsaAccountLogin) {
            DarkModeUtil2.setForceDarkMode(webSettings, 0);
        }
    }

    /**
     * 根据网络状态配置WebView缓存模式
     */
    public void configureCacheMode() {
        // The network state is checked only at the time of this call. When offline, only cached
        // content loads.
        WebSettings webSettings = mWebView.getSettings();
        // -1 表示无网络
        if (CommonLibUtil.getNetworkType(AppGlobals.getAppContext()) == -1) {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ONLY);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        }
    }

    /**
     * 显示WebView及相关控件（主线程）
     */
    public final void showWebViews() {
        // mProgressLayout is left as it is here; ProgressWebChromeClient hides it once progress
        // passes 80. Null view fields are skipped.
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }
        if (mLoadingLayout != null) {
            mLoadingLayout.setVisibility(View.GONE);
        }
        if (mWebView != null) {
            mWebView.setVisibility(View.VISIBLE);
        }
        if (mErrorLayout != null) {
            mErrorLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 显示加载中视图（主线程）
     */
    public final void showLoadingViews() {
        // The WebView is hidden while loading, so the page appears only after LOADING_FINISH.
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.VISIBLE);
        }
        if (mLoadingLayout != null) {
            mLoadingLayout.setVisibility(View.VISIBLE);
        }
        if (mWebView != null) {
            mWebView.setVisibility(View.GONE);
        }
        if (mErrorLayout != null) {
            mErrorLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 显示错误视图（主线程）
     */
    public final void showErrorViews() {
        // Unlike the other two view states, this one also hides mProgressLayout.
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }
        if (mProgressLayout != null) {
            mProgressLayout.setVisibility(View.GONE);
        }
        if (mLoadingLayout != null) {
            mLoadingLayout.setVisibility(View.GONE);
        }
        if (mWebView != null) {
            mWebView.setVisibility(View.GONE);
        }
        if (mErrorLayout != null) {
            mErrorLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示加载中视图
     */
    public void showLoading() {
        // runOnUiThread runs the task at once on the UI thread and posts it otherwise, so this can
        // be called from any thread.
        runOnUiThread(this::showLoadingViews);
    }

    /**
     * 显示网络错误布局
     */
    public void showNetworkErrorLayout() {
        runOnUiThread(this::showErrorViews);
    }

    /**
     * 加载入口URL
     */
    public void loadEntranceUrl() {
        // The loading state is shown first; a later LOADING_FINISH or LOADING_TIME_OUT replaces
        // it.
        showLoading();
        String securityUrl = DomainUtils.VmallDomains.getQrUrlSecondDomain();
        // The second WebView is chosen when the entrance URL contains the DomainUtils domain and
        // that view exists. Otherwise the main WebView loads the URL when both the view and the
        // URL are present.
        if (!TextUtils.isEmpty(mEntranceUrl) && mEntranceUrl.contains(securityUrl) && mSecurityWebView != null) {
            mSecurityWebView.loadUrl(mEntranceUrl);
            // Also reports the load to the analytics instrumentation.
            WebViewInstrumentation.loadUrl(mSecurityWebView, mEntranceUrl);
        } else if (mWebView == null || TextUtils.isEmpty(mEntranceUrl)) {
            Logger4.warn(true, TAG, " mWebView or mEntranceUrl is null");
        } else {
            mWebView.loadUrl(mEntranceUrl);
            WebViewInstrumentation.loadUrl(mWebView, mEntranceUrl);
        }
    }

    /**
     * 安排加载完成任务
     */
    public void scheduleLoadFinish() {
        // Removing the timeout first means a page that finishes within 30 s never reaches the
        // error layout through the timeout.
        mLoadingHandler.removeMessages(LOADING_TIME_OUT);
        mLoadingHandler.sendEmptyMessageDelayed(LOADING_FINISH, DELAY_LOADING_TIME);
    }

    /**
     * 安排超时任务
     */
    public void scheduleLoadTimeout() {
        // The pending timeout is removed, so redirects or repeated page starts restart the 30 s
        // window instead of stacking timeouts.
        mLoadingHandler.removeMessages(LOADING_TIME_OUT);
        mLoadingHandler.sendEmptyMessageDelayed(LOADING_TIME_OUT, LOADING_TIME_OUT_MS);
    }

    /**
     * 下次onPause时不暂停WebView定时器
     */
    public void disableTimers() {
        mIsNeedResumeTimers = false;
    }

    /**
     * WebView加载完成处理（主线程）
     *
     * @param activity Activity实例
     */
    public static void onLoadFinished(OperationBaseWebViewActivity activity) {
        // Entry point used by LoadingHandler; it only forwards to the instance.
        activity.showWebViewOnMainThread();
    }

    public final void showWebViewOnMainThread() {
        runOnUiThread(this::showWebViews);
    }

    /**
     * 处理资源加载失败
     *
     * @param request 网络请求
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void handleResourceError(WebResourceRequest request) {
        // Without a request URL the error is ignored, and the error layout is not shown.
        if (request == null || request.getUrl() == null) {
            Logger4.warn(true, TAG, "onErrorCode request == null || request.getUrl() == null");
            return;
        }
        final String requestUrl = request.getUrl().toString();
        String currentUrl = getCurrentUrlWithoutFragment();
        // The match is exact after only the current URL loses its fragment. For example, while the
        // page is a/index, a failed a/logo.png is only logged, but a failed a/index shows the
        // error layout.
        if (TextUtils.equals(currentUrl, requestUrl)) {
            Logger4.warn(true, TAG, "onErrorCode showNetworkErrorLayout");
            // Set before showing the error so that the following onPageFinished skips the finish
            // step.
            mIsPageLoadError = true;
            showNetworkErrorLayout();
        } else {
            logResourceError(requestUrl);
        }
    }

    /**
     * 记录资源加载失败日志
     *
     * @param requestUrl 请求URL
     */
    public final void logResourceError(String requestUrl) {
        if (TextUtils.isEmpty(requestUrl)) {
            return;
        }
        // For example, a/b?x=1 logs the hashes of a/b and x=1. A URL without a query logs nothing,
        // and for a/b?x?y only a/b and x are logged.
        String[] url = requestUrl.split("\\?");
        if (url.length >= 2) {
            Logger4.error(true, TAG, "resource load error:", CommonLibUtil.toHashString(url[0]),
                ",", CommonLibUtil.toHashString(url[1]));
        }
    }

    @Override
    public void onBackPressed() {
        // Only the main WebView's history is checked; with no history, the activity finishes.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-arms pausing for the next onPause and ends any disableTimers request.
        mIsNeedResumeTimers = true;
        if (mWebView != null) {
            // resumeTimers and pauseTimers act on all WebViews in the process, not only this one.
            mWebView.resumeTimers();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mWebView != null && mIsNeedResumeTimers) {
            mWebView.pauseTimers();
        }
    }

    /**
     * 加载超时/完成处理Handler
     */
    public static class LoadingHandler extends cafebabe.ActivityHandler<OperationBaseWebViewActivity> {
        public LoadingHandler(OperationBaseWebViewActivity anchor) {
            super(anchor);
        }

        @Override
        public void handleMessage(OperationBaseWebViewActivity activity, Message msg) {
            // Messages that arrive without an activity, or null messages, are dropped.
            if (activity == null || msg == null) {
                return;
            }
            // Codes other than the two defined in this class are ignored.
            switch (msg.what) {
                case LOADING_TIME_OUT:
                    Logger4.info(true, TAG, "LOADING_TIMEOUT");
                    // The timeout always switches to the error layout, whatever the page has drawn
                    // so far.
                    activity.showNetworkErrorLayout();
                    break;
                case LOADING_FINISH:
                    Logger4.info(true, TAG, "LOADING_FINISH");
                    OperationBaseWebViewActivity.onLoadFinished(activity);
                    break;
                default:
                    break;
            }
        }
    }

}
