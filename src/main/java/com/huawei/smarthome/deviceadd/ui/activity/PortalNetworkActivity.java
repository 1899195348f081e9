/*
 * Hosts a captive-portal sign-in page in a WebView while a device is being added, and closes
 * itself when a state code arrives. onCreate inflates the layout and wires the app bar, the
 * refresh button and the URL label. It then configures the WebView with PortalWebViewClient and a
 * progress-bar chrome client, builds the PortalProxyController and reads the product id from the
 * launching intent. PortalWebViewClient logs page events, asks the user about certificate errors
 * and remembers the hosts the user accepted, and it hands resource requests to the controller's
 * proxy client together with that trust. handleState reports each state code with the elapsed time
 * and the SSL flag, then finishes the page on -2, -1, 0 or 408.
 */
package com.huawei.smarthome.deviceadd.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.ActivityStackManager;
import cafebabe.DeviceAddReporter;
import cafebabe.DensityUtils2;
import cafebabe.Logger4;
import cafebabe.PayloadHeaderUtil;
import cafebabe.PortalProxyController;
import cafebabe.StringUtils3;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo2;
import com.huawei.smarthome.common.ui.dialog.PromptDialogFragment;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class PortalNetworkActivity extends AddDeviceBaseActivity {
    public static final String TAG = PortalNetworkActivity.class.getName();
    public WebView webView;
    public PortalWebViewClient webViewClient;
    public HwAppBar appBar;
    public TextView urlTextView;
    /**
     * Wall-clock milliseconds recorded in initNetworkHelper; reportResult reports the time elapsed
     * since then as the duration.
     */
    public long startTime = 0;
    /**
     * Read from the "prodId" extra of the launching intent; stays null if the intent or the extra
     * is missing, and is passed to the report as it is.
     */
    public String productId;
    /**
     * Created in onCreate and set back to null by releaseNetworkHelper in onDestroy, so every use
     * checks it for null first.
     */
    public PortalProxyController networkHelper;
    public ProgressBar progressBar;

    /**
     * Returns a fixed region code to the base activity.
     */
    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    /**
     * The three permission callbacks from the base class are left empty, so this screen does
     * nothing on permission results.
     */
    @Override
    public void onGetPermissionSuccess() {
    }

    @Override
    public void onGetPermissionFailed() {
    }

    @Override
    public void onGetPermissionError() {
    }

    /**
     * True until finish() has started or the activity is destroyed; it guards finishing, reporting
     * and the SSL dialog so they don't act on a closing activity.
     */
    public final boolean isAlive() {
        return !isFinishing() && !isDestroyed();
    }

    /**
     * Back press doesn't close the page directly; it asks for confirmation through the same quit
     * dialog as the app bar's back icon.
     */
    @Override
    public void onBackPressed() {
        showQuitDialog();
    }

    /**
     * Once finishing has begun, isAlive is false, so repeated calls from timeouts, results or the
     * quit dialog call finish() only once.
     */
    public final void finishIfAlive() {
        if (isAlive()) {
            finish();
        }
    }

    /**
     * One instance is created per activity in setupWebView, so a host the user accepted stays
     * trusted for as long as this activity instance lives.
     */
    public class PortalWebViewClient extends WebViewClient {
        /**
         * Maps a host name to "agree" once the user accepts its certificate error;
         * onReceivedSslError and isUserTrusted treat only that exact value as trust. The capacity
         * of 5 is only an initial size.
         */
        public final Map<String, String> trustedHosts = new HashMap<>(5);
        /**
         * Starts true and turns false on the first SSL error, never back; reportResult sends it
         * along with the result.
         */
        public boolean sslTrusted = true;

        @SuppressLint("NewApi")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // With no view or request the default is kept: false lets the WebView load the URL
            // itself.
            if (view == null || request == null) {
                return false;
            }
            Uri uri = request.getUrl();
            if (uri != null) {
                // The label on screen shows the full URL, while the log gets only a masked copy.
                Logger4.infoWithFile(true, TAG, "shouldOverrideUrlLoading-->>", StringUtils3.maskText(uri.toString()));
                urlTextView.setText(uri.toString());
            }
            // The base client returns false, so navigation stays inside this WebView.
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // A page that starts without a favicon bitmap is neither passed to super nor logged.
            if (view == null || TextUtils.isEmpty(url) || favicon == null) {
                return;
            }
            super.onPageStarted(view, url, favicon);
            Logger4.infoWithFile(true, TAG, "onPageStarted-->>", StringUtils3.maskText(url));
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (view == null || TextUtils.isEmpty(url)) {
                return;
            }
            super.onPageFinished(view, url);
            Logger4.infoWithFile(true, TAG, "onPageFinished-->>", StringUtils3.maskText(url));
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            if (view == null || handler == null || error == null) {
                return;
            }
            Logger4.warnWithFile(true, TAG, "onReceivedSslError error ", error.getPrimaryError());
            // Set before the host check, so even a host the user already accepted still marks the
            // session as having hit an SSL error.
            sslTrusted = false;
            try {
                final String host = new URL(error.getUrl()).getHost();
                if (TextUtils.equals(trustedHosts.get(host), "agree")) {
                    handler.proceed();
                } else {
                    showSslErrorDialog(handler, host, error);
                }
            } catch (MalformedURLException malformedExp) {
                Logger4.errorWithFile(true, TAG, "onReceivedSslError find unSupport protocol in the error url");
                // A URL that java.net.URL can't parse, such as one with an unknown scheme, cancels
                // the load and shows a toast instead of asking the user.
                handler.cancel();
                ToastUtil.showToast(PortalNetworkActivity.this,
                    PortalNetworkActivity.this.getString(R.string.ssl_error_url_malformated_exception));
            }
        }

        @SuppressLint("NewApi")
        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            if (request == null || errorResponse == null) {
                return;
            }
            super.onReceivedHttpError(view, request, errorResponse);
            Uri uri = request.getUrl();
            Logger4.warnWithFile(true, TAG, "onReceivedHttpError statusCode=", errorResponse.getStatusCode(),
                " request Url ", StringUtils3.maskText(uri == null ? "" : uri.toString()));
        }

        @SuppressLint("NewApi")
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (view == null || request == null || error == null) {
                return;
            }
            super.onReceivedError(view, request, error);
            Uri uri = request.getUrl();
            Logger4.warnWithFile(true, TAG, "onReceivedError errorCode:", error.getErrorCode(),
                " request Url ", StringUtils3.maskText(uri == null ? "" : uri.toString()));
        }

        @SuppressLint("NewApi")
        @Override
        @Nullable
        public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
            if (webView == null || request == null) {
                return null;
            }
            Uri uri = request.getUrl();
            String urlStr = uri == null ? "" : uri.toString();
            Logger4.infoWithFile(true, TAG, "shouldInterceptRequest: ", StringUtils3.maskText(urlStr));
            // A sub-frame request for /favicon.ico is answered with a bundled empty icon, so the
            // WebView uses that response instead of loading its own. The main-frame check lets a
            // page that navigates to /favicon.ico directly load normally.
            if (!request.isForMainFrame() && "/favicon.ico".equals(request.getUrl().getPath())) {
                WebResourceResponse faviconResp = null;
                Logger4.infoWithFile(true, TAG, "set local favicon for the url:", StringUtils3.maskText(urlStr));
                try {
                    faviconResp = new WebResourceResponse("image/x-icon", null,
                        new BufferedInputStream(webView.getContext().getAssets().open("empty_favicon.ico")));
                } catch (IOException ioExp) {
                    Logger4.errorWithFile(true, TAG, "local favicon process failed, occur ERROR");
                }
                // Stays null if the asset couldn't be opened, and null makes the WebView load the
                // favicon itself.
                return faviconResp;
            }

            // Requests that PayloadHeaderUtil.isResourceUrl accepts go through the controller's
            // proxy client, with the user's trust for that host passed along; once the controller
            // has been released they fall through to the default path below.
            if (PayloadHeaderUtil.isResourceUrl(urlStr) && networkHelper != null) {
                boolean userTrusted = isUserTrusted(urlStr);
                WebResourceResponse resourceResponse = networkHelper.getNetLocalOkHttpProxyClient()
                    .getProxyResponse(request, userTrusted);
                // A null proxy response is returned as it is, and null makes the WebView load the
                // request itself.
                if (resourceResponse == null) {
                    Logger4.warnWithFile(true, TAG,
                        "OkHttpClient get response failed, webView will process, url: ", StringUtils3.maskText(urlStr));
                }
                return resourceResponse;
            }

            // The base client returns null here, so the WebView handles every other request on its
            // own.
            return super.shouldInterceptRequest(webView, request);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            if (view == null || TextUtils.isEmpty(url)) {
                return;
            }
            super.onLoadResource(view, url);
            Logger4.infoWithFile(true, TAG, "onLoadResource-->>", StringUtils3.maskText(url));
        }

        public final boolean isUserTrusted(String url) {
            if (TextUtils.isEmpty(url)) {
                Logger4.warnWithFile(true, TAG, "isUserTrusted input url is null.");
                return false;
            }
            // Skips URL parsing while no host has been accepted.
            if (trustedHosts.isEmpty()) {
                return false;
            }
            try {
                URL currentUrl = new URL(url);
                String currentHost = currentUrl.getHost();
                if (TextUtils.equals(trustedHosts.get(currentHost), "agree")) {
                    return true;
                }
            } catch (MalformedURLException malformedExp) {
                Logger4.errorWithFile(true, TAG, "isUserTrusted find unSupport protocol in the error url");
            }
            return false;
        }

        /**
         * Builds a red-styled confirm dialog: OK records the host as trusted and lets the load
         * proceed, Cancel cancels it. The handler is captured by both listeners and answered only
         * when the user taps a button.
         */
        public final void showSslErrorDialog(final SslErrorHandler handler, final String host, SslError error) {
            Logger4.warnWithFile(true, TAG, "showSslErrorDialog ssl error: ", error.getPrimaryError());
            String sslTipString = PortalNetworkActivity.this.getString(R.string.ssl_error_certificate_tip);
            DialogInfo2 dialogInfo = new DialogInfo2(null, sslTipString);
            dialogInfo.setOkText(PortalNetworkActivity.this.getString(R.string.notification_error_ssl_cert_dlg_ok));
            dialogInfo.setDialogType(ContextCompat.getColor(PortalNetworkActivity.this, R.color.emui_dialog_red_text));
            dialogInfo.setCancelText(PortalNetworkActivity.this.getString(R.string.homecommon_sdk_add_device_quit_confirm_cancel));
            dialogInfo.setButtonListeners(new DialogInfo2.OkButtonListener() {
                @Override
                public void onOkButtonClick(View v) {
                    // The host is recorded before proceeding, so later SSL errors and proxied
                    // resource requests from that host go ahead without a prompt.
                    trustedHosts.put(host, "agree");
                    handler.proceed();
                }
            }, new DialogInfo2.CancelButtonListener() {
                @Override
                public void onCancelButtonClick(View v) {
                    handler.cancel();
                }
            });
            if (isAlive()) {
                DialogHelper.showCommonDialog(PortalNetworkActivity.this, dialogInfo);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: initView must find the WebView before setupWebView configures it, and the
        // controller is built last, so it receives a WebView that already has its client and
        // settings.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_portal_net_work);
        initView();
        setupWebView();
        initNetworkHelper();
    }

    private void initAppBarTitleView() {
        appBar = findViewById(R.id.portal_network_title);
        appBar.setTitle(getString(R.string.app_portal_certification));
        appBar.setRightIconImage(R.drawable.ic_help, getString(R.string.deviceadd_ui_sdk_look_help));
        // The right-hand icon reaches onOkClick and opens the help dialog; the back icon asks for
        // confirmation through the quit dialog.
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                showQuitDialog();
            }

            @Override
            public void onOkClick() {
                showHelpDialog();
            }
        });
        DensityUtils2.setPaddingWithOffset(appBar);
    }

    private void initView() {
        webView = findViewById(R.id.campus_network_webview);
        initAppBarTitleView();
        findViewById(R.id.id_refresh).setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View v) {
                // Refresh asks the controller to reload the portal URL and does nothing once the
                // controller has been released.
                if (networkHelper != null) {
                    networkHelper.reloadPortalUrl();
                }
                ViewClickInstrumentation.clickOnView(v);
            }
        });
        urlTextView = findViewById(R.id.id_campus_url);
        progressBar = findViewById(R.id.campus_progress);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true); // 设置支持js
        webSettings.setUseWideViewPort(true); // 扩大比例的缩放，将图片调整到适合webview的大小
        // 设置内容自适应屏幕大小
        webSettings.setLoadWithOverviewMode(true);
        // 禁用File域下的JavaScript文件操作
        webSettings.setAllowFileAccess(false);
        // 禁用地理定位
        webSettings.setGeolocationEnabled(false);
        // 禁用对ContentProvider数据的访问
        webSettings.setAllowContentAccess(false);
        // 禁止 webview file 域非安全的跨域访问
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // In compatibility mode an HTTPS page may still load some HTTP subresources, which the
        // WebView would otherwise block.
        webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webViewClient = new PortalWebViewClient();
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar hides only at exactly 100 and shows again for any lower value, so a
                // reload brings it back.
                progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
        });
    }

    /**
     * Besides binding the controller, this starts the timer used for the reported duration; with a
     * null intent productId stays null, but the controller is already bound.
     */
    public final void initNetworkHelper() {
        networkHelper = new PortalProxyController(this, webView);
        networkHelper.bindActivity(this);
        startTime = System.currentTimeMillis();
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        productId = safeIntent.getStringExtra("prodId");
    }

    @Override
    public void onPause() {
        CommonLibUtil.setActivitySecure(this, true);
        super.onPause();
    }

    @Override
    public void onResume() {
        CommonLibUtil.setActivitySecure(this, true);
        super.onResume();
    }

    /**
     * 处理认证页面的状态变化
     *
     * @param state auth page state
     */
    public void handleState(int state) {
        Logger4.infoWithFile(true, TAG, "onState: ", state);
        // Reporting runs before finishing because reportResult does nothing once the activity is
        // finishing.
        reportResult(state);
        switch (state) {
            case -2:
            case -1:
            case 0:
                finishPortalNetwork();
                break;
            case 408:
                closeOnTimeout();
                break;
            // Any other code, such as 200, is reported as FAIL and leaves the page open.
            default:
                return;
        }
    }

    /**
     * finish auth page on a result state
     */
    public final void finishPortalNetwork() {
        Logger4.infoWithFile(true, TAG, "finish portal network, close auth page");
        finishIfAlive();
    }

    /**
     * close auth page on timeout
     */
    public final void closeOnTimeout() {
        Logger4.infoWithFile(true, TAG, "connect portal network timeout, close auth page");
        finishIfAlive();
    }

    /**
     * The field is nulled after release, so a second call is a no-op and later callbacks see no
     * controller.
     */
    public final void releaseNetworkHelper() {
        if (networkHelper != null) {
            networkHelper.release();
            networkHelper = null;
        }
    }

    /**
     * Maps -2 and 408 to TIMEOUT, 0 to SUCCESS, and every other code, -1 included, to FAIL. The
     * SSL flag counts as true when no client exists. For example, state 408 arriving 12 s after
     * initNetworkHelper reports TIMEOUT with 12000 ms.
     */
    public final void reportResult(int state) {
        // States that arrive after the page has started closing are dropped, not reported.
        if (!isAlive()) {
            return;
        }

        String result;
        switch (state) {
            case -2:
            case 408:
                result = "TIMEOUT";
                break;
            case 0:
                result = "SUCCESS";
                break;
            default:
                result = "FAIL";
                break;
        }
        Logger4.infoWithFile(true, TAG, "reportResult productid: ", productId, " result: ", result);
        DeviceAddReporter.reportPortalNetConfig(result, productId,
            webViewClient == null || webViewClient.sslTrusted, System.currentTimeMillis() - startTime);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger4.infoWithFile(true, TAG, "onDestroy");
        // After super.onDestroy, the cache is cleared and the WebView destroyed; the field is
        // nulled and then the controller is released.
        if (webView != null) {
            webView.clearCache(true);
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        releaseNetworkHelper();
    }

    /**
     * OK ends the controller's work and leaves for the scan screen or the main screen; Cancel only
     * closes the dialog.
     */
    public final void showQuitDialog() {
        DialogInfo2 dialogInfo = new DialogInfo2(null, getString(R.string.str_cancel_portal));
        dialogInfo.setOkText(getString(R.string.homecommon_sdk_add_device_quit_confirm_ok));
        dialogInfo.setCancelText(getString(R.string.homecommon_sdk_add_device_quit_confirm_cancel));
        dialogInfo.setDialogType(ContextCompat.getColor(this, R.color.emui_dialog_red_text));
        dialogInfo.setButtonListeners(new DialogInfo2.OkButtonListener() {
            @Override
            public void onOkButtonClick(View v) {
                if (networkHelper != null) {
                    networkHelper.finish();
                }
                returnToMain();
            }
        }, new DialogInfo2.CancelButtonListener() {
            @Override
            public void onCancelButtonClick(View v) {
            }
        });
        DialogHelper.showCommonDialog(this, dialogInfo);
    }

    private void returnToMain() {
        Intent intent = new Intent();
        // CLEAR_TOP with SINGLE_TOP brings an existing target back to the front and drops the
        // activities above it. The scan screen is chosen when the stack manager reports it open,
        // otherwise the app's main activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (ActivityStackManager.getInstance().containsActivity(AddDeviceScanActivity.class.getName())) {
            intent.setClassName(getPackageName(), AddDeviceScanActivity.class.getName());
        } else {
            intent.setClassName(getPackageName(), "com.huawei.smarthome.activity.MainActivity");
        }
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
        // Finishes this page even when the new intent doesn't clear it from the stack.
        finishIfAlive();
    }

    public final void showHelpDialog() {
        PromptDialogFragment.ContentText contentText = new PromptDialogFragment.ContentText();
        contentText.setSecondContent1(getString(R.string.str_help_portal_content_one));
        contentText.setSecondContent2(getString(R.string.str_help_portal_content_two));
        contentText.setSecondContent3(getString(R.string.str_help_portal_content_three));
        String title = getString(R.string.str_portal_help);
        DialogInfo2 dialogInfo = new DialogInfo2(title, contentText);
        dialogInfo.setOkText(getString(R.string.hw_common_ui_custom_dialog_btn_i_know));
        // Not cancelable, so the dialog closes only through its single acknowledge button.
        dialogInfo.setCancelable(false);
        DialogHelper.showCommonDialog(PortalNetworkActivity.this, dialogInfo);
    }

}
