/*
 * Shows, inside a WebView with a title bar, the page whose address arrives as the "soc_device_url"
 * intent extra. onCreate sets the layout and then sets up the app bar and the WebView, in that
 * order. The WebView loads the page only if HttpUtil.checkUri accepts the URL. The inner WebClient
 * keeps link clicks inside the same WebView under the same check and hands certificate errors to
 * CertificateUtil2. Back presses step through the WebView history before the activity leaves.
 * onDestroy releases the WebView and nulls the field, after which onBackPressed does nothing.
 */
package com.huawei.smarthome.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;

import cafebabe.LogUtil2;
import cafebabe.SafeWebViewClient;
import cafebabe.CertificateUtil2;

import com.huawei.hianalytics.visual.autocollect.instrument.WebViewInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.entity.utils.HttpUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

@SuppressLint({"SetJavaScriptEnabled"})
public class ShowSocDeviceActivity extends BaseActivity {

    /**
     * log标签
     */
    public static final String TAG = "ShowSocDeviceActivity";

    /**
     * WebView控件
     */
    public WebView webView;

    /**
     * 标题栏
     */
    public HwAppBar appBar;

    // Returns the same value as TAG; every log call in the inner WebClient goes through it.
    public static String getTag() {
        return TAG;
    }

    private void initAppBar() {
        appBar = (HwAppBar) findViewById(R.id.soc_device_appbar);

        // The right-hand more icon is set only when CustCommUtil.isGlobalRegion() is false;
        // outside that case the app bar keeps its default right side.
        if (!CustCommUtil.isGlobalRegion()) {
            appBar.setRightIconImage(R.drawable.icon_more_black);
        }

        // 监听标题事件
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                // The app bar's back button goes through onBackPressed, so it also walks back
                // through WebView history before leaving.
                onBackPressed();
            }

            @Override
            public void onOkClick() {
            }
        });
    }

    private void initWebView() {
        webView = (WebView) findViewById(R.id.main_web_view);
        // The client is installed before the first loadUrl below, so the initial page and its
        // redirects already pass through WebClient.
        WebClient webClient = new WebClient();
        webView.setWebViewClient(webClient);
        // 移除WebView存在漏洞的系统接口
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");

        WebSettings settings = webView.getSettings();
        // 禁止定位功能
        settings.setGeolocationEnabled(false);
        // 禁止通过Content Provider方式访问文件
        settings.setAllowContentAccess(false);
        // 禁止通过WebView访问文件
        settings.setAllowFileAccess(false);

        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);

        // 启用本地DOM存储API
        settings.setDomStorageEnabled(true);

        Intent intent = getIntent();
        // With no intent the method returns after configuring the view and settings, leaving the
        // WebView blank.
        if (intent == null) {
            LogUtil2.warn(true, TAG, "intent is null!");
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        String socDeviceUrl = safeIntent.getStringExtra("soc_device_url");
        // A URL that HttpUtil.checkUri rejects is never loaded, and nothing is logged or shown for
        // it.
        if (HttpUtil.checkUri(socDeviceUrl)) {
            webView.loadUrl(socDeviceUrl);
            // Reports the same URL to the instrumentation hook right after the real load call.
            WebViewInstrumentation.loadUrl(webView, socDeviceUrl);
            LogUtil2.info(true, TAG, "initWebViewData load url");
        }
    }

    // WebViewClient that logs page lifecycle and error callbacks and passes them on to
    // SafeWebViewClient. It handles URL overriding and SSL errors itself.
    public class WebClient extends SafeWebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Returning false for null input hands the request back to the WebView's default
            // handling.
            if (view == null || request == null) {
                LogUtil2.error(true, TAG, "shouldOverrideUrlLoading view or request is null.");
                return false;
            }
            Uri uri = request.getUrl();
            if (uri == null || TextUtils.isEmpty(uri.toString())) {
                LogUtil2.error(true, TAG, "shouldOverrideUrlLoading url is null.");
                return false;
            }
            LogUtil2.info(true, TAG, "shouldOverrideUrlLoading.");
            String url = uri.toString();
            // Only links that pass HttpUtil.checkUri are loaded again in this same WebView.
            // Returning true then stops the default handling, so nothing opens in an outside app.
            if (HttpUtil.checkUri(url)) {
                view.loadUrl(url);
                WebViewInstrumentation.loadUrl(view, url);
            }
            // True is returned whether or not the check passed, so a link that fails
            // HttpUtil.checkUri is simply dropped.
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            LogUtil2.info(true, getTag(), "onPageStarted");
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            LogUtil2.info(true, getTag(), "onPageFinished");
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            LogUtil2.info(true, getTag(), "onReceivedError");
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            LogUtil2.info(true, getTag(), "onReceivedHttpError");
            super.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            LogUtil2.info(true, getTag(), "onReceivedSslError");
            // A null error returns at once. Otherwise CertificateUtil2 gets the handler and this
            // activity and makes the proceed-or-cancel decision.
            if (error == null) {
                return;
            }
            CertificateUtil2.verifyWebViewCertificate(handler, error, ShowSocDeviceActivity.this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogUtil2.info(true, TAG, "onCreate");
        super.onCreate(savedInstanceState);
        // The layout must be set before initAppBar and initWebView, because both look up their
        // views by id.
        setContentView(R.layout.activity_show_soc_device);
        // 标题栏初始化
        initAppBar();
        // WebView初始化
        initWebView();
    }

    @Override
    public void onDestroy() {
        // removeAllViews runs before destroy to release the WebView. Nulling the field makes
        // onBackPressed ignore any later back events.
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (webView == null) {
            return;
        }
        // Each back press pops one page from the WebView history; only when no history is left
        // does the activity handle back normally.
        if (webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }
}
