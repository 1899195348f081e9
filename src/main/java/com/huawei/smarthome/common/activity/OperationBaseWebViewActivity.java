/*
 * Hosts an operation page in a WebView and switches the screen among a loading view, an error view
 * and the page itself. initWebView configures the WebView and installs the two client classes
 * below. OperationWebViewClient schedules a 30000 ms LOADING_TIMEOUT when a page starts. When the
 * page finishes it cancels that timeout and posts LOADING_FINISH 20 ms later. LoadingHandler turns
 * these messages into the page or the error layout through UI-thread runnables, and main-frame
 * load or HTTP errors also show the error layout. Subclasses assign the view fields before calling
 * updateMargins or initWebView, and onCreate must run first because the page callbacks use
 * loadingHandler.
 */
package com.huawei.smarthome.common.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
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
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;

import cafebabe.ActivityHelper;
import cafebabe.ActivityStarter2;
import cafebabe.AppContext2;
import cafebabe.CertificateUtil;
import cafebabe.DarkModeUtil2;
import cafebabe.DebugUtil;
import cafebabe.DisplayUtil;
import cafebabe.LogUtil2;
import cafebabe.ShowErrorRunnable;
import cafebabe.ShowLoadingRunnable;
import cafebabe.ShowWebViewRunnable;
import cafebabe.WeakHandler2;

import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.util.HashMap;

/**
 * webview基类
 *
 */
public class OperationBaseWebViewActivity extends BaseActivity {
    /**
     * 页面显示加载的最大等待时间
     */
    private static final int MAX_LOADING_TIME = 30000;
    /**
     * 页面加载的最小等待时间
     */
    private static final int MIN_LOADING_TIME = 20;

    /**
     * 页面加载完成消息
     */
    private static final int LOADING_FINISH = 8;

    /**
     * 页面加载超时消息
     */
    private static final int LOADING_TIMEOUT = 9;

    /**
     * Shared by every log call here, including the static nested LoadingHandler.
     */
    private static final String TAG = OperationBaseWebViewActivity.class.getSimpleName();

    /**
     * 进度条，用于显示加载进度
     */
    protected ProgressBar progressBar;

    /**
     * 虚拟根布局
     */
    protected RelativeLayout rootLayout;

    /**
     * 标题栏
     */
    public HwAppBar appBar;

    /**
     * 用于进行连接的服务页面URL
     */
    public String url;

    /**
     * 进行服务的页面
     */
    public WebView mWebView;

    /**
     * 网络错误布局
     */
    public LinearLayout errorLayout;

    /**
     * 加载布局
     */
    public LinearLayout mLoadingLayout;

    /**
     * Created and installed by initWebView; stays null if initWebView returned early because
     * mWebView was null.
     */
    private OperationWebViewClient webViewClient;

    private ProgressChromeClient chromeClient;

    /**
     * Created in onCreate and used by the page callbacks to post LOADING_TIMEOUT and
     * LOADING_FINISH back to this activity.
     */
    private LoadingHandler loadingHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.initActivity(this);
        // Built after super.onCreate, so it exists before any page can start loading through
        // initWebView and reloadPage.
        loadingHandler = new LoadingHandler(this);
    }

    /*
     * 设置自适应
     */
    protected final void updateMargins() {
        // Left and right margins are the first two computed column positions minus 24 dp each; for
        // example, a position of 40 dp gives a margin of dipToPx(16).
        DisplayUtil.setPaddingDefault(appBar);
        float[] sizes = DisplayUtil.computeColumnPositions(this, 2, 9, 0);
        // 横屏
        int[] landMargins = DisplayUtil.getMargins(DisplayUtil.dipToPx(sizes[0] - 24.0f), 0,
            DisplayUtil.dipToPx(sizes[1] - 24.0f), 0);
        sizes = DisplayUtil.computeColumnPositions(this, 1, 6, 0);
        // 竖屏
        int[] portMargins = DisplayUtil.getMargins(DisplayUtil.dipToPx(sizes[0] - 24.0f), 0,
            DisplayUtil.dipToPx(sizes[1] - 24.0f), 0);
        // Both the big_phone and normal entries share these zero margins, so only the pad layouts
        // get column-based insets.
        int[] zeroMargins = DisplayUtil.getMargins(DisplayUtil.dipToPx(0.0f), 0, DisplayUtil.dipToPx(0.0f), 0);
        // Capacity 4 matches the four entries put below.
        HashMap<String, int[]> marginMap = new HashMap<>(4);
        marginMap.put("big_phone", zeroMargins);
        marginMap.put("pad_land", landMargins);
        marginMap.put("pad_port", portMargins);
        marginMap.put("normal", zeroMargins);
        // The chosen entry from the map is applied to rootLayout, so rootLayout must be assigned
        // before this call.
        DisplayUtil.setMarginsFromMap(rootLayout, this, marginMap);
    }

    protected final void initWebView(boolean isForceDark) {
        // Without a WebView nothing is configured, including both clients, so a later load would
        // get no timeout, progress or error handling.
        if (mWebView == null) {
            LogUtil2.warn(true, TAG, "initWebView mWebView == null");
            return;
        }
        WebSettings webSettings = mWebView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The mixed-content setting exists only from Lollipop, hence the version check.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setBlockNetworkImage(false);
        // File, file-URL and content access are all turned off; the page can reach only network
        // resources and its own storage.
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // Pins text zoom at 100 percent so pages render at their designed size.
        webSettings.setTextZoom(100);
        webSettings.setAllowContentAccess(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setGeolocationEnabled(false);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        // A true flag sets the force-dark mode to FORCE_DARK_OFF through DarkModeUtil2; false
        // leaves the WebView default.
        if (isForceDark) {
            DarkModeUtil2.setForceDarkMode(webSettings, WebSettings.FORCE_DARK_OFF);
        }
        // Appends " SingleColumn/AILifeAndroid" to the default user agent so pages can tell they
        // run in this host; the builder grows past its initial capacity as needed.
        StringBuilder mStringBuilder = new StringBuilder(10);
        mStringBuilder.append(webSettings.getUserAgentString());
        mStringBuilder.append(" SingleColumn/AILifeAndroid");
        webSettings.setUserAgentString(mStringBuilder.toString());
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // Removes these three names from the page's JavaScript bridge before any page loads.
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        mWebView.removeJavascriptInterface("accessibility");
        mWebView.removeJavascriptInterface("accessibilityTraversal");
        // Remote content debugging is turned on only when DebugUtil reports a debug build and the
        // platform is KitKat or later.
        if (DebugUtil.isDebug(AppContext2.getAppContext()) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        webViewClient = new OperationWebViewClient();
        mWebView.setWebViewClient(webViewClient);
        chromeClient = new ProgressChromeClient();
        mWebView.setWebChromeClient(chromeClient);
        WebSettings webSetting = mWebView.getSettings();
        // The cache mode is decided once, at init. A connected type of -1 makes pages load only
        // from cache, and any other value uses the default policy. Later connectivity changes do
        // not update it.
        int connectedType = NetworkUtil.getConnectedType();
        if (connectedType == -1) {
            webSetting.setCacheMode(WebSettings.LOAD_CACHE_ONLY);
        } else {
            webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        }
    }

    /**
     * 重新加载网页
     */
    public final void reloadPage() {
        // Shows the loading layout first, so a failed reload ends in the error layout through the
        // client callbacks or the 30 s timeout.
        runOnUiThread(new ShowLoadingRunnable(this));
        if (mWebView != null) {
            mWebView.loadUrl(url);
        }
    }

    /**
     * 显示网络错误布局
     */
    public void showNetworkErrorLayout() {
        // Posted to the UI thread because it is called from handler messages and WebView client
        // callbacks.
        runOnUiThread(new ShowErrorRunnable(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mWebView != null) {
            // pauseTimers and resumeTimers act on every WebView in the process, so they are paired
            // across onPause and onResume.
            mWebView.resumeTimers();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mWebView != null) {
            mWebView.pauseTimers();
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps through the WebView history first; the activity finishes only when there is
        // no earlier page.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return;
        }
        finish();
    }

    /**
     * 网络错误传递操作
     *
     * @param activity
     *            页面基类
     */
    public static void showErrorLayout(OperationBaseWebViewActivity activity) {
        // Each of the three static layout methods null-checks every view and leaves only one of
        // loading, page or error visible. The progress bar appears only in the loading state.
        if (activity.progressBar != null) {
            activity.progressBar.setVisibility(View.GONE);
        }
        if (activity.mLoadingLayout != null) {
            activity.mLoadingLayout.setVisibility(View.GONE);
        }
        if (activity.mWebView != null) {
            activity.mWebView.setVisibility(View.GONE);
        }
        if (activity.errorLayout != null) {
            activity.errorLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 页面加载成功传递操作
     *
     * @param activity
     *            页面基类
     */
    public static void showWebViewLayout(OperationBaseWebViewActivity activity) {
        // Success state: hides progress and loading, shows the WebView and hides the error layout.
        if (activity.progressBar != null) {
            activity.progressBar.setVisibility(View.GONE);
        }
        if (activity.mLoadingLayout != null) {
            activity.mLoadingLayout.setVisibility(View.GONE);
        }
        if (activity.mWebView != null) {
            activity.mWebView.setVisibility(View.VISIBLE);
        }
        if (activity.errorLayout != null) {
            activity.errorLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 显示加载布局传递操作
     *
     * @param activity
     *            页面基类
     */
    public static void showLoadingLayout(OperationBaseWebViewActivity activity) {
        // Loading state: shows the progress bar and loading layout while hiding the WebView and
        // error layout.
        if (activity.progressBar != null) {
            activity.progressBar.setVisibility(View.VISIBLE);
        }
        if (activity.mLoadingLayout != null) {
            activity.mLoadingLayout.setVisibility(View.VISIBLE);
        }
        if (activity.mWebView != null) {
            activity.mWebView.setVisibility(View.GONE);
        }
        if (activity.errorLayout != null) {
            activity.errorLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 页面加载状态消息处理
     *
     */
    static final class LoadingHandler extends WeakHandler2<OperationBaseWebViewActivity> {
        LoadingHandler(OperationBaseWebViewActivity instance) {
            super(instance);
        }

        @Override
        public final void handleMessage(OperationBaseWebViewActivity object, Message message) {
            // A null activity or message is ignored, so late messages after the activity is gone
            // do nothing.
            if (object == null || message == null) {
                return;
            }
            switch (message.what) {
                case LOADING_FINISH: {
                    Object[] messages = {"LOADING_FINISH"};
                    LogUtil2.saveLog(TAG, LogUtil2.join(messages, "|"));
                    LogUtil2.printInfo(TAG, messages);
                    // The page is revealed 20 ms after onPageFinished, through ShowWebViewRunnable
                    // on the UI thread.
                    object.runOnUiThread(new ShowWebViewRunnable(object));
                    break;
                }
                case LOADING_TIMEOUT: {
                    Object[] messages = {"LOADING_TIMEOUT"};
                    LogUtil2.saveLog(TAG, LogUtil2.join(messages, "|"));
                    LogUtil2.printInfo(TAG, messages);
                    // Fires only if no onPageStarted or onPageFinished cancelled the timeout
                    // within 30000 ms of the last page start.
                    object.showNetworkErrorLayout();
                    break;
                }
                default:
                    break;
            }
        }
    }

    public class OperationWebViewClient extends WebViewClient {
        /**
         * 判断Url
         *
         * @param view   WebView
         * @param url 当前页面的url
         * @return 是否拦截该url
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Both overloads funnel into handleOverrideUrl so the tel: rule is applied on every
            // API level.
            return handleOverrideUrl(url);
        }

        /**
         * 判断Url
         *
         * @param view WebView
         * @param request 封装了url的对象
         * @return 是否拦截该url
         */
        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // A missing request or URL falls back to an empty string, which never matches "tel:",
            // so the WebView loads normally.
            Uri url = null;
            if (request != null) {
                url = request.getUrl();
            }
            if (url != null) {
                return handleOverrideUrl(url.toString());
            }
            return handleOverrideUrl("");
        }

        private boolean handleOverrideUrl(String url) {
            Object[] messages = {"isShouldOverrideUrlLoading"};
            LogUtil2.saveLog(TAG, LogUtil2.join(messages, "|"));
            LogUtil2.printInfo(TAG, messages);
            // A tel: link opens the dialer in a new task and returns true so the WebView does not
            // try to load it; every other URL returns false and loads in place.
            if (url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityStarter2.startActivitySafely(OperationBaseWebViewActivity.this, intent);
                return true;
            }
            return false;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // This older callback only calls super, so it never shows the error layout.
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        /**
         * webView加载错误回调
         *
         * @param view WebView
         * @param request 封装了url的对象
         * @param error 错误对象
         */
        @Override
        @RequiresApi(api = Build.VERSION_CODES.M)
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (error != null) {
                LogUtil2.error(true, TAG, "onReceivedError errorCode = ", error.getErrorCode());
            }
            // Without a failing URL the error cannot be matched to the current page, so the error
            // layout is not shown.
            if (request == null || request.getUrl() == null) {
                LogUtil2.warn(true, TAG, "onErrorCode request == null || request.getUrl() == null");
                return;
            }
            String failUrl = request.getUrl().toString();
            String currentUrl = "";
            if (mWebView != null) {
                currentUrl = mWebView.getUrl();
            }
            // Drops the fragment before comparing; for example, a current URL of "page#top"
            // becomes "page". A failure of "page" then shows the error layout, while a failing
            // image or script URL does not.
            if (!TextUtils.isEmpty(currentUrl) && currentUrl.contains("#")) {
                currentUrl = currentUrl.split("#")[0];
            }
            if (TextUtils.equals(currentUrl, failUrl)) {
                LogUtil2.warn(true, TAG, "onErrorCode showNetworkErrorLayout");
                showNetworkErrorLayout();
            }
        }

        /**
         * 历史更新时调用
         *
         * @param view WebView
         * @param url 存储的历史url
         * @param isReload 是否为重新加载
         */
        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            // Only logs the reload flag; history handling stays with the superclass.
            Object[] messages = {"doUpdateVisitedHistory isReload =", isReload};
            LogUtil2.saveLog(TAG, LogUtil2.join(messages, "|"));
            LogUtil2.printInfo(TAG, messages);
            super.doUpdateVisitedHistory(view, url, isReload);
        }

        /**
         * 页面加载完毕
         *
         * @param view WebView
         * @param url 当前url
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Object[] messages = {"onPageFinished"};
            LogUtil2.saveLog(TAG, LogUtil2.join(messages, "|"));
            LogUtil2.printInfo(TAG, messages);
            // With a null view the pending timeout is left in place, so the error layout still
            // appears after 30 s unless another page event cancels it.
            if (view == null) {
                return;
            }
            // Cancels the timeout and reveals the page after MIN_LOADING_TIME, so the timeout and
            // finish paths do not both run for the same load.
            loadingHandler.removeMessages(LOADING_TIMEOUT);
            loadingHandler.sendEmptyMessageDelayed(LOADING_FINISH, MIN_LOADING_TIME);
        }

        /**
         * 页面开始加载时调用
         *
         * @param view WebView
         * @param url 当前url
         * @param favicon 图标
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Object[] messages = {"onPageStarted"};
            LogUtil2.saveLog(TAG, LogUtil2.join(messages, "|"));
            LogUtil2.printInfo(TAG, messages);
            super.onPageStarted(view, url, favicon);
            // Removing the pending timeout first means only the latest page start counts. For
            // example, each redirect restarts the full 30000 ms window.
            loadingHandler.removeMessages(LOADING_TIMEOUT);
            loadingHandler.sendEmptyMessageDelayed(LOADING_TIMEOUT, MAX_LOADING_TIME);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError errors) {
            LogUtil2.warn(true, TAG, "onReceivedSslError");
            if (errors != null) {
                // Hands the handler, the error and this activity to CertificateUtil to decide how
                // the certificate error is handled. A null error skips that call.
                CertificateUtil.verifyWebViewCertificate(handler, errors, OperationBaseWebViewActivity.this);
            }
        }

        /**
         * 网页请求出现H5网络错误的回调
         *
         * @param view WebView
         * @param requestz 封装了url的对象
         * @param errorResponse 错误响应
         */
        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public void onReceivedHttpError(WebView view, WebResourceRequest requestz, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, requestz, errorResponse);
            if (errorResponse != null) {
                // Logs the status code and reason phrase; for example, a 404 on the main page URL
                // leads to the error layout below.
                LogUtil2.warn(true, TAG,
                    "onReceivedHttpError StatusCode = ", errorResponse.getStatusCode(),
                    " ReasonPhrase :", errorResponse.getReasonPhrase());
            }
            if (requestz == null || requestz.getUrl() == null) {
                LogUtil2.warn(true, TAG, "onErrorCode request == null || request.getUrl() == null");
                return;
            }
            String failUrl = requestz.getUrl().toString();
            String currentUrl = "";
            if (mWebView != null) {
                currentUrl = mWebView.getUrl();
            }
            // Uses the same fragment-stripping comparison as onReceivedError, so HTTP errors on
            // subresources leave the page visible.
            if (!TextUtils.isEmpty(currentUrl) && currentUrl.contains("#")) {
                currentUrl = currentUrl.split("#")[0];
            }
            if (TextUtils.equals(currentUrl, failUrl)) {
                LogUtil2.warn(true, TAG, "onErrorCode showNetworkErrorLayout");
                showNetworkErrorLayout();
            }
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // Adds no interception; every request uses the default WebView loading.
            return super.shouldInterceptRequest(view, request);
        }
    }

    /**
     * 用于进度条显示的ProgressChromeClient
     *
     */
    public class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int progress) {
            super.onProgressChanged(view, progress);
            if (progressBar == null) {
                return;
            }
            // Above 80 the bar becomes INVISIBLE, which keeps its space in the layout. From 0 to
            // 80 it shows the value; for example, 50 shows the bar at 50 while 85 hides it.
            // Negative values change nothing.
            if (progress > 80) {
                progressBar.setVisibility(View.INVISIBLE);
            } else if (progress >= 0) {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(progress);
            }
        }
    }
}
