/*
 * Hosts a web page whose address is the cloud root path plus the "device_url" extra, and lets that
 * page call into the app through a JavaScript bridge named "hilink". Bridge methods reply by
 * formatting play_advice_js with the page's callback name and a JSON body, then loading that
 * script on the UI thread through loadPageUrl. AdviceWebViewClient records the last started url,
 * resizes images once a page finishes, and swaps in noNetworkView on main-frame connection errors;
 * retryNetworkRequest swaps the web view back and reloads. The web view is released in onDestroy,
 * after which the methods that check it for null log and return.
 */
package com.huawei.app.devicecontrol.activity.devices.securitygateway;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;

import cafebabe.AppGlobals;
import cafebabe.BaseWebViewClient;
import cafebabe.CertificateUtil2;
import cafebabe.DeviceHistoryUtils;
import cafebabe.LogUtil4;
import cafebabe.SecurityUtils2;
import cafebabe.UrlUtils4;
import cafebabe.WebDebugHelper;
import cafebabe.WindowStyleHelper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hianalytics.visual.autocollect.instrument.WebViewInstrumentation;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseSmarthomeWebviewActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

public class SevenPlayAdvicesActivity extends BaseSmarthomeWebviewActivity {
    public static final String TAG = SevenPlayAdvicesActivity.class.getSimpleName();

    public AdviceWebViewClient webViewClient;

    public WebChromeClient chromeClient;

    /**
     * Created with the application context when the activity is constructed, so it exists before
     * onCreate and stays non-null until onDestroy.
     */
    public WebView webView = new WebView(AppGlobals.getAppContext());

    public LinearLayout container;
    public WindowStyleHelper windowHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        windowHelper = new WindowStyleHelper();
        windowHelper.setWindowTransparent(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_adevices);
        DeviceHistoryUtils.setStatusBarStyle(this, Color.argb(0, 255, 255, 255), true);
        initView();
    }

    private void initView() {
        // With no intent or an empty "device_url", the url is just the cloud root path.
        StringBuilder builder = new StringBuilder(IotHostManager.getInstance().getCloudUrlRootPath());
        Intent intent = getIntent();
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            String deviceUrl = safeIntent.getStringExtra("device_url");
            if (!TextUtils.isEmpty(deviceUrl)) {
                builder.append(deviceUrl);
            }
        }

        container = findViewById(R.id.bridge_subclass_device_help);
        ViewGroup.LayoutParams layParam = new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(layParam);

        WebSettings webSetting = webView.getSettings();
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setAllowFileAccess(false);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setGeolocationEnabled(false);
        webSetting.setAllowContentAccess(false);

        // Fixes text at 100% so the system font size does not rescale the page.
        webSetting.setTextZoom(100);

        webViewClient = new AdviceWebViewClient();
        chromeClient = new WebChromeClient();

        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(chromeClient);
        // Exposes this activity's @JavascriptInterface methods to page scripts as window.hilink.
        webView.addJavascriptInterface(this, "hilink");
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        WebDebugHelper.setWebContentsDebuggingEnabled(true);
        webView.setVerticalScrollbarOverlay(true);
        webSetting.setSavePassword(false);
        // The web view is attached before the url check, so an invalid url leaves an empty page in
        // place and only logs.
        container.addView(webView);
        String url = builder.toString();
        if (!UrlUtils4.isValidUrl(url)) {
            LogUtil4.errorWithFile(true, TAG, "url is invalid.");
            return;
        }
        webView.loadUrl(url);
        WebViewInstrumentation.loadUrl(webView, url);
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the closing animation replaces the default transition.
        overridePendingTransition(com.huawei.smarthome.devicecontrol.R.anim.no_animation,
            com.huawei.smarthome.devicecontrol.R.anim.animation_close_exit);
    }

    @JavascriptInterface
    public void getStatusBarHeight(String callBackName) {
        // A null callback name gets no reply at all.
        if (callBackName == null) {
            return;
        }

        // The height from ScreenUtils is converted with dpToPx; a result of zero or less is
        // answered with errcode 12, otherwise the reply is JSON such as {"statusBarHeight":96}.
        int statusBarHeight = ScreenUtils.getStatusBarHeight(this);
        statusBarHeight = SecurityUtils2.dpToPx(this, statusBarHeight);
        if (statusBarHeight <= 0) {
            reportCommErrCode(12, callBackName);
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("statusBarHeight", statusBarHeight);
        String statusBarHeightStr = jsonObject.toJSONString();
        runScript(getString(R.string.play_advice_js, callBackName, statusBarHeightStr));
    }

    private void reportCommErrCode(int errCode, String callBackName) {
        // Replies to the callback with the errcode JSON from buildErrorJson, through the same
        // play_advice_js template that successful replies use.
        String errcodeStr = buildErrorJson(errCode);
        runScript(getString(R.string.play_advice_js, callBackName, errcodeStr));
    }

    private void runScript(final String script) {
        // JavaScript-interface calls arrive off the UI thread, so the WebView call is posted to
        // it.
        runOnUiThread(() -> loadPageUrl(script));
    }

    public final void loadPageUrl(String url) {
        if (webView == null) {
            LogUtil4.errorWithFile(true, TAG, "loadUrl mPlayWebView is null");
            return;
        }
        if (url.startsWith("file://")) {
            webView.getSettings().setJavaScriptEnabled(false);
        } else {
            webView.getSettings().setJavaScriptEnabled(true);
        }
        webView.loadUrl(url);
        WebViewInstrumentation.loadUrl(webView, url);
    }

    @JavascriptInterface
    public void toBack() {
        finish();
    }

    @JavascriptInterface
    public void setTitleVisible(boolean isVisible, String backBtnClickedName) {
        // Always answers the callback with errcode 0; isVisible is not read. Errcode 12 is sent
        // instead if formatting that first reply throws IllegalArgumentException.
        try {
            reportCommErrCode(0, backBtnClickedName);
        } catch (IllegalArgumentException e) {
            reportCommErrCode(12, backBtnClickedName);
            LogUtil4.error(TAG, "setTitleVisible commErrCodeH5");
        }
    }

    public void updateCacheMode() {
        if (webView == null) {
            LogUtil4.errorWithFile(true, TAG, "setCacheMode mPlayWebView is null");
            return;
        }
        WebSettings settings = webView.getSettings();
        // -1: no network connection, fall back to cached content
        if (NetworkUtil.getConnectedType() == -1) {
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        } else {
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        }
    }

    public final String buildErrorJson(int errorCode) {
        int errcode = errorCode;
        // -2 is reported to the page as 10 and other codes pass through unchanged: -2 gives
        // {"errcode":10}, 12 gives {"errcode":12}.
        if (errorCode == -2) {
            errcode = 10;
        }
        JSONObject errJson = new JSONObject();
        errJson.put("errcode", errcode);
        return JSON.toJSONString(errJson);
    }

    @Override
    public void retryNetworkRequest() {
        // Both views are removed before the web view is added back, so it is never added while
        // still attached, which addView rejects, and the no-network view is gone.
        container.removeView(webView);
        container.removeView(noNetworkView);
        container.addView(webView);
        // The cache mode is chosen from the current connection before reloading.
        updateCacheMode();
        webView.reload();
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history first and leaves the activity only when there is no
        // history left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            // pauseTimers acts on every WebView in the process, and onResume resumes them.
            webView.pauseTimers();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.resumeTimers();
        }
    }

    @Override
    public void onDestroy() {
        // The clients are dropped and the view destroyed before super.onDestroy; once webView is
        // null, loadPageUrl and updateCacheMode log and return instead of using it.
        webViewClient = null;
        chromeClient = null;
        webView.removeAllViews();
        webView.destroy();
        webView = null;
        container.removeAllViews();
        super.onDestroy();
    }

    @JavascriptInterface
    public void reportH5SingleDevBiInfo(String biKey, String bValues) {
        // Without a current device or its info, the event is reported with an empty serial, model
        // and product id.
        String deviceSn = "";
        String deviceModel = "";
        String deviceProdId = "";
        if (TextUtils.isEmpty(biKey)) {
            LogUtil4.error(TAG, "biKey is empty");
            return;
        }
        HiLinkDeviceEntity deviceEntity = DeviceHistoryUtils.getCurrentDeviceEntity();
        if (deviceEntity != null && deviceEntity.getDeviceInfo() != null) {
            deviceSn = deviceEntity.getDeviceInfo().getSn();
            deviceModel = deviceEntity.getDeviceInfo().getModel();
            deviceProdId = deviceEntity.getDeviceInfo().getProductId();
        }

        BiReportEventUtil.reportH5EventWithSn(biKey, bValues, deviceSn, deviceModel, deviceProdId);
    }

    public class AdviceWebViewClient extends BaseWebViewClient {
        /**
         * Url of the most recently started page, set in onPageStarted and compared against
         * incoming requests.
         */
        public String lastUrl;

        public AdviceWebViewClient() {
        }

        @Override
        @RequiresApi(api = 21)
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // Returning null lets the WebView load the request itself.
            if (view == null || request == null || request.getUrl() == null) {
                return null;
            }
            // the page requesting its own url again triggers a reload
            if (TextUtils.equals(lastUrl, request.getUrl().toString())) {
                // A RuntimeException from reload is logged, and the request is passed to the base
                // client either way.
                try {
                    view.reload();
                } catch (RuntimeException exception) {
                    LogUtil4.errorWithFile(true, TAG, "page refresh fail");
                }
            }
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (view == null) {
                return;
            }
            // Defines showNormalSize on the page and calls it, so images fit the page width.
            view.loadUrl("javascript:function showNormalSize(){var imgs = document.getElementsByTagName('img');for(var i = 0; i<imgs.length; i++){imgs[i].style.width = '100%';imgs[i].style.height = 'auto';}}showNormalSize();");
            // The same script is also passed to the analytics hook.
            WebViewInstrumentation.loadUrl(view, "javascript:function showNormalSize(){var imgs = document.getElementsByTagName('img');for(var i = 0; i<imgs.length; i++){imgs[i].style.width = '100%';imgs[i].style.height = 'auto';}}showNormalSize();");
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap bitmap) {
            super.onPageStarted(view, url, bitmap);
            // Recorded after the base handling, so later requests for this url trigger a reload.
            lastUrl = url;
        }

        @RequiresApi(api = 23)
        @Override
        public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(webView, request, error);
            // Only main-frame errors are handled; failures of images, scripts or other
            // subresources leave the page as it is.
            if (error == null || request == null || !request.isForMainFrame()) {
                return;
            }
            int errorCode = error.getErrorCode();

            // main-frame connection-level failures replace the page with the no-network view
            if (errorCode == WebViewClient.ERROR_FAILED_SSL_HANDSHAKE
                || errorCode == WebViewClient.ERROR_TIMEOUT
                || errorCode == WebViewClient.ERROR_CONNECT
                || errorCode == WebViewClient.ERROR_AUTHENTICATION
                || errorCode == WebViewClient.ERROR_HOST_LOOKUP) {
                // Removing both views first leaves the no-network view as the only one of the two
                // in the container, even if it was already shown.
                container.removeView(SevenPlayAdvicesActivity.this.webView);
                container.removeView(noNetworkView);
                container.addView(noNetworkView);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, android.net.http.SslError error) {
            LogUtil4.warnWithFile(true, TAG, "onReceivedSslError");
            // The handler and error go to CertificateUtil2 for the decision; a null error leaves
            // the handler untouched here.
            if (error != null) {
                CertificateUtil2.verifyWebViewCertificate(handler, error, SevenPlayAdvicesActivity.this);
            }
        }
    }
}
