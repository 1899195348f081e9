/*
 * Shows a permission setup guide page in a WebView. onCreate looks up the back button and the
 * WebView, configures the WebView and loads a URL built from a domain setting plus a fixed path,
 * and then wires up the back button. Back presses step through the page's history before leaving
 * the activity. onDestroy tears the WebView down and nulls the field, and the other methods check
 * for null before using it.
 */
package com.huawei.smarthome.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import cafebabe.BaseWebViewClient;
import cafebabe.CertificateUtil2;
import cafebabe.LogUtil4;
import cafebabe.UrlUtils4;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.WebViewInstrumentation;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

/**
 * HMS权限设置引导页面
 *
 */
@SuppressLint("SetJavaScriptEnabled")
public class HmsPermissionSettingGuideActivity extends BaseActivity {
    public static final String TAG = HmsPermissionSettingGuideActivity.class.getSimpleName();

    /**
     * Appended to the configured domain in getGuideUrl.
     */
    private static final String URL_GUIDE_PATH = "/SmartHome_protect/EMUI9.0/C001B001/zh-CN/index.html";

    public ImageView backButton;

    // 引导页面展示主要WebView
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hms_permission_setting);
        changeAbStatusBar(ContextCompat.getColor(getApplicationContext(), R.color.common_title_action_bar));
        initView();
        initWebView();
        initListener();
    }

    private void initListener() {
        if (backButton != null) {
            backButton.setOnClickListener(mBackClickListener);
        } else {
            LogUtil4.errorWithFile(true, TAG, "init listener, mBackButton is null");
        }
    }

    private void initView() {
        backButton = findViewById(R.id.hms_guide_img_back);
        webView = findViewById(R.id.main_web_view);
    }

    /**
     * Page start and finish only defer to the base client; URL handling and SSL errors add the
     * checks below.
     */
    public class GuideWebViewClient extends BaseWebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Returning true stops the WebView from loading the request when the view, the request
            // or its URL is missing; otherwise the base client decides.
            if (view == null || request == null || request.getUrl() == null) {
                return true;
            }
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            LogUtil4.warnWithFile(true, TAG, "onReceivedSslError");
            // A non-null error is passed, together with its handler and this activity as context,
            // to the certificate check, which decides the outcome.
            if (sslError != null) {
                Context context = HmsPermissionSettingGuideActivity.this;
                CertificateUtil2.verifyWebViewCertificate(sslErrorHandler, sslError, context);
            }
        }
    }

    /**
     * If the layout has no WebView, this only logs an error.
     */
    public final void initWebView() {
        if (this.webView != null) {
            final GuideWebViewClient webViewClient = new GuideWebViewClient();
            this.webView.setWebViewClient(webViewClient);
            // Removes the listed JavaScript interface names from the WebView before any page
            // loads.
            this.webView.removeJavascriptInterface("searchBoxJavaBridge_");
            this.webView.removeJavascriptInterface("accessibility");
            this.webView.removeJavascriptInterface("accessibilityTraversal");
            final WebSettings webSettings = this.webView.getSettings();
            // JavaScript stays enabled for the guide page, while geolocation, content and file
            // access, and password saving are turned off.
            webSettings.setGeolocationEnabled(false);
            webSettings.setAllowContentAccess(false);
            webSettings.setAllowFileAccess(false);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webSettings.setSavePassword(false);
            final String url = getGuideUrl();
            // The URL is loaded only if it passes the validity check, otherwise the WebView stays
            // empty; each load is also reported to the analytics instrumentation.
            if (UrlUtils4.isValidUrl(url)) {
                this.webView.loadUrl(url);
                WebViewInstrumentation.loadUrl(webView, url);
            }
        } else {
            LogUtil4.errorWithFile(true, TAG, "initWebViewData, mWebView is null");
        }
    }

    public static String getGuideUrl() {
        return DomainConfig.getInstance().getProperty("domain_ailife_hms_guide") + URL_GUIDE_PATH;
    }

    public View.OnClickListener mBackClickListener = new View.OnClickListener() {
        @Override
        @HAInstrumented
        public void onClick(View view) {
            // A null view is logged and still passed to the click instrumentation, and then
            // ignored.
            if (view == null) {
                LogUtil4.errorWithFile(true, TAG, "view is null");
                ViewClickInstrumentation.clickOnView(view);
                return;
            }

            // Only the back image triggers back navigation, which goes through the WebView history
            // first.
            if (view.getId() == R.id.hms_guide_img_back) {
                onBackPressed();
            }

            ViewClickInstrumentation.clickOnView(view);
        }
    };

    @Override
    public void onDestroy() {
        // Child views are removed before destroy, and the field is nulled so later calls take
        // their null branches.
        if (this.webView != null) {
            this.webView.removeAllViews();
            this.webView.destroy();
            this.webView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // After onDestroy the WebView is null, and the press is ignored instead of finishing the
        // activity.
        if (this.webView == null) {
            LogUtil4.errorWithFile(true, TAG, "onBackPressed, mWebView is null");
            return;
        }
        // Each press goes back one page while history exists; the activity closes only when the
        // WebView cannot go back.
        if (this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }
}
