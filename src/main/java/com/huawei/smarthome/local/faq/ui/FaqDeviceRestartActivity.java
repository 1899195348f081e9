/*
 * Shows a device-restart help article in a WebView, built from a configured content domain plus
 * the request number passed in the launching intent, with the device title in the app bar.
 * onCreate reads the extras, builds the URL, wires the views and starts the first load. Each load
 * arms a 12-second timeout on RestartHandler, which swaps the page for the no-network panel unless
 * page progress passes 80 or a load error cancels it first. Back navigation from the key or the
 * app bar walks WebView history before finishing, and onDestroy drops pending messages and tears
 * the WebView down.
 */
package com.huawei.smarthome.local.faq.ui;

import cafebabe.UrlUtils3;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.RequiresApi;

import cafebabe.AppContextHolder;
import cafebabe.CertificateUtil;
import cafebabe.DensityUtils;
import cafebabe.LogUtil;
import cafebabe.UrlUtils;
import cafebabe.WeakHandler2;
import cafebabe.WebDebugHelper;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.WebViewInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.feedback.R;
import com.huawei.smarthome.homecommon.ui.base.BaseSmarthomeWebviewActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.text.Normalizer;

public class FaqDeviceRestartActivity extends BaseSmarthomeWebviewActivity {
    public static final String TAG = FaqDeviceRestartActivity.class.getSimpleName();
    /**
     * Stays null when the domain property is missing or the request number is empty; loadUrl then
     * only logs, so nothing is loaded.
     */
    public String faqUrl;
    public String requestNumber;
    public String deviceTitle;
    public WebView webView = null;
    public HwAppBar appBar;
    public LinearLayout rootLayout;
    public LinearLayout noNetworkLayout;
    public ProgressBar progressBar;
    public RestartWebViewClient webViewClient;
    public RestartWebChromeClient webChromeClient;
    /**
     * Created at field initialisation, so it already exists when onDestroy or a load uses it, even
     * if onCreate returned early.
     */
    public RestartHandler timeoutHandler = new RestartHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Returning here skips setContentView and every view lookup, so the views and faqUrl stay
        // null.
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        requestNumber = safeIntent.getStringExtra("restart_request_number");
        deviceTitle = safeIntent.getStringExtra("restart_device_title");
        setContentView(R.layout.activity_faq_device_restart);
        LogUtil.infoWithFile(true, TAG, "onCreate");
        // Must come before initView, because initWebView loads faqUrl straight away.
        buildFaqUrl();
        initView();
        DensityUtils.setPaddingDefault(appBar);
        updateRootViewMargin(rootLayout, 0, 0);
    }

    @Override
    public void onDestroy() {
        LogUtil.infoWithFile(true, TAG, "onDestroy");
        if (timeoutHandler != null) {
            // Drops any pending timeout so it cannot fire after the WebView has been released
            // below.
            timeoutHandler.removeCallbacksAndMessages(null);
        }
        releaseWebView();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The back key first steps back through WebView history and only finishes when
                // there is none; it is always consumed, and other keys return false so default
                // handling runs.
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
                finish();
                return true;
            default:
                return false;
        }
    }

    private void releaseWebView() {
        // The client fields are cleared here, but they stay attached to the WebView until destroy
        // is called below.
        webChromeClient = null;
        webViewClient = null;
        if (webView != null) {
            webView.stopLoading();
            // Stops the current page and swaps in a blank one before history and settings are
            // cleared.
            webView.loadUrl("about:blank");
            WebViewInstrumentation.loadUrl(webView, "about:blank");
            webView.clearSslPreferences();
            webView.clearMatches();
            webView.clearHistory();
            webView.setVisibility(View.INVISIBLE);
            webView.getSettings().setJavaScriptEnabled(false);
            webView.removeAllViews();
            webView.destroy();
            // Nulling the field lets the null checks in loadUrl, updateNoNetworkView and
            // onPageStarted skip the released view.
            webView = null;
        }
    }

    private void initView() {
        progressBar = findViewById(R.id.faq_restart_pb);
        noNetworkLayout = findViewById(R.id.no_network);
        // A tap on the no-network panel retries only when a network is available: loadUrl re-arms
        // the timeout and the panel is hidden; otherwise a toast is shown and the panel stays.
        noNetworkLayout.setOnClickListener(v -> {
            if (NetworkUtil.isNetworkAvailable(this)) {
                loadUrl(faqUrl);
                updateNoNetworkView(false);
            } else {
                ToastUtil.showLockedToast(AppContextHolder.getAppContext(),
                    AppContextHolder.getString(R.string.feedback_no_network_connection_prompt));
            }
            ViewClickInstrumentation.clickOnView(v);
        });
        // The app bar is set up before the WebView, because load errors from the first load call
        // appBar.setTitle.
        initAppBar();
        initWebView();
    }

    private void cancelTimeout() {
        // Message code 15 is the only one RestartHandler acts on.
        timeoutHandler.removeMessages(15);
    }

    private void startTimeout() {
        // Removing first keeps one pending timeout per load, so each new load restarts the full
        // 12000 ms window.
        timeoutHandler.removeMessages(15);
        timeoutHandler.sendEmptyMessageDelayed(15, 12000L);
    }

    private void loadUrl(String url) {
        if (TextUtils.isEmpty(url) || webView == null) {
            LogUtil.warnWithFile(true, TAG, "url is null");
            return;
        }
        // NFKC folds compatibility characters, such as fullwidth letters into ASCII, so the
        // validity check sees the same string that is loaded.
        url = Normalizer.normalize(url, Normalizer.Form.NFKC);
        if (!UrlUtils3.isValidUrl(url)) {
            LogUtil.warnWithFile(true, TAG, "url is invalid.");
            return;
        }
        webView.loadUrl(url);
        WebViewInstrumentation.loadUrl(webView, url);
        // The timeout starts only after a URL passes both checks, so an empty or invalid URL never
        // brings up the no-network panel.
        startTimeout();
    }

    private void reloadWebView() {
        WebSettings webSettings = webView.getSettings();
        // A connected type of -1 is treated as offline and prefers cached content; any other type
        // uses the default cache mode.
        if (NetworkUtil.getConnectedType() == -1) {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        }
        webView.reload();
    }

    @Override
    public void retryNetworkRequest() {
        if (webView == null) {
            LogUtil.warnWithFile(true, TAG, "reContainWebView mFrameLayout == null");
            return;
        }
        reloadWebView();
        webView.reload();
    }

    /**
     * True shows the panel and removes the WebView from layout (GONE); false does the reverse.
     * Nothing changes if either view is missing.
     */
    private void updateNoNetworkView(boolean isIntendShow) {
        if (webView == null || noNetworkLayout == null) {
            return;
        }
        if (isIntendShow) {
            noNetworkLayout.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
        } else {
            noNetworkLayout.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
        }
    }

    private void initWebView() {
        rootLayout = findViewById(R.id.faq_restart_view_root);
        webView = findViewById(R.id.wv_faq_restart);
        webViewClient = new RestartWebViewClient();
        webView.setWebViewClient(webViewClient);
        webChromeClient = new RestartWebChromeClient();
        webView.setWebChromeClient(webChromeClient);
        webView.setVerticalScrollBarEnabled(true);
        WebDebugHelper.setWebContentsDebuggingEnabled(true);
        // These named JavaScript interfaces are removed before initSetting turns JavaScript on and
        // before the first load.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        initSetting();
        loadUrl(faqUrl);
    }

    private void initSetting() {
        WebSettings webSettings;
        webSettings = webView.getSettings();
        // JavaScript and DOM storage are on, while file, content, file-URL and geolocation access
        // are turned off below.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setBlockNetworkImage(false);
        webSettings.setAllowFileAccess(false);
        // 设置字体缩放比例
        webSettings.setTextZoom(100);
        // 设置本地file文件访问权限
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setGeolocationEnabled(false);
        webSettings.setAllowContentAccess(false);
        webSettings.setSupportZoom(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        // Together with overview mode, the page is laid out at its viewport width and zoomed out
        // to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
    }

    /**
     * 构建FAQ地址
     */
    public final void buildFaqUrl() {
        // If the property is null or the request number is empty, faqUrl keeps its previous value,
        // which is null on the first call.
        String hwTipsUrl = DomainConfig.getInstance().getProperty("domain_ailife_content_tips_drcn");
        if (hwTipsUrl != null && !TextUtils.isEmpty(requestNumber)) {
            // Example: a request number "A1" gives the property value, then the fixed topic path,
            // then "A1". The path's trailing slash is the only separator.
            faqUrl = hwTipsUrl.concat("/hwtips/topic/HSS2023_AI-Life/zh-CN/").concat(requestNumber);
        }
    }

    /**
     * Handles only message 15, the load timeout: it shows the no-network panel and hides the
     * progress bar.
     */
    public static class RestartHandler extends WeakHandler2<FaqDeviceRestartActivity> {
        public RestartHandler(FaqDeviceRestartActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(FaqDeviceRestartActivity activity, Message msg) {
            if (msg == null || activity == null) {
                return;
            }
            switch (msg.what) {
                case 15:
                    // The WebView may still be loading underneath; the panel only hides it until
                    // the user taps to retry.
                    activity.updateNoNetworkView(true);
                    activity.progressBar.setVisibility(View.INVISIBLE);
                    break;
                default:
                    break;
            }
        }
    }

    public class RestartWebViewClient extends WebViewClient {
        @Override
        @SuppressLint("SetJavaScriptEnabled")
        public void onPageFinished(WebView view, String url) {
            LogUtil.infoWithFile(true, TAG, "onPageFinished");
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (webView != null) {
                // WebView.resumeTimers resumes JavaScript timers for every WebView in the process,
                // not only this one, and it runs at each page start.
                webView.resumeTimers();
            }
            super.onPageStarted(view, url, favicon);
        }

        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request,
                                    WebResourceError error) {
            super.onReceivedError(view, request, error);
            // The title is reset on every reported error, because the request is not checked for
            // being the main frame.
            appBar.setTitle(deviceTitle);
            if (error != null) {
                LogUtil.warnWithFile(true, TAG, "onReceivedError errorCode = ", error.getErrorCode());
                // Only host-lookup failures show the no-network panel. Other errors leave the page
                // visible, and the timeout is cancelled in every case, so the timer cannot show
                // the panel afterwards.
                if (error.getErrorCode() == WebViewClient.ERROR_HOST_LOOKUP) {
                    updateNoNetworkView(true);
                }
            }
            cancelTimeout();
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            LogUtil.warnWithFile(true, TAG, "onReceivedSslError");
            if (error != null) {
                // The SSL decision is handed to CertificateUtil together with the handler and this
                // activity.
                CertificateUtil.verifyWebViewCertificate(handler, error, FaqDeviceRestartActivity.this);
            }
        }
    }

    public class RestartWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // The page counts as loaded once progress passes 80. At 81 the bar hides and the
            // timeout is cancelled; at 80 the bar is shown at 80.
            if (newProgress > 80) {
                progressBar.setVisibility(View.INVISIBLE);
                cancelTimeout();
            } else {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
        }
    }

    private void initAppBar() {
        appBar = findViewById(R.id.faq_restart_title_bar);
        appBar.setTitle(deviceTitle);
        LogUtil.infoWithFile(true, TAG, "initAppBar()");
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                LogUtil.info(TAG, " on appBar LeftIconClick");
                // Mirrors the back key: it steps back in WebView history first and finishes only
                // when there is none.
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });
    }
}
