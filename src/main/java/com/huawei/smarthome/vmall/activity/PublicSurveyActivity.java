/*
 * Shows a survey web page in an ImmersiveWebview inside a pull-to-refresh layout, rewrites that
 * page with injected JavaScript, and swaps in a no-network view when loading fails or stalls.
 * onCreate must run initData before initView: the TimeoutHandler that initData creates is used by
 * initWebView to schedule the deferred first load (message 16), and initData also sends message
 * 15, which 12 seconds after start replaces the page with the no-network view unless load progress
 * has reached 80 first. The web client and chrome client re-inject DOM snippets on page events.
 * Those snippets route clicks back through JsBridge, which posts work to the handler and drives
 * further JavaScript calls. Tapped links either stay in the WebView or open a detail activity
 * through an ActivityResultLauncher, and its result triggers a refetch of data. Flags such as
 * showingNoNetwork, lastLoginState and openTestCount are shared and updated across these
 * callbacks.
 */
package com.huawei.smarthome.vmall.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AndroidRuntimeException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import cafebabe.ActivityLauncher;
import cafebabe.ActivityStackManager;
import cafebabe.BaseHandler;
import cafebabe.CertificateUtil;
import cafebabe.CloudApiClient;
import cafebabe.DarkModeUtil;
import cafebabe.DensityUtils;
import cafebabe.DeviceControlUtil;
import cafebabe.DomainUtils;
import cafebabe.EventBus;
import cafebabe.LogMaskUtil;
import cafebabe.Logger;
import cafebabe.LoginWebManager;
import cafebabe.RequestCallback;
import cafebabe.StringUtils;
import cafebabe.TaskExecutor;
import cafebabe.VmallUrlConfig;
import cafebabe.WebDebugHelper;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.WebViewInstrumentation;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.common.ui.view.ImmersiveWebview;
import com.huawei.smarthome.homecommon.ui.base.BaseSmarthomeWebviewActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;

import java.lang.ref.SoftReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends BaseSmarthomeWebviewActivity and overrides its handleScrollToTop, getSupportRegion and
 * retryNetworkRequest hooks. The activity itself is the click listener for the no-network view and
 * its check_network button.
 */
public class PublicSurveyActivity extends BaseSmarthomeWebviewActivity {
    private static final String TAG = PublicSurveyActivity.class.getSimpleName();
    /**
     * Registered in onCreate by registerResultLauncher. It takes a URL string and opens a detail
     * activity, and onVmallResult handles the result. It stays null until registration, which
     * startSingleVmallDetail checks.
     */
    private ActivityResultLauncher<String> resultLauncher;

    private Context context;
    private HwAppBar appBar;
    private HwSwipeRefreshLayout refreshLayout;
    private FrameLayout swipeRefreshContent;
    private View marginView;
    private View noNetworkView2;
    private RelativeLayout loadingProgress;
    private ImmersiveWebview webView;
    private SurveyChromeClient chromeClient;
    private SurveyWebViewClient webViewClient;
    private NetworkStateCallback networkCallback;

    /**
     * javascript: URLs built once by initJsSnippets at the end of initWebView. The clients call
     * toString on them in every page callback, so they must exist before the first page event.
     */
    private StringBuilder breadcrumbJs;
    private StringBuilder goingClickJs;
    private StringBuilder pastClickJs;
    private StringBuilder displayDivJs;
    private StringBuilder recommendJs;
    /**
     * Length of openTestList from the last successful open-test query. requestTestList calls
     * getList when it is above zero and getRecommend otherwise, so it stays 0 until a query
     * succeeds.
     */
    private int openTestCount;
    private BaseHandler<PublicSurveyActivity> handler;
    /**
     * True while noNetworkView2, not the WebView, is attached to swipeRefreshContent.
     * resetContainerView and the init-timeout message set it; updateWebViewTimers and the network
     * callback read it.
     */
    private boolean showingNoNetwork = false;
    /**
     * Last value read from DataBaseApi.getHmsLoginState. shouldOverrideUrlLoading refreshes it on
     * each navigation that reaches the login check. syncLoginState changes it only when the new
     * state is 1, -7 or -6 and differs from the old one.
     */
    private int lastLoginState;
    /**
     * Wall-clock time of the last load decision, seeded in initData. refreshWebView compares
     * against it to decide whether login must be resynced before loading.
     */
    private long lastLoadTime = 0L;

    /**
     * Makes sure only one of message 16 or the first successful login sync performs the first page
     * load; whichever runs first clears it.
     */
    private boolean webViewFirstLoad = true;
    private boolean pendingFlag = false;
    // 需要适配api
    private int sdkVersion = Build.VERSION.SDK_INT;

    /**
     * Registered for the two account actions in subscribeEvents, then unregistered and nulled in
     * onDestroy. An account state change only resyncs the stored login state, while a login state
     * change reloads the survey URL straight away.
     */
    private EventBus.ArkEventListener eventListener = new EventBus.ArkEventListener() {
        @Override
        public void onEvent(EventBus.EventMessage eventMessage) {
            if (eventMessage == null) {
                return;
            }
            String action = eventMessage.getAction();
            if (action == null) {
                Logger.errorWithFile(true, TAG, "eventBusCall the action is null");
                return;
            }
            if ("hw_account_state_changed".equals(action)) {
                Logger.warnWithFile(true, TAG, "eventBusCall HW_ACCOUNT_STATE_CHANGED");
                syncLoginState();
            } else if ("calogin_state_changed".equals(action)) {
                Logger.warnWithFile(true, TAG, "eventBusCall CAS_LOGIN_STATE_CHANGED");
                if (webView != null) {
                    String url = VmallUrlConfig.getUrlCoolplayPublicSurvey();
                    webView.loadUrl(url);
                    WebViewInstrumentation.loadUrl(webView, url);
                }
            } else {
                Logger.warnWithFile(true, TAG, "no support action ", action);
            }
        }
    };

    /**
     * Exposed to page script as window.override_survey_btn_click by initWebView. Methods marked
     * JavascriptInterface are called on a WebView background thread, so each one posts its work to
     * handler instead of using webView directly; the private helpers run inside those posted
     * tasks.
     */
    public class JsBridge {
        @JavascriptInterface
        public void onJsBottomSurver() {
            handler.post(() -> {
                applyDisplayDiv();
            });

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 50L);
        }

        @JavascriptInterface
        public void onJsTopSurver() {
            handler.post(() -> {
                applyBreadcrumbJs();
            });
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 100L);
        }

        private void applyDisplayDiv() {
            if (webView != null) {
                webView.loadUrl(displayDivJs.toString());
                WebViewInstrumentation.loadUrl(webView, displayDivJs.toString());
            }
        }

        /**
         * Picks which page function refills the list. For example, with openTestCount 3 it calls
         * ecWap.publicTest.getList, and with 0 it calls getRecommend. It runs right after
         * deleteUlTag has emptied the lists, so the page draws them again.
         */
        private void requestTestList() {
            if (webView != null) {
                if (openTestCount > 0) {
                    webView.loadUrl("javascript:ecWap.publicTest.getList();");
                    WebViewInstrumentation.loadUrl(webView, "javascript:ecWap.publicTest.getList();");
                } else {
                    webView.loadUrl("javascript:ecWap.publicTest.getRecommend();");
                    WebViewInstrumentation.loadUrl(webView, "javascript:ecWap.publicTest.getRecommend();");
                }
            }
        }

        private void applyBreadcrumbJs() {
            if (webView != null) {
                webView.loadUrl(breadcrumbJs.toString());
                WebViewInstrumentation.loadUrl(webView, breadcrumbJs.toString());
            }
        }

        @JavascriptInterface
        public void onJsGetRecommend() {
            handler.post(() -> {
                requestTestList();
            });
        }
    }

    /**
     * Chrome client whose progress callback re-injects the snippets and ends the initial loading
     * state.
     */
    private class SurveyChromeClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (view == null) {
                return;
            }

            super.onProgressChanged(view, newProgress);
            WebSettings webSettings = view.getSettings();
            webSettings.setAllowContentAccess(false);
            webSettings.setAllowFileAccess(false);
            webSettings.setGeolocationEnabled(false);

            view.loadUrl(breadcrumbJs.toString());
            WebViewInstrumentation.loadUrl(view, breadcrumbJs.toString());
            view.loadUrl(goingClickJs.toString());
            WebViewInstrumentation.loadUrl(view, goingClickJs.toString());
            view.loadUrl(pastClickJs.toString());
            WebViewInstrumentation.loadUrl(view, pastClickJs.toString());
            // In pad landscape the page body gets a white background, matching the same step in
            // onPageFinished.
            if (DensityUtils.isPadLandscape(context)) {
                view.loadUrl("javascript:(function(){document.body.style.backgroundColor=\"#ffffff\";})()");
                WebViewInstrumentation.loadUrl(view, "javascript:(function(){document.body.style.backgroundColor=\"#ffffff\";})()");
            }

            // The threshold is 80 rather than 100. For example, progress 85 already cancels
            // message 15, so a page that stalls near the end is not replaced by the no-network
            // view.
            if (newProgress >= 80) {
                Logger.warnWithFile(true, TAG, "  mLoadProgress =", newProgress);
                if ((loadingProgress != null) && (loadingProgress.getVisibility() == View.VISIBLE)) {
                    loadingProgress.setVisibility(View.GONE);
                }
                // 15: init timeout message
                if (handler != null && handler.hasMessages(15)) {
                    handler.removeMessages(15);
                }
                if (webView != null) {
                    // resumeTimers applies to every WebView in the process, not only this one.
                    webView.resumeTimers();
                }
            }
        }
    }

    /**
     * Web client that filters navigation, re-injects snippets at page start and finish, and sends
     * load failures of the survey URL to onLoadFailed.
     */
    private class SurveyWebViewClient extends WebViewClient {
        /**
         * elapsedRealtime of the last detail launch, used to debounce taps. elapsedRealtime is
         * monotonic, so changes to the wall clock do not affect it.
         */
        private long lastClickTime = 0L;

        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = "";
            if (request != null && request.getUrl() != null) {
                url = request.getUrl().toString();
            }
            if (TextUtils.isEmpty(url)) {
                Logger.errorWithFile(true, TAG, "shouldOverrideUrlLoading the url is null");
                return true;
            }
            // getConnectedType returns -1 when there is no connection. Returning true cancels the
            // navigation, so the current page stays.
            if (NetworkUtil.getConnectedType() == -1) {
                ToastUtil.showBottomToast(context, getString(R.string.feedback_no_network_connection_prompt));
                return true;
            }
            String mobileUrl = DomainUtils.config.getVmallMobileDomain();
            String vmallUrl = DomainUtils.config.getVmallDomain();
            String redirectUrl = DomainConfig.getInstance().getProperty("domain_ailife_vmall_redirect_url");
            // Only exact matches are blocked: vmallUrl followed by a single slash matches, but
            // vmallUrl followed by a path such as /p does not and continues below.
            if (vmallUrl.equals(url) || mobileUrl.equals(url) || redirectUrl.equals(url)
                || (vmallUrl + "/").equals(url) || (mobileUrl + "/").equals(url)) {
                return true;
            }

            // Read on every navigation that gets this far, so the login check below and
            // syncLoginState compare against the current stored state.
            lastLoginState = DataBaseApi.getHmsLoginState();
            if (url.contains("/account/applogin")) {
                // Only state 1 skips login. Any other value, including -6 or -7, calls
                // openLoginPage with 202, which maps to login rather than logout. The URL is
                // consumed either way.
                if (lastLoginState != 1) {
                    openLoginPage(202);
                }
                return true;
            } else if (url.contains("/account/logout")) {
                return false;
            }
            LogMaskUtil.maskText(url);
            if (view == null) {
                return false;
            }
            // A null result or UNKNOWN_TYPE means the navigation did not come from a tapped
            // element (for example a script or server redirect), so it is left to load inside the
            // WebView.
            WebView.HitTestResult hit = view.getHitTestResult();
            if (hit == null || hit.getType() == WebView.HitTestResult.UNKNOWN_TYPE) {
                return false;
            }
            startSingleVmallDetail(url);
            return true;
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            Logger.warnWithFile(true, TAG, "onReceivedSslError");
            if (sslError != null) {
                CertificateUtil.verifyWebViewCertificate(sslErrorHandler, sslError, context);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (view == null) {
                return;
            }
            super.onPageStarted(view, url, favicon);
            WebSettings webSettings = view.getSettings();
            webSettings.setAllowContentAccess(false);
            webSettings.setAllowFileAccess(false);
            webSettings.setGeolocationEnabled(false);

            view.loadUrl(breadcrumbJs.toString());
            WebViewInstrumentation.loadUrl(view, breadcrumbJs.toString());
            view.loadUrl(goingClickJs.toString());
            WebViewInstrumentation.loadUrl(view, goingClickJs.toString());
            view.loadUrl(pastClickJs.toString());
            WebViewInstrumentation.loadUrl(view, pastClickJs.toString());
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (view == null) {
                return;
            }
            if (refreshLayout != null) {
                refreshLayout.startFinishRefreshingAnim();
            }
            if (webView != null) {
                webView.resumeTimers();
            }
            WebSettings webSettings = view.getSettings();
            webSettings.setAllowContentAccess(false);
            webSettings.setAllowFileAccess(false);
            webSettings.setGeolocationEnabled(false);
            if (!webSettings.getLoadsImagesAutomatically()) {
                webSettings.setLoadsImagesAutomatically(true);
            }

            view.loadUrl(breadcrumbJs.toString());
            WebViewInstrumentation.loadUrl(view, breadcrumbJs.toString());
            view.loadUrl(goingClickJs.toString());
            WebViewInstrumentation.loadUrl(view, goingClickJs.toString());
            view.loadUrl(pastClickJs.toString());
            WebViewInstrumentation.loadUrl(view, pastClickJs.toString());
            view.loadUrl(recommendJs.toString());
            WebViewInstrumentation.loadUrl(view, recommendJs.toString());
            if (DensityUtils.isPadLandscape(context)) {
                view.loadUrl("javascript:(function(){document.body.style.backgroundColor=\"#ffffff\";})()");
                WebViewInstrumentation.loadUrl(view, "javascript:(function(){document.body.style.backgroundColor=\"#ffffff\";})()");
            }
            super.onPageFinished(view, url);
        }

        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError webResourceError) {
            super.onReceivedError(webView, request, webResourceError);
            if (webResourceError == null) {
                return;
            }
            if ((loadingProgress != null) && (loadingProgress.getVisibility() == View.VISIBLE)) {
                loadingProgress.setVisibility(View.GONE);
            }

            onLoadFailed(request);
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(webView, request, errorResponse);
            if (errorResponse == null) {
                return;
            }
            onLoadFailed(request);
        }

        /**
         * Ignores launches less than 1000 ms after the last accepted one. For example, taps at
         * 5000 and 5600 ms: the second (600 ms) is dropped and lastClickTime stays 5000, so a tap
         * at 6100 ms goes through.
         */
        private void startSingleVmallDetail(String url) {
            long currTime = SystemClock.elapsedRealtime();
            if ((currTime - lastClickTime) < 1000) {
                Logger.warnWithFile(true, TAG, "startSingleVmallDetail--click less than 1 second");
                return;
            }
            lastClickTime = currTime;
            if (resultLauncher != null) {
                resultLauncher.launch(url);
            }
        }
    }

    /**
     * Receives the activity through BaseHandler in handleMessage. Codes used here: 16 is the
     * deferred first load (4500 ms), 15 the init timeout (12000 ms), 2 the refresh timeout (4000
     * ms via DelayedMessageRunnable), 3 resets the container, 13 reloads, and 1 only logs.
     */
    private static class TimeoutHandler extends BaseHandler<PublicSurveyActivity> {
        TimeoutHandler(PublicSurveyActivity publicSurveyActivity) {
            super(publicSurveyActivity);
        }

        @Override
        public void handleMessage(PublicSurveyActivity publicSurveyActivity, Message msg) {
            if (publicSurveyActivity == null || msg == null) {
                return;
            }
            int what = msg.what;
            switch (what) {
                // Fires 12 seconds after initData unless onProgressChanged has reached 80 first.
                // It blanks and detaches the WebView, then attaches noNetworkView2 at the end.
                // noNetworkView2 is removed first because addView rejects a child that already has
                // a parent.
                case 15: // init timeout
                    Logger.errorWithFile(true, TAG, "init time out");
                    if (publicSurveyActivity.refreshLayout != null && publicSurveyActivity.noNetworkView2 != null
                            && publicSurveyActivity.webView != null) {
                        publicSurveyActivity.webView.loadUrl("about:blank");
                        WebViewInstrumentation.loadUrl(publicSurveyActivity.webView, "about:blank");
                        publicSurveyActivity.swipeRefreshContent.removeView(publicSurveyActivity.webView);
                        publicSurveyActivity.swipeRefreshContent.removeView(publicSurveyActivity.noNetworkView2);
                        publicSurveyActivity.swipeRefreshContent.addView(publicSurveyActivity.noNetworkView2);
                        publicSurveyActivity.showingNoNetwork = true;
                        // 超时后手动隐藏网络加载动画
                        if (publicSurveyActivity.loadingProgress != null) {
                            publicSurveyActivity.loadingProgress.setVisibility(View.GONE);
                        }
                    }
                    break;
                case 3: // reset container
                    // Status 0 reattaches the WebView, reloads it through refreshWebView and shows
                    // the spinner.
                    publicSurveyActivity.resetContainerView(0);
                    break;
                case 1: // progress timeout
                    Logger.errorWithFile(true, TAG, "Progress -timeout!");
                    break;
                // Ends the pull-to-refresh animation if onPageFinished has not already done so, 4
                // seconds after a refresh or a return from the detail page scheduled it.
                case 2: // refresh timeout
                    Logger.errorWithFile(true, TAG, "Refresh timeout!");
                    if (publicSurveyActivity.refreshLayout != null) {
                        publicSurveyActivity.refreshLayout.startFinishRefreshingAnim();
                    }
                    if (publicSurveyActivity.webView != null) {
                        publicSurveyActivity.webView.resumeTimers();
                    }
                    break;
                case 13: // reload web view
                    if (publicSurveyActivity.webView != null) {
                        publicSurveyActivity.webView.reload();
                    }
                    break;
                // Deferred first load, used when login sync has not succeeded within 4.5 seconds.
                // Clearing webViewFirstLoad stops a later sync success from loading the page a
                // second time.
                case 16: // first load of the web view
                    if (publicSurveyActivity.webView != null) {
                        publicSurveyActivity.webViewFirstLoad = false;
                        String url = VmallUrlConfig.getUrlCoolplayPublicSurvey();
                        publicSurveyActivity.webView.loadUrl(url);
                        WebViewInstrumentation.loadUrl(publicSurveyActivity.webView, url);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Stops loading, blanks the page, clears SSL choices, find matches, history and the cache
     * (false keeps disk files), disables JavaScript and removes child views before destroy.
     * destroy must be the last call on the instance; nulling the field makes every later null
     * check skip it.
     */
    private void releaseWebView() {
        this.chromeClient = null;
        this.webViewClient = null;
        if (this.webView != null) {
            this.webView.stopLoading();
            this.webView.loadUrl("about:blank");
            WebViewInstrumentation.loadUrl(this.webView, "about:blank");
            this.webView.clearSslPreferences();
            this.webView.clearMatches();
            this.webView.clearHistory();
            this.webView.clearCache(false);
            this.webView.loadUrl("about:blank");
            WebViewInstrumentation.loadUrl(this.webView, "about:blank");
            this.webView.setVisibility(View.INVISIBLE);
            this.webView.getSettings().setJavaScriptEnabled(false);
            this.webView.removeAllViews();
            this.webView.destroy();
            this.webView = null;
        }
    }

    /**
     * The back button finishes the activity; the OK callback has no action.
     */
    private void initAppBar() {
        appBar = (HwAppBar) findViewById(R.id.public_survey_appbar);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onOkClick() {

            }
        });
    }

    /**
     * Must run before initWebView, which adds the WebView into swipeRefreshContent. The spinner
     * shown here is hidden at progress 80, on a load error of the survey URL, or by the init
     * timeout.
     */
    private void initRefreshLayout() {
        refreshLayout = (HwSwipeRefreshLayout) findViewById(R.id.refresh_layout);
        refreshLayout.setIsShowText(false);
        swipeRefreshContent = (FrameLayout) findViewById(R.id.swipe_refresh_content);
        refreshLayout.setNestedScrollingEnabled(false);
        refreshLayout.setContentView(swipeRefreshContent);
        adjustRefreshLayoutWidth();
        loadingProgress = (RelativeLayout) findViewById(R.id.public_survey_loading_progress);
        loadingProgress.setVisibility(View.VISIBLE);
        refreshLayout.setCallback(new com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout.Callback() {
            @Override
            public boolean isEnabled() {
                boolean enable = false;
                if (webView != null && !webView.canScrollVertically(-1)) {
                    enable = true;
                }
                return enable;
            }

            @Override
            public void onScrollUp() {
            }

            @Override
            public boolean needToWait() {
                return true;
            }

            @Override
            public void onRefreshStart() {
                refreshSurveyData();
            }
        });
    }

    /**
     * Creates and wires the WebView, then sets up the first load in two ways: message 16 after
     * 4500 ms, or the first successful login sync, whichever comes first as tracked by
     * webViewFirstLoad. If the WebView package is missing, the activity finishes and webView stays
     * null, which the rest of the class checks for.
     */
    private void initWebView() {
        try {
            webView = new ImmersiveWebview(context, 1);
        } catch (AndroidRuntimeException e) {
            Logger.errorWithFile(true, TAG, "Missing WebView Package");
            finish();
            return;
        }
        // 设置WebView层的绘制建议
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        configureWebSettings();
        WebDebugHelper.setWebContentsDebuggingEnabled(true);
        webViewClient = new SurveyWebViewClient();
        webView.setWebViewClient(webViewClient);
        chromeClient = new SurveyChromeClient();
        webView.setWebChromeClient(chromeClient);
        // This name must match the window property used in initJsSnippets. Renaming one without
        // the other makes the injected onclick handlers fail.
        webView.addJavascriptInterface(new JsBridge(), "override_survey_btn_click");
        RelativeLayout.LayoutParams webViewLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(webViewLayoutParams);
        // Index 0 places the WebView beneath any other child of swipeRefreshContent.
        swipeRefreshContent.addView(webView, 0);
        // 延迟4.5秒加载webview
        handler.sendEmptyMessageDelayed(16, 4500L);
        LoginWebManager.getInstance().syncLoginStateWithCallback("terms_vmall", new RequestCallback() {
            @Override
            public void onRequestFailure(int statusCode, Object response) {
                Logger.warnWithFile(true, TAG, "syncLoginState onRequestFailure statusCode = ", statusCode);
            }

            @Override
            public void onRequestSuccess(int statusCode, Object response) {
                Logger.infoWithFile(true, TAG, "syncLoginState onRequestSuccess statusCode = ",
                        statusCode, " isWebViewFirstLoad =", webViewFirstLoad);
                // For example, if the sync succeeds after 2 seconds, message 16 is removed and the
                // page loads now. If it succeeds after 5 seconds, message 16 has already cleared
                // the flag and nothing more happens.
                if (webViewFirstLoad) {
                    webViewFirstLoad = false;
                    handler.removeMessages(16);
                    // websiew 加载请求
                    reloadSurvey();
                }
            }
        });
        // Run in the same call that attaches the clients, which read these builders on every page
        // callback.
        initJsSnippets();
    }

    /**
     * Sets the cache mode by connectivity (cache only when getConnectedType is -1), then loads the
     * survey. If 300000 ms (5 minutes) or more have passed since lastLoadTime, login is resynced
     * first and the load happens on sync success; otherwise the URL loads at once. For example,
     * with the last load at minute 0, a call at minute 6 (delta 360000) resyncs, and one at minute
     * 2 (120000) loads directly.
     */
    private void refreshWebView() {
        if (webView == null) {
            return;
        }
        WebSettings webSettings = webView.getSettings();
        if (webSettings != null) {
            if (NetworkUtil.getConnectedType() == -1) {
                webSettings.setCacheMode(WebSettings.LOAD_CACHE_ONLY);
            } else {
                webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
            }
        }
        long now = System.currentTimeMillis();
        long delta = now - lastLoadTime;
        if (delta >= 300000L) {
            LoginWebManager.getInstance().syncLoginStateWithCallback("terms_vmall", new RequestCallback() {
                @Override
                public void onRequestFailure(int errcode, Object data) {
                }

                @Override
                public void onRequestSuccess(int errcode, Object data) {
                    reloadSurvey();
                }
            });
        } else {
            String url = VmallUrlConfig.getUrlCoolplayPublicSurvey();
            webView.loadUrl(url);
            WebViewInstrumentation.loadUrl(webView, url);
        }
        // Set before the sync result is known, so the next call measures from this attempt.
        lastLoadTime = now;
    }

    /**
     * Acts only when the failing request is exactly the survey URL. It then hides the spinner,
     * ends the refresh animation, blanks the WebView and shows the no-network view through
     * resetContainerView(-1).
     */
    private void onLoadFailed(WebResourceRequest request) {
        if (request == null || request.getUrl() == null) {
            return;
        }
        String realUrl = VmallUrlConfig.getUrlCoolplayPublicSurvey();
        String curUrl = request.getUrl().toString();
        if (!TextUtils.equals(realUrl, curUrl)) {
            return;
        }

        if ((loadingProgress != null) && (loadingProgress.getVisibility() == View.VISIBLE)) {
            loadingProgress.setVisibility(View.GONE);
        }
        // 刷新动画隐藏
        if (refreshLayout != null) {
            refreshLayout.startFinishRefreshingAnim();
        }
        if (webView != null) {
            webView.loadUrl("about:blank");
            WebViewInstrumentation.loadUrl(webView, "about:blank");
        }
        resetContainerView(-1);
    }

    /**
     * Fetches open-test data and schedules message 2, so the refresh animation ends about 4
     * seconds later even if no page finishes loading. TaskExecutor runs DelayedMessageRunnable,
     * which posts the message with a 4000 ms delay.
     */
    private void refreshSurveyData() {
        if (webView == null) {
            return;
        }
        requestSurveyData();
        TaskExecutor.execute(new DelayedMessageRunnable(this, 2));
    }

    /**
     * The URL ends with "_=" so requestSurveyData can append the current time in milliseconds. The
     * query asks for page 1 with up to 50 entries and isPast=0. The initial capacity of 10 is only
     * a sizing hint; the builder grows as needed.
     */
    private String buildOpenTestInfoUrl() {
        StringBuilder url = new StringBuilder(10);
        url.append(DomainUtils.config.getVmallOpenApiDomain())
                .append("/mcp/product/queryOpenTestInfoList?")
                .append("callback=OpenTestInfoListCallbackGoing&portal=2&lang=zh-CN&")
                .append("country=CN&isPast=0&pageSize=50&pageNumber=1&_=");
        return url.toString();
    }

    /**
     * Appending System.currentTimeMillis makes each request URL distinct. Failures are only
     * logged, so the list stays as the page last drew it.
     */
    private void requestSurveyData() {
        String httpCltUrl = buildOpenTestInfoUrl() + System.currentTimeMillis();
        CloudApiClient.getInstance().getUrlContent(httpCltUrl, new RequestCallback() {
            @Override
            public void onRequestSuccess(int errcode, Object resObject) {
                if (resObject == null) {
                    Logger.errorWithFile(true, TAG, "refreshDataFromCallJS the respnse is null");
                    return;
                }
                refreshDataFromJs(resObject);
            }

            @Override
            public void onRequestFailure(int errcode, Object resObject) {
                Logger.warn(TAG, "refreshDataForHttp onRequestFailure statusCode ==", errcode);
            }
        });

    }

    /**
     * Parses the response text as a JSON object. Only when success is true does it store the
     * openTestList length and call deleteUlTag, which recommendJs defined on the page. A missing
     * key or a non-JSON body throws JSONException, which is logged, and openTestCount stays
     * unchanged.
     */
    private void refreshDataFromJs(Object resObject) {
        String resStr = resObject.toString();
        if (TextUtils.isEmpty(resStr)) {
            Logger.errorWithFile(true, TAG, "refreshDataFromCallJS the resStr is empty");
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(resStr);
            boolean hasOpenTest = jsonObject.getBoolean("success");

            if (hasOpenTest) {
                openTestCount = jsonObject.getJSONArray("openTestList").length();
                if (webView != null) {
                    webView.loadUrl("javascript:deleteUlTag();");
                    WebViewInstrumentation.loadUrl(webView, "javascript:deleteUlTag();");
                }
            }
        } catch (StringIndexOutOfBoundsException exception) {
            Logger.error(TAG, "StringIndexOutOfBoundsException");
        } catch (JSONException | NumberFormatException | IllegalStateException | ClassCastException exception) {
            Logger.error(TAG, "JSONException e");
        }
    }

    /**
     * Called from onCreate. AndroidX requires registerForActivityResult to run before the activity
     * reaches STARTED. createIntent picks VmallDetailActivitySingleProcess when
     * isMultiProcessOpened returns true and VmallDetailActivityMultipleProcess otherwise, and
     * passes the URL as extra_vmall_url.
     */
    private void registerResultLauncher() {
        resultLauncher = registerForActivityResult(new ActivityResultContract<String, ActivityResult>() {
            @NonNull
            @Override
            public Intent createIntent(@NonNull Context context, String url) {
                Intent intent = new Intent();
                Context activityContext = PublicSurveyActivity.this.context;
                if (ActivityStackManager.getInstance().isMultiProcessOpened(activityContext)) {
                    intent.setClass(activityContext, VmallDetailActivitySingleProcess.class);
                } else {
                    intent.setClass(activityContext, VmallDetailActivityMultipleProcess.class);
                }
                intent.putExtra("extra_vmall_url", url);
                return intent;
            }

            @Override
            public ActivityResult parseResult(int resultCode, @Nullable Intent intent) {
                return new ActivityResult(resultCode, intent);
            }
        }, PublicSurveyActivity.this::onVmallResult);
    }

    /**
     * Runs for any result code when the detail page returns. It adds 24 dp horizontal padding to
     * the refresh layout, refetches open-test data and schedules refresh-timeout message 2.
     */
    private void onVmallResult(final ActivityResult result) {
        Logger.infoWithFile(false, TAG, "onActivityResult");
        if (webView == null) {
            return;
        }
        refreshLayout.setPadding(DensityUtils.dpToPx(24.0F), 0, DensityUtils.dpToPx(24.0F), 0);
        requestSurveyData();
        TaskExecutor.execute(new DelayedMessageRunnable(this, 2));
    }

    /**
     * Status -1 shows noNetworkView2. Status 0 shows the WebView, reloads it through
     * refreshWebView and makes the spinner visible. Any other value only logs, after both views
     * have already been removed. Both views are removed first so neither is added while still
     * attached, which addView would reject.
     */
    private void resetContainerView(int status) {
        if (refreshLayout == null || webView == null || noNetworkView2 == null) {
            Logger.errorWithFile(true, TAG, "resetContainerView : mRefreshLayout or mWebView or mNoNetworkView is null");
            return;
        }
        swipeRefreshContent.removeView(webView);
        swipeRefreshContent.removeView(noNetworkView2);
        if (status == -1) {
            showingNoNetwork = true;
            swipeRefreshContent.addView(noNetworkView2, 0);
        } else if (status == 0) {
            showingNoNetwork = false;
            swipeRefreshContent.addView(webView, 0);
            refreshWebView();
            if (loadingProgress != null && loadingProgress.getVisibility() != View.VISIBLE) {
                loadingProgress.setVisibility(View.VISIBLE);
            }
        } else {
            Logger.warnWithFile(true, TAG, "no support flag ", status);
        }
    }

    @Override
    public void handleScrollToTop() {
        // Scroll-to-top hook from the base activity; it moves the page back to its top-left
        // corner.
        if (webView != null) {
            webView.scrollTo(0, 0);
        }
    }

    /**
     * Code 203 logs the account out. Any other code, such as the 202 passed from
     * shouldOverrideUrlLoading, starts login.
     */
    private void openLoginPage(int codeEventCode) {
        if (codeEventCode == 203) {
            DeviceControlUtil.logoutAccount();
        } else {
            DeviceControlUtil.login(this, true);
        }
    }

    /**
     * Posts the load through runOnUiThread because its callers are login-sync callbacks and the
     * WebView must be used on the UI thread. The URL is read before posting, and loadUrlInWebView
     * checks webView again when the task runs.
     */
    private void reloadSurvey() {
        if (webView != null) {
            String url = VmallUrlConfig.getUrlCoolplayPublicSurvey();
            runOnUiThread(() -> {
                loadUrlInWebView(url);
            });
        }
    }

    private void loadUrlInWebView(String url) {
        if (webView == null) {
            return;
        }
        webView.loadUrl(url);
        WebViewInstrumentation.loadUrl(webView, url);
    }

    /**
     * Resyncs login through LoginWebManager and, on success, reads the stored state.
     * lastLoginState changes only when the new value is 1, -7 or -6 and differs from the old one;
     * for example, 0 to 1 updates it, but 0 to 2 does not. Any pending message 3 is dropped as
     * well.
     */
    private void syncLoginState() {
        LoginWebManager.getInstance().syncLoginStateWithCallback("terms_vmall", new RequestCallback() {
            @Override
            public void onRequestFailure(int statusCode, Object response) {
                Logger.warnWithFile(true, TAG, "syncLoginState onRequestFailure statusCode =", statusCode);
            }

            @Override
            public void onRequestSuccess(int statusCode, Object response) {
                int newLoginState = DataBaseApi.getHmsLoginState();
                boolean loginStateChanged = (lastLoginState != newLoginState);
                if (newLoginState == 1 && loginStateChanged) {
                    lastLoginState = newLoginState;
                } else if (newLoginState == -7 && loginStateChanged) {
                    lastLoginState = newLoginState;
                } else if (newLoginState == -6 && loginStateChanged) {
                    lastLoginState = newLoginState;
                }
                // 3: sync web login state message
                if (handler != null && handler.hasMessages(3)) {
                    handler.removeMessages(3);
                }
            }
        });
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    @Override
    public void retryNetworkRequest() {
    }

    @HAInstrumented
    @Override
    public void onClick(View view) {
        if (view == null) {
            Logger.errorWithFile(true, TAG, "onClick the view is null");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        int id = view.getId();
        if (id == R.id.check_network) {
            Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
            ActivityLauncher.getInstance().startActivityFromBase(this, intent);
        } else if (id == R.id.no_network_click) {
            if (NetworkUtil.isNetworkAvailable(context)) {
                resetContainerView(0);
            } else {
                // 还是在无网络状态
                ToastUtil.showBottomToast(context, getString(R.string.feedback_no_network_connection_prompt));
            }
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * pad_land uses 8 of 12 columns after subtracting 228 dp from the screen width, plus 7 gutters
     * of 12 dp. For example, a 1280 dp screen gives (1280 - 228) / 12 = 87.67 dp per column: 8
     * columns are about 701 dp, plus 84 dp of gutters, about 785 dp before pixel conversion.
     * pad_port takes the content width minus 32 dp on each side, and any other type fills the
     * parent.
     */
    private void adjustRootViewWidth(View rootView) {
        int coolPlayPublicSurveyPadMarginSide = DensityUtils.dpToPx(32.0F);
        String layoutType = DensityUtils.getLayoutType(context);
        int useWidth = ViewGroup.LayoutParams.MATCH_PARENT;

        if (StringUtils.equalsNullSafe(layoutType, "pad_land")) {
            useWidth = DensityUtils.dpToPx((DensityUtils.getScreenWidthDp(context) - 228) / 12.0F) * 8
                + DensityUtils.dpToPx(12.0F) * 7;
        } else if (StringUtils.equalsNullSafe(layoutType, "pad_port")) {
            useWidth = DensityUtils.getContentWidthInset(context) - coolPlayPublicSurveyPadMarginSide * 2;
        } else {
            useWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        ViewGroup.LayoutParams otherParams = rootView.getLayoutParams();
        otherParams.width = useWidth;
        rootView.setLayoutParams(otherParams);
    }

    /**
     * Uses a fixed 720 dp width in pad landscape and full width otherwise. Only RelativeLayout
     * params are changed, but a layout pass is requested either way. Called from initRefreshLayout
     * and on every configuration change.
     */
    private void adjustRefreshLayoutWidth() {
        if (refreshLayout == null) {
            return;
        }
        ViewGroup.LayoutParams params = refreshLayout.getLayoutParams();
        if (params instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) params;
            // 平板横屏模式，内容区域设置宽度固定
            if (DensityUtils.isPadLandscape(context)) {
                layoutParams.width = DensityUtils.dpToPxFor(context, 720.0F);
            } else {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
        refreshLayout.requestLayout();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        adjustRefreshLayoutWidth();
        DensityUtils.setPaddingDefault(appBar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        setContentView(R.layout.activity_public_survey);
        // On Android M and later, the status bar is tinted to the background color in dark mode.
        if (sdkVersion >= Build.VERSION_CODES.M) {
            if (DarkModeUtil.isDarkMode()) {
                getWindow().setStatusBarColor(ContextCompat.getColor(context, R.color.emui_color_bg));
            }
        }

        // initData must come before initView: it creates handler, which initWebView uses to
        // schedule message 16, and it starts the 12-second init timeout.
        initData();
        initView();
        // Subscribes to account events and registers the network callback once the views they
        // update exist.
        subscribeEvents();
        initScrollToTopReceiver();
        registerResultLauncher();

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebSettings() {
        if (webView == null) {
            return;
        }
        WebSettings webSettings = webView.getSettings();
        if (webSettings == null) {
            return;
        }
        if (VmallUrlConfig.getUrlCoolplayPublicSurvey().startsWith("file://")) {
            webSettings.setJavaScriptEnabled(false);
        } else {
            webSettings.setJavaScriptEnabled(true);
        }
        // *****************File System Related*****************
        webSettings.setAllowFileAccess(false);
        // Content Provider
        webSettings.setAllowContentAccess(false);
        webSettings.setSavePassword(false);
        // Enable HTML5 local strorage property
        webSettings.setDomStorageEnabled(true);
        // HTML5 database property
        webSettings.setDatabaseEnabled(true);
        // Load images
        webSettings.setBlockNetworkImage(false);
        // Remove javascript interfaces
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        // Disable the file system access from file URLs
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Set the default character encoding when opening the page
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setSupportZoom(false);
        webSettings.setUserAgentString("SmartPhone1.1");
        // Zoom page
        webSettings.setUseWideViewPort(true);
        // Zoom to same size with device screen
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setTextZoom(100);
        webSettings.setGeolocationEnabled(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
    }

    @Override
    public void onDestroy() {
        // handler is released before the WebView is torn down, so pending timeout and load
        // messages are dealt with first.
        if (this.handler != null) {
            this.handler.release();
        }
        if (webView != null) {
            // The network callback is unregistered inside this check, before releaseWebView nulls
            // webView.
            unregisterReceiver();
            releaseWebView();
        }
        EventBus.unregister(eventListener);
        eventListener = null;
        unregisterStatusBarClickReceiver();
        super.onDestroy();

    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.resumeTimers();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        updateWebViewTimers();
    }

    /**
     * If the activity still reports RESUMED, timers are resumed. Otherwise, when the no-network
     * view is showing and the network is available again, the WebView is reattached and reloaded
     * through resetContainerView(0).
     */
    private void updateWebViewTimers() {
        boolean inPublicSurveyActivity = (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED);
        if (inPublicSurveyActivity) {
            Logger.infoWithFile(true, TAG, "updateWebView : enter PublicSurveyActivity");
            if (webView != null) {
                Logger.infoWithFile(true, TAG, "updateWebView : resume timer");
                webView.resumeTimers();
            }
        } else {
            Logger.infoWithFile(true, TAG, "updateWebView : out PublicSurveyActivity");
            if (webView != null) {
                Logger.infoWithFile(true, TAG, "updateWebView : pause timer");
                if (showingNoNetwork && NetworkUtil.isNetworkAvailable(context)) {
                    resetContainerView(0);
                }
            }
        }
    }

    /**
     * Order matters: noNetworkView2 is inflated before initNoNetworkView sets its listeners, and
     * initRefreshLayout finds swipeRefreshContent before initWebView adds the WebView into it. If
     * initWebView finishes the activity because no WebView exists, the remaining steps still run.
     */
    private void initView() {
        initAppBar();
        marginView = findViewById(R.id.public_survey_margin_view);
        noNetworkView2 = LayoutInflater.from(this).inflate(R.layout.no_network_vmall, null);
        initRefreshLayout();
        initNoNetworkView();
        initWebView();
        View rootView = findViewById(R.id.public_survey_root);
        updateRootViewMargin(marginView, 0, 0);
        adjustRootViewWidth(rootView);
        DensityUtils.setPaddingDefault(appBar);
    }

    /**
     * Seeds lastLoadTime, so a refreshWebView call within 5 minutes of start loads directly, and
     * arms message 15 to fire after 12000 ms.
     */
    private void initData() {
        lastLoadTime = System.currentTimeMillis();
        handler = new TimeoutHandler(this);
        handler.sendEmptyMessageDelayed(15, 12000L);
    }

    /**
     * Each snippet is a javascript: URL run through loadUrl. breadcrumbJs removes the first
     * breadcrumb and first hr-40 element. displayDivJs makes the first div visible. goingClickJs
     * and pastClickJs replace the onclick of publicGoing and publicPast with bridge calls that
     * return false to cancel the default action. recommendJs only defines deleteUlTag, which
     * removes every ul in the first public-list element and then calls onJsGetRecommend.
     */
    private void initJsSnippets() {
        breadcrumbJs = new StringBuilder ("javascript:");
        breadcrumbJs.append("(function(){var bread=document.getElementsByClassName('breadcrumb')[0];")
            .append("bread.parentElement.removeChild(bread);")
            .append("var hr=document.getElementsByClassName('hr-40')[0];")
            .append("hr.parentElement.removeChild(hr);})()");

        displayDivJs =new StringBuilder ("javascript:");
        displayDivJs.append("(function(){document.getElementsByTagName('div')[0].style.display=\"block\";})()");
        goingClickJs = new StringBuilder ("javascript:");
        // This window property must equal the name passed to addJavascriptInterface in
        // initWebView.
        goingClickJs.append("(function(){document.getElementById('publicGoing').onclick=function(){window.")
            .append("override_survey_btn_click")
            .append(".onJsBottomSurver();return false}})()");
        pastClickJs = new StringBuilder ("javascript:");
        pastClickJs.append("(function(){document.getElementById('publicPast').onclick=function(){window.")
            .append("override_survey_btn_click")
            .append(".onJsTopSurver();return false}})()");
        recommendJs = new StringBuilder ("javascript:");
        recommendJs.append("function deleteUlTag(){")
            .append("var element = document.getElementsByClassName('public-list');")
            .append("var uls = element[0].querySelectorAll(\"ul\");")
            .append("for (var i=0;i<uls.length;i++){")
            .append("uls[i].parentNode.removeChild(uls[i]);")
            .append("}").append("window.")
            .append("override_survey_btn_click")
            .append(".onJsGetRecommend();}");
    }

    /**
     * noNetworkView2 is added into swipeRefreshContent, so it gets full width and its content
     * height. Both the whole view and its check_network button send clicks to onClick.
     */
    private void initNoNetworkView() {
        RelativeLayout.LayoutParams noNetworkViewParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        if (noNetworkView2 != null) {
            noNetworkView2.setLayoutParams(noNetworkViewParams);
            HwButton checkNetworkBtn = noNetworkView2.findViewById(R.id.check_network);
            noNetworkView2.setOnClickListener(this);
            checkNetworkBtn.setOnClickListener(this);
        }
    }

    /**
     * Creates a new callback on each call. unregisterReceiver removes this instance and clears the
     * field.
     */
    private void registerReceiver() {
        this.networkCallback = new NetworkStateCallback();
        NetworkUtil.registerNetworkCallback(this.networkCallback);
    }

    // 订阅事件相关
    private void subscribeEvents() {
        EventBus.register(eventListener, 2, "hw_account_state_changed", "calogin_state_changed");
        registerReceiver();
    }

    // netConnect相关，有网无网切换
    private void unregisterReceiver() {
        NetworkUtil.unNegisterNetworkCallback(this.networkCallback);
        this.networkCallback = null;
    }

    /**
     * 网络可用性回调
     */
    private final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
        NetworkStateCallback() {
        }

        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities);
            if (networkCapabilities == null) {
                Logger.warnWithFile(true, TAG, "networkCapabilities is null");
                return;
            }
            if (!networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                Logger.warnWithFile(true, TAG, "ConnectionChangeCallback isNetworkAvailable = false");
                return;
            }
            // The top activity is used only for runOnUiThread. If the stack has no activity, the
            // change is ignored.
            Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (showingNoNetwork) {
                        retryNetworkRequest();
                    }
                }
            });
        }

        @Override
        public void onAvailable(Network network) {
            super.onAvailable(network);
        }

        @Override
        public void onLost(Network network) {
            super.onLost(network);
        }
    }

    /**
     * Runs on TaskExecutor and posts a message to the activity's handler after 4000 ms. The
     * activity is held through a SoftReference, so the queued task does not keep it strongly
     * reachable. If it has already been collected, nothing is sent.
     */
    private static class DelayedMessageRunnable implements Runnable {
        private SoftReference<PublicSurveyActivity> activityRef;
        private int messageWhat;

        DelayedMessageRunnable(PublicSurveyActivity refreshConfigActivity, int msgWhat) {
            activityRef = new SoftReference<>(refreshConfigActivity);
            messageWhat = msgWhat;
        }

        @Override
        public void run() {
            if (activityRef == null) {
                Logger.errorWithFile(true, TAG, "delayRunnable the ref is null");
                return;
            }
            PublicSurveyActivity fragment = activityRef.get();
            if (fragment == null) {
                Logger.errorWithFile(true, TAG, "delayRunnable the fragment is null");
                return;
            }
            // Message.obtain takes a message from the shared pool instead of allocating a new one.
            final Message message = Message.obtain();
            message.what = messageWhat;
            if (fragment.handler != null) {
                fragment.handler.sendMessageDelayed(message, 4000L);
            }
        }
    }
}
